/*
 * Wraps the list that Gson reads from a response's data key as NoCorrectTopicEntity items. The
 * list stays null if the key is absent.
 */
package com.xh.aosctch.bean.responsebean;

import com.google.gson.annotations.SerializedName;
import com.xh.aosctch.bean.entity.NoCorrectTopicEntity;

import java.util.List;

/**
 * 学规bean类(集合),从服务器获取到的bean类
 */
public class NoCorrectTopicListBean {
    @SerializedName(value = "data")
    private List<NoCorrectTopicEntity> noCorrectTopicEntityList;

    public List<NoCorrectTopicEntity> getNoCorrectTopicEntityList() {
        return noCorrectTopicEntityList;
    }

    public void setNoCorrectTopicEntityList(List<NoCorrectTopicEntity> noCorrectTopicEntityList) {
        this.noCorrectTopicEntityList = noCorrectTopicEntityList;
    }
}
