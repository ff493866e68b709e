/*
 * Shows a short preview of tags on the push-information screen, taking each label from a
 * TagInfoBean. At most seven cells are shown, and the seventh cell holds an ellipsis in place of a
 * tag name. The list starts empty and is replaced by setDataList.
 */
package com.valvirel.point.ui.microservice.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemPushInfoTagsChooseBinding;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;

import java.util.ArrayList;
import java.util.List;

//推文标签选择界面
public class PushInfoTagsChooseAdapter extends RecyclerView.Adapter<PushInfoTagsChooseAdapter.PushInfoTagsChooseViewHolder> {
    private Context mContext;
    private List<TagInfoBean> tagList;


    //构造函数
    public PushInfoTagsChooseAdapter(Context context) {
        this.mContext = context;
        this.tagList = new ArrayList<>();
    }


    @Override
    public PushInfoTagsChooseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPushInfoTagsChooseBinding binding = ItemPushInfoTagsChooseBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PushInfoTagsChooseViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(PushInfoTagsChooseViewHolder holder, int position) {
        TagInfoBean bean = tagList.get(position);
        //前6位显示标签名，第7位显示省略号
        if (position == 6) {
            holder.tvTagName.setText("···");
        } else {
            holder.tvTagName.setText(bean.getName());
        }

    }

    @Override
    public int getItemCount() {
        // The count is capped at seven. 10 tags give 7 cells, six names plus "···", and 3 tags
        // give 3 names.
        return Math.min(tagList.size(), 7);
    }

    //设置列表数据
    public void setDataList(List<TagInfoBean> tagList) {
        // The list is kept by reference and every cell is redrawn.
        this.tagList = tagList;
        notifyDataSetChanged();
    }


    //内部ViewHolder
    static class PushInfoTagsChooseViewHolder extends RecyclerView.ViewHolder {
        TextView tvTagName;

        public PushInfoTagsChooseViewHolder(ItemPushInfoTagsChooseBinding binding) {
            super(binding.getRoot());
            tvTagName = binding.tvTagName;
        }
    }

}
