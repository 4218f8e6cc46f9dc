/*
 * Declares a model that fetches a month's class schedule; its success callback carries no data,
 * only the signal.
 */
package com.xh.aosctch.classmanager.model;

public interface IClassScheduleModel {

    interface IClassScheduleModelListener{

        void getNetClassScheduleSuccess();

        void getNetClassScheduleFailed(String error);

    }

    void doGetNetClassScheduleData(String monthStr, IClassScheduleModelListener listener);
}
