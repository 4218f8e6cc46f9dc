/*
 * Loads student state for enrollment from two endpoints and exposes local queries over the stored
 * results. getStudentState parses a JSON array into enroll and assessment records and rewrites
 * both tables. getStudentStateNew maps a response object, writes its student list to the detail
 * table and returns the info object. The query methods read those tables, or the course
 * classification table, synchronously through DBUtil.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.StudentAssess;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.StudentEnroll;
import com.xh.aosctch.bean.entity.StudentStateEntity;
import com.xh.aosctch.bean.entity.StudentStateInfo;
import com.xh.aosctch.bean.parser.GetStudentStateParserNew;
import com.xh.aosctch.bean.requestbean.GetStudentStateReqBean;
import com.xh.aosctch.bean.responsebean.GetStudentStateParser;
import com.xh.aosctch.enroll.model.IEnrollModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonArray;
import com.xh.greendao.CourseClassifyEntityDao;
import com.xh.xhcore.common.util.JsonUtil;
import com.xh.xhcore.common.util.XHLog;

import java.util.ArrayList;
import java.util.List;

public class EnrollModel implements IEnrollModel {
    private static final String TAG = "EnrollModel";

    //获取学生信息
    @Override
    public void getStudentState(String studentIds, final GetStudentStateCallBack callBack) {
        GetStudentStateReqBean getStudentStateReqBean = new GetStudentStateReqBean();
        // studentIds is sent unchanged as a single oStudentId string.
        getStudentStateReqBean.setoStudentId(studentIds);
        HttpBaseReq<GetStudentStateReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002":null,
                UrlConstants.RootUrlConstant.ENROLL_GET_STUDENT_STATE_URL, getStudentStateReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG,"parse = [" + parse + "]");
                        // No try block wraps this parsing or the database writes. An exception
                        // here escapes success, and neither getSuccess nor getFailed is called.
                        GetStudentStateParser getStudentStateParser = new GetStudentStateParser(new JsonArray(parse));
                        List<StudentEnroll> studentEnrolls = new ArrayList<>();
                        List<StudentAssess> studentAssesses = new ArrayList<>();
                        // Each StudentStateEntity contributes one StudentEnroll and all of its
                        // StudentAssess items. For example, two students with three and one
                        // assessments yield two enroll rows and four assessment rows.
                        for (StudentStateEntity item: getStudentStateParser.getItems()) {
                            studentEnrolls.add(item.getStudentEnroll());
                            studentAssesses.addAll(item.getStudentAssesses());
                        }
                        // Both tables are written before getSuccess, so queryAllStudentState
                        // already sees the new rows when the callback runs.
                        DBUtil.getStudentEnrollEntityDao().insertAfterDelete(studentEnrolls);
                        DBUtil.getStudentAssessEntityDao().insertAllAfterDelete(studentAssesses);
                        if(callBack!=null){
                            callBack.getSuccess();
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if(callBack!=null){
                            callBack.getFailed(errorStr);
                        }
                    }
                });
    }

    @Override
    public void getStudentStateNew(String sStudentName, String studentIds, int iClassifyMark, String startTime, String endTime, int scoreGradeId, int page, final GetStudentStateNewCallBack callback) {
        GetStudentStateReqBean getStudentStateReqBean = new GetStudentStateReqBean();
        getStudentStateReqBean.setsStudentName(sStudentName);
        // The instructor id is parsed from getM(). It must be an integer string, or
        // Integer.valueOf throws and the request is never sent.
        getStudentStateReqBean.setiInstructorId(Integer.valueOf(getStudentStateReqBean.getM()));
        getStudentStateReqBean.setoStudentId(studentIds);
        getStudentStateReqBean.setiClassifyMark(iClassifyMark);
        getStudentStateReqBean.setStartTime(startTime);
        getStudentStateReqBean.setEndTime(endTime);
        getStudentStateReqBean.setiScoreGradeId(scoreGradeId);
        getStudentStateReqBean.setPage(page);
        HttpBaseReq<GetStudentStateReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002":null,
                UrlConstants.RootUrlConstant.ENROLL_GET_STUDENT_LIST_URL, getStudentStateReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        // The response is mapped with JsonUtil.parseObject onto
                        // GetStudentStateParserNew. The student list then goes through
                        // insertOrUpdate with no delete step here, and the whole StudentStateInfo
                        // is returned to the caller.
                        GetStudentStateParserNew getStudentStateParserNew = JsonUtil.parseObject(parse, GetStudentStateParserNew.class);
                        StudentStateInfo studentStateInfo = getStudentStateParserNew.getStudentFatherInfo();
                        List<StudentDetailInfo> studentDetailInfos = studentStateInfo.getStudentInfoList();
                        DBUtil.getStudentDetailInfoDao().insertOrUpdate(studentDetailInfos);
                        if(callback!=null){
                            callback.getSuccess(studentStateInfo);
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        // Failures in this method are forwarded without being logged.
                        if(callback!=null){
                            callback.getFailed(errorStr);
                        }
                    }
                });
    }

    @Override
    public List<StudentDetailInfo> queryAllStudentDetailInfo() {
        // Returns the StudentDetailInfo rows, the table that getStudentStateNew writes to.
        return DBUtil.getStudentDetailInfoDao().queryAll();
    }
    //获取学生列表
    @Override
    public List<StudentEnroll> queryAllStudentState() {
        // queryAllStudentState and queryAll make the same DAO call and return the same
        // StudentEnroll rows.
        return DBUtil.getStudentEnrollEntityDao().queryAll();
    }

    @Override
    public List<StudentEnroll> queryAll() {
        return DBUtil.getStudentEnrollEntityDao().queryAll();
    }

    @Override
    public List<CourseClassifyEntity> queryByType(int type) {
        // A greenDAO query builder filters CourseClassifyEntity rows whose Cc_type equals type; a
        // type with no matching rows gives an empty list.
        return DBUtil.getCourseClassifyDao().queryBuilder().where(CourseClassifyEntityDao.Properties.Cc_type.eq(type)).list();
    }
}
