package com.xh.aosctch.classmanager.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.entity.AnswerAnalyseBean;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the correction list: counts of corrected and uncorrected work, uncorrected student
 * ids, stroke lookup and saving.
 */
public interface ICorrectTopicPresenter extends IBasePresenter {
    /**
     * 查询未批改作业的网络数据
     */
    void getNetWorkForUnCorrectList();

    /**
     * 路由跳转传参
     *
     * @param data 数据
     */
    void parseIntent(Intent data);


    /**
     * 查询批改作业的网络数据
     */
    void getNetWorkForCorrectList();

    /**
     * 获得批改状态
     *
     * @return correctStatus
     */
    int getCorrectStatus();

    /**
     * 得到已批改数量
     * @return Ynumber
     */
    int getCorrectedNum();

    /**
     * 得到未批改数量
     * @return Nnumber
     */
    int getNotCorrectedNum();

    /**
     * 得到未批改学生信息Id集合
     * @return StudentIds
     */
    List<Integer> getStudentIdList();

    /**
     * 跳转到二级页详情页
     * @param position position
     * @param id id
     */
    void jumpToCorrectDetail(int position, int id);

    /**
     * Takes no arguments, so the homework to upload comes from the presenter's own state.
     */
    void upLoadHomeWork();

    /**
     * 获得已见笔迹集合
     * @param stuId 学生id
     * @param sayId 汇报id
     * @return stroke集合
     */
    ArrayList<AnswerAnalyseBean> getAnswerBeans(int stuId, int sayId);

    /**
     * position and topicId pick the question whose teacher strokes are saved.
     */
    void saveTeaStroke(int position, int topicId);
}
