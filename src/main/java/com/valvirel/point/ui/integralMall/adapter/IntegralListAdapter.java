/*
 * Shows a list of IntegralInfoBean records, one row each with description, creation date and a
 * signed count, built from the ItemIntegralListBinding layout. The adapter reads the list it was
 * given or last set. setData swaps in a new list, while addData appends to whichever list is held,
 * so items added after setData land in the caller's own list object.
 */
package com.valvirel.point.ui.integralMall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.bean.integral.IntegralInfoBean;
import com.valvirel.point.databinding.ItemIntegralListBinding;

import java.util.ArrayList;

public class IntegralListAdapter extends RecyclerView.Adapter<IntegralListAdapter.IntegralListViewHolder> {

    private Context mContext;
    private ArrayList<IntegralInfoBean> mList;

    public IntegralListAdapter(Context context, ArrayList<IntegralInfoBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public IntegralListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IntegralListViewHolder(ItemIntegralListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralListViewHolder holder, int position) {
        IntegralInfoBean item = mList.get(position);
        holder.tv_name.setText(item.getDescription());
        holder.tv_time.setText(item.getCreateDate());
        // The count string must parse as a float, or parseFloat throws. Zero and positive values
        // get a plus sign, so "5" shows "+5" and "0" shows "+0", while "-3" keeps its own minus.
        if (Float.parseFloat(item.getCount()) >= 0) holder.tv_num.setText("+" + item.getCount());
        else holder.tv_num.setText(item.getCount());
        // Visibility is set in both branches because holders are recycled, and only the final row
        // hides its divider.
        if (position == mList.size() - 1) holder.v_line_gary.setVisibility(View.GONE);
        else holder.v_line_gary.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(ArrayList<IntegralInfoBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void addData(ArrayList<IntegralInfoBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    static class IntegralListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_time, tv_num;
        View v_line_gary;

        IntegralListViewHolder(ItemIntegralListBinding binding) {
            super(binding.getRoot());
            tv_name = binding.tvName;
            tv_time = binding.tvTime;
            tv_num = binding.tvNum;
            v_line_gary = binding.vLineGary;
        }
    }
}
