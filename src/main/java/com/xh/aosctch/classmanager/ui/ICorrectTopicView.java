package com.xh.aosctch.classmanager.ui;

import com.xh.aosctch.bean.CorrectTopicBean;
import com.xh.xhcore.common.base.IBaseView;

import java.util.ArrayList;

/**
 * 批改讲次详情 view 接口
 */
public interface ICorrectTopicView extends IBaseView  {

    void showData(ArrayList<CorrectTopicBean> dataList);

    /**
     * The view receives the counts and paging values directly and does not derive them from
     * dataList.
     */
    void showStudentCount(int count, int currentCount, int pageCount, int page);

    void showAlertDialog(String topicTypeErrorInfo);

    void showTopicTypeData(ArrayList<CorrectTopicBean> dataList);

    void showErrorMsg(String msg);

    void showUploadCorrectSuccess(String msg);
}
