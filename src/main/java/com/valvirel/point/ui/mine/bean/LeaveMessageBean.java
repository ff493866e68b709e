/*
 * Holds one message as seven strings: id, creation time, sender id, sender name, sender photo,
 * type and content. Each getter turns null into an empty string. Callers can use any field without
 * a null check, but they cannot tell an unset field from an empty one.
 */
package com.valvirel.point.ui.mine.bean;

public class LeaveMessageBean {

    private String id;  //	主键
    private String createDate;  //创建时间
    private String sendId;  //发送人id
    private String sendName;  //发送人名称
    /**
     * The photo value is returned unchanged apart from the null rule; no format or address check
     * is made.
     */
    private String sendPhoto;  //发送人头像
    /**
     * The type is a free string, and the values it may take are not defined in this class.
     */
    private String type;  //消息类型
    private String content;  //内容

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate==null?"":createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSendId() {
        return sendId==null?"":sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getSendName() {
        return sendName==null?"":sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getSendPhoto() {
        return sendPhoto==null?"":sendPhoto;
    }

    public void setSendPhoto(String sendPhoto) {
        this.sendPhoto = sendPhoto;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
