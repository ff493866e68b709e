/*
 * Builds the "mine" tab. When logged in, it fetches the account profile and fills the header,
 * follow and fan counts, points, balance, member badges and a server-driven grid of management
 * tools; when logged out, it hides those sections and shows a login prompt. updatePageData is the
 * single refresh path, called from afterView, pull-to-refresh, becoming visible again and several
 * bus events. Header clicks go through onClick, and grid items report back by title through
 * clickFunctionItem. Four of those titles first store checkType, then pass a GPS and permission
 * check whose granted callback opens the page chosen by checkType. Shop status and signature edits
 * send requests whose success responses update Global and the views.
 */
package com.valvirel.point.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.WebViewActivity;
import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.CheapCenterActivity;
import com.valvirel.point.cheapTire.CheapReviewActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderListActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.dailyInfo.DailyShareActivity;
import com.valvirel.point.databinding.FragmentMyNewBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.dialog.InputEditDialog;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.me.SettingActivity;
import com.valvirel.point.me.resource.ResourceHomeActivity;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Account;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.model.result.sys.UserData;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.request.microservice.TireRecordRequest;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.service.AreaPlanActivity;
import com.valvirel.point.service.event.AreaNavigationEvent;
import com.valvirel.point.tools.AppUtils;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.NaviUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.TextViewUtils;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.account.MyAccountActivity;
import com.valvirel.point.ui.community.FollowListActivity;
import com.valvirel.point.ui.community.bean.UserNewsBean;
import com.valvirel.point.ui.integralMall.GiveIntegralActivity;
import com.valvirel.point.ui.integralMall.IntegralShopActivity;
import com.valvirel.point.ui.integralMall.MyIntegralActivity;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.microservice.MicroserviceHomePageActivity;
import com.valvirel.point.ui.microservice.StaffStoreManageActivity;
import com.valvirel.point.ui.mine.adapter.MyFunctionAdapter;
import com.valvirel.point.ui.mine.bean.FunctionBean;
import com.valvirel.point.ui.mine.bean.MyUserInfo;
import com.valvirel.point.ui.tyreStock.OutWarehouseScanActivity;
import com.valvirel.point.ui.tyreStock.StockManageActivity;
import com.valvirel.point.view.illegal.ViolationInquiryActivity;
import com.valvirel.point.view.team.FleetMembersListActivity;
import com.valvirel.point.view.team.TeamListActivity;
import com.valvirel.point.wheel.SingleEvent;
import com.valvirel.point.wheel.SingleSelectUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新版我的界面
 */
public class NewMyFragment extends BaseBindFragment<FragmentMyNewBinding> implements MyFunctionAdapter.MyFunctionListen, OnRefreshListener {

    /**
     * Created once in afterView and reused for every signature edit; its title, hint, text and
     * listener are set again on each open, so only the latest lambda receives the confirmed text.
     */
    private InputEditDialog inputEditDialog;
    //万能提示框
    private TipsDialog tipsDialog;
    //拨打电话提示框
    private CallPhoneDialog callPhoneDialog;

    //等级，默认是1级
    private String memberLevel = "1";
    //用户身份标识
    private String infoUserType = "";
    /**
     * Kept as a field because it is the only grid whose items come from the server: the account
     * callback refills it, while the other two grids are filled once in afterView.
     */
    private MyFunctionAdapter manageToolAdapter;
    //营业状态列表
    private List<Dict> shopList;
    //定位校验通过后的跳转类型
    private int checkType;
    //用户自己的网点（网点布局）
    private User myPoint;

    @Override
    protected FragmentMyNewBinding getBindView() {
        return FragmentMyNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The fragment itself is the refresh listener, so a pull calls onRefresh and then
        // updatePageData; load-more is turned off because this page has no paging.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setEnableLoadMore(false);
        // Every listener points at this fragment, and onClick tells views apart by equality; a
        // view registered here without a matching branch in onClick does nothing when tapped.
        viewBinding.tvCheckEmpirical.setOnClickListener(this);
        viewBinding.ivSet.setOnClickListener(this);
        viewBinding.rlKService.setOnClickListener(this);
        viewBinding.llIntegral.setOnClickListener(this);
        viewBinding.llBalance.setOnClickListener(this);
        viewBinding.tvNickName.setOnClickListener(this);
        viewBinding.llShopState.setOnClickListener(this);
        viewBinding.llBriefIntroduction.setOnClickListener(this);
        viewBinding.tvFollowTitle.setOnClickListener(this);
        viewBinding.tvFollowNum.setOnClickListener(this);
        viewBinding.tvFansTitle.setOnClickListener(this);
        viewBinding.tvFansNum.setOnClickListener(this);
        viewBinding.ivHead.setOnClickListener(this);
    }

