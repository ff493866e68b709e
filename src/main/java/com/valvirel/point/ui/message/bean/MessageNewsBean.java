/*
 * Wraps one UserNewsBean holding news detail data, with a plain getter and setter.
 */
package com.valvirel.point.ui.message.bean;

import com.valvirel.point.ui.community.bean.UserNewsBean;

/**
 * 类（接口）功能描述：获取的资讯数据
 */
public class MessageNewsBean {
    //资讯详情数据
    private UserNewsBean infoUser;

    public UserNewsBean getInfoUser() {
        return infoUser;
    }

    public void setInfoUser(UserNewsBean infoUser) {
        this.infoUser = infoUser;
    }
}
