/*
 * Reads student experience entries from the server and syncs them into the local table. The table
 * is either refilled or added to, depending on whether a last receive time was given. The reply is
 * a JSON array parsed by ReadStudyRealizeParser. Success carries no data, so callers read the
 * table afterwards.
 */
package com.xh.aosctch.usercenter.model.impl;

import android.text.TextUtils;

import com.xh.aosctch.bean.entity.StudyRealizeEntity;
import com.xh.aosctch.bean.parser.ReadStudyRealizeParser;
import com.xh.aosctch.bean.requestbean.ReadStuExpReqBean;
import com.xh.aosctch.usercenter.model.IStudyRealizeModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonArray;

import java.util.List;

/**
 * 我的-学习体会页面
 */
public class StudyRealizeModel implements IStudyRealizeModel {
    @Override
    public void readStudentExp(final String fLastReceiveTime, final NetResponseCallback callback) {
        ReadStuExpReqBean requestBean = new ReadStuExpReqBean();
        // The time is sent exactly as given, whether it is null, empty or set.
        requestBean.setfLastReceiveTime(fLastReceiveTime);
        HttpBaseReq<ReadStuExpReqBean> httpBaseReq = new HttpBaseReq();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.MY_CENTER_READ_STU_EXP_URL, requestBean, new RequestCallBack.XHHttpBaseCallBack() {

            @Override
            public void success(String parse) {
                // Parsing sits outside any try block, so an exception from JsonArray or the parser
                // propagates out of success() and neither callback method is invoked.
                ReadStudyRealizeParser parser = new ReadStudyRealizeParser(new JsonArray(parse));
                List<StudyRealizeEntity> xyItems = parser.getItems();
                // No previous receive time means a full refresh of the local table
                if (TextUtils.isEmpty(fLastReceiveTime)) {
                    // TextUtils.isEmpty is true for both null and "", so either value takes this
                    // delete-first path.
                    DBUtil.getStudyRealizeEntityDao().insertAfterDelete(xyItems);
                } else {
                    // A non-empty time, for example one kept from an earlier read, skips the
                    // delete-first call and goes through insertAll.
                    DBUtil.getStudyRealizeEntityDao().insertAll(xyItems);
                }
                if (callback != null) {
                    callback.netSuccess();
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (callback != null) {
                    // errorCode is dropped; only errorStr is forwarded.
                    callback.netFailure(errorStr);
                }
            }
        });
    }
}
