/*
 * Schedules the given task on its own timer as soon as it is constructed and lets the caller stop
 * both the timer and the task later.
 */
package com.xh.aosctch.helper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description : 工具类
 */
public class TimerHelper {

    /**
     * 定时器
     */
    private Timer mTimer;

    /**
     * 定时器任务
     */
    private TimerTask timerTask;

    public TimerHelper(TimerTask timerTask) {
        mTimer = new Timer(true);
        this.timerTask = timerTask;
        // Daemon timer, so the first run comes after 1000 ms and later runs follow every 1000 ms.
        mTimer.schedule(timerTask, 1000L, 1000L);
    }

    /**
     * 定时器停止
     */
    public void cancel() {
        if (mTimer != null && timerTask != null) {
            mTimer.cancel();
            timerTask.cancel();
        }
    }
}
