/*
 * Request payload of a course id and a sayId, both ints with getters and setters, that default to
 * 0.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class SayDetailReqBean extends BaseReqBean{

    private int courseId;
    private int sayId;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getSayId() {
        return sayId;
    }

    public void setSayId(int sayId) {
        this.sayId = sayId;
    }
}
