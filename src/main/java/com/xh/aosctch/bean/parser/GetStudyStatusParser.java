/*
 * A Gson target whose only field takes the response's "data" member as a GetStudyStatusBean, via
 * SerializedName; it stays null when "data" is absent.
 */
package com.xh.aosctch.bean.parser;

import com.google.gson.annotations.SerializedName;
import com.xh.aosctch.bean.responsebean.GetStudyStatusBean;

public class GetStudyStatusParser {

    @SerializedName("data")
    private GetStudyStatusBean mStudyStatusBean;

    public GetStudyStatusBean getStudyStatusBean() {
        return mStudyStatusBean;
    }

    public void setStudyStatusBean(GetStudyStatusBean studyStatusBean) {
        mStudyStatusBean = studyStatusBean;
    }
}
