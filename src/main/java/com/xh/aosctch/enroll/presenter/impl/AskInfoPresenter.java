/*
 * Presenter for one question's reply thread between a student and the current instructor.
 * getIntentFromSuper reads the work id, student id, topic and state, takes the instructor id from
 * shared preferences, and creates the list buffer, so it must run first. Fetching, sending and
 * closing all go through the model. After a fetch or send succeeds, the view is given rows re-read
 * from the local database for the same work, student and instructor, not the network reply. Each
 * request carries the time of the newest stored row.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.content.Intent;
import android.text.TextUtils;

import com.xh.aosctch.bean.entity.AskInfoEntity;
import com.xh.aosctch.enroll.model.IAskInfoModel;
import com.xh.aosctch.enroll.model.impl.AskInfoModel;
import com.xh.aosctch.enroll.presenter.IAskInfoPresenter;
import com.xh.aosctch.enroll.ui.IAskInfoView;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.homework.bean.ZuotiProblem;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.questiontype.bean.QTQuestion;
import com.xh.questiontype.bean.QTQuestionEntity;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 问题回复
 *
 */
public class AskInfoPresenter extends XhBasePresenter<IAskInfoView> implements IAskInfoPresenter {
    private IAskInfoModel mIAskInfoModel = new AskInfoModel();

    /**
     * A single list instance, cleared and refilled from the database on each refresh and passed to
     * the view each time.
     */
    private List<AskInfoEntity> datas;
    /**
     * 作题id
     */
    private int workId;
    /**
     * 学生id
     */
    private int studentId;
    /**
     * 问题类型
     */
    private int topicType;
    /**
     * 问题描述
     */
    private String topicContent;
    /**
     * 当前辅导员id
     */
    private int instructorId;
    private int status;

    /**
     * 获取父辈传递过来的数据
     * @param intent 意图
     */
    @Override
    public void getIntentFromSuper(Intent intent) {
        workId = intent.getIntExtra("WORK_ID", 0);
        studentId = intent.getIntExtra("KEY_STUDENT_ID", 0);
        topicType = intent.getIntExtra("KEY_TOPIC_TYPE", 0);
        topicContent = intent.getStringExtra("KEY_TOPIC_CONTENT");
        status = intent.getIntExtra("KEY_ASK_STATE", 0);
        // Read from the "us_id" preference; together with workId and studentId it scopes every
        // database query here.
        instructorId = XHSPUtil.getInt("us_id");
        datas = new ArrayList<AskInfoEntity>();
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public QTQuestion getQuestion() {
        // Only content and type are set. The other values passed to QTQuestionEntity are whatever
        // a new ZuotiProblem holds.
        ZuotiProblem zuotiProblem = new ZuotiProblem();
        zuotiProblem.setContent(topicContent);
        zuotiProblem.setType(topicType);
        QTQuestion qtQuestion = new QTQuestion();
        // The scene type and client type are both fixed at 0 for this display.
        qtQuestion.setSceneType(0);
        qtQuestion.setAppClientType(0);
        QTQuestionEntity questionEntity = new QTQuestionEntity(zuotiProblem.getHoId()
                , zuotiProblem.getHoParentId(), zuotiProblem.getContent(), zuotiProblem.getDaoContent(), zuotiProblem.getType()
                , zuotiProblem.getZyInputMode(), zuotiProblem.getAdId(), zuotiProblem.getTrId()
                , zuotiProblem.getCourseWareFile(), zuotiProblem.getLevel(), zuotiProblem.getAnswerImage());
        qtQuestion.setQuestionEntity(questionEntity);
        return qtQuestion;
    }

    /**
     * 获取问题信息
     */
    @Override
    public void getAskInfo() {
        // Sent as milliseconds since the epoch. When no row is stored yet, an empty string is sent
        // instead.
        Date lastTime = getLastTime();
        String time = "";
        if (null != lastTime) {
            time = String.valueOf(lastTime.getTime());
        }
        mView.showProgress();
        mIAskInfoModel.getNetAskInfo(studentId, workId, time, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (null != mView) {
                    mView.hideProgress();
                    // The view gets the current database contents, re-read after the request
                    // completes.
                    mView.refreshView(getAskInfoListFromDB());
                }
            }

            @Override
            public void netFailure(String errorMsg) {
                if (null != mView) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errorMsg);
                }
            }
        });
    }

    /**
     * 点击关闭问题
     */
    @Override
    public void exeCloseQuestion() {
        // A rapid second tap is ignored, so the close request is not sent twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        mView.showProgress();
        mIAskInfoModel.exeCloseQuestion(studentId, workId, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if(null!=mView){
                    mView.hideProgress();
                    mView.showCloseQuestionSuccess();
                }
            }

            @Override
            public void netFailure(String errorMsg) {
                if(null!=mView){
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errorMsg);
                }
            }
        });
    }

    /**
     * 发送辅导员回复消息
     *
     * @param msg 内容
     */
    @Override
    public void exeSendMessage(String msg) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Checks run in order: rapid repeat, empty text, then emoji. Only the emoji case clears
        // the input.
        if (TextUtils.isEmpty(msg)) {
            CustomToastUtil.showInfoToast("请输入文字！");
            return;
        }
        if (Utils.containsEmoji(msg)) {
            CustomToastUtil.showInfoToast("暂不支持emoji表情输入！");
            mView.clearEditText();
            return;
        }
        // Same timestamp rule as getAskInfo: the newest stored row's milliseconds, or "".
        Date lastTime = getLastTime();
        String time = "";
        if (null != lastTime) {
            time = String.valueOf(lastTime.getTime());
        }
        mView.showProgress();
        mIAskInfoModel.sendAskResponseMsg(workId, studentId, msg, time, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if(null!=mView){
                    mView.hideProgress();
                    // The input is cleared on success and on failure alike.
                    mView.clearEditText();
                    mView.refreshView(getAskInfoListFromDB());
                }
            }

            @Override
            public void netFailure(String errorMsg) {
                if(null!=mView){
                    mView.hideProgress();
                    mView.clearEditText();
                    CustomToastUtil.showErrorToast(errorMsg);
                }
            }
        });
    }

    /**
     * 获取最后添加数据的时间
     */
    private Date getLastTime() {
        return DBUtil.getAskInfoEntityDao().getLastTime(workId, studentId, instructorId);
    }


    /**
     * 从数据库获取数据
     */
    private List<AskInfoEntity> getAskInfoListFromDB() {
        // Clearing first keeps the same list object, so the view sees only the rows now in the
        // database.
        datas.clear();
        datas.addAll(DBUtil.getAskInfoEntityDao().queryByAlId(workId, studentId, instructorId));
        return datas;
    }
}
