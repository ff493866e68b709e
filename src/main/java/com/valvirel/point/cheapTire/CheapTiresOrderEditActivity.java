/*
 * Shows one special-offer tyre order to the seller and lets them set a discount and logistics fee,
 * enter tyre serial numbers, shipping name, tracking number and delivery photos, or cancel or fail
 * the order. afterView resolves the order id from an extra or a push payload, builds the lists and
 * dialogs, then calls getOrderInfo. getOrderInfo passes the result to initPageInfo, which fills
 * the views and decides by status which sections are shown and which can be edited. Saving starts
 * in beforeUpdateTesting, which uploads local photos to OSS; upload-success events reach
 * onEventMainThread, which rebuilds resourceUrl and calls saveOrderData once every photo has a
 * remote address. The shared BaseApplication.imageNumber is kept at 9 minus the photos in the
 * adapter, and mPhotoList, resourceUrl, discountPrice and logisticsPrice carry state between these
 * steps.
 */
package com.valvirel.point.cheapTire;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.valvirel.point.network.BackendSetting;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.bumptech.glide.Glide;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.adapter.image.ImageUploadAdapter;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.adapter.TyreNumEditListAdapter;
import com.valvirel.point.cheapTire.bean.SaveSpecialOfferOrder;
import com.valvirel.point.cheapTire.bean.SpecialOfferOrder;
import com.valvirel.point.cheapTire.dialog.EditPriceDialog;
import com.valvirel.point.cheapTire.dialog.EditReasonDialog;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.jPush.ManufacturerPushManage;
import com.valvirel.point.jPush.PushNotificationBean;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.common.PhoneNoXData;
import com.valvirel.point.photoview.ViewPagerActivity;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.CheapTireRequest;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.order.OrderEvaluateActivity;
import com.valvirel.point.ui.order.OrderTrackActivity;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.valvirel.point.view.CustomRoundAngleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 轮胎大促-卖家订单信息详情编辑页面
 */
public class CheapTiresOrderEditActivity extends BaseTitleActivity implements OnRefreshListener, ImageUploadAdapter.ImageUploadCallBack {


    /**
     * 上拉&下拉刷新
     */
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;

    /**
     * 订单编号
     */
    private String orderId = "";
    /**
     * 阿里云OSS文件上传
     */
    private OssService mService;
    @BindView(R.id.rl_already_choose_address)
    RelativeLayout rl_already_choose_address;//收货地址布局

    @BindView(R.id.ll_freightAssignment)
    LinearLayout ll_freightAssignment;//物流承担布局
    @BindView(R.id.tv_consignee)
    TextView tv_consignee;//收货人
    @BindView(R.id.tv_phone)
    TextView tv_phone;//收货人电话
    @BindView(R.id.tv_address)
    TextView tv_address;//收货人收货地址
    @BindView(R.id.tv_buyer_name)
    TextView tv_buyer_name;//买家名称

    @BindView(R.id.iv_commodity_img)
    CustomRoundAngleImageView iv_commodity_img;//商品图片
    @BindView(R.id.tv_commodity_name)
    TextView tv_commodity_name;//商品名称
    @BindView(R.id.tv_commodity_model)
    TextView tv_commodity_model;//商品规格
    @BindView(R.id.tv_commodity_price)
    TextView tv_commodity_price;//商品单价
    @BindView(R.id.tv_commodity_num)
    TextView tv_commodity_num;//商品数量
    @BindView(R.id.tv_preferential_amount)
    TextView tv_preferential_amount;//优惠金额
    @BindView(R.id.tv_earnestMoneyNum)
    TextView tv_earnestMoneyNum;//定金金额
    @BindView(R.id.tv_logistics_price)
    TextView tv_logistics_price;//物流费用
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;//订单金额
    @BindView(R.id.ll_earnestMoney)
    LinearLayout ll_earnestMoney;//定金模块

    @BindView(R.id.tv_order_num)
    TextView tv_order_num;//订单号
    @BindView(R.id.tv_installWay)
    TextView tv_installWay;//安装方式
    @BindView(R.id.tv_sendWay)
    TextView tv_sendWay;//配送方式 自提或者配送
    @BindView(R.id.tv_freight_ascription)
    TextView tv_freight_ascription;//物流承担
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;//支付方式
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;//下单时间

    @BindView(R.id.rcl_tyre_info_list)
    RecyclerView rcl_tyre_info_list;//轮胎信息列表
    @BindView(R.id.et_logistics_name)
    EditText et_logistics_name;//物流名称EditText
    @BindView(R.id.et_logistics_num)
    EditText et_logistics_num;//快递单号EditText
    @BindView(R.id.rcl_photo_list)
    RecyclerView rcl_photo_list;//物流凭证列表

