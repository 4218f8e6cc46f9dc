/*
 * Keeps the conversation list. initResponseMessage asks the model for messages newer than the last
 * stored time. Whatever the result, the callback reloads mResponseList, counts the unread
 * conversations and stops the refresh. search filters mResponseList rather than the list on
 * screen, so clearing the search text brings back every conversation.
 */
package com.xh.aosctch.response.presenter.impl;

import android.text.TextUtils;

import com.xh.aosctch.bean.entity.ResponseDetailEntity;
import com.xh.aosctch.bean.event.TabShowPointEvent;
import com.xh.aosctch.response.model.IResponseModel;
import com.xh.aosctch.response.model.impl.ResponseModel;
import com.xh.aosctch.response.presenter.IResponsePresenter;
import com.xh.aosctch.response.ui.IResponseFragment;
import com.xh.common.base.AppConfig;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.xhcore.common.base.XhBasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 答疑会话列表：拉取新消息，按学生姓名搜索，统计未读
 */
public class ResponsePresenter extends XhBasePresenter<IResponseFragment> implements IResponsePresenter {

    private IResponseModel mResponseModel = new ResponseModel();

    /**
     * The last full list loaded; search and the unread count read from it. It starts empty, so the
     * count is 0 before the first load.
     */
    private List<ResponseDetailEntity> mResponseList = new ArrayList<>();

    /**
     * 取上次之后的新消息，成功或失败都用本地数据刷新列表
     */
    @Override
    public void initResponseMessage() {
        // The latest response time in the local DAO marks where the new messages start.
        mResponseModel.initResponseInfo(DBUtil.getResponseDao().getLastResponseTime(), new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                if (mView != null) {
                    getResponseDetailList();
                    calculateUnreadResponseNum();
                    mView.stopRefreshOrLoadMore();
                }
            }
        });
    }

    @Override
    public void getResponseDetailList() {
        // Replaces the cached list, so later searches and counts use the new data.
        mResponseList = mResponseModel.getResponseDetailList();
        mView.setResponseList(mResponseList);
    }

    /**
     * 统计有未读红点的会话，存入 new_xy_msg 并通知底部 tab
     */
    @Override
    public void calculateUnreadResponseNum() {
        int count = 0;
        for (ResponseDetailEntity entity : mResponseList) {
            // Counts conversations, not messages: three conversations with the flag at 1 give 3.
            if (entity.getShowStuRedPoint() == 1) {
                count++;
            }
        }
        // Stores the count and posts it on the default EventBus, so the tab badge updates.
        AppConfig.put(AppConfig.KEY_NEW_XY_MSG, count);
        EventBus.getDefault().post(new TabShowPointEvent(count));
    }

    /**
     * 按学生姓名过滤会话列表
     */
    @Override
    public void search(CharSequence s) {
        // Trimmed, so an empty string matches every name (contains("") is true) and clearing the
        // box shows the full list.
        String name = s.toString().trim();
        mView.showDeleteTextImg(!TextUtils.isEmpty(name));
        List<ResponseDetailEntity> list = new ArrayList<>();
        for (ResponseDetailEntity entity : mResponseList) {
            // Conversations with a null name are left out of every search result.
            if (entity.getUserName() != null && entity.getUserName().contains(name)) {
                list.add(entity);
            }
        }
        mView.setResponseList(list);
    }
}
