/*
 * Bundles four user counts with a tag list and a user list. The counts are plain ints that read 0
 * when unset, and nothing here checks that they agree with one another or with the size of the
 * user list. Both lists are stored as given, and their getters return null when they were never
 * set.
 */
package com.valvirel.point.ui.microservice.member.bean;

import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;

import java.util.List;

public class UserManagerData {
    private int allUserCount;//累计用户
    private int addUserCount;//新增用户
    private int cancelUserCount;//取消订阅
    private int attentionUserCount;//关注用户

    //公众号用户相关属性
    private List<TagInfoBean> tagInfoList;//标签列表
    //用户列表
    private List<WeixinUserBean> weixinUserList;

    public int getAllUserCount() {
        return allUserCount;
    }

    public void setAllUserCount(int allUserCount) {
        this.allUserCount = allUserCount;
    }

    public int getAddUserCount() {
        return addUserCount;
    }

    public void setAddUserCount(int addUserCount) {
        this.addUserCount = addUserCount;
    }

    public int getCancelUserCount() {
        return cancelUserCount;
    }

    public void setCancelUserCount(int cancelUserCount) {
        this.cancelUserCount = cancelUserCount;
    }

    public int getAttentionUserCount() {
        return attentionUserCount;
    }

    public void setAttentionUserCount(int attentionUserCount) {
        this.attentionUserCount = attentionUserCount;
    }

    public List<TagInfoBean> getTagInfoList() {
        return tagInfoList;
    }

    public void setTagInfoList(List<TagInfoBean> tagInfoList) {
        this.tagInfoList = tagInfoList;
    }

    public List<WeixinUserBean> getWeixinUserList() {
        return weixinUserList;
    }

    public void setWeixinUserList(List<WeixinUserBean> weixinUserList) {
        this.weixinUserList = weixinUserList;
    }
}
