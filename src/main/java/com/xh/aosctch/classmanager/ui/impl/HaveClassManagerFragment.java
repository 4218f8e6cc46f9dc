/*
 * Shows a seven-day strip of class dates above a ListView of the selected day's class entries. The
 * strip sits in a ViewFlipper and is anchored on mCurCalendar, with slot 1 the day before the
 * anchor. initWeekView builds it with labels, dates and per-day counts from the presenter, and
 * leaves mViewHolder pointing at it. Tapping a slot stores its date key in mCurSelectTime, colours
 * it red and reloads the list from the presenter. A horizontal fling of more than 80 pixels moves
 * the anchor by a week and requests new data, and showGetSyllabusStaSuccess redraws the strip and
 * list. On a new view, onActivityCreated must run initViewFlipper, initAdapter and selectSecond in
 * that order, because each step reads state the one before it sets.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.HaveClassManagerAdapter;
import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.aosctch.classmanager.presenter.impl.HaveClassManagerPresenter;
import com.xh.aosctch.classmanager.ui.IHaveClassManagerFragment;
import com.xh.aosctch.helper.TimerHelper;
import com.xh.common.base.BaseFragment;
import com.xh.common.util.CommonUtil;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimerTask;

public class HaveClassManagerFragment extends BaseFragment<IHaveClassManagerFragment, HaveClassManagerPresenter> implements IHaveClassManagerFragment, GestureDetector.OnGestureListener {

    /**
     * Holds one week strip at rest; during a fling a second strip is added at index 1 before the
     * first is removed.
     */
    @Bind(R.id.class_manager_vf)
    ViewFlipper mClassManagerVf;

    private GestureDetector mGestureDetector;
    /**
     * Refers only to the most recently built strip; clearAllWeekTxtColor, selectSecond and
     * refreshWeekView all act through it.
     */
    private ViewHolder mViewHolder;
    @Bind(R.id.class_manager_lv)
    ListView mClassManagerLv;
    @Bind(R.id.none_data_iv)
    ImageView mNoneDataIv;
    /**
     * Anchor date of the shown strip, displayed in slot 2. It is set to a new Calendar on first
     * load and after a jump to today, and moved 7 days per fling.
     */
    private Calendar mCurCalendar;
    private HaveClassManagerAdapter mAdapter;
    @Bind(R.id.go_today_tv)
    TextView mGOTodayTv;
    /**
     * True only when onCreateView inflated a new view, so the strip and adapter are built once per
     * kept root view.
     */
    private boolean mIsFirstLoad = true;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1: SUNDAY is 1 and takes the first entry, and SATURDAY
     * is 7 and takes the last.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * 日期的触摸监听器
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        // Returns the detector's result. A handled fling returns true, which consumes ACTION_UP,
        // so the slot's click does not also select that day.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //这里监听器，整个WeekView都可以触发左右滑动，而不是创建的mViewFlipper
            return mGestureDetector.onTouchEvent(event);
        }
    };
    private TimerHelper mTimerHelper;
    /**
     * 日期的监听器
     */
    private View.OnClickListener dateOnClickListener = new View.OnClickListener() {
        @SuppressLint("PrivateResource")
        @Override
        public void onClick(View v) {
            // The three tags are set by initWeeksFilTxt: tag_first is the label TextView,
            // tag_second the date key string, and tag_third the date TextView.
            TextView txt = (TextView) v.getTag(R.id.tag_first);
            TextView weekDateTxt = (TextView) v.getTag(R.id.tag_third);
            mCurSelectTime = v.getTag(R.id.tag_second).toString();
            String today = TimeUtil.getYea2DayFromDate(Calendar.getInstance().getTime());
            // Today's key is built with the same TimeUtil call, so the go-today button shows only
            // when a day other than today is picked.
            if (mCurSelectTime.equals(today)) {
                mGOTodayTv.setVisibility(View.GONE);
            } else {
                mGOTodayTv.setVisibility(View.VISIBLE);
                mGOTodayTv.setOnClickListener(todayOnClickListener);
            }
            // Every slot of mViewHolder is reset first, so the tapped slot ends as the only red
            // one.
            clearAllWeekTxtColor();
            txt.setTextColor(Utils.getColor(getActivity(), R.color.red));
            weekDateTxt.setTextColor(Utils.getColor(getActivity(), R.color.red));
            // The list is rebuilt from what the presenter returns for that key; this listener
            // makes no getNetSyllabusSta call.
            mAdapter.replaceAll(presenter.getSyllabusStaDetailLists(mCurSelectTime));
        }
    };
    /**
     * Date key of the selected day. It is null until the first selectSecond, and initWeeksFilTxt
     * compares it with each slot's key when a strip is built or refreshed.
     */
    private String mCurSelectTime;

    /**
     * 今天选项的点击事件
     */
    private View.OnClickListener todayOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rebuilds the strip instead of shifting the calendar: the anchor is dropped and the
            // flipper emptied, then initViewFlipper creates a Calendar for now, so selectSecond
            // selects today in slot 2.
            clearAllWeekTxtColor();
            mCurCalendar.clear();
            mCurCalendar = null;
            // selectSecond, two steps later, replaces this with today's key.
            mCurSelectTime = "";
            mClassManagerVf.removeAllViews();
            initViewFlipper();
            selectSecond();
            mGOTodayTv.setVisibility(View.GONE);
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.fragment_tab_have_class_manager;
    }

    @Override
    protected void getBundleData() {

    }

    /**
     * When mRootView is kept from an earlier view, it is returned as is and mIsFirstLoad is false.
     * A kept view is bound again; only a fresh view is treated as a first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView;

        if (this.mRootView != null) {
            mIsFirstLoad = false;
            rootView = this.mRootView;
            // The kept view needs binding again because onDestroyView unbinds the fields while the
            // view itself survives.
            ButterKnife.bind(this, rootView);
        } else {
            mIsFirstLoad = true;
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    protected void initView() {
        initHeadWidget();
    }

    private void initHeadWidget() {
        mHeadWidget.setTitleText(R.string.tab_have_class_manager)
                .setRightText(R.string.schedule_class_total)
                .setRightTextOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on the right header text are handed to the presenter.
                        presenter.onScheduleClassTotalClick();
                    }
                })
                .hideLeftImg();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Skipped for a kept view, whose strip, adapter and selection are still in place.
        if (mIsFirstLoad) {
            initViewFlipper();
            initAdapter();
            // selectSecond reads mViewHolder from initViewFlipper and mAdapter from initAdapter,
            // so this order must hold.
            selectSecond();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is fetched or scheduled while the fragment is hidden.
        if (!isHidden()) {
            if (presenter != null) {
                // Each visible resume requests data for the anchor week and the current selection.
                presenter.getNetSyllabusSta(mCurCalendar, mCurSelectTime);
            }
            //刷新adapter定时器
            mTimerHelper = new TimerHelper(new TimerTask() {
                @Override
                public void run() {
                    // A tick does nothing while the activity is gone or finishing, or while the
                    // adapter's isExistTimer is false.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (mAdapter != null && mAdapter.isExistTimer()) {
                            // The redraw is posted to the UI thread because adapter changes must
                            // happen there, while the timer task need not run on it.
                            CommonUtil.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTimerHelper != null) {
            mTimerHelper.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the kept root makes the next onCreateView inflate again and treat it as a first
        // load.
        mRootView = null;

        if (mTimerHelper != null) {
            mTimerHelper.cancel();
        }
        super.onDestroy();
    }


    private void initViewFlipper() {
        // A fresh Calendar puts the anchor at the current date and time.
        mCurCalendar = Calendar.getInstance();
        //添加手势事件，用自定义的手势监听实现左右滑动切换周
        mGestureDetector = new GestureDetector(mActivity, this);
        //对ViewFlipper添加WeekView
        mClassManagerVf.addView(initWeekView(mCurCalendar), 0);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new HaveClassManagerAdapter(mActivity);
        //展示小红点
        mAdapter.setShowRedPoint(true);
        mClassManagerLv.setAdapter(mAdapter);
        // The image shows whenever the adapter holds no entries.
        mClassManagerLv.setEmptyView(mNoneDataIv);
        mClassManagerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SyllabusStaDetailEntity entity = (SyllabusStaDetailEntity) parent.getItemAtPosition(position);
                if (entity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("KEY_TO_SYLLABUS_STA_DETAIL", entity);
                    // The row's entity travels under this extra key. When isTimeStampAfterDate
                    // returns false for its start time, HaveClassForUnReachActivity opens; when it
                    // returns true, HaveClassForReachActivity opens.
                    if (!TimeUtil.isTimeStampAfterDate(entity.getSsd_start_time())) {
                        //未到上课时间
                        XHActivityUtil.startActivity(getActivity(), HaveClassForUnReachActivity.class, intent);
                    } else {
                        //到上课时间
                        XHActivityUtil.startActivity(getActivity(), HaveClassForReachActivity.class, intent);
                    }
                }
            }
        });
    }


    //周视图中第二个日期为当前日期，选中这个第二个日期
    @SuppressLint("PrivateResource")
    private void selectSecond() {
        // Slot 2 is the anchor because initWeekTxt starts the strip one day earlier; the other
        // slots are not reset here.
        mViewHolder.classWeek2Txt.setTextColor(Utils.getColor(getActivity(), R.color.red));
        mViewHolder.classWeek2Date.setTextColor(Utils.getColor(getActivity(), R.color.red));
        // The selection becomes the anchor's key, so the list matches the red slot.
        mCurSelectTime = TimeUtil.getYea2DayFromDate(mCurCalendar.getTime());
        mAdapter.replaceAll(presenter.getSyllabusStaDetailLists(mCurSelectTime));
    }

    @Override
    public HaveClassManagerPresenter initPresenter() {
        return new HaveClassManagerPresenter();
    }

    /**
     * 初始化WeekView，根据Calendar
     *
     * @param calendar 这个日期Calendar
     * @return 相应的WeekView
     */
    private View initWeekView(Calendar calendar) {

        //创建了周布局，每一周的布局都是同样的，因此生成一个布局，填充相应日期数据
        View weekView = View.inflate(getActivity(), R.layout.layout_week_flipper, null);
        // Replaces the holder, so after a fling it refers to the new strip rather than the one
        // being removed.
        mViewHolder = new HaveClassManagerFragment.ViewHolder(weekView);
        // initWeekTxt moves the calendar it is given (five days forward in net), so the clone
        // keeps mCurCalendar on the anchor.
        Calendar calendarCopy = (Calendar) calendar.clone();
        initWeekTxt(mViewHolder, calendarCopy);
        weekView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return weekView;
    }


    private void initWeekTxt(ViewHolder viewHolder, Calendar calendar) {
        //从前一天开始
        calendar.add(Calendar.DATE, -1);
        //记录日期代表的文字列表
        ArrayList<String> weekStrList = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            weekStrList.add(TimeUtil.getYea2DayFromDate(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }
        // The slots read this map by the same date keys; a key missing from it means a count of 0.
        HashMap<String, Integer> syllabusStaMaps = this.presenter.getWeekDataMap(weekStrList);

        //循环中日期向后移动了7天，这里减回去
        calendar.add(Calendar.DATE, -7);

        // Trace for an anchor on the 10th: the calendar now stands on the 9th for slot 1, moves
        // one day before each later slot, and reaches the 15th at slot 7.
        initWeeksFilTxt(calendar, syllabusStaMaps, viewHolder.classWeek1Txt, viewHolder.classWeek1Date, viewHolder.classWeek1RedPoint, viewHolder.classWeek1Layout);
        //初始化每一天的textView
        calendar.add(Calendar.DATE, 1);
        initWeeksFilTxt(calendar, syllabusStaMaps, viewHolder.classWeek2Txt, viewHolder.classWeek2Date, viewHolder.classWeek2RedPoint, viewHolder.classWeek2Layout);
        calendar.add(Calendar.DATE, 1);
        initWeeksFilTxt(calendar, syllabusStaMaps, viewHolder.classWeek3Txt, viewHolder.classWeek3Date, viewHolder.classWeek3RedPoint, viewHolder.classWeek3Layout);
        calendar.add(Calendar.DATE, 1);
        initWeeksFilTxt(calendar, syllabusStaMaps, viewHolder.classWeek4Txt, viewHolder.classWeek4Date, viewHolder.classWeek4RedPoint, viewHolder.classWeek4Layout);
        calendar.add(Calendar.DATE, 1);
        initWeeksFilTxt(calendar, syllabusStaMaps, viewHolder.classWeek5Txt, viewHolder.classWeek5Date, viewHolder.classWeek5RedPoint, viewHolder.classWeek5Layout);
        calendar.add(Calendar.DATE, 1);
        initWeeksFilTxt(calendar, syllabusStaMaps, viewHolder.classWeek6Txt, viewHolder.classWeek6Date, viewHolder.classWeek6RedPoint, viewHolder.classWeek6Layout);
        calendar.add(Calendar.DATE, 1);
        initWeeksFilTxt(calendar, syllabusStaMaps, viewHolder.classWeek7Txt, viewHolder.classWeek7Date, viewHolder.classWeek7RedPoint, viewHolder.classWeek7Layout);
    }

    @SuppressLint("PrivateResource")
    private void initWeeksFilTxt(Calendar calendar, HashMap<String, Integer> numHashMap, TextView weekTxt, TextView weekDateTxt, TextView redPoint, LinearLayout layout) {
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Keeps the index inside WEEKS; if the check fails, the label keeps its earlier text.
        if (week > 0 && week <= WEEKS.length) {
            weekTxt.setText(WEEKS[week - 1]);
        }
        // Calendar.MONTH counts from 0, hence the +1: March 5 has MONTH 2 and prints as 3.5.
        String weekDate = String.format(Locale.getDefault(), "%d.%d", month + 1, day);
        weekDateTxt.setText(weekDate);
        // With no activity the label and date are still set, but colour, badge, tags and listeners
        // are skipped, so that slot ignores taps and swipes.
        if (getActivity() != null) {
            String key = TimeUtil.getYea2DayFromDate(calendar.getTime());
            //判断是否为选中项，添加红色字体，默认黑色
            if (mCurSelectTime != null) {
                if (mCurSelectTime.equals(key)) {
                    // Only the matching slot is coloured; other slots keep whatever colour they
                    // already had.
                    weekTxt.setTextColor(Utils.getColor(getActivity(), R.color.red));
                    weekDateTxt.setTextColor(Utils.getColor(getActivity(), R.color.red));
                    String today = TimeUtil.getYea2DayFromDate(Calendar.getInstance().getTime());
                    if (key.equals(today)) {
                        mGOTodayTv.setVisibility(View.GONE);
                    } else {
                        mGOTodayTv.setVisibility(View.VISIBLE);
                        mGOTodayTv.setOnClickListener(todayOnClickListener);
                    }
                }
            }
            int num = 0;
            Integer tempTotal = numHashMap.get(key);

            if (tempTotal != null) {
                num = tempTotal;
            }
            // INVISIBLE keeps the badge's space, so the slot layout does not shift; any other
            // count is shown as its number.
            if (num == 0) {
                redPoint.setVisibility(View.INVISIBLE);
            } else {
                redPoint.setVisibility(View.VISIBLE);
                redPoint.setText(String.valueOf(num));
            }
            //记录日期字符串和对应的TextView
            layout.setTag(R.id.tag_first, weekTxt);
            // dateOnClickListener reads these tags back, so their ids and types must stay in step
            // with it.
            layout.setTag(R.id.tag_second, key);
            layout.setTag(R.id.tag_third, weekDateTxt);
            //设置我的日期点击监听器
            layout.setOnClickListener(dateOnClickListener);
            // Every slot gets the same touch listener, so a swipe starting on any day reaches the
            // gesture detector.
            layout.setOnTouchListener(onTouchListener);
        }
    }

    @Override
    public void setVisibleStatus(boolean status) {
        // The listener is reattached whenever the button becomes visible.
        mGOTodayTv.setVisibility(status ? View.VISIBLE : View.GONE);
        if (mGOTodayTv.getVisibility() == View.VISIBLE) {
            mGOTodayTv.setOnClickListener(todayOnClickListener);
        }
    }

    /**
     * Resets label and date text of all seven slots of mViewHolder to black.
     */
    private void clearAllWeekTxtColor() {
        mViewHolder.classWeek1Txt.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek2Txt.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek3Txt.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek4Txt.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek5Txt.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek6Txt.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek7Txt.setTextColor(Utils.getColor(getActivity(), android.R.color.black));

        mViewHolder.classWeek1Date.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek2Date.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek3Date.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek4Date.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek5Date.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek6Date.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
        mViewHolder.classWeek7Date.setTextColor(Utils.getColor(getActivity(), android.R.color.black));
    }

    private void refreshPage() {
        // Redraws the held strip in place from mCurCalendar, picking up new counts and the
        // selection colour, then reloads the list for the selected key.
        refreshWeekView(mCurCalendar);
        mAdapter.replaceAll(presenter.getSyllabusStaDetailLists(mCurSelectTime));
    }

    private void refreshWeekView(Calendar calendar) {
        // Cloned for the same reason as in initWeekView; no new strip is inflated here.
        Calendar calendarCopy = (Calendar) calendar.clone();
        initWeekTxt(mViewHolder, calendarCopy);

    }

    @OnClick(R.id.homework_list_rl)
    public void onClick() {
        presenter.onHomeworkListBtnClick();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false on down lets the slot's own touch handling get it, so taps still reach
        // dateOnClickListener while the detector keeps tracking for onFling.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * The distance is the start x minus the end x. A 120-pixel drag to the left gives 120 and
     * moves forward a week. A 50-pixel drag either way changes nothing, makes no request and
     * returns false.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        //return false 不能消费这个事件
        boolean isRefresh = true;
        //左右滑动的距离必须大于80
        if (e1.getX() - e2.getX() > 80.0F) {   //向左滑动
            //让第二张在初始化一次
            // A left fling moves forward a week. The new strip is added at index 1 and shown with
            // the animation, then the old strip at index 0 is removed, leaving one child.
            mCurCalendar.add(Calendar.DATE, 7);
            mClassManagerVf.addView(initWeekView(mCurCalendar), 1);
            mClassManagerVf.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_in));
            mClassManagerVf.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_out));
            mClassManagerVf.showNext();
            //滑动一周后再减去第一个
            mClassManagerVf.removeViewAt(0);
        } else if (e1.getX() - e2.getX() < -80.0F) { //向右滑动
            // Moving back also adds the new strip at index 1. showPrevious from index 0 wraps to
            // the last child, which is that new strip, so removing index 0 again leaves only it.
            mCurCalendar.add(Calendar.DATE, -7);
            mClassManagerVf.addView(initWeekView(mCurCalendar), 1);
            mClassManagerVf.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_in));
            mClassManagerVf.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_out));
            mClassManagerVf.showPrevious();
            //滑动一周后再减去第一个
            mClassManagerVf.removeViewAt(0);
        } else {
            isRefresh = false;
        }
        if (isRefresh) {
            // The selection key is kept across weeks, so the new strip colours that day only if it
            // contains it.
            presenter.getNetSyllabusSta(mCurCalendar, mCurSelectTime);
        }
        return isRefresh;
    }

    @Override
    public void showGetSyllabusStaSuccess() {
        // No data is passed in; refreshPage reads what it needs from the presenter.
        refreshPage();
    }

    @Override
    public void showGetSyllabusStaError(String errorMsg) {
        CustomToastUtil.showErrorToast(errorMsg);
    }

    @Override
    public void hideHomeworkListRedDot() {
        // Looks the dot up in mRootView each time, so this needs mRootView, which onDestroy sets
        // to null.
        this.mRootView.findViewById(R.id.homework_list_red_dot).setVisibility(View.INVISIBLE);
    }

    @Override
    public void showHomeworkListRedDot() {
        this.mRootView.findViewById(R.id.homework_list_red_dot).setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the four fragment fields through the binder's unbind; mViewHolder's fields stay
        // bound.
        ButterKnife.unbind(this);
    }

    /**
     * Holds the 28 views of one week strip: label, count badge, date and layout for each of seven
     * slots, all bound by its constructor.
     */
    static class ViewHolder {
        @Bind(R.id.class_week1_txt)
        TextView classWeek1Txt;
        @Bind(R.id.class_week1_red_point)
        TextView classWeek1RedPoint;
        @Bind(R.id.class_week1_date)
        TextView classWeek1Date;
        @Bind(R.id.class_week1_layout)
        LinearLayout classWeek1Layout;
        @Bind(R.id.class_week2_txt)
        TextView classWeek2Txt;
        @Bind(R.id.class_week2_red_point)
        TextView classWeek2RedPoint;
        @Bind(R.id.class_week2_date)
        TextView classWeek2Date;
        @Bind(R.id.class_week2_layout)
        LinearLayout classWeek2Layout;
        @Bind(R.id.class_week3_txt)
        TextView classWeek3Txt;
        @Bind(R.id.class_week3_red_point)
        TextView classWeek3RedPoint;
        @Bind(R.id.class_week3_date)
        TextView classWeek3Date;
        @Bind(R.id.class_week3_layout)
        LinearLayout classWeek3Layout;
        @Bind(R.id.class_week4_txt)
        TextView classWeek4Txt;
        @Bind(R.id.class_week4_red_point)
        TextView classWeek4RedPoint;
        @Bind(R.id.class_week4_date)
        TextView classWeek4Date;
        @Bind(R.id.class_week4_layout)
        LinearLayout classWeek4Layout;
        @Bind(R.id.class_week5_txt)
        TextView classWeek5Txt;
        @Bind(R.id.class_week5_red_point)
        TextView classWeek5RedPoint;
        @Bind(R.id.class_week5_date)
        TextView classWeek5Date;
        @Bind(R.id.class_week5_layout)
        LinearLayout classWeek5Layout;
        @Bind(R.id.class_week6_txt)
        TextView classWeek6Txt;
        @Bind(R.id.class_week6_red_point)
        TextView classWeek6RedPoint;
        @Bind(R.id.class_week6_date)
        TextView classWeek6Date;
        @Bind(R.id.class_week6_layout)
        LinearLayout classWeek6Layout;
        @Bind(R.id.class_week7_txt)
        TextView classWeek7Txt;
        @Bind(R.id.class_week7_red_point)
        TextView classWeek7RedPoint;
        @Bind(R.id.class_week7_date)
        TextView classWeek7Date;
        @Bind(R.id.class_week7_layout)
        LinearLayout classWeek7Layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
