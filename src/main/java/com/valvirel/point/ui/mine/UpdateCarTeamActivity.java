/*
 * Lets the user create or edit a team member record with a name, contact, phone, region and
 * detailed address chosen on a map screen, an avatar, up to nine photos and a publish-permission
 * choice. A nonzero pageType extra makes getUserById load the existing record into the form;
 * otherwise the permission and remarks sections are hidden. Saving checks the required fields,
 * then testingImage starts an OSS upload for each photo that is still a local path. Upload results
 * come back as NoticeEvent objects in onEventMainThread, which swaps each local path for its
 * remote URL and calls saveTeamMember once no local path remains. The avatar takes its own
 * crop-then-upload path tagged "99", and the static BaseApplication.imageNumber tells the album
 * screen how many more images may be picked.
 */
package com.valvirel.point.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.valvirel.point.network.BackendSetting;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.adapter.image.ImageUploadAdapter;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.MineRequest;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.FileUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.PhotoUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.mine.bean.AddressRetrievalBean;
import com.valvirel.point.ui.mine.bean.MineUserBean;
import com.valvirel.point.ui.mine.bean.MyUserInfoBean;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Works as the ImageUploadCallBack of its own photo adapter, so taps and deletes in the photo grid
 * come back through clickImage and deleteImage.
 */
