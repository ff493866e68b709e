/*
 * Lets the user add or edit a member: a phone number, a licence plate typed on a popup plate
 * keyboard, a car type picked from a list, an optional inviter phone, and car photos. The intent's
 * type extra picks the mode, and in edit mode getUserData fills the form from the member id. On
 * save the fields are checked and each local photo is uploaded asynchronously through OssService.
 * Upload results come back later as events in onEventMainThread, which puts each returned URL in
 * place and calls saveData once every entry is remote. mList and resourceUrl are the state shared
 * between the save click and those events.
 */
package com.valvirel.point.view.team;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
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
import com.valvirel.point.BaseActivity;
import com.valvirel.point.R;
import com.valvirel.point.adapter.image.ImageUploadAdapter;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.bean.team.MemberStringAndCarType;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.photoview.ViewPagerActivity;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.MembershipManagementRequest;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.VerificationParameters;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.valvirel.point.view.PopupKeyboard;
import com.valvirel.point.wheel.SingleEvent;
import com.valvirel.point.wheel.SingleSelectUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements the photo grid's callback so taps on thumbnails and on the add tile arrive in
 * clickImage.
 */
public class InserteAndUpdateMemberActivity extends BaseActivity implements ImageUploadAdapter.ImageUploadCallBack {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right_bt)
    TextView tv_right_bt;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_inviterPhone)
    EditText et_inviterPhone;
    @BindView(R.id.tv_license_plate)
    TextView tv_license_plate;
    @BindView(R.id.rl_car_img)
    RecyclerView rl_car_img;
    @BindView(R.id.input_view)
    InputView input_view;


    /**
     * Car type options passed in the starting intent's bundle and replaced in initPage; the picker
     * may remove its first entry.
     */
    private ArrayList<Dict> carTypeList = new ArrayList<Dict>();

    private PopupKeyboard mPopupKeyboard;

    private ImageUploadAdapter adapter;
    /**
     * 1 means add mode; any other value from the intent selects edit mode.
     */
    private int type = 1;
    /**
     * Empty in add mode, so saveMember then receives an empty id; in edit mode it holds the member
     * id, which is also passed to the bill list screen.
     */
    private String id = "";
    /**
     * Camera output path, set in photo() before launching and read back in onActivityResult, so it
     * must still hold that value when the result arrives.
     */
    private String path;

    private OssService mService;
    /**
     * Photo list taken from the adapter at save time; upload success events overwrite its entries
     * in place by index.
     */
    private ArrayList<String> mList;
    /**
     * Pipe-separated remote photo URLs sent by saveData; rebuilt on every save click and on every
     * upload success event.
     */
    private String resourceUrl = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inserte_and_update_member);
        ButterKnife.bind(this);
        initPage();
        initKeyBoard();
    }

    /**
     * 初始化数据
     */
    private void initPage() {
        // The OSS service must exist before any save click, because all photo uploads go through
        // it.
        mService = initOSS();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rl_car_img.setLayoutManager(gridLayoutManager);
        // Passes this activity as the callback, so grid taps reach clickImage.
        adapter = new ImageUploadAdapter(this, this);
        rl_car_img.setAdapter(adapter);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // The starting intent must carry a "bundle" extra holding the car type list under
        // "carTypeList".
        carTypeList = (ArrayList<Dict>) bundle.getSerializable("carTypeList");
        type = intent.getIntExtra("type", 1);
        if (type == 1) {
            tv_title.setText("添加会员");
            tv_right_bt.setVisibility(View.GONE);
        } else {
            tv_title.setText("编辑会员");
            tv_right_bt.setVisibility(View.VISIBLE);
            id = intent.getStringExtra("id");
            // In edit mode the inviter field is read-only and greyed, but its text is still sent
            // on save.
            et_inviterPhone.setClickable(false);
            et_inviterPhone.setFocusable(false);
            et_inviterPhone.setTextColor(getResources().getColor(R.color.text_color_153));
            // Asynchronous: the form fields are filled only when the member request returns.
            getUserData();
        }

    }

    /**
     * 初始化车牌键盘
     */

    private void initKeyBoard() {

        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(input_view, this);
        mPopupKeyboard.getKeyboardView()
                .addKeyboardChangedListener(new OnKeyboardChangedListener() {
                    @Override
                    public void onTextKey(String text) {
                        // tv_license_plate mirrors the plate in the input view after every key,
                        // and validation and saving read the plate from it.
                        tv_license_plate.setText(input_view.getNumber() + "");
                        // Gives the current plate back to the keyboard controller so it can update
                        // its lock state, then focus moves to the last pending field.
                        mPopupKeyboard.getController().updateNumberLockType(input_view.getNumber() + "", true);
                        input_view.performLastPendingFieldView();
                    }

                    @Override
                    public void onDeleteKey() {
                        tv_license_plate.setText(input_view.getNumber() + "");
                        mPopupKeyboard.getController().updateNumberLockType(input_view.getNumber() + "", true);
                        input_view.performLastPendingFieldView();
                    }

                    @Override
                    public void onConfirmKey() {
                        // The confirm key toggles the popup keyboard rather than only closing it.
                        if (mPopupKeyboard.isShown()) {
                            mPopupKeyboard.dismiss(InserteAndUpdateMemberActivity.this);
                        } else {
                            mPopupKeyboard.show(InserteAndUpdateMemberActivity.this);
                        }
                    }

                    @Override
                    public void onKeyboardChanged(KeyboardEntry entry) {

                    }
                });


        // Sets the starting lock state for whatever plate the input view holds and focuses its
        // first field.
        mPopupKeyboard.getController().updateNumberLockType(input_view.getNumber() + "", true);
        input_view.performFirstFieldView();

    }


    @OnClick({R.id.tv_license_plate, R.id.bt_save, R.id.ll_choose_car_type, R.id.tv_back, R.id.tv_right_bt})
    public void onClickView(View v) {
        // Any click closes the plate keyboard first, so tapping the plate always reaches the case
        // below with the keyboard hidden and reopens it.
        if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(this);
        }
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_license_plate:
                if (!mPopupKeyboard.isShown()) {
                    mPopupKeyboard.show(this);
                }
                break;
            case R.id.ll_choose_car_type:
                // A leading entry whose value matches this literal is removed from the shared
                // list, so it cannot be picked as a member's car type; the removal happens once,
                // because later checks see a different first entry.
                if ("全部".equals(carTypeList.get(0).getValue())) {
                    carTypeList.remove(0);
                }
                // The choice comes back as a SingleEvent with this tag and is written into
                // tv_car_type in onEventMainThread.
                SingleSelectUtil.getInstance().showDialog(InserteAndUpdateMemberActivity.this, carTypeList, tv_car_type.getText().toString(), "CAR_TYPE_BY_MEMBER_INFO");
                break;
            case R.id.tv_right_bt:
                Intent intent = new Intent(this, MemberBillListActivity.class);
                intent.putExtra("memberId", id);
                startActivity(intent);
                break;
            case R.id.bt_save:
                // Checks run in order and stop at the first failure: empty phone, plate or car
                // type; then phone format; then a plate of at least 7 characters; then the inviter
                // phone, which may be empty but otherwise must be a valid phone.
                if ("".equals(et_phone.getText().toString())) {
                    ToastUtil.makeText(InserteAndUpdateMemberActivity.this, "请填写手机号码");
                    return;
                }
                if ("".equals(tv_license_plate.getText().toString())) {
                    ToastUtil.makeText(InserteAndUpdateMemberActivity.this, "请填写车牌号码");
                    return;
                }
                if ("".equals(tv_car_type.getText().toString())) {
                    ToastUtil.makeText(InserteAndUpdateMemberActivity.this, "请选择车辆类型");
                    return;
                }
                if (!VerificationParameters.getInstance().isPhone(et_phone.getText().toString())) {
                    ToastUtil.makeText(InserteAndUpdateMemberActivity.this, "请填写正确的手机号码");
                    return;
                }
                if (tv_license_plate.getText().toString().length() < 7) {
                    ToastUtil.makeText(InserteAndUpdateMemberActivity.this, "请填写正确的车牌号码");
                    return;
                }
                if (!("".equals(et_inviterPhone.getText().toString()) || VerificationParameters.getInstance().isPhone(et_inviterPhone.getText().toString()))) {
                    ToastUtil.makeText(InserteAndUpdateMemberActivity.this, "请填写正确的推荐人号码");
                    return;
                }
                // The progress shown here is dismissed in saveData's callbacks.
                showProgress();
                mList = adapter.getList();
                boolean isUpload = false;
                resourceUrl = "";
                for (int i = 0; i < mList.size(); i++) {
                    String imagePath = mList.get(i);
                    // Entries without "http" count as local files and are uploaded; entries
                    // containing it are already remote and go straight into resourceUrl.
                    if (!imagePath.contains("http")) {
                        // The object key is built from date parts, a serial number and the file's
                        // extension; for a path ending in "b.png", lastIndexOf(".") keeps ".png".
                        String name = "resource/image/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" +
                                DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber() +
                                mList.get(i).substring(mList.get(i).lastIndexOf("."));
                        // The index i is the upload tag, so the success event can write the
                        // returned URL back into the same slot of mList.
                        mService.asyncPutImage(i + "", name, mList.get(i));
                        isUpload = true;
                    } else {
                        if ("".equals(resourceUrl)) {
                            resourceUrl = mList.get(i);
                        } else {
                            resourceUrl = resourceUrl + "|" + mList.get(i);
                        }
                    }
                }
                // With nothing to upload the save runs at once; otherwise saveData is called from
                // the event that completes the last upload.
                if (!isUpload) {
                    saveData();
                }

                break;
        }
    }

    @Override
    public void clickImage(final int position) {
        // A position equal to the list size is the trailing add tile: it asks for camera and
        // storage permissions, then opens the photo source dialog. Any other position opens the
        // full-screen viewer at that photo.
        if (position == adapter.getList().size()) {
            MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    new MPermissionUtils.OnPermissionListener() {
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
            Intent intent = new Intent(mContext, ViewPagerActivity.class);
            intent.putExtra("currentItem", position);
            intent.putStringArrayListExtra("photoUrls", adapter.getList());
            startActivity(intent);
        }
    }

    @Override
    public void deleteImage(int position) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to MPermissionUtils so the listener registered in clickImage gets
        // called.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        if (response instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) response;
            String tag = event.getTag();
            if ("TAG_CHOICE_IMAGES_ALBUM".equals(tag)) {
                chooseLocationImage();
            } else if ("TAG_CHOICE_IMAGES_CAMERA".equals(tag)) {
                photo();
            } else if ("TAG_CHOICE_IMAGES_CLOSE".equals(tag)) {
                // Bimp.drr holds the paths picked in the album screen; each is compressed and the
                // compressed paths are appended to the grid.
                if (Bimp.drr.size() != 0) {
                    ArrayList<String> pathList = new ArrayList<>();
                    for (String s : Bimp.drr) {
                        pathList.add(BitmapUtil.compressedPicture(this, s));
                    }
                    adapter.addList(pathList);
                }
            } else if ("TAG_ALIYUN_UPLOAD_SUCCESS".equals(tag)) {
                boolean isFinish = true;
                // The event text is the index used as the upload tag, and the second text is the
                // remote URL for that slot.
                int position = Integer.parseInt(event.getText());
                String url = event.getTextTwo();
                mList.set(position, url);
                // resourceUrl is rebuilt from scratch on each success, so uploads may finish in
                // any order. With three photos and two uploads done, the loop stops at the local
                // third entry and nothing is saved; the third event joins all three and saves.
                resourceUrl = "";
                for (String m : mList) {
                    if (!m.contains("http")) {
                        isFinish = false;
                        break;
                    }
                    // Everything from the first "?" onward is dropped before joining, so only the
                    // bare URL is stored.
                    if (m.contains("?")) {
                        m = m.substring(0, m.indexOf("?"));
                    }
                    if ("".equals(resourceUrl)) {
                        resourceUrl = m;
                    } else {
                        resourceUrl = resourceUrl + "|" + m;
                    }
                }
                if (isFinish) {
                    saveData();
                }

            }
        } else if (response instanceof SingleEvent) {
            SingleEvent event = (SingleEvent) response;
            String tag = event.getTag();
            // Only the picker opened with this tag updates the car type.
            if ("CAR_TYPE_BY_MEMBER_INFO".equals(tag)) {
                tv_car_type.setText(event.getmValue());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 0 is the camera request from photo(); the compressed copy replaces path
            // and is added to the grid.
            if (requestCode == 0) {
                path = BitmapUtil.compressedPicture(this, path);
                adapter.addList(path);
            }
        }
    }

    /**
     * 拍照
     */
    public void photo() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File jpgDir = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        File jpgFile = new File(jpgDir, System.currentTimeMillis() + ".jpg");
        path = jpgFile.getPath();
        Uri imageUri = null;

        // From Android N on, file URIs may not be passed to another app, so a FileProvider content
        // URI is used; its authority must match the provider declared as the package name plus
        // ".FileProvider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".FileProvider",
                    jpgFile);
        } else {
            imageUri = Uri.fromFile(jpgFile);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 0 is the one onActivityResult handles as a camera result.
        startActivityForResult(openCameraIntent, 0);
    }

    /**
     * 从本地位置选择图片
     */
    public void chooseLocationImage() {
        // Clears Bimp's shared lists so the album screen starts with nothing selected and the
        // later close event sees only the new picks.
        Bimp.pathList.clear();
        Bimp.drr.clear();
        startActivity(new Intent(this, AlbumActivity.class));
    }

    public void saveData() {
        // Sends the form fields plus resourceUrl. On the message code this code treats as success
        // it shows a toast and finishes; any other code shows the server's message. dismiss()
        // closes the save progress on every path.
        MembershipManagementRequest.getInstance().saveMember(this, id, et_phone.getText().toString(),
                tv_license_plate.getText().toString(), tv_car_type.getText().toString(), resourceUrl,
                et_inviterPhone.getText().toString(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        BaseResult baseResult = new Gson().fromJson(result, BaseResult.class);
                        if ("000000".equals(baseResult.getMsgCode())) {
                            ToastUtil.makeText(mContext, "保存成功");
                            finish();
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                        }
                        dismiss();
                    }

                    @Override
                    public void onFailed() {
                        ToastUtil.makeText(mContext, "网络异常，请稍候再试！");
                        dismiss();
                    }
                });
    }

    public void getUserData() {
        MembershipManagementRequest.getInstance().getMember(this, id, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                // A TypeToken is needed because the generic BaseResult type would otherwise lose
                // its data type.
                BaseResult<MemberStringAndCarType> baseResult = new Gson().fromJson(result,
                        new TypeToken<BaseResult<MemberStringAndCarType>>() {
                        }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getUser() != null) {
                        et_phone.setText(baseResult.getData().getUser().getMobile());
                        tv_license_plate.setText(baseResult.getData().getUser().getCarNumber());
                        tv_car_type.setText(baseResult.getData().getUser().getCarType());
                        et_inviterPhone.setText(baseResult.getData().getUser().getInvite().getMobile());
                        // Existing photos are added as stored URLs; they contain "http", so a
                        // later save reuses them and does not upload them again.
                        if (baseResult.getData().getUser().getPhotoDescList().size() != 0) {
                            adapter.addList((ArrayList<String>) baseResult.getData().getUser().getPhotoDescList());
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "网络异常，请稍候再试！");
            }
        });
    }

    public OssService initOSS() {
        // Signatures come from OssRequest for each content string the OSS SDK needs signed, rather
        // than being computed here.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext, content);
            }
        };

        // Builds the OSS client with the region endpoint and the signing provider above.
        OSSClient oss = BackendSetting.ossClient(getApplicationContext(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider);

        OSSLog.enableLog();

        // Wraps the client together with the target bucket name for the uploads started on save.
        return new OssService(oss, "valvirel365");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down outside the focused input the soft keyboard is hidden; the event is still
        // dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftKeyboardUtil.isShouldHideKeyboard(getCurrentFocus(), ev)) {
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
