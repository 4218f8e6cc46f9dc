/*
 * Request payload for a memo: student id, sMongoId, remind date and memo content, plus type and
 * sMonth, all private with getters and setters.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class GetMemoReqBean extends BaseReqBean {

    /**
     * sMemoContent : 课堂反馈
     * tRemindDate : 2018-12-12 12:12:12
     * sMongoId : aslkdfj78234d87
     * iStudentId : 1212
     */
    private int iStudentId;
    /**
     * A string id, unlike the int student id.
     */
    private String sMongoId;
    /**
     * The date is kept as a string; nothing here parses or validates it.
     */
    private String tRemindDate;
    private String sMemoContent;
    /**
     * type and sMonth have no sample in the field notes above; both stay null until their setters
     * run.
     */
    private String type;
    private String sMonth;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getsMonth() {
        return sMonth;
    }

    public void setsMonth(String sMonth) {
        this.sMonth = sMonth;
    }

    /**
     * Returns 0 when setiStudentId is never called.
     */
    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }


    public String getsMemoContent() {
        return sMemoContent;
    }

    public void setsMemoContent(String sMemoContent) {
        this.sMemoContent = sMemoContent;
    }

    public String gettRemindDate() {
        return tRemindDate;
    }

    public void settRemindDate(String tRemindDate) {
        this.tRemindDate = tRemindDate;
    }

    public String getsMongoId() {
        return sMongoId;
    }

    public void setsMongoId(String sMongoId) {
        this.sMongoId = sMongoId;
    }
}
