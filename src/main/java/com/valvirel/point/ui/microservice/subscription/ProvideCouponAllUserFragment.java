/*
 * A form for issuing cash coupons to all users. The user picks a receive window and an effective
 * window with hour-precision pickers, sets a per-person receive count between 1 and 999, and
 * chooses a use scope: service, tire or custom text. Every click goes through onClick, which
 * stores the chosen times in the four long fields. On submit, onClick checks the inputs and shows
 * a confirm dialog. The dialog's listener calls saveCouponActivity, which sends the formatted
 * fields through CashCouponRequest. On the success code it posts a NoticeEvent and closes the host
 * activity.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.text.InputType;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.FragmentProvideCouponAllUserBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.CashCouponRequest;
import com.valvirel.point.tools.DateUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;

public class ProvideCouponAllUserFragment extends BaseBindFragment<FragmentProvideCouponAllUserBinding> {
    /**
     * Built in afterView and reused on every submit, so the tvSureAdd branch of onClick needs
     * afterView to have run first.
     */
    private NoTitleTipsDialog noTitleTipsDialog;

    /**
     * Shared by all four pickers and set only once, in afterView, so each picker opens at that
     * moment no matter what was picked before.
     */
    private Calendar defaultSelectionTime;//默认时间
    /**
     * Replaced by a newly built picker on each time-field click; only the most recent picker is
     * kept.
     */
    private TimePickerView pvTime;

    /**
     * Epoch milliseconds, where 0 means not yet chosen. The pickers skip the start/end order check
     * while the other bound is 0. afterView fills both start fields; the end fields stay 0 until
     * picked.
     */
    private long receiveTimeLongStart;//领取时间
    private long receiveTimeLongEnd;
    private long effectiveTimeLongStart;//有效时间
    private long effectiveTimeLongEnd;

    @Override
    protected FragmentProvideCouponAllUserBinding getBindView() {
        return FragmentProvideCouponAllUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // All ten views share this fragment as listener, and onClick tells them apart with equals
        // on the bound views.
        viewBinding.tvReceiveTimeStart.setOnClickListener(this);
        viewBinding.tvReceiveTimeEnd.setOnClickListener(this);
        viewBinding.tvEffectiveTimeStart.setOnClickListener(this);
        viewBinding.tvEffectiveTimeEnd.setOnClickListener(this);
        viewBinding.ivReduceReceiveNum.setOnClickListener(this);
        viewBinding.ivAddReceiveNum.setOnClickListener(this);
        viewBinding.tvServe.setOnClickListener(this);
        viewBinding.tvTire.setOnClickListener(this);
        viewBinding.tvCustom.setOnClickListener(this);
        viewBinding.tvSureAdd.setOnClickListener(this);
    }

    @Override
    protected void afterView() {
        // Starts in the service scope, the same state the tvServe branch of onClick sets.
        viewBinding.tvServe.setSelected(true);
        viewBinding.tvTire.setSelected(false);
        viewBinding.tvCustom.setSelected(false);
        useContentViewManage("仅限服务抵扣使用，每单仅限一张", false);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);

        //时间选择器
        defaultSelectionTime = Calendar.getInstance();
        // 3600*1000 is 3,600,000 ms, which fits in an int. The wheels therefore open one hour
        // ahead, which is already a valid end hour.
        defaultSelectionTime.setTime(new Date(System.currentTimeMillis()+3600*1000));

        //初始化领取时间
        long currentHourTime = DateUtils.startOfHour(System.currentTimeMillis());
        // Round down to the start of the local hour, e.g. 10:37:12 becomes 10:00:00. Both start
        // fields are filled here, so only the end times can still be empty at submit.
        viewBinding.tvReceiveTimeStart.setText(String.format("%s:00", android.text.format.DateFormat.format("MM-dd HH", currentHourTime)));
        receiveTimeLongStart = currentHourTime;
        //初始化有效时间
        viewBinding.tvEffectiveTimeStart.setText(String.format("%s:00", android.text.format.DateFormat.format("MM-dd HH", currentHourTime)));
        effectiveTimeLongStart = currentHourTime;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(viewBinding.tvReceiveTimeStart)) {//领取开始时间
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A start may fall in the current hour. At 10:37, oneHourAgo is 9:37: picking
                    // 10:xx becomes 10:00, which is later, so it is accepted. Picking 9:xx becomes
                    // 9:00, which is rejected.
                    long oneHourAgo = System.currentTimeMillis()-3600*1000;
                    long chooseTime = DateUtils.startOfHour(date.getTime());
                    if (oneHourAgo >= chooseTime){
                        showToast("开始时间必须大于当前时间");
                    }else{
                        // The start is rejected only when it is strictly later than a chosen end,
                        // so start and end may be the same hour.
                        if (receiveTimeLongEnd != 0l) {
                            if (receiveTimeLongEnd < chooseTime) {//结束时间早于开始时间
                                showToast("开始时间不能大于结束时间");
                                return;
                            }
                        }
                        viewBinding.tvReceiveTimeStart.setText(String.format("%s:00", android.text.format.DateFormat.format("MM-dd HH", chooseTime)));
                        receiveTimeLongStart = chooseTime;
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, false, false})
                    .setTitleText("选择开始时间")
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();
        } else if (v.equals(viewBinding.tvReceiveTimeEnd)) {//领取结束时间
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // An end hour must start after now. At 10:37, picking 10:xx becomes 10:00,
                    // which is rejected; 11:00 is the earliest hour accepted.
                    long currentTime = System.currentTimeMillis();
                    long chooseTime = DateUtils.startOfHour(date.getTime());
                    if (currentTime >= chooseTime){
                        showToast("结束时间必须大于当前时间");
                    }else{
                        if (receiveTimeLongStart != 0l) {
                            if (receiveTimeLongStart > chooseTime) {//开始时间大于结束
                                showToast("结束时间不能小于开始时间");
                                return;
                            }
                        }
                        viewBinding.tvReceiveTimeEnd.setText(String.format("%s:00", android.text.format.DateFormat.format("MM-dd HH", chooseTime)));
                        receiveTimeLongEnd = chooseTime;
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, false, false})
                    .setTitleText("选择结束时间")
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();
        } else if (v.equals(viewBinding.tvEffectiveTimeStart)) {//有效开始时间
            // Applies the same start rule as the receive-start picker, but to the effective
            // window. The receive and effective windows are never compared with each other.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    long oneHourAgo = System.currentTimeMillis()-3600*1000;
                    long chooseTime = DateUtils.startOfHour(date.getTime());
                    if (oneHourAgo >= chooseTime){
                        showToast("开始时间必须大于当前时间");
                    }else {
                        if (effectiveTimeLongEnd != 0l) {
                            if (effectiveTimeLongEnd < chooseTime) {//结束时间早于开始时间
                                showToast("开始时间不能大于结束时间");
                                return;
                            }
                        }
                        viewBinding.tvEffectiveTimeStart.setText(String.format("%s:00", android.text.format.DateFormat.format("MM-dd HH", chooseTime)));
                        effectiveTimeLongStart = chooseTime;
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, false, false})
                    .setTitleText("选择开始时间")
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();
        } else if (v.equals(viewBinding.tvEffectiveTimeEnd)) {//有效结束
            // Applies the same end rule as the receive-end picker, checked only against
            // effectiveTimeLongStart.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    long currentTime = System.currentTimeMillis();
                    long chooseTime = DateUtils.startOfHour(date.getTime());
                    if (currentTime >= chooseTime){
                            showToast("结束时间必须大于当前时间");
                    }else {
                        if (effectiveTimeLongStart != 0l) {
                            if (effectiveTimeLongStart > chooseTime) {//开始时间大于结束
                                showToast("结束时间不能小于开始时间");
                                return;
                            }
                        }
                        viewBinding.tvEffectiveTimeEnd.setText(String.format("%s:00", android.text.format.DateFormat.format("MM-dd HH", chooseTime)));
                        effectiveTimeLongEnd = chooseTime;
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, false, false})
                    .setTitleText("选择结束时间")
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();
        } else if (v.equals(viewBinding.ivReduceReceiveNum)) {//单人领取次数减
            // The count is read back from tvReceiveNum's text, which must hold a decimal integer
            // or parseInt throws. The two stepper branches keep the value within 1 to 999.
            if (Integer.parseInt(viewBinding.tvReceiveNum.getText().toString()) > 1) {
                viewBinding.tvReceiveNum.setText(String.valueOf(Integer.parseInt(viewBinding.tvReceiveNum.getText().toString()) - 1));
            }
        } else if (v.equals(viewBinding.ivAddReceiveNum)) {//单人领取次数加
            if (Integer.parseInt(viewBinding.tvReceiveNum.getText().toString()) < 999){
                viewBinding.tvReceiveNum.setText(String.valueOf(Integer.parseInt(viewBinding.tvReceiveNum.getText().toString()) + 1));
            }
        } else if (v.equals(viewBinding.tvServe)) {//仅限服务
            // The three scope tabs act as a single choice: each branch selects one tab and clears
            // the other two, then resets the use-content field.
            viewBinding.tvServe.setSelected(true);
            viewBinding.tvTire.setSelected(false);
            viewBinding.tvCustom.setSelected(false);
            useContentViewManage("仅限服务抵扣使用，每单仅限一张", false);
        } else if (v.equals(viewBinding.tvTire)) {//仅限轮胎
            viewBinding.tvServe.setSelected(false);
            viewBinding.tvTire.setSelected(true);
            viewBinding.tvCustom.setSelected(false);
            useContentViewManage("仅限购胎抵扣使用，每条仅限一张", false);
        } else if (v.equals(viewBinding.tvCustom)) {//自定义
            viewBinding.tvServe.setSelected(false);
            viewBinding.tvTire.setSelected(false);
            viewBinding.tvCustom.setSelected(true);
            // Custom scope empties the field and makes it editable, so the submit check below then
            // requires the user to type the content.
            useContentViewManage("", true);
        } else if (v.equals(viewBinding.tvSureAdd)) {

            // Checks run in screen order, and the first one that fails shows its toast and stops.
            // Money and quantity are only checked for being non-empty; their values are sent
            // unparsed.
            if ("".equals(viewBinding.tvReceiveTimeStart.getText().toString()) || "".equals(viewBinding.tvReceiveTimeEnd.getText().toString())) {
                showToast("请选择领取时间");
                return;
            }
            if ("".equals(viewBinding.etMoney.getText().toString())) {
                showToast("请输入单张优惠金额");
                return;
            }
            if ("".equals(viewBinding.etProvideNum.getText().toString())) {
                showToast("请输入发放数量");
                return;
            }
            if ("".equals(viewBinding.tvEffectiveTimeStart.getText().toString()) || "".equals(viewBinding.tvEffectiveTimeEnd.getText().toString())) {
                showToast("请选择有效时间");
                return;
            }
            if (viewBinding.tvCustom.isSelected()) {
                if ("".equals(viewBinding.etUseContent.getText().toString())) {
                    showToast("请输入使用内容");
                    return;
                }
            }
            //确定是否发放弹框
            noTitleTipsDialog.show();
            noTitleTipsDialog.setContentText("是否确认发放");
            noTitleTipsDialog.setListen(()->saveCouponActivity());
        }
    }

    /**
     * 使用内容展示
     */
    private void useContentViewManage(String useContent, boolean isSelectable) {
        // The text is always overwritten, so switching from custom to a preset tab discards
        // anything typed.
        viewBinding.etUseContent.setText(useContent);
        viewBinding.etUseContent.setFocusable(isSelectable);
        viewBinding.etUseContent.setFocusableInTouchMode(isSelectable);
        viewBinding.etUseContent.setLongClickable(isSelectable);
        // TYPE_NULL stops keyboard input for the preset scopes, together with the focus and
        // long-click flags above.
        viewBinding.etUseContent.setInputType(isSelectable? InputType.TYPE_CLASS_TEXT :InputType.TYPE_NULL);
    }

    /**
     * 保存优惠券
     */
    private void saveCouponActivity(){
        // Each path of the request callback below calls dismiss, one in onSuccess and one in
        // onFailed.
        showProgress();
        // The four times are formatted from the stored longs in the device's time zone. The money,
        // quantity, receive count and use content go as their raw field text.
        CashCouponRequest.getInstance().saveCouponActivity(mContext, android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss",receiveTimeLongStart).toString(),
                android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", receiveTimeLongEnd).toString(),
                viewBinding.etMoney.getText().toString(),
                viewBinding.etProvideNum.getText().toString(),
                android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss",effectiveTimeLongStart).toString(),
                android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss",effectiveTimeLongEnd).toString(),
                viewBinding.tvReceiveNum.getText().toString(),
                viewBinding.etUseContent.getText().toString(),
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String data) {
                        dismiss();
                        // The whole response body is parsed as a BaseResult with an untyped
                        // payload; only its code and message are read.
                        BaseResult<Object> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>() {}.getType());
                        // "000000" is the only code treated as success. Any other code shows the
                        // server's message and leaves the form as it is, so the user can resubmit.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            showToast("发送成功");
                            // The event is posted before finish(), so subscribers receive it even
                            // though this screen is closing.
                            EventBus.getDefault().post(new NoticeEvent("ProvideCouponAllSuccess"));
                            getActivity().finish();
                        }else{
                            showToast(baseResult.getMsg());
                        }
                    }
                    @Override
                    public void onFailed() {
                        dismiss();
                        // A transport failure shows a fixed error string; the form stays filled in
                        // for another try.
                        showToast("error:http-saveCouponActivity");
                    }
                });
    }

}
