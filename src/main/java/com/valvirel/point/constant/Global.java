/*
 * Keeps the signed-in user's session and profile fields, the device location and the push alias
 * and tag in SharePref. Each value sits under one string key, and each getter has a default for a
 * key never saved: an empty string, -1 for the guide flag and false for the login flag.
 * saveLoginData copies a User into these keys and marks the session as logged in. loginOut first
 * deletes the stored alias and tag from the push service, then clears the login flag, token and
 * user id, then posts a NoticeEvent on EventBus. The special-offer list is held only in memory,
 * while everything else survives a restart.
 */
package com.valvirel.point.constant;

import android.app.Activity;
import android.content.Context;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.jPush.TagAliasOperatorHelper;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.ImageLoaderUtil;
import com.valvirel.point.tools.SharePref;
import com.valvirel.point.tools.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description:常量API
 */

public class Global {


    /**
     * Every constant below is a SharePref key, and its string value is what is actually stored.
     * Changing a value orphans data already saved under the old key, so the getter returns its
     * default until the key is saved again.
     */
    public static final String USER_HEAD_IMAGE = "user_head_image";

    /**
     * These keys hold the alias and tag last passed to setAliasAndTag, so removeAliasAndTag can
     * later delete exactly those values.
     */
    private static final String JPUSH_ALIAS = "JPUSH_ALIAS";
    private static final String JPUSH_TAG = "JPUSH_TAG";


    /**
     * Stored as an int rather than a string; getUserGuide reads it with -1 as the default.
     */
    private static final String IS_NEW_USER = "is_new_user";

    private static final String SERVICE_ID = "service_Id";

    private static final String USER_LOGIN = "user_login";

    private static final String USER_ID = "user_Id";

    public static final String USER_ROLENAME = "user_rolename";

    private static final String USER_TOKEN = "user_token";

    private static final String LOGIN_PHONE = "login_phone";
    private static final String REAL_PHONE = "real_phone";

    private static final String LOGIN_USERNAME = "login_username";

    public static final String USER_POINT_CITY = "user_point_city";

    /**
     * The stored key is "home_status", not "status"; getStatus and saveStatus are its only readers
     * and writers.
     */
    private static final String STATUS = "home_status";

    /**
     * 登录用户类型
     */
    private static final String USER_TYPE = "user_type";

    /**
     * 用户信息标识
     */
    private static final String INFO_USER_FLAG = "info_user_flag";

    private static final String USER_STAFFTYPE = "user_staffType";

    private static final String USER_CENTER = "user_center";

    private static final String TEAM_TYPE = "team_type";

    private static final String LOCATION_LNG = "LOCATION_LNG";
    private static final String LOCATION_LAT = "LOCATION_LAT";

    private static final String LOCATION_PROVINCE = "LOCATION_PROVINCE";
    private static final String LOCATION_CITY = "LOCATION_CITY";
    private static final String LOCATION_COUNTY = "LOCATION_COUNTY";
    private static final String LOCATION_DETAIL = "LOCATION_DETAIL";

    private static final String CHAT_TOKEN = "chat_token";

    private static final String IS_TEAM_ADMIN = "is_team_admin";

    private static final String PUBLISH_TYPE = "publish_type";

    private static final String PAYMENT_TYPE = "payment_type";

    private static final String SHOP_STATUS = "shop_status";

    private static final String ALLIANCE_STORE = "allianceStore";

    /**
     * Returns -1 until saveUserGuide has been called once, so -1 can be told apart from any value
     * a caller saved.
     */
    public static int getUserGuide(){
        return SharePref.getInt(IS_NEW_USER,-1);
    }

    public static void saveUserGuide(int isNew){
        SharePref.saveInt(IS_NEW_USER,isNew);
    }

    /**
     * 获取是否已经登录
     *
     * @return
     */
    public static boolean getIsLogin() {
        // False before any login; saveLoginData sets it to true and loginOut sets it back to
        // false.
        return SharePref.getBoolean(USER_LOGIN, false);
    }

    public static void saveIsLogin(boolean isLogin) {
        SharePref.saveBoolean(USER_LOGIN, isLogin);
    }

    public static String getStatus(){
        return SharePref.getString(STATUS,"");
    }

    public static void saveStatus(String status){
        SharePref.saveString(STATUS,status);
    }

    /**
     * 获取userId
     *
     * @return
     */
    public static String getUserId() {
        // Empty both before the first login and after loginOut, which writes an empty id
        // explicitly.
        return SharePref.getString(USER_ID, "");
    }

