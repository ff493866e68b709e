/*
 * Shows an order-confirmation screen for one special-offer item and submits it as an order.
 * afterView reads the SpecialOffer passed in the "order" bundle, fills the shop, product and price
 * views, then asks the server for the default delivery address. Clicks route through
 * clickPageLayout: the address rows open either the address list or the add-address screen for a
 * result, the quantity buttons change buyNum and recompute totals, the contact row gets a masked
 * number and dials it, and the confirm button sends the order. getDefaultAddress and
 * onActivityResult both feed addressInfo through setAddressInfo, and submissionOrder needs both
 * addressInfo and specialOffer to be set.
 */
package com.valvirel.point.cheapTire;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.bean.DefaultAddressBean;
import com.valvirel.point.cheapTire.bean.ReceiveAddressBean;
import com.valvirel.point.cheapTire.bean.RecevieAddressListBean;
import com.valvirel.point.cheapTire.bean.SaveSpecialOfferOrder;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.common.PhoneNoXData;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.CheapTireRequest;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;

public class ConfirmationOfOrdersActivity extends BaseTitleActivity {
    @BindView(R.id.rl_no_choose_address)
    RelativeLayout rl_no_choose_address;//没有选择地址
    @BindView(R.id.rl_already_choose_address)
    RelativeLayout rl_already_choose_address;//已选择地址

    @BindView(R.id.tv_consignee)
    TextView tv_consignee;//收件人
    @BindView(R.id.tv_phone)
    TextView tv_phone;//收件人联系电话
    @BindView(R.id.tv_address)
    TextView tv_address;//收件人详情地址

    @BindView(R.id.iv_img_shop)
    ImageView iv_img_shop;//商家图
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;//商家名字
    @BindView(R.id.iv_commodity_img)
    ImageView iv_commodity_img;//商品图片
    @BindView(R.id.tv_commodity_name)
    TextView tv_commodity_name;//商品名称
    @BindView(R.id.tv_commodity_model)
    TextView tv_commodity_model;//商品型号
    @BindView(R.id.tv_commodity_price)
    TextView tv_commodity_price;//商品价格
    @BindView(R.id.tv_commodity_num)
    TextView tv_commodity_num;//商品数量
    @BindView(R.id.tv_buy_num)
    TextView tv_buy_num;//购买数量
    @BindView(R.id.tv_show_city)
    TextView tv_show_city;//所在地区
    @BindView(R.id.tv_freight_contribution)
    TextView tv_freight_contribution;//是否包邮
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;//共  n  件商品：
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;//实付： ￥


