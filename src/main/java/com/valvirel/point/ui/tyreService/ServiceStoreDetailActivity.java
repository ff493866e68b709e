/*
 * Loads one service store's details by the "id" extra and shows them: a photo banner, level badge,
 * brand tags, score, order count, address, navigation distance, service list and one sample
 * comment. Views are bound in initView, then afterView reads the extras, attaches the three
 * adapters and the audio player, and only then fires the request. The request callback fills the
 * shared bean field. Every tap in clickPageView refuses to act until that bean and its point
 * exist. The comment adapter asks this activity to play voice clips, and each clip drives a
 * one-second countdown Timer whose ticks are pushed back into that adapter.
 */
package com.valvirel.point.ui.tyreService;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.TireServiceRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.GlideImageLoader;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.tyreService.adapter.ServiceStoreChildServiceAdapter;
import com.valvirel.point.ui.tyreService.adapter.ServiceStoreCommentAdapter;
import com.valvirel.point.ui.tyreService.adapter.StoreDetailBrandAdapter;
import com.valvirel.point.ui.tyreService.bean.ServiceStoreDetailBean;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;
import com.valvirel.point.wxapi.WxWayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the callback target for the service adapter, the comment adapter (voice playback) and
 * the MP3 stream player, so all three route their events through this one instance.
 */
public class ServiceStoreDetailActivity extends BaseTitleActivity implements ServiceStoreChildServiceAdapter.ChildServiceListen, ServiceStoreCommentAdapter.StoreCommentListen, MP3RadioStreamDelegate {

