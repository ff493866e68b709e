/*
 * Shows a single store on a Tencent map. The store's name, address and coordinates arrive as
 * string intent extras, and a marker is placed at the coordinates. The marker's info window shows
 * the name and address, and tapping it opens a navigation dialog. onCreate must run initView
 * before initLocation, because the marker and adapter are added through the map that initView
 * obtains. The map view follows the activity's pause, resume and destroy callbacks, and a close
 * notice event finishes the activity.
 */
package com.valvirel.point.ui.tyreService;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.NaviUtil;
import com.valvirel.point.tools.StringUtil;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

/**
 * 商家位置
 */
public class PointMapActivity extends BaseActivity implements View.OnClickListener {

    private String name, address, lng, lat;
    private MapView mapView;
    private TencentMap tencentMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_map);
        // All four values are kept as strings. The coordinates are parsed when the marker is
        // placed and again when navigation is opened.
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        CMLog.e("PointMapActivity============", name + "," + address + "," + lng + "," + lat);
        initTitle();
        initView();
        initLocation();
    }

    //初始化界面
    private void initView() {
        mapView = (MapView) findViewById(R.id.bmapView);
        tencentMap = mapView.getMap();
    }

    private void initTitle() {
        View common_back = findViewById(R.id.common_back);
        setImmerseLayout(common_back);
        HeadView headView = new HeadView((ViewGroup) common_back);
        headView.setLeftImage(R.mipmap.header_view_close);
        headView.setTitleText("商家位置");
        headView.setHiddenRight();
    }

    private void initLocation() {

        // Unless both coordinates are present, no marker or info window is set up and the map
        // opens empty. Non-numeric text makes parseDouble throw NumberFormatException here.
        if (StringUtil.isNotBlank(lng) && StringUtil.isNotBlank(lat)) {
            // LatLng takes latitude first, so lat is passed before lng.
            LatLng location = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.mipmap.map_popup_location_item);
            tencentMap.addMarker(new MarkerOptions(location).icon(bdA));
            tencentMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    // A new popup view is inflated each time the map asks for the info window,
                    // then filled from the activity's name and address fields.
                    View popup = LayoutInflater.from(mContext).inflate(R.layout.map_popup_new, null);
                    TextView tvName = (TextView) popup.findViewById(R.id.tvName);
                    TextView tvDistance = (TextView) popup.findViewById(R.id.tvDistance);
                    TextView tvAddress = (TextView) popup.findViewById(R.id.tvAddress);
                    RelativeLayout map_popup_location = (RelativeLayout) popup.findViewById(R.id.map_popup_location);
                    tvName.setText(name);
                    tvAddress.setText(address);
                    map_popup_location.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // NaviUtil.showDiaLog receives longitude first, the reverse of the
                            // LatLng order above.
                            NaviUtil.showDiaLog(mContext, Double.parseDouble(lng), Double.parseDouble(lat));
                        }
                    });
                    return popup;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });

        }
    }

    @Override
    protected void onPause() {
        // Each lifecycle change is passed on to the MapView so that it follows the activity's
        // state.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        // Only a NoticeEvent whose tag NotiTag.equalsTags matches TAG_CLOSE_ACTIVITY for this
        // activity closes it. Other responses are ignored.
        if (response instanceof NoticeEvent && NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", ((NoticeEvent) response).getTag())) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
