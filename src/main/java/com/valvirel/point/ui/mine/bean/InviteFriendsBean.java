/*
 * Carries two QR code address strings and the list of users who joined by invitation. The two
 * addresses read as empty strings when null, while getUserList returns the stored list, which may
 * be null.
 */
package com.valvirel.point.ui.mine.bean;

import java.util.List;

public class InviteFriendsBean {

    private String QRUrl;// 二维码地址
    private String wxAppUrl;// 微信小程序二维码
    private List<InvitationJoinBean> userList;

    public String getQRUrl() {
        return QRUrl==null?"":QRUrl;
    }

    public void setQRUrl(String QRUrl) {
        this.QRUrl = QRUrl;
    }

    public List<InvitationJoinBean> getUserList() {
        return userList;
    }

    public void setUserList(List<InvitationJoinBean> userList) {
        this.userList = userList;
    }

    public String getWxAppUrl() {
        return wxAppUrl==null?"":wxAppUrl;
    }

    public void setWxAppUrl(String wxAppUrl) {
        this.wxAppUrl = wxAppUrl;
    }

}
