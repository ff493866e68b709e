/*
 * Shows DailyInfoHotBrand brand names from the base adapter's data. Unless activityString is
 * DailyShareActivity, each row compares its position with daily_hot_brand_position in SharePref.
 * It then sets the container's selected state and the text color, and copies the result into the
 * bean's flag. setSelectedPo stores a position in mSelectedPo, but binding reads the saved
 * preference.
 */
package com.valvirel.point.adapter.dailyinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.model.result.dailyInfo.DailyInfoHotBrand;
import com.valvirel.point.tools.SharePref;

import java.util.List;

public class DailyBrandViewAdapter extends BaseRecyclerViewAdapter {
    private int mSelectedPo = -1;
    boolean isSelected;

    private String activityString;

    public DailyBrandViewAdapter(Context context, String activityString) {
        super(context);
        this.activityString = activityString;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_daily_hot_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is no null check, so the data must be a non-null list of DailyInfoHotBrand
        // covering every bound position.
        List<DailyInfoHotBrand> hotBrandList = getData();
        DailyInfoHotBrand mDailyInfoHotBrand = hotBrandList.get(position);
        LinearLayout linearLayout = holder.itemView.findViewById(R.id.item_daily_hot_brand_line);
        TextView textView = holder.itemView.findViewById(R.id.item_daily_hot_brand_text);
        textView.setText(mDailyInfoHotBrand.getBrand());
        // Under DailyShareActivity only the text is set, so the selected state and color stay as
        // inflated or as last bound.
        if (!"DailyShareActivity".equals(activityString)) {
            //根据保存的热门品牌位置判断选中状态和颜色
            if (position == SharePref.getInt("daily_hot_brand_position", -1)) {
                linearLayout.setSelected(true);
                textView.setTextColor(getContext().getResources().getColor(R.color.white_color));
                // The bean's flag is written only when its row is bound, so rows not yet bound
                // keep their old flags.
                mDailyInfoHotBrand.setSelectred(true);
            } else {
                linearLayout.setSelected(false);
                textView.setTextColor(getContext().getResources().getColor(R.color.gray));
                mDailyInfoHotBrand.setSelectred(false);
            }
        }

    }

    public void setSelectedPo(int pos) {
        this.mSelectedPo = pos;
    }
}
