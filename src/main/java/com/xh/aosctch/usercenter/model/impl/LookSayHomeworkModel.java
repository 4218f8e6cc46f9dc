/*
 * Fetches the homework list for one course, say, node and homework kind, and parses it with
 * GetLastTopicParser. It then stores the entities through the homework DAO, keyed by all four
 * values, and only after that signals success. No data travels in the callback, so callers read
 * the stored rows instead.
 */
package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.bean.entity.TLookHomeworkEntity;
import com.xh.aosctch.bean.parser.GetLastTopicParser;
import com.xh.aosctch.bean.requestbean.LookSayHomeWorkReqBean;
import com.xh.aosctch.usercenter.model.ILookSayHomeworkModel;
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
public class LookSayHomeworkModel implements ILookSayHomeworkModel {
    @Override
    public void getSayNodeWorkList(final int coId, final int sayId, final int nodeId, final int hwKind, final NetResponseCallback callback) {
        LookSayHomeWorkReqBean requestBean = new LookSayHomeWorkReqBean();
        requestBean.setCourseId(coId);
        requestBean.setSayId(sayId);
        requestBean.setNodeId(nodeId);
        requestBean.setKind(hwKind);
        HttpBaseReq<LookSayHomeWorkReqBean> httpBaseReq = new HttpBaseReq();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.MY_CENTER_GET_WORK_LIST_URL, requestBean, new RequestCallBack.XHHttpBaseCallBack() {

            @Override
            public void success(String parse) {
                try {
                    // hwKind and nodeId are handed to the parser along with the JSON, while coId
                    // and sayId go only to the DAO below.
                    GetLastTopicParser getLastTopicParser = new GetLastTopicParser(new JsonObject(parse), hwKind, nodeId);
                    ArrayList<TLookHomeworkEntity> lookHomeworks = getLastTopicParser.getLookHomeworks();
                    DBUtil.getTLookHomeworkEntityDao().insertAllAfterDeleteAll(lookHomeworks, coId, sayId, nodeId, hwKind);
                    if (callback != null) {
                        callback.netSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        // A parse failure and a database failure both end here with the same fixed
                        // message.
                        callback.netFailure("数据解析错误！");
                    }
                }

            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (callback != null) {
                    // errorCode is dropped; only the server's error text is forwarded.
                    callback.netFailure(errorStr);
                }
            }
        });
    }
}
