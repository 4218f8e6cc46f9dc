/*
 * Declares a student profile presenter that reads the Intent and exposes the student's name,
 * grade, school and portrait. It also loads, adds and deletes instructor comments.
 */
package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.entity.InstructorEvaluateEntity;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.HashMap;
import java.util.List;

public interface IStudentBaseInfoPresenter extends IBasePresenter {
    void getNetInstructorComment();
    void sendCommentContent(String commentContent);
    void getIntentFromSuper(Intent intent);
    String getStuName();
    String getStuGrade();
    String getStuSchoolName();
    String getStuPortrait();
    /**
     * Each map holds one row of subject and self-assessment values as String key and value pairs.
     */
    List<HashMap<String, String>> getSubAndSelfAss();
    List<InstructorEvaluateEntity> getInstructorComments();
    /**
     * Deletes by the comment's String number, not by its position in getInstructorComments.
     */
    void exeDeleteComment(String commentNo);
}
