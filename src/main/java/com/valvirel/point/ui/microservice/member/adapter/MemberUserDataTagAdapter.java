/*
 * Shows a plain list of tag strings in a RecyclerView, with each tag wrapped in square brackets.
 * setDataList replaces the backing list and redraws every row. There is no append method and no
 * click handling.
 */
package com.valvirel.point.ui.microservice.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemMemberUserDataTagBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 会员资料页面会员标签适配器
 **/
public class MemberUserDataTagAdapter extends RecyclerView.Adapter<MemberUserDataTagAdapter.MemberUserTagViewHolder> {
    private Context mContext;
    /**
     * Starts empty. After setDataList it holds the caller's list, which is read directly by
     * position.
     */
    private List<String> tagList;

    public MemberUserDataTagAdapter(Context context) {
        this.mContext = context;
        tagList = new ArrayList<>();
    }

    @Override
    public MemberUserTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and passes false, so the row is not attached to the
        // parent here; the RecyclerView adds it itself.
        return new MemberUserTagViewHolder(ItemMemberUserDataTagBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberUserTagViewHolder holder, int position) {
        String itemData = tagList.get(position);
        // A tag "new" is shown as [new], and an empty string gives [].
        holder.tvTagName.setText(String.format("[%s]", itemData));
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    public void setDataList(List<String> dataList) {
        this.tagList = dataList;
        notifyDataSetChanged();
    }

    static class MemberUserTagViewHolder extends RecyclerView.ViewHolder {
        TextView tvTagName;

        public MemberUserTagViewHolder(ItemMemberUserDataTagBinding mItemViewBinding) {
            super(mItemViewBinding.getRoot());
            this.tvTagName = mItemViewBinding.tvTagName;
        }
    }
}
