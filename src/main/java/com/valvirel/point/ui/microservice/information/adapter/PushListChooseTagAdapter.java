/*
 * Binds a list of tag names to a RecyclerView, one TextView per name, with all of them sharing one
 * click listener.
 */
package com.valvirel.point.ui.microservice.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemPushListChooseTagBinding;

import java.util.List;

//推送列表item中的推送标签列表
public class PushListChooseTagAdapter extends RecyclerView.Adapter<PushListChooseTagAdapter.PushListChooseTagViewHolder> {
    private Context mContext;
    /**
     * The list is held by reference, not copied; item count and binding read it directly, so a
     * change to it shows only after a notify call on the adapter.
     */
    private List<String> tagList;
    private View.OnClickListener clickListener;//点击标签


    //构造函数
    public PushListChooseTagAdapter(Context context, List<String> list, View.OnClickListener clickListener) {
        this.mContext = context;
        this.tagList = list;
        this.clickListener = clickListener;
    }


    @Override
    public PushListChooseTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item view is inflated against the parent but not attached, because RecyclerView
        // attaches item views itself.
        ItemPushListChooseTagBinding binding = ItemPushListChooseTagBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PushListChooseTagViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(PushListChooseTagViewHolder holder, int position) {
        String tagName = tagList.get(position);
        holder.tvTagName.setText(tagName);
        // The same listener is set on every tag, so it can tell tags apart only through the View
        // passed to onClick.
        holder.tvTagName.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so rows always match its current size.
        return tagList.size();
    }


    //内部ViewHolder
    static class PushListChooseTagViewHolder extends RecyclerView.ViewHolder {
        TextView tvTagName;

        public PushListChooseTagViewHolder(ItemPushListChooseTagBinding binding) {
            super(binding.getRoot());
            tvTagName = binding.tvTagName;
        }
    }

}
