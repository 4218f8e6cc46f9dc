/*
 * Routes every timetable operation for one student through a single IScheduleClassModelListener,
 * so one listener object receives the outcomes of fetching, submitting and deleting. Only the
 * network fetch, the submit and the delete have failure callbacks; the local fetch reports only
 * through onGetLocalTimeTable.
 */
package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.ScheduleClassDataBean;
import com.xh.aosctch.bean.entity.TimeTableEntity;

import java.util.List;

public interface IScheduleClassModel {

    void doGetNetTimeTable(int stuId, IScheduleClassModelListener listener);

    void doGetLocalTimeTable(int stuId, IScheduleClassModelListener listener);

    void doSubmitScheduleClass(int stuId, String orderNo, List<ScheduleClassDataBean> allotData, IScheduleClassModelListener listener);

    void doClearUnHaveCourse(int stuId, int myCourseId, IScheduleClassModelListener listener);

    /**
     * One class slot is identified by myCourseId, courseId and sayId.
     */
    void doDeleteSingleClass(int stuId, int myCourseId, int courseId, int sayId, IScheduleClassModelListener listener);

    interface IScheduleClassModelListener {
        void onGetNetTimeTableSuccess(List<TimeTableEntity> listDatas);

        void onGetNetTimeTableFailed(String errorMsg);

        void onGetLocalTimeTable(List<TimeTableEntity> listDatas);

        void onSubmitScheduleClassSuccess();

        void onSubmitScheduleClassFailed(String errorMsg);

        /**
         * This success and failure pair is the only one named for deletion, and the action string
         * is the only field in it that can tell which deletion finished.
         */
        void onDeleteAllotSuccess(String action, String successMsg);

        void onDeleteAllotFailed(String errorMsg);
    }
}
