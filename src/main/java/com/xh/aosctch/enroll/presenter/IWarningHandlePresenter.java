/*
 * Declares a presenter that fetches the warning list and returns the current day's
 * GetEarlyWarningBean entries.
 */
package com.xh.aosctch.enroll.presenter;

import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.List;

public interface IWarningHandlePresenter extends IBasePresenter {
    void getNetWarningList();

    List<GetEarlyWarningBean> getCurrentDayData();
}
