/*
 * Shows one daily price record's text details and a line chart of its price history. onCreate
 * reads the "dailyInfoId" extra, binds the views, then requests chart data through
 * DailyInfoRequest. The callback parses the JSON into DailyInfoLineChart and stores the text
 * values in fields. It builds x labels and entries, configures the chart, then posts message 1 so
 * the handler fills the text views. The fields xList, lineList, minPrice, maxPrice and xAxis carry
 * state between handleData and setLineChart, so their call order matters. The screen finishes on a
 * close notice, and onDestroy drops pending messages.
 */
package com.valvirel.point.dailyInfo;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.bean.home.DailyInfo;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.result.dailyInfo.DailyInfoLineChart;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.service.DailyInfoRequest;
import com.valvirel.point.tools.GsonUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DailyPriceActivity extends BaseActivity {

    private static final String TAG = "DailyPriceActivity";

    /**
     * Created in initView during onCreate, so message 1 is handled on the thread onCreate runs on,
     * where the text views are updated.
     */
    private DailyPriceHandler handler;

    private TextView dialy_price_name;
    private TextView dialy_price_spec;
    private TextView dialy_price_pattern;
    private TextView dialy_price_price;

    private LineChart lineChart;
    private YAxis leftAxis;
    private XAxis xAxis;
    private TextView city;
    /**
     * Axis labels indexed by x value; the first and last entries are blank padding, so data points
     * at x = 1..n line up with their labels.
     */
    private List<String> xList;
    private List<Entry> lineList;
    /**
     * Y-axis bounds; handleData sets them from the history prices, then setLineChart may widen
     * them.
     */
    private float minPrice = 0;
    private float maxPrice = 0;

    private String dailyInfoId;
    private String name; //日行情品名
    private String standard; //日行情规格
    private String deep; //日行情花纹
    private String retailPrice; //日行情价格
    private String cityName;

    /**
     * Static with a weak reference, so queued messages do not keep a finished activity reachable;
     * messages arriving after it is collected are dropped.
     */
    private static class DailyPriceHandler extends Handler {

        private final WeakReference<DailyPriceActivity> weakReference;

        DailyPriceHandler(DailyPriceActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DailyPriceActivity mActivity = weakReference.get();
            if (mActivity == null) {
                return;
            }
            // Only code 1 is acted on; any other code is ignored.
            switch (msg.what) {
                case 1:
                    mActivity.setData();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_price);
        dailyInfoId = getIntent().getStringExtra("dailyInfoId");
        initView();
        // Must follow initView, since the response path uses handler, lineChart and the text
        // views.
        getData();
    }

    private void initView() {
        handler = new DailyPriceHandler(this);
        View top_view = findViewById(R.id.daily_price_top);
        setImmerseLayout(top_view);

        HeadView headView = new HeadView((ViewGroup) top_view);
        headView.setLeftImage(R.mipmap.header_view_close);
        headView.setTitleText("价格详情");
        headView.setHiddenRight();

        dialy_price_name = findViewById(R.id.dialy_price_name);
        dialy_price_spec = findViewById(R.id.dialy_price_spec);
        dialy_price_pattern = findViewById(R.id.dialy_price_pattern);
        dialy_price_price = findViewById(R.id.dialy_price_price);
        lineChart = findViewById(R.id.daily_price_linechart);
        city = findViewById(R.id.daily_price_city);
    }

    private void getData() {
        xList = new ArrayList<>();
        lineList = new ArrayList<>();
        // An empty ID only logs and shows a toast; no request is made and the views keep their
        // layout defaults.
        if(!"".equals(dailyInfoId)){
            DailyInfoRequest.getInstance().getLineChartData(this, dailyInfoId, new RequestResult<DailyInfoLineChart>(this) {
                @Override
                public void onCallback(String result) {
                    super.onCallback(result);
                    // The raw response counts as usable only if its text contains "dailyInfo";
                    // otherwise a toast is shown and nothing is updated.
                    if(result.contains("dailyInfo")){
                        handleData(result);
                    }else{
                        Log.e(TAG, "getData: 每日行情获取不到数据");
                        Toast.makeText(DailyPriceActivity.this.mContext,"网络无数据",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else{
            Log.e(TAG, "getData: 每日行情编号ID为空，无法获取数据");
            Toast.makeText(mContext,"每日行情编号ID为空，无法获取数据",Toast.LENGTH_SHORT).show();
        }
    }

    private void handleData(String result) {
        DailyInfoLineChart bean = GsonUtil.toType(result, DailyInfoLineChart.class);
        DailyInfo dailyInfo = bean.getDailyInfo();
        name = dailyInfo.getBrand();
        standard = dailyInfo.getStandard();
        deep = dailyInfo.getDeep();
        retailPrice = dailyInfo.getPrice();
        cityName = dailyInfo.getCity();

        List<DailyInfo> dailyInfoList = bean.getDailyInfoList();
        // With no history, only the text fields are filled; the chart gets no data and xAxis is
        // never assigned.
        if (dailyInfoList.isEmpty()) {
            handler.sendEmptyMessage(1);
            return;
        }

        // parseFloat throws on a price that is not numeric; both seed min and max from the first
        // element.
        float minP = Float.parseFloat(dailyInfoList.get(0).getPrice());
        float maxP = Float.parseFloat(dailyInfoList.get(0).getPrice());
        minPrice = minP;
        maxPrice = maxP;
        // Blank label for x = 0, so the first real point at x = 1 has its own label.
        xList.add("");
        for (int i = 0; i < dailyInfoList.size(); i++) {
            // Walks the list back to front, so the last element becomes x = 1 and the first
            // becomes x = n.
            DailyInfo currentDailyInfo = dailyInfoList.get(dailyInfoList.size() - 1 - i);
            // Keeps the first seven characters and turns "-" into "/", so a time starting
            // "YYYY-MM-DD" becomes "YYYY/MM"; a shorter time string throws.
            String curTime = currentDailyInfo.getTime().substring(0, 7);
            String returnTime = curTime.replace("-", "/");
            xList.add(returnTime);
            float curPrice = Float.parseFloat(currentDailyInfo.getPrice());
            if (curPrice < minP) {
                minP = curPrice;
                minPrice = curPrice;
            }
            if (curPrice > maxP) {
                maxP = curPrice;
                maxPrice = curPrice;
            }
            lineList.add(new Entry(i+1, curPrice));
        }
        // For three records, xList ends as ["", a, b, c, ""] with entries at x = 1, 2, 3.
        xList.add("");
        // setLineChart assigns xAxis, so it must run before the two lines below use it.
        setLineChart();

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xList));
        // For three records this requests four labels.
        xAxis.setLabelCount(dailyInfoList.size() + 1);

        handler.sendEmptyMessage(1);
    }

    private void setData() {
        dialy_price_name.setText(name);
        dialy_price_spec.setText(standard);
        dialy_price_pattern.setText(deep);
        dialy_price_price.setText(retailPrice);
        city.setText(cityName);
    }

    private void setLineChart() {
        // Reads lineList, minPrice and maxPrice, so it is only meaningful after handleData has
        // filled them.
        LineDataSet dataSet = new LineDataSet(lineList, "Label");
        dataSet.setColor(Color.parseColor("#43A1EB"));
        dataSet.setCircleColor(Color.parseColor("#43A1EB"));

        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setValueTextColor(getResources().getColor(R.color.text_blue_2019));
        dataSet.setDrawValues(true);
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The cast truncates, so a point at 99.7 is labelled "99".
                return "" + ((int)value);
            }
        });
        LineData data = new LineData(dataSet);
        data.setDrawValues(true);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(6);
        // Forces exactly six evenly spaced labels between the bounds, replacing the call above.
        leftAxis.setLabelCount(6, true);
        float diff = maxPrice - minPrice;
        // A range under 6 is widened by 3 on each side: prices of 100 to 102 give an axis of 97 to
        // 105. This changes the fields themselves, so a second call would widen them again.
        if(diff < 6){
            minPrice -= 3;
            maxPrice += 3;
        }
        leftAxis.setAxisMinimum(minPrice);
        leftAxis.setAxisMaximum(maxPrice);
        xAxis = lineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8);
        xAxis.setGranularity(1f);


        Description description = new Description();
        // Empty text means no description is drawn in the chart corner.
        description.setText("");
        description.setTextSize(12);
        lineChart.setDescription(description);

        Legend legend = lineChart.getLegend();
        // NONE removes the colour shape next to the "Label" data set name.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);

        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setData(data);
        lineChart.invalidate();
        // Disabled after drawing, so the chart cannot be dragged, zoomed or tapped.
        lineChart.setTouchEnabled(false);
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        if (response instanceof NoticeEvent) {
            String tag = ((NoticeEvent) response).getTag();
            // Closes this screen when the posted NoticeEvent tag matches "TAG_CLOSE_ACTIVITY"
            // according to NotiTag.equalsTags.
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops any queued message 1, so setData cannot run after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
