package com.xh.aosctch.classmanager.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.CorrectTopicBean;
import com.xh.common.db.dao.TCorrectAnswerDao;
import com.xh.common.util.CallBack;
import com.xh.questiontype.bean.QTQuestion;
import com.xh.xhcore.common.base.IBasePresenter;

/**
 * Contract for the correction detail screen: moving between questions, loading student strokes,
 * and saving teacher strokes, with the save result reported through CallBack.
 */
public interface ICorrectTopicDetailPresenter extends IBasePresenter {

    /**
     * 处理Intent
     */
    boolean parseIntent(Intent intent);

    /**
     * 上一题
     *
     * @return true or false
     */
    boolean preTopic();

    /**
     * 下一题
     *
     * @return true or false
     */
    boolean nextTopic();

    /**
     * 获取当前作业
     *
     * @return 作业Bean
     */
    CorrectTopicBean getCorrectTopicBean();

    /**
     * 获取当前题目
     *
     * @return QTQuestion
     */
    QTQuestion getCurrentQTQuestion();


    /**
     * 得到本地学生笔迹
     */
    void getStudentLocalStroke();

    /**
     * 得到本地老师笔迹的dao类
     *
     * @return dao
     */
    TCorrectAnswerDao getCorrectAnswerDao();

    /**
     * 保存老师笔迹
     */
    void saveTeaStroke(QTQuestion question, boolean showProgress, CallBack callBack);
}
