/*
 * Lists member accounts with avatar, name, phone, a review status label and a reward label, and
 * passes a tapped member back to the owner. setDataList replaces the rows and addDataList appends
 * a page after them. onBindViewHolder turns the bean's status and activity flag codes into fixed
 * label text and a colour.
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
import com.valvirel.point.databinding.ItemOutletsManageBinding;
import com.valvirel.point.ui.mine.bean.MineUserBean;

import java.util.ArrayList;
import java.util.List;

public class OutletsManageAdapter extends RecyclerView.Adapter<OutletsManageAdapter.OutletsManageViewHolder> {

    private Context mContext;
    /**
     * Checked for null before each click, so the adapter can be built without a listener.
     */
    private OutletsManageListen outletsManageListen;
    private List<MineUserBean> userBeans;

    public OutletsManageAdapter(Context mContext, OutletsManageListen outletsManageListen) {
        this.mContext = mContext;
        this.outletsManageListen = outletsManageListen;
        // Empty until setDataList or addDataList supplies members.
        userBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public OutletsManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OutletsManageViewHolder(ItemOutletsManageBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull OutletsManageViewHolder holder, int position) {
        MineUserBean userBean = userBeans.get(position);
        // Loads the photo as given, cropped to a circle, and shows user_head if loading fails.
        Glide.with(mContext).load(userBean.getPhoto()).error(R.mipmap.user_head).circleCrop().into(holder.iv_head);
        holder.tv_nickName.setText(userBean.getName());
        holder.tv_phone.setText(userBean.getMobile());

        // Status codes "1", "2" and "3" each have their own label and colour. Any other value,
        // null included, falls to the last label in red_707; calling equals on the constant keeps
        // a null status from throwing.
        if("1".equals(userBean.getStatus())){
            holder.tv_state.setText("待审核");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.red_707));
        } else if("2".equals(userBean.getStatus())){
            holder.tv_state.setText("审核通过");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
        }else if("3".equals(userBean.getStatus())){
            holder.tv_state.setText("审核不通过");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
        }else {
            holder.tv_state.setText("其他");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.red_707));
        }

        // Flags "0" and "2" share one label, as do "1" and "3", while "4" to "7" each have their
        // own. Any other flag hides the reward view. Visibility is set in every branch because the
        // holder may be reused from a row that showed the label.
        if("0".equals(userBean.getActivityFlag()) || "2".equals(userBean.getActivityFlag())){
            holder.tv_reward.setVisibility(View.VISIBLE);
            holder.tv_reward.setText("未奖励");
            holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.red_707));
        }else if("1".equals(userBean.getActivityFlag()) || "3".equals(userBean.getActivityFlag())){
            holder.tv_reward.setVisibility(View.VISIBLE);
            holder.tv_reward.setText("已奖励");
            holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
        }else if("4".equals(userBean.getActivityFlag())){
            holder.tv_reward.setVisibility(View.VISIBLE);
            holder.tv_reward.setText("新增未奖励");
            holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.red_707));
        }else if("5".equals(userBean.getActivityFlag())){
            holder.tv_reward.setVisibility(View.VISIBLE);
            holder.tv_reward.setText("新增已奖励");
            holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
        }else if("6".equals(userBean.getActivityFlag())){
            holder.tv_reward.setVisibility(View.VISIBLE);
            holder.tv_reward.setText("核查未奖励");
            holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.red_707));
        }else if("7".equals(userBean.getActivityFlag())){
            holder.tv_reward.setVisibility(View.VISIBLE);
            holder.tv_reward.setText("核查已奖励");
            holder.tv_reward.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
        }else {
            holder.tv_reward.setVisibility(View.GONE);
        }

        // Hands back the whole bean, so the listener gets the member's data rather than a
        // position.
        holder.ll_memberItem.setOnClickListener( view -> {
            if(outletsManageListen!= null){
                outletsManageListen.clickMemberItem(userBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userBeans.size();
    }

    /**
     * Keeps the caller's list object itself, so later addDataList calls append into that same
     * list.
     */
    public void setDataList(List<MineUserBean> userBeans) {
        this.userBeans = userBeans;
        notifyDataSetChanged();
    }

    /**
     * New rows start at the old size: with 20 members and a page of 10, rows 20 to 29 are
     * inserted. userList must not be null, since its size is read.
     */
    public void addDataList(List<MineUserBean> userList){
        int start = userBeans.size();
        userBeans.addAll(userList);
        notifyItemRangeInserted(start, userList.size());
    }

    static class OutletsManageViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_memberItem;
        ImageView iv_head;
        TextView tv_nickName;
        TextView tv_phone;
        TextView tv_state;
        TextView tv_reward;

        OutletsManageViewHolder(ItemOutletsManageBinding itemOutletsManageBinding) {
            super(itemOutletsManageBinding.getRoot());

            ll_memberItem = itemOutletsManageBinding.llMemberItem;
            iv_head = itemOutletsManageBinding.ivHead;
            tv_nickName = itemOutletsManageBinding.tvNickName;
            tv_phone = itemOutletsManageBinding.tvPhone;
            tv_state = itemOutletsManageBinding.tvState;
            tv_reward = itemOutletsManageBinding.tvReward;
        }
    }

    /**
     * Implemented by the owner to act on a tapped member.
     */
    public interface OutletsManageListen{
        void clickMemberItem(MineUserBean mineUserBean);
    }
}
