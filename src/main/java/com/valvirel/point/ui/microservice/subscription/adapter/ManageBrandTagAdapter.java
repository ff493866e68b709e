/*
 * Shows a list of tag names, one text view per item, inside the four-column grid of each brand
 * image row. The list comes in through the constructor and no method replaces it, so
 * ManageBrandChildAdapter builds a new instance on each bind.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemManageBrandTagBinding;

import java.util.List;

/**
 * 积分管理_品牌管理_标签管理
 */
public class ManageBrandTagAdapter extends RecyclerView.Adapter<ManageBrandTagAdapter.ManageBrandTagViewHolder> {
    private Context mContext;
    /**
     * The caller's list, read directly on every bind and item count.
     */
    private List<String> tagList;

    public ManageBrandTagAdapter(Context mContext, List<String> tagList) {
        this.mContext = mContext;
        this.tagList = tagList;
    }

    @NonNull
    @Override
    public ManageBrandTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ManageBrandTagViewHolder(ItemManageBrandTagBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ManageBrandTagViewHolder holder, int position) {
        String value = tagList.get(position);
        holder.tvTagName.setText(value);
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    static class ManageBrandTagViewHolder extends RecyclerView.ViewHolder {
        TextView tvTagName;

        public ManageBrandTagViewHolder(ItemManageBrandTagBinding itemManageBrandTagBinding) {
            super(itemManageBrandTagBinding.getRoot());
            tvTagName = itemManageBrandTagBinding.tvTagName;
        }
    }
}
