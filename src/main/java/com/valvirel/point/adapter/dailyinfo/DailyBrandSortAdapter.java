/*
 * Binds BrandBean rows. Node rows are drawn as large gray headers with no divider or markers. For
 * other rows, activityString picks how the highlight is set: under DailyInfoActivity a red marker
 * follows a position saved in SharePref, and under PointFormActivity a blue marker follows each
 * bean's selected flag. A Handler can be stored and read back through its accessors.
 */
package com.valvirel.point.adapter.dailyinfo;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.dailyInfo.bean.BrandBean;
import com.valvirel.point.tools.SharePref;

import java.util.List;

public class DailyBrandSortAdapter extends BaseRecyclerViewAdapter {
    private static final String TAG = "DailyBrandSortAdapter";

    //多种adapter 通过字符串区分
    private String activityString;

    private List<Integer> wordList;
    private Handler handler;

    public DailyBrandSortAdapter(Context context, String activityString) {
        super(context);
        this.activityString = activityString;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_daily_sort_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter's data is read as a list of BrandBean, so it must hold only that type.
        List<BrandBean> list = getData();
        TextView dailyBrandText = holder.itemView.findViewById(R.id.daily_sort_brand_text);
        ImageView imgRed = holder.itemView.findViewById(R.id.daily_sort_brand_red);
        ImageView imgBlue = holder.itemView.findViewById(R.id.daily_sort_brand_blue);
        // On null or empty data the method returns before touching any view, so a recycled row
        // keeps its previous state.
        if (list == null || list.isEmpty()) {
            return;
        }
        BrandBean bean = list.get(position);
        dailyBrandText.setText(bean.getBrandName());

        View line = holder.itemView.findViewById(R.id.daily_sort_brand_line);
        // Node rows hide the divider and both markers and use size 20 gray text.
        if (bean.isNode()) {
            line.setVisibility(View.GONE);
            //如果此item是节点则隐藏imgbutton
            imgBlue.setVisibility(View.INVISIBLE);
            imgRed.setVisibility(View.INVISIBLE);

            dailyBrandText.setTextSize(20);
            dailyBrandText.setTextColor(getContext().getResources().getColor(R.color.gray));
        } else {
            // Non-node rows must reset the divider and text size, because a recycled view may last
            // have shown a node row.
            line.setVisibility(View.VISIBLE);
            dailyBrandText.setTextSize(14);
            //此处为判断来自于哪个activity
            if ("DailyInfoActivity".equals(activityString)) {
                //活动为 DailyInfoActivity
                int pos = SharePref.getInt("daily_brand_position", -1);
                if (position == pos) {
                    imgRed.setVisibility(View.VISIBLE);
                    dailyBrandText.setTextColor(getContext().getResources().getColor(R.color.text_red_2019));
                } else {
                    imgRed.setVisibility(View.INVISIBLE);
                    dailyBrandText.setTextColor(getContext().getResources().getColor(R.color.gray));
                }
            } else if ("PointFormActivity".equals(activityString)) {
                //PointFormActivity
                if (bean.isSelected()) {
                    imgBlue.setVisibility(View.VISIBLE);
                    dailyBrandText.setTextColor(getContext().getResources().getColor(R.color.text_blue_2019));
                } else {
                    imgBlue.setVisibility(View.INVISIBLE);
                    dailyBrandText.setTextColor(getContext().getResources().getColor(R.color.gray));
                }
            }
        }

    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

}
