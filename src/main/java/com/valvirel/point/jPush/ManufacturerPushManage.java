/*
 * Turns the JSON extras of a vendor-channel push into a bean with Gson, reports the open back to
 * JPush when the payload names a vendor ROM type, and returns the payload's extras. The two
 * methods follow the same steps: analysisParam returns the extras as a string, and
 * newAnalysisParam returns them already parsed into a PushNotificationBean.
 */
package com.valvirel.point.jPush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Describe 厂商推送管理类
 */
public class ManufacturerPushManage {

    /**
     * @param context 上下文
     * @param extrass 厂商推送携带的参数
     * @Title: analysisParam
     * @Description: 解析厂商推送的信息
     */
    public static String analysisParam(Context context, String extrass) {
        //解析
        Gson gson = new Gson();
        ManufacturerParamBean manufacturerParamBean = gson.fromJson(extrass,
                new TypeToken<ManufacturerParamBean>() {
                }.getType());
        // getRom_type maps a missing field to "", so a null rom_type also skips the report below.
        String romType = manufacturerParamBean.getRom_type();
        // Only a non-empty value other than "0" is reported; for example "5" reports msg_id with
        // platform byte 5, while "" or "0" skips the report. A value that is not a number in byte
        // range throws NumberFormatException out of this method.
        if (!("".equals(romType) || "0".equals(romType))) {
            //厂商消息上报
            JPushInterface.reportNotificationOpened(context, manufacturerParamBean.getMsg_id(), Byte.parseByte(romType));
        }
        // The getter returns "" when the payload had no n_extras.
        return manufacturerParamBean.getN_extras();
    }

    /**
     * @param context 上下文
     * @param extrass 厂商推送携带的参数
     * @Title: newAnalysisParam
     * @Description: 解析厂商推送的信息
     */
    public static PushNotificationBean newAnalysisParam(Context context, String extrass) {
        //解析
        Gson gson = new Gson();
        // This uses the same parsing and reporting steps as analysisParam, but the bean maps
        // n_extras to a PushNotificationBean.
        NewManufacturerParamBean manufacturerParamBean = gson.fromJson(extrass,
                new TypeToken<NewManufacturerParamBean>() {
                }.getType());
        String romType = manufacturerParamBean.getRom_type();
        if (!("".equals(romType) || "0".equals(romType))) {
            //厂商消息上报
            JPushInterface.reportNotificationOpened(context, manufacturerParamBean.getMsg_id(), Byte.parseByte(romType));
        }
        // Unlike analysisParam, the result may be null when the payload has no n_extras, because
        // this getter applies no default.
        return manufacturerParamBean.getN_extras();
    }
}
