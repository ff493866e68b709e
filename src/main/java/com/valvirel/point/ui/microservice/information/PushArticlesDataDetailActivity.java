/*
 * Shows the statistics of one pushed article. A detail request fills the header, the delete state
 * and the totals, and then loads the last seven days of per-day data. That request stores the rows
 * in dataList, gives them to the list adapter and draws a chart with two lines: people and times.
 * The data type picker redraws the chart from the stored rows without a new request. The custom
 * range pickers check each date and save it, and a query button sends the request with that range.
 * Reset clears the dates and the chart.
 */
package com.valvirel.point.ui.microservice.information;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityPushArticlesDataDetailBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.MassMessageRequest;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.ui.microservice.information.adapter.PushArticlesStatisticsAdapter;
import com.valvirel.point.ui.microservice.information.bean.MassMessageDetailData;
import com.valvirel.point.ui.microservice.information.bean.WeixinArticle;
import com.valvirel.point.ui.microservice.information.bean.WeixinArticleData;
import com.valvirel.point.ui.microservice.information.model.PushArticlesLineMarker;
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

/**
 * 微推送-推文数据详情
 */
public class PushArticlesDataDetailActivity extends BaseTitleBindActivity<ActivityPushArticlesDataDetailBinding> {
    /**
     * A new options picker is built each time the data type picker opens, and the last one built
     * is kept here.
     */
    private OptionsPickerView pvOptions;
    /**
     * Each tap on the start or end date builds a new time picker, and the last one built is kept
     * here.
     */
    private TimePickerView pvTime;

    //数据类型列表
    private List<Dict> dataTypeList;
    //当前折线数据类型
    private int nowDataType;

    //消息id
    private String msgId;
    //文章id
    private String articleId;

    private PushArticlesStatisticsAdapter pushArticlesStatisticsAdapter;
    /**
     * Stays null until a range request succeeds, and clearChartData sets it back to null. The list
     * index of each row is the x value of its chart point, and the chart marker is given this same
     * list.
     */
    private List<WeixinArticleData> dataList;

    //昨天零点的时间-默认时间
    private long yesterdayLongTime;
    /**
     * One day in milliseconds, 86,400,000. It sets the preset ranges back from yesterday and
     * limits a custom range to 31 days.
     */
    private long oneDayLong = 24 * 3600 * 1000L;
    //数据开始日期
    private String startTime = "";
    //数据结束日期
    private String endTime = "";
    //选择的开始日期
    private String chooseStartTime = "";
    //选择的结束日期
    private String chooseEndTime = "";

    //选择的开始日期
    private long chooseTimeLongStart;
    //选择的结束日期
    private long chooseTimeLongEnd;

    //默认选择的时间
    private Calendar defaultSelectionTime;

    //后台返回的日期
    private SimpleDateFormat refDataFormat = new SimpleDateFormat("yyyy-MM-dd");
    //x轴日期展示
    private SimpleDateFormat xAxisFormat = new SimpleDateFormat("MM/dd");

