/*
 * Shows a list of daily mini-program statistics, optionally limited to a date range the user picks
 * with two day pickers. Each pick is truncated to local midnight and checked to be before today
 * and on the correct side of the other chosen bound before it is stored both as a request string
 * and as milliseconds. The query button reloads with the stored bounds, the reset button clears
 * both bounds and reloads, and the first load runs with no bounds. The response fills the adapter
 * and toggles a no-data view.
 */
package com.valvirel.point.ui.microservice;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityStaffStoreManageBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WxAppDataRequest;
import com.valvirel.point.ui.microservice.adapter.StaffStoreInfoListAdapter;
import com.valvirel.point.ui.microservice.bean.WeixinDailyDataBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 微网管理页面
 */
public class StaffStoreManageActivity extends BaseTitleBindActivity<ActivityStaffStoreManageBinding> {
    /**
     * Local midnight of yesterday; it is used only to seed defaultSelectionTime.
     */
    private long yesterdayLongTime;//昨天的时间毫秒值;
    private TimePickerView pvTime;
    /**
     * An empty string means no bound is sent for that side; these change only after a pick passes
     * validation, or on reset.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Zero means no day has been chosen on that side, so the cross-check against it is skipped.
     */
    private long chooseTimeLongStart;//用户手动选择的开始日期毫秒值
    private long chooseTimeLongEnd;//用户手动选择的结束日期毫秒值
    private Calendar defaultSelectionTime;

    private StaffStoreInfoListAdapter staffStoreInfoListAdapter;

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityStaffStoreManageBinding getChildBindView() {
        return ActivityStaffStoreManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("微网管理");

        viewBinding.tvCustomStart.setOnClickListener(this);
        viewBinding.tvCustomEnd.setOnClickListener(this);
        viewBinding.tvQueryChooseTime.setOnClickListener(this);
        viewBinding.tvResetChooseTime.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        //初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(layoutManager);
        staffStoreInfoListAdapter = new StaffStoreInfoListAdapter(mContext);
        viewBinding.rclList.setAdapter(staffStoreInfoListAdapter);

        // Takes local midnight of today, steps back one millisecond into yesterday, then truncates
        // to local midnight of yesterday.
        yesterdayLongTime = DateUtils.startOfDay(DateUtils.startOfDay(System.currentTimeMillis()) - 1);
        defaultSelectionTime = Calendar.getInstance();
        // Both pickers open on yesterday every time, not on the day chosen earlier.
        defaultSelectionTime.setTime(new Date(yesterdayLongTime));

        getWeixinAppData();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(viewBinding.tvCustomStart)){//自定义开始日期
            // A new picker is built on every tap and replaces the previous one held in pvTime.
            pvTime = new TimePickerBuilder(mContext, (date, v1) -> {
                long currentLongTime = DateUtils.startOfDay(System.currentTimeMillis());           //今天的日期毫秒值;
                long chooseLongTime = DateUtils.startOfDay(date.getTime());                        //用户手动选择的日期毫秒值;
                // Both sides are midnight values, so picking today is rejected while picking
                // yesterday passes this check.
                if (chooseLongTime >= currentLongTime){//选择开始日期要早于今天时间
                    showToast("开始日期必须早于今天");
                }else if (chooseTimeLongEnd != 0 && chooseTimeLongEnd < chooseLongTime){
                    showToast("开始日期不能大于结束日期");
                }else {
                    chooseTimeLongStart = chooseLongTime;
                    // Two formats are kept: the dash form is what the request sends, the slash
                    // form is only displayed.
                    startTime = DateFormat.format("yyyy-MM-dd", chooseLongTime).toString();
                    viewBinding.tvCustomStart.setText(DateFormat.format("yyyy/MM/dd  ", chooseLongTime));
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("选择开始日期")
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();
        }else if (v.equals(viewBinding.tvCustomEnd)){//自定义结束日期
            pvTime = new TimePickerBuilder(mContext, (date, v1) -> {
                long currentLongTime = DateUtils.startOfDay(System.currentTimeMillis());
                long chooseLongTime = DateUtils.startOfDay(date.getTime());
                if (chooseLongTime >= currentLongTime){//选择结束日期要早于今天时间
                    showToast("结束日期必须早于今天");
                }else if (chooseTimeLongStart != 0 && chooseTimeLongStart > chooseLongTime){
                    showToast("结束日期不能小于开始日期");
                }else {
                    chooseTimeLongEnd = chooseLongTime;
                    endTime = DateFormat.format("yyyy-MM-dd", chooseLongTime).toString();
                    viewBinding.tvCustomEnd.setText(DateFormat.format("yyyy/MM/dd  ", chooseLongTime));
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("选择结束日期")
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();
        }else if (v.equals(viewBinding.tvQueryChooseTime)){//查询选择
            // Queries with whatever bounds are stored; a side never chosen is still sent as an
            // empty string.
            getWeixinAppData();
        }else if (v.equals(viewBinding.tvResetChooseTime)){//重置选择
            // View text, request strings and millisecond values are cleared together, so later
            // picks are not checked against a stale bound.
            viewBinding.tvCustomStart.setText("");
            viewBinding.tvCustomEnd.setText("");
            startTime = "";
            endTime = "";
            chooseTimeLongStart = 0;
            chooseTimeLongEnd = 0;
            getWeixinAppData();
        }
    }

    /**
     * 获取微信小程序每日数据列表
     */
    private void getWeixinAppData(){
        // The progress indicator is dismissed in both the success and failure callbacks.
        showProgress();
        WxAppDataRequest.getInstance().getWeixinAppData(mContext, startTime, endTime, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult<List<WeixinDailyDataBean>> resultBean = new Gson().fromJson(response, new TypeToken<BaseResult<List<WeixinDailyDataBean>>>(){}.getType());
                // Only a msgCode of "000000" updates the list; any other code shows the server
                // message and leaves the current rows.
                if ("000000".equals(resultBean.getMsgCode())) {
                    // A null data list keeps the previous rows, and the no-data view then reflects
                    // whatever the adapter still holds.
                    if (resultBean.getData() != null){
                        staffStoreInfoListAdapter.setDataList(resultBean.getData());
                    }
                    viewBinding.llNoData.setVisibility(staffStoreInfoListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }else{
                    showToast(resultBean.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // A failed request leaves the list and the no-data view as they were.
                showToast("服务器请求失败-getWeixinAppData");
            }
        });
    }
}
