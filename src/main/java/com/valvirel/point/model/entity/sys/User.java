/*
 * Holds one account's profile as a mutable bean: identity, contact details, region codes,
 * coordinates, shop details, day and night service hours, door-service pricing, counters and
 * scores. All state sits in private fields reached only through getter and setter pairs, and no
 * method reads any field other than its own, so fields can be set in any order. Fourteen getters
 * turn a null field into an empty string, while the rest return null as stored, so callers must
 * know which kind they call. Four fields hold further User objects, so one instance can link to
 * related accounts, and those are carried along when the object is serialized.
 */
package com.valvirel.point.model.entity.sys;

import com.valvirel.point.cheapTire.bean.InviteInfoBean;
import com.valvirel.point.model.common.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 用户实体类
 */
public class User extends BaseEntity implements Serializable {
    /**
     * Fields without a null-to-empty getter, starting with loginName, name and contact, read back
     * as null when never set, so callers must null-check them before using string methods.
     */
    private String loginName;//登录名
    private String name;//公司名称
    private String contact;//联系人
    /**
     * Both getMobile and getCenter return "" instead of null, so a profile with no phone yields an
     * empty string rather than throwing on getMobile().length().
     */
    private String mobile;//工作手机号
    private String center;//经营中心电话
    /**
     * getCarNumber maps null to "", which makes an unset car number indistinguishable from one
     * explicitly set to "".
     */
    private String carNumber;
    private String province;//provinceCode
    private String city;//cityCode
    private String photo;
    private String county;//countyCode
    private String detail;//outletsAddress
    /**
     * Boxed Float so that a missing coordinate stays null. Unboxing getLng() or getLat() into a
     * float throws NullPointerException when the value was never set.
     */
    private Float lng;//outletsLongitude
    private Float lat;//outletsLatitude
    private String userType;//用户类型
    private String charge;//负责人
    private String brand;//品牌
    private String pointType;
    private String status;//页面审核状态
    private String scope;//可使用范围
    private String signature;
    private String inviteCode;
    private String isTeamAdmin;
    private String carType;
    private String carCategory;
    private String goodsCategory;
    /**
     * Counts kept as text are returned unchanged and never validated here, so any caller doing
     * arithmetic must parse them and handle null or non-numeric content.
     */
    private String bearingCount;
    private String staffType;//关联人员类型
    private String serviceTime;
    private String highSpeedRescue;
    private String highSpeedRescueSection;
    private String rescueCarNumber;
    private String bossPhoto;
    private String pointLevel;
    private String activityFlag;
    private String remarks;
    /**
     * Boxed Integer, unlike the int door-service fields, so null can mark hours that were never
     * set, separately from a real value of 0.
     */
    private Integer dayServiceEndTime;
    private Integer dayServiceStartTime;
    private Integer nightServiceEndTime;
    private Integer nightServiceStartTime;
    /**
     * Equipment counts are plain strings with no parsing or null substitution. Setters are
     * declared before getters here, which has no effect on behaviour.
     */
    private String excavatorCount;
    private String forkliftCount;
    private String loaderCount;
    private String serviceType;
    private String specialTirePointType;//均衡点类型
    /**
     * 距离
     */
    private Integer distance;
    /**
     * 门店照片描述列表
     */
    private List<String> photoDescList;
    /**
     * 门店简介
     */
    private String description;
    /**
     * 门店照片描述
     */
    private String photoDesc;
    /**
     * 门店照片
     */
    private String shopPhotos;

    /**
     * 可负责业务角色
     */
    private String roleNames;
    /**
     * 关联用户
     */
    private User staff;

    private User service;
    private User team;
    private User point;

    private String publishType;//发布类型

    private String teamType;//关联服务商类型,如服务商关联均衡点

    private String paymentType;

    /**
     * Both flags default to false. Because the accessors are isChoose/setChoose and
     * isYouxuan/setYouxuan, JavaBeans introspection names the properties choose and youxuan, not
     * isChoose.
     */
    private boolean isChoose = false;
    private boolean isYouxuan = false;

    /**
     * Counters are stored as strings, and their getters return null when unset instead of "0".
     */
    private String doorCount;
    private String tireCount;
    private String rescueCount;

    private String tireServicePaymentType;//轮胎的上门收费方式

    /**
     * Scores are strings with no null substitution, so an unscored profile returns null from
     * getTotalScore and getPointScore.
     */
    private String totalScore;

