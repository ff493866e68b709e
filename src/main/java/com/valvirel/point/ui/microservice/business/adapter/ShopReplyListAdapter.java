/*
 * Lists replies as single lines of HTML text and styles each one by whether it is the viewer's
 * own. A reply counts as its own when its pointId equals its userId. Both getters return "" for
 * missing values, so a reply that lacks both ids also counts as its own. setDataList replaces the
 * list, addDataList appends a page at the end and addDataTopItem puts one reply at position 0.
 * Each uses the matching RecyclerView notification, so only the affected rows change.
 */
package com.valvirel.point.ui.microservice.business.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemShopReplyListBinding;
import com.valvirel.point.ui.microservice.business.bean.ShopReplyBean;

import java.util.ArrayList;
import java.util.List;

public class ShopReplyListAdapter extends RecyclerView.Adapter<ShopReplyListAdapter.ShopReplyViewHolder> {

    private Context mContext;
    private List<ShopReplyBean> replyList;

    public ShopReplyListAdapter(Context context) {
        this.mContext = context;
        this.replyList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ShopReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopReplyListBinding binding = ItemShopReplyListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ShopReplyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopReplyViewHolder holder, int position) {
        ShopReplyBean replyBean = replyList.get(position);
        String replyContent = "";
        if (replyBean.getPointId().equals(replyBean.getUserId())) {
            // Own replies get a fixed coloured prefix and a clear background, others show nickname
            // and content on white. Nickname and content are escaped, so they show as typed.
            replyContent = String.format("<font color='#43A1EB'>我：</font>%s", Html.escapeHtml(replyBean.getContent()));
            // Both branches set the background, so a recycled row never keeps the colour of the
            // reply it showed before.
            holder.llReplyItem.setBackgroundResource(R.color.clear_color);
        } else {
            replyContent = String.format("%s：%s", Html.escapeHtml(replyBean.getNickname()), Html.escapeHtml(replyBean.getContent()));
            holder.llReplyItem.setBackgroundResource(R.color.white);
        }
        holder.tvReplyContent.setText(Html.fromHtml(replyContent));
    }

    @Override
    public int getItemCount() {
        return replyList.size();
    }

    public void setDataList(List<ShopReplyBean> dataList) {
        this.replyList = dataList;
        notifyDataSetChanged();
    }

    public void addDataList(List<ShopReplyBean> dataList) {
        // Example: with 20 replies and 10 added, positions 20 to 29 are announced as inserted.
        int startPosition = getItemCount();
        replyList.addAll(dataList);
        notifyItemRangeInserted(startPosition, dataList.size());
    }

    public void addDataTopItem(ShopReplyBean replyItem) {
        // A new reply goes above all others and only position 0 is announced. The rows below it
        // shift down by one.
        int topPosition = 0;
        replyList.add(topPosition, replyItem);
        notifyItemInserted(topPosition);
    }

    static class ShopReplyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llReplyItem;
        TextView tvReplyContent;

        public ShopReplyViewHolder(ItemShopReplyListBinding binding) {
            super(binding.getRoot());
            this.llReplyItem = binding.llReplyItem;
            this.tvReplyContent = binding.tvReplyContent;
        }
    }

}
