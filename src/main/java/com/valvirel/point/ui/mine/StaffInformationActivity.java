/*
 * Shows and edits the signed-in user's profile. After the views are set up it loads the user
 * record once, fills the form, hides rows by user type, and posts the edited fields back when the
 * title's right button is tapped. Avatar changes pass through a permission check, the picture
 * picker and an OSS upload, and only the returned server path is kept in upHeadImage for the save
 * call. Address changes pass through a GPS check and a map screen whose result fills the province,
 * city, county and coordinate fields. Service items are edited on copies in an overlay panel and
 * replace the shown list only when the confirm button is pressed.
 */
package com.valvirel.point.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.databinding.ActivityStaffInformationBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.MineRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.ImageLoaderUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.ui.login.ApplyOutletsActivity;
import com.valvirel.point.ui.login.adapter.ChooseServiceAdapter;
import com.valvirel.point.ui.login.adapter.ShowChooseServiceAdapter;
import com.valvirel.point.ui.mine.bean.AddressRetrievalBean;
import com.valvirel.point.ui.mine.bean.MineDataBean;
import com.valvirel.point.ui.mine.bean.MineUserBean;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Also serves as the ChooseServiceAdapter listener, so the adapter's add-new tile can open the
 * input row in this screen.
 */
public class StaffInformationActivity extends BaseTitleBindActivity<ActivityStaffInformationBinding>
        implements ChooseServiceAdapter.ChooseServiceListen {

    /**
     * Request code given to startActivityForResult for the map screen and matched in
     * onActivityResult. It must differ from the picture selector codes that share that switch.
     */
    private final int CHOOSE_CITY = 500;//跳转选择地址页面

    /**
     * Set from the loaded user type: 0 when userType is "4", otherwise 1. It is sent unchanged by
     * updatePointUser, so a save before getUserInfo succeeds sends the default 0.
     */
    private int pageType; // pageType type: 0 会员编辑,1 网点或用户编辑

    /**
     * Starts as the photo from the loaded record and is replaced by the first path returned from
     * an upload. Both the save request and Global.saveUserHeadImage read it.
     */
    private String upHeadImage = ""; // 上传成功返回的服务器地址

    /**
     * The address parts are filled either from the loaded record or from the map result. They are
     * sent on save and also passed back to the map screen as its starting point.
     */
    private String province = ""; //省份
    private String city = ""; //市
    private String county = ""; // 区域 || 县
    /**
     * Kept as text through String.valueOf, so the numeric coordinates are sent and passed to the
     * map as strings.
     */
    private String lng = ""; // 网点地址经度
    private String lat = ""; // 网点地址纬度

    /**
     * Holds the confirmed services. After a confirm it is the list returned by the adapter, not
     * the one created in afterChildViews.
     */
    private List<String> chooseService; // 已选取的服务项目
    /**
     * Starts as the built-in items and grows with any loaded or newly added item that is not
     * already in it.
     */
    private List<String> allService; // 可供选择的所有服务列表
    private ShowChooseServiceAdapter showChooseServiceAdapter; //显示已选取的服务
    private ChooseServiceAdapter chooseServiceAdapter; // 服务选择页面

    /**
     * Read once from llNewService so the keyboard callbacks can change its bottom margin in place.
     */
    private RelativeLayout.LayoutParams layoutParams; //新增项目布局属性
    /**
     * Copied from the loaded record and sent back on save. A value of "3" also selects the reduced
     * field set in getUserInfo.
     */
    private String staffType = ""; //服务类型
    private ChoosePhotoVideoDialog choosePhotoVideoDialog; // 选择头像弹框
    private TipsDialog tipsDialog;

    @Override
    protected ActivityStaffInformationBinding getChildBindView() {
        return ActivityStaffInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    /**
     * Routes clicks on the head row, join link, city row, service row and the overlay's three
     * buttons to this activity's onClick.
     */
    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("我的资料");
        setRightButtonText("保存");
        viewBinding.llUpdateHead.setOnClickListener(this);
        viewBinding.tvWantJoinIn.setOnClickListener(this);
        viewBinding.tvCityAddress.setOnClickListener(this);
        viewBinding.llService.setOnClickListener(this);
        viewBinding.viewChooseService.tvCancelChoose.setOnClickListener(this); //取消选择服务
        viewBinding.viewChooseService.tvSureChoose.setOnClickListener(this); // 确认选择服务
        viewBinding.viewChooseService.tvAddService.setOnClickListener(this); // 添加新的服务项目
    }

    /**
     * Dialogs, service lists and adapters are built before getUserInfo is called. This order
     * matters because the response handler writes into chooseService, allService and
     * showChooseServiceAdapter.
     */
    @Override
    protected void afterChildViews() {
        tipsDialog = new TipsDialog(mContext);
        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);

        chooseService = new ArrayList<>();
        allService = new ArrayList<>();
        // The built-in services are one comma-separated string split into thirteen items. The
        // fixed-size Arrays.asList result is copied into an ArrayList so items can be appended
        // later.
        allService.addAll(Arrays.asList("轮胎销售,轮胎修补,轮胎安装,流动补胎,火补,换位,打黄油,尿素,电焊,修水箱,电路,配件,汽修".split(",")));

        //已选主选项布局
        AutoLineFeedLayoutManager manager = new AutoLineFeedLayoutManager();
        manager.setAutoMeasureEnabled(true);
        viewBinding.rclService.setLayoutManager(manager);
        showChooseServiceAdapter = new ShowChooseServiceAdapter(mContext);
        viewBinding.rclService.setAdapter(showChooseServiceAdapter);
        // Taps on the chips would otherwise stay with the RecyclerView. On ACTION_UP the row's
        // click is fired so the chooser opens, and returning false leaves normal touch handling in
        // place.
        viewBinding.rclService.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                viewBinding.llService.performClick();
            }
            return false;
        });

        //服务内容选择
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        viewBinding.viewChooseService.rclChooseService.setLayoutManager(gridLayoutManager);
        chooseServiceAdapter = new ChooseServiceAdapter(mContext, this);
        viewBinding.viewChooseService.rclChooseService.setAdapter(chooseServiceAdapter);

        //fix 键盘过渡遮挡
        layoutParams = (RelativeLayout.LayoutParams) viewBinding.viewChooseService.llNewService.getLayoutParams();
        // While the keyboard is open, the new-service row is shown and lifted by the keyboard
        // height through its bottom margin; for example, a 600 px keyboard gives a 600 px margin.
        // On hide the row is hidden again and the margin is reset to 0.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewBinding.viewChooseService.llNewService.setVisibility(View.VISIBLE);
                layoutParams.bottomMargin = height;
                viewBinding.viewChooseService.llNewService.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                viewBinding.viewChooseService.llNewService.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                viewBinding.viewChooseService.llNewService.setLayoutParams(layoutParams);
            }
        });

        //新增服务选项
        viewBinding.viewChooseService.etInputService.setOnEditorActionListener((v, actionId, event) -> {
            // Done, Send, or an Enter key-down each submit the entry. The null check on event is
            // needed because IME actions can arrive without a KeyEvent. Returning true marks the
            // action as handled.
            if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEND) || (null != event
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                // Only an exactly empty string is refused; text made of spaces passes and is added
                // as an item.
                if ("".equals(viewBinding.viewChooseService.etInputService.getText().toString())) {
                    showToast("新增项目不能为空");
                } else {
                    // Same add steps as the tvAddService branch in onClick, so keep both in step
                    // when changing one.
                    chooseServiceAdapter.addNewItem(viewBinding.viewChooseService.etInputService.getText().toString());
                    viewBinding.viewChooseService.etInputService.setText("");
                    hideInputFromWindow(viewBinding.viewChooseService.etInputService);
                }
                return true;
            }
            return false;
        });
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity after the base class has handled its own clicks through
        // super.
        super.onClick(v);
        if (v.equals(layoutTitleTopBinding.tvRightBt)) {
            // A non-empty name is the only check before saving; every other field is sent as it
            // stands.
            if ("".equals(viewBinding.etNickName.getText().toString())) {
                showToast("网点名称不能为空");
                return;
            }
            updatePointUser();
        } else if (v.equals(viewBinding.llUpdateHead)) {
            // The avatar flow opens only when ClickUtil.isFastClick returns true.
            if (ClickUtil.isFastClick()) {
                chooseFileDialog();
            }
        } else if (v.equals(viewBinding.tvWantJoinIn)) {
            startActivity(new Intent(mContext, ApplyOutletsActivity.class));
        }else if(v.equals(viewBinding.tvCityAddress)){
            testingLocationJurisdiction();
        }else if (v.equals(viewBinding.llService)) {
            // The adapter gets copies, so ticking or adding items in the overlay leaves
            // chooseService and allService alone until confirm. Cancel just hides the panel, which
            // drops those edits.
            ArrayList<String> chooseTemp = new ArrayList<>(chooseService);
            ArrayList<String> allListTemp = new ArrayList<>(allService);
            chooseServiceAdapter.setDataList(chooseTemp, allListTemp);
            viewBinding.viewChooseService.getRoot().setVisibility(View.VISIBLE);
        } else if (v.equals(viewBinding.viewChooseService.tvCancelChoose)) {
            viewBinding.viewChooseService.getRoot().setVisibility(View.GONE);
        } else if (v.equals(viewBinding.viewChooseService.tvSureChoose)) {
            // Confirm adopts the adapter's lists as the new state. Items added in the overlay then
            // stay in allService for later openings and are part of the text sent on save.
            chooseService = chooseServiceAdapter.getChooseList();
            allService = chooseServiceAdapter.getAllList();
            showChooseServiceAdapter.setDataList(chooseService);
            // The empty hint shows only when nothing is chosen.
            viewBinding.tvNoService.setVisibility(chooseService.size() > 0 ? View.GONE : View.VISIBLE);
            viewBinding.viewChooseService.getRoot().setVisibility(View.GONE);
        } else if (v.equals(viewBinding.viewChooseService.tvAddService)) {
            if ("".equals(viewBinding.viewChooseService.etInputService.getText().toString())) {
                showToast("新增项目不能为空");
                return;
            }
            chooseServiceAdapter.addNewItem(viewBinding.viewChooseService.etInputService.getText().toString()); // 执行添加 内容
            viewBinding.viewChooseService.etInputService.setText(""); // 清空新增项目输入框
            hideInputFromWindow(viewBinding.viewChooseService.etInputService);
        }
    }

    // 收起键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, SoftKeyboardUtil decides from the focused view and the touch point
        // whether to hide the keyboard. The event is then passed to super in every case, so the
        // touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//点击editText，之外的区域
            View v = getCurrentFocus();
            if (SoftKeyboardUtil.isShouldHideKeyboard(v, ev)) {
                SoftKeyboardUtil.hideSoftKeyboard(StaffInformationActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 点击新增服务项目//
    @Override
    public void clickAddNewService() {
        // Called by ChooseServiceAdapter. It shows the input row and forces the keyboard open, and
        // the keyboard listener then lifts the row above the keyboard.
        viewBinding.viewChooseService.llNewService.setVisibility(View.VISIBLE);
        inputSetting(viewBinding.viewChooseService.etInputService);
    }

    // 动态权限申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to MPermissionUtils first, the helper through which both permission requests
        // in this class are made.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // REQUEST_CAMERA is the camera result and CHOOSE_REQUEST the gallery result. Both must
            // match the forResult codes used in chooseFileDialog.
            case PictureConfig.REQUEST_CAMERA:
            case PictureConfig.CHOOSE_REQUEST:
                chooseFileSuccess(data);
                break;
            // The map screen returns the chosen address as a Serializable under the key "info"
            // inside the Bundle extra "address". A null Intent leaves the current address
            // untouched.
            case CHOOSE_CITY:
                if (data!=null) {
                    Bundle bundle = data.getBundleExtra("address");
                    AddressRetrievalBean addressBean = (AddressRetrievalBean)bundle.getSerializable("info");
                    province = addressBean.getProvince();
                    city = addressBean.getCity();
                    county = addressBean.getCounty();
                    lng = String.valueOf(addressBean.getLng());
                    lat = String.valueOf(addressBean.getLat());
                    // The shown city text joins the three parts with no separator. The detail goes
                    // into the editable field so the user can refine it.
                    viewBinding.tvCityAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getCounty());
                    viewBinding.etDetailedAddress.setText(addressBean.getDetail());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取个人用户信息//
     */
    private void getUserInfo() {
        // Progress is shown before the request, and both callbacks dismiss it first.
        showProgress();
        MineRequest.getInstance().getUserInfo(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                Gson gson = new Gson();
                // The TypeToken keeps the generic MineDataBean type, so Gson builds the nested
                // bean rather than plain maps.
                BaseResult<MineDataBean> entityResult = gson.fromJson(json, new TypeToken<BaseResult<MineDataBean>>() {
                }.getType());
                // Only the "000000" message code takes the fill path; any other code shows the
                // server message. A matching response whose data or user is null changes nothing
                // on screen.
                if ("000000".equals(entityResult.getMsgCode())) {
                    if (entityResult.getData() != null && entityResult.getData().getUser() != null) {
                        MineUserBean userInfo = entityResult.getData().getUser();
                        staffType = userInfo.getStaffType();
                        upHeadImage = userInfo.getPhoto();
                        ImageLoaderUtil.getInstance().initImageRound(mContext, userInfo.getPhoto(), viewBinding.ivHead, "me_default_head");
                        viewBinding.etNickName.setText(userInfo.getName());
                        viewBinding.tvPhone.setText(userInfo.getMobile());
                        // For userType "4", the company, brand, contact, city, detail, point type
                        // and service rows and the join link are hidden, and the centre name is
                        // shown instead.
                        if ("4".equals(userInfo.getUserType())) { // 会员用户
                            pageType = 0;
                            viewBinding.tvWantJoinIn.setVisibility(View.GONE);
                            viewBinding.vBeforeCorporateName.setVisibility(View.GONE);
                            viewBinding.llCorporateName.setVisibility(View.GONE);
                            viewBinding.vBeforeMainBrand.setVisibility(View.GONE);
                            viewBinding.llMainBrand.setVisibility(View.GONE);
                            viewBinding.vBeforeContacts.setVisibility(View.GONE);
                            viewBinding.llContacts.setVisibility(View.GONE);
                            viewBinding.vBeforeCity.setVisibility(View.GONE);
                            viewBinding.llChooseCity.setVisibility(View.GONE);
                            viewBinding.vBeforeDetailed.setVisibility(View.GONE);
                            viewBinding.llDetailed.setVisibility(View.GONE);
                            viewBinding.vBeforePointType.setVisibility(View.GONE);
                            viewBinding.llPointType.setVisibility(View.GONE);
                            viewBinding.vBeforeService.setVisibility(View.GONE);
                            viewBinding.llService.setVisibility(View.GONE);
                            viewBinding.tvTitlePhone.setText("会员头像");
                            viewBinding.tvTitleName.setText("会员名称");
                            viewBinding.etNickName.setHint("请输入会员名称");
                            viewBinding.tvBelongCore.setText(userInfo.getCenter());
                        } else { //网点或者用户管理会员
                            // Every other user type hides the member type and centre rows, then
                            // branches on staffType.
                            pageType = 1;
                            viewBinding.vBeforeMemberType.setVisibility(View.GONE);
                            viewBinding.llMemberType.setVisibility(View.GONE);
                            viewBinding.vBeforeCore.setVisibility(View.GONE);
                            viewBinding.llCore.setVisibility(View.GONE);
                            // For staffType "3", the company and brand fields stay and are filled,
                            // while the contacts, services and join link are hidden.
                            if ("3".equals(userInfo.getStaffType())) { // 矮化用户
                                viewBinding.tvWantJoinIn.setVisibility(View.GONE);
                                viewBinding.vBeforeContacts.setVisibility(View.GONE);
                                viewBinding.llContacts.setVisibility(View.GONE);
                                viewBinding.vBeforeService.setVisibility(View.GONE);
                                viewBinding.llService.setVisibility(View.GONE);
                                viewBinding.tvTitlePhone.setText("用户头像");
                                viewBinding.tvTitleName.setText("用户名称");
                                viewBinding.etNickName.setHint("请输入用户名称");
                                viewBinding.etCorporateName.setText(userInfo.getCompanyName());
                                viewBinding.etMainBrand.setText(userInfo.getBrand());
                            } else { // 网点
                                // Otherwise the join link shows unless status is "3", and the
                                // company and brand rows are hidden.
                                viewBinding.tvWantJoinIn.setVisibility("3".equals(userInfo.getStatus()) ? View.GONE : View.VISIBLE);
                                viewBinding.vBeforeCorporateName.setVisibility(View.GONE);
                                viewBinding.llCorporateName.setVisibility(View.GONE);
                                viewBinding.vBeforeMainBrand.setVisibility(View.GONE);
                                viewBinding.llMainBrand.setVisibility(View.GONE);
                                viewBinding.tvTitlePhone.setText("网点头像");
                                viewBinding.tvTitleName.setText("网点名称");
                                viewBinding.etNickName.setHint("请输入网点名称");
                                viewBinding.tvContactsName.setText(userInfo.getContact());
                                // The saved service string is split on commas into chooseService,
                                // and any item not in the built-in set is appended to allService
                                // so the chooser can show it. For example, "轮胎销售,洗车" keeps the
                                // first item and adds the second as a fourteenth tile.
                                if (!"".equals(userInfo.getServiceName())) {
                                    chooseService.addAll(Arrays.asList(userInfo.getServiceName().split(",")));
                                    for (String item : chooseService) {
                                        if (!allService.contains(item)) {
                                            allService.add(item);
                                        }
                                    }
                                    showChooseServiceAdapter.setDataList(chooseService);
                                }
                                viewBinding.tvNoService.setVisibility(chooseService.size() > 0 ? View.GONE : View.VISIBLE);
                            }
                            // City and detail are set for every non-member. The same values seed
                            // the fields that are sent on save and passed to the map.
                            viewBinding.tvCityAddress.setText(userInfo.getProvince() + userInfo.getCity() + userInfo.getCounty());
                            viewBinding.etDetailedAddress.setText(userInfo.getDetail());
                            province = userInfo.getProvince();  //省份
                            city = userInfo.getCity(); //市
                            county = userInfo.getCounty(); // 区域 || 县
                            lng = String.valueOf(userInfo.getLng()); // 网点地址经度
                            lat = String.valueOf(userInfo.getLat()); // 网点地址纬度
                        }
                        // Point type text and the join state icon are set for every user type;
                        // only status "1" shows the icon.
                        viewBinding.tvPointType.setText(userInfo.getStaffTypeString());
                        if ("1".equals(userInfo.getStatus())){
                            viewBinding.ivJoinInState.setVisibility(View.VISIBLE);
                            viewBinding.ivJoinInState.setImageResource(R.mipmap.icon_apply_join_in_in);
                        }else {
                            viewBinding.ivJoinInState.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showToast(entityResult.getMsg());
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
     * 更新网点信息
     */
    private void updatePointUser() {
        showProgress();
        // Joins the chosen services with commas and skips empty strings. For example, ["A", "",
        // "B"] becomes "A,B", and an empty list sends an empty string.
        StringBuilder sb = new StringBuilder();
        for (String item : chooseService) {
            if (!"".equals(item)) {
                if ("".equals(sb.toString())) {
                    sb.append(item);
                } else {
                    sb.append(",");
                    sb.append(item);
                }
            }
        }
        // Company and brand are read from their fields for every page type, hidden or not, along
        // with the cached head path, address parts and coordinates.
        MineRequest.getInstance().updatePointUser(mContext, pageType, staffType, upHeadImage, viewBinding.etNickName.getText().toString(),
                province, city, county,
                viewBinding.etDetailedAddress.getText().toString(), lng, lat, viewBinding.etCorporateName.getText().toString(),
                viewBinding.etMainBrand.getText().toString(), sb.toString(),
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String json) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult entityResult = gson.fromJson(json, new TypeToken<BaseResult<Object>>() {
                        }.getType());
                        // On success the new photo path is stored globally and a refresh notice is
                        // posted on EventBus before finish. Screens listening for
                        // "TAG_MINE_USER_INFO_REFRESH" can then reload.
                        if ("000000".equals(entityResult.getMsgCode())) {
                            showToast("保存成功");
                            Global.saveUserHeadImage(upHeadImage);
                            EventBus.getDefault().post(new NoticeEvent("TAG_MINE_USER_INFO_REFRESH"));
                            finish();
                        } else {
                            showToast(entityResult.getMsg());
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
     * 添加位置权限
     */
    private void testingLocationJurisdiction(){
        //获取位置管理服务
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Starts as true, so a missing LocationManager skips the settings prompt and goes straight
        // to the permission request.
        boolean gpsLocation = true;
        if (locationManager != null) {
            gpsLocation = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        if (gpsLocation){
            // With GPS on, location permissions are requested. Once they are granted, the map
            // screen opens with the current address parts, detail text and coordinates as extras.
            MPermissionUtils.requestPermissionsResult(StaffInformationActivity.this, 1,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS}
                    , new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            Intent intent = new Intent(mContext, MapChooseAddressActivity.class);
                            intent.putExtra("type",1);
                            intent.putExtra("province",province);
                            intent.putExtra("city",city);
                            intent.putExtra("county",county);
                            intent.putExtra("detail",viewBinding.etDetailedAddress.getText().toString());
                            intent.putExtra("lat",lat);
                            intent.putExtra("lng",lng);
                            startActivityForResult(intent, CHOOSE_CITY);
                        }

                        @Override
                        public void onPermissionDenied() {
                            showToast("请开启定位权限，否则相关功能将无法使用。");
                        }
                    });
        }else {
            // With GPS off, the dialog offers the system location settings. That result arrives
            // under IntentCode.LOCATION_CODE and falls to the default branch of onActivityResult,
            // so the map opens only on the next tap of the city row.
            tipsDialog.show();
            tipsDialog.setTitleName("警告");
            tipsDialog.setContentText("系统检测到未开启位置信息开关,请开启。如不开启会影响到应用服务使用，请悉知！");
            tipsDialog.setLeftButtonText("考虑一下");
            tipsDialog.setRightButtonText("去开启");
            tipsDialog.setListen(() -> startActivityForResult(new Intent().setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    IntentCode.LOCATION_CODE));
        }
    }

    /**
     * 选择头像
     */
    private void chooseFileDialog() {
        // Camera and storage permissions are requested together, and the choice dialog opens only
        // once they are granted.
        MPermissionUtils.requestPermissionsResult(this, 888,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        choosePhotoVideoDialog.show();
                        choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                            @Override
                            public void clickTake() {
                                // Camera capture and gallery pick both crop to a 1:1 square at
                                // quality 80, which is why chooseFileSuccess reads getCutPath.
                                PictureSelector.create(StaffInformationActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .isEnableCrop(true)
                                        .withAspectRatio(1, 1)
                                        .cutOutQuality(80)
                                        .forResult(PictureConfig.REQUEST_CAMERA);
                            }

                            @Override
                            public void clickChoose() {
                                // isCamera(false) drops the camera tile from the gallery because
                                // capture has its own button, and maxSelectNum(1) limits the pick
                                // to one image.
                                PictureSelector.create(StaffInformationActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .isCamera(false)
                                        .maxSelectNum(1)
                                        .isEnableCrop(true)
                                        .withAspectRatio(1, 1)
                                        .cutOutQuality(80)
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
     * 头像选取成功//
     */
    private void chooseFileSuccess(Intent data) {
        // Keeps only crop output paths and skips entries whose cut path is the empty string. When
        // none remain, nothing is uploaded.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        List<String> showUrl = new ArrayList<>();
        for (LocalMedia item : selectList) {
            if (!"".equals(item.getCutPath())) {
                showUrl.add(item.getCutPath());
            }
        }
        if (showUrl.size() != 0) {
            uploadFile(showUrl);
        }
    }

    /**
     * 头像上传请求//
     */
    private void uploadFile(List<String> filePath) {
        showProgress();
        // On success the first returned path becomes the new head image and is displayed. The
        // stored profile changes only when the user later taps save.
        AliOssUploadFile.getInstance(mContext).uploadFileList(filePath, 1, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadSuccess(List<String> list) {
                dismiss();
                if (list.size() > 0) {
                    upHeadImage = list.get(0);
                    ImageLoaderUtil.getInstance().initImageRound(mContext, list.get(0), viewBinding.ivHead, "me_default_head");
                }
            }

            @Override
            public void uploadProgress(int current, int total) {
            }
        });
    }

    /**
     * 初始化系统的EditText
     */
    private void inputSetting(EditText inputText) {
        // Focus must be allowed in touch mode and requested before the keyboard is toggled so the
        // typed text lands in this field. The cursor is moved to the end of any existing text.
        inputText.setFocusable(true);
        inputText.setFocusableInTouchMode(true);
        inputText.requestFocus();
        //将光标移动到最後
        inputText.setSelection(inputText.length());
        InputMethodManager imm = (InputMethodManager) inputText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even though the user did not tap the field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭系统键盘
     *
     * @param v 输入框
     */
    private void hideInputFromWindow(EditText v) {
        // Hides the keyboard through the field's window token; the null check covers
        // getSystemService returning no manager.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
