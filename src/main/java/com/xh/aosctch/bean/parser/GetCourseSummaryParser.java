/*
 * A Gson target for a course-summary response: the top-level "data" array is deserialized into a
 * list of GetCourseSummaryBean and exposed through a getter and setter.
 */
package com.xh.aosctch.bean.parser;

import com.google.gson.annotations.SerializedName;
import com.xh.aosctch.bean.responsebean.GetCourseSummaryBean;

import java.util.List;

public class GetCourseSummaryParser {

    @SerializedName("data")
    private List<GetCourseSummaryBean> mGetCourseSummaryBean ;

    public List<GetCourseSummaryBean> getGetCourseSummaryBean() {
        return mGetCourseSummaryBean;
    }

    public void setGetCourseSummaryBean(List<GetCourseSummaryBean> getCourseSummaryBean) {
        mGetCourseSummaryBean = getCourseSummaryBean;
    }
}
