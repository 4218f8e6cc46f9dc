/*
 * Contract for the study results screen: it marks entries read, updates unread status and supplies
 * the result entries.
 */
package com.xh.aosctch.usercenter.presenter;

import com.xh.aosctch.bean.entity.StudyRealizeEntity;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.List;

/**
 * 个人中心 我的学习成果
 */

public interface IStudyRealizePresenter extends IBasePresenter {
    /**
     * 查看工资收入 同时更新未读消息为已读消息
     */
    void readStudentExp();

    void updateUnReadStatus();

    List<StudyRealizeEntity> getStudyRealizeList();
}
