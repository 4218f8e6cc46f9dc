/*
 * Drives a teacher's correction screen for one topic list. parseIntent reads the course, say and
 * status keys from the intent, takes the current bean and topic list from
 * CorrectTopicDetailHolder, moves reading topics out of the list, opens the DAOs and loads the
 * first topic through changeTopic. preTopic and nextTopic walk the list, skipping choice-type
 * problems, and stage the target bean in mTmp_bean; getStudentLocalStroke then makes it current.
 * getCurrentQTQuestion builds a QTQuestion from the current bean and the stored stem annotation,
 * and saveTeaStroke writes the edited question back to the database on a pool thread. detach puts
 * the reading topics back into the list and returns it to the holder, so parseIntent must run
 * first and detach last.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.holder.CorrectTopicDetailHolder;
import com.xh.aosctch.bean.CorrectTopicBean;
import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;
import com.xh.aosctch.bean.entity.TCorrectStemEntity;
import com.xh.aosctch.classmanager.model.ICorrectTopicDetailModel;
import com.xh.aosctch.classmanager.model.impl.CorrectTopicDetailModel;
import com.xh.aosctch.classmanager.presenter.ICorrectTopicDetailPresenter;
import com.xh.aosctch.classmanager.ui.ICorrectTopicDetailView;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.dao.TCorrectAnswerDao;
import com.xh.common.db.dao.TCorrectMinuteEntityDao;
import com.xh.common.db.dao.TCorrectStemDao;
import com.xh.common.db.dao.TCorrectTopicDao;
import com.xh.common.db.homework.bean.SubjectResult;
import com.xh.common.db.homework.bean.ZuotiProblem;
import com.xh.common.util.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.ProblemUtil;
import com.xh.common.util.Utils;
import com.xh.questiontype.bean.QTQuestion;
import com.xh.questiontype.bean.QTQuestionEntity;
import com.xh.questiontype.bean.QTResultEntity;
import com.xh.questiontype.bean.QTStatisticsEntity;
import com.xh.questiontype.bean.QTStudentAnswerEntity;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;
import com.xh.xhcore.common.util.XHCloseUtil;
import com.xh.xhcore.common.util.XHFileUtil;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHStringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CorrectTopicDetailPresenter extends XhBasePresenter<ICorrectTopicDetailView> implements ICorrectTopicDetailPresenter {
    private static final String TAG = "CorrectTopicDetailPresenter";

    /**
     * Source of the per-course database: initDB opens it with the intent keys and copies out the
     * four DAOs that the rest of the presenter uses.
     */
    private ICorrectTopicDetailModel mICorrectTopicDetailModel = new CorrectTopicDetailModel();
    /**
     * Together with mSayId and mStartTimeForPage, selects the database that initDB and the
     * failed-answer DAO open.
     */
    private int mMyCourseId;
    /**
     * Also keys stem lookups and the minute-table upload flag, so it must stay constant while the
     * screen is open.
     */
    private int mSayId;
    private String mStartTimeForPage;
    /**
     * Passed unchanged into every answer query and minute-table update made by the save task.
     */
    private int mCorrectStatus;
    private CorrectTopicBean mCorrectTopicBean;
    /**
     * Id of the problem currently shown; changeTopic overwrites it, and each save task captures
     * its value when the task is created.
     */
    private int mHoId;
    /**
     * Read from the intent with a default of 1, but changeTopic resets it to 0. Because
     * parseIntent calls changeTopic right after reading it, the selected index starts at 0.
     */
    private int mHoIndex;
    private List<CorrectTopicBean> mList;
    private ArrayList<SubjectResult> mSubjectResults;
    private int mTotalAnswerNum;
    private int mDownLoadNum = 0;

    /**
     * Candidate topic found by preTopic or nextTopic; it becomes mCorrectTopicBean only when
     * getStudentLocalStroke runs.
     */
    private CorrectTopicBean mTmp_bean;
    /**
     * 1-based position shown in the header, so list position is topic_index - 1.
     */
    private int topic_index;
    private int topic_total;
    /**
     * Reading topics removed from mList, keyed by their position in the unfiltered list so detach
     * can put them back in the same places.
     */
    SparseArray<CorrectTopicBean> readTopicSparseArray = new SparseArray<>();

    private SparseArray<AsyncTask> qtTaskSparseArray = new SparseArray<>();

    private int num = 0;
    private int totalNum = 0;
    private int allNum = 0;


    private TCorrectTopicDao mTCorrectTopicDao;
    private TCorrectStemDao mTCorrectStemDao;
    private TCorrectAnswerDao mTCorrectAnswerDao;
    private TCorrectMinuteEntityDao mTCorrectMinuteEntityDao;


    @Override
    public boolean parseIntent(Intent intent) {
        XHLog.d("index", "parseIntent");

        boolean result = true;
        if (null == intent) {
            result = false;
            XHActivityUtil.finish((Activity) mView);
        } else {
            mMyCourseId = intent.getIntExtra("KEY_COURSE_ID", 0);
            mSayId = intent.getIntExtra("KEY_SAY_ID", 0);
            mStartTimeForPage = intent.getStringExtra("KEY_START_TIME_FOR_PAGE");
            mCorrectStatus = intent.getIntExtra("KEY_CORRECT_CORRECT", 0);
            mHoId = intent.getIntExtra("KEY_HO_ID", 0);
            mHoIndex = intent.getIntExtra("KEY_HO_INDEX", 1);

            // The bean and the list come from the singleton holder, not from the intent, and the
            // reading-topic filtering below works on the list the holder returned.
            CorrectTopicDetailHolder topicDetailHolder = CorrectTopicDetailHolder.getInstance();
            mCorrectTopicBean = topicDetailHolder.getCorrectTopicBean();
            mList = topicDetailHolder.getCorrectTopicBeanList();
            // Filtering runs before the emptiness check, so a list that holds only reading topics
            // counts as empty and closes the screen.
            getTopicWithoutReadingTopic();


            if (null == mCorrectTopicBean || Utils.isListEmpty(mList)) {
                result = false;
                XHActivityUtil.finish((Activity) mView);
            } else {
                if (mView != null) {
                    // The failed-answer DAO is opened with the same three keys as the main
                    // database.
                    mView.showSetFailedAnswerDao(DBUtil.getTCorrectAnswerFailedDao(mMyCourseId, mSayId, mStartTimeForPage));
                }
                // initDB must come before changeTopic, because changeTopic reads the stem DAO.
                initDB();
                changeTopic(mCorrectTopicBean);
            }
        }


        return result;
    }

    //切换的结果 去掉含有阅读文章的
    private void getTopicWithoutReadingTopic() {
        // Items are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException. Example: [A, R1, B, R2] stores 1→R1
        // and 3→R2 and leaves [A, B].
        List<CorrectTopicBean> deleteList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (CorrectTopicBean correctTopicBean : mList) {
                if (correctTopicBean.isReadingTopic()) {
                    int readingIndex = mList.indexOf(correctTopicBean);
                    readTopicSparseArray.put(readingIndex, correctTopicBean);
                    deleteList.add(correctTopicBean);
                }

            }
            mList.removeAll(deleteList);
        }

    }

    /**
     * Fills the DAO fields from the model; every DAO field stays null until this has run.
     */
    private void initDB() {
        mICorrectTopicDetailModel.initDB(mMyCourseId, mSayId, mStartTimeForPage);
        mTCorrectTopicDao = mICorrectTopicDetailModel.getTCorrectTopicDao();
        mTCorrectStemDao = mICorrectTopicDetailModel.getTCorrectStemDao();
        mTCorrectAnswerDao = mICorrectTopicDetailModel.getTCorrectAnswerDao();
        mTCorrectMinuteEntityDao = mICorrectTopicDetailModel.getTCorrectMinuteEntityDao();
    }


    @Override
    public CorrectTopicBean getCorrectTopicBean() {
        return mCorrectTopicBean;
    }

    /**
     * Formats "index/total", for example "3/12", and passes the range 0 to the digit count of
     * topic_index (here 0..1) together with R.color.app_primary, so only the index part is styled.
     * mView must be a Context.
     */
    public SpannableStringBuilder getHeadTopicTitle() {
        String title = String.format(Locale.getDefault(), "%d/%d", topic_index, topic_total);
        return Utils.getSpannableStringBuilder((Context) mView, title,
                true, R.color.app_primary, true, 0, String.valueOf(topic_index).length());
    }


    @Override
    public void detach() {

        // SparseArray keys come back in ascending order, so inserting in that order restores the
        // original positions: [A, B] becomes [A, R1, B] and then [A, R1, B, R2].
        if (readTopicSparseArray.size() != 0) {
            for (int i = 0; i < readTopicSparseArray.size(); i++) {
                int keyAt = readTopicSparseArray.keyAt(i);
                CorrectTopicBean correctTopicBean = readTopicSparseArray.get(keyAt);
                mList.add(keyAt, correctTopicBean);
            }
        }

        // The list is handed back to the holder with the reading topics restored, so whoever reads
        // the holder next sees the full order again.
        CorrectTopicDetailHolder.getInstance().setCorrectTopicBeanList(mList);

        super.detach();
    }

    @Override
    public boolean preTopic() {
        // Stepping back needs a non-empty list and a current index above 1. The index is
        // decremented first so that topic_index - 1 is the position before the current topic.
        if (!Utils.listIsEmpty(mList) && topic_index > 1) {
            --topic_index;

            XHLog.e("index", "preTopic index = " + topic_index);
            // Scans backwards for the nearest non-choice problem. Example: index 5 becomes 4,
            // positions 3, 2, 1, 0 are checked, and a hit at 2 sets the index to 3. changeTopic
            // then replaces the index with the bean's own getIndexTopic value.
            for (int i = topic_index - 1; i >= 0; --i) {
                mTmp_bean = mList.get(i);
                if (!ProblemUtil.isProblemChoose(mTmp_bean.getProblem().getType())) {
                    topic_index = i + 1;
                    XHLog.d("index", "preTopic tempIndex: " + topic_index);
                    // Only stages the bean and its database state. On success the progress
                    // indicator is not hidden here; getStudentLocalStroke hides it.
                    changeTopic(mTmp_bean);
                    return true;
                }
            }

            // No earlier non-choice topic was found, so the decrement is undone and a toast says
            // that every earlier question is a choice question.
            topic_index++;
            XHLog.d("index", "preTopic index = " + topic_index);
            CustomToastUtil.showInfoToast("此题之前均为选择题，不可切换!");
            if (mView != null) {
                mView.hideProgress();
            }
        } else {
            CustomToastUtil.showInfoToast("无上一题!");
            if (mView != null) {
                mView.hideProgress();
            }
        }
        return false;
    }

    @Override
    public boolean nextTopic() {
        // Stepping forward requires the index to be below both the list size and topic_total.
        // After the increment, topic_index - 1 is the position just after the current topic; for
        // example, index 2 becomes 3 and the scan starts at position 2.
        if (!Utils.listIsEmpty(mList) && topic_index < mList.size() && topic_index != topic_total) {
            ++topic_index;
            XHLog.e("index", "nextTopic index：" + topic_index);
            for (int i = topic_index - 1; i < mList.size(); ++i) {
                mTmp_bean = mList.get(i);
                if (!ProblemUtil.isProblemChoose(mTmp_bean.getProblem().getType())) {
                    topic_index = i + 1;
                    XHLog.d("index", "nextTopic tempIndex: " + topic_index);
                    changeTopic(mTmp_bean);
                    return true;
                }
            }

            // Every later topic is a choice question, so the increment is undone and the failure
            // is reported by toast.
            topic_index--;
            XHLog.d("index", "nextTopic index：" + topic_index);
            CustomToastUtil.showInfoToast("此题之后均为选择题，不可切换!");
            if (mView != null) {
                mView.hideProgress();
            }
        } else {
            CustomToastUtil.showInfoToast("无下一题!");
            if (mView != null) {
                mView.hideProgress();
            }
        }
        return false;
    }

    @Override
    public QTQuestion getCurrentQTQuestion() {
        long start = System.currentTimeMillis();

        //设置题目批注
        mCorrectTopicBean.getStem().setCs_stem_correct(mTCorrectStemDao.getStrokeByTopicId(mSayId, mHoId).getCs_stem_correct());

        // The saved stem annotation for mSayId and mHoId is copied onto both the stem and the
        // problem, so the question shows what is stored rather than stale in-memory writing.
        mCorrectTopicBean.getProblem().setTopicComment(mTCorrectStemDao.getStrokeByTopicId(mSayId, mHoId).getCs_stem_correct());

        ZuotiProblem zuotiProblem = mCorrectTopicBean.getProblem();

        // correctStem was set by changeTopic, which replaces a missing row with an empty entity.
        // When present, its annotation becomes the topic comment used below.
        if (correctStem != null) {
            zuotiProblem.setTopicComment(correctStem.getCs_stem_correct());
        }


        QTQuestion qtQuestion = new QTQuestion();
        // A bean without a problem yields a null question.
        if (zuotiProblem == null) {
            qtQuestion = null;
        } else {
            //场景类型
            qtQuestion.setSceneType(11);
            //客户端类型
            qtQuestion.setAppClientType(1);
            // Uses mHoIndex, which changeTopic has just reset to 0.
            qtQuestion.setSelectedIndex(mHoIndex);


            //题目
            QTQuestionEntity qtQuestionEntity = new QTQuestionEntity(
                    zuotiProblem.getHoId(),
                    zuotiProblem.getHoParentId(),
                    zuotiProblem.getContent(),
                    zuotiProblem.getDaoContent(),
                    zuotiProblem.getType(),
                    zuotiProblem.getZyInputMode(),
                    zuotiProblem.getAdId(),
                    zuotiProblem.getTrId(),
                    zuotiProblem.getCourseWareFile(),
                    zuotiProblem.getLevel(),
                    zuotiProblem.getAnswerImage()
            );
            qtQuestion.setQuestionEntity(qtQuestionEntity);

            //教师(题目笔迹)
            QTResultEntity teacherQTResultEntity = new QTResultEntity();
            // The topic-level teacher writing travels as a QTResultEntity; the save task compares
            // it with correctStem to decide whether to write it back.
            teacherQTResultEntity.setTeacherWriting(zuotiProblem.getTopicComment());
            qtQuestion.setTopicWriting(teacherQTResultEntity);

            //统计对象
            SparseArray<QTStatisticsEntity> qtStatisticsEntityArray = new SparseArray<>();
            // One statistics entry per SubjectResult, keyed by its position i, so the keys run
            // 0..n-1 in the same order as the sub-answers.
            ArrayList<SubjectResult> subjectResults = mCorrectTopicBean.getSubjectResults();
            for (int i = 0; i < subjectResults.size(); i++) {
                QTStatisticsEntity qtStatisticsEntity = new QTStatisticsEntity();
                SubjectResult subjectResult = subjectResults.get(i);
                qtStatisticsEntity.setWrongAnswerCount(subjectResult.getWrongNum());
                qtStatisticsEntity.setTotalAnswerCount(subjectResult.getTotalAnswerCount());
                qtStatisticsEntity.setRightAnswerCount(subjectResult.getRightNum());
                qtStatisticsEntityArray.put(i, qtStatisticsEntity);
            }
            qtQuestion.setStatisticsArray(qtStatisticsEntityArray);

            //学生答题数据
            List<Integer> studentIdList = new ArrayList<>();
            // The student roster comes from the first SubjectResult only, with duplicates dropped
            // and first-seen order kept. get(0) throws when subjectResults is empty, so at least
            // one result is required.
            List<TCorrectAnswerEntity> firstResultAnswers = subjectResults.get(0).getCorrectAnswers();
            for (TCorrectAnswerEntity correctAnswerEntity : firstResultAnswers) {
                if (!studentIdList.contains(correctAnswerEntity.getCa_student_id())) {
                    studentIdList.add(correctAnswerEntity.getCa_student_id());
                }
            }
            SparseArray<QTStudentAnswerEntity> qtStudentAnswerEntityArray = new SparseArray<>();
            for (int i = 0; i < studentIdList.size(); i++) {

                QTStudentAnswerEntity qtStudentAnswerEntity = new QTStudentAnswerEntity();
                // The display name comes from StudentManager, looked up by the student id.
                qtStudentAnswerEntity.setStuName(StudentManager.getInstance().getStudent(studentIdList.get(i)).getSt_name());
                SparseArray<QTResultEntity> resultEntityArray = new SparseArray<>();

                // Each answer of this student in sub-result j is stored under key j. If a student
                // had several answers in the same j, put keeps only the last one.
                for (int j = 0; j < subjectResults.size(); j++) {
                    List<TCorrectAnswerEntity> correctAnswers = subjectResults.get(j).getCorrectAnswers();

                    for (TCorrectAnswerEntity correctAnswer : correctAnswers) {
                        if (correctAnswer.getCa_student_id() == studentIdList.get(i)) {
                            QTResultEntity resultEntity = new QTResultEntity();
                            // Where the reply text comes from: student-proofread completion with
                            // input mode 1 prefers ca_result and falls back to studentAnswerStr;
                            // auto-proofread completion uses ca_result; every other type uses
                            // studentAnswerStr.
                            if (ProblemUtil.isProblemCompletionStuProofread(zuotiProblem.getType()) && zuotiProblem.getZyInputMode() == 1) {
                                if (!TextUtils.isEmpty(correctAnswer.getCa_result())) {
                                    resultEntity.setStuReply(correctAnswer.getCa_result());
                                } else {
                                    resultEntity.setStuReply(correctAnswer.getStudentAnswerStr());
                                }
                            }else if (ProblemUtil.isProblemCompletionAutoProofread(zuotiProblem.getType())){
                                resultEntity.setStuReply(correctAnswer.getCa_result());
                            } else {
                                resultEntity.setStuReply(correctAnswer.getStudentAnswerStr());
                            }
                            resultEntity.setTeacherWriting(correctAnswer.getTeacherStrokeStr());
                            // ca_is_right 1 maps to byte 1 and any other value to byte 2; the save
                            // task maps 1 back to 1 and anything else to 0.
                            resultEntity.setResult(correctAnswer.getCa_is_right() == 1 ? (byte) 1 : (byte) 2);
                            resultEntityArray.put(j, resultEntity);
                        }
                    }
                }
                qtStudentAnswerEntity.setResultEntitySparseArray(resultEntityArray);
                // Keyed by student id, not by loop position, because the save task looks students
                // up by id.
                qtStudentAnswerEntityArray.put(studentIdList.get(i), qtStudentAnswerEntity);
            }
            qtQuestion.setStudentAnswerArray(qtStudentAnswerEntityArray);

            long end = System.currentTimeMillis();
            // Elapsed build time goes to standard output, not to XHLog.
            System.out.println("设置题目耗时 :::: " + (end - start));
        }

        return qtQuestion;
    }

    private TCorrectStemEntity correctStem;

    @Override
    public void saveTeaStroke(QTQuestion question, boolean showProgress, CallBack callBack) {
        // The task is built with the correctStem and mCorrectTopicBean references held at call
        // time, so switching topics afterwards does not redirect this save. THREAD_POOL_EXECUTOR
        // lets several saves run in parallel instead of queuing on the serial executor.
        new SaveTeaStrokeAsyncTask(correctStem,mCorrectTopicBean).setCallBack(callBack)
                .setShowProgress(showProgress)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, question);
    }

    /**
     * Inner class, so the DAOs, mView, mSayId and mCorrectStatus are read from the presenter when
     * the task runs. Only the stem, the bean and hoId are fixed when it is created.
     */
    private class SaveTeaStrokeAsyncTask extends AsyncTask<QTQuestion, Void, Void> {
        private CallBack mCallBack;
        private boolean isShowProgress = false;
        private TCorrectStemEntity correctStem;
        private CorrectTopicBean correctTopicBean;
        /**
         * Initialized when the task is constructed, which freezes mHoId at the moment
         * saveTeaStroke was called.
         */
        private final int hoId = mHoId;

        public SaveTeaStrokeAsyncTask(TCorrectStemEntity correctStem,CorrectTopicBean correctTopicBean) {
            this.correctStem = correctStem;
            this.correctTopicBean = correctTopicBean;
        }

        public SaveTeaStrokeAsyncTask setShowProgress(boolean showProgress) {
            isShowProgress = showProgress;
            return this;
        }

        public SaveTeaStrokeAsyncTask setCallBack(CallBack callBack) {
            mCallBack = callBack;
            return this;
        }


        @Override
        protected void onPreExecute() {
            // Progress is shown only when requested, while onPostExecute hides it in every case.
            if (mView != null && isShowProgress) {
                mView.showProgress();
            }
        }

        @Override
        protected Void doInBackground(QTQuestion... params) {

            // Only the first argument is used.
            QTQuestion question = params[0];
            if (question != null) {

                //保存题目批注
                QTResultEntity topicWriting = question.getTopicWriting();
                //题目批注数据发生改变
                if (topicWriting != null) {
                    String teacherWriting = topicWriting.getTeacherWriting();

                    // Writes only when the new writing is non-null and differs from the stored
                    // annotation. The in-memory bean is updated too, then the stem row is saved
                    // with cs_local_state set to 1.
                    if (teacherWriting != null && !teacherWriting.equals(correctStem.getCs_stem_correct())) {
                        correctTopicBean.getProblem().setTopicComment(topicWriting.getTeacherWriting());
                        correctTopicBean.getStem().setCs_stem_correct(topicWriting.getTeacherWriting());

                        correctStem.setCs_local_state(1);
                        correctStem.setCs_stem_correct(topicWriting.getTeacherWriting());
                        mTCorrectStemDao.insertOrUpdate(correctStem);
                    }
                }


                SparseArray<QTStudentAnswerEntity> studentAnswerArray = question.getStudentAnswerArray();
                int studentArraySize = studentAnswerArray.size();

                // The type comes from the bean captured at construction, not from whatever topic
                // is current now.
                int type = correctTopicBean.getProblem().getType();

                // Auto-proofread types skip the whole per-student section, so neither their marks
                // nor their strokes are saved here.
                if (!ProblemUtil.isProblemCompletionAutoProofread(type)) {  //除了全自动校对的题目 其他的要保存批注

                    ArrayList<SubjectResult> subjectResults = correctTopicBean.getSubjectResults();

                    List<Integer> studentIdList = new ArrayList<>();
                    // The roster is rebuilt exactly as in getCurrentQTQuestion, so these ids match
                    // the keys of studentAnswerArray.
                    List<TCorrectAnswerEntity> firstResultAnswers = subjectResults.get(0).getCorrectAnswers();
                    for (TCorrectAnswerEntity correctAnswerEntity : firstResultAnswers) {
                        if (!studentIdList.contains(correctAnswerEntity.getCa_student_id())) {
                            studentIdList.add(correctAnswerEntity.getCa_student_id());
                        }
                    }


                    long start = System.currentTimeMillis();
                    for (int i = 0; i < studentIdList.size(); i++) {
                        QTStudentAnswerEntity singleStudentAnswerEntity = studentAnswerArray.get(studentIdList.get(i));
                        String stuName = singleStudentAnswerEntity.getStuName();
                        SparseArray<QTResultEntity> resultEntitySparseArray = singleStudentAnswerEntity.getResultEntitySparseArray();
                        int resultSize = resultEntitySparseArray.size();
                        // The key at position j is used as the answer index in the query.
                        // getCurrentQTQuestion keyed these results by sub-result position.
                        for (int j = 0; j < resultSize; j++) {
                            QTResultEntity qtResultEntity = resultEntitySparseArray.valueAt(j);
                            int answerIndex = resultEntitySparseArray.keyAt(j);
                            List<TCorrectAnswerEntity> tCorrectAnswerEntities = new ArrayList<>();

                            // Sub-problems are queried by son id and others by ho id, both using
                            // the ho id captured when the task was created.
                            if (!correctTopicBean.isSubProblem()) {
                                tCorrectAnswerEntities = mTCorrectAnswerDao.queryAllByHoIdHoIndexAndStudentId(hoId, answerIndex, mCorrectStatus, studentIdList.get(i));
                            } else {
                                tCorrectAnswerEntities = mTCorrectAnswerDao.queryAllBySonIdHoIndexAndStudentId(hoId, answerIndex, mCorrectStatus, studentIdList.get(i));
                            }
                            if (!Utils.isListEmpty(tCorrectAnswerEntities)) {
                                // Only the first matching row is updated.
                                TCorrectAnswerEntity tCorrectAnswerEntity = tCorrectAnswerEntities.get(0);


                                //正误打钩情况
                                if ((tCorrectAnswerEntity.getCa_is_right() != 1 || qtResultEntity.getResult() != 1) &&
                                        (tCorrectAnswerEntity.getCa_is_right() != 0 || qtResultEntity.getResult() != 2)) {
                                    tCorrectAnswerEntity.setCa_is_right(qtResultEntity.getResult() == 1 ? 1 : 0);
                                    tCorrectAnswerEntity.setCa_local_upload_status(1);
                                    //保存正误状态到缓存
                                    mTCorrectAnswerDao.insertOrUpdate(tCorrectAnswerEntity);
                                }


                                //校对改变数据的
                                boolean strokeChanged = qtResultEntity.isStrokeChanged();
                                // Strokes are saved only when the entity reports a change. A null
                                // text is treated as empty, and an empty text over an empty stored
                                // stroke is skipped, so it marks nothing for upload.
                                if (strokeChanged) {
                                    String teacherWriting = qtResultEntity.getTeacherWriting();
                                    String teacherStrokeStr = tCorrectAnswerEntity.getTeacherStrokeStr();

                                    if (teacherWriting == null) {
                                        teacherWriting = "";
                                    }

                                    if (teacherWriting.length() == 0 && (teacherStrokeStr == null || teacherStrokeStr.length() == 0)) {
                                    } else {
                                        // Otherwise the stroke is replaced and the minute-table
                                        // row for this student and status is flagged as needing
                                        // upload.
                                        tCorrectAnswerEntity.setTeacherStrokeStr(teacherWriting);
                                        mTCorrectAnswerDao.update(tCorrectAnswerEntity);
                                        mTCorrectMinuteEntityDao.updateNeedUploadStatus(mSayId, tCorrectAnswerEntity.getCa_student_id(), mCorrectStatus);
                                    }
                                }

                            }

                        }
                    }
                    long end = System.currentTimeMillis();
                    System.out.println("保存题目笔记耗时 :::: " + (end - start));

                }


            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread after the background work. The callback always receives 1000
            // and null, whatever was or was not written.
            super.onPostExecute(aVoid);
            if (mView != null) {
                mView.hideProgress();
            }

            if (mCallBack != null) {
                mCallBack.back(1000, null);
            }
        }
    }

    @Override
    public TCorrectAnswerDao getCorrectAnswerDao() {
        return mTCorrectAnswerDao;
    }

    /**
     * 存教师笔迹，更新minute表
     */
    @SuppressWarnings("unused")
    private void localStrokeStore2File(TCorrectAnswerEntity correctAnswer, String teacherWritingStr) {
        if (!TextUtils.isEmpty(correctAnswer.getCa_local_tea_path())) {
            XHFileUtil.deleteFile(correctAnswer.getCa_local_tea_path());
        }

        // 存新的笔记
        XHLog.e("lenght", "teacherWritingStr: " + teacherWritingStr.length());
        correctAnswer.setTeacherStrokeStr(teacherWritingStr);
        mTCorrectAnswerDao.update(correctAnswer);
        mTCorrectMinuteEntityDao.updateNeedUploadStatus(mSayId, correctAnswer.getCa_student_id(), mCorrectStatus);
    }


    private void changeTopic(CorrectTopicBean tmp_bean) {
        // Loads only the database state for the chosen topic; mCorrectTopicBean itself is set
        // elsewhere. The bean's own getIndexTopic and getTotalTopicNo override any index the
        // caller computed.
        mHoId = tmp_bean.getProblem().getHoId();
        mHoIndex = 0;
        topic_index = tmp_bean.getIndexTopic();
        XHLog.i("index", "changeTopic index:  " + topic_index);
        topic_total = tmp_bean.getTotalTopicNo();

        // Looked up by mSayId and the new mHoId. A missing row is replaced by an empty entity so
        // that the save task always has a stem to compare against and insert.
        correctStem = mTCorrectStemDao.getStrokeByTopicId(mSayId, mHoId);

        if (correctStem == null) {
            correctStem = new TCorrectStemEntity();
        }

    }


    @Override
    public void getStudentLocalStroke() {
        if (mView != null) {
            mView.hideProgress();
            mCorrectTopicBean = mTmp_bean; // 先设置好新的当前题目
            mView.showSwitchTopic();
        }
    }


    /**
     * 读取文件到字符串中, BufferedReader 逐行读取
     *
     * @param file    文件
     * @param charset 字符集
     * @return 字符串
     */
    public static String readFile2String(final File file, String charset) {
        // Returns null for a null file or on IOException, and a blank charset falls back to the
        // platform default. Each line gets "\r\n" and the last one is trimmed: "a\nb" becomes
        // "a\r\nb". A file whose total buffer would be two characters or fewer, such as an empty
        // file, gives "".
        if (file != null) {
            BufferedReader reader = null;
            String string = null;
            try {
                StringBuilder sb = new StringBuilder();
                if (XHStringUtil.isSpace(charset)) {
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                } else {
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
                }
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\r\n");
                }
                if (sb.length() > 2) {
                    sb.delete(sb.length() - 2, sb.length());
                    return sb.toString();
                } else {
                    return "";
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The reader is closed in finally on both the success path and the failure path.
                XHCloseUtil.closeIO(reader);
            }
        }
        return null;
    }
}
