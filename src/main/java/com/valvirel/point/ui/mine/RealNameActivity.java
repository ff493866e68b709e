/*
 * Lets the user attach three certification photos and save their relative URLs: a business licence
 * and the two sides of an identity card. A camera icon sets upImageType to slot 0, 1 or 2 and asks
 * for permissions, and a chooser then leads to photo() or the album. The picked image is
 * compressed and uploaded to Aliyun OSS with that slot as its tag. When the upload-success
 * NoticeEvent returns, the tag picks which preview, bean field and showImg entry receive the URL.
 * Saving either hands the edited MineUserBean straight back to the caller or first sends the three
 * URLs to the server when an outlet id is present.
 */
package com.valvirel.point.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.valvirel.point.network.BackendSetting;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.MineRequest;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.mine.bean.MineUserBean;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;

/**
 * 实名认证页面
 */
public class RealNameActivity extends BaseTitleActivity {

    //营业执照
    @BindView(R.id.iv_yyzz)
    ImageView iv_yyzz;
    @BindView(R.id.iv_cameraYyzz)
    ImageView iv_cameraYyzz;
    //身份证正面
    @BindView(R.id.iv_sszz)
    ImageView iv_sszz;
    @BindView(R.id.iv_cameraSfzz)
    ImageView iv_cameraSfzz;
    //身份证反面
    @BindView(R.id.iv_sszf)
    ImageView iv_sszf;
    @BindView(R.id.iv_cameraSfzf)
    ImageView iv_cameraSfzf;

    //阿里云oss操作对象
    private OssService mService;
    //拍照 的时候，拍照的图片地址
    private String path;

    //上传图片的类型
    private int upImageType;
    //网络图片地址
    private ArrayList<String> showImg;

    //网点id
    private String id = "";

