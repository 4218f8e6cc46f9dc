/*
 * Drives a course-resource study detail screen. It takes the chosen course item from the launching
 * Intent, asks the model for that item's study list, and hands the returned text to the view. It
 * also joins locally stored sentences with their per-difficulty statistics into CourseRes rows.
 * getIntentFromSuper must run before getStudyCourseList, because the latter reads the item's id.
 * Downloading a sentence creates a DownloadSayManager whose completion opens SayDetailsActivity,
 * and detach destroys that manager before the base class detaches.
 */
package com.xh.aosctch.usercenter.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.xh.aosctch.bean.entity.CourseRes;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.aosctch.bean.entity.CourseSayStat;
import com.xh.aosctch.manager.DownloadSayManager;
import com.xh.aosctch.usercenter.model.ICourseResStudyDetailModel;
import com.xh.aosctch.usercenter.model.impl.CourseResStudyDetailModel;
import com.xh.aosctch.usercenter.presenter.ICourseResStudyDetailPresenter;
import com.xh.aosctch.usercenter.ui.ICourseResStudyDetailView;
import com.xh.aosctch.usercenter.ui.impl.SayDetailsActivity;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程资源学习详情 业务实现类
 */
public class CourseResStudyDetailPresenter extends XhBasePresenter<ICourseResStudyDetailView> implements ICourseResStudyDetailPresenter {
    /**
     * 课程资源学习详情 接口类
     */
    private ICourseResStudyDetailModel mICourseResStudyDetailModel;
    /**
     * 课程资源详情对象
     */
    private CourseResourceItemEntity mCourseResourceItemEntity;
    /**
     * Holds the manager from the latest downloadSingleSay call; each call replaces it, so detach
     * tears down only the most recent one.
     */
    private DownloadSayManager downloadSayManager;

    public CourseResStudyDetailPresenter() {
        mICourseResStudyDetailModel = new CourseResStudyDetailModel();
    }

    /**
     * 获取从绑定的Activity获取的值，并保存到自己的成员变量中，不提供给实现者
     *
     * @param intent Intent对象
     */
    @Override
    public void getIntentFromSuper(Intent intent) {
        // The item is read from the "KEY_TO_COURSE_ITEM" extra; getStudyCourseList dereferences
        // it, so the extra has to be present before that call.
        mCourseResourceItemEntity = (CourseResourceItemEntity) intent.getSerializableExtra("KEY_TO_COURSE_ITEM");
    }

    @Override
    public CourseResourceItemEntity getCourseItem() {
        return mCourseResourceItemEntity;
    }

    /**
     * 根据课程资源id获取详情
     *
     * @param courseResId 课程id
     */
    @Override
    public String getCourseInfo(Long courseResId) {
        // Reads the stored info for the id straight from the local database on the calling thread;
        // no request goes to the model.
        return DBUtil.getCourseResourceItemEntityDao().queryInfoById(courseResId);
    }

    @Override
    public void getStudyCourseList() {
        mView.showProgress();
        // Progress is shown first, then the item's Long id is narrowed to int for the model; both
        // callbacks check mView because the view may be detached before the answer arrives.
        mICourseResStudyDetailModel.getStudyCourseList(mCourseResourceItemEntity.getId().intValue(), new ICourseResStudyDetailModel.GetStudyCourseCallBack() {
            @Override
            public void success(String courseInfo) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.refreshPage(courseInfo);
                }
            }

            @Override
            public void failed(String errStr) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errStr);
                }
            }
        });
    }

    @Override
    public List<CourseRes> getCourseResList(int courseId) {
        // Both tables are queried with the same course id; the sentence list fixes which rows
        // exist and their order, and the stats only fill them in.
        List<CourseSayEntity> courseSays = DBUtil.getCourseSayEntityDao().query(courseId);
        List<CourseSayStat> courseSayStats = DBUtil.getCourseSayStatDao().query(courseId);

        List<CourseRes> result = new ArrayList<>(courseSays.size());
        // Maps sentence id (narrowed to int) to its row so each stat finds its row with one
        // lookup; with duplicate ids both rows stay in the result but only the later one is
        // indexed.
        SparseArray<CourseRes> resSparseArray = new SparseArray<>(courseSays.size());

        for (CourseSayEntity item : courseSays) {
            CourseRes courseRes = new CourseRes();
            courseRes.setSay(item);
            result.add(courseRes);
            resSparseArray.append(item.getId().intValue(), courseRes);
        }

        for (CourseSayStat item : courseSayStats) {
            // Stats whose say id matches no loaded sentence are skipped.
            CourseRes res = resSparseArray.get(item.getCss_say_id());
            if (res != null) {
                // Difficulty "1", "2" and "3" go to slots A, B and C, and any other value is
                // ignored; for example a stat for say 7 with difficulty "2" fills setSayStatB on
                // sentence 7's row, and a later stat with the same say and difficulty overwrites
                // it.
                if (item.getCss_difficulty().equals("1")) {
                    res.setSayStatA(item);
                } else if (item.getCss_difficulty().equals("2")) {
                    res.setSayStatB(item);
                } else if (item.getCss_difficulty().equals("3")) {
                    res.setSayStatC(item);
                }
            }
        }

        // One row per sentence in query order; an empty sentence list gives an empty result.
        return result;
    }

    /**
     * 下载单句
     */
    @Override
    public void downloadSingleSay(final CourseSayEntity courseSay) {
        // The view is cast to Activity, so the bound view must be one. The callback ignores tag
        // and obj, and if the view is still attached it opens SayDetailsActivity with the sentence
        // id, name and course id under the keys SayDetailsPresenter reads.
        downloadSayManager = new DownloadSayManager((Activity) mView, courseSay.getCs_download_url(), courseSay.getCs_course_id(), courseSay.getId().intValue(), new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                if (mView == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("KEY_SAY_ID", courseSay.getId().intValue());
                intent.putExtra("KEY_SAY_NAME", courseSay.getCs_name());
                intent.putExtra("KEY_COURSE_ID", courseSay.getCs_course_id());
                XHActivityUtil.startActivity((Activity) mView, SayDetailsActivity.class, intent);
            }
        });
        downloadSayManager.downloadSingleSay();
    }

    @Override
    public void detach() {
        // Releases the last download manager before the base class's detach runs.
        if (downloadSayManager != null) {
            downloadSayManager.onDestroy();
        }
        super.detach();
    }
}
