/*
 * Turns a list of strings into RecyclerView rows. Each row is inflated from the item_point_bottom
 * layout, and its single TextView shows the string at that position. The list itself is held by
 * BaseRecyclerViewAdapter and read through getData().
 */
package com.valvirel.point.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;

public class PointBottomAdapter extends BaseRecyclerViewAdapter {
    private static final String TAG = PointBottomAdapter.class.getSimpleName();

    public PointBottomAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_point_bottom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every data element is a String; any other type throws
        // ClassCastException when its row is bound.
        String info = (String) getData().get(position);
        ((TextView)holder.itemView.findViewById(R.id.item_point_bottom_type)).setText(info);
    }
}
