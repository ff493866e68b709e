/*
 * Shows LogisticsBean entries in reverse list order, so the last element of the list appears at
 * the top. Each row's layout holds three alternative blocks. The top row shows only a remark, the
 * second row shows a block with day, time, zone and remark, and every later row shows a third
 * block with the same fields. The list starts empty, and setListData replaces it with the caller's
 * list.
 */
package com.valvirel.point.ui.integralMall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemLogisticsInformationBinding;
import com.valvirel.point.ui.integralMall.bean.LogisticsBean;

import java.util.ArrayList;

public class LogisticsInformationAdapter extends RecyclerView.Adapter<LogisticsInformationAdapter.LogisticsInformationViewHolder> {

    private Context mContext;
    private ArrayList<LogisticsBean> logisticsBeans;
    public LogisticsInformationAdapter(Context context){
        mContext = context;
        logisticsBeans = new ArrayList<>();
    }
    @NonNull
    @Override
    public LogisticsInformationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LogisticsInformationViewHolder(ItemLogisticsInformationBinding.
                inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsInformationViewHolder holder, int position) {
        // Positions are mirrored: with five entries, position 0 reads index 4 and position 4 reads
        // index 0.
        LogisticsBean logisticsBean = logisticsBeans.get(getItemCount() - 1 - position);

        // All three blocks are hidden first because a recycled holder may still show the block of
        // its previous position; exactly one is then made visible.
        holder.ll_first.setVisibility(View.GONE);
        holder.ll_second.setVisibility(View.GONE);
        holder.ll_third.setVisibility(View.GONE);
        if (position == 0) {
            holder.ll_first.setVisibility(View.VISIBLE);
            holder.tv_firstAddress.setText(logisticsBean.getRemark());
        } else if (position == 1) {
            holder.ll_second.setVisibility(View.VISIBLE);
            // Dates shorter than 10 characters are shown whole; otherwise characters 5 to 9 are
            // shown, which for a string shaped like yyyy-MM-dd HH:mm:ss is the MM-dd part. The
            // time below needs at least 16 characters and takes characters 11 to 15, the HH:mm
            // part.
            holder.tv_secondDay.setText(logisticsBean.getDatetime().length() < 10 ?
                    logisticsBean.getDatetime() : logisticsBean.getDatetime().substring(5,10));
            holder.tv_secondTime.setText(logisticsBean.getDatetime().length() < 16 ?
                    logisticsBean.getDatetime(): logisticsBean.getDatetime().substring(11,16));
            // The title is made visible again before the empty-zone check, since a recycled holder
            // may have hidden it. An empty zone hides it and leaves its old text in place.
            holder.tv_secondTitle.setVisibility(View.VISIBLE);
            if ("".equals(logisticsBean.getZone()))holder.tv_secondTitle.setVisibility(View.GONE);
            else holder.tv_secondTitle.setText(logisticsBean.getZone());
            holder.tv_secondAddress.setText(logisticsBean.getRemark());
            // The connecting line below is dropped only on the final row.
            holder.v_secondLowerLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        } else {
            holder.ll_third.setVisibility(View.VISIBLE);
            holder.tv_thirdDay.setText(logisticsBean.getDatetime().length() < 10 ?
                    logisticsBean.getDatetime() : logisticsBean.getDatetime().substring(5,10));
            holder.tv_thirdTime.setText(logisticsBean.getDatetime().length() < 16 ?
                    logisticsBean.getDatetime() : logisticsBean.getDatetime().substring(11,16));
            // Same reset as the second block: show the title, then hide it when the zone is empty.
            holder.tv_thirdTitle.setVisibility(View.VISIBLE);
            if ("".equals(logisticsBean.getZone()))holder.tv_thirdTitle.setVisibility(View.GONE);
            else holder.tv_thirdTitle.setText(logisticsBean.getZone());
            holder.tv_thirdAddress.setText(logisticsBean.getRemark());
            holder.v_thirdLowerLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return logisticsBeans.size();
    }

    public void setListData(ArrayList<LogisticsBean> list){
        logisticsBeans = list;
        notifyDataSetChanged();
    }

    static class LogisticsInformationViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_first;
        TextView tv_firstAddress;

        LinearLayout ll_second;
        TextView tv_secondDay,tv_secondTime;
        View v_secondLowerLine;
        TextView tv_secondTitle,tv_secondAddress;

        LinearLayout ll_third;
        TextView tv_thirdDay,tv_thirdTime;
        View v_thirdLowerLine;
        TextView tv_thirdTitle,tv_thirdAddress;

        LogisticsInformationViewHolder(ItemLogisticsInformationBinding binding){
            super(binding.getRoot());
            ll_first = binding.llFirst;
            tv_firstAddress = binding.tvFirstAddress;

            ll_second = binding.llSecond;
            tv_secondDay = binding.tvSecondDay;
            tv_secondTime = binding.tvSecondTime;
            v_secondLowerLine = binding.vSecondLowerLine;
            tv_secondTitle = binding.tvSecondTitle;
            tv_secondAddress = binding.tvSecondAddress;

            ll_third = binding.llThird;
            tv_thirdDay = binding.tvThirdDay;
            tv_thirdTime = binding.tvThirdTime;
            v_thirdLowerLine = binding.vThirdLowerLine;
            tv_thirdTitle = binding.tvThirdTitle;
            tv_thirdAddress = binding.tvThirdAddress;
        }
    }
}
