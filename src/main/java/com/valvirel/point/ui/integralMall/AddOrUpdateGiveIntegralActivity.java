/*
 * Runs a form for recording a points-ticket gift. In mode 0 the user picks a member or types a
 * phone number, enters a plate on a popup keyboard, picks a tire type and a count, attaches up to
 * nine photos and submits. In the other modes the fields are filled from a serialized detail and
 * locked, and only the photo list can change. On submit, testingImage uploads each local photo to
 * OSS asynchronously. Each TAG_ALIYUN_UPLOAD_SUCCESS event puts the returned URL back into
 * mPhotoList, and once every entry holds an http URL, the pipe-joined list goes to sureGive in
 * mode 0 or updatePhoto otherwise. BaseApplication.imageNumber is shared state holding how many
 * more images may still be picked.
 */
package com.valvirel.point.ui.integralMall;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSSClient;
import com.valvirel.point.network.BackendSetting;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.adapter.image.ImageUploadAdapter;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityAddOrUpdateGiveIntegralBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.photoview.ViewPagerActivity;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralTicket;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.tools.VerificationParameters;
import com.valvirel.point.ui.integralMall.bean.GetCarNumberBean;
import com.valvirel.point.ui.integralMall.bean.PointsTicketDetail;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.valvirel.point.view.PopupKeyboard;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddOrUpdateGiveIntegralActivity extends BaseTitleBindActivity<ActivityAddOrUpdateGiveIntegralBinding> implements ImageUploadAdapter.ImageUploadCallBack {

    private PopupKeyboard mPopupKeyboard;//车牌键盘弹窗

    /**
     * Any nonzero value locks the member, phone, plate, tire and count fields; values other than 1
     * and 2 also leave the failure reason row visible.
     */
    private int type = 0;// 0表示添加 1表示查看 2表示修改

    private OptionsPickerView pvOptions;
    /**
     * Assigned from imageUploadAdapter.getList() in testingImage; each upload success event writes
     * the remote URL back at the index that was passed as the upload tag.
     */
    private ArrayList<String> mPhotoList;//用于上传阿里云的本地图片集合
    /**
     * Pipe-separated remote image URLs sent to the server, rebuilt from empty before each submit
     * and on each upload event, so two images give "a|b".
     */
    private String resourceUrl = "";//照片链接
    /**
     * Camera target file; set in photo() before the camera starts, then replaced by the compressed
     * copy's path in onActivityResult with request code 0.
     */
    private String path;

    private ImageUploadAdapter imageUploadAdapter;
    private OssService mService;//阿里的Oss文件存储器

    /**
     * Filled only from the member chooser's result; empty means no member was chosen, it is sent
     * unchanged by sureGive, and phone and plate stay editable.
     */
    private String memberId = "";

    /**
     * Request code for the member chooser, kept distinct from 0, which onActivityResult treats as
     * the camera result.
     */
    private int CHOOSE_MEMBER = 16;

    /**
     * Options for the tire picker; the picker's first index is looked up in this list, so its
     * order is the order shown.
     */
    private List<String> tiresType = new ArrayList<>();

    /**
     * Set only when type is nonzero; updatePhoto reads its id, so the update path relies on the
     * "info" bundle having carried a detail.
     */
    private PointsTicketDetail pointsTicketDetail;

    /**
     * Upper bound for the tire count in add mode; with the default 0, any positive count is
     * rejected.
     */
    private int maxNum = 0;

    /**
     * While "1" an empty plate is rejected on submit; getCarNumber overwrites it with the server's
     * value, and any other value lets an empty plate through.
     */
    private String isDriver = "1";

    @Override
    protected ActivityAddOrUpdateGiveIntegralBinding getChildBindView() {
        return ActivityAddOrUpdateGiveIntegralBinding.inflate(getLayoutInflater());
    }

    /**
     * Routes all four rows to this activity's onClick, which branches on which view was tapped.
     */
    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("积分赠送");

        viewBinding.llSelectMembers.setOnClickListener(this);
        viewBinding.llChooseLicensePlate.setOnClickListener(this);
        viewBinding.llChooseTireType.setOnClickListener(this);
        viewBinding.btAddOrUpdate.setOnClickListener(this);
    }

    /**
     * The OSS service and the plate keyboard are built before anything else, because onClick calls
     * mPopupKeyboard.isShown() on every tap.
     */
    @Override
    protected void afterChildViews() {
        tiresType.add("轻卡");
        tiresType.add("载重");
        tiresType.add("无内");

        mService = initOSS();//初始化OSS服务

        initKeyBoard();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.rclPhotoList.setLayoutManager(gridLayoutManager);
        imageUploadAdapter = new ImageUploadAdapter(this, this);
        // Starts the shared remaining-slot count at nine; it is lowered as images are added,
        // raised on delete and reset in onDestroy.
        BaseApplication.imageNumber = 9;
        imageUploadAdapter.setMaxUploadNum(9);
        viewBinding.rclPhotoList.setAdapter(imageUploadAdapter);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        maxNum = intent.getIntExtra("maxNum", 0);
        if (type == 0) {
            viewBinding.llFailReason.setVisibility(View.GONE);
            viewBinding.vReasonLine.setVisibility(View.GONE);

            // The lookup in afterTextChanged runs only while the phone box has focus, so text set
            // by code while focus is elsewhere does not start a lookup.
            viewBinding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    isHasFocus = b;
                }
            });

            viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Typing the eleventh character fires one lookup; a twelfth does not, and
                    // deleting back to eleven fires another.
                    if (editable.toString().length() == 11 && isHasFocus) {
                        getCarNumber(editable.toString());
                    }
                }
            });
        } else {
            // View and edit modes grey out and disable the fields here, and onClick ignores the
            // row taps for any type other than 0.
            viewBinding.ivMemberArrow.setVisibility(View.GONE);
            setUnClick(viewBinding.etPhone, false);

            viewBinding.ivTireTypeArrow.setVisibility(View.INVISIBLE);
            viewBinding.ivChooseNumArrow.setVisibility(View.INVISIBLE);
            setUnClick(viewBinding.etChooseNum, false);

            viewBinding.etPhone.setTextColor(getResources().getColor(R.color.text_color_153));
            viewBinding.tvLicensePlate.setTextColor(getResources().getColor(R.color.text_color_153));
            viewBinding.tvTireType.setTextColor(getResources().getColor(R.color.text_color_153));
            viewBinding.etChooseNum.setTextColor(getResources().getColor(R.color.text_color_153));
            if (type == 1) {
                viewBinding.llFailReason.setVisibility(View.GONE);
                viewBinding.vReasonLine.setVisibility(View.GONE);
                // Type 1 is fully read-only: photos can't be added or removed and the submit
                // button is hidden.
                imageUploadAdapter.changeCanEditStatus(false, false);
                viewBinding.btAddOrUpdate.setVisibility(View.GONE);
            } else if (type == 2) {
                viewBinding.llFailReason.setVisibility(View.GONE);
                viewBinding.vReasonLine.setVisibility(View.GONE);
                viewBinding.btAddOrUpdate.setText("保存修改");
            } else {
                viewBinding.btAddOrUpdate.setText("保存修改");
            }

            // For nonzero types the "info" bundle is read without a check, so callers must supply
            // it along with a "detail" entry.
            Bundle bundle = intent.getBundleExtra("info");
            pointsTicketDetail = (PointsTicketDetail) bundle.getSerializable("detail");

            if (pointsTicketDetail != null) {
                viewBinding.tvChooseMember.setText(pointsTicketDetail.getBelongName());
                viewBinding.etPhone.setText(pointsTicketDetail.getMobile());
                viewBinding.tvLicensePlate.setText(pointsTicketDetail.getCarNumber());
                viewBinding.tvTireType.setText(pointsTicketDetail.getTireType());
                viewBinding.etChooseNum.setText(String.valueOf(pointsTicketDetail.getCount()));

                //把字符转化成字符数组
                if (!"".equals(pointsTicketDetail.getImages())) {
                    // The stored images are one pipe-separated string; empty pieces are skipped,
                    // so "a||b" yields two entries, each turned into a display URL by
                    // UrlSplicingTool.
                    ArrayList<String> listPath = new ArrayList<>();
                    String[] strings = pointsTicketDetail.getImages().split("\\|");
                    for (String path : strings) {
                        if (!"".equals(path)) {
                            String url = UrlSplicingTool.getInstance().splicingImageUrl(path);
                            listPath.add(url);
                        }
                    }
                    imageUploadAdapter.addList(listPath);
                }

                viewBinding.tvFailReason.setText(pointsTicketDetail.getReason());
            }
        }
    }

    /**
     * Updated by the phone box's focus listener, which is only registered in add mode.
     */
    private boolean isHasFocus = false;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Any tap on a listened view first closes the plate keyboard, so it never stays open over
        // the picker or chooser.
        if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(this);
        }
        if (view.equals(viewBinding.llSelectMembers)) {
            if (type == 0) {
                // The chooser's answer comes back under CHOOSE_MEMBER in onActivityResult.
                startActivityForResult(new Intent(this, GiveChooseMemberActivity.class).putExtra("id", memberId), CHOOSE_MEMBER);
            }
        } else if (view.equals(viewBinding.llChooseLicensePlate)) {
            if (type == 0) {
                if (!mPopupKeyboard.isShown()) {
                    mPopupKeyboard.show(this);
                }
            }
        } else if (view.equals(viewBinding.llChooseTireType)) {
            if (type == 0) {
                // The picker is rebuilt on every tap; options1 is the index of the chosen entry in
                // tiresType.
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {
                        viewBinding.tvTireType.setText(tiresType.get(options1));
                    }
                }).build();
                pvOptions.setPicker(tiresType);
                pvOptions.show();
            }
        } else if (view.equals(viewBinding.btAddOrUpdate)) {
            // Checks run only in add mode; in other modes the button goes straight to the image
            // upload.
            if (type == 0) {
                if (!VerificationParameters.getInstance().isPhone(viewBinding.etPhone.getText().toString())) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if ("".equals(viewBinding.tvLicensePlate.getText().toString()) && "1".equals(isDriver)) {
                    showToast("请填写车牌号码");
                    return;
                }
                if ("".equals(viewBinding.tvTireType.getText().toString())) {
                    showToast("请选择轮胎类型");
                    return;
                }
                if ("".equals(viewBinding.etChooseNum.getText().toString())) {
                    showToast("请输入轮胎数量");
                    return;
                }
                // With maxNum 5, a count of 6 is stopped here and 5 passes.
                if (Integer.parseInt(viewBinding.etChooseNum.getText().toString()) > maxNum) {
                    showToast(String.format("当前仅有%d张积分券", maxNum));
                    return;
                }
            }

            //上传阿里云
            testingImage();
        }
    }

    /**
     * The adapter shows one extra tile after the images, so a position equal to the list size is
     * the add tile; any smaller position opens the viewer at that image with the whole list.
     */
    @Override
    public void clickImage(int position) {
        //位于最后一项，打开相机+相册
        if (position == imageUploadAdapter.getList().size()) {
            // On grant, the photo dialog opens, and its choice comes back as a NoticeEvent tag
            // handled in onEventMainThread.
            MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    DialogUtil.showPhotoDiaLog(mContext);
                }

                @Override
                public void onPermissionDenied() {
                    showToast("请开启存储权限，否则相关功能将无法使用。");
                }
            });

        } else {
            Intent intent = new Intent(mContext, ViewPagerActivity.class);
            intent.putExtra("currentItem", position);
            intent.putStringArrayListExtra("photoUrls", imageUploadAdapter.getList());
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result on to MPermissionUtils so the listener given in clickImage gets
        // called.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void deleteImage(int position) {
        // Gives one slot back to the shared remaining count.
        BaseApplication.imageNumber++;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the default so the next screen using the shared count starts with nine.
        BaseApplication.imageNumber = 9;
    }

    /**
     * Handles event-bus notices by tag: album and camera choices, the end of album picking, and
     * each finished OSS upload.
     */
    @Override
    public void onEventMainThread(BaseResponse msg) {
        super.onEventMainThread(msg);
        if (msg instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) msg;
            String tag = event.getTag();
            if ("TAG_CHOICE_IMAGES_ALBUM".equals(tag)) {
                //相册
                chooseLocationImage();
            } else if ("TAG_CHOICE_IMAGES_CAMERA".equals(tag)) {
                //相机
                photo();

            } else if ("TAG_CHOICE_IMAGES_CLOSE".equals(tag)) {
                // Bimp.drr holds the album picks (cleared in chooseLocationImage); each is
                // compressed before adding, and the remaining count is recomputed, so three images
                // in the adapter leave six.
                if (Bimp.drr.size() != 0) {
                    ArrayList<String> photoUrls = new ArrayList<>();
                    for (String string : Bimp.drr) {
                        //压缩后保存并得到文件路径
                        photoUrls.add(BitmapUtil.compressedPicture(this, string));
                    }

                    imageUploadAdapter.addList(photoUrls);
                    BaseApplication.imageNumber = (9 - imageUploadAdapter.getList().size());
                }
            } else if ("TAG_ALIYUN_UPLOAD_SUCCESS".equals(tag)) {
                // getText carries the index string given to asyncPutImage; getTextTwo carries the
                // full remote URL.
                String position = event.getText();
                String fullResourceUrl = event.getTextTwo();
                //把Oss文件保存到当前地址里
                mPhotoList.set(Integer.parseInt(position), fullResourceUrl);

                resourceUrl = "";
                boolean isOK = true;
                // Everything from the first "?" on is dropped before joining, so "u?a=1" becomes
                // "u".
                for (String url : mPhotoList) {
                    if (url.contains("http")) {
                        int queryIndex = url.indexOf("?");
                        String newUrl;
                        if (queryIndex > -1) {
                            newUrl = url.substring(0, queryIndex);
                        } else {
                            newUrl = url;
                        }
                        if ("".equals(resourceUrl)) {
                            resourceUrl = newUrl;
                        } else {
                            resourceUrl += "|" + newUrl;
                        }
                    } else {
                        // A local path still in the list means other uploads are pending; only the
                        // event that completes the last upload goes on to submit.
                        isOK = false;
                        break;
                    }
                }
                if (isOK) {
                    if (type == 0) {
                        sureGive();
                    } else {
                        updatePhoto();
                    }
                }
            }
        }
    }

    // 重写onActivityResult()的方法，获取相机拍照或选择会员的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) { //resultCode=-1
            if (requestCode == 0) {        //当requestCode为0时，证明获取相机图片
                path = BitmapUtil.compressedPicture(this, path);
                imageUploadAdapter.addList(path);
                BaseApplication.imageNumber = (9 - imageUploadAdapter.getList().size());
            } else if (CHOOSE_MEMBER == requestCode) {
                // The chooser returns id, name, phone and carNumber; the keyboard's lock type is
                // then refreshed from the new plate text.
                memberId = data.getStringExtra("id");
                viewBinding.tvChooseMember.setText(data.getStringExtra("name"));
                viewBinding.etPhone.setText(data.getStringExtra("phone"));
                viewBinding.tvLicensePlate.setText(data.getStringExtra("carNumber"));
                mPopupKeyboard.getController()
                        .updateNumberLockType(viewBinding.tvLicensePlate.getText().toString(), true);

                // With no member id, phone and plate stay editable; with one, each field is locked
                // only if the chooser filled it.
                if ("".equals(memberId)) {
                    setUnClick(viewBinding.etPhone, true);
                    viewBinding.etPhone.setTextColor(getResources().getColor(R.color.text_color_51));

                    viewBinding.llChooseLicensePlate.setClickable(true);
                    viewBinding.tvLicensePlate.setTextColor(getResources().getColor(R.color.text_color_51));
                } else {
                    if ("".equals(viewBinding.etPhone.getText().toString())) {
                        setUnClick(viewBinding.etPhone, true);
                        viewBinding.etPhone.setTextColor(getResources().getColor(R.color.text_color_51));
                    } else {
                        setUnClick(viewBinding.etPhone, false);
                        viewBinding.etPhone.setTextColor(getResources().getColor(R.color.text_color_153));
                    }

                    if ("".equals(viewBinding.tvLicensePlate.getText().toString())) {
                        viewBinding.llChooseLicensePlate.setClickable(true);
                        viewBinding.tvLicensePlate.setTextColor(getResources().getColor(R.color.text_color_51));
                    } else {
                        viewBinding.llChooseLicensePlate.setClickable(false);
                        viewBinding.tvLicensePlate.setTextColor(getResources().getColor(R.color.text_color_153));
                    }
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, the soft keyboard is hidden when SoftKeyboardUtil decides so for the
        // focused view and event; the event is passed on either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (SoftKeyboardUtil.isShouldHideKeyboard(v, ev)) {
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //调用系统相机拍照
    public void photo() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 启动拍照的Intent
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);    //系统中的拍照的action
        File dir = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        path = file.getPath();
        //如果在Android7.0以上，使用FileProvider获取Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        startActivityForResult(intent, 0);
    }

    //本地图片
    public void chooseLocationImage() {
        Bimp.pathList.clear();
        Bimp.drr.clear();
        Intent i = new Intent(this, AlbumActivity.class);
        startActivity(i);
    }

    //初始化阿里的Oss服务器
    public OssService initOSS() {
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext, content);
            }
        };

        OSSClient ossClient = BackendSetting.ossClient(getApplicationContext(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider);
        OSSLog.enableLog();//把OSS自带的log反馈功能开启
        return new OssService(ossClient, "valvirel365");//Bucket名称
    }


    /**
     * Toggles all five flags together, so a locked field can't be focused, typed into or
     * long-pressed for copy and paste.
     */
    private void setUnClick(EditText view, boolean needClick) {
        view.setClickable(needClick);//是否能够点击
        view.setFocusable(needClick); //设置是否能够聚焦
        view.setEnabled(needClick);//设置输入框是否可用
        view.setLongClickable(needClick);  //设置是否可以长按出现复制时的弹出框
        view.setFocusableInTouchMode(needClick);
    }

    //初始化车牌键盘
    private void initKeyBoard() {
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(viewBinding.inputView, this);
        mPopupKeyboard.getKeyboardView()
                .addKeyboardChangedListener(new OnKeyboardChangedListener() {
                    @Override
                    public void onKeyboardChanged(KeyboardEntry entry) {
                    }

                    @Override
                    public void onTextKey(String text) {
                        viewBinding.tvLicensePlate.setText(viewBinding.inputView.getNumber() + "");
                        mPopupKeyboard.getController()
                                .updateNumberLockType(viewBinding.inputView.getNumber() + "", true);
                        viewBinding.inputView.performLastPendingFieldView();
                    }

                    @Override
                    public void onDeleteKey() {
                        viewBinding.tvLicensePlate.setText(viewBinding.inputView.getNumber() + "");
                        mPopupKeyboard.getController()
                                .updateNumberLockType(viewBinding.inputView.getNumber() + "", true);
                        viewBinding.inputView.performLastPendingFieldView();
                    }

                    @Override
                    public void onConfirmKey() {
                        if (mPopupKeyboard.isShown()) {
                            mPopupKeyboard.dismiss(AddOrUpdateGiveIntegralActivity.this);
                        } else {
                            mPopupKeyboard.show(AddOrUpdateGiveIntegralActivity.this);
                        }
                    }
                });
        // Sets the initial lock type from whatever inputView already holds, before the first field
        // is selected.
        mPopupKeyboard.getController()
                .updateNumberLockType(viewBinding.inputView.getNumber() + "", true);
        viewBinding.inputView.performFirstFieldView();// 重新定位输入框的位置
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    //检测图片（是否有需要上传的图片）
    public void testingImage() {
        showProgress();
        mPhotoList = imageUploadAdapter.getList();
        resourceUrl = "";
        boolean isOK = true;
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (!mPhotoList.get(i).contains("http")) {
                // Object keys take the form resource/image/ followed by year/month/day/ and a
                // serial number, plus the local file's extension taken from its last dot.
                String uuid = DateUtils.getYear() + "/" +
                        DateUtils.getMonth() + "/" +
                        DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber()
                        + mPhotoList.get(i).substring(mPhotoList.get(i).lastIndexOf("."));
                String objectKey = "resource/image/" + uuid;
                // The index is sent as a string tag so the success event can put the URL back into
                // the same slot.
                mService.asyncPutImage(i + "", objectKey, mPhotoList.get(i)); // objectKey为图片上传到阿里云后保存的地址
                isOK = false;
            } else if ("".equals(resourceUrl)) {
                resourceUrl = mPhotoList.get(i);
            } else {
                resourceUrl += "|" + mPhotoList.get(i);
            }
        }
        if (isOK) {
            if (type == 0) {
                sureGive();
            } else {
                updatePhoto();
            }
        }
    }

    /**
     * Sends "1", the count, memberId, phone, plate, tire type and resourceUrl. Only msgCode
     * "000000" sets result 1 and finishes the screen; any other code shows the server's message
     * and keeps the form open.
     */
    private void sureGive() {
        IntegralTicket.getInstance().savePointsTicketDetail(this, "1",
                viewBinding.etChooseNum.getText().toString(), memberId, viewBinding.etPhone.getText().toString(),
                viewBinding.tvLicensePlate.getText().toString(), viewBinding.tvTireType.getText().toString(),
                resourceUrl, new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult baseResult = gson.fromJson(response, new TypeToken<BaseResult<Object>>() {
                        }.getType());

                        if ("000000".equals(baseResult.getMsgCode())) {
                            showToast("申请已提交");
                            setResult(1);
                            finish();
                        } else {
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("服务器请求失败-savePointsTicketDetail");
                    }
                });
    }

    /**
     * Sends only the detail's id and the new image list, with the same result handling as
     * sureGive.
     */
    private void updatePhoto() {
        IntegralTicket.getInstance().updateImages(this, pointsTicketDetail.getId(),
                resourceUrl, new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult baseResult = gson.fromJson(response, new TypeToken<BaseResult<Object>>() {
                        }.getType());

                        if ("000000".equals(baseResult.getMsgCode())) {
                            showToast("操作成功");
                            setResult(1);
                            finish();
                        } else {
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("服务器请求失败-updateImages");
                    }
                });
    }

    /**
     * Fills the plate and isDriver from the response when data is present; a success with null
     * data leaves both unchanged.
     */
    private void getCarNumber(String phone) {
        IntegralTicket.getInstance().getCarNumber(this, phone, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<GetCarNumberBean> baseResult = gson.fromJson(response, new TypeToken<BaseResult<GetCarNumberBean>>() {
                }.getType());

                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        // Setting the plate text alone doesn't change the keyboard, so the lock
                        // type is refreshed from the new plate.
                        viewBinding.tvLicensePlate.setText(baseResult.getData().getCarNumber());
                        mPopupKeyboard.getController()
                                .updateNumberLockType(viewBinding.tvLicensePlate.getText().toString(), true);
                        isDriver = baseResult.getData().getIsDriver();
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getCarNumber");
            }
        });
    }
}
