/*
 * Lists the top-level comments on a post. Each row shows the author, likes and content, up to two
 * preview replies in a nested list, a badge, and on posts of type "1" an accept-answer button.
 * Data enters through setDataList or addDataList. The constructor fixes the post type and the post
 * author's id, and setHaveBestAnswer says whether an answer is already accepted. onBindViewHolder
 * weighs these against the logged-in user id from Global to decide which buttons show. Taps update
 * like state locally and are then passed to a CommentOneLevelListen, along with detail, delete,
 * report and avatar taps.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
 * 一级 评论集合 Adapter
 */
public class CommentOneLevelListAdapter extends RecyclerView.Adapter<CommentOneLevelListAdapter.CommentOneLevelViewHolder> {

    /**
     * Used to inflate rows, load images, build the nested layout manager, show toasts and open
     * login.
     */
    private Context mContext;
    /**
     * Starts empty so getItemCount is 0 until data is set.
     */
    private ArrayList<CommentBean> commentList;                                 //数据集合
    /**
     * Only the value "1" turns on the accept-button logic in onBindViewHolder; any other type
     * hides that button.
     */
    private String dynamicType = "";                                            //动态类型
    /**
     * Compared with Global.getUserId(), so only the post's author sees the accept button.
     */
    private String dynamicUserId = "";                                          //动态用户发布人userId
    /**
     * "1" once an answer is accepted; set by setHaveBestAnswer and changed locally when the accept
     * button is tapped.
     */
    private String haveBestAnswer = "";                                         //是否已设置最佳答案
    private CommentOneLevelListen oneLevelListen;

    public CommentOneLevelListAdapter(Context mContext, String dynamicType, String dynamicUserId, CommentOneLevelListen oneLevelListen) {
        this.mContext = mContext;
        this.dynamicType = dynamicType;
        this.dynamicUserId = dynamicUserId;
        this.oneLevelListen = oneLevelListen;
        commentList = new ArrayList<>();
    }

