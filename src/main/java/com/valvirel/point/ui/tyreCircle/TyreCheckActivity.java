/*
 * Shows a tyre-brand page with four parts: a four-column grid of brands loaded from the server,
 * the selected brand's company name, after-sales text and collapsible introduction, a paged feed
 * of posts for that brand, and a comment bar for posting text with up to three images. Loading
 * starts when afterChildViews calls getTireBrandHome, which selects the first brand and then calls
 * getInfoList. Picking another brand, pulling to refresh and loading more all go back through
 * getInfoList, using the shared chooseBrand and pageNo. Picked images are compressed and uploaded
 * through OssService, and their results arrive as EventBus NoticeEvents in onEventMainThread. The
 * same handler keeps likes, comment counts and deletions made elsewhere in step with the feed. The
 * thisPage flag is cleared when the search screen opens and set again in onResume, so image events
 * are ignored while that screen is in front.
 */
package com.valvirel.point.ui.tyreCircle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.OSSClient;
import com.valvirel.point.network.BackendSetting;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.adapter.image.ImageUploadAdapter;
import com.valvirel.point.aliyun.oss.Config;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityTyreCheckBinding;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.request.community.TyreCircleRequest;
import com.valvirel.point.request.other.FeedBackErrorRequest;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.ui.community.CommunityPersonalCenterActivity;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.TaHomepageActivity;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.tyreCircle.adapter.TyreCheckBrandSecondAdapter;
import com.valvirel.point.ui.tyreCircle.adapter.TyreCheckDynamicAdapter;
import com.valvirel.point.ui.tyreCircle.bean.TyreCheckBrandBean;
import com.valvirel.point.ui.tyreCircle.bean.TyreCheckListBean;
import com.valvirel.point.ui.tyreCircle.dialog.ErrorCorrectionDialog;
import com.valvirel.point.ui.tyreCircle.model.SpanClickCompanyInfoListen;
import com.valvirel.point.ui.tyreCircle.model.TyreAboutWordTool;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能描述：轮胎查查页面
 */
