/*
 * Lets the user pick a reminder date on a calendar that starts on today. OK hands the selected day
 * to RemindDatePresenter.saveMemo, and finishView closes with result 2; cancel closes with no
 * result set.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.R;
import com.xh.aosctch.enroll.presenter.impl.RemindDatePresenter;
import com.xh.aosctch.enroll.ui.IRemindDateView;
import com.xh.common.base.BaseActivity;

public class RemindDateActivity extends BaseActivity<IRemindDateView, RemindDatePresenter>
        implements IRemindDateView {

    @Bind(R.id.memo_remind_calendar_view)
    MaterialCalendarView memoRemindCalendarView;
    @Bind(R.id.memo_remind_cancel)
    TextView memoRemindCancel;
    @Bind(R.id.memo_remind_ok)
    TextView memoRemindOk;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remind_date;
    }

    @Override
    public void initView() {
        mHeadWidget.setTitleText(R.string.stu_info_contact_remind);
        // The presenter reads the launching intent before any save can happen.
        presenter.getIntentFromSuper(getIntent());
        memoRemindCalendarView.setSelectedDate(CalendarDay.today());
    }

    @Override
    public RemindDatePresenter initPresenter() {
        return new RemindDatePresenter();
    }


    @OnClick({R.id.memo_remind_cancel, R.id.memo_remind_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.memo_remind_cancel:
                // Finishing without setResult leaves the default canceled result, so
                // PersonalMemoActivity neither clears its input nor reloads.
                finish();
                break;
            case R.id.memo_remind_ok:
                // This is today unless the user picked another day.
                CalendarDay calendarDay = memoRemindCalendarView.getSelectedDate();
                presenter.saveMemo(calendarDay);
                break;
        }
    }

    @Override
    public void finishView() {
        // tells PersonalMemoActivity that the memo was saved
        setResult(2);
        finish();
    }
}
