package com.xh.aosctch.enroll.ui;

import android.util.SparseArray;

import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

/**
 * Screen contract for student base info, on top of IBaseView.
 */
public interface IStudentBaseInfoView extends IBaseView {
    void setEditTextClear();

    /**
     * The SparseArray holds course lists keyed by int; studentId is passed along with it.
     */
    void refreshView(SparseArray<List<StuCourse>> sparseArray, int studentId);

}
