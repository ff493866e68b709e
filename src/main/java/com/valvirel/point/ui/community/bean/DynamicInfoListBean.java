/*
 * Carries one feed response: the follow list, the short activities and the DynamicInfo posts, plus
 * the viewer's account, user record and a few status strings. List and object getters return
 * whatever was set, possibly null, while the three String getters turn null into an empty string.
 */
package com.valvirel.point.ui.community.bean;

import com.valvirel.point.model.entity.sys.Account;
import com.valvirel.point.model.entity.sys.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情集合
 */
public class DynamicInfoListBean {
    /**
     * Declared as ArrayList, not List like shortActivityList, so its setter only accepts ArrayList
     * instances.
     */
    private ArrayList<FollowBean> attentionList;//关注列表
    private List<ShortActivityBean> shortActivityList;//短活动列表
    /**
     * getInfoList returns this same list object, so adding or removing posts through it changes
     * what this bean holds.
     */
    private ArrayList<DynamicInfo> infoList;//动态详情列表
    private Account userAccount;//用户详情
    private User user;//用户信息
    /**
     * A String code; getInfoBlack returns "" when unset, so a missing value matches no non-empty
     * code.
     */
    private String infoBlack;//是否允许转发、评论
    private String nowDate;//当前时间
    private String logoutMessage;//账户非正常状态提示信息

    public ArrayList<FollowBean> getAttentionList() {
        return attentionList;
    }

    public void setAttentionList(ArrayList<FollowBean> attentionList) {
        this.attentionList = attentionList;
    }

    public List<ShortActivityBean> getShortActivityList() {
        return shortActivityList;
    }

    public void setShortActivityList(List<ShortActivityBean> shortActivityList) {
        this.shortActivityList = shortActivityList;
    }

    public ArrayList<DynamicInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(ArrayList<DynamicInfo> infoList) {
        this.infoList = infoList;
    }

    public Account getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(Account userAccount) {
        this.userAccount = userAccount;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getInfoBlack() {
        return infoBlack == null ? "" : infoBlack;
    }

    public void setInfoBlack(String infoBlack) {
        this.infoBlack = infoBlack;
    }

    public String getNowDate() {
        return nowDate == null ? "" : nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public String getLogoutMessage() {
        return logoutMessage == null ? "" : logoutMessage;
    }

    public void setLogoutMessage(String logoutMessage) {
        this.logoutMessage = logoutMessage;
    }
}
