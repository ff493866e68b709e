/*
 * Describes one mall order for the lists and, through IntegralOrderDetailBean, for the detail
 * page: gift, prices, quantity, receiver and shipping. Null strings read as "", and the three
 * amounts read as a new zero BigDecimal when null, so display code can format them without checks.
 * count is a primitive and reads 0 when absent.
 */
package com.valvirel.point.ui.integralMall.bean;

import java.math.BigDecimal;

/**
 * 积分订单。字符串为 null 时 getter 返回空串；金额为 null 时返回 0。
 */
public class OrderListBean {
    private String id;
    private String number;//订单号
    /**
     * The status is kept as a string, so compare with "0".equals(getStatus()) and similar. A null
     * status reads as "" and matches no status code.
     */
    private String status;//订单状态：0 待发货，1 待收货
    private String statusString;//状态名称
    private String giftName;//商品名称
    private String giftImage;//商品图片，多张以 | 分隔
    private String giftType;//商品类型：2 话费，3 虚拟商品
    private BigDecimal giftPrice;//商品单价
    private BigDecimal price;//成交单价
    /**
     * totalPrice is stored as sent, not computed here. With price 100 and count 2 it holds
     * whatever was set, which need not be 200.
     */
    private BigDecimal totalPrice;//总积分
    private int count;//数量
    private String receiveName;//收件人
    private String receiveMobile;//收件电话
    private String address;//收货地址
    private String expressName;//快递公司
    private String expressNumber;//快递单号
    private String createDate;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusString() {
        return statusString == null ? "" : statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getGiftName() {
        return giftName == null ? "" : giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    /**
     * Returns the joined string; split it with "\\|" to get each image path.
     */
    public String getGiftImage() {
        return giftImage == null ? "" : giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftType() {
        return giftType == null ? "" : giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public BigDecimal getGiftPrice() {
        // Each call builds a fresh zero. Compare amounts with compareTo, not equals, because
        // equals also checks scale: 0 and 0.00 are not equal under equals.
        return giftPrice == null ? new BigDecimal(0) : giftPrice;
    }

    public void setGiftPrice(BigDecimal giftPrice) {
        this.giftPrice = giftPrice;
    }

    public BigDecimal getPrice() {
        return price == null ? new BigDecimal(0) : price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice == null ? new BigDecimal(0) : totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Unlike the amounts, count has no null form and stays 0 until set.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getReceiveName() {
        return receiveName == null ? "" : receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile == null ? "" : receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExpressName() {
        return expressName == null ? "" : expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    /**
     * Reads "" when absent, so isEmpty() on the result tells whether a tracking number is present.
     */
    public String getExpressNumber() {
        return expressNumber == null ? "" : expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    /**
     * Kept as the raw string; it is not parsed into a date here.
     */
    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