    public static void saveUserId(String id) {
        SharePref.saveString(USER_ID, id);
    }

    /**
     * 获取用户信息标识
     *
     * @return
     */
    public static String getInfoUserFlag() {
        return SharePref.getString(INFO_USER_FLAG, "");
    }

    public static void saveInfoUserFlag(String id) {
        SharePref.saveString(INFO_USER_FLAG, id);
    }

    /**
     * 获取员工级别
     * @return
     */
    public static String getUserStaffType(){
        return SharePref.getString(USER_STAFFTYPE,"");
    }
    public static void saveUserStaffType(String staffType){
        SharePref.saveString(USER_STAFFTYPE,staffType);
    }

    /**
     * 获取所属中心
     *
     * @return
     */
    public static String getUserCenter() {
        return SharePref.getString(USER_CENTER, "");
    }

    public static void saveUserCenter(String userCenter) {
        SharePref.saveString(USER_CENTER, userCenter);
    }

    /**
     * 获取服务商ID
     * @return
     */
    public static String getServiceId(){
        return SharePref.getString(SERVICE_ID,"");
    }

    public static void saveServiceId(String id){
        SharePref.saveString(SERVICE_ID,id);
    }

    public static String getTeamType() {
        return SharePref.getString(TEAM_TYPE, "");
    }

    public static void saveTeamType(String type) {
        SharePref.saveString(TEAM_TYPE, type);
    }

    public static String getIsTeamAdmin() {
        return SharePref.getString(IS_TEAM_ADMIN, "");
    }

    public static void saveIsTeamAdmin(String isTeamAdmin) {
        SharePref.saveString(IS_TEAM_ADMIN, isTeamAdmin);
    }

    public static String getPublishType(){
        return SharePref.getString(PUBLISH_TYPE,"");
    }
    public static void savePublishType(String type){
        SharePref.saveString(PUBLISH_TYPE,type);
    }

    public static String getPaymentType(){
        return SharePref.getString(PAYMENT_TYPE,"");
    }
    public static void savePaymentType(String type){
        SharePref.saveString(PAYMENT_TYPE,type);
    }

    public static String getShopStatus(){
        return SharePref.getString(SHOP_STATUS,"");
    }
    public static void saveShopStatus(String status){
        // A status that StringUtil.isBlank rejects is stored as "1" instead, so getShopStatus
        // gives an empty string only if this has never been called.
        SharePref.saveString(SHOP_STATUS, StringUtil.isBlank(status) ? "1" : status);
    }


    public static String getAllianceStore() {
        return SharePref.getString(ALLIANCE_STORE, "");
    }
    public static void saveAllianceStore(String allianceStore) {
        SharePref.saveString(ALLIANCE_STORE, allianceStore);
    }


    public static String getUserType() {
        return SharePref.getString(USER_TYPE, "");
    }

    public static void saveUserType(String type) {
        SharePref.saveString(USER_TYPE, type);
    }

    public static String getUserName() {
        return SharePref.getString(LOGIN_USERNAME, "");
    }
    public static void saveUserName(String userName) {
        SharePref.saveString(LOGIN_USERNAME, userName);
    }

    public static String getPhone() {
        return SharePref.getString(LOGIN_PHONE, "");
    }

    public static void savePhone(String phone) {
        SharePref.saveString(LOGIN_PHONE, phone);
    }

    /**
     * 获取用户用户token
     */
    public static String getUserToken() {
        return SharePref.getString(USER_TOKEN, "");
    }

    /**
     * 保存用户token
     *
     * @param token
     */
    public static void saveUserToken(String token) {
        SharePref.saveString(USER_TOKEN, token);
    }

    /**
     * 获取用户权限
     *
     * @return
     */
    public static String getUserRoleName() {
        return SharePref.getString(USER_ROLENAME, "");
    }

    /**
     * 保存用户权限
     *
     * @param rolename
     */
    public static void saveUserRoleName(String rolename) {
        SharePref.saveString(USER_ROLENAME, rolename);
    }

    /**
     * 获取用户头像
     *
     * @return
     */
    public static String getUserHeadImage() {
        return SharePref.getString(USER_HEAD_IMAGE, "");
    }

    /**
     * 保存用户头像
     *
     * @param userHeadImage
     */
    public static void saveUserHeadImage(String userHeadImage) {
        SharePref.saveString(USER_HEAD_IMAGE, userHeadImage);
    }


    public static String getUserPointCity(){
        return SharePref.getString(USER_POINT_CITY,"");
    }

    public static void saveUserPointCity(String pointCity){
        SharePref.saveString(USER_POINT_CITY,pointCity);
    }


