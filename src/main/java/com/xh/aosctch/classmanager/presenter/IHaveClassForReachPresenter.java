/*
 * Presenter contract for the arrived side of an in-class screen. It parses Intent data, loads list
 * data locally or from the network, and handles item, header and correct-button clicks on
 * SyllabusSubBean rows. It also marks students as not arrived.
 */
package com.xh.aosctch.classmanager.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.responsebean.SyllabusSubBean;
import com.xh.xhcore.common.base.IBasePresenter;

public interface IHaveClassForReachPresenter extends IBasePresenter {

    /**
     * 列表item点击
     */
    void onListItemClick(SyllabusSubBean entity);

    /**
     * 批改按钮点击
     */
    void onCorrectBtnClick(SyllabusSubBean entity);

    /**
     * 设置未到
     */
    void setUnReach();

    /**
     * 获取本地数据
     */
    void getLocalData();

    /**
     * 获取网络数据
     */
    void getNetData();

    /**
     * listHead点击
     */
    void onListHeaderClick(SyllabusSubBean entity);

    /**
     * 获取Intent中的信息
     */
    void parseIntent(Intent data);
}
