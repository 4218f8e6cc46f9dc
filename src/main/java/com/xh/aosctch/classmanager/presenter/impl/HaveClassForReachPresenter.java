/*
 * Drives the screen for one schedule detail: it reads that detail from the launching Intent, shows
 * a title and a start/end status text, and lists sub-entries as SyllabusSubBean rows. The rows
 * come either from the local database or from a network fetch through the model, which reports
 * back through the listener callbacks. Calling setUnReach before loading switches both sources to
 * the course-grouped query. Header, item and correct-button taps open further screens, passing the
 * sub-entry and the detail's start time. The correct path first downloads the item and only opens
 * the next screen from the download callback. detach destroys the downloader and drops the detail
 * and the model.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.aosctch.bean.entity.SyllabusSubEntity;
import com.xh.aosctch.bean.responsebean.SyllabusSubBean;
import com.xh.aosctch.classmanager.model.IHaveClassForReachModel;
import com.xh.aosctch.classmanager.model.impl.HaveClassForReachModel;
import com.xh.aosctch.classmanager.presenter.IHaveClassForReachPresenter;
import com.xh.aosctch.classmanager.ui.IHaveClassForReachView;
import com.xh.aosctch.classmanager.ui.impl.AbsentStudentListActivity;
import com.xh.aosctch.classmanager.ui.impl.CorrectTopicActivity;
import com.xh.aosctch.classmanager.ui.impl.HaveClassStudentDetailActivity;
import com.xh.aosctch.manager.DownloadSayManager;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 已到课Presenter
 */

public class HaveClassForReachPresenter extends XhBasePresenter<IHaveClassForReachView> implements IHaveClassForReachPresenter, IHaveClassForReachModel.IHaveClassForReachModelListener {
    private IHaveClassForReachModel mHaveClassForReachModel = new HaveClassForReachModel();
    private SyllabusStaDetailEntity mDetailEntity;
    /**
     * Reset to false by parseIntent and set to true by getHaveClassInfo whenever the status text
     * is a countdown rather than a fixed label.
     */
    private boolean mIsExistTimer;
    /**
     * Once set it is never cleared, so every later local or network load uses the course-grouped
     * query.
     */
    private boolean mIsUnReach;
    /**
     * Kept so detach can destroy it; each correct-button click replaces it with a new instance.
     */
    private DownloadSayManager mDownloadSayManager;

    @Override
    public void parseIntent(Intent intent) {
        if (intent != null) {
            mDetailEntity = (SyllabusStaDetailEntity) intent.getSerializableExtra("KEY_TO_SYLLABUS_STA_DETAIL");
            mIsExistTimer = false;
            if (mDetailEntity != null) {
                // For example, an adjust count of 1 appends "(调)" to the time cycle text, while 0
                // leaves it unchanged.
                mView.showTitle(mDetailEntity.getSsd_time_cycle() + (mDetailEntity.getSsd_adjust_num() > 0 ? "(调)" : ""));
                // getHaveClassInfo reads mDetailEntity without a null check, so it is reached here
                // only after that check.
                mView.showHaveClassInfo(getHaveClassInfo());
            }
        }
    }

    @Override
    public void setUnReach() {
        mIsUnReach = true;
    }

    @Override
    public void getLocalData() {
        if (mView != null) {
            List<SyllabusSubEntity> subs;
            if (mIsUnReach) {
                subs = DBUtil.getSyllabusSubDao().queryAllGroupByCourseId();
            } else {
                subs = DBUtil.getSyllabusSubDao().queryAll();
            }
            mView.showLocalData(getLists(subs));
        }
    }

    @Override
    public void getNetData() {
        // A quick repeat tap is dropped entirely, so no progress indicator appears and no request
        // is made.
        if (!Utils.isFastDoubleClick()) {
            if (mView != null) {
                mView.showProgress();
                // With no detail loaded, the model receives an empty start time and false for the
                // adjust flag.
                mHaveClassForReachModel.doGetNetData(getStartTime(), getIsAdjust(), this);
            }
        }
    }

    @Override
    public void onListHeaderClick(SyllabusSubBean item) {
        if (item != null) {
            if (!Utils.isFastDoubleClick()) {
                SyllabusSubEntity sub = item.getSyllabusSub();
                Intent intent = new Intent();
                intent.putExtra("KEY_HAVE_CLASS_SYLLABUS_SUB", sub);
                intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", getStartTime());
                // The view is cast to Activity, so this presenter must be attached to an
                // Activity-based view.
                XHActivityUtil.startActivity((Activity) mView, AbsentStudentListActivity.class, intent);
            }
        }
    }

    @Override
    public void onListItemClick(SyllabusSubBean item) {
        if (item != null) {
            if (!Utils.isFastDoubleClick()) {
                SyllabusSubEntity sub = item.getSyllabusSub();
                Intent intent = new Intent();
                intent.putExtra("KEY_HAVE_CLASS_SYLLABUS_SUB", sub);
                intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", getStartTime());
                // The download URL is passed alongside the whole sub-entry, so the detail screen
                // gets it as a separate extra.
                intent.putExtra("KEY_DOWNLOAD_URL", item.getSyllabusSub().getSsu_exam_down_url());
                XHActivityUtil.startActivity((Activity) mView, HaveClassStudentDetailActivity.class, intent);
            }
        }
    }

