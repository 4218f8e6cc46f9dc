/*
 * Loads one student's statistics. The launching intent supplies the student id, a time range and a
 * score grade id, and getSingleStudentInfo asks the model to fetch data for them. On success a
 * background task reads the statistical rows from the local database in descending order and
 * passes them to the view through refreshData. getIntentFormSuper must run first, because the
 * request and getStudentName use the fields it sets.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.content.Intent;
import android.os.AsyncTask;

import com.xh.aosctch.bean.entity.StudentStatisticalInfo;
import com.xh.aosctch.enroll.model.IStudentStatisticalModel;
import com.xh.aosctch.enroll.model.impl.StudentStatisticalModel;
import com.xh.aosctch.enroll.presenter.IStudentStatisticalPresenter;
import com.xh.aosctch.enroll.ui.IStudentStatisticalView;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.util.List;

public class StudentStatisticalPresenter extends XhBasePresenter<IStudentStatisticalView> implements IStudentStatisticalPresenter {

    private IStudentStatisticalModel mIStudentStatisticalModel;
    private int mStudentId;
    private List<StudentStatisticalInfo> mStudentStatisticalInfos;
    private String mStartTime;
    private String mEndTime;
    private int iScoreGradeId;
    private String studentName;

    public StudentStatisticalPresenter() {
        mIStudentStatisticalModel = new StudentStatisticalModel();
    }

    @Override
    public void getIntentFormSuper(Intent intent) {
        mStudentId = intent.getIntExtra("KEY_STUDENT_ID", 0);
        mStartTime = intent.getStringExtra("KEY_STUDENT_START_TIME");
        // The end-time key uses a lowercase "end" and must match the sender's key exactly; a
        // missing extra leaves the field null.
        mEndTime = intent.getStringExtra("KEY_STUDENT_end_TIME");
        // StudentManager must know this id, since the name is read from the returned entity at
        // once.
        studentName = StudentManager.getInstance().getStudent(mStudentId).getSt_name();

        // -1 is used when no score grade id is passed and is forwarded to the model as it is.
        iScoreGradeId = intent.getIntExtra("scoreGradeId", -1);
    }

    @Override
    public void getSingleStudentInfo() {
        mView.showProgress();
        mIStudentStatisticalModel.getSingleStudentInfo(iScoreGradeId, mStudentId, mStartTime, mEndTime, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    // The request result is not read here; the view is fed from the database once
                    // the background query finishes.
                    reqAsyncData();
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

    public int getStudentId() {
        return mStudentId;

    }

    public String getStudentName() {
        return studentName;
    }

    private void reqAsyncData() {
        ApiSimulator apiSimulator = new ApiSimulator();
        apiSimulator.setCallBack(new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                if (mView != null) {
                    mView.refreshData(mStudentStatisticalInfos);
                }
            }
        });
        apiSimulator.execute();
    }

    // 在后台线程读取数据库中的统计数据
    private class ApiSimulator extends AsyncTask<String, Void, List<StudentStatisticalInfo>> {
        private CallBack mCallBack;

        public void setCallBack(CallBack callBack) {
            this.mCallBack = callBack;
        }

        @Override
        protected List<StudentStatisticalInfo> doInBackground(String... params) {
            // Runs off the main thread; the query takes no student id or time range and returns
            // rows in the DAO's descending order.
            return DBUtil.getStudentStatisticalInfoDao().queryByOrderDesc();
        }

        @Override
        protected void onPostExecute(List<StudentStatisticalInfo> studentStatisticalInfos) {
            // onPostExecute runs on the main thread, so the field is set there before the callback
            // reads it for refreshData.
            mStudentStatisticalInfos = studentStatisticalInfos;
            mCallBack.back(1, null);
        }
    }
}
