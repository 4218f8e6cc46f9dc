package com.xh.aosctch.classmanager.model;

import com.xh.aosctch.bean.entity.MonitoringInfoEntity;

public interface IStudentSpeakInfoModel {

    interface IStudentSpeakInfoModelListener {
        void onGetNetDataSuccess(MonitoringInfoEntity info);

        void onGetNetDataFailed(String s);
    }

    /**
     * Fetches one student's monitoring info for a course, one page at a time.
     */
    void doGetNetData(int myCourseId, int studentId, int page, int sort, String startTime,
            IStudentSpeakInfoModelListener listener);
}
