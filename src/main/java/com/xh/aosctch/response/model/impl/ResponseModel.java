/*
 * Syncs response conversations between the server and the local database, and builds the rows
 * shown for each student. Each network method sends its request bean through HttpBaseReq and
 * parses the JSON array reply with Gson. It stores the rows through the DBUtil DAOs, then reports
 * 1 on success or 2 on failure to the optional CallBack. getResponseDetailList reads only local
 * data, so it reflects whatever initResponseInfo has stored. getResponseItemListFormDb likewise
 * returns only items stored by getResponseItemList or sendSingleResponse under the same user and
 * student pair.
 */
package com.xh.aosctch.response.model.impl;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xh.aosctch.bean.entity.ResponseDetailEntity;
import com.xh.aosctch.bean.entity.ResponseEntity;
import com.xh.aosctch.bean.entity.ResponseItemEntity;
import com.xh.aosctch.bean.entity.TParentEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.requestbean.InitResponseReqBean;
import com.xh.aosctch.bean.requestbean.ReadResponseReqBean;
import com.xh.aosctch.bean.requestbean.SendResponseReqBean;
import com.xh.aosctch.response.model.IResponseModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.util.NumberUtil;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseModel implements IResponseModel {
    @Override
    public void initResponseInfo(String lastReceiverMessageTime, final CallBack callback) {
        InitResponseReqBean reqBean = new InitResponseReqBean();
        reqBean.setLastReceiverTime(lastReceiverMessageTime);
        HttpBaseReq<InitResponseReqBean> req = new HttpBaseReq<>();
        // A service code is passed only when UrlConstants.isUseService is set; otherwise null goes
        // in its place.
        req.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.COURSE_RESPONSE_INIT_RESPONSE, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                List<ResponseEntity> list = new Gson().fromJson(parse, new TypeToken<List<ResponseEntity>>() {
                }.getType());
                // The logged-in user's id comes from shared preferences and decides, for each row,
                // which party the conversation is keyed by.
                int loginId = XHSPUtil.getInt("us_id");
                for (ResponseEntity entity : list) {
                    // updateServiceResponse runs before the fields below are changed, so the DAO
                    // sees the row exactly as the server sent it.
                    DBUtil.getResponseDao().updateServiceResponse(entity);
                    // When the logged-in user sent the message, userId is replaced by receiverId
                    // so the row is keyed by the other party, and its red point is cleared.
                    // Messages from others that arrive with redPoint 0 are stored with 1 instead.
                    if (loginId == entity.getUserId()) {
                        entity.setUserId(entity.getReceiverId());
                        entity.setRedPoint(0);
                    } else if (entity.getRedPoint() == 0) {
                        entity.setRedPoint(1);
                    }
                }
                // Runs after the loop, so the rewritten userId and redPoint values are what get
                // stored.
                DBUtil.getResponseDao().insertOrUpdateAll(list);
                if (callback != null) {
                    callback.back(1, "");
                }
            }

            @Override
            public void failed(int code, String msg) {
                if (callback != null) {
                    // Unlike the other failure paths, the server message is dropped and an empty
                    // string is passed.
                    callback.back(2, "");
                }
            }
        });
    }

    @Override
    public List<ResponseDetailEntity> getResponseDetailList() {
        List<ResponseEntity> responseList = DBUtil.getResponseDao().loadAllBySendTime();
        List<TParentEntity> parentList = DBUtil.getTParentDao().queryAll();
        List<TStudentEntity> studentList = DBUtil.getTStudentDao().queryAll();
        // detailArray is keyed by the student's user id; parentArray is keyed by getKey(parent
        // user id, student id). Together they let each stored message find its row without
        // rescanning detailList.
        SparseArray<ResponseDetailEntity> detailArray = new SparseArray<>();
        List<ResponseDetailEntity> detailList = new ArrayList<>();
        Map<Long, TParentEntity> parentArray = new HashMap<>();
        // Creates one detail row per student, in the order the student DAO returns them; messages
        // never add rows.
        for (TStudentEntity entity : studentList) {
            ResponseDetailEntity detailEntity = new ResponseDetailEntity(entity);
            detailList.add(detailEntity);
            detailArray.append(detailEntity.getUserId(), detailEntity);
        }
        for (TParentEntity entity : parentList) {
            long key = getKey(entity.getPa_us_id(), entity.getPa_st_id());
            parentArray.put(key, entity);
            // A parent is attached only if its student has a row. Relation 0 fills the mother
            // slot, 1 the father slot, and any other value the other slot. A later parent with the
            // same relation overwrites the earlier one.
            ResponseDetailEntity detailEntity = detailArray.get(entity.getPa_st_id());
            if (detailEntity != null) {
                switch (entity.getPa_relation()) {
                    case 0:
                        detailEntity.setMotherRelated(true);
                        detailEntity.setMotherUserId(entity.getPa_us_id());
                        detailEntity.setMotherAvatar(entity.getPa_portrait());
                        break;
                    case 1:
                        detailEntity.setFatherRelated(true);
                        detailEntity.setFatherUserId(entity.getPa_us_id());
                        detailEntity.setFatherAvatar(entity.getPa_portrait());
                        break;
                    default:
                        detailEntity.setOtherRelated(true);
                        detailEntity.setOtherUserId(entity.getPa_us_id());
                        detailEntity.setOtherAvatar(entity.getPa_portrait());
                        break;
                }
                detailEntity.setSubStuId(entity.getPa_st_id());
            }
        }
        for (int i = 0; i < responseList.size(); i++) {
            ResponseEntity entity = responseList.get(i);
            // A message whose studentId matches a stored student is treated as that student's own
            // conversation. Otherwise it is treated as a conversation with one of the student's
            // parents.
            TStudentEntity studentEntity = DBUtil.getTStudentDao().query(Long.valueOf(entity.getStudentId()));
            ResponseDetailEntity detailEntity;
            if (studentEntity != null) {
                // Looked up by the message's userId, which initResponseInfo has already rewritten
                // to the other party for self-sent messages.
                detailEntity = detailArray.get(entity.getUserId());
                if (detailEntity == null) {
                    continue;
                }
                detailEntity.setStuMsg(entity.getContent());
                detailEntity.setShowStuRedPoint(entity.getRedPoint());
                detailEntity.setSubStuId(entity.getUserId());
            } else {
                // The parent is found by the exact (user, student) pair. For example, user 5 and
                // student 7 must match a parent row with pa_us_id 5 and pa_st_id 7.
                long key = getKey(entity.getUserId(), entity.getStudentId());
                TParentEntity parentEntity = parentArray.get(key);
                detailEntity = detailArray.get(entity.getStudentId());
                // Skipping with continue also skips the reordering below, so unmatched messages
                // never move a row.
                if (detailEntity == null || parentEntity == null) {
                    continue;
                }
                detailEntity.setSubStuId(entity.getStudentId());
                // The message lands in the slot matching the parent's relation, but only if that
                // slot was filled in the parent loop (user id above 0). Otherwise it is skipped.
                if (parentEntity.getPa_relation() == 0) {
                    if (detailEntity.getMotherUserId() > 0) {
                        detailEntity.setMotherMsg(entity.getContent());
                        detailEntity.setShowMotherRedPoint(entity.getRedPoint());
                    } else {
                        continue;
                    }
                } else if (parentEntity.getPa_relation() == 1) {
                    if (detailEntity.getFatherUserId() > 0) {
                        detailEntity.setFatherMsg(entity.getContent());
                        detailEntity.setShowFatherRedPoint(entity.getRedPoint());
                    } else {
                        continue;
                    }
                } else {
                    if (detailEntity.getOtherUserId() > 0) {
                        detailEntity.setOtherMsg(entity.getContent());
                        detailEntity.setShowOtherRedPoint(entity.getRedPoint());
                    } else {
                        continue;
                    }
                }
            }
            // Move the entry with the latest message to the top of the list
            int index = detailList.indexOf(detailEntity);
            // Each matched message moves its row to the front, so the row touched by the last
            // message in loadAllBySendTime's order ends first. A row already at index 0 is left in
            // place.
            if (index > 0) {
                detailList.remove(index);
                detailList.add(0, detailEntity);
            }
        }
        return detailList;
    }

    // Combines a parent user id and a student id into one distinct lookup key
    private long getKey(int userId, int stuId) {
        // The user id fills the high 32 bits and the student id the low 32. For example, getKey(5,
        // 7) = 5 × 2^32 + 7 = 21474836487. Masking stuId with 0xffffffffL stops a negative id from
        // sign-extending over the user bits.
        return ((long) userId << 32) | (stuId & 0xffffffffL);
    }

    @Override
    public void getResponseItemList(final int userId, final int stuId, ReadResponseReqBean reqBean, final CallBack callBack) {
        HttpBaseReq<ReadResponseReqBean> req = new HttpBaseReq<>();
        req.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.COURSE_RESPONSE_READ_RESPONSE, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                List<ResponseItemEntity> list = new Gson().fromJson(parse, new TypeToken<List<ResponseItemEntity>>() {
                }.getType());
                // Each item is stamped with the caller's user and student ids. That pair is
                // exactly what getResponseItemListFormDb filters on, so items saved without it
                // would never be read back.
                for (ResponseItemEntity entity : list) {
                    entity.setXy_dest_us_id(userId);
                    entity.setXy_stu_id(stuId);
                }
                DBUtil.getResponseItemDao().insertAll(list);
                if (callBack != null) {
                    callBack.back(1, "");
                }
            }

            @Override
            public void failed(int code, String msg) {
                if (callBack != null) {
                    callBack.back(2, msg);
                }
            }
        });
    }

    @Override
    public List<ResponseItemEntity> getResponseItemListFormDb(int userId, int stuId) {
        // Returns only what was stored locally; it makes no network call, so it is empty until a
        // fetch or send has saved items for this pair.
        return DBUtil.getResponseItemDao().queryAllByUserIdAndStuId(userId, stuId);
    }

    @Override
    public void sendSingleResponse(final SendResponseReqBean reqBean, final CallBack callBack) {
        HttpBaseReq<SendResponseReqBean> req = new HttpBaseReq<>();
        req.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.COURSE_RESPONSE_SEND_RESPONSE, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                List<ResponseItemEntity> list = new Gson().fromJson(parse, new TypeToken<List<ResponseItemEntity>>() {
                }.getType());
                // A null parse result skips storage but still reports success.
                if (list != null) {
                    for (ResponseItemEntity entity : list) {
                        // The request's receiver and student ids are converted to int, so the
                        // echoed items share the key pair used by getResponseItemListFormDb.
                        entity.setXy_dest_us_id(NumberUtil.toInt(reqBean.getReceiverId()));
                        entity.setXy_stu_id(NumberUtil.toInt(reqBean.getStuId()));
                    }
                    DBUtil.getResponseItemDao().insertAll(list);
                }
                if (callBack != null) {
                    callBack.back(1, "");
                }
            }

            @Override
            public void failed(int code, String msg) {
                if (callBack != null) {
                    callBack.back(2, msg);
                }
            }
        });
    }

    @Override
    public void sendResponse(SendResponseReqBean reqBean, final CallBack callBack) {
        HttpBaseReq<SendResponseReqBean> req = new HttpBaseReq<>();
        // Uses the batch endpoint. The reply body is ignored and nothing is written to the
        // database, so sent messages appear locally only after a later fetch.
        req.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.COURSE_RESPONSE_BATCH_SEND_RESPONSE, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                if (callBack != null) {
                    callBack.back(1, "");
                }
            }

            @Override
            public void failed(int code, String msg) {
                if (callBack != null) {
                    callBack.back(2, msg);
                }
            }
        });
    }
}
