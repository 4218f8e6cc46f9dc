/*
 * Operations exposed by the correction-detail service's binder: queue a stroke upload, register
 * the thread pool's listener, and give the pool a DAO for failed answers.
 */
package com.xh.aosctch.classmanager.service;

import com.xh.common.db.dao.TCorrectAnswerFailedDao;
import com.xh.common.threadpool.CorrectThreadPool;
import com.xh.common.threadpool.runnable.UploadStrokeTask;

/**
 * 批改讲次详情 绑定服务功能接口
 */
public interface ICorrectDetailService {

    void addUploadStrokeRunnable(UploadStrokeTask command);

    void setUploadStrokeListener(CorrectThreadPool.CorrectThreadPoolListener listener);

    void setFailedAnswerDao(TCorrectAnswerFailedDao answerFailedDao);
}
