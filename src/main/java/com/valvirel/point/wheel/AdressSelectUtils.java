/*
 * A lazily created singleton that loads a province, city and district hierarchy from an XML file
 * into arrays and maps, then shows wheel pickers over that data and posts the choice on the
 * default EventBus. initProvinceDatas has to run before the pickers that read the loaded data. It
 * fills mProvinceDatas and three maps: province to cities, city to districts, and district to zip
 * code. The address pickers share the current-name fields and the wheel fields. Their listeners
 * cascade: a province change rebuilds the city wheel, and a city change rebuilds the district
 * wheel. The isLoad flag lets the first pass select the names the caller passed in. A separate
 * four-wheel picker chooses a start and end year and month and posts a ProduceTimeEvent.
 */
package com.valvirel.point.wheel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.valvirel.point.R;
import com.valvirel.point.cheapTire.event.CityDissmissEvent;
import com.valvirel.point.cheapTire.event.CityResetEvent;
import com.valvirel.point.cheapTire.event.ProduceTimeEvent;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.view.ScreenUtils;

import de.greenrobot.event.EventBus;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 省市区三级联动选择工具
 */
public class AdressSelectUtils {

    /**
     * Log tag used by the Log.e calls in the popup city listener and in showFourTimesDialog.
     */
    private static final String TAG = "AdressSelectUtils";
    /**
     * The single instance, created on the first getInstance call; the show methods write the
     * context through this reference rather than through this.
     */
    private static AdressSelectUtils adressSelectUtils = null;
    /**
     * Context of the latest show call; the wheel adapters are built from it.
     */
    private Context context;

    /**
     * Creates the instance on the first call and returns the same object afterwards.
     */
    public static AdressSelectUtils getInstance() {
        if (adressSelectUtils == null) {
            adressSelectUtils = new AdressSelectUtils();
        }
        return adressSelectUtils;
    }

    /**
     * 所有省
     */
    private String[] mProvinceDatas;
    /**
     * key - 省 value - 市
     */
    private Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    /**
     * key - 市 values - 区
     */
    private Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();

    /**
     * key - 区 values - 邮编
     */
    private Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();

    /**
     * 当前省的名称
     */
    private String mCurrentProviceName;
    /**
     * 当前市的名称
     */
    private String mCurrentCityName;
    /**
     * 当前区的名称
     */
    private String mCurrentDistrictName;

    /**
     * 当前区的邮政编码
     */
    private String mCurrentZipCode;

    /**
     * Set by the popup's cancel button and read by its dismiss listener, which then clears it so a
     * later dismiss reports false.
     */
    private boolean isReset;

    //成员变量
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;
    /**
     * Held as a field because the popup's province listener replaces this adapter and the city
     * listener must then highlight items on the new one.
     */
    private ArrayWheelAdapter cityAdapterNew;
    /**
     * The four time fields hold the range picker's selection; the wheel listeners overwrite them
     * and the confirm button reads them.
     */
    private String currentStartYear;
    private String currentStartMonth;
    private String currentEndYear;
    private String currentEndMonth;
    /**
     * Each show method sets this to true so the lookup loops select the names passed in; the
     * district update clears it, and after that province or city changes start at index 0.
     */
    private boolean isLoad;// 用于判断数据是否是第一次加载

    //显示地址弹窗,包含省市县
    public void showAddressDialog(Context context) {
        // Delegates with null for all three preset names.
        showAddressDialog(context, null, null, null);
    }

    //显示地址弹窗,包含省市县
    public void showAddressDialog(final Context context, String provinceName, String cityName, String districtName) {

        // The singleton reference and this are the same object, so this sets the shared context
        // that initData, updateCities and updateAreas use for their adapters.
        adressSelectUtils.context = context;
        // Must be true before initData runs so that its lookups, and those in updateCities and
        // updateAreas, select the preset names.
        isLoad = true;
        mCurrentProviceName = provinceName;
        mCurrentCityName = cityName;
        mCurrentDistrictName = districtName;

        // Full-width dialog anchored at the bottom; the window attributes are changed after
        // setContentView and before show.
        final Dialog addressDialog = new Dialog(context, R.style.image_select_dialog);

        addressDialog.setContentView(R.layout.address_select_dialog);

        addressDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        addressDialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        addressDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        addressDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        addressDialog.show();

        // The wheels can be found only after setContentView, and initData needs all three.
        mViewProvince = (WheelView) addressDialog.findViewById(R.id.id_province);
        mViewCity = (WheelView) addressDialog.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) addressDialog.findViewById(R.id.id_district);
        // Fills the province wheel and cascades through updateCities and updateAreas, so the city
        // and district wheels and the zip code match the preset or the first entries.
        initData();

