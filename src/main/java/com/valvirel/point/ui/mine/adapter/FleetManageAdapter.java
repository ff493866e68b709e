/*
 * Shows a list of members with an avatar, name and mobile number, and reports a tapped row's bean
 * to FleetManageListen. When userType is 1, each row also shows an examine panel with a review
 * status and a reward status. Each status is a string code on the bean that is mapped to a label
 * and colour through an if-else chain. setDataList replaces the data, and addDataList appends a
 * page and notifies only the new range.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemFleetManageBinding;
import com.valvirel.point.ui.mine.bean.MineUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description： 车秘管理
 */
public class FleetManageAdapter extends RecyclerView.Adapter<FleetManageAdapter.FleetManageViewHolder> {
    private Context mContext;
    private FleetManageListen fleetManageListen;
    private List<MineUserBean> userBeans;
    /**
     * Only 1 shows the examine panel; any other value hides it on every row.
     */
    private int userType;   //用户类型(1 显示审核与奖励状态)

    public FleetManageAdapter(Context context, FleetManageListen fleetManageListen, int userType) {
        mContext = context;
        this.fleetManageListen = fleetManageListen;
        this.userType = userType;
        userBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public FleetManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FleetManageViewHolder(ItemFleetManageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FleetManageViewHolder holder, int position) {
        MineUserBean bean = userBeans.get(position);

        //头像
        Glide.with(mContext)
                .load(bean.getPhoto())
                .error(R.mipmap.user_head)
                .circleCrop()
                .into(holder.iv_head);
        //昵称
        holder.tv_nickName.setText(bean.getName());
        //账号
        holder.tv_phone.setText(bean.getMobile());

        if (userType == 1) {
            holder.ll_examine.setVisibility(View.VISIBLE);
            //审核状态(1 待审核  2 审核通过 3 审核不通过 其他)
            if ("1".equals(bean.getStatus())) {
                holder.tv_state.setText("待审核");
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.red_707));
            } else if ("2".equals(bean.getStatus())) {
                holder.tv_state.setText("审核通过");
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
            } else if ("3".equals(bean.getStatus())) {
                holder.tv_state.setText("审核不通过");
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
            } else {
                holder.tv_state.setText("其他");
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.red_707));
            }

            //奖励状态(0、2 未奖励  1、3 已奖励  4 新增未奖励  5 新增已奖励  6 核查未奖励  7 核查已奖励)
            if ("0".equals(bean.getActivityFlag()) || "2".equals(bean.getActivityFlag())) {
                holder.tv_reward.setVisibility(View.VISIBLE);
                holder.tv_reward.setText("未奖励");
                holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.red_707));
            } else if ("1".equals(bean.getActivityFlag()) || "3".equals(bean.getActivityFlag())) {
                holder.tv_reward.setVisibility(View.VISIBLE);
                holder.tv_reward.setText("已奖励");
                holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
            } else if ("4".equals(bean.getActivityFlag())) {
                holder.tv_reward.setVisibility(View.VISIBLE);
                holder.tv_reward.setText("新增未奖励");
                holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.red_707));
            } else if ("5".equals(bean.getActivityFlag())) {
                holder.tv_reward.setVisibility(View.VISIBLE);
                holder.tv_reward.setText("新增已奖励");
                holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
            } else if ("6".equals(bean.getActivityFlag())) {
                holder.tv_reward.setVisibility(View.VISIBLE);
                holder.tv_reward.setText("核查未奖励");
                holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.red_707));
            } else if ("7".equals(bean.getActivityFlag())) {
                holder.tv_reward.setVisibility(View.VISIBLE);
                holder.tv_reward.setText("核查已奖励");
                holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
            } else {
                // Codes outside 0 to 7, and null, show no reward label at all.
                holder.tv_reward.setVisibility(View.GONE);
            }

        } else {
            // Hiding the whole panel also covers the state and reward views, so they need no reset
            // here.
            holder.ll_examine.setVisibility(View.GONE);
        }

        //会员点击
        holder.ll_memberItem.setOnClickListener(v -> {
            // The listener may be null, in which case taps do nothing.
            if (fleetManageListen != null) {
                fleetManageListen.clickMemberItem(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return userBeans.size();
    }

    static class FleetManageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_memberItem; //整体
        ImageView iv_head;       //头像
        TextView tv_nickName; //昵称
        TextView tv_phone;    //手机号
        //审核状态
        LinearLayout ll_examine;
        TextView tv_state;     //状态
        TextView tv_reward;    //是否奖励

        FleetManageViewHolder(ItemFleetManageBinding binding) {
            super(binding.getRoot());
            ll_memberItem = binding.llMemberItem;
            iv_head = binding.ivHead;
            tv_nickName = binding.tvNickName;
            tv_phone = binding.tvPhone;
            ll_examine = binding.llExamine;
            tv_state = binding.tvState;
            tv_reward = binding.tvReward;
        }
    }


    /**
     * 设置数据
     */
    public void setDataList(List<MineUserBean> list) {
        // Keeps the passed list object, so addDataList later appends into it.
        userBeans = list;
        notifyDataSetChanged();
    }

    /**
     * 更多数据
     */
    public void addDataList(List<MineUserBean> list) {
        // The old size is the first inserted position; for example, 20 members plus a page of 10
        // notifies positions 20 to 29.
        int index = userBeans.size();
        userBeans.addAll(list);
        notifyItemRangeInserted(index, list.size());
    }


    /**
     * 会员点击回调
     */
    public interface FleetManageListen {
        void clickMemberItem(MineUserBean bean);
    }
}
