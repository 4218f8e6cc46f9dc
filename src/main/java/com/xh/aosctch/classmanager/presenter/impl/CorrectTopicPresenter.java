/*
 * Runs the homework-correction screen for one course and say id, both read from the launching
 * Intent. It asks the model for a page of topics in either the un-corrected or the corrected
 * status, downloads packaged student and teacher stroke files, builds topic beans in a background
 * task, and then fetches per-answer stroke files topic by topic before handing the list to the
 * view. The correctStatus field picks which of the two cached lists, page counters and DAO queries
 * the methods use, so it must be switched before a load or an upload. Uploading has two stages:
 * each student's changed teacher strokes are written to JSON files and batch-uploaded, and the
 * returned URLs are then sent with stem and answer corrections as one request. parseIntent, which
 * calls initDB, must run before any network or DAO method, because the DAOs are only assigned
 * there.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xh.aosctch.adapter.holder.CorrectTopicDetailHolder;
import com.xh.aosctch.bean.CorrectTopicBean;
import com.xh.aosctch.bean.StudentStrokePackage;
import com.xh.aosctch.bean.entity.AnswerAnalyseBean;
import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;
import com.xh.aosctch.bean.entity.TCorrectMinuteBean;
import com.xh.aosctch.bean.entity.TCorrectMinuteEntity;
import com.xh.aosctch.bean.entity.TCorrectStemEntity;
import com.xh.aosctch.bean.entity.TCorrectTopicEntity;
import com.xh.aosctch.bean.requestbean.UploadCorrectReqBean;
import com.xh.aosctch.classmanager.model.ICorrectTopicModel;
import com.xh.aosctch.classmanager.model.impl.CorrectTopicModel;
import com.xh.aosctch.classmanager.presenter.ICorrectTopicPresenter;
import com.xh.aosctch.classmanager.ui.ICorrectTopicView;
import com.xh.aosctch.classmanager.ui.impl.CorrectTopicDetailActivity;
import com.xh.common.base.AppConfig;
import com.xh.common.db.dao.TCorrectAnswerDao;
import com.xh.common.db.dao.TCorrectMinuteEntityDao;
import com.xh.common.db.dao.TCorrectStemDao;
import com.xh.common.db.dao.TCorrectTopicDao;
import com.xh.common.db.homework.DaoFactory;
import com.xh.common.db.homework.ProblemDao;
import com.xh.common.db.homework.bean.ProblemEntity;
import com.xh.common.db.homework.bean.SubjectResult;
import com.xh.common.http.BatchDownLoad;
import com.xh.common.http.BatchDownLoadListener;
import com.xh.common.http.UploadComponent;
import com.xh.common.http.UploadListener;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.FilePathUtil;
import com.xh.common.util.FileUtil;
import com.xh.common.util.ProblemUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;
import com.xh.xhcore.common.util.XHFileUtil;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;
import com.zhitongyun.util.SessionMD5;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves as the view's presenter and as the listener the model calls back with network and upload
 * results. Most state lives in fields because results arrive later, through these callbacks and
 * through the inner AsyncTask.
 */
public class CorrectTopicPresenter extends XhBasePresenter<ICorrectTopicView> implements ICorrectTopicPresenter, ICorrectTopicModel.ICorrectTopicModelListener {

    /**
     * Request code for starting the detail screen; initDB also derives changeFlag from it (1 + 100
     * = 101).
     */
    public static final int CORRECT_REQ_CODE = 0X01;
    /**
     * The two values correctStatus takes; each one selects its own topic list, page counter and
     * stored-count key.
     */
    public static final int CORRECT_STATUS_UN_CORRECT = 0;
    public static final int CORRECT_STATUS_HAVE_CORRECT = 1;
    /**
     * Static, so every instance shares it. It stays 0 until the first successful response stores
     * the server's page size, so the very first request sends 0.
     */
    public static int PAGE_SIZE = 0;
    private ProgressDialog checkExamDialog;
    private int mSayId;
    private int mMyCourseId;
    private String mStartTime;
    private String mStartTimeForPage;
    private ProblemDao mProblemDao;
    private TCorrectTopicDao mTCorrectTopicDao;
    private TCorrectStemDao mTCorrectStemDao;
    private TCorrectAnswerDao mTCorrectAnswerDao;
    private TCorrectMinuteEntityDao mTCorrectMinuteEntityDao;
    private ICorrectTopicModel mCorrectTopicModel;
    /**
     * Starts at CORRECT_REQ_CODE and becomes 101 once initDB runs; in this class it is only read
     * and written through its getter and setter.
     */
    private int changeFlag = CORRECT_REQ_CODE;
    /**
     * Selects which list and page counter the presenter methods act on; only the
     * changeCorrectStatus2 methods change it.
     */
    private int correctStatus = CORRECT_STATUS_UN_CORRECT;
    /**
     * Filled by ApiSimulator.onPostExecute for its status and set back to null after a successful
     * upload, so lookups return nothing until the next load.
     */
    private ArrayList<CorrectTopicBean> mCorrectTopicList;
    private ArrayList<CorrectTopicBean> mUnCorrectTopicList;
    private AtomicInteger mDownLoadNum = new AtomicInteger(0);
    private boolean mNeedShowProgress = true;
    private ProgressDialog mProgressDialog;
    private List<String> urlList = new ArrayList<>();
    private boolean isAllTopicType;
    private boolean isUploading = false;
    private boolean isPackageDownLoad = false;
    private String mSayName;
    /**
     * Only onGetNetCorrectTopicDataSuccess updates correctCurrentPage and totalPageCount, and only
     * for the corrected status; noCorrectCurrentPage is not assigned in this class.
     */
    public int noCorrectCurrentPage = 1;//获取网络数据的当前页
    public int correctCurrentPage = 1;//获取网络数据的当前页
    public int totalPageCount = 1;//获取网络数据的总页数
    /**
     * Position in the topic list that downLoadStroke is fetching; the dialog text shows it as
     * mCurrentIndex + 1.
     */
    private int mCurrentIndex = 0;
    private List<TCorrectMinuteEntity> mTCorrectMinuteEntities;
    /**
     * Assigned in upLoadHomeWork and read again in its upload callback and in
     * onUploadCorrectDataSuccess, so it must be non-null before those callbacks run.
     */
    private List<TCorrectMinuteEntity> mNeedUploadAppList;
    /**
     * Both maps are keyed by student id, so each student keeps one package URL, and a later URL
     * replaces an earlier one. downLoadSuccessHandle clears them once their entries are applied.
     */
    private SparseArray<String> studentUrlSparseArray = new SparseArray<>();
    private SparseArray<String> teacherUrlSparseArray = new SparseArray<>();
    private int mTotalAnswerNum;

    /**
     * The model is created eagerly, but its DAOs only become usable after initDB.
     */
    public CorrectTopicPresenter() {
        mCorrectTopicModel = new CorrectTopicModel();
    }

    @Override
    public void parseIntent(Intent intent) {
        // A null intent closes the screen at once and leaves the DAOs unset, so no other method
        // should be called afterwards.
        if (intent == null) {
            XHActivityUtil.finish((Activity) mView);
        } else {
            // Each new intent resets the filter to show all topic types.
            isAllTopicType = true;
            mMyCourseId = intent.getIntExtra("KEY_COURSE_ID", 0);
            mSayId = intent.getIntExtra("KEY_SAY_ID", 0);
            mSayName = intent.getStringExtra("KEY_SAY_NAME");
            mStartTime = intent.getStringExtra("KEY_START_TIME");
            mStartTimeForPage = intent.getStringExtra("KEY_START_TIME_FOR_PAGE");
            initDB();

        }
    }

    public void initDB() {
        // The model must open its tables first, because the four DAO getters below return what
        // initDB set up for this course, say id and start time.
        mCorrectTopicModel.initDB(mMyCourseId, mSayId, mStartTimeForPage);
        mTCorrectTopicDao = mCorrectTopicModel.getTCorrectTopicDao();
        mTCorrectStemDao = mCorrectTopicModel.getTCorrectStemDao();
        mTCorrectAnswerDao = mCorrectTopicModel.getTCorrectAnswerDao();
        mTCorrectMinuteEntityDao = mCorrectTopicModel.getTCorrectMinuteEntityDao();
        // The problem DAO comes from DaoFactory per course and say id, not from the model;
        // ApiSimulator returns null when it is missing.
        mProblemDao = DaoFactory.getProblemDao(mMyCourseId, mSayId);
        changeFlag = CORRECT_REQ_CODE + 100;

    }

