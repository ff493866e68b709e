/*
 * Shows followed people as avatar and name tiles, and adds a final "more" tile once ten or more
 * people are set. getItemCount decides whether that extra slot exists, and onBindViewHolder
 * recognises it as the position equal to the list size. Taps go to TopFollowListen, either with
 * the chosen FollowBean or as a request for more.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.FollowBean;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;

public class HomeTopFollowAdapter extends RecyclerView.Adapter<HomeTopFollowAdapter.HomeTopFollowViewHolder> {
    private Context mContext;
    private ArrayList<FollowBean> followBeans;
    private TopFollowListen topFollowListen;

    public HomeTopFollowAdapter(Context context, TopFollowListen topFollowListen) {
        this.mContext = context;
        this.topFollowListen = topFollowListen;
        followBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public HomeTopFollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeTopFollowViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_top_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTopFollowViewHolder holder, int position) {
        // Reached only when getItemCount added the extra slot: 12 beans give 13 items and position
        // 12 is the more tile, while 9 beans give 9 items and this branch never runs.
        if (position == followBeans.size()) {
            Glide.with(mContext).load(R.mipmap.icon_more).into(holder.iv_headPortrait);
            // Clears the name left behind when a recycled people tile is reused as the more tile.
            holder.tv_nickName.setText("");
            holder.ll_people.setOnClickListener(v -> topFollowListen.clickFollowMore());
        } else {
            FollowBean followBean = followBeans.get(position);
            // The avatar URL is built from the bean's photo path, and the default head is shown if
            // loading fails.
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(followBean.getAttentionPhoto())).error(R.mipmap.user_head).into(holder.iv_headPortrait);
            holder.tv_nickName.setText(followBean.getAttentionName());

            holder.ll_people.setOnClickListener(v -> topFollowListen.clickFollowPeople(followBean));
        }
    }

    @Override
    public int getItemCount() {
        // The threshold is 10: below it every bean is shown with no more tile, and at 10 or above
        // one slot is added for it.
        return followBeans.size() < 10 ? followBeans.size() : followBeans.size() + 1;
    }

    /**
     * Swaps in the caller's list without copying and redraws every tile, which also re-evaluates
     * whether the more tile appears.
     */
    public void setDataList(ArrayList<FollowBean> followBeans) {
        this.followBeans = followBeans;
        notifyDataSetChanged();
    }

    class HomeTopFollowViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_people;
        private CircleImageView iv_headPortrait;
        private TextView tv_nickName;

        HomeTopFollowViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_people = itemView.findViewById(R.id.ll_people);
            iv_headPortrait = itemView.findViewById(R.id.iv_headPortrait);
            tv_nickName = itemView.findViewById(R.id.tv_nickName);
        }
    }

    public interface TopFollowListen {
        void clickFollowPeople(FollowBean followBean);

        void clickFollowMore();
    }
}
