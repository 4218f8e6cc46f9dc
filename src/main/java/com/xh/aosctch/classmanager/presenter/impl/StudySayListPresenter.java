/*
 * Drives the screen that lists the lectures already studied in one course. dealIntent reads the
 * course id and name from the launching Intent. getCourseSayList asks the model to refresh the
 * list from the network and then shows the model's database copy. back opens the correction screen
 * for a tapped lecture once its download step reports back. The shared state is mCourseId, which
 * stays 0 until dealIntent stores a non-zero id; getCourseSayList refuses to load while it is 0,
 * so dealIntent must run first.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.xh.aosctch.bean.entity.StudySayEntity;
import com.xh.aosctch.bean.requestbean.StudySayListReqBean;
import com.xh.aosctch.classmanager.model.IStudySayListModel;
import com.xh.aosctch.classmanager.model.impl.StudySayListModel;
import com.xh.aosctch.classmanager.presenter.ICourseSayListPresenter;
import com.xh.aosctch.classmanager.ui.IStudySayListView;
import com.xh.aosctch.classmanager.ui.impl.CorrectTopicActivity;
import com.xh.aosctch.manager.DownloadSayManager;
import com.xh.common.http.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.List;

/**
 * 已学课程讲次列表 presenter实现类
 */
public class StudySayListPresenter extends XhBasePresenter<IStudySayListView> implements ICourseSayListPresenter {

    /**
     * The model that does both the network request and the database read; the refresh and the
     * later database load go through this same instance.
     */
    private IStudySayListModel mCourseSayListModel = new StudySayListModel();

    private long mCourseId;

    @Override
    public void dealIntent(Intent intent) {
        if (intent == null) {
            CustomToastUtil.showErrorToast("参数错误！");
            mView.close();
        } else {
            // A missing extra yields 0, which counts as an invalid course: the view is asked to
            // close, but the course name below is still read and shown.
            mCourseId = intent.getLongExtra("KEY_COURSE_ID", 0L);
            if (0L == mCourseId) {
                mView.close();
                CustomToastUtil.showErrorToast("参数错误！");
            }
            String courseName = intent.getStringExtra("KEY_MY_COURSE_NAME");
            if (TextUtils.isEmpty(courseName)) {
                mView.setCourseName("课程名称");
            } else {
                mView.setCourseName(courseName);
            }
        }
    }

    @Override
    public void getCourseSayList() {
        if (0L == mCourseId) {
            CustomToastUtil.showErrorToast("课程信息错,无法获取数据！");
        } else {
            mView.showProgress();
            StudySayListReqBean reqBean = new StudySayListReqBean(XHSPUtil.getInt("us_id"), mCourseId);
            mCourseSayListModel.getStudySayList(reqBean, new CallBack() {
                @Override
                public void back(int tag, Object result) {
                    // Whatever the tag, the list is then read from the database, so a failed
                    // refresh only adds an error toast and the stored lectures still appear.
                    mView.hideProgress();
                    switch (tag) {
                        case CallBack.TAG_ERROR:
                            CustomToastUtil.showErrorToast("课程已学讲次列表更新失败！");
                            break;
                    }
                    getCourseSayListFormDb();
                }
            });
        }
    }

    private void getCourseSayListFormDb() {
        mView.showProgress();
        // Reads the database off the main thread. THREAD_POOL_EXECUTOR runs this in parallel
        // rather than queuing it behind other AsyncTasks on the default serial executor.
        // onPostExecute hands the list to the view on the main thread.
        new AsyncTask<Void,Void, List<StudySayEntity>>(){
            @Override
            protected List<StudySayEntity> doInBackground(Void... params) {
                return mCourseSayListModel.getStudySayListFormDb();
            }

            @Override
            protected void onPostExecute(List<StudySayEntity> studySayEntityList){
                mView.hideProgress();
                mView.setStudySayList(studySayEntityList);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void back(int tag, Object result) {
        // Results that are null or not a StudySayEntity are ignored.
        if (result != null && result instanceof StudySayEntity) {
            final StudySayEntity topicEntity = (StudySayEntity) result;
            getCorrectTopicData(topicEntity);
        }
    }

    private void getCorrectTopicData(final StudySayEntity topicEntity) {
        if (topicEntity != null && topicEntity.getSayId() != 0 && topicEntity.getCourseId() != 0) {
            // Assumes the view is an Activity; a view of another type throws ClassCastException
            // here.
            final Activity activity = (Activity) mView;
            DownloadSayManager downloadSayManager  = new DownloadSayManager(activity ,topicEntity.getDownloadUrl(), topicEntity.getCourseId(), topicEntity.getSayId() ,new CallBack() {
                @Override
                public void back(int tag, Object result) {
                    Intent intent = new Intent();
                    intent.putExtra("KEY_COURSE_ID", topicEntity.getCourseId());
                    intent.putExtra("KEY_SAY_ID", topicEntity.getSayId());
                    intent.putExtra("KEY_SAY_NAME", topicEntity.getSayName());
                    XHActivityUtil.startActivityForResult(activity, CorrectTopicActivity.class, intent, 1);
                }
            });
            downloadSayManager.downloadSingleSay();
        } else {
            CustomToastUtil.showErrorToast("错误的讲次信息！");
        }
    }
}