    /**
     * Takes the article's delFlag from the detail response and is passed on as the "delete" extra.
     * It stays an empty string if the detail never loaded.
     */
    private String alreadyDelete = "";

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityPushArticlesDataDetailBinding getChildBindView() {
        return ActivityPushArticlesDataDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("数据详情");
        // Each clickable view sends its taps to onClick in this activity, which tells them apart
        // by comparing views.
        viewBinding.llJumpArticlesDetail.setOnClickListener(this);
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
        Intent intent = getIntent();
        // A missing extra becomes an empty string, not null, and both ids are sent as they are in
        // every request.
        msgId = intent.hasExtra("msgId") ? intent.getStringExtra("msgId") : "";
        articleId = intent.hasExtra("articleId") ? intent.getStringExtra("articleId") : "";

        //数据类型列表
        dataTypeList = new ArrayList<>();
        // The picker returns the position of the chosen item, not its value, and that position
        // becomes nowDataType. This order must match the 0/1/2 branches in changeLineImageData.
        dataTypeList.add(new Dict("阅读人数/次数", "0"));
        dataTypeList.add(new Dict("分享人数/次数", "1"));
        dataTypeList.add(new Dict("收藏人数/次数", "2"));

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        viewBinding.rclData.setLayoutManager(manager);

        //初始化列表数据
        pushArticlesStatisticsAdapter = new PushArticlesStatisticsAdapter(mContext);
        viewBinding.rclData.setAdapter(pushArticlesStatisticsAdapter);

        long currentLongTime = System.currentTimeMillis();
        //昨天零点
        yesterdayLongTime = DateUtils.startOfDay(DateUtils.startOfDay(currentLongTime) - 1);
        defaultSelectionTime = Calendar.getInstance();
        // Both date pickers open on yesterday.
        defaultSelectionTime.setTime(new Date(yesterdayLongTime));
        // Page loading starts here, after the ids and yesterdayLongTime are set, because the
        // default range depends on both.
        initPageData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(viewBinding.llJumpArticlesDetail)) {
            //跳转到推文详情
            startActivity(new Intent(mContext, PushArticlesInfoDetailActivity.class)
                    .putExtra("msgId", msgId)
                    .putExtra("articleId", articleId)
                    .putExtra("delete", alreadyDelete)
            );
        } else if (view.equals(viewBinding.tvDataType)) {
            //选择折线图数据类型
            chooseLineDataType();
        } else if (view.equals(viewBinding.tvChooseOneWeek)) {
            //近一周
            chooseTimeSpan(1);
        } else if (view.equals(viewBinding.tvChooseOneMonth)) {
            //近一个月
            chooseTimeSpan(2);
        } else if (view.equals(viewBinding.tvChooseCustom)) {
            //自定义
            chooseTimeSpan(3);
        } else if (view.equals(viewBinding.tvCustomStart)) {
            //自定义时间开始
            pvTime = new TimePickerBuilder(mContext, (date, v) -> {
                long currentTime = System.currentTimeMillis();
                long currentLongTime = DateUtils.startOfDay(currentTime);

                // The picked date is cut to the start of its day so it can be compared with
                // today's start and with the other end of the range. Today and later dates are
                // rejected, so a range can end at yesterday at the latest, as the presets do.
                long chooseLongTime = DateUtils.startOfDay(date.getTime());
                if (chooseLongTime >= currentLongTime) {
                    showToast("开始日期必须早于今天");
                    return;
                }

                // A value of 0 means no end date has been chosen yet, so the order and span checks
                // only run once both ends exist.
                if (chooseTimeLongEnd != 0) {
                    if (chooseTimeLongEnd < chooseLongTime) {
                        showToast("开始日期不能大于结束日期");
                        return;
                    }

                    // The check is strict, so a gap of exactly 31 days passes. For example, a
                    // start on day 1 with an end on day 32 passes, while a start on day 1 with an
                    // end on day 33 is refused.
                    if (chooseTimeLongEnd - chooseLongTime > 31 * oneDayLong) {
                        showToast("自定义时间跨度不能超过一个月");
                        return;
                    }
                }
                chooseTimeLongStart = chooseLongTime;
                chooseStartTime = DateFormat.format("yyyy-MM-dd", chooseTimeLongStart).toString();
                // The date is written to startTime at once, and the query button sends whatever
                // startTime holds.
                startTime = chooseStartTime;
                viewBinding.tvCustomStart.setText(DateFormat.format("yyyy/MM/dd", chooseTimeLongStart));
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("选择开始日期").setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false).setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
            pvTime.show();
        } else if (view.equals(viewBinding.tvCustomEnd)) {
            //自定义时间结束
            pvTime = new TimePickerBuilder(mContext, (date, v) -> {
                long currentTime = System.currentTimeMillis();
                long currentLongTime = DateUtils.startOfDay(currentTime);

                long chooseLongTime = DateUtils.startOfDay(date.getTime());
                if (chooseLongTime >= currentLongTime) {
                    showToast("结束日期必须早于今天");
                    return;
                }

                // The same checks as for the start date, run from the end date's side: a value of
                // 0 means the start date is not chosen yet.
                if (chooseTimeLongStart != 0) {
                    if (chooseTimeLongStart > chooseLongTime) {
                        showToast("结束日期不能小于开始日期");
                        return;
                    }

                    if (chooseLongTime - chooseTimeLongStart > 31 * oneDayLong) {
                        showToast("自定义时间跨度不能超过一个月");
                        return;
                    }
                }
                chooseTimeLongEnd = chooseLongTime;
                chooseEndTime = DateFormat.format("yyyy-MM-dd", chooseTimeLongEnd).toString();
                // The date is written to endTime at once, so the next query uses it.
                endTime = chooseEndTime;
                viewBinding.tvCustomEnd.setText(DateFormat.format("yyyy/MM/dd", chooseTimeLongEnd));
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("选择结束日期").setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false).setDate(defaultSelectionTime)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
            pvTime.show();
        } else if (view.equals(viewBinding.tvQueryChooseTime)) {
            //自定义查询
            if (chooseTimeLongStart == 0 || chooseTimeLongEnd == 0) {
                showToast("请选择查询时间");
                return;
            }

            // Sends startTime and endTime, which the pickers have already written.
            getArticleDataList();
        } else if (view.equals(viewBinding.tvResetChooseTime)) {
            //重置
            viewBinding.tvCustomStart.setText("");
            viewBinding.tvCustomEnd.setText("");
            // Setting these back to 0 restores the unset state that the pickers and the query
            // check. startTime and endTime keep their old values.
            chooseTimeLongStart = 0;
            chooseTimeLongEnd = 0;
            chooseStartTime = "";
            chooseEndTime = "";
            // This also sets dataList to null, so picking a data type does nothing until the next
            // successful query.
            clearChartData();

            showToast("已重置");
        }
    }

    /**
     * Sends the detail request behind a progress dialog, and both callbacks close the dialog. The
     * default range loads only when the code is "000000" and the article is present, so any other
     * response leaves the chart empty.
     */
    private void initPageData() {
        showProgress();
        MassMessageRequest.getInstance().getMassMessageDetail(mContext, msgId, articleId, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                // Gson needs the TypeToken so it keeps the generic data type and builds a
                // MassMessageDetailData inside BaseResult.
                BaseResult<MassMessageDetailData> result = new Gson().fromJson(json, new TypeToken<BaseResult<MassMessageDetailData>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null && result.getData().getWeixinArticle() != null) {
                        WeixinArticle weixinArticle = result.getData().getWeixinArticle();

                        alreadyDelete = weixinArticle.getDelFlag();
                        viewBinding.tvTitle.setText(weixinArticle.getTitle());
                        viewBinding.tvTime.setText(weixinArticle.getCreateTime());

                        Glide.with(mContext).load(weixinArticle.getThumbUrl()).error(R.mipmap.image_load_error)
                                .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(viewBinding.ivImage);

                        if ("1".equals(weixinArticle.getDelFlag())) {
                            // The OR adds the strike-through flag and keeps the other paint flags.
                            viewBinding.tvTitle.setPaintFlags(viewBinding.tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
                        } else {
                            // The AND with the inverted flag removes only the strike-through, so a
                            // later load can undo an earlier one.
                            viewBinding.tvTitle.setPaintFlags(viewBinding.tvTitle.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                            viewBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
                        }

                        //总数据
                        viewBinding.tvReadPeople.setText(String.valueOf(weixinArticle.getIntPageReadUser()));
                        viewBinding.tvReadNum.setText(String.valueOf(weixinArticle.getIntPageReadCount()));
                        viewBinding.tvSharePeople.setText(String.valueOf(weixinArticle.getShareUser()));
                        viewBinding.tvShareNum.setText(String.valueOf(weixinArticle.getShareCount()));
                        viewBinding.tvCollectionPeople.setText(String.valueOf(weixinArticle.getAddToFavUser()));
                        viewBinding.tvCollectionNum.setText(String.valueOf(weixinArticle.getAddToFavCount()));

                        //默认展示近一周数据
                        chooseTimeSpan(1);
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getMassMessageDetail");
            }
        });
    }

    /**
     * Types 1 and 2 end at yesterday and go back 6 or 29 days. Both ends are counted, so type 1
     * covers 7 dates and type 2 covers 30. Type 3 only shows the custom panel. It runs the query
     * if both custom dates are already set, and clears the chart if not. Any other value unselects
     * all three tabs and hides the panel.
     */
    private void chooseTimeSpan(int timeSpanType) {
        //1、近一周  2、近一个月  3、自定义
        viewBinding.tvChooseOneWeek.setSelected(timeSpanType == 1);
        viewBinding.tvChooseOneMonth.setSelected(timeSpanType == 2);
        viewBinding.tvChooseCustom.setSelected(timeSpanType == 3);
        viewBinding.llCustomTime.setVisibility(timeSpanType == 3 ? View.VISIBLE : View.GONE);
        switch (timeSpanType) {
            case 1:
                //近一周
                endTime = DateFormat.format("yyyy-MM-dd", yesterdayLongTime).toString();
                // For example, if yesterday is day 20, the range runs from day 14 to day 20.
                startTime = DateFormat.format("yyyy-MM-dd", yesterdayLongTime - 6 * oneDayLong).toString();
                getArticleDataList();
                break;
            case 2:
                //近一个月
                endTime = DateFormat.format("yyyy-MM-dd", yesterdayLongTime).toString();
                startTime = DateFormat.format("yyyy-MM-dd", yesterdayLongTime - 29 * oneDayLong).toString();
                getArticleDataList();
                break;
            case 3:
                //自定义
                if (chooseTimeLongStart == 0 || chooseTimeLongEnd == 0) {
                    showToast("请选择查询时间");
                    clearChartData();
                } else {
                    // Saved custom dates are reused when the user returns to the custom tab.
                    startTime = chooseStartTime;
                    endTime = chooseEndTime;
                    getArticleDataList();
                }
                break;
        }
    }

    private void chooseLineDataType() {
        // options1 indexes dataTypeList. The label and nowDataType are set before the redraw,
        // which reads nowDataType.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            viewBinding.tvDataType.setText(dataTypeList.get(options1).getLabel());
            nowDataType = options1;
            changeLineImageData();
        }).setTitleText("请选择数据类型").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setPicker(dataTypeList);
        pvOptions.show();
    }