    @BindView(R.id.tv_top_status)
    TextView tv_top_status;//顶部状态文字
    @BindView(R.id.tv_status_tip)
    TextView tv_status_tip;//顶部状态辅助信息
    @BindView(R.id.ll_starModular)
    LinearLayout ll_starModular;//评级模块
    @BindView(R.id.rb_star)
    RatingBar rb_star;//星级
    @BindView(R.id.bt_transactionFail)
    Button bt_transactionFail;//交易失败按钮
    @BindView(R.id.bt_cancelOrder)
    Button bt_cancelOrder;//取消订单按钮
    @BindView(R.id.bt_evaluateLook)
    Button bt_evaluateLook;//查看评价按钮
    @BindView(R.id.ll_tyreInfoModular)
    LinearLayout ll_tyreInfoModular;//轮胎信息模块：整体布局
    @BindView(R.id.ll_logisticsNameModular)
    LinearLayout ll_logisticsNameModular;//物流名称Modular：整体布局
    @BindView(R.id.ll_logisticsOrderModular)
    LinearLayout ll_logisticsOrderModular;//物流单号Modular：整体布局
    @BindView(R.id.ll_photoTitleModular)
    LinearLayout ll_photoTitleModular;//物流凭证标题
    @BindView(R.id.ll_supplementTitle)
    LinearLayout ll_supplementTitle;//补充模块标题
    @BindView(R.id.ll_btModular)
    LinearLayout ll_btModular;//按钮模块
    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;//提示模块
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;//物流费用
    @BindView(R.id.tv_logistics_title)
    TextView tv_logistics_title;//物流费用标题
    @BindView(R.id.ll_preferential)
    LinearLayout ll_preferential;//优惠金额
    @BindView(R.id.tv_preferential_title)
    TextView tv_preferential_title;//优惠金额标题

    @BindView(R.id.iv_preferential_arrow)
    ImageView iv_preferential_arrow;//优惠金额箭头图标
    @BindView(R.id.iv_logistics_arrow)
    ImageView iv_logistics_arrow;//物流费用箭头图标

    /**
     * 轮胎序列号适配器
     */
    private TyreNumEditListAdapter tyreNumEditListAdapter;
    /**
     * 图片上传适配器
     */
    private ImageUploadAdapter imageUploadAdapter;
    /**
     * 图片拍摄的图片路径
     */
    private String path;
    /**
     * 阿里云储存图片路径 多张图片路径中间用 | 隔开
     */
    private String resourceUrl = "";
    /**
     * 待保存的图片路径集合（本地路径或已上传地址）
     */
    private ArrayList<String> mPhotoList;

    /**
     * 轮胎大促单数据
     */
    private SpecialOfferOrder specialOffer;

    /**
     * 物流费用
     */
    private String logisticsPrice = "";

    /**
     * 折扣金额
     */
    private String discountPrice = "";

    /**
     * 提示弹窗
     */
    private TipsDialog dialog;

    /**
     * 编辑金额弹窗（优惠金额、物流费用）
     */
    private EditPriceDialog editPriceDialog;

