package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 * Simple message holder; ms_id is a plain int kept apart from the nullable Long id, and ms_content
 * is stored as passed, possibly null.
 */
public class MsgSendEntity implements Serializable {

    private static final long serialVersionUID = -4636854388196781491L;
    private Long id;
    private int ms_id;
    private String ms_content;

    public MsgSendEntity(Long id, int ms_id, String ms_content) {
        this.id = id;
        this.ms_id = ms_id;
        this.ms_content = ms_content;
    }
    public MsgSendEntity() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMs_id() {
        return ms_id;
    }

    public void setMs_id(int ms_id) {
        this.ms_id = ms_id;
    }

    public String getMs_content() {
        return ms_content;
    }

    public void setMs_content(String ms_content) {
        this.ms_content = ms_content;
    }

}
