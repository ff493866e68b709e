/*
 * Shows service orders in a RecyclerView, one row per ServiceOrderBean bound through view binding.
 * The view holder copies the binding's text views into fields once, and onBindViewHolder fills
 * them from the bean at each position. setDataList replaces the whole list, while addDataList
 * appends a batch and notifies only the inserted range.
 */
package com.valvirel.point.adapter.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemMemberBillBinding;
import com.valvirel.point.ui.order.bean.ServiceOrderBean;

import java.util.ArrayList;
import java.util.List;

public class MemberBillListAdapter extends RecyclerView.Adapter<MemberBillListAdapter.MemberBillViewHolder> {
    private List<ServiceOrderBean> mList;
    private Context context;

    public MemberBillListAdapter(Context context) {
        this.context = context;
        // Starts empty so getItemCount and addDataList work before any data is set.
        this.mList = new ArrayList<>();
    }


    @Override
    public MemberBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMemberBillBinding binding = ItemMemberBillBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MemberBillViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MemberBillViewHolder holder, int position) {
        ServiceOrderBean bean = mList.get(position);

        holder.tv_order_num.setText(bean.getNumber());
        holder.tv_service_status.setText(bean.getStatusString());
        holder.tv_service_name.setText(bean.getServiceName());
        // toPlainString writes the price without exponent notation, so a value of 1E+2 appears as
        // ¥100.
        holder.tv_money.setText(String.format("¥%s", bean.getOrderPrice().toPlainString()));
        holder.tv_service_type.setText(bean.getTypeString());
        holder.tv_time.setText(bean.getCreateDate());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the passed list itself, and later addDataList calls append into that same list, so it
     * must be mutable.
     */
    public void setDataList(List<ServiceOrderBean> data) {
        mList = data;
        notifyDataSetChanged();
    }

    public void addDataList(List<ServiceOrderBean> data) {
        // The start index is taken before addAll: with 10 items and 5 new ones, positions 10 to 14
        // are reported as inserted.
        int startPosition = mList.size();
        mList.addAll(data);
        notifyItemRangeInserted(startPosition, data.size());
    }

    static class MemberBillViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_num;
        TextView tv_service_status;
        TextView tv_service_type;
        TextView tv_service_name;
        TextView tv_money;
        TextView tv_time;

        public MemberBillViewHolder(ItemMemberBillBinding binding) {
            super(binding.getRoot());

            tv_order_num = binding.tvOrderNum;
            tv_service_status = binding.tvServiceStatus;
            tv_service_name = binding.tvServiceName;
            tv_money = binding.tvMoney;
            tv_service_type = binding.tvServiceType;
            tv_time = binding.tvTime;
        }
    }
}
