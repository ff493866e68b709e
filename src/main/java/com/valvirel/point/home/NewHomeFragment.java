/*
 * Builds the home screen from one location-based request. After its views exist, the fragment sets
 * up a banner and three grids: special tires, daily quotations and points-mall gifts. It then
 * calls initData, which sends the device's location and parses the response with Gson. From that
 * response it fills the banner, the grids and the cash balance, and it stores cache timestamps in
 * preferences. Pull-to-refresh and the login-success and logout notices each run initData again.
 * Most clicks lead to their screens only when the user is logged in, and to the login flow
 * otherwise. The field jsonData carries the last raw response from initData to the
 * daily-quotations click.
 */
package com.valvirel.point.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.H5ActivitiesPage;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.CheapInfoActivity;
import com.valvirel.point.cheapTire.CheapInfoDetailActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dailyInfo.DailyInfoActivity;
import com.valvirel.point.databinding.FragmentHomeNewBinding;
import com.valvirel.point.home.adapter.HomeDailyQuotationsAdapter;
import com.valvirel.point.home.adapter.HomeSpecialTiresAdapter;
import com.valvirel.point.loader.HomeImageLoader;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.model.common.AppPicture;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.home.DataCacheFlag;
import com.valvirel.point.model.result.home.InitData;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.InitRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.tools.SharePreferenceUtils;
import com.valvirel.point.ui.account.MyAccountActivity;
import com.valvirel.point.ui.integralMall.IntegralCommodityDetailActivity;
import com.valvirel.point.ui.integralMall.IntegralShopActivity;
import com.valvirel.point.ui.integralMall.adapter.IntegralCommodityListAdapter;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.mine.ServicePersonalDataActivity;
import com.valvirel.point.ui.mine.StaffInformationActivity;
import com.valvirel.point.view.team.FleetMembersListActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * onClick is the one click handler for every section view registered in initView, and it tells
 * them apart by comparing against the binding fields. The two adapter callbacks deliver item taps
 * from the tire and gift grids.
 */
public class NewHomeFragment extends BaseBindFragment<FragmentHomeNewBinding> implements OnRefreshListener, HomeSpecialTiresAdapter.CheapTiresClick, IntegralCommodityListAdapter.IntegralCommodityClick {
    /**
     * Replaced by each successful response's picture list and handed to initBanner, so the banner
     * always shows the latest response's pictures.
     */
    private List<AppPicture> bannerImages = new ArrayList<>();
    private HomeSpecialTiresAdapter homeSpecialTiresAdapter;
    private HomeDailyQuotationsAdapter homeDailyQuotationsAdapter;
    private IntegralCommodityListAdapter integralCommodityListAdapter;

    /**
     * Holds the last raw response string from initData, and it is set before parsing, so even a
     * non-success response is stored. It stays empty until the first response arrives and is sent
     * as the "json" extra to DailyInfoActivity.
     */
    private String jsonData = "";

    @Override
    protected FragmentHomeNewBinding getBindView() {
        // Inflated without a parent container, using the fragment's own layout inflater.
        return FragmentHomeNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The fragment itself handles pull-to-refresh and the clicks on all seven section views
        // below.
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.llAddMember.setOnClickListener(this);
        viewBinding.llMineData.setOnClickListener(this);
        viewBinding.llCashWithdrawal.setOnClickListener(this);
        viewBinding.rlMoreCheapTires.setOnClickListener(this);
        viewBinding.rlDailyQuotations.setOnClickListener(this);
        viewBinding.rlIntegralMall.setOnClickListener(this);
        viewBinding.ivMidAdvertisement.setOnClickListener(this);

    }