    @Override
    public CommentOneLevelListAdapter.CommentOneLevelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CommentOneLevelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment_level_one, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CommentOneLevelListAdapter.CommentOneLevelViewHolder holder, int position) {
        // The click lambdas below capture this bean and this position.
        CommentBean commentBean = commentList.get(position);
        //加载用户头像
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(commentBean.getUserPhoto())).error(R.mipmap.user_head).into(holder.civ_head);
        //昵称
        holder.tv_nickName.setText(commentBean.getUserName());
        //用户等级
        MemberLevelLogoSetTool.getInstance().setLevelShortLogo(mContext, holder.ivUserLevel, commentBean.getMemberDetailLevel());

        //点赞状态
        holder.ll_zan.setSelected("1".equals(commentBean.getSupportStatus()));
        // A count of zero shows the word 赞 instead of 0.
        holder.tv_zanNum.setText(commentBean.getSupportCount() == 0 ? "赞" : String.valueOf(commentBean.getSupportCount()));
        //评论内容
        holder.tv_comment_content.setText(Html.fromHtml(commentBean.getContent()));
        //子评论数量
        if (commentBean.getChildCommentCount() == 0) {
            // With no replies the whole preview block is hidden and the nested list is left as it
            // was.
            holder.ll_childComment.setVisibility(View.GONE);
        } else {
            holder.ll_childComment.setVisibility(View.VISIBLE);
            // The preview holds at most two replies, built from the first and second name/content
            // fields; a slot is skipped when its user name is empty. So a count of 5 can still
            // show 0, 1 or 2 lines while the footer says 5.
            ArrayList<CommentBean> commentBeans = new ArrayList<>();
            if (!"".equals(commentBean.getFirstCommentUserName())) {
                commentBeans.add(new CommentBean(commentBean.getFirstCommentUserName(), commentBean.getFirstCommentContent()));
            }
            if (!"".equals(commentBean.getSecondCommentUserName())) {
                commentBeans.add(new CommentBean(commentBean.getSecondCommentUserName(), commentBean.getSecondCommentContent()));
            }
            // This layout manager never scrolls vertically, so the nested list lays out all its
            // rows inside the outer row instead of scrolling on its own.
            LinearLayoutManager commentManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {//禁止滑动
                    return false;
                }
            };
            holder.rcl_CommentLevelTwo.setLayoutManager(commentManager);
            // A new adapter is made on every bind, so a recycled holder never keeps another row's
            // previews.
            CommentTwoLevelListAdapter adapter = new CommentTwoLevelListAdapter(mContext, commentBeans);
            holder.rcl_CommentLevelTwo.setAdapter(adapter);
            // E.g. 5 replies gives "共5条回复>".
            holder.tv_allChildComment.setText(String.format("共%d条回复>", commentBean.getChildCommentCount()));
        }
        holder.tv_time.setText(SubjectStandardTool.getInstance().calculationTime(commentBean.getCreateDate()));
        // A null user falls into the else branch and is treated as someone else's comment.
        if (commentBean.getUser() != null && commentBean.getUser().getId().equals(Global.getUserId())) {
            holder.tv_reply.setVisibility(View.VISIBLE);
            holder.tv_report.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.tv_reply.setVisibility(View.VISIBLE);
            holder.tv_report.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.GONE);
        }
        //角标：最佳答案，否则精彩评论（1置顶状态）
        if ("1".equals(commentBean.getAnswerStatus())) {
            // The best-answer badge wins over the top badge when both flags are "1".
            holder.ivAnswerAttribute.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.icon_best_answer).into(holder.ivAnswerAttribute);
        } else {
            if ("1".equals(commentBean.getTopStatus())) {
                holder.ivAnswerAttribute.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.icon_wonderful_comment).into(holder.ivAnswerAttribute);
            } else {
                // Hidden when neither flag is set, which also clears a badge left on a recycled
                // holder.
                holder.ivAnswerAttribute.setVisibility(View.GONE);
            }
        }
        // The accept button shows only on type "1" posts viewed by their author. Before any answer
        // is accepted, every row shows 有用, unselected. Once one is accepted, only that row keeps
        // the button, selected and labelled 撤销, and the other rows hide it along with its spacer.
        if ("1".equals(dynamicType)) {
            if (dynamicUserId.equals(Global.getUserId())) {
                holder.v_placeholder.setVisibility(View.VISIBLE);
                holder.rl_useful.setVisibility(View.VISIBLE);
                if ("1".equals(haveBestAnswer)) {
                    if ("1".equals(commentBean.getAnswerStatus())) {
                        holder.rl_useful.setSelected(true);
                        holder.tv_useful.setText("撤销");
                    } else {
                        holder.v_placeholder.setVisibility(View.GONE);
                        holder.rl_useful.setVisibility(View.GONE);
                    }
                } else {
                    holder.rl_useful.setSelected(false);
                    holder.tv_useful.setText("有用");
                }
            } else {
                holder.v_placeholder.setVisibility(View.GONE);
                holder.rl_useful.setVisibility(View.GONE);
            }
        } else {
            holder.v_placeholder.setVisibility(View.GONE);
            holder.rl_useful.setVisibility(View.GONE);
        }
        //点赞
        holder.ll_zan.setOnClickListener(v -> {
            // A logged-out tap opens login and changes nothing else.
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            // Status "1" means liked. E.g. count 3 and liked: a tap gives count 2 and status "".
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
            // The label is refreshed with the zero-to-赞 rule, and the listener then gets the
            // position captured at bind time rather than the bean.
            holder.tv_zanNum.setText(commentBean.getSupportCount() == 0 ? "赞" : String.valueOf(commentBean.getSupportCount()));
            //请求接口
            oneLevelListen.clickCommentOneLevelZan(position);
        });
        //举报
        holder.tv_report.setOnClickListener(v -> oneLevelListen.clickCommentOneLevelReport(commentBean.getId()));
        //跳转评论详情
        holder.tv_comment_content.setOnClickListener(v -> oneLevelListen.jumpCommentDetails(commentBean.getId(), position));
        // Reply requires login; once logged in it opens the same detail screen as tapping the text
        // or the footer.
        holder.tv_reply.setOnClickListener(v -> {
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
            } else {
                oneLevelListen.jumpCommentDetails(commentBean.getId(), position);
            }
        });
        //跳转评论详情
        holder.tv_allChildComment.setOnClickListener(v -> oneLevelListen.jumpCommentDetails(commentBean.getId(), position));
        //删除
        holder.tv_delete.setOnClickListener(v -> oneLevelListen.clickCommentOneLevelDelete(commentBean.getId(), commentBean));
        //有用  无用
        holder.rl_useful.setOnClickListener(v -> {
            // Tapping the accepted row sends "0" to withdraw, and any other row sends "1" to
            // accept. haveBestAnswer changes here, but no notify is made, so other rows change
            // only when they are rebound.
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
            } else {
                if ("1".equals(commentBean.getAnswerStatus())) {
                    haveBestAnswer = "";
                    oneLevelListen.clickUsefulAndUseless(commentBean.getId(), "0");
                } else {
                    haveBestAnswer = "1";
                    oneLevelListen.clickUsefulAndUseless(commentBean.getId(), "1");
                }
            }
        });
        //用户头像跳转
        holder.civ_head.setOnClickListener(v -> {
            // Skipped when there is no listener or the comment has no user.
            if (oneLevelListen != null && commentBean.getUser() != null) {
                oneLevelListen.commentHeadImageJump(commentBean.getUser().getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list currently held.
        return commentList.size();
    }

    /**
     * 设置数据集合
     *
     * @param _dataList 数据集合
     */
    public void setDataList(ArrayList<CommentBean> _dataList) {
        // Keeps the caller's list object and redraws every row.
        this.commentList = _dataList;
        notifyDataSetChanged();
    }

    /**
     * 添加数据集合
     *
     * @param _dataList 数据集合
     */
    public void addDataList(ArrayList<CommentBean> _dataList) {
        // Inserts start at the old size, e.g. 20 rows plus 10 new ones notifies positions 20 to
        // 29.
        int startPosition = this.commentList.size();
        this.commentList.addAll(_dataList);
        notifyItemRangeInserted(startPosition, _dataList.size());
    }

    /**
     * 获取数据集合
     */
    public ArrayList<CommentBean> getDataList() {
        // Returns the live list; edits by the caller need a notify call before they show.
        return this.commentList;
    }

    /**
     * 设置是否已采纳最佳答案
     */
    public void setHaveBestAnswer(String parHaveAnswer) {
        // No notify here, so rows already bound keep their accept-button state until they are
        // rebound.
        this.haveBestAnswer = parHaveAnswer;
    }

    /**
     * All row views are looked up once, when the holder is created.
     */
    class CommentOneLevelViewHolder extends RecyclerView.ViewHolder {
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
        //子评论布局
        LinearLayout ll_childComment;
        //子评论
        RecyclerView rcl_CommentLevelTwo;
        //共多少条回复> tv
        TextView tv_allChildComment;
        //时间
        TextView tv_time;
        //回复
        TextView tv_reply;
        //举报
        TextView tv_report;
        //删除
        TextView tv_delete;
        //有用  无用  占位
        View v_placeholder;
        //有用  无用
        RelativeLayout rl_useful;
        //有用  无用
        TextView tv_useful;
        //精彩评论
        ImageView ivAnswerAttribute;

        CommentOneLevelViewHolder(View itemView) {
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
            //子评论
            ll_childComment = itemView.findViewById(R.id.ll_childComment);
            rcl_CommentLevelTwo = itemView.findViewById(R.id.rcl_CommentLevelTwo);
            tv_allChildComment = itemView.findViewById(R.id.tv_allChildComment);
            //时间
            tv_time = itemView.findViewById(R.id.tv_time);
            //回复
            tv_reply = itemView.findViewById(R.id.tv_reply);
            //举报
            tv_report = itemView.findViewById(R.id.tv_report);
            //删除
            tv_delete = itemView.findViewById(R.id.tv_delete);
            //有用  无用  占位
            v_placeholder = itemView.findViewById(R.id.v_placeholder);
            //有用  无用
            rl_useful = itemView.findViewById(R.id.rl_useful);

            tv_useful = itemView.findViewById(R.id.tv_useful);
            //精彩评论
            ivAnswerAttribute = itemView.findViewById(R.id.ivAnswerAttribute);
        }
    }

    /**
     * The like callback gets only a row position, the others get the comment id, and
     * jumpCommentDetails gets both. answerStatus is "1" to accept and "0" to withdraw.
     */
    public interface CommentOneLevelListen {
        //点赞
        void clickCommentOneLevelZan(int position);

        //举报
        void clickCommentOneLevelReport(String commentId);
        //删除
        void clickCommentOneLevelDelete(String commentId, CommentBean bean);

        //跳转评论详情
        void jumpCommentDetails(String commentId, int position);

        //有用   无用
        void clickUsefulAndUseless(String commentId, String answerStatus);

        //用户头像跳转
        void commentHeadImageJump(String headImageId);
    }

}
