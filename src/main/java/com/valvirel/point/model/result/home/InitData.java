/*
 * Aggregates many unrelated result pieces into one object: the current user and account, several
 * lists of Dict entries, lists of pictures, notices, gifts, tires and points, order and activity
 * objects, and strings such as the user key, city and point message. It has no logic beyond field
 * access. Each getter returns the stored reference as it is, so a caller that changes a returned
 * list also changes this object. getPointMessage is the only getter that replaces null with an
 * empty string; every other getter returns null for a field that was never set.
 */
package com.valvirel.point.model.result.home;

import com.valvirel.point.bean.home.DailyInfo;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.model.common.AppPicture;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.model.entity.sys.Notice;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.model.result.cheapTire.CheapTire;
import com.valvirel.point.ui.integralMall.bean.Gift;

import java.util.ArrayList;
import java.util.List;

public class InitData {
    private List<DailyInfo> dailyInfoList;

    private ShortActivity shortActivity;

    /**
     * tireList holds SpecialOffer items and is separate from cheapTireList, which holds CheapTire
     * items.
     */
    private List<SpecialOffer> tireList;

    private String userKey;
    private List<AppPicture> appPictureList;
    /**
     * The four List<Dict> fields keep their underscore names, and their accessors repeat them, as
     * in getSys_message_type.
     */
    private List<Dict> sys_message_type;
    private List<Dict> sys_point_type;
    private List<Dict> sys_user_type;
    private List<Dict> prd_rescue_city;
    private User user;
    /**
     * Despite the name, each element is a User.
     */
    private List<User> pointList;
    private OrderInfo orderInfo;
    /**
     * Kept as a String, so whatever status text is set is stored without conversion.
     */
    private String autumnActivityStatus;
    /**
     * Its elements are DataCacheFlag objects, whose getters never return null.
     */
    private List<DataCacheFlag> data_cache_flag;
    /**
     * Declared as ArrayList, unlike the other lists, so setGiftList accepts only an ArrayList and
     * getGiftList returns one.
     */
    private ArrayList<Gift> giftList;

    public ArrayList<Gift> getGiftList() {
        return giftList;
    }

    public void setGiftList(ArrayList<Gift> giftList) {
        this.giftList = giftList;
    }

    public List<DataCacheFlag> getData_cache_flag() {
        return data_cache_flag;
    }

    public void setData_cache_flag(List<DataCacheFlag> data_cache_flag) {
        this.data_cache_flag = data_cache_flag;
    }

    /**
     * Several fields, this one included, are declared between methods; they behave the same as the
     * fields at the top.
     */
    private UserAccount userAccount;

    public UserAccount getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    private String pointMessage;

    public String getPointMessage() {
        // Returns an empty string for an unset message, so callers can display or concatenate it
        // without a null check.
        if (pointMessage == null) {
            return "";
        } else {
            return pointMessage;
        }
    }

    public void setPointMessage(String pointMessage) {
        this.pointMessage = pointMessage;
    }

    public List<SpecialOffer> getTireList() {
        return tireList;
    }

    public void setTireList(List<SpecialOffer> tireList) {
        this.tireList = tireList;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<DailyInfo> getDailyInfoList() {
        return dailyInfoList;
    }

    public void setDailyInfoList(List<DailyInfo> dailyInfoList) {
        this.dailyInfoList = dailyInfoList;
    }

    public String getAutumnActivityStatus() {
        return autumnActivityStatus;
    }

    public void setAutumnActivityStatus(String autumnActivityStatus) {
        this.autumnActivityStatus = autumnActivityStatus;
    }

    public ShortActivity getShortActivity() {
        return shortActivity;
    }

    public void setShortActivity(ShortActivity shortActivity) {
        this.shortActivity = shortActivity;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<Dict> getPrd_rescue_city() {
        return prd_rescue_city;
    }

    public void setPrd_rescue_city(List<Dict> prd_rescue_city) {
        this.prd_rescue_city = prd_rescue_city;
    }

    public List<AppPicture> getAppPictureList() {
        return appPictureList;
    }

    public void setAppPictureList(List<AppPicture> appPictureList) {
        this.appPictureList = appPictureList;
    }

    public List<User> getPointList() {
        return pointList;
    }

    public void setPointList(List<User> pointList) {
        this.pointList = pointList;
    }

    public List<Dict> getSys_message_type() {
        return sys_message_type;
    }

    public void setSys_message_type(List<Dict> sys_message_type) {
        this.sys_message_type = sys_message_type;
    }

    public List<Dict> getSys_point_type() {
        return sys_point_type;
    }

    public void setSys_point_type(List<Dict> sys_point_type) {
        this.sys_point_type = sys_point_type;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<Dict> getSys_user_type() {
        return sys_user_type;
    }

    public void setSys_user_type(List<Dict> sys_user_type) {
        this.sys_user_type = sys_user_type;
    }

    private List<Notice> noticeList;

    public List<Notice> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<Notice> noticeList) {
        this.noticeList = noticeList;
    }

    private List<CheapTire> cheapTireList;

    public List<CheapTire> getCheapTireList() {
        return cheapTireList;
    }

    public void setCheapTireList(List<CheapTire> cheapTireList) {
        this.cheapTireList = cheapTireList;
    }
}
