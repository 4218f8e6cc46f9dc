/*
 * Shows warnings that are already handled, marked on a month calendar and listed for the selected
 * day. The activity gives WarningHandlePresenter the selected day and month and asks it to load.
 * refreshData then redraws the calendar marks from the per-day map and fills the list with
 * getCurrentDayData. Picking a date only re-reads presenter data, while changing month starts a
 * new load. Row taps and study-status buttons open StudyStatusActivity with the bean under
 * "ERRLY_WARNING".
 */
package com.xh.aosctch.enroll.ui.impl;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.prolificinteractive.materialcalendarview.interfaces.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.interfaces.OnMonthChangedListener;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.aosctch.enroll.adapter.HandleWarningDecorator;
import com.xh.aosctch.enroll.adapter.WarningListAdapter;
import com.xh.aosctch.enroll.presenter.impl.WarningHandlePresenter;
import com.xh.aosctch.enroll.ui.IWarningHandleView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.HashMap;
import java.util.List;

public class WarningHandleActivity extends BaseActivity<IWarningHandleView, WarningHandlePresenter> implements IWarningHandleView, AdapterView.OnItemClickListener {
    @Bind(R.id.class_schedule_mcv)
    MaterialCalendarView mMaterialCalendarView;
    @Bind(R.id.warning_list_view)
    ListView mListView;
    @Bind(R.id.correct_empty_layout)
    RelativeLayout emptyRl;
    WarningListAdapter mWarningListAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_warning_handle;
    }

    @Override
    public void initView() {
        mHeadWidget.setTitleText(R.string.have_done_warning);
        // The adapter must exist before the load, because refreshData fills it.
        initAdapter();

        // Today is set on the presenter before the first load, so the first refreshData selects
        // today and lists its entries.
        initMemoMonthCalendarView();
        presenter.getNetWarningList();

    }


    private void initAdapter() {
        mWarningListAdapter = new WarningListAdapter(this);
        mWarningListAdapter.setHandleWarning(true);
        mListView.setEmptyView(emptyRl);
        mListView.setAdapter(mWarningListAdapter);
        // The activity itself handles row taps, in onItemClick below.
        mListView.setOnItemClickListener(this);

        mWarningListAdapter.setStudyStatusListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Object tagObj = v.getTag();
                if (tagObj != null && tagObj instanceof GetEarlyWarningBean) {
                    GetEarlyWarningBean entity = (GetEarlyWarningBean) tagObj;
                    Intent data = new Intent();
                    data.putExtra("ERRLY_WARNING", entity);
                    XHActivityUtil.startActivity(WarningHandleActivity.this, StudyStatusActivity.class, data);
                }
            }
        });
    }

    @Override
    public WarningHandlePresenter initPresenter() {
        return new WarningHandlePresenter();
    }

    private void initMemoMonthCalendarView() {
        mMaterialCalendarView.setSelectedDate(CalendarDay.today());
        presenter.setCurDay(CalendarDay.today());
        mMaterialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // The day is updated first so getCurrentDayData returns entries for the new date;
                // no network request is made.
                presenter.setCurDay(date);

                List<GetEarlyWarningBean> lisData = presenter.getCurrentDayData();
                mWarningListAdapter.replaceAll(lisData);
            }
        });

        mMaterialCalendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // The presenter gets the new year and month, then the list and marks are refreshed
                // later through refreshData.
                presenter.setMonth(TimeUtil.getYea2MonthFromDate(date.getDate()));
                presenter.getNetWarningList();
            }
        });
    }

    @Override
    public void refreshData(HashMap<CalendarDay, List<GetEarlyWarningBean>> calendarDayListHashMap) {
        // Old decorators are removed first so marks from a previous load do not pile up on the
        // calendar.
        mMaterialCalendarView.removeDecorators();
        HandleWarningDecorator handleDecorator = new HandleWarningDecorator(this, calendarDayListHashMap);
        mMaterialCalendarView.addDecorator(handleDecorator);
        // The presenter's day is selected again so the highlight matches the entries shown below
        // it.
        mMaterialCalendarView.setSelectedDate(presenter.getCurDay());

        mWarningListAdapter.replaceAll(presenter.getCurrentDayData());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the list position directly as the adapter index.
        GetEarlyWarningBean item = mWarningListAdapter.getItem(position);
        Intent data = new Intent();
        data.putExtra("ERRLY_WARNING", item);
        XHActivityUtil.startActivity(this, StudyStatusActivity.class, data);
    }
}
