/*
 * Shows comments with avatar, name, level badge, like state and count, content with an optional
 * quoted reply target, the comment's age, and reply, report or delete actions. A like toggles the
 * bound CommentBean and the row at once, and only then is the listener given the comment id.
 * Reply, report and delete only forward the id, plus the user name or the bean, to the listener.
 * Rows come from setListData (replace), addListData (append a page) and addTopList (insert at the
 * head).
 */
package com.valvirel.point.ui.tyreCircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ItemCommentDetailsTwoBinding;
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.CommentBean;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;

public class TyreCheckCommentAdapter extends RecyclerView.Adapter<TyreCheckCommentAdapter.TyreCheckCommentViewHolder> {
    private Context mContext;
    private ArrayList<CommentBean> commentBeans;
    /**
     * Must be non-null, because every click handler calls it without a check.
     */
    private TyreCheckCommentListen tyreCheckCommentListen;

    public TyreCheckCommentAdapter(Context context, TyreCheckCommentListen tyreCheckCommentListen) {
        this.mContext = context;
        this.tyreCheckCommentListen = tyreCheckCommentListen;
        this.commentBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public TyreCheckCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TyreCheckCommentViewHolder(ItemCommentDetailsTwoBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TyreCheckCommentViewHolder holder, int position) {
        final CommentBean bean = commentBeans.get(position);
        // Loads the avatar from the URL built out of getUserPhoto, and shows R.mipmap.user_head if
        // the load fails.
        Glide.with(mContext)
                .load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getUserPhoto()))
                .error(R.mipmap.user_head)
                .into(holder.civ_head);
        holder.tv_nickName.setText(bean.getUserName());

        MemberLevelLogoSetTool.getInstance().setLevelShortLogo(mContext, holder.ivUserLevel, bean.getMemberDetailLevel());

        holder.ll_zan.setSelected("1".equals(bean.getSupportStatus()));
        // A count of 0 shows the fixed like label instead of "0"; a count of 3 shows "3".
        holder.tv_zanNum.setText(bean.getSupportCount() == 0 ? "赞" : String.valueOf(bean.getSupportCount()));

        // Picks one of three layouts. With both names empty, the content is shown alone. A
        // non-empty parentName wins even when commentUserName is also set, and quotes the parent
        // content. Otherwise the comment user's name and content are quoted. A null name is not
        // equal to "", so it does not count as empty here.
        if ("".equals(bean.getParentName()) && "".equals(bean.getCommentUserName())) {
            holder.tv_comment_content.setText(SubjectStandardTool.getInstance().commentDetailsTwoLevel(bean.getContent(), "", ""));
        } else if (!"".equals(bean.getParentName())) {
            holder.tv_comment_content.setText(SubjectStandardTool.getInstance().commentDetailsTwoLevel(bean.getContent(), "@" + bean.getParentName() + ":", bean.getParentContent()));
        } else {
            holder.tv_comment_content.setText(SubjectStandardTool.getInstance().commentDetailsTwoLevel(bean.getContent(), "@" + bean.getCommentUserName() + ":", bean.getCommentContent()));
        }

        holder.tv_time.setText(SubjectStandardTool.getInstance().calculationTime(bean.getCreateDate()));
        // Own comments show reply and delete, and other users' comments show reply and report.
        // Every visibility is set on each bind, so a recycled row never keeps the other set.
        if (bean.getUser().getId().equals(Global.getUserId())) {
            //当前用户的评论
            holder.tv_reply.setVisibility(View.VISIBLE);
            holder.tv_report.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.VISIBLE);
        } else {
            //其他用户的评论
            holder.tv_reply.setVisibility(View.VISIBLE);
            holder.tv_report.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.GONE);
        }
        holder.ll_zan.setOnClickListener(view -> {
            // A logged-out tap goes to login with no local change and no callback.
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            //已点赞——>取消点赞
            if ("1".equals(bean.getSupportStatus())) {
                bean.setSupportCount(bean.getSupportCount() - 1);
                bean.setSupportStatus("");
                holder.ll_zan.setSelected(false);
            } else {
                bean.setSupportCount(bean.getSupportCount() + 1);
                bean.setSupportStatus("1");
                holder.ll_zan.setSelected(true);
            }
            holder.tv_zanNum.setText(bean.getSupportCount() == 0 ? "赞" : String.valueOf(bean.getSupportCount()));
            // Called after the local change, and the adapter itself never undoes that change.
            tyreCheckCommentListen.clickItemZan(bean.getId());
        });
        holder.tv_reply.setOnClickListener(view -> tyreCheckCommentListen.clickItemReply(bean.getId(), bean.getUserName()));
        holder.tv_report.setOnClickListener(view -> tyreCheckCommentListen.clickItemReport(bean.getId()));
        // Passes the bean object as well as its id.
        holder.tv_delete.setOnClickListener(view -> tyreCheckCommentListen.clickItemDelete(bean.getId(),bean));
    }

    @Override
    public int getItemCount() {
        return commentBeans.size();
    }

    /**
     * Keeps the given list itself and rebinds every row.
     */
    public void setListData(ArrayList<CommentBean> list) {
        this.commentBeans = list;
        notifyDataSetChanged();
    }

    /**
     * start is the size before appending; 10 rows plus 10 new ones notify an insertion at 10 with
     * count 10. The rows go into the held list, which after setListData is the caller's list.
     */
    public void addListData(ArrayList<CommentBean> list) {
        int start = this.commentBeans.size();
        this.commentBeans.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Inserting at index 0 shifts every row's position, so all rows are rebound.
     */
    public void addTopList(CommentBean comment) {
        commentBeans.add(0, comment);
        notifyDataSetChanged();
    }
    /**
     * Returns the held list itself, so changes made through it show only after the adapter is
     * notified.
     */
    public ArrayList<CommentBean> getListData() {
        return commentBeans;
    }

    /**
     * Callbacks for the row actions, each keyed by the comment id.
     */
    public interface TyreCheckCommentListen {
        void clickItemZan(String commentId);

        void clickItemReply(String commentId,String userName);

        void clickItemReport(String commentId);

        void clickItemDelete(String commentId,CommentBean bean);
    }

    static class TyreCheckCommentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civ_head;
        TextView tv_nickName;
        ImageView ivUserLevel;
        LinearLayout ll_zan;
        TextView tv_zanNum;
        TextView tv_comment_content;
        TextView tv_time;
        TextView tv_reply;
        TextView tv_report;
        TextView tv_delete;

        TyreCheckCommentViewHolder(ItemCommentDetailsTwoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.civ_head = viewBinding.civHead;
            this.tv_nickName = viewBinding.tvNickName;
            this.ivUserLevel = viewBinding.ivUserLevel;
            this.ll_zan = viewBinding.llZan;
            this.tv_zanNum = viewBinding.tvZanNum;
            this.tv_comment_content = viewBinding.tvCommentContent;
            this.tv_time = viewBinding.tvTime;
            this.tv_reply = viewBinding.tvReply;
            this.tv_report = viewBinding.tvReport;
            this.tv_delete = viewBinding.tvDelete;
        }
    }
}
