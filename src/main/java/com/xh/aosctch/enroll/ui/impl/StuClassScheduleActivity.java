/*
 * Shows a student's class schedule as a calendar with a list of one day's lessons. initView passes
 * the intent to the presenter, builds the list adapter, and asks for both local and network
 * schedules. Each schedule arrives as a map from day to lessons, through showLocalData or
 * showNetDataSuccess. Both go through refreshData, which redecorates the calendar and asks the
 * presenter for the selected day's lessons. The presenter answers through showSelectCoursesList,
 * which replaces the list rows; tapping a date follows the same route through onDateClick. A
 * network failure is shown as an error toast.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.support.annotation.NonNull;
import android.widget.ListView;

import butterknife.Bind;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.prolificinteractive.materialcalendarview.interfaces.OnDateSelectedListener;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.decorator.ScheduleClassDecorator;
import com.xh.aosctch.bean.responsebean.ClassScheduleSub;
import com.xh.aosctch.enroll.presenter.impl.StuClassSchedulePresenter;
import com.xh.aosctch.enroll.ui.IStuClassScheduleView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 课程表
 */
public class StuClassScheduleActivity extends BaseActivity<IStuClassScheduleView, StuClassSchedulePresenter>
        implements IStuClassScheduleView {
    @Bind(R.id.stu_class_schedule_mcv)
    MaterialCalendarView mStuClassScheduleMcv;      // 日历
    @Bind(R.id.stu_class_schedule_lv)
    ListView mStuClassScheduleLv;                   // 课程列表

    private QuickAdapter<ClassScheduleSub> mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_stu_class_schedule;
    }

    @Override
    public void initView() {
        mHeadWidget.setTitleText(R.string.stu_class_schedule);
        presenter.parseIntent(getIntent());
        // adapter
        initAdapter();
        // data
        presenter.getLocalData();
        // net
        presenter.getNetData();
        // Selecting today means a refresh that arrives later lists today's lessons until the user
        // picks another date.
        mStuClassScheduleMcv.setSelectedDate(CalendarDay.today());
        // date 改变
        mStuClassScheduleMcv.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // The selected flag is not checked, so any date callback makes the presenter
                // reload the list for that date.
                presenter.onDateClick(date);
            }
        });
    }

    /**
     * Adapter
     * */
    private void initAdapter() {
        // The adapter starts with a null list, and rows appear only when showSelectCoursesList
        // calls replaceAll.
        mAdapter = new QuickAdapter<ClassScheduleSub>(this, R.layout.list_item_stu_class_schedule, null) {
            @Override
            protected void convert(BaseAdapterHelper helper, ClassScheduleSub item) {
                // For example, class_total_num 12 and class_num 3 give the texts "共12讲" and "第3讲";
                // %s prints each value as its string form.
                helper.setText(R.id.item_classschedule_name, item.getClass_name())
                        .setText(R.id.item_classschedule_total_num, String.format(Locale.getDefault(), "共%s讲", item.getClass_total_num()))
                        .setText(R.id.item_classschedule_num, String.format(Locale.getDefault(), "第%s讲", item.getClass_num()));
            }
        };
        mStuClassScheduleLv.setAdapter(mAdapter);
    }

    /**
     * 刷新数据
     * */
    private void refreshData(HashMap<CalendarDay, ArrayList<ClassScheduleSub>> scheduleMap) {
        // 清除装饰
        mStuClassScheduleMcv.removeDecorators();
        // 刷新装饰
        mStuClassScheduleMcv.addDecorator(new ScheduleClassDecorator(scheduleMap));
        // 刷新列表
        presenter.onDateClick(mStuClassScheduleMcv.getSelectedDate());
    }

    @Override
    public StuClassSchedulePresenter initPresenter() {
        return new StuClassSchedulePresenter();
    }

    /**
     * 本地数据
     * */
    @Override
    public void showLocalData(HashMap<CalendarDay, ArrayList<ClassScheduleSub>> scheduleMap) {
        // 刷新数据
        refreshData(scheduleMap);
    }

    /**
     * 列表
     * */
    @Override
    public void showSelectCoursesList(List<ClassScheduleSub> lists) {
        // The null check skips results that arrive before initAdapter has created the adapter.
        if (mAdapter != null) {
            mAdapter.replaceAll(lists);
        }
    }

    /**
     * 网络
     * */
    @Override
    public void showNetDataSuccess(HashMap<CalendarDay, ArrayList<ClassScheduleSub>> scheduleMap) {
        // 刷新数据
        refreshData(scheduleMap);
    }

    @Override
    public void showNetDataFailed(String errorMsg) {
        // errorMsg is passed to the toast unchanged, and the calendar and list keep the data they
        // already had.
        CustomToastUtil.showErrorToast(errorMsg);
    }
}
