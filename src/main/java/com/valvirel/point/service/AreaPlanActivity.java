/*
 * Shows one planned service point passed in through intent extras and lets the user send its
 * location to navigation. onCreate copies the extras into fields, builds the header, fills the
 * text views from those fields and then starts a detail request whose callback stores the point's
 * coordinates as floats. Tapping the address row posts an AreaNavigationEvent built from the
 * intent's latitude and longitude strings and closes the screen, or shows a toast when either is
 * missing. A NoticeEvent carrying the close tag also finishes the screen.
 */
package com.valvirel.point.service;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.other.PointRequest;
import com.valvirel.point.service.event.AreaNavigationEvent;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.StringUtil;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * 规划网点
 **/
public class AreaPlanActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "AreaPlanActivity";
    private TextView tvStaffName;               //员工名
    private TextView tvTime;                    //经营时间
    private TextView tvServiceTime;             //服务时间
    private TextView tvAddress;                 //详细地址
    private LinearLayout llAddress;             //导航
    private TextView tvType;                    //网点类型
    private String id;                          //网点id
    private String pointType;                   //网点类型
    private String lat;                         //纬度
    private String lng;                         //经度
    private String staffName;                   //员工名
    private String address;                     //详细地址
    private String finishTime;                  //经营时间
    private String serviceTime;                 //服务时间
    private String pointName;                   //网点名
    /**
     * Stays 0 until the detail callback finds a non-null latitude; a blank body, a failed parse or
     * a missing point leaves it at 0, and the same holds for the longitude below.
     */
    private float latFromJson;                  //网点详情中的纬度
    private float lngFromJson;                  //网点详情中的经度

    /**腾讯地图*/
    private final String QQ_MAP_URL = "http://apis.map.qq.com/uri/v1/routeplan?type=drive&";
    /**百度地图*/
    private final String BAIDU_MAP_APP = "com.baidu.BaiduMap";
    /**高德地图*/
    private final String GAODE_MAP_APP = "com.autonavi.minimap";
    /**谷歌地图*/
    private final String GOOGLE_MAP_APP = "com.google.android.apps.maps";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_plan);
        // The extras are read before initView because initView copies these fields into the text
        // views; a missing extra leaves its field null.
        id = getIntent().getStringExtra("pointId");
        pointType = getIntent().getStringExtra("pointType");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        staffName = getIntent().getStringExtra("staffName");        //员工名
        address = getIntent().getStringExtra("address");            //详细地址
        finishTime = getIntent().getStringExtra("finishTime");      //经营时间
        serviceTime = getIntent().getStringExtra("serviceTime");    //服务时间
        initTitle();
        initView();
        initData();
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        if (baseResponse instanceof NoticeEvent) {
            String tag = ((NoticeEvent) baseResponse).getTag();
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            } else {
                NotiTag.equalsTags(this, "TAG_DO_RIGHT", tag);
            }

        }
    }

    /**
     * title
     */
    private void initTitle() {
        View common = findViewById(R.id.common_back);
        setImmerseLayout(common);
        // HeadView wraps the header layout found above; the left image becomes a close icon and
        // the right-hand control is hidden.
        HeadView headView = new HeadView((ViewGroup) common);
        headView.setLeftImage(R.mipmap.header_view_close);
        headView.setTitleText("规划网点");
        headView.setHiddenRight();
    }

    private void initView() {
        tvStaffName = (TextView) findViewById(R.id.tvStaffName);
        tvTime = (TextView) findViewById(R.id.tvTime);
        tvServiceTime = (TextView) findViewById(R.id.tvServiceTime);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        tvStaffName.setText(staffName);
        tvAddress.setText(address);
        tvTime.setText(finishTime);
        tvServiceTime.setText(serviceTime);
        llAddress = (LinearLayout) findViewById(R.id.llAddress);
        llAddress.setOnClickListener(this);
    }


    /**
     * 数据请求
     */
    private void initData() {
        // Fetches the detail for the point id from the intent; the callback receives the raw
        // response body and parses it into PointUser itself.
        PointRequest.getInstance().getPointDetail(this, id, new RequestResult<PointUser>(this) {
            @Override
            public void onCallback(String body) {
                // The superclass callback runs first, and the body is parsed only when it is not
                // blank.
                super.onCallback(body);
                if (!StringUtil.isBlank(body)) {
                    PointUser pointUser = GsonUtil.toType(body, PointUser.class);
                    if (pointUser != null) {
                        User point = pointUser.getPoint();
                        if (point != null) {
                            // The getters can return null, so each is checked before unboxing into
                            // the float field, where a null would throw a NullPointerException.
                            if (point.getLat() != null) {
                                latFromJson = pointUser.getPoint().getLat();
                            }
                            if (point.getLng() != null) {
                                lngFromJson = pointUser.getPoint().getLng();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llAddress) {
            AreaNavigationEvent areaNavigationEvent = new AreaNavigationEvent();
            areaNavigationEvent.setUser(false);
            areaNavigationEvent.setAddress(address);                    //详细地址
            Log.e(TAG, "onClick ===== 导航的经度: "+lat );
            Log.e(TAG, "onClick ===== 导航的纬度: "+lng );
            // Null coordinates become empty strings, so one blank check covers both null and empty
            // values.
            String lat = this.lat == null ? "" : this.lat;
            String lng = this.lng == null ? "" : this.lng;
            // If either coordinate is blank the user sees a toast and stays on this screen;
            // otherwise the event carries the address and both strings with the user flag false,
            // and the activity finishes right after posting.
            if (StringUtil.isBlank(lat) || StringUtil.isBlank(lng)) {
                Toast.makeText(mContext, "无法获取经纬度", Toast.LENGTH_SHORT).show();
            } else {
                areaNavigationEvent.setLat(lat);
                areaNavigationEvent.setLng(lng);
                EventBus.getDefault().post(areaNavigationEvent);
                finish();
            }
        }
    }

    /**
     * @param packageName
     * @return 是否安装应用
     */
    public boolean isApplicationInstall(String packageName) {
        // Reports an app as installed when File.exists returns true for its directory under
        // /data/data; for example "com.baidu.BaiduMap" checks /data/data/com.baidu.BaiduMap.
        File file = new File("/data/data/" + packageName);
        return file.exists();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
