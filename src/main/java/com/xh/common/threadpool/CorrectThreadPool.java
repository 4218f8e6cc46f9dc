/*
 * Runs stroke uploads on a singleton thread pool, retrying failures and reporting progress to one
 * listener. executeUploadStroke queues a callable and marks its id uploading; LoopThread waits for
 * queued callables, submits each to the pool and appends its Future to the in-flight list;
 * FutureLoopThread scans that list, handles tasks that finished with a network response, requeues
 * failures below the retry limit and collects the rest. The pool's own monitor guards the queue,
 * the FutureLoopThread object guards the in-flight list, and listener calls and id removals are
 * posted through CommonUtil.runOnUIThread. Shutting the pool down leads to terminated, which stops
 * both threads, cancels unfinished futures, stores collected failures and clears the singleton.
 */
package com.xh.common.threadpool;

import com.xh.aosctch.bean.entity.TCorrectAnswerFailedEntity;
import com.xh.common.db.dao.TCorrectAnswerFailedDao;
import com.xh.common.threadpool.runnable.UploadStrokeCallable;
import com.xh.common.threadpool.runnable.UploadStrokeTask;
import com.xh.common.util.CommonUtil;
import com.xh.xhcore.common.util.XHLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 笔迹批改上传功能线程池
 */

public class CorrectThreadPool extends ThreadPoolExecutor {
    private static final String TAG = "CorrectThreadPool";

    /**
     * Volatile for the double-checked getInstance; terminated resets it so the next getInstance
     * builds a new pool with fresh loop threads.
     */
    private static volatile CorrectThreadPool sInstance;
    private LoopThread mLoopThread;
    private FutureLoopThread mFutureLoopThread;
    private int successSize = 0;
    /**
     * A task whose failedNum is below this is requeued; with 3, failedNum 0 to 2 retries and 3
     * goes to mFailedAnswerEntityList.
     */
    private int mRetryTimes = 3;

    /**
     * Ids added in executeUploadStroke and removed after a task finishes with a network response;
     * read by isUploading and the all-done check.
     */
    private volatile HashSet<Long> mUploadingIds;
    /**
     * Callables waiting for LoopThread to submit them; adds and removals lock the pool instance.
     */
    private volatile LinkedList<UploadStrokeCallable> mRunnableList;
    /**
     * Futures submitted but not yet handled; each access holds the mFutureLoopThread monitor.
     */
    private volatile LinkedList<Future<UploadStrokeTask>> mFutureLinkedList;
    /**
     * Entities for tasks out of retries, inserted through the DAO in terminated.
     */
    private List<TCorrectAnswerFailedEntity> mFailedAnswerEntityList;
    private List<UploadStrokeTask> mFailedUploadStrokeList;

    private TCorrectAnswerFailedDao mTCorrectAnswerFailedDao;
    private CorrectThreadPoolListener mListener;
    /**
     * Loop condition of both threads; terminated clears it so they exit.
     */
    private boolean flag = true;

    /**
     * Core size is processors plus one, e.g. 5 on a 4-core device. With an unbounded
     * LinkedBlockingQueue, ThreadPoolExecutor adds threads past core size only when the queue is
     * full, so the Integer.MAX_VALUE maximum is never reached.
     */
    private static int cores = Runtime.getRuntime().availableProcessors() + 1;

