/*
 * Holds one daily statistics record for an app: its id and name plus four integer counts, each
 * read and written through plain getters and setters.
 */
package com.valvirel.point.ui.microservice.bean;

public class WeixinDailyDataBean {

    private String appId;
    private String appName;
    /**
     * Counts are primitive ints and read as 0 when never set.
     */
    private int appointedCount;
    private int commentCount;
    private int newUser;
    private int rescueCount;

    public String getAppId() {
        // A null id is returned as an empty string, so callers never receive null; appName follows
        // the same rule.
        return appId == null ? "" : appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName == null ? "" : appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getAppointedCount() {
        return appointedCount;
    }

    public void setAppointedCount(int appointedCount) {
        this.appointedCount = appointedCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getNewUser() {
        return newUser;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public int getRescueCount() {
        return rescueCount;
    }

    public void setRescueCount(int rescueCount) {
        this.rescueCount = rescueCount;
    }
}
