/*
 * Drives a class-scheduling screen where a student's course lectures are placed on calendar days
 * and hour slots, in a first-time mode or an again mode that re-places chosen lectures.
 * parseIntent reads the student, course and again data, and the model's timetable callbacks then
 * build mCalendarDays from the database timetable merged with the unsubmitted picks kept by
 * ScheduleClassSaver. Clicking a day rebuilds that day's slot holders, and clicking a slot toggles
 * the selection. The action button schedules a pick or a pattern of picks, cancels a pick, submits
 * all picks or deletes one lecture, and each change to the picks is saved to the cache. The click
 * handlers read maps that only a timetable callback fills, so a timetable load has to complete
 * before them.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.R;
import com.xh.aosctch.adapter.holder.ScheduleClassHolder;
import com.xh.aosctch.bean.ScheduleClassDataBean;
import com.xh.aosctch.bean.entity.ClassScheduleAgainEntity;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.aosctch.bean.entity.TimeTableEntity;
import com.xh.aosctch.bean.responsebean.ClassScheduleSub;
import com.xh.aosctch.enroll.model.IScheduleClassModel;
import com.xh.aosctch.enroll.model.impl.ScheduleClassModel;
import com.xh.aosctch.enroll.presenter.IScheduleClassPresenter;
import com.xh.aosctch.enroll.ui.IScheduleClassView;
import com.xh.aosctch.manager.ScheduleClassSaver;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.util.NumberUtil;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.common.widget.wheelview.ScreenInfo;
import com.xh.common.widget.wheelview.WheelMain;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;
import com.xh.xhcore.common.util.XHLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the presenter for IScheduleClassView and as the listener the model calls back
 * with timetable, submit and delete results, which is why every model request passes this.
 */
