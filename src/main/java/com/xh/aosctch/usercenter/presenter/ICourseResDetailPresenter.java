/*
 * Contract for a screen listing one course item's says: it takes the item from an Intent, looks up
 * stored course info by id, loads the list from the network and downloads one say.
 */
package com.xh.aosctch.usercenter.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.xhcore.common.base.IBasePresenter;

/**
 * 课程名单特有的 课教相应列表
 */

public interface ICourseResDetailPresenter extends IBasePresenter {

    /**
     * 获取
     * @param intent 传递过来的intent
     */
    void getSuperIntent(Intent intent);

    /**
     * Returns the item read from the Intent.
     */
    CourseResourceItemEntity getCourseItem();
    /**
     * 获取课程信息
     *
     * @return
     */
    String getCourseInfo(Long id);

    /**
     * 加载网络数据
     */
    void getNetCourseSayList();

    /**
     * 下载说
     * @param courseSay
     */
    void downloadSingleSay(CourseSayEntity courseSay);
}
