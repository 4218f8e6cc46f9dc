/*
 * Backs the weekly schedule fragment. It builds seven date strings from a calendar, sets the
 * fragment's visibility flag by whether the selected day is today, and asks the model to fetch
 * schedule statistics for that range. It reads stored statistics and per-day details from the
 * local database, and shows the homework red dot when any detail has new uploads. It also opens
 * the unreached, reached, schedule or homework screens. Network results arrive through the
 * listener callbacks, which hide progress and notify the fragment.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.aosctch.bean.entity.SyllabusStaEntity;
import com.xh.aosctch.classmanager.model.IHaveClassManagerModel;
import com.xh.aosctch.classmanager.model.impl.HaveClassManagerModel;
import com.xh.aosctch.classmanager.presenter.IHaveClassManagerPresenter;
import com.xh.aosctch.classmanager.ui.IHaveClassManagerFragment;
import com.xh.aosctch.classmanager.ui.impl.ClassScheduleActivity;
import com.xh.aosctch.classmanager.ui.impl.HaveClassForReachActivity;
import com.xh.aosctch.classmanager.ui.impl.HaveClassForUnReachActivity;
import com.xh.aosctch.classmanager.ui.impl.HomeWorkListActivity;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.util.TimeUtil;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HaveClassManagerPresenter extends XhBasePresenter<IHaveClassManagerFragment> implements IHaveClassManagerPresenter, IHaveClassManagerModel.IHaveClassManagerListener {
    private IHaveClassManagerModel mHaveClassManagerModel = new HaveClassManagerModel();

    @Override
    public void getNetSyllabusSta(Calendar currentCalendar, String selectTime) {
        if (currentCalendar != null && mView != null) {
            mView.showProgress();
            // The list starts one day before currentCalendar, as built by getWeekDateList.
            ArrayList<String> weekDays = getWeekDateList(currentCalendar);
            String yea2DayFromDate = TimeUtil.getYea2DayFromDate(Calendar.getInstance().getTime());
            // The status is set to false only when the selected day is today and today lies within
            // the built seven-day range. Any other selection sets it to true.
            if (weekDays.contains(selectTime) && yea2DayFromDate.equals(selectTime)) {
                mView.setVisibleStatus(false);
            } else {
                mView.setVisibleStatus(true);
            }
            // Indexes 0 and 6 are the first and last of the seven dates, and they form the
            // requested range.
            mHaveClassManagerModel.doGetNetSyllabusSta(weekDays.get(0), weekDays.get(6), weekDays, this);
        }
    }

    @Override
    public HashMap<String, Integer> getWeekDataMap(ArrayList<String> weekStrList) {
        List<SyllabusStaEntity> syllabusStaList = DBUtil.getSyllabusStaDao().queryAll(weekStrList);
        HashMap<String, Integer> syllabusStaHashMap = new HashMap<>();
        for (SyllabusStaEntity item : syllabusStaList) {
            // Rows sharing a date string overwrite each other, so the last one returned wins.
            syllabusStaHashMap.put(item.getSs_date_time(), item.getSs_study_num());
        }
        return syllabusStaHashMap;
    }

    @Override
    public List<SyllabusStaDetailEntity> getSyllabusStaDetailLists(String curSelectTime) {
        List<SyllabusStaDetailEntity> detailEntities = DBUtil.getSyllabusStaDetailDao().queryDetail(curSelectTime);
        if (mView != null) {
            if (detailEntities != null && detailEntities.size() != 0) {
                int num = 0;
                // The loop stops at the first detail with a nonzero new-upload count, so num ends
                // as either 0 or 1 and acts as a flag.
                for (SyllabusStaDetailEntity detail : detailEntities) {
                    if (detail.getSsd_new_upload_num() != 0) {
                        num++;
                        break;
                    }
                }
                if (num == 0) {
                    // 隐藏小红点
                    mView.hideHomeworkListRedDot();
                } else {
                    // 显示小红点
                    mView.showHomeworkListRedDot();
                }
            } else {
                // A null or empty detail list also hides the dot, and the list is still returned
                // unchanged, including null.
                mView.hideHomeworkListRedDot();
            }
        }
        return detailEntities;
    }

    @Override
    public void onListItemClick(SyllabusStaDetailEntity detail) {
        if (detail != null) {
            Intent intent = new Intent();
            intent.putExtra("KEY_TO_SYLLABUS_STA_DETAIL", detail);
            // A detail whose start time is not yet past opens the unreached screen, and otherwise
            // the reached screen. Both screens read the detail from the same extra key.
            if (!TimeUtil.isTimeStampAfterDate(detail.getSsd_start_time())) {// 未到课的
                // The view is cast to Fragment, so this presenter must be attached to a
                // Fragment-based view.
                XHActivityUtil.startActivity((Fragment) mView, HaveClassForUnReachActivity.class, intent);
            } else{ // 已到课的
                XHActivityUtil.startActivity((Fragment) mView, HaveClassForReachActivity.class, intent);
            }
        }
    }

    @Override
    public void onScheduleClassTotalClick() {
        XHActivityUtil.startActivity((Fragment) mView, ClassScheduleActivity.class);
    }

    @Override
    public void onHomeworkListBtnClick() {
        XHActivityUtil.startActivity((Fragment) mView, HomeWorkListActivity.class);
    }

    /**
     * For a calendar set to the 10th, the calendar is cloned and stepped back to the 9th, and the
     * list holds the 9th through the 15th.
     */
    private ArrayList<String> getWeekDateList(Calendar curCalendar) {
        ArrayList<String> weekdays = new ArrayList<>(7);
        // Working on a clone leaves the caller's calendar untouched by the date arithmetic.
        Calendar calendarCopy = (Calendar) curCalendar.clone();
        calendarCopy.add(Calendar.DATE, -1);
        for (int i = 0; i < 7; i++) {
            Date date = calendarCopy.getTime();
            String time = TimeUtil.getYea2DayFromDate(date);
            weekdays.add(time);
            calendarCopy.add(Calendar.DATE, 1);
        }
        return weekdays;
    }

    //==========================================================网络请求回调===========================================

    @Override
    public void onGetSyllabusStaSuccess() {
        if (mView != null) {
            mView.hideProgress();
            mView.showGetSyllabusStaSuccess();
        }
    }

    @Override
    public void onGetSyllabusStaFailed(String errorStr) {
        if (mView != null) {
            mView.hideProgress();
            mView.showGetSyllabusStaError(errorStr);
        }
    }
}
