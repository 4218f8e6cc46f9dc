/*
 * Shows one week as a row of seven day columns inside a ViewFlipper. Tapping a column records that
 * day's date key and turns its label red after resetting every other label to black. The
 * constructor first creates the calendar and gesture detector, then builds the shared listeners,
 * and only then inflates the row and binds the ViewHolder. initWeeksFilTxt fills one column from a
 * Calendar and a map of per-day counts keyed by the TimeUtil date string, and it attaches those
 * shared listeners. Every gesture callback returns false, so touches passed to the detector are
 * reported as unhandled.
 */
package com.xh.aosctch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xh.aosctch.R;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * 课表周自定义控件，由周日到周六构成，选中日期红色标注
 */
public class WeekViewFlipper extends ViewFlipper implements GestureDetector.OnGestureListener {

    /**
     * 当前默认日历为当前日期
     */
    private Calendar mCurCalendar;
    /**
     * view上下左右滑动
     */
    private GestureDetector mGestureDetector;
    /**
     * The holder is set during construction by initWeekView. clearAllWeekTxtColor assumes it is
     * non-null.
     */
    private ViewHolder mViewHolder;
    private Context mContext;
    private View mRootView;

    /**
     * The index is DAY_OF_WEEK minus 1. Calendar counts SUNDAY as 1 through SATURDAY as 7, so
     * index 0 is Sunday.
     */
    private static final String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public WeekViewFlipper(Context context) {
        // Delegates with null attrs, so code-created instances go through the same setup.
        this(context, null);
    }

    public WeekViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Listeners are built before the row is inflated so any column wired afterwards gets
        // non-null listener instances.
        init();
        initListener();
        addView(initWeekView());
    }

    // 初始化
    private void init() {
        mCurCalendar = Calendar.getInstance();
        mGestureDetector = new GestureDetector(mContext, this);
    }

    private void initListener() {
        mOnTouchListener = new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With every gesture callback returning false, this returns false, and the
                // layout's own click handling still fires.
                return mGestureDetector.onTouchEvent(event);
            }
        };

        // 点击时 改变文字颜色
        mDateOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // tag_first holds the column's label view and tag_second its date key. Only
                // layouts tagged by initWeeksFilTxt may use this listener, or the toString call
                // fails on a missing tag.
                TextView txt = (TextView) v.getTag(R.id.tag_first);
                mCurSelectTime = v.getTag(R.id.tag_second).toString();
                // Resetting all labels before painting the tapped one keeps exactly one label red.
                clearAllWeekTxtColor();
                txt.setTextColor(Utils.getColor(mContext, R.color.red));
            }
        };
    }

    /**
     * This stays null until the first tap. initWeeksFilTxt compares it to each column's key to
     * keep the selection red when columns are refilled.
     */
    private String mCurSelectTime;
    private OnClickListener mDateOnClickListener;
    private OnTouchListener mOnTouchListener;

    private View initWeekView() {
        // Inflating with no parent yields no layout params, so they are set explicitly below: full
        // width and content height.
        mRootView = View.inflate(mContext, R.layout.layout_week_flipper, null);
        mViewHolder = new ViewHolder(mRootView);
        initWeekTxt();
        mRootView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mRootView;
    }

    private void initWeekTxt() {
    }

    /**
     * For a Calendar with DAY_OF_WEEK 4, MONTH 2 and DAY_OF_MONTH 5, the label becomes weeks[3]
     * and the date "3.5". The badge then shows the map's count for that day's key.
     */
    private void initWeeksFilTxt(int index, Calendar calendar, HashMap<String, Integer> numHashMap, TextView weekTxt,
                                 TextView weekDateTxt, TextView redPoint, LinearLayout layout) {
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        int cur_month = calendar.get(Calendar.MONTH);
        int cur_day = calendar.get(Calendar.DAY_OF_MONTH);
        // This guard keeps a DAY_OF_WEEK outside 1 to 7 from indexing past the array; the label is
        // then left unchanged.
        if (week > 0 && week <= weeks.length) {
            weekTxt.setText(weeks[week - 1]);
        }
        // MONTH is zero-based, hence the plus one. The default locale only affects digit
        // formatting.
        String weekDate = String.format(Locale.getDefault(), "%d.%d", (cur_month + 1), cur_day);
        weekDateTxt.setText(weekDate);
        // Without a context, only the label and date are filled; the color, badge, tags and
        // listeners are skipped.
        if (mContext != null) {
            String key = TimeUtil.getYea2DayFromDate(calendar.getTime());
            // A match only turns the label red. Resetting other labels to black happens in
            // clearAllWeekTxtColor.
            if (mCurSelectTime != null && mCurSelectTime.equals(key)) {
                weekTxt.setTextColor(Utils.getColor(mContext, R.color.red));
            }
            // A missing key and a stored 0 both give num 0, which hides the badge. INVISIBLE keeps
            // its space, so the columns stay aligned.
            Integer integer = numHashMap.get(key);
            int num = 0;
            if (integer != null) {
                num = integer;
            }
            if (num == 0) {
                redPoint.setVisibility(View.INVISIBLE);
            } else {
                redPoint.setVisibility(View.VISIBLE);
                redPoint.setText(String.valueOf(num));
            }
            // These two tags are exactly what mDateOnClickListener reads when this layout is
            // tapped.
            layout.setTag(R.id.tag_first, weekTxt);
            layout.setTag(R.id.tag_second, key);
            layout.setOnClickListener(mDateOnClickListener);
            layout.setOnTouchListener(mOnTouchListener);
        }
    }

    // 清除所有的文本色为黑色
    public void clearAllWeekTxtColor() {
        // All seven labels go black, including the one about to be painted red by the caller.
        mViewHolder.classWeek1Txt.setTextColor(Utils.getColor(mContext, android.R.color.black));
        mViewHolder.classWeek2Txt.setTextColor(Utils.getColor(mContext, android.R.color.black));
        mViewHolder.classWeek3Txt.setTextColor(Utils.getColor(mContext, android.R.color.black));
        mViewHolder.classWeek4Txt.setTextColor(Utils.getColor(mContext, android.R.color.black));
        mViewHolder.classWeek5Txt.setTextColor(Utils.getColor(mContext, android.R.color.black));
        mViewHolder.classWeek6Txt.setTextColor(Utils.getColor(mContext, android.R.color.black));
        mViewHolder.classWeek7Txt.setTextColor(Utils.getColor(mContext, android.R.color.black));
    }

    /**
     * Returning false from onDown makes the detector report the gesture as unhandled from its
     * first event.
     */
    @Override
    public boolean onDown(MotionEvent e) {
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
     * Flings are reported unhandled, so a swipe switches no child here.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Holds four views per column for seven columns. They are filled by ButterKnife.bind through
     * the holder's binder.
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

        /**
         * Binding against the inflated row makes every lookup search only that row's views.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