    /**
     * Carries the three URLs: it starts as the caller's "user" extra, is updated after each upload
     * and is returned in the saveUser extra on save.
     */
    private MineUserBean userBean;

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("实名认证");
        setRightButtonText("保存");
        // The OSS service is built once here and reused for every upload from this screen.
        mService = initOSS();
    }

    @Override
    protected void afterView() {
        // Three empty strings create slots 0, 1 and 2, which initPageInfo, the upload handler and
        // the preview clicks all index into. An empty entry means no image yet, so this must run
        // before initPageInfo.
        showImg = new ArrayList<>();
        showImg.add("");
        showImg.add("");
        showImg.add("");
        Intent intent = getIntent();
        // An empty id makes saving return the bean to the caller without any network request.
        id = intent.getStringExtra("id");
        userBean = (MineUserBean) intent.getSerializableExtra("user");
        initPageInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // BaseApplication.imageNumber is shared static state: it is set to 1 whenever this screen
        // resumes and to 9 when it is destroyed.
        BaseApplication.imageNumber =1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.imageNumber =9;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://退出
                // The caller gets no saveUser extra.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_right_bt://保存
                // Saving needs all three bean URLs non-empty, whether they came from the caller or
                // from uploads made on this screen.
                if ("".equals(userBean.getBusinessLicense()) ||
                        "".equals(userBean.getIdentityCardPositive()) ||
                        "".equals(userBean.getIdentityCardNegative())) {
                    ToastUtil.makeText(mContext, "请上传完整");
                } else {
                    saveDriverCert();
                }
                break;
        }
    }

    /**
     * A camera icon records which slot the next upload fills before opening the picker. Tapping a
     * preview opens the full-screen viewer on the whole list at that slot's index, and does
     * nothing while the slot is still empty.
     */
    @OnClick({R.id.iv_cameraYyzz,R.id.iv_cameraSfzz,R.id.iv_cameraSfzf, R.id.iv_yyzz,R.id.iv_sszz,R.id.iv_sszf})
    public void clickPageView(View v) {
        switch (v.getId()) {
            case R.id.iv_cameraYyzz://营业执照
                upImageType = 0;
                choosePhoto();
                break;
            case R.id.iv_cameraSfzz://身份证正面
                upImageType = 1;
                choosePhoto();
                break;
            case R.id.iv_cameraSfzf://身份证反面
                upImageType = 2;
                choosePhoto();
                break;
            case R.id.iv_yyzz://营业执照
                if ("".equals(showImg.get(0))) {
                    return;
                }
                startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                        .putExtra("index", 0)
                        .putStringArrayListExtra("list", showImg));
                break;
            case R.id.iv_sszz://身份证正面
                if ("".equals(showImg.get(1))) {
                    return;
                }
                startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                        .putExtra("index", 1)
                        .putStringArrayListExtra("list", showImg));
                break;
            case R.id.iv_sszf://身份证反面
                if ("".equals(showImg.get(2))) {
                    return;
                }
                startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                        .putExtra("index", 2)
                        .putStringArrayListExtra("list", showImg));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 is the capture started in photo(), and path still holds the file the
            // camera was told to write.
            case 0://照相回来

                if (resultCode != RESULT_OK) {
                    break;
                }
                // The compressed copy replaces path, and its extension is reused, so for a .jpg
                // file the key becomes resource/image/<year>/<month>/<day>/<serial>.jpg.
                path = BitmapUtil.compressedPicture(this, path);
                String year = DateUtils.getYear();
                String month = DateUtils.getMonth();
                String day = DateUtils.getDay();
                String serialNumber = DateUtils.getDateSerialNumber();
                String fileSuffix = path.substring(path.lastIndexOf("."));
                String objectKey = "resource/image/" + year + "/" + month + "/" + day + "/" + serialNumber + fileSuffix;
                // upImageType travels with the upload as a string tag, for example "2" for the
                // card back, and comes back in the success event's text.
                mService.asyncPutImage("" + upImageType, objectKey, path);
                showProgress();
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        if (response instanceof NoticeEvent) {
            NoticeEvent notice = (NoticeEvent) response;
            switch (notice.getTag()) {
                case "TAG_CHOICE_IMAGES_CAMERA"://拍照
                    photo();
                    break;
                case "TAG_CHOICE_IMAGES_ALBUM"://相册
                    chooseLocationImage();
                    break;
                case "TAG_CHOICE_IMAGES_CLOSE"://相册选择回调
                    // Bimp.drr holds the album selections and was cleared in chooseLocationImage,
                    // so an empty list means nothing was picked and nothing is uploaded.
                    if (Bimp.drr.size() != 0) {
                        ArrayList<String> listthumbpath = new ArrayList<>();
                        // Every selected path is compressed, but only the first compressed file is
                        // uploaded, since each slot holds one image.
                        for (String s : Bimp.drr) {
                            String compress = BitmapUtil.compressedPicture(this, s);
                            listthumbpath.add(compress);
                        }
                        if (listthumbpath.size() > 0) {
                            String year = DateUtils.getYear();
                            String month = DateUtils.getMonth();
                            String day = DateUtils.getDay();
                            String serialNumber = DateUtils.getDateSerialNumber();
                            String fileSuffix = listthumbpath.get(0).substring(listthumbpath.get(0).lastIndexOf("."));

                            String objectKey = "resource/image/" + year + "/" + month + "/" + day + "/" + serialNumber + fileSuffix;

                            mService.asyncPutImage("" + upImageType, objectKey, listthumbpath.get(0));
                            showProgress();
                        }
                    }
                    break;
                case "TAG_ALIYUN_UPLOAD_SUCCESS"://阿里云上传成功回调
                    dismiss();
                    // The tag is parsed from the event text, so it must be the numeric string sent
                    // with asyncPutImage. A tag other than 0, 1 or 2 only dismisses the progress.
                    int tag = Integer.parseInt(notice.getText());
                    String relativeUrl = notice.getTextTwo();
                    if (tag==0) {
                        showSingleImage(iv_yyzz, relativeUrl);
                        userBean.setBusinessLicense(relativeUrl);
                        // The preview list gets the same relative URL as the bean, which makes the
                        // preview tap work for this slot.
                        showImg.set(0,relativeUrl);
                    } else if (tag==1) {
                        showSingleImage(iv_sszz, relativeUrl);
                        userBean.setIdentityCardPositive(relativeUrl);
                        showImg.set(1,relativeUrl);
                    } else if (tag==2) {
                        showSingleImage(iv_sszf, relativeUrl);
                        userBean.setIdentityCardNegative(relativeUrl);
                        showImg.set(2,relativeUrl);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets MPermissionUtils match request code 1 from choosePhoto and call the
        // granted or denied listener.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void choosePhoto() {
        // 参数2：请求权限的请求码 参数3：想要请求的权限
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
    }

    private void initPageInfo(){
        // A null bean leaves every slot empty with its camera icon showing. For each non-empty
        // URL, its preview loads, its camera icon is hidden and its slot is filled for previewing.
        if(userBean!=null){
            if (!"".equals(userBean.getBusinessLicense())) {
                showSingleImage(iv_yyzz, userBean.getBusinessLicense());
                iv_cameraYyzz.setVisibility(View.GONE);
                showImg.set(0,userBean.getBusinessLicense());
            }
            if (!"".equals(userBean.getIdentityCardPositive())) {
                showSingleImage(iv_sszz, userBean.getIdentityCardPositive());
                iv_cameraSfzz.setVisibility(View.GONE);
                showImg.set(1,userBean.getIdentityCardPositive());
            }
            if (!"".equals(userBean.getIdentityCardNegative())) {
                showSingleImage(iv_sszf, userBean.getIdentityCardNegative());
                iv_cameraSfzf.setVisibility(View.GONE);
                showImg.set(2,userBean.getIdentityCardNegative());
            }
        }
    }


    /**
     * 保存认证信息
     */
    private void saveDriverCert() {
        // With an empty id nothing is sent to the server. The edited bean goes back to the caller
        // with RESULT_OK.
        if("".equals(id)){
            setResult(RESULT_OK,new Intent().putExtra("saveUser",userBean));
            finish();
        }else{
            showProgress();
            // Only the three certification URLs are sent, and the five other fields are passed as
            // null.
            MineRequest.getInstance().updatePointShopInfo(mContext, id, null, null,
                    null, null, null, userBean.getBusinessLicense(), userBean.getIdentityCardPositive(), userBean.getIdentityCardNegative(), new RequestResultListener() {
                        @Override
                        public void onSuccess(String result) {
                            dismiss();
                            BaseResult br = (new Gson()).fromJson(result, new TypeToken<BaseResult<Object>>() {
                            }.getType());
                            // Only msgCode "000000" counts as success and returns the bean. Any
                            // other code shows the server's msg and keeps the screen open.
                            if ("000000".equals(br.getMsgCode())) {
                                ToastUtil.makeText(mContext, "操作成功");
                                setResult(RESULT_OK,new Intent().putExtra("saveUser",userBean));
                                finish();
                            } else {
                                ToastUtil.makeText(mContext, br.getMsg());
                            }
                        }

                        @Override
                        public void onFailed() {
                            dismiss();
                            ToastUtil.makeText(mContext, "error:http-updatePointShopInfo");
                        }
                    });
        }
    }

    public void photo() {
        // 调用外部相机相机 MediaStore.ACTION_IMAGE_CAPTURE
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo goes in the upload cache directory under a millisecond-timestamp name, and
        // path is remembered for onActivityResult.
        File file = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
        File f = new File(file, System.currentTimeMillis() + ".jpg");
        path = f.getPath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", f);
        } else {
            uri = Uri.fromFile(f);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        startActivityForResult(intent, 0);

    }

    public void chooseLocationImage() {
        // Both static selection lists are emptied so the close event sees only what is picked
        // during this album visit.
        Bimp.pathList.clear();
        Bimp.drr.clear();
        startActivity(new Intent(this, AlbumActivity.class));
    }

    public OssService initOSS() {
        // Every request signature comes from OssRequest.signContent, applied to the content string
        // the SDK passes in.
        final OSSCustomSignerCredentialProvider credentialProvider =
                new OSSCustomSignerCredentialProvider() {

                    @Override
                    public String signContent(String content) {
                        //由OssRequest计算出签名返回
                        return OssRequest.getInstance().signContent(mContext, content);
                    }
                };
        // The client targets a fixed OSS endpoint and the service a fixed bucket, and enableLog
        // turns on SDK logging.
        OSSClient oss = BackendSetting.ossClient(getApplicationContext(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider);
        OSSLog.enableLog();
        return new OssService(oss, "example-bucket");
    }

    private void showSingleImage(ImageView v, String url) {
        // Stored URLs are relative and are expanded by UrlSplicingTool before loading. The error
        // image shows as a placeholder, and the result is drawn with GlideRoundTransform's rounded
        // corners.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(url)).placeholder(R.mipmap.image_load_error)
                .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                .into(v);
    }
}
