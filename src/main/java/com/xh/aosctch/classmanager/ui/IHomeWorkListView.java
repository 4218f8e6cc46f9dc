package com.xh.aosctch.classmanager.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * 作业列表界面 view接口
 */
public interface IHomeWorkListView extends IBaseView {

    void setSelectItem(int position);

    void onPageSelected(int position);

    void setIndicatorWidthDp(int widthDp);

    /**
     * Takes float values, while setIndicatorWidthDp takes a whole dp value.
     */
    void moveIndicatorWithAnim(float currentWidth,float startPositionX);
}
