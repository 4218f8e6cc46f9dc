/*
 * Wraps three memo requests for a student: fetching the memo list into the local database,
 * creating a memo with a remind date, and deleting a memo by its mongoId. Each method builds a
 * GetMemoReqBean holding only the fields its request needs and posts it with
 * HttpBaseReq.requestWithXHKZ. Each answers through an optional NetResponseCallback: netSuccess on
 * success, or netFailure with the server's error text. Only the fetch writes to the database.
 * Create and delete leave local memo rows as they are, so a caller that needs an updated list must
 * fetch again.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.MemoItem;
import com.xh.aosctch.bean.requestbean.GetMemoReqBean;
import com.xh.aosctch.bean.responsebean.GetMemoByMonthParser;
import com.xh.aosctch.enroll.model.IPersonalMemoModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonArray;
import com.xh.xhcore.common.util.XHLog;

import java.util.List;

public class PersonalMemoModel implements IPersonalMemoModel {
    private static final String TAG = "PersonalMemoModel";

    @Override
    public void getMemoByStudent(final int studentId , final NetResponseCallback callback) {
        GetMemoReqBean reqBean = new GetMemoReqBean();
        reqBean.setiStudentId(studentId);
        HttpBaseReq<GetMemoReqBean> httpBaseReq = new HttpBaseReq<>();
        // The service code is chosen as in the other requests: the code when
        // UrlConstants.isUseService is set, otherwise null.
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.STUDENT_GET_MEMO_BU_STU, reqBean,
                new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG,"parse = [" + parse + "]");
                // This reply is parsed as a JSON array, whereas the message and timetable replies
                // are parsed as JSON objects.
                GetMemoByMonthParser parsers = new GetMemoByMonthParser(new JsonArray(parse));
                List<MemoItem> memoItems = parsers.getItems();
                // The memos are stored through insertAllByUsId under the captured studentId before
                // netSuccess, so a database read on success sees them.
                DBUtil.getMemoItemEntityDao().insertAllByUsId(memoItems,studentId);
                if (null != callback)
                    callback.netSuccess();
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (null != callback)
                    callback.netFailure(errorStr);
            }
        });
    }

    @Override
    public void saveMemoContent(final int studentId , String content, String remindDate, final NetResponseCallback callback) {
        GetMemoReqBean reqBean = new GetMemoReqBean();
        reqBean.setiStudentId(studentId);
        reqBean.setsMemoContent(content);
        reqBean.settRemindDate(remindDate);
        HttpBaseReq<GetMemoReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.STUDENT_CREATE_MEMO_URL, reqBean,
                new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG,"parse = [" + parse + "]");
                // The response body is only logged; success carries no data back to the caller.
                if(null != callback)
                    callback.netSuccess();
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (null != callback)
                    callback.netFailure(errorStr);
            }
        });
    }

    @Override
    public void deleteMemo(String mongoId, final NetResponseCallback callback) {
        GetMemoReqBean reqBean = new GetMemoReqBean();
        // Only the mongoId is set on this request; no student id is sent for a delete.
        reqBean.setsMongoId(mongoId);
        HttpBaseReq<GetMemoReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.STUDENT_DELETE_MEMO_URL, reqBean,
                new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG,"parse = [" + parse + "]");
                if(null != callback)
                    callback.netSuccess();
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                // errorCode is logged but not passed on; the callback receives only errorStr.
                XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if(null != callback)
                    callback.netFailure(errorStr);
            }
        });
    }


}
