/*
 * Holds one service order for the order screens: its type and status codes, two sets of location
 * fields, the price breakdown, images, and the user and point accounts. String getters return an
 * empty string for a null field and BigDecimal getters return zero, so the label and formatting
 * methods can call methods on the results without null checks. getTypeString and getStatusString
 * turn codes into Chinese labels, and the status labels depend on the type. The *String price
 * methods format amounts with a yuan sign after stripping trailing zeros.
 */
package com.valvirel.point.ui.order.bean;

import com.valvirel.point.model.entity.sys.User;

import java.math.BigDecimal;

public class ServiceOrderBean {

    private String id;                //主键
    private String number;            //订单编号
    private String type;                //服务类型(0-到店服务、1-路障救援、10-便宜胎)
    private String serviceName;        //服务名称
    /**
     * These order* location fields are kept apart from province/city/county/detail/lng/lat below,
     * and both sets use the same null-to-empty getters.
     */
    private String orderCity;
    private String orderCounty;
    private String orderProvince;
    private String orderDetail;
    /**
     * Coordinates are primitive doubles, so an unset value reads as 0.0, not null.
     */
    private double orderLng;
    private double orderLat;
    private String paymentStatus;        //支付状态
    private String status;                //服务状态(0-等待审核，1-等待接单，2-等待服务，3-服务完成，4-服务失败, 5-订单取消)
    private String createDate;            //服务时间
    private BigDecimal orderPrice;            //支付金额
    private String carNumber;        //车牌号
    private String appointTime;  //预约时间
    private String remarks;          //预约信息
    private String city;            //市code
    private String county;          //县、区code
    private String detail;          //详细地址
    private String province;        //省code
    private double lng;            //经度
    private double lat;            //纬度
    /**
     * user and point share the User type, and their getters return null when unset, unlike the
     * String getters.
     */
    private User user;                //会员信息
    private User point;               //点部信息
    private String waitAcceptTime;    //接单到期时间
    private String teamPaymentType;
    private String isCommented;

    private String userImages;          //司机上传图片
    private String pointImages;         //点部上传图片
    private BigDecimal discountPrice;         //优惠金额

    private BigDecimal cashPrice;         //卡卷金额

    private BigDecimal pointPrice;         //点数金额

    private BigDecimal pointCost;         //点数价值金额

    /**
     * Button counts are primitive ints and default to 0 when not supplied.
     */
    private int grayBtnNum; //灰色按钮个数
    private int blueBtnNum; //蓝色按钮个数

