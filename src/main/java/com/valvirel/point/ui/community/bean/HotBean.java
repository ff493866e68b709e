/*
 * Holds one hot-topic record: an id, a name, a type, two date strings and four counters. String
 * getters turn a null field into an empty string, so callers can show or compare them without null
 * checks. The int counters read as 0 when never set.
 */
package com.valvirel.point.ui.community.bean;

/**
 * 热点
 */
public class HotBean {
    /**
     * hotId : 57d64a703fe14e6295988f03df9cffd3
     * hotName : 日本将【海底捞】指定为第5代密接接触者，你怎么看？
     * hotType : 1
     * hotDate : 2021-11-23
     * recordCount : 13
     * forwardCount : 0
     * commentCount : 0
     * supportCount : 0
     * publishDate : 2020-07-22
     */

    private String hotId;
    private String hotName;
    private String hotType;
    /**
     * Dates are kept as raw strings in the yyyy-MM-dd shape of the sample above, and nothing here
     * parses or checks them.
     */
    private String hotDate;
    /**
     * The four counters are primitive ints, so an absent value reads as 0 and cannot be told apart
     * from a real zero.
     */
    private int recordCount;
    private int forwardCount;
    private int commentCount;
    private int supportCount;
    private String publishDate;

    public String getHotId() {
        // Null maps to "", so an unset id looks the same as an empty one.
        return hotId == null ? "" : hotId;
    }

    public void setHotId(String hotId) {
        this.hotId = hotId;
    }

    public String getHotName() {
        return hotName == null ? "" : hotName;
    }

    public void setHotName(String hotName) {
        this.hotName = hotName;
    }

    public String getHotType() {
        return hotType == null ? "" : hotType;
    }

    public void setHotType(String hotType) {
        this.hotType = hotType;
    }

    public String getHotDate() {
        return hotDate == null ? "" : hotDate;
    }

    public void setHotDate(String hotDate) {
        this.hotDate = hotDate;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public String getPublishDate() {
        return publishDate == null ? "" : publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }
}
