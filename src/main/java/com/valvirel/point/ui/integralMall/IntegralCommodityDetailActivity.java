/*
 * Shows one points-mall gift, loaded by the id passed in the intent, and lets the user go on to
 * exchange it. afterChildViews reads that id and sets up a three-column grid of recharge amount
 * cards. It then calls getPageInfo, which fetches the gift detail, parses the JSON reply into
 * commodityDetailBean and fills the banner, prices, dates, texts and the card grid. Picking a card
 * in chooseBill swaps the id and reloads the whole page. The exchange button reads
 * commodityDetailBean, so it does nothing until a load has succeeded. For type "2" gifts the phone
 * number must also be valid before the order confirmation screen opens.
 */
package com.valvirel.point.ui.integralMall;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityIntegralCommodityDetailBinding;
import com.valvirel.point.loader.GlideImageLoader_centerCrop;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralCommodity;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.tools.VerificationParameters;
import com.valvirel.point.ui.integralMall.adapter.ChooseTelephoneBillAdapter;
import com.valvirel.point.ui.integralMall.bean.CommodityDetailBean;
import com.valvirel.point.ui.integralMall.bean.Gift;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城-商品的详情界面
 */
public class IntegralCommodityDetailActivity extends BaseTitleBindActivity<ActivityIntegralCommodityDetailBinding> implements ChooseTelephoneBillAdapter.ClickChoose {

    /**
     * This activity is passed to the adapter as its ClickChoose listener, so a tap on a card comes
     * back through chooseBill.
     */
    private ChooseTelephoneBillAdapter adapter;
    /**
     * Stays null until the first reply with the expected message code arrives. After that each
     * such reply replaces it, and onClick reads whatever it holds.
     */
    private CommodityDetailBean commodityDetailBean;
    //礼品id
    private String id = "";