    public int getChangeFlag() {
        return changeFlag;
    }

    public void setChangeFlag(int changeFlag) {
        this.changeFlag = changeFlag;
    }


    @Override
    public void getNetWorkForUnCorrectList() {
        getNetDataByCorrectStatus(CORRECT_STATUS_UN_CORRECT, PAGE_SIZE, noCorrectCurrentPage);
    }

    @Override
    public void getNetWorkForCorrectList() {
        getNetDataByCorrectStatus(CORRECT_STATUS_HAVE_CORRECT, PAGE_SIZE, correctCurrentPage);

    }

    /**
     * 从网络获取数据，并刷新
     */
    private void getNetDataByCorrectStatus(int correctStatus, int pageSize, int currentPage) {
        // Nothing is requested without a view. Calling hideProgress first clears any indicator
        // left by an earlier request before a new one is shown.
        if (mView != null) {
            mView.hideProgress();
            mView.showProgress();
            // The three time strings come from the local DAOs and are empty before initDB. The
            // result comes back through onGetNetCorrectTopicDataSuccess or
            // onGetNetCorrectTopicDataFailed.
            mCorrectTopicModel.getNetCorrectTopicData(currentPage, pageSize, mMyCourseId, mSayId, correctStatus, getAnswerLastTime(), getStemLastTime(), getCorrectTime(), this);
        }
    }

    @Override
    public int getCorrectedNum() {
        // Reads a counter cached in AppConfig under a key built from the course and say id. A
        // missing key gives 0, and a present value must be an Integer for the cast to work.
        String correctedKey = AppConfig.getCorrectedNumKey(mMyCourseId, mSayId);
        int correctedNum = 0;
        if (AppConfig.get(correctedKey) != null) {
            correctedNum = (int) AppConfig.get(correctedKey);
        }
        return correctedNum;
    }

    @Override
    public int getNotCorrectedNum() {
        // Same pattern with the un-corrected key; ApiSimulator empties the un-corrected list when
        // this returns 0.
        String notCorrectedKey = AppConfig.getNoCorrectNumKey(mMyCourseId, mSayId);
        int notCorrectedNum = 0;
        if (AppConfig.get(notCorrectedKey) != null) {
            notCorrectedNum = (int) AppConfig.get(notCorrectedKey);
        }
        return notCorrectedNum;
    }

    @Override
    public List<Integer> getStudentIdList() {
        // Collects distinct student ids in the order they are first seen: rows for students 7, 3,
        // 7 give [7, 3]. A null DAO result is passed on as null, not as an empty list. Each
        // contains check scans the list, so the cost grows with the square of the row count.
        List<TCorrectAnswerEntity> tCorrectAnswerEntities = mCorrectTopicModel.getTCorrectAnswerDao().getAllCorrectedDataBySayId(this.mSayId, this.correctStatus);
        List<Integer> studentIdList;
        if (tCorrectAnswerEntities == null) {
            studentIdList = null;
        } else {
            studentIdList = new ArrayList<>();
            for (TCorrectAnswerEntity tCorrectAnswerEntity : tCorrectAnswerEntities) {
                if (!studentIdList.contains(tCorrectAnswerEntity.getCa_student_id())) {
                    studentIdList.add(tCorrectAnswerEntity.getCa_student_id());
                }
            }
        }
        return studentIdList;
    }


