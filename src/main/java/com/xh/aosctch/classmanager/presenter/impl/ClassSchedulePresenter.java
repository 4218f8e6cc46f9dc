/*
 * Drives the teacher's class schedule calendar. Month and day data come straight from the local
 * database: the month query becomes a map keyed by CalendarDay, and the day query is returned as
 * is. getNetClassScheduleData asks the model to refresh from the network, with this presenter as
 * the listener that hides the progress and reports success or failure to the view. Clicking a list
 * item opens one of two class activities, depending on whether the session's start time has been
 * reached.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.aosctch.bean.entity.SyllabusStaEntity;
import com.xh.aosctch.classmanager.model.IClassScheduleModel;
import com.xh.aosctch.classmanager.model.impl.ClassScheduleModel;
import com.xh.aosctch.classmanager.presenter.IClassSchedulePresenter;
import com.xh.aosctch.classmanager.ui.IClassScheduleView;
import com.xh.aosctch.classmanager.ui.impl.HaveClassForReachActivity;
import com.xh.aosctch.classmanager.ui.impl.HaveClassForUnReachActivity;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 教案安排Presenter实现
 */
public class ClassSchedulePresenter extends XhBasePresenter<IClassScheduleView>
        implements IClassSchedulePresenter ,IClassScheduleModel.IClassScheduleModelListener{
    private IClassScheduleModel mClassScheduleModel;

    public ClassSchedulePresenter() {
        mClassScheduleModel = new ClassScheduleModel();
    }

    @Override
    public List<SyllabusStaDetailEntity> getSyllabusDetails(String dayStr) {
        return DBUtil.getSyllabusStaDetailDao().queryDetail(dayStr);
    }

    @Override
    public HashMap<CalendarDay, SyllabusStaEntity> getClassSchedules(String monthStr) {
        List<SyllabusStaEntity> syllabusStaList = DBUtil.getSyllabusStaDao().queryAllByMonth(monthStr);
        HashMap<CalendarDay, SyllabusStaEntity> calendarDaySyllabusStaHashMap = new HashMap<>();
        for (SyllabusStaEntity item : syllabusStaList) {
            Date date = TimeUtil.getDayDateFromStr(item.getSs_date_time());
            CalendarDay calendarDay = CalendarDay.from(date);
            calendarDaySyllabusStaHashMap.put(calendarDay,item);
        }

        return calendarDaySyllabusStaHashMap;
    }

    @Override
    public void getNetClassScheduleData(String monthStr) {
        // A rapid repeat click returns before the progress is shown, so no extra request is made.
        if (Utils.isFastDoubleClick()){
            return;
        }
        if(null == mView){
            return;
        }
        mView.showProgress();
        // The model reports back through getNetClassScheduleSuccess or getNetClassScheduleFailed,
        // and both of them hide the progress shown above.
        this.mClassScheduleModel.doGetNetClassScheduleData(monthStr,this);
    }


    @Override
    public void onListItemClick(SyllabusStaDetailEntity detailEntity) {

        if (detailEntity != null){
            Intent intent=new Intent();
            intent.putExtra("KEY_TO_SYLLABUS_STA_DETAIL",detailEntity);

            // Sessions whose start timestamp has not yet been reached open the not-yet-started
            // screen, and all others open the started screen. Both receive the same detail entity
            // as an extra.
            if (!TimeUtil.isTimeStampAfterDate(detailEntity.getSsd_start_time())){
                XHActivityUtil.startActivity((Activity) mView,HaveClassForUnReachActivity.class,intent);
            }else {
                XHActivityUtil.startActivity((Activity) mView,HaveClassForReachActivity.class,intent);
            }
        }

    }

    @Override
    public void getNetClassScheduleSuccess() {
        if (mView != null) {
            mView.hideProgress();
            mView.showGetNetClassScheduleSuccess();
        }
    }

    @Override
    public void getNetClassScheduleFailed(String errorStr) {
        if (mView != null) {
            mView.hideProgress();
            mView.showGetNetClassScheduleFailed(errorStr);
        }
    }
}
