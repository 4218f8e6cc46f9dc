/*
 * Presenter for the question-area list. Before each fetch it reloads the students known to
 * StudentManager. It then asks the model for questions filtered by status and student ids, and on
 * success only tells the view to refresh. The rows themselves are read from the local database
 * through getLists. search first turns a student name into a comma-separated list of matching ids,
 * then fetches in the same way.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.text.TextUtils;

import com.xh.aosctch.bean.entity.AskListItemEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.enroll.model.IAskAreaModel;
import com.xh.aosctch.enroll.model.impl.AskAreaModel;
import com.xh.aosctch.enroll.presenter.IAskAreaPresenter;
import com.xh.aosctch.enroll.ui.IAskAreaView;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 疑问区首页
 *
 */
public class AskAreaPresenter extends XhBasePresenter<IAskAreaView> implements IAskAreaPresenter {

    private IAskAreaModel mIAskAreaModel = new AskAreaModel();

    /**
     * Cache used by name search; reloaded on every fetch and never null after initStudents.
     */
    private List<TStudentEntity> students;

    /**
     * 获取学生的问题提问记录
     * @param status 问题标识
     * @param studentId 学生id
     */
    @Override
    public void getStudentAskList(final int status, String studentId) {
        // Refreshing here means a later search matches names against the current student list.
        initStudents();
        mView.showProgress();
        mIAskAreaModel.getStudentAskList(status, studentId, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if(null!=mView){
                    mView.hideProgress();
                    mView.refreshView();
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

    private void initStudents(){
        students = StudentManager.getInstance().getStudents();
        if(students == null){
            students = new ArrayList<TStudentEntity>();
        }
    }

    /**
     * 获取本地问题区数据
     */
    @Override
    public List<AskListItemEntity> getLists(int statusFlag) {
        return DBUtil.getAskListItemDao().queryByStatus(statusFlag);
    }

    /**
     * 根据学生姓名进行查询
     *
     * @param status 问题类型
     * @param name   学生姓名
     */
    @Override
    public void search(int status, String name) {
        if (Utils.containsEmoji(name)) {
            CustomToastUtil.showInfoToast("暂不支持Emoji表情!");
            mView.clearInputText();
            return;
        }
        // An empty name sends an empty id string. A name that matches no student is sent as-is in
        // place of ids.
        String stuIds = "";
        if (!TextUtils.isEmpty(name)) {
            stuIds = getStudentIdByName(name);
            if ("".equals(stuIds)) {
                stuIds = name;
            }
        }
        getStudentAskList(status, stuIds);
    }

    /**
     * Substring match on each student's name. For example, if the students with ids 3 and 7 both
     * have names containing the text, the result is "3,7". With no match the result is "".
     */
    private String getStudentIdByName(String name) {
        StringBuilder stuIdsStr = new StringBuilder();
        for (int i = 0; i < students.size(); i++) {
            TStudentEntity tempStudent = students.get(i);
            if (tempStudent.getSt_name().contains(name)) {
                String stuId = String.valueOf(tempStudent.getId());
                if (!stuIdsStr.toString().equals("")) {
                    stuIdsStr.append(",");
                }
                stuIdsStr.append(stuId);
            }
        }
        return stuIdsStr.toString();
    }
}
