/*
 * Holds two MessageNoticeBean lists, messageList and noticeList, as plain properties, and either
 * is null until set because no default is assigned.
 */
package com.valvirel.point.ui.message.bean;

import java.util.List;

/**
 * 类（接口）功能描述：消息列表集合
 */
public class MessageNoticeListBean {
    private List<MessageNoticeBean> messageList;
    private List<MessageNoticeBean> noticeList;

    public List<MessageNoticeBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageNoticeBean> messageList) {
        this.messageList = messageList;
    }

    public List<MessageNoticeBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<MessageNoticeBean> noticeList) {
        this.noticeList = noticeList;
    }
}
