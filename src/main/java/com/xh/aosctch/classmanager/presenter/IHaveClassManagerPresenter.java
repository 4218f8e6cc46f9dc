/*
 * Presenter contract for the in-class management screen; unlike most neighbours it does not extend
 * IBasePresenter. It requests course statistics for a Calendar and selected time, returns a day's
 * statistics list, and maps a week's date strings to integers. It also handles list, more and
 * total-schedule clicks.
 */
package com.xh.aosctch.classmanager.presenter;

import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public interface IHaveClassManagerPresenter {

    /**
     * 课堂统计列表点击
     */
    void onListItemClick(SyllabusStaDetailEntity entity);


    /**
     * 获取指定日期的总结列表数据
     */
    List<SyllabusStaDetailEntity> getSyllabusStaDetailLists(String day);

    /**
     * 根据日期的周数据，填充显示对应周的天数/日期
     */
    HashMap<String, Integer> getWeekDataMap(ArrayList<String> dates);

    /**
     * 获取网络课程统计
     */
    void getNetSyllabusSta(Calendar currentCalendar, String selectTime);

    /**
     * 更多点击
     */
    void onHomeworkListBtnClick();

    /**
     * 跳转课程总表
     */
    void onScheduleClassTotalClick();
}
