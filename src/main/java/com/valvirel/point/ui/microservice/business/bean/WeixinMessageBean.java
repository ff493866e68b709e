/*
 * Holds one chat message between a sender and a receiver, with room for text, an image, a file
 * link with a duration, and a map point given by lat, lng and scale. Sender and receiver each
 * carry a matching id, name and avatar. String getters return an empty string in place of null,
 * and the numeric fields read zero until set, so every getter yields a value. The class keeps no
 * links between fields: it does not decide which of them a message actually uses.
 */
package com.valvirel.point.ui.microservice.business.bean;

public class WeixinMessageBean {
    private String content;

    /**
     * An int that reads 0 when unset; the class gives it no unit and never checks it against
     * fileUrl.
     */
    private int duration;

    private String fileUrl;

    /**
     * id and msgId are two separate long identifiers; each is set on its own and both start at 0.
     */
    private long id;

    private String image;

    /**
     * lat and lng are doubles starting at 0.0, so a message with no location reads as the point
     * 0.0, 0.0 rather than as missing.
     */
    private double lat;

    private double lng;

    private long msgId;

    private String receiveUserAvatar;

    private String receiveUserId;

    private String receiveUserName;

    /**
     * An int with no range check, stored and returned as given.
     */
    private int scale;

    private String sendUserAvatar;

    private String sendUserId;

    private String sendUserName;

    private String targetId;

    /**
     * Kept as a raw string; unlike the tire record's status, no method here maps it to a label.
     */
    private String type;

    private String updateBy;

    private String updateTime;

    private String createBy;

    private String createTime;

    private String remark;

    /**
     * Returns the raw long, 0 when setId was never called.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * As in every String getter of this class, null turns into "", so callers cannot tell a
     * missing value from an empty one.
     */
    public String getContent() {
        if(content == null) return "";
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateBy() {
        if(createBy == null) return "";
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        if(createTime == null) return "";
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFileUrl() {
        if(fileUrl == null) return "";
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getImage() {
        if(image == null) return "";
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getReceiveUserAvatar() {
        if(receiveUserAvatar == null) return "";
        return receiveUserAvatar;
    }

    public void setReceiveUserAvatar(String receiveUserAvatar) {
        this.receiveUserAvatar = receiveUserAvatar;
    }

    public String getReceiveUserId() {
        if(receiveUserId == null) return "";
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getReceiveUserName() {
        if(receiveUserName == null) return "";
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public String getRemark() {
        if(remark == null) return "";
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public String getSendUserAvatar() {
        if(sendUserAvatar == null) return "";
        return sendUserAvatar;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    /**
     * The sender fields mirror the receiver fields one for one and follow the same null-to-empty
     * rule.
     */
    public String getSendUserId() {
        if(sendUserId == null) return "";
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserName() {
        if(sendUserName == null) return "";
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getTargetId() {
        if(targetId == null) return "";
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getType() {
        if(type == null) return "";
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateBy() {
        if(updateBy == null) return "";
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        if(updateTime == null) return "";
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
