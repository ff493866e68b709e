/*
 * Describes one deleted item listed in the recycle bin: a topic, post, comment or reply. String
 * getters map null to "", while info is returned as stored.
 */
package com.valvirel.point.ui.mine.bean;

import com.valvirel.point.ui.community.bean.DynamicInfo;

/**
 * 回收站的一条记录
 */
public class RecycleBinBean {
    private String id;          //记录ID
    /**
     * Codes are text: compare with "1" to "4" using equals. An unset type reads as "" and matches
     * none.
     */
    private String type;        //类型，1-话题，2-动态，3-评论，4-回复
    /**
     * Only "6" has a stated meaning; an unset value reads as "".
     */
    private String detailType;  //动态详情类型，"6"-视频
    private String title;       //话题标题
    private String content;     //内容
    private String parentName;  //回复的评论人
    private String contentDate; //内容发布时间
    /**
     * Returned as stored with no null mapping, and nothing here ties it to type, so check it
     * before use even when type marks a post.
     */
    private DynamicInfo info;   //动态（类型为动态时）

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetailType() {
        return detailType == null ? "" : detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParentName() {
        return parentName == null ? "" : parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getContentDate() {
        return contentDate == null ? "" : contentDate;
    }

    public void setContentDate(String contentDate) {
        this.contentDate = contentDate;
    }

    public DynamicInfo getInfo() {
        return info;
    }

    public void setInfo(DynamicInfo info) {
        this.info = info;
    }
}
