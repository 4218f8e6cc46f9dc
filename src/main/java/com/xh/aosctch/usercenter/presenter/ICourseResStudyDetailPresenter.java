/*
 * Contract for a study-class course detail screen: it takes a course item from an Intent, reads
 * course info and resource lists by id, loads the class's course list and downloads one say.
 */
package com.xh.aosctch.usercenter.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.entity.CourseRes;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.List;

public interface ICourseResStudyDetailPresenter extends IBasePresenter{

    /**
     * Receives the Intent that launched the screen.
     */
    void getIntentFromSuper(Intent intent);

    /**
     * Returns the course item taken from that Intent.
     */
    CourseResourceItemEntity getCourseItem();

    /**
     * 获取课程信息
     *
     * @return
     */
    String getCourseInfo(Long id);

    /**
     * 获取课程详情列表
     * @return
     */
    List<CourseRes> getCourseResList(int courseId);

    /**
     * 获取开班的课程包对应的课教包列表
     */
    void getStudyCourseList();

    /**
     * 下载说
     * @param courseSay
     */
    void downloadSingleSay(CourseSayEntity courseSay);

}
