/*
 * Shows the says of one course item and opens a say after downloading it. getSuperIntent must run
 * first, because getNetCourseSayList reads the item's id from the stored entity. A successful load
 * wraps each entity in a CourseSayBean and passes the list to the view with the course info.
 * downloadSingleSay keeps one DownloadSayManager, and detach destroys it. Both network callbacks
 * check mView, because results can arrive after detach.
 */
package com.xh.aosctch.usercenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.entity.CourseSayBean;
import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.aosctch.bean.parser.CourseSayParser;
import com.xh.aosctch.enroll.model.ICourseInfoModel;
import com.xh.aosctch.manager.DownloadSayManager;
import com.xh.aosctch.usercenter.model.ICourseResDetailModel;
import com.xh.aosctch.usercenter.model.impl.CourseResDetailModel;
import com.xh.aosctch.usercenter.presenter.ICourseResDetailPresenter;
import com.xh.aosctch.usercenter.ui.ICourseResDetailView;
import com.xh.aosctch.usercenter.ui.impl.SayDetailsActivity;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程名单特有的 课教相应列表
 */

public class CourseResDetailPresenter extends XhBasePresenter<ICourseResDetailView> implements ICourseResDetailPresenter {

    private ICourseResDetailModel mICourseResDetailModel = new CourseResDetailModel();
    /**
     * Replaced on each successful load; it stays null if the response has no data.
     */
    private List<CourseSayBean> mCourseSayList;
    private CourseResourceItemEntity mCourseResourceItemEntity;
    /**
     * Holds only the latest download; each downloadSingleSay call replaces it.
     */
    private DownloadSayManager downloadSayManager;
    private boolean isShowSingle = false;

    @Override
    public void getSuperIntent(Intent intent) {
        // This is null when the extra is missing, and a later getNetCourseSayList would then fail
        // on the id.
        mCourseResourceItemEntity = (CourseResourceItemEntity) intent.
                getSerializableExtra("KEY_TO_COURSE_ITEM");
    }

    @Override
    public CourseResourceItemEntity getCourseItem() {
        return mCourseResourceItemEntity;
    }

    @Override
    public String getCourseInfo(Long id) {
        // Reads stored info for the id from the local database, not the network.
        return DBUtil.getCourseResourceItemEntityDao().queryInfoById(id);
    }

    @Override
    public void getNetCourseSayList() {
        mView.showProgress();
        // The entity id must be non-null. It is narrowed to an int for the request.
        mICourseResDetailModel.getNetCourseSayList(mCourseResourceItemEntity.getId().intValue(), new ICourseInfoModel.GetNetCourseSayCallBack() {
            @Override
            public void getSuccess(CourseSayParser courseSayParser) {
                if (mView != null) {
                    mView.hideProgress();
                    // If the data is null, the view gets a null list.
                    mCourseSayList = getCourseSayList(courseSayParser.getDatas());
                    mView.refreshPage(mCourseSayList, courseSayParser.getCourse_info());
                }
            }

            @Override
            public void getFailed(String errStr) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errStr);
                }
            }
        });
    }

    @Override
    public void downloadSingleSay(final CourseSayEntity courseSay) {
        // The attached view must be an Activity, because it is cast here. The manager gets the
        // say's download URL, its course id and its say id.
        downloadSayManager = new DownloadSayManager((Activity) mView, courseSay.getCs_download_url(),
                courseSay.getCs_course_id(), courseSay.getId().intValue(), new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                if (mView == null) {
                    return;
                }
                // Any callback that arrives while a view is attached opens SayDetailsActivity with
                // the say id, name and course id.
                Intent intent = new Intent();
                intent.putExtra("KEY_SAY_ID", courseSay.getId().intValue());
                intent.putExtra("KEY_SAY_NAME", courseSay.getCs_name());
                intent.putExtra("KEY_COURSE_ID", courseSay.getCs_course_id());
                XHActivityUtil.startActivity((Context)mView, SayDetailsActivity.class, intent);
            }
        });
        downloadSayManager.downloadSingleSay();
    }

    @Override
    public void detach() {
        // The download is stopped before the base detach. Clearing the field keeps a second detach
        // from destroying it again.
        if (downloadSayManager != null) {
            downloadSayManager.onDestroy();
        }
        downloadSayManager = null;
        super.detach();
    }

    /**
     * Maps each entity to one bean in the same order, so 3 entities give 3 beans. A null input
     * gives null, and an empty input gives an empty list.
     */
    private List<CourseSayBean> getCourseSayList(List<CourseSayEntity> list) {
        List<CourseSayBean> courseSayBeans = null;
        if (list == null) {
            courseSayBeans = null;
        } else {
            courseSayBeans = new ArrayList<>(list.size());
            for (CourseSayEntity item : list) {
                CourseSayBean courseSayBean = new CourseSayBean();
                courseSayBean.setCourseSay(item);
                courseSayBeans.add(courseSayBean);
            }
        }
        return courseSayBeans;
    }
}
