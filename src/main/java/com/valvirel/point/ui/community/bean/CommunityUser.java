/*
 * Serializable holder for a community user's ID, nickname, avatar and bio. Every getter returns an
 * empty string in place of a null field, so callers can bind the values straight into views
 * without null checks.
 */
package com.valvirel.point.ui.community.bean;

import java.io.Serializable;

/**
 * 社区用户信息（动态发布人、评论人、转发原作者等）
 */
public class CommunityUser implements Serializable {
    private String id;          //用户ID
    private String name;        //昵称
    private String photo;       //头像
    private String signature;   //个人简介

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSignature() {
        return signature == null ? "" : signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
