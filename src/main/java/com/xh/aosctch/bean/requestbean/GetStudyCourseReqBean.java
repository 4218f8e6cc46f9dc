/*
 * Request payload of a course id and an instructor id, both ints with getters and setters.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class GetStudyCourseReqBean extends BaseReqBean{

    /**
     * Named courseId, without the i prefix of iInstructorId.
     */
    private int courseId;
    private int iInstructorId;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(int iInstructorId) {
        this.iInstructorId = iInstructorId;
    }
}
