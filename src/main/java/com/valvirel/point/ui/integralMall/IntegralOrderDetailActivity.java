/*
 * Shows one points-mall order's details, loaded by the id passed in the "orderId" intent extra.
 * afterChildViews reads the id and calls getPageInfo, and pull-to-refresh calls it again. A
 * successful reply is kept in pageData and drawn by initPageInfo. The confirm-receipt button opens
 * a tips dialog whose confirm runs receivingGoods, which reloads the page on success. The contact
 * entry opens a call dialog that asks for CALL_PHONE through MPermissionUtils before dialing. The
 * logistics link reads pageData, so it only opens after a load has succeeded.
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
import com.valvirel.point.databinding.ActivityIntegralOrderDetailBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralCommodity;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.integralMall.bean.IntegralOrderDetailBean;
import com.valvirel.point.ui.integralMall.bean.OrderListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * ClassName: IntegralOrderDetailActivity
 * Describe: 积分订单详情
 */
public class IntegralOrderDetailActivity extends BaseTitleBindActivity<ActivityIntegralOrderDetailBinding> implements OnRefreshListener {

    /**
     * Both dialogs are built once in initChildViews and reused on every tap, so each tap must set
     * their texts and listener again.
     */
    private TipsDialog dialog;
    private CallPhoneDialog callPhoneDialog;

    /**
     * Overwritten in afterChildViews by getStringExtra, which returns null when the intent lacks
     * the extra; getPageInfo and receivingGoods send whatever it holds.
     */
    private String orderId = "";
    /**
     * Holds the data from the last successful load and stays null until then; the logistics check
     * in onClick depends on it.
     */
    private IntegralOrderDetailBean pageData;

    @Override
    protected ActivityIntegralOrderDetailBinding getChildBindView() {
        return ActivityIntegralOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("订单详情");
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.llGoOrderTrack.setOnClickListener(this);
        viewBinding.btReceivingGoods.setOnClickListener(this);
        viewBinding.llContactBusinessmen.setOnClickListener(this);
        viewBinding.tvSee.setOnClickListener(this);

        dialog = new TipsDialog(this);
        callPhoneDialog = new CallPhoneDialog(mContext);
    }