    @Override
    protected void afterView() {
        //营业状态列表
        shopList = new ArrayList<>();
        // The second argument is the value sent to closeShop when that row is chosen, for example
        // "3" for the open-for-business row.
        shopList.add(new Dict("闭店中", "2"));
        shopList.add(new Dict("营业中", "3"));

        //会员专属功能
        List<FunctionBean> exclusiveList = new ArrayList<>();
        // Each title must equal a case label in clickFunctionItem exactly, because the adapter
        // reports taps by title; a title with no case falls through to default and does nothing.
        exclusiveList.add(new FunctionBean("我的动态", R.mipmap.icon_mine_dynamic));
        exclusiveList.add(new FunctionBean("我的话题", R.mipmap.icon_mine_topic));
        exclusiveList.add(new FunctionBean("我的评论", R.mipmap.icon_mine_comment));
        exclusiveList.add(new FunctionBean("我的任务", R.mipmap.icon_mine_task));
        exclusiveList.add(new FunctionBean("回收站", R.mipmap.icon_mine_recycle));
        exclusiveList.add(new FunctionBean("我的资料", R.mipmap.me_data));
        exclusiveList.add(new FunctionBean("积分商城", R.mipmap.icon_integral_shop));
        exclusiveList.add(new FunctionBean("会员中心", R.mipmap.icon_member_center));

        //会员专属功能
        GridLayoutManager exclusiveGridLayoutManager = new GridLayoutManager(mContext, 4);
        viewBinding.rclFunction.setLayoutManager(exclusiveGridLayoutManager);
        MyFunctionAdapter exclusiveFunctionAdapter = new MyFunctionAdapter(mContext, this);
        viewBinding.rclFunction.setAdapter(exclusiveFunctionAdapter);
        //回弹阴影效果去除
        viewBinding.rclFunction.setOverScrollMode(View.OVER_SCROLL_NEVER);
        exclusiveFunctionAdapter.setDataList(exclusiveList);

        //经营管理工具
        GridLayoutManager manageToolGridLayoutManager = new GridLayoutManager(mContext, 4);
        viewBinding.rclManageTool.setLayoutManager(manageToolGridLayoutManager);
        // No data is set here; the grid stays empty until the account response supplies a function
        // list, and the section is hidden if that list is null or empty.
        manageToolAdapter = new MyFunctionAdapter(mContext, this);
        viewBinding.rclManageTool.setAdapter(manageToolAdapter);
        viewBinding.rclManageTool.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //常用工具
        List<FunctionBean> essentialList = new ArrayList<>();
        essentialList.add(new FunctionBean("帮助与反馈", R.mipmap.icon_customer_service_blue));

        GridLayoutManager essentialGridLayoutManager = new GridLayoutManager(mContext, 4);
        viewBinding.rclEssentialTool.setLayoutManager(essentialGridLayoutManager);
        MyFunctionAdapter essentialAdapter = new MyFunctionAdapter(mContext, this);
        viewBinding.rclEssentialTool.setAdapter(essentialAdapter);
        viewBinding.rclEssentialTool.setOverScrollMode(View.OVER_SCROLL_NEVER);
        essentialAdapter.setDataList(essentialList);
        // The dialogs are built before updatePageData runs, so every click path that shows them
        // finds them already created.
        inputEditDialog = new InputEditDialog(mContext);
        tipsDialog = new TipsDialog(mContext);
        callPhoneDialog = new CallPhoneDialog(mContext);

        //初始化页面数据
        updatePageData();
    }

