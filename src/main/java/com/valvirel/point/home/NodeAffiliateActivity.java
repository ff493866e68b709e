/*
 * Application form (titled 网点加盟) that collects a shop name, a contact name, a phone number, a
 * verification code and a location, then submits them through UserRequest.join. Location reaches
 * the screen through onEventMainThread, either as a LocationEvent or as a TAG_LOCATION notice.
 * Both write the same province, city, county, detail and coordinate fields, which initData shows
 * and doSubmit sends. The phone number is checked the same way before sending an SMS code, a voice
 * code or the application. After an SMS code is sent, a MyTime countdown disables the send button
 * for 60 seconds, and cancelTime keeps at most one timer alive.
 */
package com.valvirel.point.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.LocationEvent;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.bean.home.NodeAffiliate;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.me.LocationPositionActivity;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.sys.EmptyData;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MapLocationUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.view.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 网点加盟 入口
 */
public class NodeAffiliateActivity extends BaseActivity implements View.OnClickListener {

    protected EditText edShopName; // 店名
    protected EditText edName; //联系人姓名
    protected ClearEditText edPhone;
    protected ClearEditText edCode;
    protected TextView codeSmsSendTv; //得到验证码按钮
    protected TextView tvVoiceCode; //语音验证
    protected TextView city;
    protected ImageView imLocation; //定位
    protected TextView tvAddress; //详细地址
    protected Button btQuery; //加盟


    /**
     * Last LocationEvent received; it is set and read only inside the LocationEvent branch of the
     * event handler.
     */
    private LocationEvent baiduEvent;
    /**
     * Location parts filled by either event type; they keep their defaults (null strings, 0.0
     * coordinates) until the first event arrives, and doSubmit sends whatever they hold.
     */
    private String province;
    private String cityName;
    private String county;
    private String detail;
    private double lontitude;
    private double latitude;

