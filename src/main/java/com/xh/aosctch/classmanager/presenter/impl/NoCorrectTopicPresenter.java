/*
 * Loads the list of ungraded topics: shows progress, requests by the stored user id, and then
 * always shows the list read back from the local database. The presenter is also a CallBack in its
 * own right. Passed a NoCorrectTopicEntity, it downloads that lesson through DownloadSayManager,
 * then opens CorrectTopicActivity for a result. The view must be a Fragment, because the activity
 * is taken from it.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.xh.aosctch.bean.entity.NoCorrectTopicEntity;
import com.xh.aosctch.bean.requestbean.NoCorrectTopicReqBean;
import com.xh.aosctch.classmanager.model.INoCorrectTopicModel;
import com.xh.aosctch.classmanager.model.impl.NoCorrectTopicModel;
import com.xh.aosctch.classmanager.presenter.INoCorrectTopicPresenter;
import com.xh.aosctch.classmanager.ui.INoCorrectTopicView;
import com.xh.aosctch.classmanager.ui.impl.CorrectTopicActivity;
import com.xh.aosctch.manager.DownloadSayManager;
import com.xh.common.http.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;
import com.xh.xhcore.common.util.XHSPUtil;

/**
 * 未批改题目列表 presenter实现类
 */
public class NoCorrectTopicPresenter extends XhBasePresenter<INoCorrectTopicView> implements INoCorrectTopicPresenter, CallBack {

    private INoCorrectTopicModel mNoCorrectTopicModel = new NoCorrectTopicModel();

    @Override
    public void getNoCorrectTopicList() {
        mView.showProgress();
        // The user id comes from shared preferences under "us_id".
        mNoCorrectTopicModel.getNoCorrectTopicList(new NoCorrectTopicReqBean(XHSPUtil.getInt("us_id")), new CallBack() {
            @Override
            public void back(int tag, Object result) {
                // The view may have detached while the request was running; stop if so.
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                if (tag == CallBack.TAG_ERROR) {
                    CustomToastUtil.showErrorToast(String.valueOf(result));
                }
                // Runs on both success and error, so the cached list still shows after a failure.
                mView.setNoCorrectTopicList(mNoCorrectTopicModel.getNoCorrectTopicTListFromDb());
            }
        });
    }

    /**
     * 点击"未批N"：下载讲次题库后进入批改
     */
    @Override
    public void back(int tag, Object result) {
        // Any other result type is ignored.
        if (result instanceof NoCorrectTopicEntity) {
            final NoCorrectTopicEntity topicEntity = (NoCorrectTopicEntity) result;
            // mView is cast to Fragment. The activity is captured now so the download callback can
            // launch from it later.
            final Activity activity = ((Fragment) mView).getActivity();
            new DownloadSayManager(activity, topicEntity.getDownloadUrl(), topicEntity.getCourseId(),
                    topicEntity.getSayId(), new CallBack() {
                @Override
                public void back(int tag, Object obj) {
                    // Sends the course id, lesson id and lesson name to the correction screen;
                    // request code 1 lets the activity match the result.
                    Intent intent = new Intent();
                    intent.putExtra("KEY_COURSE_ID", topicEntity.getCourseId());
                    intent.putExtra("KEY_SAY_ID", topicEntity.getSayId());
                    intent.putExtra("KEY_SAY_NAME", topicEntity.getSayName());
                    XHActivityUtil.startActivityForResult(activity, CorrectTopicActivity.class, intent, 1);
                }
            }).downloadSingleSay();
        }
    }
}
