/*
 * Lets a service-point user view and edit their profile, then save it back to the server. On start
 * it builds three lists (store photos, car photos and rescue-car plates), then loads the user
 * record and fills the form and lists from it. Photo picking goes through a permission check, a
 * camera-or-gallery dialog, PictureSelector, then an upload to OSS; the updateType field, set
 * before the picker opens, decides where the uploaded URLs land. Plate numbers are typed with a
 * popup keyboard bound to one list row at a time. Service summary and brand arrive back as
 * EventBus notices, and the save button validates the form before calling updatePointUser.
 */
package com.valvirel.point.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityServicePersonalDataBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.MineRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.ImageLoaderUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.mine.adapter.MineImageUploadAdapter;
import com.valvirel.point.ui.mine.adapter.RescueCarAdapter;
import com.valvirel.point.ui.mine.bean.AddServiceTemporaryStorageBean;
import com.valvirel.point.ui.mine.bean.AddressRetrievalBean;
import com.valvirel.point.ui.mine.bean.CustomServiceBean;
import com.valvirel.point.ui.mine.bean.MineDataBean;
import com.valvirel.point.ui.mine.bean.MineUserBean;
import com.valvirel.point.ui.mine.bean.PointServiceBean;
import com.valvirel.point.ui.other.ChooseTyreBrandActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务点个人资料
 */
public class ServicePersonalDataActivity extends BaseTitleBindActivity<ActivityServicePersonalDataBinding> implements MineImageUploadAdapter.MineImageCallBack, RescueCarAdapter.RescueCarListen {

    // 弹窗
    private ChoosePhotoVideoDialog choosePhotoVideoDialog;
    // 键盘
    private PopupKeyboard mPopupKeyboard;
    // 用户信息
    private MineUserBean userBean;

    /**
     * Both use the same adapter class and differ only by the type given at construction: 1 for
     * store photos and 3 for car photos. clickImage maps type 1 back to the store adapter and any
     * other type to the car adapter.
     */
    private MineImageUploadAdapter storePhotoAdapter, carPhotoAdapter;

    /**
     * Holds one plate string per row. It is filled from the comma-separated rescue car number on
     * load, gets a blank row from the add button, and is sent to the server through getAllCar when
     * saving.
     */
    private RescueCarAdapter rescueCarAdapter;

    /**
     * An empty string means no shop-owner photo is set. It stores the uploaded path without the
     * image URL prefix, is sent as-is on save, and decides whether tapping the photo opens the
     * picker or the preview.
     */
    private String bossShowImg = "";

    /**
     * Target of the current photo pick: 0 head, 1 store photos, 2 shop-owner photo, anything else
     * car photos (3 in practice, via the car adapter's type). It is read again when the picker
     * result and the upload result arrive, so the value set at launch decides where the uploaded
     * files end up.
     */
    private int updateType;

    /**
     * Index of the rescue-car row being edited. The keyboard listeners write into whatever index
     * this holds when a key is pressed.
     */
    private int carPosition;

    /**
     * Last service configuration parsed from the TAG_POINT_SERVICE_BACK notice. It is only used to
     * rebuild the service summary text.
     */
    private AddServiceTemporaryStorageBean serviceTemporaryStorage;

