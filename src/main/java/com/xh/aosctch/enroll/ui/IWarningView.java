/*
 * View contract that shows a list of early warnings and updates adapter state from a warning list.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface IWarningView extends IBaseView {
    void refreshData(List<GetEarlyWarningBean> warnings);

    void setAdapterStatus(List<GetEarlyWarningBean> mDataList);
}
