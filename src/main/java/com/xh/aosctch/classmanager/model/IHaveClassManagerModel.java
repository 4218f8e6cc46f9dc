package com.xh.aosctch.classmanager.model;

import java.util.ArrayList;

public interface IHaveClassManagerModel {

    interface IHaveClassManagerListener{

        void onGetSyllabusStaSuccess();

        void onGetSyllabusStaFailed(String error);

    }

    /**
     * Success carries no data. Takes a date range plus a list of week days.
     */
    void doGetNetSyllabusSta(String startDate,String endDate,ArrayList<String> weekDays,
                             IHaveClassManagerListener listener);

}
