/*
 * Holds one outlet or fleet member's profile: identity, review state, address with coordinates,
 * business details and document images. Every String getter turns a null field into an empty
 * string, so callers can read values without null checks, while setters store whatever they get,
 * null included. The coordinates are primitive doubles, so an unset value reads as 0, and
 * getLatString and getLngString map that 0 to an empty string for display. Because the class is
 * Serializable, the whole profile can be serialized as one object, and any field added later must
 * be serializable too.
 */
package com.valvirel.point.ui.mine.bean;

import java.io.Serializable;

/**
 * 网点/车队成员的用户资料
 */
public class MineUserBean implements Serializable {
    /**
     * Returned as "" when unset, like every other String field here, so an empty id cannot be told
     * apart from a missing one.
     */
    private String id;                          //用户ID
    private String name;                        //名称（网点名称、昵称）
    private String photo;                       //头像
    private String contact;                     //联系人
    private String mobile;                      //手机号
    private String userType;                    //用户类型
    private String staffType;                   //关联人员类型
    private String staffTypeString;             //关联人员类型名称
    /**
     * Kept as a text code, not a number: compare with "1", "2" or "3" using equals, and note that
     * an unset status reads as "", which matches none of them.
     */
    private String status;                      //审核状态，1-待审核，2-通过，3-不通过
    /**
     * Nothing here ties this to status; the class neither clears it nor checks it when status
     * changes.
     */
    private String remarks;                     //审核不通过原因
    private String activityFlag;                //奖励状态
    private String center;                      //所属中心
    private String province;                    //省
    private String city;                        //市
    private String county;                      //区县
    private String detail;                      //详细地址
    /**
     * Primitive doubles default to 0.0, so a profile whose coordinates were never set reports 0
     * from both getLng and getLat.
     */
    private double lng;                         //经度
    private double lat;                         //纬度
    private String brand;                       //经营品牌
    private String companyName;                 //企业名称
    /**
     * Stored as one joined string and split by the caller; an unset value yields "", and
     * "".split(",") gives one empty element rather than an empty array.
     */
    private String serviceName;                 //服务项目，","分隔
    private String description;                 //店主推荐
    /**
     * Joined with "|". String.split takes a regex, so the pipe must be escaped, as in "\\|";
     * otherwise the string is split between every character.
     */
    private String shopPhotos;                  //门店照片，"|"分隔
    private String bossPhoto;                   //店主照片
    private String photoDesc;                   //照片，"|"分隔
    private String rescueCarNumber;             //救援车牌，","分隔
    private String tireServiceDayServiceName;   //白天服务项目名称
    private String tireServiceNightServiceName; //夜晚服务项目名称
    private String businessLicense;             //营业执照
    private String identityCardPositive;        //身份证正面
    private String identityCardNegative;        //身份证反面
    /**
     * Only "1" has a stated meaning; any other value, including "" from an unset field, falls
     * outside it.
     */
    private String paymentType;                 //付款方式，"1"-车队付
    /**
     * Only "0" has a stated meaning; an unset field reads as "", which is not "0".
     */
    private String publishType;                 //发布权限，"0"-需要审核

    public String getId() {
        // The ternary keeps null away from callers, but the field itself may still hold null after
        // setId(null).
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserType() {
        return userType == null ? "" : userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getStaffType() {
        return staffType == null ? "" : staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public String getStaffTypeString() {
        return staffTypeString == null ? "" : staffTypeString;
    }

    public void setStaffTypeString(String staffTypeString) {
        this.staffTypeString = staffTypeString;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getActivityFlag() {
        return activityFlag == null ? "" : activityFlag;
    }

    public void setActivityFlag(String activityFlag) {
        this.activityFlag = activityFlag;
    }

    public String getCenter() {
        return center == null ? "" : center;
    }

    public void setCenter(String center) {
        this.center = center;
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

    /**
     * A primitive needs no null mapping; unset reads as 0.
     */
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

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getServiceName() {
        return serviceName == null ? "" : serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShopPhotos() {
        return shopPhotos == null ? "" : shopPhotos;
    }

    public void setShopPhotos(String shopPhotos) {
        this.shopPhotos = shopPhotos;
    }

    public String getBossPhoto() {
        return bossPhoto == null ? "" : bossPhoto;
    }

    public void setBossPhoto(String bossPhoto) {
        this.bossPhoto = bossPhoto;
    }

    public String getPhotoDesc() {
        return photoDesc == null ? "" : photoDesc;
    }

    public void setPhotoDesc(String photoDesc) {
        this.photoDesc = photoDesc;
    }

    public String getRescueCarNumber() {
        return rescueCarNumber == null ? "" : rescueCarNumber;
    }

    public void setRescueCarNumber(String rescueCarNumber) {
        this.rescueCarNumber = rescueCarNumber;
    }

    public String getTireServiceDayServiceName() {
        return tireServiceDayServiceName == null ? "" : tireServiceDayServiceName;
    }

    public void setTireServiceDayServiceName(String tireServiceDayServiceName) {
        this.tireServiceDayServiceName = tireServiceDayServiceName;
    }

    public String getTireServiceNightServiceName() {
        return tireServiceNightServiceName == null ? "" : tireServiceNightServiceName;
    }

    public void setTireServiceNightServiceName(String tireServiceNightServiceName) {
        this.tireServiceNightServiceName = tireServiceNightServiceName;
    }

    public String getBusinessLicense() {
        return businessLicense == null ? "" : businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getIdentityCardPositive() {
        return identityCardPositive == null ? "" : identityCardPositive;
    }

    public void setIdentityCardPositive(String identityCardPositive) {
        this.identityCardPositive = identityCardPositive;
    }

    public String getIdentityCardNegative() {
        return identityCardNegative == null ? "" : identityCardNegative;
    }

    public void setIdentityCardNegative(String identityCardNegative) {
        this.identityCardNegative = identityCardNegative;
    }

    public String getPaymentType() {
        return paymentType == null ? "" : paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPublishType() {
        return publishType == null ? "" : publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    /**
     * 纬度文字，未设置（0）时为""
     */
    public String getLatString() {
        // Example: lat 31.2 gives "31.2" and lat 0 gives "", so a real coordinate of exactly 0
        // also shows as empty.
        return lat == 0 ? "" : String.valueOf(lat);
    }

    /**
     * 经度文字，未设置（0）时为""
     */
    public String getLngString() {
        // Same rule as getLatString. String.valueOf on a double switches to exponent form for
        // small values, so 0.0001 prints as "1.0E-4".
        return lng == 0 ? "" : String.valueOf(lng);
    }
}
