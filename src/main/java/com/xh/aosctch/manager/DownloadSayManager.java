/*
 * Downloads one say package, then checks and unpacks it, and reports only success to the caller.
 * downloadSingleSay starts the download. Its callback dismisses the download dialog and, when the
 * result is 0, calls checkExam, which shows a spinner and runs the check task. Any tag other than
 * the two failure codes leads to mCallBack.back(0, null). Failures are shown as message dialogs
 * and never reach mCallBack.
 */
package com.xh.aosctch.manager;

import android.app.Activity;
import android.app.ProgressDialog;

import com.xh.common.http.CallBack;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.Utils;

/**
 *
 * @Description : 下载说课：包括download 解压缩
 */
public class DownloadSayManager {

    private Activity mContext;

    private CallBack mCallBack;

    private String downUrl;

    private int coId;

    private int sayId;

    private ProgressDialog downloadExamDialog;

    private ProgressDialog checkExamDialog;

    public DownloadSayManager(Activity context, String downUrl, int myCoId, int sayId, CallBack
            callBack) {
        this.mContext = context;
        this.downUrl = downUrl;
        this.coId = myCoId;
        this.sayId = sayId;
        mCallBack = callBack;
    }

    public void downloadSingleSay() {
        //1.直接下载zip包了  zip(整个说课)
        downloadExamDialog = Utils.downloadExam(mContext, downUrl, new CallBack() {
            @Override
            public void back(int pos, Object obj) {
                Utils.dismissDialog(downloadExamDialog);
                // Any non-zero result counts as a failed download and stops the flow here.
                if (pos == 0) {//成功回调
                    checkExam();
                } else {
                    DialogUtil.showNoCallBackDialog(mContext, "下载失败!");
                }
            }
        });
    }

    //------------------------------zip(整个说课)----------------------------------------------
    private void checkExam() {

        try {
            // If showing the spinner throws, the task still runs, with checkExamDialog left at its
            // previous value, which is null on the first run.
            checkExamDialog = DialogUtil.showSpinnerPd(mContext, "正在检查题库... ...");
        } catch (Exception e) {
            e.printStackTrace();
        }
        com.xh.aosctch.bean.asynctask.CheckExamAsyncTask checkExamAsyncTask =
                new com.xh.aosctch.bean.asynctask.CheckExamAsyncTask(checkExamDialog, coId,
                sayId, downUrl, null, new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                // Tags are compared with the constants of CheckExamAsyncTask in this package, and
                // both failure codes show the same message.
                if (tag == CheckExamAsyncTask.RESULT_FAILURE_UNZIP_FILE) {//解压失败
                    DialogUtil.showNoCallBackDialog(mContext, "解压题库失败！");
                } else if (tag == CheckExamAsyncTask.RESULT_FAILURE_CHECK_ENCRY_FILE) {//校验加密文件失败
                    DialogUtil.showNoCallBackDialog(mContext, "解压题库失败！");
                } else {//其他结果视为成功
                    if (mCallBack != null) {
                        mCallBack.back(0,null);
                    }
                }
            }
        });
        checkExamAsyncTask.execute();
    }

    /**
     * 关闭下载和检查题库的对话框
     */
    public void onDestroy() {
        // Either dialog may not have been created yet, depending on how far the flow got;
        // exceptions here are only logged.
        try {
            Utils.dismissDialog(checkExamDialog);
            Utils.dismissDialog(downloadExamDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
