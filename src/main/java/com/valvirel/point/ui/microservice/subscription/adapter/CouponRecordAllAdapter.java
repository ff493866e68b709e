/*
 * Shows coupon activities that anyone can claim, one card per CouponActivityBean, with amount,
 * usable period, scope, per-person limit and claimed count. Each bind reads the start and end
 * times as "yyyy-MM-dd HH:mm:ss" and shows them as "MM-dd HH:mm". It then compares the end time
 * with the current clock to pick an expired or active style. Active cards offer a revoke button
 * while some coupons remain unclaimed. Button clicks go to the CouponRecordAllListen given at
 * construction, with the activity id and, for revoke, the unclaimed count. setDataList replaces
 * the rows and addDataList appends a page.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemCouponRecordAllBinding;
import com.valvirel.point.ui.microservice.subscription.bean.CouponActivityBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券记录适配器 -- 所有人可领取优惠券Activity
 */
public class CouponRecordAllAdapter extends RecyclerView.Adapter<CouponRecordAllAdapter.CouponRecordAllViewHolder> {

    private Context mContext;
    private List<CouponActivityBean> activityList;
    /**
     * May be null, and every click checks it first, so the list also works without a listener.
     */
    private CouponRecordAllListen couponRecordAllListen;

    public CouponRecordAllAdapter(Context mContext, CouponRecordAllListen listener) {
        this.mContext = mContext;
        this.couponRecordAllListen = listener;
        this.activityList = new ArrayList<>();
    }

    @NonNull
    @Override
    public CouponRecordAllViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CouponRecordAllViewHolder(ItemCouponRecordAllBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CouponRecordAllViewHolder holder, int position) {
        CouponActivityBean bean = activityList.get(position);

        // Formatters are created on each bind and kept local, so no SimpleDateFormat instance is
        // shared between calls.
        SimpleDateFormat allFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

        //金额
        holder.tvMoneyNum.setText(String.valueOf(bean.getAmount()));
        //可用时间(格式：MM-DD HH:MM)
        try {
            // Both times must parse. On a ParseException the stack trace is printed and this text
            // is not set.
            holder.tvUseTime.setText(String.format("使用时间：%s 至 %s",
                    format.format(allFormat.parse(bean.getStartTime())),
                    format.format(allFormat.parse(bean.getEndTime()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //可用范围
        holder.tvUserRange.setText(String.format("使用范围：%s", bean.getLimitUseContent()));
        //使用规则
        holder.tvUserRule.setText(String.format("使用规则：每人限领%d张", bean.getLimitReceiveCount()));
        //已领取人数
        holder.tvReceivedPeopleNum.setText(String.format("已领取人数：%d", bean.getReceivedPeople()));

        long nowTime = System.currentTimeMillis();
        // Stays 0 if the end time fails to parse, and the card then shows as expired because any
        // current time is greater.
        long endTime = 0;
        try {
            endTime = allFormat.parse(bean.getEndTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The comparison is strict, so a card whose end time equals the current millisecond still
        // counts as active.
        if (nowTime > endTime) {
            //已过期
            holder.tvUserRange.setTextColor(mContext.getResources().getColor(R.color.text_six_2019));
            holder.tvReceivedInfo.setBackgroundResource(R.drawable.shape_gray_20_c4c4c4);
            holder.ivInvalid.setVisibility(View.VISIBLE);
            holder.tvRevokeCoupon.setVisibility(View.GONE);
        } else {
            //未过期
            holder.tvUserRange.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
            holder.tvReceivedInfo.setBackgroundResource(R.drawable.shape_button_change_color);
            holder.ivInvalid.setVisibility(View.GONE);
            // Revoke shows only while coupons remain, e.g. allCount 10 with receivedCount 3 shows
            // it, and 10 with 10 hides it.
            holder.tvRevokeCoupon.setVisibility(bean.getAllCount() > bean.getReceivedCount() ? View.VISIBLE : View.GONE);
        }

        // The listener is set again on every bind so it captures this row's bean. sendNum is the
        // unclaimed remainder, e.g. 10 − 3 = 7.
        holder.tvRevokeCoupon.setOnClickListener(view -> {
            if (couponRecordAllListen != null) {
                couponRecordAllListen.clickRevokeCoupon(String.valueOf(bean.getId()),
                        bean.getAllCount() - bean.getReceivedCount());
            }
        });

        holder.tvReceivedInfo.setOnClickListener(view -> {
            if (couponRecordAllListen != null) {
                couponRecordAllListen.clickCheckInfo(String.valueOf(bean.getId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return activityList.size();
    }

    public void setDataList(List<CouponActivityBean> list) {
        activityList = list;
        notifyDataSetChanged();
    }

    public void addDataList(List<CouponActivityBean> list) {
        // The old size marks where the appended rows start, and the stored list is extended in
        // place.
        int lastSize = activityList.size();
        activityList.addAll(list);
        notifyItemRangeInserted(lastSize, list.size());
    }

    static class CouponRecordAllViewHolder extends RecyclerView.ViewHolder {

        ImageView ivInvalid;
        TextView tvMoneyNum;
        TextView tvUseTime;
        TextView tvUserRange;
        TextView tvUserRule;
        TextView tvReceivedPeopleNum;
        TextView tvReceivedInfo;
        TextView tvRevokeCoupon;

        public CouponRecordAllViewHolder(ItemCouponRecordAllBinding binding) {
            super(binding.getRoot());

            ivInvalid = binding.ivInvalid;
            tvMoneyNum = binding.tvMoneyNum;
            tvUseTime = binding.tvUseTime;
            tvUserRange = binding.tvUserRange;
            tvUserRule = binding.tvUserRule;
            tvReceivedPeopleNum = binding.tvReceivedPeopleNum;
            tvRevokeCoupon = binding.tvRevokeCoupon;
            tvReceivedInfo = binding.tvReceivedInfo;

        }
    }

    /**
     * Callback for the card buttons. Activity ids arrive as strings made from the bean id.
     */
    public interface CouponRecordAllListen {

        void clickRevokeCoupon(String activityId, int sendNum);

        void clickCheckInfo(String activityId);
    }
}