    private String pointScore;
    private String naviDistance;
    private String tireServiceTime;
    private String isServiced;
    /**
     * 门店状态
     */
    private String shopStatus;
    /**
     * The invite object is held by reference. getInvite returns the same instance that was passed
     * to setInvite.
     */
    private InviteInfoBean invite;
    /**
     * 上门开始里程数
     */
    private int dayDoorServiceStartDistance;
    /**
     * 上门开始价格
     */
    private int dayDoorServiceStartPrice;
    /**
     * 上门加价里程
     */
    private int dayDoorServiceAddDistance;
    /**
     * 上门加价金额
     */
    private int dayDoorServiceAddPrice;

    /**
     * Read through getDayDoorServiceFlag, which returns "" when null, so a flag comparison such as
     * "1".equals(flag) is the only safe test either way.
     */
    private String dayDoorServiceFlag;

    /**
     * 上门开始里程数
     */
    private int nightDoorServiceStartDistance;
    /**
     * 上门开始价格
     */
    private int nightDoorServiceStartPrice;
    /**
     * 上门加价里程
     */
    private int nightDoorServiceAddDistance;
    /**
     * 上门加价金额
     */
    private int nightDoorServiceAddPrice;

    private String nightDoorServiceFlag;
    /**
     * Both purse counts are independent strings, and nothing here checks that the remaining count
     * stays at or below the total.
     */
    private String restPurseCount;//可支付次数
    private String allPurseCount;//总可分配次数
    private String allianceStore;//加盟商店

    /**
     * Accessors may come before their field (restPatchCount is declared below). Java resolves
     * fields regardless of declaration order.
     */
    public String getRestPatchCount() {
        return restPatchCount;
    }

    public void setRestPatchCount(String restPatchCount) {
        this.restPatchCount = restPatchCount;
    }

    private String restPatchCount;//剩余贴胎次数

    /**
     * Display status is separate from shopStatus. This getter maps null to "", while getShopStatus
     * returns null, so the two can differ for the same unset profile.
     */
    public String getDisplayShopStatus() {
        return displayShopStatus==null?"":displayShopStatus;
    }

    public void setDisplayShopStatus(String displayShopStatus) {
        this.displayShopStatus = displayShopStatus;
    }

    private String displayShopStatus;

    public String getAllianceStore() {
        return allianceStore;
    }

    public void setAllianceStore(String allianceStore) {
        this.allianceStore = allianceStore;
    }

    public String getRestPurseCount() {
        return restPurseCount;
    }

    public void setRestPurseCount(String restPurseCount) {
        this.restPurseCount = restPurseCount;
    }

    /**
     * Reads the primitive flag, which is false unless setYouxuan(true) was called.
     */
    public boolean isYouxuan() {
        return isYouxuan;
    }

    public void setYouxuan(boolean youxuan) {
        isYouxuan = youxuan;
    }

    public String getAllPurseCount() {
        return allPurseCount;
    }

    public void setAllPurseCount(String allPurseCount) {
        this.allPurseCount = allPurseCount;
    }

    /**
     * 总接单量
     */
    private int allOrderCount;


    public List<String> getPhotoDescList() {
        return photoDescList;
    }

    /**
     * Assigns the list directly without copying, and null is accepted and returned as null by
     * getPhotoDescList.
     */
    public void setPhotoDescList(List<String> photoDescList) {
        this.photoDescList = photoDescList;
    }

    /**
     * Null becomes "". setShopPhotos(null) followed by getShopPhotos() yields "", not null.
     */
    public String getShopPhotos() {

        return shopPhotos==null?"":shopPhotos;
    }

    public void setShopPhotos(String shopPhotos) {
        this.shopPhotos = shopPhotos;
    }

    /**
     * Returns "" for an unset tire service time, unlike getServiceTime, which returns null.
     */
    public String getTireServiceTime() {
        return tireServiceTime==null?"":tireServiceTime;
    }

    public void setTireServiceTime(String tireServiceTime) {
        this.tireServiceTime = tireServiceTime;
    }

    /**
     * Total order count is a primitive int and defaults to 0 for a new instance.
     */
    public int getAllOrderCount() {
        return allOrderCount;
    }

    public void setAllOrderCount(int allOrderCount) {
        this.allOrderCount = allOrderCount;
    }

    /**
     * Null-to-empty mapping, so the day flag never returns null. The night flag getter behaves the
     * same way.
     */
    public String getDayDoorServiceFlag() {
        return dayDoorServiceFlag==null?"":dayDoorServiceFlag;
    }

    public void setDayDoorServiceFlag(String dayDoorServiceFlag) {
        this.dayDoorServiceFlag = dayDoorServiceFlag;
    }

    public int getDayDoorServiceStartDistance() {
        return dayDoorServiceStartDistance;
    }

    public void setDayDoorServiceStartDistance(int dayDoorServiceStartDistance) {
        this.dayDoorServiceStartDistance = dayDoorServiceStartDistance;
    }

    public int getDayDoorServiceStartPrice() {
        return dayDoorServiceStartPrice;
    }

