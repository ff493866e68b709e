/*
 * Shows a read-only list of invited users with each user's login name and a join time formatted by
 * CommunityTimeTool. setDataList replaces the list, and addDataList appends a further page and
 * notifies only the inserted range. Rows have no click handling.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemInviteFriendsBinding;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.mine.bean.InvitationJoinBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description： 邀请友人列表
 */
public class InviteFriendsListAdapter extends RecyclerView.Adapter<InviteFriendsListAdapter.InviteFriendsViewHolder> {
    private Context mContext;
    /**
     * Replaced by setDataList and appended to by addDataList; it starts empty so getItemCount
     * returns 0 before any data arrives.
     */
    private List<InvitationJoinBean> userBeans;

    public InviteFriendsListAdapter(Context context) {
        mContext = context;
        userBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public InviteFriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteFriendsViewHolder(ItemInviteFriendsBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteFriendsViewHolder holder, int position) {
        InvitationJoinBean bean = userBeans.get(position);


        holder.tv_name.setText(bean.getLoginName());

        //时间
        if (!"".equals(bean.getCreateDate())) {
            String time = CommunityTimeTool.getInstance().formatReleaseTime(bean.getCreateDate());
            holder.tv_time.setText(time);
        } else {
            holder.tv_time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return userBeans.size();
    }

    static class InviteFriendsViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;       //头像
        TextView tv_name; //昵称
        TextView tv_time;   //时间

        InviteFriendsViewHolder(ItemInviteFriendsBinding binding) {
            super(binding.getRoot());
            iv_head = binding.ivHead;
            tv_name = binding.tvName;
            tv_time = binding.tvTime;
        }
    }


    /**
     * 设置数据
     */
    public void setDataList(List<InvitationJoinBean> list) {
        // Keeps the passed list object, so later pages are appended into the caller's list.
        userBeans = list;
        notifyDataSetChanged();
    }

    /**
     * 更多数据
     */
    public void addDataList(List<InvitationJoinBean> list) {
        // The old size is the first inserted position; for example, 15 rows plus 5 more notifies
        // positions 15 to 19.
        int index = userBeans.size();
        userBeans.addAll(list);
        notifyItemRangeInserted(index, list.size());
    }
}
