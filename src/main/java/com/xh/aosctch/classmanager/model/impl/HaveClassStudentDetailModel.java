/*
 * Handles one class session's student details and the teacher's spoken summary for it.
 * doGetNetData loads the student list and, when the reply includes a server voice, records its URL
 * and duration on the stored voice row for that course, say and school time. doDownloadVoice and
 * uploadVoiceFile move audio files to and from the server. doSendSummarize submits an uploaded
 * file's URL and length, saves the returned summary URL on the voice row, and copies the local
 * recording to the path derived from that URL. Every result goes to the listener passed in.
 */
package com.xh.aosctch.classmanager.model.impl;

import android.text.TextUtils;

import com.xh.aosctch.bean.entity.HaveClassStudentDetailEntity;
import com.xh.aosctch.bean.entity.HaveClassVoiceEntity;
import com.xh.aosctch.bean.parser.GetStudentHaveClassDetailParser;
import com.xh.aosctch.bean.requestbean.SendSummarizeReqBean;
import com.xh.aosctch.bean.requestbean.StudentHaveClassDetailReqBean;
import com.xh.aosctch.classmanager.model.IHaveClassStudentDetailModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseDownload;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.HttpBaseUpload;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.common.parse.ObjectParse;
import com.xh.common.util.FilePathUtil;
import com.xh.common.util.FileUtil;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;

/**
 * 学生上课详情
 */
public class HaveClassStudentDetailModel implements IHaveClassStudentDetailModel {

    @Override
    public void doGetNetData(final int courseId, final int sayId, final String schoolTime, final IHaveClassStudentDetailModelListener listener) {
        // The request is keyed by the "us_id" instructor id plus course, say and school time; the
        // same course, say and school time later locate the voice row.
        StudentHaveClassDetailReqBean reqBean = new StudentHaveClassDetailReqBean();
        reqBean.iInstructorId = XHSPUtil.getInt("us_id");
        reqBean.iCourseId = courseId;
        reqBean.iSayId = sayId;
        reqBean.tSchoolTime = schoolTime;

        HttpBaseReq<StudentHaveClassDetailReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.MONITORING_LIST_URL, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                try {
                    GetStudentHaveClassDetailParser parser = new GetStudentHaveClassDetailParser(new JsonObject(parse), courseId, sayId);
                    ArrayList<HaveClassStudentDetailEntity> items = parser.getDatas();

                    String voiceUrl = parser.getServerVoiceUrl();
                    int voiceDuration = parser.getServerVoiceDuration();
                    // A null or empty voice URL leaves the voice row alone; otherwise the
                    // session's row is read, its server URL and duration are replaced, and it is
                    // written back, which needs that row to exist already.
                    if (!TextUtils.isEmpty(voiceUrl)) {
                        HaveClassVoiceEntity voiceEntity = DBUtil.getHaveClassVoiceDao().queryByCoIdSayIdSchoolTime(courseId, sayId, schoolTime);
                        voiceEntity.setHcv_server_voice_url(voiceUrl);
                        voiceEntity.setHcv_server_voice_local_length(voiceDuration);
                        DBUtil.getHaveClassVoiceDao().update(voiceEntity);
                    }
                    // The detail rows for this course and say are replaced by the new list before
                    // the listener sees it; any parse or database error in this block is reported
                    // with the parse-error message.
                    DBUtil.getHaveClassStudentDetailDao().deleteAndInsertAll(items, courseId, sayId);

                    if (listener != null) {
                        listener.onGetNetDataSuccess(items);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onGetNetDataFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (listener != null) {
                    listener.onGetNetDataFailed(errorStr);
                }
            }
        });
    }

    @Override
    public void doDownloadVoice(String url, String voicePath, final IHaveClassStudentDetailModelListener listener) {
        // Saves the file at voicePath and reports the saved path back; download progress is not
        // forwarded.
        HttpBaseDownload.httpDownload(url, voicePath, "", new RequestCallBack.HttpBaseDownloadCallBack() {
            @Override
            public void onDownloadSuccess(String savePath) {
                if (listener != null) {
                    listener.onDownLoadVoiceSuccess(savePath);
                }
            }

            @Override
            public void onDownloadFailed(String errorMsg) {
                if (listener != null) {
                    listener.onDownloadVoiceFailed(errorMsg);
                }
            }

            @Override
            public void onProgress(double progress) {

            }
        });
    }

    @Override
    public void uploadVoiceFile(final int index, String filePath, final IHaveClassStudentDetailModelListener listener) {
        // The index is carried through only so the success callback can tell the caller which item
        // the returned network URL belongs to; failures report the error text without it.
        HttpBaseUpload.httpUpload("http://files.example/XHFileServer/file/upload/CA102002", filePath, new RequestCallBack.HttpBaseUploadCallBack() {

            @Override
            public void success(int reqId, String fileNetUrl) {
                if (listener != null) {
                    listener.onUploadVoiceFileSuccess(index, fileNetUrl);
                }
            }

            @Override
            public void failed(int reqId, int errorCode, String errorStr) {
                if (listener != null) {
                    listener.onUploadVoiceFileFailed(errorStr);
                }
            }
        });
    }

    @Override
    public void doSendSummarize(final int courseId, final int sayId, final String schoolTime, String fileNetUrl, int fileLength, final String localPath, final IHaveClassStudentDetailModelListener listener) {
        // fileNetUrl is sent as upFileUrl and fileLength as sExplainDuration, so a URL reported by
        // uploadVoiceFile can be passed straight in.
        SendSummarizeReqBean reqBean = new SendSummarizeReqBean();
        reqBean.iInstructorId = XHSPUtil.getInt("us_id");
        reqBean.iCourseId = courseId;
        reqBean.iSayId = sayId;
        reqBean.tSchoolTime = schoolTime;
        reqBean.upFileUrl = fileNetUrl;
        reqBean.sExplainDuration = fileLength;

        HttpBaseReq<SendSummarizeReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.SEND_SUMMARIZE_URL, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                try {
                    ObjectParse objectParse = new JsonObject(parse);
                    int duration = objectParse.optInt("sExplainDuration");
                    String url = objectParse.optString("sSummarizeUrl");
                    // With a returned summary URL, the session's voice row takes that URL and the
                    // returned duration, and the local recording is copied to the path
                    // FilePathUtil derives from the URL, so the summary can be found locally by
                    // its server address; an empty URL skips both steps and still reports success.
                    if (!TextUtils.isEmpty(url)) {
                        HaveClassVoiceEntity voice = DBUtil.getHaveClassVoiceDao().queryByCoIdSayIdSchoolTime(courseId, sayId, schoolTime);
                        voice.setHcv_server_voice_url(url);
                        voice.setHcv_server_voice_local_length(duration);
                        DBUtil.getHaveClassVoiceDao().update(voice);
                        String newFilePath = FilePathUtil.getVoicePathFromUrl(url);
                        FileUtil.copyFile(localPath, newFilePath);
                    }
                    if (listener != null) {
                        listener.onSendSummarizeSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onSendSummarizeFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (listener != null) {
                    listener.onSendSummarizeFailed(errorStr);
                }
            }
        });
    }
}
