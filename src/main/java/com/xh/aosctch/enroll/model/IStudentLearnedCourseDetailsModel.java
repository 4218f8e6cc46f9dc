/*
 * Declares per-course detail operations for a learned course, keyed by mcId or myCourseId plus the
 * student id. Most report through the generic NetResponseCallback. getCourseSummary instead uses
 * the typed GetCourseListener, doCloseListenerCourseKey takes a request bean and a CallBack, and
 * queryByType returns its list synchronously.
 */
package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.requestbean.DeleteCourseReqBean;
import com.xh.aosctch.bean.responsebean.GetCourseSummaryBean;
import com.xh.common.http.CallBack;
import com.xh.common.http.NetResponseCallback;

import java.util.List;

public interface IStudentLearnedCourseDetailsModel {
    void getStudentCourseDetail(int mcId, int studentId, NetResponseCallback callback);

    /**
     * 临时调课
     */
    void adjustAllot(int studentId, int myCourseId, int coId, int sayId, String schoolTime, NetResponseCallback callback);

    List<CourseClassifyEntity> queryByType(int type);

    /**
     * Here setStudentClassify replies through NetResponseCallback, while the version in
     * IStudentCourseListModel uses SetStudentClassifyCallback.
     */
    void setStudentClassify(int stuId, int classifyId, NetResponseCallback callback);

    void getCourseSummary(int mcId, int studentId, GetCourseListener listener);

    interface GetCourseListener {
        void getSuccess(List<GetCourseSummaryBean> list);

        void getFailed(String errorMsg);
    }

    // 取消听课分配
    void doCloseListenerCourseKey(DeleteCourseReqBean reqBean, CallBack callBack);

    void setFirstPhone(int stuId, int firstPhone, NetResponseCallback callback);

    /**
     * 设置学习难度
     */
    void setSpeakDifficult(int reqType, int studentId, String action, int myCourseId, int coId, int sayId, int index, NetResponseCallback callback);
}
