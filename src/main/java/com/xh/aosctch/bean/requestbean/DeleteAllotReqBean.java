/*
 * Request payload of public fields; iAction and iMyCourseId are strings while the other ids are
 * ints.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class DeleteAllotReqBean extends BaseReqBean {

   public String iAction;
    public int iCourseId;
    public int iSayId;
    public int iStudentId;
    public String iMyCourseId;
}
