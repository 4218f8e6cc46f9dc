/*
 * Reads, creates and deletes instructor comments for a student on the server and mirrors each
 * successful result in the local InstructorEvaluateEntity store. Reading tags every parsed comment
 * with the student id and hands the list to insertAllAfterDelete. Creating inserts the single
 * comment the server returns, and deleting removes the local row by sMongoId only after the server
 * accepts. Local storage changes only inside success callbacks, so a failed request leaves it
 * untouched. All three methods share one request bean type, the isUseService choice of service
 * code, and tolerance of a null callback.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.InstructorEvaluateEntity;
import com.xh.aosctch.bean.parser.GetInstructorCommentParser;
import com.xh.aosctch.bean.requestbean.GetInstructorCommentReqBean;
import com.xh.aosctch.enroll.model.IStudentBaseInfoModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonArray;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHLog;

import java.util.List;

public class StudentBaseInfoModel implements IStudentBaseInfoModel {
    public static final String TAG = "StudentBaseInfoModel";

    /**
     * Downloads the student's comments. Before storing, each parsed entity gets studentId as a
     * string in ie_stu_id, so every stored row carries the requesting student's id.
     */
    @Override
    public void getNetInstructorComment(final int studentId, final NetResponseCallback callback) {
        GetInstructorCommentReqBean bean = new GetInstructorCommentReqBean();
        bean.setiStudentId(studentId);
        HttpBaseReq<GetInstructorCommentReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.STUDENT_READ_COMMENT, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG, "parse = [" + parse + "]");
                // Unlike sendCommentContent, this reply is parsed as a JSON array rather than an
                // object, because it holds a list of comments.
                GetInstructorCommentParser instructorCommentParser = new GetInstructorCommentParser(new JsonArray(parse));
                List<InstructorEvaluateEntity> instructorEvaluates = instructorCommentParser.getItems();
                // An empty array skips the loop, and insertAllAfterDelete is still called with an
                // empty list.
                for (int i = 0; i < instructorEvaluates.size(); i++) {
                    InstructorEvaluateEntity item = instructorEvaluates.get(i);
                    item.setIe_stu_id(String.valueOf(studentId));
                }
                // This runs after tagging, so the stored rows hold the student id set above.
                DBUtil.getInstructorEvaluateEntityDao().insertAllAfterDelete(instructorEvaluates);
                if (callback != null) {
                    callback.netSuccess();
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (callback != null) {
                    callback.netFailure(errorStr);
                }
            }
        });
    }

    /**
     * Deletes one comment identified by sMongoId, first on the server and then in the local store.
     */
    @Override
    public void deleteComment(final String sMongoId, final NetResponseCallback callback) {
        GetInstructorCommentReqBean bean = new GetInstructorCommentReqBean();
        bean.setsMongoId(sMongoId);
        HttpBaseReq<GetInstructorCommentReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.STUDENT_DELETE_COMMENT, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG, "parse = [" + parse + "]");
                // The local delete runs only after the server reports success. On failure the
                // local row stays in place.
                DBUtil.getInstructorEvaluateEntityDao().deleteComment(sMongoId);
                if (callback != null) {
                    callback.netSuccess();
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (callback != null) {
                    callback.netFailure(errorStr);
                }
            }
        });
    }

    /**
     * Posts a new comment. The server replies with the created comment as a JSON object, and that
     * entity is what gets stored locally.
     */
    @Override
    public void sendCommentContent(final int studentId, String commentContent, final NetResponseCallback callback) {
        GetInstructorCommentReqBean bean = new GetInstructorCommentReqBean();
        bean.setiStudentId(studentId);
        bean.setsComment(commentContent);
        HttpBaseReq<GetInstructorCommentReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.STUDENT_CREATE_COMMENT, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG, "parse = [" + parse + "]");
                try {
                    GetInstructorCommentParser parser = new GetInstructorCommentParser(new JsonObject(parse));
                    InstructorEvaluateEntity item = parser.getInstructorEvaluate();
                    // The returned entity is tagged the same way as those from
                    // getNetInstructorComment, so it joins the same student's rows.
                    item.setIe_stu_id(String.valueOf(studentId));
                    DBUtil.getInstructorEvaluateEntityDao().insert(item);
                    if (callback != null) {
                        callback.netSuccess();
                    }
                } catch (Exception e) {
                    // A parse error, a null entity from getInstructorEvaluate, or a failing insert
                    // all land here and report the fixed parse-error text.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.netFailure("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (callback != null) {
                    callback.netFailure(errorStr);
                }
            }
        });
    }
}
