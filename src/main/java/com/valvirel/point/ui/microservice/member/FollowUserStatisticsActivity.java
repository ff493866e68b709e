/*
 * Shows daily follower statistics for a chosen date range, both as a list in a RecyclerView and as
 * a line chart of one chosen metric. A span button (last 7 days, last 30 days, or a custom start
 * and end picked in date pickers) sets the startTime and endTime strings. getWeixinUserDateList
 * sends that range to the request, stores the returned rows in dataList and redraws the chart.
 * Changing the metric only redraws the chart from the dataList already held and does not fetch
 * again. In chooseTimeLongStart and chooseTimeLongEnd, 0L means that side of the custom range is
 * not chosen yet.
 */
package com.valvirel.point.ui.microservice.member;

import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityFollowUserStatisticsBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.ui.microservice.member.adapter.FollowUserStatisticsAdapter;
import com.valvirel.point.ui.microservice.member.bean.FollowUserDataBean;
import com.valvirel.point.ui.microservice.member.model.LineChartMarkerView;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FollowUserStatisticsActivity extends BaseTitleBindActivity<ActivityFollowUserStatisticsBinding> {

    private List<Dict> dataTypeList;//数据类型列表
    private OptionsPickerView pvOptions;
    /**
     * Index of the metric shown in the chart, taken from the picker position in dataTypeList and
     * read by the switch in changeLineImageData (0 to 3).
     */
    private int nowDataType;
    private TimePickerView pvTime;
    private List<FollowUserDataBean> dataList = new ArrayList<>();
    private FollowUserStatisticsAdapter followUserStatisticsAdapter;
    private long yesterdayLongTime;//获取昨天时间戳
    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 ms, used for every date offset and for the 31-day span
     * limit.
     */
    private long oneDayLong = 1000 * 60 * 60 * 24L;//一天时间戳
    private Calendar defaultSelectionTime;//初始化默认选中时间选择器的时间
    /**
     * Start-of-day millis of the custom start and end picks; 0L marks an unchosen side, which
     * skips the cross-checks in the pickers and blocks the query.
     */
    private long chooseTimeLongStart;
    private long chooseTimeLongEnd;
    /**
     * The range actually sent with the request, as yyyy-MM-dd; the span buttons overwrite it, and
     * the custom pickers set it directly too.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * The custom picks are kept apart from startTime and endTime, so switching to a preset span
     * and back to custom restores the chosen dates.
     */
    private String chooseStartTime = "";
    private String chooseEndTime = "";
    /**
     * refDataFormat parses each row's refDate, and xAxisFormat re-renders it as the short X-axis
     * label.
     */
    private SimpleDateFormat refDataFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat xAxisFormat = new SimpleDateFormat("MM/dd");

    @Override
    protected ActivityFollowUserStatisticsBinding getChildBindView() {
        return ActivityFollowUserStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("用户统计");
        // Every clickable view routes into onClick, which tells them apart by identity.
        viewBinding.tvDataType.setOnClickListener(this);
        viewBinding.tvChooseOneWeek.setOnClickListener(this);
        viewBinding.tvChooseOneMonth.setOnClickListener(this);
        viewBinding.tvChooseCustom.setOnClickListener(this);
        viewBinding.tvCustomStart.setOnClickListener(this);
        viewBinding.tvCustomEnd.setOnClickListener(this);
        viewBinding.tvQueryChooseTime.setOnClickListener(this);
        viewBinding.tvResetChooseTime.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        dataTypeList = new ArrayList<>();
        // The list order must match the switch in changeLineImageData: position 0 is cumulative
        // users, 1 new users, 2 cancellations, 3 net growth.
        dataTypeList.add(new Dict("用户总数", "0"));
        dataTypeList.add(new Dict("今日新增", "1"));
        dataTypeList.add(new Dict("今日取消", "2"));
        dataTypeList.add(new Dict("今日净增", "3"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclData.setLayoutManager(linearLayoutManager);
        followUserStatisticsAdapter = new FollowUserStatisticsAdapter(mContext);
        viewBinding.rclData.setAdapter(followUserStatisticsAdapter);
        long nowTimeLong = System.currentTimeMillis();//获取当前时间戳
        // No alignment is applied. DateFormat.format later renders it in the device zone, so the
        // local date is kept.
        yesterdayLongTime = nowTimeLong - oneDayLong;//昨天此刻的时间戳
        // The date pickers open on yesterday, the latest date either picker accepts.
        defaultSelectionTime = Calendar.getInstance();
        defaultSelectionTime.setTime(new Date(yesterdayLongTime));
        // Opening the screen selects the 7-day span, which fetches data right away.
        chooseTimeSpan(1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(viewBinding.tvDataType)) {
            chooseLineDataType();
        } else if (v.equals(viewBinding.tvChooseOneWeek)) {
            chooseTimeSpan(1);
        } else if (v.equals(viewBinding.tvChooseOneMonth)) {
            chooseTimeSpan(2);
        } else if (v.equals(viewBinding.tvChooseCustom)) {
            chooseTimeSpan(3);
        } else if (v.equals(viewBinding.tvCustomStart)) {
            // 时间选择器
            pvTime = new TimePickerBuilder(mContext, (date, v1) -> {
                long nowTimeLong = System.currentTimeMillis();
                // Both sides are cut to start of day, so any pick of today or later fails the
                // check below, whatever the time of day.
                nowTimeLong = DateUtils.startOfDay(nowTimeLong);
                long chooseTime = date.getTime();
                chooseTime = DateUtils.startOfDay(chooseTime);
                if (chooseTime >= nowTimeLong) {
                    showToast("开始日期必须早于今天");
                    return;
                }
                // The cross-checks against the end date run only once an end date has been chosen.
                if (chooseTimeLongEnd != 0L) {
                    if (chooseTimeLongEnd < chooseTime) {
                        showToast("开始日期不能大于结束日期");
                        return;
                    }
                    // With both values at start of day, an end 31 × 86,400,000 ms after the start
                    // passes, and 32 days after it is rejected.
                    if (chooseTimeLongEnd - chooseTime > oneDayLong * 31) {
                        showToast("自定义时间跨度不能超过一个月");
                        return;
                    }
                }
                chooseTimeLongStart = chooseTime;
                chooseStartTime = DateFormat.format("yyyy-MM-dd", chooseTimeLongStart).toString();
                // Sets startTime too, so a later query uses this pick without switching spans
                // again.
                startTime = chooseStartTime;
                viewBinding.tvCustomStart.setText(DateFormat.format("yyyy/MM/dd", chooseTimeLongStart));
            }).setType(new boolean [] {true, true, true, false, false, false})
                    .setTitleText("选择开始日期").setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false).setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();

        } else if (v.equals(viewBinding.tvCustomEnd)) {
            // 时间选择器
            pvTime = new TimePickerBuilder(mContext, (date, v1) -> {
                long nowTimeLong = System.currentTimeMillis();
                nowTimeLong = DateUtils.startOfDay(nowTimeLong);
                long chooseTime = date.getTime();
                chooseTime = DateUtils.startOfDay(chooseTime);
                if (chooseTime >= nowTimeLong) {
                    showToast("结束日期必须早于今天");
                    return;
                }
                // As with the start picker, the order and span checks run only when the other side
                // is set.
                if (chooseTimeLongStart != 0L) {
                    if (chooseTimeLongStart > chooseTime) {
                        showToast("结束日期不能小于开始日期");
                        return;
                    }
                    if (chooseTime - chooseTimeLongStart > oneDayLong * 31) {
                        showToast("自定义时间跨度不能超过一个月");
                        return;
                    }
                }
                // Only a pick that passes every check is stored; a rejected one leaves the earlier
                // end date and label unchanged.
                chooseTimeLongEnd = chooseTime;
                chooseEndTime = DateFormat.format("yyyy-MM-dd", chooseTimeLongEnd).toString();
                endTime = chooseEndTime;
                viewBinding.tvCustomEnd.setText(DateFormat.format("yyyy/MM/dd", chooseTimeLongEnd));
            }).setType(new boolean [] {true, true, true, false, false, false})
                    .setTitleText("选择结束日期").setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false).setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvTime.show();

        } else if (v.equals(viewBinding.tvQueryChooseTime)) {
            //查询
            if (chooseTimeLongStart == 0L || chooseTimeLongEnd == 0L) {
                // A custom query needs both ends; this button never falls back to the preset
                // spans.
                showToast("请选择查询时间");
            } else {
                getWeixinUserDateList();
            }
        } else if (v.equals(viewBinding.tvResetChooseTime)) {
            //重置
            viewBinding.tvCustomStart.setText("");
            viewBinding.tvCustomEnd.setText("");
            // Zeroing both longs re-disables the cross-checks and makes the query button refuse
            // until both dates are picked again.
            chooseTimeLongStart = 0L;
            chooseTimeLongEnd = 0L;
            chooseStartTime = "";
            chooseEndTime = "";
            // Empties the list and chart so no stale data stays on screen after a reset.
            clearChartData();
            showToast("已重置");
        }
    }

    /**
     * index 1 is the last 7 days, 2 the last 30 days and 3 the custom range; it also toggles the
     * selected state of the buttons and shows the custom date row only for 3.
     */
    private void chooseTimeSpan(int index) {
        viewBinding.tvChooseOneWeek.setSelected(index == 1);
        viewBinding.tvChooseOneMonth.setSelected(index == 2);
        viewBinding.tvChooseCustom.setSelected(index == 3);
        viewBinding.llCustomTime.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        switch (index) {
            case 1://选择最近七日
                endTime = DateFormat.format("yyyy-MM-dd", yesterdayLongTime).toString();
                // Yesterday minus 6 days gives 7 dates inclusive; if yesterday is the 10th, the
                // range is the 4th to the 10th.
                startTime = DateFormat.format("yyyy-MM-dd", yesterdayLongTime - oneDayLong * 6L).toString();
                getWeixinUserDateList();
                break;
            case 2://选择最近一个月
                endTime = DateFormat.format("yyyy-MM-dd", yesterdayLongTime).toString();
                // Yesterday minus 29 days gives 30 dates inclusive; if yesterday is the 30th, the
                // range starts on the 1st.
                startTime = DateFormat.format("yyyy-MM-dd", yesterdayLongTime - oneDayLong * 29L).toString();
                getWeixinUserDateList();
                break;
            case 3://选择自定义时间
                // Choosing custom without both dates clears the chart instead of showing the
                // previous span's data under the custom tab.
                if (chooseTimeLongStart == 0L || chooseTimeLongEnd == 0L) {
                    showToast("请选择查询时间");
                    clearChartData();
                } else {
                    startTime = chooseStartTime;
                    endTime = chooseEndTime;
                    getWeixinUserDateList();
                }
                break;
        }
    }

    private void chooseLineDataType() {
        // options1 is the position in dataTypeList; the two other levels are unused because
        // setPicker gets a single list.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            viewBinding.tvDataType.setText(dataTypeList.get(options1).getLabel());
            nowDataType = options1;
            // Redraws from the current dataList; no new request is made.
            changeLineImageData();
        }).setTitleText("请选择数据类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setPicker(dataTypeList);
        pvOptions.show();
    }

    private void getWeixinUserDateList() {
        // The progress dialog is dismissed on both success and failure.
        showProgress();
        WeixinUserRequest.getInstance().getWeixinUserDateList(mContext, startTime, endTime, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                BaseResult<List<FollowUserDataBean>> baseResult =
                        new Gson().fromJson(result, new TypeToken<BaseResult<List<FollowUserDataBean>>>(){}.getType());
                // Only this message code counts as success; any other code shows the server
                // message and keeps the previous data.
                if ("000000".equals(baseResult.getMsgCode())) {
                    // A success with null data also keeps the previous list and chart.
                    if (baseResult.getData() != null) {
                        dataList = baseResult.getData();
                        followUserStatisticsAdapter.setDataList(dataList);
                        changeLineImageData();
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
                // Runs on every success-path response, so the empty view follows whatever rows the
                // adapter now holds.
                viewBinding.llNoData.setVisibility(followUserStatisticsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed() {
                dismiss();
                // A failed request leaves dataList, the list and the chart as they were.
                showToast("服务器请求失败");
            }
        });
    }

    private void changeLineImageData() {
        // Each row becomes a point at x = its index, with a matching label at the same index in
        // xAxisLabelList.
        List<Entry> lineDataList = new ArrayList<>();
        List<String> xAxisLabelList = new ArrayList<>();
        // Extreme starting values, so the first row always replaces both bounds.
        int dataMax = -999999;
        int dataMin = 999999;
        for (int i = 0; i < dataList.size(); i++) {
            FollowUserDataBean bean = dataList.get(i);
            switch (nowDataType) {
                case 0:
                    lineDataList.add(new Entry(i, bean.getCumulateUser()));
                    dataMax = Math.max(dataMax, bean.getCumulateUser());
                    dataMin = Math.min(dataMin, bean.getCumulateUser());
                    break;
                case 1:
                    lineDataList.add(new Entry(i, bean.getNewUser()));
                    dataMax = Math.max(dataMax, bean.getNewUser());
                    dataMin = Math.min(dataMin, bean.getNewUser());
                    break;
                case 2:
                    lineDataList.add(new Entry(i, bean.getCancelUser()));
                    dataMax = Math.max(dataMax, bean.getCancelUser());
                    dataMin = Math.min(dataMin, bean.getCancelUser());
                    break;
                case 3:
                    lineDataList.add(new Entry(i, bean.getAddUser()));
                    dataMax = Math.max(dataMax, bean.getAddUser());
                    dataMin = Math.min(dataMin, bean.getAddUser());
                    break;
            }
            try {
                xAxisLabelList.add(xAxisFormat.format(refDataFormat.parse(bean.getRefDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // No rows would leave the start values in place; zero gives an axis from 0 to 10.
        if (dataList.isEmpty()) {
            dataMax = 0;
            dataMin = 0;
        }
        LineDataSet lineDataSet = new LineDataSet(lineDataList, "Label");
        lineDataSet.setColor(Color.parseColor("#43A1EB"));
        lineDataSet.setCircleColor(Color.parseColor("#43A1EB"));
        lineDataSet.setLineWidth(1);
        lineDataSet.setDrawFilled(true);//是否填充折线下面区域
        lineDataSet.setDrawValues(false);//是否展示集合对应Y值
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.shape_line_gradient_bg));
        // Values are hidden by setDrawValues(false), but any drawn value would be shown as a whole
        // number.
        lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            return "" + (int) value;
        });//自定义集合对应Y值
        XAxis xAxis = viewBinding.dataLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));//设置X轴字体颜色
        xAxis.setTextSize(11);//设置X轴字体大小
        // Starting at 0 matches the index of the first point.
        xAxis.setAxisMinimum(0f);//设置X轴最小值
        xAxis.setDrawAxisLine(true);//是否绘制X轴线
        xAxis.setDrawGridLines(false);//是否绘制网格线
        xAxis.setDrawLabels(true);//是否显示标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴位置
        // A step of 1 keeps each label on one row index, so IndexAxisValueFormatter shows a date
        // for it.
        xAxis.setGranularity(1);//最小间隔数
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisLabelList));//设置自定义X轴数据

        YAxis rightAxis = viewBinding.dataLineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);//是否绘制网格线

        YAxis leftAxis = viewBinding.dataLineChart.getAxisLeft();
        // Integer division truncates toward zero before padding down by 10: dataMin 37 gives 30 −
        // 10 = 20, dataMin −3 gives 0 − 10 = −10, and anything from 0 to 9 starts at 0.
        leftAxis.setAxisMinimum(dataMin < 0 || dataMin >= 10 ? dataMin / 10 * 10 - 10 : 0f);//设置Y轴最小值
        // Rounds down to a multiple of 10 and adds 10: dataMax 37 gives 40, and dataMax 40 gives
        // 50, so the top point is never on the edge.
        leftAxis.setAxisMaximum((float) (dataMax / 10 * 10 + 10));//设置Y轴最大值
        leftAxis.setLabelCount(5);//设置Y轴显示最大数量
        // forcing 5 labels spreads them evenly over the fixed range, for example 20, 25, 30, 35,
        // 40.
        leftAxis.setLabelCount(5, true);
        // Forced label positions can land between whole numbers, so labels are rounded to
        // integers.
        leftAxis.setValueFormatter((value, axis) -> String.valueOf(Math.round(value)));//自定义Y轴数据，取整
        // A new marker is made on each redraw so it reads the current metric and rows.
        LineChartMarkerView mv = new LineChartMarkerView(mContext, nowDataType, dataList);// 自定义图标气泡文字
        mv.setChartView(viewBinding.dataLineChart);// For bounds control
        viewBinding.dataLineChart.setMarker(mv);//set the marker to the chart

        Legend legend = viewBinding.dataLineChart.getLegend();
        // The data set's "Label" text is never shown: the form is removed and the text is drawn in
        // white.
        legend.setForm(Legend.LegendForm.NONE);//使“label”不可见（这就是设置标签）
        legend.setTextColor(Color.WHITE);//设置label的颜色

        Description description = new Description();//图表描述
        description.setEnabled(false);
        viewBinding.dataLineChart.setDescription(description);

        LineData data = new LineData(lineDataSet);
        // Setting new LineData replaces the whole previous data set; invalidate then redraws it.
        viewBinding.dataLineChart.setData(data);
        viewBinding.dataLineChart.invalidate();//刷新图表
    }

    private void clearChartData() {
        // dataList, the adapter and the chart are all emptied.
        dataList = new ArrayList<>();
        // The adapter gets its own empty list, not the one stored in dataList.
        followUserStatisticsAdapter.setDataList(new ArrayList<>());
        ArrayList<Entry> lineDataList = new ArrayList<>();
        // An empty data set gives the chart no points without setting its data to null.
        LineDataSet lineDataSet = new LineDataSet(lineDataList, "Label");
        LineData data = new LineData(lineDataSet);
        viewBinding.dataLineChart.setData(data);
        viewBinding.dataLineChart.invalidate();//刷新图表
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
