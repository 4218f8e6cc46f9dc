/*
 * Carries a request to set a student's category, pairing an int student id with an int category
 * code.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

//设置学生种类参数类
public class SetStudentClassifyReqBean extends BaseReqBean {

    private int iStudentId;    //学生id
    /**
     * The setter stores any int, so codes outside 0 to 5 are not rejected here.
     */
    private int iClassify;   //分类（0：普通 1：非免费 2：重点关注 3：转课 4：退课 5：结业 ）

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public int getiClassify() {
        return iClassify;
    }

    public void setiClassify(int iClassify) {
        this.iClassify = iClassify;
    }

}
