/*
 * Bound service that hands stroke-upload work to the shared CorrectThreadPool singleton. onCreate
 * fetches the pool and creates the binder, onBind returns that binder, and each binder method
 * forwards to the pool. Clients call the ICorrectDetailService methods only after binding.
 */
package com.xh.aosctch.classmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.xh.common.db.dao.TCorrectAnswerFailedDao;
import com.xh.common.threadpool.CorrectThreadPool;
import com.xh.common.threadpool.runnable.UploadStrokeTask;

/**
 * 批改详情的后台服务，控制各种job的调用
 */
public class CorrectDetailService extends Service {

    private CorrectThreadPool mCorrectThreadPool;
    private MyBinder mMyBinder;

    public CorrectDetailService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mMyBinder = new MyBinder();
        mCorrectThreadPool = CorrectThreadPool.getInstance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Start requests get the default return value of Service; the work is done through
        // binding.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mMyBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binder returned to clients; each call is dropped silently if the pool reference is null,
     * which holds only before onCreate has run.
     */
    private class MyBinder extends Binder implements ICorrectDetailService {

        @Override
        public void addUploadStrokeRunnable(UploadStrokeTask command) {
            if (mCorrectThreadPool != null) {
                mCorrectThreadPool.executeUploadStroke(command);
            }
        }

        @Override
        public void setUploadStrokeListener(CorrectThreadPool.CorrectThreadPoolListener listener) {
            if (mCorrectThreadPool != null) {
                mCorrectThreadPool.setListener(listener);
            }
        }

        @Override
        public void setFailedAnswerDao(TCorrectAnswerFailedDao answerFailedDao) {
            if (mCorrectThreadPool != null) {
                mCorrectThreadPool.setFailedAnswerDao(answerFailedDao);
            }
        }
    }
}
