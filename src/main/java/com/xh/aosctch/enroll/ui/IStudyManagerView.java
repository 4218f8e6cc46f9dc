/*
 * View contract for warning list rows, flagged as covering all students or not, plus WeiXin login
 * URL outcomes and dialog dismissal.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.aosctch.bean.entity.WarningListEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface IStudyManagerView extends IBaseView {
    void refreshData(List<WarningListEntity> rows, boolean isAllStudent);

    void jumpWeiXinLoginView(String url);

    void getWeiXinUrlFailed();

    void closeWeiXinDialog();
}
