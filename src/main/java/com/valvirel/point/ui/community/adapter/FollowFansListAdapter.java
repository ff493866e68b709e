/*
 * Binds a list of follow relationships, one row per AttentionBean, each with an avatar, a nickname
 * and three follow buttons. stateType picks which person's fields each row shows. pageType and the
 * bean's isAttention value decide which button is visible. Button, avatar and name taps are passed
 * to the host's FollowFansListen. Rows come from setDataList or addDataList; setStateType triggers
 * no refresh, so rows already bound keep their old field choice until rebound.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.AttentionBean;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;

public class FollowFansListAdapter extends RecyclerView.Adapter<FollowFansListAdapter.FollowFansViewHolder> {
    private Context mContext;
    /**
     * pageType 0 uses the first branch of onBindViewHolder; any other value takes the second
     * branch, which also hides every button on the current user's own row.
     */
    private int pageType, stateType; // stateType=0时：该列表为互关的、关注的人 stateType=1时：该列表为粉丝
    private FollowFansListen followFansListen;
    private ArrayList<AttentionBean> dataList;

    public FollowFansListAdapter(Context context, int pageType, FollowFansListen followFansListen) {
        this.mContext = context;
        this.pageType = pageType;
        this.followFansListen = followFansListen;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public FollowFansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FollowFansViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_follow_fans, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FollowFansViewHolder holder, int position) {
        AttentionBean attentionBean = dataList.get(position);
        // Following lists show the followed person through the attention fields, and fan lists
        // show the follower through the user fields; Glide shows the default head image when the
        // spliced URL fails to load.
        if (stateType == 0) {
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(attentionBean.getAttentionPhoto())).error(R.mipmap.user_head).into(holder.civ_head);
            holder.tv_nickName.setText(attentionBean.getAttentionName());
        } else {
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(attentionBean.getUserPhoto())).error(R.mipmap.user_head).into(holder.civ_head);
            holder.tv_nickName.setText(attentionBean.getUserName());
        }

        // Each branch shows one button and hides the other two. All three are set every time
        // because recycled holders keep their earlier visibility. The last argument to
        // clickItemButton marks the tapped button: 0 add, 1 cancel, 2 mutual.
        if (pageType == 0) {
            if (stateType == 0) {
                if ("1".equals(attentionBean.getIsAttention())) {
                    holder.bt_followAdd.setVisibility(View.GONE);
                    holder.bt_followCancel.setVisibility(View.GONE);
                    holder.bt_followMutual.setVisibility(View.VISIBLE);
                    // The ternary reads stateType when the button is tapped, not when the row was
                    // bound, and position is the index captured at bind time.
                    holder.bt_followMutual.setOnClickListener(v -> followFansListen.clickItemButton(stateType == 0 ? attentionBean.getAttentionId() : attentionBean.getId(), position, 2));
                } else {
                    // Any isAttention other than "1", null included, shows cancel here, because
                    // equals is called on the literal.
                    holder.bt_followAdd.setVisibility(View.GONE);
                    holder.bt_followCancel.setVisibility(View.VISIBLE);
                    holder.bt_followMutual.setVisibility(View.GONE);
                    holder.bt_followCancel.setOnClickListener(v -> followFansListen.clickItemButton(stateType == 0 ? attentionBean.getAttentionId() : attentionBean.getId(), position, 1));
                }
            } else {
                if ("1".equals(attentionBean.getIsAttention())) {
                    holder.bt_followAdd.setVisibility(View.GONE);
                    holder.bt_followCancel.setVisibility(View.GONE);
                    holder.bt_followMutual.setVisibility(View.VISIBLE);
                    holder.bt_followMutual.setOnClickListener(v -> followFansListen.clickItemButton(stateType == 0 ? attentionBean.getAttentionId() : attentionBean.getId(), position, 2));
                } else {
                    holder.bt_followAdd.setVisibility(View.VISIBLE);
                    holder.bt_followCancel.setVisibility(View.GONE);
                    holder.bt_followMutual.setVisibility(View.GONE);
                    holder.bt_followAdd.setOnClickListener(v -> followFansListen.clickItemButton(stateType == 0 ? attentionBean.getAttentionId() : attentionBean.getId(), position, 0));
                }
            }
        } else {
            // Outside pageType 0 the value has three cases: "0" shows cancel, "1" shows mutual,
            // and anything else, null included, shows add.
            if ("0".equals(attentionBean.getIsAttention())) {
                holder.bt_followAdd.setVisibility(View.GONE);
                holder.bt_followCancel.setVisibility(View.VISIBLE);
                holder.bt_followMutual.setVisibility(View.GONE);
                holder.bt_followCancel.setOnClickListener(v -> followFansListen.clickItemButton(stateType == 0 ? attentionBean.getAttentionId() : attentionBean.getId(), position, 1));
            } else if ("1".equals(attentionBean.getIsAttention())) {
                holder.bt_followAdd.setVisibility(View.GONE);
                holder.bt_followCancel.setVisibility(View.GONE);
                holder.bt_followMutual.setVisibility(View.VISIBLE);
                holder.bt_followMutual.setOnClickListener(v -> followFansListen.clickItemButton(stateType == 0 ? attentionBean.getAttentionId() : attentionBean.getId(), position, 2));
            } else {
                holder.bt_followAdd.setVisibility(View.VISIBLE);
                holder.bt_followCancel.setVisibility(View.GONE);
                holder.bt_followMutual.setVisibility(View.GONE);
                holder.bt_followAdd.setOnClickListener(v -> followFansListen.clickItemButton(stateType == 0 ? attentionBean.getAttentionId() : attentionBean.getId(), position, 0));
            }

            // && binds tighter than ||, so this reads as (stateType 0 and attentionId is the
            // current user) or (stateType 1 and id is the current user); a match hides all three
            // buttons, overriding the choice above.
            if (stateType == 0 && attentionBean.getAttentionId().equals(Global.getUserId()) || stateType == 1 && attentionBean.getId().equals(Global.getUserId())) {
                holder.bt_followAdd.setVisibility(View.GONE);
                holder.bt_followCancel.setVisibility(View.GONE);
                holder.bt_followMutual.setVisibility(View.GONE);
            }
        }

        // Avatar and name taps both open the person's profile through the listener, which is
        // null-checked here.
        holder.civ_head.setOnClickListener(v -> {
            if (followFansListen != null) followFansListen.jumpPersonalData(attentionBean);
        });

        holder.tv_nickName.setOnClickListener(v -> {
            if (followFansListen != null) followFansListen.jumpPersonalData(attentionBean);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the caller's list reference without copying, so later addDataList calls append into
     * that same list.
     */
    public void setDataList(ArrayList<AttentionBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Only the new range is announced: with 20 rows and 10 added, start is 20 and rows 20 to 29
     * are inserted.
     */
    public void addDataList(ArrayList<AttentionBean> dataList) {
        int start = this.dataList.size();
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(start, dataList.size());
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    /**
     * Returns the live list, so the caller's edits change what the adapter shows without any
     * notify call.
     */
    public ArrayList<AttentionBean> getDataList() {
        return this.dataList;
    }

    class FollowFansViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView civ_head;
        private TextView tv_nickName;
        private Button bt_followAdd, bt_followCancel, bt_followMutual;

        private FollowFansViewHolder(@NonNull View itemView) {
            super(itemView);
            civ_head = itemView.findViewById(R.id.civ_head);
            tv_nickName = itemView.findViewById(R.id.tv_nickName);
            bt_followAdd = itemView.findViewById(R.id.bt_followAdd);
            bt_followCancel = itemView.findViewById(R.id.bt_followCancel);
            bt_followMutual = itemView.findViewById(R.id.bt_followMutual);
        }
    }

    /**
     * clickItemButton receives the target user's id (attentionId when stateType is 0, id
     * otherwise), the row index and the button code.
     */
    public interface FollowFansListen {
        void clickItemButton(String attentionId, int position, int state);

        void jumpPersonalData(AttentionBean attentionBean);
    }
}
