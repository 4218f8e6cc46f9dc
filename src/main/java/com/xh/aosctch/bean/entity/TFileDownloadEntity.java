package com.xh.aosctch.bean.entity;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * @Description: 文件下载记录
 */
@Entity
public class TFileDownloadEntity implements Serializable {
    private static final long serialVersionUID = -5709624513288225169L;
    @Id
    private Long id;
    private String fd_key;//url
    private int fd_status;//0-默认文件 1-下载中 2-下载完成 3-已删除

    @Generated(hash = 1076047183)
    public TFileDownloadEntity(Long id, String fd_key, int fd_status) {
        this.id = id;
        this.fd_key = fd_key;
        this.fd_status = fd_status;
    }

    @Generated(hash = 642724302)
    public TFileDownloadEntity() {}

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFd_key() {
        return this.fd_key;
    }

    public void setFd_key(String fd_key) {
        this.fd_key = fd_key;
    }

    public int getFd_status() {
        return this.fd_status;
    }

    public void setFd_status(int fd_status) {
        this.fd_status = fd_status;
    }
    
}
