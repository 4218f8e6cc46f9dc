/*
 * Loads and prepares the homework questions for one node of a course sentence. getIntentFromSuper
 * stores the course, sentence, node and homework kind. getSayNodeWorkList asks the model for that
 * homework, and on success reqAsyncData runs ApiSimulator. ApiSimulator reads the stored rows on a
 * background thread, expands each top-level question with its sub-questions, numbers them and
 * turns them into TopicBean objects. The result replaces topicBeanArrayList on the main thread
 * before the view is told to refresh, so getLastTopicList holds the new list from refreshView
 * onward. onDestroy dismisses any courseware-loading dialog.
 */
package com.xh.aosctch.usercenter.presenter.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.xh.aosctch.bean.entity.TLookHomeworkEntity;
import com.xh.aosctch.usercenter.model.ILookSayHomeworkModel;
import com.xh.aosctch.usercenter.model.impl.LookSayHomeworkModel;
import com.xh.aosctch.usercenter.presenter.ILookSayHomeworkPresenter;
import com.xh.aosctch.usercenter.ui.ILookSayHomeworkView;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.homework.bean.TopicBean;
import com.xh.common.db.homework.bean.WrongTopicAssistAnswer2;
import com.xh.common.http.CallBack;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.ProblemUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看课程作业详情 业务实现类
 */
public class LookSayHomeworkPresenter extends XhBasePresenter<ILookSayHomeworkView> implements ILookSayHomeworkPresenter {
    /**
     * Query keys for the homework rows; each is 0 when the Intent lacks its extra.
     */
    private int coId;
    private int sayId;
    private int nodeId;
    private int hwKind;

    /**
     * 查看课程作业详情 接口类
     */
    private ILookSayHomeworkModel mILookSayHomeworkModel;
    private Gson mGson;
    private static final String ANSWER = "Answers";
    private static final String OPTION_NUM = "OptionNum";

    public LookSayHomeworkPresenter() {
        mILookSayHomeworkModel = new LookSayHomeworkModel();
    }

    /**
     * 获取从绑定的Activity获取的值，并保存到自己的成员变量中，不提供给实现者
     *
     * @param intent Intent对象
     */
    @Override
    public void getIntentFromSuper(Intent intent) {
        coId = intent.getIntExtra("KEY_COURSE_ID", 0);
        sayId = intent.getIntExtra("KEY_SAY_ID", 0);
        hwKind = intent.getIntExtra("KEY_HW_KIND", 0);
        nodeId = intent.getIntExtra("KEY_NODE_ID", 0);
        // Gson is created here, and the background conversion uses it, so getIntentFromSuper must
        // run before reqAsyncData.
        mGson = new Gson();
    }

    @Override
    public int getHwKind() {
        return this.hwKind;
    }

    @Override
    public void getSayNodeWorkList() {
        mView.showProgress();
        // Success carries no data; the questions are then read from the local database by
        // reqAsyncData, which only starts while the view is attached.
        mILookSayHomeworkModel.getSayNodeWorkList(coId, sayId, nodeId, hwKind, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    reqAsyncData();
                }
            }

            @Override
            public void netFailure(String msg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }

    /**
     * Dialog returned by Utils.playExplainFile, kept so the callback and onDestroy can dismiss it.
     */
    private ProgressDialog progressBar;

