/*
 * Lets the user pick an address on a map and sends it back to the calling screen. The starting
 * point comes from intent extras when type is 1 and both coordinates are present; otherwise a
 * location request is started and the point is filled in later by a LocationEvent. Each finished
 * camera move and each typed keyword run a nearby POI search that refills the list, and choosing a
 * list entry recentres the map without starting another search. The confirm button
 * reverse-geocodes the current point and returns province, city, county, detail and coordinates
 * with result code 1. The shared fields point, lat, lng and manualMove tie these callbacks
 * together.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.LocationEvent;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.databinding.ActivityMapChooseAddressBinding;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MapLocationUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.mine.adapter.AddressRetrievalAdapter;
import com.valvirel.point.ui.mine.bean.AddressRetrievalBean;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description：地图选择-地址选择
 */

public class MapChooseAddressActivity extends BaseTitleBindActivity<ActivityMapChooseAddressBinding> implements AddressRetrievalAdapter.ClickAddressChoose {
    /**
     * province, city, county and detail are refilled from the reverse-geocode result on confirm,
     * so values set earlier from extras or a LocationEvent are replaced before being returned.
     */
    private String province = "";//省
    private String city = "";//市
    private String county = "";//区县
    private String detail = "";//详情
    /**
     * lat and lng hold the coordinates as text; the confirm path parses these, not point, into the
     * returned bean, so each path that moves point also writes them.
     */
    private String lat = "";//经纬度lat
    private String lng = "";//经纬度lng
    private TencentSearch tencentSearch;
    private TencentMap tencentMap;
    /**
     * point is the centre used by both the POI search and the reverse geocode; it stays null until
     * extras, a location fix, a camera move or a list click sets it, and confirm refuses to
     * proceed while it is null.
     */
    private LatLng point;
    private List<AddressRetrievalBean> addressList;
    private AddressRetrievalAdapter adapter;
    private String keyword = "";
    /**
     * manualMove is cleared only by clickItem, so that the camera-finish callback caused by that
     * programmatic move skips one search; the callback then sets it back to true.
     */
    private boolean manualMove = true;//是否手动移动地图

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected ActivityMapChooseAddressBinding getChildBindView() {
        return ActivityMapChooseAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("选择地址");
        setRightButtonText("确定");
        viewBinding.ivCurrentLocation.setOnClickListener(this);
        viewBinding.ivCleanInput.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        adapter = new AddressRetrievalAdapter(mContext, this);
        viewBinding.rclAddressList.setLayoutManager(linearLayoutManager);
        viewBinding.rclAddressList.setAdapter(adapter);
        tencentMap = viewBinding.mMapView.getMap();
        tencentSearch = new TencentSearch(getApplicationContext());
        Intent intent = getIntent();
        // With type 1 the caller's address extras are read; if they lack either coordinate, the
        // code falls back to the same location request used for every other type.
        int type = intent.getIntExtra("type", 0);
        if (type == 1) {
            province = intent.getStringExtra("province");
            city = intent.getStringExtra("city");
            county = intent.getStringExtra("county");
            detail = intent.getStringExtra("detail");
            lat = intent.getStringExtra("lat");
            lng = intent.getStringExtra("lng");
            // Both coordinate strings must be non-blank before parsing; the camera is then centred
            // on them at zoom 15.
            if (StringUtil.isNotBlank(lat) && StringUtil.isNotBlank(lng)) {
                point = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(point, 15, 0, 0)));//地图中心设置
            } else {//代表参数没传过来
                // No point is set here, so point stays null until a LocationEvent reaches
                // onEventMainThread or the camera moves.
                MapLocationUtil.getInstance().init(getApplicationContext());
                MapLocationUtil.getInstance().startLocation();
            }
        } else {
            MapLocationUtil.getInstance().init(getApplicationContext());
            MapLocationUtil.getInstance().startLocation();
        }
        //监听地图移动
        tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // A finished move that was not started by clickItem records the new centre as
                // point, lat and lng and searches around it; a move started by clickItem is
                // skipped once and the flag is reset.
                if (manualMove) {
                    point = cameraPosition.target;
                    lat = String.valueOf(cameraPosition.target.latitude);
                    lng = String.valueOf(cameraPosition.target.longitude);
                    initPoiData();
                } else {
                    manualMove = true;
                }
            }
        });
        // Any non-empty text becomes the search keyword and runs a search on every edit; emptying
        // the field only hides the clear icon, so keyword keeps its last typed value for later
        // camera-move searches.
        viewBinding.edInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable arg0) {
                if (viewBinding.edInput.getText().toString().length() > 0) {
                    viewBinding.ivCleanInput.setVisibility(View.VISIBLE);
                    keyword = viewBinding.edInput.getText().toString();
                    initPoiData();
                } else {
                    viewBinding.ivCleanInput.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            // 文本输入改变时
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
    }

    /**
     * The map view needs the activity's resume, pause and destroy calls forwarded to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.mMapView.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Confirm reverse-geocodes the current point and returns the address; without a point it
        // only shows a wait message.
        if (v.equals(layoutTitleTopBinding.tvRightBt)) {//确定按钮
            if (point == null) {
                Toast.makeText(mContext, "正在定位，请稍后", Toast.LENGTH_SHORT).show();
                return;
            }
            Geo2AddressParam param = new Geo2AddressParam(point);
            tencentSearch.geo2address(param, new HttpResponseListener<BaseObject>() {
                @Override
                public void onSuccess(int i, BaseObject baseObject) {
                    if (baseObject == null) {
                        return;
                    }
                    // The listener is typed to BaseObject, so the reverse-geocode result is cast
                    // to its concrete type.
                    Geo2AddressResultObject resultObject = (Geo2AddressResultObject) baseObject;
                    province = resultObject.result.address_component.province;
                    city = resultObject.result.address_component.city;
                    // district and street_number fall back to an empty string when missing, while
                    // province and city are copied as returned.
                    county = resultObject.result.address_component.district == null ? "" : resultObject.result.address_component.district;
                    detail = resultObject.result.address_component.street_number != null ? resultObject.result.address_component.street_number : "";
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    AddressRetrievalBean bean = new AddressRetrievalBean();
                    bean.setProvince(province);
                    bean.setCity(city);
                    bean.setCounty(county);
                    bean.setDetail(detail);
                    // Coordinates come from the lat and lng strings rather than from the geocoded
                    // result.
                    bean.setLat(Double.parseDouble(lat));
                    bean.setLng(Double.parseDouble(lng));
                    // The caller reads the bean under key info, inside the bundle stored as extra
                    // address, with result code 1.
                    bundle.putSerializable("info", bean);
                    intent.putExtra("address", bundle);
                    setResult(1, intent);
                    finish();
                }

                @Override
                public void onFailure(int i, String s, Throwable throwable) {
                    // On failure the screen stays open so the user can press confirm again.
                    Toast.makeText(mContext, "获取地址失败，请重试", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (v.equals(viewBinding.ivCurrentLocation)) {//重新定位
            // Restarts the same location request used at startup.
            MapLocationUtil.getInstance().init(getApplicationContext());
            MapLocationUtil.getInstance().startLocation();
        } else if (v.equals(viewBinding.ivCleanInput)) {//清除当前输入框
            // Setting empty text fires afterTextChanged, which hides this icon again.
            viewBinding.edInput.setText("");
        }
    }

    /**
     * 接收event消息
     */
    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        // A NoticeEvent whose tag matches TAG_CLOSE_ACTIVITY for this activity closes the screen.
        if (baseResponse instanceof NoticeEvent) {
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", ((NoticeEvent) baseResponse).getTag())) {
                finish();
            }
        }
        if (baseResponse instanceof LocationEvent) {
            LocationEvent locationEvent = (LocationEvent) baseResponse;
            if (GeneralUtils.isNotNull(locationEvent)) {
                // A location fix replaces every address field and centres the map on it at zoom
                // 15; because manualMove is true at that time, the move also leads to a POI search
                // if the map reports it as finished.
                lat = String.valueOf(locationEvent.getLatitude());
                lng = String.valueOf(locationEvent.getLontitude());
                province = locationEvent.getProvince();
                city = locationEvent.getCity();
                county = locationEvent.getDistrict();
                detail = locationEvent.getStreet();
                point = new LatLng(locationEvent.getLatitude(), locationEvent.getLontitude());
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(point, 15, 0, 0)));//地图中心设置
            }
        }
    }

    public void initPoiData() {
        // With no typed keyword a fixed default keyword is searched, and it is stored in keyword,
        // so later searches reuse it until the user types.
        if (StringUtil.isBlank(keyword)) {
            keyword = "写字楼";
        }
        // Results are limited to places within a radius of 10000 around the current point.
        SearchParam.Nearby nearby = new SearchParam.Nearby(point, 10000);
        SearchParam param = new SearchParam(keyword, nearby);
        tencentSearch.search(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if (baseObject == null) {
                    return;
                }
                SearchResultObject searchResultObject = (SearchResultObject) baseObject;
                if (searchResultObject.data == null) {
                    return;
                }
                // Each successful search builds a new list and replaces the adapter's data,
                // dropping entries that lack a title, address or coordinates. A null response or
                // null data leaves the previous list on screen, and failures are ignored.
                addressList = new ArrayList<>();
                for (SearchResultObject.SearchResultData site : searchResultObject.data) {
                    if (site.address != null && site.title != null && site.latLng != null) {
                        AddressRetrievalBean bean = new AddressRetrievalBean();
                        bean.setName(site.title);
                        bean.setAddress(site.address);
                        bean.setLat(site.latLng.latitude);
                        bean.setLng(site.latLng.longitude);
                        addressList.add(bean);
                    }
                }
                adapter.setListData(addressList);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
            }
        });
    }

    @Override
    public void clickItem(double lat, double lon, AddressRetrievalBean info) {
        // The stored strings come from the bean, while the camera target uses the lat and lon
        // arguments.
        this.lat = String.valueOf(info.getLat());
        this.lng = String.valueOf(info.getLng());
        // manualMove is cleared before moving so that the resulting camera-finish callback does
        // not start a search around the chosen place.
        manualMove = false;
        point = new LatLng(lat, lon);
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(point, 15, 0, 0)));//地图中心设置
    }
}
