/*
 * Keeps the local list of study reflections current. readStudentExp reads the time of the last
 * stored record and asks the model for entries after it; on success the view is told to refresh.
 * getStudyRealizeList reads the stored entries ordered by time, and updateUnReadStatus changes
 * their unread status in the local database.
 */
package com.xh.aosctch.usercenter.presenter.impl;

import com.xh.aosctch.bean.entity.StudyRealizeEntity;
import com.xh.aosctch.usercenter.model.IStudyRealizeModel;
import com.xh.aosctch.usercenter.model.impl.StudyRealizeModel;
import com.xh.aosctch.usercenter.presenter.IStudyRealizePresenter;
import com.xh.aosctch.usercenter.ui.IStudyRealizeView;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.util.List;

/**
 * 学习感悟 业务实现类
 */
public class StudyRealizePresenter extends XhBasePresenter<IStudyRealizeView> implements IStudyRealizePresenter {
    /**
     * 学习感悟 接口类
     */
    private IStudyRealizeModel mStudyRealizeModel;

    public StudyRealizePresenter() {
        mStudyRealizeModel = new StudyRealizeModel();
    }


    /**
     * 请求最后一条记录之后的学习感悟
     */
    @Override
    public void readStudentExp() {
        mView.showProgress();
        // The cutoff time is read from the local database when the call is made, so each request
        // is based on whatever records are stored at that moment.
        mStudyRealizeModel.readStudentExp(getLastTime(), new NetResponseCallback() {

            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    mView.refreshData();
                }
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

    /**
     * 读最后一条记录的时间
     */
    private String getLastTime() {
        // Delegates to the DAO; what comes back when no record is stored is decided there.
        return DBUtil.getStudyRealizeEntityDao().getLastTime();
    }

    /**
     * 从本地获取学习感悟列表
     */
    @Override
    public List<StudyRealizeEntity> getStudyRealizeList() {
        return DBUtil.getStudyRealizeEntityDao().queryAllOrderByTime();
    }

    @Override
    public void updateUnReadStatus() {
        // Runs directly against the local database on the calling thread, with no network request.
        DBUtil.getStudyRealizeEntityDao().updateUnReadStatus();
    }
}