    @Override
    protected void afterView() {

        //低价胎
        GridLayoutManager CheapTiresGrid = new GridLayoutManager(getActivity(), 3) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Passing this as the CheapTiresClick routes tire item taps to clickSpecialTiresItem.
        homeSpecialTiresAdapter = new HomeSpecialTiresAdapter(getActivity(), this);
        viewBinding.rclCheapTires.setLayoutManager(CheapTiresGrid);
        viewBinding.rclCheapTires.setAdapter(homeSpecialTiresAdapter);

        //每日报价
        GridLayoutManager DailyQuotationsGrid = new GridLayoutManager(getActivity(), 2) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        homeDailyQuotationsAdapter = new HomeDailyQuotationsAdapter(getActivity());
        viewBinding.rclDailyQuotations.setLayoutManager(DailyQuotationsGrid);
        viewBinding.rclDailyQuotations.setAdapter(homeDailyQuotationsAdapter);

        //积分商城
        GridLayoutManager IntegralMallGrid = new GridLayoutManager(getActivity(), 2) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Passing this as the IntegralCommodityClick routes gift item taps to clickItem.
        integralCommodityListAdapter = new IntegralCommodityListAdapter(getActivity(), this);
        viewBinding.rclIntegralMall.setLayoutManager(IntegralMallGrid);
        viewBinding.rclIntegralMall.setAdapter(integralCommodityListAdapter);
        // Must run after the three adapters are created, because onSuccess calls setListData on
        // each of them.
        initData();
    }

    @Override
    public void onClick(View v) {

        if (viewBinding.llAddMember.equals(v)) {
            // The first three entries go ahead only when ClickUtil.isFastClick() returns true; the
            // other entries skip this check.
            if (ClickUtil.isFastClick()) {
                if (Global.getIsLogin()) {
                    startActivity(new Intent(getContext(), FleetMembersListActivity.class));
                } else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
            }
        } else if (viewBinding.llMineData.equals(v)) {
            if (ClickUtil.isFastClick()) {
                if (Global.getIsLogin()) {
                    // A user type other than "4" combined with staff type "0" opens the user's own
                    // data. For example, type "2" with staff "0" goes to
                    // ServicePersonalDataActivity, while type "4" goes to StaffInformationActivity
                    // whatever the staff type.
                    if (!Global.getUserType().equals("4") && "0".equals(Global.getUserStaffType())) {  //查看自己资料
                        startActivity(new Intent(mContext, ServicePersonalDataActivity.class));
                    } else {
                        startActivity(new Intent(mContext, StaffInformationActivity.class));
                    }
                } else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
            }
        } else if (viewBinding.llCashWithdrawal.equals(v)) {
            if (ClickUtil.isFastClick()) {
                if (Global.getIsLogin()) {
                    startActivity(new Intent(getContext(),MyAccountActivity.class));
                } else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
            }

        } else if (viewBinding.rlMoreCheapTires.equals(v)) {
            if (Global.getIsLogin()) {
                Intent intent = new Intent(getContext(), CheapInfoActivity.class);
                startActivity(intent);
            } else {
                LoginUtil.getInstance().jumpToLogin(mContext);
            }
        } else if (viewBinding.rlDailyQuotations.equals(v)) {

            if (Global.getIsLogin()) {
                // Sends the cached raw response, which is the empty string if no request has
                // returned yet.
                startActivity(new Intent(mContext, DailyInfoActivity.class)
                        .putExtra("json", jsonData));
            } else {
                LoginUtil.getInstance().jumpToLogin(mContext);
            }

        } else if (viewBinding.rlIntegralMall.equals(v)) {
            if (Global.getIsLogin()) {
                startActivity(new Intent(mContext, IntegralShopActivity.class));
            } else {
                LoginUtil.getInstance().jumpToLogin(mContext);
            }

        } else if (viewBinding.ivMidAdvertisement.equals(v)) {
            // No login check here; initData shows this advertisement only while the user is logged
            // out.
            startActivity(new Intent(mContext,NodeAffiliateActivity.class));
        }
    }

