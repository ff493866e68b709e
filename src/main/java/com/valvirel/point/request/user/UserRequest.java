/*
 * Wraps user-related server endpoints, one method per endpoint, and sends each call through
 * OKHttpRequest. Each method builds its URL by appending an endpoint name to the shared userUrl,
 * fills a fresh HashMap of string parameters, and passes both to OKHttpRequest.RequestPost. The
 * two save methods that also carry images use PostImages instead. Every call passes the endpoint
 * name as the tag together with the caller's RequestResultListener, and no method returns a
 * result, so outcomes reach the caller only through that listener. Most optional values are left
 * out when StringUtil.isNotBlank rejects them, while a few methods put their values
 * unconditionally. The only shared state is the lazily created singleton and the static base URL.
 */
package com.valvirel.point.request.user;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Callers obtain the one shared instance through getInstance. The request methods read no instance
 * fields, only the static userUrl, so every call depends only on its own arguments and that URL.
 */
public class UserRequest {

    /**
     * Stays null until the first getInstance call creates it; after that the same object is handed
     * to every caller.
     */
    private static UserRequest instance;
    /**
     * Every endpoint name is appended directly to this base, so the trailing slash it ends with is
     * the only separator between the base and an endpoint such as "join". Because the field is
     * public, static and not final, reassigning it redirects every request built afterwards, while
     * requests already sent keep the URL they were given.
     */
    public static String userUrl = "https://service47.example/app/sys/user/";

    /**
     * The outer null test skips the lock entirely once the instance exists, so only the first few
     * concurrent callers ever pay for synchronization.
     */
    public static UserRequest getInstance() {
        if (instance == null) {
            synchronized (UserRequest.class) {
                // This second test runs under the class lock. It stops two threads that both
                // passed the outer test from each creating an instance, because the second thread
                // to enter finds the field already set.
                if (instance == null) {
                    instance = new UserRequest();
                }
            }
        }
        return instance;
    }


    /**
     * 语音验证码
     *
     * @param context
     * @param mobile
     * @param requestResultListener
     */
    public void getVoiceCode(Context context, String mobile, RequestResultListener requestResultListener) {
        // Each method creates a new map per call, so parameters from one request never carry over
        // into the next.
        String url = userUrl + "getVoiceCode";
        HashMap<String, String> stringStringMap = new HashMap();
        // A blank mobile is simply omitted, and the request is still sent with an empty map. This
        // method does no validation of its own and does not stop the call.
        if (StringUtil.isNotBlank(mobile)) {
            stringStringMap.put("mobile", mobile);
        }

        // The tag argument is the same string as the endpoint name; the same pairing holds in
        // every method below. Since the method is void, the caller learns the outcome only through
        // requestResultListener.
        OKHttpRequest.RequestPost(context, url, "getVoiceCode", stringStringMap, requestResultListener);
    }

    /**
     * 加盟
     *
     * @param context
     * @param requestResultListener
     */
    public void join(Context context, String id, String name, String contact, String mobile, String code, String address,
                     String detail, String lng, String lat, RequestResultListener requestResultListener) {
        // Nine optional fields are sent to the join endpoint, each kept or dropped on its own.
        String url = userUrl + "join";
        HashMap<String, String> stringStringMap = new HashMap();
        // Each field is checked separately, so any subset can be sent. For example, with only name
        // and mobile filled, the map holds exactly those two keys and the other seven are absent
        // rather than empty.
        if (StringUtil.isNotBlank(id)) {
            stringStringMap.put("id", id);
        }
        if (StringUtil.isNotBlank(name)) {
            stringStringMap.put("name", name);
        }
        if (StringUtil.isNotBlank(contact)) {
            stringStringMap.put("contact", contact);
        }
        if (StringUtil.isNotBlank(mobile)) {
            stringStringMap.put("mobile", mobile);
        }
        if (StringUtil.isNotBlank(code)) {
            stringStringMap.put("code", code);
        }
        if (StringUtil.isNotBlank(address)) {
            stringStringMap.put("address", address);
        }
        if (StringUtil.isNotBlank(detail)) {
            stringStringMap.put("detail", detail);
        }
        // lng and lat arrive as strings and are forwarded exactly as given; no numeric parsing or
        // range check happens here.
        if (StringUtil.isNotBlank(lng)) {
            stringStringMap.put("lng", lng);
        }
        if (StringUtil.isNotBlank(lat)) {
            stringStringMap.put("lat", lat);
        }


        OKHttpRequest.RequestPost(context, url, "join", stringStringMap, requestResultListener);
    }