    /**
     * 纠正试题
     */
    @Override
    public void onCorrectBtnClick(SyllabusSubBean item) {
        if (item != null && item.getSyllabusSub() != null) {
            if (!Utils.isFastDoubleClick()) {
                final SyllabusSubEntity syllabusSub = item.getSyllabusSub();
                // The callback ignores its tag and object, and it runs only after the download
                // finishes.
                mDownloadSayManager = new DownloadSayManager((Activity) mView, syllabusSub.getSsu_exam_down_url(), syllabusSub.getSsu_course_id(), syllabusSub.getSsu_say_id(), new CallBack() {
                    @Override
                    public void back(int tag, Object obj) {
                        // The download can finish after the screen has gone, so nothing is started
                        // once the view is detached.
                        if (mView == null) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("KEY_COURSE_ID", syllabusSub.getSsu_course_id());
                        intent.putExtra("KEY_SAY_ID", syllabusSub.getSsu_say_id());
                        intent.putExtra("KEY_SAY_NAME", syllabusSub.getSsu_say_name());
                        intent.putExtra("KEY_UN_CORRECT_NUM", syllabusSub.getSsu_un_correct_num());
                        intent.putExtra("KEY_START_TIME", getStartTime());
                        intent.putExtra("KEY_START_TIME_FOR_PAGE", getStartTimeForPage());
                        // The start time is sent in two formats, one from getStartTime and one
                        // from getStartTimeForPage, and request code 1 lets the caller recognise
                        // the result.
                        XHActivityUtil.startActivityForResult((Activity) mView, CorrectTopicActivity.class, intent, 1);
                    }
                });
                mDownloadSayManager.downloadSingleSay();
            }
        }
    }

    private String getStartTime() {
        // Both start-time helpers return an empty string when no detail is loaded and differ only
        // in the TimeUtil formatter they use.
        return mDetailEntity == null ? "" : TimeUtil.getYear2SecondFromDate(mDetailEntity.getSsd_start_time());
    }

    private String getStartTimeForPage() {
        return mDetailEntity == null ? "" : TimeUtil.getYear2Second2FromDate(mDetailEntity.getSsd_start_time());
    }

    private boolean getIsAdjust() {
        return mDetailEntity != null && mDetailEntity.getSsd_adjust_num() > 0;
    }

    private List<SyllabusSubBean> getLists(List<SyllabusSubEntity> subs) {
        List<SyllabusSubBean> beanList;
        // A null or empty input yields a new empty list, so the view never receives null.
        if (subs != null && subs.size() != 0) {
            beanList = new ArrayList<>(subs.size());
            for (SyllabusSubEntity item : subs) {
                beanList.add(new SyllabusSubBean(item));
            }
        } else {
            beanList = new ArrayList<>();
        }
        return beanList;
    }

    /**
     * A start before today gives the ended label, and a start after today gives the start clock
     * time plus "开始". Otherwise the remaining-time strings for start and end are compared.
     */
    public String getHaveClassInfo() {
        String s;
        if (TimeUtil.isBeforeToday(mDetailEntity.getSsd_start_time())) {
            s = "已结束";
        } else if (TimeUtil.isAfterToday(mDetailEntity.getSsd_start_time())) {
            s = String.format(Locale.getDefault(), "%s开始", TimeUtil.getHour2MinuFromDate(mDetailEntity.getSsd_start_time()));
        } else {
            String startRemainTime = TimeUtil.getRemainTimeWithTimeStamp(mDetailEntity.getSsd_start_time());
            String endRemainTime = TimeUtil.getRemainTimeWithTimeStamp(mDetailEntity.getSsd_end_time());
            // The end is checked first so that a session whose start and end have both passed
            // shows ended rather than a countdown to its end.
            if (endRemainTime.equals("已结束")) {
                s = "已结束";
            } else if (startRemainTime.equals("已结束")) {
                mIsExistTimer = true;
                s = String.format(Locale.getDefault(), "%s结束", endRemainTime);
            } else {
                mIsExistTimer = true;
                s = String.format(Locale.getDefault(), "%s开始", startRemainTime);
            }

        }
        return s;
    }

    @Override
    public void detach() {
        super.detach();
        if (mDownloadSayManager != null) {
            mDownloadSayManager.onDestroy();
            mDownloadSayManager = null;
        }
        mDetailEntity = null;
        mHaveClassForReachModel = null;
    }

    //=======================================================网络请求的回调===============================================


    @Override
    public void onGetNetDataSuccess(List<SyllabusSubEntity> lists) {
        if (mView != null) {
            mView.hideProgress();
            if (mIsUnReach) {
                // In unreached mode the list passed in is ignored and the grouped rows are read
                // from the database instead.
                mView.showNetDataSuccess(getLists(DBUtil.getSyllabusSubDao().queryAllGroupByCourseId()));
            } else {
                mView.showNetDataSuccess(getLists(lists));
            }
        }
    }

    @Override
    public void onGetNetDataFailed(String errorStr) {
        if (mView != null) {
            mView.hideProgress();
            mView.showNetDataFailed(errorStr);
        }
    }
}
