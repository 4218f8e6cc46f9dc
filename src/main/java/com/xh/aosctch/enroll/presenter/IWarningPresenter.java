/*
 * Declares a presenter that fetches warnings, checks whether all entries in a list are done and
 * marks a list as handled.
 */
package com.xh.aosctch.enroll.presenter;

import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.List;

public interface IWarningPresenter extends IBasePresenter {
    void getNetWarningList();
    boolean judgeAllDone(List<GetEarlyWarningBean> list);
    void setHaveHandleWarning(List<GetEarlyWarningBean> list);

}
