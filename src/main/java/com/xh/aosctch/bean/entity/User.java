/*
 * Entity whose only field is a nullable Long key; the empty constructor allows reflective
 * creation.
 */
package com.xh.aosctch.bean.entity;

/**
 * 用户表的实体。DaoMaster 登记了 UserDao，此表只有主键。
 */
public class User {
    private Long id;

    public User(Long id) {
        this.id = id;
    }

    public User() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
