/*
 * Request payload pairing one student with a list of CourseApplyBean entries, plus an instructor
 * id and an order number held as strings.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.aosctch.bean.entity.CourseApplyBean;
import com.xh.common.http.BaseReqBean;

import java.util.List;

public class ApplySubmitReqBean extends BaseReqBean {

    private int iStudentId;
    /**
     * The getter and setter hand over this list reference itself, so changes the caller makes to
     * the list after setSelectedCourse still show up in the bean.
     */
    private List<CourseApplyBean> selectedCourse;
    /**
     * A string here, unlike the int student id.
     */
    private String iInstructorId;
    private String iOrderNo;

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public List<CourseApplyBean> getSelectedCourse() {
        return selectedCourse;
    }

    public void setSelectedCourse(List<CourseApplyBean> selectedCourse) {
        this.selectedCourse = selectedCourse;
    }

    public String getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(String iInstructorId) {
        this.iInstructorId = iInstructorId;
    }

    public String getiOrderNo() {
        return iOrderNo;
    }

    public void setiOrderNo(String iOrderNo) {
        this.iOrderNo = iOrderNo;
    }
}
