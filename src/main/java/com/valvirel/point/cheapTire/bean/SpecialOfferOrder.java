/*
 * Holds one special-offer tire order as a plain data bean: setters store raw values and getters
 * hand them back in display-ready form. String getters replace null with an empty string, except
 * the payment time, which falls back to "无" (none). Money amounts are stored as BigDecimal but
 * read back as plain strings with trailing zeros removed. A null amount reads as "0", except the
 * service price, which reads as "". The four *String methods turn the coded setup type, delivery
 * method, order status and cost-bearer type into Chinese labels. They read the raw fields, so
 * those fields must be set first.
 */
package com.valvirel.point.cheapTire.bean;

import java.math.BigDecimal;

/**
 * Has only the implicit no-argument constructor, so every reference field starts null and every
 * int field starts at 0 until a setter runs. No setter checks a value against the code sets listed
 * beside the fields.
 */
public class SpecialOfferOrder {

    /**
     * Identifier and creation date are kept as strings exactly as given; no parsing or format
     * check happens in this class.
     */
    private String id;
    private String createDate;
    private String number;// 订单编号
    private String status;// 状态 0/1/2/3/4/5 待付款/待发货/待交易/交易成功/交易失败/取消
    private String name;// 用户姓名
    private String mobile;// 用户电话
    private String userImage;// 头像路径
    private String pointName;// 出售店铺名称
    private String pointMobile;// 出售店铺电话
    private String brand;// 商品牌子
    private String standard;// 商品规格
    private int count;// 商品数量
    private String deep;// 商品胎纹深度
    private String deliveryCity;
    private String type;// 订单类型 0买家承担费用/1卖家承担费用/2平台承担费用
    private String paymentStatus;// 支付状态
    private String pointPaymentstatus;//商家的协议支付状态
    private String receiveProvince;// 收货省
    private String receiveCity;// 收货市
    private String receiveCounty;// 收货县
    private String receiveDetail;// 收货地址
    private String receiveName;// 收货人姓名
    private String receiveMobile;// 收货人电话
    private String dedupKey;
    private String user_id;
    private String point_id;
    private String specialOffer_id;
    private String paymentTime;// 支付时间
    private String isCommented;// 是否已评论
    private String isTest;// 是否为测试数据
    private String tireNumber;//胎编号
    private String logisticsName;//物流公司名
    private String logisticsNumber;//物流单号
    private String logisticsPhoto;//物流图片

    /**
     * BigDecimal holds these amounts exactly in decimal. Each getter returns a plain-notation
     * string, so a caller that needs to compute with an amount cannot get the BigDecimal back from
     * this class.
     */
    private BigDecimal price;// 全部价格
    private BigDecimal orderPrice;// 订单金额
    private BigDecimal onlinePrice;// 在线付款
    private BigDecimal officePrice;// 当面付款
    private BigDecimal servicePrice;// 技术服务费
    private BigDecimal patchPrice;// 补贴金额
    private BigDecimal pursePrice;// 钱包支付
    private BigDecimal discountPrice;// 已优惠
    private BigDecimal userPrice;// 实付金额
    private BigDecimal pointPrice;// 商家收款
    private BigDecimal logisticsPrice;

    private String setupType;// 安装类型0到店安装/1上门安装/2无需安装
    private String sendType;// 配送方式1送货上门/0到店自取
    private String photo;//照片
    private String paymentType;

    /**
     * Both counters are plain ints that start at 0 and are stored and returned unchanged, with no
     * range check.
     */
    private int grayBtNum;
    private int blueBtNum;

    private String reason;
    private String pointImage;
    /**
     * Unlike the string getters, getPoint returns this reference as stored, so it is null until
     * setPoint is called.
     */
    private Point point;
    /**
     * Distances are ints defaulting to 0; the class does no unit conversion or calculation on
     * them.
     */
    private int distance;
    private int naviDistance;
    /**
     * Lower and upper amounts are stored independently, with no ordering between them enforced,
     * and both read as "0" when unset.
     */
    private BigDecimal startPrice;
    private BigDecimal endPrice;
    /**
     * Returns "" in place of null so callers can compare or concatenate without a null check. The
     * same pattern is used by every String getter except getPaymentTime.
     */
    public String getSetupType() {
        return setupType == null ? "" : setupType;
    }

