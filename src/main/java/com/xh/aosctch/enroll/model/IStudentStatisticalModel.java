package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：学生资料统计
 */

public interface IStudentStatisticalModel {
    /**
     * scoreGradeId and studentId are ints while startTime and endTime are passed as Strings.
     */
    void getSingleStudentInfo(int scoreGradeId, int studentId, String startTime, String endTime, NetResponseCallback callback);
}
