/*
 * Shows users as read-only rows in a RecyclerView, each with a round avatar, nickname with any
 * remark, and bracketed tags. It takes no listener and wires no click handling. setDataList swaps
 * in the caller's list and redraws every row. addDataList appends a page to that same list and
 * notifies only the new range.
 */
package com.valvirel.point.ui.microservice.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemTagGroupLevelUserBinding;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 标签组层次用户适配器
 **/
public class TagGroupLevelUserAdapter extends RecyclerView.Adapter<TagGroupLevelUserAdapter.TagGroupLevelUserViewHolder> {
    private Context mContext;
    /**
     * Starts empty. After setDataList it holds the caller's list, which addDataList then grows in
     * place.
     */
    private List<WeixinUserBean> userList;

    public TagGroupLevelUserAdapter(Context mContext) {
        this.mContext = mContext;
        userList = new ArrayList<>();
    }

    @Override
    public TagGroupLevelUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagGroupLevelUserViewHolder(ItemTagGroupLevelUserBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagGroupLevelUserViewHolder holder, int position) {
        WeixinUserBean itemData = userList.get(position);
        // Glide shows the user_head image when the avatar fails to load, and circleCrop rounds the
        // picture.
        Glide.with(mContext).load(itemData.getHeadimgurl()).error(R.mipmap.user_head).circleCrop().into(holder.ivHeadImage);
        StringBuilder nickName = new StringBuilder(itemData.getNickname());
        // Only an exactly empty remark is left off; nickname "abc" with remark "x" shows as
        // abc(x).
        if (!"".equals(itemData.getRemark())) {
            nickName.append(String.format("(%s)", itemData.getRemark()));
        }
        holder.tvNickname.setText(nickName);
        // An exactly empty tag string hides the tag line. Both branches set visibility because a
        // recycled holder may carry the previous row's state.
        if ("".equals(itemData.getTagName())) {
            holder.tvTags.setVisibility(View.GONE);
        } else {
            holder.tvTags.setVisibility(View.VISIBLE);
            StringBuilder tags = new StringBuilder();
            String[] strings = itemData.getTagName().split(",");
            for (String tag : strings) {
                // Empty pieces are dropped, so "a,,b" becomes [a][b].
                if (!"".equals(tag)) {
                    tags.append(String.format("[%s]", tag));
                }
            }
            holder.tvTags.setText(tags.toString());
        }
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public void setDataList(List<WeixinUserBean> dataList) {
        this.userList = dataList;
        notifyDataSetChanged();
    }

    public void addDataList(List<WeixinUserBean> dataList) {
        // The old size marks the first new position: 20 rows plus 5 appended are announced as
        // positions 20 to 24.
        int startPosition = userList.size();
        userList.addAll(dataList);
        notifyItemRangeInserted(startPosition, dataList.size());
    }

    static class TagGroupLevelUserViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHeadImage;
        TextView tvNickname, tvTags;

        public TagGroupLevelUserViewHolder(ItemTagGroupLevelUserBinding mItemViewBinding) {
            super(mItemViewBinding.getRoot());
            this.ivHeadImage = mItemViewBinding.ivHeadImage;
            this.tvNickname = mItemViewBinding.tvNickname;
            this.tvTags = mItemViewBinding.tvTags;
        }
    }
}
