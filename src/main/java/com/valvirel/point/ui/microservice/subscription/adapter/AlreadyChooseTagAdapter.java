/*
 * Shows a list of TagInfoBean entries as tag chips, one row per bean, drawing only each bean's
 * name. A single showGrey flag, fixed at construction, picks the style for every row: a grey
 * background with grey text, or a light blue background with blue text. The list passed in is held
 * by reference and read again on each bind, and setDataList swaps it and redraws all rows.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemAlreadyChooseTagBinding;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;

import java.util.ArrayList;

/**
 * 已选标签适配器
 */
public class AlreadyChooseTagAdapter extends RecyclerView.Adapter<AlreadyChooseTagAdapter.AlreadyChooseTagViewHolder> {

    private Context mContext;
    private ArrayList<TagInfoBean> tagList;
    /**
     * Defaults to false, so the two-argument constructor always gives the blue style.
     */
    private boolean showGrey = false;

    public AlreadyChooseTagAdapter(Context mContext, ArrayList<TagInfoBean> list) {
        this.mContext = mContext;
        tagList = list;
    }

    public AlreadyChooseTagAdapter(Context mContext, ArrayList<TagInfoBean> list, boolean showGrey) {
        this.mContext = mContext;
        tagList = list;
        this.showGrey= showGrey;
    }

    @NonNull
    @Override
    public AlreadyChooseTagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AlreadyChooseTagViewHolder(ItemAlreadyChooseTagBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlreadyChooseTagViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, so this lookup is in
        // range as long as tagList only changes through setDataList.
        TagInfoBean bean = tagList.get(position);
        holder.tvTagName.setText(bean.getName());
        // Both branches set the background and the text colour, so a reused holder never keeps the
        // other style.
        if(showGrey){
            holder.rlTagBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_5));
            holder.tvTagName.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
        }else{
            holder.rlTagBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_blue));
            holder.tvTagName.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
        }
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    /**
     * Replaces the reference instead of copying the list, and redraws every row because the old
     * and new lists may differ anywhere.
     */
    public void setDataList(ArrayList<TagInfoBean> list){
        tagList = list;
        notifyDataSetChanged();
    }

    static class AlreadyChooseTagViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlTagBg;
        TextView tvTagName;

        public AlreadyChooseTagViewHolder(ItemAlreadyChooseTagBinding binding) {
            super(binding.getRoot());

            rlTagBg = binding.rlTagBg;
            tvTagName = binding.tvTagName;
        }
    }

}
