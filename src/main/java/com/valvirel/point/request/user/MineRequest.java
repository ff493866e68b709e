/*
 * Builds the account, task, shop, team and service-point requests against the base address held in
 * initUrl. Every method appends an endpoint name to initUrl and fills a fresh HashMap<String,
 * String> with the arguments it chooses to send. It then passes the URL, a name string, the map
 * and the caller's listener to OKHttpRequest.RequestPost. No method here uses GET, and none keeps
 * state between calls. The methods differ only in which keys they include: some put every
 * argument, even null, while others drop null or blank values or pick fields by staffType, flag or
 * loginType.
 */
package com.valvirel.point.request.user;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

/**
 * 我的
 */
public class MineRequest {
    /**
     * The single shared object, created on the first call to getInstance and reused afterwards.
     */
    private static MineRequest instance;
    /**
     * Double-checked creation: the unlocked null test avoids taking the class lock on every call,
     * and the second test inside the lock stops two threads that both saw null from each building
     * an object.
     */
    public static MineRequest getInstance() {
        if (instance == null) {
            synchronized (MineRequest.class) {
                if (instance == null) {
                    instance = new MineRequest();
                }
            }
        }
        return instance;
    }
    // Url
    public static String initUrl = "https://service47.pointapp.example/app/sys/user/";

    public void getUserInfo(Context context, RequestResultListener resultListener) {
        String url = initUrl + "getUserInfo";

        // No arguments are sent; an empty map is passed rather than null.
        OKHttpRequest.RequestPost(context, url, "getUserInfo", new HashMap<>(), resultListener);
    }


    /**
     * 更新基础信息
     */
    public void updatePointUser(Context context,
                                String photo,
                                String name,
                                String contact,
                                String province,
                                String city,
                                String county,
                                String detail,
                                String lng,
                                String lat,

                                String brand,
                                String rescueCarNumber,
                                String shopPhotos,
                                String bossPhoto,
                                String photoDesc,
                                String description,

                                RequestResultListener resultListener) {

        // This overload puts all fifteen field keys unconditionally, so a null argument still
        // becomes a key mapped to null. It shares its endpoint and name string with the
        // flag/staffType overload below.
        String url = initUrl + "updatePointUser";
        HashMap<String, String> params = new HashMap<>();

        params.put("photo", photo);
        params.put("name", name);
        params.put("contact", contact);

        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("detail", detail);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("brand", brand);
        params.put("rescueCarNumber", rescueCarNumber);
        params.put("shopPhotos", shopPhotos);
        params.put("bossPhoto", bossPhoto);
        params.put("photoDesc", photoDesc);
        params.put("description", description);

        OKHttpRequest.RequestPost(context, url, "updatePointUser", params, resultListener);
    }

    /**
     * 修改个人信息
     * <p>
     * staffType = <1> --- 个人
     * <p>
     * staffType = <2> --- 团队
     * <p>
     * staffType = <3> --- 经销商
     */
    public void updatePointUser(Context context, int flag, String staffType, String photo,
                                String name, String province, String city, String county, String detail, String lng, String lat,
                                String companyName, String brand, String serviceName, RequestResultListener resultListener) {
        // Posts to the same updatePointUser endpoint as the overload above, but always sends only
        // photo and name, plus the fields chosen by flag and staffType. Example: flag 0 with
        // staffType "1" gives photo, name and serviceName. Flag 1 with staffType "3" gives photo,
        // name, the six address keys, companyName and brand.
        String url = initUrl + "updatePointUser";
        HashMap<String, String> params = new HashMap<>();

        params.put("photo", photo);
        params.put("name", name);

        // Only flag 1 sends the address and coordinates. Any other value leaves all six keys out,
        // so those arguments are ignored.
        if (flag == 1) {
            params.put("province", province);
            params.put("city", city);
            params.put("county", county);
            params.put("detail", detail);
            params.put("lng", lng);
            params.put("lat", lat);
        }

        // Written as "3".equals(staffType), so a null staffType does not throw and goes to the
        // else branch, which sends serviceName and drops companyName and brand. staffType itself
        // is never sent by this method.
        if ("3".equals(staffType)) {
            params.put("companyName", companyName);
            params.put("brand", brand);
        } else {
            params.put("serviceName", serviceName);
        }

        OKHttpRequest.RequestPost(context, url, "updatePointUser", params, resultListener);
    }


    /**
     * 获取任务信息
     */
    public void getTaskInfo(Context context, RequestResultListener resultListener) {
        String url = initUrl + "getTaskInfo";
        OKHttpRequest.RequestPost(context, url, "getTaskInfo", new HashMap<>(), resultListener);
    }