public class TyreCheckActivity extends BaseTitleBindActivity<ActivityTyreCheckBinding>
        implements OnRefreshListener, OnLoadMoreListener, TyreCheckBrandSecondAdapter.TyreSecondListen,
        TyreCheckDynamicAdapter.TyreCheckDynamicListen, ImageUploadAdapter.ImageUploadCallBack, SpanClickCompanyInfoListen {

    //页数
    private int pageNo = 1;
    //页面数量
    private String pageSize = "10";
    //轮胎品牌adapter
    private TyreCheckBrandSecondAdapter hotBrandAdapter;
    //轮胎品牌数据
    private List<TyreCheckBrandBean> hotBrandList;
    //选择到哪个位置的轮胎品牌
    private int beforeChildPosition = 0;
    //当前选择的轮胎品牌
    private String chooseBrand = "";
    //动态adapter
    private TyreCheckDynamicAdapter dynamicAdapter;
    //选择图片适配器
    private ImageUploadAdapter imageUploadAdapter;
    //当前页是否是显示状态
    private boolean thisPage = true;
    //纠错弹窗
    private ErrorCorrectionDialog errorCorrectionDialog;

    //相机拍摄后的图片地址
    private String path;

    //阿里OSS服务
    private OssService mService;
    //上传图片路径信息
    private ArrayList<String> mPhotoList;

    //提示弹窗
    private TipsDialog tipsDialog;

    //公司简介是否显示全部内容
    private boolean showAllInfo = false;

    @Override
    protected ActivityTyreCheckBinding getChildBindView() {
        // Inflates the layout whose views the rest of this class reaches through viewBinding.
        return ActivityTyreCheckBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("轮胎查查");

        //初始化阿里云服务类
        mService = initOSS();

        // The activity itself is the refresh, load-more and click listener. onRefresh, onLoadMore
        // and onClick below handle these, and onClick tells the views apart by comparing the
        // clicked view.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
        viewBinding.llSearch.setOnClickListener(this);
        viewBinding.llWriteComment.setOnClickListener(this);
        viewBinding.ivUpImage.setOnClickListener(this);
        viewBinding.tvSend.setOnClickListener(this);
        viewBinding.vHintKeyboard.setOnClickListener(this);
        viewBinding.tvCorrect.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        //纠错弹窗
        errorCorrectionDialog = new ErrorCorrectionDialog(mContext);
        //提示弹窗
        tipsDialog = new TipsDialog(mContext);

        // The introduction text built by showOrHintWord is given this activity as its span
        // listener. Without a LinkMovementMethod, taps on that span would not be delivered, and
        // clickMoreOrHint would never run.
        viewBinding.tvCompanyProfile.setMovementMethod(LinkMovementMethod.getInstance());

        //轮胎品牌列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        viewBinding.rclHot.setLayoutManager(gridLayoutManager);
        hotBrandAdapter = new TyreCheckBrandSecondAdapter(mContext, this);
        viewBinding.rclHot.setAdapter(hotBrandAdapter);
        viewBinding.rclHot.addItemDecoration(new CommunityImageItemDecoration(4, 20, false));

        //动态列表
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(manager);
        dynamicAdapter = new TyreCheckDynamicAdapter(mContext, this);
        viewBinding.rclList.setAdapter(dynamicAdapter);

        // Turning off horizontal scrolling and lifting the line cap make the comment field wrap
        // and grow over several lines instead of scrolling sideways.
        viewBinding.etComment.setHorizontallyScrolling(false);
        viewBinding.etComment.setMaxLines(Integer.MAX_VALUE);

        //输入框随键盘显示和隐藏
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.llInput.getLayoutParams();
        // The comment bar is placed by its bottom margin. When the keyboard opens, the margin
        // becomes the reported keyboard height so the bar sits on top of it, and rlInput is shown.
        // When the keyboard closes, the margin goes back to zero and rlInput is hidden. The same
        // layoutParams object is changed each time and passed back through setLayoutParams so the
        // new margin is laid out.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewBinding.rlInput.setVisibility(View.VISIBLE);
                layoutParams.bottomMargin = height;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                viewBinding.rlInput.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }
        });

        //编辑事件监听
        viewBinding.etComment.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Send, Done, or a hardware Enter key-down (only when a key event is present) all post
            // the comment. Returning true consumes the action so the field does not also handle
            // it. Any other action returns false and falls through to default handling.
            if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_DONE ||
                    (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                saveInfo();
                return true;
            }
            return false;
        });

        //图片列表
        GridLayoutManager upImagesManager = new GridLayoutManager(this, 4);
        viewBinding.rclUpImg.setLayoutManager(upImagesManager);
        imageUploadAdapter = new ImageUploadAdapter(this, this);
        // imageNumber is a static in BaseApplication holding how many more images may be picked.
        // It starts at 3 here, is recomputed from the attached list before each pick and is raised
        // by one in deleteImage.
        BaseApplication.imageNumber = 3;
        imageUploadAdapter.changeCanEditStatus(false, true);
        viewBinding.rclUpImg.setAdapter(imageUploadAdapter);
        viewBinding.rclUpImg.addItemDecoration(new CommunityImageItemDecoration(4, 8, false));

        //获取轮子品牌列表
        getTireBrandHome();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set back to true on every return to this screen. The search click in onClick is the only
        // place in this class that clears it.
        thisPage = true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The branches are checked in order, and a view that matches none of them does nothing
        // beyond the base class's handling.
        if (v.equals(viewBinding.llSearch)) {
            //搜索
            startActivity(new Intent(mContext, TyreCheckChooseBrandActivity.class));
            thisPage = false;
        } else if (v.equals(viewBinding.llWriteComment)) {
            //写评论
            if (!Global.getIsLogin()) {
                // Writing needs a logged-in user; a guest is sent to the login screen and the
                // comment bar is not opened.
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            inputSetting();
        } else if (v.equals(viewBinding.ivUpImage)) {
            //添加评论图片
            hideInputFromWindow();
            // Remaining slots are counted from what is already attached: with one image in the
            // adapter, 3 - 1 = 2 more may be picked.
            BaseApplication.imageNumber = 3 - imageUploadAdapter.getList().size();
            //申请权限
            MPermissionUtils.requestPermissionsResult(TyreCheckActivity.this, 1,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // Within this class, the camera and the album are started only by the
                            // TAG_CHOICE_IMAGES_CAMERA and TAG_CHOICE_IMAGES_ALBUM events, not
                            // directly from this callback.
                            DialogUtil.showPhotoDiaLog(mContext);
                        }

                        @Override
                        public void onPermissionDenied() {
                            showToast("请开启存储权限，否则相关功能将无法使用。");
                        }
                    });
        } else if (v.equals(viewBinding.tvSend)) {
            //发送品论
            saveInfo();
        } else if (v.equals(viewBinding.vHintKeyboard)) {
            //隐藏键盘
            hideInputFromWindow();
            // Tapping vHintKeyboard discards the whole draft as well as hiding the keyboard: the
            // text is cleared and the attached images are replaced with an empty list.
            viewBinding.etComment.setText("");
            imageUploadAdapter.replaceList(new ArrayList<>());
        } else if (v.equals(viewBinding.tvCorrect)) {
            //纠错
            errorCorrectionDialog.show();
            // The listener is set again on each tap. The submitted text is sent together with
            // chooseBrand, so the report refers to the brand selected when it is sent.
            errorCorrectionDialog.setListen(content -> {
                FeedBackErrorRequest.getInstance().saveError(mContext, content, chooseBrand, new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        showToast("提交成功，谢谢您的反馈！");
                    }

                    @Override
                    public void onFailed() {
                        showToast("服务器请求失败-saveError");
                    }
                });
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to MPermissionUtils, which received the listener in onClick; the grant
        // or deny callback there depends on this forwarding.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        // Only NoticeEvent instances are handled, and their tag picks the action. For most feed
        // cases getText carries the post id.
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) baseResponse;
            switch (event.getTag()) {
                case "DYNAMIC_DETAILS_ZAN":
                    //点赞回调
                    String supportStatus = event.getTextTwo();
                    // The post whose id matches getText takes its new status from getTextTwo. Its
                    // count moves by one: "1" adds and any other value subtracts, so 5 likes
                    // become 6 or 4. If no post matches, thisPosition stays empty and that empty
                    // string is passed to updatePartItem.
                    List<DynamicInfo> dynamics = dynamicAdapter.getDataList();
                    String thisPosition = "";
                    for (int i = 0; i < dynamics.size(); i++) {
                        if (event.getText().equals(dynamics.get(i).getId())) {
                            thisPosition = String.valueOf(i);
                            //点赞
                            dynamics.get(i).setSupportStatus(supportStatus);
                            if ("1".equals(supportStatus)) {
                                dynamics.get(i).setSupportCount(dynamics.get(i).getSupportCount() + 1);
                            } else {
                                dynamics.get(i).setSupportCount(dynamics.get(i).getSupportCount() - 1);
                            }
                            break;
                        }
                    }
                    dynamicAdapter.updatePartItem(dynamics, thisPosition);
                    break;
                case "DYNAMIC_DETAILS_DELETE":
                    // Removes only the first post whose id matches; with no match the list is left
                    // unchanged.
                    List<DynamicInfo> deleteList = dynamicAdapter.getDataList();
                    for (int i = 0; i < deleteList.size(); i++) {
                        if (event.getText().equals(deleteList.get(i).getId())) {
                            //删除这一条
                            dynamicAdapter.removeItem(i);
                            break;
                        }
                    }
                    break;
                case "dynamicCommentAddOrDelete":
                    // A getTextTwo of "1" raises the matching post's comment count by one and any
                    // other value lowers it, so 3 becomes 4 after an add. Only that position is
                    // redrawn.
                    List<DynamicInfo> dynamicList = dynamicAdapter.getDataList();
                    String position = "";
                    for (int i = 0; i < dynamicList.size(); i++) {
                        if (event.getText().equals(dynamicList.get(i).getId())) {
                            //动态评论增加数量
                            if ("1".equals(event.getTextTwo())) {
                                dynamicList.get(i).setCommentCount(dynamicList.get(i).getCommentCount() + 1);
                            } else {
                                dynamicList.get(i).setCommentCount(dynamicList.get(i).getCommentCount() - 1);
                            }
                            position = String.valueOf(i);
                            break;
                        }
                    }
                    dynamicAdapter.updatePartItem(dynamicList, position);
                    break;
                case "TAG_CHOICE_IMAGES_ALBUM"://选择多张图片
                    // chooseLocationImage empties Bimp's shared lists before opening the album, so
                    // the later close event sees only this pick.
                    if (thisPage) {
                        chooseLocationImage();
                    }
                    break;
                case "TAG_CHOICE_IMAGES_CLOSE"://压缩图片
                    // Each picked path in Bimp.drr is compressed first, and mPhotoList keeps the
                    // compressed paths in pick order. An empty pick skips both the progress
                    // spinner and the uploads.
                    if (thisPage && Bimp.drr.size() != 0) {
                        showProgress();
                        mPhotoList = new ArrayList<>();
                        for (String item : Bimp.drr) {
                            mPhotoList.add(BitmapUtil.compressedPicture(this, item));
                        }
                        for (int i = 0; i < mPhotoList.size(); i++) {
                            // 上传服务器
                            String objectName = "resource/image/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber() + mPhotoList.get(i).substring(mPhotoList.get(i).lastIndexOf("."));

                            // Object keys take the form resource/image/year/month/day/ followed by
                            // DateUtils' serial number and the file's extension cut at its last
                            // dot, so a compressed .jpg keeps .jpg. The loop index is sent as the
                            // tag, which lets the success branch below put the returned URL back
                            // into the same slot.
                            mService.asyncPutImage(String.valueOf(i), objectName, mPhotoList.get(i));
                        }
                    }
                    break;
                case "TAG_ALIYUN_UPLOAD_SUCCESS"://上传成功，获取上传后的地址
                    if (thisPage) {
                        // The tag sent with each upload comes back in getText. Album uploads use
                        // their index in mPhotoList and the camera upload in onActivityResult uses
                        // 999, so that value separates the two branches here.
                        int serialNumber = Integer.parseInt(event.getText());
                        String url = event.getTextTwo();
                        if (serialNumber != 999) {//相册导入
                            // Each success swaps the local path at its index for the returned URL.
                            // The batch is added to the adapter only once every entry contains
                            // "http", so a local path must never contain that text. Until the last
                            // upload reports back, nothing from the album is shown.
                            mPhotoList.set(serialNumber, url);
                            boolean isSuccess = true;
                            for (String item : mPhotoList) {
                                if (!item.contains("http")) {
                                    isSuccess = false;
                                    break;
                                }
                            }
                            if (isSuccess) {
                                imageUploadAdapter.addList(mPhotoList);
                            } else {
                                // This break leaves the switch and skips dismiss and inputSetting.
                                // The spinner therefore stays up until the last album upload has
                                // reported.
                                break;
                            }
                        } else {//拍照导入
                            // A camera upload is a single image and is added to the adapter as
                            // soon as it arrives.
                            imageUploadAdapter.addList(url);
                        }

                        //隐藏等待动画
                        dismiss();
                        // After the uploads finish, the input bar is reopened so the user can keep
                        // writing.
                        inputSetting();
                    }
                    break;
                case "TAG_CHOICE_IMAGES_CAMERA": // 拍照
                    if (thisPage) {
                        // photo records the target file in path before the camera opens;
                        // onActivityResult reads it back under request code 0.
                        photo();
                    }
                    break;
                case "TAG_NO_CHOICE_IMAGES_BACK":
                    if (thisPage) {
                        // When this tag arrives, the keyboard is brought back so the draft can be
                        // continued.
                        inputSetting();
                    }
                    break;
                case "updatePersonalDynamicNum":
                    // Here the post id comes in getTextTwo rather than getText. An empty id is
                    // skipped; otherwise the first matching post is removed from this feed.
                    String dynamicInfoId = event.getTextTwo();
                    if (!"".equals(dynamicInfoId)) {
                        List<DynamicInfo> personalList = dynamicAdapter.getDataList();
                        for (int i = 0; i < personalList.size(); i++) {
                            if (dynamicInfoId.equals(personalList.get(i).getId())) {
                                dynamicAdapter.removeItem(i);
                                break;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the camera started by photo(). path still names the file chosen there
        // and is replaced by the compressed file's path before the upload with tag 999.
        if (requestCode == 0 && thisPage) {
            if (resultCode == Activity.RESULT_OK) {
                showProgress();
                path = BitmapUtil.compressedPicture(this, path);
                // 上传服务器
                String objectName = "resource/image/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber() + path.substring(path.lastIndexOf("."));

                mService.asyncPutImage(String.valueOf(999), objectName, path);
            } else {
                // When the camera returns without RESULT_OK, the keyboard is reopened after 500
                // ms. TimerTask runs on a background thread, so inputSetting is posted back to the
                // UI thread with runOnUiThread.
                Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> inputSetting());
                    }
                };
                timer.schedule(timerTask, 500);
            }
        }
    }

    @Override
    public void changeChooseTyre(int position, String text) {
        // chooseBrand must be set before onRefresh, because getInfoList sends it to load page 1 of
        // the new brand's posts. Only two grid cells are redrawn: the old selection at
        // beforeChildPosition and the new one. After that, the new index is stored.
        chooseBrand = text;
        onRefresh(viewBinding.srlList);
        hotBrandAdapter.setChooseText(chooseBrand);
        hotBrandAdapter.notifyItemChanged(beforeChildPosition);
        hotBrandAdapter.notifyItemChanged(position);
        beforeChildPosition = position;

        // The company fields are read from hotBrandList at the grid position, so the adapter's
        // positions must match hotBrandList; getTireBrandHome fills both from the same list. The
        // current expanded or collapsed state in showAllInfo carries over to the newly chosen
        // brand.
        viewBinding.tvEnterpriseName.setText(hotBrandList.get(beforeChildPosition).getCompanyName());
        viewBinding.tvAfterSales.setText(hotBrandList.get(beforeChildPosition).getServiceProcess());
        viewBinding.tvCompanyProfile.setText(TyreAboutWordTool.getInstance().showOrHintWord(hotBrandList.get(beforeChildPosition).getCompanyIntro(), showAllInfo, 25, this));
    }

    @Override
    public void jumpPeopleCenter(String choosePersonalId) {
        //跳转个人中心
        if (ClickUtil.isFastClick()) {
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            if (choosePersonalId.equals(Global.getUserId())) {
                startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
            } else {
                startActivity(new Intent(mContext, TaHomepageActivity.class)
                        .putExtra("userId", choosePersonalId));
            }
        }
    }

    @Override
    public void clickComment(String dId) {
        //评论
        startActivity(new Intent(mContext, TyreCheckDynamicDetailsActivity.class)
                .putExtra("id", dId));
    }

    @Override
    public void zanDynamic(String dId) {
        // Every like tap from the list sends thumbsType "0". The list's count and status are not
        // changed here; in this class they change only in the DYNAMIC_DETAILS_ZAN event. A failed
        // request only shows a toast.
        saveSupport(dId, "0");
    }

    @Override
    public void clickDelete(int position, String id) {
        //删除
        tipsDialog.show();
        tipsDialog.setTitleName("提示");
        tipsDialog.setContentText("删除该条动态？");
        // After the user confirms, the post at position is removed from the list at once, and the
        // server delete follows. If the server refuses or the request fails, deleteInfo reloads
        // the feed from page 1, and the post comes back.
        tipsDialog.setListen(() -> {
            List<DynamicInfo> dynamics = dynamicAdapter.getDataList();
            dynamics.remove(position);
            dynamicAdapter.setDataList(dynamics);
            deleteInfo(id);
        });
    }

    @Override
    public void clickImage(int position) {
        // A position equal to the number of images has no image behind it, so nothing opens. Any
        // other position opens the viewer on that image with the whole URL list.
        if (position == imageUploadAdapter.getList().size()) {
            return;
        }
        startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                .putExtra("index", position)
                .putStringArrayListExtra("list", imageUploadAdapter.getList()));
    }

    @Override
    public void deleteImage(int position) {
        // Frees one slot in the shared picker limit. The next pick in onClick recomputes the limit
        // from the list size anyway.
        BaseApplication.imageNumber++;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is raised before the request. getInfoList lowers it again if the load fails, so
        // the next load-more asks for the same page.
        pageNo++;
        getInfoList(2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1 and replaces the list instead of appending to it.
        pageNo = 1;
        getInfoList(1);
    }

    @Override
    public void clickMoreOrHint() {
        // Flips between the full and the shortened introduction and redraws it for the brand at
        // beforeChildPosition.
        showAllInfo = !showAllInfo;
        viewBinding.tvCompanyProfile.setText(TyreAboutWordTool.getInstance().showOrHintWord(hotBrandList.get(beforeChildPosition).getCompanyIntro(), showAllInfo, 25, this));
    }

    /**
     * 获取轮子品牌列表
     */
    private void getTireBrandHome() {
        // The first brand in the response becomes the selection and fills the company fields, and
        // only then does getInfoList load its posts, since that request needs chooseBrand. A
        // missing or empty brand list leaves the grid and feed empty. A msgCode other than
        // "000000" shows the server's message.
        TyreCircleRequest.getInstance().getTireBrandHome(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<TyreCheckListBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<TyreCheckListBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null && baseResult.getData().getTireBrandList() != null && baseResult.getData().getTireBrandList().size() > 0) {
                        //设置选中
                        chooseBrand = baseResult.getData().getTireBrandList().get(0).getTireBrand();
                        hotBrandAdapter.setChooseText(chooseBrand);
                        hotBrandAdapter.setDataList(baseResult.getData().getTireBrandList());
                        hotBrandList = baseResult.getData().getTireBrandList();

                        viewBinding.tvEnterpriseName.setText(hotBrandList.get(0).getCompanyName());
                        viewBinding.tvAfterSales.setText(hotBrandList.get(0).getServiceProcess());
                        viewBinding.tvCompanyProfile.setText(TyreAboutWordTool.getInstance().showOrHintWord(hotBrandList.get(0).getCompanyIntro(), showAllInfo, 25, TyreCheckActivity.this));

                        //获取动态列表
                        getInfoList(1);
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("服务器请求失败-getTireBrandHome");
            }
        });
    }

    /**
     * 根据品牌获取动态列表
     *
     * @param requestType 1刷新;2加载
     */
    private void getInfoList(int requestType) {
        // requestType decides whether finishRefresh or finishLoadMore is called, so the pull
        // indicator stops even when the response is unusable. On page 1 the list is replaced, even
        // by an empty one. On later pages results are appended, and an empty page changes nothing.
        // The no-data view follows the adapter's item count after each response whose msgCode is
        // "000000".
        showProgress();
        TyreCircleRequest.getInstance().getInfoList(mContext, chooseBrand, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                if (requestType == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<TyreCheckListBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<TyreCheckListBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        if (baseResult.getData().getInfoList() != null && baseResult.getData().getInfoList().size() > 0) {
                            if (requestType == 1) {
                                dynamicAdapter.setDataList(baseResult.getData().getInfoList());
                            } else {
                                dynamicAdapter.addDataList(baseResult.getData().getInfoList());
                            }
                        } else {
                            if (requestType == 1) {
                                dynamicAdapter.setDataList(new ArrayList<>());
                            }
                        }
                    }

                    if (dynamicAdapter.getItemCount() > 0) {
                        viewBinding.rlNoData.setVisibility(View.GONE);
                    } else {
                        viewBinding.rlNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (requestType == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    // Rolls back the increment from onLoadMore so the failed page is requested
                    // again next time; a failed refresh needs no rollback because it always uses
                    // page 1.
                    pageNo--;
                }
                showToast("服务器请求失败-getTireBrandHome");
            }
        });
    }

    /**
     * 点赞器
     *
     * @param dId        互动id
     * @param thumbsType 点赞类型
     */
    private void saveSupport(String dId, String thumbsType) {
        // Only reports problems: a msgCode other than "000000" or a failed request shows a toast,
        // and the list is not touched.
        CommunityRequest.getInstance().saveSupport(mContext, dId, thumbsType, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if (!"000000".equals(baseResult.getMsgCode())) {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("服务器请求失败-saveSupport");
            }
        });
    }

    /**
     * 保存
     */
    private void saveInfo() {
        showProgress();
        // Sends the selected brand, the text as typed and the adapter's URL string. On success,
        // the feed reloads from page 1, the keyboard closes, the draft and images are cleared, and
        // "sendTyreCheck" is posted on EventBus. On failure or a refused post, the draft is kept
        // so it can be sent again.
        TyreCircleRequest.getInstance().saveInfo(mContext, chooseBrand
                , viewBinding.etComment.getText().toString(), imageUploadAdapter.getListString(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                        }.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            showToast("发布成功");

                            //刷新
                            onRefresh(viewBinding.srlList);
                            hideInputFromWindow();
                            viewBinding.etComment.setText("");
                            imageUploadAdapter.replaceList(new ArrayList<>());

                            EventBus.getDefault().post(new NoticeEvent("sendTyreCheck"));
                        } else {
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("服务器请求失败-saveInfo");
                    }
                });
    }

    /**
     * 删除一条动态
     */
    private void deleteInfo(String dId) {
        // The post was already removed locally in clickDelete. A refused or failed delete
        // therefore triggers a full refresh so the list matches the server again.
        CommunityRequest.getInstance().deleteInfo(mContext, dId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if (!"000000".equals(baseResult.getMsgCode())) {
                    showToast(baseResult.getMsg());
                    onRefresh(viewBinding.srlList);
                }
            }

            @Override
            public void onFailed() {
                showToast("服务器请求失败-deleteInfo");
                onRefresh(viewBinding.srlList);
            }
        });
    }

    /**
     * 调用相机
     */
    public void photo() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // path keeps the file location because the camera writes the image to the EXTRA_OUTPUT Uri
        // rather than returning it in the result Intent. onActivityResult reads this field
        // afterwards.
        path = file.getPath();
        Uri imageUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, this.getPackageName() + ".FileProvider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 0 is the value onActivityResult checks to recognise this camera result.
        startActivityForResult(intent, 0);
    }

    /**
     * 选择图片
     */
    public void chooseLocationImage() {
        // Both Bimp lists are static state shared with the album screen. Clearing them first means
        // the later close event compresses only the images picked this time.
        Bimp.pathList.clear();
        Bimp.drr.clear();
        Intent intent = new Intent(this, AlbumActivity.class);
        startActivity(intent);
    }

    /**
     * 初始化OssService，签名交由服务器完成
     */
    private OssService initOSS() {
        OSSCredentialProvider credentialProvider;
        // Each string that the OSS client needs signed is passed to OssRequest.signContent, and
        // its return value is used as the signature.
        credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext, content);
            }
        };

        OSSClient oss_client = BackendSetting.ossClient(getApplicationContext(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider);
        OSSLog.enableLog();
        // Uploads go to the bucket named by Config.BUCKET_NAME through the client created by
        // BackendSetting.
        return new OssService(oss_client, Config.BUCKET_NAME);
    }

    /**
     * 显示键盘
     */
    private void inputSetting() {
        // Focus is requested and the cursor is moved to the end of any draft before the keyboard
        // is shown. toggleSoftInput flips the keyboard's current state, so calling this while the
        // keyboard is already open closes it instead.
        viewBinding.etComment.setFocusable(true);
        viewBinding.etComment.setFocusableInTouchMode(true);
        viewBinding.etComment.requestFocus();
        viewBinding.etComment.setSelection(viewBinding.etComment.length());

        InputMethodManager imm = (InputMethodManager) viewBinding.etComment.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);

        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘
     */
    private void hideInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) viewBinding.etComment.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // The InputMethodManager is checked for null before use. Hiding goes through the comment
        // field's window token, and the keyBoardHide callback set up in afterChildViews then hides
        // rlInput and resets the bar's margin.
        if (imm != null) {
            imm.hideSoftInputFromWindow(viewBinding.etComment.getWindowToken(), 0);
        }
    }
}
