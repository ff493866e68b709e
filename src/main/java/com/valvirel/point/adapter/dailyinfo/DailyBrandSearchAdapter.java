/*
 * Shows a list of plain strings, one per row, in a text view from the item_daily_search layout.
 * The strings come from the base adapter's data list, and each row shows the entry at its
 * position.
 */
package com.valvirel.point.adapter.dailyinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;

import java.util.List;

public class DailyBrandSearchAdapter extends BaseRecyclerViewAdapter {
    private static final String TAG = "DailyBrandSearchAdapter";

    public DailyBrandSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_daily_search, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        List<String> list = getData();
        TextView textView = viewHolder.itemView.findViewById(R.id.item_daily_search_text);
        // Nothing here checks the list, so the data must be non-null and hold an entry at every
        // position that gets bound.
        textView.setText(list.get(position));
    }


}