    /**
     * 领取完成加点任务的奖励
     * <p>
     * pointType =0 ，已完成补胎
     * <p>
     * pointType = 1 ，已完成换胎
     * <p>
     * pointType = 2 ，已完成自助维修
     */
    public void receiveTaskPoint(Context context, String pointType, RequestResultListener resultListener) {
        // pointType selects which finished task's reward is claimed, using the codes in the method
        // comment. The value is passed through unchecked.
        String url = initUrl + "receiveTaskPoint";
        HashMap<String, String> params = new HashMap<>();
        params.put("pointType", pointType);
        OKHttpRequest.RequestPost(context, url, "receiveTaskPoint", params, resultListener);
    }

    // ********************************保存个人/店铺信息*************************

    /**
     * 更新店铺信息，只提交非空字段
     */
    public void updatePointShopInfo(Context context,
                                    String id,
                                    String brand,
                                    String shopPhotos,
                                    String bossPhoto,
                                    String photoDesc,
                                    String description,
                                    String businessLicense,
                                    String identityCardPositive,
                                    String identityCardNegative,
                                    RequestResultListener resultListener) {
        // Two omission rules apply: id is dropped when blank, and every other field only when
        // null. An empty brand string is therefore still sent as an empty value, while null leaves
        // the key out entirely.
        String url = initUrl + "updatePointShopInfo";

        HashMap<String, String> params = new HashMap<>();
        // id goes in only when StringUtil.isNotBlank accepts it.
        if (StringUtil.isNotBlank(id)) {
            params.put("id", id);
        }
        if (brand != null) {
            params.put("brand", brand);
        }
        if (shopPhotos != null) {
            params.put("shopPhotos", shopPhotos);
        }
        if (bossPhoto != null) {
            params.put("bossPhoto", bossPhoto);
        }
        if (photoDesc != null) {
            params.put("photoDesc", photoDesc);
        }
        if (description != null) {
            params.put("description", description);
        }
        if (businessLicense != null) {
            params.put("businessLicense", businessLicense);
        }
        if (identityCardPositive != null) {
            params.put("identityCardPositive", identityCardPositive);
        }
        if (identityCardNegative != null) {
            params.put("identityCardNegative", identityCardNegative);
        }

        OKHttpRequest.RequestPost(context, url, "updatePointShopInfo", params, resultListener);
    }


    // **************************团队*******************************

    /**
     * 获取团队列表
     */
    public void getTeamList(Context context, String status, String pageNo, String pageSize, RequestResultListener resultListener) {
        // status, pageNo and pageSize are sent as given, with no paging defaults.
        String url = initUrl + "getTeamList";
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestPost(context, url, "getTeamList", params, resultListener);
    }

    /**
     * 根据服务点id获取团队信息
     */
    public void getUserById(Context context, String id, RequestResultListener resultListener) {
        // The id key is always present, even when id is null.
        String url = initUrl + "getUserById";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OKHttpRequest.RequestPost(context, url, "getUserById", params, resultListener);
    }

    /**
     * 加盟/编辑团队
     * <p/>
     * id为空时不提交
     */
    public void saveTeam(Context context,
                         String id,
                         String photo,
                         String name,
                         String contact,
                         String mobile,
                         String province,
                         String city,
                         String county,
                         String detail,
                         String lng,
                         String lat,
                         String publishType,
                         String photoDesc,
                         RequestResultListener resultListener) {
        // id is added only when not blank, matching the method comment. Without it the request
        // carries no id key at all.
        String url = initUrl + "saveTeam";
        HashMap<String, String> params = new HashMap<>();

        if (StringUtil.isNotBlank(id)) {
            params.put("id", id);
        }
        params.put("photo", photo);
        params.put("name", name);
        params.put("contact", contact);

        // mobile, the address parts and the coordinates are put unconditionally, nulls included.
        params.put("mobile", mobile);
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("detail", detail);
        params.put("lng", lng);
        params.put("lat", lat);

        // Like id, publishType is left out when blank. photoDesc after it is always sent.
        if (StringUtil.isNotBlank(publishType)) {
            params.put("publishType", publishType);
        }
        params.put("photoDesc", photoDesc);
        OKHttpRequest.RequestPost(context, url, "saveTeam", params, resultListener);
    }


    // **************************服务点*******************************

    /**
     * 查看服务点列表
     */
    public void getPointList(Context context, String status, String pageNo, String pageSize, RequestResultListener resultListener) {
        // Same shape as getTeamList, but against the service-point list endpoint.
        String url = initUrl + "getPointList";
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestPost(context, url, "getPointList", params, resultListener);
    }

    /**
     * 获取服务点信息
     */
    public void getPointInfo(Context context, String id, RequestResultListener resultListener) {
        String url = initUrl + "getPointInfo";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OKHttpRequest.RequestPost(context, url, "getPointInfo", params, resultListener);
    }