    /**
     * 取消/失败原因弹窗
     */
    private EditReasonDialog editReasonDialog;


    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_cheap_tires_order_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler; every view field stays null until
        // this runs, so it must come before any view use in afterView.
        ButterKnife.bind(this);
        setTitleText("订单详情");
    }

    @Override
    protected void afterView() {
        // The OSS service must exist before any save, because beforeUpdateTesting hands local
        // photos to mService.
        mService = initOSS();
        srl_list.setOnRefreshListener(this);
        Intent intent = getIntent();
        // The plain extra is the default id; a push payload found below replaces it.
        orderId = intent.getStringExtra("orderId");
        //取跳转过来时候的data里面的数据
        String data = null;
        if (intent.getData() != null) {
            data = intent.getData().toString();
        }
        //如果data参数为空，则从扩展字段里取
        if (TextUtils.isEmpty(data) && intent.getExtras() != null) {
            data = intent.getExtras().getString("JMessageExtra");
        }
        // When either source gives text, ManufacturerPushManage.analysisParam turns it into a JSON
        // string whose orderId, parsed into PushNotificationBean, replaces the extra's id; a blank
        // result keeps the extra's id.
        if (!TextUtils.isEmpty(data)) {
            //推送跳转
            String jmessageExtra = ManufacturerPushManage.analysisParam(mContext, data);
            if (StringUtil.isNotBlank(jmessageExtra)) {
                Gson gson = new Gson();
                PushNotificationBean pushNotificationBean = gson.fromJson(jmessageExtra, new TypeToken<PushNotificationBean>() {
                }.getType());
                orderId = pushNotificationBean.getOrderId();
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcl_tyre_info_list.setLayoutManager(layoutManager);
        // Serial numbers are edited in a vertical list; saveOrderData later reads this adapter's
        // getNoNullList.
        tyreNumEditListAdapter = new TyreNumEditListAdapter(this);
        rcl_tyre_info_list.setAdapter(tyreNumEditListAdapter);

        // Photos sit four to a row with at most nine in total; the shared imageNumber starts at
        // the full nine and is recomputed once the order loads.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcl_photo_list.setLayoutManager(gridLayoutManager);
        // The activity is passed as the adapter's callback, so it receives clickImage and
        // deleteImage.
        imageUploadAdapter = new ImageUploadAdapter(this, this);
        BaseApplication.imageNumber = 9;
        imageUploadAdapter.setMaxUploadNum(9);
        rcl_photo_list.setAdapter(imageUploadAdapter);

        // The dialogs are created once and reused; the click handlers reset their title, hint and
        // listener on every show.
        dialog = new TipsDialog(this);
        editPriceDialog = new EditPriceDialog(this);
        editReasonDialog = new EditReasonDialog(this);
        // Loading comes last because its callback fills the adapters and views set up above.
        getOrderInfo();
    }


    /**
     * See {@link android.app.Activity#onRequestPermissionsResult(int, String[], int[])}
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets MPermissionUtils run the granted or denied callback for request codes 1
        // (phone) and 2 (camera and storage) used in this class.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the title-bar back arrow is handled here; the page's other clicks go through
        // clickPageView.
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @OnClick({R.id.bt_evaluateLook, R.id.ll_goOrderTrack, R.id.bt_cancelOrder, R.id.bt_transactionFail,
            R.id.bt_save_order, R.id.ll_preferential, R.id.ll_logistics, R.id.ll_contact_buyer})
    public void clickPageView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bt_evaluateLook://查看评价
                intent = new Intent(mContext, OrderEvaluateActivity.class);
                // Uses the id from the loaded order rather than orderId, and opens the evaluation
                // page with fixed type and edit flags.
                intent.putExtra("orderId", specialOffer.getId());//订单id
                intent.putExtra("orderType", "cheapTire");
                intent.putExtra("type", "7");
                intent.putExtra("isEdit", "1");
                startActivity(intent);
                break;
            case R.id.ll_goOrderTrack://跳转到订单跟踪
                // Order tracking is keyed by orderId as resolved in afterView.
                startActivity(new Intent(mContext, OrderTrackActivity.class).putExtra("orderId", orderId));
                break;
            case R.id.bt_cancelOrder://取消订单
                // The listener is replaced on each show, so confirming sends status 5 with the
                // typed reason; a successful status change closes this page.
                editReasonDialog.show();
                editReasonDialog.setTitleName("取消原因");
                editReasonDialog.setContentHintText("请输入您取消订单的原因");
                editReasonDialog.setListen(new EditReasonDialog.ClickButtonListen() {
                    @Override
                    public void clickSure(String reason) {
                        changeOrderStatus("5", reason);
                    }
                });

                break;
            case R.id.bt_transactionFail://交易失败
                // Same dialog as cancel, but confirming sends status 4.
                editReasonDialog.show();
                editReasonDialog.setTitleName("失败原因");
                editReasonDialog.setContentHintText("请输入交易失败的原因");
                editReasonDialog.setListen(new EditReasonDialog.ClickButtonListen() {
                    @Override
                    public void clickSure(String reason) {
                        changeOrderStatus("4", reason);
                    }
                });
                break;
            case R.id.bt_save_order://确认提交
                beforeUpdateTesting();
                break;
            case R.id.ll_preferential://优惠金额
                // Editing goes on only once the order is loaded and its status is 0, 1 or 2; by
                // operator precedence this reads null, or not 0 and not 1 and not 2, so statuses
                // 3, 4, 5 or any other value return at once.
                if (specialOffer == null || !"0".equals(specialOffer.getStatus()) && !"1".equals(specialOffer.getStatus()) && !"2".equals(specialOffer.getStatus())) {
                    return;
                }
                editPriceDialog.show();
                editPriceDialog.setTitleName("优惠金额");
                editPriceDialog.setContentHintText("请输入优惠金额");
                editPriceDialog.setListen(new EditPriceDialog.ClickButtonListen() {
                    @Override
                    public void clickSure(String price) {
                        // Empty text and the literal 0 are refused; anything else goes on to the
                        // float comparison.
                        if ("".equals(price) || "0".equals(price)) {
                            ToastUtil.makeText(mContext, "请填写有效优惠金额");
                        } else {
                            // The discount must stay strictly below the order price: with an order
                            // price of 300, 299.5 passes and 300 is refused.
                            if (Float.parseFloat(price) >= Float.parseFloat(specialOffer.getOrderPrice())) {
                                ToastUtil.makeText(mContext, "优惠金额必须小于订单金额");
                                return;
                            }
                            // Accepting the amount saves at once through beforeUpdateTesting, so
                            // the current serial numbers, shipping fields and photos are submitted
                            // with it.
                            discountPrice = price;
                            beforeUpdateTesting();
                        }
                    }
                });

                break;
            case R.id.ll_logistics://物流费用
                // Same status gate as the discount row.
                if (specialOffer == null || !"0".equals(specialOffer.getStatus()) && !"1".equals(specialOffer.getStatus()) && !"2".equals(specialOffer.getStatus())) {
                    return;
                }
                editPriceDialog.show();
                editPriceDialog.setTitleName("物流费用");
                editPriceDialog.setContentHintText("请输入物流费用");
                editPriceDialog.setListen(new EditPriceDialog.ClickButtonListen() {
                    @Override
                    public void clickSure(String price) {
                        // Only empty text or the literal 0 is refused; unlike the discount there
                        // is no upper bound.
                        if ("".equals(price) || "0".equals(price)) {
                            ToastUtil.makeText(mContext, "请填写有效物流费用");
                        } else {
                            // Stored and saved straight away, on the same path as the discount.
                            logisticsPrice = price;
                            beforeUpdateTesting();
                        }
                    }
                });
                break;
            case R.id.ll_contact_buyer://联系买家
                // Only an empty string (or an order not yet loaded) counts as a missing number here.
                if (specialOffer == null || "".equals(specialOffer.getReceiveMobile())) {
                    Toast.makeText(mContext, "无法获取买家号码", Toast.LENGTH_SHORT).show();
                } else {
                    // CALL_PHONE is requested under code 1 before any dialling.
                    MPermissionUtils.requestPermissionsResult(this, 1,
                            new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // The seller's own number is asked for first; a blank entry stops
                            // here, otherwise it is paired with the buyer's mobile to obtain a
                            // number to dial.
                            DialogUtil.showPrivacyProtectionDialog(mContext, phone -> {
                                if (StringUtil.isBlank(phone)) {
                                    ToastUtil.makeText(mContext, "请输入本机号码");
                                } else {
                                    getPhoneNoX(phone, specialOffer.getReceiveMobile());
                                }
                            });
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.makeText(mContext, "请开启拨打电话权限，否则相关功能将无法使用。");
                        }
                    });
                }
                break;
        }
    }

    /**
     * 处理事件通知（选择图片、图片上传结果）
     *
     * @param response 事件
     */
    @Override
    public void onEventMainThread(BaseResponse response) {
        // The base class sees every event first; only the NoticeEvent tags below are handled here.
        super.onEventMainThread(response);
        if (response instanceof NoticeEvent) {
            NoticeEvent data = (NoticeEvent) response;
            String tag = data.getTag();
            // The album and camera tags start a pick; the close tag collects what the album left
            // in Bimp.drr.
            if ("TAG_CHOICE_IMAGES_ALBUM".equals(tag)) {//从相册添加
                chooseLocationImage();
            } else if ("TAG_CHOICE_IMAGES_CAMERA".equals(tag)) {//从摄像机添加
                photo();
            } else if ("TAG_CHOICE_IMAGES_CLOSE".equals(tag)) {
                // Each path in Bimp.drr is compressed and the compressed paths are added; free
                // slots are then reset to nine minus the adapter size, so three existing plus two
                // new leaves four.
                if (Bimp.drr.size() != 0) {
                    ArrayList<String> list = new ArrayList<>();
                    for (String imgUrl : Bimp.drr) {
                        String newUrl = BitmapUtil.compressedPicture(this, imgUrl);
                        list.add(newUrl);
                    }
                    imageUploadAdapter.addList(list);
                    BaseApplication.imageNumber = 9 - imageUploadAdapter.getList().size();
                }
            } else if ("TAG_ALIYUN_UPLOAD_SUCCESS".equals(tag)) {//阿里云文件上传
                // The first text is the list index passed as the upload key in
                // beforeUpdateTesting, and the second is the remote address; the entry at that
                // index in mPhotoList is replaced by it.
                int index = Integer.parseInt(data.getText());
                String resUrlStr = data.getTextTwo();
                mPhotoList.set(index, resUrlStr);
                // resourceUrl is rebuilt from scratch on each event; any entry still lacking http
                // means an upload is pending, so the loop stops and no save happens yet.
                boolean isOK = true;
                resourceUrl = "";
                for (String resUrl : mPhotoList) {
                    if (!resUrl.contains("http")) {
                        isOK = false;
                        break;
                    }
                    String url = resUrl;
                    // The query part is cut off before joining, so an address A?x becomes A.
                    if (url.contains("?")) {
                        url = url.substring(0, url.indexOf("?"));
                    }
                    // Entries are joined with |, so A and B give A|B, the separator initPageInfo
                    // splits on.
                    if ("".equals(resourceUrl)) {
                        resourceUrl = url;
                    } else {
                        resourceUrl += "|" + url;
                    }
                }

                // Only the event that completes the last pending upload triggers the save.
                if (isOK) {
                    saveOrderData();
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the order, which re-runs initPageInfo and resets every section.
        getOrderInfo();
    }


    /**
     * 点击图片回调
     *
     * @param position 图片位置
     */
    @Override
    public void clickImage(int position) {
        // A position equal to the image count lies past the last image and is treated as a request
        // to add one; any lower position opens the viewer at that image with the full list.
        if (position == imageUploadAdapter.getList().size()) {
            // Camera and both storage permissions are requested under code 2 before the
            // album-or-camera choice dialog is shown.
            MPermissionUtils.requestPermissionsResult(this, 2,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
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
            //点击查看大图片
            Intent intent = new Intent(mContext, ViewPagerActivity.class);
            intent.putExtra("currentItem", position);
            intent.putStringArrayListExtra("photoUrls", imageUploadAdapter.getList());
            startActivity(intent);
        }
    }

    /**
     * 删除图片回调
     *
     * @param position 图片位置
     */
    @Override
    public void deleteImage(int position) {
        // Deleting frees one slot, keeping imageNumber at nine minus the images left.
        BaseApplication.imageNumber++;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the capture started in photo(); the file written at path is compressed
        // and the compressed path is added.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    path = BitmapUtil.compressedPicture(this, path);
                    imageUploadAdapter.addList(path);
                    // Recomputes the free slots after the add, so four images leave five.
                    BaseApplication.imageNumber = 9 - imageUploadAdapter.getList().size();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // imageNumber is a static shared beyond this page, so it is put back to nine when the page
        // goes away.
        super.onDestroy();
        //将最大图片上传数量重置为默认9
        BaseApplication.imageNumber = 9;
    }

    /**
     * 打开照相机
     */
    public void photo() {
        // 调用相机拍照
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        it.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        // The photo is named by the current time in milliseconds inside the upload cache folder;
        // its path is kept in the field so onActivityResult can find it.
        File fileNew = new File(file, System.currentTimeMillis() + ".jpg");
        path = fileNew.getPath();
        Uri uri;
        // From Android 7 a file URI handed to another app fails, so a FileProvider content URI is
        // used there, with the package name plus .FileProvider as the authority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", fileNew);
        } else {
            uri = Uri.fromFile(fileNew);
        }
        it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Code 0 ties the result to the matching case in onActivityResult.
        startActivityForResult(it, 0);
    }

    /**
     * 选择上传图片
     */
    public void chooseLocationImage() {
        // Both shared Bimp lists are emptied first, so the close event adds only what is picked
        // during this visit.
        Bimp.pathList.clear();
        Bimp.drr.clear();
        Intent intent = new Intent(this, AlbumActivity.class);
        startActivity(intent);
    }


    /**
     * 获取订单信息
     */
    private void getOrderInfo() {
        // The progress shown here is dismissed on both callback paths, which also end the
        // pull-to-refresh.
        showProgress();
        SpecialOfferRequest.getInstance().getSpecialOfferOrder(this, orderId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<SaveSpecialOfferOrder> moldBean = gson.fromJson(result, new TypeToken<BaseResult<SaveSpecialOfferOrder>>() {
                }.getType());
                // A msgCode of 000000 is treated as success; any other code shows the server
                // message and leaves the page as it was.
                if ("000000".equals(moldBean.getMsgCode())) {
                    //评价星级
                    if (moldBean.getData().getComment() != null) {
                        // The score is halved for the rating bar, so a score of 9 shows 4.5.
                        rb_star.setRating(Float.parseFloat(String.valueOf(moldBean.getData().getComment().getScore())) / 2f);
                    }
                    //订单详细信息
                    if (moldBean.getData().getSpecialOfferOrder() != null) {
                        initPageInfo(moldBean.getData().getSpecialOfferOrder());
                    } else {
                        // Without order data an empty SpecialOfferOrder is still passed, so
                        // specialOffer is no longer null after a successful load.
                        initPageInfo(new SpecialOfferOrder());
                    }

                } else {
                    ToastUtil.makeText(mContext, moldBean.getMsg());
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

    /**
     * 保存数据前先上传图片
     */
    public void beforeUpdateTesting() {
        // The progress opened here is dismissed in saveOrderData's callbacks.
        showProgress();
        // The adapter's list becomes the working list that upload events write remote addresses
        // back into by index.
        mPhotoList = imageUploadAdapter.getList();
        //清空之前保存的resourceUrl
        resourceUrl = "";
        boolean isUpload = false;
        for (int i = 0; i < mPhotoList.size(); i++) {
            // Entries without http are local files to upload; entries with it are joined into
            // resourceUrl as they are, without cutting any query.
            if (!mPhotoList.get(i).contains("http")) {
                isUpload = true;
                //阿里云储存路径
                String objectName = "resource/image" + "/"
                        + DateUtils.getYear() + "/"
                        + DateUtils.getMonth() + "/"
                        + DateUtils.getDay() + "/"
                        + DateUtils.getDateSerialNumber()
                        + mPhotoList.get(i).substring(mPhotoList.get(i).lastIndexOf("."));
                // The object key is resource/image/ followed by year, month and day folders from
                // DateUtils, a serial number, and the local file's extension taken from its last
                // dot, such as .jpg; the index string is the key that comes back in the success
                // event.
                mService.asyncPutImage(i + "", objectName, mPhotoList.get(i));
            } else {
                if ("".equals(resourceUrl)) {
                    resourceUrl = mPhotoList.get(i);
                } else {
                    resourceUrl += "|" + mPhotoList.get(i);
                }

            }
        }

        // With nothing to upload the save runs now; otherwise it waits for onEventMainThread.
        if (!isUpload) {
            saveOrderData();
        }
    }

    /**
     * 保存数据
     */
    public void saveOrderData() {
        // Serial numbers are joined with commas, so A1 and B2 give A1,B2, matching the comma split
        // in initPageInfo.
        List<String> noNullList = tyreNumEditListAdapter.getNoNullList();
        String tyreNum = "";
        for (String s : noNullList) {
            if ("".equals(tyreNum)) {
                tyreNum = s;
            } else {
                tyreNum += "," + s;
            }
        }
        // discountPrice and logisticsPrice hold the last values confirmed in the dialogs, or empty
        // text if none was confirmed since the page opened.
        SpecialOfferRequest.getInstance().updateSpecialOfferOrder(this, orderId, discountPrice, tyreNum,
                et_logistics_name.getText().toString(), et_logistics_num.getText().toString(), logisticsPrice,
                resourceUrl, new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult moldBean = gson.fromJson(result, BaseResult.class);
                        if ("000000".equals(moldBean.getMsgCode())) {
                            ToastUtil.makeText(mContext, "保存成功");
                            // A successful save reloads the order so the page shows the server's
                            // current state.
                            getOrderInfo();
                        } else {
                            ToastUtil.makeText(mContext, moldBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        ToastUtil.makeText(mContext, "error:http-updateSpecialOfferOrder");
                        dismiss();
                    }
                });
    }

    /**
     * 获取虚拟电话
     *
     * @param callerPhone    主叫手机号
     * @param receiverMobile 被叫手机号
     */
    private void getPhoneNoX(String callerPhone, String receiverMobile) {
        showProgress();
        // The server pairs the caller's number with the buyer's and returns a number to dial.
        CheapTireRequest.getInstance().getPhoneNoX(this, callerPhone, receiverMobile, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<PhoneNoXData> moldBean = gson.fromJson(result, new TypeToken<BaseResult<PhoneNoXData>>() {
                }.getType());
                if (moldBean.getMsgCode().equals("000000")) {
                    // Dialling happens only when a number came back; a success without one just
                    // closes the progress.
                    if (moldBean.getData().getPhoneNoX() != null) {
                        GeneralUtils.callTel(mContext, moldBean.getData().getPhoneNoX());
                    }
                } else {
                    showErrorWithStatus(moldBean.getMsg());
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

    /**
     * 更新订单状态
     *
     * @param status 状态
     * @param reason 原因
     */
    public void changeOrderStatus(String status, String reason) {
        showProgress();
        // Status 4 or 5 comes from the fail and cancel dialogs in clickPageView.
        SpecialOfferRequest.getInstance().updateSpecialOfferOrderStatus(this, orderId, status, reason, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult moldBean = gson.fromJson(result, BaseResult.class);
                if ("000000".equals(moldBean.getMsgCode())) {
                    ToastUtil.makeText(mContext, "操作成功");
                    // On success the page closes instead of reloading.
                    finish();
                } else {
                    ToastUtil.makeText(mContext, moldBean.getMsg());
                }
                dismiss();
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error：http-updateSpecialOfferOrderStatus");
                dismiss();
            }
        });
    }

    /**
     * 根据订单信息状态给界面赋值
     *
     * @param specialOffer 订单数据
     */
    private void initPageInfo(SpecialOfferOrder specialOffer) {
        // Stored for the click handlers, which check its status before allowing edits.
        this.specialOffer = specialOffer;
        //收货地址信息
        if ("0".equals(specialOffer.getSendType())) {//自提时无地址信息
            // Send type 0 hides the address block; other values fill the receiver's name, phone
            // and an address joined from province, city, county and detail.
            rl_already_choose_address.setVisibility(View.GONE);
        } else {//收货地址信息
            tv_consignee.setText(specialOffer.getReceiveName());//收货人
            tv_phone.setText(specialOffer.getReceiveMobile());//收货人电话
            tv_address.setText(specialOffer.getReceiveProvince() + specialOffer.getReceiveCity() + specialOffer.getReceiveCounty() + specialOffer.getReceiveDetail());//收货人地址
        }
        //买家信息
        tv_buyer_name.setText(specialOffer.getName());//买家名称
        Glide.with(mContext).load(specialOffer.getPhoto()).error(R.mipmap.default_icon1).into(iv_commodity_img);//商品图片
        //商品信息
        tv_commodity_name.setText(specialOffer.getBrand());//商品名称/商品品牌
        tv_commodity_model.setText(specialOffer.getStandard() + " " + specialOffer.getDeep());//商品规格/轮胎规格+花型
        tv_commodity_price.setText(String.format("￥%s", specialOffer.getPrice()));//商品单价
        tv_commodity_num.setText(String.format("×%d", specialOffer.getCount()));//商品数量
        tv_preferential_amount.setText(String.format("-￥%s", specialOffer.getDiscountPrice()));//优惠金额
        tv_earnestMoneyNum.setText(String.format("-￥%s", specialOffer.getStartPrice()));//定金金额
        // The deposit row is hidden when status is 0 or payment type is 0, the value shown as full
        // payment below.
        if ("0".equals(specialOffer.getStatus()) || "0".equals(specialOffer.getPaymentType())) {
            ll_earnestMoney.setVisibility(View.GONE);
        } else {
            ll_earnestMoney.setVisibility(View.VISIBLE);
        }

        tv_logistics_price.setText(String.format("￥%s", specialOffer.getLogisticsPrice()));//物流费用
        tv_total_price.setText(String.format("￥%s", specialOffer.getPointPrice()));//订单金额
        //订单信息
        tv_order_num.setText(specialOffer.getNumber());//订单号
        tv_installWay.setText(specialOffer.getSetupTypeString());//安装方式
        tv_sendWay.setText(specialOffer.getSendTypeString());//配送方式（自提、送货）
        //物流承担（自提时无物流承担、配送时计算物流承担）
        if ("0".equals(specialOffer.getSendType())) {
            ll_freightAssignment.setVisibility(View.GONE);
        }
        // For send type 1 the payer of freight depends on distance: naviDistance 12 against
        // distance 10 shows the buyer paying, while equal values show the seller.
        if ("1".equals(specialOffer.getSendType())) {
            if (specialOffer.getNaviDistance() > specialOffer.getDistance()) {
                tv_freight_ascription.setText("买家承担");
            } else {
                tv_freight_ascription.setText("卖家承担");
            }
        }
        tv_pay_way.setText("0".equals(specialOffer.getPaymentType()) ? "全额支付" : "定金支付");//支付方式
        tv_create_time.setText(specialOffer.getCreateDate());//下单时间

        //轮胎信息
        ArrayList<String> tyreNumList = new ArrayList<>(Arrays.asList(specialOffer.getTireNumber().split(",")));
        // The comma-split serial list goes to the adapter, so A1,B2 gives two rows and an empty
        // string gives one empty row.
        tyreNumEditListAdapter.setData(tyreNumList);
        //物流信息
        et_logistics_name.setText(specialOffer.getLogisticsName());
        et_logistics_num.setText(specialOffer.getLogisticsNumber());
        // Photo addresses are split on | (escaped because split takes a regular expression); an
        // empty string yields one empty entry, which is dropped before the list reaches the
        // adapter.
        ArrayList<String> photoList = new ArrayList<>(Arrays.asList(specialOffer.getLogisticsPhoto().split("\\|")));
        //去掉空的图片路径
        photoList.removeAll(Collections.singleton(""));
        imageUploadAdapter.replaceList(photoList);
        // Free slots follow the loaded photos, so two photos leave seven.
        BaseApplication.imageNumber = 9 - imageUploadAdapter.getList().size();
        //顶部状态文字
        tv_top_status.setText(specialOffer.getStatusString());
        //初始化各模块显示状态
        ll_starModular.setVisibility(View.GONE);//评级模块
        // Every optional section is hidden first so a reload after a status change leaves no rows
        // from the previous status; each branch below shows only what its status needs.
        tv_status_tip.setVisibility(View.GONE);//顶部状态辅助信息
        bt_cancelOrder.setVisibility(View.GONE);//取消订单按钮
        bt_transactionFail.setVisibility(View.GONE);//交易失败按钮
        bt_evaluateLook.setVisibility(View.GONE);//查看评价按钮
        ll_logistics.setVisibility(View.GONE);
        ll_logisticsNameModular.setVisibility(View.GONE);//物流名称Modular：整体布局
        ll_logisticsOrderModular.setVisibility(View.GONE);//物流单号Modular：整体布局
        ll_supplementTitle.setVisibility(View.GONE);//补充模块标题
        ll_tip.setVisibility(View.GONE);//提示模块
        ll_btModular.setVisibility(View.GONE);//按钮模块


        // Status 0 offers cancelling; the logistics fee row appears only for delivery when
        // naviDistance exceeds distance, as with 12 against 10.
        if ("0".equals(specialOffer.getStatus())) {//待确认
            tv_preferential_title.setText("填写优惠金额");//优惠金额标题
            tv_logistics_title.setText("填写物流费用");//物流费用标题
            bt_cancelOrder.setVisibility(View.VISIBLE);
            //配送且超出配送距离时显示物流费用
            if ("1".equals(specialOffer.getSendType())) {
                if (specialOffer.getDistance() < specialOffer.getNaviDistance()) {
                    ll_logistics.setVisibility(View.VISIBLE);
                }
            }
        } else if ("1".equals(specialOffer.getStatus())) {//待付款
            // Status 1 keeps the fields editable and shows the fail button; shipping name and
            // tracking number appear only for delivery.
            tv_preferential_title.setText("填写优惠金额");//优惠金额标题
            tv_logistics_title.setText("填写物流费用");//物流费用标题
            ll_btModular.setVisibility(View.VISIBLE);
            bt_transactionFail.setVisibility(View.VISIBLE);
            ll_supplementTitle.setVisibility(View.VISIBLE);
            if ("1".equals(specialOffer.getSendType())) {//配送
                ll_logisticsNameModular.setVisibility(View.VISIBLE);
                ll_logisticsOrderModular.setVisibility(View.VISIBLE);
                if (specialOffer.getDistance() < specialOffer.getNaviDistance()) {
                    ll_logistics.setVisibility(View.VISIBLE);
                }
            }
        } else if ("2".equals(specialOffer.getStatus())) {//待收货
            tv_preferential_title.setText("填写优惠金额");//优惠金额标题
            tv_logistics_title.setText("填写物流费用");//物流费用标题
            // Status 2 shows the same delivery fields, but overOrderUnClick then locks or hides
            // them by content; the arrows are shown again afterwards, matching the click gate that
            // still allows status 2.
            tv_status_tip.setVisibility(View.VISIBLE);
            tv_status_tip.setText("买家已付款成功，交易成功后，资金会到您的账户");
            ll_supplementTitle.setVisibility(View.VISIBLE);
            if ("1".equals(specialOffer.getSendType())) {//配送
                ll_logisticsNameModular.setVisibility(View.VISIBLE);
                ll_logisticsOrderModular.setVisibility(View.VISIBLE);
                if (specialOffer.getDistance() < specialOffer.getNaviDistance()) {
                    ll_logistics.setVisibility(View.VISIBLE);
                }
            }
            overOrderUnClick(specialOffer);
            iv_preferential_arrow.setVisibility(View.VISIBLE);//优惠金额箭头图标
            iv_logistics_arrow.setVisibility(View.VISIBLE);//物流费用箭头图标
        } else if ("3".equals(specialOffer.getStatus())) {//交易成功
            tv_preferential_title.setText("优惠金额");//优惠金额标题
            tv_logistics_title.setText("物流费用");//物流费用标题
            //交易成功后根据是否有评价信息显示文案
            if ("".equals(specialOffer.getIsCommented())) {
                tv_status_tip.setVisibility(View.VISIBLE);
                tv_status_tip.setText("交易已成功，请等待买家评价");
            } else {
                ll_starModular.setVisibility(View.VISIBLE);
                bt_evaluateLook.setVisibility(View.VISIBLE);
            }
            overOrderUnClick(specialOffer);
        } else if ("4".equals(specialOffer.getStatus())) {//交易失败
            tv_preferential_title.setText("优惠金额");//优惠金额标题
            tv_logistics_title.setText("物流费用");//物流费用标题
            // Statuses 4 and 5 show the stored reason as the status note and lock the page.
            tv_status_tip.setVisibility(View.VISIBLE);
            tv_status_tip.setText(specialOffer.getReason());
            overOrderUnClick(specialOffer);
        } else if ("5".equals(specialOffer.getStatus())) {//已取消
            tv_preferential_title.setText("优惠金额");//优惠金额标题
            tv_logistics_title.setText("物流费用");//物流费用标题
            tv_status_tip.setVisibility(View.VISIBLE);
            tv_status_tip.setText(specialOffer.getReason());
            overOrderUnClick(specialOffer);
        }
    }


    /**
     * 交易完成后各个Modular不能点击
     *
     * @param specialOffer 订单数据
     */
    private void overOrderUnClick(SpecialOfferOrder specialOffer) {
        // Hides both arrows; for status 2 the caller turns them back on afterwards.
        iv_preferential_arrow.setVisibility(View.GONE);//优惠金额箭头图标
        iv_logistics_arrow.setVisibility(View.GONE);//物流费用箭头图标
        //优惠金额、轮胎序列号、物流名称、快递单号、物流费用、物流凭证 其中有一个不为空时 才显示补充信息标题
        if (!"0".equals(specialOffer.getDiscountPrice())
                || !"".equals(specialOffer.getTireNumber())
                || !"".equals(specialOffer.getLogisticsName())
                || !"".equals(specialOffer.getLogisticsNumber())
                || !"0".equals(specialOffer.getLogisticsPrice())
                || !"".equals(specialOffer.getLogisticsPhoto())) {
            // The supplement title shows when any field differs from its empty default: a discount
            // other than 0, or any serial, shipping name, tracking number, fee other than 0 or
            // photo text.
            ll_supplementTitle.setVisibility(View.VISIBLE);
        }

        // Each section is hidden when its value is empty and otherwise made read-only, so only
        // filled data stays visible.
        if ("".equals(specialOffer.getTireNumber())) {
            ll_tyreInfoModular.setVisibility(View.GONE);//有轮胎序列号则显示
        } else {
            tyreNumEditListAdapter.setUnEdit();
        }
        if ("".equals(specialOffer.getLogisticsName())) {
            ll_logisticsNameModular.setVisibility(View.GONE);//有物流名称则显示
        } else {
            setUnClick(et_logistics_name);
        }
        if ("".equals(specialOffer.getLogisticsNumber())) {
            ll_logisticsOrderModular.setVisibility(View.GONE);//有物流单号则显示
        } else {
            setUnClick(et_logistics_num);
        }
        if ("".equals(specialOffer.getLogisticsPhoto())) {
            ll_photoTitleModular.setVisibility(View.GONE);//有物流凭证则显示
            rcl_photo_list.setVisibility(View.GONE);
        } else {
            // Passes false for both flags to the photo adapter instead of hiding the list.
            imageUploadAdapter.changeCanEditStatus(false, false);
        }
    }

    /**
     * 改变EditText输入状态
     *
     * @param editText 输入框
     */
    private void setUnClick(EditText editText) {
        // Clicks, focus, enabling, long-press and touch focus are all turned off so the text
        // cannot be edited, and the background drawable is removed.
        editText.setClickable(false);
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setLongClickable(false);
        editText.setFocusableInTouchMode(false);
        editText.setBackground(null);
    }


    public OssService initOSS() {
        // Each string to sign is passed through OssRequest.signContent, and its result is returned
        // to the SDK as the signature.
        OSSCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                //从服务端签名
                return OssRequest.getInstance().signContent(mContext,content);
            }
        };
        String endpoint = "https://oss-cn-shanghai.aliyuncs.com";
        String bucket = "valvirel365";

        // The client is built by BackendSetting with the fixed endpoint and this signer;
        // OSSLog.enableLog turns on SDK logging.
        OSSClient oss = BackendSetting.ossClient(getApplicationContext(), endpoint, credentialProvider);
        OSSLog.enableLog();

        // The service wraps the client for the fixed bucket; beforeUpdateTesting calls
        // asyncPutImage on it.
        return new OssService(oss, bucket);
    }

}
