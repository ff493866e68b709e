/*
 * Shows one tyre brand's company details above a paged feed of posts about that brand, and lets a
 * logged-in user publish a post with text and up to three images, like or delete posts, and send
 * an error report. Startup reads the "brand" extra, then loads the brand header and page 1;
 * pull-to-refresh and load-more drive pageNo through getInfoList. Images go from the photo dialog
 * to the camera or the album picker, are compressed and uploaded through OssService, and come back
 * as NoticeEvent tags whose URLs fill imageUploadAdapter before saveInfo sends them. Shared state
 * includes the static BaseApplication.imageNumber quota, the static Bimp.drr picks, mPhotoList and
 * path.
 */
package com.valvirel.point.ui.tyreCircle;

import android.Manifest;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.OSSClient;
import com.valvirel.point.network.BackendSetting;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.adapter.image.ImageUploadAdapter;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityTyreBrandDynamicListBinding;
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
import com.valvirel.point.ui.tyreCircle.adapter.TyreCheckDynamicAdapter;
import com.valvirel.point.ui.tyreCircle.bean.TyreCheckBrandBean;
import com.valvirel.point.ui.tyreCircle.bean.TyreCheckListBean;
import com.valvirel.point.ui.tyreCircle.bean.TyreInfoObjectBean;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own listener for the refresh layout, the post adapter, the image grid and
 * the company-intro span, so each user action lands in a method of this class.
 */
public class TyreBrandDynamicListActivity extends BaseTitleBindActivity<ActivityTyreBrandDynamicListBinding> implements OnRefreshListener,OnLoadMoreListener, TyreCheckDynamicAdapter.TyreCheckDynamicListen , ImageUploadAdapter.ImageUploadCallBack, SpanClickCompanyInfoListen {

    /**
     * One-based page index: onRefresh resets it to 1 and onLoadMore raises it before requesting. A
     * failed load-more lowers it again so the same page is asked for next time.
     */
    private int pageNo = 1;
    /**
     * Sent to the feed request as text, together with pageNo.
     */
    private String pageSize = "10";
    private TyreCheckDynamicAdapter dynamicAdapter;
    private ImageUploadAdapter imageUploadAdapter;//传入图片
    private TipsDialog tipsDialog;
    /**
     * Set only from the "brand" extra and sent with the brand lookup, the feed, a new post and an
     * error report. It stays empty when the extra is missing, and then neither load runs.
     */
    private String chooseBrand = "";//跳转时传过来的

    /**
     * Filled only by a successful getTireBrand, so it is null until that response arrives;
     * clickMoreOrHint reads its intro.
     */
    private TyreCheckBrandBean tyreCheckBrandBean;
    /**
     * Flipped by clickMoreOrHint and passed to showOrHintWord to pick the collapsed or the full
     * intro text.
     */
    private boolean showAllInfo = false;

    /**
     * Target file for the camera, set in photo() before the capture starts so onActivityResult can
     * find the image; it is then replaced by the compressed file's path.
     */
    private String path;

    /**
     * Created once in initChildViews. Upload results are not returned here but arrive later as
     * TAG_ALIYUN_UPLOAD_SUCCESS events.
     */
    private OssService mService;

    /**
     * Compressed album images, one slot per upload key. Each slot is overwritten with the remote
     * URL when its upload succeeds.
     */
    private ArrayList<String> mPhotoList;

    private ErrorCorrectionDialog errorCorrectionDialog;

    @Override
    protected ActivityTyreBrandDynamicListBinding getChildBindView() {
        return ActivityTyreBrandDynamicListBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the upload service before any image can be picked and routes all five clickable views
     * to onClick, which tells them apart by identity.
     */
    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("品牌详情");
        mService = initOSS();

        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);

