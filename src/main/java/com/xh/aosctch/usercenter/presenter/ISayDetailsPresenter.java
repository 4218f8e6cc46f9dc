/*
 * Contract for the say detail screen: it reads the Intent, loads say and node content, plays a
 * node's explanation and opens homework by node id and kind.
 */
package com.xh.aosctch.usercenter.presenter;

import android.content.Intent;

import com.xh.xhcore.common.base.IBasePresenter;

/**
 * 下载style后的课程包的说列表的Presenter:
 * -->显示说内容
 */

public interface ISayDetailsPresenter extends IBasePresenter {

    void getIntentFromSuper(Intent intent);
    /**
     * 获取课程说里面的内容的列表
     */
    void getSayAndNodeDetailList();

    void initSayDetail();

    void playExplainFile(int nodeId);

     void jumpToHomework(int nodeId,int hwKind);
}
