/*
 * Carries a list of followed WeChat users together with a total count; allCount is stored
 * independently and is not derived from the list's size.
 */
package com.valvirel.point.ui.microservice.member.bean;

import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;

import java.util.List;

/**
 * 关注用户列表实体类
 */
public class WeixinUserListExcludeTag {
    private int allCount;
    private List<WeixinUserBean> weixinUserList;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public List<WeixinUserBean> getWeixinUserList() {
        return weixinUserList;
    }

    public void setWeixinUserList(List<WeixinUserBean> weixinUserList) {
        this.weixinUserList = weixinUserList;
    }
}
