/*
 * Fetches a page of say-detail entries from the server and pairs each entry with student data from
 * the local database. getStudySayDetail sorts the page by order, caches only the first page, and
 * hands the sorted list to the CallBack. That list is the input getStudentInfoList expects, which
 * looks up each entry's student by id. No state is kept between calls.
 */
package com.xh.aosctch.classmanager.model.impl;

import android.util.SparseArray;

import com.xh.aosctch.bean.entity.StudySayDetailEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.requestbean.StudySayDetailReqBean;
import com.xh.aosctch.bean.responsebean.StudySayDetailBean;
import com.xh.aosctch.classmanager.model.IStudySayDetailModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.dao.TStudentDao;
import com.xh.common.http.CallBack;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.xhcore.common.util.JsonUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StudySayDetailModel implements IStudySayDetailModel {

    @Override
    public void getStudySayDetail(final StudySayDetailReqBean bean, final CallBack callBack) {
        HttpBaseReq<StudySayDetailReqBean> httpBaseReq = new HttpBaseReq<>();

        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.WORK_LIST_STUDY_SAY_DETAIL,
                bean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String result) {
                        StudySayDetailBean detailBean = JsonUtil.parseObject(result, StudySayDetailBean.class);
                        // A null body, a null list or an empty list all report success with a null
                        // payload, so callers must read null as no data rather than as an error.
                        if (detailBean == null || detailBean.getStudySayEntityList() == null || detailBean.getStudySayEntityList().isEmpty()) {
                            callBack.back(CallBack.TAG_SUCCESS, null);
                        } else {
                            List<StudySayDetailEntity> studySayDetailEntityList = detailBean.getStudySayEntityList();
                            Collections.sort(studySayDetailEntityList, new Comparator<StudySayDetailEntity>() {
                                @Override
                                public int compare(StudySayDetailEntity lhs, StudySayDetailEntity rhs) {
                                    // Sorts by order descending: a smaller lhs order returns 1 and
                                    // moves after rhs, so orders 2, 5, 3 become 5, 3, 2.
                                    return lhs.getOrder() < rhs.getOrder() ? 1 : (lhs.getOrder() > rhs.getOrder() ? -1 : 0);
                                }
                            });
                            // Later pages are still returned to the caller but are never written
                            // to the database.
                            if (bean.getPage() == 1) {//初始化数据，加载第一页数据
                                DBUtil.getStudySayDetailDao().insertAll(studySayDetailEntityList);
                            }
                            callBack.back(CallBack.TAG_SUCCESS, studySayDetailEntityList);
                        }
                    }

                    @Override
                    public void failed(int errorNo, String strMsg) {
                        callBack.back(CallBack.TAG_ERROR, strMsg);
                    }
                });
    }

    /**
     * 获取学生信息列表
     */
    @Override
    public SparseArray<TStudentEntity> getStudentInfoList(List<StudySayDetailEntity> studentSayDetailEntityList) {
        // Stays null for a null or empty input, so callers get null rather than an empty array.
        SparseArray<TStudentEntity> studentEntityList = null;
        if (studentSayDetailEntityList != null && !studentSayDetailEntityList.isEmpty()) {
            TStudentDao tStudentDao = null;
            studentEntityList = new SparseArray<>();

            int length = studentSayDetailEntityList.size();
            TStudentEntity studentEntity;

            for (int i = 0; i < length; i++) {
                if (tStudentDao == null) {
                    tStudentDao = DBUtil.getTStudentDao();
                }
                Long key = studentSayDetailEntityList.get(i).getStudentId();
                studentEntity = tStudentDao.query(key);
                // A student missing from the local table gets a placeholder with the id and a
                // fixed name, so every entry maps to a student.
                if (studentEntity == null) {
                    studentEntity = new TStudentEntity();
                    studentEntity.setId(key);
                    studentEntity.setSt_name("学生姓名");
                }
                // Keyed by list position i, not student id, so array index k matches input entry
                // k, with repeated students included.
                studentEntityList.append(i, studentEntity);
            }
        }

        return studentEntityList;
    }
}
