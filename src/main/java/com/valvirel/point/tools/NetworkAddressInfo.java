/*
 * Caches the server's province/city/area tree as three parallel lists held by one shared instance.
 * initAddressJson requests the list, the callback parses the BaseResult JSON with Gson, and
 * fillData flattens the nested beans so that province[i], city[i] and area[i][j] line up by index.
 * The reply arrives through a callback, so the lists can still be null right after initAddressJson
 * returns, and readers have to allow for that.
 */
package com.valvirel.point.tools;

import android.content.Context;

import com.valvirel.point.bean.NetworkAddressBean;
import com.valvirel.point.bean.NetworkAreaListBean;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.common.ResultCode;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralCommodity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器的省市区数据（积分商城 getAreaList），供地址三级选择器使用。province, city and area stay
 * null until the list has arrived; city and area are indexed in parallel with province.
 */
public class NetworkAddressInfo {

    private static NetworkAddressInfo instance;

    public List<NetworkAddressBean> province;
    public List<List<NetworkAddressBean>> city;
    public List<List<List<NetworkAddressBean>>> area;

    private NetworkAddressInfo() {
    }

    public static NetworkAddressInfo getInstance() {
        if (instance == null) {
            synchronized (NetworkAddressInfo.class) {
                if (instance == null) {
                    instance = new NetworkAddressInfo();
                }
            }
        }
        return instance;
    }

    /**
     * Requests the area list unless it is already loaded. The three lists are set together when a
     * successful reply arrives; a failure leaves them null so the next call asks again.
     */
    public void initAddressJson(Context context) {
        // Any list still being null means no successful load has happened yet, because fillData
        // assigns all three together.
        if (province != null && city != null && area != null) {
            return;
        }
        IntegralCommodity.getInstance().getAreaList(context, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty reply string, and the check below handles that.
                BaseResult<NetworkAreaListBean> baseResult = new Gson().fromJson(result,
                        new TypeToken<BaseResult<NetworkAreaListBean>>() {
                        }.getType());
                // A reply with a non-success msgCode or without data is dropped and the lists are
                // left unchanged.
                if (baseResult == null || !ResultCode.SUCCESS.equals(baseResult.getMsgCode())
                        || baseResult.getData() == null) {
                    return;
                }
                fillData(baseResult.getData().getAreaList());
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * A province or city without children gets one entry with an empty name, so every picker
     * index stays valid.
     */
    private void fillData(List<NetworkAreaListBean.ProvinceBean> areaList) {
        List<NetworkAddressBean> provinces = new ArrayList<>();
        List<List<NetworkAddressBean>> cities = new ArrayList<>();
        List<List<List<NetworkAddressBean>>> areas = new ArrayList<>();
        for (NetworkAreaListBean.ProvinceBean provinceBean : areaList) {
            provinces.add(newBean(provinceBean.getName()));
            List<NetworkAddressBean> cityItems = new ArrayList<>();
            List<List<NetworkAddressBean>> areaItems = new ArrayList<>();
            for (NetworkAreaListBean.CityBean cityBean : provinceBean.getChildList()) {
                cityItems.add(newBean(cityBean.getName()));
                List<NetworkAddressBean> countyItems = new ArrayList<>();
                for (NetworkAreaListBean.AreaBean areaBean : cityBean.getChildList()) {
                    countyItems.add(newBean(areaBean.getName()));
                }
                // Example of the padding: a province with cities A and B, where B has no
                // districts, gives city [A, B] and area [[...], [""]]; a province with no cities
                // at all gives city [""] and area [[""]].
                if (countyItems.isEmpty()) {
                    countyItems.add(newBean(""));
                }
                areaItems.add(countyItems);
            }
            if (cityItems.isEmpty()) {
                cityItems.add(newBean(""));
                List<NetworkAddressBean> countyItems = new ArrayList<>();
                countyItems.add(newBean(""));
                areaItems.add(countyItems);
            }
            cities.add(cityItems);
            areas.add(areaItems);
        }
        // The fields are replaced only after all three lists are fully built, so a partly built
        // tree is never stored.
        city = cities;
        area = areas;
        province = provinces;
    }

    /**
     * Only the name is set; any other fields of NetworkAddressBean keep their defaults.
     */
    private NetworkAddressBean newBean(String name) {
        NetworkAddressBean bean = new NetworkAddressBean();
        bean.setName(name);
        return bean;
    }
}