    /**
     * 加盟/编辑个人或店铺的服务点
     * <p>
     * staffType = <1> --- 个人     contact
     * <p>
     * staffType = <2> --- 团队     contact
     * <p>
     * staffType = <3> --- 经销商    companyName  brand
     * <p>
     * staffType = <0> --- 店铺     contact
     */
    public void savePoint(Context context,
                          String id,
                          String photo,
                          String name,

                          String contact,
                          String mobile,

                          String province,
                          String city,
                          String county,
                          String detail,
                          String lng,
                          String lat,
                          String staffType,

                          String pointType,
                          String dayServiceStartTime,
                          String dayServiceEndTime,
                          String nightServiceStartTime,
                          String nightServiceEndTime,
                          String pointServiceContent,


                          String brand,
                          String businessLicense,
                          String identityCardPositive,
                          String identityCardNegative,
                          String shopPhotos,
                          String bossPhoto,
                          String photoDesc,
                          String description,
                          String rescueCarNumber,

                          String dayDoorServiceFlag,
                          String dayDoorServiceStartDistance,
                          String dayDoorServiceStartPrice,
                          String dayDoorServiceAddDistance,
                          String dayDoorServiceAddPrice,

                          String nightDoorServiceFlag,
                          String nightDoorServiceStartDistance,
                          String nightDoorServiceStartPrice,
                          String nightDoorServiceAddDistance,
                          String nightDoorServiceAddPrice,
                          String serviceName,//联系人、店铺名称
                          String companyName,
                          String companyBrand,


                          RequestResultListener resultListener) {
        // Builds the payload in three stages: basic fields sent when not null, identity fields
        // chosen by staffType, and a shop-only block added only when staffType is "0". Arguments
        // in a stage that the staffType does not reach are dropped without notice. For example,
        // with staffType "2" the service times, licences and door-service prices are never sent,
        // even if set.
        String url = initUrl + "savePoint";
        HashMap<String, String> params = new HashMap<>();

        // 基本信息
        if (StringUtil.isNotBlank(id)) {
            // id is the only basic field tested for blankness. The fields below are tested only
            // for null, so empty strings still pass through.
            params.put("id", id);
        }
        if (photo != null) {
            params.put("photo", photo);
        }
        if (name != null) {
            params.put("name", name);
        }

        if (mobile != null) {
            params.put("mobile", mobile);
        }

        if (province != null) {
            params.put("province", province);
        }
        if (city != null) {
            params.put("city", city);
        }
        if (county != null) {
            params.put("county", county);
        }
        if (detail != null) {
            params.put("detail", detail);
        }
        if (lng != null) {
            params.put("lng", lng);
        }
        if (lat != null) {
            params.put("lat", lat);
        }
        // When staffType is null, its key is omitted and the checks below treat it as neither "3"
        // nor "0". contact and serviceName are then sent, and the shop block is skipped.
        if (staffType != null) {
            params.put("staffType", staffType);
        }

        // Dealer branch: the brand key takes companyBrand, not the brand argument, and contact and
        // serviceName are not sent. companyName and companyBrand are put even when null.
        if ("3".equals(staffType)) {
            params.put("companyName", companyName);
            params.put("brand", companyBrand);

        } else {
            // contact is sent for every non-dealer type. serviceName is added for "1", "2" or any
            // other value except "0", so a shop never sends it.
            params.put("contact", contact);
            if (!"0".equals(staffType)) {
                params.put("serviceName", serviceName);
            }
        }

        // staffType = <0> --- 店铺
        if ("0".equals(staffType)) {

            // pointType： 维修点为0， 改胎点为1
            if (pointType != null) {
                // Shop-only block: each field below is added only when not null, so a caller can
                // pass null for anything it does not want in the request.
                params.put("pointType", pointType);
            }

            // 服务时间及内容
            if (dayServiceStartTime != null) {
                params.put("dayServiceStartTime", dayServiceStartTime);
            }
            if (dayServiceEndTime != null) {
                params.put("dayServiceEndTime", dayServiceEndTime);
            }
            if (nightServiceStartTime != null) {
                params.put("nightServiceStartTime", nightServiceStartTime);
            }
            if (nightServiceEndTime != null) {
                params.put("nightServiceEndTime", nightServiceEndTime);
            }
            if (pointServiceContent != null) {
                params.put("pointServiceContent", pointServiceContent);
            }


            // 认证信息
            if (brand != null) {
                // Here brand comes from the brand argument. Because this block runs only for "0"
                // and the dealer branch only for "3", the two sources of the brand key never
                // collide.
                params.put("brand", brand);
            }
            if (businessLicense != null) {
                params.put("businessLicense", businessLicense);
            }
            if (identityCardPositive != null) {
                params.put("identityCardPositive", identityCardPositive);
            }
            if (identityCardNegative != null) {
                params.put("identityCardNegative", identityCardNegative);
            }

            if (shopPhotos != null) {
                params.put("shopPhotos", shopPhotos);
            }
            if (bossPhoto != null) {
                params.put("bossPhoto", bossPhoto);
            }

            if (photoDesc != null) {
                params.put("photoDesc", photoDesc);
            }
            if (description != null) {
                params.put("description", description);
            }
            if (rescueCarNumber != null) {
                params.put("rescueCarNumber", rescueCarNumber);
            }

            // 上门补胎服务
            if (dayDoorServiceFlag != null) {
                // The day and night door-service settings are five independent keys each. No price
                // or distance depends on its flag, so any non-null price is sent even when the
                // flag argument is null.
                params.put("dayDoorServiceFlag", dayDoorServiceFlag);
            }
            if (dayDoorServiceStartDistance != null) {
                params.put("dayDoorServiceStartDistance", dayDoorServiceStartDistance);
            }
            if (dayDoorServiceStartPrice != null) {
                params.put("dayDoorServiceStartPrice", dayDoorServiceStartPrice);
            }

            if (dayDoorServiceAddDistance != null) {
                params.put("dayDoorServiceAddDistance", dayDoorServiceAddDistance);
            }
            if (dayDoorServiceAddPrice != null) {
                params.put("dayDoorServiceAddPrice", dayDoorServiceAddPrice);
            }

            // 夜间上门补胎
            if (nightDoorServiceFlag != null) {
                params.put("nightDoorServiceFlag", nightDoorServiceFlag);
            }
            if (nightDoorServiceStartDistance != null) {
                params.put("nightDoorServiceStartDistance", nightDoorServiceStartDistance);
            }
            if (nightDoorServiceStartPrice != null) {
                params.put("nightDoorServiceStartPrice", nightDoorServiceStartPrice);
            }

            if (nightDoorServiceAddDistance != null) {
                params.put("nightDoorServiceAddDistance", nightDoorServiceAddDistance);
            }
            if (nightDoorServiceAddPrice != null) {
                params.put("nightDoorServiceAddPrice", nightDoorServiceAddPrice);
            }

        }

        OKHttpRequest.RequestPost(context, url, "savePoint", params, resultListener);
    }


