/*
 * Edits a service point's profile form. afterChildViews builds the point-type list, the service
 * chooser, the two photo grids and the rescue-car list, then getUserInfo loads the record for the
 * intent's id and fills the form. Image picks run chooseFileDialog, PictureSelector,
 * onActivityResult, chooseFileSuccess and uploadFile in turn, and the field updateType, set before
 * the picker opens, decides which slot receives the uploaded paths. Address, real-name data, tyre
 * brand and service pricing come back from other screens through onActivityResult or
 * onEventMainThread and land in userBean or serviceTemporaryStorage. The save button validates the
 * form, copies it into userBean and calls savePoint, sending the full pricing data only when id is
 * empty.
 */
package com.valvirel.point.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityOutletsDataBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.MineRequest;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.ImageLoaderUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.login.adapter.ChooseServiceAdapter;
import com.valvirel.point.ui.login.adapter.ShowChooseServiceAdapter;
import com.valvirel.point.ui.mine.adapter.MineImageUploadAdapter;
import com.valvirel.point.ui.mine.adapter.RescueCarAdapter;
import com.valvirel.point.ui.mine.bean.AddServiceTemporaryStorageBean;
import com.valvirel.point.ui.mine.bean.AddressRetrievalBean;
import com.valvirel.point.ui.mine.bean.CustomServiceBean;
import com.valvirel.point.ui.mine.bean.MineDataBean;
import com.valvirel.point.ui.mine.bean.MineUserBean;
import com.valvirel.point.ui.mine.bean.PointServiceBean;
import com.valvirel.point.ui.mine.bean.PointServiceContentBean;
import com.valvirel.point.ui.other.ChooseTyreBrandActivity;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the adapter callbacks used by this screen: clickImage and deleteImage from the photo
 * grids, clickCarItem from the rescue-car list and clickAddNewService from the service chooser;
 * each acts on fields of this activity.
 */
