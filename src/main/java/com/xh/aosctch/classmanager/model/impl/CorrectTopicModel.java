/*
 * Loads a teacher's homework-correction data for one course and say from the server, stores it in
 * four local tables, and uploads correction results back. initDB must run first, because it fills
 * the DAO fields that parseJson writes through and that the getters return.
 * getNetWorkForCorrectList hands the response body straight to parseJson. getNetCorrectTopicData
 * instead receives only a packet link: it downloads and unzips that packet, decodes
 * student_work.json and then parses it the same way. parseJson writes topics, stems, answers and
 * minute entries, stores the corrected and uncorrected counts, and only then calls the listener.
 */
package com.xh.aosctch.classmanager.model.impl;

import android.text.TextUtils;

import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;
import com.xh.aosctch.bean.entity.TCorrectMinuteEntity;
import com.xh.aosctch.bean.entity.TCorrectStemEntity;
import com.xh.aosctch.bean.entity.TCorrectTopicEntity;
import com.xh.aosctch.bean.parser.GetWorkForCorrectParser;
import com.xh.aosctch.bean.requestbean.GetCorrectTopicReqBean;
import com.xh.aosctch.bean.requestbean.GetSayWorkReqBean;
import com.xh.aosctch.bean.requestbean.UploadCorrectReqBean;
import com.xh.aosctch.classmanager.model.ICorrectTopicModel;
import com.xh.common.base.AppConfig;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.dao.TCorrectAnswerDao;
import com.xh.common.db.dao.TCorrectMinuteEntityDao;
import com.xh.common.db.dao.TCorrectStemDao;
import com.xh.common.db.dao.TCorrectTopicDao;
import com.xh.common.http.HttpBaseDownload;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.common.util.BASE64;
import com.xh.common.util.FilePathUtil;
import com.zhitongyun.util.SessionMD5;
import com.xh.common.util.ZipUtil;
import com.xh.xhcore.common.util.XHFileUtil;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;

import java.io.File;
import java.util.ArrayList;

public class CorrectTopicModel implements ICorrectTopicModel {

    /**
     * These four DAOs stay null until initDB assigns them, all for the same course, say and start
     * time, so every read and write through them touches one data set.
     */
    private TCorrectTopicDao mTCorrectTopicDao;
    private TCorrectStemDao mTCorrectStemDao;
    private TCorrectAnswerDao mTCorrectAnswerDao;
    private TCorrectMinuteEntityDao mTCorrectMinuteEntityDao;

