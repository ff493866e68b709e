/*
 * Collects a licence plate and a vehicle type, checks the plate with a pre-query request and then
 * queries violation records, opening the record list screen when that query succeeds. Plate text
 * comes from an InputView driven by a popup keyboard. The type is picked in a single-select
 * dialog; the choice arrives as a SingleEvent in onEventMainThread and is stored as a code in
 * hpzl. The title bar's right action arrives as a NoticeEvent and starts searchCar, which chains
 * the two requests. The pre-query reply sets length limits and hints on the engine and frame
 * fields, and the record query then either navigates away or reveals those fields and shows an
 * error.
 */
package com.valvirel.point.view.illegal;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadViolationView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.model.entity.violation.CarPreDetailData;
import com.valvirel.point.model.entity.violation.ViolationAbbr;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.CarPreRequest;
import com.valvirel.point.request.other.RecordListRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.wheel.SingleEvent;
import com.valvirel.point.wheel.SingleSelectUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCarActivity extends BaseActivity implements View.OnClickListener {

    protected EditText edEngineNum;//发动机编号
    protected EditText edFrameNum;//车架编号
    /**
     * Rows holding the frame and engine inputs; hidden at start and shown only when a record query
     * fails and the pre-query data flags them with "1".
     */
    protected LinearLayout llClassa,llEngine;
    private TextView addCarNumber;
    /**
     * Popup plate keyboard attached to inputView; it is shown or hidden by keyboardStatus, closed
     * by the type dialog and by searchCar, and reopened when a plate is too short.
     */
    private PopupKeyboard mPopupKeyboard;
    protected InputView inputView;      //车牌输入框
    protected TextView carType;//车辆类型
    /**
     * Vehicle type code sent with both requests; it starts as "02", the code getHpzl gives for
     * "小型车", which matches the label restored on delete.
     */
    private String hpzl = "02";//汽车代码
    protected LinearLayout tvCatType;//车辆类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_add_car);
        mContext = this;
        initTitle();
        initView();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        HeadViolationView headView = new HeadViolationView((ViewGroup) findViewById(R.id.common_back));
        headView.setLeftImage(R.drawable.back);
        headView.setTitleText("添加车辆");
        headView.setRightText("开始查询");
        headView.setColorText(getResources().getColor(R.color.search));
    }

    private void initView() {

        inputView = (InputView) findViewById(R.id.input_view);
        addCarNumber = (TextView) findViewById(R.id.add_car_number);
        // Tapping the plate text toggles the popup keyboard through keyboardStatus.
        addCarNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCarNumber.setFocusable(true);
                addCarNumber.setFocusableInTouchMode(true);
                keyboardStatus();
            }
        });
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(inputView, this);
        mPopupKeyboard.getKeyboardView().addKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void onTextKey(String s) {
                addCarNumber.setText(inputView.getNumber() + "");
                mPopupKeyboard.getController().updateNumberLockType(inputView.getNumber() + "", true);
                inputView.performLastPendingFieldView();
            }

            @Override
            public void onDeleteKey() {
                edFrameNum.setText("");
                edEngineNum.setText("");
                addCarNumber.setText(inputView.getNumber() + "");
                mPopupKeyboard.getController().updateNumberLockType(inputView.getNumber() + "", true);
                inputView.performLastPendingFieldView();
                hpzl = "02";
                carType.setText("小型车");
            }

            @Override
            public void onConfirmKey() {
                keyboardStatus();
            }

            @Override
            public void onKeyboardChanged(KeyboardEntry entry) {
                View view = getCurrentFocus();
                if (null != view) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        tvCatType=(LinearLayout)findViewById(R.id.tvCatType);
        tvCatType.setOnClickListener(this);

        edEngineNum = (EditText) findViewById(R.id.edEngineNum);
        edFrameNum = (EditText) findViewById(R.id.edFrameNum);
        llEngine =  (LinearLayout) findViewById(R.id.llEngine);
        llClassa = (LinearLayout) findViewById(R.id.llClassa);
        // Both rows stay hidden until a failed record query shows which numbers are needed.
        llEngine.setVisibility(View.GONE);
        llClassa.setVisibility(View.GONE);
        carType = (TextView) findViewById(R.id.carType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume puts plate input back on the first field.
        inputView.performFirstFieldView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvCatType:
                // Each entry uses its label as both key and value; the chosen label returns as a
                // SingleEvent and getHpzl turns it into a code. The plate keyboard is closed while
                // the dialog opens.
                List<Dict> list = new ArrayList<Dict>();
                list.add(new Dict("小型车", "小型车"));
                list.add(new Dict("大型车", "大型车"));
                list.add(new Dict("新能源小型车", "新能源小型车"));
                list.add(new Dict("新能源大型车", "新能源大型车"));
                SingleSelectUtil.getInstance().showDialog(this, list,null);
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        // A blank selection is ignored, so hpzl and the label keep their previous values.
        if (response instanceof SingleEvent) {
            String value = ((SingleEvent) response).getmValue();
            if (StringUtil.isNotBlank(value)) {
                hpzl = getHpzl(value);
                carType.setText(value);
            }
        } else if (response instanceof NoticeEvent) {
            String tag = ((NoticeEvent) response).getTag();
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {                       //关闭Activity
                finish();
            } else if (NotiTag.equalsTags(this, "TAG_DO_RIGHT", tag)) {
                // searchCar runs only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    searchCar();
                }
            }
        }
    }

    /**
     * Toggles the popup keyboard: it is dismissed if shown, otherwise shown.
     */
    private void keyboardStatus() {
        if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(this);
        } else {
            mPopupKeyboard.show(this);
        }
    }

    /**
     * Maps a type label to its code; for example "新能源大型车" gives "51". Any other text falls through
     * the switch and is returned unchanged.
     */
    private String getHpzl(String str) {
        switch (str) {
            case "小型车":
                str = "02";
                break;
            case "大型车":
                str = "01";
                break;
            case "新能源小型车":
                str = "52";
                break;
            case "新能源大型车":
                str = "51";
                break;
        }
        return str;
    }

    /**
     * 开始查询点击事件
     */
    private void searchCar() {
        // Plates shorter than 7 characters stop here with a toast and the keyboard reopened, so no
        // request is sent; for example, a 6-character entry never reaches CarPreRequest.
        if (inputView.getNumber().length() < 7) {
            ToastUtil.makeText(this, "请输入完整车牌号");
            if (!mPopupKeyboard.isShown()) {
                mPopupKeyboard.show(this);
            }
            return;
        }

        CarPreRequest.getInstance().carPre(mContext, inputView.getNumber(), hpzl, new RequestResultListener() {
            @Override
            public void onSuccess(String str) {
                Gson gson=new Gson();
                // The TypeToken keeps the generic type so Gson builds a BaseResult holding
                // CarPreDetailData.
                BaseResult<CarPreDetailData> baseResult=gson.fromJson(str,new TypeToken<BaseResult<CarPreDetailData>>(){}.getType());
                CarPreDetailData carPreDetailData=baseResult.getData();
                final ViolationAbbr violationAbbr=carPreDetailData.getViolationAbbr();//得到车牌查询返回的车牌缩略信息
                // A blank abbreviation is treated as a bad plate and ends in the toast below
                // instead of a record query.
                if (StringUtil.isNotBlank(violationAbbr)) {

                    if (StringUtil.isNotBlank(violationAbbr.getEngineno())) {
                        // engineno holds a digit count: it caps the field's length and appears in
                        // the hint, so "6" limits input to 6 characters and asks for the last 6
                        // digits. classno does the same for the frame field.
                        edEngineNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.valueOf(violationAbbr.getEngineno()))});
                        edEngineNum.setHint("请输入发动机号后" + violationAbbr.getEngineno() + "位");
                    }
                    if (StringUtil.isNotBlank(violationAbbr.getClassno())) {
                        edFrameNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.valueOf(violationAbbr.getClassno()))});
                        edFrameNum.setHint("请输入车架号后" + violationAbbr.getClassno() + "位");
                    }
                    // The record query sends whatever the two fields hold now, which may be empty
                    // on a first search, with empty page and size arguments.
                    RecordListRequest.getInstance().recordList(mContext,inputView.getNumber(),hpzl,
                            edEngineNum.getText().toString().trim(),edFrameNum.getText().toString().trim(),"",""
                            , new RequestResultListener() {
                                @Override
                                public void onSuccess(String str) {
                                    JSONObject json;
                                    try {
                                        json=new JSONObject(str);
                                        // On "000000", the plate, type and trimmed numbers are
                                        // bundled under the key "RecordViolationActivity", which
                                        // the next screen reads back, and this screen finishes.
                                        if (json.getString("msgCode").equals("000000")){
                                            Intent intent=new Intent(AddCarActivity.this,RecordViolationActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("hphm", inputView.getNumber());
                                            bundle.putString("hpzl", hpzl);
                                            bundle.putString("engineno", edEngineNum.getText().toString().trim());
                                            bundle.putString("classno", edFrameNum.getText().toString().trim());
                                            intent.putExtra("RecordViolationActivity",bundle);
                                            startActivity(intent);
                                            finish();
                                        }else {
                                            // Otherwise each row is shown only where the
                                            // abbreviation flags it with "1", so the user can fill
                                            // it before searching again.
                                            if(violationAbbr.getEngine().equals("1")){
                                                llEngine.setVisibility(View.VISIBLE);
                                            }else {
                                                llEngine.setVisibility(View.GONE);
                                            }
                                            if(violationAbbr.getClassa().equals("1")){
                                                llClassa.setVisibility(View.VISIBLE);
                                            }else {
                                                llClassa.setVisibility(View.GONE);
                                            }
                                            // If a flagged field is left empty, a prompt to enter
                                            // it is shown; otherwise the server's msg is shown.
                                            // Because && binds tighter than ||, each flag is
                                            // paired with its own field.
                                            if(violationAbbr.getEngine().equals("1") && "".equals(edEngineNum.getText().toString())
                                                    || violationAbbr.getClassa().equals("1") &&edFrameNum.getText().toString().equals("")){
                                                showErrorWithStatus("请输入车架号或发动机号");
                                            }else {
                                                showErrorWithStatus(json.getString("msg"));
                                            }

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                                @Override
                                public void onFailed() {

                                }
                            });
                } else {
                    ToastUtil.makeText(mContext, "输入的车牌号有误！");
                }
            }
            @Override
            public void onFailed() {
                // A failed pre-query shows the base class's default error.
                showErrorWithStatus();

            }
        });
        // The keyboard is dismissed as soon as the request is sent, before any reply arrives.
        if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(this);
        }
    }

}
