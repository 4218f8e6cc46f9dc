/*
 * Request payload holding a student id and a course id, each with a getter and setter.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class CourseSayReqBean extends BaseReqBean {

    /**
     * iStudentId : 100
     * courseId : 100
     */

    private int iStudentId;
    /**
     * Named courseId, without the i prefix used by iStudentId.
     */
    private int courseId;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }
}