    @Override
    protected void afterChildViews() {
        // The id has to be read before getPageInfo runs, because that request sends orderId.
        orderId = getIntent().getStringExtra("orderId");
        getPageInfo();
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getPageInfo();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (viewBinding.llGoOrderTrack.equals(view)) {
            // no action for the order track entry
        } else if (viewBinding.btReceivingGoods.equals(view)) {

            // The shared dialog gets its title, text and confirm listener again on each tap, and
            // confirming sends this page's orderId to receivingGoods.
            dialog.show();
            dialog.setTitleName("提示");
            dialog.setContentText("您已收到货物？");
            dialog.setListen(() -> {
                receivingGoods();
            });

        } else if (viewBinding.llContactBusinessmen.equals(view)) {

            callPhoneDialog.show();
            callPhoneDialog.setTitleName("客服电话");
            callPhoneDialog.setContentText("400-000-0000");
            callPhoneDialog.setRightButtonText("呼叫");
            // The permission request only starts when the dialog's right button fires, using
            // request code 1. If CALL_PHONE is granted, an ACTION_CALL intent dials the tel: URI
            // directly. If it is denied, a toast asks the user to enable it.
            callPhoneDialog.setListen(() -> MPermissionUtils.requestPermissionsResult(this, 1,
                    new String[]{Manifest.permission.CALL_PHONE}
                    , new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            startActivity(new Intent().setAction(Intent.ACTION_CALL).setData(Uri.parse("tel:4000000000")));
                        }

                        @Override
                        public void onPermissionDenied() {
                            showToast("请开启拨打电话权限，否则相关功能将无法使用。");
                        }
                    }));

        } else if (viewBinding.tvSee.equals(view)) {
            // Opens the logistics page only when the order gift is loaded and its express number,
            // express name and receiver mobile are each not equal to "". The address is passed
            // without a check, and any other case shows a toast.
            if (pageData != null && pageData.getOrderGift() != null && !"".equals(pageData.getOrderGift().getExpressNumber()) && !"".equals(pageData.getOrderGift().getExpressName()) && !"".equals(pageData.getOrderGift().getReceiveMobile()))
                startActivity(new Intent(this, LogisticsInformationActivity.class)
                        .putExtra("expressNumber", pageData.getOrderGift().getExpressNumber())
                        .putExtra("expressName", pageData.getOrderGift().getExpressName())
                        .putExtra("receiverPhone", pageData.getOrderGift().getReceiveMobile())
                        .putExtra("receiverAddress", pageData.getOrderGift().getAddress()));
            else
                showToast("物流信息不完整，需要查询请联系平台。");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to MPermissionUtils so the listener given in the call dialog gets its
        // granted or denied callback.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取页面信息
     */
    private void getPageInfo() {
        // The progress shown here is dismissed in both callbacks. finishRefresh is also called in
        // both, so a pull-to-refresh always stops its animation, whichever way the request ends.
        showProgress();
        IntegralCommodity.getInstance().getOrderDetail(this, orderId, new RequestResultListener() {
            @Override
            public void onSuccess(String resultStr) {
                dismiss();
                viewBinding.srlList.finishRefresh();

                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // IntegralOrderDetailBean for data instead of a plain map.
                BaseResult<IntegralOrderDetailBean> bean = new Gson().fromJson(resultStr, new TypeToken<BaseResult<IntegralOrderDetailBean>>() {
                }.getType());
                // Only msgCode "000000" takes the data path. pageData is set even when data is
                // null, and the view is only redrawn when it is not. Any other code shows the
                // server's msg.
                if ("000000".equals(bean.getMsgCode())) {
                    pageData = bean.getData();
                    if (bean.getData() != null) {
                        initPageInfo(bean.getData());
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                viewBinding.srlList.finishRefresh();
                showToast("error:http-getOrderDetail");
            }
        });
    }

    /**
     * 确认订单
     */
    public void receivingGoods() {
        // On success, onRefresh reloads the details so the status texts and the confirm button
        // match the new order state. No refresh animation is started here, so neither callback
        // finishes one.
        showProgress();
        IntegralCommodity.getInstance().ensureOrder(this, orderId, new RequestResultListener() {
            @Override
            public void onSuccess(String resultStr) {
                dismiss();
                BaseResult<Object> bean = new Gson().fromJson(resultStr, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(bean.getMsgCode())) {
                    showToast("操作成功");
                    onRefresh(viewBinding.srlList);
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-ensureOrder");
            }
        });
    }

    private void initPageInfo(IntegralOrderDetailBean bean) {
        // Set before the order-gift null check, so the status text updates even when the order
        // gift is missing.
        viewBinding.tvStatusTip.setText(bean.getStatusDesc());
        OrderListBean data = bean.getOrderGift();
        if (bean.getOrderGift() != null) {

            viewBinding.tvTopStatus.setText(data.getStatusString());

            viewBinding.tvConsignee.setText(data.getReceiveName());
            viewBinding.tvPhone.setText(data.getReceiveMobile());
            viewBinding.tvAddress.setText(data.getAddress());

            // use the first non-empty image when several are joined with "|"
            String imageUrl = "";
            // Picks the first non-empty part of a "|"-joined list; the regex needs "\\|" because a
            // bare | means alternation. For example, "|a.png|b.png" splits to "", "a.png", "b.png"
            // and a.png is used. If every part is empty, imageUrl stays "" and Glide falls back to
            // the error image. A value without "|" is used whole.
            if (data.getGiftImage().contains("|")) {
                for (String str : data.getGiftImage().split("\\|")) {
                    if (!"".equals(str)) {
                        imageUrl = UrlSplicingTool.getInstance().splicingImageUrl(str);
                        break;
                    }
                }
            } else {
                imageUrl = UrlSplicingTool.getInstance().splicingImageUrl(data.getGiftImage());
            }
            Glide.with(mContext).load(imageUrl).error(R.mipmap.image_load_error).into(viewBinding.ivCommodityImg);
            viewBinding.tvCommodityName.setText(data.getGiftName());
            // toPlainString keeps the points from printing in scientific notation; a BigDecimal of
            // 1E+2 shows as "100积分".
            viewBinding.tvCommodityIntegral.setText(String.format("%s积分", data.getPrice().toPlainString()));
            viewBinding.tvCommodityNum.setText(String.format("数量 %d", data.getCount()));
            viewBinding.tvCommodityNum2.setText(String.format("×%d", data.getCount()));
            viewBinding.tvTotalIntegral.setText(String.format("%s积分", data.getTotalPrice().toPlainString()));
            viewBinding.tvOrderNum.setText(data.getNumber());
            // Name and number joined by a space; if both are empty the text is a single space, but
            // that row is hidden below in that case.
            viewBinding.tvFreightAscription.setText(String.format("%s %s", data.getExpressName(), data.getExpressNumber()));
            viewBinding.tvCreateTime.setText(data.getCreateDate());

            // Status "1" hides the status tip and shows the confirm-receipt button; every other
            // status does the reverse.
            if ("1".equals(data.getStatus())) {
                viewBinding.tvStatusTip.setVisibility(View.GONE);
                viewBinding.btReceivingGoods.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvStatusTip.setVisibility(View.VISIBLE);
                viewBinding.btReceivingGoods.setVisibility(View.GONE);
            }

            // Gift types "2" and "3" hide the address, delivery method, freight row and status
            // arrow. Other types show address and delivery method. With status "0" they also hide
            // the freight row and arrow. Otherwise the arrow shows, and the freight row shows
            // unless both express name and number equal "".
            if ("2".equals(data.getGiftType()) || "3".equals(data.getGiftType())) {
                viewBinding.rlAlreadyChooseAddress.setVisibility(View.GONE);
                viewBinding.llSendWay.setVisibility(View.GONE);
                viewBinding.llFreightAssignment.setVisibility(View.GONE);
                viewBinding.ivStatusArrow.setVisibility(View.GONE);
            } else {
                viewBinding.rlAlreadyChooseAddress.setVisibility(View.VISIBLE);
                viewBinding.llSendWay.setVisibility(View.VISIBLE);
                if ("0".equals(data.getStatus())) {
                    viewBinding.llFreightAssignment.setVisibility(View.GONE);
                    viewBinding.ivStatusArrow.setVisibility(View.GONE);
                } else {
                    if ("".equals(data.getExpressName()) && "".equals(data.getExpressNumber())) {
                        viewBinding.llFreightAssignment.setVisibility(View.GONE);
                    } else {
                        viewBinding.llFreightAssignment.setVisibility(View.VISIBLE);
                    }
                    viewBinding.ivStatusArrow.setVisibility(View.VISIBLE);
                }
            }

        }

    }

}
