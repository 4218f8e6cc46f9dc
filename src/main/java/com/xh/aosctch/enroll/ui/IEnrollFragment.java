/*
 * Presenter-facing contract for a list of student enrollment details with refresh and load-more
 * paging, a study status setter, a stop signal for refresh or load-more, and dismissal of a WeiXin
 * dialog.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.aosctch.bean.entity.DisposeMsgBean;
import com.xh.aosctch.bean.responsebean.SendStudyStatusBean;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface IEnrollFragment extends IBaseView {
    void refreshData(List<StudentEnrollDetail> rows, DisposeMsgBean disposeMsgBean, boolean isLoadMore);

    void closeWeiXinDialog();

    void stopRefreshOrLoadMore();

    void setCurrentStatus(SendStudyStatusBean sendStudyStatusBean);
}
