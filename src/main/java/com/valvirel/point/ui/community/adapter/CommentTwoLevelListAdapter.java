/*
 * Shows the reply previews inside one top-level comment row, one line of text per reply. Its list
 * is built and passed in by CommentOneLevelListAdapter on each bind. The adapter has no listener
 * and no update methods, so its lines stay fixed for as long as it lives.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.community.bean.CommentBean;
import com.valvirel.point.ui.community.model.SubjectStandardTool;

import java.util.ArrayList;

/**
 * 第二级评论集合 Adapter
 */
public class CommentTwoLevelListAdapter extends RecyclerView.Adapter<CommentTwoLevelListAdapter.CommentOneLevelViewHolder> {

    private Context mContext;
    private ArrayList<CommentBean> childList;

    /**
     * Package-private; a null list is replaced by an empty one so getItemCount returns 0.
     */
    CommentTwoLevelListAdapter(Context mContext, ArrayList<CommentBean> childList) {
        this.mContext = mContext;
        this.childList = childList;
        if (childList == null) {
            this.childList = new ArrayList<>();
        }
    }

    @Override
    public CommentOneLevelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CommentOneLevelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment_level_two, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CommentOneLevelViewHolder holder, int position) {
        CommentBean commentBean = childList.get(position);
        // The author's name with a colon always comes first, e.g. "abc:". A reply to a reply with
        // a non-empty parent id also gets "@name:" and the parent's content; otherwise empty
        // strings are passed.
        if (commentBean.getParent() != null && !"".equals(commentBean.getParent().getId())) {
            holder.tv_childComment.setText(SubjectStandardTool.getInstance().commentDiscolorationDetail(
                    commentBean.getUserName() + ":", commentBean.getContent(), ("@" + commentBean.getParentName() + ":"), commentBean.getParentContent()));
        } else {
            holder.tv_childComment.setText(SubjectStandardTool.getInstance().commentDiscolorationDetail(
                    commentBean.getUserName() + ":", commentBean.getContent(), "", ""));
        }
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }


    /**
     * Holds the single text view of the row layout.
     */
    class CommentOneLevelViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_childComment;

        CommentOneLevelViewHolder(View itemView) {
            super(itemView);
            tv_childComment = itemView.findViewById(R.id.tv_childComment);
        }
    }

}
