/*
 * Shows one row per daily statistics record in a RecyclerView: the app name plus four counts (new
 * users, appointments, rescues, comments), all rendered as text. The list starts empty, so the
 * view shows nothing until setDataList swaps in a list and triggers a full rebind.
 * onBindViewHolder then reads the record at each position, and the view holder caches the five
 * text views from the inflated row binding.
 */
package com.valvirel.point.ui.microservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemStaffStoreInfoListBinding;
import com.valvirel.point.ui.microservice.bean.WeixinDailyDataBean;

import java.util.ArrayList;
import java.util.List;

public class StaffStoreInfoListAdapter extends RecyclerView.Adapter<StaffStoreInfoListAdapter.StaffStoreInfoViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives.
     */
    private List<WeixinDailyDataBean> dataList;
    private Context mContext;

    public StaffStoreInfoListAdapter(Context mContext) {
        this.mContext = mContext;
        this.dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public StaffStoreInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StaffStoreInfoViewHolder(ItemStaffStoreInfoListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StaffStoreInfoViewHolder holder, int position) {
        WeixinDailyDataBean dailyDataBean = dataList.get(position);
        holder.tvStoreName.setText(dailyDataBean.getAppName());
        // Counts are converted to String because TextView.setText(int) would treat the number as a
        // string resource id.
        holder.tvFollowNum.setText(String.valueOf(dailyDataBean.getNewUser()));
        holder.tvReserveNum.setText(String.valueOf(dailyDataBean.getAppointedCount()));
        holder.tvRescueNum.setText(String.valueOf(dailyDataBean.getRescueCount()));
        holder.tvCommentNum.setText(String.valueOf(dailyDataBean.getCommentCount()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Copies the text views out of the binding once per holder, so binding a row does no view
     * lookups.
     */
    static class StaffStoreInfoViewHolder extends RecyclerView.ViewHolder {
        TextView tvStoreName, tvFollowNum, tvReserveNum, tvRescueNum, tvCommentNum;
        StaffStoreInfoViewHolder(ItemStaffStoreInfoListBinding binding) {
            super(binding.getRoot());
            tvStoreName = binding.tvStoreName;
            tvFollowNum = binding.tvFollowNum;
            tvReserveNum = binding.tvReserveNum;
            tvRescueNum = binding.tvRescueNum;
            tvCommentNum = binding.tvCommentNum;
        }
    }

    /**
     * Stores the caller's list reference, not a copy, so later edits the caller makes to that list
     * appear on the next rebind; passing null makes getItemCount throw.
     */
    public void setDataList(List<WeixinDailyDataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
