/*
 * Builds the teacher's view of one student's homework in a class session. getIntentFormSuper reads
 * the ids from the intent, and getLastTopicList asks the model where the student-answer and
 * teacher-correction stroke files are. If either is an http URL, the stroke files not yet cached
 * in the student's answer folder are batch-downloaded behind a progress dialog. After that, or
 * straight away when nothing is missing, an AsyncTask reads the session's topics from the
 * database, numbers them and attaches the matching student and teacher strokes to each answer. The
 * result is stored in topicBeanArrayList and passed to the view's refreshView. getIntentFormSuper
 * must run first, because it sets the ids, the Gson instance the background task uses and the
 * segment-name map.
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
import com.xh.aosctch.bean.StudentStrokePackage;
import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.aosctch.classmanager.model.ICheckStuHomeworkModel;
import com.xh.aosctch.classmanager.model.impl.CheckStuHomeworkModel;
import com.xh.aosctch.classmanager.presenter.ICheckStuHomeworkPresenter;
import com.xh.aosctch.classmanager.ui.ICheckStuHomeworkView;
import com.xh.aosctch.classmanager.ui.impl.CheckStuHomeworkActivity;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.dao.TCorrectMinuteEntityDao;
import com.xh.common.db.homework.bean.LastTopicAnswerData;
import com.xh.common.db.homework.bean.TLastTopicEntity;
import com.xh.common.db.homework.bean.TopicBean;
import com.xh.common.db.homework.bean.WrongTopicAssistAnswer2;
import com.xh.common.http.BatchDownLoad;
import com.xh.common.http.BatchDownLoadListener;
import com.xh.common.http.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.FilePathUtil;
import com.xh.common.util.ProblemUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHFileUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教师端查看并批改学生作业详情Presenter实现
 * 处理请求到的数据（包含格式解析、多个数据合并、筛选等操作）后再展示到界面上
 */

