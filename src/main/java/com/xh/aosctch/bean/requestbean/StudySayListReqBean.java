/*
 * Carries a list query for one instructor and course; the constructor fixes both ids, and Gson
 * writes them under the iInstructorId and iCourseId keys.
 */
package com.xh.aosctch.bean.requestbean;

import com.google.gson.annotations.SerializedName;
import com.xh.common.http.BaseReqBean;

public class StudySayListReqBean extends BaseReqBean {
    @SerializedName("iInstructorId")
    private int instructorId;
    @SerializedName("iCourseId")
    private long courseId;

    public StudySayListReqBean(int instructorId, long courseId) {
        this.instructorId = instructorId;
        this.courseId = courseId;
    }
}
