package com.xh.aosctch.enroll.presenter;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.StudentStateInfoAdapterBean;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;

import java.util.List;

/**
 * Unlike the other presenter contracts here, this one does not extend IBasePresenter.
 */
public interface IEnrollPresenter {
    public abstract int getStudentCount();
    void checkScan();
    List<CourseClassifyEntity> getClassify(int times);

    /**
     * 获取学生课程的选课信息
     */
    List<StudentEnrollDetail> getStudentEnrollDetails();
    List<StudentEnrollDetail> getStudentEnrollStateByName(String stuName);

    List<StudentEnrollDetail> getClassifyStateLists(int type);
    /**
     * Student ids come back as one String, not a list.
     */
    String getStudentIds();
    /**
     * Pages by pageIndex. isPaid is passed as an int rather than a boolean.
     */
    void getStudentStateInfoNew(int type, String divNo, String reqDate, int isPaid, String searchStr, int pageIndex, boolean onClickSearch);
    void sendStudyStatusToParent(boolean isSendAgain);
    void jump2StudentStatisticalActivity(int position, String divNo, String reqDate, StudentStateInfoAdapterBean bean);

    void cancelTimerTask();
}
