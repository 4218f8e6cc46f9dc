/*
 * Declares a model that fetches one page of a student's last topics, whose success reports two
 * minute strings, and a lookup of stored last topics by course id.
 */
package com.xh.aosctch.classmanager.model;

import com.xh.common.db.homework.bean.TLastTopicEntity;

import java.util.List;

public interface ICheckStuHomeworkModel {

    interface GetStuHomeWorkCallBack {

        void getNetSuccess(String studentMinute, String teacherMinute);

        void getNetFailed(String errorStr);

    }

    void getLastTopicList(int studentId, int myCourseId, int coId, int sayId, String schoolTime, int page, GetStuHomeWorkCallBack callback);

    List<TLastTopicEntity> queryAllByMyCoId(int myCoId);
}
