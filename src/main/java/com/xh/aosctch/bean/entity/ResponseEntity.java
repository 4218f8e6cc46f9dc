/*
 * One conversation summary, deserialized by Gson. Each SerializedName maps a server key to a
 * field, for example iSenderId to userId. The id field has no such mapping and acts as the local
 * key. Serializable lets an instance travel in Intents and Bundles.
 */
package com.xh.aosctch.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 会话列表的一条：一次会话最新的一条消息，init-response 返回，存于 ResponseEntityDao。
 */
public class ResponseEntity implements Serializable {

    /**
     * A fixed value keeps serialized instances readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 2417385926478813604L;
    /**
     * A boxed Long, so null can stand for an entity that is not yet stored; Gson reads it only
     * from a key named "id".
     */
    private Long id;
    /**
     * The server's sender id is stored under the name userId.
     */
    @SerializedName("iSenderId")
    private int userId;
    @SerializedName("iReceiverId")
    private int receiverId;
    @SerializedName("iStudentId")
    private int studentId;
    @SerializedName("sContent")
    private String content;
    @SerializedName("fSendTime")
    private String sendTime;
    /**
     * An int flag copied from iRedPoint.
     */
    @SerializedName("iRedPoint")
    private int redPoint;

    /**
     * Full constructor, taking the fields in declaration order.
     */
    public ResponseEntity(Long id, int userId, int receiverId, int studentId, String content, String sendTime, int redPoint) {
        this.id = id;
        this.userId = userId;
        this.receiverId = receiverId;
        this.studentId = studentId;
        this.content = content;
        this.sendTime = sendTime;
        this.redPoint = redPoint;
    }

    /**
     * Lets reflective code create an empty instance and fill it afterwards.
     */
    public ResponseEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getRedPoint() {
        return redPoint;
    }

    public void setRedPoint(int redPoint) {
        this.redPoint = redPoint;
    }
}
