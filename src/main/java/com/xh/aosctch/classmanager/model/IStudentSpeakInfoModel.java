package com.xh.aosctch.classmanager.model;

import com.xh.aosctch.bean.entity.MonitoringInfoEntity;

public interface IStudentSpeakInfoModel {

    interface IStudentSpeakInfoModelListener {
        void onGetNetDataSuccess(MonitoringInfoEntity info);

        void onGetNetDataFailed(String s);
    }

    /**
     * Fetches one student's monitoring info for a course's say record and school time.
     */
    void doGetNetData(int stuId, int courseId, int stuCourseId, int stuSayId, String tSchoolTime,
            IStudentSpeakInfoModelListener listener);
}
