/*
 * Carries one instructor id, set only by the constructor and written by Gson under iInstructorId;
 * there is no setter or getter.
 */
package com.xh.aosctch.bean.requestbean;

import com.google.gson.annotations.SerializedName;
import com.xh.common.http.BaseReqBean;

public class NoCorrectTopicReqBean extends BaseReqBean {

    /**
     * iInstructorId : 10001
     */

    @SerializedName("iInstructorId")
    private int instructorId;

    public NoCorrectTopicReqBean(int instructorId) {
        this.instructorId = instructorId;
    }
}
