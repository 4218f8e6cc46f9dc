package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.common.http.NetResponseCallback;

import java.util.List;

/**
 * 类描述：课程资源列表
 */

public interface IStuCourseResourceModel {
    void getNetCourseResourceList(NetResponseCallback callback);

    /**
     * Filters by outCourseId, keyword, disciplineId, gradeId and semesterId, one page at a time.
     */
    void getCourseListBySearchPage(String outCourseId, String keyword, String disciplineId, String gradeId, String semesterId, int page, GetCourseListCallBack callBack);

    interface GetCourseListCallBack {
        /**
         * total comes with each page, so callers can compare it with the items loaded so far.
         */
        void getCourseListSuccess(List<CourseResourceItemEntity> list, int total);

        void getCourseListFailed(String errorMsg);
    }
}
