/*
 * Carries one exchange record for the mall's scrolling list: the member's name, avatar and the
 * gift they exchanged. GiftListBean holds these as orderGiftList. Each field has a plain setter,
 * and because the getters turn null into "", views can bind the text directly.
 */
package com.valvirel.point.ui.integralMall.bean;

/**
 * 积分商城中滚动显示的兑换记录。字符串为 null 时 getter 返回空串。
 */
public class ExchangeOrderBean {
    private String userName;//兑换人
    private String userAvatar;//头像
    private String giftName;//兑换的商品

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar == null ? "" : userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getGiftName() {
        return giftName == null ? "" : giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
