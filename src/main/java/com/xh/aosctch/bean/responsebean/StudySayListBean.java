/*
 * Gson target whose data array becomes a list of StudySayEntity. There is no setter, and the list
 * stays null when data is missing.
 */
package com.xh.aosctch.bean.responsebean;

import com.google.gson.annotations.SerializedName;
import com.xh.aosctch.bean.entity.StudySayEntity;

import java.util.List;

public class StudySayListBean {

    @SerializedName(value = "data")
    private List<StudySayEntity> studySayEntityList;

    public List<StudySayEntity> getStudySayEntityList() {
        return studySayEntityList;
    }


}
