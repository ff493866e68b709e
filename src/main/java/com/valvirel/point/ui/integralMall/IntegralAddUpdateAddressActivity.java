/*
 * Edits one points-mall shipping address. A "type" extra of 0 or 2 opens an empty form with the
 * located province, city and county filled in, and any other value loads the IntegralAddressBean
 * passed in the "info" bundle and shows the delete button. The region comes from a three-level
 * picker over the NetworkAddressInfo lists, which start loading in afterChildViews. The id,
 * province, city and county fields are written by setup and the picker, and read by save and
 * delete. Save validates the form, calls saveAddress, and counts msgCode "000000" as success; with
 * type 2 it also returns the saved address to the caller.
 */
package com.valvirel.point.ui.integralMall;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NetworkAddressBean;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityIntegralAddUpdateAddressBinding;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralCommodity;
import com.valvirel.point.tools.NetworkAddressInfo;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.VerificationParameters;
import com.valvirel.point.ui.integralMall.bean.IntegralAddressBean;
import com.valvirel.point.ui.integralMall.bean.IntegralDefaultAddressBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 积分商城 - 新增/修改收货地址
 */
public class IntegralAddUpdateAddressActivity extends BaseTitleBindActivity<ActivityIntegralAddUpdateAddressBinding> {

    /**
     * Only 0 and 2 open the add form; every other value, including 1, is treated as editing an
     * existing record.
     */
    private int type = 0; // 类型 0 - 新增，1 - 修改，2 - 切换地址+新增成功后自动切换回原页面

    private TipsDialog deleteDialog; // 删除对话框

    private OptionsPickerView pvOptions; // 选择器
    private List<NetworkAddressBean> provinceData; // 第一层省级列表
    private List<List<NetworkAddressBean>> cityData; // 第二层市级列表
    private List<List<List<NetworkAddressBean>>> countyData; // 第三层县级列表
    /**
     * Picker indices are kept between openings so the last choice is preselected. They start at 0,
     * so the first opening preselects the first entries, not the located or edited region.
     */
    private int chooseProvince,chooseCity,chooseCounty; // 选择器记录

    /**
     * The id stays empty when adding and is sent to saveAddress as it is; only type 1 rejects a
     * blank id before saving.
     */
    private String id = "",province = "",city = "",county = ""; // id，省，市，县

    @Override
    protected ActivityIntegralAddUpdateAddressBinding getChildBindView() {
        return ActivityIntegralAddUpdateAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        viewBinding.llChooseAddress.setOnClickListener(this);
        viewBinding.btDelete.setOnClickListener(this);
        viewBinding.btSave.setOnClickListener(this);

        Intent intent = getIntent();
        // A missing extra reads as 0, so the screen opens in add mode.
        type = intent.getIntExtra("type",0);
        if(type == 0 || type == 2){
            setTitleText("新增地址");
            province = Global.getLocationProvince(); // 获取定位省
            city = Global.getLocationCity(); // 获取定位市
            county = Global.getLocationCounty(); // 获取定位县

            viewBinding.tvCity.setText(province + city + county); // 赋值
        }else{
            setTitleText("修改地址");
            Bundle bundle = intent.getBundleExtra("info");
            // Edit mode expects the caller to put the bean under "addressInfo" inside the "info"
            // bundle, as the chooser screen does.
            IntegralAddressBean addressBean = (IntegralAddressBean) bundle.getSerializable("addressInfo");
            if(addressBean != null){
                id = addressBean.getId();
                viewBinding.etName.setText(addressBean.getName());
                viewBinding.etPhone.setText(addressBean.getMobile());
                province = addressBean.getProvince();
                city = addressBean.getCity();
                county = addressBean.getCounty();
                viewBinding.tvCity.setText(province + city + county);
                viewBinding.etAddressInfo.setText(addressBean.getDetail());
                // The default checkbox is ticked only when isDefault is exactly "1"; save sends
                // "1" or "0" back in the same form.
                viewBinding.cbSetDefault.setChecked("1".equals(addressBean.getIsDefault()));
            }

            // Delete is reachable only from edit mode, the only mode that fills id from a record.
            viewBinding.btDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void afterChildViews() {
        deleteDialog = new TipsDialog(this);

        // 初始化地址json
        NetworkAddressInfo.getInstance().initAddressJson(mContext);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(viewBinding.llChooseAddress.equals(v)){ // 选择地址
            // 获取省市区的列表（三级联动效果）
            provinceData = NetworkAddressInfo.getInstance().province;
            cityData = NetworkAddressInfo.getInstance().city;
            countyData = NetworkAddressInfo.getInstance().area;
            // If any level is still null, the picker is not built, because the selection callback
            // indexes all three lists.
            if (provinceData == null || cityData == null || countyData == null) {
                NetworkAddressInfo.getInstance().initAddressJson(mContext);
                showToast("省市区信息正在加载，请稍候片刻再试哦。");
                return;
            }

            // 选择器
            pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                //返回的分别是三个级别的选中位置
                province = provinceData.get(options1).getName(); // 省
                // The three lists are parallel by index: cityData.get(p) holds the cities of
                // province p, and countyData.get(p).get(c) holds their counties. For picks 2, 0,
                // 3, county is countyData.get(2).get(0).get(3).
                city = cityData.get(options1).get(option2).getName(); // 市
                county = countyData.get(options1).get(option2).get(options3).getName(); // 区

                chooseProvince = options1;
                chooseCity = option2;
                chooseCounty = options3;

                viewBinding.tvCity.setText(province + city + county);
            })
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvOptions.setPicker(provinceData, cityData, countyData);
            // The picker is rebuilt on every tap, so without this call it would reset to the first
            // entries each time.
            pvOptions.setSelectOptions(chooseProvince, chooseCity, chooseCounty); // 预选位置
            pvOptions.setTitleText("选择地区");
            pvOptions.show();
        }else if(viewBinding.btDelete.equals(v)){ // 删除
            deleteDialog.show();
            deleteDialog.setTitleName("提示");
            deleteDialog.setContentText("确认删除该条地址记录？");
            // The listener is set again on each tap; confirming in the dialog runs deleteAddress.
            deleteDialog.setListen(this::deleteAddress); // 设置点击删除监听
        }else if(viewBinding.btSave.equals(v)){ // 保存
            addAndUpdateAddress();
        }
    }

