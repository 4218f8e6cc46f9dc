/*
 * Contract for the answer-message list screen: the presenter fills it with ResponseDetailEntity
 * lists, shows or hides the search delete icon, clears the search text and ends refresh or
 * load-more.
 */
package com.xh.aosctch.response.ui;

import com.xh.aosctch.bean.entity.ResponseDetailEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface IResponseFragment extends IBaseView {

    /**
     * 答疑消息列表data
     *
     * @param responseList
     */
    void setResponseList(List<ResponseDetailEntity> responseList);

    /**
     * 删除image控制
     *
     * @param isShow
     */
    void showDeleteTextImg(boolean isShow);

    /**
     * 清空搜索框
     */
    void clearSearchText();

    /**
     * 结束刷新或加载更多
     */
    void stopRefreshOrLoadMore();

}
