/*
 * Saves a memo whose reminder falls on a chosen calendar day. getIntentFromSuper takes the student
 * id and the memo text passed by PersonalMemoPresenter. saveMemo checks the picked day, sends it
 * through the model, and closes the screen once the save succeeds.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.content.Intent;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.enroll.model.IRemindDateModel;
import com.xh.aosctch.enroll.model.impl.RemindDateModel;
import com.xh.aosctch.enroll.presenter.IRemindDatePresenter;
import com.xh.aosctch.enroll.ui.IRemindDateView;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;

public class RemindDatePresenter extends XhBasePresenter<IRemindDateView> implements IRemindDatePresenter {

    private IRemindDateModel mIRemindDateModel = new RemindDateModel();
    private String mMemoContent;
    private int mStudentId;

    @Override
    public void getIntentFromSuper(Intent intent) {
        mStudentId = intent.getIntExtra("KEY_STUDENT_ID", 0);
        mMemoContent = intent.getStringExtra("KEY_TO_REMIND_CONTENT");
    }

    @Override
    public void saveMemo(CalendarDay date) {
        // A second tap in quick succession is dropped, so only one save request goes out.
        if (!Utils.isFastDoubleClick()) {
            if (date == null) {
                CustomToastUtil.showInfoToast("请选定日期!");
            } else if (date.isBefore(CalendarDay.today())) {
                CustomToastUtil.showInfoToast("请选择今天以及之后的日期!");
            } else {
                // Converts the chosen day into the same date string format the plain today save
                // uses.
                String remindDate = TimeUtil.getYea2DayFromDate(date.getDate());
                mView.showProgress();
                mIRemindDateModel.saveMemo(remindDate, mMemoContent, mStudentId, new NetResponseCallback() {
                    @Override
                    public void netSuccess() {
                        if (mView != null) {
                            mView.hideProgress();
                            CustomToastUtil.showSuccessToast("保存成功!");
                            // Finishing returns control to PersonalMemoPresenter's screen, which
                            // launched this one with request code 1.
                            mView.finishView();
                        }
                    }

                    @Override
                    public void netFailure(String msg) {
                        if (mView != null) {
                            mView.hideProgress();
                            CustomToastUtil.showErrorToast("保存失败!" + msg);
                        }
                    }
                });
            }
        }
    }
}
