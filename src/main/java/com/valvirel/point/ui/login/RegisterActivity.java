/*
 * Runs the sign-up screen for service points, collecting a role, names, a map-picked address,
 * optional service items and a phone identity. Every tap goes through onClick, and submitting
 * checks the fields in a fixed order. readyToRegister then either asks the one-tap number SDK for
 * a token, whose callback onTokenSuccess calls registerPoint, or calls registerPoint at once for
 * the SMS-code way. The fields quickWay, userType, the address strings, phoneToken and the two
 * service lists are shared between the handlers and are all read when the request is built. On a
 * success code, the login data is saved, events are posted, the success screen is opened and this
 * activity finishes.
 */
package com.valvirel.point.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.databinding.ActivityRegisterBinding;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.model.result.sys.LoginData;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.MineRequest;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.VerificationParameters;
import com.valvirel.point.ui.login.adapter.ChooseServiceAdapter;
import com.valvirel.point.ui.login.adapter.ShowChooseServiceAdapter;
import com.valvirel.point.ui.login.bean.AliPhoneCheckBean;
import com.valvirel.point.ui.mine.MapChooseAddressActivity;
import com.valvirel.point.ui.mine.bean.AddressRetrievalBean;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements TokenResultListener to receive one-tap token results, and
 * ChooseServiceAdapter.ChooseServiceListen so the service panel can ask for the new-item input
 * row.
 */
public class RegisterActivity extends BaseTitleBindActivity<ActivityRegisterBinding> implements TokenResultListener, ChooseServiceAdapter.ChooseServiceListen {

    /**
     * Layout params of the new-service input row, read once in afterChildViews and then changed in
     * place by the keyboard listener.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * chooseService holds the confirmed picks and allService every offered item; both are replaced
     * only when the panel is confirmed.
     */
    private List<String> chooseService,allService;
    private ChooseServiceAdapter chooseServiceAdapter;
    private ShowChooseServiceAdapter showChooseServiceAdapter;

    private PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * Changed only through changeRegisterWay, so the visible rows and button texts always match
     * its value.
     */
    private int quickWay;//0一键登录，1手机号登录
    private OptionsPickerView pvOptions;
    /**
     * Null whenever no SMS countdown is running; cancelTime resets it.
     */
    private LoginTime myTime;

    /**
     * Request code for the map address picker; onActivityResult reads an answer only for this
     * code.
     */
    private final int CHOOSE_CITY = 500;

    /**
     * All start as empty strings, so the empty checks work and unset values are sent to the server
     * as "" rather than null.
     */
    private String province = "", city = "", county = "", lng = "", lat = "", phoneToken = "", userType = "";

    /**
     * Role choices for the picker; each Dict value becomes userType, and the value "3" switches
     * the form to the manufacturer layout.
     */
    private List<Dict> pointTypeList;

    /**
     * Shared by the location-off warning and the empty-service prompt; each use sets the title,
     * text, button texts and listener again.
     */
    private TipsDialog tipsDialog;

    @Override
    protected ActivityRegisterBinding getChildBindView() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("注册");
        viewBinding.tvCityAddress.setOnClickListener(this);
        viewBinding.tvGetCodeNum.setOnClickListener(this);
        viewBinding.tvSureRegister.setOnClickListener(this);
        viewBinding.tvChangeWay.setOnClickListener(this);
        viewBinding.tvUserType.setOnClickListener(this);
        viewBinding.llService.setOnClickListener(this);
        viewBinding.viewChooseService.tvCancelChoose.setOnClickListener(this);
        viewBinding.viewChooseService.tvSureChoose.setOnClickListener(this);
        viewBinding.viewChooseService.tvAddService.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {

        // The helper is built with this activity as its TokenResultListener, so getLoginToken
        // answers arrive in onTokenSuccess or onTokenFailed.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(mContext,this);
        mAlicomAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        // Sets how the SDK's auth page looks: the privacy box starts checked, and the navigation
        // and login button texts are set.
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyState(true)
                .setNavText("免密注册")
                .setLogBtnText("一键注册")
                .create());