        viewBinding.llWriteComment.setOnClickListener(this);
        viewBinding.ivUpImage.setOnClickListener(this);
        viewBinding.tvSend.setOnClickListener(this);
        viewBinding.vHintKeyboard.setOnClickListener(this);
        viewBinding.tvCorrect.setOnClickListener(this);
    }

    /**
     * The dialogs are built first because later click handlers call them without null checks.
     */
    @Override
    protected void afterChildViews() {
        errorCorrectionDialog = new ErrorCorrectionDialog(mContext);
        tipsDialog = new TipsDialog(mContext);

        //动态列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        dynamicAdapter = new TyreCheckDynamicAdapter(mContext, this);
        viewBinding.rclList.setAdapter(dynamicAdapter);

        //评论内容
        viewBinding.etComment.setHorizontallyScrolling(false);
        // Together with the call above, this lets the comment box wrap over any number of lines
        // instead of scrolling sideways on one line.
        viewBinding.etComment.setMaxLines(Integer.MAX_VALUE);
        // These params are captured once and changed in place by both keyboard callbacks, which
        // reapply them after each change.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.llInput.getLayoutParams();
        //软键盘状态监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //软键盘弹出
                viewBinding.rlInput.setVisibility(View.VISIBLE);
                // Raising the input bar by the keyboard height keeps it just above the keyboard;
                // the rlInput overlay is shown only while the keyboard is up.
                layoutParams.bottomMargin = height;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘关闭
                viewBinding.rlInput.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }
        });
        // Done, Send, or a hardware Enter key-down publishes the post and consumes the event. The
        // Enter key-up and any other action return false, so a single Enter press submits once.
        viewBinding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                saveInfo();
                return true;
            }
            return false;
        });

        //图片列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        viewBinding.rclUpImg.setLayoutManager(gridLayoutManager);
        imageUploadAdapter = new ImageUploadAdapter(this, this);
        // Shared picker quota of three images; onClick recomputes it before each pick and
        // deleteImage returns a slot.
        BaseApplication.imageNumber = 3;
        imageUploadAdapter.changeCanEditStatus(false, true);
        viewBinding.rclUpImg.setAdapter(imageUploadAdapter);
        // Four columns, matching the grid's span count.
        viewBinding.rclUpImg.addItemDecoration(new CommunityImageItemDecoration(4, 8, false));

        Intent intent = getIntent();
        // Without the extra, only a toast appears and the page stays empty, because neither
        // request is sent.
        if (intent.hasExtra("brand")) {
            chooseBrand = intent.getStringExtra("brand");
            getTireBrand();
            getInfoList(1);
        } else {
            showToast("品牌信息异常");
        }
        // Needed so the clickable span that showOrHintWord builds, with this activity as its
        // listener, reacts to taps and reaches clickMoreOrHint.
        viewBinding.tvCompanyProfile.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Writing a post needs a login; a guest goes to the login flow and the input is not
        // opened.
        if (v.equals(viewBinding.llWriteComment)) {
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            inputSetting();
        } else if (v.equals(viewBinding.ivUpImage)) {
            hideInputFromWindow();
            // Remaining quota is three minus the images already attached; for example, with one
            // attached the picker may add two more.
            BaseApplication.imageNumber = 3 - imageUploadAdapter.getList().size();
            // Camera and storage permissions are asked for with request code 1. Only after they
            // are granted does the photo dialog open, and its choice comes back as a
            // TAG_CHOICE_IMAGES event.
            MPermissionUtils.requestPermissionsResult(this, 1,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            DialogUtil.showPhotoDiaLog(mContext);
                        }

                        @Override
                        public void onPermissionDenied() {
                            showToast("请开启存储权限，否则相关功能将无法使用。");
                        }
                    });
        } else if (v.equals(viewBinding.tvSend)) {
            saveInfo();
        } else if (v.equals(viewBinding.vHintKeyboard)) {
            hideInputFromWindow();
            viewBinding.etComment.setText("");
            imageUploadAdapter.replaceList(new ArrayList<>());
        } else if (v.equals(viewBinding.tvCorrect)) {
            errorCorrectionDialog.show();
            // The listener is set again on each tap; the report is sent together with chooseBrand.
            errorCorrectionDialog.setListen(content -> FeedBackErrorRequest.getInstance().saveError(mContext, content, chooseBrand, new RequestResultListener() {
                @Override
                public void onSuccess(String response) {
                    showToast("提交成功，谢谢您的反馈！");
                }

                @Override
                public void onFailed() {
                    showToast("服务器请求失败-saveError");
                }
            }));
        }
    }

    /**
     * Results are passed to MPermissionUtils so that the grant or deny callback registered in
     * onClick runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Event-bus handler that dispatches on the NoticeEvent tag. The meaning of text and textTwo
     * differs for each tag, as noted per case.
     */
    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
            switch (noticeEvent.getTag()) {
                // textTwo carries the post id; an empty id is ignored, and only the first matching
                // row is removed.
                case "updatePersonalDynamicNum": {
                    String dynamicInfoId = noticeEvent.getTextTwo();
                    if (!"".equals(dynamicInfoId)) {
                        List<DynamicInfo> dynamicInfoList = dynamicAdapter.getDataList();
                        for (int i = 0; i < dynamicInfoList.size(); i++) {
                            if (dynamicInfoId.equals(dynamicInfoList.get(i).getId())) {
                                dynamicAdapter.removeItem(i);
                                break;
                            }
                        }
                    }
                    break;
                }
                // text carries the id of the post deleted on its details screen; the first
                // matching row is removed.
                case "DYNAMIC_DETAILS_DELETE": {
                    List<DynamicInfo> dynamicInfoList = dynamicAdapter.getDataList();
                    for (int i = 0; i < dynamicInfoList.size(); i++) {
                        if (noticeEvent.getText().equals(dynamicInfoList.get(i).getId())) {
                            dynamicAdapter.removeItem(i);
                            break;
                        }
                    }
                    break;
                }
                // text is the post id and textTwo the new like state. "1" adds one to the count
                // and any other value takes one away, so a count of 4 becomes 5 or 3. When no row
                // matches, index stays empty and is still passed to updatePartItem.
                case "DYNAMIC_DETAILS_ZAN": {
                    String index = "";
                    String supportStatus = noticeEvent.getTextTwo();
                    List<DynamicInfo> dynamicInfoList = dynamicAdapter.getDataList();
                    for (int q = 0; q < dynamicInfoList.size(); q++) {
                        if (noticeEvent.getText().equals(dynamicInfoList.get(q).getId())) {
                            index = String.valueOf(q);
                            dynamicInfoList.get(q).setSupportStatus(supportStatus);
                            if ("1".equals(supportStatus)) {
                                dynamicInfoList.get(q).setSupportCount(dynamicInfoList.get(q).getSupportCount() + 1);
                            } else {
                                dynamicInfoList.get(q).setSupportCount(dynamicInfoList.get(q).getSupportCount() - 1);
                            }
                            break;
                        }
                    }
                    dynamicAdapter.updatePartItem(dynamicInfoList, index);
                    break;
                }
                case "TAG_CHOICE_IMAGES_CAMERA": {
                    photo();
                    break;
                }
                case "TAG_CHOICE_IMAGES_ALBUM": {
                    chooseLocationImage();
                    break;
                }
                // The album picker has closed with its picks in Bimp.drr. Each pick is compressed
                // and uploaded under its list index as the key, so the success event can put the
                // URL in the same slot. With no picks, nothing is uploaded and no spinner is
                // shown.
                case "TAG_CHOICE_IMAGES_CLOSE": {
                    if (Bimp.drr.size() != 0) {
                        showProgress();
                        mPhotoList = new ArrayList<>();
                        for (String drr : Bimp.drr) {
                            mPhotoList.add(BitmapUtil.compressedPicture(this, drr));
                        }
                        for (int i = 0; i < mPhotoList.size(); i++) {
                            // Object key is resource/image/year/month/day/serial followed by the
                            // local file's extension, taken from the last dot, so the compressed
                            // path must contain a dot.
                            String objectName = "resource/image/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber() + mPhotoList.get(i).substring(mPhotoList.get(i).lastIndexOf("."));
                            mService.asyncPutImage(String.valueOf(i), objectName, mPhotoList.get(i));
                        }
                    }
                    break;
                }
                case "TAG_ALIYUN_UPLOAD_SUCCESS": {
                    boolean fullHttps = true;//是否全是网络图片
                    // text is the key given to asyncPutImage: 999 for the single camera photo,
                    // otherwise the index into mPhotoList.
                    int serialNumber = Integer.parseInt(noticeEvent.getText());
                    String url = noticeEvent.getTextTwo();
                    if (serialNumber == 999) {
                        imageUploadAdapter.addList(url);
                    } else {
                        // For two album images, the first success fills slot 0 while slot 1 still
                        // holds a local path, so nothing is added yet; the second success
                        // completes the list and all URLs are added at once. A slot counts as done
                        // when it contains "http".
                        mPhotoList.set(serialNumber, url);
                        for (String s : mPhotoList) {
                            if (!s.contains("http")) {
                                fullHttps = false;
                                break;
                            }
                        }
                        if (fullHttps) {
                            imageUploadAdapter.addList(mPhotoList);
                        }
                    }
                    // Runs once the camera photo or the whole album batch is uploaded, so the
                    // spinner from TAG_CHOICE_IMAGES_CLOSE stays until every upload finishes.
                    if (fullHttps) {
                        dismiss();
                        inputSetting();
                    }
                    break;
                }
                // The picker was left without a choice, so the input and keyboard are reopened for
                // the draft.
                case "TAG_NO_CHOICE_IMAGES_BACK": {
                    inputSetting();
                    break;
                }
                // textTwo "1" means a comment was added and any other value means one was removed;
                // the count of the matching post changes by one.
                case "dynamicCommentAddOrDelete": {
                    String index = "";
                    List<DynamicInfo> dynamicInfoList = dynamicAdapter.getDataList();
                    for (int l = 0; l < dynamicInfoList.size(); l++) {
                        if (noticeEvent.getText().equals(dynamicInfoList.get(l).getId())) {
                            index = String.valueOf(l);
                            if ("1".equals(noticeEvent.getTextTwo())) {
                                dynamicInfoList.get(l).setCommentCount(dynamicInfoList.get(l).getCommentCount() + 1);
                            } else {
                                dynamicInfoList.get(l).setCommentCount(dynamicInfoList.get(l).getCommentCount() - 1);
                            }
                            break;
                        }
                    }
                    dynamicAdapter.updatePartItem(dynamicInfoList, index);
                    break;
                }
            }
        }
    }

    /**
     * Only request code 0, the camera capture started in photo(), is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    showProgress();
                    // The upload uses the compressed copy, and path now points to it.
                    path = BitmapUtil.compressedPicture(this, path);
                    String onLineUrl = "resource/image/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber() + path.substring(path.lastIndexOf("."));
                    // Key 999 tells the success handler that this is a single camera photo rather
                    // than an album slot.
                    mService.asyncPutImage(String.valueOf(999), onLineUrl, path);
                } else {
                    // A cancelled capture reopens the keyboard after 500 ms. The Timer runs its
                    // task on a background thread, so the focus work is posted back to the UI
                    // thread.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // 执行操作
                            TyreBrandDynamicListActivity.this.runOnUiThread(() -> {
                                // 在UI线程中执行后续操作
                                inputSetting();
                            });
                        }
                    }, 500); // 500代表延迟时间，单位是毫秒
                }
                break;

        }
    }

    /**
     * Acts only when isFastClick returns true and the user is logged in. The user's own id opens
     * the personal center; any other id opens that user's homepage with the id attached.
     */
    @Override
    public void jumpPeopleCenter(String userId) {
        if (ClickUtil.isFastClick()) {
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            if (userId.equals(Global.getUserId())) {
                startActivity(new Intent(mContext, CommunityPersonalCenterActivity.class));
            } else {
                startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", userId));
            }
        }
    }

    /**
     * Opens the post's details screen by id; like and comment changes made there come back through
     * the events handled in onEventMainThread.
     */
    @Override
    public void clickComment(String id) {
        startActivity(new Intent(mContext, TyreCheckDynamicDetailsActivity.class).putExtra("id", id));
    }

    /**
     * Login is required, and the like request always sends status "0". This method changes no
     * count itself; only the DYNAMIC_DETAILS_ZAN handler adjusts counts.
     */
    @Override
    public void zanDynamic(String id) {
        if (!Global.getIsLogin()) {
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        saveSupport(id, "0");
    }

    /**
     * Asks for confirmation first. The position is captured when the row is tapped and used once
     * the dialog is confirmed.
     */
    @Override
    public void clickDelete(int position, String id) {
        tipsDialog.show();
        tipsDialog.setTitleName("提示");
        tipsDialog.setContentText("删除该条动态？");
        tipsDialog.setListen(() -> {
            List<DynamicInfo> arrayList = dynamicAdapter.getDataList();
            // The row is dropped from the list before the delete request is sent, and the list is
            // reloaded if the delete fails.
            arrayList.remove(position);
            dynamicAdapter.setDataList(arrayList);
            deleteInfo(id);
        });
    }

    /**
     * The tile at index equal to the image count is the add button; with two images, positions 0
     * and 1 open the viewer and position 2 does nothing here.
     */
    @Override
    public void clickImage(int position) {//点击图片查看大图，加号除外
        if (position != imageUploadAdapter.getList().size()) {
            startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).
                    putExtra("index", position).putStringArrayListExtra("list", imageUploadAdapter.getList()));
        }
    }

    /**
     * Only the shared picker quota changes here, giving one slot back.
     */
    @Override
    public void deleteImage(int position) {
        BaseApplication.imageNumber++;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        getInfoList(2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        getInfoList(1);
    }

    /**
     * Flips between the collapsed and full intro and rebuilds the text. It relies on
     * tyreCheckBrandBean having been loaded.
     */
    @Override
    public void clickMoreOrHint() {
        showAllInfo = !showAllInfo;
        viewBinding.tvCompanyProfile.setText(TyreAboutWordTool.getInstance().showOrHintWord(tyreCheckBrandBean.getCompanyIntro(), showAllInfo, 25, this));
    }

    /**
     * Code "000000" means success. The header is filled only when both data and tireBrand are
     * present; otherwise it stays as it was without a message, and any other code shows the server
     * message.
     */
    private void getTireBrand() {
        TyreCircleRequest.getInstance().getTireBrand(mContext, chooseBrand, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                BaseResult<TyreInfoObjectBean> bean = gson.fromJson(response, new TypeToken<BaseResult<TyreInfoObjectBean>>() {
                }.getType());
                if ("000000".equals(bean.getMsgCode())) {
                    if (null != bean.getData() && null != bean.getData().getTireBrand()) {
                        tyreCheckBrandBean = bean.getData().getTireBrand();
                        viewBinding.tvEnterpriseName.setText(tyreCheckBrandBean.getCompanyName());
                        viewBinding.tvTyreBrand.setText(tyreCheckBrandBean.getTireBrand());
                        viewBinding.tvAfterSales.setText(tyreCheckBrandBean.getServiceProcess());
                        viewBinding.tvCompanyProfile.setText(TyreAboutWordTool.getInstance().showOrHintWord(tyreCheckBrandBean.getCompanyIntro(), showAllInfo, 25, TyreBrandDynamicListActivity.this));
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("服务器请求失败-getTireBrand");
            }
        });
    }

    /**
     * type 1 replaces the list and ends the refresh indicator; type 2 appends and ends the
     * load-more indicator. The spinner is dismissed on both success and failure.
     */
    private void getInfoList(int type) {
        showProgress();
        TyreCircleRequest.getInstance().getInfoList(mContext, chooseBrand, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                if (type == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                Gson gson = new Gson();
                BaseResult<TyreCheckListBean> bean = gson.fromJson(response, new TypeToken<BaseResult<TyreCheckListBean>>() {
                }.getType());
                if ("000000".equals(bean.getMsgCode())) {
                    if (null != bean.getData()) {
                        if (null != bean.getData().getInfoList() && bean.getData().getInfoList().size() > 0) {
                            if (type == 1) {
                                dynamicAdapter.setDataList(bean.getData().getInfoList());
                            } else {
                                dynamicAdapter.addDataList(bean.getData().getInfoList());
                            }
                        } else {
                            // An empty refresh clears the list, while an empty load-more leaves
                            // the rows already shown.
                            if (type == 1) {
                                dynamicAdapter.setDataList(new ArrayList<>());
                            }
                        }
                    }
                    // The no-data view is driven by the adapter's count after the update, not by
                    // the size of this page.
                    if (dynamicAdapter.getItemCount() > 0) {
                        viewBinding.rlNoData.setVisibility(View.GONE);
                    } else {
                        viewBinding.rlNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (type == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    // Undoes the increment from onLoadMore so the failed page is requested again.
                    pageNo--;
                    viewBinding.srlList.finishLoadMore();
                }
                showToast("服务器请求失败-getTireBrandHome");
            }
        });
    }

    /**
     * Only failures are reported, as a toast; no counts or list rows are changed here.
     */
    private void saveSupport(String id, String supportStatus) {
        CommunityRequest.getInstance().saveSupport(mContext, id, supportStatus, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                BaseResult<Object> bean = gson.fromJson(response, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if (!"000000".equals(bean.getMsgCode())) {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("服务器请求失败-saveSupport");
            }
        });
    }

    /**
     * Sends the brand, the typed text and the string form of the uploaded image URLs, with no
     * check on the client for empty input. On success the feed reloads from page 1 and the draft
     * is cleared; on failure the draft is kept so the user can retry.
     */
    private void saveInfo() {//文本和图片
        showProgress();
        TyreCircleRequest.getInstance().saveInfo(mContext, chooseBrand, viewBinding.etComment.getText().toString(), imageUploadAdapter.getListString(), new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> bean = gson.fromJson(response, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(bean.getMsgCode())) {
                    showToast("发布成功");
                    onRefresh(viewBinding.srlList);
                    hideInputFromWindow();
                    viewBinding.etComment.setText("");
                    imageUploadAdapter.replaceList(new ArrayList<>());
                } else {
                    showToast(bean.getMsg());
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
     * The row was already removed locally by clickDelete, so success needs no further work; a
     * rejected or failed request reloads page 1.
     */
    private void deleteInfo(String id) {
        CommunityRequest.getInstance().deleteInfo(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                BaseResult<Object> bean = gson.fromJson(response, new TypeToken<BaseResult<Object>>() {
                }.getType());
                // On a rejected delete the server message is shown and the list reloads so the
                // removed row comes back.
                if (!"000000".equals(bean.getMsgCode())) {
                    showToast(bean.getMsg());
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

    /*拍照*/
    public void photo() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // 创建图片存储地址
        File dir = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        // 创建文件
        File imageStorageFile = new File(dir, System.currentTimeMillis() + ".jpg");
        this.path = imageStorageFile.getPath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", imageStorageFile);
        } else {
            uri = Uri.fromFile(imageStorageFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 0 is the one onActivityResult handles.
        startActivityForResult(intent, 0);
    }

    //多图选择
    public void chooseLocationImage() {
        Bimp.pathList.clear();
        Bimp.drr.clear();
        startActivity(new Intent(this, AlbumActivity.class));
    }

    //阿里云上传图片
    private OssService initOSS() {
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext, content);
            }
        };
        OSSClient oss = BackendSetting.ossClient(getApplicationContext(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider);
        OSSLog.enableLog();
        return new OssService(oss, "valvirel365");
    }

    /**
     * Focuses the comment box, puts the cursor at the end and then toggles the keyboard.
     * toggleSoftInput flips the current state rather than forcing it open.
     */
    private void inputSetting() {
        viewBinding.etComment.setFocusable(true);
        viewBinding.etComment.setFocusableInTouchMode(true);
        viewBinding.etComment.requestFocus();
        viewBinding.etComment.setSelection(viewBinding.etComment.length());
        InputMethodManager imm = (InputMethodManager) viewBinding.etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);  //弹出键盘
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * Hides the keyboard through the comment box's window token; nothing happens if the input
     * service is unavailable.
     */
    private void hideInputFromWindow() {
        //隐藏系统键盘
        InputMethodManager imm = (InputMethodManager) viewBinding.etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(viewBinding.etComment.getWindowToken(), 0);
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

}