        Button btnConfirm = (Button) addressDialog.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) addressDialog.findViewById(R.id.btn_cancel);

        // A province change calls updateCities, which also calls updateAreas, so both lower wheels
        // follow.
        mViewProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities();
            }
        });
        mViewCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateAreas();
            }
        });
        mViewDistrict.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue indexes the district list of the current city. The zip map is keyed
                // only by district name, so districts with the same name in different cities share
                // the zip code parsed last.
                mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[newValue];
                mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
            }
        });
        btnConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Entries named 全部 ("all") are posted as empty strings. For example, with 全部
                // chosen as city, the event carries the province and an empty city.
                if ("全部".equals(mCurrentProviceName)) {
                    mCurrentProviceName = "";
                }
                if ("全部".equals(mCurrentCityName)) {
                    mCurrentCityName = "";
                }
                if ("全部".equals(mCurrentDistrictName)) {
                    mCurrentDistrictName = "";
                }

                // The zip code is null when the chosen district has no entry in the zip map.
                EventBus.getDefault().post(new AddressEvent(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName, mCurrentZipCode));
                addressDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
            }
        });
    }

    /**
     * 显示无“全部”选项的地址选择器
     */
    public void showAddressDialogNoAll(final Context context, String provinceName, String cityName, String districtName) {

        // 获取原 mProvinceDatas，过滤掉“全部”选项
        String[] newProvinces;
        // Drops the first province only when it is 全部. For example, [全部, A, B] becomes [A, B] and
        // a list without 全部 is copied unchanged. The result replaces the shared field, so later
        // pickers also see the shorter list.
        if ("全部".equals(mProvinceDatas[0])) {
            newProvinces = new String[mProvinceDatas.length - 1];
        } else {
            newProvinces = new String[mProvinceDatas.length];
        }
        for (int i = 0; i < mProvinceDatas.length; i++) {
            // Tests element 0, not element i, so only a leading 全部 is removed and a 全部 further
            // down the list stays.
            if ("全部".equals(mProvinceDatas[0])) {
                if (i != 0) {
                    newProvinces[i - 1] = mProvinceDatas[i];
                }
            } else {
                newProvinces[i] = mProvinceDatas[i];
            }
        }
        mProvinceDatas = newProvinces;

        // 同样处理 mCitisDatasMap，去除每个省份下的“全部”选项
        Map<String, String[]> newCitiesMap = new HashMap<>();
        // Rebuilds the province-to-cities map with the same leading-全部 rule. Null and empty arrays
        // are skipped, so those provinces are missing from the new map and get returns null for
        // them.
        for (Map.Entry<String, String[]> entry : mCitisDatasMap.entrySet()) {
            String key = entry.getKey();
            String[] value = entry.getValue();

            if (value != null) {
                String[] newValueArray;
                if (value.length != 0 && "全部".equals(value[0])) {
                    newValueArray = new String[value.length - 1];
                } else {
                    newValueArray = new String[value.length];
                }
                if (value.length != 0) {
                    for (int i = 0; i < value.length; i++) {
                        if ("全部".equals(value[0])) {
                            if (i != 0) {
                                newValueArray[i - 1] = value[i];
                            }
                        } else {
                            newValueArray[i] = value[i];
                        }
                    }
                    // Only non-empty arrays are stored. For example, [全部, X] is stored as [X] and
                    // [全部] is stored as an empty array.
                    newCitiesMap.put(key, newValueArray);
                }
            }
        }
        mCitisDatasMap = newCitiesMap;

        // 同样处理 mDistrictDatasMap，去除每个市下的“全部”选项
        Map<String, String[]> newDistrictsMap = new HashMap<>();
        // The city-to-districts map is filtered the same way and also replaces the shared field.
        for (Map.Entry<String, String[]> entry : mDistrictDatasMap.entrySet()) {
            String key = entry.getKey();
            String[] value = entry.getValue();

            if (value != null) {
                String[] newValueArray;
                if (value.length != 0 && "全部".equals(value[0])) {
                    newValueArray = new String[value.length - 1];
                } else {
                    newValueArray = new String[value.length];
                }
                if (value.length != 0) {
                    for (int i = 0; i < value.length; i++) {
                        if ("全部".equals(value[0])) {
                            if (i != 0) {
                                newValueArray[i - 1] = value[i];
                            }
                        } else {
                            newValueArray[i] = value[i];
                        }
                    }
                    newDistrictsMap.put(key, newValueArray);
                }
            }
        }
        mDistrictDatasMap = newDistrictsMap;

        // From here on the method repeats showAddressDialog, but over the filtered data.
        adressSelectUtils.context = context;
        isLoad = true;
        mCurrentProviceName = provinceName;
        mCurrentCityName = cityName;
        mCurrentDistrictName = districtName;

        final Dialog addressDialog = new Dialog(context, R.style.image_select_dialog);
        addressDialog.setContentView(R.layout.address_select_dialog);

        addressDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        addressDialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        addressDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        addressDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        addressDialog.show();

        mViewProvince = addressDialog.findViewById(R.id.id_province);
        mViewCity = addressDialog.findViewById(R.id.id_city);
        mViewDistrict = addressDialog.findViewById(R.id.id_district);

        initData();

        Button btnConfirm = addressDialog.findViewById(R.id.btn_confirm);
        Button btnCancel = addressDialog.findViewById(R.id.btn_cancel);

        mViewProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities();
            }
        });
        mViewCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateAreas();
            }
        });
        mViewDistrict.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[newValue];
                mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
            }
        });
        btnConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // No 全部 mapping is done here, because the lists were filtered above.
                EventBus.getDefault().post(new AddressEvent(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName, mCurrentZipCode));
                addressDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
            }
        });
    }

    /**
     * Two-level popup picker; passes null as the district name.
     */
    public void showAddressDialogNoCountry(Context context, String provinceName, String cityName, View anchorView, final View parentView) {
        showAddressDialogNoCountryDefault(context, provinceName, cityName, null, anchorView, parentView);
    }

    //显示无“全国”选项并包含默认数据的地址选择器
    public void showAddressDialogNoCountryDefault(Context context, String provinceName, String cityName, String districtName, View anchorView, final View parentView) {
        // 获取原 mProvinceDatas，过滤掉“全部”选项
        String[] newProvinces;
        // Same leading-全部 filtering of provinces as in showAddressDialogNoAll; the district map is
        // left as it is in this method.
        if ("全部".equals(mProvinceDatas[0])) {
            newProvinces = new String[mProvinceDatas.length - 1];
        } else {
            newProvinces = new String[mProvinceDatas.length];
        }
        for (int i = 0; i < mProvinceDatas.length; i++) {
            if ("全部".equals(mProvinceDatas[0])) {
                if (i != 0) {
                    newProvinces[i - 1] = mProvinceDatas[i];
                }
            } else {
                newProvinces[i] = mProvinceDatas[i];
            }
        }
        mProvinceDatas = newProvinces;

        // 同样处理 mCitisDatasMap，去除每个省份下的“全部”选项
        Map<String, String[]> newCitiesMap = new HashMap<>();
        // Cities are filtered per province. Provinces whose city array is empty are left out of
        // the new map.
        for (Map.Entry<String, String[]> entry : mCitisDatasMap.entrySet()) {
            String key = entry.getKey();
            String[] value = entry.getValue();

            String[] newValueArray;
            if (value != null && value.length != 0 && "全部".equals(value[0])) {
                newValueArray = new String[value.length - 1];
            } else {
                newValueArray = new String[value.length];
            }
            if (value != null && value.length != 0) {
                for (int i = 0; i < value.length; i++) {
                    if ("全部".equals(value[0])) {
                        if (i != 0) {
                            newValueArray[i - 1] = value[i];
                        }
                    } else {
                        newValueArray[i] = value[i];
                    }
                }
                newCitiesMap.put(key, newValueArray);
            }
        }
        mCitisDatasMap = newCitiesMap;

        adressSelectUtils.context = context;
        isLoad = true;
        // An empty province or city name falls back to the literal 北京市. A null name is kept,
        // because "".equals(null) is false.
        if ("".equals(provinceName)) {
            mCurrentProviceName = "北京市";
        } else {
            mCurrentProviceName = provinceName;
        }
        if ("".equals(cityName)) {
            mCurrentCityName = "北京市";
        } else {
            mCurrentCityName = cityName;
        }

        mCurrentDistrictName = districtName;

        // 加载新的布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_cheap_city, null);

        mViewProvince = (WheelView) contentView.findViewById(R.id.id_province);
        mViewCity = (WheelView) contentView.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) contentView.findViewById(R.id.id_district);

        // 设置滚轮选中区域的上下毛玻璃效果颜色
        mViewProvince.setShadowColor(0xffffff, 0xffffff, 0xffffff);
        mViewCity.setShadowColor(0xffffff, 0xffffff, 0xffffff);
        // The district wheel is hidden, so only province and city are visible, although the city
        // listener still gives the district wheel an adapter.
        mViewDistrict.setVisibility(View.GONE);

        // 创建 PopupWindow
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // Returns a right-aligned x and a y just below the anchor, in screen coordinates.
        int[] location = calculatePopWindowPos(anchorView, contentView);
        location[0] -= 0;
        // TOP and LEFT gravity make the offsets count from the top-left corner of the screen.
        popupWindow.showAtLocation(parentView, Gravity.TOP | Gravity.LEFT, location[0], location[1]);

        // 设置省份适配器
        final ArrayWheelAdapter provinceAdapter = new ArrayWheelAdapter(adressSelectUtils.context, mProvinceDatas);
        mViewProvince.setViewAdapter(provinceAdapter);
        mViewProvince.setVisibleItems(5);
        mViewCity.setVisibleItems(5);
        mViewDistrict.setVisibleItems(5);

        // Keeps the last matching index and stays at 0 when nothing matches.
        int pCurrent = 0;
        if (isLoad && StringUtil.isNotBlank(mCurrentProviceName)) {
            for (int i = 0; i < mProvinceDatas.length; i++) {
                if (mCurrentProviceName.equals(mProvinceDatas[i])) {
                    pCurrent = i;
                }
            }
        }
        // The index is read back from the wheel, highlighted on the adapter, and used to re-read
        // the name, so mCurrentProviceName always names a real entry.
        mViewProvince.setCurrentItem(pCurrent);
        int currentItem = mViewProvince.getCurrentItem();
        provinceAdapter.setCurrentItemIndex(currentItem);
        provinceAdapter.notifyDataChangedEvent();
        mCurrentProviceName = mProvinceDatas[currentItem];
        // 根据省份获取对应的城市
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        cityAdapterNew = new ArrayWheelAdapter<String>(adressSelectUtils.context, cities);
        mViewCity.setViewAdapter(cityAdapterNew);
        // Same last-match lookup for the city; a name that is not found selects index 0.
        int cCurrent = 0;
        if (isLoad && StringUtil.isNotBlank(mCurrentCityName)) {
            for (int i = 0; i < cities.length; i++) {
                if (mCurrentCityName.equals(cities[i])) {
                    cCurrent = i;
                }
            }
        }
        mViewCity.setCurrentItem(cCurrent);

        int cityCurrentItem = mViewCity.getCurrentItem();
        cityAdapterNew.setCurrentItemIndex(cityCurrentItem);
        cityAdapterNew.notifyDataChangedEvent();

        Button btnConfirm = contentView.findViewById(R.id.btn_confirm);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);

        mViewProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // On a province change, the city name is first set to the new province's first
                // city. The lookup below therefore finds index 0, unless that name appears again
                // further down the list.
                int currentItem = mViewProvince.getCurrentItem();
                provinceAdapter.setCurrentItemIndex(currentItem);
                provinceAdapter.notifyDataChangedEvent();
                mCurrentProviceName = mProvinceDatas[currentItem];
                mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[0];
                String[] newCities = mCitisDatasMap.get(mCurrentProviceName);
                int cCurrent = 0;
                // Replaces the stored adapter so that the city listener highlights items on the
                // one now shown.
                cityAdapterNew = new ArrayWheelAdapter<String>(adressSelectUtils.context, newCities);
                mViewCity.setViewAdapter(cityAdapterNew);
                if (isLoad && StringUtil.isNotBlank(mCurrentCityName)) {
                    for (int i = 0; i < newCities.length; i++) {
                        if (mCurrentCityName.equals(newCities[i])) {
                            cCurrent = i;
                        }
                    }
                }
                mViewCity.setCurrentItem(cCurrent);
            }
        });

        // Reads the city from the current province's array at the wheel index and loads its
        // districts into the hidden wheel.
        mViewCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int cityCurrentItem2 = mViewCity.getCurrentItem();
                cityAdapterNew.setCurrentItemIndex(cityCurrentItem2);
                cityAdapterNew.notifyDataChangedEvent();
                mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[cityCurrentItem2];
                Log.e(TAG, "onChanged ===== 当前城市: " + mCurrentCityName);
                String[] areas = mDistrictDatasMap.get(mCurrentCityName);
                mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
                int dCurrent = 0;
                // dCurrent is computed here but is not used to move the district wheel.
                if (isLoad && StringUtil.isNotBlank(mCurrentDistrictName)) {
                    for (int i = 0; i < areas.length; i++) {
                        if (mCurrentDistrictName.equals(areas[i])) {
                            dCurrent = i;
                        }
                    }
                }
                // After the first city change, later province changes no longer match preset
                // names.
                if (isLoad) {
                    isLoad = false;
                }
            }
        });
        // Same 全部 to empty-string mapping as in showAddressDialog, then the popup is dismissed.
        btnConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if ("全部".equals(mCurrentProviceName)) {
                    mCurrentProviceName = "";
                }
                if ("全部".equals(mCurrentCityName)) {
                    mCurrentCityName = "";
                }
                if ("全部".equals(mCurrentDistrictName)) {
                    mCurrentDistrictName = "";
                }

                EventBus.getDefault().post(new AddressEvent(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName, mCurrentZipCode));
                popupWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // isReset must be set before dismiss, because the dismiss listener reads it and
                // posts CityDissmissEvent(true) after the CityResetEvent.
                isReset = true;
                EventBus.getDefault().post(new CityResetEvent());
                popupWindow.dismiss();
                Toast.makeText(context, "已重置", Toast.LENGTH_SHORT).show();
            }
        });
        // 设置 PopupWindow 关闭时的监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether by confirm, cancel or touch; only the cancel
                // path reports true, and the flag is then cleared.
                EventBus.getDefault().post(new CityDissmissEvent(isReset));
                if (isReset) {
                    isReset = false;
                }

            }
        });
    }

    /**
     * Uses the caller's province array and province-to-cities map instead of the loaded ones, but
     * still reads districts from mDistrictDatasMap.
     */
    public void showAddressDialogNoCountry(Context context, String provinceName, String cityName, String districtName, String[] arrayPro, final Map<String, String[]> mapCity) {

        adressSelectUtils.context = context;
        isLoad = true;
        mCurrentProviceName = provinceName;
        mCurrentCityName = cityName;
        mCurrentDistrictName = districtName;

        final Dialog addressDialog = new Dialog(context, R.style.image_select_dialog);

        addressDialog.setContentView(R.layout.address_select_dialog);

        addressDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        addressDialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        addressDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        addressDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        addressDialog.show();

        mViewProvince = (WheelView) addressDialog.findViewById(R.id.id_province);
        mViewCity = (WheelView) addressDialog.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) addressDialog.findViewById(R.id.id_district);

        // Hidden so that only province and city show in this dialog.
        mViewDistrict.setVisibility(View.GONE);

        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(adressSelectUtils.context, arrayPro));
        mViewProvince.setVisibleItems(5);
        mViewCity.setVisibleItems(5);
        mViewDistrict.setVisibleItems(5);

        int pCurrent = 0;
        if (isLoad && StringUtil.isNotBlank(mCurrentProviceName)) {
            for (int i = 0; i < arrayPro.length; i++) {
                if (mCurrentProviceName.equals(arrayPro[i])) {
                    pCurrent = i;
                }
            }
        }
        mViewProvince.setCurrentItem(pCurrent);
        // The name is re-read from arrayPro at the selected index, so it matches an entry in the
        // caller's map.
        mCurrentProviceName = arrayPro[mViewProvince.getCurrentItem()];
        String[] cities = mapCity.get(mCurrentProviceName);
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        int cCurrent = 0;
        if (isLoad && StringUtil.isNotBlank(mCurrentCityName)) {
            for (int i = 0; i < cities.length; i++) {
                if (mCurrentCityName.equals(cities[i])) {
                    cCurrent = i;
                }
            }
        }
        mViewCity.setCurrentItem(cCurrent);

        Button btnConfirm = (Button) addressDialog.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) addressDialog.findViewById(R.id.btn_cancel);

        mViewProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int pCurrent = mViewProvince.getCurrentItem();
                mCurrentProviceName = arrayPro[pCurrent];
                // Resets the city to the new province's first city, so the lookup below lands on
                // index 0.
                mCurrentCityName = mapCity.get(mCurrentProviceName)[0];
                String[] newCities = mapCity.get(mCurrentProviceName);
                int cCurrent = 0;
                mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(context, newCities));
                if (isLoad && StringUtil.isNotBlank(mCurrentCityName)) {
                    for (int i = 0; i < newCities.length; i++) {
                        if (mCurrentCityName.equals(newCities[i])) {
                            cCurrent = i;
                        }
                    }
                }
                mViewCity.setCurrentItem(cCurrent);

            }
        });
        mViewCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int cCurrent = mViewCity.getCurrentItem();
                // The city comes from the caller's map; the district list may be null here, and
                // the lookup is guarded against that.
                mCurrentCityName = mapCity.get(mCurrentProviceName)[cCurrent];
                String[] areas = mDistrictDatasMap.get(mCurrentCityName);
                mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
                int dCurrent = 0;
                if (isLoad && StringUtil.isNotBlank(mCurrentDistrictName) && areas != null) {
                    for (int i = 0; i < areas.length; i++) {
                        if (mCurrentDistrictName.equals(areas[i])) {
                            dCurrent = i;
                        }
                    }
                }
                // Clears the flag after the first city change, as in the other pickers.
                if (isLoad) {
                    isLoad = false;
                }
            }
        });
        btnConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if ("全部".equals(mCurrentProviceName)) {
                    mCurrentProviceName = "";
                }
                if ("全部".equals(mCurrentCityName)) {
                    mCurrentCityName = "";
                }
                if ("全部".equals(mCurrentDistrictName)) {
                    mCurrentDistrictName = "";
                }

                EventBus.getDefault().post(new AddressEvent(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName, mCurrentZipCode));
                addressDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
            }
        });
    }

    /**
     * Four wheels: start year, start month, end year and end month. The month list for each side
     * comes from its map, keyed by that side's selected year.
     */
    public void showFourTimesDialog(Context context, String startYear, String startMonth, String endYear, String endMonth,
            String[] startYears, Map<String, String[]> startMonthsMap, String[] endYears, Map<String, String[]> endMonthsMap, String widgetStyle) {

        // 初始化上下文
        adressSelectUtils.context = context;
        // Set to true and never cleared in this method, so every year change runs the month lookup
        // below.
        isLoad = true;

        currentStartYear = startYear;
        currentStartMonth = startMonth;
        currentEndYear = endYear;
        currentEndMonth = endMonth;

        Log.e(TAG, "showFourTimesDialog ===== 进入的月份: " + currentEndMonth);

        final Dialog timeDialog = new Dialog(context, R.style.image_select_dialog);
        timeDialog.setContentView(R.layout.four_time_select_dialog);

        timeDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        timeDialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        timeDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        timeDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        timeDialog.show();

        final WheelView mViewStartYear;
        final WheelView mViewStartMonth;
        final WheelView mViewEndYear;
        final WheelView mViewEndMonth;

        // 四个 WheelView：开始年份，开始月份，结束年份，结束月份
        mViewStartYear =  timeDialog.findViewById(R.id.four_time_start_year);
        mViewStartMonth = (WheelView) timeDialog.findViewById(R.id.four_time_start_month);
        mViewEndYear =  timeDialog.findViewById(R.id.four_time_end_year);
        mViewEndMonth =  timeDialog.findViewById(R.id.four_time_end_month);

        // 设置可见项数量
        mViewStartYear.setVisibleItems(5);
        mViewStartMonth.setVisibleItems(5);
        mViewEndYear.setVisibleItems(5);
        mViewEndMonth.setVisibleItems(5);

        // 初始化开始年份适配器
        ArrayWheelAdapter yearStartAdapter = new ArrayWheelAdapter<String>(adressSelectUtils.context, startYears);
        yearStartAdapter.setCurrentItemIndex(-1);
        mViewStartYear.setViewAdapter(yearStartAdapter);

        // 初始化结束年份适配器
        ArrayWheelAdapter yearEndAdapter = new ArrayWheelAdapter<String>(adressSelectUtils.context, endYears);
        yearEndAdapter.setCurrentItemIndex(-1);
        mViewEndYear.setViewAdapter(yearEndAdapter);

        // 得到上个界面传递过来的开始年份和结束年份位置
        int startYearIndex = 0;
        if (isLoad && StringUtil.isNotBlank(currentStartYear)) {
            for (int i = 0; i < startYears.length; i++) {
                if (currentStartYear.equals(startYears[i])) {
                    startYearIndex = i;
                }
            }
        }
        mViewStartYear.setCurrentItem(startYearIndex);

        int endYearIndex = 0;
        if (isLoad && StringUtil.isNotBlank(currentEndYear)) {
            for (int i = 0; i < endYears.length; i++) {
                if (currentEndYear.equals(endYears[i])) {
                    endYearIndex = i;
                }
            }
        }
        mViewEndYear.setCurrentItem(endYearIndex);

        // 初始化开始月份
        currentStartYear = startYears[mViewStartYear.getCurrentItem()];
        String[] startMonths = startMonthsMap.get(currentStartYear);
        ArrayWheelAdapter startMonthAdapter = new ArrayWheelAdapter<String>(adressSelectUtils.context, startMonths);
        startMonthAdapter.setCurrentItemIndex(-1);
        mViewStartMonth.setViewAdapter(startMonthAdapter);

        // 判断开始月份是否传递过来，有则选中指定位置
        int startMonthIndex = 0;
        // Preselects the passed start month in that year's list; no match keeps index 0.
        if (isLoad && StringUtil.isNotBlank(currentStartMonth)) {
            for (int i = 0; i < startMonths.length; i++) {
                if (currentStartMonth.equals(startMonths[i])) {
                    startMonthIndex = i;
                }
            }
        }
        mViewStartMonth.setCurrentItem(startMonthIndex);

        // 初始化结束月份
        currentEndYear = endYears[mViewEndYear.getCurrentItem()];
        String[] endMonths = endMonthsMap.get(currentEndYear);
        ArrayWheelAdapter endMonthAdapter = new ArrayWheelAdapter<String>(adressSelectUtils.context, endMonths);
        endMonthAdapter.setCurrentItemIndex(-1);
        mViewEndMonth.setViewAdapter(endMonthAdapter);

        // 判断结束月份是否传递过来，有则选中指定位置
        int endMonthIndex = 0;
        if (isLoad && StringUtil.isNotBlank(currentEndMonth)) {
            for (int i = 0; i < endMonths.length; i++) {
                if (currentEndMonth.equals(endMonths[i])) {
                    endMonthIndex = i;
                }
            }
        }
        mViewEndMonth.setCurrentItem(endMonthIndex);

        Button btnConfirmTime = (Button) timeDialog.findViewById(R.id.btn_confirm);
        Button btnCancelTime = (Button) timeDialog.findViewById(R.id.btn_cancel);

        // 监听开始年份变化
        mViewStartYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // On a start-year change the month is first set to the new year's first month, so
                // the month wheel resets to index 0.
                int currentItem = mViewStartYear.getCurrentItem();
                currentStartYear = startYears[currentItem];
                currentStartMonth = startMonthsMap.get(currentStartYear)[0];
                String[] newStartMonths = startMonthsMap.get(currentStartYear);
                ArrayWheelAdapter newYearMonthStartAdapter = new ArrayWheelAdapter<String>(adressSelectUtils.context, newStartMonths);
                newYearMonthStartAdapter.setCurrentItemIndex(-1);
                mViewStartMonth.setViewAdapter(newYearMonthStartAdapter);
                int monthIndex = 0;
                if (isLoad && StringUtil.isNotBlank(currentStartMonth)) {
                    for (int i = 0; i < newStartMonths.length; i++) {
                        if (currentStartMonth.equals(newStartMonths[i])) {
                            monthIndex = i;
                        }
                    }
                }
                mViewStartMonth.setCurrentItem(monthIndex);
            }
        });

        // 监听结束年份变化
        mViewEndYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The end-year listener mirrors the start-year one for the end wheels.
                int currentItem = mViewEndYear.getCurrentItem();
                currentEndYear = endYears[currentItem];
                currentEndMonth = endMonthsMap.get(currentEndYear)[0];
                String[] newEndMonths = endMonthsMap.get(currentEndYear);
                ArrayWheelAdapter newYearMonthEndAdapter = new ArrayWheelAdapter<String>(adressSelectUtils.context, newEndMonths);
                newYearMonthEndAdapter.setCurrentItemIndex(-1);
                mViewEndMonth.setViewAdapter(newYearMonthEndAdapter);
                int monthIndex = 0;
                if (isLoad && StringUtil.isNotBlank(currentEndMonth)) {
                    for (int i = 0; i < newEndMonths.length; i++) {
                        if (currentEndMonth.equals(newEndMonths[i])) {
                            monthIndex = i;
                        }
                    }
                }
                mViewEndMonth.setCurrentItem(monthIndex);
            }
        });

        // 开始月份滚轮监听
        mViewStartMonth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int monthIndex = mViewStartMonth.getCurrentItem();
                // The month is read from the list of the year chosen now, so the year listeners
                // must keep currentStartYear up to date.
                currentStartMonth = startMonthsMap.get(currentStartYear)[monthIndex];
            }
        });

        // 结束月份滚轮监听
        mViewEndMonth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int monthIndex = mViewEndMonth.getCurrentItem();
                currentEndMonth = endMonthsMap.get(currentEndYear)[monthIndex];
            }
        });

        // 确认按钮点击事件
        btnConfirmTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check compares the joined year and month strings character by character.
                // This follows calendar order only when years have the same length and months the
                // same width. For example, "2023-03" against "2022-12" differs at the fourth
                // character and is accepted.
                String startDate = currentStartYear + "-" + currentStartMonth;
                String endDate = currentEndYear + "-" + currentEndMonth;
                if (endDate.compareTo(startDate) < 0) {
                    Toast.makeText(context, "结束日期不得小于开始日期", Toast.LENGTH_SHORT).show();
                    // A rejected range shows a toast and keeps the dialog open.
                    return;
                }

                // Posts the four selected strings; the dialog closes only after posting.
                EventBus.getDefault().post(new ProduceTimeEvent(currentStartYear, currentStartMonth, currentEndYear, currentEndMonth));

                timeDialog.dismiss();
            }
        });

        // 取消按钮点击事件
        btnCancelTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });
    }

    /**
     * Copies the current province names into a new list, including any filtering done by the
     * no-all or no-country pickers. mProvinceDatas must be loaded, because its length is read.
     */
    public ArrayList<String> getProvinceDatas() {
        ArrayList<String> allProvinceDatas = new ArrayList<String>();
        for (int i = 0; i < mProvinceDatas.length; i++) {
            allProvinceDatas.add(mProvinceDatas[i]);
        }
        return allProvinceDatas;
    }

    /**
     * Returns the live map, so changes made by a caller reach the pickers.
     */
    public Map<String, String[]> getProvinceCityDatas() {
        return mCitisDatasMap;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private AdressSelectUtils() {
    }

    /**
     * 初始化省市区
     */
    private void initData() {

        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(adressSelectUtils.context, mProvinceDatas));
        mViewProvince.setVisibleItems(5);
        mViewCity.setVisibleItems(5);
        mViewDistrict.setVisibleItems(5);

        int pCurrent = 0;
        // Last-match search; an absent or unmatched name leaves the first province selected.
        if (isLoad && StringUtil.isNotBlank(mCurrentProviceName)) {
            for (int i = 0; i < mProvinceDatas.length; i++) {
                if (mCurrentProviceName.equals(mProvinceDatas[i])) {
                    pCurrent = i;
                }
            }
        }
        mViewProvince.setCurrentItem(pCurrent);
        updateCities();


    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // Takes the province from the wheel position and shows its cities, keeping the preset city
        // only during the first pass.
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        int cCurrent = 0;
        if (isLoad && StringUtil.isNotBlank(mCurrentCityName)) {
            for (int i = 0; i < cities.length; i++) {
                if (mCurrentCityName.equals(cities[i])) {
                    cCurrent = i;
                }
            }
        }
        mViewCity.setCurrentItem(cCurrent);
        // Chains to updateAreas so that the district wheel and the zip code follow the new city.
        updateAreas();


    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // Reads the city from the current province's array at the wheel index, then loads that
        // city's districts.
        int cCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[cCurrent];
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);

        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
        int dCurrent = 0;
        if (isLoad && StringUtil.isNotBlank(mCurrentDistrictName)) {
            for (int i = 0; i < areas.length; i++) {
                if (mCurrentDistrictName.equals(areas[i])) {
                    dCurrent = i;
                }
            }
        }
        // Ends the first pass. For example, after a later province change, updateCities and
        // updateAreas select index 0 instead of searching for a name.
        if (isLoad) {
            isLoad = false;
        }
        mViewDistrict.setCurrentItem(dCurrent);
        // An empty district list gives a null district; the zip lookup on a null key then returns
        // null, since no null key is ever stored.
        mCurrentDistrictName = areas.length > 0 ? areas[dCurrent] : null;
        mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);


    }

    /**
     * 解析省市区的XML数据
     */

    public void initProvinceDatas(Context context) {
        List<ProvinceModel> provinceList = null;
        context.getAssets();
        try {
            // Loads the file through the class loader, as a resource at the path
            // "assets/province_data.xml".
            InputStream input = context.getClass().getClassLoader().getResourceAsStream("assets/province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            // The handler builds the province, city and district models that getDataList returns.
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            provinceList = handler.getDataList();
            // 初始化默认选中的省、市、区
            if (provinceList != null && !provinceList.isEmpty()) {
                // The first province, city and district become the defaults. An empty district
                // list in that first city throws there, and the catch below absorbs it before any
                // array is filled.
                mCurrentProviceName = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    mCurrentDistrictName = districtList.get(0).getName();
                    mCurrentZipCode = districtList.get(0).getZipcode();
                }
            }
            // A null province list also ends here, in the catch.
            mProvinceDatas = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        // 区/县对于的邮编，保存到mZipcodeDatasMap
                        mZipcodeDatasMap.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    // 市-区/县的数据，保存到mDistrictDatasMap
                    mDistrictDatasMap.put(cityNames[j], distrinctNameArray);
                }
                // 省-市的数据，保存到mCitisDatasMap
                mCitisDatasMap.put(provinceList.get(i).getName(), cityNames);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes x so that the content's right edge meets the screen's right edge, and y just below
     * the anchor. For example, a 1080-wide screen with a 1080-wide content and an anchor at y 300
     * that is 120 high gives 0 and 420.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // Measuring without limits gives the content a width before it is shown, which the x
        // offset needs.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高度
        final int windowHeight = contentView.getMeasuredHeight();
        windowPos[0] = screenWidth - contentView.getMeasuredWidth(); // 右对齐
        // 设置 PopupWindow 的 Y 坐标，这里可以调整距离锚点的位置
        windowPos[1] = anchorLoc[1] + anchorHeight; // 往下偏移锚点高度
        return windowPos;
    }

    /**
     * Drops all loaded data and the current names. The maps are replaced with empty ones, so
     * initProvinceDatas has to run again before getProvinceDatas or a picker that reads the loaded
     * data.
     */
    public void cancelData() {
        mProvinceDatas = null;
        mCitisDatasMap = new HashMap<String, String[]>();
        mDistrictDatasMap = new HashMap<String, String[]>();
        mZipcodeDatasMap = new HashMap<String, String>();
        mCurrentProviceName = null;
        mCurrentCityName = null;
        mCurrentDistrictName = null;
        mCurrentZipCode = null;
    }
}
