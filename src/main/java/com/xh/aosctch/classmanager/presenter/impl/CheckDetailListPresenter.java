/*
 * Pages through the current instructor's check-detail list. refresh resets to page 1 and loadMore
 * advances the page; both send a request carrying the page number and the "us_id" value from
 * shared preferences. The callback replaces the stored list on page 1, appends to it on later
 * pages, and then hands the whole list to the view. On error it shows a toast and steps the page
 * back. Item clicks read the same stored list to open StudySayListActivity for the tapped entry.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.requestbean.CourseReqBean;
import com.xh.aosctch.classmanager.model.impl.CheckDetailModel;
import com.xh.aosctch.classmanager.model.impl.ICheckDetailModel;
import com.xh.aosctch.classmanager.presenter.ICheckDetailListPresenter;
import com.xh.aosctch.classmanager.ui.ICheckDetailListView;
import com.xh.aosctch.classmanager.ui.impl.StudySayListActivity;
import com.xh.common.http.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.List;

/**
 * <p>文件描述：上课情况中，检查详情列表Presenter类<p>
 */
public class CheckDetailListPresenter extends XhBasePresenter<ICheckDetailListView> implements ICheckDetailListPresenter, AdapterView.OnItemClickListener {

    /**
     * Held across pages; later pages are appended in place to the list received for page 1.
     */
    private List<CourseResourceItemEntity> mCheckDetailList;
    private int page = 1;
    /**
     * While false, loadMore and getCheckDetailList send nothing; refresh sets it back to true.
     */
    private boolean hadMore = true;
    private ICheckDetailModel mCheckDetailModel = new CheckDetailModel();

    @Override
    public void refresh() {
        page = 1;
        hadMore = true;
        getCheckDetailList();
    }

    @Override
    public void loadMore() {
        if (hadMore) {
            // The page is raised before the request, and the error branch lowers it again, so a
            // failed page is asked for on the next loadMore.
            page++;
            getCheckDetailList();
        }
    }

    private void getCheckDetailList() {
        if (hadMore) {
            CourseReqBean reqBean = new CourseReqBean();
            reqBean.setPage(page);
            reqBean.setiInstructorId(XHSPUtil.getInt("us_id"));
            mCheckDetailModel.getCheckDetailList(reqBean, new CallBack() {
                @Override
                public void back(int tag, Object data) {
                    switch (tag) {
                        case CallBack.TAG_SUCCESS:
                            // A later page is appended only if page 1 has already produced a list;
                            // otherwise the data is dropped.
                            if (page > 1) {
                                if (mCheckDetailList != null && data != null) {
                                    mCheckDetailList.addAll((List<CourseResourceItemEntity>) data);
                                }
                            } else {
                                if (data != null) {
                                    // A String result on page 1 is only logged, and the previous
                                    // list is kept.
                                    if (data instanceof String) {
                                        XHLog.e("test", data.toString());
                                    } else {
                                        mCheckDetailList = (List<CourseResourceItemEntity>) data;
                                    }
                                }
                            }
                            if (mView != null) {
                                mView.setCheckDetailList(mCheckDetailList);
                            }
                            break;
                        case CallBack.TAG_ERROR:
                            CustomToastUtil.showErrorToast("详情列表获取失败!");
                            // For example, if page 3 fails, page returns to 2 and the next
                            // loadMore requests 3 again; page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }
                            if (mView != null) {
                                // Ends the pull, so the failed page can be asked for again.
                                mView.setCheckDetailList(mCheckDetailList);
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!Utils.isFastDoubleClick()) {
            // The ListView header takes row 0, so any position above 0 is shifted down by one to
            // index the data list.
            if (position > 0) {
                position = position - 1; //加上ListView顶部，所以需要将其减一才能获取到正确的位置
            }
            // Ignores clicks made before any data has loaded or on rows past the end of the list.
            if (mCheckDetailList != null && mCheckDetailList.size() > position) {
                CourseResourceItemEntity itemEntity = mCheckDetailList.get(position);
                Intent intent = new Intent();
                intent.putExtra("KEY_COURSE_ID", itemEntity.getId());
                intent.putExtra("KEY_MY_COURSE_NAME", itemEntity.getCl_name());
                // The cast means the view must be a Fragment.
                XHActivityUtil.startActivity((Fragment) mView, StudySayListActivity.class, intent);
            }
        }
    }
}
