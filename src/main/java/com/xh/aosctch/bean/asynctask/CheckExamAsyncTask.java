/*
 * Background task that makes sure the unpacked exam file for a course and say id is on disk before
 * a callback runs. If that file already exists it succeeds at once. Otherwise it looks for the
 * downloaded package whose local path is derived from downUrl and unpacks it with Cs1.unzRepath
 * into the exam directory. On failure it deletes the package and the exam paths so nothing partial
 * is left. onPostExecute then closes the dialog and hands resultCode and the caller's bean to the
 * callback.
 */
package com.xh.aosctch.bean.asynctask;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.xh.common.http.CallBack;
import com.xh.common.util.FilePathUtil;
import com.xh.xhcore.common.util.XHFileUtil;
import com.zhitongyun.unpack.Cs1;

import java.io.File;

public class CheckExamAsyncTask extends AsyncTask<Void,Void,Void> {

    public static final int RESULT_DEFAULT = 0;

    public static final int RESULT_SUCCESS = 10;

    public static final int RESULT_FAILURE_CHECK_EXAM = 1;

    public static final int RESULT_FAILURE_CHECK_ENCRYPT_FILE = 2;

    public static final int RESULT_FAILURE_UNZIP_FILE = 3;

    private ProgressDialog dialog;

    private CallBack successCallback;

    //============= 以下字段用于 判断并解压资源 ===============
    private String downUrl;

    private int courseId;

    private int sayId;

    //============= 以下字段用于 callback ============
    private Object bean;

    //============= 以下字段用于 判断结果 =============
    private int resultCode;

    /**
     *
     * @param dialog 弹出对话框
     * @param courseId 课程 id
     * @param sayId 试题课 id
     * @param downUrl 试题包下载地址, 用于 获取 存储文件的本地地址
     * @param bean call back
     */
    public CheckExamAsyncTask(ProgressDialog dialog, int courseId,int sayId, String downUrl, Object bean, CallBack successCallback) {
        this.dialog = dialog;
        this.courseId = courseId;
        this.sayId = sayId;
        this.downUrl = downUrl;
        this.bean = bean;
        this.successCallback = successCallback;
    }

    @Override
    protected void onPreExecute() {
        // Starts each run at RESULT_DEFAULT; every branch of doInBackground then sets a final code
        // before onPostExecute reads it.
        resultCode = RESULT_DEFAULT;

        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        int my_course_id = courseId;
        int say_id = sayId;

        //获取 试题本地存储路径
        String dbPath = FilePathUtil.getFullExamPath(my_course_id, say_id);
        File dbFile = new File(dbPath);
        // An already unpacked exam file skips both the package check and the unpack.
        if (dbFile.exists()) {
            resultCode = RESULT_SUCCESS;
        } else {
            String downloadUrl = downUrl;
            String local = FilePathUtil.getExamPathFromUrl(downloadUrl);
            File localFile = new File(local);
            // Without the downloaded package nothing can be unpacked, so both the package path and
            // the exam path are removed and code 2 is reported.
            if (!localFile.exists()) {//检测加密之后的文件
                resultCode = RESULT_FAILURE_CHECK_ENCRYPT_FILE;
                XHFileUtil.deleteDir(local);
                XHFileUtil.deleteDir(dbPath);
            } else {
                String pathDir = FilePathUtil.getFullExamPathDir(my_course_id, say_id);
                File pathFile = new File(pathDir);
                // Creates the target directory first so the unpack has a place to write.
                if (!pathFile.exists()) {
                    pathFile.mkdirs();
                }

                int result = Cs1.unzRepath(local, pathDir, null);
                // Any nonzero return counts as failure. The directory, package and exam file are
                // all deleted, so the next run finds no exam file and needs the package again.
                if (result != 0) {
                    resultCode = RESULT_FAILURE_UNZIP_FILE;
                    XHFileUtil.deleteDir(pathDir);
                    XHFileUtil.deleteDir(local);
                    XHFileUtil.deleteDir(dbPath);
                } else {
                    resultCode = RESULT_SUCCESS;
                }
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // A null dialog is allowed, and one that is no longer showing is left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (successCallback != null) {
            // The callback gets the final code (10, 2 or 3) with the bean passed in unchanged.
            successCallback.back(resultCode, bean);
        }
    }
}
