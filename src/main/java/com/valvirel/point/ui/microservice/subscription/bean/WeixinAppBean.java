/*
 * Carries one authorized account's record as plain fields with paired getters and setters: tokens,
 * profile and QR links, signing state and audit fields. Every String getter turns a null field
 * into "", so callers can read any text field without a null check, while every setter stores its
 * argument unchanged, null included. signStatus is the only primitive field; it starts at 0 and is
 * passed through as is. No method reads or changes more than one field, so the setters can be
 * called in any order.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

/**
 * There is no explicit constructor, so a new instance has every String field null and signStatus 0
 * until setters run.
 */
public class WeixinAppBean {

    /**
     * 公众号的接口调用凭据
     */
    private String accessToken;

    /**
     * 授权方别名
     */
    private String alias;

    /**
     * 授权方公众号的appId
     */
    private String appId;

    /**
     * 功能的开通状况
     */
    private String businessInfo;

    /**
     * 创建人
     */
    private String createBy;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 小程序accessToken过期时间
     */
    private String expireTime;

    /**
     * 授权给开发者的权限集列表
     */
    private String functionInfo;

    /**
     * 授权方头像
     */
    private String headImg;

    /**
     * 审核消息类型
     */
    private String infoType;

    /**
     * 授权方昵称
     */
    private String nickName;

    /**
     *  授权企业名称
     */
    private String principalName;

    /**
     * 二维码图片的URL
     */
    private String qrcodeUrl;

    /**
     * 刷新令牌
     */
    private String refreshToken;

    /**
     * 小程序备注
     */
    private String remark;

    /**
     * 授权方公众号类型
     */
    private String serviceTypeInfo;

    /**
     * 小程序分享出去的二维码
     */
    private String shareUrl;

    /**
     * 认证简称
     */
    private String signName;

    /**
     * 失败原因
     */
    private String signReason;

    /**
     * 签约状态
     */
    private int signStatus;

    /**
     * 修改人
     */
    private String updateBy;

    /**
     * 修改时间
     */
    private String updateTime;

    /**
     * 授权方公众号的原始ID
     */
    private String userName;

    /**
     * 授权方认证类型
     */
    private String verifyTypeInfo;

    /**
     * 小程序欢迎语
     */
    private String welcomeMessage;

    /**
     * A never-set token and setAccessToken(null) both come back as "", so code that needs to know
     * whether a token exists must test isEmpty() rather than null; the same holds for every String
     * getter below.
     */
    public String getAccessToken() {
        if (accessToken == null) {
            return "";
        }
        return accessToken;
    }

    /**
     * Stores the argument as given; passing null is allowed and later reads as "" through the
     * getter.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAlias() {
        if (alias ==null){
            return "";
        }
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * For example, after setAppId(null), getAppId() returns "" and getAppId().length() is 0
     * instead of throwing.
     */
    public String getAppId() {
        if (appId == null){
            return "";
        }
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBusinessInfo() {
        if (businessInfo ==null){
            return "";
        }
        return businessInfo;
    }

    public void setBusinessInfo(String businessInfo) {
        this.businessInfo = businessInfo;
    }

    public String getCreateBy() {
        if (createBy == null){
            return "";
        }
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        if (createTime ==null){
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The expiry is kept as raw text and never parsed here, so any comparison with the current
     * time has to parse it at the caller; an unset value reads as "" and has to be handled before
     * parsing.
     */
    public String getExpireTime() {
        if (expireTime == null){
            return "";
        }
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getFunctionInfo() {
        if (functionInfo == null){
            return "";
        }
        return functionInfo;
    }

    public void setFunctionInfo(String functionInfo) {
        this.functionInfo = functionInfo;
    }

    public String getHeadImg() {
        if (headImg == null) {
            return "";
        }
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getInfoType() {
        if (infoType == null){
            return "";
        }
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getNickName() {
        if (nickName == null) {
            return "";
        }
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPrincipalName() {
        if (principalName == null){
            return "";
        }
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getQrcodeUrl() {
        if (qrcodeUrl == null){
            return "";
        }
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    /**
     * Like the access token, a missing refresh token reads as "", so a caller that decides whether
     * to refresh must check for empty text.
     */
    public String getRefreshToken() {
        if (refreshToken == null){
            return "";
        }
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRemark() {
        if (remark ==null){
            return "";
        }
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getServiceTypeInfo() {
        if (serviceTypeInfo == null){
            return "";
        }
        return serviceTypeInfo;
    }

    public void setServiceTypeInfo(String serviceTypeInfo) {
        this.serviceTypeInfo = serviceTypeInfo;
    }

    public String getShareUrl() {
        if (shareUrl == null){
            return "";
        }
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSignName() {
        if (signName == null){
            return "";
        }
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getSignReason() {
        if (signReason == null){
            return "";
        }
        return signReason;
    }

    public void setSignReason(String signReason) {
        this.signReason = signReason;
    }

    /**
     * Unlike the String getters there is no substitution: a bean whose status was never set
     * reports 0, the same as one explicitly set to 0.
     */
    public int getSignStatus() {
        return signStatus;
    }

    /**
     * Any int is accepted; no range of status codes is enforced here.
     */
    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public String getUpdateBy() {
        if (updateBy == null){
            return "";
        }
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        if (updateTime == null){
            return "";
        }
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The null-to-"" rule applies here too, so an unknown original ID reads as empty text.
     */
    public String getUserName() {
        if (userName == null){
            return "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVerifyTypeInfo() {
        if (verifyTypeInfo == null){
            return "";
        }
        return verifyTypeInfo;
    }

    public void setVerifyTypeInfo(String verifyTypeInfo) {
        this.verifyTypeInfo = verifyTypeInfo;
    }

    /**
     * Last of the String getters, with the same rule, so a missing welcome message concatenates as
     * empty text rather than "null".
     */
    public String getWelcomeMessage() {
        if (welcomeMessage == null){
            return "";
        }
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
