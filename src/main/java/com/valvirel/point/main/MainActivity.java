/*
 * Tab clicks and notices from the event bus both go through changeTab, which is the only place
 * that changes nowTab and the icons' selected state. This keeps the bottom bar in step with the
 * visible fragment. Fragments are found by their TAB_TAGS entry, so the tags, the index constants
 * and createFragment must stay aligned. The static instance lets tab fragments call back for the
 * progress dialog and the bottom cover-up. The update check and the advert request run once after
 * the views are set up, while the unread badge is refreshed often.
 */
package com.valvirel.point.main;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvirel.point.base.BaseBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.bean.UpdateApkInfo;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.databinding.ActivityMainBinding;
import com.valvirel.point.dialog.AppUpdateDialog;
import com.valvirel.point.home.NewHomeFragment;
import com.valvirel.point.home.bean.AdvertUrlBean;
import com.valvirel.point.home.dialog.HomeAdvertisementDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.request.other.InitRequest;
import com.valvirel.point.request.other.MessageRequest;
import com.valvirel.point.tools.SharePreferenceUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.community.CommunityFragment;
import com.valvirel.point.ui.message.MessageFragment;
import com.valvirel.point.ui.message.bean.MessageNewsBean;
import com.valvirel.point.ui.mine.NewMyFragment;
import com.valvirel.point.ui.order.NewOrderFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;

/**
 * 首页：底部五个Tab（服务、订单、社区、消息、我的），Fragment 放在 main_content_frame 中，
 * 以 show/hide 切换（各 Fragment 在 onHiddenChanged 中刷新数据）。默认显示社区。
 * 消息Tab 上显示未读消息总数；首次进入显示三步引导。启动时检查更新、取首页广告。
 */
public class MainActivity extends BaseBindActivity<ActivityMainBinding> {

    /**
     * Set in initViews. It is null until the first MainActivity reaches that point.
     */
    private static MainActivity instance;

    //Tab 下标
    public static final int TAB_SERVICE = 0;
    public static final int TAB_ORDER = 1;
    public static final int TAB_COMMUNITY = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_MINE = 4;

    /**
     * Positions must match the TAB_ constants, because changeTab uses one index both for the tab
     * and for its fragment tag. For example, index 2 uses the tag "community".
     */
    private static final String[] TAB_TAGS = {"service", "order", "community", "message", "mine"};

