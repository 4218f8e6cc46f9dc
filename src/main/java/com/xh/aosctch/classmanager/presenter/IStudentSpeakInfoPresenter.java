/*
 * Presenter contract for the student speak-info screen. It parses an Intent, fetches network data,
 * and sets a student's first contact phone by tag. It routes tab clicks to total schedule, class
 * choice, XY, messages and memory. It also handles three listening-option clicks and the
 * message-send and homework-detail clicks.
 */
package com.xh.aosctch.classmanager.presenter;

import android.content.Intent;

import com.xh.xhcore.common.base.IBasePresenter;

public interface IStudentSpeakInfoPresenter extends IBasePresenter {
    /**
     * 设置第一联系电话点击
     */
    void setFirstPhoneClick(int stuId, int phoneTag);

    /**
     * 获取网路数据
     */
    void getNetData();

    /**
     * 处理Intent
     */
    void parseIntent(Intent intent);

    /**
     * tab到总课表点击
     */
    void onTabToTotalScheduleClick();

    /**
     * tab到选课点击
     */
    void onTabToChoiceClassClick();

    /**
     * tab到信源点击
     */
    void onTabToXYClick();

    /**
     * tab到消息点击
     */
    void onTabToMessageClick();

    /**
     * tab到记忆点击
     */
    void onTabToMemoryClick();

    /**
     * 和上一次选择的一样
     */
    void onListenFirstClick();

    /**
     * 听主讲老师讲
     */
    void onListenThirdClick();

    /**
     * 听助教讲
     */
    void onListenSecondClick();

    void onSendMsgClick(String phone);

    void onDetailHomeworkClick();
}
