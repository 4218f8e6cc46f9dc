/*
 * Say-detail list presenter contract offering Intent handling, refresh and load-more, without
 * extending IBasePresenter.
 */
package com.xh.aosctch.classmanager.presenter;

import android.content.Intent;

public interface IStudySayDetailPresenter {

    /**
     * 作业列表详情在下拉刷新
     */
    void refresh();

    /**
     * 作业列表详情在上拉加载更多
     */
    void loadMore();

    void dealIntent(Intent intent);
}
