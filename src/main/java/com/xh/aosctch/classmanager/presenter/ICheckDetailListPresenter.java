package com.xh.aosctch.classmanager.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

/**
 * 小节列表presenter层
 */
public interface ICheckDetailListPresenter extends IBasePresenter {
    /**
     * 下拉刷新
     */
    void refresh();

    /**
     * 上拉加载
     */
    void loadMore();
}
