/*
 * Lists the users belonging to a tag group in a RecyclerView, each with a round avatar, nickname
 * plus remark, bracketed tags and a delete control. A delete tap hands the row's position and
 * openid to the listener. removeDataItem drops a given position from the list and rebinds the
 * rest. setDataList swaps in the caller's list and redraws, and addDataList appends to that same
 * list, notifying only the new range.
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
import com.valvirel.point.databinding.ItemTagGroupContainUserBinding;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 标签组包含用户适配器
 **/
public class TagGroupContainUserAdapter extends RecyclerView.Adapter<TagGroupContainUserAdapter.TagGroupContainUserViewHolder> {
    private Context mContext;
    private List<WeixinUserBean> userList;
    /**
     * May be null, in which case delete taps are ignored.
     */
    private TagGroupContainUserListen tagGroupContainUserListen;

    public TagGroupContainUserAdapter(Context mContext, TagGroupContainUserListen tagGroupContainUserListen) {
        this.mContext = mContext;
        this.tagGroupContainUserListen = tagGroupContainUserListen;
        userList = new ArrayList<>();
    }

    @Override
    public TagGroupContainUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagGroupContainUserViewHolder(ItemTagGroupContainUserBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagGroupContainUserViewHolder holder, int position) {
        WeixinUserBean itemData = userList.get(position);
        Glide.with(mContext).load(itemData.getHeadimgurl()).error(R.mipmap.user_head).circleCrop().into(holder.ivHeadImage);
        StringBuilder nickName = new StringBuilder(itemData.getNickname());
        // A non-empty remark is appended in parentheses: nickname "abc" with remark "x" gives
        // abc(x).
        if (!"".equals(itemData.getRemark())) {
            nickName.append(String.format("(%s)", itemData.getRemark()));
        }
        holder.tvNickname.setText(nickName);
        // Hidden when the tag string is exactly empty, and set back to visible otherwise, since
        // holders are recycled between users.
        if ("".equals(itemData.getTagName())) {
            holder.tvTags.setVisibility(View.GONE);
        } else {
            holder.tvTags.setVisibility(View.VISIBLE);
            StringBuilder tags = new StringBuilder();
            String[] strings = itemData.getTagName().split(",");
            for (String tag : strings) {
                // Skips empty pieces, so "a,,b" becomes [a][b].
                if (!"".equals(tag)) {
                    tags.append(String.format("[%s]", tag));
                }
            }
            holder.tvTags.setText(tags.toString());
        }
        holder.tvDelete.setOnClickListener(v -> {
            if (tagGroupContainUserListen != null) {
                // position is the adapter index from the last bind of this row, which matches the
                // list index that removeDataItem takes.
                tagGroupContainUserListen.deleteMember(position, itemData.getOpenid());
            }
        });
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
        int startPosition = userList.size();
        // The first inserted position is the old size, so 30 rows plus 10 new ones gives positions
        // 30 to 39.
        userList.addAll(dataList);
        notifyItemRangeInserted(startPosition, dataList.size());
    }

    public void removeDataItem(int position) {
        // remove(int) picks the index overload, so the element at that position is dropped rather
        // than a matching object. An out-of-range position throws IndexOutOfBoundsException.
        userList.remove(position);
        notifyItemRemoved(position);
        // rebind remaining items so their click positions stay current
        notifyItemRangeChanged(0, getItemCount());
    }

    static class TagGroupContainUserViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHeadImage;
        TextView tvNickname, tvTags, tvDelete;

        public TagGroupContainUserViewHolder(ItemTagGroupContainUserBinding mItemViewBinding) {
            super(mItemViewBinding.getRoot());
            this.ivHeadImage = mItemViewBinding.ivHeadImage;
            this.tvNickname = mItemViewBinding.tvNickname;
            this.tvTags = mItemViewBinding.tvTags;
            this.tvDelete = mItemViewBinding.tvDelete;
        }
    }

    public interface TagGroupContainUserListen {
        void deleteMember(int pos, String openId);
    }
}
