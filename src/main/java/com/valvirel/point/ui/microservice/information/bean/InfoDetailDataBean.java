/*
 * Carries an information detail response: the source name, the item itself and its comment list.
 * getAppName returns "" for null, while getInfo and getInfoCommentList return whatever was stored,
 * null included.
 */
package com.valvirel.point.ui.microservice.information.bean;

import java.util.List;

/**
 * 资讯详情返回数据
 */
public class InfoDetailDataBean {

    private String appName;//来源（公众号名称）
    private InfoBean info;//资讯详情
    private List<InfoCommentBean> infoCommentList;//评论列表

    public String getAppName() {
        return appName == null ? "" : appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<InfoCommentBean> getInfoCommentList() {
        return infoCommentList;
    }

    public void setInfoCommentList(List<InfoCommentBean> infoCommentList) {
        this.infoCommentList = infoCommentList;
    }
}
