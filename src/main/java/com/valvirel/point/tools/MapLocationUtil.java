/*
 * Requests one fresh location fix from the Tencent location SDK and broadcasts the result on the
 * default EventBus as a LocationEvent. A single shared instance holds the manager and listener;
 * init must run before startLocation, or startLocation does nothing.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.os.Looper;

import com.valvirel.point.bean.LocationEvent;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import de.greenrobot.event.EventBus;

public class MapLocationUtil {

    private static MapLocationUtil mapUtil;
    private MapLocationUtil() {
    }

    public static MapLocationUtil getInstance() {
        if (mapUtil == null) {
           mapUtil = new MapLocationUtil();
        }
        return mapUtil;
    }

    private TencentLocationManager mLocationManager;
    private InnerLocationListener mLocationListener;

    public void init(Context context) {
        mLocationManager = TencentLocationManager.getInstance(context);
        mLocationListener = new InnerLocationListener();
    }

    public void startLocation() {
        if (null != mLocationManager) {
            // 新建定位请求参数实例
            TencentLocationRequest request = TencentLocationRequest.create()
                    // 设置定位请求级别
                    .setRequestLevel(3);
            // Asks for one fix rather than repeated updates, and the listener is called on the
            // main thread's looper.
            mLocationManager.requestSingleFreshLocation(request, mLocationListener, Looper.getMainLooper());
        }
    }


    private class InnerLocationListener implements TencentLocationListener{

        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int result, String reason) {
            // result and reason are not checked, so the event is built from whatever fields the
            // location carries. Each callback replaces the stored locationEvent with a new object
            // before posting it.
            locationEvent = new LocationEvent();
            locationEvent.setLatitude(tencentLocation.getLatitude());
            locationEvent.setLontitude(tencentLocation.getLongitude());
            locationEvent.setAddr(tencentLocation.getAddress());
            locationEvent.setProvince(tencentLocation.getProvince());
            locationEvent.setCity(tencentLocation.getCity());
            locationEvent.setDistrict(tencentLocation.getDistrict());
            EventBus.getDefault().post(locationEvent);
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    }
    /**
     * Holds the last event posted by the listener.
     */
    LocationEvent locationEvent;
}
