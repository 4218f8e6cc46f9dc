/*
 * Fetches one student's study statistics for a grade and a time range and stores them in the local
 * StudentStatisticalInfo table. The caller only hears success or failure, so it reads the results
 * from that table afterwards.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.StudentStatisticalInfo;
import com.xh.aosctch.bean.parser.StudentStatisticalParser;
import com.xh.aosctch.bean.requestbean.StudentMyCourseReqBean;
import com.xh.aosctch.enroll.model.IStudentStatisticalModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.xhcore.common.util.JsonUtil;

import java.util.List;

public class StudentStatisticalModel implements IStudentStatisticalModel {

    /**
     * 获取学员的学习状态信息
     *
     * @param iScoreGradeId 学员年级id
     * @param studentId     学生ID
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param callback
     */
    @Override
    public void getSingleStudentInfo(int iScoreGradeId, int studentId, String startTime, String endTime, final NetResponseCallback callback) {

        StudentMyCourseReqBean bean = new StudentMyCourseReqBean();
        bean.setiScoreGradeId(iScoreGradeId);
        bean.setiStudentId(studentId);
        // The instructor id is parsed from the string returned by bean.getM(). Integer.valueOf
        // throws NumberFormatException if that string is not numeric, and it throws before any
        // request is sent.
        bean.setiInstructorId(Integer.valueOf(bean.getM()));
        bean.setStartTime(startTime);
        bean.setEndTime(endTime);

        HttpBaseReq<StudentMyCourseReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_STUDY_STUDENT_INFO_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {

                // The raw reply is mapped into the parser through JsonUtil before the list is
                // taken out of it.
                StudentStatisticalParser statisticalParser = JsonUtil.parseObject(parse, StudentStatisticalParser.class);

                List<StudentStatisticalInfo> studentStatisticalInfos = statisticalParser.getStudentStatisticalInfos();

                //插入
                DBUtil.getStudentStatisticalInfoDao().insertAllAfterDelete(studentStatisticalInfos);

                if (callback != null) {
                    callback.netSuccess();
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (callback != null) {
                    // Nothing is written on failure, so the rows from the previous fetch remain.
                    callback.netFailure(errorStr);
                }
            }
        });

    }
}
