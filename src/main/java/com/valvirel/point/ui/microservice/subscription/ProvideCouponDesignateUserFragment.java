/*
 * Lets the user grant a cash coupon to a chosen set of recipients: amount, start and end hour,
 * coupon kind, recipients and an optional push flag. Hour pickers write both a label and an
 * epoch-millisecond field, and the chooser activity returns comma-separated openIds and tags,
 * which also trigger an avatar lookup. The confirm button runs the checks in order, then opens a
 * confirm dialog whose listener calls saveCouponRecord. That method sends the request and, on
 * success, posts a NoticeEvent and finishes the host activity.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.InputType;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.FragmentProvideCouponDesignateUserBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.CashCouponRequest;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.ui.microservice.subscription.adapter.WeiXinUserHeadAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ProvideCouponDesignateUserFragment extends BaseBindFragment<FragmentProvideCouponDesignateUserBinding> {

    /**
     * A new picker is built and assigned here on every tap of either time label, so it only ever
     * refers to the most recent one.
     */
    private TimePickerView pvTime; // 日期挑选器
    private WeiXinUserHeadAdapter weiXinUserHeadAdapter;
    private NoTitleTipsDialog noTitleTipsDialog;
    /**
     * Request code for the recipient chooser; onActivityResult acts only on results carrying it.
     */
    private final int CHOOSE_PEOPLE = 0XC9;

    /**
     * Comma-separated ids from the chooser; the empty string means none were chosen and blocks
     * submission.
     */
    private String openIds = "";
    /**
     * Sent back to the chooser to preselect, and its names are comma-joined into the save request.
     */
    private ArrayList<TagInfoBean> tags = new ArrayList<>();
    /**
     * Epoch milliseconds; set in afterView, so it is non-zero once the view is built.
     */
    private long effectiveTimeLongStart;
    /**
     * Stays 0 until an end hour is picked, and the start check treats 0 as "no end yet".
     */
    private long effectiveTimeLongEnd;

    /**
     * Computed once in afterView and not refreshed, so a picker opened later still starts at that
     * moment plus one hour.
     */
    private Calendar defaultSelectionTime; // 默认选择时间 即当前时间的 +1h


    @Override
    protected FragmentProvideCouponDesignateUserBinding getBindView() {
        return FragmentProvideCouponDesignateUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.tvEffectiveTimeStart.setOnClickListener(this);
        viewBinding.tvEffectiveTimeEnd.setOnClickListener(this);
        viewBinding.llChoosePeople.setOnClickListener(this);
        viewBinding.tvServe.setOnClickListener(this);
        viewBinding.tvTire.setOnClickListener(this);
        viewBinding.tvCustom.setOnClickListener(this);
        viewBinding.ivTip.setOnClickListener(this);
        viewBinding.tvSureAdd.setOnClickListener(this);
    }

    @Override
    protected void afterView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        viewBinding.rclPeople.setLayoutManager(linearLayoutManager);
        viewBinding.rclPeople.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item keeps its normal offset; each later one gets a negative left
                // offset of 30 px, so it slides under its neighbour and the avatars overlap.
                int pos = parent.getChildAdapterPosition(view);
                if (pos != 0) {
                    outRect.left = -30;
                }
            }
        });
        weiXinUserHeadAdapter = new WeiXinUserHeadAdapter(mContext);
        viewBinding.rclPeople.setAdapter(weiXinUserHeadAdapter);

        // The service kind starts selected, matching the fixed text set just below, so the confirm
        // checks see a consistent state.
        viewBinding.tvServe.setSelected(true);
        viewBinding.tvTire.setSelected(false);
        viewBinding.tvCustom.setSelected(false);
        useContentViewManage("仅限服务抵扣使用，每单仅限一张", false);

        this.noTitleTipsDialog = new NoTitleTipsDialog(mContext);

        // 1.设定默认选择时间 当前时间+1h
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date(System.currentTimeMillis() + 3600*1000));
        defaultSelectionTime = selectedDate;
        // 1.1 开始时间默认为当前整点
        long startTimeLong = DateUtils.startOfHour(System.currentTimeMillis());
        viewBinding.tvEffectiveTimeStart.setText(String.format("%s:00", DateFormat.format("MM-dd HH", startTimeLong)));
        effectiveTimeLongStart = startTimeLong;
    }

    @Override
    public void onClick(View v) {
        // Any tap other than the tip icon hides the tip bubble; the tip icon toggles it further
        // down.
        if (!v.equals(viewBinding.ivTip)) {viewBinding.ivAboutPushTip.setVisibility(View.GONE);}

        if (v.equals(viewBinding.tvEffectiveTimeStart)) {
            pvTime = new TimePickerBuilder(mContext, (date, view) -> {
                // The lower bound is now minus one hour, so the current hour stays valid. At
                // 14:20, a chosen value of 13:00 is not past 13:20 and is rejected, while 14:00 is
                // accepted.
                long oneHourAgo = System.currentTimeMillis() - 3600 * 1000; // 空一小时
                long chooseTime = DateUtils.startOfHour(date.getTime());
                if (oneHourAgo >= chooseTime) {
                    showToast("开始时间必须大于当前时间");
                    return;
                } else if (effectiveTimeLongEnd != 0 && effectiveTimeLongEnd < chooseTime) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }

                viewBinding.tvEffectiveTimeStart.setText(String.format("%s:00", DateFormat.format("MM-dd HH", chooseTime)));
                effectiveTimeLongStart = chooseTime;

            }).setType(new boolean[]{true, true, true, true,false,false})// 显示年月日时
                    .setTitleText("选择开始时间")
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();

        } else if (v.equals(viewBinding.tvEffectiveTimeEnd)) {
            pvTime = new TimePickerBuilder(mContext, (date, view) -> {
                long nowTimeLong = System.currentTimeMillis();

                long chooseTime = DateUtils.startOfHour(date.getTime());
                // Unlike the start, the end must be strictly after the current instant. At 14:20,
                // a returned 14:00 is rejected and 15:00 is accepted.
                if (nowTimeLong >= chooseTime) {
                    showToast("结束时间必须大于当前时间");
                    return;
                } else if (effectiveTimeLongStart != 0 && effectiveTimeLongStart > chooseTime) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }

                viewBinding.tvEffectiveTimeEnd.setText(String.format("%s:00", DateFormat.format("MM-dd HH", chooseTime)));
                effectiveTimeLongEnd = chooseTime;
            })
                    .setType(new boolean[]{true, true, true, true,false,false})// 显示年月日时
                    .setTitleText("选择结束时间")
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();

        }else if (v.equals(viewBinding.llChoosePeople)) {
            // Current ids and tags go along so the chooser can show the existing selection. The
            // result comes back through onActivityResult under CHOOSE_PEOPLE.
            startActivityForResult(new Intent(mContext, ChooseGrantGroupActivity.class).putExtra("openId", this.openIds).putParcelableArrayListExtra("tag", this.tags), CHOOSE_PEOPLE);

        }else if (v.equals(viewBinding.tvServe)) {
            viewBinding.tvServe.setSelected(true);
            viewBinding.tvTire.setSelected(false);
            viewBinding.tvCustom.setSelected(false);
            useContentViewManage("仅限服务抵扣使用，每单仅限一张", false);

        } else if (v.equals(viewBinding.tvTire)) {
            viewBinding.tvServe.setSelected(false);
            viewBinding.tvTire.setSelected(true);
            viewBinding.tvCustom.setSelected(false);
            useContentViewManage("仅限购胎抵扣使用，每条仅限一张", false);

        } else if (v.equals(viewBinding.tvCustom)) {
            viewBinding.tvServe.setSelected(false);
            viewBinding.tvTire.setSelected(false);
            viewBinding.tvCustom.setSelected(true);
            // The custom kind clears the text and makes it editable; the confirm step then demands
            // non-empty content only for this kind.
            useContentViewManage("", true);

        } else if (v.equals(viewBinding.ivTip)) {
            viewBinding.ivAboutPushTip.setVisibility(viewBinding.ivAboutPushTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        } else if (v.equals(viewBinding.tvSureAdd)) {
            // 确定发放按钮
            if ("".equals(viewBinding.etMoney.getText().toString())) {showToast("请输入金额");return;}
            else if ("".equals(viewBinding.tvEffectiveTimeStart.getText().toString()) || "".equals(viewBinding.tvEffectiveTimeEnd.getText().toString())) {showToast("请选择有效时间");return;}
            else if ("".equals(this.openIds)) {showToast("请选择发送群体");return;}
            else if (viewBinding.tvCustom.isSelected() && "".equals(viewBinding.etUseContent.getText().toString())) {showToast("请输入使用内容");return;}
            noTitleTipsDialog.show();
            noTitleTipsDialog.setContentText("是否确认发放");
            // The listener is set after show, and submission happens only through it, so
            // saveCouponRecord runs only after the user confirms.
            noTitleTipsDialog.setListen(this::saveCouponRecord);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_PEOPLE && resultCode == Activity.RESULT_OK && data != null) {
            // Missing extras fall back to an empty string and an empty list, which keeps later
            // checks and the tag join null-free.
            this.openIds = data.hasExtra("openId") ? data.getStringExtra("openId") : "";
            this.tags = data.hasExtra("tag") ? data.getParcelableArrayListExtra("tag") : new ArrayList<>();
            // An empty id string is counted as 0 because splitting it would yield one empty
            // element; "a,b,c" splits into 3.
            viewBinding.tvChoosePeopleTitle.setText(String.format("选择发放群体(共%d人)", "".equals(this.openIds) ? 0 : this.openIds.split(",").length));
            getAvatarList(this.openIds);

        }
    }

    /**
     * Preset kinds put fixed text in the field and block focus, long-press and input through
     * TYPE_NULL; editable=true restores plain text input.
     */
    private void useContentViewManage(String content, boolean editable) {
        viewBinding.etUseContent.setText(content);
        viewBinding.etUseContent.setFocusable(editable);
        viewBinding.etUseContent.setFocusableInTouchMode(editable);
        viewBinding.etUseContent.setLongClickable(editable);
        viewBinding.etUseContent.setInputType((editable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL));
    }

    /**
     * 获取头像url 集合
     * @param openIds openIds eg. XSX9SD,X988XS,...
     */
    private void getAvatarList(String openIds) {
        CashCouponRequest.getInstance().getAvatarList(mContext, openIds, new BaseRequestResult<List<String>>() {
            @Override
            protected void requestSuccess(String data) {
                // The raw JSON string is parsed here into a list of URLs; a null result leaves the
                // adapter's current list unchanged.
                List<String> objList = new Gson().fromJson(data, new TypeToken<List<String>>(){}.getType());
                if (objList != null) {
                    weiXinUserHeadAdapter.setDataList(objList);
                }
            }
        });
    }

    /**
     * 发放新优惠卷入库
     *
     */
    public void saveCouponRecord() {
        showProgress();
        // Builds a comma-joined list of tag names without a leading comma; an empty tag list
        // yields "".
        StringBuilder sb = new StringBuilder();
        for (TagInfoBean info : this.tags) {
            if ("".equals(sb.toString())) sb.append(info.getName());
            else {
                sb.append(",");
                sb.append(info.getName());
            }
        }

        // Both times are sent as full "yyyy-MM-dd HH:mm:ss" strings from the stored millisecond
        // fields. The push flag is "1" when checked and "" otherwise.
        CashCouponRequest.getInstance().saveCouponRecord(mContext, viewBinding.etMoney.getText().toString(), DateFormat.format("yyyy-MM-dd HH:mm:ss", effectiveTimeLongStart).toString(), DateFormat.format("yyyy-MM-dd HH:mm:ss", effectiveTimeLongEnd).toString(), sb.toString(), this.openIds, viewBinding.etUseContent.getText().toString(), viewBinding.cbPush.isChecked() ? "1" : "",new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                // Called first on both outcomes, pairing with showProgress at the start of the
                // method.
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>(){}.getType());
                // Only a message code equal to this string counts as success. Any other code shows
                // the server's own message and leaves the screen open.
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("发送成功");
                    EventBus.getDefault().post(new NoticeEvent("ProvideCouponDesignateUserSuccess"));
                    // Throws if the fragment is already detached when the response arrives,
                    // because getActivity is then null.
                    Objects.requireNonNull(getActivity()).finish();
                } else showToast(baseResult.getMsg());
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error-http:saveCouponRecord");
            }
        });

    }


}
