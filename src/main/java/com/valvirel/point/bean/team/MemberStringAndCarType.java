/*
 * Serves two different requests with one type, so a given reply fills only part of it: user for a
 * detail, or memberList, carTypeList and count for a list. Fields a reply does not send stay null,
 * and count stays 0.
 */
package com.valvirel.point.bean.team;

import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.model.entity.sys.User;

import java.util.List;

/**
 * 会员数据：会员详情（getMember）或会员列表与车型（getMemberList）
 */
public class MemberStringAndCarType {
    private User user;//会员详情
    private List<User> memberList;//会员列表
    private List<Dict> carTypeList;//车型
    /**
     * Total number of members, kept apart from memberList, so it need not equal memberList.size().
     */
    private int count;//会员总数

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<User> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<User> memberList) {
        this.memberList = memberList;
    }

    public List<Dict> getCarTypeList() {
        return carTypeList;
    }

    public void setCarTypeList(List<Dict> carTypeList) {
        this.carTypeList = carTypeList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
