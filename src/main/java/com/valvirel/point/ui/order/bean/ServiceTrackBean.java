/*
 * Holds one step in an order's track: the order it belongs to, that order's type and status at the
 * step, a status description, the action code, and any comment text. Every getter turns a null
 * field into an empty string, so callers can compare or display values without null checks. No
 * field is derived from another.
 */
package com.valvirel.point.ui.order.bean;

public class ServiceTrackBean {

    private String id;

    private String createDate;

    /**
     * The id of the order this step belongs to; the getter does not check it against any order.
     */
    private String orderId;
    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 订单状态描述
     */
    private String orderText;

    /**
     * 用户或点部的操作
     */
    private String number;

    private String content;     //评论信息


    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType == null ? "" : orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns only the raw status code; the readable text is carried separately in orderText
     * rather than mapped from the code as ServiceOrderBean does.
     */
    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderText() {
        return orderText == null ? "" : orderText;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
