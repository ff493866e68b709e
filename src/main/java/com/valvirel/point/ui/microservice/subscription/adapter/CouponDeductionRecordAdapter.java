/*
 * Shows cash-coupon deduction records, one row per CashCouponBean. Each row has a round avatar
 * loaded with Glide, a sentence built from the nickname and the amount, the limit text and the
 * time of use. setDataList replaces the list and redraws every row. addDataList appends a page in
 * place and notifies only the new range, which fits paged loading.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemCouponDeductionRecordBinding;
import com.valvirel.point.ui.microservice.subscription.bean.CashCouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 现金券抵扣记录适配器
 */
public class CouponDeductionRecordAdapter extends RecyclerView.Adapter<CouponDeductionRecordAdapter.CouponDeductionRecordViewHolder> {

    private Context mContext;
    private List<CashCouponBean> recordList;

    public CouponDeductionRecordAdapter(Context mContext) {
        this.mContext = mContext;
        // Starts empty so getItemCount and addDataList work before any data is set.
        this.recordList = new ArrayList<>();
    }

    @NonNull
    @Override
    public CouponDeductionRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CouponDeductionRecordViewHolder(ItemCouponDeductionRecordBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponDeductionRecordViewHolder holder, int position) {
        CashCouponBean bean = recordList.get(position);

        // Glide crops the avatar to a circle and shows user_head if loading fails.
        Glide.with(mContext).load(bean.getAvatar())
                .error(R.mipmap.user_head)
                .circleCrop()
                .into(holder.ivHeadImage);
        // %d needs an integral amount, so an amount of 5 reads as "…抵扣了现金券5元". A non-integral type
        // would make String.format throw IllegalFormatConversionException.
        holder.tvContent.setText(String.format("%s抵扣了现金券%d元", bean.getNickname(), bean.getAmount()));
        holder.tvTip.setText(bean.getLimitUseContent());
        holder.tvTime.setText(bean.getUsedTime());
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    public void setDataList(List<CashCouponBean> list) {
        recordList = list;
        notifyDataSetChanged();
    }

    public void addDataList(List<CashCouponBean> list) {
        // The old size is read before addAll so that it marks where the new rows start. For
        // example, 20 rows plus a page of 10 notifies positions 20 to 29. The stored list is
        // changed in place, so it must be mutable.
        int lastSize = recordList.size();
        recordList.addAll(list);
        notifyItemRangeInserted(lastSize, list.size());
    }

    static class CouponDeductionRecordViewHolder extends RecyclerView.ViewHolder {

        ImageView ivHeadImage;
        TextView tvContent;
        TextView tvTip;
        TextView tvTime;

        public CouponDeductionRecordViewHolder(ItemCouponDeductionRecordBinding binding) {
            super(binding.getRoot());

            ivHeadImage = binding.ivHeadImage;
            tvContent = binding.tvContent;
            tvTip = binding.tvTip;
            tvTime = binding.tvTime;
        }
    }
}
