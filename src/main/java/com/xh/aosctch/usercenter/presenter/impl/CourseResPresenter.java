/*
 * Searches course resources page by page and supplies the grade, subject and session filter lists
 * from the local database. searchOrFilter rejects emoji and refuses pages beyond mPageCount.
 * Otherwise it calls the model and hands the result to the view. mPageCount is the only state
 * shared between calls, and each successful response updates it.
 */
package com.xh.aosctch.usercenter.presenter.impl;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.enroll.model.IStuCourseResourceModel;
import com.xh.aosctch.usercenter.model.ICourseResModel;
import com.xh.aosctch.usercenter.model.impl.CourseResModel;
import com.xh.aosctch.usercenter.presenter.ICourseResPresenter;
import com.xh.aosctch.usercenter.ui.ICourseResView;
import com.xh.common.constants.Constants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程资源Presenter
 */

public class CourseResPresenter extends XhBasePresenter<ICourseResView> implements ICourseResPresenter {
    private ICourseResModel mICourseResModel = new CourseResModel();
    /**
     * Starts at 1 so page 1 is allowed before any response. Each success sets it to the server's
     * page count, with a floor of 1.
     */
    private int mPageCount = 1;

    @Override
    public List<CourseClassifyEntity> getGradeList() {
        // A null result from the DAO becomes an empty list so callers can iterate. The subject and
        // session lists below follow the same rule.
        List<CourseClassifyEntity> list = DBUtil.getCourseClassifyDao().queryByType(Constants.TYPE_GRADE);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<CourseClassifyEntity> getSubjectList() {
        List<CourseClassifyEntity> list = DBUtil.getCourseClassifyDao().queryByType(Constants.TYPE_DISCIPLINE);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<CourseClassifyEntity> getSessionList() {
        List<CourseClassifyEntity> list = DBUtil.getCourseClassifyDao().queryByType(Constants.TYPE_SESSION);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public void searchOrFilter(int page, String searchText, String grade, String subject, String semesterId, boolean isStudy, boolean isLoadMore) {
        // No request is made, so the refresh or load-more indicator is stopped here.
        if (Utils.containsEmoji(searchText)) {
            CustomToastUtil.showInfoToast("暂不支持输入Emoji表情!");
            mView.stopRefreshOrLoadMore();
            return;
        }
        // With mPageCount 3 and page 4, a toast is shown and the view gets an empty list with true
        // as its flag, with no request made.
        if (page > mPageCount) {
            CustomToastUtil.showInfoToast("没有更多数据！");
            mView.refreshViewAndData(new ArrayList<CourseResourceItemEntity>(),true);
            return;
        }
        mView.showProgress();
        try {
            // The first argument is always null here; the filters, the isStudy flag and the page
            // are passed through.
            mICourseResModel.getCourseListBySearchPage(null, searchText, grade, subject,semesterId,isStudy, page, new IStuCourseResourceModel.GetCourseListCallBack() {
                @Override
                public void getCourseListSuccess(List<CourseResourceItemEntity> courseListParserDatas, int pageCount) {
                    if (mView != null) {
                        mView.hideProgress();
                        mPageCount = pageCount;
                        // A page count of 0 or below becomes 1, so page 1 stays allowed.
                        if (mPageCount < 1) {
                            mPageCount = 1;
                        }
                        // The caller's isLoadMore flag goes to the view with the results.
                        mView.refreshViewAndData(courseListParserDatas, isLoadMore);
                    }
                }

                @Override
                public void getCourseListFailed(String errStr) {
                    if (mView != null) {
                        mView.hideProgress();
                        // The indicator is stopped as well as the progress, because no data
                        // arrives.
                        mView.stopRefreshOrLoadMore();
                        CustomToastUtil.showErrorToast(errStr);
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while the model call runs on this thread land here; failures
            // reported later arrive through getCourseListFailed.
            e.printStackTrace();
            CustomToastUtil.showErrorToast("数据转码失败!");
            mView.hideProgress();
        }
    }

    @Override
    public List<CourseResourceItemEntity> getCourseList() {
        return null;
    }
}
