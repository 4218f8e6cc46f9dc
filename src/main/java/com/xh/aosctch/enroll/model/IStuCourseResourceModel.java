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
     * Filters by keyword, classify id and a start/end time range, one page at a time.
     */
    void getCourseListBySearchPage(String keyword, String classifyId, String startTime, String endTime, String flag, int pageIndex, GetCourseListCallBack callBack);

    interface GetCourseListCallBack {
        /**
         * total comes with each page, so callers can compare it with the items loaded so far.
         */
        void getCourseListSuccess(List<CourseResourceItemEntity> list, int total);

        void getCourseListFailed(String errorMsg);
    }
}
