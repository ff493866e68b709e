/*
 * Wraps the list of pushed messages from a list response; the getter returns the stored list as it
 * is, which is null when it was never set.
 */
package com.valvirel.point.ui.microservice.information.bean;

import java.util.List;

/**
 * 推送消息列表返回数据
 */
public class MassMessageListData {

    private List<WeixinMassMessage> weixinMassMessageList;//推送消息列表

    public List<WeixinMassMessage> getWeixinMassMessageList() {
        return weixinMassMessageList;
    }

    public void setWeixinMassMessageList(List<WeixinMassMessage> weixinMassMessageList) {
        this.weixinMassMessageList = weixinMassMessageList;
    }
}
