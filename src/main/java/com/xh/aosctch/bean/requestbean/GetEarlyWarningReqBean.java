/*
 * Request payload with an instructor id, a warning id string, a month string and two integer
 * bounds, sdate and edate.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class GetEarlyWarningReqBean extends BaseReqBean{

    /**
     * iInstructorId : 10001
     * oWarningId : 10001
     * month : 2018-05
     * sdate : 100000
     * edate : 100000
     */

    private int iInstructorId;
    /**
     * A string, unlike the int instructor id.
     */
    private String oWarningId;
    /**
     * The month is kept as a free-form string.
     */
    private String month;
    /**
     * sdate and edate are plain ints with no check that sdate is not above edate; both are 0 if
     * unset.
     */
    private int sdate;
    private int edate;

    public int getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(int iInstructorId) {
        this.iInstructorId = iInstructorId;
    }

    public String getoWarningId() {
        return oWarningId;
    }

    public void setoWarningId(String oWarningId) {
        this.oWarningId = oWarningId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getSdate() {
        return sdate;
    }

    public void setSdate(int sdate) {
        this.sdate = sdate;
    }

    public int getEdate() {
        return edate;
    }

    public void setEdate(int edate) {
        this.edate = edate;
    }
}
