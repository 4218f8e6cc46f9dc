/*
 * Lists the instructor's early warnings and marks a chosen set of them as handled.
 * getNetWarningList loads every warning for the instructor with no month filter and hands the list
 * to the view. setHaveHandleWarning joins the chosen warning ids into one request. When the server
 * returns result 1, it marks each of those beans done and unchecked in place, then passes them
 * back to the view.
 */
package com.xh.aosctch.enroll.presenter.impl;

import com.xh.aosctch.bean.parser.CheckScanParser;
import com.xh.aosctch.bean.requestbean.GetEarlyWarningReqBean;
import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.aosctch.enroll.model.IWarningHandleModel;
import com.xh.aosctch.enroll.model.impl.WarningHandleModel;
import com.xh.aosctch.enroll.presenter.IWarningPresenter;
import com.xh.aosctch.enroll.ui.IWarningView;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.parse.JsonObject;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.List;

public class WarningPresenter extends XhBasePresenter<IWarningView> implements IWarningPresenter {


    private IWarningHandleModel mIWarningHandleModel;

    public WarningPresenter() {
        mIWarningHandleModel = new WarningHandleModel();
    }

    @Override
    public void getNetWarningList() {
        int iInstructorId = XHSPUtil.getInt("us_id");
        GetEarlyWarningReqBean bean = new GetEarlyWarningReqBean();
        bean.setiInstructorId(iInstructorId);
        mView.showProgress();
        mIWarningHandleModel.getEarlyWarning(bean, new IWarningHandleModel.NetCallBackListener() {
            @Override
            public void getNetSuccess(List<GetEarlyWarningBean> list) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.refreshData(list);
                }
            }

            @Override
            public void getNetFailed(String errMsg) {
                if (mView != null) {
                    mView.hideProgress();
                    // A fixed message is shown here rather than the server's error text.
                    CustomToastUtil.showErrorToast("获取预警信息失败!");
                }
            }
        });
    }

    @Override
    public void setHaveHandleWarning(final List<GetEarlyWarningBean> data) {
        // With nothing chosen, no request is made, but the view still gets the same list back so
        // it can reset its adapter.
        if (Utils.isListEmpty(data)) {
            CustomToastUtil.showInfoToast("没有选择要处理的数据!");
            if (mView != null) {
                mView.setAdapterStatus(data);
            }
        } else {
            int iInstructorId = XHSPUtil.getInt("us_id");
            GetEarlyWarningReqBean bean = new GetEarlyWarningReqBean();
            bean.setiInstructorId(iInstructorId);
            StringBuilder builder = new StringBuilder();

            // Each id is followed by a comma, so ids 5 and 7 are sent as "5,7,".
            for (int i = 0; i < data.size(); i++) {
                builder.append(data.get(i).getsWarningId()).append(",");
            }

            bean.setoWarningId(builder.toString());
            mView.showProgress();
            mIWarningHandleModel.updateEarlyWarning(bean, new CommonHttpUtils.ICommonHttpListener() {
                @Override
                public void netSuccess(String json) {
                    // When the view is gone, the method returns before parsing, so the beans keep
                    // their old state.
                    if (mView == null) {
                        return;
                    }
                    CheckScanParser parse = new CheckScanParser(new JsonObject(json));
                    int result = parse.getResult();
                    mView.hideProgress();
                    if (result == 1) {

                        // The beans are changed in place, so any adapter holding these same
                        // objects sees them as done and unchecked.
                        for (GetEarlyWarningBean entity : data) {
                            entity.setIsDone(1);
                            entity.setIscheck(false);
                        }

                        CustomToastUtil.showSuccessToast("处理成功!");
                        mView.setAdapterStatus(data);

                    } else {
                        // Any result other than 1 is treated as a failure and shows the result
                        // code; the beans are left unchanged.
                        CustomToastUtil.showErrorToast("result: " + result + " 处理失败!");
                    }
                }

                @Override
                public void netFailed(String errorMsg) {
                    if (mView != null) {
                        mView.hideProgress();
                        CustomToastUtil.showErrorToast(errorMsg);

                    }
                }
            });
        }
    }

    @Override
    public boolean judgeAllDone(List<GetEarlyWarningBean> data) {
        // Returns true only when Utils.isListEmpty reports the passed list empty; the beans' done
        // flags are not checked.
        return Utils.isListEmpty(data);
    }
}