public class UpdateCarTeamActivity extends BaseTitleActivity implements ImageUploadAdapter.ImageUploadCallBack {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_headArrow)
    ImageView iv_headArrow;
    @BindView(R.id.et_nickName)
    EditText et_nickName;
    @BindView(R.id.et_contacts)
    EditText et_contacts;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_ssq)
    TextView tv_ssq;
    @BindView(R.id.iv_ssqArrow)
    ImageView iv_ssqArrow;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.rcl_photo)
    RecyclerView rcl_photo;
    @BindView(R.id.rl_remarksTitle)
    RelativeLayout rl_remarksTitle;
    @BindView(R.id.rl_remarksContent)
    RelativeLayout rl_remarksContent;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.ll_aboutPower)
    LinearLayout ll_aboutPower;
    @BindView(R.id.iv_powerArrow)
    ImageView iv_powerArrow;
    @BindView(R.id.tv_releasePower)
    TextView tv_releasePower;
    @BindView(R.id.tv_payWay)
    TextView tv_payWay;
    private ImageUploadAdapter imageUploadAdapter;
    private OssService mService;
    /**
     * Local file that the camera writes to. It is set in photo() and replaced by its compressed
     * copy in onActivityResult request code 0.
     */
    private String path;
    /**
     * Snapshot of the adapter's list taken in testingImage. Upload events replace its entries by
     * index, so the indexes sent with each upload must match positions in this list.
     */
    private ArrayList<String> mPhotoList;
    /**
     * Record id from the launching intent. The same value is passed to both the load request and
     * the save request.
     */
    private String id = "";
    /**
     * Holds region, coordinates, payment type and status. It starts as an empty bean so the click
     * handlers can read it before any load finishes, and getUserById replaces it.
     */
    private MineUserBean user;
    /**
     * Nonzero means an existing record is being edited and must be loaded first.
     */
    private int stateType;
    /**
     * Index into powerTypeList, 0 or 1, sent as the publish type when the picker is allowed.
     */
    private int powerType;
    private List<String> powerTypeList;
    private OptionsPickerView pvOptions;
    /**
     * Holds a local file path while the avatar uploads. On an upload event it becomes the remote
     * URL, and on load it becomes the record's existing photo.
     */
    private String upHeadImage = "";
    /**
     * Camera output path returned by the avatar photo dialog and read back under request code 1 to
     * start cropping.
     */
    private String headPhotoPath = "";
    /**
     * Remote photo URLs joined with "|", rebuilt before every save.
     */
    private String resourceUrl = "";
    /**
     * A value of 1 locks the publish permission, and together with status "2" it makes the whole
     * page read-only.
     */
    private int memberType;

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_update_car_team;
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // mService is created here, before afterView, so uploads are possible as soon as the page
        // is shown.
        setTitleText("车队信息");
        setRightButtonText("保存");
        mService = initOSS();
        user = new MineUserBean();
    }

    @Override
    protected void afterView() {
        powerTypeList = new ArrayList<>();
        powerTypeList.add("需要审核");
        powerTypeList.add("直接发布");
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rcl_photo.setLayoutManager(manager);
        imageUploadAdapter = new ImageUploadAdapter(this, this);
        // The static allowance and the adapter limit both start at nine; clickImage later narrows
        // the allowance to the slots still free.
        BaseApplication.imageNumber = 9;
        imageUploadAdapter.setMaxUploadNum(9);
        rcl_photo.setAdapter(imageUploadAdapter);
        rcl_photo.addItemDecoration(new CommunityImageItemDecoration(4, 8, false));
        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent, and that id is then passed unchanged
        // to the requests.
        id = intent.getStringExtra("id");
        stateType = intent.getIntExtra("pageType", 0);
        memberType = intent.getIntExtra("memberType", 0);
        // In edit mode the permission label and powerType are filled from the loaded record; new
        // records skip the request.
        if (stateType != 0) {
            getUserById();
        } else {
            ll_aboutPower.setVisibility(View.GONE);
            rl_remarksTitle.setVisibility(View.GONE);
            rl_remarksContent.setVisibility(View.GONE);
            tv_remarks.setVisibility(View.GONE);
            // A new record always starts on the first picker entry, index 0.
            if (memberType == 1) {
                tv_releasePower.setText("需要审核");
                powerType = 0;
            } else {
                tv_releasePower.setText("需要审核");
                powerType = 0;
            }
        }
        // memberType 为 1 时发布权限不可修改
        if (memberType == 1) {
            // Only the arrow is hidden here; clickPageView applies the same memberType check
            // before opening the picker.
            iv_powerArrow.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.ll_updateHead, R.id.ll_ssq, R.id.ll_releasePower})
    public void clickPageView(View view) {
        // Putting the constant first keeps this from throwing while user still has a null status
        // before loading.
        if ("2".equals(user.getStatus()) && memberType == 1) {
            // 状态为 2 且 memberType 为 1 时不能修改信息
            return;
        }
        switch (view.getId()) {
            case R.id.ll_updateHead:
                // 设置头像
                if (ClickUtil.isFastClick()) {
                    // Permission request code 2 keeps this separate from the photo grid's code 1.
                    // The path returned by the dialog is kept for request code 1 in
                    // onActivityResult.
                    MPermissionUtils.requestPermissionsResult(this, 2, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            headPhotoPath = PhotoUtil.showPhotoDiaLog(mContext);
                        }

                        @Override
                        public void onPermissionDenied() {
                            MPermissionUtils.showTipsDialog(mContext);
                        }
                    });
                }
                break;
            case R.id.ll_ssq:
                // 地址选择
                Intent intent = new Intent(this, MapChooseAddressActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("province", user.getProvince());
                intent.putExtra("city", user.getCity());
                intent.putExtra("county", user.getCounty());
                intent.putExtra("detail", et_address.getText().toString());
                intent.putExtra("lat", user.getLatString());
                intent.putExtra("lng", user.getLngString());
                startActivityForResult(intent, 309);
                break;
            case R.id.ll_releasePower:
                // 发布权限选择
                if (memberType != 1 && ("1".equals(user.getPaymentType())) == false) {
                    pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                        tv_releasePower.setText(powerTypeList.get(options1));
                        // options1 is the picked row, so 0 or 1 in powerTypeList order, stored
                        // directly as powerType.
                        powerType = options1;
                    }).setTitleText("选择发布权限").build();
                    pvOptions.setPicker(powerTypeList);
                    pvOptions.show();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The caller sees no change.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_right_bt:
                // 开始判断页面是否进行了数据填写
                if ("".equals(et_nickName.getText().toString())) {
                    ToastUtil.makeText(mContext, "会员名称不能为空");
                    return;
                }
                if ("".equals(et_phone.getText().toString())) {
                    ToastUtil.makeText(mContext, "手机号码不能为空");
                    return;
                }
                if ("".equals(tv_ssq.getText().toString()) || "".equals(et_address.getText().toString())) {
                    ToastUtil.makeText(mContext, "地址未选择");
                    return;
                }
                testingImage();
                break;
        }
    }

    /**
     * 点击添加图片时，需要先获取相机相册权限
     *
     * @param position
     */
    @Override
    public void clickImage(int position) {
        // A position equal to the list size is the trailing add cell. For example, with 3 photos,
        // tapping position 3 sets the allowance to 9 - 3 = 6 before the source dialog opens.
        if (position == imageUploadAdapter.getList().size()) {
            BaseApplication.imageNumber = 9 - imageUploadAdapter.getList().size();
            MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    DialogUtil.showPhotoDiaLog(mContext);
                }

                @Override
                public void onPermissionDenied() {
                    ToastUtil.makeText(mContext, "请开启存储权限，否则相关功能将无法使用。");
                }
            });
        } else {
            // Any other position opens the full-size viewer on the current list, starting at the
            // tapped image.
            startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", position).putStringArrayListExtra("list", imageUploadAdapter.getList()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the grant results so MPermissionUtils can call back the listener registered for
        // that request code.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void deleteImage(int position) {
        // Each delete frees one slot in the shared allowance.
        BaseApplication.imageNumber = BaseApplication.imageNumber + 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The allowance is static, so it is reset here to keep the next screen from inheriting a
        // reduced count.
        BaseApplication.imageNumber = 9;
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
            String tag = noticeEvent.getTag();
            switch (tag) {
                case "TAG_ALIYUN_UPLOAD_SUCCESS":
                    // The text is the first argument given to asyncPutImage: "99" for the avatar,
                    // or a list index for photos. parseInt would throw on anything non-numeric.
                    int index = Integer.parseInt(noticeEvent.getText());
                    String fileUrl = noticeEvent.getTextTwo();
                    // 99 是头像信息
                    if (index == 99) {
                        dismiss();
                        // 上传头像信息
                        upHeadImage = fileUrl;
                        Glide.with(mContext).load(upHeadImage).error(R.mipmap.user_head).circleCrop().into(iv_head);
                    } else {
                        // 替换为上传后的地址
                        mPhotoList.set(index, fileUrl);
                        // 判断当前的是否所有的图片都上传完成
                        boolean isAllUpload = true;
                        // The joined string is rebuilt from the whole list on each event and
                        // abandoned at the first entry still without "http". So only the event for
                        // the last pending upload reaches saveTeamMember, whatever order the
                        // uploads finish in.
                        resourceUrl = "";
                        for (String str : mPhotoList) {
                            if (str.contains("http") == false) {
                                // 当前是没有上传完成的
                                isAllUpload = false;
                                break;
                            } else {
                                // A query string is cut off before joining. For example,
                                // "…/a.jpg?t=1" becomes "…/a.jpg".
                                if (str.contains("?")) {
                                    str = str.substring(0, str.indexOf("?"));
                                }
                                if ("".equals(resourceUrl)) {
                                    resourceUrl = str;
                                } else {
                                    resourceUrl += "|" + str;
                                }
                            }
                        }
                        if (isAllUpload) {
                            saveTeamMember();
                        }
                    }
                    break;
                case "TAG_CHOICE_IMAGES_CLOSE":
                    // Bimp.drr holds the album selection, cleared in chooseLocationImage. Each
                    // picked file is compressed before it reaches the adapter.
                    if (Bimp.drr.size() != 0) {
                        ArrayList<String> list = new ArrayList<>();
                        for (String filePath : Bimp.drr) {
                            list.add(BitmapUtil.compressedPicture(this, filePath));
                        }
                        imageUploadAdapter.addList(list);
                    }
                    break;
                case "TAG_CHOICE_IMAGES_CAMERA":
                    // Camera and album events come from the source dialog opened in clickImage.
                    photo();
                    break;
                case "TAG_CHOICE_IMAGES_ALBUM":
                    chooseLocationImage();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // 相机回调
                if (resultCode == RESULT_OK) {
                    // path is replaced by the compressed copy, and that copy is what the grid
                    // shows and later uploads.
                    path = BitmapUtil.compressedPicture(this, path);
                    imageUploadAdapter.addList(path);
                }
                break;
            case 1:
                // 先运行到相机的回调中，再跳转剪裁
                if (resultCode == RESULT_OK && StringUtil.isNotBlank(headPhotoPath)) {
                    PhotoUtil.startPhotoZoom(headPhotoPath);
                }
                break;
            case 2:
                // 执行此回调时肯定是要先跳转到相册中，在跳转到这里，才能执行还有一步的裁剪跳转
                if (data != null) {
                    // Request code 2 is an avatar album pick. The content URI is resolved to a
                    // file path before cropping.
                    Uri dataUri = data.getData();
                    String filePathByUri = PhotoUtil.getPath(mContext, dataUri);
                    PhotoUtil.startPhotoZoom(filePathByUri);
                }
                break;
            case 3:
                if (data != null) {
                    // On this system the cropped image is read from a fixed file on external
                    // storage rather than from the result extras.
                    if (PhotoUtil.getSystem().equals("sys_miui")) {
                        showProgress();
                        Uri uri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.jpg");
                        // The old value is kept so a read or decode failure restores the previous
                        // avatar instead of leaving a path that was never written.
                        String previousHead = upHeadImage;
                        try {
                            upHeadImage = FileSystemManager.getUserHeadPath(this, Global.getUserId()) + System.currentTimeMillis() + ".png";
                            Bitmap bitmapRecycle;
                            // Try-with-resources closes the stream before the bitmap is saved.
                            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                                bitmapRecycle = BitmapFactory.decodeStream(inputStream);
                            }
                            SoftReference<Bitmap> softReference = new SoftReference<>(bitmapRecycle);
                            // 上传个人头像
                            FileUtil.deleteDirectory(FileSystemManager.getUserHeadPath(this, Global.getUserId()));
                            BitmapUtil.saveMyBitmap(upHeadImage, softReference.get());
                            String filePath;
                            String year = DateUtils.getYear();
                            String month = DateUtils.getMonth();
                            String day = DateUtils.getDay();
                            String serialNumber = DateUtils.getDateSerialNumber();
                            String upFileName = upHeadImage;
                            // The remote key is built from date parts, a serial and the local
                            // file's extension. For example, a local "…/1700.png" gives
                            // "resource/image/Y/M/D/<serial>.png".
                            filePath = "resource/image/" + year + "/" + month + "/" + day + "/" + serialNumber + upFileName.substring(upFileName.lastIndexOf("."));
                            // 上传头像
                            mService.asyncPutImage("99", filePath, upHeadImage);
                        } catch (IOException e) {
                            e.printStackTrace();
                            upHeadImage = previousHead;
                            dismiss();
                        }
                    } else {
                        Bundle extras = data.getExtras();
                        // Other systems return the cropped bitmap as the "data" extra; without it
                        // nothing is shown or uploaded.
                        if (extras != null && extras.getParcelable("data") != null) {
                            showProgress();
                            upHeadImage = FileSystemManager.getUserHeadPath(this, Global.getUserId()) + System.currentTimeMillis() + ".png";
                            SoftReference<Bitmap> softBitmap = new SoftReference<>(extras.getParcelable("data"));
                            // 上传个人头像
                            FileUtil.deleteDirectory(FileSystemManager.getUserHeadPath(this, Global.getUserId()));
                            BitmapUtil.saveMyBitmap(upHeadImage, softBitmap.get());
                            String filePath;
                            String year = DateUtils.getYear();
                            String month = DateUtils.getMonth();
                            String day = DateUtils.getDay();
                            String serialNumber = DateUtils.getDateSerialNumber();
                            String upFileName = upHeadImage;
                            filePath = "resource/image/" + year + "/" + month + "/" + day + "/" + serialNumber + upFileName.substring(upFileName.lastIndexOf("."));
                            // 上传头像
                            mService.asyncPutImage("99", filePath, upHeadImage);
                        }
                    }
                }
                break;
            case 309:   // 关于获取地址的回调，地址选择
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("address");
                    // Storing region and coordinates on user matters because saveTeamMember reads
                    // them from there, not from the label.
                    AddressRetrievalBean addressRetrievalBean = (AddressRetrievalBean) bundle.getSerializable("info");
                    user.setProvince(addressRetrievalBean.getProvince());
                    user.setCity(addressRetrievalBean.getCity());
                    user.setCounty(addressRetrievalBean.getCounty());
                    user.setLng(addressRetrievalBean.getLng());
                    user.setLat(addressRetrievalBean.getLat());
                    tv_ssq.setText(addressRetrievalBean.getProvince() + addressRetrievalBean.getCity() + addressRetrievalBean.getCounty());
                    et_address.setText(addressRetrievalBean.getDetail());
                }
                break;
        }
    }

    public void photo() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture file is named by the current time in milliseconds inside the upload cache
        // directory, and its path is kept for the result handler.
        File cDir = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        File file = new File(cDir, System.currentTimeMillis() + ".jpg");
        path = file.getPath();
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 0 routes the result to the photo-grid branch of onActivityResult.
        startActivityForResult(intent, 0);
    }

    public void chooseLocationImage() {
        // Both static selection lists are emptied first, so the close event adds only the images
        // picked this time.
        Bimp.pathList.clear();
        Bimp.drr.clear();
        Intent intent = new Intent(this, AlbumActivity.class);
        startActivity(intent);
    }

    /**
     * 初始化图片上传所用的 OSS 服务
     *
     * @return OssService
     */
    private OssService initOSS() {
        // 初始化oss
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // Each OSS request's content is signed through OssRequest instead of by a
                // credential held in this class.
                return OssRequest.getInstance().signContent(mContext, content);
            }
        };
        OSSClient oss = BackendSetting.ossClient(getApplicationContext(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider);
        OSSLog.enableLog();
        // Uploads started later through mService report back via NoticeEvent, handled in
        // onEventMainThread.
        return new OssService(oss, "example-bucket");
    }

    /**
     * 根据 id 获取车队信息
     */
    private void getUserById() {
        // The progress indicator is dismissed in both callbacks.
        showProgress();
        MineRequest.getInstance().getUserById(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<MyUserInfoBean> baseResult = gson.fromJson(result, new TypeToken<BaseResult<MyUserInfoBean>>() {
                }.getType());
                // "000000" is the success code; any other code shows the server message and leaves
                // the form as it is.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null && baseResult.getData().getUser() != null) {
                        user = baseResult.getData().getUser();
                        Glide.with(mContext).load(user.getPhoto()).error(R.mipmap.user_head).circleCrop().into(iv_head);
                        // Seeding upHeadImage with the existing photo lets a save without a new
                        // avatar keep the current one.
                        upHeadImage = user.getPhoto();
                        et_nickName.setText(user.getName());
                        et_contacts.setText(user.getContact());
                        et_phone.setText(user.getMobile());
                        tv_ssq.setText(user.getProvince() + user.getCity() + user.getCounty());
                        et_address.setText(user.getDetail());
                        // Payment type "1" hides the arrow, and clickPageView refuses the picker
                        // in the same case.
                        if ("1".equals(user.getPaymentType())) {
                            tv_payWay.setText("车队付");
                            iv_powerArrow.setVisibility(View.GONE);
                        } else {
                            tv_payWay.setText("供货商付");
                        }
                        // 发布权限选择
                        if ("0".equals(user.getPublishType())) {
                            tv_releasePower.setText("需要审核");
                            powerType = 0;
                        } else {
                            tv_releasePower.setText("直接发布");
                            powerType = 1;
                        }
                        // 获取已有的照片列表
                        ArrayList<String> photoStrings = new ArrayList<>();
                        // The stored photos are joined with "|", which has to be escaped because
                        // split takes a regex. Empty pieces are dropped, so "a||b" gives [a, b].
                        String[] photoList = user.getPhotoDesc().split("\\|");
                        for (String photoPath : photoList) {
                            if ("".equals(photoPath) == false) {
                                photoStrings.add(photoPath);
                            }
                        }
                        if (photoStrings.size() > 0) {
                            imageUploadAdapter.addList(photoStrings);
                        }
                        // 不通过原因
                        if ("3".equals(user.getStatus())) {
                            tv_remarks.setText(user.getRemarks());
                        } else {
                            rl_remarksTitle.setVisibility(View.GONE);
                            rl_remarksContent.setVisibility(View.GONE);
                            tv_remarks.setVisibility(View.GONE);
                        }

                        // 状态为 2 且 memberType 为 1 时，页面只读
                        if (("2".equals(user.getStatus())) && memberType == 1) {
                            // Hides save and the arrows and disables every text field and the
                            // photo grid, matching the early return in clickPageView.
                            tv_right_bt.setVisibility(View.GONE);
                            iv_headArrow.setVisibility(View.GONE);
                            setUnClick(et_nickName, false);
                            setUnClick(et_contacts, false);
                            setUnClick(et_phone, false);
                            iv_ssqArrow.setVisibility(View.GONE);
                            setUnClick(et_address, false);
                            imageUploadAdapter.changeCanEditStatus(false, false);
                            iv_powerArrow.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-getUserById");
            }
        });
    }

    /**
     * 保存按钮点击时，判断是否有新增的图片，没有新增的话，直接保存
     */
    private void testingImage() {
        // The progress shown here is dismissed only in saveTeamMember's callbacks.
        showProgress();
        mPhotoList = imageUploadAdapter.getList();
        resourceUrl = "";
        boolean isImageUpload = false;
        // Each local entry is uploaded with its list index as the tag. For example, for [http-a,
        // local-b, http-c] only "1" is uploaded, and the join is later redone in
        // onEventMainThread.
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (mPhotoList.get(i).contains("http") == false) {
                isImageUpload = true;
                String filePath;
                String year = DateUtils.getYear();
                String month = DateUtils.getMonth();
                String day = DateUtils.getDay();
                String serialNumber = DateUtils.getDateSerialNumber();
                String upFileName = mPhotoList.get(i);
                filePath = "resource/image/" + year + "/" + month + "/" + day + "/" + serialNumber + upFileName.substring(upFileName.lastIndexOf("."));
                // 上传图片
                mService.asyncPutImage(i + "", filePath, mPhotoList.get(i));
            } else {
                if ("".equals(resourceUrl)) {
                    resourceUrl = mPhotoList.get(i);
                } else {
                    resourceUrl += "|" + mPhotoList.get(i);
                }
            }
        }
        // With no local photos, it saves at once; an empty list leaves resourceUrl as "".
        if (!isImageUpload) {
            saveTeamMember();
        }
    }

    /**
     * 保存车队信息
     */
    private void saveTeamMember() {
        MineRequest.getInstance().saveTeam(mContext, id, upHeadImage, et_nickName.getText().toString(), et_contacts.getText().toString(),
                et_phone.getText().toString(), user.getProvince(), user.getCity(), user.getCounty(),
                et_address.getText().toString(), String.valueOf(user.getLng()), String.valueOf(user.getLat()),
                memberType != 1 && ("1".equals(user.getPaymentType())) == false ? String.valueOf(powerType) : "", resourceUrl, new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                        }.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            ToastUtil.makeText(mContext, "保存成功");
                            // RESULT_OK tells the caller the record changed; failures keep the
                            // page open with a message.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        ToastUtil.makeText(mContext, "error:http-saveTeamMember");
                    }
                });
    }

    /**
     * Sets every input flag together. Focus is requested only when enabling, because a disabled
     * field cannot take it.
     */
    private void setUnClick(EditText editText, boolean isClick) {
        editText.setClickable(isClick);
        editText.setFocusable(isClick);
        editText.setEnabled(isClick);
        editText.setLongClickable(isClick);
        editText.setFocusableInTouchMode(isClick);
        if (isClick) {
            editText.requestFocus();
        }
    }
}