    public static String getLocationLng(){
        return SharePref.getString(LOCATION_LNG,"");
    }
    public static void saveLocationLng(String lng){
        SharePref.saveString(LOCATION_LNG,lng);
    }

    public static String getLocationLat(){
        return SharePref.getString(LOCATION_LAT,"");
    }
    public static void saveLocationLat(String lat){
        SharePref.saveString(LOCATION_LAT,lat);
    }

    public static String getLocationProvince(){
        return SharePref.getString(LOCATION_PROVINCE,"");
    }
    public static void saveLocationProvince(String province){
        SharePref.saveString(LOCATION_PROVINCE,province);
    }

    public static String getLocationCity(){
        return SharePref.getString(LOCATION_CITY,"");
    }
    public static void saveLocationCity(String city){
        SharePref.saveString(LOCATION_CITY,city);
    }

    public static String getLocationCounty(){
        return SharePref.getString(LOCATION_COUNTY,"");
    }
    public static void saveLocationCounty(String county){
        SharePref.saveString(LOCATION_COUNTY,county);
    }

    public static String getLocationDetail(){
        return SharePref.getString(LOCATION_DETAIL,"");
    }
    public static void saveLocationDetail(String detail){
        SharePref.saveString(LOCATION_DETAIL,detail);
    }

    /**
     * Held only in memory, so it is lost when the process ends. The getter returns this same list
     * object, so changes a caller makes to it are seen by every other caller, while the setter
     * replaces the object itself.
     */
    public static List<SpecialOffer> cheapShopCarList = new ArrayList<>();

    public static List<SpecialOffer> getCheapShopCarList() {
        return cheapShopCarList;
    }

    public static void setCheapShopCarList(List<SpecialOffer> cheapShopCarList) {
        Global.cheapShopCarList = cheapShopCarList;
    }


    /**
     * 获得别名
     * @return
     */
    public static String getAlias() {
        // Empty until setAliasAndTag has saved an alias; removeAliasAndTag sends this value in its
        // delete request.
        return SharePref.getString(JPUSH_ALIAS, "");
    }

    /**
     * 保存别名
     * @param alias
     */
    public static void saveAlias(String alias) {
        SharePref.saveString(JPUSH_ALIAS, alias);
    }


    /**
     * 获得标签
     * @return
     */
    public static String getTag() {
        return SharePref.getString(JPUSH_TAG, "");
    }

    /**
     * 保存标签
     * @param alias
     */
    public static void saveTag(String tag) {
        SharePref.saveString(JPUSH_TAG, tag);
    }

    public static void saveLoginData(User user){
        // Passes no token; the two-argument form saves a token only when StringUtil.isNotBlank
        // accepts it, so the stored token is left as it was.
        saveLoginData(user,null);
    }

    public static void saveLoginData(User user,String token) {
        // The login flag is written before the user fields, and it is set even if reading a later
        // field throws.
        saveIsLogin(true);
        // A blank token does not overwrite the stored one, so refreshing the profile without a new
        // token keeps the session token.
        if (StringUtil.isNotBlank(token)) {
            saveUserToken(token);
        }

        // These fields are overwritten unconditionally with the User's current values, so a field
        // the User lacks replaces what was stored before.
        savePhone(user.getMobile());
        saveUserName(user.getName());
        saveUserId(user.getId());
        saveUserType(user.getUserType());
        saveUserHeadImage(user.getPhoto());
        saveTeamType(user.getTeamType());
        saveIsTeamAdmin(user.getIsTeamAdmin());
        savePublishType(user.getPublishType());
        savePaymentType(user.getPaymentType());
        saveUserRoleName(user.getRoleNames());
        // Goes through saveShopStatus, so a blank display status is stored as "1".
        saveShopStatus(user.getDisplayShopStatus());
        saveAllianceStore(user.getAllianceStore());
        saveInfoUserFlag(user.getInfoUserType());
        saveUserStaffType(user.getStaffType());
        saveUserCenter(user.getCenter());

        // The service id is written only when the User has a service with a non-blank id;
        // otherwise the earlier service id stays, and loginOut does not clear it either.
        if (user.getService() != null && StringUtil.isNotBlank(user.getService().getId())) {
            saveServiceId(user.getService().getId());
        }
    }

    /**
     * removeAliasAndTag must run first because it reads the stored alias and tag. Only the login
     * flag, token and user id are reset; phone, name, role, location and the other fields stay in
     * SharePref.
     */
    public static void loginOut(Context context) {
        removeAliasAndTag(context);
        saveIsLogin(false);
        saveUserToken("");
        saveUserId("");

        // Subscribers on the default EventBus receive TAG_LOGIN_EXIT only after the login state
        // above has already been cleared.
        EventBus.getDefault().post(new NoticeEvent(NotiTag.TAG_LOGIN_EXIT));
    }