    private BigDecimal userPrice;         //用户支付金额
    private BigDecimal wayPrice;         //路线服务费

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

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Switches on getType() rather than the field, because a switch on a null String throws a
     * NullPointerException; a null type becomes "" and falls to the default label. For example
     * "10" gives 便宜胎 and "2" gives 未知分类.
     */
    public String getTypeString() {
        switch (getType()) {
            case "0":
                return "到店服务";
            case "1":
                return "路障救援";
            case "10":
                return "便宜胎";
            default:
                return "未知分类";
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPaymentStatus() {
        return paymentStatus == null ? "" : paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    /**
     * The same status codes read differently by type: for type "10" they follow a purchase flow
     * ("1" is 等待发货), and for every other type a service flow ("1" is 等待接单). "5" is 订单取消 in both
     * branches. Any other code, including an empty status, gives 未知状态.
     */
    public String getStatusString() {
        if ("10".equals(getType())) {
            switch (getStatus()) {
                case "0":
                    return "等待付款";
                case "1":
                    return "等待发货";
                case "2":
                    return "等待交易";
                case "3":
                    return "交易成功";
                case "4":
                    return "交易失败";
                case "5":
                    return "订单取消";
                default:
                    return "未知状态";
            }
        } else {
            switch (getStatus()) {
                case "0":
                    return "等待审核";
                case "1":
                    return "等待接单";
                case "2":
                    return "等待服务";
                case "3":
                    return "服务完成";
                case "4":
                    return "服务失败";
                case "5":
                    return "订单取消";
                default:
                    return "未知状态";
            }
        }
    }


    public void setStatus(String status) {
        this.status = status;
    }

    public String getServiceName() {
        return serviceName == null ? "" : serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Returns a new zero when unset; a stored value comes back unstripped, unlike getOrderPrice.
     */
    public BigDecimal getWayPrice() {
        return wayPrice == null ? new BigDecimal("0") : wayPrice;
    }

    public void setWayPrice(BigDecimal wayPrice) {
        this.wayPrice = wayPrice;
    }

    public BigDecimal getUserPrice() {
        return userPrice == null ? new BigDecimal("0") : userPrice;
    }

    /**
     * stripTrailingZeros drops zeros after the point and toPlainString keeps the text out of
     * exponent form: 12.50 gives ￥12.5 and 100.00 gives ￥100, where stripping alone would print
     * 1E+2.
     */
    public String getUserPriceString() {
        return String.format("￥%s", getUserPrice().stripTrailingZeros().toPlainString());
    }

    public void setUserPrice(BigDecimal userPrice) {
        this.userPrice = userPrice;
    }

    public String getTeamPaymentType() {
        return teamPaymentType == null ? "" : teamPaymentType;
    }

    public void setTeamPaymentType(String teamPaymentType) {
        this.teamPaymentType = teamPaymentType;
    }

    public String getWaitAcceptTime() {
        return waitAcceptTime == null ? "" : waitAcceptTime;
    }

    public void setWaitAcceptTime(String waitAcceptTime) {
        this.waitAcceptTime = waitAcceptTime;
    }

    /**
     * May return null; no empty User is substituted.
     */
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getPoint() {
        return point;
    }

    public void setPoint(User point) {
        this.point = point;
    }

    public String getIsCommented() {
        return isCommented == null ? "" : isCommented;
    }

    public void setIsCommented(String isCommented) {
        this.isCommented = isCommented;
    }

    public String getOrderProvince() {
        return orderProvince == null ? "" : orderProvince;
    }

    public void setOrderProvince(String orderProvince) {
        this.orderProvince = orderProvince;
    }

    public String getOrderCity() {
        return orderCity == null ? "" : orderCity;
    }

    public void setOrderCity(String orderCity) {
        this.orderCity = orderCity;
    }

    public String getOrderCounty() {
        return orderCounty == null ? "" : orderCounty;
    }

    public void setOrderCounty(String orderCounty) {
        this.orderCounty = orderCounty;
    }

    public String getOrderDetail() {
        return orderDetail == null ? "" : orderDetail;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public double getOrderLng() {
        return orderLng;
    }

    public void setOrderLng(double orderLng) {
        this.orderLng = orderLng;
    }

    public double getOrderLat() {
        return orderLat;
    }

    public void setOrderLat(double orderLat) {
        this.orderLat = orderLat;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county == null ? "" : county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getAppointTime() {
        return appointTime == null ? "" : appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUserImages() {
        return userImages == null ? "" : userImages;
    }

    public void setUserImages(String userImages) {
        this.userImages = userImages;
    }

    public String getPointImages() {
        return pointImages == null ? "" : pointImages;
    }

    public void setPointImages(String pointImages) {
        this.pointImages = pointImages;
    }

    /**
     * Unlike the other price getters, this strips trailing zeros itself, so 100.00 comes back
     * rescaled as 1E+2, which BigDecimal.toString prints in exponent form.
     */
    public BigDecimal getOrderPrice() {
        return orderPrice == null ? new BigDecimal("0") : orderPrice.stripTrailingZeros();
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice == null ? new BigDecimal("0") : discountPrice;
    }

    /**
     * Puts the minus sign before the yuan sign: 5.00 gives -￥5, and an unset discount gives -￥0.
     */
    public String getDiscountPriceString() {
        return String.format("-￥%s", getDiscountPrice().stripTrailingZeros().toPlainString());
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public BigDecimal getCashPrice() {
        return cashPrice == null ? new BigDecimal("0") : cashPrice;
    }

    /**
     * Same layout as the discount string: 3.50 gives -￥3.5.
     */
    public String getCashPriceString() {
        return String.format("-￥%s", getCashPrice().stripTrailingZeros().toPlainString());
    }

    public void setCashPrice(BigDecimal cashPrice) {
        this.cashPrice = cashPrice;
    }

    public BigDecimal getPointPrice() {
        return pointPrice == null ? new BigDecimal("0") : pointPrice;
    }

    /**
     * No sign is added here: 20.0 gives ￥20.
     */
    public String getPointPriceString() {
        return String.format("￥%s", getPointPrice().stripTrailingZeros().toPlainString());
    }

    public void setPointPrice(BigDecimal pointPrice) {
        this.pointPrice = pointPrice;
    }

    public BigDecimal getPointCost() {
        return pointCost == null ? new BigDecimal("0") : pointCost;
    }

    /**
     * Here the minus sits after the yuan sign, unlike the discount and cash strings: 3.50 gives
     * ￥-3.5.
     */
    public String getPointCostString() {
        return String.format("￥-%s", getPointCost().stripTrailingZeros().toPlainString());
    }

    public void setPointCost(BigDecimal pointCost) {
        this.pointCost = pointCost;
    }

    public int getGrayBtnNum() {
        return grayBtnNum;
    }

    public void setGrayBtnNum(int grayBtnNum) {
        this.grayBtnNum = grayBtnNum;
    }

    public int getBlueBtnNum() {
        return blueBtnNum;
    }

    public void setBlueBtnNum(int blueBtnNum) {
        this.blueBtnNum = blueBtnNum;
    }
}