    @Override
    public void playExplainFile(String explainFileUrl) {
        progressBar = Utils.playExplainFile((Activity) mView, explainFileUrl, new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                // The dialog is dismissed on every callback; only tag 0, with a local courseware
                // path in obj, opens the player.
                Utils.dismissDialog(progressBar);
                if (tag == 0) {// 本地课件文件
                    String localPath = obj.toString();
                    Utils.goCWPPlayer((Activity) mView, localPath);
                }
            }
        });
    }

    /**
     * Starts empty and is replaced as a whole, not appended to, by each finished ApiSimulator run.
     */
    private ArrayList<TopicBean> topicBeanArrayList = new ArrayList<>();


    public ArrayList<TopicBean> getLastTopicList() {
        return topicBeanArrayList;
    }

    /**
     * Each call starts a new task; if several overlap, the one that finishes last sets the list.
     */
    public void reqAsyncData() {
        ApiSimulator apiSimulator = new ApiSimulator();
        apiSimulator.setCallBack(new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                if (mView != null) {
                    mView.refreshView();
                }
            }
        }).execute();
    }

    /**
     * Runs the database reads and conversion in doInBackground off the main thread, then stores
     * the list and fires the callback in onPostExecute on the main thread.
     */
    private class ApiSimulator extends AsyncTask<String, Void, ArrayList<TopicBean>> {
        private CallBack callBack;

        public ApiSimulator setCallBack(CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        @Override
        protected ArrayList<TopicBean> doInBackground(@NonNull String... argc) {
            List<TLookHomeworkEntity> lookHomeworks = DBUtil.getTLookHomeworkEntityDao().queryAllByMyCoId(coId, sayId, nodeId, hwKind);
            lookHomeworks = getTotalHomeWorkList(lookHomeworks);
            ArrayList<TopicBean> topicBeanList = new ArrayList<>(lookHomeworks.size());
            WrongTopicAssistAnswer2 assistAnswer;
            // index counts only top-level rows, so sub-questions share their parent's number; for
            // example parent A, sub A1, sub A2 and parent B get numbers 1, 1, 1 and 2.
            int index = 0;

            for (TLookHomeworkEntity item : lookHomeworks) {
                if (item.getLh_parent_id() == 0) {
                    index++;
                }

                TopicBean bean = returnMainTypeLastTopic(item, index);
                // For choice questions the stored assist-answer JSON is parsed to set the chosen
                // answer and a rebuilt answer content; when parsing yields null the bean is kept
                // as built.
                if (ProblemUtil.isProblemChoose(bean.getProblem().getType())) {
                    assistAnswer = mGson.fromJson(item.getLh_assist_answer(), WrongTopicAssistAnswer2.class);
                    if (assistAnswer != null) {
                        bean.setChoiceAnswer(assistAnswer.getAnswerString());
                        bean.getProblem().setDaoContent(getAnswerContent(assistAnswer));
                    }
                }
                topicBeanList.add(bean);
            }
            return topicBeanList;
        }

        /**
         * 主题题型 组装子问题列表
         *
         * @param lookHomeworks 主题题型列表
         */
        private List<TLookHomeworkEntity> getTotalHomeWorkList(List<TLookHomeworkEntity> lookHomeworks) {
            // Only top-level rows (parent id 0) are used, and sub-rows in the input are dropped.
            // Each parent is followed by its sub-questions, found from lh_work_son with the square
            // brackets stripped, so "[12,13]" is passed as "12,13".
            List<TLookHomeworkEntity> totalTLookHomeworkList = new ArrayList<>();
            for (TLookHomeworkEntity tLookHomework : lookHomeworks) {
                //是否是主题题型
                if (tLookHomework.getLh_parent_id() == 0) {
                    totalTLookHomeworkList.add(tLookHomework);
                    List<TLookHomeworkEntity> tLookHomeworkList = DBUtil.getTLookHomeworkEntityDao().querySubHomeWork(tLookHomework.getLh_work_son().replace("[", "").replace("]", ""));
                    totalTLookHomeworkList.addAll(tLookHomeworkList);
                }
            }
            return totalTLookHomeworkList;
        }

        /**
         * 组装单个作业试题
         *
         * @param tLookHomework 作业试题
         * @param no            题号
         */
        private TopicBean returnMainTypeLastTopic(TLookHomeworkEntity tLookHomework, int no) {
            // Every question gets type 0, and it is marked as a sub-problem when its row has a
            // parent.
            TopicBean topicBean = new TopicBean(tLookHomework);
            topicBean.setType(0);
            topicBean.setSubProblem(tLookHomework.getLh_parent_id() != 0);
            topicBean.setNo(no);
            return topicBean;
        }

        @Override
        protected void onPostExecute(@NonNull ArrayList<TopicBean> result) {
            // Assigned on the main thread before the callback, so the view's refresh reads the new
            // list.
            topicBeanArrayList = result;
            callBack.back(0, null);
        }
    }

    /**
     * Builds a JSON object holding the answers array under "Answers" and the option count under
     * "OptionNum"; for example answers A and C with option count "4" give Answers ["A","C"] and
     * OptionNum "4".
     */
    private String getAnswerContent(WrongTopicAssistAnswer2 mWrongTopicAssistAnswer) {
        String[] ansPoint = mWrongTopicAssistAnswer.getAnswers();
        String optionNum = mWrongTopicAssistAnswer.getOptionNum();
        JSONArray answerJson = new JSONArray(Arrays.asList(ansPoint));
        JSONObject json = new JSONObject();
        try {
            json.put(ANSWER, answerJson);
            json.put(OPTION_NUM, optionNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public void onDestroy() {
        // Dismisses only when Utils reports that a dialog is present.
        if (!Utils.isDialogEmpty(progressBar)) {
            progressBar.dismiss();
        }
    }
}