    // 按下时若点在输入框以外，则隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press is checked, and the event is always passed on to super, so the tapped view
        // still receives it.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if(SoftKeyboardUtil.isShouldHideKeyboard(v,ev)){
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 保存
    private void addAndUpdateAddress(){
        // The checks run in order and stop at the first failure, so only one message shows at a
        // time. The phone format is checked last, after all fields are known to be filled.
        if(StringUtil.isBlank(id) && type == 1){
            showToast("该条记录id异常，请联系后台开发人员。");
            return;
        }

        // 判断收货人
        if(StringUtil.isBlank(viewBinding.etName.getText().toString())){
            showToast("请先填写收货人");
            return;
        }

        // 判断手机号是否为空
        if(StringUtil.isBlank(viewBinding.etPhone.getText().toString())){
            showToast("请先填写手机号");
            return;
        }

        // 判断地区
        if(StringUtil.isBlank(province) || StringUtil.isBlank(city) || StringUtil.isBlank(county)){
            showToast("请选择有效的省市区");
            return;
        }

        // 判断详细地址
        if(StringUtil.isBlank(viewBinding.etAddressInfo.getText().toString())){
            showToast("请先填写详细地址");
            return;
        }

        // 手机号码校验
        if(!VerificationParameters.getInstance().isPhone(viewBinding.etPhone.getText().toString())){
            showToast("请先填写正确的手机号");
            return;
        }

        // Both request callbacks call dismiss, so the progress indicator closes on success and on
        // failure.
        showProgress();
        IntegralCommodity.getInstance().saveAddress(this, id,
                viewBinding.etName.getText().toString(),
                viewBinding.etPhone.getText().toString(),
                province, city, county,
                viewBinding.etAddressInfo.getText().toString(),
                viewBinding.cbSetDefault.isChecked() ? "1" : "0",
                new RequestResultListener(){
                    @Override
                    public void onSuccess(String data) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult<IntegralDefaultAddressBean> result = gson.fromJson(data,new TypeToken<BaseResult<IntegralDefaultAddressBean>>(){}.getType());
                        // Any other code shows the server message and keeps the form open, so the
                        // user can retry.
                        if("000000".equals(result.getMsgCode())){
                            showToast("保存成功");
                            if(type == 2){ // 切换地址 + 新增地址成功后自动切换回原页面
                                // If the response has no address, type 2 still finishes after the
                                // error toast, but no result is set.
                                if(result.getData().getAddress() != null){ // 给页面传递当前保存的地址
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("address",result.getData().getAddress());
                                    intent.putExtra("backInfo",bundle);
                                    // Result code 1 with "backInfo"/"address" matches what the
                                    // chooser screen returns for a selected address.
                                    setResult(1,intent);
                                }else{
                                    showToast("服务器数据错误");
                                }
                            }
                            finish(); // 返回
                        }else{
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("请求失败");
                    }
                });
    }

    // 删除地址
    private void deleteAddress(){
        // The id is filled only from an edited record, so a blank id here means the record had
        // none.
        if(StringUtil.isBlank(id)){
            showToast("该条记录id异常，请联系后台开发人员。");
            return;
        }

        IntegralCommodity.getInstance().delAddress(this, id, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // Only the status code and message are read from the response, so the plain
                // BaseResponse type is enough.
                BaseResponse response = gson.fromJson(data, BaseResponse.class);
                if("000000".equals(response.getMsgCode())){
                    showToast("删除成功");
                    finish();
                }else{
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("请求失败");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
