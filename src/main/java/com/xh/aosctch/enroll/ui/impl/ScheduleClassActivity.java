/*
 * Runs a calendar-based class-scheduling screen as the view side of a presenter pair. It forwards
 * user actions to ScheduleClassPresenter: date changes, pattern radio clicks, time-slot taps, the
 * main button, and the back and home keys. It then renders whatever the presenter sends back
 * through the IScheduleClassView callbacks. Each timetable result redraws the calendar decorators.
 * Each date change empties the row of time-slot TextViews, and addSelectTimeViewPre and
 * addSelectTimeViewForSingleLineTxt rebuild that row. The show*Time callbacks then restyle
 * individual slots by their position in selectTimeTxtViews.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.prolificinteractive.materialcalendarview.interfaces.OnDateSelectedListener;
import com.xh.aosctch.R;
import com.xh.aosctch.adapter.holder.ScheduleClassHolder;
import com.xh.aosctch.bean.decorator.ScheduleClassDecorator;
import com.xh.aosctch.bean.event.ScheduleSuccessEvent;
import com.xh.aosctch.bean.responsebean.ClassScheduleSub;
import com.xh.aosctch.enroll.presenter.impl.ScheduleClassPresenter;
import com.xh.aosctch.enroll.ui.IScheduleClassView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.NumberUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.util.XHToast;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ScheduleClassActivity extends BaseActivity<IScheduleClassView,
        ScheduleClassPresenter> implements IScheduleClassView {
    @Bind(R.id.my_class_schedule_class_btn_sure)
    Button mMyClassScheduleClassBtnSure;
    @Bind(R.id.my_class_schedule_class_calendarView)
    MaterialCalendarView mMyClassScheduleClassCalendarView;
    @Bind(R.id.every_day_rb)
    RadioButton mEveryDayRb;
    @Bind(R.id.every_friday_rb)
    RadioButton mEveryFridayRb;
    @Bind(R.id.every_saturday_rb)
    RadioButton mEverySaturdayRb;
    @Bind(R.id.every_sunday_rb)
    RadioButton mEverySundayRb;
    @Bind(R.id.every_interval_rb)
    RadioButton mEveryIntervalRb;
    @Bind(R.id.schedule_class_pattern_rg)
    RadioGroup mScheduleClassPatternRg;
    @Bind(R.id.my_class_schedule_class_layout_select_time)
    LinearLayout mMyClassScheduleClassLayoutSelectTime;
    @Bind(R.id.my_class_schedule_class_layout_select_time_scrollview)
    HorizontalScrollView mMyClassScheduleClassLayoutSelectTimeScrollview;
    @Bind(R.id.my_class_schedule_class_txt_cur_speak)
    TextView mMyClassScheduleClassTxtCurSpeak;
    @Bind(R.id.my_class_schedule_class_all_speak)
    TextView mMyClassScheduleClassAllSpeak;
    @Bind(R.id.my_class_schedule_class_bottom_layout)
    LinearLayout mMyClassScheduleClassBottomLayout;

    /**
     * 重新排课时，清除无课程弹出对话框
     */
    private Dialog mClassAgainDialog;
    /**
     * 用于创建选择日期TxtView
     */
    private LinearLayout.LayoutParams lineParams;
    /**
     * Shared by every slot TextView: 80dp wide, as tall as the row, with a 4dp margin on each
     * side, all set in initSelectTimeParams.
     */
    private LinearLayout.LayoutParams txtParams;
    /**
     * Slot TextViews in the order they were added, with no dividers. Because a divider follows
     * every slot in the layout, list index i matches layout child 2i; for example, position 3 is
     * child 6. The presenter's position arguments index this list.
     */
    private ArrayList<TextView> selectTimeTxtViews;
    /**
     * 重新排课默认选中逻辑
     */
    private boolean isCancelEnable;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_schedule_class;
    }

    /**
     * selectTimeTxtViews is created in initSelectTimeParams, which must finish before any date
     * callback clears the list or adds to it. The local and network timetables are requested after
     * the intent has been parsed.
     */
    @Override
    public void initView() {
        presenter.parseIntent(getIntent());
        initRadioGroup();
        initSelectTimeParams();
        presenter.getLocalTimeTable();
        presenter.getNetTimeTable();

        // The date listener is registered only further down, so selecting today here does not
        // reach the presenter. Today's slots are therefore requested with a direct onDateClick
        // call.
        mMyClassScheduleClassCalendarView.setSelectedDate(CalendarDay.today());
        presenter.onDateClick(mMyClassScheduleClassCalendarView.getSelectedDate());
        mMyClassScheduleClassCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull
                    CalendarDay date, boolean selected) {
                // The old date's slots are dropped from the list and the layout, and the row is
                // scrolled back to its start, before the new date is handed to the presenter. This
                // keeps the stale slots from being indexed.
                selectTimeTxtViews.clear();
                mMyClassScheduleClassLayoutSelectTimeScrollview.scrollTo(0, 0);
                mMyClassScheduleClassLayoutSelectTime.removeAllViews();
                presenter.onDateClick(date);
            }
        });
        // The header back arrow goes through checkSubmitOK rather than finishing directly, the
        // same path the back key takes.
        mHeadWidget.setLeftImgOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkSubmitOK();
            }
        });
    }

    private void initRadioGroup() {
        mScheduleClassPatternRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener
                () {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change of checked state resets isCancelEnable, including the change made by
                // clearCheck. That reset is what lets a newly checked pattern start over.
                isCancelEnable = false;
            }
        });
        initRadioButton(mEveryDayRb);
        initRadioButton(mEveryFridayRb);
        initRadioButton(mEverySaturdayRb);
        initRadioButton(mEverySundayRb);
        initRadioButton(mEveryIntervalRb);
    }

    /**
     * Clicking an already-checked pattern clears it. Android toggles a RadioButton before its
     * click listener runs, so a click that newly checks a button first resets isCancelEnable to
     * false through the group listener. The listener then sends that button's flag and sets
     * isCancelEnable to true. A second click on the same checked button does not change the check,
     * so the first branch clears the group and sends FLAG_EVERY_DEFAULT. clearCheck resets the
     * flag to false, and the final line sets it back to true.
     */
    private void initRadioButton(final RadioButton radioButton) {
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancelEnable && radioButton.isChecked()) {
                    mScheduleClassPatternRg.clearCheck();
                    presenter.setCurrentFlag(ScheduleClassPresenter.FLAG_EVERY_DEFAULT);
                } else {
                    switch (v.getId()) {
                        case R.id.every_day_rb:
                            presenter.setCurrentFlag(ScheduleClassPresenter.FLAG_EVERY_DAY);
                            break;
                        case R.id.every_friday_rb:
                            presenter.setCurrentFlag(ScheduleClassPresenter.FLAG_EVERY_FRIDAY);
                            break;
                        case R.id.every_saturday_rb:
                            presenter.setCurrentFlag(ScheduleClassPresenter.FLAG_EVERY_SATURDAY);
                            break;
                        case R.id.every_sunday_rb:
                            presenter.setCurrentFlag(ScheduleClassPresenter.FLAG_EVERY_SUNDAY);
                            break;
                        case R.id.every_interval_rb:
                            presenter.setCurrentFlag(ScheduleClassPresenter.FLAG_INTERVAL);
                            break;
                        default:
                            presenter.setCurrentFlag(ScheduleClassPresenter.FLAG_EVERY_DEFAULT);
                            break;
                    }
                }
                // This runs after both branches, so its result depends on any reset that
                // clearCheck made during the same click.
                isCancelEnable = !isCancelEnable;
            }
        });
    }

    private void initSelectTimeParams() {
        mMyClassScheduleClassLayoutSelectTime.removeAllViews();
        selectTimeTxtViews = new ArrayList<>();
        // Dividers are 1 pixel wide and as tall as the row.
        lineParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
        int width = NumberUtil.dip2px(this, 80);
        int margin = NumberUtil.dip2px(this, 4);
        txtParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        txtParams.setMargins(margin, margin, margin, margin);
    }

    /**
     * 更新演讲点
     */
    private void refreshView(HashMap<CalendarDay, ArrayList<ClassScheduleSub>> data) {
        // The old decorators are removed first so repeated refreshes, local then network, do not
        // stack on each other.
        mMyClassScheduleClassCalendarView.removeDecorators();
        mMyClassScheduleClassCalendarView.addDecorator(new ScheduleClassDecorator(data));
        showBottomLayout();
    }

    private void showBottomLayout() {
        if (mMyClassScheduleClassBottomLayout.getVisibility() != View.VISIBLE) {
            mMyClassScheduleClassBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The button's current label is passed on. The showButton* methods set that label to one of
     * several strings, so the presenter tells the actions apart by the text. A ParseException from
     * the presenter only shows a toast.
     */
    @OnClick(R.id.my_class_schedule_class_btn_sure)
    public void onClick(View view) {
        try {
            presenter.onScheduleClassButtonClick(mMyClassScheduleClassBtnSure.getText()
                    .toString());
        } catch (ParseException e) {
            XHToast.show("时间格式不正确，请退出重试", 1);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the re-schedule dialog in case it is still showing, before the base class
        // tears down the activity.
        Utils.dismissDialog(mClassAgainDialog);
        super.onDestroy();
    }

    @Override
    public ScheduleClassPresenter initPresenter() {
        return new ScheduleClassPresenter();
    }

    @Override
    public void showNoSubmitDialog(String noSubmitStr) {
        DialogUtil.showCustomBtnNameDialog(this, noSubmitStr, "清除并退出", "继续排课", new
                DialogUtil.CallBack() {
                    @Override
                    public void back(int type, Object obj) {
                        if (type == DialogUtil.CLICK_NEGATIVE) {
                            presenter.clearCache();
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onShowScheduleClassTitle() {
        mHeadWidget.setTitleText(R.string.myclass_schedule_class);
    }

    @Override
    public void onShowScheduleClassAgainTitle() {
        mHeadWidget
                .setTitleText(R.string.myclass_schedule_class_again)
                .setRightText(R.string.myclass_clear_un_have_course)
                .setRightTextOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFastDoubleClick keeps a quick double tap from opening two dialogs. The
                        // dialog callback ignores type, so every callback it delivers triggers
                        // onClearUnHaveCourseClick.
                        if (!Utils.isFastDoubleClick()) {
                            mClassAgainDialog = DialogUtil.returnScheduleClassAgainDialog(
                                    ScheduleClassActivity.this, getString(R.string
                                            .dialog_schedule_again_info),
                                    getString(R.string.dialog_schedule_again_info2), new DialogUtil
                                            .CallBack() {
                                        @Override
                                        public void back(int type, Object obj) {
                                            presenter.onClearUnHaveCourseClick();
                                        }
                                    });
                        }
                    }
                });
    }

    @Override
    public void showLocalCourseTableData(HashMap<CalendarDay, ArrayList<ClassScheduleSub>> data) {
        refreshView(data);
    }

    @Override
    public void showNetCourseTableDataSuccess(HashMap<CalendarDay, ArrayList<ClassScheduleSub>>
            data) {
        // The network reply can arrive after the activity has started finishing or after its views
        // were unbound. In that case it is dropped.
        if (isFinishing() || mMyClassScheduleClassCalendarView == null) {
            return;
        }
        refreshView(data);
        presenter.refreshTime();
    }

    @Override
    public void showNetCourseTableDataFailed(String errorStr) {
        CustomToastUtil.showErrorToast(errorStr);
    }

    /**
     * Clears the list and the layout together so position indexes restart at 0 for the new set of
     * slots.
     */
    @Override
    public void addSelectTimeViewPre() {
        selectTimeTxtViews.clear();
        mMyClassScheduleClassLayoutSelectTime
                .removeAllViews();
    }

    @Override
    public void addSelectTimeViewForSingleLineTxt(final ScheduleClassHolder holder, boolean
            isTextEnable, String timeStr) {
        // Each slot carries its holder in tag_first for the click handler. Disabled slots are
        // still added, so positions stay aligned with the presenter's ordering. A divider is
        // appended after every slot.
        TextView txt = new TextView(this);
        txt.setTag(R.id.tag_first, holder);
        selectTimeTxtViews.add(txt);
        txt.setOnClickListener(selectTimeTxtOnClick);
        txt.setLayoutParams(txtParams);
        txt.setGravity(Gravity.CENTER);
        txt.setText(timeStr);
        txt.setEnabled(isTextEnable);
        mMyClassScheduleClassLayoutSelectTime.addView(txt);
        View lineView = new View(this);
        lineView.setLayoutParams(lineParams);
        lineView.setBackgroundColor(Utils.getColor(this, R.color.bg_color_gray));
        mMyClassScheduleClassLayoutSelectTime.addView(lineView);
    }

    /**
     * Shared by all slots. It reads the holder from the tag at click time, so a holder replaced
     * later by showDefaultTime or showScheduleAfterTime is the one sent to onTimeClick.
     */
    private View.OnClickListener selectTimeTxtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (selectTimeTxtViews == null) {
                return;
            }
            if (v instanceof TextView) {
                TextView txt = (TextView) v;
                ScheduleClassHolder tmpHolder = (ScheduleClassHolder) txt.getTag(R.id.tag_first);
                presenter.onTimeClick(tmpHolder);
            }
        }
    };

    @Override
    public void showCurrentSpeakTitle(String title) {
        mMyClassScheduleClassTxtCurSpeak.setText(title);
    }

    @Override
    public void showTotalSpeakNum(String totalNum) {
        mMyClassScheduleClassAllSpeak.setText(totalNum);
    }

    @Override
    public void showSubmitSuccess(String successMsg) {
        // Result code 102 and a ScheduleSuccessEvent are issued only after the user confirms the
        // dialog. The already-submitted path below ends the same way.
        DialogUtil.showCallBackDialog(ScheduleClassActivity.this, successMsg, "确定", new DialogUtil
                .CallBack() {
            @Override
            public void back(int type, Object obj) {
                setResult(102);
                EventBus.getDefault().post(new ScheduleSuccessEvent());
                finish();
            }
        });
    }

    @Override
    public void showScheduleClassAlreadySubmitted(String alertStr) {
        DialogUtil.showCallBackDialog(ScheduleClassActivity.this, alertStr, "确定", new DialogUtil
                .CallBack() {
            @Override
            public void back(int type, Object obj) {
                setResult(102);
                EventBus.getDefault().post(new ScheduleSuccessEvent());
                finish();
            }
        });
    }

    @Override
    public void showSubmitFail(String errorStr) {
        CustomToastUtil.showErrorToast(errorStr);
    }

    @Override
    public void showButtonDefault() {
        // Each showButton* method sets both enabled state and label. onClick passes that label to
        // the presenter, so label and action stay paired.
        mMyClassScheduleClassBtnSure.setEnabled(true);
        mMyClassScheduleClassBtnSure.setText(getString(R.string.myclass_schedule_class));
    }

    @Override
    public void showButtonUnEnable() {
        mMyClassScheduleClassBtnSure.setEnabled(false);
        mMyClassScheduleClassBtnSure.setText(getString(R.string.myclass_schedule_class));
    }

    @Override
    public void showButtonCancel() {
        mMyClassScheduleClassBtnSure.setEnabled(true);
        mMyClassScheduleClassBtnSure.setText(getString(R.string.cancel));
    }

    @Override
    public void showButtonSubmit() {
        mMyClassScheduleClassBtnSure.setEnabled(true);
        mMyClassScheduleClassBtnSure.setText(getString(R.string.submit));
    }

    @Override
    public void showButtonDelete() {
        mMyClassScheduleClassBtnSure.setEnabled(true);
        mMyClassScheduleClassBtnSure.setText(getString(R.string.delete));
    }

    @Override
    public void showDefaultTime(ScheduleClassHolder holder, int position) {
        // position must be a valid index into selectTimeTxtViews, otherwise get throws. The holder
        // in the tag is replaced before the slot is restyled.
        selectTimeTxtViews.get(position).setTag(R.id.tag_first, holder);
        selectTimeTxtViews.get(position).setTextColor(Utils.getColor(this, R.color.black));
        selectTimeTxtViews.get(position).setBackgroundColor(Utils.getColor(this,
                android.R.color.transparent));
    }

    @Override
    public void showUnEnableTime(int position) {
        // Disables the slot view itself, so later taps on it no longer reach selectTimeTxtOnClick.
        selectTimeTxtViews.get(position).setEnabled(false);
        selectTimeTxtViews.get(position).setTextColor(Utils.getColor(this, R.color
                .bg_color_gray3));
    }

    @Override
    public void showSelectTime(int position) {
        selectTimeTxtViews.get(position).setTextColor(Utils.getColor(this, android.R
                .color.white));
        selectTimeTxtViews.get(position).setBackgroundColor(Utils.getColor
                (this, R.color.app_primary));
    }

    @Override
    public void showScheduleAfterTime(ScheduleClassHolder holder, int position) {
        selectTimeTxtViews.get(position).setTag(R.id.tag_first, holder);
        selectTimeTxtViews.get(position).setTextColor(Utils.getColor(this, android.R
                .color.white));
        selectTimeTxtViews.get(position).setBackgroundColor(Utils.getColor
                (this, R.color.green_dark));
    }

    @Override
    public void showCancelTime(ScheduleClassHolder holder, int position) {
        selectTimeTxtViews.get(position).setTextColor(Utils.getColor(this, android.R
                .color.white));
        selectTimeTxtViews.get(position).setBackgroundColor(Utils.getColor
                (this, R.color.orange));
    }

    @Override
    public void showAlertTip(String alertStr) {
        DialogUtil.showNoCallBackDialog(this, alertStr);
    }

    @Override
    public void showPatternScheduleClassInterrupt(String errorMsg) {
        DialogUtil.showNoCallBackDialog(this, errorMsg);
    }

    @Override
    public void showClearRadioGroupClear() {
        mScheduleClassPatternRg.clearCheck();
    }

    @Override
    public void showDeleteAllotSuccess(String successStr) {
        CustomToastUtil.showSuccessToast(successStr);
    }

    @Override
    public void showMustClearAllot(String clearStr) {
        DialogUtil.showCancelDialog(this, clearStr, new DialogUtil.CallBack() {
            @Override
            public void back(int type, Object obj) {
                // Only a callback type of 1 starts the clear.
                if (1 == type) {
                    presenter.onClearUnHaveCourseClick();
                }
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Back and home are both consumed by returning true, so the default back handling does not
     * finish the screen. Both keys go through checkSubmitOK, and every other key gets the base
     * behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isIntercept = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                changeMonth();
                isIntercept = true;
                break;
            case KeyEvent.KEYCODE_HOME:
                changeMonth();
                isIntercept = true;
                break;
            default:
                isIntercept = super.onKeyDown(keyCode, event);
                break;
        }
        return isIntercept;

    }

    private void changeMonth() {
        presenter.checkSubmitOK();
    }
}
