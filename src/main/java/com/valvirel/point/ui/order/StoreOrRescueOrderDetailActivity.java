/*
 * Shows the detail of one tire-service order, either a store-visit order or a rescue order, and
 * lets the user act on it through server requests. afterView works out the order id, where a push
 * payload overrides the intent extra, then sets up the lists, dialogs and map and calls
 * getTireServiceDetail. initPageData renders the response and stores the parsed order in
 * orderBean, which every click handler then reads. Status changes, discounts, service-item edits
 * and scene photos are sent to the server. Most responses carry a fresh order that replaces
 * orderBean, and updateButtonCode then restores the local button codes. Scene photos go from the
 * camera or album through compression and an OSS upload, return as success events on
 * onEventMainThread, and are then saved against the order.
 */
package com.valvirel.point.ui.order;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.valvirel.point.network.BackendSetting;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.adapter.image.ImageUploadAdapter;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.Config;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.LocationEvent;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.dialog.InputDialog;
import com.valvirel.point.dialog.InputEditDialog;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.jPush.ManufacturerPushManage;
import com.valvirel.point.jPush.PushNotificationBean;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.common.PhoneNoXData;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.TireServiceRequest;
import com.valvirel.point.request.tyre.CheapTireRequest;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.MapLocationUtil;
import com.valvirel.point.tools.NaviUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.order.adapter.OrderServiceListAdapter;
import com.valvirel.point.ui.order.adapter.StoreOrderImageAdapter;
import com.valvirel.point.ui.order.bean.CommentType;
import com.valvirel.point.ui.order.bean.ServiceOrderBean;
import com.valvirel.point.ui.order.bean.StoreOrderPageBean;
import com.valvirel.point.ui.order.dialog.AddOrderServiceDialog;
import com.valvirel.point.ui.order.dialog.UpdateOrderDefaultServiceDialog;
import com.valvirel.point.ui.tyreService.PointMapActivity;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Serves as the listener for the service list (delete and update taps), the scene-photo grid
 * (image tap and delete) and pull-to-refresh, so the adapters and the refresh layout call back
 * into the matching methods below.
 */
public class StoreOrRescueOrderDetailActivity extends BaseTitleActivity implements OrderServiceListAdapter.OrderServiceListen, ImageUploadAdapter.ImageUploadCallBack, OnRefreshListener {


