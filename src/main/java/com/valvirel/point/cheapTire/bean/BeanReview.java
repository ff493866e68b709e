/*
 * Carries the offers awaiting review and their publishers as two separate lists. Nothing in the
 * bean links an offer to its user, so matching them is left to the reader.
 */
package com.valvirel.point.cheapTire.bean;

import com.valvirel.point.model.entity.sys.User;

import java.util.List;

/**
 * 特价胎审核列表
 */
public class BeanReview {
    private List<SpecialOffer> specialOfferList;//待审核的特价胎
    private List<User> userList;//发布人

    public List<SpecialOffer> getSpecialOfferList() {
        return specialOfferList;
    }

    public void setSpecialOfferList(List<SpecialOffer> specialOfferList) {
        this.specialOfferList = specialOfferList;
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }
}
