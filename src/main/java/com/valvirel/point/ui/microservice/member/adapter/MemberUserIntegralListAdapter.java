/*
 * Lists a member's points history in a RecyclerView, with each row showing the entry's
 * description, creation date and signed point change. Positive changes get a plus sign and a blue
 * colour; anything else is shown as is, in red. setDataList swaps the backing list and redraws.
 * addDataList appends a further page to that same list and notifies only the new range, so the
 * list from setDataList must be modifiable.
 */
package com.valvirel.point.ui.microservice.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemMemberUserIntegralListBinding;
import com.valvirel.point.ui.microservice.member.bean.MemberPointBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 会员用户积分列表适配器
 **/
public class MemberUserIntegralListAdapter extends RecyclerView.Adapter<MemberUserIntegralListAdapter.IntegralListViewHolder> {
    private Context mContext;
    private List<MemberPointBean> pointList;

    public MemberUserIntegralListAdapter(Context context) {
        this.mContext = context;
        pointList = new ArrayList<>();
    }

    @Override
    public IntegralListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IntegralListViewHolder(ItemMemberUserIntegralListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralListViewHolder holder, int position) {
        MemberPointBean itemData = pointList.get(position);
        holder.tvExplain.setText(itemData.getDescription());
        holder.tvTime.setText(itemData.getCreateDate());
        // Only counts above zero count as gains: 5 shows "+5" in blue_1eb, while -3 shows "-3" and
        // 0 shows "0", both in red_707.
        if (itemData.getCount() > 0) {
            holder.tvNum.setText(String.format("+%d", itemData.getCount()));
            holder.tvNum.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
        } else {
            holder.tvNum.setText(String.format("%d", itemData.getCount()));
            holder.tvNum.setTextColor(mContext.getResources().getColor(R.color.red_707));
        }
    }

    @Override
    public int getItemCount() {
        return pointList.size();
    }

    public void setDataList(List<MemberPointBean> dataList) {
        this.pointList = dataList;
        notifyDataSetChanged();
    }

    public void addDataList(List<MemberPointBean> dataList) {
        // Capturing the size before addAll gives the first inserted position; for example, 15 rows
        // plus 10 new ones inserts positions 15 to 24.
        int startPosition = pointList.size();
        pointList.addAll(dataList);
        notifyItemRangeInserted(startPosition, dataList.size());
    }

    static class IntegralListViewHolder extends RecyclerView.ViewHolder {
        TextView tvExplain, tvTime, tvNum;

        public IntegralListViewHolder(ItemMemberUserIntegralListBinding mItemViewBinding) {
            super(mItemViewBinding.getRoot());
            this.tvExplain = mItemViewBinding.tvExplain;
            this.tvTime = mItemViewBinding.tvTime;
            this.tvNum = mItemViewBinding.tvNum;
        }
    }
}
