/*
 * Edits one brand's list of image entries, each holding an image, a description and tags, and
 * hands the edited bean back to the caller. The bean comes from the intent, or is created empty,
 * and is shown through the adapter. Each row action reported by the adapter edits the bean's list
 * in place and then resets the adapter data from it. Picking an image goes through a permission
 * request, a camera or gallery picker, onActivityResult, path filtering and an OSS upload. The
 * uploaded name lands in the row remembered in updateImagePosition, and tags follow the same
 * pattern through the popup and updateTagPosition.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityManageBrandChildBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.WeixinAppRequest;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.ui.microservice.subscription.adapter.ManageBrandChildAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.BrandImageInfoBean;
import com.valvirel.point.ui.microservice.subscription.bean.ManageBrandBean;
import com.valvirel.point.ui.microservice.subscription.dialog.ChooseBrandTagPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.util.ArrayList;
import java.util.List;

public class ManageBrandChildActivity extends BaseTitleBindActivity<ActivityManageBrandChildBinding> implements ManageBrandChildAdapter.ManageBrandChildListen, ChooseBrandTagPopupWindow.ChooseBrandTagListen {

    private ChoosePhotoVideoDialog choosePhotoVideoDialog;
    /**
     * Request code passed to the permission helper for the combined camera and storage request.
     */
    private final int CHOOSE_IMAGE = 999;
    /**
     * Row picked in updateItemImage. The upload result is written to whichever row this holds when
     * uploadSuccess runs.
     */
    private int updateImagePosition;
    /**
     * Row whose tags are being edited. It is set in manageTag and read in sureChooseTags.
     */
    private int updateTagPosition;
    private ManageBrandChildAdapter manageBrandChildAdapter;
    private ManageBrandBean manageBrandBean;
    /**
     * The caller's index for this brand, sent back unchanged on save.
     */
    private int editPosition;
    private NoTitleTipsDialog noTitleTipsDialog;
    private ChooseBrandTagPopupWindow chooseBrandTagPopupWindow;

    @Override
    protected ActivityManageBrandChildBinding getChildBindView() {
        return ActivityManageBrandChildBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        viewBinding.tvAdd.setOnClickListener(this);
        viewBinding.tvSave.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // A missing index defaults to 0.
        editPosition = intent.getIntExtra("index", 0);
        manageBrandBean = intent.hasExtra("info") ? (ManageBrandBean) intent.getSerializableExtra("info") : new ManageBrandBean();
        // A missing or empty list is seeded with two blank entries, so a new brand starts with two
        // rows to fill in.
        if (manageBrandBean.getBrandImageInfoList() == null) {
            List<BrandImageInfoBean> brandImageInfoBeans = new ArrayList<>();
            brandImageInfoBeans.add(new BrandImageInfoBean());
            brandImageInfoBeans.add(new BrandImageInfoBean());
            manageBrandBean.setBrandImageInfoList(brandImageInfoBeans);
        } else if (manageBrandBean.getBrandImageInfoList().size() == 0) {
            manageBrandBean.getBrandImageInfoList().add(new BrandImageInfoBean());
            manageBrandBean.getBrandImageInfoList().add(new BrandImageInfoBean());
        }
        setTitleText(manageBrandBean.getName());
        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);
        chooseBrandTagPopupWindow = new ChooseBrandTagPopupWindow(mContext, this);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        manageBrandChildAdapter = new ManageBrandChildAdapter(mContext, this);
        viewBinding.rclList.setAdapter(manageBrandChildAdapter);
        manageBrandChildAdapter.setDataList(manageBrandBean.getBrandImageInfoList() == null ? new ArrayList<>() : manageBrandBean.getBrandImageInfoList());
        // Tags are fetched once when the screen opens.
        getTagList();
    }

    @Override
    public void onClick(View view) {
        if (view.equals(layoutTitleTopBinding.ivBack)) {
            // Back returns no data, so edits made to the bean are not passed to the caller.
            setResult(RESULT_CANCELED);
            finish();
        } else if (view.equals(viewBinding.tvAdd)) {
            if (manageBrandBean.getBrandImageInfoList() == null) {
                manageBrandBean.setBrandImageInfoList(new ArrayList<>());
            }
            manageBrandBean.getBrandImageInfoList().add(new BrandImageInfoBean());
            // Every add resets the adapter from the bean's list, so the list and the adapter stay
            // the same length.
            manageBrandChildAdapter.setDataList(manageBrandBean.getBrandImageInfoList());
        } else if (view.equals(viewBinding.tvSave)) {
            if (manageBrandBean.getBrandImageInfoList() != null) {
                // Any entry whose image is the empty string stops the save with a toast, and no
                // result is set.
                for (BrandImageInfoBean brandImageInfoBean : manageBrandBean.getBrandImageInfoList()) {
                    if ("".equals(brandImageInfoBean.getImage())) {
                        showToast("图片为必填项");
                        return;
                    }
                }
            }
            // Returns the bean and index under the same "index" and "info" keys that the incoming
            // intent used.
            setResult(RESULT_OK, new Intent().putExtra("index", editPosition).putExtra("info", manageBrandBean));
            finish();
        }
    }

    /*-----------------------------onActivityResult---------------------------------*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera and gallery pickers use these two request codes, so both results go through
        // the same path handling.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            chooseFileSuccess(data);
        }
    }

    @Override
    public void deleteItem(int position) {
        noTitleTipsDialog.show();
        noTitleTipsDialog.setContentText("确认删除该项？");
        // Removal happens only when the dialog's listener fires. The position is the one captured
        // when delete was tapped.
        noTitleTipsDialog.setListen(() -> {
            manageBrandBean.getBrandImageInfoList().remove(position);
            manageBrandChildAdapter.setDataList(manageBrandBean.getBrandImageInfoList());
        });
    }

    @Override
    public void updateItemImage(int position) {
        // Only a row without an image opens the picker. A filled row needs deleteItemImage first.
        if ("".equals(manageBrandBean.getBrandImageInfoList().get(position).getImage())) {
            updateImagePosition = position;
            chooseFileDialog();
        }
    }

    @Override
    public void deleteItemImage(int position) {
        // Clearing the image to the empty string makes the row pickable again and blocks save
        // until a new image is set.
        manageBrandBean.getBrandImageInfoList().get(position).setImage("");
        manageBrandChildAdapter.setDataList(manageBrandBean.getBrandImageInfoList());
    }

    @Override
    public void manageTag(int position) {
        updateTagPosition = position;
        // The popup is preset with the row's current tag string before it is shown.
        chooseBrandTagPopupWindow.setChooseData(manageBrandBean.getBrandImageInfoList().get(updateTagPosition).getTags());
        chooseBrandTagPopupWindow.showAtLocation(viewBinding.cllPage, Gravity.CENTER, 0, 0);
    }

    @Override
    public void updateItemDesc(int position, String desc) {
        // Positions past the end are ignored. The description is stored without resetting the
        // adapter, unlike the other row actions.
        if (manageBrandBean.getBrandImageInfoList().size() <= position) {
            return;
        }
        manageBrandBean.getBrandImageInfoList().get(position).setDesc(desc);
    }

    @Override
    public void sureChooseTags(String tagStr) {
        manageBrandBean.getBrandImageInfoList().get(updateTagPosition).setTags(tagStr);
        manageBrandChildAdapter.setDataList(manageBrandBean.getBrandImageInfoList());
    }

    /*-----------------------------chooseFileDialog---------------------------------*/
    private void chooseFileDialog() {
        // Camera, audio and storage permissions are requested together. The picker dialog opens
        // only when they are granted.
        MPermissionUtils.requestPermissionsResult(this, CHOOSE_IMAGE, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                choosePhotoVideoDialog.show();
                choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                    @Override
                    public void clickTake() {
                        // Camera capture is limited to images.
                        PictureSelector.create(ManageBrandChildActivity.this).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).forResult(PictureConfig.REQUEST_CAMERA);
                    }

                    @Override
                    public void clickChoose() {
                        // The gallery allows one image with no camera entry, so at most one path
                        // reaches the upload.
                        PictureSelector.create(ManageBrandChildActivity.this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).isCamera(false).maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
            }

            @Override
            public void onPermissionDenied() {
                showToast("请开启相机、文件存储权限，否则相关功能将无法使用。");
            }
        });
    }

    /*-----------------------------------------chooseFileSuccess-------------------------------------------------*/
    private void chooseFileSuccess(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        List<String> filePathList = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            if (localMedia.getRealPath() != null && !"".equals(localMedia.getRealPath()) && !localMedia.getRealPath().contains("content://") && localMedia.getRealPath().contains(".")) {
                filePathList.add(localMedia.getRealPath());
            } else if (localMedia.getPath() != null && !"".equals(localMedia.getPath()) && !localMedia.getPath().contains("content://") && localMedia.getPath().contains(".")) {
                filePathList.add(localMedia.getPath());
            } else if (localMedia.getAndroidQToPath() != null && !"".equals(localMedia.getAndroidQToPath()) && !localMedia.getAndroidQToPath().contains("content://") && localMedia.getAndroidQToPath().contains(".")) {
                filePathList.add(localMedia.getAndroidQToPath());
            }
        }
        // Nothing is uploaded when no usable path was found.
        if (filePathList.size() != 0) {
            uploadFile(filePathList);
        }
    }

    /*------------------------------------------上传本地文件----------------------------------------------*/
    private void uploadFile(List<String> fileList) {
        showProgress();
        // The cover view stays visible during the upload and is hidden in uploadSuccess.
        layoutTitleTopBinding.vCoverUp.setVisibility(View.VISIBLE);
        AliOssUploadFile.getInstance(mContext).uploadFileList(fileList, 1, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadProgress(int progress, int totalProgress) {

            }

            @Override
            public void uploadSuccess(List<String> fileNameList) {
                dismiss();
                layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                // Only the first returned name is used, written to the row held in
                // updateImagePosition.
                if (fileNameList.size() != 0) {
                    manageBrandBean.getBrandImageInfoList().get(updateImagePosition).setImage(fileNameList.get(0));
                    manageBrandChildAdapter.setDataList(manageBrandBean.getBrandImageInfoList());
                }
            }
        });
    }

    /*-----------------------------getTagList---------------------------------*/
    private void getTagList() {
        WeixinAppRequest.getInstance().getTagList(mContext, new BaseRequestResult<List<Dict>>() {

            @Override
            protected void requestSuccess(String result) {
                List<Dict> dictList = new Gson().fromJson(result, new TypeToken<List<Dict>>() {
                }.getType());
                // An empty tag list leaves the popup's data unset.
                if (dictList.size() > 0) {
                    chooseBrandTagPopupWindow.setAllData(dictList);
                }
            }
        });
    }
}
