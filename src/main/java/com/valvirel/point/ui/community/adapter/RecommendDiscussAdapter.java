/*
 * Shows a ranked list of recommended discussions. Each row has a 1-based rank, a vote marker for
 * vote-type topics, the title wrapped as "#title#", and at most one badge chosen by priority from
 * activity counts and age. Tapping a row hands its item to the caller's RecommendDiscussListen.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.tools.TimeTool;
import com.valvirel.point.ui.community.bean.DiscussBean;

import java.util.ArrayList;

public class RecommendDiscussAdapter extends RecyclerView.Adapter<RecommendDiscussAdapter.RecommendDiscussViewHolder> {

    private Context mContext;
    private ArrayList<DiscussBean> discussLists;
    private RecommendDiscussListen recommendDiscussListen;

    public RecommendDiscussAdapter(Context mContext, RecommendDiscussListen recommendDiscussListen) {
        this.mContext = mContext;
        this.recommendDiscussListen = recommendDiscussListen;
        discussLists =new ArrayList<>();
    }

    @Override
    public RecommendDiscussViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendDiscussViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend_discuss,parent,false));
    }

    @Override
    public void onBindViewHolder(RecommendDiscussViewHolder holder, int position) {
        DiscussBean item =discussLists.get(position);
        // The rank comes only from the list position, so position 0 shows 1. The caller's list
        // order decides the ranking.
        holder.tv_num.setText(String.valueOf(position+1));
        //0普通1投票
        if ("1".equals(item.getType())){
            holder.tv_vote.setVisibility(View.VISIBLE);
        }else {
            holder.tv_vote.setVisibility(View.GONE);
        }
        holder.tv_title.setText(String.format("#%s#",item.getTitle()));
        // The hours value is compared with 24 to decide whether the "new" badge applies.
        long hours =TimeTool.getInstance().currentHoursStartTime(item.getPublishDate());
        // Only one badge is shown, checked in order: 10 or more comments gives "热", else 10 or
        // more supports gives "赞", else 5 or more forwards gives "荐", else under 24 hours gives
        // "新". For example, 12 comments with 20 supports shows "热". 3 comments, 2 supports and 1
        // forward at 5 hours shows "新".
        if (item.getCommentCount()>=10 || item.getSupportCount()>=10 || item.getForwardCount()>=5 || hours < 24){
            holder.tv_label.setVisibility(View.VISIBLE);
            if (item.getCommentCount() >= 10){
                holder.tv_label.setText("热");
                holder.tv_label.setBackgroundResource(R.drawable.shape_hot);
            }else if (item.getSupportCount()>=10){
                holder.tv_label.setText("赞");
                holder.tv_label.setBackgroundResource(R.drawable.shape_support);
            }else if (item.getForwardCount()>=5){
                holder.tv_label.setText("荐");
                holder.tv_label.setBackgroundResource(R.drawable.shape_recommend);
            }else {
                //新
                holder.tv_label.setText("新");
                holder.tv_label.setBackgroundResource(R.drawable.shape_new);
            }
        }else {
            holder.tv_label.setVisibility(View.GONE);
        }
        holder.rl_discussTopItem.setOnClickListener(view -> recommendDiscussListen.clickRecommendDiscussItem(item));
    }

    @Override
    public int getItemCount() {
        return discussLists.size();
    }

    /**
     * The caller's list is held directly, and every row is rebound because ranks depend on
     * position.
     */
    public void setDataList(ArrayList<DiscussBean> discussLists){
        this.discussLists =discussLists;
        notifyDataSetChanged();
    }

    class RecommendDiscussViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout rl_discussTopItem;
        private TextView tv_num;
        private TextView tv_vote;
        private TextView tv_label;
        private TextView tv_title;

        RecommendDiscussViewHolder(View itemView) {
            super(itemView);

            rl_discussTopItem = itemView.findViewById(R.id.rl_discussTopItem);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_vote = itemView.findViewById(R.id.tv_vote);
            tv_label = itemView.findViewById(R.id.tv_label);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Lets the owning screen decide what opening a recommended discussion does.
     */
    public interface RecommendDiscussListen{
        void clickRecommendDiscussItem(DiscussBean discussBean);
    }
}
