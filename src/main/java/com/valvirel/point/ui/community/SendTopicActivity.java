/*
 * Runs the form for publishing a new community topic or editing an existing one. The form holds a
 * title, a description, up to nine uploaded images or one uploaded video, and an optional vote
 * with its type, options, time window, selection pattern and limit. Media flows through
 * chooseFileDialog, then a picker or the video recorder, then onActivityResult and
 * chooseFileSuccess, then uploadFile, whose success callback fills the image grid, one vote
 * option's image, or the video fields. The fields chooseType, upFileType and uploadImagePosition
 * are set when a pick starts and read back when its upload finishes. onClick validates the form
 * before startRelease sends it, and in edit mode initPageData first prefills the form from the
 * intent's DiscussBean and the locally stored VoteBean.
 */
package com.valvirel.point.ui.community;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.databinding.ActivitySendTopicBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.camera2.CustomRecordVideoActivity;
import com.valvirel.point.ui.community.adapter.AddVoteAdapter;
import com.valvirel.point.ui.community.bean.AddVoteOptionBean;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.OrdinaryOptionsBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.bean.VoteOptionBean;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.community.model.CommunityImageUpAdapter;
import com.valvirel.point.ui.other.utils.VideoAboutTools;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 发布话题
 */
public class SendTopicActivity extends BaseTitleBindActivity<ActivitySendTopicBinding> implements CommunityImageUpAdapter.ImageUploadCallBack, AddVoteAdapter.AddVoteViewListen {


    /**
     * Obtained in initChildViews; used to hide the keyboard in dispatchTouchEvent and to show it
     * in inputSetting.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Holds uploaded image URLs, not local paths, because uploadSuccess adds the upload result and
     * initPageData adds the topic's stored URLs.
     */
    private CommunityImageUpAdapter communityImageUpAdapter;
    /**
     * Read from the intent extra "type", default 0; decides whether initPageData runs and which
     * toast and event startRelease's success path uses.
     */
    private int pageType;// 0新发布,1修改
    private DiscussBean topicBean;
    /**
     * Stays empty for a new topic and is passed unchanged as the topic id argument of saveTopic.
     */
    private String oldTopicId = "";
    private ChoosePhotoVideoDialog choosePhotoVideoDialog; // 选择图片/视频
    private AddVoteAdapter addVoteAdapter;
    /**
     * Example: tapping the image slot of option 2 sets this to 2, so the first uploaded URL is
     * written into option 2 instead of the grid.
     */
    private int uploadImagePosition = -1;//添加投票option上传图片的position (-1为社区图片上传)

    /**
     * Shared by the vote type, pattern and limit pickers; each click builds a new picker and
     * replaces the previous one.
     */
    private OptionsPickerView pvOptions;
    private List<OrdinaryOptionsBean> voteTypeList;
    /**
     * Index into voteTypeList, which also equals that entry's value because the list order matches
     * "0" and "1"; sent to the server as String.valueOf.
     */
    private int chooseVoteType;
    private TimePickerView pvTime;
    /**
     * The start picker's range is startDate_start to endDate_start and the end picker's range is
     * startDate_end to endDate_end; choosing a start raises startDate_end to that day and choosing
     * an end lowers endDate_start to that day.
     */
    private Calendar startDate_start = Calendar.getInstance();
    private Calendar endDate_start = Calendar.getInstance();
    private Calendar startDate_end = Calendar.getInstance();
    private Calendar endDate_end = Calendar.getInstance();
    private List<OrdinaryOptionsBean> votePatternList;
    private int chooseVotePattern;
    private List<OrdinaryOptionsBean> voteLimitList;
    private int chooseVoteLimit;
    /**
     * Epoch milliseconds of the chosen start and end; 0 means not chosen yet and disables the
     * start/end ordering check in the picker callbacks.
     */
    private long startLongTime = 0;
    private long endLongTime = 0;
    /**
     * Passed to voteDataHelper.overVoteData after an edit succeeds.
     */
    private String oldVoteId = "";
    private VoteDataHelper voteDataHelper;

