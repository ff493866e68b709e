/*
 * Shows a list of brand strings, one per row, in the item_daily_side_brand layout. It reads the
 * base adapter's data and returns without binding anything when that data is null or empty.
 */
package com.valvirel.point.adapter.dailyinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;

import java.util.List;

public class DailyBrandSideAdapter extends BaseRecyclerViewAdapter {


    public DailyBrandSideAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_daily_side_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<String> list = getData();
        TextView dailyBrandText = holder.itemView.findViewById(R.id.daily_side_brand_text);
        // With no data the method returns before setting any text, so a recycled row keeps the
        // text from its last bind.
        if (list == null || list.isEmpty()) {
            return;
        }
        dailyBrandText.setText(list.get(position));
    }
}
