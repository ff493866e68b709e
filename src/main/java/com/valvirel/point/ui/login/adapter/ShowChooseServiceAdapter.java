/*
 * Shows the chosen service names as a read-only list in which every row is drawn selected.
 * setDataList stores the caller's list and rebinds all rows, and the last row gets a different
 * bottom margin from the rest.
 */
package com.valvirel.point.ui.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemShowChooseServiceBinding;

import java.util.ArrayList;
import java.util.List;

public class ShowChooseServiceAdapter extends RecyclerView.Adapter<ShowChooseServiceAdapter.ShowChooseServiceViewHolder> {
    private Context mContext;
    private List<String> chooseList;

    public ShowChooseServiceAdapter(Context mContext) {
        this.mContext = mContext;
        chooseList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ShowChooseServiceAdapter.ShowChooseServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShowChooseServiceAdapter.ShowChooseServiceViewHolder(ItemShowChooseServiceBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShowChooseServiceAdapter.ShowChooseServiceViewHolder holder, final int position) {
        String itemText = chooseList.get(position);
        holder.tvItem.setText(itemText);
        holder.tvItem.setSelected(true);
        // This cast only works while the TextView's parent in the item layout is a RelativeLayout;
        // otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvItem.getLayoutParams();
        // Holders are recycled, so both branches must set the margin. For 3 items, positions 0 and
        // 1 get the layout's default margin, and position 2 gets 10 pixels.
        if (position == chooseList.size() - 1) {
            layoutParams.bottomMargin = 10;
        } else {
            layoutParams.bottomMargin = holder.defaultBottomMargin;
        }
    }

    @Override
    public int getItemCount() {
        return chooseList.size();
    }

    public void setDataList(List<String> chooseList) {
        this.chooseList = chooseList;
        notifyDataSetChanged();
    }

    static class ShowChooseServiceViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        /**
         * The bottom margin from the inflated layout, read once before any binding changes it, so
         * recycled rows can restore it.
         */
        int defaultBottomMargin;

        ShowChooseServiceViewHolder(ItemShowChooseServiceBinding viewBinding) {
            super(viewBinding.getRoot());
            tvItem = viewBinding.tvItem;
            defaultBottomMargin = ((ViewGroup.MarginLayoutParams) tvItem.getLayoutParams()).bottomMargin;
        }
    }
}