    /**
     * Switches on the raw field, not on getSetupType, so a null setupType makes the switch throw
     * NullPointerException. "0", "1" and "2" give their install labels; any other value, including
     * "", gives an empty string.
     */
    public String getSetupTypeString() {
        switch (setupType) {
            case "0":
                return "到店安装";
            case "1":
                return "上门安装";
            case "2":
                return "无需安装";
            default:
                return "";
        }
    }

    /**
     * Stores the code unchecked; a value outside "0" to "2" is kept and later maps to an empty
     * label.
     */
    public void setSetupType(String setupType) {
        this.setupType = setupType;
    }

    public String getSendType() {
        return sendType == null ? "" : sendType;
    }

    /**
     * Same mapping style as getSetupTypeString: it reads sendType directly, so the field must be
     * non-null. "0" is store pickup, "1" is home delivery, and anything else yields "".
     */
    public String getSendTypeString() {
        switch (sendType) {
            case "0":
                return "到店自取";
            case "1":
                return "送货上门";
            default:
                return "";
        }
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getPaymentType() {
        return paymentType == null ? "" : paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getNaviDistance() {
        return naviDistance;
    }

    public void setNaviDistance(int naviDistance) {
        this.naviDistance = naviDistance;
    }

    public String getReason() {
        return reason==null?"":reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPointImage() {
        return pointImage == null ? "" : pointImage;
    }

    public void setPointImage(String pointImage) {
        this.pointImage = pointImage;
    }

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

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    /**
     * Turns the status code into its label. Unlike the setup and delivery mappings, an unmatched
     * code such as "6" or "" yields the unknown-status label rather than an empty string. A null
     * status throws NullPointerException from the switch.
     */
    public String getStatusString() {
        switch (status) {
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
    }

    /**
     * Accepts any string, including null; getStatus hides a null as "", but getStatusString does
     * not.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserImage() {
        return userImage == null ? "" : userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getPointName() {
        return pointName == null ? "" : pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointMobile() {
        return pointMobile == null ? "" : pointMobile;
    }

    public void setPointMobile(String pointMobile) {
        this.pointMobile = pointMobile;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getStandard() {
        return standard == null ? "" : standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDeep() {
        return deep == null ? "" : deep;
    }

    public void setDeep(String deep) {
        this.deep = deep;
    }

    public String getDeliveryCity() {
        return deliveryCity == null ? "" : deliveryCity;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Labels who bears the cost for codes "0" to "2". Any other non-null code yields the
     * unknown-data label, and a null type throws, as in the other switch methods.
     */
    public String getTypeString() {
        switch (type) {
            case "0":
                return "买家承担";
            case "1":
                return "卖家承担";
            case "2":
                return "平台承担";
            default:
                return "未知数据";
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPaymentStatus() {
        return paymentStatus == null ? "" : paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPointPaymentstatus() {
        return pointPaymentstatus == null ? "" : pointPaymentstatus;
    }

    public void setPointPaymentstatus(String pointPaymentstatus) {
        this.pointPaymentstatus = pointPaymentstatus;
    }

    public String getReceiveProvince() {
        return receiveProvince == null ? "" : receiveProvince;
    }

    public void setReceiveProvince(String receiveProvince) {
        this.receiveProvince = receiveProvince;
    }

    public String getReceiveCity() {
        return receiveCity == null ? "" : receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public String getReceiveCounty() {
        return receiveCounty == null ? "" : receiveCounty;
    }

    public void setReceiveCounty(String receiveCounty) {
        this.receiveCounty = receiveCounty;
    }

    public String getReceiveDetail() {
        return receiveDetail == null ? "" : receiveDetail;
    }

    public void setReceiveDetail(String receiveDetail) {
        this.receiveDetail = receiveDetail;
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

    public String getDedupKey() {
        return dedupKey == null ? "" : dedupKey;
    }

    public void setDedupKey(String dedupKey) {
        this.dedupKey = dedupKey;
    }

    /**
     * The three *_id links are raw string keys. Their getters return "" when unset, which a caller
     * cannot tell apart from an id actually set to "".
     */
    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPoint_id() {
        return point_id == null ? "" : point_id;
    }

    public void setPoint_id(String point_id) {
        this.point_id = point_id;
    }

    public String getSpecialOffer_id() {
        return specialOffer_id == null ? "" : specialOffer_id;
    }

    public void setSpecialOffer_id(String specialOffer_id) {
        this.specialOffer_id = specialOffer_id;
    }

    /**
     * The only String getter with a non-empty fallback: an order with no payment time set reads as
     * "无" (none) instead of "".
     */
    public String getPaymentTime() {
        return paymentTime == null ? "无" : paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getIsCommented() {
        return isCommented == null ? "" : isCommented;
    }

    public void setIsCommented(String isCommented) {
        this.isCommented = isCommented;
    }

    public String getIsTest() {
        return isTest == null ? "" : isTest;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    public String getTireNumber() {
        return tireNumber == null ? "":tireNumber;
    }

    public void setTireNumber(String tireNumber) {
        this.tireNumber = tireNumber;
    }

    public String getLogisticsName() {
        return logisticsName == null ? "":logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsNumber() {
        return logisticsNumber == null ? "":logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public String getLogisticsPhoto() {
        return logisticsPhoto == null ? "":logisticsPhoto;
    }

    public void setLogisticsPhoto(String logisticsPhoto) {
        this.logisticsPhoto = logisticsPhoto;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * stripTrailingZeros drops the extra scale and toPlainString avoids exponent notation: 120.50
     * becomes "120.5", and 100.00 becomes "100" rather than "1E+2". A null price reads as "0".
     */
    public String getPrice() {
        return price == null ? "0" : price.stripTrailingZeros().toPlainString();
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getOrderPrice() {
        return orderPrice == null ? "0" : orderPrice.stripTrailingZeros().toPlainString();
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Falls back to "" instead of "0" like the other amounts, so an unset service fee gives ""
     * while a fee of 0.00 gives "0".
     */
    public String getServicePrice() {
        return servicePrice == null ? "" : servicePrice.stripTrailingZeros().toPlainString();
    }

    public void setServicePrice(BigDecimal servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getPatchPrice() {
        return patchPrice == null ? "0" : patchPrice.stripTrailingZeros().toPlainString();
    }

    public void setPatchPrice(BigDecimal patchPrice) {
        this.patchPrice = patchPrice;
    }

    public String getPursePrice() {
        return pursePrice == null ? "0" : pursePrice.stripTrailingZeros().toPlainString();
    }

    public void setPursePrice(BigDecimal pursePrice) {
        this.pursePrice = pursePrice;
    }

    public String getDiscountPrice() {
        return discountPrice == null ? "0" : discountPrice.stripTrailingZeros().toPlainString();
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getUserPrice() {
        return userPrice == null ? "0" : userPrice.stripTrailingZeros().toPlainString();
    }

    public void setUserPrice(BigDecimal userPrice) {
        this.userPrice = userPrice;
    }

    public String getPointPrice() {
        return pointPrice == null ? "0" : pointPrice.stripTrailingZeros().toPlainString();
    }

    public void setPointPrice(BigDecimal pointPrice) {
        this.pointPrice = pointPrice;
    }

    public String getOnlinePrice() {
        return onlinePrice == null ? "0" : onlinePrice.stripTrailingZeros().toPlainString();
    }

    public void setOnlinePrice(BigDecimal onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public String getOfficePrice() {
        return officePrice == null ? "0" : officePrice.stripTrailingZeros().toPlainString();
    }

    public void setOfficePrice(BigDecimal officePrice) {
        this.officePrice = officePrice;
    }

    /**
     * Logistics cost follows the usual rule: null reads as "0", and a value such as 15.00 reads as
     * "15".
     */
    public String getLogisticsPrice() {
        return logisticsPrice == null ? "0" : logisticsPrice.stripTrailingZeros().toPlainString();
    }

    public void setLogisticsPrice(BigDecimal logisticsPrice) {
        this.logisticsPrice = logisticsPrice;
    }

    /**
     * Reads as "0" when unset, the same as a start amount of exactly zero, so the two cases cannot
     * be told apart from the string.
     */
    public String getStartPrice() {
        return startPrice == null ? "0" : startPrice.stripTrailingZeros().toPlainString();
    }

    public void setStartPrice(BigDecimal startPrice) {
        this.startPrice = startPrice;
    }

    public String getEndPrice() {
        return endPrice == null ? "0" : endPrice.stripTrailingZeros().toPlainString();
    }

    public void setEndPrice(BigDecimal endPrice) {
        this.endPrice = endPrice;
    }

    public int getGrayBtNum() {
        return grayBtNum;
    }

    public void setGrayBtNum(int grayBtNum) {
        this.grayBtNum = grayBtNum;
    }

    public int getBlueBtNum() {
        return blueBtNum;
    }

    public void setBlueBtNum(int blueBtNum) {
        this.blueBtNum = blueBtNum;
    }
}