    /**
     * Finishes each activity in BaseApplication.activitys. If one of them throws, the loop stops
     * there and the error is logged. In every case the finally block clears the image cache and
     * then calls System.exit(0), so this method never returns to its caller.
     */
    public static void logoutApplication(){
        try {
            for (Activity activity :BaseApplication.activitys
            ) {
                activity.finish();
            }
        }catch (Exception e){
            CMLog.e("","destory activity exception:" + e.getMessage());
        }finally {
            // Runs whether or not finishing the activities succeeded, and always before the
            // process exits.
            ImageLoaderUtil.getInstance().removeCash();
            System.exit(0);
        }
    }

    /**
     * 设置别名、标签
     * @param context
     * @param alias
     * @param tag
     */
    public static void setAliasAndTag(Context context,String alias,String tag){
        // The values are saved before the requests are sent, so removeAliasAndTag can delete them
        // even if a request fails.
        saveAlias(alias);
        saveTag(tag);

        // The alias and the tag go as two separate requests. Before each one the shared static
        // counter TagAliasOperatorHelper.sequence is raised, so each request carries its own
        // number, for example 5 for the alias and 6 for the tag.
        TagAliasOperatorHelper.TagAliasBean tagAliasBeanAlias = new TagAliasOperatorHelper.TagAliasBean();
        // 设置操作
        tagAliasBeanAlias.action = TagAliasOperatorHelper.ACTION_SET;
        // 序列号自动增加1
        TagAliasOperatorHelper.sequence++;
        tagAliasBeanAlias.alias = alias;
        tagAliasBeanAlias.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, tagAliasBeanAlias);


        TagAliasOperatorHelper.TagAliasBean tagAliasBeanTag = new TagAliasOperatorHelper.TagAliasBean();
        // 设置操作
        tagAliasBeanTag.action = TagAliasOperatorHelper.ACTION_SET;
        // 序列号自动增加1
        TagAliasOperatorHelper.sequence++;
        // The one tag is wrapped in a single-element set; with ACTION_SET it is the only tag in
        // the request.
        Set<String> tags = new HashSet<String>();
        tags.add(tag);
        tagAliasBeanTag.tags = tags;
        tagAliasBeanTag.isAliasAction = false;
        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, tagAliasBeanTag);
    }

    /**
     * 删除别名、标签
     * @param context
     */
    public static void removeAliasAndTag(Context context){
        // Mirrors setAliasAndTag with ACTION_DELETE, but takes the alias and tag from SharePref
        // rather than from parameters, so it deletes whatever was saved last.
        TagAliasOperatorHelper.TagAliasBean tagAliasBeanAlias = new TagAliasOperatorHelper.TagAliasBean();
        // 删除操作
        tagAliasBeanAlias.action = TagAliasOperatorHelper.ACTION_DELETE;
        // 序列号自动增加1
        TagAliasOperatorHelper.sequence++;
        tagAliasBeanAlias.alias = getAlias();
        tagAliasBeanAlias.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, tagAliasBeanAlias);

        TagAliasOperatorHelper.TagAliasBean tagAliasBeanTag = new TagAliasOperatorHelper.TagAliasBean();
        // 删除操作
        tagAliasBeanTag.action = TagAliasOperatorHelper.ACTION_DELETE;
        Set<String> tags = new HashSet<String>();
        tags.add(getTag());
        tagAliasBeanTag.tags = tags;
        tagAliasBeanTag.isAliasAction = false;
        // The counter is raised after the bean is built but before handleAction, so the tag
        // request still gets a number different from the alias request.
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, tagAliasBeanTag);
    }

    /**
     * Kept apart from the user token: saveLoginData does not write it and loginOut does not clear
     * it.
     */
    public static String getChatToken() {
        return SharePref.getString(CHAT_TOKEN,"");
    }

    public static void saveChatToken(String chatToken) {
        SharePref.saveString(CHAT_TOKEN, chatToken);
    }

    /**
     * Kept apart from LOGIN_PHONE: saveLoginData writes only LOGIN_PHONE, so this changes only
     * through saveRealPhone.
     */
    public static String getRealPhone() {
        return SharePref.getString(REAL_PHONE, "");
    }

    public static void saveRealPhone(String phone) {
        SharePref.saveString(REAL_PHONE, phone);
    }

}
