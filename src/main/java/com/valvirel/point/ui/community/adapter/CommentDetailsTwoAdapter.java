/*
 * Shows the replies under one comment as a list, filling each row from a CommentBean and passing
 * every tap to a CommentDetailsTwoListen supplied by the owning screen. The owner loads rows with
 * setListData, which replaces the whole list, or with addListData, which appends a page.
 * getListData hands back that same list object. Like taps write the new state straight into the
 * bean, so the list held here stays the source for any later rebind of that row. Reply, report and
 * delete only pass the comment id (and the bean for delete) outward, and the adapter itself sends
 * nothing.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.CommentBean;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;

/**
 * 次级评论列表 Adapter
 */
public class CommentDetailsTwoAdapter extends RecyclerView.Adapter<CommentDetailsTwoAdapter.CommentDetailsTwoViewHolder> {

    /**
     * Used to inflate rows, load images through Glide, show toasts and open the login screen.
     */
    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setListData swaps in the
     * caller's list object itself rather than a copy.
     */
    private ArrayList<CommentBean> commentBeans;                                    //数据集合
    private CommentDetailsTwoListen commentDetailsTwoListen;

    /**
     * The listener is kept as given; every click handler set in onBindViewHolder calls it without
     * a null check, so a listener has to be passed.
     */
    public CommentDetailsTwoAdapter(Context mContext, CommentDetailsTwoListen commentDetailsTwoListen) {
        this.mContext = mContext;
        this.commentDetailsTwoListen = commentDetailsTwoListen;
        this.commentBeans = new ArrayList<>();
    }

