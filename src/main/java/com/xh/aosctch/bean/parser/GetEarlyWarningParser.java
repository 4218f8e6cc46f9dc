/*
 * A Gson target for an early-warning response: the top-level "data" array is deserialized into a
 * list of GetEarlyWarningBean, read and written through the accessor pair.
 */
package com.xh.aosctch.bean.parser;

import com.google.gson.annotations.SerializedName;
import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;

import java.util.List;

public class GetEarlyWarningParser {

    @SerializedName("data")
    private List<GetEarlyWarningBean> mGetEarlyWarningBean;

    public List<GetEarlyWarningBean> getGetEarlyWarningBean() {
        return mGetEarlyWarningBean;
    }

    public void setGetEarlyWarningBean(List<GetEarlyWarningBean> getEarlyWarningBean) {
        mGetEarlyWarningBean = getEarlyWarningBean;
    }
}