    @Override
    protected ActivityIntegralCommodityDetailBinding getChildBindView() {
        return ActivityIntegralCommodityDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("商品详情");
        viewBinding.btExchangeNow.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // This starts as the intent's "id" extra. chooseBill later overwrites it with the chosen
        // card's id.
        id = getIntent().getStringExtra("id");
        //话费充值
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        viewBinding.rclRechargeList.setLayoutManager(layoutManager);
        adapter = new ChooseTelephoneBillAdapter(this, this);
        viewBinding.rclRechargeList.setAdapter(adapter);
        // The first load must come after the adapter exists, because the success handler calls
        // adapter.setChooseId and setListData.
        getPageInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (viewBinding.btExchangeNow.equals(v)) {
            if (commodityDetailBean == null) {
                return;
            }
            // Only type "2" gifts check the phone number. Other types pass on whatever edPhone
            // holds, which may be empty because the field is only filled for type 2.
            if ("2".equals(commodityDetailBean.getGift().getType())) {
                //充值话费，进行手机号判断
                if (!VerificationParameters.getInstance().isPhone(viewBinding.edPhone.getText().toString())) {
                    showToast("请填写正确的手机号码");
                    return;
                }
            }
            Intent intent = new Intent(this, IntegralOrderConfirmActivity.class);
            Bundle bundle = new Bundle();
            // The gift travels as a Serializable inside a nested Bundle under "info", so the
            // receiver must first get that bundle and then read "commodityInfo" from it.
            bundle.putSerializable("commodityInfo", commodityDetailBean.getGift());
            intent.putExtra("info", bundle);
            intent.putExtra("currentPoints", commodityDetailBean.getCurrentPoints());
            intent.putExtra("mobile", viewBinding.edPhone.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * 选择金额
     */
    @Override
    public void chooseBill(Gift gift) {
        // The detail is reloaded for the chosen card's id, so the images, prices and card list all
        // come from the new reply.
        id = gift.getId();
        getPageInfo();
    }

    /**
     * 获取界面信息
     */
    public void getPageInfo() {
        // Both callbacks below dismiss this progress indicator.
        showProgress();
        IntegralCommodity.getInstance().getGiftDetail(this, id, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                BaseResult<CommodityDetailBean> baseResult = new Gson().fromJson(result,
                        new TypeToken<BaseResult<CommodityDetailBean>>() {
                        }.getType());
                // Data is only applied when the message code equals "000000". Any other code shows
                // the server message and leaves the earlier views and commodityDetailBean as they
                // were.
                if ("000000".equals(baseResult.getMsgCode())) {
                    commodityDetailBean = baseResult.getData();
                    Gift gift = baseResult.getData().getGift();
                    ArrayList<Gift> giftCardList = baseResult.getData().getCardList();
                    if (gift != null) {
                        List<String> images = new ArrayList<>();
                        // The image field can hold several paths joined by "|". Empty pieces are
                        // skipped, so "a.jpg|b.jpg|" yields two URLs. Every path is turned into a
                        // full URL by UrlSplicingTool.
                        if (gift.getImage().contains("|")) {
                            for (String img : gift.getImage().split("\\|")) {
                                if (!"".equals(img)) {
                                    images.add(UrlSplicingTool.getInstance().splicingImageUrl(img));
                                }
                            }
                        } else {
                            images.add(UrlSplicingTool.getInstance().splicingImageUrl(gift.getImage()));
                        }
                        initBanner(images);

                        // The special badge shows only when the old price is strictly higher than
                        // the current price.
                        viewBinding.ivSpecialLogo.setVisibility(gift.getOldPrice() > gift.getPrice() ? View.VISIBLE : View.GONE);
                        // %.0f rounds the price to a whole number, so 99.6 is shown as "100积分".
                        viewBinding.tvIntegralNum.setText(String.format("%.0f积分", gift.getPrice()));
                        if (gift.getOldPrice() == 0) {
                            //当原价为0时，不显示
                            viewBinding.tvPrice.setText("");
                        } else {
                            viewBinding.tvPrice.setText(String.format("%.0f积分", gift.getOldPrice()));
                            // The strike flag is set or cleared explicitly because the same
                            // TextView is reused when a card choice reloads the page. A strike
                            // left over from an earlier gift would otherwise remain.
                            if (gift.getPrice() < gift.getOldPrice()) {
                                //加上删除线
                                viewBinding.tvPrice.setPaintFlags(viewBinding.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                //去掉删除线
                                viewBinding.tvPrice.setPaintFlags(viewBinding.tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                            }
                        }

                        viewBinding.tvSellNum.setText(String.format("已兑:%d件", gift.getCount()));
                        viewBinding.tvCommodityName.setText(gift.getName());
                        // Only an exactly empty string hides the validity line. Any other value is
                        // shown with its label.
                        if ("".equals(gift.getValidDate())) {
                            viewBinding.tvValidDate.setVisibility(View.GONE);
                        } else {
                            viewBinding.tvValidDate.setVisibility(View.VISIBLE);
                            viewBinding.tvValidDate.setText(String.format("有效期至：%s", gift.getValidDate()));
                        }
                        if ("".equals(gift.getActivityEndDate())) {
                            viewBinding.tvEndDate.setVisibility(View.GONE);
                        } else {
                            viewBinding.tvEndDate.setVisibility(View.VISIBLE);
                            viewBinding.tvEndDate.setText(String.format("活动截止：%s", gift.getActivityEndDate()));
                        }
                        viewBinding.tvCommodityDetails.setText(gift.getContent());
                        viewBinding.tvExchangeRules.setText(gift.getDescription());

                        //type为2时为话费充值，显示手机号和充值金额
                        if ("2".equals(gift.getType()) && giftCardList != null && giftCardList.size() > 0) {
                            viewBinding.llPhoneModule.setVisibility(View.VISIBLE);
                            viewBinding.rclRechargeList.setVisibility(View.VISIBLE);
                            //电话默认当前登录用户的
                            viewBinding.edPhone.setText(Global.getPhone());
                            // The adapter gets the id that was just loaded, so it can mark the
                            // matching card as chosen.
                            adapter.setChooseId(id);
                            adapter.setListData(giftCardList);
                        } else {
                            viewBinding.llPhoneModule.setVisibility(View.GONE);
                            viewBinding.rclRechargeList.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // After a failure, the earlier page content and commodityDetailBean stay
                // unchanged.
                showToast("error:http-getGiftDetail");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    /**
     * 初始化banner
     */
    private void initBanner(List<String> images) {
        //设置banner样式
        viewBinding.bannerImg.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        viewBinding.bannerImg.setImageLoader(new GlideImageLoader_centerCrop(R.mipmap.no_tire_img_long));
        //设置图片集合
        viewBinding.bannerImg.setImages(images);
        //设置banner动画效果
        viewBinding.bannerImg.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        viewBinding.bannerImg.isAutoPlay(true);
        //设置轮播时间
        viewBinding.bannerImg.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        viewBinding.bannerImg.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        viewBinding.bannerImg.start();
    }
}
