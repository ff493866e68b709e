/*
 * Holds one message string, such as the sample 积分+2; a null message is read back as an empty
 * string.
 */
package com.valvirel.point.ui.community.bean;

public class SendDynamicSuccessBean {

    /**
     * pointMessage : 积分+2
     */

    private String pointMessage;

    public String getPointMessage() {
        return pointMessage == null ? "" : pointMessage;
    }

    public void setPointMessage(String pointMessage) {
        this.pointMessage = pointMessage;
    }
}
