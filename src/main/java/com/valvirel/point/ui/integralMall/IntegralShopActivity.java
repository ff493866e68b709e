/*
 * Runs the points-mall screen: a two-column grid of gifts with pull-to-refresh and paged loading,
 * a point count, a picture banner, a rolling list of exchange orders and a category filter popup.
 * Two requests feed it. getGiftList fills the grid using the shared pageNo, type and exchange
 * fields, and getScreenType fills the point count, banner, order list and popup categories. The
 * category choice, the can-exchange toggle and pull-to-refresh all go through onRefresh, which
 * resets pageNo to 1 before reloading both parts. The grid adapter is built in afterChildViews,
 * which also starts the first list load, and getScreenType runs again on every onResume.
 */
package com.valvirel.point.ui.integralMall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.valvirel.point.H5ActivitiesPage;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityIntegralShopBinding;
import com.valvirel.point.databinding.ItemIntegralExchangeOrderBinding;
import com.valvirel.point.loader.IntegralShopLoader;
import com.valvirel.point.model.common.AppPicture;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralCommodity;
import com.valvirel.point.ui.integralMall.adapter.IntegralCommodityListAdapter;
import com.valvirel.point.ui.integralMall.bean.ExchangeOrderBean;
import com.valvirel.point.ui.integralMall.bean.GiftListBean;
import com.valvirel.point.ui.integralMall.bean.IntegralCommodityType;
import com.valvirel.point.ui.integralMall.dialog.ChooseCommodityTypePopupWindow;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.other.adapter.RollingTextAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class IntegralShopActivity extends BaseTitleBindActivity<ActivityIntegralShopBinding> implements OnRefreshListener, OnLoadMoreListener, IntegralCommodityListAdapter.IntegralCommodityClick, ChooseCommodityTypePopupWindow.ChooseCategory{
    // 创建适配器
    private IntegralCommodityListAdapter commodityListAdapter;
    /**
     * Created once in initChildViews with this activity as its ChooseCategory callback; its
     * category list is only filled later, when getScreenType gets a non-empty type list.
     */
    private ChooseCommodityTypePopupWindow chooseCommodityTypePopupWindow;

    // 列表参数
    private int pageNo = 1;
    /**
     * pageNo is the page that getGiftList will request next; onLoadMore raises it before the call
     * and the failure paths lower it again.
     */
    private String pageSize = "10";
    /**
     * type holds the value of the last category picked in the popup; it stays empty until a choice
     * is made.
     */
    private String type = "";
    /**
     * exchange is "1" while the can-exchange checkbox is ticked and empty otherwise; getGiftList
     * sends it with every list request and also uses it to pick the empty-list text.
     */
    private String exchange = "";

    @Override
    protected ActivityIntegralShopBinding getChildBindView() {
        return ActivityIntegralShopBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("积分商城");

        // This activity is the listener for refresh, load-more and the four header click areas;
        // they are all handled in onRefresh, onLoadMore and onClick below.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
        viewBinding.llMyIntegral.setOnClickListener(this);
        viewBinding.llMyOrder.setOnClickListener(this);
        viewBinding.llCanExchange.setOnClickListener(this);
        viewBinding.llScreen.setOnClickListener(this);

        // 添加筛选器
        chooseCommodityTypePopupWindow = new ChooseCommodityTypePopupWindow(this, this);

        // 加载红点图片
        Glide.with(mContext).load(R.mipmap.icon_msg_red).into(viewBinding.ivMsgRed);
    }

    @Override
    protected void afterChildViews() {
        // 设置列表样式，创建适配器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Two columns, so a full page of 10 gifts fills five rows.
        viewBinding.rclList.setLayoutManager(layoutManager);
        commodityListAdapter = new IntegralCommodityListAdapter(this,this);
        viewBinding.rclList.setAdapter(commodityListAdapter);

        // 首次加载数据
        getGiftList(1);
    }

    @Override
    protected void onResume() {
        // The point count and banner can change while another screen is open, so they are fetched
        // again each time the screen comes back; the gift list is not reloaded here.
        super.onResume();
        // 获取积分、轮播图、订单和分类信息
        getScreenType();
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first, then the header areas are matched by view identity.
        super.onClick(v);
        if(viewBinding.llMyIntegral.equals(v)){
            // 我的积分
            startActivity(new Intent(this, MyIntegralActivity.class));
        } else if(viewBinding.llMyOrder.equals(v)){
            // 我的订单
            startActivity(new Intent(this, IntegralOrderListActivity.class));
        } else if(viewBinding.llCanExchange.equals(v)){
            // The checkbox and the exchange field are flipped together so the label on screen
            // always matches the filter that gets sent.
            if(viewBinding.cbCanExchange.isChecked()){
                viewBinding.cbCanExchange.setChecked(false);

                exchange = "";
            } else {
                viewBinding.cbCanExchange.setChecked(true);

                exchange = "1";
            }

            // Changing the filter restarts from page 1 so old pages from the other filter are
            // replaced rather than appended.
            onRefresh(viewBinding.srlList);
        } else if(viewBinding.llScreen.equals(v)){
            // Shown centred over the whole window, with no offset from the tapped view.
            chooseCommodityTypePopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request because getGiftList reads pageNo; for example, after pages 1
        // and 2 are loaded this asks for page 3.
        pageNo++;
        getGiftList(2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request; otherwise a refresh after paging would ask for the last page
        // reached instead of page 1.
        pageNo = 1;
        getGiftList(1);

        // A pull-to-refresh also reloads the point count, banner, order list and categories.
        getScreenType();
    }

    @Override
    public void clickItem(int position) {
        // 跳转到详情
        startActivity(new Intent(this, IntegralCommodityDetailActivity.class).putExtra("id", commodityListAdapter.getListData().get(position).getId()));
    }

    @Override
    public void clickAdapterChoose(IntegralCommodityType data) {
        // The popup is closed before the reload starts, so the progress indicator is not hidden
        // behind it.
        chooseCommodityTypePopupWindow.dismiss();

        type = data.getValue();
        // The filter label shows the chosen category's label, while its value is what gets sent to
        // the server.
        viewBinding.tvScreen.setText(data.getLabel());

        // 刷新数据
        onRefresh(viewBinding.srlList);
    }

    // 加载礼品列表，loadType为1时刷新，否则加载更多
    private void getGiftList(int loadType) {
        // Mode 1 replaces the adapter list; any other mode appends to it. The filter sent is the
        // type field.
        showProgress();
        // pageNo and pageSize are sent as strings; pageSize stays "10" for every page.
        IntegralCommodity.getInstance().getGiftList(this, String.valueOf(pageNo), pageSize, this.type, exchange,new RequestResultListener() {
            @Override
            public void onSuccess(String str) {
                dismiss();
                // The response is parsed with a TypeToken so the generic GiftListBean payload
                // keeps its type.
                BaseResult<GiftListBean> result = new Gson().fromJson(str, new TypeToken<BaseResult<GiftListBean>>(){}.getType());
                // "000000" is the only message code treated as success; any other code shows the
                // server's message.
                if ("000000".equals(result.getMsgCode())){
                    // An empty or missing list still counts as success: a refresh then clears the
                    // grid, while a load-more leaves what is already shown.
                    if (result.getData().getGiftList() != null && result.getData().getGiftList().size() > 0){
                        if (loadType == 1){
                            commodityListAdapter.setListData(result.getData().getGiftList());
                        } else {
                            commodityListAdapter.addListData(result.getData().getGiftList());
                        }
                    } else {
                        if (loadType == 1) {
                            commodityListAdapter.setListData(new ArrayList<>());
                        }
                    }

                    // The empty view is decided from the adapter after the update, not from this
                    // response, so an empty later page does not hide items that are already
                    // listed.
                    if (commodityListAdapter.getItemCount() == 0) {
                        viewBinding.llNoData.setVisibility(View.VISIBLE);

                        // The empty message depends on the can-exchange filter, so the user sees
                        // why nothing matched.
                        if("1".equals(exchange)){
                            viewBinding.tvNoDataText.setText("当前积分没有可兑换的商品哦~");
                        } else {
                            viewBinding.tvNoDataText.setText("暂无上架商品");
                        }
                    } else {
                        viewBinding.llNoData.setVisibility(View.GONE);
                    }
                } else {
                    showToast(result.getMsg());
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again; for example, pageNo goes 3 to 4, the call fails, and it is back
                    // at 3.
                    if (loadType != 1) pageNo--;
                }

                // The matching finish call stops the right spinner; without it the refresh or
                // load-more indicator would keep spinning.
                if (loadType == 1){
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-getGiftList");
                // Network failure rolls back the page number exactly as a server error does.
                if (loadType != 1) pageNo--;
                if (loadType == 1){
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
            }
        });
    }

    private void getScreenType(){
        // 获取标签
        IntegralCommodity.getInstance().getHomeInfo(this, new RequestResultListener() {
            @Override
            public void onSuccess(String str) {
                // The header data is parsed into the same GiftListBean type that the gift list
                // uses.
                BaseResult<GiftListBean> result = new Gson().fromJson(str, new TypeToken<BaseResult<GiftListBean>>(){}.getType());
                if ("000000".equals(result.getMsgCode())){
                    if (result.getData() != null){
                        // 我的积分数量
                        viewBinding.tvMyIntegralNum.setText(String.format("(%d分)", result.getData().getCurrentPoints()));

                        // 轮播图
                        if (result.getData().getAppPictureList() != null) {
                            // The banner is hidden when the picture list is null or empty, and
                            // shown and rebuilt only when there is at least one picture.
                            if (result.getData().getAppPictureList().size() > 0) {
                                viewBinding.banner.setVisibility(View.VISIBLE);
                                initBanner(result.getData().getAppPictureList());
                            } else {
                                viewBinding.banner.setVisibility(View.GONE);
                            }
                        } else {
                            viewBinding.banner.setVisibility(View.GONE);
                        }

                        // 展示订单
                        if (result.getData().getOrderGiftList() != null) {
                            // The order strip follows the same rule: hidden unless there is at
                            // least one order.
                            if (result.getData().getOrderGiftList().size() > 0) {
                                viewBinding.llOrderModel.setVisibility(View.VISIBLE);
                                initOrderRotation(result.getData().getOrderGiftList());
                            } else {
                                viewBinding.llOrderModel.setVisibility(View.GONE);
                            }
                        } else {
                            viewBinding.llOrderModel.setVisibility(View.GONE);
                        }

                        // When no types come back, the popup keeps whatever list it was given
                        // before.
                        if(result.getData().getPrd_gift_type() != null && result.getData().getPrd_gift_type().size() > 0){
                            ArrayList<IntegralCommodityType> typeList = new ArrayList<>();

                            // A first entry that has only a label is put ahead of the server's
                            // types; picking it sets type to this entry's value, which is never
                            // set here.
                            IntegralCommodityType all = new IntegralCommodityType();
                            all.setLabel("全部");
                            typeList.add(all);

                            // 标签信息
                            typeList.addAll(result.getData().getPrd_gift_type());

                            chooseCommodityTypePopupWindow.setTypeList(typeList);
                        }
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("error:http-getGiftList");
            }
        });
    }

    // 初始化轮播图
    private void initBanner(final List<AppPicture> mList){
        // 设置banner样式
        viewBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // 设置图片加载器
        viewBinding.banner.setImageLoader(new IntegralShopLoader(R.mipmap.image_load_error));
        // 设置图片集合
        viewBinding.banner.setImages(mList);
        // 设置banner动画效果
        viewBinding.banner.setBannerAnimation(Transformer.DepthPage);
        // 设置轮播时间
        viewBinding.banner.isAutoPlay(true);
        // Each slide stays for 3000 ms before the next one.
        viewBinding.banner.setDelayTime(3000);
        // 设置指示器位置（当banner模式中有指示器时）
        viewBinding.banner.setIndicatorGravity(6);
        // banner点击事件
        viewBinding.banner.setOnBannerListener(position -> {
            // A picture with an empty target does nothing on tap; otherwise logged-in users open
            // the target in the H5 page and everyone else is sent to login first.
            if(!"".equals(mList.get(position).getTarget())) {
                if (Global.getIsLogin()) {
                    startActivity(new Intent(mContext, H5ActivitiesPage.class).putExtra("url", mList.get(position).getTarget()));
                } else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
            }
        });
        // banner设置方法全部调用完毕时最后调用
        viewBinding.banner.start();
    }

    // 初始化订单信息
    private void initOrderRotation(final List<ExchangeOrderBean> orderList){
        // 设置点击事件
        viewBinding.tvsOrder.setOnItemClickListener(position -> {

        });

        // 设置适配器
        viewBinding.tvsOrder.setAdapter(new RollingTextAdapter() {
            @Override
            public int getCount() {
                // The count comes from the list passed in, so a later getScreenType call with new
                // orders installs a new adapter rather than changing this one.
                return orderList.size();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public View getView(Context mContext, View convertView, final int position) {
                // 获取item对象
                ExchangeOrderBean item = orderList.get(position);
                // 绑定视图
                ItemIntegralExchangeOrderBinding viewBind = ItemIntegralExchangeOrderBinding.inflate(getLayoutInflater(),(ViewGroup) convertView, false);

                // 加载头像
                Glide.with(IntegralShopActivity.this.mContext).load(item.getUserAvatar()).error(R.mipmap.user_head).circleCrop().into(viewBind.ivImgHead);

                // 加载兑换信息
                String msg = TextUtils.htmlEncode(String.valueOf(item.getUserName())) + "<font color='#666666'>已兑换</font>" + "<font color='#D70707'>" + TextUtils.htmlEncode(String.valueOf(item.getGiftName())) + "</font>";
                viewBind.tvShowMsg.setText(Html.fromHtml(msg));

                return viewBind.getRoot();
            }
        });

        // 开始自动轮播
        viewBinding.tvsOrder.startFlipping();
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
