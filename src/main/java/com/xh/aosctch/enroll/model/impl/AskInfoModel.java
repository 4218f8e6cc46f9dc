/*
 * Handles one question thread between an instructor and a student about a piece of work: loading
 * its messages, closing it and posting a reply. Each method fills an AskInfoReqBean with student,
 * work and instructor ids and sends it to its own URL. On success it writes to local tables via
 * DBUtil before calling NetResponseCallback. Loading and replying both parse the response with
 * GetAskInfoParser and insert message rows, while closing only updates the status of the matching
 * list row.
 */
package com.xh.aosctch.enroll.model.impl;

import android.text.TextUtils;

import com.xh.aosctch.bean.parser.GetAskInfoParser;
import com.xh.aosctch.bean.requestbean.AskInfoReqBean;
import com.xh.aosctch.enroll.model.IAskInfoModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHLog;

public class AskInfoModel implements IAskInfoModel {
    private static final String TAG = "AskInfoModel";

    @Override
    public void getNetAskInfo(final int studentId, final int workId, String lastTime, final NetResponseCallback callback) {
        AskInfoReqBean askInfoReqBean = new AskInfoReqBean();
        askInfoReqBean.setiStudentId(studentId);
        askInfoReqBean.setiWorkId(workId);
        // An empty getM() value maps to instructor id 0 instead of throwing. Otherwise the string
        // must be an integer, or Integer.valueOf throws NumberFormatException before the request
        // is sent. The value is final so the callback can hand it to the parser.
        final int instructorId = TextUtils.isEmpty(askInfoReqBean.getM()) ? 0 : Integer.valueOf(askInfoReqBean.getM());
        askInfoReqBean.setiInstructorId(instructorId);
        askInfoReqBean.setLastTime(lastTime);
        HttpBaseReq<AskInfoReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002":null,
                UrlConstants.RootUrlConstant.HOMEWORK_ASK_INFO_URL, askInfoReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG,"parse = [" + parse + "]");
                        try {
                            // workId, studentId and instructorId are captured as finals from the
                            // enclosing call, so the parser gets the same ids that were sent in
                            // the request.
                            GetAskInfoParser getAskInfoParser = new GetAskInfoParser(new JsonObject(parse),workId,studentId,instructorId);
                            DBUtil.getAskInfoEntityDao().insertAll(getAskInfoParser.getDatas());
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
                        if(callback!=null){
                            callback.netFailure(errorStr);
                        }
                    }
                });
    }

    @Override
    public void exeCloseQuestion(final int studentId, final int workId, final NetResponseCallback callback) {
        AskInfoReqBean askInfoReqBean = new AskInfoReqBean();
        askInfoReqBean.setiStudentId(studentId);
        askInfoReqBean.setiWorkId(workId);
        // Unlike getNetAskInfo there is no empty check here. getM() must hold an integer string,
        // otherwise Integer.valueOf throws before any request goes out.
        int instructorId = Integer.valueOf(askInfoReqBean.getM());
        askInfoReqBean.setiInstructorId(instructorId);
        HttpBaseReq<AskInfoReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002":null,
                UrlConstants.RootUrlConstant.HOMEWORK_ASK_SHUT_URL, askInfoReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG,"parse = [" + parse + "]");
                        // The response body is only logged, never parsed; a successful call alone
                        // is enough to update the local ask-list row for this student and work
                        // through updateStatus.
                        DBUtil.getAskListItemDao().updateStatus(studentId,workId);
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
    public void sendAskResponseMsg(final int workId, final int studentId, String msg, String lastTime, final NetResponseCallback callback) {
        AskInfoReqBean askInfoReqBean = new AskInfoReqBean();
        askInfoReqBean.setiStudentId(studentId);
        askInfoReqBean.setiWorkId(workId);
        // As in exeCloseQuestion, getM() is parsed without an empty check, and a non-integer
        // string throws before sending.
        final int instructorId = Integer.valueOf(askInfoReqBean.getM());
        askInfoReqBean.setiInstructorId(instructorId);
        askInfoReqBean.setMsg(msg);
        askInfoReqBean.setLastTime(lastTime);
        HttpBaseReq<AskInfoReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002":null,
                UrlConstants.RootUrlConstant.HOEMWORK_ASK_REPLY_URL, askInfoReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        // The reply response is parsed like a message load and its rows are added
                        // with insertAll. Unlike the other methods, this one logs neither the
                        // response nor failures.
                        try {
                            GetAskInfoParser getAskInfoParser = new GetAskInfoParser(new JsonObject(parse),workId,studentId,instructorId);
                            DBUtil.getAskInfoEntityDao().insertAll(getAskInfoParser.getDatas());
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
                        if(callback!=null){
                            callback.netFailure(errorStr);
                        }
                    }
                });
    }
}
