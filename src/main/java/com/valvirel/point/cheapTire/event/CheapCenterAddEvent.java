/*
 * Event carrying a list of special offers, a type string and a position, all set through the
 * constructor and changeable through setters.
 */
package com.valvirel.point.cheapTire.event;

import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.cheapTire.bean.SpecialOffer;

import java.util.List;

/**
 * 新增或修改待发布的特价胎后发出
 */
public class CheapCenterAddEvent extends BaseResponse {
    private List<SpecialOffer> specialOfferList;//特价胎
    private String type;//add 新增，其他为修改
    /**
     * Stored as given, with no range check. For an add it is whatever value the sender passes.
     */
    private int position;//修改的位置

    public CheapCenterAddEvent(List<SpecialOffer> specialOfferList, String type, int position) {
        this.specialOfferList = specialOfferList;
        this.type = type;
        this.position = position;
    }

    public List<SpecialOffer> getSpecialOfferList() {
        return specialOfferList;
    }

    public void setSpecialOfferList(List<SpecialOffer> specialOfferList) {
        this.specialOfferList = specialOfferList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