public class OutletsDataActivity extends BaseTitleBindActivity<ActivityOutletsDataBinding>
        implements MineImageUploadAdapter.MineImageCallBack, RescueCarAdapter.RescueCarListen, ChooseServiceAdapter.ChooseServiceListen {

    /**
     * Record id from the "id" extra, left as "" when the extra is absent; that empty value turns
     * on the phone registration check and makes the save send the full pricing payload.
     */
    private String id = "";
    /**
     * Working copy of the point record. It is replaced by the loaded record, by RealNameActivity's
     * result or by a fresh bean when loading fails, and the form is written into it just before
     * saving.
     */
    private MineUserBean userBean = new MineUserBean();

    private ChoosePhotoVideoDialog choosePhotoVideoDialog;
    /**
     * Target of the current image pick: 0 head image, 1 store photos, 2 owner photo, and any other
     * value (3 from the car grid) car photos. It is read again when the upload finishes, so it
     * must not change while an upload is running.
     */
    private int updateType;
    /**
     * bossShowImg holds the uploaded owner photo path, with "" meaning none. staffType is the
     * value of the chosen pointTypeList entry and starts as "0"; it drives the validation messages
     * and which sections changePageViewShowHint shows.
     */
    private String bossShowImg = "", staffType = "0";

    /**
     * Entries for the point-type picker; the picker's selected index maps straight into this list.
     */
    private List<Dict> pointTypeList;
    private OptionsPickerView pvOptions;

    /**
     * chooseService is the confirmed selection shown under the service row; allService is every
     * option the chooser offers, meaning the built-in names plus loaded or user-added ones.
     */
    private List<String> chooseService, allService;
    private ChooseServiceAdapter chooseServiceAdapter;
    private ShowChooseServiceAdapter showChooseServiceAdapter;

    /**
     * Both grids use one adapter class; the third constructor argument (1 or 3) comes back as the
     * type in clickImage and becomes updateType.
     */
    private MineImageUploadAdapter storePhotoAdapter, carPhotoAdapter;
    private RescueCarAdapter rescueCarAdapter;

    /**
     * Pricing and opening-hours data posted back by ChargingStandardActivity as JSON. It starts
     * empty and is passed back to that screen once it has day entries.
     */
    private AddServiceTemporaryStorageBean serviceTemporaryStorage;

    /**
     * Layout params of the add-service bar, reused by the soft-keyboard listener to move the bar
     * together with the keyboard.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Plate keyboard for the rescue-car rows, created by bindKeyBoard on each row tap; carPosition
     * is the row that its key callbacks write into.
     */
    private PopupKeyboard mPopupKeyboard;
    private int carPosition;

    @Override
    protected ActivityOutletsDataBinding getChildBindView() {
        return ActivityOutletsDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    /**
     * Wires every clickable row and chooser button to onClick, which tells them apart by view
     * identity.
     */
    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("网点信息");
        setRightButtonText("保存");

        viewBinding.llUpdateHead.setOnClickListener(this);
        viewBinding.llChooseAddress.setOnClickListener(this);
        viewBinding.llServiceProject.setOnClickListener(this);
        viewBinding.llBrand.setOnClickListener(this);
        viewBinding.ivShopowner.setOnClickListener(this);
        viewBinding.ivShopownerDelete.setOnClickListener(this);
        viewBinding.ivAddCar.setOnClickListener(this);
        viewBinding.llRealName.setOnClickListener(this);
        viewBinding.llPointType.setOnClickListener(this);
        viewBinding.llService.setOnClickListener(this);
        viewBinding.viewChooseService.tvCancelChoose.setOnClickListener(this);
        viewBinding.viewChooseService.tvSureChoose.setOnClickListener(this);
        viewBinding.viewChooseService.tvAddService.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // Read before getUserInfo at the end of this method, because that request sends id.
        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id");
        }
        // One dialog instance, reused by every image pick.
        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);

        //网点类型集合
        pointTypeList = new ArrayList<>();
        // Label and value pairs. The value becomes staffType, so the values "0" and "3" used here
        // are the ones the rest of the class tests.
        pointTypeList.add(new Dict("服务网点", "0"));
        pointTypeList.add(new Dict("汽修服务商", "1"));
        pointTypeList.add(new Dict("轮胎服务商", "2"));
        pointTypeList.add(new Dict("轮胎制造商", "3"));

        chooseService = new ArrayList<>();
        allService = new ArrayList<>();
        // Built-in service names, split on commas into thirteen entries.
        allService.addAll(Arrays.asList("轮胎销售,轮胎修补,轮胎安装,流动补胎,火补,换位,打黄油,尿素,电焊,修水箱,电路,配件,汽修".split(",")));
        // Wrapping layout for the selected-service chips, so the row grows to fit its content.
        AutoLineFeedLayoutManager layoutManager = new AutoLineFeedLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        viewBinding.rclService.setLayoutManager(layoutManager);
        showChooseServiceAdapter = new ShowChooseServiceAdapter(mContext);
        viewBinding.rclService.setAdapter(showChooseServiceAdapter);
        // On finger-up the list forwards a click to llService, so tapping a chip opens the
        // chooser; returning false lets the list still handle the touch itself.
        viewBinding.rclService.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                viewBinding.llService.performClick();
            }
            return false;
        });
        // Four-column grids for the chooser and both photo lists; each photo decoration is given
        // the same column count of 4.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        viewBinding.viewChooseService.rclChooseService.setLayoutManager(gridLayoutManager);
        chooseServiceAdapter = new ChooseServiceAdapter(mContext, this);
        viewBinding.viewChooseService.rclChooseService.setAdapter(chooseServiceAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 4);
        viewBinding.rclStorePhoto.setLayoutManager(gridLayoutManager2);
        // Store grid reports type 1 back to clickImage.
        storePhotoAdapter = new MineImageUploadAdapter(mContext, this, 1);
        viewBinding.rclStorePhoto.setAdapter(storePhotoAdapter);
        viewBinding.rclStorePhoto.addItemDecoration(new CommunityImageItemDecoration(4, 5, false));

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mContext, 4);
        viewBinding.rclCarPhoto.setLayoutManager(gridLayoutManager3);
        // Car grid reports type 3 back to clickImage.
        carPhotoAdapter = new MineImageUploadAdapter(mContext, this, 3);
        viewBinding.rclCarPhoto.setAdapter(carPhotoAdapter);
        viewBinding.rclCarPhoto.addItemDecoration(new CommunityImageItemDecoration(4, 5, false));

        // Vertical list of plate-number rows, one row per rescue car.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclCar.setLayoutManager(linearLayoutManager);
        rescueCarAdapter = new RescueCarAdapter(mContext, this);
        viewBinding.rclCar.setAdapter(rescueCarAdapter);

        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks registration only when adding a new point (id "") and only when the text
                // is exactly 11 characters long. Shorter or longer input sends nothing, and every
                // edit that leaves 11 characters sends a new request.
                if ("".equals(id) && editable.toString().length() == 11) {
                    verificationPhone(editable.toString());
                }
            }
        });

        // The cast needs llNewService to sit in a RelativeLayout.
        layoutParams = (RelativeLayout.LayoutParams) viewBinding.viewChooseService.llNewService.getLayoutParams();
        // While the soft keyboard is up, the add-service bar is shown and raised by the keyboard
        // height through its bottom margin. When the keyboard hides, the bar is hidden and the
        // margin is reset to 0.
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

        // Acts on the send or done action, or on a hardware Enter key-down. An Enter key-up and
        // all other actions fall through to return false and keep their default handling.
        viewBinding.viewChooseService.etInputService.setOnEditorActionListener((v, actionId, event) -> {
            // 判断actionId是否为发送键、完成键或回车键
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                            event.getAction() == KeyEvent.ACTION_DOWN)) {
                // 处理回车事件
                if ("".equals(viewBinding.viewChooseService.etInputService.getText().toString())) {
                    showToast("新增项目不能为空");
                } else {
                    // The text is read before the field is cleared, then the keyboard is closed;
                    // this matches the tvAddService branch in onClick.
                    chooseServiceAdapter.addNewItem(viewBinding.viewChooseService.etInputService.getText().toString());
                    viewBinding.viewChooseService.etInputService.setText("");
                    hideInputFromWindow(viewBinding.viewChooseService.etInputService);
                }
                return true;
            }
            return false;
        });

        // Created before getUserInfo so the service-project row can read its day list even if
        // loading fails.
        serviceTemporaryStorage = new AddServiceTemporaryStorageBean();

        // Called last, so every adapter and listener above exists when the response fills them.
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Any click first closes the plate keyboard and drops the page back to offset 0, so the
        // page is not left lifted when another control is used.
        if(mPopupKeyboard != null){
            mPopupKeyboard.dismiss(this);
            setLayoutY(viewBinding.scvPage, 0);
        }
        // The back button reports RESULT_CANCELED to the caller.
        if (v.equals(layoutTitleTopBinding.ivBack)) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.equals(layoutTitleTopBinding.tvRightBt)) {
            // Validation stops at the first empty field with a toast. The wording changes when
            // staffType is "3", and that type needs a company name instead of a contact name.
            if ("".equals(viewBinding.etNickName.getText().toString())) {
                showToast("3".equals(staffType) ? "请输入您的昵称" : "请输入门店名称");
                return;
            }
            if ("3".equals(staffType)) {
                if ("".equals(viewBinding.etCorporateName.getText().toString())) {
                    showToast("请输入单位名称");
                    return;
                }
            } else {
                if ("".equals(viewBinding.etContacts.getText().toString())) {
                    showToast("请输入联系人姓名");
                    return;
                }
            }
            // The phone is only tested for being empty here; the registration check runs
            // separately while the user types.
            if ("".equals(viewBinding.etPhone.getText().toString())) {
                showToast("手机号不能为空");
                return;
            }
            // tvCity is filled only from the loaded record or from the map screen's result, so an
            // empty value means no region has been picked.
            if ("".equals(viewBinding.tvCity.getText().toString())) {
                showToast("3".equals(staffType) ? "请选择工厂地址" : "请选择门店地址");
                return;
            }
            if ("".equals(viewBinding.etDetailedAddress.getText().toString())) {
                showToast("3".equals(staffType) ? "请输入工厂详细地址" : "请输入门店详细地址");
                return;
            }
            if ("0".equals(staffType)) {
            }
            //保存数据
            updatePointUser();
        } else if (v.equals(viewBinding.llUpdateHead)) {
            // The picker opens only when ClickUtil.isFastClick() returns true.
            if (ClickUtil.isFastClick()) {
                updateType = 0;
                chooseFileDialog();
            }
        } else if (v.equals(viewBinding.llChooseAddress)) {
            // Passes the current region, detail text and coordinates so the map opens on them; the
            // answer comes back under request code 309.
            Intent intent = new Intent(mContext, MapChooseAddressActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("province", userBean.getProvince());
            intent.putExtra("city", userBean.getCity());
            intent.putExtra("county", userBean.getCounty());
            intent.putExtra("detail", viewBinding.etDetailedAddress.getText().toString());
            intent.putExtra("lat", userBean.getLatString());
            intent.putExtra("lng", userBean.getLngString());
            startActivityForResult(intent, 309);
        } else if (v.equals(viewBinding.llServiceProject)) {
            // ChargingStandardActivity is started without a request code; its answer arrives later
            // as a TAG_POINT_SERVICE_BACK event.
            Intent intent = new Intent(this, ChargingStandardActivity.class);
            intent.putExtra("id", id);
            // Earlier pricing is handed over only once the day default list is non-empty.
            if (serviceTemporaryStorage.getDayDefaultList().size() > 0) {
                intent.putExtra("data", serviceTemporaryStorage);
            }
            startActivity(intent);
        } else if (v.equals(viewBinding.llBrand)) {
            // The brand screen answers with a chooseTyreBrand event rather than an activity
            // result.
            Intent intent = new Intent(mContext, ChooseTyreBrandActivity.class);
            intent.putExtra("chooseBrand", viewBinding.tvBrand.getText().toString());
            startActivity(intent);
        } else if (v.equals(viewBinding.ivShopowner)) {
            // With no owner photo the tap starts a pick with updateType 2; otherwise it opens the
            // single image in the full-screen viewer.
            if ("".equals(bossShowImg)) {
                updateType = 2;
                chooseFileDialog();
            } else {
                ArrayList<String> mData = new ArrayList<>();
                mData.add(bossShowImg);
                Intent intent = new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", 0).putStringArrayListExtra("list", mData);
                startActivity(intent);
            }
        } else if (v.equals(viewBinding.ivShopownerDelete)) {
            // Clears only local state; the next save sends the empty bossShowImg.
            viewBinding.ivShopownerDelete.setVisibility(View.GONE);
            bossShowImg = "";
            viewBinding.ivShopowner.setImageResource(R.mipmap.choose_photo);
        } else if (v.equals(viewBinding.ivAddCar)) {
            // Appends an empty row for a new plate number.
            rescueCarAdapter.addDataList("");
        } else if (v.equals(viewBinding.llRealName)) {
            // Request code 111 brings an updated user bean back under "saveUser".
            startActivityForResult(new Intent(mContext, RealNameActivity.class).putExtra("id", id).putExtra("user", userBean), 111);
        } else if (v.equals(viewBinding.llPointType)) {
            // 条件选择器初始化
            pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {//返回的分别是三个级别的选中位置
                // A new picker is built on each tap. options1 indexes pointTypeList, and a choice
                // updates the label, staffType and the visible sections together.
                viewBinding.tvPointType.setText(pointTypeList.get(options1).getLabel());
                staffType = pointTypeList.get(options1).getValue();
                changePageViewShowHint();
            }).setTitleText("网点类型").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
            pvOptions.setPicker(pointTypeList);
            pvOptions.show();
        } else if (v.equals(viewBinding.llService)) {
            // The chooser gets copies, so Cancel discards its edits and only Sure replaces the
            // confirmed lists.
            List<String> list = new ArrayList<>(chooseService);
            List<String> all = new ArrayList<>(allService);
            chooseServiceAdapter.setDataList(list, all);
            viewBinding.viewChooseService.getRoot().setVisibility(View.VISIBLE);
        } else if (v.equals(viewBinding.viewChooseService.tvCancelChoose)) {
            viewBinding.viewChooseService.getRoot().setVisibility(View.GONE);
        } else if (v.equals(viewBinding.viewChooseService.tvSureChoose)) {
            // The adapter's lists become the confirmed lists, including any items added through
            // the input bar.
            chooseService = chooseServiceAdapter.getChooseList();
            allService = chooseServiceAdapter.getAllList();
            showChooseServiceAdapter.setDataList(chooseService);
            // The empty-selection hint shows only when nothing is selected.
            viewBinding.tvNoService.setVisibility(chooseService.size() > 0 ? View.GONE : View.VISIBLE);
            viewBinding.viewChooseService.getRoot().setVisibility(View.GONE);
        } else if (v.equals(viewBinding.viewChooseService.tvAddService)) {
            if ("".equals(viewBinding.viewChooseService.etInputService.getText().toString())) {
                showToast("新增项目不能为空");
            } else {
                chooseServiceAdapter.addNewItem(viewBinding.viewChooseService.etInputService.getText().toString());
                viewBinding.viewChooseService.etInputService.setText("");
                hideInputFromWindow(viewBinding.viewChooseService.etInputService);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, if SoftKeyboardUtil.isShouldHideKeyboard judges the touch to be
        // outside the focused field, the keyboard is closed; the event is then dispatched as usual
        // either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前焦点所在的视图
            View view = getCurrentFocus();
            // 利用SoftKeyboardUtil工具类来判断是否需要隐藏键盘
            if (SoftKeyboardUtil.isShouldHideKeyboard(view, ev)) {
                // 隐藏键盘
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called from the chooser's add tile: shows the input bar and focuses the field with the
     * keyboard forced up.
     */
    @Override
    public void clickAddNewService() {
        viewBinding.viewChooseService.llNewService.setVisibility(View.VISIBLE);
        inputSetting(viewBinding.viewChooseService.etInputService);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so the listener given in chooseFileDialog under request code 888 is
        // called.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111:
                // userBean is replaced only on RESULT_OK with a non-null "saveUser"; a cancel
                // keeps the current bean.
                if (resultCode == RESULT_OK && data != null && data.getSerializableExtra("saveUser") != null) {
                    userBean = (MineUserBean) data.getSerializableExtra("saveUser");
                }
                break;
            // Gallery (CHOOSE_REQUEST) and camera (REQUEST_CAMERA) results share handling. The
            // updateType set before opening decides where the images go.
            case PictureConfig.CHOOSE_REQUEST:
            case PictureConfig.REQUEST_CAMERA:
                chooseFileSuccess(data);
                break;
            // Copies region and coordinates into userBean. The region text joins province, city
            // and county with no separator, and the returned detail text overwrites the detail
            // input.
            case 309://地址选择返回
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("address");
                    // Reads the AddressRetrievalBean stored under "info" inside the "address"
                    // bundle extra.
                    AddressRetrievalBean addressInfo = (AddressRetrievalBean) bundle.getSerializable("info");
                    userBean.setProvince(addressInfo.getProvince());
                    userBean.setCity(addressInfo.getCity());
                    userBean.setCounty(addressInfo.getCounty());
                    userBean.setLng(addressInfo.getLng());
                    userBean.setLat(addressInfo.getLat());
                    viewBinding.tvCity.setText(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getCounty());
                    viewBinding.etDetailedAddress.setText(addressInfo.getDetail());
                }
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        // Only NoticeEvent tags are handled here; other responses go to the base class alone.
        if (response instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) response;
            switch (event.getTag()) {
                // Keeps the label and userBean's brand in step, since the save sends userBean's
                // brand.
                case "chooseTyreBrand":
                    viewBinding.tvBrand.setText(event.getText());
                    userBean.setBrand(event.getText());
                    break;
                case "TAG_POINT_SERVICE_BACK":
                    // The posted JSON replaces all stored pricing at once.
                    serviceTemporaryStorage = new Gson().fromJson(event.getText()
                            , new TypeToken<AddServiceTemporaryStorageBean>() {
                            }.getType());

                    //修改页面标签
                    StringBuilder value = new StringBuilder();
                    // Builds the summary label from day services. A default entry counts when at
                    // least one of its four prices is non-zero; compareTo is used, so 0.00 also
                    // counts as zero. Every custom entry counts. Names are joined by "、": day
                    // entries A with price1 10 and B with all prices zero, plus custom C, give
                    // "A、C".
                    for (PointServiceBean bean : serviceTemporaryStorage.getDayDefaultList()) {
                        if (bean.getPrice1().compareTo(new BigDecimal("0")) != 0
                                || bean.getPrice2().compareTo(new BigDecimal("0")) != 0
                                || bean.getPrice3().compareTo(new BigDecimal("0")) != 0
                                || bean.getPrice4().compareTo(new BigDecimal("0")) != 0) {
                            if (value.length() == 0) {
                                value.append(bean.getName());
                            } else {
                                value.append("、").append(bean.getName());
                            }
                        }
                    }
                    for (CustomServiceBean bean : serviceTemporaryStorage.getDayCustomList()) {
                        if (value.length() == 0) {
                            value.append(bean.getName());
                        } else {
                            value.append("、").append(bean.getName());
                        }
                    }
                    //如果当天没有则获取夜间的
                    if (value.length() == 0) {
                        // Night entries are read under the same rule only when the day pass
                        // produced nothing.
                        for (PointServiceBean bean : serviceTemporaryStorage.getNightDefaultList()) {
                            if (bean.getPrice1().compareTo(new BigDecimal("0")) != 0
                                    || bean.getPrice2().compareTo(new BigDecimal("0")) != 0
                                    || bean.getPrice3().compareTo(new BigDecimal("0")) != 0
                                    || bean.getPrice4().compareTo(new BigDecimal("0")) != 0) {
                                if (value.length() == 0) {
                                    value.append(bean.getName());
                                } else {
                                    value.append("、").append(bean.getName());
                                }
                            }
                        }
                        for (CustomServiceBean bean : serviceTemporaryStorage.getNightCustomList()) {
                            if (value.length() == 0) {
                                value.append(bean.getName());
                            } else {
                                value.append("、").append(bean.getName());
                            }
                        }
                    }
                    // Shows an empty label when neither pass found a service.
                    viewBinding.tvServiceProject.setText(value.toString());
                    break;
            }
        }
    }

    /**
     * 点击门店或车辆照片，末位为新增，否则查看大图
     *
     * @param index 点击位置
     */
    @Override
    public void clickImage(int index, int type) {
        // Chooses the grid by type: 1 is the store grid and any other value the car grid.
        MineImageUploadAdapter adapter;
        if (type == 1) {
            adapter = storePhotoAdapter;
        } else {
            adapter = carPhotoAdapter;
        }
        // An index equal to the list size is the add tile after the last photo, and it starts a
        // pick with updateType set to the grid's type. Any other index opens the whole list in the
        // viewer, starting at that position.
        if (index == adapter.getList().size()) {
            updateType = type;
            chooseFileDialog();
        } else {
            Intent intent = new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", index).putStringArrayListExtra("list", adapter.getList());
            startActivity(intent);
        }
    }

    @Override
    public void deleteImage(int position) {

    }

    @Override
    public void clickCarItem(int position, int top) {
        // Stored before bindKeyBoard, because the keyboard's initial load and its key callbacks
        // read this row index.
        carPosition = position;
        // The keyboard is rebuilt for the tapped row each time and loaded with that row's text.
        bindKeyBoard();
        if(!mPopupKeyboard.isShown()){
            mPopupKeyboard.show(this);
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // top is the row's vertical pixel position. When it lies below two thirds of the
        // screen height (heightPixels / top < 1.5), the page is lifted by the overshoot so the
        // row stays above the plate keyboard. For example, with heightPixels 1920 the threshold is
        // 1280, so top 1500 lifts the page by 220 px. A top of 0 divides to Infinity and
        // lifts nothing.
        if(metrics.heightPixels/(float)top < 1.5){
            Log.e("1526-屏幕",  "需要上移"+ (top - (float)metrics.heightPixels/ 1.5));
            setLayoutY(viewBinding.scvPage, (int)(top - (float)metrics.heightPixels/ 1.5));
        }
    }

    /**
     * Stores the path for saving, shows the delete button and loads the image with rounded corners
     * from the URL that UrlSplicingTool builds.
     */
    private void updateBossPhoto(String path) {
        bossShowImg = path;
        viewBinding.ivShopownerDelete.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(path)).placeholder(R.mipmap.image_load_error)
                .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(viewBinding.ivShopowner);
    }

    private void bindKeyBoard() {
        // Closes the previous keyboard before it is replaced.
        if (mPopupKeyboard != null) {
            mPopupKeyboard.dismiss(this);
        }
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(viewBinding.inputView, this);
        mPopupKeyboard.getKeyboardView().addKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void onKeyboardChanged(KeyboardEntry keyboard) {
            }

            @Override
            public void onTextKey(String text) {
                // Each key writes the whole current number from inputView into row carPosition, so
                // the row mirrors the input after every key and delete.
                rescueCarAdapter.updateItem(carPosition, viewBinding.inputView.getNumber());
                mPopupKeyboard.getController().updateNumberLockType(viewBinding.inputView.getNumber()+"", true);
                viewBinding.inputView.performLastPendingFieldView();
            }

            @Override
            public void onDeleteKey() {
                rescueCarAdapter.updateItem(carPosition, viewBinding.inputView.getNumber());
                mPopupKeyboard.getController().updateNumberLockType(viewBinding.inputView.getNumber()+"", true);
                viewBinding.inputView.performLastPendingFieldView();
            }

            @Override
            public void onConfirmKey() {
                // Confirm closes the keyboard and drops the page back to its normal position.
                mPopupKeyboard.dismiss((Activity) mContext);
                setLayoutY(viewBinding.scvPage, 0);
            }
        });
        //真实设置已经绑定的value
        mPopupKeyboard.getController().updateNumberLockType(rescueCarAdapter.getItemText(carPosition), true);
        // Loads the row's current text into the input, so editing continues from what the row
        // already holds.
        viewBinding.inputView.updateNumber(rescueCarAdapter.getItemText(carPosition));
        viewBinding.inputView.performLastPendingFieldView();
    }

    //通过负的上边距让视图沿Y轴上移指定高度
    private void setLayoutY(View view, int yValue) {
        // The cast needs the view to sit in a RelativeLayout. A yValue of 0 restores the normal
        // position; 220 sets topMargin to -220.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = 0 - yValue;
        view.setLayoutParams(layoutParams);
    }

    //获取网点信息
    private void getUserInfo() {
        // The progress indicator is closed in both callbacks.
        showProgress();
        MineRequest.getInstance().getPointInfo(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<MineDataBean> result = new Gson().fromJson(data
                        , new TypeToken<BaseResult<MineDataBean>>() {
                        }.getType());
                // "000000" is the success code throughout this class; any other code shows the
                // server's message.
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null) {
                        if (result.getData().getUser() != null) {
                            // The form is filled from the loaded record; when the response has
                            // data but no user, a fresh bean is used instead.
                            userBean = result.getData().getUser();

                            ImageLoaderUtil.getInstance().initImageRound(mContext, userBean.getPhoto(), viewBinding.ivHead, "me_default_head");

                            viewBinding.etNickName.setText(userBean.getName());
                            viewBinding.etContacts.setText(userBean.getContact());
                            viewBinding.etPhone.setText(userBean.getMobile());
                            viewBinding.tvCity.setText(userBean.getProvince() + userBean.getCity() + userBean.getCounty());
                            viewBinding.etDetailedAddress.setText(userBean.getDetail());
                            // staffType is set before changePageViewShowHint so the matching
                            // sections are shown.
                            staffType = userBean.getStaffType();
                            viewBinding.tvPointType.setText(userBean.getStaffTypeString());
                            changePageViewShowHint();
                            viewBinding.etCorporateName.setText(userBean.getCompanyName());
                            viewBinding.etMainBrand.setText(userBean.getBrand());

                            // Loaded service names are split on commas. Names that are not already
                            // options are appended to allService, so they stay selectable: a
                            // stored "A,X" where X is not built in adds X to the options.
                            if (!"".equals(userBean.getServiceName())) {
                                chooseService.addAll(Arrays.asList(userBean.getServiceName().split(",")));

                                for (String s : chooseService) {
                                    if (!allService.contains(s)) {
                                        allService.add(s);
                                    }
                                }

                                showChooseServiceAdapter.setDataList(chooseService);
                            }

                            // Runs even when no names were loaded, so the empty hint is correct
                            // for a record without services.
                            viewBinding.tvNoService.setVisibility(chooseService.size() > 0 ? View.GONE : View.VISIBLE);


                            // Service summary, brand, photos, owner photo, description and rescue
                            // cars are loaded only for staffType "0", the type whose service-info
                            // section changePageViewShowHint shows.
                            if ("0".equals(staffType)) {
                                // Day service names are preferred; the night names are shown when
                                // the day names are empty.
                                if (!"".equals(userBean.getTireServiceDayServiceName())) {
                                    viewBinding.tvServiceProject.setText(userBean.getTireServiceDayServiceName());
                                } else {
                                    viewBinding.tvServiceProject.setText(userBean.getTireServiceNightServiceName());
                                }

                                viewBinding.tvBrand.setText(userBean.getBrand());

                                // Photo paths are stored joined by "|" and split on "\\|" because
                                // split takes a regular expression. Empty segments are skipped, so
                                // "a.jpg||b.jpg" gives two photos.
                                if (!"".equals(userBean.getShopPhotos())) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (String str : userBean.getShopPhotos().split("\\|")) {
                                        if (!"".equals(str)) {
                                            list.add(str);
                                        }
                                    }
                                    storePhotoAdapter.addList(list);
                                }
                                // Without a stored owner photo the delete button stays hidden and
                                // the placeholder image remains.
                                if ("".equals(userBean.getBossPhoto())) {
                                    viewBinding.ivShopownerDelete.setVisibility(View.GONE);
                                } else {
                                    updateBossPhoto(userBean.getBossPhoto());
                                }
                                if (!"".equals(userBean.getPhotoDesc())) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (String str : userBean.getPhotoDesc().split("\\|")) {
                                        if (!"".equals(str)) {
                                            list.add(str);
                                        }
                                    }
                                    carPhotoAdapter.addList(list);
                                }
                                viewBinding.etShopownerRecommend.setText(userBean.getDescription());

                                List<String> mCarList = new ArrayList<>();
                                // Plates are stored comma-separated. With no stored plates, one
                                // empty row is added so an input row still appears.
                                if (!"".equals(userBean.getRescueCarNumber())) {
                                    for (String str : userBean.getRescueCarNumber().split(",")) {
                                        if (!"".equals(str)) {
                                            mCarList.add(str);
                                        }
                                    }
                                } else {
                                    mCarList.add("");
                                }
                                rescueCarAdapter.setDataList(mCarList);
                            }
                        } else {
                            userBean = new MineUserBean();
                        }
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // On request failure userBean is reset, so later saves and screens still have a
                // bean to read.
                userBean = new MineUserBean();
                showToast("服务器请求失败-getUserInfo");
            }
        });
    }

    /**
     * 新增或者修改用户
     */
    private void updatePointUser() {
        showProgress();
        // Form text is copied into userBean first, because both save branches read from it.
        userBean.setName(viewBinding.etNickName.getText().toString());
        userBean.setContact(viewBinding.etContacts.getText().toString());
        userBean.setMobile(viewBinding.etPhone.getText().toString());
        userBean.setDetail(viewBinding.etDetailedAddress.getText().toString());
        userBean.setDescription(viewBinding.etShopownerRecommend.getText().toString());
        // Joins the confirmed service names with commas and skips empty ones: ["A", "", "B"] gives
        // "A,B".
        StringBuilder value = new StringBuilder();
        for (String s : chooseService) {
            if (!"".equals(s)) {
                if ("".equals(value.toString())) {
                    value.append(s);
                } else {
                    value.append(",").append(s);
                }
            }
        }
        userBean.setCompanyName(viewBinding.etCorporateName.getText().toString());
        userBean.setServiceName(value.toString());

        // A new point (id "") flattens the day and night default entries and every custom entry's
        // class list into one list, which is wrapped and sent as JSON together with the opening
        // times and door-service settings from serviceTemporaryStorage.
        if ("".equals(id)) {
            List<PointServiceBean> list = new ArrayList<>();
            list.addAll(serviceTemporaryStorage.getDayDefaultList());
            list.addAll(serviceTemporaryStorage.getNightDefaultList());
            for (CustomServiceBean bean : serviceTemporaryStorage.getDayCustomList()) {
                list.addAll(bean.getClassList());
            }
            for (CustomServiceBean bean : serviceTemporaryStorage.getNightCustomList()) {
                list.addAll(bean.getClassList());
            }
            PointServiceContentBean featureBean = new PointServiceContentBean();
            featureBean.setList(list);
            // Photos are sent as the adapters' list strings, the owner photo as bossShowImg and
            // the plates from getAllCar; the main brand is read straight from its input.
            MineRequest.getInstance().savePoint(mContext, id, userBean.getPhoto(), userBean.getName()
                    , userBean.getContact(), userBean.getMobile(), userBean.getProvince(), userBean.getCity()
                    , userBean.getCounty(), userBean.getDetail(), String.valueOf(userBean.getLng())
                    , String.valueOf(userBean.getLat()), staffType, null
                    , String.valueOf(serviceTemporaryStorage.getDayStartTimeJson()), String.valueOf(serviceTemporaryStorage.getDayEndTimeJson())
                    , String.valueOf(serviceTemporaryStorage.getNightStartTimeJson()), String.valueOf(serviceTemporaryStorage.getNightEntTimeJson())
                    , new Gson().toJson(featureBean), userBean.getBrand()
                    , userBean.getBusinessLicense(), userBean.getIdentityCardPositive(), userBean.getIdentityCardNegative()
                    , storePhotoAdapter.getListString(), bossShowImg
                    , carPhotoAdapter.getListString(), userBean.getDescription(), rescueCarAdapter.getAllCar()
                    , serviceTemporaryStorage.getDayDoorServiceFlag()
                    , serviceTemporaryStorage.getDayDoorServiceStartDistance()
                    , serviceTemporaryStorage.getDayDoorServiceStartPrice()
                    , serviceTemporaryStorage.getDayDoorServiceAddDistance()
                    , serviceTemporaryStorage.getDayDoorServiceAddPrice()
                    , serviceTemporaryStorage.getNightDoorServiceFlag()
                    , serviceTemporaryStorage.getNightDoorServiceStartDistance()
                    , serviceTemporaryStorage.getNightDoorServiceStartPrice()
                    , serviceTemporaryStorage.getNightDoorServiceAddDistance()
                    , serviceTemporaryStorage.getNightDoorServiceAddPrice()
                    , userBean.getServiceName(), userBean.getCompanyName(), viewBinding.etMainBrand.getText().toString()
                    , new RequestResultListener() {
                        // Success closes the screen with RESULT_OK; any other code shows the
                        // message and keeps the screen open for another attempt.
                        @Override
                        public void onSuccess(String data) {
                            dismiss();
                            BaseResult<Object> result = new Gson().fromJson(data
                                    , new TypeToken<BaseResult<Object>>() {
                                    }.getType());
                            if ("000000".equals(result.getMsgCode())) {
                                showToast("保存成功");
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else {
                                showToast(result.getMsg());
                            }
                        }

                        @Override
                        public void onFailed() {
                            dismiss();
                            showToast("服务器请求失败-savePoint");
                        }
                    });
        } else {
            // An existing point uses the same call with the pricing, time, license and
            // door-service arguments passed as null.
            MineRequest.getInstance().savePoint(mContext, id, userBean.getPhoto(), userBean.getName()
                    , userBean.getContact(), userBean.getMobile(), userBean.getProvince(), userBean.getCity()
                    , userBean.getCounty(), userBean.getDetail(), String.valueOf(userBean.getLng())
                    , String.valueOf(userBean.getLat()), staffType, null
                    , null, null, null, null
                    , null, userBean.getBrand()
                    , null, null, null
                    , storePhotoAdapter.getListString(), bossShowImg
                    , carPhotoAdapter.getListString(), userBean.getDescription(), rescueCarAdapter.getAllCar()
                    , null, null, null, null, null, null, null, null, null, null
                    , userBean.getServiceName(), userBean.getCompanyName(), viewBinding.etMainBrand.getText().toString()
                    , new RequestResultListener() {
                        @Override
                        public void onSuccess(String data) {
                            dismiss();
                            BaseResult<Object> result = new Gson().fromJson(data
                                    , new TypeToken<BaseResult<Object>>() {
                                    }.getType());
                            if ("000000".equals(result.getMsgCode())) {
                                showToast("保存成功");
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else {
                                showToast(result.getMsg());
                            }
                        }

                        @Override
                        public void onFailed() {
                            dismiss();
                            showToast("服务器请求失败-savePoint");
                        }
                    });
        }
    }

    //判断手机号是否已经注册
    private void verificationPhone(String phone) {
        // Only a non-success code gives feedback, as a toast; success and network failure show
        // nothing.
        UserRequest.getInstance().checkMobile(mContext, phone, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                BaseResult<Object> result = new Gson().fromJson(data
                        , new TypeToken<BaseResult<Object>>() {
                        }.getType());
                if (!"000000".equals(result.getMsgCode())) {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }


    private void chooseFileDialog() {
        // Camera and storage permissions are requested under code 888, and the dialog opens only
        // after they are granted.
        MPermissionUtils.requestPermissionsResult(this, 888, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                choosePhotoVideoDialog.show();
                choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                    @Override
                    public void clickTake() {
                        if (updateType == 0) {
                            // updateType chooses the capture mode: 0 is the head image cropped
                            // 1:1, 1 is store photos cropped 75:32, 2 is the owner photo without
                            // cropping, and anything else is car photos without cropping. Camera
                            // results return as REQUEST_CAMERA and gallery results as CHOOSE_REQUEST.
                            PictureSelector.create(OutletsDataActivity.this).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).isEnableCrop(true).withAspectRatio(1, 1).cutOutQuality(80).forResult(PictureConfig.REQUEST_CAMERA);
                        } else if (updateType == 1) {
                            // Store photos from the camera are cropped to 75:32 at quality 80.
                            PictureSelector.create(OutletsDataActivity.this).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).isEnableCrop(true).withAspectRatio(75, 32).cutOutQuality(80).forResult(PictureConfig.REQUEST_CAMERA);
                        } else if (updateType == 2) {
                            // The owner photo and the car photos from the camera are used
                            // uncropped.
                            PictureSelector.create(OutletsDataActivity.this).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).forResult(PictureConfig.REQUEST_CAMERA);
                        } else {
                            PictureSelector.create(OutletsDataActivity.this).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).forResult(PictureConfig.REQUEST_CAMERA);
                        }
                    }

                    @Override
                    public void clickChoose() {
                        if (updateType == 0) {
                            // Gallery picks follow the same crop modes as the camera. Head and
                            // owner photo allow one image; store and car photos allow 9 minus the
                            // adapter's item count.
                            PictureSelector.create(OutletsDataActivity.this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).isCamera(false).maxSelectNum(1).isEnableCrop(true).withAspectRatio(1, 1).cutOutQuality(80).forResult(PictureConfig.CHOOSE_REQUEST);
                        } else if (updateType == 1) {
                            PictureSelector.create(OutletsDataActivity.this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).isCamera(false).maxSelectNum(9 - storePhotoAdapter.getItemCount()).isEnableCrop(true).withAspectRatio(75, 32).cutOutQuality(80).forResult(PictureConfig.CHOOSE_REQUEST);
                        } else if (updateType == 2) {
                            PictureSelector.create(OutletsDataActivity.this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).isCamera(false).maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            PictureSelector.create(OutletsDataActivity.this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()).isCamera(false).maxSelectNum(9 - carPhotoAdapter.getItemCount()).forResult(PictureConfig.CHOOSE_REQUEST);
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

    private void chooseFileSuccess(Intent data) {
        // Every returned item is handled under the updateType in force at this moment.
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        List<String> mList = new ArrayList<>();
        for (LocalMedia localMedia : list) {
            if (updateType == 0 || updateType == 1) {
                if (!"".equals(localMedia.getCutPath())) {
                    mList.add(localMedia.getCutPath());
                }
            } else {
                if (localMedia.getRealPath() != null && !"".equals(localMedia.getRealPath()) && !localMedia.getRealPath().contains("content://") && localMedia.getRealPath().contains(".")) {
                    mList.add(localMedia.getRealPath());
                } else if (localMedia.getPath() != null && !"".equals(localMedia.getPath()) && !localMedia.getPath().contains("content://") && localMedia.getPath().contains(".")) {
                    mList.add(localMedia.getPath());
                } else if (localMedia.getAndroidQToPath() != null && !"".equals(localMedia.getAndroidQToPath()) && !localMedia.getAndroidQToPath().contains("content://") && localMedia.getAndroidQToPath().contains(".")) {
                    mList.add(localMedia.getAndroidQToPath());
                }
            }
        }
        // The upload starts only when at least one usable path remains.
        if (mList.size() != 0) {
            uploadFile(mList);
        }
    }

    private void uploadFile(List<String> files) {
        showProgress();
        AliOssUploadFile.getInstance(mContext).uploadFileList(files, 1, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadSuccess(List<String> mList) {
                dismiss();
                // Uploaded paths are routed by updateType: 0 sets userBean's photo and the head
                // image, 1 appends to the store grid, 2 replaces the owner photo and any other
                // value appends to the car grid. Single-image slots use only the first path.
                if (updateType == 0) {
                    if (mList.size() > 0) {
                        userBean.setPhoto(mList.get(0));
                        ImageLoaderUtil.getInstance().initImageRound(mContext, mList.get(0), viewBinding.ivHead, "me_default_head");
                    }
                } else if (updateType == 1) {
                    storePhotoAdapter.addList((ArrayList<String>) mList);
                } else if (updateType == 2) {
                    if (mList.size() > 0) {
                        updateBossPhoto(mList.get(0));
                    }
                } else {
                    carPhotoAdapter.addList((ArrayList<String>) mList);
                }
            }

            @Override
            public void uploadProgress(int progress, int position) {

            }
        });
    }

    //修改页面显示的标签
    private void changePageViewShowHint() {
        // The service-info section is visible only for type "0".
        viewBinding.llServiceInfo.setVisibility("0".equals(staffType) ? View.VISIBLE : View.GONE);
        // Type "3" shows the company and main-brand rows, hides the contact and service rows and
        // relabels the head, name and address titles; all other types show the contact row
        // instead.
        if ("3".equals(staffType)) {
            viewBinding.vBeforeCorporateName.setVisibility(View.VISIBLE);
            viewBinding.llCorporateName.setVisibility(View.VISIBLE);
            viewBinding.vBeforeMainBrand.setVisibility(View.VISIBLE);
            viewBinding.llMainBrand.setVisibility(View.VISIBLE);
            viewBinding.vBeforeContact.setVisibility(View.GONE);
            viewBinding.llContact.setVisibility(View.GONE);
            viewBinding.vBeforeService.setVisibility(View.GONE);
            viewBinding.llService.setVisibility(View.GONE);

            viewBinding.tvHeadTitle.setText("用户头像");
            viewBinding.tvNicknameTitle.setText("用户昵称");
            viewBinding.etNickName.setHint("请输入用户昵称");
            viewBinding.tvCityTitle.setText("工厂地址");
            viewBinding.tvCity.setHint("请选择工厂省市区");
        } else {
            viewBinding.vBeforeCorporateName.setVisibility(View.GONE);
            viewBinding.llCorporateName.setVisibility(View.GONE);
            viewBinding.vBeforeMainBrand.setVisibility(View.GONE);
            viewBinding.llMainBrand.setVisibility(View.GONE);
            viewBinding.vBeforeContact.setVisibility(View.VISIBLE);
            viewBinding.llContact.setVisibility(View.VISIBLE);
            // The service row shows for types other than "0" and "3"; type "0" uses the
            // service-info section instead.
            if ("0".equals(staffType)) {
                viewBinding.vBeforeService.setVisibility(View.GONE);
                viewBinding.llService.setVisibility(View.GONE);
            } else {
                viewBinding.vBeforeService.setVisibility(View.VISIBLE);
                viewBinding.llService.setVisibility(View.VISIBLE);
            }

            viewBinding.tvHeadTitle.setText("网点头像");
            viewBinding.tvNicknameTitle.setText("网点昵称");
            viewBinding.etNickName.setHint("请输入网点昵称");
            viewBinding.tvCityTitle.setText("省 市 区");
            viewBinding.tvCity.setHint("请选择网点省市区");
        }
    }

    /*输入框获取光标*/
    private void inputSetting(EditText edit) {
        // Makes the field focusable, focuses it, puts the cursor at the end of its text and forces
        // the soft keyboard up.
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        edit.setSelection(edit.length());
        InputMethodManager inputManager = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //隐藏输入法
    private void hideInputFromWindow(EditText edit) {
        // Hides the keyboard through the field's window token; nothing happens when the input
        // manager is null.
        InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
    }
}
