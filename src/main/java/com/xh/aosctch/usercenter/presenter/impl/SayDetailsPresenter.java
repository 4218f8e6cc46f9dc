/*
 * Backs a sentence detail screen. getIntentFromSuper stores the course id, sentence id and title,
 * then at once reads the stored sentence detail for its key content and homework count.
 * getSayAndNodeDetailList asks the model for the sentence and its nodes; ApiSimulator then reads
 * up to three stored node details in the background and the view refreshes. A node can open its
 * local courseware in the player, or LookSayHomeworkActivity with the keys
 * LookSayHomeworkPresenter reads.
 */
package com.xh.aosctch.usercenter.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.xh.aosctch.bean.entity.TNodeDetail;
import com.xh.aosctch.bean.entity.TSayDetail;
import com.xh.aosctch.usercenter.model.ISayDetailsModel;
import com.xh.aosctch.usercenter.model.impl.SayDetailsModel;
import com.xh.aosctch.usercenter.presenter.ISayDetailsPresenter;
import com.xh.aosctch.usercenter.ui.ISayDetailsView;
import com.xh.aosctch.usercenter.ui.impl.LookSayHomeworkActivity;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.homework.DaoFactory;
import com.xh.common.db.homework.NodeDao;
import com.xh.common.http.CallBack;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 句详情 业务实现类
 */
public class SayDetailsPresenter extends XhBasePresenter<ISayDetailsView> implements ISayDetailsPresenter {

    /**
     * Homework-kind values; jumpToHomework forwards whatever kind it is given under KEY_HW_KIND.
     */
    public static final int HW_KIND_IN = 0;
    public static final int HW_KIND_AFTER = 1;

    /**
     * 句详情 接口类
     */
    private ISayDetailsModel mISayDetailsModel;
    /**
     * 课程ID，句ID
     */
    private int courseId;
    private int sayId;
    private String sayTitle;
    /**
     * Stays 0, and sayImportantContent stays null, when no stored detail exists.
     */
    private int lastWorkCount;
    private String sayImportantContent;
    private TSayDetail sayDetail;
    private List<TNodeDetail> nodeDetails;

    public SayDetailsPresenter() {
        mISayDetailsModel = new SayDetailsModel();
    }

    @Override
    public void getIntentFromSuper(Intent intent) {
        courseId = intent.getIntExtra("KEY_COURSE_ID", 0);
        sayId = intent.getIntExtra("KEY_SAY_ID", 0);
        sayTitle = intent.getStringExtra("KEY_SAY_NAME");
        // initSayDetail queries by courseId and sayId, so it has to run after they are read.
        initSayDetail();
    }

    /**
     * 初始化句详情，读取课后作业总数
     */
    @Override
    public void initSayDetail() {
        sayDetail = DBUtil.getTSayDetailDao().queryAllById(courseId, sayId);
        if (sayDetail != null) {
            sayImportantContent = sayDetail.getSd_important_content();
            lastWorkCount = sayDetail.getSd_last_work_count();
        }
    }

    /**
     * 播放课件
     *
     * @param nodeId 节点Id
     */
    @Override
    public void playExplainFile(int nodeId) {
        // The path comes from the node table for this course and sentence. An empty or null path
        // shows an error toast, and only while the view is attached, instead of opening the
        // player.
        NodeDao nodeDao = DaoFactory.getNodeDao(courseId, sayId);
        String localPath = nodeDao.queryLocalPathByNodeId(nodeId);
        if (TextUtils.isEmpty(localPath)) {
            if (mView != null) {
                CustomToastUtil.showErrorToast("课件地址出错！");
            }
        } else {
            Utils.goCWPPlayer((Activity) mView, localPath);
        }
    }

    /**
     * 节点课后作业跳转
     *
     * @param nodeId 节点Id
     */
    @Override
    public void jumpToHomework(int nodeId, int hwKindIn) {
        // Uses the keys LookSayHomeworkPresenter.getIntentFromSuper reads; the view is cast to
        // Activity to start it.
        Intent intent = new Intent();
        intent.putExtra("KEY_COURSE_ID", courseId);
        intent.putExtra("KEY_SAY_ID", sayId);
        intent.putExtra("KEY_NODE_ID", nodeId);
        intent.putExtra("KEY_HW_KIND", hwKindIn);
        XHActivityUtil.startActivity((Activity) mView, LookSayHomeworkActivity.class, intent);
    }

    /**
     * 获取句详情对应的节点列表
     */
    @Override
    public void getSayAndNodeDetailList() {
        mView.showProgress();
        mISayDetailsModel.getSayAndNodeDetailList(courseId, sayId, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                }
                // reqAsyncData runs even when the view is gone; its callback checks mView again
                // before calling refreshPage.
                reqAsyncData();
            }

            @Override
            public void netFailure(String msg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }

    private void reqAsyncData() {
        ApiSimulator apiSimulator = new ApiSimulator();
        apiSimulator.setCallBack(new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                if (mView != null) {
                    mView.refreshPage();
                }
            }
        }).execute();
    }

    private class ApiSimulator extends AsyncTask<String, Void, List<TNodeDetail>> {
        private CallBack callBack;

        public ApiSimulator setCallBack(CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        @Override
        protected List<TNodeDetail> doInBackground(@NonNull String... argc) {
            List<TNodeDetail> tempList = DBUtil.getTNodeDetailDao().queryAllById(courseId, sayId);
            List<TNodeDetail> resultList = new ArrayList<>();
            // Keeps at most the first three nodes in query order: five stored nodes give three,
            // two give two, and none gives an empty list.
            for (int i = 0; i < tempList.size() && i < 3; i++) {
                resultList.add(tempList.get(i));
            }
            return resultList;
        }

        @Override
        protected void onPostExecute(@NonNull List<TNodeDetail> result) {
            // Set on the main thread before refreshPage, so getNodeDetails returns the new list;
            // it is null until the first run finishes.
            nodeDetails = result;
            callBack.back(0, null);
        }
    }

    public int getSayId() {
        return sayId;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getSayTitle() {
        return sayTitle;
    }

    public String getSayImportantContent() {
        return sayImportantContent;
    }

    public int getLastWorkCount() {
        return lastWorkCount;
    }

    public List<TNodeDetail> getNodeDetails() {
        return nodeDetails;
    }
}
