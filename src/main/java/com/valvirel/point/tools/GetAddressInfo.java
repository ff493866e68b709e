/*
 * Parses the bundled province_data.xml once through XmlParserHandler and flattens its province,
 * city and district models into three parallel lists of AddressBean. The lists are held by a
 * process-wide singleton. Pickers read province, city and area by index, so initAddressJson must
 * have run before they are used.
 */
package com.valvirel.point.tools;

import android.content.Context;

import com.valvirel.point.bean.AddressBean;
import com.valvirel.point.wheel.CityModel;
import com.valvirel.point.wheel.DistrictModel;
import com.valvirel.point.wheel.ProvinceModel;
import com.valvirel.point.wheel.XmlParserHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 本地省市区数据，供地址三级选择器使用。The data is the same asset AdressSelectUtils parses
 * (assets/province_data.xml). city and area are indexed in parallel with province:
 * city.get(i) holds the cities of province i, area.get(i).get(j) the districts of its city j.
 */
public class GetAddressInfo {

    private static GetAddressInfo instance;

    public ArrayList<AddressBean> province = new ArrayList<>();
    public ArrayList<ArrayList<AddressBean>> city = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<AddressBean>>> area = new ArrayList<>();

    private GetAddressInfo() {
    }

    /**
     * Double-checked creation: the lock is taken only while instance is still null.
     */
    public static GetAddressInfo getInstance() {
        if (instance == null) {
            synchronized (GetAddressInfo.class) {
                if (instance == null) {
                    instance = new GetAddressInfo();
                }
            }
        }
        return instance;
    }

    /**
     * Parses the asset once; later calls keep the lists already built. A province or city without
     * children gets one entry with an empty name, so every picker index stays valid.
     */
    public void initAddressJson(Context context) {
        // A filled province list means an earlier call succeeded. After a failed parse the list
        // stays empty, so the next call tries again.
        if (!province.isEmpty()) {
            return;
        }
        List<ProvinceModel> provinceList;
        try {
            InputStream input = context.getAssets().open("province_data.xml");
            SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            provinceList = handler.getDataList();
        } catch (Exception e) {
            e.printStackTrace();
            // A read or parse error returns before the loop, so nothing is added to any list.
            return;
        }
        if (provinceList == null) {
            return;
        }
        for (ProvinceModel provinceModel : provinceList) {
            province.add(newBean(provinceModel.getName()));
            ArrayList<AddressBean> cities = new ArrayList<>();
            ArrayList<ArrayList<AddressBean>> areas = new ArrayList<>();
            List<CityModel> cityList = provinceModel.getCityList();
            if (cityList != null) {
                for (CityModel cityModel : cityList) {
                    cities.add(newBean(cityModel.getName()));
                    ArrayList<AddressBean> districts = new ArrayList<>();
                    List<DistrictModel> districtList = cityModel.getDistrictList();
                    if (districtList != null) {
                        for (DistrictModel districtModel : districtList) {
                            districts.add(newBean(districtModel.getName()));
                        }
                    }
                    if (districts.isEmpty()) {
                        // A city with no districts gets one blank district, so area.get(i).get(j)
                        // is never an empty list.
                        districts.add(newBean(""));
                    }
                    areas.add(districts);
                }
            }
            // A province with no cities gets the city entry [""] and the area entry [[""]]. This
            // keeps the three lists the same length and the second picker column non-empty.
            if (cities.isEmpty()) {
                cities.add(newBean(""));
                ArrayList<AddressBean> districts = new ArrayList<>();
                districts.add(newBean(""));
                areas.add(districts);
            }
            // city and area are appended in the same pass as province, so index i points to the
            // same province in all three lists.
            city.add(cities);
            area.add(areas);
        }
    }

    /**
     * Builds an AddressBean that carries only a name; no other field is set here.
     */
    private AddressBean newBean(String name) {
        AddressBean bean = new AddressBean();
        bean.setName(name);
        return bean;
    }
}
