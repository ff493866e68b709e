/*
 * Chart marker that shows a date and a labelled user count above the highlighted point of a line
 * chart. The caller passes the same FollowUserDataBean list the chart was built from, plus a type
 * that selects which count label to use.
 */
package com.valvirel.point.ui.microservice.member.model;

import android.content.Context;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.ui.microservice.member.bean.FollowUserDataBean;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * 折线图markview
 */
public class LineChartMarkerView extends MarkerView {
    private List<FollowUserDataBean> dataList;
    private TextView tvDate,tvPeopleNum;
    private int type;

    public LineChartMarkerView(Context context,int type,List<FollowUserDataBean> list) {
        super(context, R.layout.line_chat_marker_view);
        dataList = list;
        this.type = type;
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvPeopleNum = (TextView) findViewById(R.id.tvPeopleNum);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        // The entry's x value is used as an index into dataList, so x must be a whole position
        // within that list; e.g. x = 3.0 shows the fourth item's refDate, and an x beyond the list
        // throws.
        tvDate.setText(dataList.get((int)e.getX()).getRefDate());
        // Type 0 labels the total users, 1 new today, 2 cancelled today and 3 net gain; y is
        // truncated to int, and any other type leaves tvPeopleNum's previous text.
        switch (type){
            case 0:
                tvPeopleNum.setText(String.format("用户总数：%d",(int)e.getY()));
                break;
            case 1:
                tvPeopleNum.setText(String.format("今日新增：%d",(int)e.getY()));
                break;
            case 2:
                tvPeopleNum.setText(String.format("今日取消：%d",(int)e.getY()));
                break;
            case 3:
                tvPeopleNum.setText(String.format("今日净增：%d",(int)e.getY()));
                break;
        }
        // Running the base refresh again after the texts change remeasures and lays out the marker
        // so its size fits the new strings.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker over the point and lifts its bottom 10 px above it; e.g. a 200 by 80
        // marker gets offset (-100, -90).
        return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
    }
}
