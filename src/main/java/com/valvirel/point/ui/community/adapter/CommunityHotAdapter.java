/*
 * Binds a ranked list of HotBean items into rows, each with a position-based rank number, a title
 * and an optional one-character badge. The first three ranks get a distinct style, titles of
 * "info" items get bracketed, and the badge is chosen from comment, support and forward counts or
 * from how recent the item is. setDataList swaps in the whole list and redraws every row. Tapping
 * a row passes its type and id to the HotClickListen given at construction.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.tools.TimeTool;
import com.valvirel.point.ui.community.bean.HotBean;

import java.util.ArrayList;

public class CommunityHotAdapter extends RecyclerView.Adapter<CommunityHotAdapter.CommunityHotViewHolder> {
    private HotClickListen hotClickListen;
    private ArrayList<HotBean> hotList;
    private Context mContext;

    public CommunityHotAdapter(Context context, HotClickListen hotClickListen){
        this.mContext = context;
        this.hotClickListen = hotClickListen;
        hotList = new ArrayList<HotBean>();
    }

    @Override
    public CommunityHotViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CommunityHotViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_community_hot, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CommunityHotViewHolder holder, int i) {
        HotBean item = hotList.get(i);
        holder.tv_ranking.setText(String.valueOf(i + 1));
        // Positions 0 to 2 (ranks 1 to 3) get the red, bold, size-16 style. Both branches set
        // color, typeface and size because a recycled holder would otherwise keep the previous
        // row's styling.
        if (i < 3) {
            holder.tv_ranking.setTextColor(mContext.getResources().getColor(R.color.red_b5f));
            holder.tv_ranking.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            holder.tv_ranking.setTextSize(16);
        } else {
            holder.tv_ranking.setTextColor(mContext.getResources().getColor(R.color.yellow_203));
            holder.tv_ranking.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            holder.tv_ranking.setTextSize(15);
        }
        // Only the exact string "info" gets the 【】 brackets, and a null type falls into the else
        // branch without error. Every other type is indented with two spaces instead.
        if ("info".equals(item.getHotType())) {
            holder.tv_title.setText(String.format("【%s】", item.getHotName()));
        } else {
            holder.tv_title.setText(String.format("  %s", item.getHotName()));
        }
        // The value from TimeTool is compared against 24 below, and an item under 24 qualifies for
        // the last badge.
        long currentTimeDifference = TimeTool.getInstance().currentHoursStartTime(item.getPublishDate());
        // The badge shows if any one condition holds, and the first true branch wins in the order
        // comments, supports, forwards, recency. For example, 3 comments, 12 supports and 7
        // forwards give the shape_support badge, because supports are checked before forwards.
        if(item.getCommentCount() >= 10 || item.getSupportCount() >= 10 || item.getForwardCount() >= 5 || currentTimeDifference < 24){
            holder.tv_specialLabel.setVisibility(View.VISIBLE);
            if(item.getCommentCount() >= 10){
                holder.tv_specialLabel.setText("热");
                holder.tv_specialLabel.setBackgroundResource(R.drawable.shape_hot);
            } else if(item.getSupportCount() >= 10){
                holder.tv_specialLabel.setText("赞");
                holder.tv_specialLabel.setBackgroundResource(R.drawable.shape_support);
            } else if(item.getForwardCount() >= 5){
                holder.tv_specialLabel.setText("荐");
                holder.tv_specialLabel.setBackgroundResource(R.drawable.shape_recommend);
            } else {
                holder.tv_specialLabel.setText("新");
                holder.tv_specialLabel.setBackgroundResource(R.drawable.shape_new);
            }
        } else {
            // Hiding with GONE is needed so a recycled row does not keep a badge from an earlier
            // item.
            holder.tv_specialLabel.setVisibility(View.GONE);
        }
        // The lambda captures the item bound here, so the callback reports that item's type and
        // id.
        holder.rl_item.setOnClickListener(v -> hotClickListen.clickItemHot(item.getHotType(), item.getHotId()));
    }

    @Override
    public int getItemCount() {
        return hotList.size();
    }

    /**
     * The caller's list is stored by reference, so later changes to it appear only after another
     * notify call.
     */
    public void setDataList(ArrayList<HotBean> hotList){
        this.hotList = hotList;
        notifyDataSetChanged();
    }

    class CommunityHotViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_ranking;
        private TextView tv_title;
        private TextView tv_specialLabel;
        private RelativeLayout rl_item;
        CommunityHotViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_ranking = itemView.findViewById(R.id.tv_ranking);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_specialLabel = itemView.findViewById(R.id.tv_specialLabel);
        }
    }

    public interface HotClickListen{
        void clickItemHot(String hotType, String hotId);
    }
}
