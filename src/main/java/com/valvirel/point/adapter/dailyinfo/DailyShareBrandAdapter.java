/*
 * Shows brand names as strings, one text row each, with no click handling.
 */
package com.valvirel.point.adapter.dailyinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;

public class DailyShareBrandAdapter extends BaseRecyclerViewAdapter {
    public DailyShareBrandAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_daily_share_brand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each data item is cast to String, so the list set on this adapter has to hold only
        // strings.
        String brandName = (String) getData().get(position);
        TextView text = (TextView) holder.itemView.findViewById(R.id.item_daily_share_brand_text);
        text.setText(brandName);
    }
}
