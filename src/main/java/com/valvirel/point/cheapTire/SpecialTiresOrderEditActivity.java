/*
 * Shows one special-offer tyre order loaded by id and lets the shop add a discount, tyre numbers,
 * logistics details and delivery photos, then save the order or cancel it. The order id comes from
 * an intent extra, or from a push payload in the intent data or the "JMessageExtra" extra, which
 * is parsed into a PushNotificationBean. getOrderInfo fetches the order and initPageInfo fills the
 * views, then hides or locks sections by status. On save, local photo paths are first uploaded
 * through OssService. Each upload success comes back as a NoticeEvent in onEventMainThread, which
 * rebuilds the "|"-joined URL list and calls saveOrderData once every entry is a remote URL.
 * BaseApplication.imageNumber is shared state holding how many more photos may be picked, out of
 * 9, and is reset to 9 in onDestroy.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.valvirel.point.tools.UrlSplicingTool;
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

/**
 * Pull-to-refresh reloads the order through onRefresh. Taps on photo cells of the upload grid
 * arrive through the ImageUploadCallBack methods clickImage and deleteImage.
 */
public class SpecialTiresOrderEditActivity extends BaseTitleActivity implements OnRefreshListener, ImageUploadAdapter.ImageUploadCallBack {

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

    @BindView(R.id.ll_preferential)
    LinearLayout ll_preferential;

    @BindView(R.id.tv_preferential_amount)
    TextView tv_preferential_amount;

    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;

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

    @BindView(R.id.ll_discountModular)
    LinearLayout ll_discountModular;

    @BindView(R.id.et_discount_num)
    EditText et_discount_num;

    @BindView(R.id.ll_tyreInfoModular)
    LinearLayout ll_tyreInfoModular;

    @BindView(R.id.rcl_tyre_info_list)
    RecyclerView rcl_tyre_info_list;

    private TyreNumEditListAdapter tyreNumEditListAdapter;

    @BindView(R.id.ll_logisticsNameModular)
    LinearLayout ll_logisticsNameModular;

    @BindView(R.id.et_logistics_name)
    EditText et_logistics_name;

    @BindView(R.id.ll_logisticsOrderModular)
    LinearLayout ll_logisticsOrderModular;

    @BindView(R.id.et_logistics_num)
    EditText et_logistics_num;

    @BindView(R.id.ll_logisticsMoneyModular)
    LinearLayout ll_logisticsMoneyModular;

    @BindView(R.id.et_logistics_money)
    EditText et_logistics_money;

    @BindView(R.id.ll_photoTitleModular)
    LinearLayout ll_photoTitleModular;

    @BindView(R.id.rcl_photo_list)
    RecyclerView rcl_photo_list;

    private ImageUploadAdapter imageUploadAdapter;

    @BindView(R.id.ll_payTime)
    LinearLayout ll_payTime;

    @BindView(R.id.ll_btModular)
    LinearLayout ll_btModular;

    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;

    @BindView(R.id.ll_supplementTitle)
    LinearLayout ll_supplementTitle;

    /**
     * Created in afterView before any save, because saving may start asyncPutImage uploads.
     */
    private OssService mService;
    /**
     * Camera output file path, set in photo() and read back in onActivityResult for request code
     * 0. Between those two calls it holds the path the camera app writes to.
     */
    private String path;
    /**
     * Snapshot of the adapter's list taken at save time. Upload-success events replace entries in
     * it by index with remote URLs.
     */
    private ArrayList<String> mPhotoList;

    /**
     * Null until the first successful load. The contact and save handlers check it before using
     * the order.
     */
    private SpecialOfferOrder specialOffer;

    private String orderId = "";
    /**
     * Remote photo URLs joined with "|" and sent as the logistics photo field. It is rebuilt from
     * empty on each save and on each upload-success event.
     */
    private String resourceUrl = "";