    @Override
    protected ActivityServicePersonalDataBinding getChildBindView() {
        return ActivityServicePersonalDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        // All the rows registered here, plus the title's right button, are dispatched through
        // onClick below.
        setTitleText("我的资料");
        setRightButtonText("保存");
        viewBinding.llUpdateHead.setOnClickListener(this);
        viewBinding.llChooseAddress.setOnClickListener(this);
        viewBinding.llServiceProject.setOnClickListener(this);
        viewBinding.llBrand.setOnClickListener(this);
        viewBinding.ivShopowner.setOnClickListener(this);
        viewBinding.ivShopownerDelete.setOnClickListener(this);
        viewBinding.ivAddCar.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // 门店照片
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        viewBinding.rclStorePhoto.setLayoutManager(layoutManager);
        // The store adapter must exist before getUserInfo runs, because its success callback adds
        // the loaded photos to it.
        storePhotoAdapter = new MineImageUploadAdapter(mContext, this, 1);
        viewBinding.rclStorePhoto.setAdapter(storePhotoAdapter);
        viewBinding.rclStorePhoto.addItemDecoration(new CommunityImageItemDecoration(4, 5, false));

        // 爱车照片
        GridLayoutManager layoutCarPhotoManager = new GridLayoutManager(mContext, 4);
        viewBinding.rclCarPhoto.setLayoutManager(layoutCarPhotoManager);
        // Type 3 is passed back through clickImage and copied into updateType, which routes
        // uploads to this adapter.
        carPhotoAdapter = new MineImageUploadAdapter(mContext, this, 3);
        viewBinding.rclCarPhoto.setAdapter(carPhotoAdapter);
        viewBinding.rclCarPhoto.addItemDecoration(new CommunityImageItemDecoration(4, 5, false));

        // 用于展示救援车
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclCar.setLayoutManager(linearLayoutManager);
        rescueCarAdapter = new RescueCarAdapter(mContext, this);
        viewBinding.rclCar.setAdapter(rescueCarAdapter);

        // Created once and reused by every chooseFileDialog call.
        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);