    public void setDayDoorServiceStartPrice(int dayDoorServiceStartPrice) {
        this.dayDoorServiceStartPrice = dayDoorServiceStartPrice;
    }

    public int getDayDoorServiceAddDistance() {
        return dayDoorServiceAddDistance;
    }

    public void setDayDoorServiceAddDistance(int dayDoorServiceAddDistance) {
        this.dayDoorServiceAddDistance = dayDoorServiceAddDistance;
    }

    public int getDayDoorServiceAddPrice() {
        return dayDoorServiceAddPrice;
    }

    public void setDayDoorServiceAddPrice(int dayDoorServiceAddPrice) {
        this.dayDoorServiceAddPrice = dayDoorServiceAddPrice;
    }

    public String getNightDoorServiceFlag() {
        return nightDoorServiceFlag==null?"":nightDoorServiceFlag;
    }

    public void setNightDoorServiceFlag(String nightDoorServiceFlag) {
        this.nightDoorServiceFlag = nightDoorServiceFlag;
    }

    public int getNightDoorServiceStartDistance() {
        return nightDoorServiceStartDistance;
    }

    public void setNightDoorServiceStartDistance(int nightDoorServiceStartDistance) {
        this.nightDoorServiceStartDistance = nightDoorServiceStartDistance;
    }

    public int getNightDoorServiceStartPrice() {
        return nightDoorServiceStartPrice;
    }

    public void setNightDoorServiceStartPrice(int nightDoorServiceStartPrice) {
        this.nightDoorServiceStartPrice = nightDoorServiceStartPrice;
    }

    public int getNightDoorServiceAddDistance() {
        return nightDoorServiceAddDistance;
    }

    public void setNightDoorServiceAddDistance(int nightDoorServiceAddDistance) {
        this.nightDoorServiceAddDistance = nightDoorServiceAddDistance;
    }

    public int getNightDoorServiceAddPrice() {
        return nightDoorServiceAddPrice;
    }

    public void setNightDoorServiceAddPrice(int nightDoorServiceAddPrice) {
        this.nightDoorServiceAddPrice = nightDoorServiceAddPrice;
    }