    @Override
    public void clickSpecialTiresItem(int position) {
        // When logged in, opens the tire detail screen with the tapped item's id; otherwise it
        // starts the login flow.
        if (Global.getIsLogin()) {
            Intent intent = new Intent(getContext(), CheapInfoDetailActivity.class);
            // position indexes the adapter's current list.
            intent.putExtra("id", homeSpecialTiresAdapter.getListData().get(position).getId());
            startActivity(intent);

        } else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickItem(int position) {
        // When logged in, opens the gift detail screen with the tapped item's id as the "id"
        // extra; otherwise it starts the login flow.
        if (Global.getIsLogin()) {
            startActivity(new Intent(mContext, IntegralCommodityDetailActivity.class)
                    .putExtra("id", integralCommodityListAdapter.getListData().get(position).getId()));
        } else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // finishRefresh is called as soon as the request starts, without waiting for its result.
        // MainActivity's load progress is shown during the wait instead.
        initData();
        viewBinding.srlRefresh.finishRefresh();
    }


    @Override
    public void onEventMainThread(BaseResponse event) {
        // The base handling runs first. Only NoticeEvent tags for login success and logout are
        // handled here, and both reload the data so the login-dependent sections match the new
        // state; other events and tags are ignored.
        super.onEventMainThread(event);
        if (event instanceof NoticeEvent) {
            String tag = ((NoticeEvent) event).getTag();
            /** 登录成功 **/
            if ("TAG_LOGIN_SUCCESS".equals(tag)) {
                initData();
                /** 退出登录成功 **/
            } else if ("TAG_LOGIN_EXIT".equals(tag)) {
                initData();
            }
        }
    }

    private void initData() {
        if (Global.getIsLogin()){
            // The mid advertisement is hidden when logged in and shown when logged out, before the
            // request is sent.
            viewBinding.ivMidAdvertisement.setVisibility(View.GONE);
        }else {
            viewBinding.ivMidAdvertisement.setVisibility(View.VISIBLE);
        }

        // The progress shown here is cancelled at the start of both onSuccess and onFailed.
        MainActivity.getInstance().showLoadProgress();
        // Sends the stored location fields from Global (province, city, county, detail, longitude,
        // latitude) along with the request.
        InitRequest.getInstance().getNewBootList(mContext, Global.getLocationProvince(), Global.getLocationCity(),
                Global.getLocationCounty(), Global.getLocationDetail(), Global.getLocationLng(), Global.getLocationLat(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String resultString) {
                        MainActivity.getInstance().cancelLoadProgress();
                        jsonData = resultString;
                        Gson gson = new Gson();

                        BaseResult<InitData> baseResult = gson.fromJson(resultString, new TypeToken<BaseResult<InitData>>() {
                        }.getType());

                        // "000000" marks success; any other code shows the server's message
                        // instead. Either way, the login-dependent section update after this block
                        // still runs.
                        if ("000000".equals(baseResult.getMsgCode())) {

                            if (baseResult.getData() != null) {
                                InitData initData = baseResult.getData();
                                // Every successful response reconfigures and restarts the banner
                                // with the new picture list.
                                bannerImages = initData.getAppPictureList();
                                initBanner(bannerImages);

                                // The returned user is saved only while logged in and only when
                                // the response includes one.
                                if (Global.getIsLogin()) {
                                    if (initData.getUser() != null) {
                                        Global.saveLoginData(initData.getUser());
                                    }
                                }

                                if (initData.getUserAccount() != null) {
                                    // The balance string is parsed as a Float and shown with two
                                    // decimals after the currency sign; for example "12.5" becomes
                                    // "￥12.50".
                                    viewBinding.tvCashNum.setText(String.format("￥%.2f", Float.valueOf(initData.getUserAccount().getBalance())));
                                }

                                // The point message is shown as a toast unless it equals the empty
                                // string.
                                if (!"".equals(initData.getPointMessage())){

                                    CustomToastUtil.showTextToast(mContext,initData.getPointMessage());
                                }

                                // Each of the three sections follows the same rule. A non-null,
                                // non-empty list fills its adapter and shows both its header and
                                // its grid; otherwise both are hidden and the adapter keeps its
                                // earlier data.
                                if (initData.getTireList() != null && initData.getTireList().size() > 0) {
                                    homeSpecialTiresAdapter.setListData(initData.getTireList());
                                    viewBinding.rlMoreCheapTires.setVisibility(View.VISIBLE);
                                    viewBinding.rclCheapTires.setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.rlMoreCheapTires.setVisibility(View.GONE);
                                    viewBinding.rclCheapTires.setVisibility(View.GONE);
                                }
                                if (initData.getDailyInfoList() != null && initData.getDailyInfoList().size() > 0) {
                                    homeDailyQuotationsAdapter.setListData(initData.getDailyInfoList());
                                    viewBinding.rlDailyQuotations.setVisibility(View.VISIBLE);
                                    viewBinding.rclDailyQuotations.setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.rlDailyQuotations.setVisibility(View.GONE);
                                    viewBinding.rclDailyQuotations.setVisibility(View.GONE);
                                }
                                if (initData.getGiftList() != null && initData.getGiftList().size() > 0) {
                                    integralCommodityListAdapter.setListData(initData.getGiftList());
                                    viewBinding.rlIntegralMall.setVisibility(View.VISIBLE);
                                    viewBinding.rclIntegralMall.setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.rlIntegralMall.setVisibility(View.GONE);
                                    viewBinding.rclIntegralMall.setVisibility(View.GONE);
                                }

                                // Each cache flag label maps to one preference key: brand, specs
                                // or city update time. Labels other than these three are ignored,
                                // and a repeated label overwrites the earlier value.
                                if (baseResult.getData().getData_cache_flag() != null) {
                                    List<DataCacheFlag> data_cache_flag = baseResult.getData().getData_cache_flag();
                                    for (DataCacheFlag dataCacheFlag : data_cache_flag) {
                                        switch (dataCacheFlag.getLabel()) {
                                            case "轮胎品牌":
                                                SharePreferenceUtils.getInstance().put(mContext, "brandUpdateTime", dataCacheFlag.getValue());
                                                break;
                                            case "轮胎规格":
                                                SharePreferenceUtils.getInstance().put(mContext, "specsUpdateTime", dataCacheFlag.getValue());

                                                break;
                                            case "中心城市":
                                                SharePreferenceUtils.getInstance().put(mContext, "cityUpdateTime", dataCacheFlag.getValue());
                                                break;
                                        }

                                    }
                                }
                            }
                        } else {
                            showToast(baseResult.getMsg());
                        }

                        // The middle module is shown only when logged in. Inside it, the
                        // add-member entry appears only when Global.getAllianceStore() is "1", and
                        // the data and cash entries are always visible.
                        if (Global.getIsLogin()) {

                            viewBinding.llMidModular.setVisibility(View.VISIBLE);
                            if ("1".equals(Global.getAllianceStore())){
                                viewBinding.llAddMember.setVisibility(View.VISIBLE);
                            }else {
                                viewBinding.llAddMember.setVisibility(View.GONE);
                            }
                            viewBinding.llMineData.setVisibility(View.VISIBLE);
                            viewBinding.llCashWithdrawal.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.llMidModular.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed() {
                        // On failure the progress is cancelled and a timeout toast is shown.
                        // jsonData and all views keep their previous state.
                        MainActivity.getInstance().cancelLoadProgress();
                        showToast("请求超时");
                    }
                });
    }

    /**
     * Called again on every successful response, which resets the banner's images and listener
     * before restarting it.
     */
    private void initBanner(final List<AppPicture> bannerImages) {
        // banner
        viewBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        viewBinding.banner.setImageLoader(new HomeImageLoader(R.mipmap.image_load_error));
        viewBinding.banner.setImages(bannerImages);
        viewBinding.banner.setBannerAnimation(Transformer.DepthPage);
        viewBinding.banner.isAutoPlay(true);
        // Auto-play moves to the next page every 3000 ms.
        viewBinding.banner.setDelayTime(3000);
        viewBinding.banner.setIndicatorGravity(6);
        // A tap on a picture with an empty target does nothing. Otherwise, a logged-in user gets
        // the target opened as the "url" extra of H5ActivitiesPage, and a logged-out user is sent
        // to login. The lookup uses the list passed into this call.
        viewBinding.banner.setOnBannerListener(position -> {
            if (!"".equals(bannerImages.get(position).getTarget())) {
                if (Global.getIsLogin()) {
                    startActivity(new Intent(mContext, H5ActivitiesPage.class)
                            .putExtra("url", bannerImages.get(position).getTarget()));
                } else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
            }

        });
        // Starts the banner only after all of the settings above have been applied.
        viewBinding.banner.start();
    }

}