    private TipsDialog dialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("订单详情");
    }

    @Override
    protected void afterView() {
        // The OSS client is built first so it exists before the user can trigger a save.
        mService = initOSS();

        srl_list.setOnRefreshListener(this);
        Intent intent = getIntent();
        // The extra is only the default; a parsed push payload below overrides it.
        orderId = intent.getStringExtra("orderId");
        String content = null;
        // The intent data URI is preferred. The JMessageExtra extra is read only when the data is
        // absent or empty.
        Uri data = intent.getData();
        if (data != null) {
            content = data.toString();
        }
        if (TextUtils.isEmpty(content)) {
            Bundle extras = intent.getExtras();
            if (extras != null && !TextUtils.isEmpty(extras.getString("JMessageExtra"))) {
                content = extras.getString("JMessageExtra");
            }
        }
        if (!TextUtils.isEmpty(content)) {
            // analysisParam turns the push content into a JSON string. A blank result leaves the
            // extra's order id in place.
            String param = ManufacturerPushManage.analysisParam(mContext, content);
            if (StringUtil.isNotBlank(param)) {
                Gson gson = new Gson();
                PushNotificationBean pushNotificationBean = gson.fromJson(param, new TypeToken<PushNotificationBean>() {
                }.getType());
                orderId = pushNotificationBean.getOrderId();
            }
        }

        LinearLayoutManager instructionsInfoLayoutManager = new LinearLayoutManager(this);
        rcl_tyre_info_list.setLayoutManager(instructionsInfoLayoutManager);
        tyreNumEditListAdapter = new TyreNumEditListAdapter(this);
        rcl_tyre_info_list.setAdapter(tyreNumEditListAdapter);

        // Photos are shown as a vertical grid with four cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcl_photo_list.setLayoutManager(gridLayoutManager);
        imageUploadAdapter = new ImageUploadAdapter(this, this);
        // The global pick allowance and the adapter maximum are both 9, so the album picker and
        // the grid agree. initPageInfo later lowers the allowance by the number of photos already
        // on the order.
        BaseApplication.imageNumber = 9;
        imageUploadAdapter.setMaxUploadNum(9);
        rcl_photo_list.setAdapter(imageUploadAdapter);

        dialog = new TipsDialog(this);

        // The order is loaded last, because initPageInfo writes into both adapters created above.
        getOrderInfo();
    }

    @OnClick({R.id.ll_contact_buyer, R.id.bt_save_order, R.id.bt_cancel_order})
    public void clickPageView(View view) {
        switch (view.getId()) {
            case R.id.ll_contact_buyer:    // 联系买家
                // Requires a loaded order with a non-empty receiver mobile before asking for the
                // call permission.
                if (specialOffer != null && !"".equals(specialOffer.getReceiveMobile())) {
                    // Request code 1 for CALL_PHONE. When granted, the user enters their own
                    // number in the privacy dialog, and getPhoneNoX pairs it with the buyer's
                    // number.
                    MPermissionUtils.requestPermissionsResult(SpecialTiresOrderEditActivity.this, 1,
                            new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    DialogUtil.showPrivacyProtectionDialog(mContext, myPhoneNo -> {
                                        if (StringUtil.isBlank(myPhoneNo)) {
                                            ToastUtil.makeText(mContext, "请输入本机号码");
                                        } else {
                                            getPhoneNoX(myPhoneNo, specialOffer.getReceiveMobile());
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
            case R.id.bt_save_order:    // 提交信息
                if (specialOffer == null) {
                    break;
                }
                // When freight is borne by the buyer, the freight field must be filled. The check
                // is an exact text compare, so only "" and "0" are rejected, and "0.0" passes.
                if ("买家承担".equals(tv_freight_ascription.getText().toString())) {
                    if ("".equals(et_logistics_money.getText().toString()) ||
                            "0".equals(et_logistics_money.getText().toString())) {
                        ToastUtil.makeText(this, "请填写有效运费数额");
                        return;
                    }
                }

                // The discount is compared to the order price as floats. For example, with order
                // price "100", a discount of "100" is rejected (100 >= 100) and "99.5" is
                // accepted.
                if (!"".equals(et_discount_num.getText().toString())) {
                    if (Float.parseFloat(et_discount_num.getText().toString()) >= Float.parseFloat(specialOffer.getOrderPrice())) {
                        ToastUtil.makeText(mContext, "优惠金额必须小于订单金额");
                        return;
                    }
                }

                // The progress shown here is dismissed in the saveOrderData callbacks, which may
                // run only after every upload finishes.
                showProgress();
                mPhotoList = imageUploadAdapter.getList();
                resourceUrl = "";
                boolean isupload = false;
                // Entries without "http" are taken as local files. Each is uploaded with its index
                // as the task id, so the success event can put the URL back at the same position.
                for (int i = 0; i < mPhotoList.size(); i++) {
                    if (!mPhotoList.get(i).contains("http")) {
                        String ossPath = "resource/image/";
                        // The key is built as resource/image/year/month/day/ plus a date serial
                        // number plus the local file's extension. For example, "/cache/123.jpg"
                        // keeps ".jpg", taken from the last dot.
                        ossPath += DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay() +
                                "/" + DateUtils.getDateSerialNumber() + mPhotoList.get(i).substring(mPhotoList.get(i).lastIndexOf("."));
                        mService.asyncPutImage(i + "", ossPath, mPhotoList.get(i));
                        isupload = true;
                    } else {
                        if ("".equals(resourceUrl)) {
                            resourceUrl = mPhotoList.get(i);
                        } else {
                            resourceUrl += "|" + mPhotoList.get(i);
                        }
                    }
                }
                // With no local files, the order is saved at once. Otherwise saving waits for the
                // last upload-success event.
                if (!isupload) {
                    saveOrderData();
                }
                break;
            case R.id.bt_cancel_order:    // 取消订单
                // The dialog is shown first and then given its text and listener. Only the confirm
                // button leads to cancelOrder.
                dialog.show();
                dialog.setTitleName("注意");
                dialog.setContentText("此操作不可逆，是否确定取消该订单？");
                dialog.setListen(new TipsDialog.ClickButtonListen() {
                    @Override
                    public void clickSure() {
                        cancelOrder();
                    }
                });
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards results to MPermissionUtils, so the listeners passed to
        // requestPermissionsResult (codes 1 and 2) get their granted or denied callback.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back icon is handled; it closes the screen.
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
            String tag = noticeEvent.getTag();
            if ("TAG_CHOICE_IMAGES_ALBUM".equals(tag)) {
                chooseLocationImage();
            } else if ("TAG_CHOICE_IMAGES_CAMERA".equals(tag)) {
                photo();
            } else if ("TAG_CHOICE_IMAGES_CLOSE".equals(tag)) {
                // The album picker leaves the chosen paths in Bimp.drr. Each one is compressed
                // before being added. The allowance is then recomputed, so 3 photos in the grid
                // leave 9 - 3 = 6.
                if (Bimp.drr.size() != 0) {
                    ArrayList<String> relatveList = new ArrayList<>();
                    for (String path : Bimp.drr) {
                        relatveList.add(BitmapUtil.compressedPicture(this, path));
                    }
                    imageUploadAdapter.addList(relatveList);
                    BaseApplication.imageNumber = 9 - imageUploadAdapter.getList().size();
                }
            } else if ("TAG_ALIYUN_UPLOAD_SUCCESS".equals(tag)) {
                // The event text carries the task id, which is the list index given to
                // asyncPutImage, and textTwo carries the uploaded URL.
                int position = Integer.parseInt(noticeEvent.getText());
                String item = noticeEvent.getTextTwo();
                mPhotoList.set(position, item);
                boolean isUploadFinish = true;
                resourceUrl = "";
                // Query strings are cut off at "?" before joining. The loop stops at the first
                // entry that is still local, so only the last finishing upload triggers the save.
                // For example, with two local photos, the first event finds the other still local
                // and breaks; the second finds all "http" entries and saves. A partial resourceUrl
                // left by a break is rebuilt on the next event.
                for (String path : mPhotoList) {
                    if (path.contains("http")) {
                        if (path.contains("?")) {
                            path = path.substring(0, path.indexOf("?"));
                        }
                        if ("".equals(resourceUrl)) {
                            resourceUrl = path;
                        } else {
                            resourceUrl += "|" + path;
                        }
                    } else {
                        isUploadFinish = false;
                        break;
                    }
                }
                if (isUploadFinish) {
                    // 图片已上传完成
                    saveOrderData();
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getOrderInfo();
    }

    @Override
    public void clickImage(int position) {
        // Position equal to the list size is the trailing add cell. Any other position opens the
        // photo viewer at that item with the full list.
        if (position != imageUploadAdapter.getList().size()) {
            Intent intent = new Intent(mContext, ViewPagerActivity.class);
            intent.putExtra("currentItem", position);
            intent.putStringArrayListExtra("photoUrls", imageUploadAdapter.getList());
            startActivity(intent);
        } else {
            // Request code 2 asks for camera and storage access together. The photo dialog opens
            // only if all are granted.
            MPermissionUtils.requestPermissionsResult(SpecialTiresOrderEditActivity.this, 2,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,}, new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {//申请成功
                            DialogUtil.showPhotoDiaLog(mContext);
                        }

                        @Override
                        public void onPermissionDenied() {//申请拒绝
                            ToastUtil.makeText(mContext, "请开启存储权限，否则相关功能将无法使用。");
                        }
                    });
        }
    }

    @Override
    public void deleteImage(int position) {
        // Only gives back one slot of the pick allowance.
        BaseApplication.imageNumber += 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 is the camera intent started in photo(). The photo at path is
            // compressed, and path is replaced with the compressed file before it is added.
            case 0:
                if (resultCode == RESULT_OK) {
                    path = BitmapUtil.compressedPicture(this, path);
                    imageUploadAdapter.addList(path);
                    BaseApplication.imageNumber = 9 - imageUploadAdapter.getList().size();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Restores the full allowance so the next screen using the picker starts at 9.
        BaseApplication.imageNumber = 9;
    }

    public void photo() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);    // 打开相机
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        // The file is named with the current millisecond time plus ".jpg" inside the upload cache
        // directory.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        this.path = file.getPath();

        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this,
                    this.getPackageName() + ".FileProvider",
                    file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 0);
    }

    public void chooseLocationImage() {
        // The shared Bimp lists are cleared so the close event adds only the photos picked in this
        // round.
        Bimp.pathList.clear();
        Bimp.drr.clear();
        startActivity(new Intent(this, AlbumActivity.class));
    }

    /**
     * 获取订单信息
     */
    private void getOrderInfo() {
        showProgress();

        // The order is fetched by orderId. Msg code "000000" means success, and any other code
        // shows the server message.
        SpecialOfferRequest.getInstance().getSpecialOfferOrder(this, orderId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                BaseResult<SaveSpecialOfferOrder> baseResult = gson.fromJson(response,
                        new TypeToken<BaseResult<SaveSpecialOfferOrder>>() {
                        }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getSpecialOfferOrder() != null) {
                        initPageInfo(baseResult.getData().getSpecialOfferOrder());
                    } else {
                        // A null order still goes through initPageInfo with an empty
                        // SpecialOfferOrder, so the views are reset rather than left stale.
                        initPageInfo(new SpecialOfferOrder());
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
                // The refresh indicator and progress are ended on both success and failure.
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
     * 保存订单补充信息
     */
    public void saveOrderData() {
        // 轮胎发货信息
        String tyreNumber = "";
        ArrayList<String> noNullList = tyreNumEditListAdapter.getNoNullList();
        // Non-empty tyre numbers are joined with commas, for example ["A1", "B2"] becomes "A1,B2".
        // An empty list leaves "".
        for (String item : noNullList) {
            if (!"".equals(tyreNumber)) {
                tyreNumber += "," + item;
            } else {
                tyreNumber = item;
            }
        }

        // Discount and logistics fields are sent as raw text together with resourceUrl, which the
        // photo steps must have built first. On success the order is reloaded, so the page shows
        // the saved values.
        SpecialOfferRequest.getInstance().updateSpecialOfferOrder(this, orderId, et_discount_num.getText().toString(),
                tyreNumber, et_logistics_name.getText().toString(), et_logistics_num.getText().toString(),
                et_logistics_money.getText().toString(), resourceUrl, new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult baseResult = gson.fromJson(response, BaseResult.class);
                        if ("000000".equals(baseResult.getMsgCode())) {
                            ToastUtil.makeText(mContext, "保存成功");
                            getOrderInfo();
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        ToastUtil.makeText(mContext, "网络异常，请稍候再试！");
                        dismiss();
                    }
                });
    }

    /**
     * 通过手机号码（买家号码），获取买家隐私保护号码
     *
     * @param callerPhone 保护号码绑定手机
     * @param receiverMobile  买家号码
     */
    private void getPhoneNoX(String callerPhone, String receiverMobile) {
        showProgress();
        // The server maps the caller's phone and the buyer's mobile to a number to dial. A null
        // number in a successful reply does nothing.
        CheapTireRequest.getInstance().getPhoneNoX(this, callerPhone, receiverMobile,
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        BaseResult<PhoneNoXData> baseResult = gson.fromJson(response,
                                new TypeToken<BaseResult<PhoneNoXData>>() {
                                }.getType());
                        if (baseResult.getMsgCode().equals("000000")) {
                            if (baseResult.getData().getPhoneNoX() != null) {
                                GeneralUtils.callTel(mContext, baseResult.getData().getPhoneNoX());
                            }
                        } else {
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

    /**
     * 取消订单
     */
    public void cancelOrder() {
        showProgress();
        // Sets the order status to "4", one of the two statuses initPageInfo treats as closed. On
        // success the screen is closed.
        SpecialOfferRequest.getInstance().updateSpecialOfferOrderStatus(this, orderId, "4",
                "", new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        BaseResult baseResult = gson.fromJson(response, BaseResult.class);
                        if ("000000".equals(baseResult.getMsgCode())) {
                            ToastUtil.makeText(mContext, "取消成功");
                            SpecialTiresOrderEditActivity.this.finish();
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                        }
                        dismiss();
                    }

                    @Override
                    public void onFailed() {
                        ToastUtil.makeText(mContext, "网络异常，请稍候再试！");
                        dismiss();
                    }
                });
    }

    private void initPageInfo(SpecialOfferOrder item) {
        // Stored for the click handlers, which need the receiver mobile and order price.
        specialOffer = item;
        Glide.with(mContext)
                .load(UrlSplicingTool.getInstance().splicingImageUrl(specialOffer.getPointImage()))
                .error(R.mipmap.shop_logo)
                .into(iv_img_shop);
        tv_consignee.setText(item.getReceiveName());
        tv_phone.setText(item.getReceiveMobile());
        // The address parts are concatenated with no separators.
        String address = item.getReceiveProvince() + item.getReceiveCity()
                + item.getReceiveCounty() + item.getReceiveDetail();
        tv_address.setText(address);
        tv_shop_name.setText(item.getPointName());

        Glide.with(mContext)
                .load(item.getPhoto())
                .error(R.mipmap.default_icon1)
                .into(iv_commodity_img);

        tv_commodity_name.setText(item.getBrand());
        tv_commodity_model.setText(item.getStandard() + " " + item.getDeep());
        tv_commodity_price.setText(String.format("￥%s", item.getPrice()));
        tv_commodity_num.setText(String.format("×%d", item.getCount()));

        tv_preferential_amount.setText(String.format("-￥%s", item.getDiscountPrice()));
        // Rows are hidden only when the value is exactly the string "0".
        if ("0".equals(item.getDiscountPrice())) {
            ll_preferential.setVisibility(View.GONE);
        } else {
            ll_preferential.setVisibility(View.VISIBLE);
        }

        tv_logistics_price.setText(String.format("￥%s", item.getLogisticsPrice()));
        if ("0".equals(item.getLogisticsPrice())) {
            ll_logistics.setVisibility(View.GONE);
        } else {
            ll_logistics.setVisibility(View.VISIBLE);
        }

        tv_total_price.setText(String.format("￥%s", item.getPointPrice()));
        tv_order_num.setText(item.getNumber());
        tv_send_address.setText(item.getDeliveryCity());
        tv_freight_ascription.setText(item.getTypeString());
        tv_create_time.setText(item.getCreateDate());
        tv_pay_time.setText(item.getPaymentTime());
        if ("无".equals(item.getPaymentTime())) {
            ll_payTime.setVisibility(View.GONE);
        } else {
            ll_payTime.setVisibility(View.VISIBLE);
        }

        // The editable fields are prefilled only with non-zero amounts, so a zero leaves them
        // empty.
        if (!"0".equals(item.getDiscountPrice())) {
            et_discount_num.setText(item.getDiscountPrice());
        }

        // Tyre numbers are split on commas. An empty string splits into one empty element, so the
        // adapter receives [""].
        tyreNumEditListAdapter.setData(new ArrayList<>(Arrays.asList(item.getTireNumber().split(","))));

        et_logistics_name.setText(item.getLogisticsName());
        et_logistics_num.setText(item.getLogisticsNumber());
        if (!"0".equals(item.getLogisticsPrice())) {
            et_logistics_money.setText(item.getLogisticsPrice());
        }
        // "|" is escaped because split takes a regex. removeAll then drops empty entries, so an
        // empty photo field yields an empty list.
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(item.getLogisticsPhoto().split("\\|")));
        // 去掉空的图片地址
        photos.removeAll(Collections.singleton(""));
        imageUploadAdapter.replaceList(photos);
        // The pick allowance becomes 9 minus the photos already on the order.
        BaseApplication.imageNumber = 9 - imageUploadAdapter.getList().size();

        // For any freight type other than "0", both the freight price row and the freight input
        // are hidden.
        if (!"0".equals(specialOffer.getType())) {
            ll_logistics.setVisibility(View.GONE);
            ll_logisticsMoneyModular.setVisibility(View.GONE);
        }

        // Statuses "3" and "4" are read-only. The buttons and tip are hidden, empty sections are
        // removed, and filled ones are locked.
        if ("3".equals(item.getStatus()) || "4".equals(item.getStatus())) {
            ll_tip.setVisibility(View.GONE);
            ll_btModular.setVisibility(View.GONE);

            // The supplement title is hidden only when all six supplement fields are empty or
            // zero.
            if ("0".equals(item.getDiscountPrice()) &&
                    "".equals(item.getTireNumber()) &&
                    "".equals(item.getLogisticsName()) &&
                    "".equals(item.getLogisticsNumber()) &&
                    "0".equals(item.getLogisticsPrice()) &&
                    "".equals(item.getLogisticsPhoto())) {
                ll_supplementTitle.setVisibility(View.GONE);
            }

            if ("0".equals(item.getDiscountPrice())) {
                ll_discountModular.setVisibility(View.GONE);
            } else {
                setUnClick(et_discount_num);
            }
            if ("".equals(item.getTireNumber())) {
                ll_tyreInfoModular.setVisibility(View.GONE);
            } else {
                tyreNumEditListAdapter.setUnEdit();
            }
            if ("".equals(item.getLogisticsName())) {
                ll_logisticsNameModular.setVisibility(View.GONE);
            } else {
                setUnClick(et_logistics_name);
            }
            if ("".equals(item.getLogisticsNumber())) {
                ll_logisticsOrderModular.setVisibility(View.GONE);
            } else {
                setUnClick(et_logistics_num);
            }
            if ("0".equals(item.getLogisticsPrice())) {
                ll_logisticsMoneyModular.setVisibility(View.GONE);
            } else {
                setUnClick(et_logistics_money);
            }
            if ("".equals(item.getLogisticsPhoto())) {
                ll_photoTitleModular.setVisibility(View.GONE);
                rcl_photo_list.setVisibility(View.GONE);
            } else {
                imageUploadAdapter.changeCanEditStatus(false, false);
            }
        }
    }

    /**
     * 设置EditText不可点击
     *
     * @param editText
     */
    private void setUnClick(EditText editText) {
        // Turning focus off keeps the keyboard from opening, and removing the background drops the
        // input underline.
        editText.setClickable(false);
        editText.setFocusable(false);
        editText.setBackground(null);
    }


    /**
     * 初始化阿里云OSS
     *
     * @return
     */
    public OssService initOSS() {
        // For each OSS request, the SDK passes the string to sign to signContent, and
        // OssRequest.signContent produces the signature used.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext, content);
            }
        };

        String endpoint = "https://oss-cn-shanghai.aliyuncs.com";
        OSSClient oss = BackendSetting.ossClient(getApplicationContext(), endpoint, credentialProvider);

        // Turns on the OSS SDK's logging.
        OSSLog.enableLog();
        return new OssService(oss, "valvirel365");
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_special_tires_order_edit;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
