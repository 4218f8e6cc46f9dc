/*
 * Declares a model that loads the absent students for a course and school time and flips one
 * student's contact status. Each outcome goes to a listener through one success and one failure
 * callback per operation.
 */
package com.xh.aosctch.classmanager.model;

import com.xh.aosctch.bean.entity.AbsentStudentEntity;

import java.util.List;

public interface IAbsentStudentListModel {

    interface IAbsentStudentListModelListener {
        void onGetNetDataSuccess(List<AbsentStudentEntity> absentStudents);

        void onGetNetDataFailed(String s);

        void onAlterContactStaSuccess();

        void onAlterContactStaFailed(String error);
    }

    void doGetNetData(int courseId, String schoolTime, IAbsentStudentListModelListener listener);

    void doNetAlterContactStatus(AbsentStudentEntity student,IAbsentStudentListModelListener listener);
}
