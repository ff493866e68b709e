/*
 * Hosts the community section: a horizontal strip of seven feed tabs, each shown by a child
 * fragment created the first time its tab is chosen, inside one container under a header with a
 * greeting, the avatar, scan and customer-service icons, and a floating publish button. selectTab
 * is the single switch point. It records currentTab, hides every existing child, adds or shows the
 * chosen one, then re-evaluates the publish entrance. Refresh, load-more, scroll-to-top and the
 * publish button all branch on currentTab. Event-bus notices update the shared fields infoUserType
 * and memberLevel or jump to tabs. Video publishing runs through a permission request, a chooser
 * dialog and onActivityResult, which hands a local file path to the upload screen.
 */
package com.valvirel.point.ui.community;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.databinding.FragmentCommunityBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.camera2.CustomRecordVideoActivity;
import com.valvirel.point.ui.community.adapter.CommunityTabAdapter;
import com.valvirel.point.ui.community.bean.CommunityTabBean;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.zxing.app.CaptureActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @description: 社区主页面
 */
public class CommunityFragment extends BaseBindFragment<FragmentCommunityBinding> implements CommunityTabAdapter.CommunityTabListen,
        OnLoadMoreListener, OnRefreshListener {
    /**
     * Adapter for the tab strip; setTabStyle is called on it before tab switches that do not come
     * from a tap, alongside selectTab or clickTabItem.
     */
    private CommunityTabAdapter communityTabAdapter;
    /**
     * Tab definitions in position order 0–6: a tab's index here is the position used by selectTab
     * and currentTab, and its value is passed to the child as "tabValue".
     */
    private ArrayList<CommunityTabBean> tabList;
    /**
     * Child pages, one per tab, each null until its tab is first selected and then kept and only
     * hidden or shown; follow, recommend, new, information and help share one class and differ
     * only by their arguments.
     */
    private CommunityChildFragment communityChildFollow, communityChildRecommend, communityChildNew,
            communityChildInformation, communityChildHelp;
    /**
     * Child page for tab 4, created lazily like the others.
     */
    private CommunityChildVideoFragment communityChildVideo;
    /**
     * Child page for tab 3; it reports no child-tab height, so scroll-to-top on this tab goes to
     * offset 0.
     */
    private CommunityChildTopicFragment communityChildTopic;
    /**
     * Besides the three listed, 3 is topic, 4 video, 5 information and 6 help. Starts at 1,
     * matching the selectTab(1, "") in afterView; it only changes inside selectTab.
     */
    private int currentTab = 1;//0 关注  1 推荐  2 最新
    /**
     * Built once in initView and reused; its listener is replaced on every customer-service tap.
     */
    private CallPhoneDialog callPhoneDialog;
    /**
     * infoUserType is read from Global at start and on login or logout; a value containing "媒"
     * unlocks topic posting and video publishing. memberLevel stays empty until a
     * "backMemberLevel" notice sets it, and "2" or "3" also unlocks topic posting.
     */
    private String infoUserType = "", memberLevel = "";
    /**
     * Reused for every video publish started from the video tab.
     */
    private ChoosePhotoVideoDialog choosePhotoVideoDialog;

    @Override
    protected FragmentCommunityBinding getBindView() {
        return FragmentCommunityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Pull-to-refresh and load-more on the outer layout are routed to whichever child is
        // current.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
        // All header and menu views share this fragment's onClick, which tells them apart by
        // comparing the clicked view.
        viewBinding.rlHead.setOnClickListener(this);
        viewBinding.vCoverUp.setOnClickListener(this);
        viewBinding.llSendTopic.setOnClickListener(this);
        viewBinding.llSendDynamic.setOnClickListener(this);
        viewBinding.llSendHelp.setOnClickListener(this);
        viewBinding.ivShowAndHide.setOnClickListener(this);
        viewBinding.ivScanning.setOnClickListener(this);
        viewBinding.ivCustomerService.setOnClickListener(this);
        viewBinding.ivListToTop.setOnClickListener(this);
        callPhoneDialog = new CallPhoneDialog(mContext);
        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);
    }

    @Override
    protected void afterView() {
        // Order matters: position i here is position i in selectTab and in every switch on
        // currentTab. Topic and video carry an empty value.
        tabList = new ArrayList<>();
        tabList.add(new CommunityTabBean("0", "关注"));
        tabList.add(new CommunityTabBean("1", "推荐"));
        tabList.add(new CommunityTabBean("2", "最新"));
        tabList.add(new CommunityTabBean("", "话题"));
        tabList.add(new CommunityTabBean("", "视频"));
        tabList.add(new CommunityTabBean("6", "资讯"));
        tabList.add(new CommunityTabBean("5", "求助"));
        //Tab
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rclTab.setLayoutManager(layoutManager);
        communityTabAdapter = new CommunityTabAdapter(mContext, this);
        viewBinding.rclTab.setAdapter(communityTabAdapter);
        communityTabAdapter.setDataList(tabList);
        // Greeting by local hour: 0–10 morning, 11–12 noon, 13–18 afternoon (hour 18 still counts,
        // so 18:59 is afternoon), 19–23 evening.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 11) {
            viewBinding.tvTitle.setText("Hi,早上好啊！");
        } else if (hour < 13) {
            viewBinding.tvTitle.setText("Hi,中午好啊！");
        } else if (hour <= 18) {
            viewBinding.tvTitle.setText("Hi,下午好啊！");
        } else {
            viewBinding.tvTitle.setText("Hi,晚上好啊！");
        }
        // The stored head-image path is turned into a full URL; the default head image is shown
        // when loading fails.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(Global.getUserHeadImage())).error(R.mipmap.user_head).into(viewBinding.civHead);
        infoUserType = Global.getInfoUserFlag();
        // Opens the recommend tab with no sub-tab; selectTab also sets the publish entrance
        // through sendModelChange.
        selectTab(1, "");
    }

    @Override
    public void onClick(View view) {
        // Only the avatar tap is throttled by isFastClick; logged-out users are sent to login
        // instead of the personal center.
        if (viewBinding.rlHead.equals(view)) {
            if (ClickUtil.isFastClick()) {
                if (Global.getIsLogin()) {
                    startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
                } else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
            }
        } else if (viewBinding.vCoverUp.equals(view)) {
            // Tapping the dim cover closes the publish menu.
            showMenu(false);
        } else if (viewBinding.llSendTopic.equals(view)) {
            // Allowed for a user flag containing "媒" or member level 2 or 3. When refused, the
            // menu stays open so another option can be picked.
            if (infoUserType.contains("媒") || "2".equals(memberLevel) || "3".equals(memberLevel)) {
                startActivity(new Intent(mContext, SendTopicActivity.class));
                showMenu(false);
            } else {
                CustomToastUtil.showBlueToast(mContext, "该功能仅限媒体人和中高级会员使用");
            }
        } else if (viewBinding.llSendDynamic.equals(view)) {
            // Closing first also lifts the bottom-navigation cover set by showMenu(true).
            showMenu(false);
            startActivity(new Intent(mContext, SendDynamicActivity.class));
        } else if (viewBinding.llSendHelp.equals(view)) {
            showMenu(false);
            startActivity(new Intent(mContext, SendHelpActivity.class));
        } else if (viewBinding.ivShowAndHide.equals(view)) {
            // When logged in, the publish button toggles the menu; on the video tab (4) it skips
            // the menu and starts the video chooser instead.
            if (Global.getIsLogin()) {
                if (viewBinding.vCoverUp.getVisibility() == View.VISIBLE) {
                    showMenu(false);
                } else {
                    if (this.currentTab == 4) {
                        chooseFileDialog();
                    } else {
                        showMenu(true);
                    }
                }
            } else {
                LoginUtil.getInstance().jumpToLogin(mContext);
            }
        } else if (viewBinding.ivScanning.equals(view)) {
            // Scanning needs login; camera and audio permissions are requested under request code
            // 1 before the capture screen opens.
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            MPermissionUtils.requestPermissionsResult(getActivity(), 1,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            startActivity(new Intent(mContext, CaptureActivity.class));
                        }

                        @Override
                        public void onPermissionDenied() {
                            MPermissionUtils.showTipsDialog(mContext);
                        }
                    });
        } else if (viewBinding.ivCustomerService.equals(view)) {
            // Shown first and then filled in. The call uses ACTION_CALL and is placed only after
            // CALL_PHONE is granted under request code 2.
            callPhoneDialog.show();
            callPhoneDialog.setTitleName("客服中心");
            callPhoneDialog.setContentText("工作时间：8:30~21:00");
            callPhoneDialog.setLeftButtonText("取消");
            callPhoneDialog.setRightButtonText("呼叫");
            callPhoneDialog.setListen(() -> MPermissionUtils.requestPermissionsResult(getActivity(), 2,
                    new String[]{Manifest.permission.CALL_PHONE},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            startActivity(new Intent().setAction(Intent.ACTION_CALL)
                                    .setData(Uri.parse("tel:" + "4000000000")));
                        }

                        @Override
                        public void onPermissionDenied() {
                            showToast("请开启拨打电话权限，否则相关功能将无法使用。");

                        }
                    }));
        } else if (viewBinding.ivListToTop.equals(view)) {
            // Scrolls the outer scroll view, which holds both the header and the child page, back
            // to the very top.
            viewBinding.nsvPage.smoothScrollTo(0, 0);

        }
    }

    /**
     * Hands every result to MPermissionUtils before the default handling, so the listeners
     * registered through requestPermissionsResult can be reached.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //用户权限处理,如果全部获取了权限,则直接过.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void clickTabItem(int position) {
        // Taps from the adapter never carry a sub-tab.
        selectTab(position, "");
    }

    @Override
    public void onEventMainThread(BaseResponse message) {
        // Only NoticeEvent messages are handled, and tags not listed below are ignored.
        if (message instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) message;
            switch (event.getTag()) {
                case "TAG_LOGIN_SUCCESS":
                    //登录成功
                    infoUserType = Global.getInfoUserFlag();
                    //头像
                    Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(Global.getUserHeadImage()))
                            .error(R.mipmap.user_head).into(viewBinding.civHead);
                    // A login change affects whether the video tab shows the publish entrance, so
                    // it is re-evaluated.
                    sendModelChange();
                    break;
                case "TAG_LOGIN_EXIT":
                    //退出登录
                    infoUserType = Global.getInfoUserFlag();
                    // After logout the default head image is loaded directly instead of a URL.
                    Glide.with(mContext).load(R.mipmap.user_head).into(viewBinding.civHead);
                    sendModelChange();
                    break;
                case "TAG_MINE_USER_INFO_REFRESH":
                    //用户信息更新
                    //头像
                    Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(Global.getUserHeadImage()))
                            .error(R.mipmap.user_head).into(viewBinding.civHead);
                    break;
                case "TAG_COMMUNITY_JUMP_NEW":
                    //跳转最新
                    communityTabAdapter.setTabStyle(2);
                    clickTabItem(2);
                    break;
                case "TAG_COMMUNITY_JUMP_TOPIC":
                    //话题
                    communityTabAdapter.setTabStyle(3);
                    clickTabItem(3);
                    break;
                case "TAG_COMMUNITY_JUMP_HELP":
                    //求助
                    communityTabAdapter.setTabStyle(6);
                    clickTabItem(6);
                    break;
                case "showScanLogo":
                    //二维码图标显示隐藏
                    String text = event.getText();
                    //0显示，其他隐藏
                    if ("0".equals(text)) {
                        // A null or any text other than "0" hides the icon.
                        viewBinding.ivScanning.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.ivScanning.setVisibility(View.GONE);
                    }
                    break;
                case "dynamicFollowSuccess":
                    //动态关注更新
                    communityTabAdapter.setTabStyle(2);
                    clickTabItem(2);
                    break;
                case "communityJumpVideoChild":
                    //直接跳转到指定视频分页页面
                    String videoLabelID = event.getText();
                    viewBinding.nsvPage.smoothScrollTo(0, 0);
                    communityTabAdapter.setTabStyle(4);
                    // Calls selectTab directly so the label can go into the bundle. Because the
                    // bundle is attached only when a child is created, the label reaches the video
                    // page only if this call creates it.
                    selectTab(4, videoLabelID);//视频
                    break;
                case "updateTyreCircle":
                    //更新轮胎圈数据
                    communityTabAdapter.setTabStyle(2);
                    clickTabItem(2);
                    break;
                case "communityListToTop":
                    //瀑布流滑到顶部
                    ChildListToTop();
                    break;
                case "backMemberLevel":
                    // Kept only for the topic-posting check in onClick.
                    memberLevel = event.getText();
                    break;
                case "communityJumpInfoChild":
                    String labelCode = event.getText();
                    viewBinding.nsvPage.smoothScrollTo(0, 0);
                    // Already on the information tab: the label goes straight to the existing
                    // page. Otherwise a new page gets the label through its bundle, while an
                    // existing one is shown with an empty sub-tab and then told the label, since
                    // the bundle reaches only newly created pages.
                    if (currentTab == 5) {
                        if (communityChildInformation != null) {
                            communityChildInformation.setChildTabAndUpdate(labelCode);
                        }
                    } else {
                        communityTabAdapter.setTabStyle(5);
                        if (communityChildInformation == null) {
                            selectTab(5, labelCode);
                        } else {
                            selectTab(5, "");
                            communityChildInformation.setChildTabAndUpdate(labelCode);
                        }
                    }
                    break;
                case "communityJumpHelpChild":
                    String helpLabelCode = event.getText();
                    viewBinding.nsvPage.smoothScrollTo(0, 0);
                    // Same three cases as the information jump, for the help tab (6).
                    if (currentTab == 6) {
                        if (communityChildHelp != null) {
                            communityChildHelp.setChildTabAndUpdate(helpLabelCode);
                        }
                    } else {
                        communityTabAdapter.setTabStyle(6);
                        if (communityChildHelp == null) {
                            selectTab(6, helpLabelCode);
                        } else {
                            selectTab(6, "");
                            communityChildHelp.setChildTabAndUpdate(helpLabelCode);
                        }
                    }
                    break;
                case "sendTyreCheck":
                    communityTabAdapter.setTabStyle(2);
                    clickTabItem(2);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST matches forResult in chooseFileDialog; REQUEST_CAMERA is handled the same way.
        if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Both camera and gallery results are parsed by chooseFileSuccess.
            chooseFileSuccess(data);
        } else if (requestCode == IntentCode.RECORD_VIDEO_CODE) {
            // A cancelled recording or a blank "path" extra does nothing; otherwise the recorded
            // file path goes to the upload screen as "localUrl".
            if (data == null) {
                return;
            }
            String localUrl = data.getStringExtra("path");
            if (StringUtil.isBlank(localUrl)) {
                return;
            }
            startActivity(new Intent(mContext, UpCommunityVideoActivity.class).putExtra("localUrl", localUrl));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each branch dereferences its child without a null check; currentTab only changes inside
        // selectTab, which creates that child in the same call.
        switch (currentTab) {
            case 0:
                communityChildFollow.onLoadMore();
                break;
            case 1:
                communityChildRecommend.onLoadMore();
                break;
            case 2:
                communityChildNew.onLoadMore();
                break;
            case 3:
                communityChildTopic.onLoadMore();
                break;
            case 4:
                communityChildVideo.onLoadMore();
                break;
            case 5:
                communityChildInformation.onLoadMore();
                break;
            case 6:
                communityChildHelp.onLoadMore();
                break;
        }
        // The outer loading indicator is closed right after delegating, without waiting on the
        // child.
        viewBinding.srlList.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (currentTab) {
            case 0:
                communityChildFollow.onRefresh();
                break;
            case 1:
                // Pulling down on recommend does not reload it; it switches to the newest tab and
                // shows a toast instead.
                communityTabAdapter.setTabStyle(2);
                clickTabItem(2);
                ToastUtil.makeText(mContext, "已为您推荐最新动态");
                break;
            case 2:
                communityChildNew.onRefresh();
                break;
            case 3:
                communityChildTopic.onRefresh();
                break;
            case 4:
                communityChildVideo.onRefresh();
                break;
            case 5:
                communityChildInformation.onRefresh();
                break;
            case 6:
                communityChildHelp.onRefresh();
                break;
        }
        // Closed immediately for every tab, including the recommend case that only switched tabs.
        viewBinding.srlList.finishRefresh();
    }

    /**
     * 切换到对应Tab
     *
     * @param position 0 关注  1 推荐  2 最新 3 话题 4 视频 5 资讯 6 求助
     */
    private void selectTab(int position, String childTab) {
        // Set first so that sendModelChange at the end sees the new tab.
        currentTab = position;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hiding every existing child and then showing or adding one keeps a single child visible
        // in fl_page.
        hideFragments(transaction);
        //需要往下传递的值！
        Bundle bundle = new Bundle();
        // A position above 6 throws here before any change is committed. The bundle is built on
        // every call but attached only when a child is created: selectTab(5, "A") on an existing
        // information page shows it without passing "A".
        bundle.putString("tabValue", tabList.get(position).getValue());
        bundle.putString("childTab", childTab);
        switch (position) {
            case 0:
                if (communityChildFollow == null) {
                    communityChildFollow = new CommunityChildFragment();
                    communityChildFollow.setArguments(bundle);
                    transaction.add(R.id.fl_page, communityChildFollow);
                } else {
                    transaction.show(communityChildFollow);
                }
                break;
            case 1:
                if (communityChildRecommend == null) {
                    communityChildRecommend = new CommunityChildFragment();
                    communityChildRecommend.setArguments(bundle);
                    transaction.add(R.id.fl_page, communityChildRecommend);
                } else {
                    transaction.show(communityChildRecommend);
                }
                break;
            case 2:
                if (communityChildNew == null) {
                    communityChildNew = new CommunityChildFragment();
                    communityChildNew.setArguments(bundle);
                    transaction.add(R.id.fl_page, communityChildNew);
                } else {
                    transaction.show(communityChildNew);
                }
                break;
            case 3:
                if (communityChildTopic == null) {
                    communityChildTopic = new CommunityChildTopicFragment();
                    communityChildTopic.setArguments(bundle);
                    transaction.add(R.id.fl_page, communityChildTopic);
                } else {
                    transaction.show(communityChildTopic);
                }
                break;
            case 4:
                if (communityChildVideo == null) {
                    communityChildVideo = new CommunityChildVideoFragment();
                    communityChildVideo.setArguments(bundle);
                    transaction.add(R.id.fl_page, communityChildVideo);
                } else {
                    transaction.show(communityChildVideo);
                }
                break;
            case 5:
                if (communityChildInformation == null) {
                    communityChildInformation = new CommunityChildFragment();
                    communityChildInformation.setArguments(bundle);
                    transaction.add(R.id.fl_page, communityChildInformation);
                } else {
                    transaction.show(communityChildInformation);
                }
                break;
            case 6:
                if (communityChildHelp == null) {
                    communityChildHelp = new CommunityChildFragment();
                    communityChildHelp.setArguments(bundle);
                    transaction.add(R.id.fl_page, communityChildHelp);
                } else {
                    transaction.show(communityChildHelp);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the fragment's state has
        // been saved, for example when an event arrives in the background; the change is then not
        // kept if that state is restored.
        transaction.commitAllowingStateLoss();
        // The publish entrance depends on the new currentTab.
        sendModelChange();
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction ...
     */
    private void hideFragments(@NonNull FragmentTransaction transaction) {
        // Each null check is needed because children exist only for tabs already visited.
        if (communityChildFollow != null) {
            transaction.hide(communityChildFollow);
        }
        if (communityChildRecommend != null) {
            transaction.hide(communityChildRecommend);
        }
        if (communityChildNew != null) {
            transaction.hide(communityChildNew);
        }
        if (communityChildTopic != null) {
            transaction.hide(communityChildTopic);
        }
        if (communityChildVideo != null) {
            transaction.hide(communityChildVideo);
        }
        if (communityChildInformation != null) {
            transaction.hide(communityChildInformation);
        }
        if (communityChildHelp != null) {
            transaction.hide(communityChildHelp);
        }
    }

    /**
     * 展开/折叠发布条目
     *
     * @param open false 折叠  true 展开
     */
    private void showMenu(boolean open) {
        // Opening shows the dim cover and the three send options, marks the toggle as selected and
        // asks MainActivity to cover its bottom navigation; closing reverses all of these.
        if (open) {
            viewBinding.vCoverUp.setVisibility(View.VISIBLE);
            viewBinding.llSendTopic.setVisibility(View.VISIBLE);
            viewBinding.llSendDynamic.setVisibility(View.VISIBLE);
            viewBinding.llSendHelp.setVisibility(View.VISIBLE);
            viewBinding.ivShowAndHide.setSelected(true);
            //隐藏底部导航栏
            MainActivity.getInstance().showBottomTabCoverUp(true);
        } else {
            viewBinding.vCoverUp.setVisibility(View.GONE);
            viewBinding.llSendTopic.setVisibility(View.GONE);
            viewBinding.llSendDynamic.setVisibility(View.GONE);
            viewBinding.llSendHelp.setVisibility(View.GONE);
            viewBinding.ivShowAndHide.setSelected(false);
            //显示底部导航栏
            MainActivity.getInstance().showBottomTabCoverUp(false);
        }
    }

    /**
     * 子Tab列表滑动到最顶端
     */
    private void ChildListToTop() {
        // The target is the offset reported by the current child's getChildTabHeight. Topic (3)
        // and video (4) leave it at 0 and scroll to the very top, as does a tab whose child has
        // not been created.
        int top = 0;
        switch (currentTab) {
            case 0:
                if (communityChildFollow != null) {
                    top = communityChildFollow.getChildTabHeight();
                }
                break;
            case 1:
                if (communityChildRecommend != null) {
                    top = communityChildRecommend.getChildTabHeight();
                }
                break;
            case 2:
                if (communityChildNew != null) {
                    top = communityChildNew.getChildTabHeight();
                }
                break;
            case 3:

                break;
            case 5:
                if (communityChildInformation != null) {
                    top = communityChildInformation.getChildTabHeight();
                }
                break;
            case 6:
                if (communityChildHelp != null) {
                    top = communityChildHelp.getChildTabHeight();
                }
                break;
        }
        viewBinding.nsvPage.smoothScrollTo(0, top);
    }

    /**
     * 上传相册/视频
     */
    private void chooseFileDialog() {
        //权限
        MPermissionUtils.requestPermissionsResult(this, 999,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    // Runs once camera, audio and storage permissions are granted under request
                    // code 999; the dialog is set up in mode 2 on each grant.
                    @Override
                    public void onPermissionGranted() {
                        //显示相册或拍摄弹窗
                        choosePhotoVideoDialog.show();
                        // Both branches end in onActivityResult: recording under
                        // RECORD_VIDEO_CODE, gallery under CHOOSE_REQUEST.
                        choosePhotoVideoDialog.settingDialog(2, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                            // The recorder returns its file as a "path" extra under
                            // RECORD_VIDEO_CODE.
                            @Override
                            public void clickTake() {
                                //自定义拍摄视频并压缩
                                startActivityForResult(new Intent(mContext, CustomRecordVideoActivity.class), IntentCode.RECORD_VIDEO_CODE);
                            }

                            // The gallery is limited to one video, with no camera entry and a
                            // file-size filter of 200.
                            @Override
                            public void clickChoose() {
                                //从相册中选择视频
                                PictureSelector.create(CommunityFragment.this)
                                        .openGallery(PictureMimeType.ofVideo())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .isCamera(false)
                                        .maxSelectNum(1)
                                        .queryMaxFileSize(200)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);

                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied() {
                        showToast("请开启相机、文件存储权限，否则相关功能将无法使用。");
                    }
                });
    }

    /**
     * 相册数据
     * selectList拥有图片或视频的资源地址
     *
     * @param data 数据
     */
    private void chooseFileSuccess(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        List<String> fileList = new ArrayList<>();
        for (LocalMedia media : selectList) {
            if (media.getRealPath() != null && !"".equals(media.getRealPath())
                    && !media.getRealPath().contains("content://") && media.getRealPath().contains(".")) {
                fileList.add(0, media.getRealPath());
            }
            if (media.getPath() != null && !"".equals(media.getPath()) && !media.getPath().contains("content://") && media.getPath().contains(".")) {
                fileList.add(0, media.getPath());
            }
            if (media.getAndroidQToPath() != null && !"".equals(media.getAndroidQToPath()) && !media.getAndroidQToPath().contains("content://") && media.getAndroidQToPath().contains(".")) {
                fileList.add(0, media.getAndroidQToPath());
            }
        }
        // Nothing opens when no path passed the filter.
        if (fileList.size() > 0) {
            startActivity(new Intent(mContext, UpCommunityVideoActivity.class).putExtra("localUrl", fileList.get(0)));
        }
    }

    /**
     * 发送界面切换通知
     */
    private void sendModelChange() {
        // Hidden only on the video tab for a logged-in user without the "媒" flag. Logged-out users
        // still see it, and the publish button sends them to login; every other tab shows it.
        if (this.currentTab == 4 && Global.getIsLogin() && !infoUserType.contains("媒")) {
            //您尚未获取资质，暂无法发布视频，快去认证吧！
            viewBinding.llReleaseEntrance.setVisibility(View.GONE);
        } else {
            viewBinding.llReleaseEntrance.setVisibility(View.VISIBLE);
        }
    }
}
