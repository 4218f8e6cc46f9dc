/*
 * Combines synchronous lookups, which return student details, classifications, courses and
 * assessments directly, with asynchronous operations that report through their own callback
 * interfaces or NetResponseCallback. GetStudentCourseListCallBack.getSuccess and
 * SetStudentClassifyCallback.setSuccess carry no data, so they only signal completion.
 */
package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StudentAssess;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.common.http.NetResponseCallback;

import java.util.List;

public interface IStudentCourseListModel {

    StudentDetailInfo queryStudentEnrollByStuId(int stuId);

    List<CourseClassifyEntity> queryByType(int type);

    /**
     * deleteStuCourse returns nothing and takes no callback, so the caller gets no signal of
     * success or failure.
     */
    void deleteStuCourse(int courseId);

    List<StuCourse> queryByStudentId(int stuId);

    /**
     * Success delivers no list; queryByStudentId is the method here that returns StuCourse rows.
     */
    void getStudentCourseList(int stuId, GetStudentCourseListCallBack listener);


    // 设置学生的分类
    void setStudentClassify(int stuId, int classify, SetStudentClassifyCallback callback);

    interface SetStudentClassifyCallback {
        void setFailed(String errorMsg);
        void setSuccess();
    }

    interface GetStudentCourseListCallBack {
        void getFailed(String errorMsg);
        void getSuccess();
    }

    List<StudentAssess> queryByStuId(int stuId);

    void setFirstPhone(int stuId, int firstPhoneFlag, NetResponseCallback callback);

    /**
     * action is a String while the other figures are ints.
     */
    void setSpeakDifficult(int reqType, int studentId, String action, int myCourseId, int coId, int sayId, int index, SetDifficultCallback callback);

    interface SetDifficultCallback {
        void success();
        void failed(String errorMsg);
    }

    //删除课程
    void exeDeleteNetCourse(String action, int studentId, String orderNo, String rename, DeleteCourseCallback callBack);

    interface DeleteCourseCallback {
        void deleteSuccess();
        void deleteFailed(String errorMsg);
    }
}
