/*
 * Declares a model that fetches study-say details through a shared CallBack. It also maps a list
 * of details to students in a SparseArray, which uses int keys.
 */
package com.xh.aosctch.classmanager.model;

import android.util.SparseArray;

import com.xh.aosctch.bean.entity.StudySayDetailEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.requestbean.StudySayDetailReqBean;
import com.xh.common.http.CallBack;

import java.util.List;

public interface IStudySayDetailModel {

    void getStudySayDetail(StudySayDetailReqBean studySayDetailReqBean, final CallBack callback);

    SparseArray<TStudentEntity> getStudentInfoList(List<StudySayDetailEntity> studySayDetailEntityList);

}