    /**
     * An unset signature reads back as "".
     */
    public String getSignature() {
        return signature == null ? "" : signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Returns the stored InviteInfoBean itself, or null when none was set.
     */
    public InviteInfoBean getInvite() {
        return invite;
    }

    public void setInvite(InviteInfoBean invite) {
        this.invite = invite;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getNaviDistance() {
        return naviDistance;
    }

    public void setNaviDistance(String naviDistance) {
        this.naviDistance = naviDistance;
    }

    public String getPointScore() {
        return pointScore;
    }

    public void setPointScore(String pointScore) {
        this.pointScore = pointScore;
    }

    public String getRescueCount() {
        return rescueCount;
    }

    public void setRescueCount(String rescueCount) {
        this.rescueCount = rescueCount;
    }

    public String getTireCount() {
        return tireCount;
    }

    public void setTireCount(String tireCount) {
        this.tireCount = tireCount;
    }

    public String getDoorCount() {
        return doorCount;
    }

    public void setDoorCount(String doorCount) {
        this.doorCount = doorCount;
    }

    /**
     * Backed by the isChoose field. The default is false until setChoose is called.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhotoDesc() {
        return photoDesc;
    }

    public void setPhotoDesc(String photoDesc) {
        this.photoDesc = photoDesc;
    }

    /**
     * Photo, mobile, center, carNumber, brand, pointType and pointLevel all share the
     * null-to-empty rule.
     */
    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Returns the linked User itself, so changes made through the returned object alter the linked
     * profile that other holders also see.
     */
    public User getStaff() {
        return staff;
    }

    public void setStaff(User staff) {
        this.staff = staff;
    }

    /**
     * May return null. Auto-unboxing into int throws when no distance was set.
     */
    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public User getService() {
        return service;
    }

    public void setService(User service) {
        this.service = service;
    }

    public String getTeamType() {
        return teamType;
    }

    public void setTeamType(String teamType) {
        this.teamType = teamType;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public User getTeam() {
        return team;
    }

    public void setTeam(User team) {
        this.team = team;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Example: a new User gives getMobile() == "". After setMobile("13800000000"), getMobile()
     * returns that same string.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCenter() {
        return center == null ? "" : center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Returns null for a profile without coordinates, so check before computing distances.
     */
    public Float getLng() {
        return lng;
    }

    public void setLng(Float lng) {
        this.lng = lng;
    }

    public Float getLat() {
        return lat;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Null-to-empty, so pointType comparisons via equals on the result cannot throw.
     */
    public String getPointType() {
        return pointType == null ? "" : pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * The getter is named getIsTeamAdmin, so bean introspection sees a String property called
     * isTeamAdmin. It returns null when unset.
     */
    public String getIsTeamAdmin() {
        return isTeamAdmin;
    }

    public void setIsTeamAdmin(String isTeamAdmin) {
        this.isTeamAdmin = isTeamAdmin;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarCategory() {
        return carCategory;
    }

    public void setCarCategory(String carCategory) {
        this.carCategory = carCategory;
    }

    public String getGoodsCategory() {
        return goodsCategory;
    }

    public void setGoodsCategory(String goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    public String getBearingCount() {
        return bearingCount;
    }

    public void setBearingCount(String bearingCount) {
        this.bearingCount = bearingCount;
    }

    public String getStaffType() {
        return staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public User getPoint() {
        return point;
    }

    public void setPoint(User point) {
        this.point = point;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getHighSpeedRescue() {
        return highSpeedRescue;
    }

    public void setHighSpeedRescue(String highSpeedRescue) {
        this.highSpeedRescue = highSpeedRescue;
    }

    public String getHighSpeedRescueSection() {
        return highSpeedRescueSection;
    }

    public void setHighSpeedRescueSection(String highSpeedRescueSection) {
        this.highSpeedRescueSection = highSpeedRescueSection;
    }

    public String getRescueCarNumber() {
        return rescueCarNumber;
    }

    public void setRescueCarNumber(String rescueCarNumber) {
        this.rescueCarNumber = rescueCarNumber;
    }

    public String getBossPhoto() {
        return bossPhoto;
    }

    public void setBossPhoto(String bossPhoto) {
        this.bossPhoto = bossPhoto;
    }

    /**
     * Returns "" instead of null for an unset level.
     */
    public String getPointLevel() {
        return pointLevel == null ? "" : pointLevel;
    }

    public void setPointLevel(String pointLevel) {
        this.pointLevel = pointLevel;
    }

    public String getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(String activityFlag) {
        this.activityFlag = activityFlag;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns the boxed value as stored, possibly null. The other three service-time getters
     * behave the same way.
     */
    public Integer getDayServiceEndTime() {
        return dayServiceEndTime;
    }

    public void setDayServiceEndTime(Integer dayServiceEndTime) {
        this.dayServiceEndTime = dayServiceEndTime;
    }

    public Integer getDayServiceStartTime() {
        return dayServiceStartTime;
    }

    public void setDayServiceStartTime(Integer dayServiceStartTime) {
        this.dayServiceStartTime = dayServiceStartTime;
    }

    public Integer getNightServiceEndTime() {
        return nightServiceEndTime;
    }

    public void setNightServiceEndTime(Integer nightServiceEndTime) {
        this.nightServiceEndTime = nightServiceEndTime;
    }

    public Integer getNightServiceStartTime() {
        return nightServiceStartTime;
    }

    public void setNightServiceStartTime(Integer nightServiceStartTime) {
        this.nightServiceStartTime = nightServiceStartTime;
    }

    public void setExcavatorCount(String excavatorCount) {
        this.excavatorCount = excavatorCount;
    }

    public String getExcavatorCount() {
        return excavatorCount;
    }

    public void setForkliftCount(String forkliftCount) {
        this.forkliftCount = forkliftCount;
    }

    public String getForkliftCount() {
        return forkliftCount;
    }

    public void setLoaderCount(String loaderCount) {
        this.loaderCount = loaderCount;
    }

    public String getLoaderCount() {
        return loaderCount;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setSpecialTirePointType(String specialTirePointType) {
        this.specialTirePointType = specialTirePointType;
    }

    public String getSpecialTirePointType() {
        return specialTirePointType;
    }

    public String getTireServicePaymentType() {
        return tireServicePaymentType;
    }

    public void setTireServicePaymentType(String tireServicePaymentType) {
        this.tireServicePaymentType = tireServicePaymentType;
    }

    /**
     * Raw status, which may be null. Use getDisplayShopStatus for the null-to-empty variant held
     * in a separate field.
     */
    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getIsServiced() {
        return isServiced;
    }

    /**
     * The parameter name differs from the field, but the value is stored in isServiced and read
     * back by getIsServiced unchanged.
     */
    public void setIsServiced(String ifServiced) {
        this.isServiced = ifServiced;
    }

    /**
     * Declared after the accessors that precede it. Its getter below applies the null-to-empty
     * rule.
     */
    private String infoUserType;

    /**
     * Returns "" when infoUserType is null, so an unset value never reaches callers as null.
     */
    public String getInfoUserType() {
        return infoUserType == null ? "" : infoUserType;
    }

    public void setInfoUserType(String infoUserType) {
        this.infoUserType = infoUserType;
    }
}
