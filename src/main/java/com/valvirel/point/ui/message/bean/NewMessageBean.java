/*
 * Holds one like-message record: who liked, when, and which post or comment it refers to, with the
 * post's deletion flag, show type, image and text. Every String getter returns "" in place of
 * null, so callers such as NewSupportMessageAdapter can compare against "", "0" or "1" without
 * null checks. The two CommunityUser getters return the stored value unchanged and may return
 * null. Status, type and flag values are kept as strings, not numbers.
 */
package com.valvirel.point.ui.message.bean;

import com.valvirel.point.ui.community.bean.CommunityUser;

/**
 * 类（接口）功能描述：点赞获取的单个数据
 */
public class NewMessageBean {
    //主键
    private String id;
    //创建时间
    private String createDate;
    //点赞用户
    private CommunityUser user;
    //点赞用户昵称
    private String userName;
    //点赞用户头像路径
    private String userPhoto;
    //类别
    private String type;
    //详情类型
    private String detailType;
    //目标主键
    private String objId;
    //内容
    private String content;
    //接收用户
    private CommunityUser receive;
    //当前阅读状态
    private String status;

    //动态主键
    private String infoId;
    //动态内容条目昵称
    private String infoName;
    //动态图片
    private String infoImage;
    //动态显示方式
    private String infoShowType;
    //动态内容
    private String infoContent;
    //动态删除状态
    private String infoDelFlag;
    //评论删除状态
    private String commentDelFlag;
    //评论内容
    private String commentContent;
    //评论主键
    private String commentId;
    //评论者昵称
    private String commentName;
    //对应首级评论id
    private String firstCommentId;
    //原评论主键id
    private String belongId;

    public String getId() {
        // The same null-to-"" rule repeats in each String getter below.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        // The adapter checks for "" to show its unknown-time text, so null and empty dates are
        // handled alike.
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public CommunityUser getUser() {
        // Unlike the String getters there is no default, so this is null when the sender was never
        // set.
        return user;
    }

    public void setUser(CommunityUser user) {
        this.user = user;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        // The adapter passes this to the URL splicing tool, and "" reaches it when no photo was
        // set.
        return userPhoto == null ? "" : userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetailType() {
        return detailType == null ? "" : detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getObjId() {
        return objId == null ? "" : objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CommunityUser getReceive() {
        // Returns null when no receiver was set, since no default is applied.
        return receive;
    }

    public void setReceive(CommunityUser receive) {
        this.receive = receive;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfoId() {
        // The adapter passes this to clickDynamicInfo, and it is "" when the field was null.
        return infoId == null ? "" : infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoName() {
        return infoName == null ? "" : infoName;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public String getInfoImage() {
        return infoImage == null ? "" : infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public String getInfoShowType() {
        // The adapter reads "0" as no image and "1" as image only, and any other value, including
        // "", as image with play icon.
        return infoShowType == null ? "" : infoShowType;
    }

    public void setInfoShowType(String infoShowType) {
        this.infoShowType = infoShowType;
    }

    public String getInfoContent() {
        return infoContent == null ? "" : infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public String getInfoDelFlag() {
        // The adapter treats only "1" as deleted, so a null flag turned into "" counts as not
        // deleted.
        return infoDelFlag == null ? "" :infoDelFlag;
    }

    public void setInfoDelFlag(String infoDelFlag) {
        this.infoDelFlag = infoDelFlag;
    }

    public String getCommentDelFlag() {
        return commentDelFlag == null ? "" : commentDelFlag;
    }

    public void setCommentDelFlag(String commentDelFlag) {
        this.commentDelFlag = commentDelFlag;
    }

    public String getCommentContent() {
        return commentContent == null ? "" : commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentId() {
        return commentId == null ? "" : commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentName() {
        return commentName == null ? "" : commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public String getFirstCommentId() {
        return firstCommentId == null ? "" : firstCommentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public String getBelongId() {
        return belongId == null ? "" : belongId;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }
}
