/*
 * Lists transaction records in a RecyclerView, one row per TransactionRecordBean with title, date,
 * balance and a changed amount. onBindViewHolder uses the record's type code to pick the status
 * label, the amount color and whether a "+" is added, and hides the divider on the last row.
 * setDataList replaces the list wholesale, while addDataList appends and notifies only the
 * inserted range.
 */
package com.valvirel.point.ui.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemTransactionRecordBinding;
import com.valvirel.point.ui.account.bean.TransactionRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录
 */
public class TransactionRecordAdapter extends RecyclerView.Adapter<TransactionRecordAdapter.TransactionRecordViewHolder> {

    /**
     * Used both to inflate rows and to look up the amount text colors.
     */
    private Context mContext;
    /**
     * After setDataList this is the caller's list object itself, so later appends go into it; it
     * must not be null, since getItemCount reads its size.
     */
    private List<TransactionRecordBean> dataList;

    public TransactionRecordAdapter(Context context) {
        this.mContext = context;
        dataList = new ArrayList<>();
    }

    @Override
    public TransactionRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTransactionRecordBinding binding = ItemTransactionRecordBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new TransactionRecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TransactionRecordViewHolder holder, int position) {
        TransactionRecordBean bean = dataList.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_time.setText(bean.getDateString());

        holder.tv_balance.setText(bean.getBalance().toPlainString());

        // Type is compared as a string, and getType turns null into "", which falls to the last
        // branch. Types 3 and 5 show a status label in red, 0, 2 and 4 show no label in a neutral
        // color, and any other type shows a blue amount with a "+" prefix, for example a stored
        // 12.50 shown as +12.5.
        if ("3".equals(bean.getType())) {
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_status.setText("待审核");
            holder.tv_changeMoney.setTextColor(mContext.getResources().getColor(R.color.red_707));
            holder.tv_changeMoney.setText(String.format("%s", bean.getAmount().toPlainString()));
        } else if ("5".equals(bean.getType())) {
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_status.setText("提现失败");
            holder.tv_changeMoney.setTextColor(mContext.getResources().getColor(R.color.red_707));
            holder.tv_changeMoney.setText(String.format("%s", bean.getAmount().toPlainString()));
        } else if ("0".equals(bean.getType()) || "2".equals(bean.getType()) || "4".equals(bean.getType())) {
            // The status is hidden again here because a recycled holder may still carry the label
            // from a type 3 or 5 row.
            holder.tv_status.setVisibility(View.GONE);
            holder.tv_changeMoney.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
            holder.tv_changeMoney.setText(String.format("%s", bean.getAmount().toPlainString()));
        } else {
            holder.tv_status.setVisibility(View.GONE);
            holder.tv_changeMoney.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
            holder.tv_changeMoney.setText(String.format("+%s", bean.getAmount().toPlainString()));
        }

        // The divider shows on every row except the last: with 4 records, rows 0 to 2 show it.
        holder.v_line.setVisibility(position != dataList.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<TransactionRecordBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Example: 20 records plus 10 new ones notifies positions 20 to 29 as inserted.
     */
    public void addDataList(List<TransactionRecordBean> list) {
        int index = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(index, list.size());
    }

    static class TransactionRecordViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_status;
        TextView tv_changeMoney;
        TextView tv_time;
        TextView tv_balance;
        View v_line;

        TransactionRecordViewHolder(ItemTransactionRecordBinding binding) {
            super(binding.getRoot());
            this.tv_title = binding.tvTitle;
            this.tv_status = binding.tvStatus;
            this.tv_changeMoney = binding.tvChangeMoney;
            this.tv_time = binding.tvTime;
            this.tv_balance = binding.tvBalance;
            this.v_line = binding.vLine;
        }
    }
}
