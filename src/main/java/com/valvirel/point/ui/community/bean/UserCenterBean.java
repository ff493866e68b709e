/*
 * Bundles three views of one user: community statistics in infoUser, a community user object and
 * an account object. No getter substitutes a default, so each returns null if its part was not
 * set; the sample above shows only infoUser.
 */
package com.valvirel.point.ui.community.bean;

import com.valvirel.point.model.entity.sys.Account;

/**
 * @Description 用户中心
 */
public class UserCenterBean {

    /**
     * infoUser : {"id":"c9e685e85af111e8816900163e023d7c","attentionCount":3,"isComment":"1","isChat":"1","locationFlag":"1","fansCount":1,"infoCount":6,"topicCount":0,"infoTopicCount":0,"helpCount":0,"commentCount":1,"allInfoCount":7,"unreadCommentCount":5,"unreadForwardCount":18,"unreadSupportCount":2,"unreadAttentionCount":1,"unreadIssueCount":0,"unreadTopicCount":22}
     */

    private UserNewsBean infoUser;
    private CommunityUser user;
    private Account userAccount;

    public Account getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(Account userAccount) {
        this.userAccount = userAccount;
    }

    public UserNewsBean getInfoUser() {
        return infoUser;
    }

    public void setInfoUser(UserNewsBean infoUser) {
        this.infoUser = infoUser;
    }

    public CommunityUser getUser() {
        return user;
    }

    public void setUser(CommunityUser user) {
        this.user = user;
    }

}
