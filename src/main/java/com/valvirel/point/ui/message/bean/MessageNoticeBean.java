/*
 * Holds one notice message: text, time, type, a target id and an optional order with its user.
 * Every string getter returns "" instead of null, so callers can compare and display these fields
 * without null checks. getUser is the one getter that can still return null.
 */
package com.valvirel.point.ui.message.bean;

import com.valvirel.point.model.entity.sys.User;

/**
 * 通知消息（订单、交易、服务、系统）
 */
public class MessageNoticeBean {
    private String id;         //消息ID
    private String title;      //标题
    private String content;    //内容
    private String summary;    //摘要（系统通知显示）
    private String createDate; //时间
    /**
     * Compared as a string; any value other than "1", including a missing one read as "", means
     * there is no detail view.
     */
    private String isDetail;   //是否可查看详情，"1"-可查看
    private String type;       //消息类型（订单类型或系统通知的目标类型）
    /**
     * A plain id string whose meaning depends on type; it reads "" when absent.
     */
    private String target;     //目标ID（动态、话题、评论等）
    private String orderId;    //订单ID
    /**
     * Null when the message has no user, so callers must check it before use.
     */
    private User user;         //订单发布者

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSummary() {
        return summary == null ? "" : summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getIsDetail() {
        return isDetail == null ? "" : isDetail;
    }

    public void setIsDetail(String isDetail) {
        this.isDetail = isDetail;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTarget() {
        return target == null ? "" : target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