    @Override
    public void onClick(View view) {
        // The experience link opens the same member-center page as the grid item, passing user id,
        // device id, a fixed device type and the current time in milliseconds as query values.
        if (viewBinding.tvCheckEmpirical.equals(view)) {
            //跳转网页
            startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("url", "https://h5.member-portal.example/memberCenter?appUserId=" + Global.getUserId() + "&deviceId=" + AppUtils.getDeviceId(getContext()) + "&deviceType=1&timestamp=" + new Date().getTime()));
        } else if (viewBinding.ivSet.equals(view)) {
            //设置
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (viewBinding.rlKService.equals(view)) {
            //客服中心
            callPhoneDialog.show();
            // Texts and buttons are set right after show() on every tap, and setListen replaces
            // any earlier callback, so repeated taps do not stack listeners.
            callPhoneDialog.setTitleName("客服中心");
            callPhoneDialog.setContentText("工作时间：8:30~21:00");
            callPhoneDialog.setLeftButtonText("取消");
            callPhoneDialog.setRightButtonText("呼叫");
            // The call permission is requested only when the right-hand button is pressed; request
            // code 1 comes back through onRequestPermissionsResult, which hands it to
            // MPermissionUtils.
            callPhoneDialog.setListen(() -> {
                //呼叫
                MPermissionUtils.requestPermissionsResult(this, 1,
                        new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                // ACTION_CALL places the call directly instead of opening the
                                // dialer, which is why CALL_PHONE must be granted first.
                                startActivity(new Intent()
                                        .setAction(Intent.ACTION_CALL)
                                        .setData(Uri.parse("tel:4001234567")));
                            }

                            @Override
                            public void onPermissionDenied() {
                                // On denial only a toast is shown; no call is attempted and the
                                // dialog is not reopened.
                                showToast("请开启拨打电话权限，否则相关功能将无法使用。");
                            }
                        });

            });
        } else if (viewBinding.llIntegral.equals(view)) {
            //积分
            startActivity(new Intent(mContext, MyIntegralActivity.class));
        } else if (viewBinding.llBalance.equals(view)) {
            //余额
            startActivity(new Intent(getContext(), MyAccountActivity.class));
        } else if (viewBinding.tvNickName.equals(view) || viewBinding.ivHead.equals(view)) {
            //人员资料
            if (!Global.getIsLogin()) {
                //跳转登录
                LoginUtil.getInstance().jumpToLogin(mContext);
            } else {
                //个人资料
                if (!Global.getUserType().equals("4") && "0".equals(Global.getUserStaffType())) {
                    // Chosen when the user type is not "4" and the staff type is "0"; any other
                    // pair, such as type "4" or staff type "1", falls to StaffInformationActivity.
                    // The grid's 我的资料 item uses the same test.
                    startActivity(new Intent(mContext, ServicePersonalDataActivity.class));
                } else {
                    startActivity(new Intent(mContext, StaffInformationActivity.class));
                }
            }
        } else if (viewBinding.llShopState.equals(view)) {
            //遮罩底部弹窗选择（营业状态）
            SingleSelectUtil.getInstance().showDialog(mContext, shopList,
                    Global.getShopStatus(), "CHANGE_STORE_STATUS");

        } else if (viewBinding.llBriefIntroduction.equals(view)) {
            //简介
            inputEditDialog.show();
            // The limit of 20 matches the hint text; the dialog is reconfigured on every open
            // because the same instance is shared.
            inputEditDialog.setTitleName("编辑简介");
            inputEditDialog.setEditHint("请编辑您的简介（限20字内）");
            inputEditDialog.setEditMaxChar(20);
            String introduction = "";
            // The current label seeds the edit box: the placeholder becomes an empty string,
            // otherwise the prefix is stripped, so "简介：hello" becomes "hello". replace removes
            // every occurrence of the prefix, not only the first.
            if (!"简介：暂无简介".equals(viewBinding.tvIntroduction.getText().toString())) {
                introduction = viewBinding.tvIntroduction.getText().toString().replace("简介：", "");
            }
            inputEditDialog.setEditText(introduction);
            inputEditDialog.setEditHeight(150);
            inputEditDialog.setEditInputType(InputType.TYPE_CLASS_TEXT);
            // The progress shown here is dismissed in both callbacks of updateUser, so each
            // confirmation needs a finished request before the spinner goes away.
            inputEditDialog.setListen(signature -> {
                //修改个性签名
                showProgress();
                updateUser(signature);
            });
        } else if (viewBinding.tvFollowTitle.equals(view) || viewBinding.tvFollowNum.equals(view)) {
            //关注
            startActivity(new Intent(mContext, FollowListActivity.class).putExtra("id", "").putExtra("type", 0));
        } else if (viewBinding.tvFansTitle.equals(view) || viewBinding.tvFansNum.equals(view)) {
            //粉丝
            startActivity(new Intent(mContext, FollowListActivity.class).putExtra("id", "").putExtra("type", 1));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show and hide do not rerun their view lifecycle, so refreshing
        // here keeps login state and counts current whenever the tab returns.
        if (!hidden) {
            updatePageData();
        }
    }

    /**
     * 处理权限请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Without this forwarding, the listeners given to MPermissionUtils for request codes 1 and
        // 2 would never receive the result.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 点击跳转具体类型的功能
     */
    @Override
    public void clickFunctionItem(String name) {
        // Every grid tap needs a login, including help and feedback; a logged-out user is sent to
        // the login page and nothing else runs.
        if (!Global.getIsLogin()) {
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        // Titles come from the two fixed lists in afterView and from the server's function list,
        // so server titles must use these exact strings to do anything.
        switch (name) {
            case "积分商城":
                //积分商城
                startActivity(new Intent(mContext, IntegralShopActivity.class));
                break;
            case "行情共享":
                //行情共享
                startActivity(new Intent(mContext, DailyShareActivity.class));
                break;
            case "我的动态":
                //我的动态
                startActivity(new Intent(mContext, MineDynamicActivity.class));
                break;
            // Allowed when infoUserType contains "媒" or memberLevel is "2" or "3"; with the
            // default level "1" and no such marker, only the toast appears.
            case "我的话题":
                //我的话题
                //判断是否是媒体人
                if (!infoUserType.contains("媒") && !"2".equals(memberLevel) && !"3".equals(memberLevel)) {
                    //非媒体人
                    CustomToastUtil.showBlueToast(mContext, "该功能仅限媒体人和中高级会员使用");
                } else {
                    startActivity(new Intent(mContext, MineTopicActivity.class));
                }
                break;
            case "我的评论":
                //我的评论
                startActivity(new Intent(mContext, MineCommentActivity.class));
                break;
            case "我的任务":
                //我的任务
                startActivity(new Intent(mContext, MineTaskActivity.class));
                break;
            case "回收站":
                //回收站
                startActivity(new Intent(mContext, RecycleBinActivity.class));
                break;
            case "我的资料":
                //我的资料
                if (!Global.getUserType().equals("4") && "0".equals(Global.getUserStaffType())) {
                    // Same routing rule as the nickname and avatar tap in onClick, read from the
                    // user and staff types that the last account response saved.
                    startActivity(new Intent(mContext, ServicePersonalDataActivity.class));
                } else {
                    startActivity(new Intent(mContext, StaffInformationActivity.class));
                }
                break;
            case "会员中心":
                //会员中心
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("url", "https://h5.member-portal.example/memberCenter?appUserId=" + Global.getUserId() + "&deviceId=" + AppUtils.getDeviceId(getContext()) + "&deviceType=1&timestamp=" + new Date().getTime()));
                break;
            // A user whose role name contains the cheap-tire admin text opens the review page;
            // every other user opens the cheap-tire center.
            case "特价轮胎":
                //判断是否是特价胎管理员
                if (Global.getUserRoleName().contains("特价胎管理员")) {
                    //特价胎管理员
                    startActivity(new Intent(mContext, CheapReviewActivity.class));
                } else {
                    //普通用户
                    startActivity(new Intent(mContext, CheapCenterActivity.class));
                }
                break;
            case "采购订单":
                //采购订单
                startActivity(new Intent(mContext, SpecialTiresOrderListActivity.class));
                break;
            case "随车师傅":
                //随车师傅
                startActivity(new Intent(getContext(), TeamListActivity.class).putExtra("worker", "1"));
                break;
            // User type "4" opens store management directly; every other type first goes through
            // inSubscriptionJudge, which makes a request and opens the home page only on a success
            // code.
            case "微网管理":
                //微网管理
                //跳转微网必须判断是否开通公众号
                if (Global.getUserType().equals("4")) {
                    startActivity(new Intent(mContext, StaffStoreManageActivity.class));

                } else {
                    inSubscriptionJudge();
                }
                break;
            case "库存管理":
                //库存管理
                startActivity(new Intent(getContext(), StockManageActivity.class));
                break;
            case "积分赠送":
                //积分赠送
                startActivity(new Intent(mContext, GiveIntegralActivity.class));
                break;
            // This title and the three after it do not start an activity here; each stores
            // checkType 1 to 4, and the target opens only after the location checks pass.
            case "出库扫码":
                //出库扫码
                checkType = 1;
                // May show the GPS dialog, ask for permissions, or open the page at once if both
                // are already satisfied.
                testingLocationJurisdiction();
                break;
            case "网点管理":
                //网点管理
                checkType = 2;
                testingLocationJurisdiction();
                break;
            case "车队管理":
                //车队管理
                checkType = 3;
                testingLocationJurisdiction();
                break;
            case "网点布局":
                //网点布局
                checkType = 4;
                testingLocationJurisdiction();
                break;
            case "会员管理":
                //会员管理
                startActivity(new Intent(mContext, FleetMembersListActivity.class));
                break;
            case "资源采集":
                //资源采集
                startActivity(new Intent(mContext, ResourceHomeActivity.class));
                break;
            case "帮助与反馈":
                //客服
                startActivity(new Intent(getContext(), OnLineCustomerServiceActivity.class));
                break;
            case "违章查询":
                //违章查询
                startActivity(new Intent(mContext, ViolationInquiryActivity.class));
                break;
            // Unknown titles, for example a server-supplied tool with no case here, are ignored
            // without any message.
            default:
                break;
        }
    }

    /**
     * finishRefresh is called only inside the account request callbacks, so the spinner stops once
     * the request returns.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新页面
        updatePageData();
    }

    @Override
    public void onEventMainThread(BaseResponse msg) {
        // The base handler runs first, so subclass handling is added on top of whatever
        // BaseBindFragment does with the event.
        super.onEventMainThread(msg);
        if (msg instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) msg;
            // The login, logout, user-info and push tags all reload through updatePageData. The
            // follow tag changes the count locally without a request: textTwo "0" adds one and any
            // other value subtracts one, so "12" becomes "13" or "11".
            String eventTag = event.getTag();
            //事件判断
            if ("TAG_LOGIN_SUCCESS".equals(eventTag)) {
                //登录成功，刷新页面
                updatePageData();
            } else if ("TAG_LOGIN_EXIT".equals(eventTag)) {
                //退出登录成功，刷新页面
                updatePageData();
            } else if ("TAG_MINE_USER_INFO_REFRESH".equals(eventTag)) {
                //用户信息需刷新，刷新页面
                updatePageData();
            } else if ("DYNAMIC_DETAILS_FOLLOW".equals(eventTag)) {
                //动态详情页关注/取消关注，我的页面关注数相应增减
                if ("0".equals(event.getTextTwo())) {
                    //关注成功
                    viewBinding.tvFollowNum.setText(String.valueOf(Integer.parseInt(viewBinding.tvFollowNum.getText().toString()) + 1));
                } else {
                    //取消关注成功
                    viewBinding.tvFollowNum.setText(String.valueOf(Integer.parseInt(viewBinding.tvFollowNum.getText().toString()) - 1));
                }
            } else if ("TAG_JPUSH_MESSAGE_UPDATE_MINE".equals(eventTag)) {
                //消息推送：更新我的数据
                updatePageData();
            }
        } else if (msg instanceof AreaNavigationEvent) {
            //网点布局：导航到网点
            AreaNavigationEvent event = (AreaNavigationEvent) msg;
            // Coordinates arrive as strings and are parsed to doubles, passed longitude first and
            // latitude second.
            NaviUtil.showDiaLog(mContext, Double.parseDouble(event.getLng()), Double.parseDouble(event.getLat()));
        } else if (msg instanceof SingleEvent) {
            SingleEvent event = (SingleEvent) msg;
            // Holds the Dict value picked in the dialog, "2" or "3" from shopList.
            String value = event.getmValue();
            // The tag must equal the one passed to showDialog in onClick, so selections from other
            // screens using SingleSelectUtil are ignored here.
            if ("CHANGE_STORE_STATUS".equals(event.getTag())) {
                //营业状态切换
                if (StringUtil.isNotBlank(value)) {
                    //营业状态切换
                    showProgress();
                    // A blank value skips the request entirely; otherwise the progress shown just
                    // before is dismissed in both callbacks.
                    UserRequest.getInstance().closeShop(mContext, value, new RequestResultListener() {
                        @Override
                        public void onSuccess(String result) {
                            dismiss();
                            Gson gson = new Gson();
                            BaseResult<UserData> baseResult = gson.fromJson(result, new TypeToken<BaseResult<UserData>>() {
                            }.getType());
                            // Success is judged by msgCode "000000", the same test every request
                            // in this fragment uses; any other code shows the server's message and
                            // leaves the label unchanged.
                            if ("000000".equals(baseResult.getMsgCode())) {
                                if (baseResult.getData() != null) {
                                    // The stored status comes from the response rather than the
                                    // picked value, and the label is rebuilt from it: "1" shows
                                    // 营业中 and any other value shows 闭店中.
                                    Global.saveShopStatus(baseResult.getData().getUser().getDisplayShopStatus());
                                    if ("1".equals(Global.getShopStatus())) {
                                        viewBinding.tvShopState.setText("营业中");
                                    } else {
                                        viewBinding.tvShopState.setText("闭店中");
                                    }
                                    showToast("状态已切换");
                                }
                            } else {
                                showToast(baseResult.getMsg());
                            }
                        }

                        @Override
                        public void onFailed() {
                            dismiss();
                            showToast("请求失败");
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the location settings screen reruns the whole check for the checkType
        // stored earlier; resultCode is not read, since the check re-queries the GPS provider
        // state itself.
        if (requestCode == IntentCode.LOCATION_CODE) {
            //重新检测位置权限
            testingLocationJurisdiction();
        }
    }

    /**
     * 检测是否登录，更新页面
     */
    private void updatePageData() {
        //用户身份标识
        infoUserType = Global.getInfoUserFlag();
        // The login flag decides which half runs: the logged-in half shows sections and fetches
        // data, the other half hides them and sets defaults without any request.
        if (Global.getIsLogin()) {
            //已登录，更新用户信息
            viewBinding.ivDriverSeat.setVisibility(View.VISIBLE);
            viewBinding.ivMemberLevel.setVisibility(View.VISIBLE);
            // The placeholder view is shown only while logged out and hidden whenever the profile
            // sections are visible.
            viewBinding.vPlaceholder.setVisibility(View.GONE);
            viewBinding.llFollowAndFans.setVisibility(View.VISIBLE);
            viewBinding.llBriefIntroduction.setVisibility(View.VISIBLE);
            // Made visible first and then possibly hidden just below, so the user-type check has
            // the final say for the cached state.
            viewBinding.llShopState.setVisibility(View.VISIBLE);
            viewBinding.llAccountModular.setVisibility(View.VISIBLE);
            viewBinding.rlEmpiricalModular.setVisibility(View.VISIBLE);
            //判断是否是店员
            if (Global.getUserType().equals("4")) {
                //店员隐藏营业状态
                viewBinding.llShopState.setVisibility(View.GONE);

            } else {
                // The label comes from the status cached in Global before the request returns; the
                // response can still hide the row when the staff type is "1".
                viewBinding.llShopState.setVisibility(View.VISIBLE);
                //设置营业状态
                if ("1".equals(Global.getShopStatus())) {
                    //营业状态
                    viewBinding.tvShopState.setText("营业中");
                } else {
                    //非营业状态
                    viewBinding.tvShopState.setText("闭店中");
                }
            }
            // Both callbacks call finishRefresh, so a pull-to-refresh ends whether the request
            // succeeds or fails.
            UserRequest.getInstance().getAccountInfo(mContext, new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    viewBinding.srlList.finishRefresh();
                    Gson gson = new Gson();
                    BaseResult<MyUserInfo> baseResult = gson.fromJson(result, new TypeToken<BaseResult<MyUserInfo>>() {
                    }.getType());
                    if ("000000".equals(baseResult.getMsgCode())) {
                        if (baseResult.getData() != null) {
                            if (baseResult.getData().getUser() != null) {
                                User user = baseResult.getData().getUser();
                                // Stored for the point-layout page; it keeps the last user
                                // received and is not cleared on logout.
                                myPoint = user;
                                //保存用户类型
                                Global.saveUserType(user.getUserType());
                                Global.saveUserStaffType(user.getStaffType());
                                // Glide needs a context, so the avatar load is skipped when
                                // mContext is null; a failed load falls back to the default head
                                // image.
                                if (mContext != null) {
                                    Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(user.getPhoto())).circleCrop().error(R.mipmap.user_head).into(viewBinding.ivHead);
                                }
                                viewBinding.tvNickName.setText(user.getName());
                                //简介
                                if ("".equals(user.getSignature())) {
                                    //无简介
                                    TextViewUtils.getInstance().addDrawableInEnd(mContext, viewBinding.tvIntroduction, getResources().getDrawable(R.mipmap.icon_edit_white), "简介：暂无简介");
                                } else {
                                    // The "简介：" prefix and placeholder text must stay in step with
                                    // onClick, which strips them to seed the edit dialog; an empty
                                    // signature produces the placeholder.
                                    TextViewUtils.getInstance().addDrawableInEnd(mContext, viewBinding.tvIntroduction, getResources().getDrawable(R.mipmap.icon_edit_white), String.format("简介：%s", user.getSignature()));
                                }
                                // Staff type "1" hides the shop-state row even when the user type
                                // is not "4", so either rule can hide it.
                                if ("1".equals(user.getStaffType())) {
                                    //店员隐藏营业状态
                                    viewBinding.llShopState.setVisibility(View.GONE);
                                }
                            }
                            // Without community info, both counts reset to "0", which keeps
                            // tvFollowNum a plain integer for the follow event to adjust.
                            if (baseResult.getData().getInfoUser() != null) {
                                UserNewsBean infoUser = baseResult.getData().getInfoUser();
                                //关注数
                                viewBinding.tvFollowNum.setText(String.valueOf(infoUser.getAttentionCount()));
                                //粉丝数
                                viewBinding.tvFansNum.setText(String.valueOf(infoUser.getFansCount()));
                            } else {
                                //关注数
                                viewBinding.tvFollowNum.setText("0");
                                //粉丝数
                                viewBinding.tvFansNum.setText("0");
                            }
                            if (baseResult.getData().getAccount() != null) {
                                Account account = baseResult.getData().getAccount();
                                // Points and balance are shown through String.valueOf with no
                                // further formatting.
                                viewBinding.tvIntegralValue.setText(String.valueOf(account.getCurrentPoints()));
                                viewBinding.tvBalance.setText(String.valueOf(account.getBalance()));
                                //会员等级
                                memberLevel = account.getMemberLevel();
                                // Levels "1", "2" and "3" each pick a badge image; any other value
                                // leaves the previous badge in place but is still stored for the
                                // topic check.
                                switch (memberLevel) {
                                    case "1":
                                        Glide.with(mContext).load(R.mipmap.level_txt_1).into(viewBinding.ivMemberLevel);
                                        break;
                                    case "2":
                                        Glide.with(mContext).load(R.mipmap.level_txt_2).into(viewBinding.ivMemberLevel);
                                        break;
                                    case "3":
                                        Glide.with(mContext).load(R.mipmap.level_txt_3).into(viewBinding.ivMemberLevel);
                                        break;
                                    default:
                                }
                                String experience = account.getMemberDetailLevel();
                                // The detail level name chooses the vehicle image and the next
                                // threshold in the text. For example, 拖拉机 with 150 points shows
                                // "当前经验值150/200  >". The last two names share the same threshold,
                                // and an unknown name leaves both image and text unchanged.
                                switch (experience) {
                                    case "拖拉机":
                                        //拖拉机
                                        Glide.with(mContext).load(R.mipmap.level_img_3).into(viewBinding.ivDriverSeat);
                                        viewBinding.tvEmpiricalValue.setText(String.format("当前经验值%d/200  >", account.getExperiencePoints()));
                                        break;
                                    case "三轮车":
                                        //三轮车
                                        Glide.with(mContext).load(R.mipmap.level_img_2).into(viewBinding.ivDriverSeat);
                                        viewBinding.tvEmpiricalValue.setText(String.format("当前经验值%d/100  >", account.getExperiencePoints()));
                                        break;
                                    case "自行车":
                                        //自行车
                                        Glide.with(mContext).load(R.mipmap.level_img_1).into(viewBinding.ivDriverSeat);
                                        viewBinding.tvEmpiricalValue.setText(String.format("当前经验值%d/30  >", account.getExperiencePoints()));
                                        break;
                                    case "轻卡车":
                                        //轻卡车
                                        Glide.with(mContext).load(R.mipmap.level_img_4).into(viewBinding.ivDriverSeat);
                                        viewBinding.tvEmpiricalValue.setText(String.format("当前经验值%d/400  >", account.getExperiencePoints()));
                                        break;
                                    case "中型货车":
                                        //中型货车
                                        Glide.with(mContext).load(R.mipmap.level_img_5).into(viewBinding.ivDriverSeat);
                                        viewBinding.tvEmpiricalValue.setText(String.format("当前经验值%d/800  >", account.getExperiencePoints()));
                                        break;
                                    case "重型货车":
                                        //重型货车
                                        Glide.with(mContext).load(R.mipmap.level_img_6).into(viewBinding.ivDriverSeat);
                                        viewBinding.tvEmpiricalValue.setText(String.format("当前经验值%d/1500  >", account.getExperiencePoints()));
                                        break;
                                    case "货运火车":
                                        //货运火车
                                        Glide.with(mContext).load(R.mipmap.level_img_7).into(viewBinding.ivDriverSeat);
                                        viewBinding.tvEmpiricalValue.setText(String.format("当前经验值%d/3000  >", account.getExperiencePoints()));
                                        break;
                                    case "货运飞机":
                                        //货运飞机
                                        Glide.with(mContext).load(R.mipmap.level_img_8).into(viewBinding.ivDriverSeat);
                                        viewBinding.tvEmpiricalValue.setText(String.format("当前经验值%d/5000  >", account.getExperiencePoints()));
                                        break;
                                    case "大型油轮":
                                        //大型油轮
                                        Glide.with(mContext).load(R.mipmap.level_img_9).into(viewBinding.ivDriverSeat);
                                        viewBinding.tvEmpiricalValue.setText(String.format("当前经验值%d/5000  >", account.getExperiencePoints()));
                                        break;
                                    default:
                                }
                            }
                            //经营管理工具
                            if (baseResult.getData().getFunctionList() != null && baseResult.getData().getFunctionList().size() != 0) {
                                // Each server title becomes a FunctionBean with icon id 0, so a
                                // list such as 库存管理 and 出库扫码 yields two tiles whose taps are
                                // handled by clickFunctionItem.
                                viewBinding.llManageTool.setVisibility(View.VISIBLE);
                                List<FunctionBean> functionList = new ArrayList<>();
                                for (String title : baseResult.getData().getFunctionList()) {
                                    functionList.add(new FunctionBean(title, 0));
                                }
                                manageToolAdapter.setDataList(functionList);
                            } else {
                                // A null or empty list hides the whole management section instead
                                // of showing an empty grid.
                                viewBinding.llManageTool.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // On a non-success code only the message is shown; every view keeps the
                        // values from the previous load.
                        showToast(baseResult.getMsg());
                    }

                }

                @Override
                public void onFailed() {
                    viewBinding.srlList.finishRefresh();
                    showToast("error:http-getAccountInfo");
                }
            });
        } else {
            // The logged-out branch makes no request, so memberLevel and myPoint keep whatever the
            // last logged-in fetch stored.
            viewBinding.ivDriverSeat.setVisibility(View.GONE);
            viewBinding.ivMemberLevel.setVisibility(View.GONE);
            viewBinding.vPlaceholder.setVisibility(View.VISIBLE);
            viewBinding.llShopState.setVisibility(View.GONE);
            viewBinding.llFollowAndFans.setVisibility(View.GONE);
            viewBinding.llBriefIntroduction.setVisibility(View.GONE);
            viewBinding.llAccountModular.setVisibility(View.GONE);
            viewBinding.rlEmpiricalModular.setVisibility(View.GONE);
            viewBinding.llManageTool.setVisibility(View.GONE);
            //未登录，加载默认头像
            if (mContext != null) {
                // The default avatar is loaded directly, with no circle crop, when a context is
                // available.
                Glide.with(mContext).load(R.mipmap.user_head).into(viewBinding.ivHead);
            }
            viewBinding.tvNickName.setText("请立即登录 >");
        }

    }

    /**
     * 修改个性签名
     */
    private void updateUser(String signature) {
        // Only the signature argument is filled; the three preceding arguments are sent as empty
        // strings.
        CommunityRequest.getInstance().updateUser(mContext, "", "", "", signature, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // On success the label is rebuilt locally in the same format updatePageData
                    // uses, without fetching the profile again.
                    TextViewUtils.getInstance().addDrawableInEnd(mContext, viewBinding.tvIntroduction, getResources().getDrawable(R.mipmap.icon_edit_white), String.format("简介：%s", signature));
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-updateUser");
            }
        });
    }

    /**
     * 测试位置权限
     */
    private void testingLocationJurisdiction() {
        //判断定位服务是否开启
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager counts as GPS on, so the flow goes on to the permission request;
        // only a disabled GPS provider shows the warning dialog.
        boolean openGPS = locationManager == null || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!openGPS) {
            tipsDialog.show();
            tipsDialog.setTitleName("警告");
            tipsDialog.setContentText("系统检测到未开启位置信息开关,请开启。如不开启会影响到应用服务使用，请悉知！");
            tipsDialog.setLeftButtonText("考虑一下");
            tipsDialog.setRightButtonText("去开启");
            // Started for a result with LOCATION_CODE, so coming back from settings reaches
            // onActivityResult and retries the check.
            tipsDialog.setListen(() -> {
                //打开GPS设置界面
                startActivityForResult(new Intent()
                                .setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        IntentCode.LOCATION_CODE);
            });
        } else {
            // Request code 2 covers the coarse, fine and extra-command location permissions
            // together; the result returns through onRequestPermissionsResult.
            MPermissionUtils.requestPermissionsResult(this, 2,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            //1.出库扫码 2.网点管理 3.车队管理 4.网点布局
                            if (checkType == 1) {
                                //出库扫码
                                startActivity(new Intent(getContext(), OutWarehouseScanActivity.class));
                            } else if (checkType == 2) {
                                //网点管理
                                startActivity(new Intent(mContext, OutletsManageActivity.class));
                            } else if (checkType == 3) {
                                //车队管理
                                Intent intent = new Intent(mContext, FleetManageActivity.class);
                                // pageType is 1 when the user type contains "4" and 0 otherwise;
                                // other checks in this fragment compare the type with equals
                                // instead.
                                if (Global.getUserType().contains("4")) {
                                    //店员
                                    intent.putExtra("pageType", 1);
                                } else {
                                    intent.putExtra("pageType", 0);
                                }
                                startActivity(intent);
                            } else if (checkType == 4) {
                                //网点布局
                                Intent intent = new Intent(mContext, AreaPlanActivity.class);
                                // The point id is the logged-in user's id, and the remaining
                                // extras come from myPoint, which is set by the last successful
                                // account fetch; a null latitude or longitude is sent as an empty
                                // string.
                                intent.putExtra("pointId", Global.getUserId());
                                intent.putExtra("pointType", myPoint.getPointType());
                                intent.putExtra("lat", myPoint.getLat() == null ? "" : String.valueOf(myPoint.getLat()));
                                intent.putExtra("lng", myPoint.getLng() == null ? "" : String.valueOf(myPoint.getLng()));
                                intent.putExtra("staffName", myPoint.getContact());
                                intent.putExtra("address", myPoint.getDetail());
                                intent.putExtra("finishTime", myPoint.getTireServiceTime());
                                intent.putExtra("serviceTime", myPoint.getServiceTime());
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            // On denial nothing opens; the stored checkType stays until the next
                            // tap overwrites it.
                            showToast("请开启定位权限，否则相关功能将无法使用。");
                        }
                    });
        }
    }

    /**
     * 判断是否绑定公众号，进入微网首页
     */
    private void inSubscriptionJudge() {
        // The progress is dismissed in both callbacks before any navigation or toast.
        showProgress();
        TireRecordRequest.getInstance().getHomeData(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                // Any code other than "000000" is shown as the same not-opened message, and the
                // server's own message text is not used.
                if ("000000".equals(baseResult.getMsgCode())) {
                    //进入微网首页
                    startActivity(new Intent(mContext, MicroserviceHomePageActivity.class));
                } else {
                    showToast("您尚未开通公众号");
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // A transport failure shows a network message instead of the not-opened one, so
                // the two cases can be told apart.
                showToast("网络异常，请稍后再试");
            }
        });
    }
}
