/*
 * Converts a point between two map coordinate systems with a pair of static formulas: each turns
 * the point into a radius and an angle, nudges both by small sine and cosine corrections, and
 * converts back.
 */
package com.valvirel.point.MapUtils;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 坐标系转换：百度（BD-09）与高德/腾讯（GCJ-02）
 */
public class TransPoint {

    /**
     * Scale factor inside the sin and cos correction terms of both conversions.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 百度坐标转高德（腾讯）坐标
     */
    public static LatLng baidu_to_gaode(LatLng baidu) {
        // The offset is removed before the corrections here and added back after them in
        // gaode_to_baidu, so a round trip lands near the start point but not exactly on it.
        double x = baidu.longitude - 0.0065;
        double y = baidu.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        // LatLng takes latitude first, so the sine part (the y side) is passed before the cosine
        // part.
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    /**
     * 高德（腾讯）坐标转百度坐标
     */
    public static LatLng gaode_to_baidu(LatLng gaode) {
        double x = gaode.longitude;
        double y = gaode.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
