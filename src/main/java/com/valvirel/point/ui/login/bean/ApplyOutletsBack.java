/*
 * Holds the message text of an outlet application result, returned as an empty string when null.
 */
package com.valvirel.point.ui.login.bean;

public class ApplyOutletsBack {
    private String message;

    public String getMessage() {
        String message = this.message;
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
