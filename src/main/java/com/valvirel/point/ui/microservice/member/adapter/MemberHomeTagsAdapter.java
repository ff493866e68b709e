/*
 * Lists a member's tags in a RecyclerView, capped at six rows, with each row showing a tag name
 * and its member count. setDataList swaps the backing list and redraws. getItemCount applies the
 * cap, and onBindViewHolder puts an ellipsis in the sixth row in place of that tag. Tapping any
 * row calls the listener's single callback with no tag data.
 */
package com.valvirel.point.ui.microservice.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemMemberHomeTagsBinding;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 会员主页会员标签适配器
 **/
public class MemberHomeTagsAdapter extends RecyclerView.Adapter<MemberHomeTagsAdapter.MemberHomeTagsViewHolder> {

    private Context mContext;
    /**
     * May be null, in which case tag taps are ignored.
     */
    private MemberHomeTagsListen memberHomeTagsListen;
    private List<TagInfoBean> tagList;

    public MemberHomeTagsAdapter(Context context, MemberHomeTagsListen memberHomeTagsListen) {
        this.mContext = context;
        this.memberHomeTagsListen = memberHomeTagsListen;
        tagList = new ArrayList<>();
    }

    @NonNull
    @Override
    public MemberHomeTagsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberHomeTagsViewHolder(ItemMemberHomeTagsBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHomeTagsViewHolder holder, int position) {
        TagInfoBean itemData = tagList.get(position);
        if (position == 5) {//第六个item显示省略号
            holder.tvTagName.setText("···");
        } else {
            // A tag with name n and count 12 is shown as n(12人).
            holder.tvTagName.setText(String.format("%s(%d人)", itemData.getName(), itemData.getCount()));
        }
        holder.tvTagName.setOnClickListener(v -> {
            if (memberHomeTagsListen != null) {
                memberHomeTagsListen.clickTagItem();
            }
        });
    }

    @Override
    public int getItemCount() {
        // With ten tags this returns 6, so positions 0 to 4 show tags and position 5 shows the
        // ellipsis. With three tags it returns 3 and no ellipsis appears.
        return Math.min(tagList.size(), 6);
    }

    public void setDataList(List<TagInfoBean> dataList) {
        this.tagList = dataList;
        notifyDataSetChanged();
    }

    static class MemberHomeTagsViewHolder extends RecyclerView.ViewHolder {
        TextView tvTagName;

        public MemberHomeTagsViewHolder(ItemMemberHomeTagsBinding mItemViewBinding) {
            super(mItemViewBinding.getRoot());
            this.tvTagName = mItemViewBinding.tvTagName;
        }
    }

    /**
     * Receives row taps. The callback carries no position or tag, so the receiver cannot tell
     * which tag was tapped.
     */
    public interface MemberHomeTagsListen {
        void clickTagItem();
    }
}
