/*
 * Draws the popup for a line chart that shows the data item under a touched point. The chart calls
 * refreshContent with the selected entry, whose x value indexes the data list; the type chosen at
 * construction picks which pair of user and total counts is shown. getOffset then places the popup
 * centred above the point.
 */
package com.valvirel.point.ui.microservice.information.model;

import android.content.Context;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.ui.microservice.information.bean.WeixinArticleData;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PushArticlesLineMarker extends MarkerView {

    /**
     * Indexed by each entry's x value, so entries must use positions 0 to size-1 in this list.
     */
    private List<WeixinArticleData> dataList;//数据源
    private TextView tvDate, tvPeopleNum;
    /**
     * 0 shows reads, 1 shares and 2 favourites; any other value leaves the count text unchanged.
     */
    private int type;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public PushArticlesLineMarker(Context context, int type, List<WeixinArticleData> dataList) {
        super(context, R.layout.line_chat_marker_view);
        this.dataList = dataList;
        this.type = type;
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvPeopleNum = (TextView) findViewById(R.id.tvPeopleNum);
    }

    // 每次markView更新的时候调用
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e,highlight);
        // The x value is truncated to an int, so an x of 3.0 reads the fourth item.
        WeixinArticleData item = dataList.get((int) e.getX());
        tvDate.setText(item.getRefDate());
        switch (type){
            case 0:
                tvPeopleNum.setText(String.format("阅读人数/次数：%d/%d", item.getIntPageReadUser(), item.getIntPageReadCount()));
                break;
            case 1:
                tvPeopleNum.setText(String.format("分享人数/次数：%d/%d", item.getShareUser(), item.getShareCount()));
                break;
            case 2:
                tvPeopleNum.setText(String.format("收藏人数/次数：%d/%d", item.getAddToFavUser(), item.getAddToFavCount()));
                break;
        }
        super.refreshContent(e,highlight);
    }

    // 指定MarkerView的位置
    @Override
    public MPPointF getOffset() {
        // Centres the popup horizontally and lifts it 10 px above the point; a 200×80 view gives
        // (-100, -90).
        return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
    }
}
