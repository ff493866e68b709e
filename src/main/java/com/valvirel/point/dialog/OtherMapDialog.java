/*
 * Bottom-anchored dialog that hands a driving route from a start point to a named destination to
 * an installed navigation app. The constructor stores both points and the destination name.
 * onCreate inflates the layout, and initView binds four rows to this dialog as their click
 * listener. It shows each app row only when isPackageInstalled finds that app's package. A tap in
 * onClick builds an ACTION_VIEW intent with that app's URI scheme, launches it through the stored
 * context, then dismisses the dialog in every case.
 */
package com.valvirel.point.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.valvirel.point.MapUtils.TransPoint;
import com.valvirel.point.R;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class OtherMapDialog extends Dialog implements View.OnClickListener {

    protected LinearLayout llGaode;
    protected LinearLayout llBaidu;
    protected LinearLayout llTenxun;
    protected LinearLayout llDialogCanal;
    private Context context;
    private LatLng dLatlng;
    private LatLng sLatlng;
    private String name;


    /**
     * sLatlng is the route origin and dLatlng the destination; name labels the destination in
     * every URI that onClick builds.
     */
    public OtherMapDialog(Context context, LatLng sLatlng, LatLng dLatlng,String name) {
        super(context, R.style.MyDialog);//对dialog进行设置
        this.name = name;
        this.context = context;
        this.sLatlng = sLatlng;
        this.dLatlng = dLatlng;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_other_map);

        // initView has to follow setContentView, because its findViewById calls search the
        // inflated layout.
        initView();

        Window window = getWindow();
        // Pins the dialog to the bottom of the screen at full width, with its height following the
        // content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_gaode) {
            // The amapuri and qqmap URIs pass both points through TransPoint.baidu_to_gaode,
            // called once per coordinate read. Uri.encode keeps characters such as & or spaces in
            // the name from breaking the query string.
            Intent intent =new Intent(Intent.ACTION_VIEW,
                    Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat="+ TransPoint.baidu_to_gaode(sLatlng).latitude+"&slon="+TransPoint.baidu_to_gaode(sLatlng).longitude+"&sname=当前定位&did=BGVIS2&dlat="+ TransPoint.baidu_to_gaode(dLatlng).latitude+"&dlon="+TransPoint.baidu_to_gaode(dLatlng).longitude+"&dname="+Uri.encode(this.name)+"&dev=0&t=0"));
            context.startActivity(intent);
        } else if (v.getId() == R.id.ll_baidu) {
            // Unlike the other two branches, this URI uses sLatlng and dLatlng unconverted.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("baidumap://map/direction?" + "origin=latlng:"+sLatlng.latitude+","+sLatlng.longitude+"|name:当前定位&destination=latlng:"+dLatlng.latitude+","+dLatlng.longitude+"|name:"+Uri.encode(this.name)+"&mode=driving&src=;" + "scheme=bdapp;package=com.baidu.BaiduMap;end"));
            context.startActivity(intent);
        } else if (v.getId() == R.id.ll_tenxun) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("qqmap://map/routeplan?type=drive&from="+"当前定位"+"&fromcoord="+ TransPoint.baidu_to_gaode(sLatlng).latitude+","+TransPoint.baidu_to_gaode(sLatlng).longitude+"&to="+Uri.encode(this.name)+"&tocoord="+ TransPoint.baidu_to_gaode(dLatlng).latitude+","+TransPoint.baidu_to_gaode(dLatlng).longitude+"&policy=0&referer="+Uri.encode(context.getString(R.string.app_name))));
            context.startActivity(intent);
        }
        // The ll_dialog_canal row matches no branch, so a tap there only reaches this dismiss.
        this.dismiss();
    }

    private void initView() {
        llGaode = findViewById(R.id.ll_gaode);
        llGaode.setOnClickListener(this);
        llBaidu = findViewById(R.id.ll_baidu);
        llBaidu.setOnClickListener(this);
        llTenxun = findViewById(R.id.ll_tenxun);
        llTenxun.setOnClickListener(this);
        llDialogCanal = findViewById(R.id.ll_dialog_canal);
        llDialogCanal.setOnClickListener(this);
        // Rows are only ever made visible here, never hidden; a row shows when the package manager
        // knows that package.
        if (isPackageInstalled(context, "com.autonavi.minimap")){
            llGaode.setVisibility(View.VISIBLE);
        }
        if (isPackageInstalled(context, "com.baidu.BaiduMap")){
            llBaidu.setVisibility(View.VISIBLE);
        }

        if (isPackageInstalled(context, "com.tencent.map")){
            llTenxun.setVisibility(View.VISIBLE);
        }
    }


    //判断手机中是否安装了APP
    public static boolean isPackageInstalled(Context context, String packagename) {
        //通过应用包名去查找对应的应用包信息
        try {
            // Flags 0 asks for basic package info only; what matters is whether the lookup throws
            // NameNotFoundException.
            context.getPackageManager().getPackageInfo(packagename, 0);
            //找到，表示安装了该应用
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            //找不到，没有安装该应用
            return false;
        }
    }
}
