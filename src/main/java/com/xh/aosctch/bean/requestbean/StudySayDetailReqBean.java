/*
 * Carries a paged detail query; Gson writes the three ids under the keys in their annotations and
 * page under its own field name.
 */
package com.xh.aosctch.bean.requestbean;

import com.google.gson.annotations.SerializedName;
import com.xh.common.http.BaseReqBean;

public class StudySayDetailReqBean extends BaseReqBean {
    @SerializedName("iInstructorId")
    private int instructorId;
    @SerializedName("iCourseId")
    private long courseId;
    @SerializedName("iSayId")
    private long sayId;
    /**
     * The constructor does not set it, so it stays 0 until setPage is called.
     */
    private int page;

    public StudySayDetailReqBean(int instructorId, long courseId, long sayId) {
        this.instructorId = instructorId;
        this.courseId = courseId;
        this.sayId = sayId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