    /**
     * Set only once permissions are granted, while upFileType is set before the request, so the
     * two can differ if permission is denied.
     */
    private int chooseType = 1;//1图片、2视频
    /**
     * An empty value means no video is attached; a click on rlUpVideo then opens the picker
     * instead of the preview.
     */
    private String videoUrl = "";
    private String videoImageUrl = "";
    /**
     * Filled from the snapshot bitmap's height and width in uploadSuccess and cleared to empty
     * when the video is removed.
     */
    private String videoHigh = "";
    private String videoWidth = "";

    /**
     * Passed as the file type to uploadFileList; set in chooseFileDialog.
     */
    private int upFileType = 1;
    /**
     * Playback duration from VideoAboutTools.getPlayTime, sent together with videoUrl in
     * startRelease.
     */
    private String videoTime = "";


    @Override
    protected ActivitySendTopicBinding getChildBindView() {
        return ActivitySendTopicBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        // Each view registered below is matched by equals in onClick, so this activity is the
        // single click handler.
        setTitleText("发布话题");
        setRightButtonText("发布");

        // Local vote store used to prefill an edited vote and to update it after a successful
        // edit.
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);

        viewBinding.ivAddPhotoInit.setOnClickListener(this);
        viewBinding.rlUpVideo.setOnClickListener(this);
        viewBinding.ivVideoClose.setOnClickListener(this);
        viewBinding.rlChooseVoteType.setOnClickListener(this);
        viewBinding.llAddOption.setOnClickListener(this);
        viewBinding.rlChooseStartTime.setOnClickListener(this);
        viewBinding.rlChooseEndTime.setOnClickListener(this);
        viewBinding.rlChooseVotePattern.setOnClickListener(this);
        viewBinding.rlChooseVoteLimit.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // Adapters and option lists are built before the edit-mode prefill below because
        // initPageData writes into both adapters.
        layoutTitleTopBinding.vCoverUp.setBackgroundColor(getResources().getColor(R.color.title_cover));
        GridLayoutManager communityImageManager = new GridLayoutManager(SendTopicActivity.this, 4);
        viewBinding.rclPhoto.setLayoutManager(communityImageManager);
        communityImageUpAdapter = new CommunityImageUpAdapter(this, SendTopicActivity.this);
        // The grid accepts at most 9 images, matching the 9 used for an empty grid in
        // chooseFileDialog.
        communityImageUpAdapter.setMaxUploadNum(9);
        viewBinding.rclPhoto.setAdapter(communityImageUpAdapter);
        // The first argument matches the 4-column span of the grid manager above.
        viewBinding.rclPhoto.addItemDecoration(new CommunityImageItemDecoration(4, 8, false));

        LinearLayoutManager addVoteManager = new LinearLayoutManager(SendTopicActivity.this);
        viewBinding.rclVote.setLayoutManager(addVoteManager);
        addVoteAdapter = new AddVoteAdapter(SendTopicActivity.this, SendTopicActivity.this);
        viewBinding.rclVote.setAdapter(addVoteAdapter);

        // Each entry's value is later parsed as an int, and its list index equals that value, so a
        // picker index can be stored directly.
        voteTypeList = new ArrayList<>();
        voteTypeList.add(new OrdinaryOptionsBean("文字", "0"));
        voteTypeList.add(new OrdinaryOptionsBean("图片", "1"));

        votePatternList = new ArrayList<>();
        votePatternList.add(new OrdinaryOptionsBean("单选", "0"));
        votePatternList.add(new OrdinaryOptionsBean("多选", "1"));

        voteLimitList = new ArrayList<>();
        voteLimitList.add(new OrdinaryOptionsBean("每个账号仅能投票一次", "0"));
        voteLimitList.add(new OrdinaryOptionsBean("每个账号每天投票一次", "1"));

