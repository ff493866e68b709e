/*
 * Carries one resource collection request: its title, its text, the kind of media wanted, the
 * reward and the deadline. The string getters turn null into an empty string, and the deadline
 * stays the text it was given because nothing here parses it.
 */
package com.valvirel.point.me.resource.entity;

import com.valvirel.point.model.common.BaseEntity;

import java.math.BigDecimal;

/**
 * 资源征集（需求）
 */
public class ResourceCollection extends BaseEntity {
    private String title;       //标题
    private String content;     //内容
    private String type;        //征集类型，0-图片，1-视频
    private BigDecimal amount;  //奖励金
    private String endDateTime; //截止时间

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

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Unlike the string getters, this returns null when no reward was set, so callers must check
     * it before doing arithmetic.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getEndDateTime() {
        return endDateTime == null ? "" : endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }
}
