/*
 * Shows coupon activities sent to chosen users, one card per CouponRecordBean, with amount, usable
 * period, scope and number of recipients. As in the all-users list, start and end times are read
 * as "yyyy-MM-dd HH:mm:ss" and shown as "MM-dd HH:mm". The end time against the current clock
 * decides the expired or active style. The bean's comma-separated user tags become TagInfoBean
 * items in a nested RecyclerView using AlreadyChooseTagAdapter, grey when expired and blue when
 * active. The single button reports the activity id to CouponRecordDesignateListen.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemCouponRecordDesignateBinding;
import com.valvirel.point.ui.microservice.subscription.bean.CouponRecordBean;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券记录适配器 -- 指定用户发放优惠券Activity
 */
public class CouponRecordDesignateAdapter extends RecyclerView.Adapter<CouponRecordDesignateAdapter.CouponRecordDesignateViewHolder> {

    private Context mContext;
    private List<CouponRecordBean> recordList;
    /**
     * May be null, and the click checks it before calling.
     */
    private CouponRecordDesignateListen couponRecordDesignateListen;

    public CouponRecordDesignateAdapter(Context mContext, CouponRecordDesignateListen listener) {
        this.mContext = mContext;
        this.couponRecordDesignateListen = listener;
        this.recordList = new ArrayList<>();
    }

    @NonNull
    @Override
    public CouponRecordDesignateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CouponRecordDesignateViewHolder(ItemCouponRecordDesignateBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CouponRecordDesignateViewHolder holder, int position) {
        CouponRecordBean bean = recordList.get(position);

        // Formatters are created on each bind and kept local, so no instance is shared between
        // calls.
        SimpleDateFormat allFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

        //金额
        holder.tvMoneyNum.setText(String.valueOf(bean.getAmount()));
        //可用时间(格式：MM-DD HH:MM)
        try {
            // Both times must parse. On a ParseException the stack trace is printed and this text
            // is not set.
            holder.tvUseTime.setText(String.format("使用时间：%s 至 %s",
                    format.format(allFormat.parse(bean.getStartTime())),format.format(allFormat.parse(bean.getEndTime()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //可用范围
        holder.tvUserRange.setText(String.format("使用范围：%s", bean.getLimitUseContent()));
        //已发放人数
        holder.tvSendPeopleNum.setText(String.format("已发放人数：%d", bean.getAllCount()));

        long nowTime = System.currentTimeMillis();
        // Stays 0 when parsing fails, which makes both the card and its tags show as expired.
        long endTime = 0;
        try {
            endTime = allFormat.parse(bean.getEndTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The comparison is strict, so an end time equal to the current millisecond still counts
        // as active.
        if (nowTime > endTime) {
            //已过期
            holder.tvUserRange.setTextColor(mContext.getResources().getColor(R.color.text_six_2019));
            holder.tvReceivedInfo.setBackgroundResource(R.drawable.shape_gray_20_c4c4c4);
            holder.ivInvalid.setVisibility(View.VISIBLE);
        } else {
            //未过期
            holder.tvUserRange.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
            holder.tvReceivedInfo.setBackgroundResource(R.drawable.shape_button_change_color);
            holder.ivInvalid.setVisibility(View.GONE);
        }

        ArrayList<TagInfoBean> tagList = new ArrayList<>();
        // Empty pieces are dropped, e.g. "a,,b" gives tags a and b. A string of "" splits to one
        // empty piece, which leaves no tags.
        String[] groups = bean.getUserTags().split(",");
        for(String s : groups){
            if(!"".equals(s)){
                tagList.add(new TagInfoBean(0,0,s));
            }
        }
        // With no tags the whole group row is hidden, so a reused holder does not keep the
        // previous card's tags on screen.
        if(tagList.size() == 0){
            holder.llGroup.setVisibility(View.GONE);
        }else{
            holder.llGroup.setVisibility(View.VISIBLE);
            // A new layout manager and a new nested adapter are built on every bind, so the tag
            // list always matches this bean.
            AutoLineFeedLayoutManager layoutManager = new AutoLineFeedLayoutManager();
            layoutManager.setAutoMeasureEnabled(true);
            holder.rclGroup.setLayoutManager(layoutManager);
            AlreadyChooseTagAdapter tagAdapter;
            // This uses the same test as the card style, so the tag colours always agree with the
            // card's expired or active look.
            if(nowTime > endTime){
                tagAdapter= new AlreadyChooseTagAdapter(mContext, tagList,true);
            }else{
                tagAdapter = new AlreadyChooseTagAdapter(mContext, tagList,false);
            }

            holder.rclGroup.setAdapter(tagAdapter);
        }

        // The listener is set again on every bind so it captures this row's bean id.
        holder.tvReceivedInfo.setOnClickListener(view -> {
            if(couponRecordDesignateListen != null){
                couponRecordDesignateListen.clickCheckInfo(String.valueOf(bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    public void setDataList(List<CouponRecordBean> list) {
        recordList = list;
        notifyDataSetChanged();
    }

    public void addDataList(List<CouponRecordBean> list) {
        // The old size marks where the appended rows start, and the stored list is extended in
        // place, so it must be mutable.
        int lastSize = recordList.size();
        recordList.addAll(list);
        notifyItemRangeInserted(lastSize, list.size());
    }

    static class CouponRecordDesignateViewHolder extends RecyclerView.ViewHolder {

        ImageView ivInvalid;
        TextView tvMoneyNum;
        TextView tvUseTime;
        TextView tvUserRange;
        LinearLayout llGroup;
        RecyclerView rclGroup;
        TextView tvSendPeopleNum;
        TextView tvReceivedInfo;

        public CouponRecordDesignateViewHolder(ItemCouponRecordDesignateBinding binding) {
            super(binding.getRoot());

            ivInvalid = binding.ivInvalid;
            tvMoneyNum = binding.tvMoneyNum;
            tvUseTime = binding.tvUseTime;
            tvUserRange = binding.tvUserRange;
            llGroup = binding.llGroup;
            rclGroup = binding.rclGroup;
            tvSendPeopleNum = binding.tvSendPeopleNum;
            tvReceivedInfo = binding.tvReceivedInfo;

        }
    }

    /**
     * Callback for the details button. The activity id arrives as a string made from the bean id.
     */
    public interface CouponRecordDesignateListen {

        void clickCheckInfo(String activityId);
    }
}
