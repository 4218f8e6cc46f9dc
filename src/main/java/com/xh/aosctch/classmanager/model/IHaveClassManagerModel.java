package com.xh.aosctch.classmanager.model;

import java.util.ArrayList;

public interface IHaveClassManagerModel {

    interface IHaveClassManagerListener{

        void onGetSyllabusStaSuccess();

        void onGetSyllabusStaFailed(String error);

    }

    /**
     * Success carries no data. Takes a time range plus a list of category ids.
     */
    void doGetNetSyllabusSta(String startTime,String endTime,ArrayList<String> cateIDS,
                             IHaveClassManagerListener listener);

}
