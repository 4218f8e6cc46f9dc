package com.xh.aosctch.classmanager.model;

import com.xh.aosctch.bean.entity.SyllabusSubEntity;

import java.util.List;

/**
 * Loads class entries for a start time and hands them to the listener.
 */
public interface IHaveClassForReachModel {

    interface IHaveClassForReachModelListener{

        void onGetNetDataSuccess(List<SyllabusSubEntity> subs);

        void onGetNetDataFailed(String error);

    }

    void doGetNetData(String startTime, boolean isAdjust, IHaveClassForReachModelListener listener);

}
