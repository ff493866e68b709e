/*
 * Shows the details of one special-offer tire order and lets the buyer pay, ask for after-sale
 * service or call the seller. The order id comes from the "orderId" extra, or from a push payload
 * when one is present. Each resume and each pull-to-refresh calls getOrderInfo. That call hands
 * the parsed order to initPageInfo, which fills the views and stores the specialOffer and
 * payStatus fields that clickPageView reads later. The main button's action depends on payStatus.
 * The contact row first gets call permission, then asks for the user's own number, gets an X
 * number from the server and dials it.
 */
package com.valvirel.point.cheapTire;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.adapter.image.ShowImageAdapter;
import com.valvirel.point.cheapTire.adapter.TyreNumInfoListAdapter;
import com.valvirel.point.cheapTire.bean.SaveSpecialOfferOrder;
import com.valvirel.point.cheapTire.bean.SpecialOfferOrder;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.jPush.ManufacturerPushManage;
import com.valvirel.point.jPush.PushNotificationBean;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.common.PhoneNoXData;
import com.valvirel.point.photoview.ViewPagerActivity;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.CheapTireRequest;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.view.CustomRoundAngleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * 功能 特惠轮胎订单详情
 */
public class SpecialTiresOrderInfoActivity extends BaseTitleActivity implements OnRefreshListener, ShowImageAdapter.ImageClickCallback {
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.iv_img_shop)
    ImageView iv_img_shop;
    @BindView(R.id.tv_consignee)
    TextView tv_consignee;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.iv_commodity_img)
    CustomRoundAngleImageView iv_commodity_img;
    @BindView(R.id.tv_commodity_name)
    TextView tv_commodity_name;
    @BindView(R.id.tv_commodity_model)
    TextView tv_commodity_model;
    @BindView(R.id.tv_commodity_price)
    TextView tv_commodity_price;
    @BindView(R.id.tv_commodity_num)
    TextView tv_commodity_num;
    @BindView(R.id.tv_preferential_amount)
    TextView tv_preferential_amount;
    @BindView(R.id.tv_logistics_price)
    TextView tv_logistics_price;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_send_address)
    TextView tv_send_address;
    @BindView(R.id.tv_freight_ascription)
    TextView tv_freight_ascription;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.bt_payOrAfterSale)
    Button bt_payOrAfterSale;
    @BindView(R.id.rcl_photo_list)
    RecyclerView rcl_photo_list;
    @BindView(R.id.rcl_tyre_info_list)
    RecyclerView rcl_tyre_info_list;
    @BindView(R.id.ll_supplementaryInformation)
    LinearLayout ll_supplementaryInformation;
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
    @BindView(R.id.ll_payTime)
    LinearLayout ll_payTime;
    @BindView(R.id.tv_logistics_num)
    TextView tv_logistics_num;
    @BindView(R.id.tv_logistics_name)
    TextView tv_logistics_name;
    @BindView(R.id.ll_preferential)
    LinearLayout ll_preferential;

    /**
     * Adapter for the 4-column photo grid; its getList feeds the full-screen viewer in clickImage.
     */
    private ShowImageAdapter showImageAdapter;
    private TyreNumInfoListAdapter tyreNumInfoListAdapter;
    /**
     * Tips dialog created once in afterView and reused whenever payment is blocked.
     */
    private TipsDialog dialog;
    /**
     * Replaced in afterView by the intent extra and possibly by the push payload; sent as-is to
     * the order, after-sale and pay requests.
     */
    private String orderId = "";
    /**
     * Stays null until initPageInfo runs with the first successful response; clickPageView depends
     * on it being set.
     */
    private SpecialOfferOrder specialOffer;
    CallPhoneDialog callPhoneDialog;
    /**
     * Set only when the response carries an order; a response with no order leaves the previous
     * value in place.
     */
    private String payStatus="";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views must be bound before afterView touches any @BindView field.
        ButterKnife.bind(this);
        setTitleText("订单详情");
    }

    @Override
    protected void afterView() {
        srl_list.setOnRefreshListener(this);
        Intent intent = getIntent();
        // First source of the order id; a push payload below can override it.
        orderId = intent.getStringExtra("orderId");

        String message = null;
        if (intent.getData() != null) {
            message = intent.getData().toString();
        }
        // The intent's data URI is tried first, and the "JMessageExtra" extra is read only when
        // that gave nothing.
        if (TextUtils.isEmpty(message) && null != intent.getExtras()) {
            message = intent.getExtras().getString("JMessageExtra");
        }
        if (!TextUtils.isEmpty(message)) {
            // The raw message is converted by analysisParam. The order id is taken from a
            // PushNotificationBean only when the converted text is non-blank, so otherwise the
            // extra's id stays.
            message = ManufacturerPushManage.analysisParam(mContext, message);
            if (StringUtil.isNotBlank(message)) {
                Gson gson = new Gson();
                PushNotificationBean pushNotificationBean = gson.fromJson(message, new TypeToken<PushNotificationBean>() {
                }.getType());
                orderId = pushNotificationBean.getOrderId();
            }
        }


        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        // Tire numbers appear as a single vertical list filled by initPageInfo.
        rcl_tyre_info_list.setLayoutManager(layoutManager);
        tyreNumInfoListAdapter=new TyreNumInfoListAdapter(this);
        rcl_tyre_info_list.setAdapter(tyreNumInfoListAdapter);

        // Logistics photos go in a 4-column vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcl_photo_list.setLayoutManager(gridLayoutManager);
        // Passing this as callback routes photo taps to clickImage.
        showImageAdapter = new ShowImageAdapter(this, this);
        rcl_photo_list.setAdapter(showImageAdapter);
        dialog = new TipsDialog(this);
        // Created once and reused by saveAfterSale each time after-sale succeeds.
        callPhoneDialog = new CallPhoneDialog(mContext);
    }

    @Override
    public void onClick(View v) {
        // Handles only the back icon; the other clicks go through the ButterKnife handler
        // clickPageView.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from the pay page shows the order's new
        // status.
        getOrderInfo();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The refresh gesture triggers the same load; getOrderInfo closes the refresh header in
        // both of its callbacks.
        getOrderInfo();
    }

    @Override
    public void clickImage(int position) {
        Intent intent=new Intent(mContext, ViewPagerActivity.class);
        // The viewer gets the tapped index plus the adapter's whole URL list, so it can open on
        // that photo and page through the rest.
        intent.putExtra("currentItem",position);
        intent.putStringArrayListExtra("photoUrls",showImageAdapter.getList());
        startActivity(intent);
    }

    @OnClick({R.id.bt_payOrAfterSale,R.id.ll_contact_businessmen})
    public void clickPageView(View view) {
        switch (view.getId()) {
            case R.id.bt_payOrAfterSale:
                // Status "3" sends an after-sale request. Status "4" matches this branch but does
                // nothing, because initPageInfo hides the button for that status.
                if("3".equals(payStatus)||"4".equals(payStatus)){
                    if("3".equals(payStatus)){
                        saveAfterSale();
                    }
                }else {
                    // Guards taps that come before the first order load has stored specialOffer.
                    if(specialOffer==null){
                        return;
                    }
                    // Payment is blocked only when both the tire number and the logistics photo
                    // are empty text. For example, tireNumber "A1|B2" with an empty photo string
                    // still opens the pay page.
                    if("".equals(specialOffer.getTireNumber())&&"".equals(specialOffer.getLogisticsPhoto())){
                        dialog.show();
                        dialog.setTitleName("提示");
                        dialog.setContentText("请等卖家完善运费及胎号信息再完成付款");
                        dialog.setListen(new TipsDialog.ClickButtonListen() {
                            @Override
                            public void clickSure() {
                                dialog.dismiss();
                            }
                        });
                    }else {
                        Intent intent = new Intent(this, SpecialTiresPayActivity.class);
                        // The pay page receives only the id and looks the order up itself.
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_contact_businessmen:
                // A non-empty receiver number starts the call flow under permission request code
                // 2, which onRequestPermissionsResult passes to MPermissionUtils.
                if (!"".equals(specialOffer.getReceiveMobile())) {
                    MPermissionUtils.requestPermissionsResult(this, 2, new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // After permission is granted, the privacy dialog asks for this
                            // device's own number. A blank entry only shows a toast and makes no
                            // request.
                            DialogUtil.showPrivacyProtectionDialog(mContext, phone -> {
                                if (StringUtil.isBlank(phone)) {
                                    ToastUtil.makeText(mContext, "请输入本机号码");
                                } else {
                                    // The user's number is sent as A and the order's receiver
                                    // number as B; the server returns the number to dial.
                                    getPhoneNoX(phone, specialOffer.getReceiveMobile());
                                }
                            });
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.makeText(mContext, "请开启拨打电话权限，否则相关功能将无法使用。");
                        }
                    });
                } else {
                    Toast.makeText(mContext, "无法获取买家号码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //    获取订单详情
    private void getOrderInfo() {
        // Both callbacks call finishRefresh and dismiss, so the spinner and refresh header close
        // on success, server error and failure alike.
        showProgress();
        SpecialOfferRequest.getInstance().getSpecialOfferOrder(this, orderId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<SaveSpecialOfferOrder> baseResult = gson.fromJson(result, new TypeToken<BaseResult<SaveSpecialOfferOrder>>() {
                }.getType());
                // "000000" is the success code checked by every request in this class; any other
                // code shows the server's message, and the page keeps its old contents.
                if ("000000".equals(baseResult.getMsgCode())) {
                    // When there is no order, an empty SpecialOfferOrder is shown instead. In that
                    // case payStatus is not updated.
                    if(baseResult.getData().getSpecialOfferOrder()!=null){
                        SaveSpecialOfferOrder saveSpecialOfferOrder=baseResult.getData();
                        // The page is drawn before payStatus is set; both use the same order
                        // object.
                        initPageInfo(saveSpecialOfferOrder.getSpecialOfferOrder());
                        payStatus=saveSpecialOfferOrder.getSpecialOfferOrder().getStatus();
                    }else {
                        initPageInfo(new SpecialOfferOrder());
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
                srl_list.finishRefresh();
                dismiss();
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "请求失败");
                srl_list.finishRefresh();
                dismiss();
            }
        });
    }

    //   申请售后
    private void saveAfterSale() {
        // On success this shows a customer-service dialog. Its call button requests CALL_PHONE
        // under code 1 and then calls GeneralUtils.callTel with no number argument.
        showProgress();
        SpecialOfferRequest.getInstance().saveAfterSale(this, orderId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                // The spinner is dismissed before the result is parsed, so it closes on every
                // server reply.
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "订单信息已发送");
                    // The dialog is shown before its texts and listener are set, and the same
                    // instance is reconfigured on each success.
                    callPhoneDialog.show();
                    callPhoneDialog.setTitleName("客服电话");
                    callPhoneDialog.setContentText("400-000-0000");
                    callPhoneDialog.setRightButtonText("呼叫");
                    callPhoneDialog.setListen(() -> {
                        MPermissionUtils.requestPermissionsResult(SpecialTiresOrderInfoActivity.this, 1,
                                new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        GeneralUtils.callTel(mContext);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.makeText(mContext, "请开启拨打电话权限，否则相关功能将无法使用。");
                                    }
                                });
                    });
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-saveAfterSale");
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets MPermissionUtils run the listeners registered in
        // clickPageView (code 2) and saveAfterSale (code 1).
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //    获取X号码
    private void getPhoneNoX(String phoneNumberA, String phoneNumberB) {
        showProgress();
        CheapTireRequest.getInstance().getPhoneNoX(this, phoneNumberA, phoneNumberB, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<PhoneNoXData> baseResult = gson.fromJson(result, new TypeToken<BaseResult<PhoneNoXData>>() {
                }.getType());
                // A call is placed only when the code is "000000" and an X number came back. A
                // success with a null number just closes the spinner.
                if (baseResult.getMsgCode().equals("000000")) {
                    if (baseResult.getData().getPhoneNoX() != null) {
                        GeneralUtils.callTel(mContext, baseResult.getData().getPhoneNoX());
                    }
                } else {
                    // Server errors use showErrorWithStatus here, where the other requests use a
                    // toast.
                    showErrorWithStatus(baseResult.getMsg());
                }
                dismiss();
            }

            @Override
            public void onFailed() {
                showErrorWithStatus("请求失败");
                dismiss();
            }
        });
    }

    private void initPageInfo(SpecialOfferOrder specialOffer) {
        // Stored so that the click handlers use the order that is currently on screen.
        this.specialOffer = specialOffer;
        // The shop image path is turned into a full URL first, while the product photo below is
        // loaded as returned.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(specialOffer.getPointImage())).error(R.mipmap.shop_logo).into(iv_img_shop);
        tv_consignee.setText(specialOffer.getReceiveName());
        tv_phone.setText(specialOffer.getReceiveMobile());
        // The four address parts are joined with no separator.
        tv_address.setText(specialOffer.getReceiveProvince() + specialOffer.getReceiveCity() + specialOffer.getReceiveCounty() + specialOffer.getReceiveDetail());

        tv_shop_name.setText(specialOffer.getPointName());
        Glide.with(mContext).load(specialOffer.getPhoto()).error(R.mipmap.default_icon1).into(iv_commodity_img);
        tv_commodity_name.setText(specialOffer.getBrand());
        tv_commodity_model.setText(specialOffer.getStandard() + " " + specialOffer.getDeep());
        tv_commodity_price.setText(String.format("￥%s", specialOffer.getPrice()));
        tv_commodity_num.setText(String.format("×%d", specialOffer.getCount()));
        tv_preferential_amount.setText(String.format("-￥%s", specialOffer.getDiscountPrice()));
        // Compared as exact text, so only "0" hides the discount row; "0.00" would stay visible.
        if("0".equals(specialOffer.getDiscountPrice())){
            ll_preferential.setVisibility(View.GONE);
        }else {
            ll_preferential.setVisibility(View.VISIBLE);
        }
        tv_logistics_price.setText(String.format("￥%s", specialOffer.getLogisticsPrice()));
        // This visibility can be overridden further down: the freight row ends up shown only when
        // the price is not "0" and type is "0".
        if("0".equals(specialOffer.getLogisticsPrice())){
            ll_logistics.setVisibility(View.GONE);
        }else {
            ll_logistics.setVisibility(View.VISIBLE);
        }
        tv_total_price.setText(String.format("￥%s", specialOffer.getUserPrice()));
        tv_order_num.setText(specialOffer.getNumber());
        tv_send_address.setText(specialOffer.getDeliveryCity());
        tv_freight_ascription.setText(specialOffer.getTypeString());
        tv_create_time.setText(specialOffer.getCreateDate());
        tv_pay_time.setText(specialOffer.getPaymentTime());
        // The server sends "无" when there is no payment time, and that hides the row.
        if("无".equals(specialOffer.getPaymentTime())){
            ll_payTime.setVisibility(View.GONE);
        }else {
            ll_payTime.setVisibility(View.VISIBLE);
        }
        // Same test as the pay button: the supplementary block is hidden only when both fields are
        // empty.
        if("".equals(specialOffer.getTireNumber())&&"".equals(specialOffer.getLogisticsPhoto())){
            ll_supplementaryInformation.setVisibility(View.GONE);
        }else {
            ll_supplementaryInformation.setVisibility(View.VISIBLE);
            // The "|" is escaped because split takes a regex, so "A1|B2" gives ["A1","B2"]. Empty
            // entries are kept here, so an empty tire number with photos present gives one blank
            // row.
            tyreNumInfoListAdapter.setData(new ArrayList<>(Arrays.asList(specialOffer.getTireNumber().split("\\|"))));

            tv_logistics_name.setText(specialOffer.getLogisticsName());
            tv_logistics_num.setText(specialOffer.getLogisticsNumber());
            // Photo paths are split on "|" and then empty entries are removed with the iterator,
            // because removing inside a for-each would throw ConcurrentModificationException. For
            // example, "a.jpg||b.jpg" gives [a.jpg, "", b.jpg] and then [a.jpg, b.jpg].
            ArrayList<String> list=new ArrayList<>(Arrays.asList(specialOffer.getLogisticsPhoto().split("\\|")));
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                if("".equals(iterator.next())){
                    iterator.remove();
                }
            }
            showImageAdapter.setData(list);
        }
        // 运费一栏只在 type 为 "0" 时显示
        if(!"0".equals(this.specialOffer.getType())){
            ll_logistics.setVisibility(View.GONE);
        }
        // Status "3" offers after-sale, "4" hides the button, and any other status offers payment.
        // clickPageView reads the same values through payStatus.
        if("3".equals(specialOffer.getStatus())){
            bt_payOrAfterSale.setText("申请售后");
        }else if("4".equals(specialOffer.getStatus())){
            bt_payOrAfterSale.setVisibility(View.GONE);
        }else {
            bt_payOrAfterSale.setText("立即付款");
        }
    }

    @Override
    protected int getChildLayoutId() {
        // Content layout that BaseTitleActivity inflates below its title bar.
        return R.layout.activity_special_tires_order_info;
    }

    @Override
    protected int getTitleType() {
        // Title style code read by BaseTitleActivity.
        return 2;
    }
}
