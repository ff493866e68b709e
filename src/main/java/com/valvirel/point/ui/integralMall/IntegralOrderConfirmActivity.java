/*
 * Shows the confirmation screen for redeeming one points-mall item and submits the redemption
 * order. On start it reads the item, the user's point balance and a mobile number from the
 * launching Intent, renders the item, and fetches the default delivery address. The user picks or
 * adds an address on child screens, whose results come back through onActivityResult into
 * addressInfo. Clicks adjust buyNum and keep the quantity and total labels in step. The submit
 * button checks the address and the point balance before saveOrder posts the order and opens its
 * detail screen.
 */
package com.valvirel.point.ui.integralMall;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityIntegralOrderConfirmBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralCommodity;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.integralMall.bean.Gift;
import com.valvirel.point.ui.integralMall.bean.IntegralAddressBean;
import com.valvirel.point.ui.integralMall.bean.IntegralAddressListBean;
import com.valvirel.point.ui.integralMall.bean.IntegralDefaultAddressBean;
import com.valvirel.point.ui.integralMall.bean.IntegralOrderDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 *  积分商城 - 兑换订单
 */
public class IntegralOrderConfirmActivity extends BaseTitleBindActivity<ActivityIntegralOrderConfirmBinding> {

    /**
     * Item being redeemed, read from the "info" bundle; onClick and saveOrder read its fields
     * without a null check.
     */
    private Gift commodityInfo;
    /**
     * Point balance passed in by the caller; it defaults to 0 when the extra is missing, so any
     * item with a positive price then fails the balance check.
     */
    private float currentPoints;
    /**
     * Quantity to redeem; starts at 1 and the reduce button never takes it below 1.
     */
    private int buyNum = 1;
    /**
     * Current delivery address, set by the default-address request or by the chooser and add
     * screens; it stays null until one of them supplies it.
     */
    private IntegralAddressBean addressInfo;
    /**
     * Set once when the screen starts, so every submit from this screen sends the same value.
     */
    private String timeStamp;
    private String mobile;
    private CallPhoneDialog callPhoneDialog;

    @Override
    protected ActivityIntegralOrderConfirmBinding getChildBindView() {
        return ActivityIntegralOrderConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("兑换订单");

        viewBinding.rlNoChooseAddress.setOnClickListener(this);
        viewBinding.rlAlreadyChooseAddress.setOnClickListener(this);
        viewBinding.llContactBusinessmen.setOnClickListener(this);
        viewBinding.ivAdd.setOnClickListener(this);
        viewBinding.ivReduce.setOnClickListener(this);
        viewBinding.btSureOrder.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // The timestamp is taken before the Intent is read and is reused by every call to
        // saveOrder.
        timeStamp = String.valueOf(System.currentTimeMillis());
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("info");
        // The code assumes the "info" bundle is present; it does not check it for null before
        // reading the item.
        commodityInfo = (Gift) bundle.getSerializable("commodityInfo");
        currentPoints = intent.getFloatExtra("currentPoints", 0);
        mobile = intent.getStringExtra("mobile");

        callPhoneDialog = new CallPhoneDialog(this);

        if (commodityInfo != null){
            String imageUrl;
            // For a "|"-separated image list, the first non-empty piece is used; for example
            // "|a.jpg|b.jpg" splits into "", "a.jpg" and "b.jpg", so "a.jpg" is passed to the URL
            // tool.
            if (commodityInfo.getImage().contains("|")){
                String[] split = commodityInfo.getImage().split("\\|");
                imageUrl = ""; // 默认值设置为设置空字符串，才能到最后显示加载错误的图标
                for (String s : split) {
                    if (!"".equals(s)){
                        imageUrl = UrlSplicingTool.getInstance().splicingImageUrl(s);
                        break;
                    }
                }
            }else {
                imageUrl = UrlSplicingTool.getInstance().splicingImageUrl(commodityInfo.getImage());
            }
            Glide.with(mContext).load(imageUrl).error(R.mipmap.image_load_error).into(viewBinding.ivCommodityImg);
            viewBinding.tvCommodityName.setText(commodityInfo.getName());
            viewBinding.tvCommodityIntegral.setText(String.format("%.0f积分",commodityInfo.getPrice()));
            viewBinding.tvCommodityNum.setText("×1");
            viewBinding.tvBuyNum.setText("1");
            // The total is price × quantity formatted with no decimals; at this point buyNum is 1,
            // so it equals the unit price.
            viewBinding.tvPayPrice.setText(String.format("%.0f",commodityInfo.getPrice()*buyNum));

            // 兑换规则
            if ("2".equals(commodityInfo.getType()) || "3".equals(commodityInfo.getType())){
                // 电子券
                viewBinding.llAddress.setVisibility(View.GONE);
                // Type "3" keeps the quantity row, while type "2" hides it, so a type "2" order is
                // always for a quantity of 1.
                if ("2".equals(commodityInfo.getType())){
                    viewBinding.vNumTopLine.setVisibility(View.GONE);
                    viewBinding.rlChooseNum.setVisibility(View.GONE);
                }
            }
            // 品牌
            viewBinding.llGoodsLabel.setVisibility("2".equals(commodityInfo.getType()) || "3".equals(commodityInfo.getType()) ? View.INVISIBLE : View.VISIBLE);
        }

        // 获取默认地址
        getDefaultAddress();
    }

