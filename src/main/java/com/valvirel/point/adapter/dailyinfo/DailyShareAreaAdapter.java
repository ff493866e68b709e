/*
 * Lists area names as strings, one text row each, and highlights the row whose position matches
 * the int stored under "daily_share_staff_city_position" in SharePref.
 */
package com.valvirel.point.adapter.dailyinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.tools.SharePref;

public class DailyShareAreaAdapter extends BaseRecyclerViewAdapter {
    public DailyShareAreaAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_daily_share_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String areaName = (String) getData().get(position);
        LinearLayout lineLinear = (LinearLayout) holder.itemView.findViewById(R.id.item_daily_share_line);
        TextView text = (TextView) holder.itemView.findViewById(R.id.item_daily_share_text);
        text.setText(areaName);
        // The stored position is read again on every bind with -1 as the default, so no row is
        // highlighted when nothing is stored; the matching row gets the selected state and white
        // text, and all others get gray text.
        if (position == SharePref.getInt("daily_share_staff_city_position", -1)) {
            lineLinear.setSelected(true);
            int whiteColor = getContext().getResources().getColor(R.color.white_color);
            text.setTextColor(whiteColor);
        } else {
            lineLinear.setSelected(false);
            int grayColor = getContext().getResources().getColor(R.color.gray);
            text.setTextColor(grayColor);
        }
    }
}
