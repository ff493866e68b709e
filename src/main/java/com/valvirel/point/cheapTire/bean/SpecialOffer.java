/*
 * Models one limited-time tire offer: brand and standard ids with their nested objects, price and
 * share price, start and end times, stock counts, review and publish details, and the submitting
 * user's data. Many String getters replace null with the empty string, but id, the times, the
 * mobile numbers, remarks, reason and the various ids return null as stored. The two BigDecimal
 * amounts are exposed only as formatted strings, and publishInfoType is turned into a display
 * label by a separate getter. Implementing Serializable lets instances pass through Java
 * serialization, and the isChoose flag holds selection state beside the data.
 */
package com.valvirel.point.cheapTire.bean;

import com.valvirel.point.PointService.bean.SpecialPublishInfo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 限时便宜
 */
public class SpecialOffer implements Serializable {
    private String id;
    private String brand_id;
    /**
     * The nested brand object is kept alongside brand_id and brandName, and nothing here keeps the
     * three in step, so each must be set on its own.
     */
    private SpecialOfferBrand brand;//品牌信息
    private String brandName;//品牌名称
    /**
     * Like brand_id, this id is stored apart from the nested standardInfo object and the
     * standardName text.
     */
    private String standard_id;
    private String detailType;//规格具体
    private SpecialOfferStandard standardInfo;//规格具体
    private String standardName;//名称
    private String standardType;//规格类型
    private String level;//级别
    private String deep;//深度
    /**
     * Kept as BigDecimal for exact decimal amounts; getPrice exposes it only as a formatted
     * string, and priceString below is a separate field that is not derived from it.
     */
    private BigDecimal price;//价格
    private String priceString;//价格
    /**
     * The times and createDate are plain strings returned unparsed, so their format is whatever
     * the setter received.
     */
    private String startTime;//开始时间
    private String endTime;
    /**
     * The three counts are separate ints set one by one; restCount is not computed from allCount
     * and saleCount here.
     */
    private int allCount;//全部数量
    private int saleCount;//售卖
    private int restCount;//剩余
    private String remarks;
    private String reason;
    private String photo;//图片链接
    private String reviewName;
    private String reviewStatus;
    /**
     * The publish id, the nested publishInfo and the flattened publishInfo fields below are all
     * stored independently of each other.
     */
    private String publishInfo_id;//发布商品信息
    private SpecialPublishInfo publishInfo;//发布商品信息
    private String publishInfoType;//1:卖家承担,2:平台承担,其他:买家承担
    /**
     * getPublishInfoCity and getPublishInfoValidityTime map null to the empty string, but
     * getPublishInfoMobile returns null as stored.
     */
    private String publishInfoCity;//城市
    private String publishInfoValidityTime;//有效期
    private String publishInfoMobile;//电话
    private String review_id;
    /**
     * Formatted by getSharePrice with the same rules as price.
     */
    private BigDecimal sharePrice;//限时便宜分成价格
    private String salesOption;//开团理由
    private String salesDesc;//备注
    private String specialReason;//申请理由
    private String specialDesc;//接单要求
    private String tireDesc;//轮胎描述
    private String createDate;
    /**
     * getUserName and getUserCenter map null to the empty string, while getUserMobile returns null
     * as stored.
     */
    private String userName;//用户名称
    private String userMobile;//用户电话
    private String userCenter;//用户承担中心
    private String produce;//厂家
    private String shareStatus;//分成状态
    private String userImage;//头像

