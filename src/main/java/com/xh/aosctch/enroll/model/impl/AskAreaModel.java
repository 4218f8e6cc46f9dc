/*
 * Downloads the question list for an instructor and replaces the local copy of that list.
 * getStudentAskList builds an AskAreaReqBean and sends it. On success it parses the response and
 * rewrites the AskListItem table through DBUtil, then signals NetResponseCallback with no data, so
 * callers read the refreshed rows from the database.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.AskListItemEntity;
import com.xh.aosctch.bean.parser.GetAskAreaParser;
import com.xh.aosctch.bean.requestbean.AskAreaReqBean;
import com.xh.aosctch.enroll.model.IAskAreaModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;

public class AskAreaModel implements IAskAreaModel {
    private static final String TAG = "AskAreaModel";

    @Override
    public void getStudentAskList(int status, String oStudentId, final NetResponseCallback callback) {
        AskAreaReqBean askAreaReqBean = new AskAreaReqBean();
        askAreaReqBean.setiStatus(status);
        askAreaReqBean.setoStudentId(oStudentId);
        // The instructor id comes from the stored "us_id" integer in XHSPUtil, converted to a
        // string, rather than from the request bean.
        String instructor_id = String.valueOf(XHSPUtil.getInt("us_id"));
        askAreaReqBean.setiInstructorId(instructor_id);
        HttpBaseReq<AskAreaReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002":null,
                UrlConstants.RootUrlConstant.HOMEWORK_ASK_LIST_URL, askAreaReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG,"parse = [" + parse + "]");
                        try {
                            GetAskAreaParser getAskAreaParser = new GetAskAreaParser(new JsonObject(parse));
                            ArrayList<AskListItemEntity> datas = getAskAreaParser.getDatas();
                            // insertAllAfterDeleteAll runs before netSuccess, so the table already
                            // holds the new list when the callback fires. A parse failure above
                            // throws before this call and leaves the old rows untouched.
                            DBUtil.getAskListItemDao().insertAllAfterDeleteAll(datas);
                            if(callback!=null){
                                callback.netSuccess();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            if(callback!=null){
                                callback.netFailure("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        // Transport errors skip the database entirely and pass errorStr through.
                        if(callback!=null){
                            callback.netFailure(errorStr);
                        }
                    }
                });
    }
}
