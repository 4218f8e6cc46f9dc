package com.xh.aosctch.classmanager.model;

import com.xh.aosctch.bean.entity.SyllabusSubEntity;

import java.util.List;

/**
 * Loads class entries for a month and hands them to the listener.
 */
public interface IHaveClassForReachModel {

    interface IHaveClassForReachModelListener{

        void onGetNetDataSuccess(List<SyllabusSubEntity> time);

        void onGetNetDataFailed(String error);

    }

    void doGetNetData(String monthStr, boolean isRefresh, IHaveClassForReachModelListener listener);

}