    // **************************注册成为服务点*******************************

    /**
     * 注册
     *
     * 如果验证码，则需要mobile和code传参数，accessToken忽略
     *
     * 微信，则根据accessToken注册
     *
     * staffType = <1> --- 个人   contact
     *
     * staffType = <2> --- 团队   contact
     *
     * staffType = <3> --- 经销商   companyName   brand
     *
     */
    public void registerPoint(Context context,
                              int loginType,
                              String name,

                              String contact,
                              String mobile,
                              String code,
                              String accessToken,

                              String province,
                              String city,
                              String county,
                              String detail,
                              String lng,
                              String lat,

                              String staffType,
                              String companyName,
                              String brand,
                              String serviceName,

                              RequestResultListener resultListener) {
        // staffType and name are always sent, nulls included. The login credentials and identity
        // fields are then chosen by loginType and staffType.
        String url = initUrl + "registerPoint";
        HashMap<String, String> params = new HashMap<>();

        params.put("staffType", staffType);
        params.put("name", name);
        // loginType 0 sends only accessToken. Any other value, not just one particular code, sends
        // mobile and code instead. So mobile and code are ignored for 0, and accessToken is
        // ignored otherwise.
        if (loginType == 0) {      //  微信
            params.put("accessToken", accessToken);
        } else {
            params.put("mobile", mobile);
            params.put("code", code);
        }

        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("detail", detail);
        params.put("lng", lng);
        params.put("lat", lat);

        // Dealer "3" sends companyName and brand. Every other value, including "0" or null, sends
        // contact and serviceName.
        if ("3".equals(staffType)) { //经销商
            params.put("companyName", companyName);
            params.put("brand", brand);
        } else {   // 个人   团队
            params.put("contact", contact);
            params.put("serviceName", serviceName);
        }

        OKHttpRequest.RequestPost(context, url, "registerPoint", params, resultListener);
    }


    /**
     * 成为服务点
     */
    public void joinPoint(Context context, RequestResultListener resultListener) {
        // Sends an empty map; nothing beyond the context and listener is needed.
        String url = initUrl + "joinPoint";
        HashMap<String, String> params = new HashMap<>();
        OKHttpRequest.RequestPost(context, url, "joinPoint", params, resultListener);
    }
}
