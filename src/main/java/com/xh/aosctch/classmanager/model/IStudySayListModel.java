/*
 * Declares a model that requests a study-say list through a shared CallBack and also returns a
 * list of study-say entries directly.
 */
package com.xh.aosctch.classmanager.model;

import com.xh.aosctch.bean.entity.StudySayEntity;
import com.xh.aosctch.bean.requestbean.StudySayListReqBean;
import com.xh.common.http.CallBack;

import java.util.List;

public interface IStudySayListModel {

    void getStudySayList(StudySayListReqBean studySayListReqBean, final CallBack callback);

    List<StudySayEntity> getStudySayListFormDb();

}
