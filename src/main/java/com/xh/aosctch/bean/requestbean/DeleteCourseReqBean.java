/*
 * Gson-annotated request payload naming an order number, course, iSayId, action, student, close
 * key and course title. The course and say ids use the Java names courseId and sayId but are
 * written as iCourseId and iSayId. The remaining fields keep their own names as keys.
 */
package com.xh.aosctch.bean.requestbean;

import com.google.gson.annotations.SerializedName;
import com.xh.common.http.BaseReqBean;

public class DeleteCourseReqBean extends BaseReqBean {

    /**
     * A public constant that callers can reference instead of repeating the closeKey literal; this
     * class does not assign it to any field itself.
     */
    public static final String ACTION_CLOSE_KEY = "closeKey";

    /**
     * iOrderNo : 1228655841625005
     * iCourseId : 1001
     * iSayId : 11550
     * iAction : ""
     * iStudentId : 1231233
     * iCloseKey : 1
     */

    private String iOrderNo;
    @SerializedName("iCourseId")
    private int courseId;
    @SerializedName("iSayId")
    private int sayId;
    private String iAction;
    private int iStudentId;
    /**
     * An int that defaults to 0 when unset, unlike iAction, which stays null.
     */
    private int iCloseKey;
    private String sCourseTitle;

    public int getiCloseKey() {
        return iCloseKey;
    }

    public void setiCloseKey(int iCloseKey) {
        this.iCloseKey = iCloseKey;
    }

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public String getiOrderNo() {
        return iOrderNo;
    }

    public void setiOrderNo(String iOrderNo) {
        this.iOrderNo = iOrderNo;
    }

    public String getiAction() {
        return iAction;
    }

    public void setiAction(String iAction) {
        this.iAction = iAction;
    }

    public String getsCourseTitle() {
        return sCourseTitle;
    }

    public void setsCourseTitle(String sCourseTitle) {
        this.sCourseTitle = sCourseTitle;
    }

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
