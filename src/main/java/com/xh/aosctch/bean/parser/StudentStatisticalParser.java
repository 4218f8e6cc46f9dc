/*
 * Gson target that maps the response's data array onto a list of StudentStatisticalInfo; the list
 * stays null until Gson or the setter fills it.
 */
package com.xh.aosctch.bean.parser;

import com.google.gson.annotations.SerializedName;
import com.xh.aosctch.bean.entity.StudentStatisticalInfo;

import java.util.List;

public class StudentStatisticalParser {
    @SerializedName("data")
    List<StudentStatisticalInfo> mStudentStatisticalInfos;

    public List<StudentStatisticalInfo> getStudentStatisticalInfos() {
        return mStudentStatisticalInfos;
    }

    public void setStudentStatisticalInfos(List<StudentStatisticalInfo> studentStatisticalInfos) {
        mStudentStatisticalInfos = studentStatisticalInfos;
    }
}
