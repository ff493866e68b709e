/*
 * Holds one invited user's record as five strings: id, creation date, login name, user type and
 * invite id. Every getter maps null to an empty string, so an unset field and an empty one read
 * the same.
 */
package com.valvirel.point.ui.mine.bean;

public class InvitationJoinBean {

    private String id;  //	用户编号
    /**
     * The creation time is kept as a plain string; no date format is checked or parsed here.
     */
    private String createDate;  //创建时间
    private String loginName;  //登录名
    private String userType;  //用户类型
    private String inviteId;

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate==null?"":createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getLoginName() {
        return loginName==null?"":loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserType() {
        return userType==null?"":userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getInviteId() {
        return inviteId==null?"":inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }
}