    /**
     * Both loop threads start here, so the first getInstance call launches them.
     */
    private CorrectThreadPool() {
        super(cores, Integer.MAX_VALUE, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

        mLoopThread = new LoopThread();
        mFutureLoopThread = new FutureLoopThread();
        mUploadingIds = new HashSet<>();
        mRunnableList = new LinkedList<>();
        mFutureLinkedList = new LinkedList<>();

        mLoopThread.start();
        mFutureLoopThread.start();
    }

    public static CorrectThreadPool getInstance() {
        if (sInstance == null) {
            synchronized (CorrectThreadPool.class) {
                if (sInstance == null) {
                    sInstance = new CorrectThreadPool();
                }
            }
        }
        return sInstance;
    }

    /**
     * A null DAO is ignored, keeping any earlier one.
     */
    public void setFailedAnswerDao(TCorrectAnswerFailedDao answerFailedDao) {
        if (answerFailedDao != null) {
            mTCorrectAnswerFailedDao = answerFailedDao;
        }
    }

    public void setRetryTimes(int retryTimes) {
        mRetryTimes = retryTimes;
    }

    public void setListener(CorrectThreadPoolListener listener) {
        this.mListener = listener;
    }

    /**
     * True from executeUploadStroke until the posted removal after a networked result; a retry
     * adds the id again.
     */
    public boolean isUploading(long uniqueId) {
        return mUploadingIds != null && mUploadingIds.size() != 0 && mUploadingIds.contains(uniqueId);
    }

    /**
     * Runs on the worker just before each task, retries included; the listener call is posted, so
     * it may arrive after the upload has begun.
     */
    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        XHLog.i(TAG, "beforeExecute >>> " + Thread.currentThread().getName());
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onBeforeExecute();
                }
            }
        });
    }

    /**
     * Locks the pool instance, the same monitor LoopThread holds for removeFirst, so queue changes
     * and notifications from callers are serialized.
     */
    public synchronized void executeUploadStroke(final UploadStrokeTask command) {
        if (mRunnableList != null) {
            mRunnableList.addLast(new UploadStrokeCallable(command));
            mUploadingIds.add(command.getUniqueId());
            notifyLoopThread();
        }
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        XHLog.i(TAG, "<<< afterExecute >>>");
    }

    /**
     * Runs once after shutdown, when all tasks have ended. Pending callables are dropped and flag
     * cleared before notifying, so LoopThread wakes into its loop test and exits.
     */
    @Override
    protected void terminated() {
        XHLog.i(TAG, ">>> terminated <<<");
        if (mRunnableList != null) {
            mRunnableList.clear();
        }
        flag = false;
        notifyLoopThread();

        // Holding the in-flight monitor keeps FutureLoopThread out of its scan while futures are
        // cancelled and the list cleared; the notify then wakes it to see flag false.
        synchronized (mFutureLoopThread) {
            if (mFutureLinkedList != null && mFutureLinkedList.size() > 0) {
                for (Future<UploadStrokeTask> future : mFutureLinkedList) {
                    if (!future.isDone()) {
                        future.cancel(true);
                    }
                }
                mFutureLinkedList.clear();
            }
            notifyFutureLoopThread();
        }

        if (mFailedAnswerEntityList != null && mFailedAnswerEntityList.size() > 0) {
            //保存未上传成功的笔迹到数据库
            if (mTCorrectAnswerFailedDao != null) {
                mTCorrectAnswerFailedDao.insert(mFailedAnswerEntityList);
            }

            mFailedAnswerEntityList = null;
        }
        // Clearing the singleton lets getInstance build a new pool once this one has terminated.
        sInstance = null;
        super.terminated();
    }

    /**
     * Sleeps on its own monitor while the queue is empty and otherwise moves one callable per pass
     * into the pool.
     */
    private class LoopThread extends Thread {
        @Override
        public void run() {
            super.run();
            XHLog.i(TAG, "LoopThread轮询线程开始工作!");
            while (flag) {
                if (mRunnableList.size() == 0) {
                    try {
                        synchronized (mLoopThread) {
                            // Rechecked under the monitor notifyLoopThread takes, so an item added
                            // after the unlocked check is either seen here or notified once wait
                            // has begun.
                            if (flag && mRunnableList.size() == 0) {
                                XHLog.i(TAG, "LoopThread轮询线程睡去了ZZZ..zzz..");
                                // Waits on this thread object, which is mLoopThread; an interrupt
                                // is logged and the loop retests flag.
                                wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        XHLog.i(TAG, "LoopThread轮询线程异常中止!");
                        e.printStackTrace();
                    }
                    continue;
                }

                UploadStrokeCallable strokeCallable;
                synchronized (CorrectThreadPool.this) {
                    strokeCallable = mRunnableList.removeFirst();
                }
                // The returned Future's get yields the finished UploadStrokeTask, which
                // FutureLoopThread inspects.
                Future<UploadStrokeTask> future = CorrectThreadPool.super.submit(strokeCallable);
                synchronized (mFutureLoopThread) {
                    mFutureLinkedList.addLast(future);
                }

                notifyFutureLoopThread();

                XHLog.i(TAG, "LoopThread轮询线程执行任务结束！！");
            }

            XHLog.i(TAG, "LoopThread轮询线程结束工作!");
        }
    }

    /**
     * Notifies only while fewer than two callables wait: LoopThread sleeps only on an empty queue,
     * so the first added item is the one it could miss.
     */
    private void notifyLoopThread() {
        synchronized (mLoopThread) {
            if (mRunnableList.size() < 2) {
                mLoopThread.notify();
                XHLog.i(TAG, "LoopThread轮询线程被唤醒了！！！");
            }
        }
    }

    /**
     * FutureLoopThread waits only while the list is empty, so a notify when it holds one future is
     * enough to wake it.
     */
    private void notifyFutureLoopThread() {
        synchronized (mFutureLoopThread) {
            if (mFutureLinkedList.size() < 2) {
                mFutureLoopThread.notify();
                XHLog.i(TAG, "FutureLoopThread轮询线程被唤醒了！！！");
            }
        }
    }

    /**
     * Holds the in-flight monitor for a whole scan and waits only when the list is empty; while
     * unfinished futures remain it rescans at once.
     */
    private class FutureLoopThread extends Thread {
        @Override
        public void run() {
            super.run();

            while (flag) {
                synchronized (mFutureLoopThread) {
                    if (mFutureLinkedList == null || mFutureLinkedList.size() == 0) {
                        try {
                            XHLog.i(TAG, "FutureLoopThread轮询线程睡去了ZZZ..zzz..");
                            wait();
                        } catch (InterruptedException e) {
                            XHLog.i(TAG, "FutureLoopThread异常中止!");
                            e.printStackTrace();
                        }
                        continue;
                    }

                    // Each removal is followed by i--, so the element shifting into slot i is not
                    // skipped: with [A, B], removing A at i = 0 makes i = -1, and the increment
                    // reads B at 0.
                    for (int i = 0; i < mFutureLinkedList.size(); i++) {
                        Future<UploadStrokeTask> future = null;
                        if (mFutureLinkedList != null) {
                            future = mFutureLinkedList.get(i);
                        }
                        if (future != null && future.isDone()) {
                            try {
                                UploadStrokeTask uploadStrokeTask = future.get();
                                // A finished task without a network response stays in the list, is
                                // read again on each pass, and keeps its id marked uploading.
                                if (!uploadStrokeTask.isNetResponse()) {
                                    continue;
                                }
                                //从结果集中移除该结果
                                mFutureLinkedList.remove(future);
                                i--;

                                CommonUtil.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mUploadingIds != null) {
                                            mUploadingIds.remove(uploadStrokeTask.getUniqueId());
                                        }
                                    }
                                });

                                XHLog.i(TAG, "FutureLoopThread轮询线程正在执行任务...");

                                // isNeedUpload marks an attempt that failed and still needs
                                // uploading.
                                if (uploadStrokeTask.isNeedUpload()) {
                                    int failedNum = uploadStrokeTask.getFailedNum();
                                    if (failedNum < mRetryTimes) {
                                        XHLog.i(TAG, "笔迹上传失败,>> 第" + failedNum + "次 <<,正在尝试重新上传...");
                                        // The same task object is requeued through
                                        // executeUploadStroke, which marks its id uploading again;
                                        // its failedNum is compared again when that attempt
                                        // finishes.
                                        CommonUtil.runOnUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                executeUploadStroke(uploadStrokeTask);
                                            }
                                        });
                                    } else {
                                        XHLog.i(TAG, "笔迹上传失败已经 >> 第" + failedNum + "次 <<,正在准备保存失败数据...");
                                        if (mFailedAnswerEntityList == null) {
                                            mFailedAnswerEntityList = new ArrayList<>();
                                        }
                                        // The failed answer becomes a failure entity kept for
                                        // terminated to insert; nothing is written to the DAO
                                        // before then.
                                        TCorrectAnswerFailedEntity failedEntity = uploadStrokeTask.from(uploadStrokeTask.getTCorrectAnswerEntity());
                                        mFailedAnswerEntityList.add(failedEntity);

                                        if (mFailedUploadStrokeList == null) {
                                            mFailedUploadStrokeList = new ArrayList<>();
                                        }

                                        CommonUtil.runOnUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mListener != null) {
                                                    mListener.onStrokeUploadFailed(uploadStrokeTask);
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // successSize only feeds the log and is reset by the all-done
                                    // post.
                                    successSize++;

                                    XHLog.i(TAG, ">>  笔迹上传成功  << successSize = " + successSize + ";当前结果集合剩余 -- " + mFutureLinkedList.size());
                                    // Fires only when both the queue and the in-flight list are
                                    // empty after a success and, on the UI thread, no id is still
                                    // marked uploading. If the last task to finish failed for good,
                                    // no all-done callback is sent.
                                    if (mRunnableList.size() == 0 && mFutureLinkedList.size() == 0) {
                                        CommonUtil.runOnUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A retry posted earlier has marked its id again by now.
                                                if (mUploadingIds != null && mUploadingIds.size() != 0) {
                                                    return;
                                                }

                                                //全部笔迹上传成功
                                                successSize = 0;
                                                if (mListener != null) {
                                                    mListener.onAllStrokeUploadSuccess();
                                                }
                                            }
                                        });
                                    }
                                }
                            } catch (InterruptedException | ExecutionException e) {
                                // ExecutionException carries whatever the upload callable threw.
                                XHLog.e(TAG, e.getMessage());
                                e.printStackTrace();
                                // The failed future is dropped, so it is not read again on every pass.
                                mFutureLinkedList.remove(future);
                                i--;
                            }
                        }
                    }
                }
            }

            XHLog.i(TAG, "FutureLoopThread轮询线程结束工作!");
        }
    }

    /**
     * Each callback is posted through CommonUtil.runOnUIThread from a pool worker or
     * FutureLoopThread.
     */
    public interface CorrectThreadPoolListener {
        /**
         * 即将执行的回调
         */
        void onBeforeExecute();

        /**
         * 笔迹上传失败回调
         *
         * @param failedTask 上传失败的任务
         */
        void onStrokeUploadFailed(UploadStrokeTask failedTask);

        /**
         * 所有笔迹上传完毕回调
         */
        void onAllStrokeUploadSuccess();
    }
}