    @Override
    public CommentDetailsTwoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new CommentDetailsTwoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment_details_two, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentDetailsTwoViewHolder holder, int position) {
        // The click lambdas below capture this bean, so their changes land on the same object held
        // in the list.
        CommentBean commentBean = this.commentBeans.get(position);
        //加载用户头像
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(commentBean.getUserPhoto())).error(R.mipmap.user_head).into(holder.civ_head);
        //昵称
        holder.tv_nickName.setText(commentBean.getUserName());
        //用户等级
        MemberLevelLogoSetTool.getInstance().setLevelShortLogo(mContext, holder.ivUserLevel, commentBean.getMemberDetailLevel());

        //点赞状态
        holder.ll_zan.setSelected("1".equals(commentBean.getSupportStatus()));
        // A count of zero shows the word 赞 instead of the digit 0.
        holder.tv_zanNum.setText(commentBean.getSupportCount() == 0 ? "赞" : String.valueOf(commentBean.getSupportCount()));
        // A reply to another reply has a parent with a non-empty id; its text then gets an
        // "@name:" prefix and the parent's content, e.g. parent name abc gives "@abc:". With no
        // parent, or an empty parent id, empty strings are passed and only the comment's own
        // content is formatted.
        if (commentBean.getParent() != null && !"".equals(commentBean.getParent().getId())) {
            holder.tv_comment_content.setText(SubjectStandardTool.getInstance().commentDetailsTwoLevel(commentBean.getContent(), ("@" + commentBean.getParentName() + ":"), commentBean.getParentContent()));
        } else {
            holder.tv_comment_content.setText(SubjectStandardTool.getInstance().commentDetailsTwoLevel(commentBean.getContent(), "", ""));
        }
        // SubjectStandardTool turns the creation date into display text.
        holder.tv_time.setText(SubjectStandardTool.getInstance().calculationTime(commentBean.getCreateDate()));

        // Own comments get delete instead of report; both branches set all three buttons, because
        // a recycled holder may still carry another row's visibility.
        if (commentBean.getUser().getId().equals(Global.getUserId())) {
            holder.tv_reply.setVisibility(View.VISIBLE);
            holder.tv_report.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.tv_reply.setVisibility(View.VISIBLE);
            holder.tv_report.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.GONE);
        }
        //精彩评论角标，1置顶状态
        holder.ivAnswerAttribute.setVisibility("1".equals(commentBean.getTopStatus()) ? View.VISIBLE : View.GONE);

        //点赞
        holder.ll_zan.setOnClickListener(v -> {
            // A logged-out tap opens login and changes nothing locally or through the listener.
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            // Status "1" means liked, and the toggle happens locally before the listener is told.
            // E.g. count 3 and liked: a tap gives count 2, status "" and an unselected button.
            // Count 0 and not liked: a tap gives count 1 and status "1".
            if ("1".equals(commentBean.getSupportStatus())) {
                commentBean.setSupportCount(commentBean.getSupportCount() - 1);
                commentBean.setSupportStatus("");
                holder.ll_zan.setSelected(false);
                ToastUtil.makeText(mContext, "已取消");
            } else {
                commentBean.setSupportCount(commentBean.getSupportCount() + 1);
                commentBean.setSupportStatus("1");
                holder.ll_zan.setSelected(true);
                ToastUtil.makeText(mContext, "已点赞");
            }
            // Uses the same zero-to-赞 rule as binding, so the label matches what a fresh bind
            // would show; clickItemZan is then given only the comment id.
            holder.tv_zanNum.setText(commentBean.getSupportCount() == 0 ? "赞" : String.valueOf(commentBean.getSupportCount()));
            //请求接口
            commentDetailsTwoListen.clickItemZan(commentBean.getId());
        });
        //回复
        holder.tv_reply.setOnClickListener(v -> commentDetailsTwoListen.clickItemReply(commentBean.getId(), commentBean.getUserName()));
        //举报
        holder.tv_report.setOnClickListener(v -> commentDetailsTwoListen.clickItemReport(commentBean.getId()));
        //删除
        holder.tv_delete.setOnClickListener(v -> commentDetailsTwoListen.clickItemDelete(commentBean.getId(), commentBean));
    }

    @Override
    public int getItemCount() {
        // Counts whatever list is held now, which after setListData is the caller's own list.
        return this.commentBeans.size();
    }

    /**
     * 设置数据集合
     *
     * @param _dataLists 数据集合
     */
    public void setListData(ArrayList<CommentBean> _dataLists) {
        // Keeps the caller's list object and redraws every row, since old and new rows are not
        // compared.
        this.commentBeans = _dataLists;
        notifyDataSetChanged();
    }

    /**
     * 添加数据集合
     *
     * @param _dataLists 数据集合
     */
    public void addListData(ArrayList<CommentBean> _dataLists) {
        // Inserts start at the old size, e.g. 10 rows plus 5 new ones notifies positions 10 to 14
        // instead of redrawing all rows.
        int startPosition = this.commentBeans.size();
        this.commentBeans.addAll(_dataLists);
        notifyItemRangeInserted(startPosition, _dataLists.size());
    }

    /**
     * 获取数据集合
     */
    public ArrayList<CommentBean> getListData() {
        // Returns the live list; changes the caller makes to it appear on screen only after a
        // notify call.
        return this.commentBeans;
    }

    /**
     * Each row view is looked up once, when the holder is created, so binding does not search the
     * layout again.
     */
    class CommentDetailsTwoViewHolder extends RecyclerView.ViewHolder {
        //用户头像
        CircleImageView civ_head;
        //用户昵称
        TextView tv_nickName;
        //用户等级
        ImageView ivUserLevel;
        //点赞
        LinearLayout ll_zan;
        //点赞数量
        TextView tv_zanNum;
        //评论内容
        TextView tv_comment_content;
        //时间
        TextView tv_time;
        //回复
        TextView tv_reply;
        //举报
        TextView tv_report;
        //删除
        TextView tv_delete;
        //精彩评论
        ImageView ivAnswerAttribute;

        CommentDetailsTwoViewHolder(View itemView) {
            super(itemView);
            //用户头像
            civ_head = itemView.findViewById(R.id.civ_head);
            //用户昵称
            tv_nickName = itemView.findViewById(R.id.tv_nickName);
            //用户等级
            ivUserLevel = itemView.findViewById(R.id.ivUserLevel);
            //点赞
            ll_zan = itemView.findViewById(R.id.ll_zan);
            //点赞数量
            tv_zanNum = itemView.findViewById(R.id.tv_zanNum);
            //评论内容
            tv_comment_content = itemView.findViewById(R.id.tv_comment_content);
            //时间
            tv_time = itemView.findViewById(R.id.tv_time);
            //回复
            tv_reply = itemView.findViewById(R.id.tv_reply);
            //举报
            tv_report = itemView.findViewById(R.id.tv_report);
            //删除
            tv_delete = itemView.findViewById(R.id.tv_delete);
            //精彩评论
            ivAnswerAttribute = itemView.findViewById(R.id.ivAnswerAttribute);
        }
    }

    /**
     * Implemented by the owning screen. Like, reply and report receive the comment id, reply also
     * gets the author's name, and delete also gets the bean itself.
     */
    public interface CommentDetailsTwoListen {
        //点赞
        void clickItemZan(String commentId);

        //回复
        void clickItemReply(String parentCommentId, String commentUserName);

        //举报
        void clickItemReport(String commentId);

        //删除
        void clickItemDelete(String commentId, CommentBean bean);
    }
}