    @Override
    public int getCorrectStatus() {
        return correctStatus;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    @Override
    public void upLoadHomeWork() {
        // Set before any work and cleared on the success and failure paths below.
        isUploading = true;
        long start = System.currentTimeMillis();
        // Each row returned here produces one JSON file of teacher strokes for its student.
        mNeedUploadAppList = mTCorrectMinuteEntityDao.queryNeedUpload(mSayId, correctStatus);
        List<String> teacherStrokePathList = new ArrayList<>();
        if (!Utils.isListEmpty(mNeedUploadAppList)) {
            Gson gson = new Gson();
            String teacherStrokeStr;
            String md5;
            String studentStrokeStrPath;
            List<TCorrectAnswerEntity> oneStudentAllChangedCorrect;
            for (TCorrectMinuteEntity tCorrectMinuteEntity : mNeedUploadAppList) {
                // All changed answer rows for this student are serialized together, and the file
                // is named by the MD5 of that JSON. Identical content therefore maps to the same
                // path and is overwritten (append is false).
                oneStudentAllChangedCorrect = mTCorrectAnswerDao.getOneStudentAllChangedCorrect(mSayId, correctStatus, tCorrectMinuteEntity.getIStudentId());

                teacherStrokeStr = gson.toJson(oneStudentAllChangedCorrect);
                md5 = SessionMD5.getMD5Str(teacherStrokeStr);
                //将数据写入文件
                studentStrokeStrPath = FilePathUtil.getStudentStrokeStrPath(md5);
                XHFileUtil.writeFileFromString(studentStrokeStrPath, teacherStrokeStr, false);
                // The local path is set on the entity in memory only; it is saved with the rest of
                // the row by update in the upload callback.
                tCorrectMinuteEntity.setLocalTeacherJsonPath(studentStrokeStrPath);
                teacherStrokePathList.add(studentStrokeStrPath);
            }
        }
        long end = System.currentTimeMillis();
        System.out.println("拼装上传数据文件耗时：： " + (end - start));
        // No files means only the second stage is needed: the rows picked by quseyNeedUploadApp
        // are sent with the teacher URLs they already hold.
        if (Utils.isListEmpty(teacherStrokePathList)) {
            mNeedUploadAppList = mTCorrectMinuteEntityDao.quseyNeedUploadApp(mSayId, correctStatus);
            uploadCorrectData(mNeedUploadAppList);
        } else {
            // An existing dialog is reused; a new one is built only when the field is null.
            if (mView != null && mProgressDialog == null) {
                mProgressDialog = Utils.initAndShowProgressDialog((Activity) mView, "正在上传批改笔记文件...");
                setProgress(0);
            }
            final long uploadStart = System.currentTimeMillis();
            System.out.println("耗时：：要上传的文件数量：  " + teacherStrokePathList.size());
            // Paths are listed in the same order as mNeedUploadAppList, and the success callback
            // relies on that order to pair URLs with students.
            UploadComponent.getInstance().batchUpload("http://files.example/XHFileServer/file/zip/upload/CA102002", teacherStrokePathList, null, null, new UploadListener() {
                @Override
                public void onSuccess(String reqFlag, String message, String fileNetUrl, String... fileNetUrls) {
                    long endTime = System.currentTimeMillis();
                    System.out.println("批量上传文件服务耗时：： " + (endTime - uploadStart));
                    // fileNetUrls[i] goes to the i-th row, so the server must return one URL per
                    // file in request order. For rows [student 4, student 9] and URLs [u1, u2],
                    // student 4 gets u1. The flags move each row from the file stage (isNeedUpload
                    // 0) to the data stage (isNeedUploadApp 1), and they are saved before the data
                    // request, so a failed data request still leaves the URLs stored.
                    if (fileNetUrls != null) {
                        for (int i = 0; i < mNeedUploadAppList.size(); i++) {
                            TCorrectMinuteEntity tCorrectMinuteEntity = mNeedUploadAppList.get(i);
                            tCorrectMinuteEntity.setIsNeedUpload(0);
                            tCorrectMinuteEntity.setIsNeedUploadApp(1);
                            tCorrectMinuteEntity.setSTeacherMinute(fileNetUrls[i]);
                        }
                    }
                    mTCorrectMinuteEntityDao.update(mNeedUploadAppList);
                    dismissDialog();
                    uploadCorrectData(mNeedUploadAppList);

                }

                @Override
                public void onProgress(double progress) {
                    setProgress((int) progress);
                }

                @Override
                public void onFailed(String reqFlag, int errorCode, String errorStr) {
                    // The flag is reset and the error shown only while a view is attached.
                    if (mView != null) {
                        dismissDialog();
                        isUploading = false;
                        CustomToastUtil.showErrorToast("上传文件失败！ " + errorStr);
                    }
                }
            });
        }

    }


    /**
     * Second upload stage: puts stem corrections, per-student teacher package URLs and answer
     * corrections into one JSON payload. The model reports the result through
     * onUploadCorrectDataSuccess or onUploadCorrectDataFailed.
     */
    private void uploadCorrectData(List<TCorrectMinuteEntity> correctMinuteEntityList) {
        if (mView != null) {
            mView.showProgress();
        }
        ArrayList<CorrectTopicBean> tempCorrectTopicList;
        if (correctStatus == CORRECT_STATUS_UN_CORRECT) {
            tempCorrectTopicList = mUnCorrectTopicList;
        } else {
            tempCorrectTopicList = mCorrectTopicList;
        }
        // When no topics are loaded for the current status, nothing is sent and the user sees an
        // alert instead.
        if (Utils.isListEmpty(tempCorrectTopicList)) {
            if (mView != null) {
                mView.hideProgress();
                isUploading = false;
                mView.showAlertDialog("无题目数据!");
            }
            return;
        }
        UploadCorrectReqBean.DataReqBean dataReqBean = new UploadCorrectReqBean.DataReqBean();
        // Stem rows are queried by say id only, so stem corrections are sent whatever the current
        // status is.
        List<TCorrectStemEntity> correctedStemData = mTCorrectStemDao.getCorrectedDataByStemCorrect(mSayId);
        ArrayList<UploadCorrectReqBean.StemDataReqBean> stemList = new ArrayList<>();
        if (correctedStemData != null) {
            UploadCorrectReqBean.StemDataReqBean stemDataReqBean;
            TCorrectStemEntity correctStemEntity;
            for (int i = 0; i < correctedStemData.size(); i++) {
                correctStemEntity = correctedStemData.get(i);
                stemDataReqBean = new UploadCorrectReqBean.StemDataReqBean();
                stemDataReqBean.iTopicId = correctStemEntity.getCs_topic_id();
                stemDataReqBean.sStemCorrect = correctStemEntity.getCs_stem_correct();
                stemDataReqBean.tLastTime = correctStemEntity.getCs_last_time();
                stemList.add(stemDataReqBean);
            }
        }
        dataReqBean.oStemData = stemList;
        // oCorrectMinute is assigned only when there are rows; each entry pairs a student id with
        // that student's teacher package URL.
        if (!Utils.isListEmpty(correctMinuteEntityList)) {
            List<TCorrectMinuteBean> correctMinuteBeanList = new ArrayList<>();
            TCorrectMinuteBean tCorrectMinuteBean = null;
            for (TCorrectMinuteEntity tCorrectMinuteEntity : correctMinuteEntityList) {
                tCorrectMinuteBean = new TCorrectMinuteBean(tCorrectMinuteEntity.getIStudentId(), tCorrectMinuteEntity.getSTeacherMinute());
                correctMinuteBeanList.add(tCorrectMinuteBean);
            }
            dataReqBean.oCorrectMinute = correctMinuteBeanList;
        }

        // Rows come from getAllNeedUploadData with flag 1, and the loop still keeps only those
        // whose ca_local_upload_status is 1.
        List<TCorrectAnswerEntity> correctedAnswerData = mTCorrectAnswerDao.getAllNeedUploadData(mSayId, correctStatus, 1);
        ArrayList<UploadCorrectReqBean.CorrectResultReqBean> answerList = new ArrayList<>();
        if (correctedAnswerData != null) {
            UploadCorrectReqBean.CorrectResultReqBean correctResultReqBean;
            TCorrectAnswerEntity correctAnswerEntity;
            for (int i = 0; i < correctedAnswerData.size(); i++) {
                correctAnswerEntity = correctedAnswerData.get(i);
                if (correctAnswerEntity.getCa_local_upload_status() == 1) {
                    correctResultReqBean = new UploadCorrectReqBean.CorrectResultReqBean();
                    correctResultReqBean.iStudentId = correctAnswerEntity.getCa_student_id();
                    correctResultReqBean.iTopicId = correctAnswerEntity.getCa_topic_id();
                    correctResultReqBean.iSonTopicId = correctAnswerEntity.getCa_son_topic_id();
                    correctResultReqBean.iAssistTopicId = correctAnswerEntity.getCa_assist_id();
                    correctResultReqBean.sAloneCorrect = correctAnswerEntity.getCa_tea_correct();
                    correctResultReqBean.iRight = correctAnswerEntity.getCa_is_right();
                    answerList.add(correctResultReqBean);
                }
            }
        }
        dataReqBean.oCorrectResult = answerList;
        // The instructor id is read from shared preferences under "us_id"; the student list is a
        // string the DAO builds for the current status.
        int usId = XHSPUtil.getInt("us_id");
        String usListStr = mTCorrectAnswerDao.getStuListStr(mSayId, correctStatus);
        dataReqBean.iInstructorId = usId;
        dataReqBean.oStudentId = usListStr;
        dataReqBean.iCourseId = mMyCourseId;
        dataReqBean.iSayId = mSayId;
        dataReqBean.tSchoolTime = mStartTime;

        UploadCorrectReqBean uploadCorrectReqBean = new UploadCorrectReqBean();
        // The whole DataReqBean travels as a JSON string inside the data field of the outer
        // request.
        uploadCorrectReqBean.data = new Gson().toJson(dataReqBean);
        // The request is made only while a view is attached.
        if (mCorrectTopicModel != null && mView != null) {
            mCorrectTopicModel.doUploadCorrectData(mSayId, correctStatus, uploadCorrectReqBean, this);
        }

    }

    @Override
    public ArrayList<AnswerAnalyseBean> getAnswerBeans(int ho_id, int index) {
        CorrectTopicBean topicBean = getTopicBeanByHoId(ho_id);
        if (topicBean == null) {
            return new ArrayList<>();
        }
        String topicAnswer = topicBean.getProblem().getDaoContent();
        List<TCorrectAnswerEntity> answers;
        if (!topicBean.isSubProblem()) {
            // Ordinary topics are queried by ho_id and sub-questions by their own id; both use the
            // page counter of the current status.
            answers = mTCorrectAnswerDao.queryAllByHoIdHoIndex(ho_id, index, correctStatus, correctStatus == CORRECT_STATUS_HAVE_CORRECT ? correctCurrentPage : noCorrectCurrentPage);
        } else {
            answers = mTCorrectAnswerDao.queryAllBySonIdHoIndex(ho_id, index, correctStatus, correctStatus == CORRECT_STATUS_HAVE_CORRECT ? correctCurrentPage : noCorrectCurrentPage);

        }
        ArrayList<TCorrectAnswerEntity> stuList;
        // Buckets for the topic's options are created first, in letter order, so options nobody
        // chose still appear with 0 people. Example with optionNum 4 and results B, B, AB: A 0, B
        // 2, C 0, D 0, then AB 1 appended at the end, because the LinkedHashMap keeps insertion
        // order.
        HashMap<String, ArrayList<TCorrectAnswerEntity>> answerHashMap = getOptionsByNum(topicBean.getProblem().getOptionNum());
        TCorrectAnswerEntity answer;
        String key;
        for (int i = 0; i < answers.size(); i++) {
            answer = answers.get(i);
            key = answer.getCa_result();
            answer.getCa_student_id();
            if (answerHashMap.containsKey(key)) {
                stuList = answerHashMap.get(key);
                stuList.add(answer);
            } else {
                stuList = new ArrayList<>();
                stuList.add(answer);
                answerHashMap.put(answer.getCa_result(), stuList);
            }

        }
        ArrayList<AnswerAnalyseBean> beans = new ArrayList<>(answerHashMap.size());
        AnswerAnalyseBean bean;
        for (String answerKey : answerHashMap.keySet()) {
            bean = new AnswerAnalyseBean();
            ArrayList<TCorrectAnswerEntity> usList = answerHashMap.get(answerKey);
            bean.setAnswer(answerKey).setPeopleNum(usList.size()).setStuList(usList);
            // An option is marked right only when its string equals the problem's stored answer
            // exactly, so "ab" does not match "AB".
            bean.setRight(answerKey.equals(topicAnswer));
            beans.add(bean);
        }
        return beans;
    }


    @Override
    public void jumpToCorrectDetail(int ho_id, int index) {
        jump2DetailActivity(ho_id, index);
    }

    /**
     * Ids reach the detail screen through the intent, but the topic bean and the whole list go
     * through the CorrectTopicDetailHolder singleton.
     */
    private void jump2DetailActivity(int ho_id, int index) {
        Intent intent = new Intent();
        intent.putExtra("KEY_COURSE_ID", mMyCourseId);
        intent.putExtra("KEY_SAY_ID", mSayId);
        intent.putExtra("KEY_START_TIME_FOR_PAGE", mStartTimeForPage);
        intent.putExtra("KEY_CORRECT_CORRECT", correctStatus);
        intent.putExtra("KEY_HO_ID", ho_id);
        intent.putExtra("KEY_HO_INDEX", index);
        CorrectTopicDetailHolder topicDetailHolder = CorrectTopicDetailHolder.getInstance();
        CorrectTopicBean topicBeanByHoId = getTopicBeanByHoId(ho_id);
        // The holder's bean is set before the check below, so it is replaced even when no screen
        // is started.
        topicDetailHolder.setCorrectTopicBean(topicBeanByHoId);
        ArrayList<CorrectTopicBean> tempList;
        if (correctStatus == CORRECT_STATUS_UN_CORRECT) {
            tempList = mUnCorrectTopicList;
        } else {
            tempList = mCorrectTopicList;
        }
        if (topicBeanByHoId == null || Utils.isListEmpty(tempList)) {
            return;
        } else {
            topicDetailHolder.setCorrectTopicBeanList(tempList);
        }
        // Started for a result with CORRECT_REQ_CODE, so the result is delivered to the activity,
        // not to this presenter.
        XHActivityUtil.startActivityForResult((Activity) mView, CorrectTopicDetailActivity.class, intent, CORRECT_REQ_CODE);
    }

    @Override
    public void saveTeaStroke(int startPosition, int endPosition) {
        if (!Utils.listIsEmpty(mUnCorrectTopicList) || !Utils.listIsEmpty(mCorrectTopicList)) {
            if (mTCorrectStemDao != null) {
                ArrayList<TCorrectStemEntity> changedStems = new ArrayList<>();
                // When only subject-type topics are shown, positions refer to the filtered list,
                // which matches what switchTopicTypeData gives the view.
                ArrayList<CorrectTopicBean> correctTopicBeanList = getCorrectTopicBeanList();
                if (correctTopicBeanList != null) {
                    CorrectTopicBean bean;
                    TCorrectStemEntity stem;
                    for (int i = startPosition; i <= endPosition; i++) {
                        if (!Utils.isListEmpty(correctTopicBeanList)) {
                            if (i < correctTopicBeanList.size()) {
                                bean = correctTopicBeanList.get(i);
                                // A cs_local_state of 1 marks a stem edited locally; ApiSimulator
                                // creates missing stems with 0.
                                if (bean.getStem().getCs_local_state() == 1) {
                                    stem = bean.getStem();
                                    changedStems.add(stem);
                                }
                            }
                        }
                    }
                }
                if (!Utils.listIsEmpty(changedStems)) {
                    // Rows are written first and only then reset to 0 in memory. The stored copy
                    // keeps 1, while the beans are not picked again by a later call over the same
                    // range.
                    mTCorrectStemDao.updateAll(changedStems);
                    TCorrectStemEntity entity;
                    for (int i = 0; i < changedStems.size(); i++) {
                        entity = changedStems.get(i);
                        entity.setCs_local_state(0);
                    }
                }
            }
        }
    }

    /**
     * 获取每个选项的作答列表
     */
    private HashMap<String, ArrayList<TCorrectAnswerEntity>> getOptionsByNum(int optionNum) {
        // A LinkedHashMap is returned so the options come back in letter order. Counts from 2 to 8
        // give that many letters; any other count, such as 0 or 9, falls back to A to D.
        HashMap<String, ArrayList<TCorrectAnswerEntity>> answerHashMap = new LinkedHashMap<>();
        String[] options = {};
        switch (optionNum) {
            case 2:
                options = new String[]{"A", "B"};
                break;
            case 3:
                options = new String[]{"A", "B", "C"};
                break;
            case 4:
                options = new String[]{"A", "B", "C", "D"};
                break;
            case 5:
                options = new String[]{"A", "B", "C", "D", "E"};
                break;
            case 6:
                options = new String[]{"A", "B", "C", "D", "E", "F"};
                break;
            case 7:
                options = new String[]{"A", "B", "C", "D", "E", "F", "G"};
                break;
            case 8:
                options = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
                break;
            default:
                options = new String[]{"A", "B", "C", "D"};
        }
        for (String option : options) {
            answerHashMap.put(option, new ArrayList<TCorrectAnswerEntity>());
        }
        return answerHashMap;
    }

    /**
     * Returns the list for the current status, filtered to subject-type problems when
     * isAllTopicType is false. The filter builds a new list; without it the cached list itself is
     * returned.
     */
    private ArrayList<CorrectTopicBean> getCorrectTopicBeanList() {
        ArrayList<CorrectTopicBean> tempList;
        if (correctStatus == CORRECT_STATUS_UN_CORRECT) {
            tempList = mUnCorrectTopicList;
        } else {
            tempList = mCorrectTopicList;
        }
        ArrayList<CorrectTopicBean> arrayList;
        if (!isAllTopicType && tempList != null) {
            arrayList = new ArrayList<>();
            for (CorrectTopicBean bean : tempList) {
                if (ProblemUtil.isProblemSubject(bean.getProblem().getType())) {
                    arrayList.add(bean);
                }
            }
        } else {
            arrayList = tempList;
        }
        return arrayList;
    }

    public void reqAsyncData(int correctStatus, @NonNull List<TCorrectTopicEntity> correctTopicEntityList) {
        // Runs on the shared thread-pool executor, so several loads can overlap; each one ends by
        // writing its own status's list in onPostExecute.
        ApiSimulator apiSimulator = new ApiSimulator(correctStatus, correctTopicEntityList);
        apiSimulator.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    public boolean getIsAllTopicType() {
        return isAllTopicType;
    }

    public void changeTopicType() {
        // Flips the filter and redisplays from the cached list without a new request.
        isAllTopicType = !isAllTopicType;
        switchTopicTypeData();
    }

    private void switchTopicTypeData() {
        // A status other than the two constants leaves the list null, and nothing is shown.
        ArrayList<CorrectTopicBean> tempCorrectList = null;
        ArrayList<CorrectTopicBean> arrayList = new ArrayList<>();
        switch (correctStatus) {
            case CORRECT_STATUS_UN_CORRECT:
                tempCorrectList = mUnCorrectTopicList;
                break;
            case CORRECT_STATUS_HAVE_CORRECT:
                tempCorrectList = mCorrectTopicList;
                break;
        }
        if (tempCorrectList != null) {
            if (mView != null && isAllTopicType) {
                mView.showTopicTypeData(tempCorrectList);
            } else {
                for (CorrectTopicBean bean : tempCorrectList) {
                    if (ProblemUtil.isProblemSubject(bean.getProblem().getType())) {
                        arrayList.add(bean);
                    }
                }
                if (mView != null) {
                    mView.showTopicTypeData(arrayList);
                }
            }
        }
    }

    public List<TCorrectTopicEntity> getCorrectTopic() {
        return mTCorrectTopicDao.queryAllBySayIdAndStatus(mSayId, correctStatus);
    }

    public void changeCorrectStatus2HaveCorrect() {
        correctStatus = CORRECT_STATUS_HAVE_CORRECT;
    }

    public void changeCorrectStatus2UNCorrect() {
        correctStatus = CORRECT_STATUS_UN_CORRECT;
    }

    /**
     * 下载学生批改的笔记
     */
    private void downLoadStroke(final ArrayList<CorrectTopicBean> result, final int currentIndex) {
        // Fetches per-answer stroke files one topic at a time. Each download's success callback
        // calls this method again with the next index, and once the index passes the end the
        // dialog closes and the list is shown, filtered if needed.
        mCurrentIndex = currentIndex;
        XHLog.d("TEST", "currentIndex : " + currentIndex + " size: " + result.size());
        // An empty list ends here at once, so the view still receives an empty result.
        if (currentIndex >= result.size()) {
            if (mView != null) {
                mView.hideProgress();
                dismissDialog();
                if (isAllTopicType) {
                    mView.showData(result);
                } else {
                    // switchTopicTypeData reads the stored list for the current status rather than
                    // result; the two are the same list when the status has not changed since the
                    // load began.
                    switchTopicTypeData();
                }

            }
            return;
        }

        CorrectTopicBean correctTopicBean = result.get(currentIndex);
        // One topic's files go into a folder derived from its ho id, and setDownLoadSuccessStatus
        // looks them up there by name.
        final String localPath = FilePathUtil.getStudentAnswerPathWithTopicId(correctTopicBean.getProblem().getHoId());
        final List<String> urlList = getUrlList(correctTopicBean, localPath);

        // Topics with nothing to fetch are skipped by a direct recursive call, so a long run of
        // such topics adds one stack frame each.
        if (Utils.isListEmpty(urlList)) {
            mCurrentIndex = currentIndex;
            mCurrentIndex++;
            downLoadStroke(result, mCurrentIndex);
        } else {
            File fileDir = new File(localPath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            if (mView != null) {
                if (mProgressDialog == null) {
                    // The message uses a 1-based position: index 0 of 12 topics reads as topic 1
                    // of 12.
                    mProgressDialog = Utils.initAndShowProgressDialog((Activity) mView, "正在下载并解压第 " + (mCurrentIndex + 1) + " 题目笔记...     共 " + result.size() + " 题");
                    setProgress(0);
                } else {
                    mProgressDialog.setMessage("正在下载并解压第 " + (mCurrentIndex + 1) + " 题目笔记...     共 " + result.size() + " 题");
                    setProgress(0);
                }

            }

            final int finalCurrentIndex = currentIndex;
            final CorrectTopicBean finalCorrectTopicBean = correctTopicBean;
            BatchDownLoad.getInstance().batchDownLoad("http://files.example/XHFileServer/file/batch/download/CA102002", urlList, localPath, null, new BatchDownLoadListener() {
                @Override
                public void onSuccess() {
                    XHLog.e("TEST", "localPath: " + localPath + " currentIndex: " + mCurrentIndex);
                    // The downloaded files are applied to this topic's answers before the next
                    // topic starts.
                    setDownLoadSuccessStatus(finalCorrectTopicBean, localPath);
                    mCurrentIndex = finalCurrentIndex;
                    mCurrentIndex++;
                    downLoadStroke(result, mCurrentIndex);
                }

                @Override
                public void onProgress(double percent) {
                    XHLog.e("TEST1", "percent: " + percent);
                    setProgress((int) percent);
                }

                @Override
                public void onFailed(int errorCode, String errorStr) {
                    // Any failure stops the whole chain; confirming the dialog closes the screen
                    // instead of retrying.
                    dismissDialog();
                    DialogUtil.showCallBackDialog((Activity) mView, "下载失败,请重新下载!", "确定", new DialogUtil.CallBack() {
                        @Override
                        public void back(int callBackType, Object object) {
                            if (callBackType == DialogUtil.CLICK_POSITIVE && mView != null) {
                                ((Activity) mView).finish();
                            }
                        }
                    });
                }
            });

        }
    }

    private void setProgress(int percent) {
        // Ignored when Utils.isProgressEmpty reports no usable dialog, so callbacks can call this
        // after the dialog is gone.
        if (!Utils.isProgressEmpty(mProgressDialog)) {
            mProgressDialog.setProgress(percent);
        }
    }

    private void dismissDialog() {
        // The field is cleared only after a dismiss that does not throw; the code that creates
        // dialogs checks for null to decide whether to build a new one.
        if (!Utils.isProgressEmpty(mProgressDialog)) {
            try {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setDownLoadSuccessStatus(CorrectTopicBean correctTopicBean, String localPath) {
        // Each answer URL maps to a file in localPath named by Utils.getMd5FromPathUrlWithHw of
        // that URL. A missing or empty file is only logged, and the answer keeps its previous
        // content.
        ArrayList<SubjectResult> subjectResults = correctTopicBean.getSubjectResults();
        List<TCorrectAnswerEntity> correctAnswers;
        for (SubjectResult subjectResult : subjectResults) {
            correctAnswers = subjectResult.getCorrectAnswers();
            for (TCorrectAnswerEntity correctAnswer : correctAnswers) {
                if (!TextUtils.isEmpty(correctAnswer.getCa_postil())) {
                    String md5 = Utils.getMd5FromPathUrlWithHw(correctAnswer.getCa_postil());
                    File file = new File(localPath, md5);
                    if (file.exists() && file.length() > 0) {//下载成功
                        // A file that is found is loaded into the row, its down status is set to 0
                        // and the row is saved. An answer with both a student and a teacher file
                        // is therefore updated twice.
                        String ca_local_stu_stroke = FileUtil.readFromFile(file);
                        correctAnswer.setStudentAnswerStr(ca_local_stu_stroke);
                        correctAnswer.setStu_stroke_down_status(0);
                        mTCorrectAnswerDao.update(correctAnswer);
                    } else {
                        XHLog.e("download", "failed");
                    }
                }
                if (!TextUtils.isEmpty(correctAnswer.getCa_tea_correct())) {
                    String md5 = Utils.getMd5FromPathUrlWithHw(correctAnswer.getCa_tea_correct());
                    File file = new File(localPath, md5);
                    if (file.exists() && file.length() > 0) {
                        String ca_local_tea_correct = FileUtil.readFromFile(file);
                        correctAnswer.setTeacherStrokeStr(ca_local_tea_correct);
                        correctAnswer.setTea_stroke_down_status(0);
                        mTCorrectAnswerDao.update(correctAnswer);
                    } else {
                        XHLog.e("download", "failed");
                    }
                }
            }
        }
    }

    @NonNull
    private List<String> getUrlList(CorrectTopicBean correctTopicBean, String localPath) {
        List<String> urlList = new ArrayList<>();
        ArrayList<SubjectResult> subjectResults = correctTopicBean.getSubjectResults();
        if (!Utils.isListEmpty(subjectResults)) {
            List<TCorrectAnswerEntity> correctAnswers;
            for (SubjectResult subjectResult : subjectResults) {
                correctAnswers = subjectResult.getCorrectAnswers();
                for (TCorrectAnswerEntity correctAnswer : correctAnswers) {
                    if (!TextUtils.isEmpty(correctAnswer.getCa_postil()) && correctAnswer.getCa_postil().startsWith("http") && TextUtils.isEmpty(correctAnswer.getStudentAnswerStr())) {
                        urlList.add(correctAnswer.getCa_postil());
                    }
                    if (!TextUtils.isEmpty(correctAnswer.getCa_tea_correct()) && correctAnswer.getCa_tea_correct().startsWith("http") && TextUtils.isEmpty(correctAnswer.getTeacherStrokeStr())) {
                        urlList.add(correctAnswer.getCa_tea_correct());
                    }
                }
            }
        }

        return urlList;
    }

    public void calculateWrongNum(CorrectTopicBean item) {
        // Recounts right and wrong answers for every sub-result of the item, using the current
        // status.
        calculateWrongNum(item, correctStatus);
    }

    private void calculateWrongNum(CorrectTopicBean item, int status) {
        // Position i is used as the index for the DAO query. ApiSimulator queried with
        // ct_assist_id - 1, so the two agree when a topic's rows carry assist ids 1, 2, 3 in
        // order.
        if (!Utils.listIsEmpty(item.getSubjectResults())) {
            ArrayList<SubjectResult> subjectResults = item.getSubjectResults();
            SubjectResult sub = null;
            for (int i = 0; i < subjectResults.size(); i++) {
                sub = subjectResults.get(i);
                getTopicWrongNum(sub, item, i, status);
            }
        }
    }

    /**
     * Background task that turns the stored topic rows for one status into CorrectTopicBean
     * objects. Back on the UI thread it stores the list and starts the per-topic stroke downloads.
     */
    private class ApiSimulator extends AsyncTask<String, Void, ArrayList<CorrectTopicBean>> {
        private final List<TCorrectTopicEntity> mTCorrectTopicEntities;
        private int mCorrectStatus;

        public ApiSimulator(int correctStatus, List<TCorrectTopicEntity> correctTopicEntityList) {
            mCorrectStatus = correctStatus;
            mTCorrectTopicEntities = correctTopicEntityList;
        }

        @Override
        protected ArrayList<CorrectTopicBean> doInBackground(@NonNull String... argc) {
            // Without a problem DAO there is nothing to match rows against; returning null makes
            // onPostExecute show an error toast.
            if (mProblemDao == null) {
                return null;
            }
            List<TCorrectTopicEntity> correctTopics = mTCorrectTopicDao.queryAllBySayIdAndStatus(mSayId, mCorrectStatus);
            List<ProblemEntity> problemEntities = mProblemDao.queryAllOutHomeWork();
            // Problems and stems are indexed by id once, so each row below is matched without a
            // query; a later entry with the same id replaces an earlier one.
            SparseArray<ProblemEntity> sparseProblemArray = new SparseArray<>(problemEntities.size());
            for (ProblemEntity entity : problemEntities) {
                sparseProblemArray.put(entity.getZuotiProblem().getHoId(), entity);
            }
            List<TCorrectStemEntity> stemList = mTCorrectStemDao.getCorrectedData(mSayId);
            SparseArray<TCorrectStemEntity> sparseStemArray = new SparseArray<>(stemList.size());
            for (TCorrectStemEntity entity : stemList) {
                sparseStemArray.put(entity.getCs_topic_id(), entity);
            }
            TCorrectTopicEntity item;
            int ho_id;
            int son_Id;
            List<TCorrectAnswerEntity> correctAnswers;
            int oldHoId = 0;
            int oldSonId = 0;
            ArrayList<CorrectTopicBean> correctTopicBeans = new ArrayList<>(problemEntities.size());
            int index = 0;
            int topicIndex = 0;
            // Rows are walked in order, and consecutive rows with the same topic id are merged
            // into one bean with one SubjectResult per row. Example rows (ho 5, son 0), (ho 5, son
            // 0), (ho 7, son 71), (ho 7, son 72): topic 5 gets No 1, indexTopic 1 and two results;
            // topic 7 becomes a reading parent with No 2; 71 and 72 become sub-beans with No 2 and
            // indexTopic 2 and 3. The totals are 2 main topics and 3 topics.
            for (int i = 0; i < correctTopics.size(); i++) {
                item = correctTopics.get(i);
                ho_id = item.getCt_topic_id();
                son_Id = item.getCt_son_topic_id();
                item.getCt_assist_id();
                // A son id of 0 marks an ordinary topic; ct_assist_id is reduced by 1 to give the
                // index the query takes.
                if (son_Id == 0) {
                    correctAnswers = mTCorrectAnswerDao.queryAllByHoIdHoIndex(ho_id, item.getCt_assist_id() - 1, mCorrectStatus, mCorrectStatus == CORRECT_STATUS_HAVE_CORRECT ? correctCurrentPage : noCorrectCurrentPage);
                    if (ho_id != oldHoId) {
                        ProblemEntity problemEntity = sparseProblemArray.get(ho_id);
                        // Rows whose problem is not found are dropped and oldHoId stays unchanged,
                        // so the next row with the same id is tried as a new topic again.
                        if (problemEntity != null) {
                            index++;//遇到新题就加一
                            topicIndex++;
                            CorrectTopicBean bean = new CorrectTopicBean(problemEntity);
                            // A missing stem gets a fresh, unsaved entity with local state 0, so
                            // getStem() is non-null for every bean.
                            TCorrectStemEntity stm = sparseStemArray.get(ho_id);
                            if (stm == null) {
                                stm = new TCorrectStemEntity();
                                stm.setCs_topic_id(ho_id);
                                stm.setSay_id(mSayId);
                                stm.setCs_local_state(0);
                            }
                            bean.setStem(stm);
                            bean.setNo(index);
                            bean.setIndexTopic(topicIndex);
                            bean.setReadingTopic(false);
                            ArrayList<SubjectResult> subjectResults = new ArrayList<>();
                            SubjectResult subjectResult = new SubjectResult();
                            subjectResult.setWrongNum(-1);
                            subjectResult.setCorrectAnswers(correctAnswers);
                            subjectResults.add(subjectResult);
                            bean.setSubjectResults(subjectResults);
                            bean.setSubProblem(false);
                            correctTopicBeans.add(bean);
                            oldHoId = item.getCt_topic_id();
                        }
                    } else {
                        // Same topic as the previous row: another SubjectResult is appended to the
                        // last bean added.
                        CorrectTopicBean bean = correctTopicBeans.get(correctTopicBeans.size() - 1);
                        bean.setSubProblem(false);
                        ArrayList<SubjectResult> subjectResults = bean.getSubjectResults();
                        SubjectResult subjectResult = new SubjectResult();
                        subjectResult.setWrongNum(-1);
                        subjectResult.setCorrectAnswers(correctAnswers);
                        subjectResults.add(subjectResult);
                    }
                } else {
                    // Sub-question rows query answers by the sub-question id.
                    correctAnswers = mTCorrectAnswerDao.queryAllBySonIdHoIndex(son_Id, item.getCt_assist_id() - 1, mCorrectStatus, mCorrectStatus == CORRECT_STATUS_HAVE_CORRECT ? correctCurrentPage : noCorrectCurrentPage);
                    if (ho_id != oldHoId) {
                        // A new reading topic yields two beans: a parent that takes the next No
                        // but no indexTopic, and its first sub-question, which gets the same No
                        // and the next indexTopic.
                        ProblemEntity problemEntity = sparseProblemArray.get(ho_id);
                        if (problemEntity != null) {
                            index++;
                            CorrectTopicBean bean = new CorrectTopicBean(problemEntity);
                            TCorrectStemEntity stm = sparseStemArray.get(ho_id);
                            if (stm == null) {
                                stm = new TCorrectStemEntity();
                                stm.setCs_topic_id(ho_id);
                                stm.setSay_id(mSayId);
                                stm.setCs_local_state(0);
                            }
                            bean.setStem(stm);
                            bean.setNo(index);
                            bean.setReadingTopic(true);
                            ArrayList<SubjectResult> subjectResults = new ArrayList<>();
                            SubjectResult subjectResult = new SubjectResult();
                            subjectResult.setWrongNum(-1);
                            // The parent's SubjectResult holds the same answer list as its first
                            // sub-question.
                            subjectResult.setCorrectAnswers(correctAnswers);
                            subjectResults.add(subjectResult);
                            bean.setSubjectResults(subjectResults);
                            bean.setSubProblem(false);
                            correctTopicBeans.add(bean);
                            oldHoId = item.getCt_topic_id();
                            //开始阅读题的子题
                            ProblemEntity problemEntitySub = sparseProblemArray.get(son_Id);
                            if (problemEntitySub != null) {
                                CorrectTopicBean beanSub = new CorrectTopicBean(problemEntitySub);
                                TCorrectStemEntity stmSub = sparseStemArray.get(son_Id);
                                if (stmSub == null) {
                                    stmSub = new TCorrectStemEntity();
                                    stmSub.setCs_topic_id(son_Id);
                                    stmSub.setSay_id(mSayId);
                                    stmSub.setCs_local_state(0);
                                }
                                beanSub.setStem(stmSub);
                                beanSub.setNo(index);
                                topicIndex++;
                                beanSub.setIndexTopic(topicIndex);
                                beanSub.setReadingTopic(false);
                                ArrayList<SubjectResult> subjectResultsSub = new ArrayList<>();
                                SubjectResult childSubjectResult = new SubjectResult();
                                childSubjectResult.setWrongNum(-1);
                                childSubjectResult.setCorrectAnswers(correctAnswers);
                                subjectResultsSub.add(childSubjectResult);
                                beanSub.setSubjectResults(subjectResultsSub);
                                beanSub.setSubProblem(true);
                                correctTopicBeans.add(beanSub);
                                oldSonId = item.getCt_son_topic_id();
                            }
                        }
                    } else {
                        //阅读题根据son_id 不同主题id相同
                        if (son_Id != oldSonId) {
                            // Further sub-questions of the same reading topic are looked up
                            // through mProblemDao.querProblemByWorkId, not through the preloaded
                            // array.
                            ProblemEntity problemEntity = mProblemDao.querProblemByWorkId(son_Id);
                            if (problemEntity != null) {
                                CorrectTopicBean bean = new CorrectTopicBean(problemEntity);
                                TCorrectStemEntity stm = sparseStemArray.get(son_Id);
                                if (stm == null) {
                                    stm = new TCorrectStemEntity();
                                    stm.setCs_topic_id(son_Id);
                                    stm.setSay_id(mSayId);
                                    stm.setCs_local_state(0);
                                }
                                bean.setStem(stm);
                                bean.setNo(index);
                                topicIndex++;
                                bean.setIndexTopic(topicIndex);
                                bean.setReadingTopic(false);
                                ArrayList<SubjectResult> subjectResults = new ArrayList<>();
                                SubjectResult subjectResult = new SubjectResult();
                                subjectResult.setCorrectAnswers(correctAnswers);
                                subjectResults.add(subjectResult.setWrongNum(-1));
                                bean.setSubjectResults(subjectResults);
                                bean.setSubProblem(true);
                                correctTopicBeans.add(bean);
                                oldHoId = item.getCt_topic_id();
                                oldSonId = item.getCt_son_topic_id();
                            }
                        } else {
                            //取得上一次处理的bean
                            CorrectTopicBean bean = correctTopicBeans.get(correctTopicBeans.size() - 1);
                            // A repeated son id makes this row another SubjectResult of the last
                            // sub-bean.
                            bean.setSubProblem(true);
                            ArrayList<SubjectResult> subjectResults = bean.getSubjectResults();
                            SubjectResult subjectResult = new SubjectResult();
                            subjectResult.setCorrectAnswers(correctAnswers);
                            subjectResults.add(subjectResult.setWrongNum(-1));
                        }
                    }
                }
            }
            //遍历结束后，设置题目的总数
            for (CorrectTopicBean topicBean : correctTopicBeans) {
                // Counts are computed only after all rows are merged, and every bean gets the
                // final totals, because index and topicIndex are known only at the end.
                calculateWrongNum(topicBean, mCorrectStatus);//计算每一道题的错误数量
                topicBean.setTotalMainTopicNo(index);
                topicBean.setTotalTopicNo(topicIndex);
            }
            return correctTopicBeans;
        }


        @Override
        protected void onPostExecute(@NonNull ArrayList<CorrectTopicBean> result) {
            if (mView != null) {
                mView.hideProgress();
            }
            if (result == null) {
                CustomToastUtil.showErrorToast("题目检测有问题！");
            } else {
                switch (mCorrectStatus) {
                    case CORRECT_STATUS_UN_CORRECT:
                        // A stored count of 0 for this status replaces the built list with an
                        // empty one, so the view shows no topics even when local rows remain.
                        if (getNotCorrectedNum() == 0) {
                            result = new ArrayList<>();
                        }
                        mUnCorrectTopicList = result;
                        break;
                    case CORRECT_STATUS_HAVE_CORRECT:
                        if (getCorrectedNum() == 0) {
                            result = new ArrayList<>();
                        }
                        mCorrectTopicList = result;
                        break;
                }
                // Downloads start from the first topic; the view receives the list only when
                // downLoadStroke reaches the end.
                downLoadStroke(result, 0);

            }
        }

    }

    /**
     * Counts an answer as wrong when ca_is_right is 0 and as right for any other value. Example:
     * values 0, 1, 2 give wrong 1, right 2, total 3. A null topic leaves sub unchanged, so it
     * keeps the -1 set in ApiSimulator.
     */
    private void getTopicWrongNum(SubjectResult sub, CorrectTopicBean topicBean, int assist_id, int status) {
        if (topicBean != null) {
            int wrongNum = 0, rightNum = 0;
            List<TCorrectAnswerEntity> answers;
            if (!topicBean.isSubProblem()) {
                answers = mTCorrectAnswerDao.queryAllByHoIdHoIndex(topicBean.getProblem().getHoId(), assist_id, status, status == CORRECT_STATUS_HAVE_CORRECT ? correctCurrentPage : noCorrectCurrentPage);
            } else {
                answers = mTCorrectAnswerDao.queryAllBySonIdHoIndex(topicBean.getProblem().getHoId(), assist_id, status, status == CORRECT_STATUS_HAVE_CORRECT ? correctCurrentPage : noCorrectCurrentPage);
            }
            int totalAnswerCount = answers.size();
            for (TCorrectAnswerEntity answer : answers) {
                if (answer.getCa_is_right() == 0) {
                    wrongNum++;
                } else {
                    rightNum++;
                }
            }
            sub.setWrongNum(wrongNum);
            sub.setRightNum(rightNum);
            sub.setTotalAnswerCount(totalAnswerCount);
        }
    }

    /**
     * Returns the first bean in the current status list whose problem ho id matches, or null when
     * the list is empty or has no match.
     */
    private CorrectTopicBean getTopicBeanByHoId(int ho_id) {
        List<CorrectTopicBean> tempCorrectTopicList;
        if (correctStatus == CORRECT_STATUS_UN_CORRECT) {
            tempCorrectTopicList = mUnCorrectTopicList;
        } else {
            tempCorrectTopicList = mCorrectTopicList;
        }
        if (!Utils.listIsEmpty(tempCorrectTopicList)) {
            for (int i = 0; i < tempCorrectTopicList.size(); i++) {
                if (tempCorrectTopicList.get(i).getProblem().getHoId() == ho_id) {
                    return tempCorrectTopicList.get(i);
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * 请求时用后台给的上次请求时最后一条数据最后修改改批改的时间
     */
    private String getAnswerLastTime() {
        // This and the two time getters below return an empty string while their DAO is unset,
        // that is, before initDB.
        return mTCorrectAnswerDao != null ? mTCorrectAnswerDao.getLastTime(correctStatus, mSayId) : "";
    }

    /**
     * 请求时用后台给的上次请求时最后一条数据最后修改改批改的时间
     */
    private String getCorrectTime() {
        return mTCorrectAnswerDao != null ? mTCorrectAnswerDao.getCorrectTime(correctStatus, mSayId) : "";
    }

    /**
     * 请求时用后台给的上次请求时最后一条数据最后修改批改笔记的时间
     */
    private String getStemLastTime() {
        return mTCorrectStemDao != null ? mTCorrectStemDao.getLastTime(mSayId) : "";
    }

    public String getSayName() {
        return mSayName;
    }

    @Override
    public void detach() {
        // The progress dialog belongs to the activity, so it is closed before the base class drops
        // the view.
        dismissDialog();
        super.detach();
    }

    @Override
    public void onUploadCorrectDataSuccess() {
        //上传成功清楚所有数据，等待刷新。
        mUnCorrectTopicList = null;
        // Both lists are dropped, so lookups and a new upload see no topics until the next load.
        mCorrectTopicList = null;
        TCorrectMinuteEntity tCorrectMinuteEntity;
        // The rows sent in this upload get both flags cleared and saved. mNeedUploadAppList must
        // still be the list set by upLoadHomeWork, and it is replaced with an empty one
        // afterwards.
        for (int i = 0; i < mNeedUploadAppList.size(); i++) {
            tCorrectMinuteEntity = mNeedUploadAppList.get(i);
            tCorrectMinuteEntity.setIsNeedUpload(0);
            tCorrectMinuteEntity.setIsNeedUploadApp(0);
        }
        mTCorrectMinuteEntityDao.update(mNeedUploadAppList);
        mNeedUploadAppList = new ArrayList<>();
        if (mView != null) {
            mView.hideProgress();
            mView.showUploadCorrectSuccess("上传成功!");
        }
        isUploading = false;
    }

    @Override
    public void onUploadCorrectDataFailed(String errorStr) {
        if (mView != null) {
            mView.hideProgress();
            mView.showErrorMsg("上传失败! " + errorStr);
        }
        // Upload flags are not touched here, so the rows keep the state saved before the request.
        isUploading = false;
    }

    @Override
    public void onGetNetCorrectTopicDataSuccess(int correctStatus, List<TCorrectTopicEntity> topics, int count, int page, int pageCount, int pageSize) {
        // Stores the server page size in the static field; only the corrected status updates its
        // page counters here.
        PAGE_SIZE = pageSize;
        if (correctStatus == CORRECT_STATUS_HAVE_CORRECT) {
            correctCurrentPage = page;
            totalPageCount = pageCount;
        }
        int currentCount;

        if (mView != null) {
            mView.hideProgress();
            // If any of count, pageCount or pageSize is 0, the count for the current page is 0.
            if (count == 0 || pageCount == 0 || pageSize == 0) {
                mView.showStudentCount(count, 0, pageCount, page);
            } else {
                // 当前页的条数：最后一页取余数，其余页为整页
                if (count % pageSize == 0) {
                    currentCount = count < pageSize ? count : pageSize;
                } else {
                    currentCount = 0;
                    if (page < pageCount) {
                        currentCount = pageSize;
                    }
                    if (page == pageCount) {
                        currentCount = count % pageSize;
                    }
                }
                mView.showStudentCount(count, currentCount, pageCount, page);
            }
        }
        //获取网络数据的page那一份
        String localPath = FilePathUtil.getStudentAnswerPathWithSayId(mSayId);
        // Student and teacher package URLs are gathered from the same rows in two passes. Both
        // passes fill the sparse arrays that downLoadSuccessHandle reads later, and student
        // packages already on disk are applied at once.
        mTCorrectMinuteEntities = mTCorrectMinuteEntityDao.queryBySayIdAndCorrectStatus(mSayId, correctStatus);
        List<String> studentUrlList = getPackageUrlList(mTCorrectMinuteEntities, localPath, true, correctStatus);
        List<String> teacherUrlList = getPackageUrlList(mTCorrectMinuteEntities, localPath, false, correctStatus);
        final List<String> allUrlList = new ArrayList<>();
        allUrlList.addAll(studentUrlList);
        allUrlList.addAll(teacherUrlList);
        // With nothing to download, the topic list is built straight away.
        if (Utils.isListEmpty(allUrlList)) {
            if (mView != null) {
                mView.showProgress();
            }
            reqAsyncData(correctStatus, topics);
        } else {
            if (mView != null && mProgressDialog == null) {
                mProgressDialog = Utils.initAndShowProgressDialog((Activity) mView, "正在下载并解压学生和老师批改笔记...");
                setProgress(0);
            }
            final long startTime = System.currentTimeMillis();
            //批量下载学生和老师的批改笔记
            BatchDownLoad.getInstance().batchDownLoad("http://files.example/XHFileServer/file/batch/download/CA102002", allUrlList, localPath, null, new BatchDownLoadListener() {
                @Override
                public void onSuccess() {
                    dismissDialog();
                    long endTime = System.currentTimeMillis();
                    System.out.println("以包形式下载笔记耗时 :::: " + (endTime - startTime));
                    if (mView != null) {
                        mView.showProgress();
                    }
                    // Packages are applied to the answer rows before the background build reads
                    // those rows.
                    downLoadSuccessHandle(allUrlList, localPath, correctStatus);
                    reqAsyncData(correctStatus, topics);

                }

                @Override
                public void onProgress(double percent) {
                    setProgress((int) percent);
                }

                @Override
                public void onFailed(int errorCode, String errorStr) {
                    // A failure ends loading; confirming the dialog closes the screen.
                    dismissDialog();
                    DialogUtil.showCallBackDialog((Activity) mView, "下载失败,请重新下载!", "确定", new DialogUtil.CallBack() {
                        @Override
                        public void back(int callBackType, Object object) {
                            if (callBackType == DialogUtil.CLICK_POSITIVE && mView != null) {
                                ((Activity) mView).finish();
                            }
                        }
                    });
                }
            });

        }
    }

    /**
     * 获取包地址列表
     *
     * @param isStudent 学生true,老师false
     */
    private List<String> getPackageUrlList(List<TCorrectMinuteEntity> tCorrectMinuteEntities, String localPath, boolean isStudent, int status) {
        // In the student pass, a URL whose package file already exists and is non-empty is applied
        // at once with updateByStudentId and is not listed; any other URL is listed and recorded
        // for its student. In the teacher pass, a URL is listed only when getIsNetUpdate() returns
        // 1. In both passes, values that do not start with "http" are ignored.
        List<String> urlList = new ArrayList<>();
        if (!Utils.isListEmpty(tCorrectMinuteEntities)) {
            for (TCorrectMinuteEntity tCorrectMinuteEntity : tCorrectMinuteEntities) {
                String sStudentMinute = tCorrectMinuteEntity.getSStudentMinute();
                if (isStudent) {//下载打包的学生批改笔记
                    if (!TextUtils.isEmpty(sStudentMinute) && sStudentMinute.startsWith("http")) {
                        String md5FromPathUrlWithHw = Utils.getMd5FromPathUrlWithHw(sStudentMinute);
                        File fileStudent = new File(localPath, md5FromPathUrlWithHw);
                        boolean fileStudentExists = fileStudent.exists() && fileStudent.length() > 0;
                        // 本地已有笔记包时直接更新数据库，不再下载
                        if (fileStudentExists) {
                            List<StudentStrokePackage> studentStrokePackages = getStudentStrokePackages(sStudentMinute, localPath);
                            mTCorrectAnswerDao.updateByStudentId(studentStrokePackages, status, mSayId, tCorrectMinuteEntity.getIStudentId(), true);
                        } else {
                            urlList.add(sStudentMinute);
                            studentUrlSparseArray.put(tCorrectMinuteEntity.getIStudentId(), sStudentMinute);
                        }
                    }
                } else {//下载老师批改笔记
                    String sTeacherMinute = tCorrectMinuteEntity.getSTeacherMinute();
                    if (!TextUtils.isEmpty(sTeacherMinute) && sTeacherMinute.startsWith("http")) {
                        if (tCorrectMinuteEntity.getIsNetUpdate() == 1) {//需要重新下载老师笔记的才能下载
                            urlList.add(sTeacherMinute);
                            teacherUrlSparseArray.put(tCorrectMinuteEntity.getIStudentId(), tCorrectMinuteEntity.getSTeacherMinute());
                        }
                    }
                }
            }
        }

        return urlList;
    }

    private void downLoadSuccessHandle(List<String> downLoadUrlList, String localPath, int status) {
        long startTime = System.currentTimeMillis();
        // Runs only when something was downloaded. Each recorded student URL's package is read
        // from disk and applied with the flag true, and each teacher URL's package with the flag
        // false.
        if (!Utils.isListEmpty(downLoadUrlList) && !TextUtils.isEmpty(localPath)) {
            String url;
            List<StudentStrokePackage> studentStrokePackages;
            List<StudentStrokePackage> teacherStrokePackages;
            if (studentUrlSparseArray != null && studentUrlSparseArray.size() > 0) {
                for (int i = 0; i < studentUrlSparseArray.size(); i++) {
                    url = studentUrlSparseArray.valueAt(i);
                    studentStrokePackages = getStudentStrokePackages(url, localPath);
                    mTCorrectAnswerDao.updateByStudentId(studentStrokePackages, status, mSayId, studentUrlSparseArray.keyAt(i), true);
                }
                // Cleared after use, so a later load applies only the URLs it recorded itself.
                studentUrlSparseArray.clear();
            }
            if (teacherUrlSparseArray != null && teacherUrlSparseArray.size() > 0) {
                List<String> teacherUrlList = new ArrayList<>();
                for (int i = 0; i < teacherUrlSparseArray.size(); i++) {
                    url = teacherUrlSparseArray.valueAt(i);
                    teacherStrokePackages = getStudentStrokePackages(url, localPath);
                    mTCorrectAnswerDao.updateByStudentId(teacherStrokePackages, status, mSayId, teacherUrlSparseArray.keyAt(i), false);
                    //将老师打包的批改笔记url修改更新状态.
                    teacherUrlList.add(url);
                }
                //修改老师的批改笔记的网络路径更新状态
                mTCorrectMinuteEntityDao.updateIsNetUpdateStatus(mSayId, status, teacherUrlList);
                teacherUrlSparseArray.clear();
            }
        }
        long endTime = System.currentTimeMillis();
        System.out.println("设置下载ok的数据耗时： " + (endTime - startTime));
    }

    /**
     * Returns an empty list when the file is missing, empty or unreadable, or when the JSON holds
     * null. Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
     */
    private List<StudentStrokePackage> getStudentStrokePackages(String url, String localPath) {
        List<StudentStrokePackage> list;
        String md5FromPathUrl = Utils.getMd5FromPathUrlWithHw(url);
        File file = new File(localPath, md5FromPathUrl);
        if (file.exists() && file.length() > 0) {
            String json = XHFileUtil.readFile2String(file, null);
            if (json == null) {
                list = new ArrayList<>();
            } else {
                list = new Gson().fromJson(json, new TypeToken<List<StudentStrokePackage>>() {
                }.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public void onGetNetCorrectTopicDataFailed(String errorStr) {
        // Only the view is told; page counters and lists keep their previous values.
        if (mView != null) {
            mView.hideProgress();
            mView.showErrorMsg(errorStr);
        }
    }
}
