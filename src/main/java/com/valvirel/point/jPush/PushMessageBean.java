/*
 * Holds the extras of a custom pass-through message, parsed by PushMessageReceiver.receiveMessage.
 * The receiver matches messageType against PushMessageType and passes the other two values on in a
 * NoticeEvent.
 */
package com.valvirel.point.jPush;

/**
 * Describe 消息推送
 */
public class PushMessageBean {

    /**
     * messageType : 1
     * messageValue : 2018042640H0069
     * pointMessage : 2018042640H0069
     */

    private String messageType;
    private String messageValue;
    private String pointMessage;

    public String getMessageType() {
        // Returning "" keeps the equals checks in receiveMessage free of null checks.
        return messageType == null ? "" : messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageValue() {
        return messageValue == null ? "" : messageValue;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }

    public String getPointMessage() {
        return pointMessage == null ? "" : pointMessage;
    }

    public void setPointMessage(String pointMessage) {
        this.pointMessage = pointMessage;
    }
}