    /**
     * -1 means no tab is shown yet, so the first changeTab call always gets past the early return.
     */
    private int nowTab = -1;//当前显示的Tab

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected ActivityMainBinding getBindView() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        instance = this;
        baseBinding.ivService.setOnClickListener(this);
        baseBinding.ivOrder.setOnClickListener(this);
        baseBinding.ivCommunity.setOnClickListener(this);
        baseBinding.rlMessage.setOnClickListener(this);
        baseBinding.ivMessage.setOnClickListener(this);
        baseBinding.ivMine.setOnClickListener(this);
        // 遮罩只拦截底部Tab的点击
        baseBinding.vCoverUpMain.setOnClickListener(this);
        baseBinding.vNest1.setOnClickListener(this);
        baseBinding.vNest2.setOnClickListener(this);
        baseBinding.vNest3.setOnClickListener(this);
    }

    @Override
    protected void afterViews() {
        baseBinding.vCoverUpMain.setVisibility(View.GONE);
        baseBinding.tvRedNum.setVisibility(View.GONE);
        // Because nowTab is still -1 here, this transaction always runs and the community fragment
        // is created.
        changeTab(TAB_COMMUNITY);

        // 首次进入（未保存过）显示引导第一步
        boolean showGuide = Global.getUserGuide() == -1;
        baseBinding.rlStep1.setVisibility(showGuide ? View.VISIBLE : View.GONE);
        baseBinding.rlStep2.setVisibility(View.GONE);
        baseBinding.rlStep3.setVisibility(View.GONE);

        getUpdateMessage();
        getAdvertUrl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the badge is reloaded whenever the
        // activity comes back to the front.
        getUnreadMessage();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(baseBinding.ivService)) {
            changeTab(TAB_SERVICE);
        } else if (v.equals(baseBinding.ivOrder)) {
            changeTab(TAB_ORDER);
        } else if (v.equals(baseBinding.ivCommunity)) {
            changeTab(TAB_COMMUNITY);
        } else if (v.equals(baseBinding.rlMessage) || v.equals(baseBinding.ivMessage)) {
            changeTab(TAB_MESSAGE);
        } else if (v.equals(baseBinding.ivMine)) {
            changeTab(TAB_MINE);
        } else if (v.equals(baseBinding.vNest1)) {
            //引导 下一步
            baseBinding.rlStep1.setVisibility(View.GONE);
            baseBinding.rlStep2.setVisibility(View.VISIBLE);
        } else if (v.equals(baseBinding.vNest2)) {
            baseBinding.rlStep2.setVisibility(View.GONE);
            baseBinding.rlStep3.setVisibility(View.VISIBLE);
        } else if (v.equals(baseBinding.vNest3)) {
            //引导结束，不再显示
            baseBinding.rlStep3.setVisibility(View.GONE);
            // Saving 0 makes the first-launch check in afterViews false from now on, so the guide
            // is not shown again.
            Global.saveUserGuide(0);
        }
    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        // The base class handles every event first; this class then acts only on NoticeEvents.
        super.onEventMainThread(event);
        if (event instanceof NoticeEvent) {
            String tag = ((NoticeEvent) event).getTag();
            if (NotiTag.TAG_HOME_COMMUNITY.equals(tag)) {
                //回到社区
                changeTab(TAB_COMMUNITY);
            } else if (NotiTag.TAG_HOME_SERVICE.equals(tag)) {
                //回到服务
                changeTab(TAB_SERVICE);
            } else if ("updateUnReadMessage".equals(tag) || NotiTag.TAG_LOGIN_SUCCESS.equals(tag)
                    || NotiTag.TAG_LOGIN_EXIT.equals(tag)) {
                getUnreadMessage();
            }
        }
    }

    /**
     * 切换Tab：首次切换到某Tab时创建并添加 Fragment，其余 Fragment 隐藏
     */
    private void changeTab(int index) {
        // Tapping the tab that is already visible does nothing: no transaction is committed and
        // the fragment is not refreshed.
        if (index == nowTab) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < TAB_TAGS.length; i++) {
            // Fragments are looked up by tag each time, so ones the FragmentManager restored after
            // recreation are reused instead of added twice.
            Fragment fragment = fragmentManager.findFragmentByTag(TAB_TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    // On the first visit to this tab the fragment is created and added under its
                    // tag, so later switches only show it.
                    transaction.add(baseBinding.mainContentFrame.getId(), createFragment(index), TAB_TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // The commit runs synchronously, so the fragment change is applied before nowTab and the
        // icons are updated. Allowing state loss keeps a switch that arrives after
        // onSaveInstanceState from throwing.
        transaction.commitNowAllowingStateLoss();
        nowTab = index;

        // Exactly one icon is selected: the one that matches index.
        baseBinding.ivService.setSelected(index == TAB_SERVICE);
        baseBinding.ivOrder.setSelected(index == TAB_ORDER);
        baseBinding.ivCommunity.setSelected(index == TAB_COMMUNITY);
        baseBinding.ivMessage.setSelected(index == TAB_MESSAGE);
        baseBinding.ivMine.setSelected(index == TAB_MINE);
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case TAB_SERVICE:
                return new NewHomeFragment();
            case TAB_ORDER:
                return new NewOrderFragment();
            case TAB_MESSAGE:
                return new MessageFragment();
            case TAB_MINE:
                return new NewMyFragment();
            // TAB_COMMUNITY, and any index without its own case, gets the community fragment.
            default:
                return new CommunityFragment();
        }
    }

    /**
     * 显示加载进度（供各Tab Fragment 使用）
     */
    public void showLoadProgress() {
        showProgress();
    }

    /**
     * 关闭加载进度
     */
    public void cancelLoadProgress() {
        dismiss();
    }

    /**
     * 显示/隐藏底部Tab遮罩（社区发布菜单展开时遮住底部Tab）
     */
    public void showBottomTabCoverUp(boolean show) {
        baseBinding.vCoverUpMain.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取未读消息总数，显示在消息Tab上
     */
    private void getUnreadMessage() {
        // When logged out, no request is made and the badge is hidden.
        if (!Global.getIsLogin()) {
            baseBinding.tvRedNum.setVisibility(View.GONE);
            return;
        }
        MessageRequest.getInstance().getUnreadMessage(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<MessageNewsBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<MessageNewsBean>>() {
                }.getType());
                // Any reply other than msgCode "000000" with user data leaves count at 0, which
                // hides the badge. With 5 unread messages the badge shows "5".
                int count = 0;
                if ("000000".equals(baseResult.getMsgCode()) && baseResult.getData() != null
                        && baseResult.getData().getInfoUser() != null) {
                    count = baseResult.getData().getInfoUser().getUnreadAllCount();
                }
                baseBinding.tvRedNum.setText(String.valueOf(count));
                baseBinding.tvRedNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }

            // A failed request leaves the badge as it was.
            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * 检查更新：版本号与下载地址存入 SharePreferenceUtils（设置页读取），比已安装的新时弹出更新提示
     */
    private void getUpdateMessage() {
        InitRequest.getInstance().getUpdateMessage(mContext, "1", new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<UpdateApkInfo> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<UpdateApkInfo>>() {
                }.getType());
                // A failed reply, missing data or a blank versionCode stops here, so nothing is
                // saved and no dialog is shown.
                if (!"000000".equals(baseResult.getMsgCode()) || baseResult.getData() == null
                        || StringUtil.isBlank(baseResult.getData().getVersionCode())) {
                    return;
                }
                UpdateApkInfo info = baseResult.getData();
                // The version code arrives as a string, and a non-numeric value makes parseInt
                // throw.
                int versionCode = Integer.parseInt(info.getVersionCode());
                // The values are saved before the comparison, so the stored server version is
                // updated even when no dialog appears.
                SharePreferenceUtils.getInstance().put(mContext, "updateVersionCode", versionCode);
                SharePreferenceUtils.getInstance().put(mContext, "updateDownUrl", info.getApkUrl());
                int installed;
                try {
                    // The server version is compared with this package's installed versionCode. If
                    // that lookup fails, no dialog is shown.
                    installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    return;
                }
                // Only a strictly newer server version prompts the user. Server 12 against
                // installed 12 shows nothing, while 13 against 12 shows the dialog.
                if (versionCode > installed) {
                    AppUpdateDialog dialog = new AppUpdateDialog(mContext, info.getApkUrl(),
                            new File(getFilesDir(), "point.apk").getPath(), 3);
                    dialog.show();
                    dialog.setUpdateTitle(info.getUpdateTips());
                    dialog.setUpdateEdition(String.format("v%s", info.getVersionName()));
                    dialog.setUpdateContent(info.getChangeLog());
                    // When isForced is "1", the cancel button is hidden.
                    if ("1".equals(info.getIsForced())) {
                        dialog.setGoneCancelButton();
                    }
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * 首页广告：有广告图时弹出广告
     */
    private void getAdvertUrl() {
        CommunityRequest.getInstance().getAdvertUrl(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<AdvertUrlBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<AdvertUrlBean>>() {
                }.getType());
                // The advert dialog appears only for a successful reply that carries a non-blank
                // image string.
                if ("000000".equals(baseResult.getMsgCode()) && baseResult.getData() != null
                        && StringUtil.isNotBlank(baseResult.getData().getString())) {
                    HomeAdvertisementDialog dialog = new HomeAdvertisementDialog(mContext);
                    dialog.show();
                    dialog.setAdvertImage(baseResult.getData().getString());
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }
}
