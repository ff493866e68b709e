/*
 * Response listing all official-account users, with a total count and the list of users returned.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;
import java.util.List;

/**
 * 全部公众号用户返回数据
 */
public class SearchAllWeixinUser {

    /**
     * Set separately from the list, so it can be larger than weixinUserList.size(), for example
     * when only one page of users is returned.
     */
    private int allCount;//用户总数
    private List<WeixinUserBean> weixinUserList;//用户列表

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