    /**
     * Current countdown, or null when none runs; it is replaced only through startTime and cleared
     * by cancelTime.
     */
    private MyTime myTime; // 倒计时


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_node_affiliate);
        initTitle();
        initView();

        MapLocationUtil.getInstance().init(getApplicationContext());
        // The address fields are not filled here, only when a LocationEvent or a TAG_LOCATION
        // notice later reaches onEventMainThread.
        MapLocationUtil.getInstance().startLocation();
    }


    @Override
    public void onEventMainThread(BaseResponse event) {
        // Both branches are tested independently, so an event is handled by whichever instanceof
        // test matches.
        if (event instanceof LocationEvent) { // 定位
            this.baiduEvent = (LocationEvent) event;
            this.latitude = baiduEvent.getLatitude();
            this.lontitude = baiduEvent.getLontitude();
            this.province = baiduEvent.getProvince();
            this.cityName = baiduEvent.getCity();
            this.county = baiduEvent.getDistrict();
            this.detail = baiduEvent.getAddr();
            initData();
        }
        if(event instanceof NoticeEvent) {
            String tags = ((NoticeEvent) event).getTag();
            NoticeEvent ev = (NoticeEvent)event;
            // A close notice ends this screen; the location check below still runs for the same
            // event.
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY",tags)) {
                finish();
            }
            if ("TAG_LOCATION".equals(tags)) { // 定位
                // getText and getTextTwo must hold numeric text, since Double.parseDouble throws
                // NumberFormatException otherwise; latitude comes first, then longitude.
                this.latitude = Double.parseDouble(ev.getText());
                this.lontitude = Double.parseDouble(ev.getTextTwo());
                this.province = ev.getTextThree();
                this.cityName = ev.getTextFour();
                this.county = ev.getTextFive();
                this.detail = ev.getTextSix();
                initData();
            }
        }
    }

    private void initData() {
        // Parts are joined with no separator, e.g. "A" and "B" give "AB"; county and detail
        // likewise form the address line.
        city.setText(province+cityName);
        tvAddress.setText(this.county +  this.detail );
    }


    private void initTitle() {
        View mView = findViewById(R.id.common_back);
        setImmerseLayout(mView);
        HeadView headView = new HeadView((ViewGroup) mView);
        headView.setLeftImage(R.mipmap.header_view_close);
        headView.setTitleText("网点加盟");
        headView.setHiddenRight();
    }

    @Override
    public void onClick(View v) {
        // Each clickable view registered in initView is routed here by id; other ids are ignored.
        if (v.getId() == R.id.code_sms_send_tv) { // 获取验证码
            initCode();
        }else if (v.getId() == R.id.tvVoiceCode) { // 语音验证
            voiceCode();
        }else if (v.getId() == R.id.bt_query) { // 加盟
           doSubmit();
        }else if (v.getId() == R.id.im_location) { // 定位
                Intent intent= new Intent(this,LocationPositionActivity.class);
                // Coordinates are passed as strings under the keys lng and lat, e.g. 0.0 becomes
                // "0.0".
                intent.putExtra("lng",""+lontitude);
                intent.putExtra("lat",""+latitude);
                startActivity(intent);
        }
    }

    /**
     * Must run after setContentView, since findViewById reads the inflated layout, and before any
     * event reaches initData, which writes to city and tvAddress.
     */
    private void initView() {

        edShopName = findViewById(R.id.ed_shop_name);
        edName =  findViewById(R.id.ed_name);
        edPhone = findViewById(R.id.ed_phone);
        edCode =  findViewById(R.id.ed_code);
        codeSmsSendTv = findViewById(R.id.code_sms_send_tv);
        codeSmsSendTv.setOnClickListener(this);
        tvVoiceCode =  findViewById(R.id.tvVoiceCode);
        tvVoiceCode.setOnClickListener(this);
        city = findViewById(R.id.city);
        imLocation =  findViewById(R.id.im_location);
        imLocation.setOnClickListener(this);
        tvAddress = findViewById(R.id.tv_address);
        btQuery =  findViewById(R.id.bt_query);
        btQuery.setOnClickListener(this);
    }


    /**
     * 加盟
     */
    private void doSubmit() {
         String phone = edPhone.getText() .toString().trim();
        String code = edCode.getText().toString().trim();
        String shopName = edShopName.getText().toString().trim();
        String name = edName.getText().toString().trim();
        // Checks run in this order: empty phone, malformed phone, empty code, empty shop name,
        // empty contact name. The first failure shows its message and returns, so each tap shows
        // one hint.
        if (GeneralUtils.isNullOrZeroLenght(phone)) {
            ToastUtil.makeText(NodeAffiliateActivity.this, getResources().getString(R.string.register_phone_hint_notice));
            return;
        }
        if (!GeneralUtils.isTel(phone)) {
            ToastUtil.makeText(NodeAffiliateActivity.this, getResources().getString(R.string.register_phone_hint_notice_real));
            return;
        }

        if (GeneralUtils.isNullOrZeroLenght(code)) {
            ToastUtil.makeText(NodeAffiliateActivity.this, getResources().getString(R.string.register_code_hint_notice));
            return;
        }
        if (GeneralUtils.isNullOrZeroLenght(shopName)) {
            ToastUtil.makeText(NodeAffiliateActivity.this, "请输入店名");
            return;
        }
        if (GeneralUtils.isNullOrZeroLenght(name)) {
            ToastUtil.makeText(NodeAffiliateActivity.this, "请输入联系人姓名");
            return;
        }


        // The first argument is passed empty; the region is sent as province, city and county
        // concatenated, with the detail address and the text form of the coordinates sent
        // separately.
        UserRequest.getInstance().join(mContext, "",shopName,name,  phone,  code,
                province+cityName+county,detail,""+lontitude,""+latitude, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The TypeToken keeps the generic NodeAffiliate parameter so Gson can build
                // BaseResult<NodeAffiliate> despite type erasure.
                BaseResult<NodeAffiliate> baseResultBean = gson.fromJson(result, new TypeToken<BaseResult<NodeAffiliate>>() {
                }.getType());

                // Only the literal "000000" counts as success and closes the screen; any other
                // msgCode shows the same failure toast as onFailed.
                if (baseResultBean.getMsgCode().equals("000000")) { // 加盟成功
                    ToastUtil.makeText(mContext, "加盟成功");
                    finish();
                } else {
                    ToastUtil.makeText(mContext, "加盟失败");
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "加盟失败");
            }
        });
    }


    /**
     * Requests a voice verification after the same phone checks as the SMS path; unlike initCode,
     * it shows no progress and starts no countdown.
     */
    private void voiceCode() {
        String phone = edPhone.getText().toString().trim();
        if (GeneralUtils.isNullOrZeroLenght(phone)) {
            ToastUtil.makeText(NodeAffiliateActivity.this, getResources().getString(R.string.register_phone_hint_notice));
            return;
        }
        if (!GeneralUtils.isTel(phone)) {
            ToastUtil.makeText(NodeAffiliateActivity.this, getResources().getString(R.string.register_phone_hint_notice_real));
            return;
        }

        UserRequest.getInstance().getVoiceCode(mContext, phone, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.makeText(mContext, "语音验证发送成功，请等候！");
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "发送失败");
            }
        });
    }


    private void initCode() {
        String phone = edPhone.getText() .toString().trim();
        if (GeneralUtils.isNullOrZeroLenght(phone)) {
            ToastUtil.makeText(NodeAffiliateActivity.this, getResources().getString(R.string.register_phone_hint_notice));
            return;
        }
        if (!GeneralUtils.isTel(phone)) {
            ToastUtil.makeText(NodeAffiliateActivity.this, getResources().getString(R.string.register_phone_hint_notice_real));
            return;
        }

        // The countdown starts only inside onCallback, so the send button stays clickable until
        // that callback runs.
        showProgress();
        UserRequest.getInstance().getCode(NodeAffiliateActivity.this, phone, new RequestResult<EmptyData>(this) {
            @Override
            public void onCallback(String result) {
                ToastUtil.makeText(mContext, getResources().getString(R.string.register_code_success));
                startTime();
            }
        });

    }


    private void startTime() {
        // Cancelling first keeps at most one timer running, so a repeated send cannot leave two
        // timers rewriting the button.
        cancelTime();
        // 60 000 ms in total, with a tick every 1 000 ms.
        myTime = new MyTime(60 * 1000, 1000);
        myTime.start();
    }

    private void cancelTime() {
        if (myTime != null) {
            myTime.cancel();
            myTime = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick or finish callback touches the button after the
        // activity is destroyed.
        cancelTime();
        super.onDestroy();
    }

    /**
     * Drives the send button: it is disabled and shows the remaining seconds on each tick, then is
     * re-enabled with its normal label when the countdown finishes.
     */
    private class MyTime extends CountDownTimer {
        public MyTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            codeSmsSendTv.setClickable(true);
            codeSmsSendTv.setText(getString(R.string.register_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            codeSmsSendTv.setClickable(false);
            // Whole seconds by integer division, e.g. 59500 ms shows 59.
            codeSmsSendTv.setText(getResources().getString(R.string.register_code_time, millisUntilFinished / 1000));
        }
    }



}
