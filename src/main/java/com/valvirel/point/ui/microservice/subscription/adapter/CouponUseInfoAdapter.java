/*
 * Shows coupon claim records as rows of avatar, nickname, claim time and status, filled from a
 * list of CashCouponBean. The list starts empty. setDataList swaps in the caller's list and
 * redraws everything, while addDataList appends to the current list and reports just the new
 * range. onBindViewHolder picks the status text from the status field and then lets the end time
 * override it: a coupon whose end time has passed shows 已过期 with grey styling whatever its status.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemCouponUseInfoBinding;
import com.valvirel.point.ui.microservice.subscription.bean.CashCouponBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户领取使用优惠券信息适配器
 */
public class CouponUseInfoAdapter extends RecyclerView.Adapter<CouponUseInfoAdapter.CouponUserInfoViewHolder> {
    /**
     * Used for inflating rows, loading avatars and reading colour resources.
     */
    private Context mContext;
    /**
     * Rows shown, in order. After setDataList this is the caller's own list, so addDataList also
     * grows that list.
     */
    private List<CashCouponBean> couponList;

    public CouponUseInfoAdapter(Context mContext) {
        this.mContext = mContext;
        couponList = new ArrayList<>();
    }

    @NonNull
    @Override
    public CouponUserInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponUserInfoViewHolder(ItemCouponUseInfoBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponUserInfoViewHolder holder, int position) {
        CashCouponBean bean = couponList.get(position);
        // Parses end times of the form yyyy-MM-dd HH:mm:ss. An end time in any other form falls
        // into the catch below.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A failed avatar load shows the default head image, and circleCrop makes it round.
        Glide.with(mContext).load(bean.getAvatar()).error(R.mipmap.user_head).circleCrop().into(holder.ivHeadImage);
        holder.tvNickname.setText(bean.getNickname());
        holder.tvTime.setText(String.format("领取时间：%s", bean.getCreateTime()));
        // Only the string "1" counts as used; any other value, including null, shows 未使用.
        if ("1".equals(bean.getStatus())) {
            holder.tvStatus.setText("已使用");
        } else {
            holder.tvStatus.setText("未使用");
        }
        long now = System.currentTimeMillis();
        long endTime = 0;
        // If the end time does not parse, endTime stays 0, and every current time is later than that.
        try {
            endTime = originalFormat.parse(bean.getEndTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both branches set the background and colours because a recycled row may still carry the
        // grey look of an expired coupon bound to it earlier.
        if (now > endTime) {
            holder.tvStatus.setText("已过期");
            holder.llItem.setBackgroundResource(R.color.gray_5f5);
            holder.tvNickname.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
        } else {
            holder.llItem.setBackgroundResource(R.color.white);
            holder.tvNickname.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
        }
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    public void setDataList(List<CashCouponBean> couponList) {
        this.couponList = couponList;
        notifyDataSetChanged();
    }

    /**
     * New rows start at the old size: with 10 rows shown, adding 5 notifies positions 10 to 14.
     */
    public void addDataList(List<CashCouponBean> couponList) {
        int i = this.couponList.size();
        this.couponList.addAll(couponList);
        notifyItemRangeInserted(i, couponList.size());
    }

    /**
     * Caches the row's views from the binding so each bind skips lookups.
     */
    static class CouponUserInfoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        ImageView ivHeadImage;
        TextView tvNickname;
        TextView tvTime;
        TextView tvStatus;

        public CouponUserInfoViewHolder(ItemCouponUseInfoBinding itemCouponUseInfoBinding) {
            super(itemCouponUseInfoBinding.getRoot());
            llItem = itemCouponUseInfoBinding.llItem;
            ivHeadImage = itemCouponUseInfoBinding.ivHeadImage;
            tvNickname = itemCouponUseInfoBinding.tvNickname;
            tvTime = itemCouponUseInfoBinding.tvTime;
            tvStatus = itemCouponUseInfoBinding.tvStatus;
        }
    }
}
