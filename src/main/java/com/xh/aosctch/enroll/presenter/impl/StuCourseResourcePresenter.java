/*
 * Presenter for the course resource screen. It serves filter option lists and the cached course
 * list from the local database, and it runs paged keyword and filter searches through the model.
 * mPageCount keeps the page count returned by the last successful search, and searchOrFilter uses
 * it to refuse pages beyond that count without making a request. getSuperIntent sets the student
 * id that getStuId returns, so it has to be called first.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.content.Intent;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.enroll.model.IStuCourseResourceModel;
import com.xh.aosctch.enroll.model.impl.StuCourseResourceModel;
import com.xh.aosctch.enroll.presenter.IStuCourseResourcePresenter;
import com.xh.aosctch.enroll.ui.IStuCourseResourceView;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * <strong>Title : 教务系统-课程资源
 */
public class StuCourseResourcePresenter extends XhBasePresenter<IStuCourseResourceView> implements IStuCourseResourcePresenter {

    private IStuCourseResourceModel mIStuCourseResourceModel = new StuCourseResourceModel();
    private int studentId;
    //最大页数
    private int mPageCount = 1;

    @Override
    public void getSuperIntent(Intent data) {
        // If the extra is absent the id defaults to 0.
        studentId = data.getIntExtra("KEY_STUDENT_ID", 0);
    }

    @Override
    public int getStuId() {
        return studentId;
    }

    @Override
    public List<CourseClassifyEntity> getGradeList() {

        // The grade, subject and session lists differ only in the classify type they query (1, 2
        // and 6). A null result becomes an empty list so callers can iterate without checks.
        List<CourseClassifyEntity> classifyEntities = DBUtil.getCourseClassifyDao().queryByType(1);

        if (classifyEntities == null) {
            classifyEntities = new ArrayList<>();
        }

        return classifyEntities;
    }

    @Override
    public List<CourseClassifyEntity> getSubjectList() {

        List<CourseClassifyEntity> classifyEntities = DBUtil.getCourseClassifyDao().queryByType(2);

        if (classifyEntities == null) {
            classifyEntities = new ArrayList<>();
        }

        return classifyEntities;
    }

    @Override
    public List<CourseClassifyEntity> getSessionList() {

        List<CourseClassifyEntity> classifyEntities = DBUtil.getCourseClassifyDao().queryByType(
                6);

        if (classifyEntities == null) {
            classifyEntities = new ArrayList<>();
        }

        return classifyEntities;
    }

    @Override
    public void searchOrFilter(int page, String keyword, String gradeId, String subjectId, String periodId) {

        // The emoji check runs before the page check. Rejected input is cleared from the view and
        // no request is made.
        if (Utils.containsEmoji(keyword)) {
            CustomToastUtil.showInfoToast("暂不支持输入Emoji表情!");
            mView.clearInputText();
            return;
        }

        // Past the last known page the view gets an empty list and no request is made, e.g. count 3
        // and page 4.
        if (page > mPageCount) {
            CustomToastUtil.showInfoToast("没有更多数据!");
            mView.refreshViewAndData(new ArrayList<CourseResourceItemEntity>());
            return;
        }

        // Progress is shown only once both guards pass, and each callback path below hides it
        // again.
        mView.showProgress();

        try {
            URLEncoder.encode(keyword, "UTF-8");
            // The model receives null as its first argument and takes subject before grade, while
            // this method's own parameters list grade first.
            mIStuCourseResourceModel.getCourseListBySearchPage(null, keyword, subjectId, gradeId, periodId, page, new IStuCourseResourceModel.GetCourseListCallBack() {
                @Override
                public void getCourseListSuccess(List<CourseResourceItemEntity> courseListParserDatas, int pageCount) {

                    if (mView != null) {
                        mView.hideProgress();
                        // The page count replaces the guard limit for later calls, and values
                        // below 1 are clamped so page 1 is always allowed; a reply of 0 stores 1.
                        mPageCount = pageCount;

                        if (mPageCount < 1) {
                            mPageCount = 1;
                        }

                        mView.refreshViewAndData(courseListParserDatas);
                    }
                }

                @Override
                public void getCourseListFailed(String errStr) {

                    if (mView != null) {
                        mView.hideProgress();
                        // On failure the list is left unchanged, and any pull-to-refresh or
                        // load-more state is ended.
                        mView.stopRefreshOrLoadMore();
                        CustomToastUtil.showErrorToast(errStr);
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            CustomToastUtil.showErrorToast("数据转码失败!");
            mView.hideProgress();
        }
    }

    @Override
    public List<CourseResourceItemEntity> getCourseList() {

        // Returns every cached course resource row, not filtered by studentId; a null result
        // becomes an empty list.
        List<CourseResourceItemEntity> classifyEntities = DBUtil.getCourseResourceItemEntityDao().query();

        if (classifyEntities == null) {
            classifyEntities = new ArrayList<>();
        }
        return classifyEntities;
    }
}