    @BindView(R.id.sv_page)
    NestedScrollView sv_page;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.tv_orderState)
    TextView tv_orderState;
    @BindView(R.id.tv_grayBtn)
    TextView tv_grayBtn;
    @BindView(R.id.tv_blueBtn)
    TextView tv_blueBtn;
    /**
     * These five dialogs are built once in afterView and reused. Each use shows the dialog and
     * sets a new listener, so a confirm always acts on the latest orderBean and input.
     */
    private AddOrderServiceDialog addOrderServiceDialog;
    private TipsDialog tipsDialog;
    private UpdateOrderDefaultServiceDialog updateOrderDefaultServiceDialog;
    private InputDialog inputDialog;
    private InputEditDialog inputEditDialog;
    /**
     * Starts empty. afterView fills it from the "orderId" extra or from a push payload, and every
     * server request and started activity below sends this value.
     */
    private String orderId = "";
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Obtained from mapView in afterView. It is only used once a LocationEvent arrives, which
     * happens after initPageData starts location for rescue orders.
     */
    private TencentMap tencentMap;
    /**
     * Kept between location events so the previous destination marker can be removed before a new
     * one is added. This leaves at most one destination marker on the map.
     */
    private Marker destinationMarker;
    @BindView(R.id.tv_orderTip)
    TextView tv_orderTip;
    @BindView(R.id.rb_star)
    RatingBar rb_star;
    @BindView(R.id.tv_travelExpenses)
    TextView tv_travelExpenses;
    @BindView(R.id.ll_travelExpenses)
    LinearLayout ll_travelExpenses;
    @BindView(R.id.v_afterTravelExpenses)
    View v_afterTravelExpenses;
    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;
    @BindView(R.id.tv_discountTitle)
    TextView tv_discountTitle;
    @BindView(R.id.iv_discountTitleArrow)
    ImageView iv_discountTitleArrow;
    @BindView(R.id.tv_discountMoney)
    TextView tv_discountMoney;
    @BindView(R.id.llOutletsCoupons)
    LinearLayout llOutletsCoupons;
    @BindView(R.id.tvOutletsCouponsNum)
    TextView tvOutletsCouponsNum;
    @BindView(R.id.tv_allPrice)
    TextView tv_allPrice;
    @BindView(R.id.tv_closeEditService)
    TextView tv_closeEditService;
    @BindView(R.id.tv_openEditService)
    TextView tv_openEditService;
    @BindView(R.id.tv_addService)
    TextView tv_addService;
    @BindView(R.id.rcl_service)
    RecyclerView rcl_service;
    /**
     * Lists the order's service items. Its delete and update states control whether rows show
     * delete or edit actions, and its rows call clickDeleteItemService and clickUpdateItemService.
     */
    OrderServiceListAdapter orderServiceListAdapter;
    @BindView(R.id.ll_sceneInfo)
    LinearLayout ll_sceneInfo;
    @BindView(R.id.rcl_scenePhoto)
    RecyclerView rcl_scenePhoto;
    /**
     * Holds the scene photo URLs. Its list size doubles as the index of the trailing add cell
     * checked in clickImage, and getListString feeds updateSceneImage.
     */
    private ImageUploadAdapter imageUploadAdapter;
    @BindView(R.id.tv_callUserAbout)
    TextView tv_callUserAbout;
    @BindView(R.id.ll_callUserPhone)
    LinearLayout ll_callUserPhone;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.v_beforeCarNum)
    View v_beforeCarNum;
    @BindView(R.id.ll_carNum)
    LinearLayout ll_carNum;
    @BindView(R.id.tv_carNum)
    TextView tv_carNum;
    @BindView(R.id.tv_appointmentTime)
    TextView tv_appointmentTime;
    @BindView(R.id.ll_addressMap)
    LinearLayout ll_addressMap;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_orderNum)
    TextView tv_orderNum;
    @BindView(R.id.tv_placeOrderTime)
    TextView tv_placeOrderTime;
    @BindView(R.id.ll_remarksModel)
    LinearLayout ll_remarksModel;
    @BindView(R.id.tv_remarksText)
    TextView tv_remarksText;
    @BindView(R.id.rcl_remarksPhoto)
    RecyclerView rcl_remarksPhoto;
    /**
     * Shows the user's remark photos, which are read only. Its column count is adjusted in
     * initPageData when there are fewer than three images.
     */
    private StoreOrderImageAdapter userRemarksImageAdapter;

    /**
     * Stays null until the first successful detail load. It is replaced wholesale by later server
     * responses, so any button codes set on it locally must be set again afterwards.
     */
    ServiceOrderBean orderBean;


    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_store_or_rescue_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding has to happen before any @BindView field is touched, including srl_refresh two
        // lines below.
        ButterKnife.bind(this);
        setTitleText("订单详情");
        // The OSS service is created once per activity, and the camera and album upload paths in
        // onActivityResult and onEventMainThread reuse it.
        mService = initOSS();
        srl_refresh.setOnRefreshListener(this);
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void afterView() {
        // The intent extra gives a first value for orderId; a push payload read below replaces it
        // when one is present.
        Intent intent = getIntent();
        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId");
        }

        // Push data is looked for first in the intent's data URI, and only if that is empty in the
        // "JMessageExtra" extra. Both go through ManufacturerPushManage.analysisParam to get a
        // JSON string.
        String pushData = null;
        if (intent.getData() != null) {
            pushData = intent.getData().toString();
        }
        if (TextUtils.isEmpty(pushData) && intent.getExtras() != null) {
            pushData = intent.getExtras().getString("JMessageExtra");
        }
        // When the payload parses to a non-blank JSON string, its orderId wins over any extra read
        // above. A blank result leaves the earlier orderId untouched.
        if (!TextUtils.isEmpty(pushData)) {
            String param = ManufacturerPushManage.analysisParam(mContext, pushData);
            if (StringUtil.isNotBlank(param)) {
                Gson gson = new Gson();
                PushNotificationBean pushBean = gson.fromJson(param, new TypeToken<PushNotificationBean>() {
                }.getType());

                orderId = pushBean.getOrderId();
            }
        }

        // The map handle is taken here but stays unused until a LocationEvent is received.
        tencentMap = mapView.getMap();
        LinearLayoutManager serviceLineManager = new LinearLayoutManager(mContext);
        rcl_service.setLayoutManager(serviceLineManager);
        orderServiceListAdapter = new OrderServiceListAdapter(mContext, this);
        rcl_service.setAdapter(orderServiceListAdapter);

        // Scene photos use four columns, and the decoration gets the same span count so spacing
        // lines up with the grid.
        GridLayoutManager sceneGridLayoutManager = new GridLayoutManager(mContext, 4);
        rcl_scenePhoto.setLayoutManager(sceneGridLayoutManager);
        imageUploadAdapter = new ImageUploadAdapter(mContext, this);
        rcl_scenePhoto.setAdapter(imageUploadAdapter);
        rcl_scenePhoto.addItemDecoration(new CommunityImageItemDecoration(4, 5, false));

        // Remark photos start with three columns. initPageData may swap in a narrower grid when
        // there are only one or two images.
        GridLayoutManager userRemarksGridLayoutManager = new GridLayoutManager(mContext, 3);
        rcl_remarksPhoto.setLayoutManager(userRemarksGridLayoutManager);
        userRemarksImageAdapter = new StoreOrderImageAdapter(mContext);
        rcl_remarksPhoto.setAdapter(userRemarksImageAdapter);
        rcl_remarksPhoto.addItemDecoration(new CommunityImageItemDecoration(3, 5, false));

        // All dialogs must exist before getTireServiceDetail returns, because the click handlers
        // assume they are non-null.
        tipsDialog = new TipsDialog(mContext);
        updateOrderDefaultServiceDialog = new UpdateOrderDefaultServiceDialog(mContext);
        addOrderServiceDialog = new AddOrderServiceDialog(mContext);
        inputDialog = new InputDialog(mContext);
        inputEditDialog = new InputEditDialog(mContext);
        // The first load runs only after adapters and dialogs are ready, since initPageData writes
        // into both.
        getTireServiceDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to receive each activity lifecycle call; onStart, onPause, onStop and
        // onDestroy below forward the rest the same way.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // clickImage lowers the global imageNumber to the number of free photo slots. Setting it
        // back to 9 here keeps other screens from inheriting the reduced limit.
        BaseApplication.imageNumber = 9;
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

    @OnClick({R.id.tv_grayBtn, R.id.tv_blueBtn, R.id.ll_discount, R.id.ll_addressMap, R.id.tv_orderState,
            R.id.tv_openEditService, R.id.tv_closeEditService, R.id.tv_addService,
            R.id.ll_callUserPhone})
    public void clickPageView(View view) {
        switch (view.getId()) {
            //填写优惠金额
            case R.id.ll_discount:
                // The discount can only be edited while the order status is "2". In any other
                // status a tap does nothing.
                if ("2".equals(orderBean.getStatus())) {
                    inputDialog.show();
                    inputDialog.setTitleName("优惠金额");
                    inputDialog.setContentHintText("请输入优惠金额");
                    inputDialog.setContextInputType(InputType.TYPE_CLASS_NUMBER);
                    // The current discount is pre-filled without trailing zeros. For example,
                    // 10.00 becomes "10"; toPlainString is needed because stripTrailingZeros alone
                    // would give 1E+1.
                    inputDialog.setContentText(orderBean.getDiscountPrice().stripTrailingZeros().toPlainString());
                    // The dialog returns the typed amount, which is sent as-is. On success the
                    // server's copy of the order refreshes the discount and total labels.
                    inputDialog.setListen(price -> {
                        showProgress();
                        TireServiceRequest.getInstance().saveDiscountPrice(mContext, orderId, price, new RequestResultListener() {
                            @Override
                            public void onSuccess(String result) {
                                dismiss();
                                Gson gson = new Gson();
                                BaseResult baseResult = gson.fromJson(result, new TypeToken<BaseResult<StoreOrderPageBean>>() {
                                }.getType());
                                // "000000" is the success code used by every response in this
                                // class; any other code shows the server's message instead.
                                if ("000000".equals(baseResult.getMsgCode())) {
                                    ToastUtil.makeText(mContext, "修改成功");
                                    if (baseResult.getData() != null) {
                                        if (((StoreOrderPageBean) baseResult.getData()).getTireService() != null) {
                                            // The returned order replaces orderBean, so
                                            // updateButtonCode runs right away to restore the gray
                                            // and blue button codes that the server copy does not
                                            // carry.
                                            orderBean = ((StoreOrderPageBean) baseResult.getData()).getTireService();
                                            updateButtonCode();
                                            tv_discountMoney.setText(orderBean.getDiscountPriceString());
                                            tv_allPrice.setText(orderBean.getPointPriceString());
                                        }
                                    }
                                } else {
                                    ToastUtil.makeText(mContext, baseResult.getMsg());
                                }
                            }

                            @Override
                            public void onFailed() {
                                dismiss();
                            }
                        });
                    });
                }


                break;
            case R.id.ll_addressMap:
                if (orderBean != null && orderBean.getPoint() != null) {
                    // Opens the map screen for the order's point. The address is city, county and
                    // detail joined without separators, and the coordinates are passed as strings.
                    startActivity(new Intent(mContext, PointMapActivity.class).putExtra("name", orderBean.getPoint().getName()).putExtra("address", orderBean.getPoint().getCity() + orderBean.getPoint().getCounty() + orderBean.getPoint().getDetail()).putExtra("lng", String.valueOf(orderBean.getPoint().getLng())).putExtra("lat", String.valueOf(orderBean.getPoint().getLat())));

                }
                break;
            case R.id.tv_addService:
                // The add dialog yields one item, which is saved through saveTireServiceItem. The
                // server reply then replaces both the item list and the order, and the total is
                // recomputed from it.
                addOrderServiceDialog.show();
                addOrderServiceDialog.setListen(itemData -> {
                    showProgress();
                    TireServiceRequest.getInstance().saveTireServiceItem(mContext, orderId, itemData, new RequestResultListener() {
                        @Override
                        public void onSuccess(String result) {
                            dismiss();
                            Gson gson = new Gson();
                            BaseResult baseResult = gson.fromJson(result, new TypeToken<BaseResult<StoreOrderPageBean>>() {
                            }.getType());
                            if ("000000".equals(baseResult.getMsgCode())) {
                                ToastUtil.makeText(mContext, "添加成功");
                                if (baseResult.getData() != null) {
                                    if (((StoreOrderPageBean) baseResult.getData()).getTireServiceItemList() != null) {
                                        // The whole list is replaced from the response rather than
                                        // appending the new item locally, so the rows match what
                                        // the server saved.
                                        orderServiceListAdapter.setDataList(((StoreOrderPageBean) baseResult.getData()).getTireServiceItemList());
                                    }
                                    if (((StoreOrderPageBean) baseResult.getData()).getTireService() != null) {
                                        orderBean = ((StoreOrderPageBean) baseResult.getData()).getTireService();
                                        updateButtonCode();
                                        tv_allPrice.setText(orderBean.getPointPriceString());
                                    }
                                }
                            } else {
                                ToastUtil.makeText(mContext, baseResult.getMsg());
                            }
                        }

                        @Override
                        public void onFailed() {
                            dismiss();
                            ToastUtil.makeText(mContext, "error:http-saveTireServiceItem");
                        }
                    });
                });
                break;
            case R.id.tv_openEditService:
                // Edit mode only flips the adapter's delete state and swaps the two toggle labels.
                // initPageData reads the same state back after a refresh so the labels stay in
                // sync.
                orderServiceListAdapter.changeDeleteState(true);
                tv_openEditService.setVisibility(View.GONE);
                tv_closeEditService.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_closeEditService:
                orderServiceListAdapter.changeDeleteState(false);
                tv_openEditService.setVisibility(View.VISIBLE);
                tv_closeEditService.setVisibility(View.GONE);
                break;
            case R.id.tv_orderState:
                // Opens the order-tracking screen for the same orderId.
                startActivity(new Intent(mContext, OrderTrackActivity.class).putExtra("orderId", orderId));
                break;
            case R.id.tv_blueBtn:
                // The blue button codes 20, 21 and 22 are set by initPageData and updateButtonCode
                // from the order status. Status codes "2" and "3" sent to changeOrderState are the
                // same values initPageData switches on.
                if (orderBean.getBlueBtnNum() == 20) {
                    tipsDialog.show();
                    tipsDialog.setTitleName("提示");
                    tipsDialog.setContentText("确定立即接单？");
                    tipsDialog.setListen(() -> {
                        changeOrderState("2", "");
                    });
                } else if (orderBean.getBlueBtnNum() == 21) {
                    // The total label reads "待定" while the first service item has no price. Its
                    // text is compared here, so changing that placeholder in initPageData would
                    // also change this check.
                    if ("待定".equals(tv_allPrice.getText().toString())) {
                        ToastUtil.makeText(mContext, "请先确定金额");
                        return;
                    }
                    tipsDialog.show();
                    tipsDialog.setTitleName("提示");
                    tipsDialog.setContentText("您确定已经收取现金了吗？");
                    tipsDialog.setListen(() -> {
                        changeOrderState("3", "");
                    });
                } else if (orderBean.getBlueBtnNum() == 22) {
                    // Code 22 exists only for a finished order that has a comment; it opens the
                    // evaluation screen for this order with isEdit set to "1".
                    startActivity(new Intent(mContext, OrderEvaluateActivity.class).putExtra("orderId", orderId).putExtra("orderType", "tireService").putExtra("type", CommentType.TIRE_SERVICE).putExtra("isEdit", "1"));
                } else {
                    ToastUtil.makeText(mContext, "加载错误，如有需要请联系客服");
                }
                break;
            case R.id.tv_grayBtn:
                // Only code 10 is handled, set for statuses "1" and "2". Confirming sends status
                // "5" together with the typed reason.
                if (orderBean.getGrayBtnNum() == 10) {
                    inputEditDialog.show();
                    inputEditDialog.setTitleName("取消原因");
                    inputEditDialog.setEditHint("请输入原因");
                    // The reason is capped at 100 characters, and the edit box is given a height
                    // of 100.
                    inputEditDialog.setEditMaxChar(100);
                    inputEditDialog.setEditHeight(100);
                    inputEditDialog.setEditInputType(InputType.TYPE_CLASS_TEXT);
                    inputEditDialog.changeFillInStatus(false);
                    inputEditDialog.setListen(reason -> {
                        changeOrderState("5", reason);
                        // The shared dialog's text is cleared after each submit so the next cancel
                        // starts empty.
                        inputEditDialog.setEditText("");
                    });
                } else {
                    ToastUtil.makeText(mContext, "加载错误，如有需要请联系客服");
                }
                break;
            case R.id.ll_callUserPhone:
                if (orderBean != null && orderBean.getPoint() != null) {
                    // The dial flow runs only when ClickUtil.isFastClick returns true for this
                    // tap.
                    if (ClickUtil.isFastClick()) {
                        String pointMobile = orderBean.getPoint().getMobile();
                        String targetNumber;
                        // The team's mobile is used when the user has a team with a non-empty
                        // mobile; otherwise the point's own mobile is used. initPageData applies
                        // the same test to choose the "联系车队" label.
                        if (orderBean.getUser() != null && orderBean.getUser().getTeam() != null && !"".equals(orderBean.getUser().getTeam().getMobile())) {
                            targetNumber = orderBean.getUser().getTeam().getMobile();
                        } else {
                            targetNumber = pointMobile;
                        }
                        // Request code 1 is routed back through onRequestPermissionsResult to
                        // MPermissionUtils, which calls one of the two listener methods below.
                        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CALL_PHONE}
                                , new MPermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        // After permission is granted, the user enters their own
                                        // number. A blank entry shows a toast and stops; otherwise
                                        // both numbers go to getPhoneNoX.
                                        DialogUtil.showPrivacyProtectionDialog(mContext, phone -> {
                                            if (StringUtil.isBlank(phone)) {
                                                ToastUtil.makeText(mContext, "请输入本机号码");
                                            } else {
                                                getPhoneNoX(phone, targetNumber);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.makeText(mContext, "请开启拨打电话权限，否则相关功能将无法使用。");
                                    }
                                });

                    }
                }
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to MPermissionUtils is what triggers the OnPermissionListener callbacks
        // registered in clickPageView and clickImage.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here; any other view passed in is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the camera capture started in photo(). A cancelled capture (result not
        // OK) uploads nothing.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                //相机回调
                showProgress();
                // path still holds the output file chosen in photo(). It is replaced with the
                // compressed file's path, which is the file that gets uploaded.
                path = BitmapUtil.compressedPicture(this, path);

                String year = DateUtils.getYear();     //获取年
                String month = DateUtils.getMonth();   //获取月份
                String day = DateUtils.getDay();       //获取日

                String serialNumber = DateUtils.getDateSerialNumber();  //获取序列号

                // The object key is built as resource/image/<year>/<month>/<day>/<serial> plus the
                // extension after the last dot. For example, a compressed "x.jpg" ends in
                // "<serial>.jpg".
                String storagePathImg = "resource/image/" + year + "/" + month + "/" + day + "/" + serialNumber + path.substring(path.lastIndexOf("."));

                // The tag "999" marks a single camera upload. The success handler uses it to
                // append one URL instead of filling a slot in mPhotoList.
                mService.asyncPutImage("999", storagePathImg, path);

            }
        }
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) baseResponse;
            switch (event.getTag()) {
                case "TAG_ALIYUN_UPLOAD_SUCCESS":
                    boolean isAllUploadSuccess = true;
                    // The upload success event carries the tag given to asyncPutImage as text and
                    // the uploaded file URL as textTwo.
                    int index = Integer.parseInt(event.getText());
                    String fileUrl = event.getTextTwo();
                    // For an album batch, the URL fills its slot in mPhotoList. The batch is added
                    // to the grid only when every slot contains "http", meaning all files have
                    // come back.
                    if (index != 999) {
                        mPhotoList.set(index, fileUrl);
                        for (String photoPath : mPhotoList) {
                            // Local file paths still waiting for upload have no "http", so any
                            // remaining one stops the scan. For example, with 3 photos and 2
                            // returned, nothing is added yet.
                            if (!photoPath.contains("http")) {
                                isAllUploadSuccess = false;
                                break;
                            }
                        }
                        if (isAllUploadSuccess) {
                            imageUploadAdapter.addList(mPhotoList);
                        }
                    } else {
                        // A camera photo is appended alone as soon as its single upload succeeds.
                        imageUploadAdapter.addList(fileUrl);
                    }
                    dismiss();
                    // Runs after every success event, so the photo list is sent to the server
                    // again each time an upload finishes.
                    updateSceneImage();
                    break;
                case "TAG_CHOICE_IMAGES_CAMERA":
                    photo();
                    break;
                case "TAG_CHOICE_IMAGES_ALBUM":
                    chooseLocationImage();
                    break;
                case "TAG_CHOICE_IMAGES_CLOSE":
                    // Bimp.drr holds the paths picked in the album. If nothing was picked, no
                    // progress is shown and nothing uploads.
                    if (Bimp.drr.size() != 0) {
                        showProgress();
                        // A new list is used for each batch. Its indices match the tags given to
                        // asyncPutImage, so success events can put each URL back in place.
                        mPhotoList = new ArrayList<>();
                        //得到选中图片的路径
                        for (String photoPath : Bimp.drr) {
                            //进行图片压缩
                            mPhotoList.add(BitmapUtil.compressedPicture(this, photoPath));
                        }

                        for (int i = 0; i < mPhotoList.size(); i++) {
                            String year = DateUtils.getYear();     //获取年
                            String month = DateUtils.getMonth();   //获取月份
                            String day = DateUtils.getDay();       //获取日

                            String serialNumber = DateUtils.getDateSerialNumber();  //获取序列号

                            String storagePathImg = "resource/image/" + year + "/" + month + "/" + day + "/" + serialNumber + mPhotoList.get(i).substring(mPhotoList.get(i).lastIndexOf("."));

                            // Each file's index is its tag. The key is built per file in the same
                            // way as the camera path, with a new serial number each time.
                            mService.asyncPutImage(String.valueOf(i), storagePathImg, mPhotoList.get(i));
                        }
                    }
                    break;

            }
        }
        if (baseResponse instanceof LocationEvent) {
            LocationEvent event = (LocationEvent) baseResponse;
            if (GeneralUtils.isNotNull(event)) {
                LatLng currentPoint = new LatLng(event.getLatitude(), event.getLontitude());
                // The camera centres on the order's own coordinates, not on the device location
                // carried by the event.
                LatLng destinationPoint = new LatLng(orderBean.getLat(), orderBean.getLng());
                // Zoom level 15 with no tilt or rotation.
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(destinationPoint, 15, 0, 0)));// 移动地图
                MarkerOptions markerOptions = new MarkerOptions(destinationPoint);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_red));
                // Removing the old marker first keeps repeated location events from stacking
                // markers on the map.
                if (destinationMarker != null) {
                    destinationMarker.remove();
                }
                destinationMarker = tencentMap.addMarker(markerOptions);
                destinationMarker.showInfoWindow();
                // The info window is a text view on a background image. Tapping it opens the
                // navigation dialog for the order's coordinates.
                tencentMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        TextView customView = new TextView(mContext);
                        //设置背景图片
                        customView.setBackgroundResource(R.mipmap.img_map_end_tip);
                        customView.setText("去导航 >");
                        customView.setTextColor(getResources().getColor(R.color.blue_1eb));
                        customView.setGravity(Gravity.CENTER_HORIZONTAL);
                        customView.setPaddingRelative(0, 40, 0, 0);
                        customView.setOnClickListener(view -> {
                            NaviUtil.showDiaLog(mContext, orderBean.getLng(), orderBean.getLat());
                        });
                        return customView;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Loads the full order and hands it to initPageData. It is used for the first load, for
     * pull-to-refresh and after each status change.
     */
    private void getTireServiceDetail() {
        showProgress();
        TireServiceRequest.getInstance().getTireServiceDetail(mContext, orderId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // The refresh indicator is stopped on both success and failure so a
                // pull-to-refresh never stays spinning.
                srl_refresh.finishRefresh();
                Gson gson = new Gson();
                BaseResult baseResult = gson.fromJson(result, new TypeToken<BaseResult<StoreOrderPageBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        // Only a success code with data reaches initPageData; otherwise the page
                        // keeps what it showed before.
                        initPageData((StoreOrderPageBean) baseResult.getData());
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                srl_refresh.finishRefresh();
                ToastUtil.makeText(mContext, "error:http-getTireServiceDetail");
            }
        });
    }

    private void initPageData(StoreOrderPageBean data) {
        // Most of the page depends on the order object. Only the bottom tip and the service list
        // below are updated without it.
        if (data.getTireService() != null) {
            orderBean = data.getTireService();
            //根据订单类型来切换不同的界面
            if ("0".equals(orderBean.getType())) {
                setTitleText("到店订单详情");
            } else if ("1".equals(orderBean.getType())) {
                setTitleText("救援订单详情");
            }

            //显示地图
            if ("1".equals(orderBean.getType())) {
                // The map and the location request apply only to rescue orders (type "1") in
                // status "1" or "2"; every other case hides the map.
                if ("1".equals(orderBean.getStatus()) || "2".equals(orderBean.getStatus())) {
                    mapView.setVisibility(View.VISIBLE);
                    MapLocationUtil.getInstance().init(getApplicationContext());
                    MapLocationUtil.getInstance().startLocation();
                } else {
                    mapView.setVisibility(View.GONE);
                }
            } else {
                mapView.setVisibility(View.GONE);
            }
            //已完成与未完成
            if ("3".equals(orderBean.getStatus())) {
                // A finished order counts as commented whenever isCommented is non-empty; only
                // then is the star rating shown.
                if (!"".equals(orderBean.getIsCommented())) {
                    tv_orderTip.setVisibility(View.GONE);
                    rb_star.setVisibility(View.VISIBLE);
                    if (data.getComment() != null) {
                        // Scores are halved to fit the rating bar. For example, a score of 9 shows
                        // 4.5 stars.
                        rb_star.setRating(data.getComment().getScore() / 2.0f);
                    }
                } else {
                    tv_orderTip.setVisibility(View.VISIBLE);
                    rb_star.setVisibility(View.GONE);
                }
            } else {
                tv_orderTip.setVisibility(View.VISIBLE);
                rb_star.setVisibility(View.GONE);
            }
            //订单状态和按钮
            tv_orderState.setText(orderBean.getStatusString());
            tv_grayBtn.setVisibility(View.VISIBLE);
            tv_blueBtn.setVisibility(View.VISIBLE);
            // Each visible button gets a numeric code on orderBean as well as its label. The click
            // handlers branch on those codes, not on the text.
            switch (orderBean.getStatus()) {
                case "0":
                    tv_grayBtn.setVisibility(View.GONE);
                    tv_blueBtn.setVisibility(View.GONE);
                    break;
                case "1":
                    tv_grayBtn.setText("取消订单");
                    // Status "1" shows cancel with gray code 10 and accept with blue code 20;
                    // status "2" below keeps 10 and uses blue code 21.
                    orderBean.setGrayBtnNum(10);
                    tv_blueBtn.setText("立刻接单");
                    orderBean.setBlueBtnNum(20);
                    break;
                case "2":
                    tv_grayBtn.setText("取消订单");
                    orderBean.setGrayBtnNum(10);
                    tv_blueBtn.setText("已收现金");
                    orderBean.setBlueBtnNum(21);
                    break;
                case "3":
                    // A finished order shows only the blue "查看评价" button (code 22) when it has a
                    // comment; otherwise both buttons are hidden.
                    if (!"".equals(orderBean.getIsCommented())) {
                        tv_blueBtn.setText("查看评价");
                        orderBean.setBlueBtnNum(22);
                    } else {
                        tv_blueBtn.setVisibility(View.GONE);
                    }
                    tv_grayBtn.setVisibility(View.GONE);
                    break;
                case "4":
                    tv_grayBtn.setVisibility(View.GONE);
                    tv_blueBtn.setVisibility(View.GONE);
                    break;
                case "5":
                    tv_grayBtn.setVisibility(View.GONE);
                    tv_blueBtn.setVisibility(View.GONE);
                    break;
                default:
                    tv_grayBtn.setVisibility(View.GONE);
                    tv_blueBtn.setVisibility(View.GONE);
                    break;
            }
            //服务项编辑
            if ("2".equals(orderBean.getStatus())) {
                tv_addService.setVisibility(View.VISIBLE);
                orderServiceListAdapter.changeUpdateState(true);
                // The adapter's delete state survives a refresh, so the toggle labels are restored
                // from it instead of being reset.
                if (orderServiceListAdapter.getDeleteState()) {
                    tv_openEditService.setVisibility(View.GONE);
                    tv_closeEditService.setVisibility(View.VISIBLE);
                } else {
                    tv_openEditService.setVisibility(View.VISIBLE);
                    tv_closeEditService.setVisibility(View.GONE);
                }
            } else {
                tv_addService.setVisibility(View.GONE);
                tv_openEditService.setVisibility(View.GONE);
                tv_closeEditService.setVisibility(View.GONE);
            }
            //路费
            if ("1".equals(orderBean.getType()) && orderBean.getWayPrice().compareTo(new BigDecimal("0")) != 0) {
                ll_travelExpenses.setVisibility(View.VISIBLE);
                v_afterTravelExpenses.setVisibility(View.VISIBLE);
                // Trailing zeros are stripped for display. For example, 15.50 shows as "￥15.5".
                tv_travelExpenses.setText(String.format("￥%s", orderBean.getWayPrice().stripTrailingZeros().toPlainString()));
            } else {
                ll_travelExpenses.setVisibility(View.GONE);
                v_afterTravelExpenses.setVisibility(View.GONE);
            }
            //优惠金额     待付款显示填写优惠金额   已完成显示商家优惠 （优惠金额为0 就不显示）
            if ("2".equals(orderBean.getStatus())) {
                ll_discount.setVisibility(View.VISIBLE);
                tv_discountTitle.setText("填写优惠金额");
                iv_discountTitleArrow.setVisibility(View.VISIBLE);
                tv_discountMoney.setText(orderBean.getDiscountPriceString());
            } else if ("3".equals(orderBean.getStatus())) {
                ll_discount.setVisibility(View.VISIBLE);
                tv_discountTitle.setText("商家优惠");
                iv_discountTitleArrow.setVisibility(View.GONE);
                if (orderBean.getDiscountPrice().compareTo(new BigDecimal("0")) == 0) {
                    ll_discount.setVisibility(View.GONE);
                } else {
                    ll_discount.setVisibility(View.VISIBLE);
                    tv_discountMoney.setText(orderBean.getDiscountPriceString());
                }
            } else {
                ll_discount.setVisibility(View.GONE);
            }
            //车放券
            if (orderBean.getPointCost().compareTo(new BigDecimal("0")) == 0) {
                llOutletsCoupons.setVisibility(View.GONE);
            } else {
                llOutletsCoupons.setVisibility(View.VISIBLE);
                tvOutletsCouponsNum.setText(orderBean.getPointCostString());
            }
            //总金额
            if (data.getTireServiceItemList() != null && data.getTireServiceItemList().size() > 0) {
                // The total reads "待定" when the first service item has an empty price string. An
                // empty list or a priced first item shows the order's point price.
                if ("".equals(data.getTireServiceItemList().get(0).getPriceString())) {
                    tv_allPrice.setText("待定");
                } else {
                    tv_allPrice.setText(orderBean.getPointPriceString());
                }
            } else {
                tv_allPrice.setText(orderBean.getPointPriceString());
            }
            //现场信息
            if ("2".equals(orderBean.getStatus()) || "3".equals(orderBean.getStatus())) {
                ll_sceneInfo.setVisibility(View.VISIBLE);
                ArrayList<String> imagesList = new ArrayList<>();
                // Images come as one "|"-separated string, and empty pieces are skipped. For
                // example, "a.jpg||b.jpg" gives ["a.jpg","","b.jpg"], which becomes two images.
                String[] sourceStrArray = orderBean.getPointImages().split("\\|");
                for (String path : sourceStrArray) {
                    if (!"".equals(path)) {
                        imagesList.add(path);
                    }
                }
                imageUploadAdapter.replaceList(imagesList);
            } else {
                ll_sceneInfo.setVisibility(View.GONE);
            }
            //用户信息  联系用户还是联系车队
            tv_callUserAbout.setText("联系用户");
            // Switches the contact label to "联系车队" using the same team-mobile test that picks the
            // number to dial in clickPageView.
            if (orderBean.getUser() != null && orderBean.getUser().getTeam() != null && !"".equals(orderBean.getUser().getTeam().getMobile())) {
                tv_callUserAbout.setText("联系车队");
            }
            if (orderBean.getUser() != null) {
                tv_username.setText(orderBean.getUser().getName());
            }
            //车牌号
            if ("".equals(orderBean.getCarNumber())) {
                v_beforeCarNum.setVisibility(View.GONE);
                ll_carNum.setVisibility(View.GONE);
            } else {
                v_beforeCarNum.setVisibility(View.VISIBLE);
                ll_carNum.setVisibility(View.VISIBLE);
                tv_carNum.setText(orderBean.getCarNumber());
            }
            //预约时间
            Calendar calendar = Calendar.getInstance();
            if (!"".equals(orderBean.getAppointTime())) {
                SimpleDateFormat completeSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat timeSdf = new SimpleDateFormat("HH:mm");
                // If parsing throws, pickDate keeps the current time from its initializer, so the
                // label takes the today branch with the current HH:mm.
                Date pickDate = new Date();
                try {
                    pickDate = completeSdf.parse(orderBean.getAppointTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (pickDate != null) {
                    // The full date is compared. A date equal to today shows 今天 with HH:mm, the
                    // next day shows 明天 with HH:mm, and any other date shows the raw string. An
                    // empty appointment time shows 立即服务.
                    String pickDay = dateSdf.format(pickDate);
                    String today = dateSdf.format(calendar.getTime());
                    // add mutates the calendar in place. It is read only after today has been
                    // formatted, so both day strings are correct.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    String tomorrow = dateSdf.format(calendar.getTime());
                    if (pickDay.equals(today)) {
                        tv_appointmentTime.setText(String.format("今天%s", timeSdf.format(pickDate)));
                    } else if (pickDay.equals(tomorrow)) {
                        tv_appointmentTime.setText(String.format("明天%s", timeSdf.format(pickDate)));
                    } else {
                        tv_appointmentTime.setText(orderBean.getAppointTime());
                    }
                }
            } else {
                tv_appointmentTime.setText("立即服务");
            }
            //地址地图
            if ("1".equals(orderBean.getType())) {
                ll_addressMap.setVisibility(View.VISIBLE);
                tv_address.setText(orderBean.getProvince() + orderBean.getCity() + orderBean.getCounty() + orderBean.getDetail());
            } else {
                ll_addressMap.setVisibility(View.GONE);
            }
            //订单编号
            tv_orderNum.setText(orderBean.getNumber());
            tv_placeOrderTime.setText(orderBean.getCreateDate());
            //用户备注
            ll_remarksModel.setVisibility(("".equals(orderBean.getRemarks()) ? View.GONE : View.VISIBLE));
            tv_remarksText.setText(orderBean.getRemarks());
            ArrayList<String> imagesList = new ArrayList<>();
            // User images are split and filtered like the scene images above.
            String[] sourceStrArray = orderBean.getUserImages().split("\\|");
            for (String path : sourceStrArray) {
                if (!"".equals(path)) {
                    imagesList.add(path);
                }
            }
            // With one or two images, the grid narrows to that many columns so they fill the row.
            // Zero or three or more keep the current layout manager.
            if (imagesList.size() > 0 && imagesList.size() < 3) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, imagesList.size());
                rcl_remarksPhoto.setLayoutManager(gridLayoutManager);
            }
            userRemarksImageAdapter.setImagesData(imagesList);
        }
        //下方提示
        if (!"".equals(data.getStatusTip())) {
            tv_orderTip.setVisibility(View.VISIBLE);
            tv_orderTip.setText(data.getStatusTip());
        } else {
            tv_orderTip.setVisibility(View.GONE);
        }
        //商家服务项目
        if (data.getTireServiceItemList() != null) {
            orderServiceListAdapter.setDataList(data.getTireServiceItemList());
        }
    }

    @Override
    public void clickDeleteItemService(String itemId) {
        showProgress();
        TireServiceRequest.getInstance().deleteTireServiceItem(this, itemId, orderId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult baseResult = gson.fromJson(result, new TypeToken<BaseResult<StoreOrderPageBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "删除成功");
                    if (baseResult.getData() != null) {
                        if (((StoreOrderPageBean) baseResult.getData()).getTireServiceItemList() != null) {
                            orderServiceListAdapter.setDataList(((StoreOrderPageBean) baseResult.getData()).getTireServiceItemList());
                        }
                        if (((StoreOrderPageBean) baseResult.getData()).getTireService() != null) {
                            orderBean = ((StoreOrderPageBean) baseResult.getData()).getTireService();
                            updateButtonCode();
                            tv_allPrice.setText(orderBean.getPointPriceString());
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-deleteTireServiceItem");
            }
        });
    }

    @Override
    public void clickUpdateItemService(int index) {
        // Editing is allowed only in status "2"; taps in other statuses are ignored.
        if (!"2".equals(orderBean.getStatus())) {
            return;
        }
        // The first row uses the default-service dialog and later rows use the add-service dialog,
        // each pre-filled with that row's data. Both save through saveTireServiceItem.
        if (index == 0) {
            updateOrderDefaultServiceDialog.show();
            updateOrderDefaultServiceDialog.setDialogData(orderServiceListAdapter.getDataItem(index));
            updateOrderDefaultServiceDialog.setListen(itemData -> {
                showProgress();
                TireServiceRequest.getInstance().saveTireServiceItem(mContext, orderId, itemData, new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult baseResult = gson.fromJson(result, new TypeToken<BaseResult<StoreOrderPageBean>>() {
                        }.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            ToastUtil.makeText(mContext, "修改成功");
                            if (baseResult.getData() != null) {
                                if (((StoreOrderPageBean) baseResult.getData()).getTireServiceItemList() != null) {
                                    orderServiceListAdapter.setDataList(((StoreOrderPageBean) baseResult.getData()).getTireServiceItemList());
                                }
                                if (((StoreOrderPageBean) baseResult.getData()).getTireService() != null) {
                                    orderBean = ((StoreOrderPageBean) baseResult.getData()).getTireService();
                                    updateButtonCode();
                                    tv_allPrice.setText(orderBean.getPointPriceString());
                                }
                            }
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        ToastUtil.makeText(mContext, "error:http-saveTireServiceItem");
                    }
                });
            });
        } else {
            addOrderServiceDialog.show();
            addOrderServiceDialog.setDialogData(orderServiceListAdapter.getDataItem(index));
            addOrderServiceDialog.setListen(itemData -> {
                showProgress();
                TireServiceRequest.getInstance().saveTireServiceItem(mContext, orderId, itemData, new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult baseResult = gson.fromJson(result, new TypeToken<BaseResult<StoreOrderPageBean>>() {
                        }.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            ToastUtil.makeText(mContext, "修改成功");
                            if (baseResult.getData() != null) {
                                if (((StoreOrderPageBean) baseResult.getData()).getTireServiceItemList() != null) {
                                    orderServiceListAdapter.setDataList(((StoreOrderPageBean) baseResult.getData()).getTireServiceItemList());
                                }
                                if (((StoreOrderPageBean) baseResult.getData()).getTireService() != null) {
                                    orderBean = ((StoreOrderPageBean) baseResult.getData()).getTireService();
                                    updateButtonCode();
                                    tv_allPrice.setText(orderBean.getPointPriceString());
                                }
                            }
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        ToastUtil.makeText(mContext, "error:http-saveTireServiceItem");
                    }
                });
            });
        }

    }

    @Override
    public void clickImage(int index) {
        // A tap at the index equal to the list size is the trailing add cell; any smaller index is
        // an existing photo.
        if (index == imageUploadAdapter.getList().size()) {
            // Limits how many more images can be picked. For example, 3 existing photos leave 9 -
            // 3 = 6; onDestroy restores 9.
            BaseApplication.imageNumber = 9 - imageUploadAdapter.getList().size();
            // Request code 2 asks for camera and storage permissions together. A grant opens the
            // photo dialog, whose camera or album choice returns through onEventMainThread.
            MPermissionUtils.requestPermissionsResult(this, 2, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                    , new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            DialogUtil.showPhotoDiaLog(mContext);
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.makeText(mContext, "请开启存储权限，否则相关功能将无法使用。");
                        }
                    });
        } else {
            // Opens the full-size viewer at the tapped photo, with the whole current list passed
            // along.
            startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", index).putStringArrayListExtra("list", imageUploadAdapter.getList()));
        }
    }

    @Override
    public void deleteImage(int index) {
        // Called after the adapter removes a photo; the remaining list is sent to the server so
        // the order matches the grid.
        updateSceneImage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh reloads the whole page through the same path as the first load.
        getTireServiceDetail();
    }

    private void getPhoneNoX(String localPhone, String sec_phoneNumberB) {
        // Sends the local number the user typed and the chosen target number. A success response
        // supplies the number to dial in its getPhoneNoX field.
        CheapTireRequest.getInstance().getPhoneNoX(this, localPhone, sec_phoneNumberB, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<PhoneNoXData> phoneNoX = gson.fromJson(result, new TypeToken<BaseResult<PhoneNoXData>>() {
                }.getType());
                if (phoneNoX.getMsgCode().equals("000000")) {
                    // Dials only when that returned number is non-null; otherwise nothing happens.
                    if (phoneNoX.getData().getPhoneNoX() != null) {
                        GeneralUtils.callTel(mContext, phoneNoX.getData().getPhoneNoX());
                    }
                } else {
                    showErrorWithStatus(phoneNoX.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "请求失败");
            }
        });
    }

    //订单状态操作
    private void changeOrderState(String code, String reason) {
        // Sends the new status code, plus a reason for cancellations, and reloads the detail on
        // success so every status-dependent view is drawn again.
        showProgress();
        TireServiceRequest.getInstance().updateTireServiceStatus(mContext, orderId, code, reason, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "操作成功");
                    getTireServiceDetail();
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-updateTireServiceStatus");
            }
        });
    }

    //更新现场图片上传到服务器
    private void updateSceneImage() {
        showProgress();
        // Sends the adapter's current photo list as a single string. A success reply is not
        // parsed; only a failure shows a toast.
        TireServiceRequest.getInstance().uploadImages(mContext, orderId, imageUploadAdapter.getListString(), new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();

            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-uploadImages");
            }
        });
    }

    /**
     * 照相
     */
    public void photo() {
        // The capture intent writes its image to the file given as EXTRA_OUTPUT. onActivityResult
        // then reads that file through the path field.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        File file1 = new File(file, System.currentTimeMillis() + ".jpg");
        // path is stored before launching the camera because the result intent gives no location;
        // onActivityResult depends on this value.
        path = file1.getPath();
        Uri imageUri;
        //通过FileProvider创建一个content类型的Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".FileProvider", and it must match the
            // provider declared for the app.
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", file1);
        } else {
            imageUri = Uri.fromFile(file1);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 0 is the value onActivityResult checks for camera results.
        startActivityForResult(openCameraIntent, 0);
    }

    /**
     * 本地图片
     */
    public void chooseLocationImage() {
        // Both shared selection lists are cleared before opening the album so picks from an
        // earlier session do not reach the next upload batch.
        Bimp.pathList.clear();
        Bimp.drr.clear();
        startActivity(new Intent(this, AlbumActivity.class));
    }

    private OssService initOSS() {
        // Signing is handed off to OssRequest.signContent, so each OSS request is signed through
        // that call rather than with credentials held in this class.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext, content);
            }
        };

        // The client is built for a fixed regional endpoint through BackendSetting, using the
        // custom signer above.
        OSSClient oss = BackendSetting.ossClient(getApplicationContext(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider);
        // Turns on the OSS SDK's logging.
        OSSLog.enableLog();
        return new OssService(oss, Config.BUCKET_NAME);
    }

    /**
     * Set once in initView. The field below holds the camera output path, written in photo() and
     * replaced with the compressed path in onActivityResult.
     */
    private OssService mService;
    //文件存储路径
    private String path;
    /**
     * The current album batch. Each slot starts as a compressed local path and is overwritten with
     * its uploaded URL as success events arrive.
     */
    private ArrayList<String> mPhotoList;

    //判断按钮状态,修改对应的开关
    final void updateButtonCode() {
        // Sets the button codes again after orderBean is swapped for a server copy, following the
        // same status rules as initPageData. Labels and visibility are left as they were, and
        // statuses other than "1", "2" and "3" get no codes.
        switch (orderBean.getStatus()) {
            case "1":
                orderBean.setGrayBtnNum(10);
                orderBean.setBlueBtnNum(20);
                break;
            case "2":
                orderBean.setGrayBtnNum(10);
                orderBean.setBlueBtnNum(21);
                break;
            case "3":
                // Code 22 is set only when the finished order has a comment, matching the case
                // where initPageData shows the evaluation button.
                if (!"".equals(orderBean.getIsCommented())) {
                    orderBean.setBlueBtnNum(22);
                }
                break;
            default:
                break;
        }
    }
}
