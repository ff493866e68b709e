/*
 * Shows a row of round user head images, capped at eleven cells, using Glide with circle cropping
 * and a default head image when loading fails. When the list holds more than ten images, the last
 * visible cell is a "more" icon.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemWeixinUserHeadBinding;

import java.util.ArrayList;
import java.util.List;

public class WeiXinUserHeadAdapter extends RecyclerView.Adapter<WeiXinUserHeadAdapter.UserHeadViewHolder> {

    private Context mContext;
    private List<String> headImageList;

    public WeiXinUserHeadAdapter(Context mContext){
        this.mContext=mContext;
        headImageList=new ArrayList<>();
    }

    @NonNull
    @Override
    public UserHeadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserHeadViewHolder(ItemWeixinUserHeadBinding
                .inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHeadViewHolder holder, int position) {
        // Position is always below getItemCount, which never exceeds the list size, so this
        // resolves to the image at that position.
        String headImage=headImageList.size()==position?"":headImageList.get(position);
        // the eleventh slot shows a "more" icon instead of a head image
        Glide.with(mContext)
                .load(position==10?R.mipmap.icon_round_more_grey:headImage)
                .error(R.mipmap.user_head)
                .circleCrop()
                .into(holder.ivUserHead);
    }

    @Override
    public int getItemCount() {
        // Caps the row at eleven cells. With 25 heads, positions 0 to 9 show heads and position 10
        // shows the more icon. With exactly 11 heads, the eleventh head is also replaced by that
        // icon.
        return Math.min(headImageList.size(), 11);
    }

    public void setDataList(List<String> headImageList){
        this.headImageList=headImageList;
        // Stores the given list reference and redraws every cell.
        notifyDataSetChanged();
    }

    static class UserHeadViewHolder extends RecyclerView.ViewHolder{

        ImageView ivUserHead;

        public UserHeadViewHolder(ItemWeixinUserHeadBinding binding){
            super(binding.getRoot());
            ivUserHead=binding.ivUserHead;
        }

    }
}