    //改变折线图类型
    private void changeLineImageData() {
        //数据尚未加载
        if (dataList == null) {
            return;
        }
        List<Entry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();

        List<String> dateList = new ArrayList<>();

        // These start values are replaced by the first item. The maximum comes from the count
        // series (the second line); the minimum also takes the user series.
        int maxValue = -999999;
        int minValue = 999999;
        //创建数据点
        for (int i = 0; i < dataList.size(); i++) {
            WeixinArticleData weixinArticleData = dataList.get(i);
            // The x value is the row index. IndexAxisValueFormatter turns it back into the date
            // label at that index.
            float x = i;

            if (nowDataType == 0) {
                //阅读
                float y = weixinArticleData.getIntPageReadUser();
                Entry entry = new Entry(x, y);
                entries1.add(entry);

                float y2 = weixinArticleData.getIntPageReadCount();
                Entry entry2 = new Entry(x, y2);
                entries2.add(entry2);

                maxValue = Math.max(maxValue, weixinArticleData.getIntPageReadCount());
                minValue = Math.min(minValue, Math.min((int) y, weixinArticleData.getIntPageReadCount()));
            } else if (nowDataType == 1) {
                //分享
                float y = weixinArticleData.getShareUser();
                Entry entry = new Entry(x, y);
                entries1.add(entry);

                float y2 = weixinArticleData.getShareCount();
                Entry entry2 = new Entry(x, y2);
                entries2.add(entry2);

                maxValue = Math.max(maxValue, weixinArticleData.getShareCount());
                minValue = Math.min(minValue, Math.min((int) y, weixinArticleData.getShareCount()));
            } else if (nowDataType == 2) {
                //收藏
                float y = weixinArticleData.getAddToFavUser();
                Entry entry = new Entry(x, y);
                entries1.add(entry);

                float y2 = weixinArticleData.getAddToFavCount();
                Entry entry2 = new Entry(x, y2);
                entries2.add(entry2);

                maxValue = Math.max(maxValue, weixinArticleData.getAddToFavCount());
                minValue = Math.min(minValue, Math.min((int) y, weixinArticleData.getAddToFavCount()));
            }

            try {
                // refDate is read as yyyy-MM-dd and shown as MM/dd. If it fails to parse, the
                // stack trace is printed and no label is added for that row.
                dateList.add(xAxisFormat.format(refDataFormat.parse(weixinArticleData.getRefDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // An empty list skips the loop and would leave the start values in place. Setting both to
        // 0 gives an axis from 0 to 10.
        if (dataList.isEmpty()) {
            maxValue = 0;
            minValue = 0;
        }

        LineDataSet lineDataSet1 = new LineDataSet(entries1, "Label1");
        lineDataSet1.setColor(Color.parseColor("#43A1EB"));
        lineDataSet1.setCircleColor(Color.parseColor("#43A1EB"));
        lineDataSet1.setLineWidth(1);
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setDrawValues(false);//不显示数据值
        // Values are not drawn, but if they were, this formatter would show them as whole numbers.
        lineDataSet1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> (int) value + "");

        LineDataSet lineDataSet2 = new LineDataSet(entries2, "Label2");
        lineDataSet2.setColor(Color.parseColor("#43A1EB"));
        lineDataSet2.setCircleColor(Color.parseColor("#43A1EB"));
        lineDataSet2.setLineWidth(1);
        lineDataSet2.setDrawFilled(true);
        lineDataSet2.setDrawValues(false);//不显示数据值
        lineDataSet2.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> (int) value + "");

        XAxis xAxis = viewBinding.dataLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11);
        xAxis.setAxisMinimum(0);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // The labels come from dateList, in the same order as the x values.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));// X轴显示日期

        YAxis yAxisRight = viewBinding.dataLineChart.getAxisRight();
        yAxisRight.setEnabled(false);// 隐藏右边Y轴
        yAxisRight.setDrawGridLines(false);

        YAxis yAxisLeft = viewBinding.dataLineChart.getAxisLeft();// Y 轴显示Y轴最小值-最大值
        // The minimum rounds down to a multiple of ten and then drops ten more, but a minimum from
        // 0 to 9 starts at 0. For example, 37 gives 30 - 10 = 20, and 5 gives 0.
        yAxisLeft.setAxisMinimum(minValue >= 0 && minValue < 10 ? 0 : minValue / 10 * 10 - 10);
        // The maximum rounds down to a multiple of ten and adds ten. For example, 128 gives 120 +
        // 10 = 130, so the top point stays under the upper edge.
        yAxisLeft.setAxisMaximum(maxValue / 10 * 10 + 10);
        yAxisLeft.setLabelCount(5);
        // The second call forces exactly five evenly spaced labels from minimum to maximum, and it
        // replaces the first call.
        yAxisLeft.setLabelCount(5, true);// 设置标签数目
        // Forced label positions can fall between whole numbers, so each label is rounded.
        yAxisLeft.setValueFormatter((value, axis) -> String.valueOf(Math.round(value)));

        // The marker gets the current type and rows, so the tooltip for a tapped point matches the
        // type drawn.
        PushArticlesLineMarker pushArticlesLineMarker = new PushArticlesLineMarker(mContext, nowDataType, dataList);
        pushArticlesLineMarker.setChartView(viewBinding.dataLineChart);
        viewBinding.dataLineChart.setMarker(pushArticlesLineMarker);// 设置点击Value值的提示框

        Legend legend = viewBinding.dataLineChart.getLegend();
        // No legend form is drawn, and the "Label1"/"Label2" text is shown in white.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);

        Description description = new Description();
        description.setEnabled(false);
        viewBinding.dataLineChart.setDescription(description);

        // Dataset index 0 is people and index 1 is times.
        LineData lineData = new LineData(lineDataSet1, lineDataSet2);

        viewBinding.dataLineChart.setData(lineData);
        viewBinding.dataLineChart.invalidate();
    }

    /**
     * Empties the list and puts a chart dataset with no entries, so nothing is drawn. The no-data
     * view is not changed here.
     */
    private void clearChartData() {
        dataList = null;
        pushArticlesStatisticsAdapter.setDataList(new ArrayList<>());
        // The chart gets a dataset with no entries, not null, so the redraw below still has data
        // to render.
        LineData lineData = new LineData(new LineDataSet(new ArrayList<>(), "Label"));
        viewBinding.dataLineChart.setData(lineData);
        viewBinding.dataLineChart.invalidate();
    }

    /**
     * Requests the rows for the current startTime and endTime behind a progress dialog. A success
     * with data replaces dataList, fills the list and redraws the chart.
     */
    private void getArticleDataList() {
        showProgress();
        MassMessageRequest.getInstance().getArticleDataList(mContext, msgId, articleId, startTime, endTime, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                // The TypeToken keeps the list's element type, so Gson builds WeixinArticleData
                // objects.
                BaseResult<List<WeixinArticleData>> result = new Gson().fromJson(json, new TypeToken<BaseResult<List<WeixinArticleData>>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null) {
                        dataList = result.getData();
                        // The adapter gets the same list that the chart and marker read.
                        pushArticlesStatisticsAdapter.setDataList(dataList);

                        changeLineImageData();
                    }
                } else {
                    showToast(result.getMsg());
                }
                // The no-data view follows the adapter's item count. An error code leaves the old
                // rows in the adapter, so the view shows whatever the adapter still holds.
                viewBinding.llNoData.setVisibility(pushArticlesStatisticsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed() {
                dismiss();
                // A failed request changes neither the data nor the no-data view.
                showToast("服务器请求失败-getArticleDataList");
            }
        });
    }
}
