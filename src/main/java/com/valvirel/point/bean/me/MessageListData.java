/*
 * Wraps the message list of a reply; the getter returns the stored list itself, which stays null
 * if never set.
 */
package com.valvirel.point.bean.me;

import com.valvirel.point.model.entity.sys.Message;

import java.util.List;

public class MessageListData {
    private List<Message> messageList;

    public List<Message> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }
}
