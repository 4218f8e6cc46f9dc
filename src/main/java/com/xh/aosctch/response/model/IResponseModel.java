/*
 * Declares the model operations for response conversations. Some methods are asynchronous and
 * report back through a CallBack, and others return lists directly. In ResponseModel, the callback
 * methods make network requests and store the results, and the list-returning methods read that
 * stored data back.
 */
package com.xh.aosctch.response.model;

import com.xh.aosctch.bean.entity.ResponseDetailEntity;
import com.xh.aosctch.bean.entity.ResponseItemEntity;
import com.xh.aosctch.bean.requestbean.ReadResponseReqBean;
import com.xh.aosctch.bean.requestbean.SendResponseReqBean;
import com.xh.common.http.CallBack;

import java.util.List;

public interface IResponseModel {
    void initResponseInfo(String lastReceiverMessageTime, CallBack callBack);

    List<ResponseDetailEntity> getResponseDetailList();

    void getResponseItemList(int userId, int stuId, ReadResponseReqBean reqBean, CallBack callBack);

    List<ResponseItemEntity> getResponseItemListFormDb(int userId, int stuId);

    void sendSingleResponse(SendResponseReqBean sendResponseReqBean, CallBack callBack);

    void sendResponse(SendResponseReqBean reqBean, CallBack callBack);
}
