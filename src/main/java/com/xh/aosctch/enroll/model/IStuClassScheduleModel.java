/*
 * Declares a single network timetable fetch for one student, whose result arrives only through the
 * listener's success or failure method.
 */
package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.entity.TimeTableEntity;

import java.util.List;

public interface IStuClassScheduleModel {

    void doGetNetTimeTableData(int stuId, IStuClassScheduleModelListener listener);

    interface IStuClassScheduleModelListener {
        void onGetNetTimeTableSuccess(List<TimeTableEntity> listDatas);

        void onGetNetTimeTableFailed(String errorMsg);
    }

}
