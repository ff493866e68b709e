/*
 * Draws the reply previews for one first-level comment, turning each InfoCommentBean into a single
 * line of text built by SubjectStandardTool.commentDiscolorationDetail. The list is given once, by
 * InfoCommentOneLevelAdapter, and is never replaced afterwards.
 */
package com.valvirel.point.ui.microservice.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemInfoCommentTwoLevelBinding;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.microservice.information.bean.InfoCommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯二级评论列表的Adapter
 */

public class InfoCommentTwoLevelAdapter extends RecyclerView.Adapter<InfoCommentTwoLevelAdapter.InfoCommentTwoLevel> {
    private Context mContext;
    private List<InfoCommentBean> childList;

    // 构造方法
    InfoCommentTwoLevelAdapter(Context context, List<InfoCommentBean> childList) {
        this.mContext = context;
        this.childList = childList;
        if (childList == null) {
            this.childList = new ArrayList<>();
        }
    }

    @Override
    public InfoCommentTwoLevel onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoCommentTwoLevel(ItemInfoCommentTwoLevelBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(InfoCommentTwoLevel holder, int position) {
        InfoCommentBean bean = childList.get(position);
        // A non-empty parent id marks a reply to another comment: A answering B yields "A:", A's
        // text, "@B:" and B's text. Otherwise the two parent parts are passed as empty strings.
        if (!"".equals(bean.getParentId())) {
            holder.tv_childComment.setText(SubjectStandardTool.getInstance().commentDiscolorationDetail(bean.getUserName() + ":", bean.getContent(), "@" + bean.getParentName() + ":", bean.getParentContent()));
        } else {
            holder.tv_childComment.setText(SubjectStandardTool.getInstance().commentDiscolorationDetail(bean.getUserName() + ":", bean.getContent(), "", ""));
        }
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }


    static class InfoCommentTwoLevel extends RecyclerView.ViewHolder {
        TextView tv_childComment;

        InfoCommentTwoLevel(ItemInfoCommentTwoLevelBinding binding) {
            super(binding.getRoot());
            tv_childComment = binding.tvChildComment;
        }
    }
}
