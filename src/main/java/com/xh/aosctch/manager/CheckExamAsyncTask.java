/*
 * Makes sure the exam store for one course and say is unpacked on disk, unpacking the
 * already-downloaded file if needed, and reports a result code. onPreExecute resets the code.
 * doInBackground then decides it on a worker thread: it checks for the unpacked file, then for the
 * downloaded file, then unpacks. onPostExecute, on the main thread, dismisses the progress dialog
 * and passes the code and the untouched bean to the callback.
 */
package com.xh.aosctch.manager;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.xh.common.util.CallBack;
import com.xh.common.util.FilePathUtil;
import com.zhitongyun.unpack.Cs1;

import java.io.File;

/**
 * @Description : 检验试题库是否存在的异步任务
 */
public class CheckExamAsyncTask extends AsyncTask<Void, Void, Void> {


    /**
     * 默认
     */
    public static final int RESULT_DEFAULT = 0;
    /**
     * 解压成功回调
     */
    public static final int RESULT_SUCCESS = 10;
    /**
     * 试题库解密失败回调
     */
    public static final int RESULT_FAILURE_CHECK_EXAM = 1;
    /**
     * 解密文件不存在回调
     */
    public static final int RESULT_FAILURE_CHECK_ENCRY_FILE = 2;
    /**
     * 解压失败回调
     */
    public static final int RESULT_FAILURE_UNZIP_FILE = 3;

    /**
     * Optional; dismissed in onPostExecute only if it is still showing.
     */
    private ProgressDialog dialog;

    private int courseId;

    private int sayId;

    private String downUrl;

    /**
     * 回调时原样返回的参数
     */
    private Object bean;

    private CallBack successCallback;

    /**
     * 返回结果
     */
    private int resultCode;


    public CheckExamAsyncTask(ProgressDialog dialog,
                              int courseId,
                              int sayId,
                              String downUrl,
                              Object bean,
                              CallBack successCallback) {
        this.dialog = dialog;
        this.courseId = courseId;
        this.sayId = sayId;
        this.downUrl = downUrl;
        this.bean = bean;
        this.successCallback = successCallback;
    }

    @Override
    protected void onPreExecute() {
        // Every branch of doInBackground overwrites this, so the callback receives RESULT_SUCCESS,
        // RESULT_FAILURE_CHECK_ENCRY_FILE or RESULT_FAILURE_UNZIP_FILE.
        resultCode = RESULT_DEFAULT;
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        //隐藏掉progressDialog
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (successCallback != null) {
            successCallback.back(resultCode, bean);
        }
    }


    @Override
    protected Void doInBackground(Void... params) {
        int my_course_id = courseId;
        int say_id = sayId;
        String dbPath = FilePathUtil.getFullExamPath(my_course_id, say_id);
        File dbFile = new File(dbPath);
        // An existing unpacked file counts as success without looking at the downloaded file at
        // all.
        if (!dbFile.exists()) {//未解压过
            String downloadUrl = downUrl;
            // The downloaded file's local path is derived from the same URL the download used, so
            // a different URL looks for a different file.
            String localPath = FilePathUtil.getExamPathFromUrl(downloadUrl);
            File localFile = new File(localPath);
            if (!localFile.exists()) {
                //加密文件不存在
                resultCode = RESULT_FAILURE_CHECK_ENCRY_FILE;
            } else {
                String pathDir = FilePathUtil.getFullExamPathDir(my_course_id, say_id);
                File pathDirFile = new File(pathDir);
                if (!pathDirFile.exists()) {
                    pathDirFile.mkdirs();
                }
                //解压到目标目录
                int result = Cs1.unzRepath(localPath, pathDir, null);
                if (result != 0) {
                    //解压失败
                    resultCode = RESULT_FAILURE_UNZIP_FILE;
                } else {
                    //解压成功
                    resultCode = RESULT_SUCCESS;
                }
            }
        } else {
            //已解压过
            resultCode = RESULT_SUCCESS;
        }

        return null;
    }

}