    @BindView(R.id.banner_store)
    Banner banner_store;
    @BindView(R.id.tv_bannerIndicator)
    TextView tv_bannerIndicator;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.tv_storeName)
    TextView tv_storeName;
    @BindView(R.id.rcl_brand)
    RecyclerView rcl_brand;
    @BindView(R.id.tv_scoreTitle)
    TextView tv_scoreTitle;
    @BindView(R.id.tv_commentScore)
    TextView tv_commentScore;
    @BindView(R.id.tv_orderNumTitle)
    TextView tv_orderNumTitle;
    @BindView(R.id.tv_orderNum)
    TextView tv_orderNum;
    @BindView(R.id.tv_workTime)
    TextView tv_workTime;
    @BindView(R.id.tv_storeAddress)
    TextView tv_storeAddress;
    @BindView(R.id.rcl_serviceList)
    RecyclerView rcl_serviceList;
    @BindView(R.id.v_downBrandLine)
    View v_downBrandLine;
    @BindView(R.id.ll_storeBrand)
    LinearLayout ll_storeBrand;
    @BindView(R.id.tv_brandContent)
    TextView tv_brandContent;
    @BindView(R.id.v_downCarLine)
    View v_downCarLine;
    @BindView(R.id.ll_car)
    LinearLayout ll_car;
    @BindView(R.id.tv_carContent)
    TextView tv_carContent;
    @BindView(R.id.ll_synopsis)
    LinearLayout ll_synopsis;
    @BindView(R.id.tv_synopsisContent)
    TextView tv_synopsisContent;
    @BindView(R.id.iv_storeInfoArrow)
    ImageView iv_storeInfoArrow;
    @BindView(R.id.ll_storeInfoTitle)
    LinearLayout ll_storeInfoTitle;
    @BindView(R.id.tv_navigationDistance)
    TextView tv_navigationDistance;
    @BindView(R.id.rcl_comment)
    RecyclerView rcl_comment;
    @BindView(R.id.tv_commentNum)
    TextView tv_commentNum;
    @BindView(R.id.ll_storeComment)
    LinearLayout ll_storeComment;

    /**
     * Stays null until a response with success code and non-null data arrives, and clickPageView
     * checks it before doing anything.
     */
    private ServiceStoreDetailBean bean;
    private ServiceStoreChildServiceAdapter serviceStoreChildServiceAdapter;//服务列表adapter
    private ServiceStoreCommentAdapter serviceStoreCommentAdapter;//评论adapter

    /**
     * A single player is created in afterView and reused for every clip; playVideo releases it
     * before loading each new url.
     */
    private MP3RadioStreamPlayer player;
    /**
     * The timer and its task are replaced on every playback and cancelled on stop, on new playback
     * and in onDestroy.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Remaining seconds of the current clip, decremented once per tick on the UI thread, never
     * below zero.
     */
    private int surplusTime;

    private StoreDetailBrandAdapter storeDetailBrandAdapter;

    /**
     * Read from the "storeType" extra, otherwise left at 0.
     */
    private int storeType;
    /**
     * Stays an empty string when the intent has no "id" extra; it is then sent as is to the detail
     * request, the comment list and the share path.
     */
    private String pointId = "";
    /**
     * Starts false, so the brand, car and description rows begin collapsed; each tap on the info
     * title flips it.
     */
    private boolean showStoreInfo = false;

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_service_store_detail;
    }

    @Override
    protected int getTitleType() {
        return 4;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must happen here, before afterView and the request callback touch any bound
        // view.
        ButterKnife.bind(this);
        this.setTitleText("门店详情");
        // This right-side title button is the share action handled in onClick under iv_right_bt.
        this.setRightButtonImg(R.mipmap.share_icon_round);
    }

    @Override
    protected void afterView() {
        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            pointId = intent.getStringExtra("id");
        }
        if (intent.hasExtra("storeType")) {
            storeType = intent.getIntExtra("storeType", 0);
        }

        //品牌标签
        AutoLineFeedLayoutManager manager = new AutoLineFeedLayoutManager();
        // Auto-measure lets the RecyclerView size itself to its tag content.
        manager.setAutoMeasureEnabled(true);
        rcl_brand.setLayoutManager(manager);
        storeDetailBrandAdapter = new StoreDetailBrandAdapter(mContext);
        rcl_brand.setAdapter(storeDetailBrandAdapter);

        //服务列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rcl_serviceList.setLayoutManager(layoutManager);
        // Passing this registers the activity as the ChildServiceListen, whose clickServiceName is
        // empty here.
        serviceStoreChildServiceAdapter = new ServiceStoreChildServiceAdapter(mContext, this);
        rcl_serviceList.setAdapter(serviceStoreChildServiceAdapter);

        //评论模块
        LinearLayoutManager commentManager = new LinearLayoutManager(mContext);
        rcl_comment.setLayoutManager(commentManager);
        // Passing this as StoreCommentListen is how the comment adapter reaches playVideo.
        serviceStoreCommentAdapter = new ServiceStoreCommentAdapter(mContext, this);
        rcl_comment.setAdapter(serviceStoreCommentAdapter);

        //语音播放控件
        player = new MP3RadioStreamPlayer();
        // Stop and error callbacks from the player arrive in this class; both wrap their view work
        // in runOnUiThread.
        player.setDelegate(this);

        // The request runs last because its success callback writes into the adapters created just
        // above.
        getPageData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player and cancelling the countdown stops further ticks from posting into
        // the comment adapter after the page is gone.
        player.release();
        if (mTimer != null)
            mTimer.cancel();
        if (mTimerTask != null)
            mTimerTask.cancel();
    }


    @OnClick({R.id.ll_storeComment, R.id.iv_callPhone, R.id.ll_storeNavigation, R.id.ll_storeInfoTitle, R.id.iv_showServiceTip})
    public void clickPageView(View view){
        // All five click targets depend on loaded data, so before a successful response, or after
        // a failed one, a tap only shows a toast.
        if(bean == null || bean.getPoint() == null){
            ToastUtil.makeText(mContext,"请求有误，请稍候再试！");
        }else {
            switch (view.getId()) {
                case R.id.ll_storeInfoTitle:
                    // Flip first, then redraw, so showOrHintStoreInfo sees the new state.
                    showStoreInfo = !showStoreInfo;
                    showOrHintStoreInfo();
                    break;
                case R.id.ll_storeComment://打开评论列表
                    startActivity(new Intent(mContext, StoreEvaluateListActivity.class).putExtra("pointId",pointId));
                    break;
                case R.id.iv_callPhone://拨打电话
                    // The permission flow only starts when ClickUtil.isFastClick returns true.
                    if (ClickUtil.isFastClick()) {
                        // Request code 1 comes back through onRequestPermissionsResult, which
                        // forwards it to MPermissionUtils so this listener fires.
                        MPermissionUtils.requestPermissionsResult(ServiceStoreDetailActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                DialogUtil.showPrivacyProtectionDialog(mContext, new DialogUtil.DialogContentCallBack() {
                                    @Override
                                    public void confirm(String phone) {
                                        // The number typed into the dialog is only checked for
                                        // being non-blank; the number dialled is always the
                                        // store's own mobile.
                                        if (StringUtil.isBlank(phone)) {
                                            ToastUtil.makeText(mContext, "请输入本机号码");
                                        } else {
                                            GeneralUtils.callTel(mContext, bean.getPoint().getMobile());
                                        }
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
                case R.id.ll_storeNavigation:
                    // The map page gets the address without the province, unlike tv_storeAddress,
                    // and the coordinates as strings.
                    startActivity(new Intent(mContext, PointMapActivity.class)
                            .putExtra("name", bean.getPoint().getName())
                            .putExtra("address", bean.getPoint().getCity() + bean.getPoint().getCounty() + bean.getPoint().getDetail())
                            .putExtra("lng", String.valueOf(bean.getPoint().getLng()))
                            .putExtra("lat", String.valueOf(bean.getPoint().getLat())));
                    break;
                case R.id.iv_showServiceTip:
                    // The price notice dialog is built fresh on each tap, and its close icon
                    // dismisses it.
                    View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_point_detail_price_notice, null);
                    ImageView dialog_point_detail_price_notice_close = contentView.findViewById(R.id.dialog_point_detail_price_notice_close);
                    Dialog dialog = new Dialog(this, R.style.image_select_dialog);

                    dialog.setContentView(contentView);
                    dialog_point_detail_price_notice_close.setOnClickListener(view1 -> dialog.dismiss());

                    // The width is set only after show(), once the dialog window exists;
                    // getDimension returns pixels, which are truncated to int.
                    dialog.show();
                    Window win = dialog.getWindow();
                    WindowManager.LayoutParams lp = win.getAttributes();
                    lp.width = (int) getResources().getDimension(R.dimen.dp_270);
                    win.setAttributes(lp);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the title bar buttons, which are outside the ButterKnife click list above.
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_right_bt:
                // The share page path embeds pointId, so an empty id ends the path with
                // "pointId=".
                WxWayUtils.getInstance().shareToWXMini_screenCapture(ServiceStoreDetailActivity.this, "/pages/service_subPackages/pointServiceDetail/pointServiceDetail?pointId=" + pointId, "轮胎点评网");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets the callback registered in the call-phone branch receive the grant or
        // denial.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 接受组件通知
     */
    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        // Only a NoticeEvent tagged "servicePreOrderSuccess" closes this page; other events are
        // ignored.
        if (baseResponse instanceof NoticeEvent) {
            String tag = ((NoticeEvent) baseResponse).getTag();
            switch (tag) {
                case "servicePreOrderSuccess":
                    finish();
                    break;
            }
        }
    }

    /*****************************语音播放控件*******************************/
    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {

    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {

    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        // No cleanup once the activity is finishing; onDestroy releases the player and cancels the
        // timer.
        if (isFinishing()) {
            return;
        }
        // Stops the player if it still reports Playing, ends the countdown and tells the adapter
        // to reset its playing state.
        runOnUiThread(() -> {
            if (player.getState() == MP3RadioStreamPlayer.State.Playing) {
                player.stop();
            }
            if (mTimer != null)
                mTimer.cancel();
            if (mTimerTask != null)
                mTimerTask.cancel();
            serviceStoreCommentAdapter.stopPlayWay();
        });
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        // The error path only shows a toast.
        runOnUiThread(() -> ToastUtil.makeText(mContext, "音频播放失败"));
    }

    @Override
    public void playVideo(String url, int surplusTime) {
        player.release();
        if (mTimer != null)
            mTimer.cancel();
        if (mTimerTask != null)
            mTimerTask.cancel();
        if (!"".equals(url)) {
            player.setUrlString(url);
            try {
                player.play();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.makeText(mContext, "音频播放失败");
                serviceStoreCommentAdapter.stopPlayWay();
                return;
            }

            // A new Timer is needed each time because a cancelled java.util.Timer cannot schedule
            // further tasks.
            mTimer = new Timer();
            this.surplusTime = surplusTime;
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // run() executes on the Timer's background thread, so the adapter update is
                    // posted to the UI thread.
                    runOnUiThread(() -> {
                        if (ServiceStoreDetailActivity.this.surplusTime > 0) {
                            serviceStoreCommentAdapter.updateCountDown(ServiceStoreDetailActivity.this.surplusTime);
                            ServiceStoreDetailActivity.this.surplusTime--;
                        }
                    });
                }
            };
            // The first tick fires immediately, then one every 1000 ms.
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    @Override
    public void clickServiceName(String name) {

    }

    /******************************获取数据*****************************/
    private void getPageData() {
        // The progress dialog is dismissed in both onSuccess and onFailed.
        showProgress();
        TireServiceRequest.getInstance().getPointServiceDetail(mContext, pointId, Global.getLocationLat(), Global.getLocationLng(), new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                // An anonymous TypeToken keeps the generic BaseResult<ServiceStoreDetailBean>
                // type, so Gson builds the bean rather than a map.
                BaseResult<ServiceStoreDetailBean> result = new Gson().fromJson(json, new TypeToken<BaseResult<ServiceStoreDetailBean>>() {
                }.getType());
                // "000000" is the only success code; any other code shows the server message and
                // leaves bean untouched.
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null) {
                        bean = result.getData();
                        if (bean.getPoint() != null) {
                            //轮播
                            ArrayList<String> images = new ArrayList<>();
                            if (!StringUtil.isBlank(bean.getPoint().getShopPhotos())) {
                                // The pipe is escaped because split takes a regex. For example,
                                // "a.jpg||b.jpg" yields "a.jpg", "" and "b.jpg", and the empty
                                // piece is skipped below.
                                String[] shopPhotos = bean.getPoint().getShopPhotos().split("\\|");
                                for (String image : shopPhotos) {
                                    if (!"".equals(image)) {
                                        images.add(UrlSplicingTool.getInstance().splicingImageUrl(image));
                                    }
                                }
                            }
                            if(!StringUtil.isBlank(bean.getPoint().getBossPhoto())){
                                images.add(UrlSplicingTool.getInstance().splicingImageUrl(bean.getPoint().getBossPhoto()));
                            }
                            if(bean.getPoint().getPhotoDescList() != null && bean.getPoint().getPhotoDescList().size() != 0){
                                for (String image : bean.getPoint().getPhotoDescList()) {
                                    if (!"".equals(image)) {
                                        images.add(UrlSplicingTool.getInstance().splicingImageUrl(image));
                                    }
                                }
                            }
                            // With no photos at all, a single empty url keeps the banner at one
                            // page instead of an empty image list.
                            if (images.size() == 0) {
                                images.add("");
                            }
                            initBanner(images);
                            //工作时间
                            if (StringUtil.isNotBlank(bean.getPoint().getTireServiceTime())) {
                                tv_workTime.setText("营业时间:" + bean.getPoint().getTireServiceTime());
                            } else {
                                tv_workTime.setText("营业时间:无");
                            }
                            //门店等级
                            switch (bean.getPoint().getPointLevel()) {
                                case "0":
                                    iv_level.setImageResource(R.mipmap.v1);
                                    break;
                                case "1":
                                    iv_level.setImageResource(R.mipmap.v2);
                                    break;
                                case "2":
                                    iv_level.setImageResource(R.mipmap.v3);
                                    break;
                                case "3":
                                    iv_level.setImageResource(R.mipmap.v4);
                                    break;
                                case "4":
                                    iv_level.setImageResource(R.mipmap.v5);
                                    break;
                                default:
                                    iv_level.setImageResource(R.mipmap.v1);
                                    break;
                            }
                            //门店名称
                            tv_storeName.setText(bean.getPoint().getName());

                            //品牌
                            if (!StringUtil.isBlank(bean.getPoint().getBrand())) {
                                List<String> brandList = new ArrayList<>();
                                String[] brandArr;
                                // The separator is picked by the first match, in the order "、",
                                // then ",", then the full-width comma. Mixed separators are not
                                // split further: "A、B,C" gives the tags "A" and "B,C".
                                if (bean.getPoint().getBrand().contains("、")) {
                                    brandArr = bean.getPoint().getBrand().split("、");
                                } else if (bean.getPoint().getBrand().contains(",")) {
                                    brandArr = bean.getPoint().getBrand().split(",");
                                } else {
                                    brandArr = bean.getPoint().getBrand().split("，");
                                }
                                for (String brand : brandArr) {
                                    if (!"".equals(brand)) {
                                        brandList.add(brand);
                                    }
                                }
                                storeDetailBrandAdapter.setDataList(brandList);
                            }

                            //评分
                            if ("".equals(bean.getPoint().getTotalScore())) {
                                tv_scoreTitle.setText("暂无评价");
                                tv_commentScore.setText("");
                            } else {
                                tv_scoreTitle.setText("综合评价");
                                tv_commentScore.setText(bean.getPoint().getTotalScore());
                            }

                            //订单数量
                            if (bean.getPoint().getAllOrderCount() == 0) {
                                tv_orderNumTitle.setText("暂无订单");
                                tv_orderNum.setText("");
                            } else {
                                tv_orderNumTitle.setText("订单数量");
                                tv_orderNum.setText(String.valueOf(bean.getPoint().getAllOrderCount()));
                            }

                            //门店地址
                            tv_storeAddress.setText(bean.getPoint().getProvince() + bean.getPoint().getCity() + bean.getPoint().getCounty() + bean.getPoint().getDetail());

                            //品牌、车辆、简介
                            if ("".equals(bean.getPoint().getBrand())
                                    && "".equals(bean.getPoint().getRescueCarNumber())
                                    && "".equals(bean.getPoint().getDescription())) {
                                ll_storeInfoTitle.setVisibility(View.GONE);
                            } else {
                                tv_brandContent.setText(bean.getPoint().getBrand());
                                tv_carContent.setText(bean.getPoint().getRescueCarNumber());
                                tv_synopsisContent.setText(bean.getPoint().getDescription());
                            }

                            //导航距离
                            if (!"".equals(bean.getPoint().getNaviDistance())) {
                                // The distance is in metres and is shown in km with two decimals:
                                // "2350" becomes 2.35 and displays as "2.35km".
                                int distance = Integer.parseInt(bean.getPoint().getNaviDistance());
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                tv_navigationDistance.setText(decimalFormat.format(distance / 1000f) + "km");
                            } else {
                                tv_navigationDistance.setText("0km");
                            }
                        }

                        //服务列表
                        if (bean.getNameList() != null) {
                            serviceStoreChildServiceAdapter.setDataList(bean.getNameList());
                        }

                        //评论列表
                        if (bean.getCommentCount() == 0) {
                            ll_storeComment.setVisibility(View.GONE);
                        } else {
                            ll_storeComment.setVisibility(View.VISIBLE);
                            tv_commentNum.setText(String.format("(%d)", bean.getCommentCount()));
                            if (bean.getComment() != null) {
                                List beanList = new ArrayList<>();
                                beanList.add(bean.getComment());
                                serviceStoreCommentAdapter.setDataList(beanList);
                            }
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-getPointServiceDetail");
            }
        });
    }

    /******************************功能方法*****************************/
    private void initBanner(ArrayList<String> images) {
        // The banner's own indicator is off; tv_bannerIndicator is updated by the page change
        // listener below instead.
        banner_store.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner_store.setImageLoader(new GlideImageLoader(R.mipmap.default_point));
        banner_store.setImages(images);
        banner_store.setBannerAnimation(Transformer.DepthPage);
        banner_store.isAutoPlay(true);
        banner_store.setDelayTime(3000);
        // A tap opens the large image viewer at the tapped index, with the same url list.
        banner_store.setOnBannerListener(position -> startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                .putExtra("index", position)
                .putStringArrayListExtra("list", images)));
        banner_store.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are shown from 1: with 3 images, position 0 reads "1/3".
                tv_bannerIndicator.setText(String.format("%d/%d", position + 1, images.size()));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner_store.start();

    }

    /**
     * Expanding shows only the rows whose field is non-empty, and each row keeps its divider.
     * Collapsing hides all three rows and their dividers whatever their content.
     */
    private void showOrHintStoreInfo() {
        if (showStoreInfo) {
            iv_storeInfoArrow.setImageResource(R.mipmap.arrow_up);
            if(bean != null && bean.getPoint() != null){
                if(!"".equals(bean.getPoint().getBrand())){
                    ll_storeBrand.setVisibility(View.VISIBLE);
                    v_downBrandLine.setVisibility(View.VISIBLE);
                }
                if(!"".equals(bean.getPoint().getRescueCarNumber())){
                    ll_car.setVisibility(View.VISIBLE);
                    v_downCarLine.setVisibility(View.VISIBLE);
                }
                if(!"".equals(bean.getPoint().getDescription())){
                    ll_synopsis.setVisibility(View.VISIBLE);
                }
            }
        } else {
            iv_storeInfoArrow.setImageResource(R.mipmap.arrow_down);
            ll_storeBrand.setVisibility(View.GONE);
            v_downBrandLine.setVisibility(View.GONE);
            ll_car.setVisibility(View.GONE);
            v_downCarLine.setVisibility(View.GONE);
            ll_synopsis.setVisibility(View.GONE);
        }
    }

}
