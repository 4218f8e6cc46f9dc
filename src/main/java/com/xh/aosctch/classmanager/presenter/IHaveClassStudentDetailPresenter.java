/*
 * Presenter contract for an in-class student-detail screen. It reads Intent parameters, loads data
 * locally or from the network, handles item clicks, and sends messages or XY to chosen student
 * ids. It also keeps a voice entity, which is updated from a path and duration, read back, deleted
 * by path and uploaded by index. A boolean pre-check runs before recording.
 */
package com.xh.aosctch.classmanager.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.entity.HaveClassVoiceEntity;
import com.xh.aosctch.bean.responsebean.HaveClassStudentDetailBean;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.ArrayList;

public interface IHaveClassStudentDetailPresenter extends IBasePresenter {
    /**
     * 获取intent参数
     */
    void parseIntent(Intent intent);

    /**
     * 获取数据
     */
    void getLocalData();


    /**
     * 列表item点击
     */
    void onListItemClick(HaveClassStudentDetailBean entity);

    /**
     * 发送消息
     */
    void sendMSM(ArrayList<Integer> stuIds);

    /**
     * 发送信源
     */
    void sendXY(ArrayList<Integer> stuIds);

    /**
     * 发消息时获取sayInfo
     */
    String getSayInfo();

    void getNetData();

    /**
     * 获取发送消息名称
     */
    String getSayName();

    void updateVoiceEntity(String path, int duration);

    HaveClassVoiceEntity getVoice();

    void deleteVoice(String path);

    void uploadVoice(int idx);

    boolean recordPreCheck();

    void onVoiceBtnClick();
}
