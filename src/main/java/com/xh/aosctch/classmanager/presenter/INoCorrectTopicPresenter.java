/*
 * Presenter contract with one operation that requests the uncorrected-topic list.
 */
package com.xh.aosctch.classmanager.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

public interface INoCorrectTopicPresenter extends IBasePresenter {
    void getNoCorrectTopicList();
}
