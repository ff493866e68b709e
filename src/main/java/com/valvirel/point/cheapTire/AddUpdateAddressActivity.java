/*
 * Lets the user create or edit a delivery address and, in edit mode, delete it. The launch
 * intent's "type" sets the mode: 0 and 2 add, any other value edits using a serialized address
 * passed in the "info" bundle. initView fills the form first, then afterView loads the
 * province/city/area lists and finds the saved names' indexes so the picker can open on them. Save
 * and delete send requests through SpecialOfferRequest, read a msgCode of "000000" as success, and
 * close the screen; type 2 also passes the saved address back as the activity result.
 */
package com.valvirel.point.cheapTire;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.AddressBean;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.cheapTire.bean.EntityAddressClassBean;
import com.valvirel.point.cheapTire.bean.ReceiveAddressBean;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.GetAddressInfo;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.VerificationParameters;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * desc   : 添加和修改地址
 */
public class AddUpdateAddressActivity extends BaseTitleActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.et_address_info)
    EditText et_address_info;
    @BindView(R.id.cb_set_default)
    CheckBox cb_set_default;
    @BindView(R.id.bt_delete)
    Button bt_delete;
    /**
     * Created once in afterView and reused for every delete tap; its confirm listener is replaced
     * on each tap.
     */
    private TipsDialog deleteDialog;
    //地址数据
    private ArrayList<AddressBean> provinceData;
    /**
     * Indexed [province][city], parallel to provinceData, so the picker's first two indexes
     * address it directly.
     */
    private ArrayList<ArrayList<AddressBean>> cityData;
    /**
     * Indexed [province][city][area]; the picker's three indexes select one area name.
     */
    private ArrayList<ArrayList<ArrayList<AddressBean>>> areaData;
    /**
     * 0 and 2 mean add; any other value means edit. Only 1 triggers the id check on save, and only
     * 2 returns the saved address to the caller.
     */
    private int type = 0;
    /**
     * Stays empty when adding; in edit mode it is the server id, used for both save and delete.
     */
    private String id = "";
    /**
     * These hold names, not indexes. They stay blank until edit data or the picker fills them, and
     * save refuses while any of the three is blank.
     */
    private String province = "";
    private String city = "";
    private String county = "";
    /**
     * Picker indexes for province, city and area. They stay at 0, the first entry of each list,
     * until a match or a selection sets them.
     */
    private int choose_1 = 0;
    private int choose_2 = 0;
    private int choose_3 = 0;

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_add_update_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra reads as 0, so the screen opens in add mode.
        type = intent.getIntExtra("type", 0);
        if (type == 0 || type == 2) {
            setTitleText("新增地址");
        } else {
            setTitleText("修改地址");
            Bundle intentInfo = intent.getBundleExtra("info");
            // Edit mode needs an "info" bundle holding a serializable "addressInfo"; if the object
            // is null, the form stays empty but delete is still shown.
            ReceiveAddressBean addressInfo = (ReceiveAddressBean) intentInfo.getSerializable("addressInfo");
            if (addressInfo != null) {
                id = addressInfo.getId();
                et_name.setText(addressInfo.getName());
                et_phone.setText(addressInfo.getMobile());
                province = addressInfo.getProvince();
                city = addressInfo.getCity();
                county = addressInfo.getCounty();
                // The names are joined with no separator, matching what the picker callback shows.
                tv_city.setText(province + city + county);
                et_address_info.setText(addressInfo.getDetail());
                // Status "1" marks the default address, the same encoding save sends back from the
                // checkbox.
                if ("1".equals(addressInfo.getStatus())) {
                    cb_set_default.setChecked(true);
                } else {
                    cb_set_default.setChecked(false);
                }
            }
            // Delete is only offered in edit mode, where an id exists.
            bt_delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void afterView() {
        deleteDialog = new TipsDialog(this);

        //初始化地址选择器的数据
        GetAddressInfo.getInstance().initAddressJson(this);
        provinceData = GetAddressInfo.getInstance().province;
        cityData = GetAddressInfo.getInstance().city;
        areaData = GetAddressInfo.getInstance().area;

        // Runs only when all three names are known, which means edit mode with full data.
        // Otherwise the picker indexes stay 0.
        if (!"".equals(province) && !"".equals(city) && !"".equals(county)) {
            for (int i = 0; i < provinceData.size(); i++) {
                if (province.equals(provinceData.get(i).getName())) {
                    choose_1 = i;
                    for (int j = 0; j < cityData.get(i).size(); j++) {
                        if (city.equals(cityData.get(i).get(j).getName())) {
                            choose_2 = j;
                            for (int k = 0; k < areaData.get(i).get(j).size(); k++) {
                                if (county.equals(areaData.get(i).get(j).get(k).getName())) {
                                    choose_3 = k;
                                    // Each return ends afterView once the deepest match is found.
                                    // For example, a province at index 3 and a city at index 1
                                    // with no matching county gives choose_1=3, choose_2=1,
                                    // choose_3=0.
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    @OnClick({R.id.ll_choose_address, R.id.bt_save, R.id.bt_delete})
    public void clickPageLayout(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_address:
                // The picker is rebuilt on each tap, so it always opens on the current choose_*
                // indexes.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        choose_1 = options1;
                        choose_2 = options2;
                        choose_3 = options3;
                        //保存信息
                        province = provinceData.get(options1).getName();
                        city = cityData.get(options1).get(options2).getName();
                        county = areaData.get(options1).get(options2).get(options3).getName();
                        tv_city.setText(province + city + county);
                    }
                }).build();

                pvOptions.setPicker(provinceData, cityData, areaData);//三级选择器
                pvOptions.setSelectOptions(choose_1, choose_2, choose_3);
                pvOptions.setTitleText("城市选择");
                pvOptions.show();
                break;
            case R.id.bt_save:
                addAndUpdateAddress();
                break;
            case R.id.bt_delete:
                deleteDialog.show();
                deleteDialog.setTitleName("提示");
                deleteDialog.setContentText("确认删除该条地址记录？");
                deleteDialog.setListen(new TipsDialog.ClickButtonListen() {
                    @Override
                    public void clickSure() {
                        deleteAddress();
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 点击空白处隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press is checked, so a finger held or dragged on the screen does not hide the
        // keyboard repeatedly.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (SoftKeyboardUtil.isShouldHideKeyboard(view, ev)) {
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
        }
        // The event is always forwarded, so taps still reach the views after the keyboard hides.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 添加和修改地址
     */
    private void addAndUpdateAddress() {
        // id是空或者空串
        if (StringUtil.isBlank(id) && type == 1) {
            ToastUtil.makeText(this, "该条记录id异常，请联系后台开发人员。");
            return;
        }
        if (StringUtil.isBlank(et_name.getText().toString())) {
            ToastUtil.makeText(this, "请先填写收货人");
            return;
        }
        if (StringUtil.isBlank(et_phone.getText().toString())) {
            ToastUtil.makeText(this, "请先填写手机号");
            return;
        }
        if (StringUtil.isBlank(province) || StringUtil.isBlank(city) || StringUtil.isBlank(county)) {
            ToastUtil.makeText(this, "请选择有效的省市区");
            return;
        }
        if (StringUtil.isBlank(et_address_info.getText().toString())) {
            ToastUtil.makeText(this, "请先填写详细地址");
            return;
        }
        // The format check comes after the blank checks, so an empty field gets the "fill in"
        // message rather than "invalid number".
        if (!VerificationParameters.getInstance().isPhone(et_phone.getText().toString())) {
            ToastUtil.makeText(this, "请先填写正确的手机号");
            return;
        }
        // The coordinates come from the globally stored location and are sent with the address;
        // without them, saving is refused.
        if (StringUtil.isBlank(Global.getLocationLng()) || StringUtil.isBlank(Global.getLocationLat())) {
            ToastUtil.makeText(this, "定位信息不准确");
            return;
        }
        // Both callbacks dismiss this progress view before handling the result.
        this.showProgress();
        SpecialOfferRequest.getInstance().saveAddr(AddUpdateAddressActivity.this,
                id, et_name.getText().toString(), et_phone.getText().toString(),
                province, city, county, et_address_info.getText().toString(),
                Global.getLocationLng(), Global.getLocationLat(),
                cb_set_default.isChecked() ? "1" : "0", new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                BaseResult baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<EntityAddressClassBean>>() {
                }.getType());
                // "000000" is the only code treated as success; any other code shows the server's
                // message and keeps the screen open.
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "保存成功");
                    if (type == 2) {
                        // 返回新保存的地址
                        if (((EntityAddressClassBean) baseResult.getData()).getAddr() != null) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("address", ((EntityAddressClassBean) baseResult.getData()).getAddr());
                            intent.putExtra("backInfo", bundle);
                            // Result code 1 carries the address under "backInfo"/"address". If
                            // addr is null, no result is set, yet the screen still finishes.
                            setResult(1, intent);
                        } else {
                            ToastUtil.makeText(mContext, "服务器数据错误");
                        }
                    }
                    // Every mode closes on success, so the caller resumes with the form gone.
                    finish();
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "请求失败");
            }
        });
    }

    /**
     * 删除地址
     */
    private void deleteAddress() {
        // Delete needs the server id; the button only appears in edit mode, but the id may still
        // be blank.
        if (StringUtil.isBlank(id)) {
            ToastUtil.makeText(this, "该条记录id异常，请联系后台开发人员。");
            return;
        }
        // No progress view is shown here, unlike save, so the callbacks have nothing to dismiss.
        SpecialOfferRequest.getInstance().delAddr(this, id, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResponse baseResponse = new Gson().fromJson(result, BaseResponse.class);
                if ("000000".equals(baseResponse.getMsgCode())) {
                    ToastUtil.makeText(mContext, "删除成功");
                    finish();
                } else {
                    ToastUtil.makeText(mContext, baseResponse.getMsg());
                }
            }

            @Override
            public void onFailed() {
                // On failure the screen stays open, so the user can retry.
                ToastUtil.makeText(mContext, "请求失败");
            }
        });
    }

}
