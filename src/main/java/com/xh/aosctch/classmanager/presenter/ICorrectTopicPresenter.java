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
     * @param hoId 题目id
     * @param index 题目索引
     */
    void jumpToCorrectDetail(int hoId, int index);

    /**
     * Takes no arguments, so the homework to upload comes from the presenter's own state.
     */
    void upLoadHomeWork();

    /**
     * 获得已见笔迹集合
     * @param hoId 题目id
     * @param index 题目索引
     * @return stroke集合
     */
    ArrayList<AnswerAnalyseBean> getAnswerBeans(int hoId, int index);

    /**
     * startPosition and endPosition (both inclusive) pick the questions whose teacher strokes are
     * saved.
     */
    void saveTeaStroke(int startPosition, int endPosition);
}
