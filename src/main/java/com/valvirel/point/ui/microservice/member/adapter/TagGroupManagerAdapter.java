/*
 * Shows tags in a RecyclerView, one row per tag with its name, its member count and an optional
 * delete icon. The adapter starts with an empty list; setDataList replaces it, addDataItem appends
 * one tag and deleteDataItem removes one, and each of them notifies the matching range. Taps on a
 * row or on its delete icon go to the TagGroupManagerListen given at construction, with the tag id
 * turned into text. The type fixed in the constructor decides whether delete icons are shown, and
 * row clicks pass it back unchanged.
 */
package com.valvirel.point.ui.microservice.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemTagGroupManagerBinding;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户管理-标签组（Adapter）
 *
 */
public class TagGroupManagerAdapter extends RecyclerView.Adapter<TagGroupManagerAdapter.TagGroupManagerViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives. After setDataList
     * this is the caller's own list, so addDataItem and deleteDataItem change that same list.
     */
    private List<TagInfoBean> tagList;

    /**
     * 0 hides the delete icon on every row and any other value shows it. It is also passed as the
     * first argument of clickTagItem.
     */
    private int type;

    /**
     * May be null; both click handlers check it before calling.
     */
    private TagGroupManagerListen tagGroupManagerListen;

    /**
     * 构造方法
     *
     * @param mContext                用户管理-标签组（Adapter）中用到的 Context 对象<br>
     * @param type                    标签类型，为0时不显示删除按钮<br>
     * @param tagGroupManagerListen   用户管理-标签组（Adapter）的监听器，用以回调标签的点击与删除<br>
     */
    public TagGroupManagerAdapter(Context mContext, int type, TagGroupManagerListen tagGroupManagerListen) {
        this.mContext = mContext;

        this.type = type;

        this.tagGroupManagerListen = tagGroupManagerListen;

        this.tagList = new ArrayList<>();
    }

    @Override
    public TagGroupManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagGroupManagerViewHolder(ItemTagGroupManagerBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(TagGroupManagerViewHolder holder, int position) {
        TagInfoBean tagInfoBean = tagList.get(position);

        holder.tvTagName.setText(tagInfoBean.getName());

        // The count goes inside parentheses followed by 人, so a count of 12 shows as "(12人)".
        holder.tvPeopleNum.setText(String.format("(%d人)", tagInfoBean.getCount()));

        // Visibility is set on every bind because a recycled holder keeps whatever visibility its
        // previous row had.
        holder.ivDelete.setVisibility(type == 0 ? View.GONE : View.VISIBLE);

        holder.ivDelete.setOnClickListener(view -> {
            if (tagGroupManagerListen != null) {
                // Passes the position captured when this row was bound. It stays correct only
                // because deleteDataItem rebinds the remaining rows after a removal.
                tagGroupManagerListen.deleteTagItem(position, String.valueOf(tagInfoBean.getId()));
            }
        });

        holder.rlTagItem.setOnClickListener(view -> {
            if (tagGroupManagerListen != null) {
                tagGroupManagerListen.clickTagItem(type, String.valueOf(tagInfoBean.getId()), tagInfoBean.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    /**
     * 设置用户管理-标签（Adapter）的数据源
     *
     * @param dataList  用户管理-标签（Adapter）的数据源<br>
     */
    public void setDataList(List<TagInfoBean> dataList) {
        this.tagList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 添加信息
     *
     * @param tagInfoBean   信息<bR>
     */
    public void addDataItem(TagInfoBean tagInfoBean) {
        // The size is read before the add, so it equals the new item's index. With 3 tags the new
        // one lands at index 3.
        int start = tagList.size();

        this.tagList.add(tagInfoBean);

        notifyItemInserted(start);
    }

    /**
     * 删除标签信息
     *
     * @param position   删除信息的位置<bR>
     */
    public void deleteDataItem(int position) {
        // The position must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException. The
        // list is changed before the notify calls so that they see the new size.
        tagList.remove(position);
        notifyItemRemoved(position);

        // 重新绑定剩余项，使点击回调中的位置保持正确
        notifyItemRangeChanged(0, getItemCount());
    }

    public interface TagGroupManagerListen {

        /**
         * 点击标签信息回调
         *
         * @param type 标签类型<br>
         * @param tagId 标签Id<br>
         * @param tagName 标签名称<br>
         */
        void clickTagItem(int type, String tagId, String tagName);

        /**
         * 标签删除回调
         *
         * @param position 标签位置<br>
         * @param tagId 删除标签的Id<br>
         */
        void deleteTagItem(int position, String tagId);
    }

    /**
     * Keeps the binding's views in fields so that binding does not look them up again.
     */
    static class TagGroupManagerViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlTagItem;
        ImageView ivDelete;
        TextView tvTagName;
        TextView tvPeopleNum;

        public TagGroupManagerViewHolder(ItemTagGroupManagerBinding itemBinding) {
            super(itemBinding.getRoot());
            this.rlTagItem = itemBinding.rlTagItem;
            this.ivDelete = itemBinding.ivDelete;
            this.tvTagName = itemBinding.tvTagName;
            this.tvPeopleNum = itemBinding.tvPeopleNum;
        }
    }
}
