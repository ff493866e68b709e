/*
 * Holds one message: title, body, type, read flag, linked order and web address. Every getter
 * returns the stored value as it is, so unset fields are null. The flags are strings, so a check
 * such as "unread" must compare with "0" rather than with a number.
 */
package com.valvirel.point.model.entity.sys;

import com.valvirel.point.model.common.BaseEntity;

/**
 * 消息
 */
public class Message extends BaseEntity {
    private String title;//标题
    private String content;//内容
    private String type;//类型：0 网页消息
    private String isRead;//0 未读
    private String orderId;//关联订单
    private String target;//网页地址

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Nothing here ties this address to the type field; the caller decides when to use it.
     */
    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
