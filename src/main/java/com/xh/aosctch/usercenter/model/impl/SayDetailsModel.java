/*
 * Fetches the details of one say and its nodes for a course, writes the node details and the say
 * detail to their local tables, and then reports success without data. The parser is given
 * courseId and sayId alongside the JSON, and both DAO writes are keyed by the same pair.
 */
package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.bean.entity.TNodeDetail;
import com.xh.aosctch.bean.entity.TSayDetail;
import com.xh.aosctch.bean.parser.SayNodeDetailParser;
import com.xh.aosctch.bean.requestbean.SayDetailReqBean;
import com.xh.aosctch.usercenter.model.ISayDetailsModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;

import java.util.ArrayList;

/**
 * 我的-课程资源观看过程页面-作业
 */
public class SayDetailsModel implements ISayDetailsModel {
    @Override
    public void getSayAndNodeDetailList(final int courseId, final int sayId, final NetResponseCallback callback) {
        SayDetailReqBean requestBean = new SayDetailReqBean();
        requestBean.setCourseId(courseId);
        requestBean.setSayId(sayId);
        HttpBaseReq<SayDetailReqBean> httpBaseReq = new HttpBaseReq();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.MY_CENTER_COURSE_NODE_INFO_URL, requestBean, new RequestCallBack.XHHttpBaseCallBack() {

            @Override
            public void success(String parse) {
                try {
                    SayNodeDetailParser sayNodeDetailParser = new SayNodeDetailParser(new JsonObject(parse), courseId, sayId);
                    ArrayList<TNodeDetail> nodeDetails = sayNodeDetailParser.getNodeDetails();
                    // Node details are written before the say detail. If the second write throws,
                    // the node rows are already replaced and the caller gets the parse-error
                    // message.
                    DBUtil.getTNodeDetailDao().insertAllAfterDeleteAll(nodeDetails, courseId, sayId);
                    TSayDetail sayDetail = sayNodeDetailParser.getSayDetail();
                    DBUtil.getTSayDetailDao().insertAllAfterDeleteAll(sayDetail, courseId, sayId);
                    if (callback != null) {
                        callback.netSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        // JSON, parser and database failures all reach this same branch.
                        callback.netFailure("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (callback != null) {
                    // Only errorStr is forwarded; errorCode is not passed on.
                    callback.netFailure(errorStr);
                }
            }
        });
    }
}
