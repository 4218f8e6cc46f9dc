package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.requestbean.DeleteCourseReqBean;
import com.xh.aosctch.bean.responsebean.GetCourseSummaryBean;
import com.xh.common.http.CallBack;
import com.xh.common.http.NetResponseCallback;

import java.util.List;

public interface IStudentLearnedCourseDetailsModel {
    /**
     * Calls here report through NetResponseCallback, GetCourseListener or CallBack, each through
     * the type it takes.
     */
    void getStudentCourseDetail(int stuId, int courseId, NetResponseCallback callback);

    /**
     * 改变课程开始和结束状态
     */
    void adjustAllot(int stuId, int courseId, int adjustOperation, int adjustType, String adjustDate, NetResponseCallback callback);

    /**
     * Returns the classify list directly, with no callback.
     */
    List<CourseClassifyEntity> queryByType(int type);

    void setStudentClassify(int stuId, int classifyId, NetResponseCallback callback);

    /**
     * On success the listener receives a list of GetCourseSummaryBean.
     */
    void getCourseSummary(int stuId, int courseId, GetCourseListener listener);

    interface GetCourseListener {
        void getSuccess(List<GetCourseSummaryBean> list);

        void getFailed(String errorMsg);
    }

    // 取消听课分配
    void doCloseListenerCourseKey(DeleteCourseReqBean reqBean, CallBack callBack);

    void setFirstPhone(int stuId, int firstPhone, NetResponseCallback callback);

    /**
     * 设置学习进度
     */
    void setSpeakDifficult(int stuId, int isstudy, String studyRemark, int specialty, int year, int term, int grade, NetResponseCallback callback);
}
