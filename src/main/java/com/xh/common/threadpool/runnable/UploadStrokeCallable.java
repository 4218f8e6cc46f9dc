/*
 * Adapts an UploadStrokeTask to Callable: call() starts the task's upload and returns the same
 * task object, so whoever submitted it can read its response flags and errors afterwards.
 */
package com.xh.common.threadpool.runnable;

import java.util.concurrent.Callable;

/**
 * 上传笔顺图片
 */

public class UploadStrokeCallable implements Callable<UploadStrokeTask> {

    private final UploadStrokeTask mUploadStrokeTask;

    public UploadStrokeCallable(UploadStrokeTask uploadStrokeTask) {
        mUploadStrokeTask = uploadStrokeTask;
    }

    @Override
    public UploadStrokeTask call() throws Exception {
        mUploadStrokeTask.upload();
        return mUploadStrokeTask;
    }
}