    public String getShareStatus() {
        if(shareStatus==null){
            return "";
        }
        return shareStatus;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public String getProduce() {
        if(produce==null){
            return "";
        }
        return produce;
    }

    public void setProduce(String produce) {
        this.produce = produce;
    }

    public String getUserImage() {
        if(userImage==null){
            return "";
        }
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getUserCenter() {
        if(userCenter==null){
            return "";
        }
        return userCenter;
    }

    public void setUserCenter(String userCenter) {
        this.userCenter = userCenter;
    }

    public String getSpecialReason() {
        if(specialReason==null){
            return "";
        }
        return specialReason;
    }

    public void setSpecialReason(String specialReason) {
        this.specialReason = specialReason;
    }

    public String getSpecialDesc() {
        if(specialDesc==null){
            return "";
        }
        return specialDesc;
    }

    public void setSpecialDesc(String specialDesc) {
        this.specialDesc = specialDesc;
    }

    public String getSalesOption() {
        if(salesOption==null){
            return "";
        }
        return salesOption;
    }

    public void setSalesOption(String salesOption) {
        this.salesOption = salesOption;
    }

    public String getSalesDesc() {
        if(salesDesc==null){
            return "";
        }
        return salesDesc;
    }

    public void setSalesDesc(String salesDesc) {
        this.salesDesc = salesDesc;
    }

    public String getTireDesc() {
        return tireDesc;
    }

    public void setTireDesc(String tireDesc) {
        this.tireDesc = tireDesc;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * Returns the separate priceString field exactly as set; it does not reflect price.
     */
    public String getPriceString() {
        return priceString;
    }

    public void setPriceString(String priceString) {
        this.priceString = priceString;
    }

    public String getPublishInfoCity() {
        if(publishInfoCity==null){
            return "";
        }
        return publishInfoCity;
    }

    public void setPublishInfoCity(String publishInfoCity) {
        this.publishInfoCity = publishInfoCity;
    }

    public String getPublishInfoMobile() {
        return publishInfoMobile;
    }

    public void setPublishInfoMobile(String publishInfoMobile) {
        this.publishInfoMobile = publishInfoMobile;
    }

    public String getUserName() {
        if(userName==null){
            return "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPublishInfoType() {
        return publishInfoType;
    }

    /**
     * Maps the stored code to a label: "1" gives 卖家承担, "2" gives 平台承担, and any other value, such
     * as "3" or "", gives 买家承担. A switch on a String throws NullPointerException when
     * publishInfoType is null, so the type must be set before this is called.
     */
    public String getPublishInfoTypeString() {
        switch (publishInfoType) {
            case "1":
                return "卖家承担";
            case "2":
                return "平台承担";
            default:
                return "买家承担";
        }

    }

    public void setPublishInfoType(String publishInfoType) {
        this.publishInfoType = publishInfoType;
    }

    public String getPublishInfoValidityTime() {
        if(publishInfoValidityTime==null){
            return "";
        }
        return publishInfoValidityTime;
    }

    public void setPublishInfoValidityTime(String publishInfoValidityTime) {
        this.publishInfoValidityTime = publishInfoValidityTime;
    }

    public SpecialPublishInfo getPublishInfo() {
        return publishInfo;
    }

    public void setPublishInfo(SpecialPublishInfo publishInfo) {
        this.publishInfo = publishInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public SpecialOfferBrand getBrand() {
        return brand;
    }

    public void setBrand(SpecialOfferBrand brand) {
        this.brand = brand;
    }

    public SpecialOfferStandard getStandardInfo() {
        return standardInfo;
    }

    public void setStandardInfo(SpecialOfferStandard standardInfo) {
        this.standardInfo = standardInfo;
    }

    public String getBrandName() {
        if(brandName==null){
            return "";
        }
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(String standard_id) {
        this.standard_id = standard_id;
    }

    public String getStandardName() {
        if(standardName==null){
            return "";
        }
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStandardType() {
        if(standardType==null){
            return "";
        }
        return standardType;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public String getDeep() {
        if(deep==null){
            return "";
        }
        return deep;
    }

    public void setDeep(String deep) {
        this.deep = deep;
    }

    /**
     * A null price gives "0"; otherwise stripTrailingZeros drops trailing fractional zeros, so
     * 12.50 becomes "12.5".
     */
    public String getPrice() {
        if(price==null){
            return "0";
        }
        // Without toPlainString, a whole amount such as 100.00 would print as 1E+2, because
        // stripTrailingZeros leaves it with a negative scale; with it the result is "100".
        return price.stripTrailingZeros().toPlainString();
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getRestCount() {
        return restCount;
    }

    public void setRestCount(int restCount) {
        this.restCount = restCount;
    }

    public String getPhoto() {
        if(photo==null){
            return "";
        }
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPublishInfo_id() {
        return publishInfo_id;
    }

    public void setPublishInfo_id(String publishInfo_id) {
        this.publishInfo_id = publishInfo_id;
    }

    public String getLevel() {
        if(level==null){
            return "";
        }
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getReviewName() {
        if(reviewName==null){
            return "";
        }
        return reviewName;
    }

    public void setReviewName(String reviewName) {
        this.reviewName = reviewName;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getReview_id() {
        return review_id;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    /**
     * Same null and formatting rules as getPrice: null gives "0", 8.00 gives "8" and 3.20 gives
     * "3.2".
     */
    public String getSharePrice() {
        if(sharePrice==null){
            return "0";
        }
        return sharePrice.stripTrailingZeros().toPlainString();
    }

    public void setSharePrice(BigDecimal sharePrice) {
        this.sharePrice = sharePrice;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * A selection flag that is false by default and has no link to the other fields; its accessors
     * are isChoose and setChoose.
     */
    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