        //时间选择器 ，赋予初始值
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        //可选范围：今天到明年年底
        startDate_start.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH));
        // The pickable range ends on the last day of next year.
        endDate_start.set(currentCalendar.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        // The end picker initially opens with the same today-to-end-of-next-year range as the
        // start picker.
        startDate_end.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH));
        endDate_end.set(currentCalendar.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);

        // Only visibility changes here; validation and startRelease read isChecked, so vote fields
        // hidden by unchecking are ignored but kept.
        viewBinding.cbAddVote.setOnCheckedChangeListener((compoundButton, b) -> viewBinding.llAddVote.setVisibility(b ? View.VISIBLE : View.GONE));
        
        Intent changeIntent = getIntent();
        // Edit mode needs the "topic" extra to be present, because getId is called on it with no
        // null check.
        pageType = changeIntent.getIntExtra("type", 0);
        if (pageType == 1) {//修改
            topicBean = (DiscussBean) changeIntent.getSerializableExtra("topic");
            oldTopicId = topicBean.getId();
            oldVoteId = topicBean.getVoteId();
            initPageData();
        }
        // Focuses the title field and opens the keyboard on entry.
        inputSetting(viewBinding.etTopicTitle);
    }

    @Override
    public void onClick(View v) {
        // While progressCircleView is visible, an upload is running, so back is blocked to keep
        // its callback from touching a finished activity.
        if (layoutTitleTopBinding.ivBack.equals(v)) {
            if (viewBinding.progressCircleView.getVisibility() == View.VISIBLE) {
                showToast("动态发布中，请稍候···");
                return;
            }
            finish();
        } else if (layoutTitleTopBinding.tvRightBt.equals(v)) {
            // Checks run in order and the first failure shows its toast and returns: title and
            // description, then vote title, both times, end not in the past, at least two options,
            // then each option.
            if ("".equals(viewBinding.etTopicTitle.getText().toString()) || "".equals(viewBinding.etContent.getText().toString())) {
                showToast("话题标题与描述不能为空");
                return;
            }
            //判断投票是否完整
            if (viewBinding.cbAddVote.isChecked()) {
                if ("".equals(viewBinding.etVoteTitle.getText().toString())) {
                    showToast("投票标题不能为空");
                    return;
                }
                if ("".equals(viewBinding.tvStartTime.getText().toString()) || "".equals(viewBinding.tvEndTime.getText().toString())) {
                    showToast("请选择投票开始时间、结束时间");
                    return;
                }
                // In edit mode endLongTime comes from the parsed stored end date; if parsing
                // failed it is 0, which is always in the past, so the user must pick a new end
                // time.
                if (endLongTime < Calendar.getInstance().getTime().getTime()) {
                    showToast("结束时间不能小于当前时间");
                    return;
                }
                // The add button hides at 10 items, so the add path allows between 2 and 10
                // options.
                if (addVoteAdapter.getDataList().size() < 2) {
                    showToast("选项需最少两个");
                    return;
                }
                // Text votes need text on every option; image votes need both text and an uploaded
                // image URL on every option.
                for (AddVoteOptionBean optionBean : addVoteAdapter.getDataList()) {
                    if (chooseVoteType == 0) {
                        if ("".equals(optionBean.getText())) {
                            showToast("选项不能为空");
                            return;
                        }
                    } else {
                        if ("".equals(optionBean.getText()) || "".equals(optionBean.getImage())) {
                            showToast("选项不能为空");
                            return;
                        }
                    }
                }
            }
            startRelease();
        } else if (viewBinding.ivAddPhotoInit.equals(v)) {
            // Resets the target so the upload result goes into the topic grid, not a vote option.
            uploadImagePosition = -1;
            chooseFileDialog(1, 0);
        } else if (viewBinding.rlUpVideo.equals(v)) {
            // No video yet opens the video picker; otherwise the existing video is previewed with
            // one-item lists of the video URL and its cover URL.
            if ("".equals(videoUrl)) {
                chooseFileDialog(2, 0);
            } else {
                ArrayList<String> videoList = new ArrayList<>();
                ArrayList<String> imageList = new ArrayList<>();
                videoList.add(videoUrl);
                imageList.add(videoImageUrl);
                Intent intent = new Intent(mContext, ResourceVideoActivity.class);
                intent.putExtra("currentItem", 0);
                intent.putStringArrayListExtra("imagePathList", imageList);
                intent.putStringArrayListExtra("videoPathList", videoList);
                startActivity(intent);
            }
        } else if (viewBinding.ivVideoClose.equals(v)) {
            // Restores the empty state and clears all video fields, so startRelease then sends an
            // empty videoUrl.
            viewBinding.ivAddPhotoInit.setVisibility(View.VISIBLE);
            viewBinding.ivVideoPlay.setVisibility(View.GONE);
            viewBinding.ivVideoClose.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.add_video_fillet).into(viewBinding.ivVideoCover);
            videoUrl = "";
            videoImageUrl = "";
            videoWidth = "";
            videoHigh = "";
        } else if (viewBinding.rlChooseVoteType.equals(v)) {
            // options1 is the chosen index; the adapter receives the parsed value so its option
            // rows switch between text and image layout.
            pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                //返回的分别是三个级别的选中位置
                chooseVoteType = options1;

                viewBinding.tvVoteType.setText(voteTypeList.get(options1).getPickerViewText());
                addVoteAdapter.setVoteType(Integer.parseInt(voteTypeList.get(options1).getValue()));
            }).setTitleText("选择投票类型").setSelectOptions(chooseVoteType).build();
            pvOptions.setPicker(voteTypeList);
            pvOptions.show();
        } else if (viewBinding.llAddOption.equals(v)) {
            // Appends an empty option; once there are 10 the add button is hidden, and
            // clickDeleteItem shows it again.
            addVoteAdapter.addOneData(new AddVoteOptionBean());
            if (addVoteAdapter.getItemCount() == 10) {
                viewBinding.llAddOption.setVisibility(View.GONE);
            }
        } else if (viewBinding.rlChooseStartTime.equals(v)) {
            //时间选择器
            pvTime = new TimePickerBuilder(this, (date, v1) -> {
                // With no end chosen any start in range is accepted; otherwise the start must be
                // strictly earlier than endLongTime.
                if (endLongTime == 0) {
                    startLongTime = date.getTime();
                    viewBinding.tvStartTime.setText(String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm", date.getTime())));
                    String[] dateParts = String.valueOf(DateFormat.format("yyyy-MM-dd", date.getTime())).split("-");
                    // DateFormat gives a 1-based month while Calendar months are 0-based, so
                    // picking day D of month M sets startDate_end to (year, M-1, D).
                    startDate_end.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]));
                } else {
                    if (date.getTime() < endLongTime) {
                        startLongTime = date.getTime();
                        viewBinding.tvStartTime.setText(String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm", date.getTime())));
                        String[] dateParts = String.valueOf(DateFormat.format("yyyy-MM-dd", date.getTime())).split("-");
                        startDate_end.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]));
                    } else {
                        showToast("开始时间不能大于等于结束时间");
                    }
                }

            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setTitleText("选择开始时间")
                    .setRangDate(startDate_start, endDate_start)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true).build();
            pvTime.show();
        } else if (viewBinding.rlChooseEndTime.equals(v)) {
            //时间选择器
            pvTime = new TimePickerBuilder(this, (date, v1) -> {
                // A past end time is rejected before any comparison with the start time.
                if (date.getTime() < Calendar.getInstance().getTime().getTime()) {
                    showToast("结束时间不能小于当前时间");
                    return;
                }
                if (startLongTime == 0) {
                    endLongTime = date.getTime();
                    viewBinding.tvEndTime.setText(String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm", date.getTime())));
                    String[] dateParts = String.valueOf(DateFormat.format("yyyy-MM-dd", date.getTime())).split("-");
                    // The chosen end day becomes the last day the start picker allows, by the same
                    // 1-based to 0-based month conversion.
                    endDate_start.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]));
                } else {
                    // The end must be strictly later than the start; an equal time is rejected.
                    if (date.getTime() > startLongTime) {
                        endLongTime = date.getTime();
                        viewBinding.tvEndTime.setText(String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm", date.getTime())));
                        String[] dateParts = String.valueOf(DateFormat.format("yyyy-MM-dd", date.getTime())).split("-");
                        endDate_start.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]));
                    } else {
                        showToast("结束时间不能小于等于开始时间");
                    }
                }

            }).setType(new boolean[]{true, true, true, true, true, false}).setTitleText("选择结束时间")
                    .setRangDate(startDate_end, endDate_end)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true).build();
            pvTime.show();
        } else if (viewBinding.rlChooseVotePattern.equals(v)) {
            pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v12) -> {
                //返回的分别是三个级别的选中位置
                chooseVotePattern = options1;
                viewBinding.tvVotePattern.setText(votePatternList.get(options1).getPickerViewText());
            }).setTitleText("选择投票选项").setSelectOptions(chooseVotePattern).build();
            pvOptions.setPicker(votePatternList);
            pvOptions.show();
        } else if (viewBinding.rlChooseVoteLimit.equals(v)) {
            pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v13) -> {
                //返回的分别是三个级别的选中位置
                chooseVoteLimit = options1;
                viewBinding.tvVoteLimit.setText(voteLimitList.get(options1).getPickerViewText());
            }).setTitleText("选择投票限制").setSelectOptions(chooseVoteLimit).build();
            pvOptions.setPicker(voteLimitList);
            pvOptions.show();
        }
    }

    @Override
    public void clickImage(int position) {
        // A position equal to the URL count is treated as the add tile and opens the image picker;
        // any other position opens the full-screen viewer at that index with the whole URL list.
        if (position == communityImageUpAdapter.getList().size()) {
            uploadImagePosition = -1;
            chooseFileDialog(1, 0);
        } else {
            mContext.startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", position).putStringArrayListExtra("list", communityImageUpAdapter.getList()));
        }
    }

    @Override
    public void deleteImage(int position) {
        // Once the grid has no URLs left, the initial large add area is shown again, the
        // counterpart of hiding it in uploadSuccess.
        if (communityImageUpAdapter.getList().size() == 0) {
            viewBinding.llAllUpdateInit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clickUploadImage(int position) {//option上传图片
        // Only an option with no image yet opens the picker, and chooseNum 1 limits the gallery to
        // one photo.
        if ("".equals(addVoteAdapter.getDataList().get(position).getImage())) {
            uploadImagePosition = position;
            chooseFileDialog(1, 1);
        }
    }

    @Override
    public void clickDeleteItem() {
        // Counterpart of hiding the add button at 10 options in onClick.
        viewBinding.llAddOption.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, the keyboard is hidden when SoftKeyboardUtil judges the touch to be
        // outside the focused view; the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SoftKeyboardUtil.isShouldHideKeyboard(v, ev)) {
                if (v != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera photos and gallery picks of both images and videos return here; resultCode is not
        // checked, so a cancelled pick reaches chooseFileSuccess as well.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            //相册或相机成功返回
            chooseFileSuccess(data);
        } else if (requestCode == IntentCode.RECORD_VIDEO_CODE) {
            //录制短视频成功
            if (data == null) {
                return;
            }
            // The recorder returns its file path in the "path" extra; a missing intent or blank
            // path ends without uploading.
            String videoPath = data.getStringExtra("path");
            if (StringUtil.isBlank(videoPath)) {
                return;
            }
            // Here the duration is read before the upload starts, while chooseFileSuccess reads it
            // after starting the upload.
            videoTime = VideoAboutTools.getInstance().getPlayTime(videoPath);
            List<String> videoList = new ArrayList<>();
            videoList.add(videoPath);
            uploadFile(videoList);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding lets MPermissionUtils call the listener passed in chooseFileDialog.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 选择文件弹窗、拍照、录像
     */
    private void chooseFileDialog(int type, int chooseNum) {
        // upFileType is stored here so a later upload, including one from the video recorder,
        // sends the matching file type.
        upFileType = type;
        // Requests camera, audio and storage permissions with request code 999; the chooser dialog
        // opens only after all are granted.
        MPermissionUtils.requestPermissionsResult(this, 999, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                chooseType = type;
                choosePhotoVideoDialog.show();
                if (type == 1) {
                    // chooseNum 0 means a grid upload: an item count of 0 allows 9, otherwise 10
                    // minus the count, so an item count of 4 allows 6.
                    int maxChoose = chooseNum;
                    if (chooseNum == 0) {
                        maxChoose = communityImageUpAdapter.getItemCount() == 0 ? 9 : 10 - communityImageUpAdapter.getItemCount();
                    }
                    // Copied into an effectively final local so the anonymous listener below can
                    // read it.
                    int finalMaxChoose = maxChoose;
                    choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                        @Override
                        public void clickTake() {
                            // Camera capture returns with REQUEST_CAMERA and is processed like a
                            // gallery pick.
                            PictureSelector.create(SendTopicActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                    .forResult(PictureConfig.REQUEST_CAMERA);
                        }

                        @Override
                        public void clickChoose() {
                            PictureSelector.create(SendTopicActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                    .isCamera(false)
                                    .maxSelectNum(finalMaxChoose)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                    });
                } else {
                    choosePhotoVideoDialog.settingDialog(2, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                        @Override
                        public void clickTake() {
                            // Recording goes through the custom recorder, whose result is handled
                            // under RECORD_VIDEO_CODE in onActivityResult.
                            startActivityForResult(new Intent(mContext, CustomRecordVideoActivity.class), IntentCode.RECORD_VIDEO_CODE);
                        }

                        @Override
                        public void clickChoose() {
                            //去选视频
                            PictureSelector.create(SendTopicActivity.this)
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
            }

            @Override
            public void onPermissionDenied() {
                showToast("请开启相机、文件存储权限，否则相关功能将无法使用。");
            }
        });
    }


    /**
     * 选择文件回调
     */
    private void chooseFileSuccess(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        List<String> images = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            if (localMedia.getRealPath() != null && !"".equals(localMedia.getRealPath()) && !localMedia.getRealPath().contains("content://") && localMedia.getRealPath().contains(".")) {
                images.add(localMedia.getRealPath());
            } else if (localMedia.getPath() != null && !"".equals(localMedia.getPath()) && !localMedia.getPath().contains("content://") && localMedia.getPath().contains(".")) {
                images.add(localMedia.getPath());
            } else if (localMedia.getAndroidQToPath() != null && !"".equals(localMedia.getAndroidQToPath()) && !localMedia.getAndroidQToPath().contains("content://") && localMedia.getAndroidQToPath().contains(".")) {
                images.add(localMedia.getAndroidQToPath());
            }
        }
        // Nothing is uploaded when no item yielded a usable path.
        if (images.size() != 0) {
            //上传文件
            uploadFile(images);
            // Video picks allow one file, so the duration is read from the first path.
            if (chooseType == 2) {
                videoTime = VideoAboutTools.getInstance().getPlayTime(images.get(0));
            }
        }
    }

    private void uploadFile(List<String> upList) {
        // The publish button is disabled and the overlay shown until the upload callback restores
        // them.
        layoutTitleTopBinding.tvRightBt.setClickable(false);
        viewBinding.progressCircleView.setVisibility(View.VISIBLE);
        layoutTitleTopBinding.vCoverUp.setVisibility(View.VISIBLE);
        AliOssUploadFile.getInstance(mContext).uploadFileList(upList, upFileType, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadSuccess(List<String> result) {
                // chooseType, set when the pick started, decides whether the result is images or a
                // video.
                if (chooseType == 1) {
                    //图片
                    if (uploadImagePosition == -1) {
                        viewBinding.llAllUpdateInit.setVisibility(View.GONE);
                        // The cast requires the upload result list to be an ArrayList.
                        communityImageUpAdapter.addList((ArrayList<String>) result);
                    } else {
                        // Only the first URL is used because option image picks are limited to one
                        // photo.
                        addVoteAdapter.updateOptionImage(uploadImagePosition, result.get(0));
                    }
                    layoutTitleTopBinding.tvRightBt.setClickable(true);
                    viewBinding.progressCircleView.setVisibility(View.GONE);
                    layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                } else {
                    //视频
                    videoUrl = result.get(0);
                    // The cover URL is the video URL with an OSS video snapshot processing query
                    // appended; loading it as a bitmap below yields the width and height.
                    videoImageUrl = videoUrl + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";

                    Glide.with(mContext).asBitmap().load(videoImageUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            videoWidth = String.valueOf(resource.getWidth());
                            videoHigh = String.valueOf(resource.getHeight());
                            // For videos, the publish button and overlay are restored once the
                            // snapshot load ends, not when the upload itself finishes.
                            layoutTitleTopBinding.tvRightBt.setClickable(true);
                            viewBinding.progressCircleView.setVisibility(View.GONE);
                            layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            layoutTitleTopBinding.tvRightBt.setClickable(true);
                            viewBinding.progressCircleView.setVisibility(View.GONE);
                            layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                        }
                    });
                    // The video UI switches state at once, without waiting for the snapshot load.
                    viewBinding.ivAddPhotoInit.setVisibility(View.GONE);
                    viewBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                    viewBinding.ivVideoClose.setVisibility(View.VISIBLE);
                    // The cover view loads the video URL itself, as initPageData does for an
                    // edited topic.
                    Glide.with(mContext).load(result.get(0)).into(viewBinding.ivVideoCover);

                }
            }

            @Override
            public void uploadProgress(int progress, int totalProgress) {
                // A single file shows its own progress. Several files show the batch progress, and
                // zero values are skipped so the bar does not drop back.
                if (upList.size() == 1) {
                    // Several files show the batch progress, and zero values are skipped so the
                    // bar does not drop back.
                    viewBinding.progressCircleView.setProgress(progress);
                } else if (totalProgress != 0) {
                    viewBinding.progressCircleView.setProgress(totalProgress);
                }
            }
        });
    }

    /**
     * 输入框光标放置内容末尾
     */
    private void inputSetting(EditText titleEdit) {
        // Makes the title focusable, focuses it and places the caret after any existing text.
        titleEdit.setFocusable(true);
        titleEdit.setFocusableInTouchMode(true);
        titleEdit.requestFocus();
        titleEdit.setSelection(titleEdit.length());//光标置末
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View v = getCurrentFocus();
        if (v != null) {
            // The keyboard request is posted 100 ms later on the focused view rather than made at
            // once.
            v.postDelayed(() -> inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT), 100);
        }
    }

    /***
     *  点击发布
     * */
    private void startRelease() {
        // The progress dialog opened here is closed by dismiss in both the success and failure
        // callbacks.
        showProgress();
        // Vote arguments are empty strings when the vote box is unchecked; options are sent as
        // JSON of the adapter's list, and oldTopicId is empty for a new topic.
        CommunityRequest.getInstance().saveTopic(mContext,
                viewBinding.etTopicTitle.getText().toString(),
                viewBinding.etContent.getText().toString(),
                viewBinding.cbAddVote.isChecked() ? "1" : "0",
                communityImageUpAdapter.getListString(),
                videoUrl,
                videoTime,
                viewBinding.cbAddVote.isChecked() ? viewBinding.etVoteTitle.getText().toString() : "",
                viewBinding.cbAddVote.isChecked() ? String.valueOf(chooseVoteType) : "",
                viewBinding.cbAddVote.isChecked() ? viewBinding.tvStartTime.getText().toString() : "", viewBinding.cbAddVote.isChecked() ? viewBinding.tvEndTime.getText().toString() : "",
                viewBinding.cbAddVote.isChecked() ? String.valueOf(chooseVoteLimit) : "",
                viewBinding.cbAddVote.isChecked() ? String.valueOf(chooseVotePattern) : "",
                viewBinding.cbAddVote.isChecked() ? new Gson().toJson(addVoteAdapter.getDataList()) : "",
                oldTopicId,
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String str) {
                        dismiss();
                        // The response is parsed as a generic BaseResult, and only msg code
                        // "000000" counts as success.
                        BaseResult baseResult = new Gson().fromJson(str, new TypeToken<BaseResult<Object>>() {
                        }.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            // A new topic posts the community jump event; an edit updates the
                            // local vote record and posts the personal-center refresh event; both
                            // then close the page.
                            if (pageType == 0) {
                                showToast("发布成功");
                                EventBus.getDefault().post(new NoticeEvent("TAG_COMMUNITY_JUMP_TOPIC"));
                            } else {
                                showToast("修改成功");
                                voteDataHelper.overVoteData(oldVoteId);
                                EventBus.getDefault().post(new NoticeEvent("updatePersonalCenterTopic"));
                            }
                            finish();
                        } else {
                            // For any other code, the server message is shown and the form stays
                            // open for another try.
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("error:http-saveTopic");
                    }
                });
    }


    /**
     * 初始化页面数据
     */
    public void initPageData() {
        // With no topic, nothing is prefilled.
        if (topicBean != null) {
            viewBinding.etTopicTitle.setText(topicBean.getTitle());
            viewBinding.etContent.setText(topicBean.getContent());
            // Media is restored only when the cover is non-empty: a non-empty video URL selects
            // video mode, otherwise images are restored.
            if (!"".equals(topicBean.getCover())) {
                if (!"".equals(topicBean.getVideo())) {
                    videoUrl = topicBean.getVideo();
                    videoImageUrl = topicBean.getCover();
                    viewBinding.ivAddPhotoInit.setVisibility(View.GONE);
                    viewBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                    viewBinding.ivVideoClose.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(topicBean.getVideo()).into(viewBinding.ivVideoCover);

                } else {
                    ArrayList<String> picList = new ArrayList<>();
                    // Images are stored as one pipe-separated string; the regex needs the escaped
                    // pipe, and empty segments are skipped, so "a|b|" gives [a, b].
                    String[] showPic = topicBean.getImages().split("\\|");
                    for (String url : showPic) {
                        if (!"".equals(url)) {
                            picList.add(url);
                        }
                    }
                    communityImageUpAdapter.addList(picList);
                    viewBinding.llAllUpdateInit.setVisibility(View.GONE);
                }
            }
            // An empty vote id leaves the vote section unchecked; otherwise it is checked and the
            // vote is read from the local store.
            if ("".equals(topicBean.getVoteId())) {
                viewBinding.cbAddVote.setChecked(false);
            } else {
                viewBinding.cbAddVote.setChecked(true);
                VoteBean voteBean = voteDataHelper.queryVoteData(topicBean.getVoteId());
                // Vote fields are filled only when the stored vote has a non-empty id.
                if (!"".equals(voteBean.getId())) {
                    //投票标题
                    viewBinding.etVoteTitle.setText(voteBean.getTitle());
                    //类型
                    if ("1".equals(voteBean.getType())) {
                        viewBinding.tvVoteType.setText("图片");
                        chooseVoteType = 1;
                        addVoteAdapter.setVoteType(1);
                    } else {
                        viewBinding.tvVoteType.setText("文字");
                        chooseVoteType = 0;
                        addVoteAdapter.setVoteType(0);
                    }
                    //选项
                    ArrayList<AddVoteOptionBean> optionList = new ArrayList<>();
                    // Only image and text are copied into new option beans.
                    for (VoteOptionBean optionItem : voteBean.getItemList()) {
                        AddVoteOptionBean option = new AddVoteOptionBean();
                        option.setImage(optionItem.getImage());
                        option.setText(optionItem.getText());
                        optionList.add(option);
                    }
                    addVoteAdapter.setDataList(optionList);
                    //开始时间\结束时间
                    viewBinding.tvStartTime.setText(voteBean.getVoteStartDate());
                    viewBinding.tvEndTime.setText(voteBean.getVoteEndDate());
                    try {
                        // The stored end date is parsed with the same pattern the pickers write;
                        // the start is not parsed, so startLongTime stays 0 and the start picker
                        // then accepts any start before this end.
                        endLongTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(voteBean.getVoteEndDate()).getTime();
                    } catch (Exception e) {
                        endLongTime = 0;
                    }
                    //选择样式
                    if ("1".equals(voteBean.getVoteOption())) {
                        viewBinding.tvVotePattern.setText("多选");
                        chooseVotePattern = 1;
                    } else {
                        viewBinding.tvVotePattern.setText("单选");
                        chooseVotePattern = 0;
                    }
                    //投票限制
                    if ("1".equals(voteBean.getVoteLimit())) {
                        viewBinding.tvVoteLimit.setText("每个账号每天投票一次");
                        chooseVoteLimit = 1;
                    } else {
                        viewBinding.tvVoteLimit.setText("每个账号仅能投票一次");
                        chooseVoteLimit = 0;
                    }
                }
            }
        }
    }

    @Override
    protected int getTitleType() {
        return 3;
    }
}
