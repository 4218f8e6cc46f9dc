/*
 * Fetches the say list from the server into the local database and reads it back from there.
 * getStudySayList reports only success or failure. Entries reach callers through
 * getStudySayListFormDb.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.bean.entity.StudySayEntity;
import com.xh.aosctch.bean.requestbean.StudySayListReqBean;
import com.xh.aosctch.bean.responsebean.StudySayListBean;
import com.xh.aosctch.classmanager.model.IStudySayListModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.xhcore.common.util.JsonUtil;

import java.util.List;

public class StudySayListModel implements IStudySayListModel {

    @Override
    public void getStudySayList(final StudySayListReqBean bean, final CallBack callBack) {
        HttpBaseReq<StudySayListReqBean> httpBaseReq = new HttpBaseReq<>();

        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.WORK_LIST_STUDY_SAY_VIEW,
                bean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String result) {
                        StudySayListBean studySayListBean = JsonUtil.parseObject(result, StudySayListBean.class);
                        // A null body or an empty list skips the insert but still reports success.
                        if (studySayListBean != null && studySayListBean.getStudySayEntityList() != null && !studySayListBean.getStudySayEntityList().isEmpty()) {
                            DBUtil.getStudySayDao().insertAll(studySayListBean.getStudySayEntityList());
                        }
                        callBack.back(CallBack.TAG_SUCCESS, "");
                    }

                    @Override
                    public void failed(int errorNo, String strMsg) {
                        callBack.back(CallBack.TAG_ERROR, strMsg);
                    }
                });
    }

    @Override
    public List<StudySayEntity> getStudySayListFormDb() {
        // Returns every row the DAO holds, so a read after a success callback sees the newly
        // stored entries.
        return DBUtil.getStudySayDao().queryAll();
    }
}
