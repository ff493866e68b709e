package com.valvirel.point.tools;

import android.content.Context;

import com.valvirel.point.MapUtils.TransPoint;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dialog.OtherMapDialog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 导航：弹出 OtherMapDialog，用已安装的地图 App 规划从当前定位到目的地的驾车路线
 */
public class NaviUtil {

    /**
     * lng/lat are the destination in the Tencent map's (GCJ-02) coordinates, longitude first. The
     * start is the last location kept in Global (0,0 when none has been stored). OtherMapDialog
     * expects Baidu coordinates, so both points are converted first.
     */
    public static void showDiaLog(Context context, double lng, double lat) {
        LatLng start = new LatLng(parse(Global.getLocationLat()), parse(Global.getLocationLng()));
        LatLng end = new LatLng(lat, lng);
        new OtherMapDialog(context, TransPoint.gaode_to_baidu(start), TransPoint.gaode_to_baidu(end), "目的地").show();
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
