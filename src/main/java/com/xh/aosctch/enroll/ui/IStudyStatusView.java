/*
 * View contract that shows fetched study status, toggles edit mode, refreshes content, applies a
 * status being sent, and closes a WeiXin dialog.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.aosctch.bean.responsebean.GetStudyStatusBean;
import com.xh.aosctch.bean.responsebean.SendStudyStatusBean;
import com.xh.xhcore.common.base.IBaseView;

public interface IStudyStatusView extends IBaseView {
    void showData(GetStudyStatusBean responseBody);

    void setEditStatus(boolean b);

    void updateContent();

    void setCurrentStatus(SendStudyStatusBean sendStudyStatusBean);

    void closeWeiXinDialog();
}