    /**
     * 获取验证码
     *
     * @param context
     * @param mobile
     * @param requestResultListener
     */
    public void getCode(Context context, String mobile, RequestResultListener requestResultListener) {
        // The Java method name differs from the endpoint: getCode posts to getVerificationCode,
        // and that same string is used as the tag.
        String url = userUrl + "getVerificationCode";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(mobile)) {
            stringStringMap.put("mobile", mobile);
        }

        OKHttpRequest.RequestPost(context, url, "getVerificationCode", stringStringMap, requestResultListener);
    }

    /**
     * 手机号登录
     *
     * @param context
     * @param mobile
     * @param requestResultListener
     */
    public void loginByMobile(Context context, String mobile, String verificationCode, String lng, String lat,
                              String province, String city, String county, String detail, RequestResultListener requestResultListener) {
        // Login sends the mobile number, the code and up to six location fields, each omitted when
        // blank.
        String url = userUrl + "loginByMobile";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(mobile)) {
            stringStringMap.put("mobile", mobile);
        }
        // Here the code travels under the key verificationCode, whereas join, checkCode and
        // updateMobile send it under the key code.
        if (StringUtil.isNotBlank(verificationCode)) {
            stringStringMap.put("verificationCode", verificationCode);
        }
        // The six location keys are optional one by one. A caller with coordinates but no resolved
        // address sends lng and lat, with no province, city, county or detail keys.
        if (StringUtil.isNotBlank(lng)) {
            stringStringMap.put("lng", lng);
        }
        if (StringUtil.isNotBlank(lat)) {
            stringStringMap.put("lat", lat);
        }
        if (StringUtil.isNotBlank(province)) {
            stringStringMap.put("province", province);
        }
        if (StringUtil.isNotBlank(city)) {
            stringStringMap.put("city", city);
        }
        if (StringUtil.isNotBlank(county)) {
            stringStringMap.put("county", county);
        }
        if (StringUtil.isNotBlank(detail)) {
            stringStringMap.put("detail", detail);
        }

        OKHttpRequest.RequestPost(context, url, "loginByMobile", stringStringMap, requestResultListener);
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @param id
     * @param requestResultListener
     */
    public void getUser(Context context, String id, RequestResultListener requestResultListener) {
        // Posts to getUserById with the single key id; if id is blank, the map goes out empty.
        String url = userUrl + "getUserById";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(id)) {
            stringStringMap.put("id", id);
        }

        OKHttpRequest.RequestPost(context, url, "getUserById", stringStringMap, requestResultListener);
    }

    /**
     * 删除用户
     *
     * @param context
     * @param id
     * @param requestResultListener
     */
    public void deleteUser(Context context, String id, RequestResultListener requestResultListener) {
        // Same shape as getUser, but it targets deleteUserById, and the tag is also
        // deleteUserById.
        String url = userUrl + "deleteUserById";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(id)) {
            stringStringMap.put("id", id);
        }

        OKHttpRequest.RequestPost(context, url, "deleteUserById", stringStringMap, requestResultListener);
    }

    /**
     * 根据状态分页获取口碑列表
     *
     * @param context
     * @param status
     * @param requestResultListener
     */
    public void getPointList(Context context, String status, String pageNo, String pageSize, RequestResultListener requestResultListener) {
        // status filters the list only when it is non-blank; otherwise it is omitted and only the
        // paging keys are sent.
        String url = userUrl + "getPointList";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(status)) {
            stringStringMap.put("status", status);
        }
        // Unlike status, pageNo and pageSize skip the blank check. They are therefore always
        // present as keys and hold whatever the caller passed, null included, since HashMap
        // accepts null values.
        stringStringMap.put("pageNo", pageNo);
        stringStringMap.put("pageSize", pageSize);

        OKHttpRequest.RequestPost(context, url, "getPointList", stringStringMap, requestResultListener);
    }

    /**
     * 删除图片
     *
     * @param context
     * @param id
     * @param pictureUrl
     * @param requestResultListener
     */
    public void delPicture(Context context, String id, String pictureUrl, RequestResultListener requestResultListener) {
        // Sends the identifier, the picture location and a fixed type to delPicture.
        String url = userUrl + "delPicture";
        HashMap<String, String> stringStringMap = new HashMap();
        // None of the three entries is checked. The id goes as given, pictureUrl is sent under the
        // key url, and type is fixed to "2" on every call from this method.
        stringStringMap.put("id", id);
        stringStringMap.put("url", pictureUrl);
        stringStringMap.put("type", "2");

        OKHttpRequest.RequestPost(context, url, "delPicture", stringStringMap, requestResultListener);
    }


    /**
     * 分页获取车队列表
     *
     * @param context
     * @param requestResultListener
     */
    public void getTeamList(Context context, String isTeamAdmin, String teamType, String pageNo, String pageSize, RequestResultListener requestResultListener) {
        // Both filters are optional, while the paging keys are put unconditionally, as in
        // getPointList.
        String url = userUrl + "getTeamList";
        HashMap<String, String> stringStringMap = new HashMap();
        // When isTeamAdmin and teamType are both blank, only pageNo and pageSize reach the server.
        if (StringUtil.isNotBlank(isTeamAdmin)) {
            stringStringMap.put("isTeamAdmin", isTeamAdmin);
        }
        if (StringUtil.isNotBlank(teamType)) {
            stringStringMap.put("teamType", teamType);
        }
        // As elsewhere, these two are put without a check, so the caller is responsible for giving
        // them values.
        stringStringMap.put("pageNo", pageNo);
        stringStringMap.put("pageSize", pageSize);

        OKHttpRequest.RequestPost(context, url, "getTeamList", stringStringMap, requestResultListener);
    }

    /**
     * 根据状态分页获取成员列表
     *
     * @param context
     * @param requestResultListener
     */
    public void getMemberList(Context context, String status, String pageNo, String pageSize, RequestResultListener requestResultListener) {
        // Same structure as getPointList, but it targets getMemberList: status is optional and
        // paging is always sent.
        String url = userUrl + "getMemberList";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(status)) {
            stringStringMap.put("status", status);
        }
        stringStringMap.put("pageNo", pageNo);
        stringStringMap.put("pageSize", pageSize);

        OKHttpRequest.RequestPost(context, url, "getMemberList", stringStringMap, requestResultListener);
    }

    /**
     * 分页获取师傅列表
     *
     * @param context
     * @param requestResultListener
     */
    public void getWorkerList(Context context, String pageNo, String pageSize, RequestResultListener requestResultListener) {
        // Posts to getPointStaffList even though the method is named getWorkerList. The request
        // carries only the two paging keys, which are both put unconditionally.
        String url = userUrl + "getPointStaffList";
        HashMap<String, String> stringStringMap = new HashMap();

        stringStringMap.put("pageNo", pageNo);
        stringStringMap.put("pageSize", pageSize);

        OKHttpRequest.RequestPost(context, url, "getPointStaffList", stringStringMap, requestResultListener);
    }


    /**
     * 保存口碑上门师傅信息
     *
     * @param context
     * @param id
     * @param name
     * @param mobile
     * @param upLoadStringList
     * @param imgFiles
     * @param requestResultListener
     */
    public void savePointStaff(Context context, String id, String name, String mobile, List<String> upLoadStringList, List<File> imgFiles, RequestResultListener requestResultListener) {
        // Saves the three text fields together with image data in one request.
        String url = userUrl + "savePointStaff";
        // The text fields go into this map under the same blank-skipping rule used elsewhere.
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(id)) {
            params.put("id", id);
        }
        if (StringUtil.isNotBlank(name)) {
            params.put("name", name);
        }
        if (StringUtil.isNotBlank(mobile)) {
            params.put("mobile", mobile);
        }

        // Uses PostImages instead of RequestPost and hands over upLoadStringList and imgFiles
        // untouched alongside the text map. How the two lists are combined and encoded is left to
        // OKHttpRequest.
        OKHttpRequest.PostImages(context, url, "savePointStaff", params, upLoadStringList, imgFiles, requestResultListener);
    }


    /**
     * 保存车队信息
     *
     * @param context
     * @param id
     * @param name
     * @param mobile
     * @param upLoadStringList
     * @param imgFiles
     * @param requestResultListener
     */
    public void saveTeam(Context context, String id, String isTeamAdmin, String teamType, String name,
                         String contact, String mobile, String publishType, String paymentType, String carNumber,
                         String province, String city, String county, String detail, String lng, String lat,
                         List<String> upLoadStringList, List<File> imgFiles, RequestResultListener requestResultListener) {
        // Fifteen optional text fields plus two image lists are sent to saveTeam.
        String url = userUrl + "saveTeam";
        HashMap<String, String> params = new HashMap<>();
        // Each of the fifteen text fields is added only if non-blank. Leaving id blank therefore
        // sends no id key at all, which differs from sending an empty one.
        if (StringUtil.isNotBlank(id)) {
            params.put("id", id);
        }
        if (StringUtil.isNotBlank(isTeamAdmin)) {
            params.put("isTeamAdmin", isTeamAdmin);
        }
        if (StringUtil.isNotBlank(teamType)) {
            params.put("teamType", teamType);
        }
        if (StringUtil.isNotBlank(name)) {
            params.put("name", name);
        }
        if (StringUtil.isNotBlank(contact)) {
            params.put("contact", contact);
        }
        if (StringUtil.isNotBlank(mobile)) {
            params.put("mobile", mobile);
        }
        if (StringUtil.isNotBlank(publishType)) {
            params.put("publishType", publishType);
        }
        if (StringUtil.isNotBlank(paymentType)) {
            params.put("paymentType", paymentType);
        }
        if (StringUtil.isNotBlank(carNumber)) {
            params.put("carNumber", carNumber);
        }
        if (StringUtil.isNotBlank(province)) {
            params.put("province", province);
        }
        if (StringUtil.isNotBlank(city)) {
            params.put("city", city);
        }
        if (StringUtil.isNotBlank(county)) {
            params.put("county", county);
        }
        if (StringUtil.isNotBlank(detail)) {
            params.put("detail", detail);
        }
        if (StringUtil.isNotBlank(lng)) {
            params.put("lng", lng);
        }
        if (StringUtil.isNotBlank(lat)) {
            params.put("lat", lat);
        }

        // As in savePointStaff, the image lists bypass the blank checks entirely and go to
        // PostImages exactly as received.
        OKHttpRequest.PostImages(context, url, "saveTeam", params, upLoadStringList, imgFiles, requestResultListener);
    }

    /**
     * 获取口碑服务信息
     *
     * @param context
     * @param id
     * @param requestResultListener
     */
    public void getPointServiceList(Context context, String id, RequestResultListener requestResultListener) {
        // Posts one optional id to getPointServiceList; a blank id sends an empty map.
        String url = userUrl + "getPointServiceList";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(id)) {
            stringStringMap.put("id", id);
        }

        OKHttpRequest.RequestPost(context, url, "getPointServiceList", stringStringMap, requestResultListener);
    }

    /**
     * 删除口碑服务
     *
     * @param context
     * @param id
     * @param requestResultListener
     */
    public void deletePointServiceById(Context context, String id, RequestResultListener requestResultListener) {
        // Same single-id shape, but it targets deletePointServiceById.
        String url = userUrl + "deletePointServiceById";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(id)) {
            stringStringMap.put("id", id);
        }

        OKHttpRequest.RequestPost(context, url, "deletePointServiceById", stringStringMap, requestResultListener);
    }


    /**
     * 保存口碑服务
     *
     * @param context
     * @param id
     * @param dayServiceStartTime
     * @param dayServiceEndTime
     * @param nightServiceStartTime
     * @param nightServiceEndTime
     * @param pointServiceContent
     * @param dayDoorServiceFlag
     * @param dayDoorServiceStartDistance
     * @param dayDoorServiceStartPrice
     * @param dayDoorServiceAddDistance
     * @param dayDoorServiceAddPrice
     * @param nightDoorServiceFlag
     * @param nightDoorServiceStartDistance
     * @param nightDoorServiceStartPrice
     * @param nightDoorServiceAddDistance
     * @param nightDoorServiceAddPrice
     * @param requestResultListener
     */
    public void savePointService(Context context, String id, String dayServiceStartTime, String dayServiceEndTime, String nightServiceStartTime, String nightServiceEndTime,
                                 String pointServiceContent, String dayDoorServiceFlag, String dayDoorServiceStartDistance,
                                 String dayDoorServiceStartPrice, String dayDoorServiceAddDistance, String dayDoorServiceAddPrice,
                                 String nightDoorServiceFlag, String nightDoorServiceStartDistance, String nightDoorServiceStartPrice,
                                 String nightDoorServiceAddDistance, String nightDoorServiceAddPrice, RequestResultListener requestResultListener) {
        // Saves the service hours, the content and two separately switched door-service price
        // blocks.
        String url = userUrl + "savePointService";
        HashMap<String, String> params = new HashMap<>();
        // Unlike most methods here, id, the four times, the content and both flags are put without
        // any blank check. A null or empty argument is therefore still sent under its key.
        params.put("id", id);
        params.put("dayServiceStartTime", dayServiceStartTime);
        params.put("dayServiceEndTime", dayServiceEndTime);
        params.put("nightServiceStartTime", nightServiceStartTime);
        params.put("nightServiceEndTime", nightServiceEndTime);
        params.put("pointServiceContent", pointServiceContent);
        params.put("dayDoorServiceFlag", dayDoorServiceFlag);
        // The day pricing fields are added only when the flag equals "1". With "0", null or any
        // other value, the day block sends only dayDoorServiceFlag, and the four distance and
        // price arguments are dropped even if filled. Because the literal is the receiver, a null
        // flag simply fails the test instead of throwing.
        if ("1".equals(dayDoorServiceFlag)) {
            params.put("dayDoorServiceStartDistance", dayDoorServiceStartDistance);
            params.put("dayDoorServiceStartPrice", dayDoorServiceStartPrice);
            params.put("dayDoorServiceAddDistance", dayDoorServiceAddDistance);
            params.put("dayDoorServiceAddPrice", dayDoorServiceAddPrice);
        }

        // The night flag is always sent, whatever the day flag was.
        params.put("nightDoorServiceFlag", nightDoorServiceFlag);
        // The night block follows the same rule on its own flag. Day "1" with night "0" therefore
        // sends four day pricing keys and no night pricing keys.
        if ("1".equals(nightDoorServiceFlag)) {
            params.put("nightDoorServiceStartDistance", nightDoorServiceStartDistance);
            params.put("nightDoorServiceStartPrice", nightDoorServiceStartPrice);
            params.put("nightDoorServiceAddDistance", nightDoorServiceAddDistance);
            params.put("nightDoorServiceAddPrice", nightDoorServiceAddPrice);
        }

        // Plain RequestPost is used here because this request carries no files.
        OKHttpRequest.RequestPost(context, url, "savePointService", params, requestResultListener);
    }

    /**
     * 关闭店铺
     *
     * @param context
     * @param shopStatus
     * @param requestResultListener
     */
    public void closeShop(Context context, String shopStatus, RequestResultListener requestResultListener) {
        // Sends only shopStatus to closeShop.
        String url = userUrl + "closeShop";
        HashMap<String, String> stringStringMap = new HashMap();
        // A blank shopStatus leaves the map empty, and the request is still posted.
        if (StringUtil.isNotBlank(shopStatus)) {
            stringStringMap.put("shopStatus", shopStatus);
        }

        OKHttpRequest.RequestPost(context, url, "closeShop", stringStringMap, requestResultListener);
    }


    /**
     * 验证验证码
     *
     * @param context
     * @param mobile
     * @param code
     * @param requestResultListener
     */
    public void checkCode(Context context, String mobile, String code, RequestResultListener requestResultListener) {
        // Mobile and code are checked independently, so either one may be sent without the other.
        String url = userUrl + "checkCode";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(mobile)) {
            stringStringMap.put("mobile", mobile);
        }

        // The code is sent under the key code, not verificationCode as in loginByMobile.
        if (StringUtil.isNotBlank(code)) {
            stringStringMap.put("code", code);
        }

        OKHttpRequest.RequestPost(context, url, "checkCode", stringStringMap, requestResultListener);
    }


    /**
     * 修改手机号
     *
     * @param context
     * @param mobile
     * @param code
     * @param requestResultListener
     */
    public void updateMobile(Context context, String mobile, String code, RequestResultListener requestResultListener) {
        // Same two keys and rules as checkCode, but posted to updateMobile.
        String url = userUrl + "updateMobile";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(mobile)) {
            stringStringMap.put("mobile", mobile);
        }

        if (StringUtil.isNotBlank(code)) {
            stringStringMap.put("code", code);
        }

        OKHttpRequest.RequestPost(context, url, "updateMobile", stringStringMap, requestResultListener);
    }

    /**
     * 获取资金账户信息
     *
     * @param context
     * @param requestResultListener
     */
    public void getAccountInfo(Context context, RequestResultListener requestResultListener) {
        // Posts an empty map, so the request carries no parameters of its own. Anything
        // identifying the account must come from OKHttpRequest or the session, not from this
        // method.
        String url = userUrl + "getAccountInfo";
        HashMap<String, String> stringStringMap = new HashMap();

        OKHttpRequest.RequestPost(context, url, "getAccountInfo", stringStringMap, requestResultListener);
    }

    /**
     * 获取资金账户
     *
     * @param context
     * @param requestResultListener
     */
    public void getAccount(Context context, RequestResultListener requestResultListener) {
        // Identical in shape to getAccountInfo, differing only in the endpoint name and the tag.
        String url = userUrl + "getAccount";
        HashMap<String, String> stringStringMap = new HashMap();

        OKHttpRequest.RequestPost(context, url, "getAccount", stringStringMap, requestResultListener);
    }

    /**
     * 获取授权信息
     *
     * @param context
     * @param type
     * @param requestResultListener
     */
    public void getAuthInfo(Context context, String type, RequestResultListener requestResultListener) {
        // Sends one optional type key to getAuthInfo.
        String url = userUrl + "getAuthInfo";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(type)) {
            stringStringMap.put("type", type);
        }

        OKHttpRequest.RequestPost(context, url, "getAuthInfo", stringStringMap, requestResultListener);
    }


    /**
     * 授权
     *
     * @param context
     * @param code
     * @param type
     * @param requestResultListener
     */
    public void auth(Context context, String code, String type, String lng, String lat,
                     String province, String city, String county, String detail, RequestResultListener requestResultListener) {
        // The code and type come first, followed by the same six optional location keys used in
        // loginByMobile.
        String url = userUrl + "auth";
        HashMap<String, String> stringStringMap = new HashMap();
        // Every one of the eight values is checked on its own, so any blank one is left out of the
        // map.
        if (StringUtil.isNotBlank(code)) {
            stringStringMap.put("code", code);
        }
        if (StringUtil.isNotBlank(type)) {
            stringStringMap.put("type", type);
        }
        if (StringUtil.isNotBlank(lng)) {
            stringStringMap.put("lng", lng);
        }
        if (StringUtil.isNotBlank(lat)) {
            stringStringMap.put("lat", lat);
        }
        if (StringUtil.isNotBlank(province)) {
            stringStringMap.put("province", province);
        }
        if (StringUtil.isNotBlank(city)) {
            stringStringMap.put("city", city);
        }
        if (StringUtil.isNotBlank(county)) {
            stringStringMap.put("county", county);
        }
        if (StringUtil.isNotBlank(detail)) {
            stringStringMap.put("detail", detail);
        }

        OKHttpRequest.RequestPost(context, url, "auth", stringStringMap, requestResultListener);
    }

    /**
     * 授权绑定手机号
     *
     * @param context
     * @param paymentId
     * @param mobile
     * @param code
     * @param requestResultListener
     */
    public void bindMobile(Context context, String paymentId, String mobile, String code, String lng, String lat,
                           String province, String city, String county, String detail, RequestResultListener requestResultListener) {
        // Sends paymentId, mobile and code, plus the six optional location keys.
        String url = userUrl + "bindMobile";
        HashMap<String, String> stringStringMap = new HashMap();

        // paymentId is dropped when blank, just like the other fields, so the request can go out
        // without it.
        if (StringUtil.isNotBlank(paymentId)) {
            stringStringMap.put("paymentId", paymentId);
        }

        if (StringUtil.isNotBlank(mobile)) {
            stringStringMap.put("mobile", mobile);
        }

        if (StringUtil.isNotBlank(code)) {
            stringStringMap.put("code", code);
        }

        if (StringUtil.isNotBlank(lng)) {
            stringStringMap.put("lng", lng);
        }
        if (StringUtil.isNotBlank(lat)) {
            stringStringMap.put("lat", lat);
        }
        if (StringUtil.isNotBlank(province)) {
            stringStringMap.put("province", province);
        }
        if (StringUtil.isNotBlank(city)) {
            stringStringMap.put("city", city);
        }
        if (StringUtil.isNotBlank(county)) {
            stringStringMap.put("county", county);
        }
        if (StringUtil.isNotBlank(detail)) {
            stringStringMap.put("detail", detail);
        }

        OKHttpRequest.RequestPost(context, url, "bindMobile", stringStringMap, requestResultListener);
    }

    /**
     * 手机号绑账户
     *
     * @param context
     * @param requestResultListener
     */
    public void bindAccount(Context context, String code, String type, RequestResultListener requestResultListener) {
        // Sends code and type, each only when non-blank.
        String url = userUrl + "bindAccount";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(code)) {
            stringStringMap.put("code", code);
        }
        if (StringUtil.isNotBlank(type)) {
            stringStringMap.put("type", type);
        }


        OKHttpRequest.RequestPost(context, url, "bindAccount", stringStringMap, requestResultListener);
    }

    /**
     * 解绑账户
     *
     * @param context
     * @param type
     * @param requestResultListener
     */
    public void unbindAccount(Context context, String type, RequestResultListener requestResultListener) {
        // Sends only the type key, which is omitted when blank, leaving an empty map.
        String url = userUrl + "unbindAccount";
        HashMap<String, String> stringStringMap = new HashMap();
        if (StringUtil.isNotBlank(type)) {
            stringStringMap.put("type", type);
        }

        OKHttpRequest.RequestPost(context, url, "unbindAccount", stringStringMap, requestResultListener);
    }

    /**
     * 添加品牌
     *
     * @param context
     * @param brand
     * @param requestResultListener
     */
    public void addBrand(Context context, String brand, RequestResultListener requestResultListener) {
        // Posts a single brand to addBrand.
        String url = userUrl + "addBrand";
        HashMap<String, String> stringStringMap = new HashMap();
        // brand is put without a check, so a null or empty value is still sent under the key
        // brand.
        stringStringMap.put("brand", brand);

        OKHttpRequest.RequestPost(context, url, "addBrand", stringStringMap, requestResultListener);
    }

    /**
     * 获取品牌列表
     *
     * @param context
     * @param requestResultListener
     */
    public void getBrandList(Context context, RequestResultListener requestResultListener) {
        // Posts an empty map to getBrandList; the request carries no filter or paging of its own.
        String url = userUrl + "getBrandList";
        HashMap<String, String> stringStringMap = new HashMap();

        OKHttpRequest.RequestPost(context, url, "getBrandList", stringStringMap, requestResultListener);
    }

    /**
     * 授权验证手机号
     *
     * @param context
     * @param mobile
     * @param requestResultListener
     */
    public void checkMobile(Context context, String mobile, RequestResultListener requestResultListener) {
        String url = userUrl + "checkMobile";
        HashMap<String, String> stringStringMap = new HashMap();
        // mobile is put unconditionally here, unlike checkCode and updateMobile, so a blank number
        // is still sent under its key.
        stringStringMap.put("mobile", mobile);

        OKHttpRequest.RequestPost(context, url, "checkMobile", stringStringMap, requestResultListener);
    }

    /**
     * 一键登录
     * @param context
     * @param accessToken
     * @param province
     * @param city
     * @param county
     * @param detail
     * @param lng
     * @param lat
     * @param requestResultListener
     */
    public void loginByMobileAuth(Context context, String accessToken, String province, String city, String county, String detail,
                                  String lng, String lat, RequestResultListener requestResultListener) {
        // Sends the access token and six location values to loginByMobileAuth.
        String url = userUrl + "loginByMobileAuth";
        HashMap<String, String> stringStringMap = new HashMap();
        // All seven values are put with no blank checks. Unlike loginByMobile, a missing location
        // field is therefore still sent as its key with a null or empty value, rather than being
        // left out.
        stringStringMap.put("accessToken", accessToken);
        stringStringMap.put("province", province);
        stringStringMap.put("city", city);
        stringStringMap.put("county", county);
        stringStringMap.put("detail", detail);
        stringStringMap.put("lng", lng);
        stringStringMap.put("lat", lat);

        OKHttpRequest.RequestPost(context, url, "loginByMobileAuth", stringStringMap, requestResultListener);
    }



}
