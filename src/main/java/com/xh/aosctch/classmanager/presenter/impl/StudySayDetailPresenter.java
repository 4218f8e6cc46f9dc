/*
 * Pages through how the students of one lesson did. dealIntent reads the course and lesson ids and
 * closes the view when either is missing. refresh sets page to 1; loadMore increments page before
 * it asks. The callback moves page back when a later page fails or comes back null, so the next
 * loadMore asks for that page again. The view is told whether the data is page 1, so it can
 * replace the list rather than append to it.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.xh.aosctch.bean.entity.StudySayDetailEntity;
import com.xh.aosctch.bean.requestbean.StudySayDetailReqBean;
import com.xh.aosctch.classmanager.model.IStudySayDetailModel;
import com.xh.aosctch.classmanager.model.impl.StudySayDetailModel;
import com.xh.aosctch.classmanager.presenter.IStudySayDetailPresenter;
import com.xh.aosctch.classmanager.ui.IStudySayDetailView;
import com.xh.common.http.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.List;

/**
 * 讲次学生完成情况列表 presenter实现类，按页加载
 */
public class StudySayDetailPresenter extends XhBasePresenter<IStudySayDetailView> implements IStudySayDetailPresenter, AdapterView.OnItemClickListener {

    private IStudySayDetailModel mStudySayDetailModel = new StudySayDetailModel();

    private int mCourseId;

    private int mSayId;

    /**
     * A 1-based number: the page last requested.
     */
    private int page = 1;

    @Override
    public void dealIntent(Intent intent) {
        if (intent != null) {
            mCourseId = intent.getIntExtra("KEY_COURSE_ID", 0);
            mSayId = intent.getIntExtra("KEY_SAY_ID", 0);
            String sayName = intent.getStringExtra("KEY_SAY_NAME");
            // Falls back to a placeholder title when no name was passed.
            mView.setSayName(TextUtils.isEmpty(sayName) ? "讲次名称" : sayName);
        }
        // Also runs when the intent is null, because the ids stay 0 and the view closes.
        if (mCourseId == 0 || mSayId == 0) {
            CustomToastUtil.showErrorToast("参数错误！");
            mView.close();
        }
    }

    @Override
    public void refresh() {
        page = 1;
        getStudySayDetail();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; the callback moves it back if that page yields nothing.
        page++;
        getStudySayDetail();
    }

    private void getStudySayDetail() {
        // After a bad intent, refresh and loadMore make no request.
        if (mCourseId == 0 || mSayId == 0) {
            return;
        }
        mView.showProgress();
        // Final, so the callback knows which page this reply is for, even if page has changed
        // since.
        final StudySayDetailReqBean reqBean = new StudySayDetailReqBean(XHSPUtil.getInt("us_id"), mCourseId, mSayId);
        reqBean.setPage(page);
        mStudySayDetailModel.getStudySayDetail(reqBean, new CallBack() {
            @Override
            public void back(int tag, Object result) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                if (tag == CallBack.TAG_SUCCESS) {
                    List<StudySayDetailEntity> list = (List<StudySayDetailEntity>) result;
                    // The rollback applies only if no newer request has moved page. For example, a
                    // loadMore to page 3 that returns null drops page back to 2; if a refresh has
                    // already reset page to 1, page is left alone.
                    if (list == null && reqBean.getPage() > 1 && page == reqBean.getPage()) {
                        // 没有更多：页码退回，下次上拉重新请求该页
                        page--;
                    }
                    // The list may be null here; the last argument is true only for page 1.
                    mView.setData(list, mStudySayDetailModel.getStudentInfoList(list), reqBean.getPage() == 1);
                } else {
                    // Errors follow the same rule, and a failed page 1 is never rolled back.
                    if (reqBean.getPage() > 1 && page == reqBean.getPage()) {
                        page--;
                    }
                    CustomToastUtil.showErrorToast(String.valueOf(result));
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
