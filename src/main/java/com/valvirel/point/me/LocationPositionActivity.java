/*
 * Lets the user pick a place on a Tencent map and hands it back to other screens. The map starts
 * centred on the lng and lat intent extras when both are present; otherwise MapLocationUtil is
 * started, and a later LocationEvent moves the camera. Each time the camera settles, a reverse
 * geocode of the map centre fills the coordinate and address fields on success. Confirm posts
 * these in a TAG_LOCATION NoticeEvent and finishes. The activity forwards its lifecycle calls to
 * the MapView.
 */
package com.valvirel.point.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.LocationEvent;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MapLocationUtil;
import com.valvirel.point.tools.StringUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import de.greenrobot.event.EventBus;

/**
 * 定位
 */
public class LocationPositionActivity extends BaseActivity implements View.OnClickListener, TencentMap.OnCameraChangeListener {
    // 确认位置
    private TextView tvConfirm;
    // 地图
    private MapView mapView;
    /**
     * Taken from mapView in init; all camera moves and the camera listener go through it.
     */
    private TencentMap tencentMap;
    // 重新定位
    private TextView tvLocation;

    //项目上传经度
    private double lontitude;
    //项目上传纬度
    private double latitude;
    //详细地址
    private String province;
    /**
     * These fields are set only by a successful reverse lookup; county and detail become empty
     * strings rather than null when the geocoder leaves those parts out.
     */
    private String city;
    private String county;
    private String detail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_position);
        initTitle();
        init();
    }

    private void initTitle(){
        View headerLayout = (View)findViewById(R.id.common_back);
        setImmerseLayout(headerLayout);
        HeadView headView = new HeadView((ViewGroup)headerLayout);
        headView.setLeftImage(R.mipmap.header_view_close);
        headView.setTitleText("详细地址");
        headView.setHiddenRight();
    }

    private void init(){
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvLocation = (TextView) findViewById(R.id.tvLocation);
        mapView = (MapView) findViewById(R.id.location_position_view);
        // getMap must come after the MapView lookup, and before the listener and camera calls
        // below that use tencentMap.
        tencentMap = mapView.getMap();

        tvConfirm.setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        tencentMap.setOnCameraChangeListener(this);

        String lng = getIntent().getStringExtra("lng");
        String lat = getIntent().getStringExtra("lat");
        // Both extras are needed to centre the map; a value that is not a number makes parseDouble
        // throw NumberFormatException.
        if (StringUtil.isNotBlank(lng) && StringUtil.isNotBlank(lat)) {
            lontitude = Double.parseDouble(lng);
            latitude = Double.parseDouble(lat);
            LatLng latLng = new LatLng(latitude, lontitude);
            // Centres on the given point at zoom level 15, with tilt 0 and rotation 0.
            tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0)));
        } else {
            // With no extras, the camera moves only when a LocationEvent reaches
            // onEventMainThread.
            MapLocationUtil.getInstance().init(getApplicationContext());
            MapLocationUtil.getInstance().startLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the superclass tears the activity down.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof NoticeEvent) {
            String tag = ((NoticeEvent) event).getTag();
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            }
        }
        // A LocationEvent updates the coordinates at once, but the address fields keep their old
        // values until the next reverse lookup succeeds.
        if (event instanceof LocationEvent) {
            LocationEvent objects = (LocationEvent) event;
            if (GeneralUtils.isNotNull(objects)) {
                latitude = objects.getLatitude();
                lontitude = objects.getLontitude();
                LatLng latLng = new LatLng(latitude, lontitude);
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0)));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvConfirm:
                // Confirm goes ahead only when ClickUtil.isFastClick returns true.
                if (ClickUtil.isFastClick()) {
                    // Coordinates go out as decimal strings. The address parts are set only by a
                    // successful reverse lookup, so they are null until one returns.
                    EventBus.getDefault().post(new NoticeEvent("TAG_LOCATION", latitude + "", lontitude + "", province, city, county, detail));
                    finish();
                }
                break;
            case R.id.tvLocation:
                if (ClickUtil.isFastClick()) {
                    // The tvLocation button starts location the same way init does without extras.
                    MapLocationUtil.getInstance().init(getApplicationContext());
                    MapLocationUtil.getInstance().startLocation();
                }
                break;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    //当地图的中心点发生改变且定格的时候调用此方法
    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        //得到中间点的经纬度，通过反向地址解析得到具体的地区
        final LatLng target = cameraPosition.target;
        // Each settled camera position starts its own search with its own listener.
        final TencentSearch searcher = new TencentSearch(this);
        Geo2AddressParam param = new Geo2AddressParam(cameraPosition.target);
        searcher.geo2address(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int statusCode, BaseObject obj) {
                // A null result leaves the previous coordinates and address unchanged.
                if (obj == null)
                    return;
                Geo2AddressResultObject addressResult = (Geo2AddressResultObject) obj;
                // Coordinates come from the captured target, not the current camera, so they match
                // the address that was returned.
                latitude = target.latitude;
                lontitude = target.longitude;
                province = addressResult.result.address_component.province;
                city = addressResult.result.address_component.city;
                county = addressResult.result.address_component.district == null ? "" : addressResult.result.address_component.district;
                // Street and number are joined with no separator: a street of "Main Rd" and number
                // "12" give "Main Rd12", and a missing street gives just "12".
                detail = (addressResult.result.address_component.street == null ? "" :
                        addressResult.result.address_component.street) + (addressResult.result.address_component.street_number == null ? "" :
                        addressResult.result.address_component.street_number);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
            }
        });
    }
}
