/*
 * Shows a member's service bookings or tyre purchases as rows, each with a round avatar, a
 * sentence built from the record, and its creation time. The type given at construction decides
 * which sentence every row uses for the adapter's lifetime. setDataList swaps the backing list and
 * redraws everything. addDataList appends a page to that same list and notifies only the inserted
 * range, so the list last passed to setDataList must accept additions.
 */
package com.valvirel.point.ui.microservice.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemMemberServeOrBuyTireBinding;
import com.valvirel.point.ui.microservice.business.bean.TireRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 会员服务和买轮胎记录适配器
 **/
public class MemberServeOrBuyTireAdapter extends RecyclerView.Adapter<MemberServeOrBuyTireAdapter.ServeOrBuyTireViewHolder> {

    private Context mContext;
    /**
     * Any value other than 0 takes the tyre-purchase branch in onBindViewHolder, not only 1.
     */
    private int type;//0服务 1轮胎
    private List<TireRecordBean> recordList;

    public MemberServeOrBuyTireAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
        recordList = new ArrayList<>();
    }

    @Override
    public ServeOrBuyTireViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServeOrBuyTireViewHolder(ItemMemberServeOrBuyTireBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServeOrBuyTireViewHolder holder, int position) {
        TireRecordBean itemData = recordList.get(position);
        // The avatar is loaded with Glide and cropped to a circle. It falls back to the user_head
        // image when loading fails.
        Glide.with(mContext).load(itemData.getAvatar()).error(R.mipmap.user_head).circleCrop().into(holder.ivHeadImage);
        if (type == 0) {
            // Within service records, a record type of "1" shows the one-click rescue wording. Any
            // other type, including null, names the record's service item instead.
            if ("1".equals(itemData.getType())) {
                holder.tvContent.setText(String.format("%s预约了一键救援", itemData.getNickname()));
            } else {
                holder.tvContent.setText(String.format("%s预约了%s", itemData.getNickname(), itemData.getServiceItem()));
            }
        } else {
            // Fills in the nickname, brand, number of tyres and points earned, in that order.
            holder.tvContent.setText(String.format("%s购买了%s轮胎%d条,获得%d积分", itemData.getNickname(), itemData.getTireBrand(), itemData.getTireCount(), itemData.getTirePoints()));
        }
        holder.tvTime.setText(itemData.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    public void setDataList(List<TireRecordBean> dataList) {
        this.recordList = dataList;
        notifyDataSetChanged();
    }

    public void addDataList(List<TireRecordBean> dataList) {
        // The old size is the first new position: with 20 rows and 10 appended, rows 20 to 29 are
        // announced as inserted.
        int startPosition = recordList.size();
        recordList.addAll(dataList);
        notifyItemRangeInserted(startPosition, dataList.size());
    }

    static class ServeOrBuyTireViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHeadImage;
        TextView tvContent, tvTime;

        public ServeOrBuyTireViewHolder(ItemMemberServeOrBuyTireBinding mItemViewBinding) {
            super(mItemViewBinding.getRoot());
            this.ivHeadImage = mItemViewBinding.ivHeadImage;
            this.tvContent = mItemViewBinding.tvContent;
            this.tvTime = mItemViewBinding.tvTime;
        }
    }
}