public class ScheduleClassPresenter extends XhBasePresenter<IScheduleClassView> implements IScheduleClassPresenter,
        IScheduleClassModel.IScheduleClassModelListener {

    /**
     * Means one pick per click; clickOnScheduleClass puts the flag back to this value after any
     * pattern run.
     */
    public static final int FLAG_EVERY_DEFAULT = -1;

    /**
     * Pattern modes chosen through setCurrentFlag. patternScheduleClass steps 1 day for
     * FLAG_EVERY_DAY, 2 for FLAG_INTERVAL and 7 for the weekday flags, and the weekday flags first
     * move the start to the matching weekday.
     */
    public static final int FLAG_EVERY_DAY = 0;
    public static final int FLAG_EVERY_FRIDAY = 1;
    public static final int FLAG_EVERY_SATURDAY = 2;
    public static final int FLAG_EVERY_SUNDAY = 3;
    public static final int FLAG_INTERVAL = 4;

    /**
     * onScheduleClassButtonClick matches the button text against these strings, so the view must
     * pass exactly these texts.
     */
    private static final String CASE_SCHEDULE_CLASS = "排课";
    private static final String CASE_CANCEL = "取消";
    private static final String CASE_SUBMIT = "提交";
    private static final String CASE_DELETE = "删除";

    private IScheduleClassModel mScheduleClassModel;

    /**
     * Read from the intent and defaults to 0; it keys both the timetable queries and every model
     * request.
     */
    private int mStuId;//学生ID

    /**
     * Set by onDateClick and null until then, in which case refreshTime falls back to today.
     */
    private CalendarDay mCurSelectDay;           //当前天
    private String mCurSelectTime;              //当前选择的时间
    /**
     * Pattern cursor that starts as a copy of mCurSelectDay, so moving it from day to day leaves
     * the visible selection unchanged.
     */
    private CalendarDay mCurTempSelectDay;      //当前模式排课天
    private String mCurTempSelectTime;          //当前模式排课时间

    /**
     * All detail rows of the course from the database; getCurSpeakStr reads the lecture name at
     * index showNum - 1.
     */
    private List<StuCourseDetail> mStuCourseDetails; // 课次列表
    private StuCourse mMyCourse;             //我的课程
    private int mMyCourseId;                 //课程ID
    /**
     * 1-based number of the next lecture to place. defaultScheduleClass adds one per pick,
     * clickOnCancelClass takes one away, and initFromCache sets it to 1 plus the number of cached
     * picks.
     */
    private int mCurrentSpeakNum;            //当前讲次
    private int mAllSpeakNum;                //总讲次数
    /**
     * These defaults stay in place when the intent carries no course.
     */
    private String mCurSubjectSimple = "数";   //当前科目缩写
    private String mCurSubject = "课程名称";   //当前科目名称
    private int mCurrentFlag = FLAG_EVERY_DEFAULT;
    /**
     * Maps a discipline key to the first character of its classify name (classify type 2).
     */
    private SparseArray<String> mCourseSparseList;

    private boolean mIsScheduledClassAgainFlag;  //是否为再次排课
    /**
     * Ordered list of lectures to re-place. getAllotData pairs its i-th entry with the i-th picked
     * time, and getClassSchedules and processData drop matching timetable rows so old slots do not
     * block new picks.
     */
    private ArrayList<ClassScheduleAgainEntity> mScheduleClassAgainList;  //再排课列表
    /**
     * Detail rows with status 0. In first-time mode, getAllotData pairs them one to one with the
     * picked times.
     */
    private List<StuCourseDetail> mStuCourseUnScheduleDetails; // 未排课的课次列表
    /**
     * Day to the entries the calendar shows, made of database rows (less the again ones) plus this
     * screen's picks. Pick objects are shared with mSelectSchedule, so a pick removed from one map
     * must also be removed from the other.
     */
    private HashMap<CalendarDay, ArrayList<ClassScheduleSub>> mCalendarDays;
    /**
     * This screen's unsubmitted picks. Days are walked in LinkedHashMap iteration order, and that
     * order decides which lecture each time is paired with at submit.
     */
    private LinkedHashMap<CalendarDay, ArrayList<ClassScheduleSub>> mSelectSchedule;
    /**
     * Entry behind the slot last touched through updateSelectTime; its course and say ids feed the
     * single delete, and both ids read as 0 when it is null.
     */
    private ClassScheduleSub mSelectClassScheduleSub;
    /**
     * Set when the cache holds no again list. Once set, isFinishPlanCourse reports finished, and a
     * delete success clears it.
     */
    private boolean mIsScheduledAllAgain;       //再次排课是否已全部排完
    /**
     * Starts at the again list size less the restored picks in initFromCache, drops by one per
     * pick and rises by one per cancelled pick in again mode.
     */
    private int mRemainUnScheduleNum;
    /**
     * Slot holders for the shown day, rebuilt by dynamicAddScheduleClassTimes; the index in this
     * list equals the holder's position.
     */
    private List<ScheduleClassHolder> mScheduleClassHolders;

    /**
     * When true, the clear action only shows a message and makes no model call.
     */
    private boolean mUnClearUnHaveCourse;
    /**
     * Set true after a CLEAR_ALLOT success and false when the network load fails in again mode.
     * While true, a network success restarts mCurrentSpeakNum at 1.
     */
    private boolean mIsCanPatternScheduleClass;

    @Override
    public void parseIntent(Intent intent) {
        // The screen cannot run without its intent, so the activity is closed; the cast relies on
        // the view being an Activity.
        if (intent == null) {
            XHActivityUtil.finish((Activity) mView);
            return;
        }
        // The sparse list is built before getSubjectSimpleName reads it a few lines below.
        initCourseSparseList();
        mStuId = intent.getIntExtra("KEY_STUDENT_ID", 0);
        mMyCourse = (StuCourse) intent.getSerializableExtra("KEY_TO_MY_COURSE");
        // Without a course, mMyCourseId stays 0 and the detail lists stay null.
        if (mMyCourse != null) {
            mMyCourseId = mMyCourse.getMc_my_co_id();
            mStuCourseDetails = DBUtil.getStuCourseDetailDao().queryByMyCourseId(mMyCourseId);
            initUnClearHaveCourseFlag();
            initUnScheduleList();
            // This is only a starting value; initFromCache replaces it when a timetable arrives.
            mCurrentSpeakNum = 1;
            mAllSpeakNum = mMyCourse.getMc_say_total_num();
            mCurSubjectSimple = getSubjectSimpleName();
            mCurSubject = mMyCourse.getMc_title();
        }
        mIsScheduledClassAgainFlag = intent.getBooleanExtra("KEY_IS_SCHEDULE_CLASS_AGAIN", false);
        if (mIsScheduledClassAgainFlag) {
            mScheduleClassAgainList = intent.getParcelableArrayListExtra("KEY_IS_SCHEDULE_CLASS_AGAIN_DATA");
            // The list is stored under the course id because initFromCache reloads
            // mScheduleClassAgainList from the saver. An empty list leaves whatever is already
            // stored.
            if (!Utils.isListEmpty(mScheduleClassAgainList)) {
                ScheduleClassSaver.saveScheduleClassAgain(mMyCourseId, mScheduleClassAgainList);
            }
            mView.onShowScheduleClassAgainTitle();
        } else {
            mView.onShowScheduleClassTitle();
        }
    }

    /**
     * Sets the flag when every detail has status 3. Example: 4 of 4 rows with status 3 gives true,
     * and 3 of 4 leaves it false. An empty list also gives true, since 0 >= 0. Nothing here sets
     * the flag back to false.
     */
    private void initUnClearHaveCourseFlag() {
        if (mStuCourseDetails != null) {
            int num = 0;
            for (StuCourseDetail stuCourseDetail : mStuCourseDetails) {
                if (stuCourseDetail.getMcd_status() == 3) {
                    num++;
                }
            }
            if (num >= mStuCourseDetails.size()) {
                mUnClearUnHaveCourse = true;
            }
        }
    }

    @Override
    public void setCurrentFlag(int flag) {
        mCurrentFlag = flag;
    }

    public ScheduleClassPresenter() {
        super();

        mLists = new HashMap<>();
        mScheduleClassModel = new ScheduleClassModel();
    }

    /**
     * The model answers through onGetLocalTimeTable.
     */
    @Override
    public void getLocalTimeTable() {
        mScheduleClassModel.doGetLocalTimeTable(mStuId, this);
    }

    @Override
    public void getNetTimeTable() {
        // Progress is shown only while a view is attached; both network callbacks hide it again.
        if (mView != null) {
            mView.showProgress();
            mScheduleClassModel.doGetNetTimeTable(mStuId, this);
        }
    }

    /**
     * In first-time mode, scheduling is finished once mCurrentSpeakNum passes mAllSpeakNum. In
     * again mode, the position is mapped to the lecture's real number. Example: again class nums
     * [3, 7] and mCurrentSpeakNum 2 give showNum 7, finished only if 7 > mAllSpeakNum.
     * mCurrentSpeakNum 3 exceeds the list size of 2, so it returns true.
     */
    @Override
    public boolean isFinishPlanCourse() {
        int showNum;
        showNum = mCurrentSpeakNum;
        if (mIsScheduledClassAgainFlag) {
            if (Utils.isListEmpty(mScheduleClassAgainList)) {
                return true;
            } else {
                //安全处理
                if (showNum > mScheduleClassAgainList.size()) {
                    return true;
                } else {
                    showNum = mScheduleClassAgainList.get(showNum - 1).getClass_num();
                }
            }
        }
        // A set mIsScheduledAllAgain reports finished whatever the counters are.
        return mIsScheduledAllAgain || showNum > mAllSpeakNum;
    }

    @Override
    public void refreshTime() {
        if (mCurSelectDay != null) {
            updateScheduleClassTimes(mCurSelectDay);
        } else {
            updateScheduleClassTimes(CalendarDay.today());
        }
    }

    /**
     * Picking a day drops the selected time. A past day disables the button; any other day
     * recomputes the button with no holder selected.
     */
    @Override
    public void onDateClick(CalendarDay day) {
        mCurSelectDay = day;
        mCurSelectTime = null;
        if (CalendarDay.today().isAfter(mCurSelectDay)) {
            if (mView != null)
                mView.showButtonUnEnable();
        } else {
            changeSubmitBtnTxt(null);
        }
        updateScheduleClassTimes(day);
    }

    /**
     * Walks the enabled holders only. The clicked holder toggles, or opens the picker when its
     * time is "其他", and every other highlighted holder is switched off, so at most one slot stays
     * selected.
     */
    @Override
    public void onTimeClick(ScheduleClassHolder holder) {
        if (holder == null || mScheduleClassHolders == null || mScheduleClassHolders.size() == 0)
            return;
        for (int x = 0; x < mScheduleClassHolders.size(); x++) {
            if (mView != null && mScheduleClassHolders.get(x).isEnable()) {
                if (x == holder.getPosition()) {
                    if ("其他".equals(holder.getTime())) {
                        showTimeArrangeDialog(holder);
                    } else {
                        updateSelectTime(holder);
                    }
                } else {
                    updateOtherTime(mScheduleClassHolders.get(x));
                }
            }
        }
        // The button follows the clicked holder, even though the picker path finishes its update
        // only after confirmation.
        changeSubmitBtnTxt(holder);
    }

    /**
     * A selected slot of this course (state 1) offers delete in again mode when the slot is
     * deletable, and cancel otherwise. A free or unselected slot offers submit once planning is
     * finished, the disabled state when again mode is fully scheduled, and the default action
     * otherwise. A null holder takes the second branch.
     */
    private void changeSubmitBtnTxt(ScheduleClassHolder tmpHolder) {
        if (mView != null) {
            if (isSelected(tmpHolder)) {
                if (tmpHolder.getState() == 1) {
                    if (mIsScheduledClassAgainFlag && tmpHolder.isCanBeDelete()) {
                        mView.showButtonDelete();
                    } else {
                        mView.showButtonCancel();
                    }
                } else {
                    if (isFinishPlanCourse()) {
                        if (mIsScheduledClassAgainFlag && mIsScheduledAllAgain) {
                            mView.showButtonUnEnable();
                        } else {
                            mView.showButtonSubmit();
                        }
                    } else {
                        mView.showButtonDefault();
                    }
                }
            } else {
                if (mIsScheduledClassAgainFlag && mIsScheduledAllAgain) {
                    mView.showButtonUnEnable();
                } else {
                    if (isFinishPlanCourse()) {
                        mView.showButtonSubmit();
                    } else {
                        mView.showButtonDefault();
                    }
                }
            }
        }
    }

    /**
     * Un-highlights a slot while keeping its look: slots of this course return to the scheduled
     * style, others to the default style.
     */
    private void updateOtherTime(ScheduleClassHolder otherHolder) {
        if (isSelected(otherHolder)) {
            if (otherHolder.getState() == 1) {
                otherHolder.setState(0);
                mView.showScheduleAfterTime(otherHolder, otherHolder.getPosition());
            }
        } else {
            if (otherHolder.getState() == 1) {
                otherHolder.setState(0);
                mView.showDefaultTime(otherHolder, otherHolder.getPosition());
            }
        }
    }

    /**
     * Toggles state between 0 and 1 and keeps mCurSelectTime in step; the schedule and cancel
     * actions read that time. The entry is recorded even on deselect, so delete still targets the
     * last touched slot.
     */
    private void updateSelectTime(ScheduleClassHolder holder) {
        mSelectClassScheduleSub = holder.getClassScheduleSub();
        if (holder.getState() == 0) {
            holder.setState(1);
            if (isSelected(holder)) {//已安排，选中以后更新视图到已安排取消档
                mView.showCancelTime(holder, holder.getPosition());
            } else {//未安排，选中以后更新视图到取消档
                mView.showSelectTime(holder.getPosition());
            }
            mCurSelectTime = holder.getTime();
        } else {
            holder.setState(0);
            if (isSelected(holder))
            {
                mView.showScheduleAfterTime(holder, holder.getPosition());
            } else {
                mView.showDefaultTime(holder, holder.getPosition());
            }
            mCurSelectTime = null;
        }
    }

    /**
     * Any pick with a parsable time counts as unsubmitted work, so the user is warned before
     * leaving. With no picks, the screen closes directly.
     */
    @Override
    public void checkSubmitOK() {
        getAllotData();
        ArrayList<String> calendarDays = getCalendarDaysFromSelectScheduleHashMap();
        if (mView != null) {
            if (calendarDays.size() == 0) {
                mView.finishActivity();
            } else {
                mView.showNoSubmitDialog("排课尚未完成，退出将会清除排课数据!");
            }
        }
    }

    /**
     * A holder gets an id only when its slot has an entry, so a match means the slot holds a pick
     * or an existing entry of this course.
     */
    private boolean isSelected(ScheduleClassHolder tmpHolder) {
        return tmpHolder != null && tmpHolder.getId() == mMyCourseId;
    }

    /**
     * Schedule and cancel redraw the current day's slots right away, while submit and delete wait
     * for model callbacks. Unmatched text does nothing, a null string makes the switch throw
     * NullPointerException, and ParseException comes from pattern scheduling.
     */
    @Override
    public void onScheduleClassButtonClick(String stateString) throws ParseException {
        switch (stateString) {
            case CASE_SCHEDULE_CLASS:
                clickOnScheduleClass();
                updateScheduleClassTimes(mCurSelectDay);
                break;
            case CASE_CANCEL:
                clickOnCancelClass();
                updateScheduleClassTimes(mCurSelectDay);
                break;
            case CASE_SUBMIT:
                clickOnSubmitClass();
                break;
            case CASE_DELETE:
                clickOnDeleteClass();
                break;
        }
    }

    @Override
    public void onClearUnHaveCourseClick() {
        if (mView != null) {
            // The flag comes from initUnClearHaveCourseFlag.
            if (mUnClearUnHaveCourse) {
                mView.showNetCourseTableDataFailed("没有可以清除的课程!");
            } else {
                mView.showProgress();
                mScheduleClassModel.doClearUnHaveCourse(mStuId, mMyCourseId, this);
            }
        }
    }

    /**
     * Fast repeated clicks are ignored. The delete targets the last touched slot's course and say
     * ids, which are 0 when none was touched.
     */
    private void clickOnDeleteClass() {
        if (!Utils.isFastDoubleClick() && mView != null) {
            mView.showProgress();
            mScheduleClassModel.doDeleteSingleClass(mStuId, mMyCourseId, getCurCourseId(), getCurSayId(), this);
        }
    }

    private int getCurCourseId() {
        return mSelectClassScheduleSub == null ? 0 : mSelectClassScheduleSub.getClass_co_id();
    }

    private int getCurSayId() {
        return mSelectClassScheduleSub == null ? 0 : mSelectClassScheduleSub.getClass_say_id();
    }

    /**
     * An empty result means the number of picked times does not match the number of lectures to
     * place.
     */
    private void clickOnSubmitClass() {
        List<ScheduleClassDataBean> allotData;
        allotData = getAllotData();

        if (mView != null) {
            if (allotData.size() == 0) {
                mView.showAlertTip("排课数据有误，请检测");
            } else {
                if (!Utils.isFastDoubleClick()) {
                    mView.showProgress();
                    mScheduleClassModel.doSubmitScheduleClass(mStuId, getOrderNo(),
                            allotData, this);
                }
            }
        }
    }

    /**
     * Beans are built only when the count of picked times equals the count of lectures. Example: 3
     * status-0 details and 3 times pair detail i with time i, while 2 times give an empty list.
     * Again mode pairs with mScheduleClassAgainList instead, yet it still needs
     * mStuCourseUnScheduleDetails to be non-null.
     */
    private List<ScheduleClassDataBean> getAllotData() {
        ArrayList<ScheduleClassDataBean> jsonData = new ArrayList<>();
        if (mStuCourseUnScheduleDetails != null) {
            ArrayList<String> calendarDays = getCalendarDaysFromSelectScheduleHashMap();
            if (mIsScheduledClassAgainFlag) {
                if (!Utils.isListEmpty(mScheduleClassAgainList)) {
                    if (calendarDays.size() == mScheduleClassAgainList.size()) {
                        for (int i = 0; i < mScheduleClassAgainList.size(); i++) {
                            ScheduleClassDataBean bean = new ScheduleClassDataBean();
                            bean.iCourseId = mScheduleClassAgainList.get(i).getClass_co_id();
                            bean.iSayId = mScheduleClassAgainList.get(i).getClass_say_id();
                            bean.tSchoolTime = calendarDays.get(i);
                            jsonData.add(bean);
                        }
                    }
                }
            } else {
                if (calendarDays.size() == mStuCourseUnScheduleDetails.size()) {
                    for (int i = 0; i < mStuCourseUnScheduleDetails.size(); i++) {
                        ScheduleClassDataBean bean = new ScheduleClassDataBean();
                        bean.iCourseId = mStuCourseUnScheduleDetails.get(i).getMcd_co_id();
                        bean.iSayId = mStuCourseUnScheduleDetails.get(i).getMcd_say_id();
                        bean.tSchoolTime = calendarDays.get(i);
                        jsonData.add(bean);
                    }
                }
            }
        }
        return jsonData;
    }

    /**
     * Flattens the picks in map order into formatted date-times. Example: a pick "9:30" on a day
     * becomes that day at 09:30:00, formatted by TimeUtil. Entries with an empty time, or a time
     * without exactly one colon, are skipped, and non-numeric parts make parseInt throw. The
     * capacity is only a sizing hint.
     */
    private ArrayList<String> getCalendarDaysFromSelectScheduleHashMap() {
        ArrayList<String> list = new ArrayList<>(mAllSpeakNum);
        for (Map.Entry<CalendarDay, ArrayList<ClassScheduleSub>> item : mSelectSchedule.entrySet()) {
            if (item != null) {
                for (ClassScheduleSub subItem : item.getValue()) {
                    if (subItem == null || TextUtils.isEmpty(subItem.getClass_time())) continue;
                    String[] hourMinute = subItem.getClass_time().split(":");
                    if (hourMinute.length == 2) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(item.getKey().getYear(), item.getKey().getMonth(),
                                item.getKey().getDay(), Integer.parseInt(hourMinute[0]),
                                Integer.parseInt(hourMinute[1]), 0);
                        String year2day = TimeUtil.getYear2SecondFromDate(calendar.getTime());
                        list.add(year2day);
                    }
                }
            }
        }
        return list;
    }

    /**
     * An empty order number goes out when no course was passed.
     */
    private String getOrderNo() {
        return mMyCourse != null ? mMyCourse.getMc_order_no() : "";
    }

    /**
     * Undoes one pick of this screen. The slot's entry is found by time in the day's calendar
     * list, and it must also be a pick in mSelectSchedule. Entries loaded from the database are
     * not picks, so for them the method only logs and returns.
     */
    private void clickOnCancelClass() {
        if (mCurSelectDay == null || mCurSelectTime == null) {
            if (mView != null) {
                mView.showAlertTip("请选择日期与时间");
            }
            return;
        }
        ArrayList<ClassScheduleSub> classScheduleSubArrayList = mCalendarDays.get(mCurSelectDay);
        if (classScheduleSubArrayList == null) {
            XHLog.e("ScheduleClassPresenter", "classScheduleSubArrayList is null");
            return;
        }
        ClassScheduleSub selClassScheduleSub = null;
        for (ClassScheduleSub item : classScheduleSubArrayList) {
            // The first entry with the selected time wins.
            if (item.getClass_time().equals(mCurSelectTime)) {
                selClassScheduleSub = item;
                break;
            }
        }
        if (selClassScheduleSub == null) {
            XHLog.e("ScheduleClassPresenter", "selClassScheduleSub is null");
            return;
        }
        ArrayList<ClassScheduleSub> selCurCourseTimeList = mSelectSchedule.get(mCurSelectDay);
        // The pick is removed before the calendar entry, and remove(Object) matches by equals. A
        // failed check therefore returns before either map is changed.
        if (selCurCourseTimeList == null || !selCurCourseTimeList.remove(selClassScheduleSub)) {
            XHLog.e("ScheduleClassPresenter", "selClassScheduleSub is not a pick of this screen");
            return;
        }
        classScheduleSubArrayList.remove(selClassScheduleSub);
        mCurrentSpeakNum--;
        if (mIsScheduledClassAgainFlag) {
            mRemainUnScheduleNum++;
        }
        // Saving after the counters change keeps the cached speak number in step with the cached
        // picks.
        save();
        updateCurrentSaysTitleAndCalendar();
        changeSubmitBtnTxt(null);
    }

    /**
     * The default flag places one pick. Any other flag copies the day into a fresh cursor and runs
     * a pattern. FLAG_EVERY_DAY and FLAG_INTERVAL start on the selected day, while the weekday
     * flags start on the matching weekday. After the run, the flag resets and the radio group is
     * cleared.
     */
    private void clickOnScheduleClass() throws ParseException {
        if (mCurSelectDay == null || mCurSelectTime == null) {
            if (mView != null) {
                mView.showAlertTip("请选择日期与时间");
            }
            return;
        }
        if (mCurrentFlag == FLAG_EVERY_DEFAULT) {
            defaultScheduleClass(mCurSelectDay, mCurSelectTime);
        } else {
            mCurTempSelectDay = CalendarDay.from(mCurSelectDay.getYear(),
                    mCurSelectDay.getMonth(), mCurSelectDay.getDay());
            mCurTempSelectTime = mCurSelectTime;
            switch (mCurrentFlag) {
                case FLAG_EVERY_DAY:
                    break;
                case FLAG_EVERY_FRIDAY:
                    initPatternScheduleClassFirstWeekDay(Calendar.FRIDAY);
                    break;
                case FLAG_EVERY_SATURDAY:
                    initPatternScheduleClassFirstWeekDay(Calendar.SATURDAY);
                    break;
                case FLAG_EVERY_SUNDAY:
                    initPatternScheduleClassFirstWeekDay(Calendar.SUNDAY);
                    break;
            }
            patternScheduleClass();
            if (mCurrentFlag != FLAG_EVERY_DEFAULT) {
                mCurrentFlag = FLAG_EVERY_DEFAULT;
                if (mView != null) {
                    mView.showClearRadioGroupClear();
                }
            }
        }
        updateCurrentSaysTitleAndCalendar();
        changeSubmitBtnTxt(null);
    }

    /**
     * Places one pick per remaining lecture, from mCurrentSpeakNum up to the list size. The size
     * comes from the again list in again mode and from all details otherwise. Example: size 10,
     * mCurrentSpeakNum 4 and period 7 place 7 picks on 7 weekly days. A slot with the same time,
     * or one that TimeUtil.checkTimeInterval flags with interval 1, stops the run while a view is
     * attached, and the picks already placed are kept.
     */
    private void patternScheduleClass() throws ParseException {
        int period;
        if (mCurrentFlag == FLAG_EVERY_DAY) {
            period = 1;
        } else if (mCurrentFlag == FLAG_INTERVAL) {//隔天
            period = 2;
        } else {
            period = 7;
        }
        int size = 0;
        if (mIsScheduledClassAgainFlag) {
            if (!Utils.isListEmpty(mScheduleClassAgainList)) {
                size = mScheduleClassAgainList.size();
            }
        } else {
            if (!Utils.isListEmpty(mStuCourseDetails)) {
                size = mStuCourseDetails.size();
            }
        }
        if (size != 0) {
            // The loop bounds are fixed at entry, and defaultScheduleClass moves mCurrentSpeakNum
            // forward in step with i.
            for (int i = mCurrentSpeakNum; i <= size; i++) {
                ArrayList<ClassScheduleSub> classScheduleSubs = mCalendarDays.get(mCurTempSelectDay);
                if (classScheduleSubs != null) {
                    for (ClassScheduleSub classScheduleSub : classScheduleSubs) {
                        if (mCurTempSelectTime.equals(classScheduleSub.getClass_time())
                                || TimeUtil.checkTimeInterval(mCurTempSelectTime, classScheduleSub.getClass_time(), 1)) {
                            if (mView != null) {
                                mView.showPatternScheduleClassInterrupt(TimeUtil.
                                        getYea2DayCHNFromDate(mCurTempSelectDay.getDate()) + mCurTempSelectTime + ",该时间段已有课程！请手动调整！");
                                return;
                            }
                        }
                    }
                }
                defaultScheduleClass(mCurTempSelectDay, mCurTempSelectTime);
                Calendar tempCalendar = mCurTempSelectDay.getCalendar();
                // Adding to DAY_OF_YEAR rolls over into the next month or year, so a run of days
                // can cross month ends.
                tempCalendar.add(Calendar.DAY_OF_YEAR, period);
                mCurTempSelectDay = CalendarDay.from(tempCalendar);
            }
        }
    }

    /**
     * Adds one new pick to both maps as the same object, then advances the counters. It saves
     * after every pick, so an interrupted pattern still leaves the cache matching memory.
     */
    private void defaultScheduleClass(CalendarDay selectCalendarDay, String curSelectTime) {
        ArrayList<ClassScheduleSub> classScheduleSubArrayList = mCalendarDays.get(selectCalendarDay);
        if (classScheduleSubArrayList == null) {
            classScheduleSubArrayList = new ArrayList<>();
            classScheduleSubArrayList.add(getNewSubjectBySelectDayTimeAndStore(selectCalendarDay, curSelectTime));
            mCalendarDays.put(selectCalendarDay, classScheduleSubArrayList);
        } else {
            classScheduleSubArrayList.add(getNewSubjectBySelectDayTimeAndStore(selectCalendarDay, curSelectTime));
        }
        mCurrentSpeakNum++;
        if (mIsScheduledClassAgainFlag) {
            mRemainUnScheduleNum--;
        }
        save();
    }

    /**
     * Moves the cursor to the target weekday. Calendar numbers days Sunday=1 to Saturday=7, and a
     * day already past the target first jumps a week. Example with a Sunday-first week: Wednesday
     * (4) to Friday (6) lands two days later, and Saturday (7) to Friday lands six days later, on
     * the following Friday.
     */
    private void initPatternScheduleClassFirstWeekDay(int weekDay) {
        Calendar calendar = mCurTempSelectDay.getCalendar();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek != weekDay) {
            if (dayOfWeek > weekDay) {
                calendar.add(Calendar.WEEK_OF_MONTH, 1);
            }
            calendar.set(Calendar.DAY_OF_WEEK, weekDay);
            mCurTempSelectDay = CalendarDay.from(calendar);
        }
    }

    /**
     * Clears the time selection because the slot it pointed at may have just changed.
     */
    private void updateCurrentSaysTitleAndCalendar() {
        mCurSelectTime = null;
        if (mView != null) {
            mView.showCurrentSpeakTitle(getCurSpeakStr());
            mView.showLocalCourseTableData(mCalendarDays);
            if (mIsScheduledClassAgainFlag) {
                mView.showTotalSpeakNum(getAllSpeakStr());
            }
        }
    }

    /**
     * Stores the course's current speak number together with all picks.
     */
    private void save() {
        ScheduleClassSaver.save(mMyCourseId, mCurrentSpeakNum, mSelectSchedule);
    }

    public void clearCache() {
        ScheduleClassSaver.clear(mMyCourseId);
    }

    /**
     * Builds a pick with zero course and say ids and passes the lecture number as it stands before
     * defaultScheduleClass increments it. The pick is filed in mSelectSchedule and returned so the
     * caller can add it to mCalendarDays.
     */
    private ClassScheduleSub getNewSubjectBySelectDayTimeAndStore(CalendarDay selectCalendarDay, String curSelectTime) {
        ClassScheduleSub item = new ClassScheduleSub(mMyCourseId, 0, 0, mCurSubjectSimple, mCurSubject
                , mCurrentSpeakNum, mAllSpeakNum, curSelectTime, 0);
        ArrayList<ClassScheduleSub> classScheduleSubArrayList = mSelectSchedule.get(selectCalendarDay);
        if (classScheduleSubArrayList == null) {
            classScheduleSubArrayList = new ArrayList<>();
            classScheduleSubArrayList.add(item);
            mSelectSchedule.put(selectCalendarDay, classScheduleSubArrayList);
        } else {
            classScheduleSubArrayList.add(item);
        }
        return item;
    }

    private String getSubjectSimpleName() {
        // Returns null when the course's discipline key has no classify entry.
        return mCourseSparseList.get(mMyCourse.getIDisciplineId());
    }

    private void initCourseSparseList() {
        List<CourseClassifyEntity> courseClassifies = DBUtil.getCourseClassifyDao()
                .queryByType(2);
        mCourseSparseList = new SparseArray<>();
        for (CourseClassifyEntity item : courseClassifies) {
            mCourseSparseList.append(item.getCc_key(), item.getCc_name().substring(0, 1));
        }
    }

    /**
     * Also called after a CLEAR_ALLOT success, so the pairing in getAllotData uses the fresh
     * status-0 rows.
     */
    private void initUnScheduleList() {
        mStuCourseUnScheduleDetails = DBUtil.getStuCourseDetailDao()
                .queryByMyCourseIdFilterByMcdStatus(mMyCourseId, 0);
    }

    /**
     * Database rows go in first and cached picks are appended afterwards, so within a day the
     * picks follow the existing entries.
     */
    private void initScheduleClass() {
        putCalendarDays(getClassSchedules());
        initFromCache();
    }

    /**
     * Restores the unsubmitted picks. Example: cached picks on 2 days, 2 and 1 of them, give num =
     * 1 + 3 = 4, so mCurrentSpeakNum becomes 4 and the again remaining count becomes size - 3. A
     * missing again list in the cache marks everything as scheduled and returns early, keeping the
     * cached speak number.
     */
    private void initFromCache() {
        mCurrentSpeakNum = ScheduleClassSaver.getCurSpeak(mMyCourseId);
        mSelectSchedule = ScheduleClassSaver.getCalendarDay(mMyCourseId);
        if (mIsScheduledClassAgainFlag) {
            mScheduleClassAgainList = ScheduleClassSaver.getScheduleClassAgain(mMyCourseId);
            if (Utils.isListEmpty(mScheduleClassAgainList)) {
                mIsScheduledAllAgain = true;
                return;
            } else {
                mRemainUnScheduleNum = mScheduleClassAgainList.size();
            }
        }
        int num = 1;
        if (mSelectSchedule.size() <= 0) {
            mCurrentSpeakNum = num;
            return;
        }
        for (CalendarDay calendarDay : mSelectSchedule.keySet()) {
            ArrayList<ClassScheduleSub> subs = mCalendarDays.get(calendarDay);
            ArrayList<ClassScheduleSub> otherSubs = mSelectSchedule.get(calendarDay);
            if (otherSubs != null) {
                for (int i = 0; i < otherSubs.size(); i++) {
                    final ClassScheduleSub classScheduleSub = otherSubs.get(i);
                    String classTime = classScheduleSub.getClass_time();
                    if (TextUtils.isEmpty(classTime)) continue;
                    String[] hourMinute = classTime.split(":");
                    if (hourMinute.length == 2) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(calendarDay.getYear(), calendarDay.getMonth(),
                                calendarDay.getDay(), Integer.parseInt(hourMinute[0]),
                                Integer.parseInt(hourMinute[1]), 0);
                        String schoolTimeStr = TimeUtil.getYear2SecondFromDate(calendar.getTime());
                        Date daySecondFromStr = TimeUtil.getDaySecondFromStr(schoolTimeStr);
                        // When TimeUtil reports a cached pick as past, the stored cache is
                        // cleared. The break only leaves this day's loop, and the picks already
                        // loaded are still merged below.
                        if (TimeUtil.compareTimeMinute(daySecondFromStr) > 0) {
                            clearCache();
                            break;
                        }
                    }
                }
                num += otherSubs.size();
            }
            // Days without database rows get a new list; other days get the picks appended to
            // their existing list.
            if (subs == null) {
                subs = new ArrayList<>();
                subs.addAll(otherSubs);
                mCalendarDays.put(calendarDay, subs);
            } else {
                subs.addAll(otherSubs);
            }
        }
        mCurrentSpeakNum = num;
        if (mIsScheduledClassAgainFlag) {
            mRemainUnScheduleNum -= num - 1;
        }
    }

    /**
     * The first call adopts the given map. Later calls empty the existing lists in place and then
     * putAll, so a day missing from the new data keeps an empty list instead of stale entries.
     */
    private void putCalendarDays(HashMap<CalendarDay, ArrayList<ClassScheduleSub>> newCalendarDays) {
        if (mCalendarDays == null) {
            mCalendarDays = newCalendarDays;
        } else {
            for (ArrayList<ClassScheduleSub> list : mCalendarDays.values()) {
                list.clear();
            }
            mCalendarDays.putAll(newCalendarDays);
        }
    }

    /**
     * Groups the student's database timetable by day and drops rows whose mycourse, course, say
     * and student ids all match an again entry. A day whose only rows are dropped still gets an
     * empty list.
     */
    private HashMap<CalendarDay, ArrayList<ClassScheduleSub>> getClassSchedules() {
        HashMap<CalendarDay, ArrayList<ClassScheduleSub>> classSchedules = new HashMap<>();
        List<TimeTableEntity> timeTables = DBUtil.getTimeTableDao().queryAllByUsId(mStuId);
        if (timeTables != null) {
            for (TimeTableEntity item : timeTables) {
                boolean isFliter = false;
                CalendarDay calendarDay = CalendarDay.from(item.getTt_school_time());
                ArrayList<ClassScheduleSub> subArrayList = classSchedules.get(calendarDay);
                if (subArrayList == null) {
                    subArrayList = new ArrayList<>();
                    classSchedules.put(calendarDay, subArrayList);
                }
                if (mScheduleClassAgainList != null) {
                    for (int i = 0; i < mScheduleClassAgainList.size(); i++) {
                        ClassScheduleAgainEntity classScheduleAgainEntity = mScheduleClassAgainList.get(i);
                        if (item.getTt_my_course_id() == classScheduleAgainEntity.getClass_mycourse_id()
                                && item.getTt_co_id() == classScheduleAgainEntity.getClass_co_id()
                                && item.getTt_say_id() == classScheduleAgainEntity.getClass_say_id()
                                && item.getTt_us_id() == classScheduleAgainEntity.getClass_stu_id()) {
                            isFliter = true;
                            break;
                        }
                    }
                }
                if (!isFliter) {
                    subArrayList.add(ClassScheduleSub.from(item, item.getTt_discipline_name()));
                }
            }
        }
        return classSchedules;
    }

    private void updateScheduleClassTimes(CalendarDay day) {
        HashMap<String, ClassScheduleSub> scheduleClassSubHashMap = getHashMapFromCalendarDaysOnDay(day);
        dynamicAddScheduleClassTimes(scheduleClassSubHashMap);
    }

    /**
     * Keys the day's entries by time. When two entries share a time, the later one in the list
     * wins.
     */
    private HashMap<String, ClassScheduleSub> getHashMapFromCalendarDaysOnDay(@NonNull CalendarDay date) {
        HashMap<String, ClassScheduleSub> classScheduleSubHashMap = new HashMap<>();
        if (mCalendarDays != null) {
            ArrayList<ClassScheduleSub> classScheduleSubs = mCalendarDays.get(date);
            if (classScheduleSubs != null) {
                for (ClassScheduleSub item : classScheduleSubs) {
                    classScheduleSubHashMap.put(item.getClass_time(), item);
                }
            }
        }
        return classScheduleSubHashMap;
    }

    /**
     * 按可选时间列表重建当天的时间选项视图
     */
    private void dynamicAddScheduleClassTimes(HashMap<String, ClassScheduleSub> classScheduleSubs) {
        // The holder list is reused and rebuilt from scratch for each day shown.
        if (mScheduleClassHolders == null) {
            mScheduleClassHolders = new ArrayList<>();
        } else {
            mScheduleClassHolders.clear();
        }
        if (mView != null) {
            mView.addSelectTimeViewPre();
        }
        ArrayList<String> selectTimeList = getSelectTimeList();
        int unEnableNum = 0;
        for (int x = 0; x < selectTimeList.size(); x++) {
            String time = selectTimeList.get(x);
            // Leading zeros are stripped so an option like "09:00" matches entries stored as
            // "9:00".
            if (time.startsWith("0")) {
                time = time.substring(1);
            }
            ClassScheduleSub classSchedule = classScheduleSubs.get(time);
            ScheduleClassHolder holder = new ScheduleClassHolder();
            holder.setTime(time);
            holder.setPosition(x);
            boolean isTxtEnable = true;
            // The free-choice option "其他" is never disabled by the time check.
            if (judgeTodayTimeUnEnable(time)) {
                if (!"其他".equals(time)) {
                    isTxtEnable = false;
                    unEnableNum++;
                }
            }
            String timeStr;
            if (classSchedule != null) {
                if (isTxtEnable) {
                    // A time that is still open but taken by another course is disabled, and it is
                    // counted only once.
                    if (mMyCourseId != classSchedule.getClass_mycourse_id()) {
                        isTxtEnable = false;
                        unEnableNum++;
                    }
                }
                timeStr = time + "\n" + classSchedule.getClass_simple_name();
                holder.setId(classSchedule.getClass_mycourse_id());

                // Only this course's entries flagged allow_clear == 1 can be deleted.
                if (classSchedule.getClass_allow_clear() == 1) {
                    if (mMyCourseId == classSchedule.getClass_mycourse_id()) {
                        holder.setCanBeDelete(true);
                    }
                }
                holder.setClassScheduleSub(classSchedule);
            } else {
                timeStr = time;
            }
            holder.setEnable(isTxtEnable);
            if (mView != null) {
                // Once every option is disabled, the action button is disabled as well.
                if (unEnableNum >= selectTimeList.size()) {
                    mView.showButtonUnEnable();
                }
                mView.addSelectTimeViewForSingleLineTxt(holder, isTxtEnable, timeStr);
                if (!isTxtEnable) {
                    mView.showUnEnableTime(x);
                } else {
                    mView.showDefaultTime(holder, x);
                }
                // Slots of this course are drawn in the scheduled style on top of their base
                // style.
                if (holder.getId() == mMyCourseId) {
                    mView.showScheduleAfterTime(holder, x);
                }
                // Holders are collected only while a view is attached, and onTimeClick relies on
                // that list.
                mScheduleClassHolders.add(holder);
            }
        }
    }

    /**
     * Time options are the names of classify type 3, in the order the DAO returns them.
     */
    private ArrayList<String> getSelectTimeList() {
        ArrayList<String> timeList = new ArrayList<>();
        List<CourseClassifyEntity> list = DBUtil.getCourseClassifyDao()
                .queryByType(3);
        for (CourseClassifyEntity item : list) {
            timeList.add(item.getCc_name());
        }
        return timeList;
    }

    /**
     * A past day disables every option. On today, an option is disabled once the current hour
     * reaches its hour part. Example: at 14:20, "13:30" and "14:00" are disabled and "15:00" stays
     * open.
     */
    private boolean judgeTodayTimeUnEnable(String time) {
        if (CalendarDay.today().isAfter(mCurSelectDay)) {
            return true;
        } else if (CalendarDay.today().equals(mCurSelectDay)) {
            String hourStr = time.split(":")[0];
            int hour = NumberUtil.toInt(hourStr);
            int curHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (curHour >= hour) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same again filter as getClassSchedules to the list the model passed in. It
     * returns the reused mLists itself, so the callers' putAll writes into that field.
     */
    private HashMap<CalendarDay, ArrayList<ClassScheduleSub>> processData(List<TimeTableEntity> lists) {

        if (mLists == null) {
            mLists = new HashMap<>();
        } else {
            mLists.clear();
        }

        for (TimeTableEntity item : lists) {
            CalendarDay calendarDay = CalendarDay.from(item.getTt_school_time());
            boolean isFliter = false;
            ArrayList<ClassScheduleSub> subArrayList = mLists.get(calendarDay);
            if (subArrayList == null) {
                subArrayList = new ArrayList<>();
                mLists.put(calendarDay, subArrayList);
            }
            if (mScheduleClassAgainList != null) {
                for (int i = 0; i < mScheduleClassAgainList.size(); i++) {
                    ClassScheduleAgainEntity classScheduleAgainEntity = mScheduleClassAgainList.get(i);
                    if (item.getTt_my_course_id() == classScheduleAgainEntity.getClass_mycourse_id()
                            && item.getTt_co_id() == classScheduleAgainEntity.getClass_co_id()
                            && item.getTt_say_id() == classScheduleAgainEntity.getClass_say_id()
                            && item.getTt_us_id() == classScheduleAgainEntity.getClass_stu_id()) {
                        isFliter = true;
                        break;
                    }
                }
            }
            if (!isFliter) {
                subArrayList.add(ClassScheduleSub.from(item, item.getTt_discipline_name()));
            }
        }
        return mLists;
    }

    private HashMap<CalendarDay, ArrayList<ClassScheduleSub>> mLists;

    /**
     * Empties each day's list in place but keeps the keys.
     */
    private void clearCalendarDays() {
        if (mCalendarDays != null) {
            for (ArrayList<ClassScheduleSub> list : mCalendarDays.values()) {
                list.clear();
            }
        }
    }

    /**
     * deleteLocalTimeTable reads the saver's again list, so it runs before clearWhenDelete is
     * called.
     */
    private void deleteWhenDeleteAllot() {
        deleteLocalTimeTable();
        ScheduleClassSaver.clearWhenDelete(mMyCourseId);
        setNotScheduleAll();
    }

    private void setNotScheduleAll() {
        if (mIsScheduledAllAgain) {
            mIsScheduledAllAgain = false;
        }
    }

    /**
     * Removes the student's timetable rows for every cached again say id, using the first entry's
     * mycourse id as the course key. With no cached list, nothing is deleted.
     */
    private void deleteLocalTimeTable() {
        ArrayList<ClassScheduleAgainEntity> entities = ScheduleClassSaver.getScheduleClassAgain(mMyCourseId);
        if (Utils.listIsEmpty(entities)) return;
        int myCoId = entities.get(0).getClass_mycourse_id();
        List<Integer> sayIdList = new ArrayList<>();
        for (ClassScheduleAgainEntity item : entities) {
            sayIdList.add(item.getClass_say_id());
        }
        DBUtil.getTimeTableDao().deleteByUsIdCoIdSayIds(mStuId, myCoId, sayIdList);
    }

    private void refreshSpeakTitle() {
        mView.showCurrentSpeakTitle(getCurSpeakStr());
        mView.showTotalSpeakNum(getAllSpeakStr());
    }

    /**
     * Example: again class nums [3, 7] and mCurrentSpeakNum 1 give "第3讲 " plus the name at index 2
     * of mStuCourseDetails. A number outside that list leaves the name empty.
     */
    private String getCurSpeakStr() {
        if (isFinishPlanCourse()) {
            return "全部排完";
        } else {
            String sayName = "";
            int showNum;

            showNum = mCurrentSpeakNum;
            if (mIsScheduledClassAgainFlag) {
                if (!Utils.isListEmpty(mScheduleClassAgainList)) {
                    //安全处理
                    if (showNum <= mScheduleClassAgainList.size()) {
                        showNum = mScheduleClassAgainList.get(showNum - 1).getClass_num();
                    }
                }
            }
            if (showNum > 0) {
                if (showNum <= mStuCourseDetails.size()) {
                    sayName = mStuCourseDetails.get(showNum - 1).getMcd_say_name();
                }
            }
            return "第" + showNum + "讲 " + sayName;
        }
    }

    /**
     * Example: 12 lectures with 2 left in again mode give "共12讲，还有2讲未排".
     */
    private String getAllSpeakStr() {
        if (isFinishPlanCourse()) {
            return "共" + mAllSpeakNum + "讲";
        } else {
            if (mIsScheduledClassAgainFlag && mRemainUnScheduleNum > 0) {
                return "共" + mAllSpeakNum + "讲" + "，还有" + mRemainUnScheduleNum + "讲未排";
            } else {
                return "共" + mAllSpeakNum + "讲";
            }
        }
    }

    /**
     * mCalendarDays is rebuilt first so the title reflects the cache. The view then gets the
     * passed list, overlaid by mCalendarDays for any day present in both.
     */
    @Override
    public void onGetLocalTimeTable(List<TimeTableEntity> lists) {
        initScheduleClass();
        refreshSpeakTitle();
        if (mView != null) {
            HashMap<CalendarDay, ArrayList<ClassScheduleSub>> listHashMap = processData(lists);
            listHashMap.putAll(mCalendarDays);
            mView.showLocalCourseTableData(listHashMap);
        }
    }

    @Override
    public void onGetNetTimeTableSuccess(List<TimeTableEntity> lists) {
        initScheduleClass();
        // After a CLEAR_ALLOT success, numbering restarts at 1 so the again lectures are placed
        // from the beginning.
        if (mIsScheduledClassAgainFlag) {
            if (!mIsScheduledAllAgain) {
                if (mIsCanPatternScheduleClass) {
                    mCurrentSpeakNum = 1;
                }
                refreshSpeakTitle();
                changeSubmitBtnTxt(null);
            }
        }
        if (mView != null) {
            mView.hideProgress();
            HashMap<CalendarDay, ArrayList<ClassScheduleSub>> listHashMap = processData(lists);
            listHashMap.putAll(mCalendarDays);
            mView.showNetCourseTableDataSuccess(listHashMap);
        }
    }

    @Override
    public void onGetNetTimeTableFailed(String errorStr) {
        // A failed load blocks the restart at 1 that a later success would otherwise do.
        if (mIsScheduledClassAgainFlag) {
            mIsCanPatternScheduleClass = false;
        }
        if (mView != null) {
            mView.hideProgress();
            mView.showNetCourseTableDataFailed(errorStr);
        }
    }

    @Override
    public void onSubmitScheduleClassSuccess() {
        if (mView != null) {
            // The cache is cleared only while a view is attached.
            clearCache();
            mView.hideProgress();
            mView.showSubmitSuccess("提交成功！点击确定，跳转到主界面");
        }
    }

    @Override
    public void onSubmitScheduleClassFailed(String errorStr) {
        if (mView != null) {
            mView.hideProgress();
            // This exact server message is treated as a submit that already succeeded, so the
            // cache is dropped just as on success.
            if ("排课数据已经提交".equals(errorStr)) {
                clearCache();
                mView.showScheduleClassAlreadySubmitted("排课数据已经提交！点击确定，跳转到课程列表界面");
            } else {
                mView.showSubmitFail(errorStr);
            }
        }
    }

    @Override
    public void onDeleteAllotSuccess(String action, String successMsg) {
        // A full clear enables the numbering restart and reloads the status-0 details.
        if (ScheduleClassModel.CLEAR_ALLOT.equals(action)) {
            mIsCanPatternScheduleClass = true;
            initUnScheduleList();
        }
        mCurSelectTime = null;
        // Local rows, saved state and calendar lists are emptied before the network timetable is
        // fetched again; its success callback rebuilds everything and hides the progress.
        deleteWhenDeleteAllot();
        clearCalendarDays();
        if (mView != null) {
            mScheduleClassModel.doGetNetTimeTable(mStuId, this);
            mView.showDeleteAllotSuccess(successMsg);
        }
    }

    @Override
    public void onDeleteAllotFailed(String errorStr) {
        if (mView != null) {
            mView.hideProgress();
            mView.showSubmitFail(errorStr);
        }
    }


    //-----------------------弹窗------------------------//
    private WheelMain wheelMainDate;
    /**
     * Only one popup exists at a time; opening a new one dismisses the old one.
     */
    private PopupWindow mPopupWindow;

    /**
     * Opens a picker at 80% of the screen width, starting at the current date and time, and dims
     * the window to 0.6. Confirming writes wheelMainDate.getHours() into the holder and toggles it
     * through updateSelectTime, so mCurSelectTime becomes the picked value. The dismiss listener
     * restores full brightness.
     */
    public void showTimeArrangeDialog(final ScheduleClassHolder holder) {
        Date dateTime = new Date(System.currentTimeMillis());
        WindowManager manager = (WindowManager) ((Activity) mView).getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = manager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        final int width = outMetrics.widthPixels;
        View view = View.inflate(((Activity) mView), R.layout.dialog_hour_minute_switch, null);
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        TextView dialogHourMinuteTitle = (TextView) view.findViewById(R.id.dialog_hour_minute_title);
        dialogHourMinuteTitle.setText(mIsScheduledClassAgainFlag ? R.string.dialog_change_time_to : R.string.dialog_choose_time);
        mPopupWindow = new PopupWindow(view, (int) (width * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        ScreenInfo screenInfoDate = new ScreenInfo(((Activity) mView));
        wheelMainDate = new WheelMain(view, false);
        wheelMainDate.screenheight = screenInfoDate.getHeight();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        wheelMainDate.initDateTimePicker(year, month, day, hours, minute);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);
        ImageView closeIv = ButterKnife.findById(view, R.id.dialog_close_iv);
        Button btnSure = ButterKnife.findById(view, R.id.dialog_btn_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.setTime(wheelMainDate.getHours());
                updateSelectTime(holder);
                dismissPopupWindow();
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
                backgroundAlpha(1f);
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window: 0.6 dims it behind the popup and 1 restores
     * it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mView).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mView).getWindow().setAttributes(lp);
    }

    /**
     * Guards against a null popup or one that is already closed.
     */
    private void dismissPopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
    //-----------------------弹窗------------------------//
}
