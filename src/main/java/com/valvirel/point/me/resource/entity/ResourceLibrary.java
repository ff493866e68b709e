/*
 * Describes one submitted picture or video entry with its thumbnail and full-size addresses, the
 * adopted address, the reward and the status. String getters return an empty string for null,
 * while getPrice can return null.
 */
package com.valvirel.point.me.resource.entity;

import com.valvirel.point.model.common.BaseEntity;

import java.math.BigDecimal;

/**
 * 资源库中的一条资源（提交的图片/视频）
 */
public class ResourceLibrary extends BaseEntity {
    private String type;             //资源类型，0-图片，1-视频
    private String resourceThumbUrl; //缩略图，"|"分隔
    private String resourceUrl;      //原图/视频，"|"分隔
    private String adoptUrl;         //被采纳的资源
    private BigDecimal price;        //奖励
    private String status;           //状态，"1"-已采纳

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * An unset field comes back as "", which String.split turns into one empty element rather than
     * none. Because split takes a regex, the bar separator must be escaped: "a|b".split("\\|")
     * gives two addresses.
     */
    public String getResourceThumbUrl() {
        return resourceThumbUrl == null ? "" : resourceThumbUrl;
    }

    public void setResourceThumbUrl(String resourceThumbUrl) {
        this.resourceThumbUrl = resourceThumbUrl;
    }

    public String getResourceUrl() {
        return resourceUrl == null ? "" : resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getAdoptUrl() {
        return adoptUrl == null ? "" : adoptUrl;
    }

    public void setAdoptUrl(String adoptUrl) {
        this.adoptUrl = adoptUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
