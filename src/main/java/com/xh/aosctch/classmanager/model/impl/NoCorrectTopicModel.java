/*
 * Fetches the uncorrected-topic list from the server, stores it in the local database, and reads
 * it back from there. getNoCorrectTopicList reports only success or failure through its CallBack.
 * The entities reach callers only through getNoCorrectTopicTListFromDb, so that read belongs after
 * a success callback. The class keeps no state of its own; both methods share the table behind
 * DBUtil's DAO.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.bean.entity.NoCorrectTopicEntity;
import com.xh.aosctch.bean.requestbean.NoCorrectTopicReqBean;
import com.xh.aosctch.bean.responsebean.NoCorrectTopicListBean;
import com.xh.aosctch.classmanager.model.INoCorrectTopicModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.xhcore.common.util.JsonUtil;
import com.xh.xhcore.common.util.XHLog;

import java.util.List;

public class NoCorrectTopicModel implements INoCorrectTopicModel {

    /**
     * 从网络获取数据
     */
    @Override
    public void getNoCorrectTopicList(final NoCorrectTopicReqBean bean, final CallBack callBack) {
        HttpBaseReq<NoCorrectTopicReqBean> httpBaseReq = new HttpBaseReq<>();

        // When UrlConstants.isUseService is true a fixed service code is passed as the first
        // argument; otherwise null is passed.
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.WORK_LIST_STUDY_NO_CORRECT_WORK,
                bean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String result) {
                        NoCorrectTopicListBean listBean = JsonUtil.parseObject(result, NoCorrectTopicListBean.class);
                        List<NoCorrectTopicEntity> topicEntityList = listBean.getNoCorrectTopicEntityList();
                        DBUtil.getNoCorrectTopicDao().insertAll(topicEntityList);
                        // The payload is an empty string because the list is meant to be read back
                        // from the database, not taken from this callback.
                        callBack.back(CallBack.TAG_SUCCESS, "");
                    }

                    @Override
                    public void failed(int errorNo, String strMsg) {
                        XHLog.e("", strMsg);
                        // The server message is logged and then passed through unchanged as the
                        // error payload.
                        callBack.back(CallBack.TAG_ERROR, strMsg);
                    }
                });
    }

    /**
     * 从本地获取数据
     */
    @Override
    public List<NoCorrectTopicEntity> getNoCorrectTopicTListFromDb() {

        // Returns whatever rows the DAO holds, including rows stored by earlier successful
        // fetches.
        return DBUtil.getNoCorrectTopicDao().queryAll();
    }
}