public class CheckStuHomeworkPresenter extends XhBasePresenter<ICheckStuHomeworkView>
        implements ICheckStuHomeworkPresenter {
    private ProgressDialog mProgressDialog;
    /**
     * Keys of the JSON object that getAnswerContent builds and stores as a choice question's
     * content.
     */
    private static final String ANSWER="Answers";
    private static final String OPTION_NUM="OptionNum";
    private ICheckStuHomeworkModel mICheckStuHomeworkModel;
    private Gson gson;
    private TCorrectMinuteEntityDao mTCorrcetMinuteEntityDao;
    /**
     * Set only in ApiSimulator.onPostExecute and read by the executeData callback, so it stays
     * null until the first assembly finishes.
     */
    private List<TopicBean> topicBeanArrayList;
    private String schoolTime;
    private int studentId;
    private int coId;
    private int myCourseId;/** 班课课堂Id */
    private int sayId;/** 环节Id */
    /**
     * Empty until reqAsyncData receives an http value. It is never cleared afterwards, so a later
     * call with a non-URL value keeps the earlier URL, and the same holds for teacherUrl.
     */
    private String studentUrl=new String();
    private String teacherUrl=new String();
    private ProgressDialog progressBar;/**下载讲解文件导致显示的对话框**/
    /**班课课堂环节Id 对应的环节名称*/
    private SparseArray<String> mSayNameSparseArray;

    public CheckStuHomeworkPresenter() {
        mICheckStuHomeworkModel=new CheckStuHomeworkModel();
    }

    @Override
    public void getIntentFormSuper(Intent intent) {
        studentId = intent.getIntExtra("KEY_STUDENT_ID",0);/** 学生Id */
        myCourseId = intent.getIntExtra("KEY_STUDENT_COURSE_ID",0);/** 班课课堂Id */
        coId = intent.getIntExtra("KEY_COURSE_RESOURCE_ID",0);/** 作业对应的资源Id */
        sayId = intent.getIntExtra("KEY_STUDENT_SPEAK_ID",0);/** 环节Id */
        schoolTime = intent.getStringExtra("KEY_HAVE_CLASS_SCHOOL_TIME");/** 班课课堂对应上课时间 */

        gson = new Gson();
        mTCorrcetMinuteEntityDao = DBUtil.getTCorrcetMinuteEntityDao(myCourseId, sayId, schoolTime);
        initSayName();
    }

    /**
     * Maps each segment id of this class session to its name from the local course details. When
     * two rows share a segment id, the later row's name wins, because SparseArray.put replaces the
     * existing entry.
     */
    private void initSayName(){
        mSayNameSparseArray=new SparseArray<>();
        List<StuCourseDetail> myCourseList = DBUtil.getStuCourseDetailDao().queryByMyCourseId(myCourseId);
        for (StuCourseDetail item : myCourseList) {
            mSayNameSparseArray.put(item.getMcd_say_id(),item.getMcd_say_name());
        }
    }

    @Override
    public void getLastTopicList() {
        // This progress is hidden again in one of three places: on failure, by reqAsyncData just
        // before a download starts, or by the executeData callback once the list is ready.
        mView.showProgress();
        mICheckStuHomeworkModel.getLastTopicList(studentId, myCourseId, coId, sayId, schoolTime, 1, new ICheckStuHomeworkModel.GetStuHomeWorkCallBack() {
            @Override
            public void getNetSuccess(String studentMinute, String teacherMinute) {
                // mView can be null by the time the network callback runs; the result is then
                // dropped and nothing else happens.
                if (null != mView) {
                    //处理笔迹
                    reqAsyncData(studentMinute,teacherMinute);
                }
            }

            @Override
            public void getNetFailed(String msg) {
                if (null != mView) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }

    @Override
    public void playExplainFile(String explainFileUrl,int sayId, int hoId) {
        // The dialog returned by Utils.playExplainFile is kept so that both the callback and
        // detach can close it. The cast requires the view to be a CheckStuHomeworkActivity.
        progressBar = Utils.playExplainFile((CheckStuHomeworkActivity) mView, explainFileUrl, myCourseId, sayId,hoId,new CallBack() {
            @Override
            public void back(int tag,Object obj) {
                Utils.dismissDialog(progressBar);
            }
        });
    }

    public void reqAsyncData(String studentMinute,String teacherMinute){
        if (!TextUtils.isEmpty(studentMinute) && studentMinute.startsWith("http")){
            studentUrl=studentMinute;
        }
        if (!TextUtils.isEmpty(teacherMinute)&& teacherMinute.startsWith("http")){
            teacherUrl=teacherMinute;
        }

        // Per-student folder where downloaded stroke files are cached. processJsonFile later looks
        // them up here by the name that Utils.getMd5FromPathUrlWithHw derives from each URL.
        String localPath = FilePathUtil.getStudentAnswerPathWithStudentId(studentId);

        // With no URL at all, executeData gets null, and the background task then skips stroke
        // merging completely.
        if(!TextUtils.isEmpty(studentUrl)||!TextUtils.isEmpty(teacherUrl)){

            List<String> downUrlList = getDownUrlList(localPath);
            // A non-empty list means at least one file must be fetched first. An empty list means
            // every file is already cached and can be read directly.
            if(!Utils.isListEmpty(downUrlList)){
                if(null != mView){
                    // The general progress is hidden because the download dialog with a percentage
                    // takes its place.
                    mView.hideProgress();
                }
                processStrokeAndData(localPath, downUrlList);
            }else{
                executeData(localPath);
            }
        }else{
            executeData(null);
        }
    }

    private void processStrokeAndData(String localPath, List<String> downUrlList) {

        // A second dialog is not created while one exists. dismissDialog nulls the field, so the
        // next download opens a fresh dialog.
        if(null != mView && null == mProgressDialog){
            mProgressDialog = Utils.initAndShowProgressDialog((Activity) mView,"正在下载并解压学生作业和老师批改笔记...");
            setProgress(0);
        }

        // Downloads every missing URL into localPath. For executeData to find the files, they must
        // end up under the names that getDownUrlList checked.
        BatchDownLoad.getInstance().batchDownLoad("http://fileserver.example/XHFileServer/file/batch/download/CA102002", downUrlList, localPath,
                null,new BatchDownLoadListener() {
                    @Override
                    public void onSuccess() {
                        // The assembly is only started here, on a background task, so the download
                        // dialog closes right away while the list is still being built.
                        executeData(localPath);
                        dismissDialog();
                    }

                    @Override
                    public void onProgress(double progress) {
                        // The cast truncates, so 42.9 percent is shown as 42.
                        setProgress((int)progress);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorStr) {
                        // On failure no list is assembled. The dialog is closed and the error
                        // dialog shown only while a view is attached.
                        if(null != mView){
                            dismissDialog();
                            mView.showDownLoadFailedDialog(errorStr);
                        }
                    }
                });
    }

    /**
     * A new task is created on every call, because an AsyncTask instance can be executed only
     * once.
     */
    private void executeData(final String localPath) {
        ApiSimulator apiSimulator = new ApiSimulator();
        apiSimulator.setLocalPath(localPath).setCallBack(new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                if(null != mView){
                    mView.hideProgress();
                    mView.refreshView(topicBeanArrayList);
                }
            }
        });
        apiSimulator.execute();
    }

    /**
     * A URL is queued when its cached file is missing or has zero length, so an empty leftover
     * file is downloaded again. Example: if the student file is cached and the teacher file is
     * absent, the result is [teacherUrl].
     */
    private List<String> getDownUrlList(String localPath) {
        List<String> downLoadUrlList = new ArrayList<>();
        if(!TextUtils.isEmpty(studentUrl)){
            String fileName = Utils.getMd5FromPathUrlWithHw(studentUrl);
            File file = new File(localPath, fileName);
            if(!file.exists() || file.length() <= 0){
                downLoadUrlList.add(studentUrl);
            }
        }

        if(!TextUtils.isEmpty(teacherUrl)){
            String fileName = Utils.getMd5FromPathUrlWithHw(teacherUrl);
            File file = new File(localPath, fileName);
            if(!file.exists() || file.length() <= 0){
                downLoadUrlList.add(teacherUrl);
            }
        }
        return downLoadUrlList;
    }

    /**
     * Returns null when the cached file is missing or empty. Otherwise it returns Gson's parse of
     * the file, which must hold a JSON array of stroke packages.
     */
    private List<StudentStrokePackage> processJsonFile(String path,String localPath){

        List<StudentStrokePackage> studentStrokePackages=null;

        String md5FromPathUrl = Utils.getMd5FromPathUrlWithHw(path);
        File file=new File(localPath,md5FromPathUrl);
        if (file.exists() && file.length()>0){
            String fireString = XHFileUtil.readFile2String(file, null);
            Gson gson=new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so that Gson builds
            // StudentStrokePackage objects rather than maps.
            Type type=new TypeToken<List<StudentStrokePackage>>(){}.getType();
            studentStrokePackages = gson.fromJson(fireString, type);
        }

        return studentStrokePackages;
    }

    /**
     * 数据库读取上次题目数据
     * @return 题目数据列表
     */
    private List<TLastTopicEntity> getLastTopicListFromDB(){
        return DBUtil.getTLastTopicEntityDao().queryAll();
    }

    /**
     * 后台组装题目列表，并合并学生答案笔迹与老师批改笔迹
     */
    private class ApiSimulator extends AsyncTask<String, Void, ArrayList<TopicBean>>{
        private CallBack callBack;
        /**
         * When localPath is null or empty, no stroke files are read and the answers keep only
         * their database data.
         */
        private String localPath;
        /**
         * Both setters return this for chaining. The callback must be set before execute, because
         * onPostExecute calls it without a null check.
         */
        public ApiSimulator setCallBack(CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public ApiSimulator setLocalPath(String localPath) {
            this.localPath = localPath;
            return this;
        }

        @Override
        protected ArrayList<TopicBean> doInBackground(@NonNull String... argc) {
            // Only top-level topics (parent id 0) advance the number, and a sub-topic takes the
            // number of the last top-level topic before it. For example, parent ids 0, 5, 5, 0
            // give numbers 1, 1, 1, 2, so the numbering depends on the order the query returns.
            int index = 0;
            final ArrayList<TopicBean> lastTopicBeenList;
            if(null == mICheckStuHomeworkModel){
                lastTopicBeenList = null;
            }else{
                // Topics are fetched by class-session id only. A null or empty result becomes an
                // empty list, which gives an empty TopicBean list.
                List<TLastTopicEntity> lastTopics = mICheckStuHomeworkModel.queryAllByMyCoId(myCourseId);
                if (Utils.isListEmpty(lastTopics)) {
                    lastTopics = new ArrayList<>();
                }

                lastTopicBeenList = new ArrayList<>(lastTopics.size());

                List<StudentStrokePackage> studentStrokes=new ArrayList<>();
                List<StudentStrokePackage> teacherStrokes=new ArrayList<>();

                if (!TextUtils.isEmpty(localPath)){
                    if (!TextUtils.isEmpty(studentUrl)){
                        //处理学生答案笔迹文件
                        studentStrokes = processJsonFile(studentUrl, localPath);
                    }

                    if (!TextUtils.isEmpty(teacherUrl)){
                        //处理老师批改笔迹文件
                        teacherStrokes=processJsonFile(teacherUrl, localPath);
                    }
                }

                for(TLastTopicEntity item : lastTopics){
                    if (item.getLt_parent_id()==0){
                        index = index + 1;
                    }
                    TopicBean bean = returnMainTypeLastTopic(item,index);
                    bean.setListenExplainNum(item.getLt_listen_count());
                    // For choice questions, the assist-answer JSON supplies both the displayed
                    // choice string and the JSON content built by getAnswerContent. Nothing is set
                    // when the parse yields null.
                    if(ProblemUtil.isProblemChoose(bean.getProblem().getType())){
                        WrongTopicAssistAnswer2 assistAnswer = gson.fromJson(item.getLt_assist_answer(), WrongTopicAssistAnswer2.class);
                        if (assistAnswer != null) {
                            bean.setChoiceAnswer(assistAnswer.getAnswerString());
                            String answerContent = getAnswerContent(assistAnswer);
                            bean.getProblem().setDaoContent(answerContent);
                        }
                    }
                    // Each answer entry is tagged with its topic's parent id and work id, so the
                    // stroke matching below compares against this topic's own id.
                    List<LastTopicAnswerData> answerDataList = gson.fromJson(item.getLt_answer_data(), new TypeToken<List<LastTopicAnswerData>>(){}.getType());
                    if(!Utils.isListEmpty(answerDataList)) {
                        for (LastTopicAnswerData lastTopicAnswerData : answerDataList){
                            lastTopicAnswerData.setParentId(item.getLt_parent_id());
                            lastTopicAnswerData.setTopicId(item.getLt_work_id());
                        }

                    }
                    // For each answer entry, every stroke package is checked in turn. A package
                    // with a non-zero sub-topic id matches on that id, otherwise on its topic id,
                    // and its assist id must also equal the entry's. If several packages match,
                    // the last one wins.
                    if (!TextUtils.isEmpty(localPath)&&!Utils.isListEmpty(answerDataList)){
                        for (LastTopicAnswerData wrongTopicAnswerData : answerDataList){
                            if (!Utils.isListEmpty(studentStrokes)){
                                for (StudentStrokePackage studentStrokePackage : studentStrokes){
                                    //子题Id不为0时按子题Id匹配，否则按题目Id匹配
                                    if (studentStrokePackage.getiSonTopicId() != 0){
                                        if (wrongTopicAnswerData.getTopicId() == studentStrokePackage.getiSonTopicId()){
                                            if (wrongTopicAnswerData.getiAssistTopicId() == studentStrokePackage
                                                    .getCa_assist_id()){
                                                wrongTopicAnswerData.setStuAnswerString(studentStrokePackage
                                                        .getStudentAnswerStr());
                                            }
                                        }
                                    }else{
                                        if (wrongTopicAnswerData.getTopicId() == studentStrokePackage.getCa_topic_id()){
                                            if (wrongTopicAnswerData.getiAssistTopicId() == studentStrokePackage
                                                    .getCa_assist_id()){
                                                wrongTopicAnswerData.setStuAnswerString(studentStrokePackage
                                                        .getStudentAnswerStr());
                                            }
                                        }
                                    }
                                }
                            }
                            // Same matching rule as for the student strokes, but the teacher's
                            // correction strokes are copied into the entry.
                            if (!Utils.isListEmpty(teacherStrokes)){
                                for (StudentStrokePackage studentStrokePackage : teacherStrokes){
                                    if (studentStrokePackage.getiSonTopicId() != 0){
                                        if (wrongTopicAnswerData.getTopicId() == studentStrokePackage.getiSonTopicId()){
                                            if (wrongTopicAnswerData.getiAssistTopicId() == studentStrokePackage
                                                    .getCa_assist_id()){
                                                wrongTopicAnswerData.setTeaCorrectString(studentStrokePackage
                                                        .getTeacherStrokeStr());
                                            }
                                        }
                                    }else{
                                        if (wrongTopicAnswerData.getTopicId() == studentStrokePackage.getCa_topic_id()){
                                            if (wrongTopicAnswerData.getiAssistTopicId() == studentStrokePackage
                                                    .getCa_assist_id()){
                                                wrongTopicAnswerData.setTeaCorrectString(studentStrokePackage
                                                        .getTeacherStrokeStr());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The answer list is attached even when it is null or empty, so the view must
                    // handle both.
                    bean.setAnswerDatas(answerDataList);
                    lastTopicBeenList.add(bean);
                }

            }
            return lastTopicBeenList;
        }

        /**
         * Always type 0. A non-zero parent id marks the topic as a sub-problem, and no is the
         * number computed in doInBackground.
         */
        public TopicBean returnMainTypeLastTopic(TLastTopicEntity tLastTopic,int no) {
            TopicBean topicBean = new TopicBean(tLastTopic);
            topicBean.setType(0);
            topicBean.setSubProblem(tLastTopic.getLt_parent_id() != 0);
            topicBean.setNo(no);
            return topicBean;
        }

        @Override
        protected void onPostExecute(@NonNull ArrayList<TopicBean> result) {
            // This runs on the main thread, so the field is set before the callback reads it to
            // refresh the view.
            topicBeanArrayList = result;
            callBack.back(0,null);
        }
    }

    public SparseArray<String> getSayNameSparseArray() {
        return mSayNameSparseArray;
    }


    /**
     * Builds the content JSON from the assist answer. For example, answers ["A","C"] with option
     * count "4" give {"Answers":["A","C"],"OptionNum":"4"}.
     */
    private String getAnswerContent(WrongTopicAssistAnswer2 assistAnswer) {
        String[] answers = assistAnswer.getAnswers();
        String optionNum = assistAnswer.getOptionNum();
        JSONArray jsonArray=new JSONArray(Arrays.asList(answers));
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put(ANSWER,jsonArray);
            jsonObject.put(OPTION_NUM,optionNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    @Override
    public void detach() {
        // The explain-file and download dialogs are closed here so they do not outlive the detached view.
        if (progressBar!=null && progressBar.isShowing()){
            progressBar.dismiss();
        }
        dismissDialog();
        super.detach();
    }

    /**
     * Ignored when Utils.isProgressEmpty reports that no dialog is available, so progress updates
     * after a dismissal do nothing.
     */
    private void setProgress(int num){
        if(!Utils.isProgressEmpty(mProgressDialog)){
            mProgressDialog.setProgress(num);
        }
    }

    /**
     * The field is nulled only after a successful dismiss, which lets processStrokeAndData create
     * a new dialog for the next download. Exceptions from dismiss are caught and printed.
     */
    private void dismissDialog(){
        if(!Utils.isProgressEmpty(mProgressDialog)){
            try {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
