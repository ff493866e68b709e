/*
 * RecyclerView adapter that shows daily price quotes, one row per DailyInfo with brand, standard,
 * price and depth. It starts with an empty list, so getItemCount is 0 until setListData supplies a
 * list, which replaces the old one and redraws every row.
 */
package com.valvirel.point.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.bean.home.DailyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页每日报价
 */
public class HomeDailyQuotationsAdapter extends RecyclerView.Adapter<HomeDailyQuotationsAdapter.HomeDailyQuotationsViewHolder> {

    private Context mContext;
    /**
     * setListData stores the caller's list object itself rather than a copy.
     */
    private List<DailyInfo> mList;


    public HomeDailyQuotationsAdapter(Context context) {
        super();
        this.mContext = context;
        this.mList = new ArrayList<>();
    }


    @NonNull
    @Override
    public HomeDailyQuotationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeDailyQuotationsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_daily_quotations, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDailyQuotationsViewHolder holder, int position) {
        DailyInfo dailyInfo = mList.get(position);
        holder.tv_brand.setText(dailyInfo.getBrand());
        holder.tv_model.setText(dailyInfo.getStandard());
        // The price is prefixed with the yuan sign through %s, e.g. a price of 450 gives "￥450".
        holder.tv_price.setText(String.format("￥%s",dailyInfo.getPrice()));
        // The depth value fills the view named tv_lines.
        holder.tv_lines.setText(dailyInfo.getDeep());
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    class HomeDailyQuotationsViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_brand;
        private TextView tv_model;
        private TextView tv_price;
        private TextView tv_lines;


        HomeDailyQuotationsViewHolder(View itemView) {
            super(itemView);
            tv_brand = itemView.findViewById(R.id.tv_brand);
            tv_model = itemView.findViewById(R.id.tv_model);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_lines = itemView.findViewById(R.id.tv_lines);

        }
    }

    public void setListData(List<DailyInfo> mList) {
        this.mList = mList;
        // Redraws all rows, since no finer change information is tracked.
        notifyDataSetChanged();
    }

}
