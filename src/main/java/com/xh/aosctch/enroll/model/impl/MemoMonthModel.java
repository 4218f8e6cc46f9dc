/*
 * Syncs memo items by month and marks single memos complete or cancelled. getMemoByMoth fetches a
 * month's memos, parses the JSON array and stores them through insertAllByMonth. updateMemoStatus
 * only reports server success or failure and leaves local rows untouched. Both methods report
 * through NetResponseCallback.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.MemoItem;
import com.xh.aosctch.bean.requestbean.GetMemoReqBean;
import com.xh.aosctch.bean.responsebean.GetMemoByMonthParser;
import com.xh.aosctch.enroll.model.IMemoMonthModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonArray;
import com.xh.xhcore.common.util.XHLog;

import java.util.List;

public class MemoMonthModel implements IMemoMonthModel {
    private static final String TAG = "MemoMonthModel";
    @Override
    public void getMemoByMoth(final String moths, final NetResponseCallback callback) {
        GetMemoReqBean getMemoReqBean = new GetMemoReqBean();
        getMemoReqBean.setsMonth(moths);
        HttpBaseReq<GetMemoReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002":null,
                UrlConstants.RootUrlConstant.ENROLL_GET_MEMO_BY_MOTH_URL, getMemoReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG,"parse = [" + parse + "]");
                        // Parsing and storage run without a try block, so malformed JSON or a DAO
                        // error throws out of success and the callback is never told.
                        GetMemoByMonthParser getMemoByMonthParser = new GetMemoByMonthParser(new JsonArray(parse));
                        List<MemoItem> memoItems = getMemoByMonthParser.getItems();
                        DBUtil.getMemoItemEntityDao().insertAllByMonth(memoItems,moths);
                        if(callback!=null){
                            callback.netSuccess();
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if(callback!=null){
                            callback.netFailure(errorStr);
                        }
                    }
                });
    }

    @Override
    public void updateMemoStatus(int status,String mongoId, final NetResponseCallback callback) {
        GetMemoReqBean getMemoReqBean = new GetMemoReqBean();
        getMemoReqBean.setsMongoId(mongoId);
        // A status of 0 sends type "cancel"; any other status, for example 1, sends an empty type
        // string to the same endpoint.
        getMemoReqBean.setType(status==0 ? "cancel":"");
        HttpBaseReq<GetMemoReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002":null,
                UrlConstants.RootUrlConstant.STUDENT_COMPLETE_MEMO_URL, getMemoReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG,"parse = [" + parse + "]");
                        // Only the callback is notified. The memo stored locally keeps its old
                        // status until something reloads it.
                        if(callback!=null){
                            callback.netSuccess();
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if(callback!=null){
                            callback.netFailure(errorStr);
                        }
                    }
                });
    }
}
