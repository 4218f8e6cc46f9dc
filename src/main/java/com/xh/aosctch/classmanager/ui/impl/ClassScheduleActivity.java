/*
 * Shows a month calendar that marks class days, with the selected day's classes listed below it.
 * initView sets the title, installs the calendar listeners, seeds the month and day strings from
 * the current time, fills the list from the presenter, then requests that month from the network.
 * The presenter answers through showGetNetClassScheduleSuccess, which rebuilds the decorator and
 * list for the stored month and day, or through the failure callback, which shows a toast. Picking
 * a day swaps the list contents, and changing month requests the new month.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.prolificinteractive.materialcalendarview.interfaces.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.interfaces.OnMonthChangedListener;
import com.xh.aosctch.R;
import com.xh.aosctch.adapter.HaveClassManagerAdapter;
import com.xh.aosctch.bean.decorator.ClassScheduleDecorator;
import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.aosctch.bean.entity.SyllabusStaEntity;
import com.xh.aosctch.classmanager.presenter.impl.ClassSchedulePresenter;
import com.xh.aosctch.classmanager.ui.IClassScheduleView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.TimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 班级课程查看界面
 */
public class ClassScheduleActivity extends BaseActivity<IClassScheduleView, ClassSchedulePresenter> implements IClassScheduleView {

    @Bind(R.id.class_schedule_mcv)
    MaterialCalendarView mClassScheduleMcv;
    @Bind(R.id.class_schedule_lv)
    ListView mClassScheduleLv;

    HaveClassManagerAdapter mAdapter;

    private String mCurMonthStr;
    private String mCurSelectDayStr;
    /**
     * Maps each calendar day to its schedule summary. The date listener uses it to tell whether a
     * day has classes.
     */
    private HashMap<CalendarDay, SyllabusStaEntity> mHashMaps;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_class_schedule;
    }

    @Override
    public void initView() {
        // Keep the order below: initAdapter reads the day string that initMaterialCalendarView
        // sets, and the request needs its month string.
        initHeadWidget();

        // 初始化 MaterialCalendarView 信息
        initMaterialCalendarView();

        // 初始化  ListView 相关信息
        initAdapter();

        presenter.getNetClassScheduleData(mCurMonthStr);
    }


    /**
     * 初始化 HeadWidget
     */
    private void initHeadWidget() {
        mHeadWidget.setTitleText(R.string.schedule_class_total);
    }

    /**
     * 初始化 MaterialCalendarView
     */
    private void initMaterialCalendarView() {
        mClassScheduleMcv.setSelectedDate(CalendarDay.today());
        mClassScheduleMcv.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Stored even when the day has no classes, so a later refresh redisplays this day.
                mCurSelectDayStr = TimeUtil.getYea2DayFromDate(date.getCalendar().getTime());

                if (mAdapter != null) {
                    SyllabusStaEntity item = mHashMaps.get(date);
                    // A day without an entry clears the list. Otherwise details are fetched by the
                    // entry's own date-time string.
                    if (item == null) {
                        mAdapter.replaceAll(null);
                    } else {
                        List<SyllabusStaDetailEntity> detailList =
                                presenter.getSyllabusDetails(item.getSs_date_time());
                        mAdapter.replaceAll(detailList);
                    }
                }
            }
        });

        mClassScheduleMcv.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                Date startDate = date.getDate();
                // Storing the month lets the success callback redraw this month once its data
                // arrives.
                mCurMonthStr = TimeUtil.getYea2MonthFromDate(startDate);

                presenter.getNetClassScheduleData(mCurMonthStr);
            }
        });

        // Seeds both strings from the current time, matching the date selected at the top of this
        // method.
        Calendar calendar = Calendar.getInstance();
        mCurMonthStr = TimeUtil.getYea2MonthFromDate(calendar.getTime());
        mCurSelectDayStr = TimeUtil.getYea2DayFromDate(calendar.getTime());


        // 初始化 Hashmap 课程信息
        mHashMaps = presenter.getClassSchedules(mCurMonthStr);
        // Built from whatever the presenter holds before the network request returns; refreshView
        // replaces it later.
        mClassScheduleMcv.addDecorator(new ClassScheduleDecorator(this, mHashMaps));
    }


    /**
     * 初始化 Adapter
     */
    private void initAdapter() {
        mAdapter = new HaveClassManagerAdapter(this);
        mAdapter.setShowRedPoint(true);

        // Uses today's day string, set in initMaterialCalendarView, for the initial list contents.
        List<SyllabusStaDetailEntity> details = presenter.getSyllabusDetails(mCurSelectDayStr);

        mAdapter.replaceAll(details);

        mClassScheduleLv.setAdapter(mAdapter);

        mClassScheduleLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each list row's item is a detail entity, which is handed to the presenter for
                // handling.
                SyllabusStaDetailEntity detailEntity = (SyllabusStaDetailEntity) parent.getItemAtPosition(position);
                presenter.onListItemClick(detailEntity);
            }
        });
    }


    /**
     * 刷新视图
     */
    private void refreshView() {
        // Does nothing while the calendar field is null.
        if (mClassScheduleMcv != null) {
            // 移除 MaterialCalendarView 所有修饰符
            mClassScheduleMcv.removeDecorators();

            // 更新修饰符
            mHashMaps = presenter.getClassSchedules(mCurMonthStr);
            // Decorators are removed first, so marks from the previous month's map do not pile up.
            mClassScheduleMcv.addDecorator(new ClassScheduleDecorator(this, mHashMaps));

            // 更新数据适配器
            List<SyllabusStaDetailEntity> detailList = presenter.getSyllabusDetails(mCurSelectDayStr);
            // Reloads the last selected day even if the month has changed since.
            mAdapter.replaceAll(detailList);
        }
    }


    @Override
    protected void onDestroy() {
        // Clears the stored state before the base class finishes destruction.
        mCurMonthStr = null;
        mCurSelectDayStr = null;
        mHashMaps = null;
        super.onDestroy();
    }

    @Override
    public ClassSchedulePresenter initPresenter() {
        return new ClassSchedulePresenter();
    }


    @Override
    public void showGetNetClassScheduleSuccess() {
        refreshView();
    }

    @Override
    public void showGetNetClassScheduleFailed(String errorStr) {
        // A failed request only shows the error, leaving the calendar and list as they were.
        CustomToastUtil.showErrorToast(errorStr);
    }
}