    @Override
    public void getNetWorkForCorrectList(final int myCourseId,
                                         final int sayId,
                                         String startTime,
                                         final int correctStatus,
                                         String answerLastTime,
                                         String stemLastTime,
                                         final ICorrectTopicModelListener listener) {
        // Copies the arguments into the request; the reply is treated as the correction data
        // itself.
        GetCorrectTopicReqBean bean = new GetCorrectTopicReqBean();
        bean.setiInstructorId(Integer.valueOf(bean.getM()));

        bean.setiCourseId(myCourseId);
        bean.setiSayId(sayId);
        bean.settSchoolTime(startTime);
        bean.setiCorrectStatus(correctStatus);
        bean.settAnswerLastTime(answerLastTime);
        bean.settStemLastTime(stemLastTime);

        HttpBaseReq<GetCorrectTopicReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ?
                        "SA102002" : null,
                UrlConstants.RootUrlConstant.HOMEWORK_GET_WORK_URL,
                bean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        // Runs in the request callback with the same course, say and status, and
                        // parseJson writes through the DAO fields, so initDB must have run before
                        // this response arrives.
                        parseJson(parse, myCourseId, sayId, correctStatus, listener);
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        // Network failures pass the server's error text through unchanged.
                        if (listener != null) {
                            listener.onGetNetCorrectTopicDataFailed(errorStr);
                        }
                    }
                });
    }

    /**
     * 网络获取批改列表
     *
     * @param page
     * @param pageSize
     * @param myCourseId
     * @param sayId
     * @param correctStatus
     * @param answerLastTime
     * @param stemLastTime
     * @param correctTime
     * @param listener
     */
    @Override
    public void getNetCorrectTopicData(final int page, final int pageSize,
                                       final int myCourseId,
                                       final int sayId,
                                       final int correctStatus,
                                       String answerLastTime,
                                       String stemLastTime,
                                       String correctTime,
                                       final ICorrectTopicModelListener listener) {

        // The instructor id comes from the stored "us_id" preference, and page and pageSize select
        // one page; the reply is read only for an sPacketUrl link, not for the data itself.
        GetSayWorkReqBean reqBean = new GetSayWorkReqBean();
        reqBean.iInstructorId = XHSPUtil.getInt("us_id");
        reqBean.iCourseId = myCourseId;
        reqBean.iSayId = sayId;
        reqBean.iCorrectStatus = correctStatus;
        reqBean.tStemLastTime = stemLastTime;
        reqBean.page = page;
        reqBean.pagesize = pageSize;

        HttpBaseReq<GetSayWorkReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.HOMEWORK_GET_SAY_WORK, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                try {
                    JsonObject jsonObject = new JsonObject(parse);
                    String sPacketUrl = jsonObject.optString("sPacketUrl");//挂单列表链接
                    // A null or empty sPacketUrl is reported as a failure and nothing is
                    // downloaded.
                    if (TextUtils.isEmpty(sPacketUrl)) {
                        if (listener != null) {
                            listener.onGetNetCorrectTopicDataFailed("未请求到数据...");
                        }
                    } else {
                        // Creates the folder for this course and say before downloading, since the
                        // packet is saved and unpacked there.
                        String correctDataParentPath = FilePathUtil.getCorrectDataPath(myCourseId, sayId);
                        File correctDataFile = new File(correctDataParentPath);
                        if (!correctDataFile.exists()) {
                            correctDataFile.mkdirs();
                        }
                        downloadTopicData(sPacketUrl, correctDataParentPath, correctStatus, myCourseId, sayId, listener);
                    }
                } catch (Exception e) {
                    // Any exception while reading the reply or preparing the folder ends in the
                    // generic parse-error message.
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onGetNetCorrectTopicDataFailed("数据解析错误！");
                    }
                }

            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (listener != null) {
                    listener.onGetNetCorrectTopicDataFailed(errorStr);
                }
            }
        });
    }

    /**
     * 下载挂单数据
     *
     * @param sPacketUrl
     */
    private void downloadTopicData(String sPacketUrl, final String correctDataParentPath, final int correctStatus, final int myCourseId, final int sayId, final ICorrectTopicModelListener listener) {
        // The packet is saved in the course and say folder under a name that SessionMD5 derives
        // from the link, so the same link always maps to the same file name.
        String md5Str = SessionMD5.getMD5Str(sPacketUrl);
        HttpBaseDownload.httpDownload(sPacketUrl, correctDataParentPath + md5Str, "", new RequestCallBack.HttpBaseDownloadCallBack() {
            @Override
            public void onDownloadSuccess(String savePath) {
                // After unpacking, the code expects student_work.json directly in the same folder;
                // both paths are built by plain concatenation, so the folder path must end with a
                // separator.
                if (listener != null) {
                    ZipUtil.unzip(savePath);
                    String jsonPath = correctDataParentPath + "student_work.json";
                    if (!XHFileUtil.isFileExists(jsonPath)) {
                        listener.onGetNetCorrectTopicDataFailed("未找到作业数据包...");
                    } else {
                        try {
                            // The file content is decoded by BASE64.decodeFromFile and turned into
                            // a string before it goes through the same parseJson path as a direct
                            // reply.
                            String json = new String(BASE64.decodeFromFile(jsonPath));
                            parseJson(json, myCourseId, sayId, correctStatus, listener);

                        } catch (Exception e) {
                            // Errors from decoding, parsing or the database writes inside
                            // parseJson all end here with one message.
                            listener.onGetNetCorrectTopicDataFailed("作业数据解析失败...");
                            e.printStackTrace();
                        } finally {
                            // The folder is emptied after every parse attempt, whether it
                            // succeeded or not, so downloaded packets are not kept between
                            // requests.
                            XHFileUtil.deleteFilesInDir(correctDataParentPath);
                        }
                    }
                }
            }

            @Override
            public void onDownloadFailed(String errorMsg) {
                if (listener != null) {
                    listener.onGetNetCorrectTopicDataFailed(errorMsg);
                }
            }

            @Override
            public void onProgress(double progress) {

            }
        });
    }

    /**
     * 解析json数据
     *
     * @param json
     * @param myCourseId
     * @param sayId
     * @param correctStatus
     * @param listener
     */
    private void parseJson(String json, int myCourseId, int sayId, int correctStatus, final ICorrectTopicModelListener listener) {
        XHLog.i("CorrectTopicModel", "json = [" + json + "]");
        GetWorkForCorrectParser parser = new GetWorkForCorrectParser(new JsonObject(json),
                sayId, correctStatus);
        // Topics are written together with this say and status; answers are written together with
        // the page number the parser read from the reply.
        ArrayList<TCorrectTopicEntity> topics = parser.getCorrectTopics();
        mTCorrectTopicDao.insertOrUpdate(sayId, correctStatus, topics);

        ArrayList<TCorrectStemEntity> correctStems = parser.getCorrectStems();
        mTCorrectStemDao.insertOrUpdate(correctStems);

        ArrayList<TCorrectAnswerEntity> correctAnswers = parser.getCorrectAnswers();
        mTCorrectAnswerDao.insertOrUpdate(correctAnswers, parser.getPage());

        ArrayList<TCorrectMinuteEntity> correctMinuteEntities = parser.getCorrectMinuteEntities();
        mTCorrectMinuteEntityDao.insertOrUpdate(correctMinuteEntities);

        // The corrected and uncorrected totals are stored in AppConfig under keys built from
        // course and say, so they can be read without querying the tables.
        AppConfig.put(AppConfig.getCorrectedNumKey(myCourseId, sayId), parser.getCorrectedNumber());
        AppConfig.put(AppConfig.getNoCorrectNumKey(myCourseId, sayId), parser.getNotCorrectedNumber());

        // Called only after all four tables and both counts are written, so the listener can read
        // fresh rows through the DAOs; it also gets the topics plus count, page, pageCount and
        // pageSize for paging.
        if (listener != null) {
            listener.onGetNetCorrectTopicDataSuccess(correctStatus,
                    topics, parser.getCount(), parser.getPage(), parser.getPageCount(), parser.getPageSize());
        }
    }

    /**
     * 上传批改记录
     *
     * @param sayId
     * @param correctStatus
     * @param uploadCorrectReqBean
     * @param listener
     */
    @Override
    public void doUploadCorrectData(final int sayId, final int correctStatus,
                                    UploadCorrectReqBean uploadCorrectReqBean,
                                    final ICorrectTopicModelListener listener) {
        HttpBaseReq<UploadCorrectReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.BATCH_RATIFY_URL, uploadCorrectReqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                // On success, the local stems for this say and the answers for this say and status
                // get their local status updated; because of the null checks, calling this before
                // initDB skips those updates and only notifies the listener.
                if (mTCorrectStemDao != null) {
                    mTCorrectStemDao.updateLocalStatusAfterUpload(sayId);
                }
                if (mTCorrectAnswerDao != null) {
                    mTCorrectAnswerDao.updateLocalStatusAfterUpload(sayId, correctStatus);
                }
                if (listener != null) {
                    listener.onUploadCorrectDataSuccess();
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (listener != null) {
                    listener.onUploadCorrectDataFailed(errorStr);
                }
            }
        });
    }

    /**
     * 初始化数据库操作
     *
     * @param myCourseId
     * @param sayId
     * @param startTimeForPage
     */
    @Override
    public void initDB(int myCourseId, int sayId, String startTimeForPage) {
        // All four DAOs are fetched with the same three keys; call this before either fetch
        // method, since parseJson uses these fields without null checks.
        mTCorrectTopicDao = DBUtil.getTCorrectTopicDao(myCourseId, sayId, startTimeForPage);
        mTCorrectStemDao = DBUtil.getTCorrectStemDao(myCourseId, sayId, startTimeForPage);
        mTCorrectAnswerDao = DBUtil.getTCorrectAnswerDao(myCourseId, sayId, startTimeForPage);
        mTCorrectMinuteEntityDao = DBUtil.getTCorrcetMinuteEntityDao(myCourseId, sayId, startTimeForPage);
    }

    /**
     * This getter and the three below return null until initDB has run.
     */
    @Override
    public TCorrectTopicDao getTCorrectTopicDao() {
        return mTCorrectTopicDao;
    }

    @Override
    public TCorrectStemDao getTCorrectStemDao() {
        return mTCorrectStemDao;
    }

    @Override
    public TCorrectAnswerDao getTCorrectAnswerDao() {
        return mTCorrectAnswerDao;
    }

    @Override
    public TCorrectMinuteEntityDao getTCorrectMinuteEntityDao() {
        return mTCorrectMinuteEntityDao;
    }
}