        // Called last so that all adapters are ready to receive the loaded data.
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Lets the base class handle its own views, such as the title bar, before the checks here.
        super.onClick(v);
        // Any tap first closes an open plate keyboard and clears the upward shift applied in
        // clickCarItem, so the page is not left offset.
        if (null != mPopupKeyboard) {
            mPopupKeyboard.dismiss(this);
            setLayoutY(viewBinding.scvPage, 0);
        }
        // The checks run in order and only the first failing one shows a toast. A null userBean
        // means the profile has not loaded yet, which also blocks saving.
        if (v.equals(layoutTitleTopBinding.tvRightBt)) {
            // 校验是否能保存
            if ("".equals(viewBinding.etNickName.getText().toString())) {
                showToast("网点名称不能为空");
            } else if ("".equals(viewBinding.etContacts.getText().toString())) {
                showToast("联系人不能为空");
            } else if (userBean == null || "".equals(userBean.getProvince()) || "".equals(userBean.getCity())) {
                showToast("请选择省市区地址");
            } else if ("".equals(viewBinding.tvServiceProject.getText().toString())) {
                showToast("请填写收费标准");
            } else {
                // 执行修改
                updatePointUser();
            }
        } else if (v.equals(viewBinding.llUpdateHead)) {
            // isFastClick guards against double taps that would open two pickers.
            if (ClickUtil.isFastClick()) {
                updateType = 0;
                // 更换头像
                chooseFileDialog();
            }
        } else if (v.equals(viewBinding.llChooseAddress) && userBean != null) {
            Intent intent = new Intent(mContext, MapChooseAddressActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("province", userBean.getProvince());
            intent.putExtra("city", userBean.getCity());
            intent.putExtra("county", userBean.getCounty());
            intent.putExtra("detail", viewBinding.etDetailedAddress.getText().toString());
            // A coordinate of exactly 0 is sent as an empty string. For example, lat 0 gives ""
            // while lat 30.5 gives "30.5".
            intent.putExtra("lat", userBean.getLat() == 0 ? "" : String.valueOf(userBean.getLat()));
            intent.putExtra("lng", userBean.getLng() == 0 ? "" : String.valueOf(userBean.getLng()));
            // The chosen address comes back through the 309 branch of onActivityResult.
            startActivityForResult(intent, 309);
        } else if (v.equals(viewBinding.llServiceProject)) {
            // The charging-standard screen reports back through the TAG_POINT_SERVICE_BACK
            // EventBus notice, not through an activity result.
            startActivity(new Intent(this, ChargingStandardActivity.class).putExtra("id", Global.getUserId()));
        } else if (v.equals(viewBinding.llBrand)) {
            // The current brand text is passed along so it can be preselected. The new choice
            // returns as a "chooseTyreBrand" notice.
            startActivity(new Intent(mContext, ChooseTyreBrandActivity.class).putExtra("chooseBrand", viewBinding.tvBrand.getText().toString()));
        } else if (v.equals(viewBinding.ivShopowner)) {
            // With no photo set, a tap picks one. Otherwise the single current photo opens in the
            // viewer at index 0.
            if ("".equals(bossShowImg)) {
                updateType = 2;
                // 选择店长照片
                chooseFileDialog();
            } else {
                ArrayList<String> list = new ArrayList<>();
                list.add(bossShowImg);
                startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", 0).putStringArrayListExtra("list", list));
            }
        } else if (v.equals(viewBinding.ivShopownerDelete)) {
            // Clearing bossShowImg makes the next save send an empty photo and the next tap open
            // the picker again.
            viewBinding.ivShopownerDelete.setVisibility(View.GONE);
            bossShowImg = "";
            viewBinding.ivShopowner.setImageResource(R.mipmap.choose_photo);
        } else if (v.equals(viewBinding.ivAddCar)) {
            // Appends a blank plate row. Its text is filled in by tapping the row and typing on
            // the plate keyboard.
            rescueCarAdapter.addDataList("");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so that the listener given in chooseFileDialog receives the grant or
        // denial.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // CHOOSE_REQUEST is the gallery result and REQUEST_CAMERA the camera result. Both carry
            // the selected media and go through the same upload path.
            case PictureConfig.CHOOSE_REQUEST:
                // Gallery results also pass through chooseFileSuccess, which reads updateType to
                // decide which path fields to use.
                chooseFileSuccess(data);
                break;
            // A cancelled address screen returns null data and leaves the address unchanged.
            case 309:
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("address");
                    AddressRetrievalBean info = (AddressRetrievalBean) bundle.getSerializable("info");
                    // The new address is written straight into userBean, which supplies province,
                    // city, county and coordinates when saving.
                    userBean.setProvince(info.getProvince());
                    userBean.setCity(info.getCity());
                    userBean.setCounty(info.getCounty());
                    userBean.setLng(info.getLng());
                    userBean.setLat(info.getLat());
                    // Shown as the three parts joined with no separator, matching how the loaded
                    // address is displayed.
                    viewBinding.tvCity.setText(info.getProvince() + info.getCity() + info.getCounty());
                    // The detail text goes into the editable field, which updatePointUser copies
                    // back into userBean.
                    viewBinding.etDetailedAddress.setText(info.getDetail());
                }
                break;
            case PictureConfig.REQUEST_CAMERA:
                chooseFileSuccess(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        // Only NoticeEvent instances are handled. Other BaseResponse events are left to the base
        // class.
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
            switch (noticeEvent.getTag()) {
                case "TAG_POINT_SERVICE_BACK":
                    // The notice text is the JSON form of the service configuration chosen on the
                    // charging-standard screen.
                    serviceTemporaryStorage = new Gson().fromJson(noticeEvent.getText(), new TypeToken<AddServiceTemporaryStorageBean>() {
                    }.getType());

                    // Collects service names joined by "、" for display; the first name is added
                    // without a separator.
                    StringBuilder text = new StringBuilder();
                    // 拼接日间收费服务名称
                    for (PointServiceBean pointServiceBean : serviceTemporaryStorage.getDayDefaultList()) {
                        // A default service is listed unless all four prices are zero. For
                        // example, price1 0 and price2 5 means it is listed. Custom services below
                        // are always listed.
                        if (!(pointServiceBean.getPrice1().compareTo(new BigDecimal("0")) == 0 &&
                                pointServiceBean.getPrice2().compareTo(new BigDecimal("0")) == 0 &&
                                pointServiceBean.getPrice3().compareTo(new BigDecimal("0")) == 0 &&
                                pointServiceBean.getPrice4().compareTo(new BigDecimal("0")) == 0)) {
                            if (text.length() == 0) {
                                text.append(pointServiceBean.getName());
                            } else {
                                text.append("、").append(pointServiceBean.getName());
                            }
                        }
                    }

                    for (CustomServiceBean customServiceBean : serviceTemporaryStorage.getDayCustomList()) {
                        if (text.length() == 0) {
                            text.append(customServiceBean.getName());
                        } else {
                            text.append("、").append(customServiceBean.getName());
                        }
                    }

                    // 如果没有日间服务，拼接夜间服务
                    if (text.length() == 0) {
                        // Uses the same all-four-prices-zero rule as the day list.
                        for (PointServiceBean pointServiceBean : serviceTemporaryStorage.getNightDefaultList()) {
                            if (!(pointServiceBean.getPrice1().compareTo(new BigDecimal("0")) == 0 &&
                                    pointServiceBean.getPrice2().compareTo(new BigDecimal("0")) == 0 &&
                                    pointServiceBean.getPrice3().compareTo(new BigDecimal("0")) == 0 &&
                                    pointServiceBean.getPrice4().compareTo(new BigDecimal("0")) == 0)) {
                                if (text.length() == 0) {
                                    text.append(pointServiceBean.getName());
                                } else {
                                    text.append("、").append(pointServiceBean.getName());
                                }
                            }
                        }

                        for (CustomServiceBean customServiceBean : serviceTemporaryStorage.getNightCustomList()) {
                            if (text.length() == 0) {
                                text.append(customServiceBean.getName());
                            } else {
                                text.append("、").append(customServiceBean.getName());
                            }
                        }
                    }
                    // This text is what the save check tests for emptiness, so a configuration
                    // with no listed services blocks saving.
                    viewBinding.tvServiceProject.setText(text.toString());
                    break;
                case "chooseTyreBrand":
                    // Replaces the shown brand, which is read back as the brand argument on save.
                    viewBinding.tvBrand.setText(noticeEvent.getText());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void clickImage(int position, int type) {
        MineImageUploadAdapter adapter;
        if (type == 1) {
            adapter = storePhotoAdapter;
        } else {
            adapter = carPhotoAdapter;
        }

        // A position equal to the list size is the trailing add tile. For example, with 3 photos
        // at positions 0 to 2, tapping position 3 opens the picker.
        if (position == adapter.getList().size()) {
            // Copying the type routes the later upload to the adapter that was tapped.
            updateType = type;
            // 添加
            chooseFileDialog();
        } else {
            // 大图浏览
            startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", position).putStringArrayListExtra("list", adapter.getList()));
        }
    }

    @Override
    public void deleteImage(int position) {

    }

    /**
     * 点击救援车条目时弹出车牌键盘
     *
     * @param position 第几个
     * @param top      条目在屏幕上的位置
     */
    @Override
    public void clickCarItem(int position, int top) {
        // Must be set before bindKeyBoard, which loads this row's text and makes the key listeners
        // write to this row.
        carPosition = position;
        bindKeyBoard();
        if (!mPopupKeyboard.isShown()) {
            mPopupKeyboard.show(this);
        }
        // 判断是否需要上移
        DisplayMetrics dm = getResources().getDisplayMetrics();  // 获取屏幕分辨率对象
        // The ratio of screen height to the row's top falls below 1.6 when the row sits lower than
        // 62.5% of the screen. For example, height 1600 and top 1200 give about 1.33, so the page
        // shifts up by 1200 − 1000 = 200 px. A top of 800 gives 2.0 and no shift.
        float length = (float) dm.heightPixels / top;
        if (length < 1.6d) {
            Log.e("1526-屏幕", "需要上移" + (top - (float) dm.heightPixels / 1.6));
            // The shift is undone by a later onClick or by the keyboard's confirm key.
            setLayoutY(viewBinding.scvPage, (int) (top - (float) dm.heightPixels / 1.6));
        }
    }

    /**
     * 修改店长或者负责人照片
     */
    private void updateBossPhoto(String path) {
        // Keeps the raw path for saving and previewing, while Glide loads the URL built from it by
        // UrlSplicingTool.
        bossShowImg = path;
        viewBinding.ivShopownerDelete.setVisibility(View.VISIBLE);
        // Shows the error image as a placeholder while loading, and applies a rounded-corner
        // transform with radius argument 5.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(path))
                .placeholder(R.mipmap.image_load_error)
                .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                .into(viewBinding.ivShopowner);
    }

    /**
     * 绑定键盘
     */
    private void bindKeyBoard() {
        // A fresh keyboard is created and attached on every item click. Its listeners always
        // target the item index stored in the carPosition field at that moment.
        if (mPopupKeyboard != null) {
            // Closes the previous keyboard before its replacement is created, so only one is ever
            // shown.
            mPopupKeyboard.dismiss(this);
        }
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(viewBinding.inputView, this);
        mPopupKeyboard.getKeyboardView()
                .addKeyboardChangedListener(new OnKeyboardChangedListener() {

                    @Override
                    public void onTextKey(String s) {
                        // After every key press the whole current plate string replaces the row
                        // text, so the adapter always matches the input view.
                        rescueCarAdapter.updateItem(carPosition, viewBinding.inputView.getNumber());
                        // The lock type is refreshed from the new number on each change.
                        mPopupKeyboard.getController().updateNumberLockType(viewBinding.inputView.getNumber() + "", true);
                        viewBinding.inputView.performLastPendingFieldView();
                    }

                    @Override
                    public void onDeleteKey() {
                        rescueCarAdapter.updateItem(carPosition, viewBinding.inputView.getNumber());
                        mPopupKeyboard.getController().updateNumberLockType(viewBinding.inputView.getNumber() + "", true);
                        viewBinding.inputView.performLastPendingFieldView();
                    }

                    @Override
                    public void onConfirmKey() {
                        // Confirm only closes the keyboard and clears the page shift. The row text
                        // was already written by each key press.
                        mPopupKeyboard.dismiss((Activity) mContext);
                        setLayoutY(viewBinding.scvPage, 0);
                    }

                    @Override
                    public void onKeyboardChanged(KeyboardEntry entry) {

                    }

                });
        // Preloads the controller and input view with the row's stored text, so editing continues
        // from the existing plate instead of starting blank.
        mPopupKeyboard.getController().updateNumberLockType(rescueCarAdapter.getItemText(carPosition), true);
        viewBinding.inputView.updateNumber(rescueCarAdapter.getItemText(carPosition));
        viewBinding.inputView.performLastPendingFieldView();
    }


    /**
     * A negative top margin of y moves the view up by y pixels, and y = 0 restores it. The cast
     * requires the view's parent to be a RelativeLayout.
     */
    private void setLayoutY(View view, int y) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = -y;
        view.setLayoutParams(params);
    }

    /**
     * 获取网点信息
     */
    private void getUserInfo() {
        // Every showProgress here is matched by dismiss in both the success and the failure
        // callback.
        showProgress();
        MineRequest.getInstance().getUserInfo(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // 解析为BaseResult
                BaseResult baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<MineDataBean>>() {
                }.getType());
                // Any other code shows the server's message and leaves the form empty.
                if ("000000".equals(baseResult.getMsgCode())) {
                    // Missing data or a missing user leaves userBean null, which keeps address
                    // selection and saving disabled.
                    if (baseResult.getData() != null && ((MineDataBean) baseResult.getData()).getUser() != null) {
                        userBean = ((MineDataBean) baseResult.getData()).getUser();
                        ImageLoaderUtil.getInstance().initImageRound(mContext, userBean.getPhoto(), viewBinding.ivHead, "me_default_head");
                        viewBinding.etNickName.setText(userBean.getName());
                        viewBinding.etContacts.setText(userBean.getContact());
                        viewBinding.tvPhone.setText(userBean.getMobile());
                        viewBinding.tvCity.setText(userBean.getProvince() + userBean.getCity() + userBean.getCounty());
                        viewBinding.etDetailedAddress.setText(userBean.getDetail());
                        // The day service name is preferred. The night name is shown only when the
                        // day name is an empty string.
                        if (!"".equals(userBean.getTireServiceDayServiceName())) {
                            viewBinding.tvServiceProject.setText(userBean.getTireServiceDayServiceName());
                        } else {
                            viewBinding.tvServiceProject.setText(userBean.getTireServiceNightServiceName());
                        }
                        viewBinding.tvBrand.setText(userBean.getBrand());
                        viewBinding.tvPointType.setText(userBean.getStaffTypeString());
                        // 将数据解析添加到门店图里
                        if (!"".equals(userBean.getShopPhotos())) {
                            ArrayList<String> list = new ArrayList<>();
                            // The photo string is split on "|", escaped because a bare "|" is
                            // regex alternation. Empty pieces are dropped, so "a.jpg||b.jpg|"
                            // gives [a.jpg, b.jpg].
                            String[] strings = userBean.getShopPhotos().split("\\|");
                            for (String string : strings) {
                                if (!"".equals(string)) {
                                    list.add(string);
                                }
                            }
                            storePhotoAdapter.addList(list);
                        }

                        // An empty value hides the delete button and keeps the default
                        // placeholder.
                        if ("".equals(userBean.getBossPhoto())) {
                            viewBinding.ivShopownerDelete.setVisibility(View.GONE);
                        } else {
                            updateBossPhoto(userBean.getBossPhoto());
                        }
                        // 将数据解析添加到爱车照里
                        if (!"".equals(userBean.getPhotoDesc())) {
                            ArrayList<String> list = new ArrayList<>();
                            // Uses the same split and empty-piece filtering as the store photos.
                            String[] strings = userBean.getPhotoDesc().split("\\|");
                            for (String string : strings) {
                                if (!"".equals(string)) {
                                    list.add(string);
                                }
                            }
                            carPhotoAdapter.addList(list);
                        }
                        viewBinding.etShopownerRecommend.setText(userBean.getDescription());
                        List<String> listCarItem = new ArrayList<>();
                        // 将数据解析添加到车辆信息中
                        if (!"".equals(userBean.getRescueCarNumber())) {
                            // Plates are separated by commas, and empty pieces are skipped. For
                            // example, "A1,,B2" gives two rows.
                            String[] strings = userBean.getRescueCarNumber().split(",");
                            for (String string : strings) {
                                if (!"".equals(string)) {
                                    listCarItem.add(string);
                                }
                            }
                        }
                        // Called even when there are no plates, so the list is replaced with an
                        // empty one.
                        rescueCarAdapter.setDataList(listCarItem);
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getUserInfo");
            }
        });
    }

    /**
     * 修改服务点用户信息
     */
    private void updatePointUser() {
        showProgress();
        // The edited text fields are copied into userBean first, because the request arguments are
        // read from it.
        userBean.setName(viewBinding.etNickName.getText().toString());
        userBean.setContact(viewBinding.etContacts.getText().toString());
        userBean.setDetail(viewBinding.etDetailedAddress.getText().toString());

        // The head photo comes from userBean, which uploadSuccess updates for updateType 0. Photo
        // lists, plates and the shop-owner photo come straight from the adapters and fields.
        MineRequest.getInstance().updatePointUser(mContext, userBean.getPhoto(),
                userBean.getName(), userBean.getContact(), userBean.getProvince(),
                userBean.getCity(), userBean.getCounty(), userBean.getDetail(),
                String.valueOf(userBean.getLng()), String.valueOf(userBean.getLat()),
                viewBinding.tvBrand.getText().toString(), rescueCarAdapter.getAllCar(),
                storePhotoAdapter.getListString(), bossShowImg,
                carPhotoAdapter.getListString(), viewBinding.etShopownerRecommend.getText().toString(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        // 解析为BaseResult
                        BaseResult baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                        }.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            showToast("保存成功");
                            // 全局保存头像
                            Global.saveUserHeadImage(userBean.getPhoto());
                            // 发送通知刷新我的页面
                            EventBus.getDefault().post(new NoticeEvent("TAG_MINE_USER_INFO_REFRESH"));
                            finish();
                        } else {
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("服务器请求失败-updatePointUser");
                    }
                });
    }

    /**
     * 选择图片
     */
    private void chooseFileDialog() {
        // Camera and storage access are both needed, because either the camera or the gallery may
        // be chosen in the dialog.
        String[] PERMISSIONS = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // 888 is the request code that onRequestPermissionsResult forwards back to
        // MPermissionUtils.
        MPermissionUtils.requestPermissionsResult(ServicePersonalDataActivity.this, 888, PERMISSIONS
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        choosePhotoVideoDialog.show();
                        choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                            @Override
                            public void clickTake() {
                                // 开启照相机拍照
                                if (updateType == 0) {
                                    PictureSelector.create(ServicePersonalDataActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .isEnableCrop(true)
                                            .withAspectRatio(1, 1)
                                            .cutOutQuality(80)
                                            .forResult(PictureConfig.REQUEST_CAMERA);
                                } else if (updateType == 1) {
                                    PictureSelector.create(ServicePersonalDataActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .isEnableCrop(true)
                                            .withAspectRatio(75, 32)
                                            .cutOutQuality(80)
                                            .forResult(PictureConfig.REQUEST_CAMERA);
                                } else if (updateType == 2) {
                                    PictureSelector.create(ServicePersonalDataActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .forResult(PictureConfig.REQUEST_CAMERA);
                                } else {
                                    PictureSelector.create(ServicePersonalDataActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .forResult(PictureConfig.REQUEST_CAMERA);
                                }
                            }

                            @Override
                            public void clickChoose() {
                                // 相册
                                if (updateType == 0) {
                                    // Gallery picks hide the camera entry. The head and shop-owner
                                    // photo allow one image, and the photo lists allow up to 9
                                    // minus the adapter's item count.
                                    PictureSelector.create(ServicePersonalDataActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .isCamera(false)
                                            .maxSelectNum(1)
                                            .isEnableCrop(true)
                                            .withAspectRatio(1, 1)
                                            .cutOutQuality(80)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                } else if (updateType == 1) {
                                    PictureSelector.create(ServicePersonalDataActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .isCamera(false)
                                            .maxSelectNum(9 - storePhotoAdapter.getItemCount())
                                            .isEnableCrop(true)
                                            .withAspectRatio(75, 32)
                                            .cutOutQuality(80)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                } else if (updateType == 2) {
                                    PictureSelector.create(ServicePersonalDataActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .isCamera(false)
                                            .maxSelectNum(1)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                } else {
                                    PictureSelector.create(ServicePersonalDataActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                            .isCamera(false)
                                            .maxSelectNum(9 - carPhotoAdapter.getItemCount())
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                }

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
     * 图片选择成功
     */
    private void chooseFileSuccess(Intent data) {
        // Both the camera and gallery branches deliver their selection in the same result format,
        // read here.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        List<String> listPath = new ArrayList<>();
        for (LocalMedia media : selectList) {
            // Types 0 and 1 are cropped in the picker, so only the crop output path is used for
            // them.
            if (updateType == 0 || updateType == 1) {
                if (!"".equals(media.getCutPath())) {
                    //可以上传
                    listPath.add(media.getCutPath());
                }
            } else {
                if (media.getRealPath() != null && !"".equals(media.getRealPath()) && !media.getRealPath().contains("content://") && media.getRealPath().contains(".")) {
                    listPath.add(media.getRealPath());
                } else if (media.getPath() != null && !"".equals(media.getPath()) && !media.getPath().contains("content://") && media.getPath().contains(".")) {
                    listPath.add(media.getPath());
                } else if (media.getAndroidQToPath() != null && !"".equals(media.getAndroidQToPath()) && !media.getAndroidQToPath().contains("content://") && media.getAndroidQToPath().contains(".")) {
                    listPath.add(media.getAndroidQToPath());
                }
            }
        }
        // If nothing usable is found, no upload starts and no progress dialog is shown.
        if (listPath.size() != 0) {
            //执行上传
            uploadFile(listPath);
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(List<String> listPath) {
        showProgress();
        // The upload progress callback is left empty, so only the progress dialog shows activity
        // until completion.
        AliOssUploadFile.getInstance(mContext).uploadFileList(listPath, 1, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadProgress(int currentSize, int totalSize) {

            }

            @Override
            public void uploadSuccess(List<String> listUrl) {
                dismiss();
                // Routing reads updateType when the upload finishes, not when it was started.
                if (updateType == 0) {
                    //刷新头像
                    if (listUrl.size() > 0) {
                        // Stored in userBean so that the next save sends the new head photo.
                        userBean.setPhoto(listUrl.get(0));
                        ImageLoaderUtil.getInstance().initImageRound(mContext, listUrl.get(0), viewBinding.ivHead, "me_default_head");
                    }
                } else if (updateType == 1) {
                    // The URL list is cast to ArrayList because addList takes that type.
                    storePhotoAdapter.addList((ArrayList<String>) listUrl);
                } else if (updateType == 2) {
                    if (listUrl.size() > 0) {
                        updateBossPhoto(listUrl.get(0));
                    }
                } else {
                    carPhotoAdapter.addList((ArrayList<String>) listUrl);
                }
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

}
