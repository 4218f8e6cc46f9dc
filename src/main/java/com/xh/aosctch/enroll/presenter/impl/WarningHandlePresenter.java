/*
 * Loads one month of early warnings for the signed-in instructor and groups them by the day each
 * was created, so a calendar can mark those days. The month defaults to the current one and can be
 * changed with setMonth before the next load. A successful load replaces the day map that
 * getCurrentDayData reads, together with the day chosen through setCurDay.
 */
package com.xh.aosctch.enroll.presenter.impl;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.bean.requestbean.GetEarlyWarningReqBean;
import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.aosctch.enroll.model.IWarningHandleModel;
import com.xh.aosctch.enroll.model.impl.WarningHandleModel;
import com.xh.aosctch.enroll.presenter.IWarningHandlePresenter;
import com.xh.aosctch.enroll.ui.IWarningHandleView;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.TimeUtil;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WarningHandlePresenter extends XhBasePresenter<IWarningHandleView> implements IWarningHandlePresenter {

    private HashMap<CalendarDay, List<GetEarlyWarningBean>> datas;
    private IWarningHandleModel mIWarningHandleModel;
    private String month;
    private HashMap<CalendarDay, List<GetEarlyWarningBean>> mCalendarDayListHashMap = new HashMap<>();
    private CalendarDay curDay;


    public WarningHandlePresenter() {
        Calendar calendar = Calendar.getInstance();
        // The default month is formatted by TimeUtil from the current date, so the first request
        // covers the month the screen opens in.
        month = TimeUtil.getYea2MonthFromDate(calendar.getTime());
        mIWarningHandleModel = new WarningHandleModel();
    }

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    public void getNetWarningList() {
        mView.showProgress();
        int iInstructorId = XHSPUtil.getInt("us_id");
        GetEarlyWarningReqBean bean = new GetEarlyWarningReqBean();
        bean.setiInstructorId(iInstructorId);
        bean.setMonth(month);
        mIWarningHandleModel.getDateEarlyWarning(bean, new IWarningHandleModel.NetCallBackListener() {
            @Override
            public void getNetSuccess(List<GetEarlyWarningBean> list) {
                if (mView != null) {
                    mView.hideProgress();
                    // Replaces the whole map, so days from a previously loaded month no longer
                    // return data.
                    mCalendarDayListHashMap = reqAsyncData(list);
                    mView.refreshData(mCalendarDayListHashMap);
                }
            }

            @Override
            public void getNetFailed(String errMsg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errMsg);
                }
            }
        });
    }

    // Groups the warnings by the day they were created.
    private HashMap<CalendarDay, List<GetEarlyWarningBean>> reqAsyncData(List<GetEarlyWarningBean> list) {
        // For three warnings where two were created on the same day, the map gets two keys and one
        // of the lists holds both, in the order they arrived.
        HashMap<CalendarDay, List<GetEarlyWarningBean>> hashMap = new HashMap<>();
        List<GetEarlyWarningBean> itemList;
        for (GetEarlyWarningBean item : list) {
            Date date_date = TimeUtil.getDayDateFromStr(item.getCreateTime());
            CalendarDay calendarDay = CalendarDay.from(date_date);

            itemList = hashMap.get(calendarDay);
            if (itemList == null) {
                itemList = new ArrayList<>();
                hashMap.put(calendarDay, itemList);
            }

            itemList.add(item);

        }

        return hashMap;

    }


    /**
     * Only stores the day; getCurrentDayData looks it up in the most recently loaded map.
     */
    public void setCurDay(CalendarDay date) {
        this.curDay = date;
    }

    @Override
    public List<GetEarlyWarningBean> getCurrentDayData() {
        // Returns null both when no day is chosen and when the chosen day has no warnings.
        if (curDay == null) {
            return null;
        }
        return mCalendarDayListHashMap.get(curDay);
    }

    public CalendarDay getCurDay() {
        return curDay;
    }


}
