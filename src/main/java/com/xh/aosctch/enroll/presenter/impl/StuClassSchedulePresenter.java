/*
 * Presenter for a student timetable screen. It loads one student's timetable entries, either from
 * the local database or through the model's network request, and groups them by calendar day into
 * mHashMap before handing them to the view. A click on a day reads that day's courses from the
 * same map, so it reflects whichever load finished last. parseIntent must run first, because it
 * sets the student id that both loads use.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.bean.entity.TimeTableEntity;
import com.xh.aosctch.bean.responsebean.ClassScheduleSub;
import com.xh.aosctch.enroll.model.IStuClassScheduleModel;
import com.xh.aosctch.enroll.model.impl.StuClassScheduleModel;
import com.xh.aosctch.enroll.presenter.IStuClassSchedulePresenter;
import com.xh.aosctch.enroll.ui.IStuClassScheduleView;
import com.xh.common.db.dao.DBUtil;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <strong>Title : (教务系统)课程表模块
 */
public class StuClassSchedulePresenter extends XhBasePresenter<IStuClassScheduleView> implements IStuClassSchedulePresenter, IStuClassScheduleModel.IStuClassScheduleModelListener {

    private int mStudentId;
    /**
     * Index from day to that day's courses. processData rebuilds it on every load and onDateClick
     * reads it. The view receives this same map instance, not a copy.
     */
    private HashMap<CalendarDay, ArrayList<ClassScheduleSub>> mHashMap = new HashMap<>();
    private IStuClassScheduleModel mStuClassScheduleModel = new StuClassScheduleModel();

    @Override
    public void parseIntent(Intent data) {

        if (data == null) {
            // Without an intent there is no student id, so the screen is closed. This cast
            // requires the view to be an Activity.
            XHActivityUtil.finish((Activity) mView);
        } else {
            // An intent that lacks the extra leaves the id at 0.
            mStudentId = data.getIntExtra("KEY_STUDENT_ID", 0);
        }
    }

    @Override
    public void getLocalData() {

        if (mView == null) return;

        mView.showLocalData(processData(DBUtil.getTimeTableDao().queryAllByUsId(mStudentId)));
    }

    @Override
    public void getNetData() {

        if (mView == null) return;

        mView.showProgress();
        // The presenter passes itself as the listener, so results come back through
        // onGetNetTimeTableSuccess or onGetNetTimeTableFailed, which hide the progress shown
        // above.
        mStuClassScheduleModel.doGetNetTimeTableData(mStudentId, this);
    }

    @Override
    public void onDateClick(CalendarDay date) {

        if (mView == null || mHashMap == null) return;

        List<ClassScheduleSub> list = mHashMap.get(date);

        // A day with no classes gives the view an empty list, never null.
        if (list == null) {
            list = new ArrayList<>();
        }

        mView.showSelectCoursesList(list);
    }

    /**
     * Clears the map first, so entries from an earlier load do not survive a reload. Entries on
     * the same day are appended in input order; for example, three entries with two on one day
     * give two keys, one of which holds a list of two.
     */
    private HashMap<CalendarDay, ArrayList<ClassScheduleSub>> processData(List<TimeTableEntity> data) {

        if (mHashMap == null) {
            mHashMap = new HashMap<>();
        } else {
            mHashMap.clear();
        }

        for (TimeTableEntity timeTableEntity : data) {
            CalendarDay day = CalendarDay.from(timeTableEntity.getTt_school_time());
            ArrayList<ClassScheduleSub> list = mHashMap.get(day);
            if (list == null) {
                list = new ArrayList<>();
                mHashMap.put(day, list);
            }
            list.add(ClassScheduleSub.from(timeTableEntity, timeTableEntity.getTt_discipline_name()));
        }
        return mHashMap;
    }

    @Override
    public void onGetNetTimeTableSuccess(List<TimeTableEntity> data) {

        if (mView != null) {
            mView.hideProgress();
            mView.showNetDataSuccess(processData(data));
        }
    }

    @Override
    public void onGetNetTimeTableFailed(String errStr) {

        if (mView != null) {
            mView.hideProgress();
            mView.showNetDataFailed(errStr);
        }
    }
}
