package com.xh.aosctch.classmanager.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.entity.AbsentStudentEntity;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.ArrayList;

/**
 * Contract for the absent-student list: cached and network loading, contact status updates, and
 * bulk messages to the selected student ids.
 */
public interface IAbsentStudentListPresenter extends IBasePresenter {
    /**
     * 获取本地缓存数据
     */
    void getLocalData();

    /**
     * 网络请求列表数据
     */
    void getNetData();

    /**
     * 联系方式状态修改
     */
    void alterContactStatus(AbsentStudentEntity entity);

    /**
     * 处理列表返回数据
     *
     * @param data 返回的数据Intent
     */
    void parseIntent(Intent data);

    /**
     * 群发短信
     *
     * @param stuIds 选中学生Id
     */
    void sendMSM(ArrayList<Integer> stuIds);

    /**
     * 编辑短信内容点击
     *
     * @param phone 学生手机号码
     * @param stuId 学生ID
     */
    void onSendMsgClick(String phone, int stuId);
}
