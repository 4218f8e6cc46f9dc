package com.xh.aosctch.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseItemEntity implements Serializable{

    private static final long serialVersionUID = 6378689686041538712L;
    private Long id;

    /**
     * The annotation sets the JSON key, so the xy_ field names may change but each key string must
     * match the response; a missing key leaves an int at 0 and a String null.
     */
    @SerializedName("iStudentId")
    private int xy_dest_us_id;
    @SerializedName("sMongoId")
    private String xy_server_id;
    @SerializedName("iSenderId")
    private int xy_sender_id;
    @SerializedName("iReceiverId")
    private int xy_receiver_id;
    @SerializedName("sContent")
    private String xy_content;
    /**
     * The send time stays a string exactly as received; nothing here parses it.
     */
    @SerializedName("fSendTime")
    private String xy_time;
    /**
     * No annotation, so Gson reads it under the key xy_stu_id; boxed, so it stays null when absent
     * rather than 0.
     */
    private Integer xy_stu_id;

    public ResponseItemEntity(Long id, int xy_dest_us_id, String xy_server_id, int xy_sender_id, int xy_receiver_id, String xy_content, String xy_time, Integer xy_stu_id) {
        this.id = id;
        this.xy_dest_us_id = xy_dest_us_id;
        this.xy_server_id = xy_server_id;
        this.xy_sender_id = xy_sender_id;
        this.xy_receiver_id = xy_receiver_id;
        this.xy_content = xy_content;
        this.xy_time = xy_time;
        this.xy_stu_id = xy_stu_id;
    }

    public ResponseItemEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getXy_dest_us_id() {
        return xy_dest_us_id;
    }

    public void setXy_dest_us_id(int xy_dest_us_id) {
        this.xy_dest_us_id = xy_dest_us_id;
    }

    public String getXy_server_id() {
        return xy_server_id;
    }

    public void setXy_server_id(String xy_server_id) {
        this.xy_server_id = xy_server_id;
    }

    public int getXy_sender_id() {
        return xy_sender_id;
    }

    public void setXy_sender_id(int xy_sender_id) {
        this.xy_sender_id = xy_sender_id;
    }

    public int getXy_receiver_id() {
        return xy_receiver_id;
    }

    public void setXy_receiver_id(int xy_receiver_id) {
        this.xy_receiver_id = xy_receiver_id;
    }

    public String getXy_content() {
        return xy_content;
    }

    public void setXy_content(String xy_content) {
        this.xy_content = xy_content;
    }

    public String getXy_time() {
        return xy_time;
    }

    public void setXy_time(String xy_time) {
        this.xy_time = xy_time;
    }

    public Integer getXy_stu_id() {
        return xy_stu_id;
    }

    public void setXy_stu_id(Integer xy_stu_id) {
        this.xy_stu_id = xy_stu_id;
    }
}
