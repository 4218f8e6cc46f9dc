/*
 * Shows a month calendar of memos with a list of the memos for the selected day, driven by
 * MemoMonthPresenter. Reloads come from getMemoByMoth on resume, from the refresh icon and on
 * month changes. refreshView then redraws the calendar decorator, reselects the presenter's
 * current day and refills the list. Picking a day only moves the presenter's current day and
 * refills the list from data it already holds. Tapping a row opens PersonalMemoActivity, and
 * status changes from the adapter go back to the presenter.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.prolificinteractive.materialcalendarview.interfaces.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.interfaces.OnMonthChangedListener;
import com.xh.aosctch.R;
import com.xh.aosctch.adapter.CurDayMemoDecorator;
import com.xh.aosctch.adapter.MemoMonthAdapter;
import com.xh.aosctch.enroll.presenter.impl.MemoMonthPresenter;
import com.xh.aosctch.enroll.ui.IMemoMonthView;
import com.xh.common.base.BaseActivity;
import com.xh.common.http.CallBack;
import com.xh.common.util.TimeUtil;

public class MemoMonthActivity extends BaseActivity<IMemoMonthView, MemoMonthPresenter>
        implements IMemoMonthView {

    /**
     * Bound fields stay non-private because the view binder assigns them directly.
     */
    @Bind(R.id.memo_month_listview)
    ListView memoMonthListview;

    @Bind(R.id.memo_month_calendarView)
    MaterialCalendarView memoMonthCalendarView;

    private MemoMonthAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_memo_month;
    }

    @Override
    public void initView() {
        presenter.initData();
        mHeadWidget.setTitleText(R.string.stu_info_super_memo)
                .setRightAfterIcon(R.mipmap.ic_refresh)
                .setRightAfterImgOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.getMemoByMoth();
                    }
                });
        initMemoMonthCalendarView();
        initAdapter();
    }

    @Override
    protected void onResume() {
        // Fetching on every resume also reloads after returning from PersonalMemoActivity.
        presenter.getMemoByMoth();
        super.onResume();
    }

    private void initAdapter() {
        adapter = new MemoMonthAdapter(this);
        memoMonthListview.setAdapter(adapter);
        adapter.setJump2MemoPersonalClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter must tag the clicked view with an Integer id; a tag of another type
                // or a null tag makes this unboxing cast throw.
                int us_id = (int) v.getTag();
                Intent intent = new Intent(MemoMonthActivity.this, PersonalMemoActivity.class);
                intent.putExtra("KEY_STUDENT_ID", us_id);
                intent.putExtra("KEY_IS_JUMP_FROM_MONTH", true);
                startActivity(intent);
            }
        });
        adapter.setOperateMemoStatusCallBack(new CallBack() {
            @Override
            public void back(int status, Object obj) {
                // obj must be non-null; its string form is passed on as the memo's mongo id
                // together with the new status.
                String mongoId = obj.toString();
                presenter.updateMemoStatus(status, mongoId);
            }
        });
        // Starting on today makes the first refreshView select today and list its memos.
        presenter.setCurDay(CalendarDay.today());
    }

    private void initMemoMonthCalendarView() {
        memoMonthCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget,
                                       @NonNull CalendarDay date, boolean selected) {
                // No fetch here: the list is refilled from the presenter's held data for the new
                // current day. This uses adapter, which initAdapter creates after this listener is
                // registered.
                presenter.setCurDay(date);
                adapter.replaceAll(presenter.getDataAfterAsyncByCalendarDay());
            }
        });
        memoMonthCalendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // The month must be set before getMemoByMoth so that the fetch uses the new month.
                presenter.setMonth(TimeUtil.getYea2MonthFromDate(date.getDate()));
                presenter.getMemoByMoth();
            }
        });
    }

    @Override
    public MemoMonthPresenter initPresenter() {
        return new MemoMonthPresenter();
    }

    @Override
    public void refreshView() {
        // Removing the old decorators first keeps them from stacking up on each refresh.
        memoMonthCalendarView.removeDecorators();
        memoMonthCalendarView.addDecorator(new
                CurDayMemoDecorator(this, presenter.getDataAfterAsync()));
        // Reselects the presenter's current day so the highlighted date matches the listed memos.
        memoMonthCalendarView.setSelectedDate(presenter.getCurDay());
        adapter.replaceAll(presenter.getDataAfterAsyncByCalendarDay());
    }
}
