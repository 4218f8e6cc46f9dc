/*
 * Declares asynchronous fetch, send and delete of instructor comments; fetch and send take the int
 * student id, while delete takes a String infoId.
 */
package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：操作备注的基本信息
 */

public interface IStudentBaseInfoModel {

    void getNetInstructorComment(int stuId, NetResponseCallback callback);

    void sendCommentContent(int stuId, String commentContent, NetResponseCallback callback);

    void deleteComment(String infoId, NetResponseCallback callback);
}
