/*
 * Presenter contract for the class-schedule screen. getNetClassScheduleData requests a month's
 * statistics from the network. getSyllabusDetails and getClassSchedules return data directly: a
 * day's detail list, and a month's statistics keyed by CalendarDay.
 */
package com.xh.aosctch.classmanager.presenter;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.aosctch.bean.entity.SyllabusStaEntity;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.HashMap;
import java.util.List;

public interface IClassSchedulePresenter extends IBasePresenter {

    /**
     * 获取课表统计网络数据
     */
    void getNetClassScheduleData(String month);

    /**
     * 从本地获取数据用于列表显示
     */
    List<SyllabusStaDetailEntity> getSyllabusDetails(String day);

    /**
     * 获取课表统计数据用户日历页面展示
     */
    HashMap<CalendarDay, SyllabusStaEntity> getClassSchedules(String month);

    /**
     * list点击事件处理
     */
    void onListItemClick(SyllabusStaDetailEntity entity);

}
