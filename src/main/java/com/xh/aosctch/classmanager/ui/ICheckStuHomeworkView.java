/*
 * View for a student's homework: refreshView redraws it from a topic list, and a failed download
 * shows an error dialog.
 */
package com.xh.aosctch.classmanager.ui;

import com.xh.common.db.homework.bean.TopicBean;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

/**
 * 查看学生作业 View层接口
 */
public interface ICheckStuHomeworkView extends IBaseView {

    void refreshView(List<TopicBean> topicBeanList);

    void showDownLoadFailedDialog(String errorMsg);
}
