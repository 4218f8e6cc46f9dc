/* Stand-in for the maker's questiontype library (not available): one student's answers to a question. Written from this project's callers. */
package com.xh.questiontype.bean;

import android.util.SparseArray;

/** The student's name and answers, keyed by answer index. */
public class QTStudentAnswerEntity {
    private String stuName;
    private SparseArray<QTResultEntity> resultEntitySparseArray;

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public SparseArray<QTResultEntity> getResultEntitySparseArray() {
        return resultEntitySparseArray;
    }

    public void setResultEntitySparseArray(SparseArray<QTResultEntity> resultEntitySparseArray) {
        this.resultEntitySparseArray = resultEntitySparseArray;
    }
}
