/*
 * Builds the parameter map for each server call and sends it through a new NetWork instance; the
 * result arrives later on the EventBus as a NetResponseEvent tagged with httpTag. Every method
 * discards its NetWork object, so these requests cannot be stopped through cancel. The class is a
 * lazily created singleton reached through instance().
 */
package com.valvirel.point.network;

import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class UserServiceImpl {

    /**
     * Passed as NetWork's secret argument; only "1" makes doPost add the appKey parameter.
     */
    public static final String SECRET = "1";// 加密
    public static final String SECRET_NO = "0";// 不加密

    /**
     * The holder class is initialised on the first instance() call, so the single instance is
     * created lazily, and JVM class initialisation keeps that creation thread-safe.
     */
    private  static class UserServiceImplServiceHolder {
        private static UserServiceImpl userServiceImplSingleton = new UserServiceImpl();
    }

    public static UserServiceImpl instance() {
        return UserServiceImplServiceHolder.userServiceImplSingleton;
    }

    /**
     * Each endpoint path below is appended to this base.
     */
    private String initUrl = "https://app-server.example/app/";


    /**
     * 获取验证码
     */
    public void getCode(String mobile, String type, String httpTag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);//手机号码
        params.put("type", type);
        new NetWork().startPost(initUrl + "sys/user/getVerificationCode", params, httpTag, SECRET_NO);
    }


    /**
     * 意见反馈
     */
    public void feedback(String userMobile, String problem, String httpTag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", userMobile);//手机号码
        params.put("content", problem);//问题描述
        new NetWork().startPost(initUrl + "prd/feedback/saveFeedback", params, httpTag, SECRET_NO);
    }


    public void getBrandList(String httpTag) {
        Map<String, String> params = new HashMap<String, String>();

        new NetWork().startPost(initUrl + "prd/truck/getBrandList", params,
                httpTag, SECRET);
    }

    /**
     * 主页面数据
     */
    public void home(String httpTag) {

        // 封装参数
        Map<String, String> params = new HashMap<String, String>();

        new NetWork().startPost(initUrl + "sys/init/getBootList", params,
                httpTag, SECRET_NO);
    }

    public void getPointList(String longitude, String latitude, String province, String city, String type, String pageIndex, String pageSize, String httpTag) {

        Map<String, String> params = new HashMap<String, String>();
        // The location filter is sent only when province passes this check. The literal "全部"
        // blanks both province and city, yet both keys are still sent as empty strings.
        if (GeneralUtils.isNotNullOrZeroLenght(province)) {
            if ("全部".equals(province)) {
                province = "";
                city = "";
            }
            params.put("city", city);
            params.put("province", province);
        }
        params.put("type", type);
        // Both coordinates are sent when either one is non-blank, so the other may go out null or
        // blank.
        if (StringUtil.isNotBlank(longitude) || StringUtil.isNotBlank(latitude)) {
            params.put("lng", longitude);
            params.put("lat", latitude);
        }
        new NetWork().startPost(initUrl + "prd/point/getPointList", params,
                httpTag, SECRET_NO);
    }


}