    @Override
    public void onClick(View v){
        // The click goes to the base class first, then is matched against this screen's views.
        super.onClick(v);
        if (viewBinding.rlNoChooseAddress.equals(v)){
            // Both address rows lead to the same lookup, which decides between the chooser and the
            // add-address screen.
            getAddressList();
        }
        else if (viewBinding.rlAlreadyChooseAddress.equals(v)){
            getAddressList();
        }
        else if (viewBinding.llContactBusinessmen.equals(v)){
            callPhoneDialog.show();
            callPhoneDialog.setTitleName("客服电话");
            callPhoneDialog.setContentText("400-000-0000");
            callPhoneDialog.setRightButtonText("呼叫");
            callPhoneDialog.setListen(() ->{
                // Permission request code 1 is answered through onRequestPermissionsResult, which
                // forwards it to MPermissionUtils so one of these callbacks runs.
                MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CALL_PHONE}
                        , new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                startActivity(new Intent().setAction(Intent.ACTION_CALL).setData(Uri.parse("tel:" + "4000000000")));
                            }

                            @Override
                            public void onPermissionDenied() {
                                showToast("请开启拨打电话权限，否则相关功能将无法使用。");
                            }
                        });
            });
        }else if (viewBinding.ivAdd.equals(v)){
            buyNum++;
            viewBinding.tvCommodityNum.setText("×" + buyNum);
            viewBinding.tvBuyNum.setText(String.valueOf(buyNum));
            // Example: a price of 150 with buyNum raised to 3 shows "×3" and a total of "450".
            viewBinding.tvPayPrice.setText(String.format("%.0f",commodityInfo.getPrice()*buyNum));
        }
        else if (viewBinding.ivReduce.equals(v)){
            if (buyNum > 1){
                buyNum--;
                viewBinding.tvCommodityNum.setText("×" + buyNum);
                viewBinding.tvBuyNum.setText(String.valueOf(buyNum));
                viewBinding.tvPayPrice.setText(String.format("%.0f",commodityInfo.getPrice()*buyNum));
            }
        }else if (viewBinding.btSureOrder.equals(v)){
            // Types "2" and "3" need no address, so an empty bean is created to give saveOrder a
            // non-null object to read an id from.
            if ("2".equals(commodityInfo.getType()) || "3".equals(commodityInfo.getType())){
                if (addressInfo == null){
                    addressInfo = new IntegralAddressBean();
                }
            }else {
                // Other types must have an address with a non-empty id; a bean whose id is ""
                // counts as not chosen.
                if (addressInfo == null || "".equals(addressInfo.getId())){
                    showToast("请选择收货地址");
                    return;
                }
            }
            // The comparison is done in float; for example, a price of 150 with a quantity of 3
            // totals 450, which exceeds a balance of 400 and stops the order.
            if (commodityInfo.getPrice() * buyNum > currentPoints){
                showToast("您的积分不足！");
                return;
            }

            // 生成订单
            saveOrder();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is forwarded to MPermissionUtils so the grant or denial listener registered
        // in onClick runs.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the address chooser; it returns result code 1 with a chosen address or
        // result code 2 to clear the current one.
        if (requestCode == 1){
            if (resultCode == 1){
                // 返回地址
                if (data != null){
                    Bundle bundle = data.getBundleExtra("backInfo");
                    // A chosen address arrives as a serializable "address" inside the "backInfo"
                    // bundle.
                    addressInfo = (IntegralAddressBean)bundle.getSerializable("address");
                    setAddressInfo(addressInfo);
                }
            }else if (resultCode == 2){
                // 向下回退空地址，以刷新页面
                addressInfo = null;
                setAddressInfo(null);
            }
        }else if (requestCode == 2){
            if (resultCode == 1){
                // 返回地址
                if (data != null){
                    Bundle bundle = data.getBundleExtra("backInfo");
                    addressInfo = (IntegralAddressBean)bundle.getSerializable("address");
                    setAddressInfo(addressInfo);
                }
            }
        }
    }

    /**
     * 获取默认收货地址
     */
    private void getDefaultAddress(){
        // No progress indicator is shown for this request; it fills the address panel in the
        // background when the screen opens.
        IntegralCommodity.getInstance().getDefaultAddress(this,new RequestResultListener(){
            @Override
            public void onSuccess(String successBody){
                Gson gson = new Gson();
                BaseResult<IntegralDefaultAddressBean> baseResult = gson.fromJson(successBody,
                        new TypeToken<BaseResult<IntegralDefaultAddressBean>>(){}.getType());
                // Only this message code is treated as usable data; for any other code the
                // server's message is shown instead.
                if ("000000".equals(baseResult.getMsgCode())){
                    // The returned address may be null, in which case setAddressInfo shows the "no
                    // address" row.
                    addressInfo = baseResult.getData().getAddress();
                    setAddressInfo(addressInfo);
                }else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed(){
                showToast("error:http-getDefaultAddress");
            }
        });
    }

    /**
     * 获取地址列表
     */
    private void getAddressList(){
        showProgress();
        IntegralCommodity.getInstance().getAddressList(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String successBody) {
                Gson gson = new Gson();
                BaseResult<IntegralAddressListBean> baseResult = gson.fromJson(successBody,
                        new TypeToken<BaseResult<IntegralAddressListBean>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())){
                    Intent intent = new Intent();
                    // A non-empty address list opens the chooser; a null or empty list opens the
                    // add screen in mode 2.
                    if (baseResult.getData().getAddressList() != null && baseResult.getData().getAddressList().size() > 0){
                        // 存在地址，跳转到选择地址列表
                        intent.setClass(mContext,IntegralChooseAddressActivity.class);
                        // The current address id is passed so the chooser receives it; an empty
                        // string is sent when none is chosen.
                        if (addressInfo != null && !"".equals(addressInfo.getId())){
                            intent.putExtra("addressId",addressInfo.getId());
                        }else {
                            intent.putExtra("addressId","");
                        }
                        startActivityForResult(intent,1);
                    }else {
                        // 不存在地址，跳转到添加地址界面
                        intent.setClass(mContext, IntegralAddUpdateAddressActivity.class);
                        intent.putExtra("type",2);
                        startActivityForResult(intent,2);
                    }
                }else {
                    showToast(baseResult.getMsg());
                }
                // The progress indicator is dismissed for both message-code branches and in
                // onFailed.
                dismiss();
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-getAddressList");
            }
        });
    }

    /**
     * 生成订单
     */
    private void saveOrder(){
        showProgress();
        // Only type "2" keeps the mobile from the Intent; the field itself is cleared, so later
        // submits from this screen also send an empty mobile.
        if (!"2".equals(commodityInfo.getType())){
            mobile = "";
        }
        // The quantity is sent as a string, and addressInfo must be non-null here, which onClick
        // guarantees before calling this method.
        IntegralCommodity.getInstance().saveOrder(this, addressInfo.getId(), commodityInfo.getId(), String.valueOf(buyNum), timeStamp, mobile, new RequestResultListener() {
            @Override
            public void onSuccess(String successBody) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<IntegralOrderDetailBean> baseResult = gson.fromJson(successBody,
                        new TypeToken<BaseResult<IntegralOrderDetailBean>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())){
                    // If the response has no orderGift, the screen stays open and nothing further
                    // is shown.
                    if (baseResult.getData().getOrderGift() != null){
                        showToast("下单成功");
                        // The new order's id is handed to the detail screen, and this screen is
                        // closed so it cannot be submitted again.
                        startActivity(new Intent(mContext,IntegralOrderDetailActivity.class).putExtra("orderId",baseResult.getData().getOrderGift().getId()));
                        finish();
                    }
                }else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-saveOrder");
            }
        });
    }

    /**
     * 设置收货地址界面信息
     * @param integralAddressBean 地址信息对象
     */
    private void setAddressInfo(IntegralAddressBean integralAddressBean){
        // The filled panel is shown only for a non-null address with a non-empty id; otherwise the
        // "choose address" row is shown.
        if (integralAddressBean != null && !"".equals(integralAddressBean.getId())){
            viewBinding.rlNoChooseAddress.setVisibility(View.GONE);
            viewBinding.rlAlreadyChooseAddress.setVisibility(View.VISIBLE);

            viewBinding.tvConsignee.setText(integralAddressBean.getName());
            viewBinding.tvPhone.setText(integralAddressBean.getMobile());
            // The address parts are joined with no separators, in province, city, county, detail
            // order.
            viewBinding.tvAddress.setText(integralAddressBean.getProvince() + integralAddressBean.getCity() + integralAddressBean.getCounty() + integralAddressBean.getDetail());
        }else {
            viewBinding.rlNoChooseAddress.setVisibility(View.VISIBLE);
            viewBinding.rlAlreadyChooseAddress.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getTitleType() {
        // Fixed title-bar type value passed to the base class.
        return 2;
    }
}
