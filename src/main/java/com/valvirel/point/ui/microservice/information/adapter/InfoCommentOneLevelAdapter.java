/*
 * Shows first-level comments on an information item, each with its avatar, name, HTML-rendered
 * text, like toggle, relative time and a preview of up to two replies drawn in a nested list by
 * InfoCommentTwoLevelAdapter. Rows are bound from commentList. setDataList replaces that list,
 * addDataList appends to it and removeDataItem and updateItemSupport change single rows. Clicks on
 * content, reply, "all replies", delete, like and avatar are passed to the
 * InfoCommentOneLevelListen given at construction. Like clicks and reply clicks first check login
 * and send the user to the login screen when not logged in.
 */
package com.valvirel.point.ui.microservice.information.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ItemInfoCommentOneLevelBinding;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.microservice.information.bean.InfoCommentBean;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class InfoCommentOneLevelAdapter extends RecyclerView.Adapter<InfoCommentOneLevelAdapter.InfoCommentOneLevelViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty ArrayList. setDataList replaces it with the caller's list, and
     * addDataList and removeDataItem then change that same list in place.
     */
    private List<InfoCommentBean> commentList;
    private InfoCommentOneLevelListen oneLevelListen;

    //构造方法
    public InfoCommentOneLevelAdapter(Context context, InfoCommentOneLevelListen oneLevelListen) {
        this.mContext = context;
        this.oneLevelListen = oneLevelListen;
        this.commentList = new ArrayList<>();
    }


    @Override
    public InfoCommentOneLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInfoCommentOneLevelBinding binding = ItemInfoCommentOneLevelBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new InfoCommentOneLevelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(InfoCommentOneLevelViewHolder holder, int position) {
        InfoCommentBean bean = commentList.get(position);

        //加载头像图片
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getUserPhoto())).error(R.mipmap.user_head).into(holder.civ_head);
        //昵称
        holder.tv_nickName.setText(bean.getUserName());
        //点赞
        holder.ll_zan.setSelected("1".equals(bean.getSupportStatus()));
        // A count of zero shows the word 赞 instead of a number, so 0 shows "赞" and 3 shows "3".
        holder.tv_zanNum.setText(bean.getSupportCount() == 0 ? "赞" : String.valueOf(bean.getSupportCount()));

        //评论内容
        holder.tv_comment_content.setText(Html.fromHtml(bean.getContent()));

        //子评论
        if (bean.getChildCommentCount() == 0) {
            holder.ll_childComment.setVisibility(View.GONE);
        } else {
            holder.ll_childComment.setVisibility(View.VISIBLE);
            List<InfoCommentBean> childCommentList = new ArrayList<>();
            // Preview rows come only from the first and second comment fields, each skipped when
            // its user name is the empty string. A comment with 5 replies therefore shows at most
            // two previews and the label "共5条回复>".
            if (!"".equals(bean.getFirstCommentUserName())) {
                childCommentList.add(new InfoCommentBean(bean.getFirstCommentUserName(), bean.getFirstCommentContent()));
            }
            if (!"".equals(bean.getSecondCommentUserName())) {
                childCommentList.add(new InfoCommentBean(bean.getSecondCommentUserName(), bean.getSecondCommentContent()));
            }

            //子评论列表
            LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            holder.rcl_CommentLevelTwo.setLayoutManager(manager);
            // A new child adapter is built on every bind because the preview list is rebuilt from
            // this row's bean each time.
            InfoCommentTwoLevelAdapter adapter = new InfoCommentTwoLevelAdapter(mContext, childCommentList);
            holder.rcl_CommentLevelTwo.setAdapter(adapter);

            //查看全部回复
            holder.tv_allChildComment.setText(String.format("共%d条回复>", bean.getChildCommentCount()));
        }

        //时间
        holder.tv_time.setText(SubjectStandardTool.getInstance().calculationTime(bean.getCreateDate()));

        //回复和删除
        if (bean.getUserId().equals(Global.getUserId())) {
            //回复显示
            holder.tv_reply.setVisibility(View.VISIBLE);
            //删除显示
            holder.tv_delete.setVisibility(View.VISIBLE);
        } else {
            //回复显示
            holder.tv_reply.setVisibility(View.VISIBLE);
            //删除隐藏
            holder.tv_delete.setVisibility(View.GONE);
        }

        //点赞
        holder.ll_zan.setOnClickListener(v -> {
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            //点赞状态：1是点赞，空是未点赞
            if ("1".equals(bean.getSupportStatus())) {
                // Unliking takes one from the count and clears the status, so a liked comment with
                // 4 likes drops to 3 with status "".
                bean.setSupportCount(bean.getSupportCount() - 1);
                bean.setSupportStatus("");
                holder.ll_zan.setSelected(false);
                ToastUtil.makeText(mContext, "已取消");
            } else {
                bean.setSupportCount(bean.getSupportCount() + 1);
                bean.setSupportStatus("1");
                holder.ll_zan.setSelected(true);
                ToastUtil.makeText(mContext, "已点赞");
            }
            holder.tv_zanNum.setText(bean.getSupportCount() == 0 ? "赞" : String.valueOf(bean.getSupportCount()));
            oneLevelListen.clickCommentOneLevelZan(bean.getId());
        });


        //跳转评论详情
        holder.tv_comment_content.setOnClickListener(v -> oneLevelListen.jumpCommentDetails(bean.getId(), position));

        //回复，需登录
        holder.tv_reply.setOnClickListener(v -> {
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            oneLevelListen.jumpCommentDetails(bean.getId(), position);
        });

        //查看全部回复
        holder.tv_allChildComment.setOnClickListener(v -> oneLevelListen.jumpCommentDetails(bean.getId(), position));

        //删除
        holder.tv_delete.setOnClickListener(v -> oneLevelListen.clickCommentOneLevelDelete(bean.getId(), position));

        //点击头像
        holder.civ_head.setOnClickListener(v -> {
            if (oneLevelListen != null) {
                oneLevelListen.commentHeadImageJump(bean.getUserId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return commentList.size();
    }

    //设置列表数据
    public void setDataList(List<InfoCommentBean> commentList) {
        // The list is kept by reference, not copied, and the whole list is redrawn.
        this.commentList = commentList;
        notifyDataSetChanged();
    }

    //添加数据
    public void addDataList(List<InfoCommentBean> commentList) {
        // The insert starts at the old size, so 10 existing rows plus 5 new ones notify an
        // insertion of 5 starting at position 10.
        int startPosition = this.commentList.size();
        this.commentList.addAll(commentList);
        notifyItemRangeInserted(startPosition, commentList.size());
    }

    //移除列表数据
    public void removeDataItem(int position) {
        // After the removal every remaining row is rebound. Without this, click lambdas below the
        // removed row would keep their old, now shifted positions.
        commentList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, commentList.size());
    }

    //更新点赞状态
    public void updateItemSupport(int position, String supportStatus) {
        // The status is stored first. The count then goes up by one when the status is "1" and
        // down by one for any other value, and the row is rebound to show both.
        commentList.get(position).setSupportStatus(supportStatus);
        commentList.get(position).setSupportCount("1".equals(supportStatus) ? commentList.get(position).getSupportCount() + 1 : commentList.get(position).getSupportCount() - 1);
        notifyItemChanged(position);
    }

    /**
     * Caches the views of one item binding so binds do not look them up again.
     */
    static class InfoCommentOneLevelViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civ_head;
        TextView tv_nickName;
        LinearLayout ll_zan;
        TextView tv_zanNum;
        TextView tv_comment_content;
        LinearLayout ll_childComment;
        RecyclerView rcl_CommentLevelTwo;
        TextView tv_allChildComment;
        TextView tv_time;
        TextView tv_reply;
        TextView tv_delete;


        InfoCommentOneLevelViewHolder(ItemInfoCommentOneLevelBinding binding) {
            super(binding.getRoot());
            civ_head = binding.civHead;
            tv_nickName = binding.tvNickName;
            ll_zan = binding.llZan;
            tv_zanNum = binding.tvZanNum;
            tv_comment_content = binding.tvCommentContent;
            ll_childComment = binding.llChildComment;
            rcl_CommentLevelTwo = binding.rclCommentLevelTwo;
            tv_allChildComment = binding.tvAllChildComment;
            tv_time = binding.tvTime;
            tv_reply = binding.tvReply;
            tv_delete = binding.tvDelete;
        }
    }

    //自定义接口，用于回调按钮点击事件
    public interface InfoCommentOneLevelListen {
        //评论删除
        void clickCommentOneLevelDelete(String commentId, int position);

        //评论点赞
        void clickCommentOneLevelZan(String commentId);

        //评论详情跳转
        void jumpCommentDetails(String firstLevelCommentId, int position);

        //评论头像跳转
        void commentHeadImageJump(String userId);
    }
}
