/*
 * View for a topic's correction details: it can switch topics and is given the failed-answer DAO.
 */
package com.xh.aosctch.classmanager.ui;

import com.xh.common.db.dao.TCorrectAnswerFailedDao;
import com.xh.xhcore.common.base.IBaseView;

/**
 * 批改题目详情 view接口
 */
public interface ICorrectTopicDetailView extends IBaseView {

    void showSwitchTopic();

    void showSetFailedAnswerDao(TCorrectAnswerFailedDao correctAnswerFailedDao);
}
