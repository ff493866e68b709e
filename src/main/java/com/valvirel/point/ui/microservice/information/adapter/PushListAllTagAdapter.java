/*
 * Lists tag names, one string per row, from the list given to the constructor. There is no method
 * to replace the list, so rows and count follow whatever that same list holds when the
 * RecyclerView next asks for them.
 */
package com.valvirel.point.ui.microservice.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemPushListAllTagBinding;

import java.util.List;

//推文列表的所有标签列表
public class PushListAllTagAdapter extends RecyclerView.Adapter<PushListAllTagAdapter.PushListAllTagViewHolder> {
    private Context mContext;
    private List<String> tagList;


    //构造函数
    public PushListAllTagAdapter(Context context, List<String> list) {
        this.mContext = context;
        // The list is stored by reference, not copied, so later changes by the caller show up on
        // the next bind.
        this.tagList = list;
    }


    @Override
    public PushListAllTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPushListAllTagBinding binding = ItemPushListAllTagBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PushListAllTagViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(PushListAllTagViewHolder holder, int position) {
        String tagName = tagList.get(position);
        holder.tvTagName.setText(tagName);
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the list passed in at construction.
        return tagList.size();
    }


    //内部ViewHolder
    static class PushListAllTagViewHolder extends RecyclerView.ViewHolder {
        TextView tvTagName;

        public PushListAllTagViewHolder(ItemPushListAllTagBinding binding) {
            super(binding.getRoot());
            tvTagName = binding.tvTagName;
        }
    }

}
