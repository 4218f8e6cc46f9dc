package com.xh.aosctch.classmanager.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * 作业列表界面 view接口
 */
public interface IHomeWorkListView extends IBaseView {

    void setSelectItem(int position);

    void onPageSelected(int position);

    void setIndicatorWidth(int width);

    /**
     * Moves the indicator from fromX to toX. Takes float pixel values, while setIndicatorWidth
     * takes a whole pixel value.
     */
    void moveIndicatorWithAnim(float fromX,float toX);
}