    /**
     * Delivery address used for submission; null or an empty id means none is chosen, which both
     * setAddressInfo and submissionOrder check.
     */
    private ReceiveAddressBean addressInfo;//收件人信息
    private SpecialOffer specialOffer;//商品信息
    /**
     * Quantity to buy; starts at 1, and the reduce button never lets it go below 1.
     */
    private int buyNum = 1;//购买件数
    /**
     * Set once in initView from the current milliseconds and sent with every submission from this
     * screen, so repeated submits carry the same value.
     */
    private String timeStamp;//订单标识
    /**
     * Sent as "0" with each order; nothing in this class changes it.
     */
    private String tireType = "0";

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_confirmation_of_orders;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("确认订单");
        timeStamp = String.valueOf(System.currentTimeMillis());
    }

    @Override
    protected void afterView() {
        // Requires the launching intent to carry a bundle extra "order"; the SpecialOffer is read
        // from its "pageInfo" key.
        Bundle bundle = getIntent().getBundleExtra("order");
        specialOffer = (SpecialOffer) bundle.getSerializable("pageInfo");
        if(specialOffer != null){
            Glide.with(this).load(specialOffer.getUserImage()).error(R.mipmap.shop_logo).into(iv_img_shop);
            tv_shop_name.setText(specialOffer.getUserName());


            // When the photo field holds several images separated by '|', only the first is shown;
            // for example "a.jpg|b.jpg" loads "a.jpg". The pipe is escaped because split takes a
            // regular expression.
            String imgUrl = specialOffer.getPhoto();
            if (specialOffer.getPhoto().contains("|")) {
                imgUrl = specialOffer.getPhoto().split("\\|")[0];
            }
            Glide.with(this).load(imgUrl).error(R.mipmap.default_icon1).into(iv_commodity_img);
            tv_commodity_name.setText(specialOffer.getBrandName());//商品名称
            tv_commodity_model.setText(specialOffer.getStandardName());//商品型号
            tv_commodity_price.setText(String.format("￥%s", specialOffer.getPrice()));//商品价格
            tv_commodity_num.setText("×1");//商品数
            tv_buy_num.setText("1");//购买数量自动显示1
            tv_show_city.setText(specialOffer.getPublishInfoCity());//所在城市
            tv_freight_contribution.setText(specialOffer.getPublishInfoTypeString());//是否包邮
            // The total is price times buyNum in BigDecimal, with trailing zeros stripped and
            // printed without exponent; for example price "12.50" and buyNum 2 give 25.00, shown
            // as "￥25". The pay amount shows the same value.
            tv_all_price.setText(String.format("￥%s", new BigDecimal(specialOffer.getPrice()).multiply(new BigDecimal(buyNum)).stripTrailingZeros().toPlainString()));//共  n  件商品：
            tv_pay_price.setText(String.format("￥%s", new BigDecimal(specialOffer.getPrice()).multiply(new BigDecimal(buyNum)).stripTrailingZeros().toPlainString()));//实付：￥
        }

        // Called even when no offer was passed, so the address section is filled either way.
        getDefaultAddress();
    }

    /**
     * Single handler for the six clickable views wired up in the view binding.
     */
    @OnClick({R.id.rl_no_choose_address, R.id.rl_already_choose_address, R.id.ll_contact_businessmen, R.id.iv_reduce, R.id.iv_add, R.id.bt_sure_order})
    public void clickPageLayout(View view) {
        switch (view.getId()) {
            case R.id.rl_no_choose_address:
            case R.id.rl_already_choose_address:
                // Both address rows, chosen or not, lead to the same lookup; getAddressList
                // decides whether to pick from a list or add a new address.
                getAddressList();
                break;
            case R.id.ll_contact_businessmen://联系商家
                // The permission and dialog flow only starts when the seller's mobile is not
                // blank; a blank number does nothing, and only a missing offer shows a toast.
                if (specialOffer != null) {
                    if (!StringUtil.isBlank(specialOffer.getUserMobile())) {
                        MPermissionUtils.requestPermissionsResult(ConfirmationOfOrdersActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                // After CALL_PHONE is granted, the dialog asks for the user's own
                                // number; with both numbers, getPhoneNoX requests a masked number
                                // and dials it.
                                DialogUtil.showPrivacyProtectionDialog(mContext, phone -> {
                                    if (StringUtil.isBlank(phone)) {
                                        ToastUtil.makeText(mContext, "请输入本机号码");
                                    } else {
                                        getPhoneNoX(phone, specialOffer.getUserMobile());
                                    }
                                });
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.makeText(mContext, "请开启拨打电话权限，否则相关功能将无法使用。");
                            }
                        });
                    }
                } else {
                    Toast.makeText(mContext, "无法获取商家号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_reduce://减少
                // Decrements and recomputes only while buyNum is above 1, keeping the quantity at
                // least 1.
                if (buyNum > 1) {
                    buyNum -= 1;
                    tv_buy_num.setText(String.valueOf(buyNum));//购买数量
                    tv_all_price.setText(String.format("￥%s", new BigDecimal(specialOffer.getPrice()).multiply(new BigDecimal(buyNum)).stripTrailingZeros().toPlainString()));//共  n  件商品：
                    tv_pay_price.setText(String.format("￥%s", new BigDecimal(specialOffer.getPrice()).multiply(new BigDecimal(buyNum)).stripTrailingZeros().toPlainString()));//实付：￥
                }
                break;
            case R.id.iv_add://增加
                // Without an offer there is no price to multiply, so the add click is ignored.
                if (specialOffer == null) {
                    break;
                }
                buyNum += 1;
                tv_buy_num.setText(String.valueOf(buyNum));//购买数量
                tv_all_price.setText(String.format("￥%s", new BigDecimal(specialOffer.getPrice()).multiply(new BigDecimal(buyNum)).stripTrailingZeros().toPlainString()));//共  n  件商品：
                tv_pay_price.setText(String.format("￥%s", new BigDecimal(specialOffer.getPrice()).multiply(new BigDecimal(buyNum)).stripTrailingZeros().toPlainString()));//实付：￥
                break;
            case R.id.bt_sure_order:
                // The order is submitted only when ClickUtil.isFastClick() returns true; otherwise
                // the click does nothing.
                if (ClickUtil.isFastClick()) {
                    submissionOrder();
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to MPermissionUtils before the default handling; the CALL_PHONE
        // request in clickPageLayout uses request code 1.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Closes the screen for the back icon; other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the address list started in getAddressList. Result 1 brings the chosen
        // ReceiveAddressBean under "backInfo" and "address"; result 2 means no address is left, so
        // the section resets to the empty state.
        if (requestCode == 1) {//修改收件人地址
            if (resultCode == 1) {//选择收件人
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("backInfo");
                    addressInfo = (ReceiveAddressBean) bundle.getSerializable("address");//收件人地址
                    setAddressInfo(addressInfo);
                }
            } else if (resultCode == 2) {//没有收件人，添加收件人
                addressInfo = null;
                setAddressInfo(addressInfo);
            }
        } else if (requestCode == 2) {//选择添加的地址
            if (resultCode == 1) {
                if (data != null) {//添加地址成功后，回传的收件人信息
                    Bundle bundle = data.getBundleExtra("backInfo");
                    addressInfo = (ReceiveAddressBean) bundle.getSerializable("address");
                    setAddressInfo(addressInfo);
                }

            }
        }
    }

    /**
     * 获取电话号码隐私部分
     */
    private void getPhoneNoX(String clientNum, String serverNum) {
        // Progress is shown here and dismissed in both callbacks.
        showProgress();
        CheapTireRequest.getInstance().getPhoneNoX(this, clientNum, serverNum, new RequestResultListener() {
            @Override
            public void onSuccess(String resultInfo) {
                BaseResult result = new Gson().fromJson(resultInfo, new TypeToken<BaseResult<PhoneNoXData>>() {
                }.getType());
                // Only msg code "000000" counts as success; a null masked number on success does
                // nothing, and other codes show the server message.
                if (result.getMsgCode().equals("000000")) {
                    if (((PhoneNoXData) result.getData()).getPhoneNoX() != null) {
                        GeneralUtils.callTel(mContext, ((PhoneNoXData) result.getData()).getPhoneNoX());
                    }
                } else {
                    showErrorWithStatus(result.getMsg());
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
     * 获取用户默认收件地址
     */
    private void getDefaultAddress() {
        // Runs without a progress indicator. On success the address from the response, possibly
        // null, goes to setAddressInfo, which shows the empty state for null.
        SpecialOfferRequest.getInstance().getDefaultAddr(this, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult result = new Gson().fromJson(json, new TypeToken<BaseResult<DefaultAddressBean>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    addressInfo = ((DefaultAddressBean) result.getData()).getAddr();//收件人地址
                    setAddressInfo(addressInfo);
                } else {
                    ToastUtil.makeText(ConfirmationOfOrdersActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(ConfirmationOfOrdersActivity.this, "请求失败");
            }
        });

    }

    /**
     * 提交订单
     */
    public void submissionOrder() {
        // Checks the address first, then the offer; each failure shows a toast and sends nothing.
        if (addressInfo == null || "".equals(addressInfo.getId())) {
            ToastUtil.makeText(this, "请选择收货地址");
            return;
        }

        if (specialOffer == null) {
            ToastUtil.makeText(this, "订单信息有误");
            return;
        }

        showProgress();
        // Sends address id, offer id, quantity as a string, timeStamp and tireType. On success
        // with an order in the response, opens the order detail screen with that order's id and
        // finishes this one.
        SpecialOfferRequest.getInstance().saveSpecialOfferOrder(this, addressInfo.getId(), specialOffer.getId(), String.valueOf(buyNum), timeStamp, tireType, new RequestResultListener() {
            @Override
            public void onSuccess(String resultInfo) {
                // Progress is dismissed before parsing, so it closes whichever branch follows.
                dismiss();
                BaseResult result = new Gson().fromJson(resultInfo, new TypeToken<BaseResult<SaveSpecialOfferOrder>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    if (((SaveSpecialOfferOrder) result.getData()).getSpecialOfferOrder() != null) {
                        Intent intent = new Intent(mContext, SpecialTiresOrderInfoActivity.class);
                        intent.putExtra("orderId", ((SaveSpecialOfferOrder) result.getData()).getSpecialOfferOrder().getId());
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.makeText(mContext, "订单信息有误");
                    }
                } else {
                    ToastUtil.makeText(mContext, result.getMsg());
                }

            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "请求失败");
            }
        });
    }

    /**
     * 获取当前用户收件地址列表
     */
    private void getAddressList() {
        showProgress();
        SpecialOfferRequest.getInstance().getAddrList(this, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult result = new Gson().fromJson(json, new TypeToken<BaseResult<RecevieAddressListBean>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    Intent intent = new Intent();
                    // A non-empty address list opens the chooser with the current address id, or
                    // an empty string when none is set; a null or empty list opens the add screen
                    // with type 2.
                    if (((RecevieAddressListBean) result.getData()).getAddrList() != null && ((RecevieAddressListBean) result.getData()).getAddrList().size() > 0) {//有收件人列表，选择收件人列表
                        intent.setClass(mContext, ChooseAddressListActivity.class);
                        if (addressInfo != null && !"".equals(addressInfo.getId())) {
                            intent.putExtra("addressId", addressInfo.getId());
                        } else {
                            intent.putExtra("addressId", "");
                        }
                        startActivityForResult(intent, 1);
                    } else {//没有收件人列表，添加收件人
                        intent.setClass(mContext, AddUpdateAddressActivity.class);
                        intent.putExtra("type", 2);
                        startActivityForResult(intent, 2);
                    }
                } else {
                    ToastUtil.makeText(mContext, result.getMsg());
                }
                dismiss();
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "请求失败");
            }
        });
    }

    /**
     * 设置用户选择收件人信息
     */
    private void setAddressInfo(ReceiveAddressBean bean) {
        // Shows the chosen row only for a bean with a non-empty id, and the empty row otherwise.
        // The address line joins province, city, county and detail with no separators.
        if (bean != null && !"".equals(bean.getId())) {//有地址信息 ，显示收件人信息
            rl_no_choose_address.setVisibility(View.GONE);
            rl_already_choose_address.setVisibility(View.VISIBLE);
            tv_consignee.setText(bean.getName());
            tv_phone.setText(bean.getMobile());
            tv_address.setText(bean.getProvince() + bean.getCity() + bean.getCounty() + bean.getDetail());
        } else {//没有地址信息 ，没有收件人信息
            rl_no_choose_address.setVisibility(View.VISIBLE);
            rl_already_choose_address.setVisibility(View.GONE);
        }
    }

}
