/*
 * One shopping cart line: the offered tire, how many are wanted, and whether it is ticked for
 * checkout.
 */
package com.valvirel.point.cheapTire.bean;

/**
 * 购物车中的一项
 */
public class TireCartBean {
    private String id;
    private SpecialOffer specialOffer;//商品
    private int count;//数量
    /**
     * Stored as an int flag rather than a boolean, so values other than 0 and 1 are not turned
     * away here.
     */
    private int choosed;//1 选中，0 未选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SpecialOffer getSpecialOffer() {
        return specialOffer;
    }

    public void setSpecialOffer(SpecialOffer specialOffer) {
        this.specialOffer = specialOffer;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getChoosed() {
        return choosed;
    }

    public void setChoosed(int choosed) {
        this.choosed = choosed;
    }
}
