/*
 * Shows store brand names as plain text rows in a RecyclerView. No more than four rows are shown.
 * The adapter starts with an empty list, and setDataList replaces it and redraws every row.
 */
package com.valvirel.point.ui.tyreService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺主要品牌展示
 */
public class StoreDetailBrandAdapter extends RecyclerView.Adapter<StoreDetailBrandAdapter.DetailBrandViewHolder> {

    class DetailBrandViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        DetailBrandViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    private Context mContext;
    private List<String> brandList;

    public StoreDetailBrandAdapter(Context context){
        mContext = context;
        brandList = new ArrayList<>();
    }

    @Override
    public DetailBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailBrandViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_store_detail_brand,parent,false));
    }

    @Override
    public void onBindViewHolder(DetailBrandViewHolder holder, int position) {
        String brandName = brandList.get(position);
        // Only the first four positions are ever bound, so later names are never shown.
        holder.tv_name.setText(brandName);
    }

    @Override
    public int getItemCount() {
        // Caps the list at four rows, e.g. 6 brands show the first 4 in list order, and 2 brands
        // show 2.
        return brandList.size()<=4?brandList.size():4;
    }

    public void setDataList(List<String> brandList){
        this.brandList = brandList;
        // The whole list is redrawn because both the count and the names may change.
        notifyDataSetChanged();
    }

}
