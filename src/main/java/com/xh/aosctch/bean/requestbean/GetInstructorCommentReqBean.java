/*
 * Request payload tying a comment text to a student id and an sMongoId string, each behind a
 * getter and setter.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class GetInstructorCommentReqBean extends BaseReqBean {

    /**
     * iStudentId : 100
     * sMongoId : jhasd8a7d565467i87
     * sComment : 非常好
     */

    private int iStudentId;
    private String sMongoId;
    /**
     * The text is stored as given, so empty or null comments pass through unchanged.
     */
    private String sComment;

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public String getsMongoId() {
        return sMongoId;
    }

    public void setsMongoId(String sMongoId) {
        this.sMongoId = sMongoId;
    }

    public String getsComment() {
        return sComment;
    }

    public void setsComment(String sComment) {
        this.sComment = sComment;
    }
}
