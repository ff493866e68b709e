/*
 * Shows one row per daily follower-statistics record in a RecyclerView, with the record's date and
 * its new, cancelled, net-growth and cumulative user counts. Callers pass the whole list to
 * setDataList, which swaps the backing list and redraws every row. getItemCount and
 * onBindViewHolder then read that same list by position. The view holder caches the five text
 * views from the item binding, so binding only has to set text.
 */
package com.valvirel.point.ui.microservice.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemFollowUserStatisticsBinding;
import com.valvirel.point.ui.microservice.member.bean.FollowUserDataBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 关注用户统计适配器
 **/
public class FollowUserStatisticsAdapter extends RecyclerView.Adapter<FollowUserStatisticsAdapter.FollowStatisticsViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount is zero before the first setDataList call. setDataList
     * replaces this reference with the caller's list.
     */
    private List<FollowUserDataBean> dataList;

    public FollowUserStatisticsAdapter(Context context) {
        this.mContext = context;
        dataList = new ArrayList<>();
    }

    @Override
    public FollowStatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FollowStatisticsViewHolder(ItemFollowUserStatisticsBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FollowStatisticsViewHolder holder, int position) {
        FollowUserDataBean itemData = dataList.get(position);
        // The record date is read as year-month-day and shown as month-day only, which drops the
        // year. Both formats use the device's default locale.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat targetFormat = new SimpleDateFormat("MM-dd");
        try {
            holder.tvTime.setText(targetFormat.format(originalFormat.parse(itemData.getRefDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tvAdd.setText(String.valueOf(itemData.getNewUser()));
        holder.tvCancel.setText(String.valueOf(itemData.getCancelUser()));
        // The net-growth column comes from getAddUser, which is a separate getter from the
        // getNewUser value in the column before it.
        holder.tvNetGrowth.setText(String.valueOf(itemData.getAddUser()));
        holder.tvAllNum.setText(String.valueOf(itemData.getCumulateUser()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<FollowUserDataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    static class FollowStatisticsViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvAdd, tvCancel, tvNetGrowth, tvAllNum;

        public FollowStatisticsViewHolder(ItemFollowUserStatisticsBinding mItemViewBinding) {
            super(mItemViewBinding.getRoot());
            this.tvTime = mItemViewBinding.tvTime;
            this.tvAdd = mItemViewBinding.tvAdd;
            this.tvCancel = mItemViewBinding.tvCancel;
            this.tvNetGrowth = mItemViewBinding.tvNetGrowth;
            this.tvAllNum = mItemViewBinding.tvAllNum;
        }
    }
}
