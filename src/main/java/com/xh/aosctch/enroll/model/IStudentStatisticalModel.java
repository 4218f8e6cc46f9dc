package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：学生资料统计
 */

public interface IStudentStatisticalModel {
    /**
     * year is an int while term and grade are passed as Strings.
     */
    void getSingleStudentInfo(int stuId, int year, String term, String grade, NetResponseCallback callback);
}