        // The labels are what the picker shows, and the values "1", "2" and "3" are what the form
        // logic and the request use.
        pointTypeList = new ArrayList<>();
        pointTypeList.add(new Dict("我是汽修服务商","1"));
        pointTypeList.add(new Dict("我是轮胎服务商","2"));
        pointTypeList.add(new Dict("我是轮胎制造商","3"));

        AutoLineFeedLayoutManager manager = new AutoLineFeedLayoutManager();
        manager.setAutoMeasureEnabled(true);
        viewBinding.rclService.setLayoutManager(manager);
        showChooseServiceAdapter = new ShowChooseServiceAdapter(mContext);
        viewBinding.rclService.setAdapter(showChooseServiceAdapter);
        // A touch that ends on the chosen-services list is forwarded as a click on llService, so
        // tapping the chips opens the picker; returning false lets the list still handle the
        // event.
        viewBinding.rclService.setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_UP){
                viewBinding.llService.performClick();
            }
            return false;
        });

        // The picker panel lays out service items four per row.
        GridLayoutManager manager1 = new GridLayoutManager(mContext,4);
        viewBinding.viewChooseService.rclChooseService.setLayoutManager(manager1);
        chooseServiceAdapter = new ChooseServiceAdapter(mContext,this);
        viewBinding.viewChooseService.rclChooseService.setAdapter(chooseServiceAdapter);
        tipsDialog = new TipsDialog(mContext);

        // Starts in one-tap mode only when the SDK reports the device can use it; otherwise the
        // phone and code rows are shown.
        changeRegisterWay(mAlicomAuthHelper.checkEnvAvailable() ? 0 : 1);

        // Starts empty, so the first submit by a type 1 or 2 user shows the empty-service prompt.
        chooseService = new ArrayList<>();

        allService = new ArrayList<>();
        // The default offer is the 13 comma-separated items; items added in the panel are appended
        // to allService when the panel is confirmed.
        allService.addAll(Arrays.asList("轮胎销售,轮胎修补,轮胎安装,流动补胎,火补,换位,打黄油,尿素,电焊,修水箱,电路,配件,汽修".split(",")));

        layoutParams = (RelativeLayout.LayoutParams) viewBinding.viewChooseService.llNewService.getLayoutParams();

        // While the keyboard is up, the new-service row is shown and lifted by the keyboard
        // height, so it sits just above the keys. When the keyboard hides, the row is hidden and
        // its margin goes back to 0.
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

        // Send, Done, or an Enter key-down all add the typed item, the same way as the add button;
        // returning true consumes the action, including when the text is empty and only a toast
        // appears.
        viewBinding.viewChooseService.etInputService.setOnEditorActionListener((v, actionId, event) -> {
            if ( actionId== EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN==event.getAction())){
                if("".equals(viewBinding.viewChooseService.etInputService.getText().toString())){
                    showToast("新增项目不能为空");
                }else {
                    chooseServiceAdapter.addNewItem(viewBinding.viewChooseService.etInputService.getText().toString());
                    viewBinding.viewChooseService.etInputService.setText("");
                    hideInputFromWindow(viewBinding.viewChooseService.etInputService);
                }
                return true;
            }
            return false;
        });

    }

    /**
     * Handles every registered view click by comparing the view with each binding field; only the
     * first matching branch runs.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.equals(viewBinding.tvCityAddress)){
            testingLocationJurisdiction();
        }else if(v.equals(viewBinding.tvChangeWay)){
            // Moving to the phone way always works. Moving back to one-tap checks the SDK
            // environment again and stays on the phone way if it fails.
            if(quickWay == 0){
                changeRegisterWay(1);
            }else {
                if(mAlicomAuthHelper.checkEnvAvailable()){
                    changeRegisterWay(0);
                }else {
                    showToast("该设备不支持获取本机号码，请手动输入");
                }
            }
        }else if(v.equals(viewBinding.tvGetCodeNum)){
            // The phone format is checked here, before a code is requested; submitting later only
            // checks that the field is not empty.
            if (VerificationParameters.getInstance().isPhone(viewBinding.etPhone.getText().toString())) {
                sendTextCode(viewBinding.etPhone.getText().toString());
            } else {
                showToast("请输入正确的手机号码");
            }
        }else if(v.equals(viewBinding.tvSureRegister)){
            // Each check shows its own toast and returns, so the user sees only the first missing
            // field, in order: role, name, type-specific name, region, detail address, then phone
            // and code.
            if("".equals(userType)){
                showToast("请选择角色类型");
                return;
            }
            if("".equals(viewBinding.etStoreName.getText().toString())){
                showToast("3".equals(userType) ? "请输入您的昵称" : "请输入门店名称");
                return;
            }
            // Manufacturers (type 3) must give a company name, and the other roles a contact
            // person; the row hidden for the current role is not checked.
            if("3".equals(userType)){
                if("".equals(viewBinding.etCorporateName.getText().toString())){
                    showToast("请输入单位名称");
                    return;
                }
            }else {
                if("".equals(viewBinding.etUserName.getText().toString())){
                    showToast("请输入负责人姓名");
                    return;
                }
            }
            if("".equals(viewBinding.tvCityAddress.getText().toString())){
                showToast("3".equals(userType) ? "请选择工厂地址" : "请选择门店地址");
                return;
            }
            if("".equals(viewBinding.etAddressInfo.getText().toString())){
                showToast("3".equals(userType) ? "请输入工厂详细地址" : "请输入门店详细地址");
                return;
            }
            // The phone and code are required only in the SMS way; in one-tap mode those rows are
            // hidden and their text is sent as it stands.
            if(quickWay == 1){
                if("".equals(viewBinding.etPhone.getText().toString())){
                    showToast("请输入手机号码");
                    return;
                }
                if("".equals(viewBinding.etCodeNum.getText().toString())){
                    showToast("请输入验证码");
                    return;
                }
            }
            // Only roles 1 and 2 show the service rows, so only they get the prompt when no
            // service is chosen; the dialog's listener calls readyToRegister to carry on without
            // services.
            if(("1".equals(userType) || "2".equals(userType)) && chooseService.size() == 0){
                tipsDialog.show();
                tipsDialog.setTitleName("提示");
                tipsDialog.setContentText("您未填写服务项目，司机将无法获得您的信息，是否需要补填？");
                tipsDialog.setLeftButtonText("去完善");
                tipsDialog.setRightButtonText("不了，谢谢");
                tipsDialog.setListen(this::readyToRegister);
            }else {
                readyToRegister();
            }
        }else if(v.equals(viewBinding.tvUserType)){
            // A new picker is built on each tap. Its callback maps the chosen index to a role and
            // swaps the rows and labels. For example, index 2 gives userType "3", which shows the
            // company and brand rows and hides the contact and service rows.
            pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                userType = pointTypeList.get(options1).getValue();
                viewBinding.tvUserType.setText(pointTypeList.get(options1).getLabel());
                if("3".equals(userType)){
                    viewBinding.llCorporateName.setVisibility(View.VISIBLE);
                    viewBinding.llMainBrand.setVisibility(View.VISIBLE);
                    viewBinding.llUserName.setVisibility(View.GONE);
                    viewBinding.llService.setVisibility(View.GONE);
                    viewBinding.tvStoreNameTitle.setText("用户昵称");
                    viewBinding.etStoreName.setHint("请输入您的昵称");
                    viewBinding.tvCityNameTitle.setText("工厂地址");
                    viewBinding.tvCityAddress.setHint("选择工厂省市区");
                }else {
                    viewBinding.llCorporateName.setVisibility(View.GONE);
                    viewBinding.llMainBrand.setVisibility(View.GONE);
                    viewBinding.llUserName.setVisibility(View.VISIBLE);
                    viewBinding.llService.setVisibility(View.VISIBLE);
                    viewBinding.tvStoreNameTitle.setText("门店名称");
                    viewBinding.etStoreName.setHint("请输入门店名称");
                    viewBinding.tvCityNameTitle.setText("省市区");
                    viewBinding.tvCityAddress.setHint("选择网点省市区");
                }
            }).setTitleText("选择角色")
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvOptions.setPicker(pointTypeList);//条件选择器
            pvOptions.show();
        }else if(v.equals(viewBinding.llService)){
            // The adapter gets copies, so edits made in the panel leave chooseService and
            // allService unchanged until the confirm button copies the adapter's lists back;
            // cancelling only hides the panel.
            List<String> data1 = new ArrayList<>(chooseService);
            List<String> data2 = new ArrayList<>(allService);
            chooseServiceAdapter.setDataList(data1,data2);
            viewBinding.viewChooseService.getRoot().setVisibility(View.VISIBLE);
        }else if(v.equals(viewBinding.viewChooseService.tvCancelChoose)){
            viewBinding.viewChooseService.getRoot().setVisibility(View.GONE);
        }else if(v.equals(viewBinding.viewChooseService.tvSureChoose)){
            // Taking the adapter's full list as well keeps newly added items available the next
            // time the panel opens.
            chooseService = chooseServiceAdapter.getChooseList();
            allService = chooseServiceAdapter.getAllList();
            showChooseServiceAdapter.setDataList(chooseService);

            // The "no service" label shows only when the confirmed list is empty.
            viewBinding.tvNoService.setVisibility(chooseService.size() > 0 ? View.GONE : View.VISIBLE);

            viewBinding.viewChooseService.getRoot().setVisibility(View.GONE);
        }else if(v.equals(viewBinding.viewChooseService.tvAddService)){
            if("".equals(viewBinding.viewChooseService.etInputService.getText().toString())){
                showToast("新增项目不能为空");
            }else {
                chooseServiceAdapter.addNewItem(viewBinding.viewChooseService.etInputService.getText().toString());
                viewBinding.viewChooseService.etInputService.setText("");
                hideInputFromWindow(viewBinding.viewChooseService.etInputService);
            }
        }
    }

    /**
     * On each touch-down, SoftKeyboardUtil decides from the focused view and the touch point
     * whether to close the keyboard; the event is always passed on afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            if(SoftKeyboardUtil.isShouldHideKeyboard(getCurrentFocus(), ev))
                SoftKeyboardUtil.hideSoftKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called by ChooseServiceAdapter when its add entry is tapped; it shows the input row and
     * forces the keyboard open, which in turn lifts the row through the keyboard listener.
     */
    @Override
    public void clickAddNewService() {
        viewBinding.viewChooseService.llNewService.setVisibility(View.VISIBLE);
        inputSetting(viewBinding.viewChooseService.etInputService);
    }

    /**
     * Copies the picked region, coordinates and detail address into the fields that registerPoint
     * sends and that the next map-picker launch receives.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, such as when the picker returns without data, leaves the current address
        // as it is.
        if(requestCode == CHOOSE_CITY && data != null){
            Bundle bundle = data.getBundleExtra("address");
            AddressRetrievalBean bean = (AddressRetrievalBean) bundle.getSerializable("info");
            province = bean.getProvince();
            city = bean.getCity();
            county = bean.getCounty();
            // Coordinates are kept as strings because they are sent and passed back to the picker
            // in that form.
            lng = String.valueOf(bean.getLng());
            lat = String.valueOf(bean.getLat());
            // The region text is the three names joined with no separator, and submit checks it is
            // not empty.
            viewBinding.tvCityAddress.setText(bean.getProvince()+bean.getCity()+bean.getCounty());
            viewBinding.etAddressInfo.setText(bean.getDetail());
        }
    }

    /**
     * Stops any running countdown, so no tick or finish callback updates views after the activity
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTime();
    }

    /**
     * Cancels any earlier timer first, so only one countdown drives the code button; it runs 60000
     * ms with a tick each 1000 ms.
     */
    private void startTime(){
        cancelTime();
        myTime = new LoginTime(60000, 1000);
        myTime.start();
    }

    private void cancelTime(){
        if(myTime != null){
            myTime.cancel();
            myTime = null;
        }
    }

    /**
     * Drives the code button's text while a sent code is pending, and makes the button usable
     * again when time runs out.
     */
    private class LoginTime extends CountDownTimer {

        LoginTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewBinding.tvGetCodeNum.setClickable(true);
            viewBinding.tvGetCodeNum.setSelected(false);
            viewBinding.tvGetCodeNum.setText("短信验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds by integer division; for example, 42300 ms left shows 42.
            viewBinding.tvGetCodeNum.setText(String.format("已发送（%s）", String.valueOf(millisUntilFinished/1000)));
        }
    }

    /**
     * Way 0 hides the phone and code rows and labels the buttons for one-tap sign-up; any other
     * value shows those rows and labels the button as a plain submit.
     */
    private void changeRegisterWay(int way){
        quickWay = way;
        if(quickWay == 0){
            viewBinding.llPhone.setVisibility(View.GONE);
            viewBinding.llCodeNum.setVisibility(View.GONE);
            viewBinding.tvSureRegister.setText("使用本机号码一键注册");
            viewBinding.tvChangeWay.setText("输入手机号码进行注册");
        }else {
            viewBinding.llPhone.setVisibility(View.VISIBLE);
            viewBinding.llCodeNum.setVisibility(View.VISIBLE);
            viewBinding.tvSureRegister.setText("提交注册");
            viewBinding.tvChangeWay.setText("使用本机号码一键注册");
        }
    }

    /**
     * Opens the map picker only when location is on and the location permissions are granted; if
     * location is off, the shared dialog offers to open the system location settings.
     */
    private void testingLocationJurisdiction() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 无法获取定位服务时按已开启处理
        boolean gps = locationManager == null || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {//开了定位服务
            MPermissionUtils.requestPermissionsResult(this, 1, new String[]
                    {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS}, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // Sends the current address state, including the typed detail, along with the
                    // launch, so the picker receives the last choice.
                    Intent intent = new Intent(mContext, MapChooseAddressActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("province",province);
                    intent.putExtra("city",city);
                    intent.putExtra("county",county);
                    intent.putExtra("detail",viewBinding.etAddressInfo.getText().toString());
                    intent.putExtra("lat",lat);
                    intent.putExtra("lng",lng);
                    startActivityForResult(intent, CHOOSE_CITY);
                }

                @Override
                public void onPermissionDenied() {
                    showToast("请开启定位权限，否则相关功能将无法使用。");
                }
            });

        } else {//未开启定位服务
            // The dialog's listener opens the system location settings with
            // IntentCode.LOCATION_CODE; this class handles no result for that code.
            tipsDialog.show();
            tipsDialog.setTitleName("警告");
            tipsDialog.setContentText("系统检测到未开启位置信息开关,请开启。如不开启会影响到应用服务使用，请悉知！");
            tipsDialog.setLeftButtonText("考虑一下");
            tipsDialog.setRightButtonText("去开启");
            tipsDialog.setListen(() -> {
                Intent intent = new Intent().setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, IntentCode.LOCATION_CODE);
            });
        }
    }

    /**
     * Parses the SDK's JSON into AliPhoneCheckBean. Only code "600000" stores the token, closes
     * the SDK's auth page and registers; any other code only shows the message.
     */
    @Override
    public void onTokenSuccess(String s) {
        Gson gson = new Gson();
        AliPhoneCheckBean bean = gson.fromJson(s,
                new TypeToken<AliPhoneCheckBean>() {}.getType());
        if("600000".equals(bean.getCode())){
            phoneToken = bean.getToken();
            mAlicomAuthHelper.quitLoginPage();
            registerPoint();
        }else {
            showToast(bean.getMsg());
        }
    }

    /**
     * Shows the SDK's failure message; no registration is attempted, and the user can retry or
     * switch to the phone way.
     */
    @Override
    public void onTokenFailed(String s) {
        Gson gson = new Gson();
        AliPhoneCheckBean bean = gson.fromJson(s,
                new TypeToken<AliPhoneCheckBean>() {}.getType());
        showToast(bean.getMsg());
    }
    ///////////////////////阿里一键登录相关/////////////////////////

    private void sendTextCode(String mobile) {
        // The button is disabled and the countdown starts before the request goes out. A failed
        // request cancels the countdown and restores the button, while success leaves the
        // countdown running.
        viewBinding.tvGetCodeNum.setClickable(false);
        viewBinding.tvGetCodeNum.setSelected(true);
        startTime();
        UserRequest.getInstance().getCode(mContext, mobile, new RequestResultListener() {

            @Override
            public void onFailed() {
                showToast("发送失败");
                cancelTime();
                viewBinding.tvGetCodeNum.setClickable(true);
                viewBinding.tvGetCodeNum.setSelected(false);
                viewBinding.tvGetCodeNum.setText("短信验证码");
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    /**
     * Joins the chosen services and sends the whole form. phoneToken holds the token from the last
     * accepted one-tap result, and stays empty if none has come.
     */
    private void registerPoint() {
        showProgress();
        // Skips empty entries and puts a comma only between items; for example, ["火补", "", "电焊"]
        // gives "火补,电焊", and an empty list sends "".
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : chooseService) {
            if(!"".equals(s)){
                if("".equals(stringBuilder.toString()))stringBuilder.append(s);
                else {
                    stringBuilder.append(",");
                    stringBuilder.append(s);
                }
            }
        }
        // Every form field is sent whichever way and role is active, so fields from hidden rows go
        // with whatever text they hold.
        MineRequest.getInstance().registerPoint(mContext, quickWay,viewBinding.etStoreName.getText().toString(),viewBinding.etUserName.getText().toString(),
                viewBinding.etPhone.getText().toString(),viewBinding.etCodeNum.getText().toString(),phoneToken,province,city,county,
                viewBinding.etAddressInfo.getText().toString(),lng,lat,userType,viewBinding.etCorporateName.getText().toString(),viewBinding.etMainBrand.getText().toString(), stringBuilder.toString(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult<LoginData> mapBaseResult = gson.fromJson(result,
                                new TypeToken<BaseResult<LoginData>>() {}.getType());
                        showToast(mapBaseResult.getMsg());
                        // The server message is shown either way, but only msgCode "000000" counts
                        // as a successful sign-up and logs the user in.
                        if("000000".equals(mapBaseResult.getMsgCode())) {
                            loginSuccessOperation(mapBaseResult.getData());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("服务器请求失败-registerPoint");
                    }
                });
    }

    /**
     * One-tap checks the environment again before asking for a token within a 5000 timeout; the
     * answer arrives later in onTokenSuccess or onTokenFailed. The phone way registers at once.
     */
    private void readyToRegister(){
        if(quickWay == 0){
            if(mAlicomAuthHelper.checkEnvAvailable()){
                mAlicomAuthHelper.getLoginToken(mContext, 5000);
            }else {
                showToast("该设备不支持获取本机号码，请手动输入");
            }
        }else {
            registerPoint();
        }
    }

    /**
     * Saves the returned user, city and key, and the chat token when it is not blank, before any
     * event is posted, so listeners find the saved data.
     */
    private void loginSuccessOperation(LoginData loginData){
        //登录成功
        Global.setAliasAndTag(mContext,loginData.getAlias(),loginData.getUser().getUserType());
        Global.saveUserPointCity(loginData.getUser().getCity());
        Global.saveLoginData(loginData.getUser(), loginData.getUserKey());// 保存用户信息。
        String token = loginData.getToken();
        if(StringUtil.isNotBlank(token)) {
            //保存聊天的token
            Global.saveChatToken(token);
        }
        // These events tell other screens that a login happened and that community data should be
        // refreshed.
        EventBus.getDefault().post(new NoticeEvent("TAG_LOGIN_SUCCESS"));
        EventBus.getDefault().post(new NoticeEvent("updateCommunityData"));
        if(!"".equals(loginData.getPointMessage())) CustomToastUtil.showTextToast(mContext,loginData.getPointMessage());
        // The success screen gets the chosen role. The close event is posted after it starts, and
        // this activity then finishes itself.
        startActivity(new Intent(mContext,RegisterSuccessActivity.class).putExtra("type",userType));
        EventBus.getDefault().post(new NoticeEvent("registerSuccessClose"));
        finish();
    }

    /**
     * Makes the field focusable, focuses it, puts the cursor at the end of its text and forces the
     * soft keyboard to toggle open.
     */
    private void inputSetting(EditText input) {
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();  // 请求获得焦点
        input.setSelection(input.length());
        InputMethodManager inputManager = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 调用系统输入法
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Closes the keyboard tied to the field's window; when the service is unavailable it does
     * nothing.
     */
    private void hideInputFromWindow(EditText input) {
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

}
