/*
 * Shows the options of one vote as RecyclerView rows, either as text bars or as image cards
 * depending on the vote's type, which applies to every row at once. The vote, a time state
 * computed from its start and end dates, and a collapse flag are shared by all bindings. Each bind
 * picks one of two layouts. In the selectable layout, taps write each option's choose state
 * straight into the vote's own option beans. In the results layout, the row shows counts and the
 * recorded votes. getOptionId reads the chosen ids back, and setVoteData and setShowMore replace
 * the shared state and redraw every row.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.TimeTool;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.SeeOptionImageActivity;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.bean.VoteOptionBean;

import java.io.Serializable;
import java.util.Arrays;

/**
 * @function 社区投票 Item  Adapter
 */
public class CommunityVoteAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private VoteBean vote;              //内容
    /**
     * Set from TimeTool.currentRelativeTime. The binding code only accepts taps when it is 0,
     * treats 1 as forcing the results layout, and in image mode hides the unvoted tick icon when
     * it is -1.
     */
    private int timeState;           //投票的时间状态 ( -1:投票过期 1:未到可投票时间 0:可投票 )
    /**
     * While true, getItemCount caps the rows at 4 text or 6 image options. It is the inverse of
     * the constructor's showMore flag.
     */
    private boolean retract = true;     //是否收起省略部分的投票选项

    /**
     * Starts with an empty VoteBean and leaves timeState at its default 0 until setVoteData
     * supplies real dates.
     */
    public CommunityVoteAdapter(Context context) {
        mContext = context;
        vote = new VoteBean();
    }

    /**
     * timeState is computed once here from the vote's dates and is not refreshed over time; only
     * setVoteData recomputes it.
     */
    public CommunityVoteAdapter(Context context, VoteBean data, boolean showMore) {
        //投票开始时间和结束时间
        String started_at = data.getVoteStartDate();
        String expired_at = data.getVoteEndDate();
        //投票的时间状态
        timeState = TimeTool.getInstance().currentRelativeTime(started_at, expired_at);

        mContext = context;
        vote = data;
        retract = !showMore;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id moves with whatever row sits at that index.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 0 inflates the text row; any other value inflates the image row.
        if (viewType == 0) {
            //文字模式
            viewHolder = new CommunityVoteViewHolder_text(LayoutInflater.from(mContext).inflate(R.layout.item_community_vote_text, parent, false));
        } else {
            //图片模式
            viewHolder = new CommunityVoteViewHolder_image(LayoutInflater.from(mContext).inflate(R.layout.item_community_vote_image, parent, false));
        }
        return viewHolder;
    }

    /**
     * @function 获取当前投票类型
     * @params 投票类型
     */
    @Override
    public int getItemViewType(int position) {
        // Depends only on the vote's type and never on the position, so all rows share one layout;
        // any type other than "0" is treated as image mode.
        return "0".equals(vote.getType()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click lambdas below capture this bean, so a tap mutates this exact VoteOptionBean
        // inside the vote's list rather than a copy.
        VoteOptionBean optionInfo = vote.getItemList().get(position);
        if (getItemViewType(position) == 0) {
            //文字模式
            CommunityVoteViewHolder_text textViewholder = (CommunityVoteViewHolder_text) holder;
            //投票选项
            textViewholder.tv_optionName.setText(optionInfo.getText());

            // The selectable layout is used only while the recorded voted ids are empty and
            // timeState is not 1. With timeState 1 the results layout is shown even though nobody
            // has voted.
            if ("".equals(vote.getVoteItemSelectId()) && timeState != 1) {
                //未投票 显示所有投票选项
                RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) textViewholder.tv_optionName.getLayoutParams();
                textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                textViewholder.tv_optionName.setLayoutParams(textParams);           //文字居中

                textViewholder.tv_optionName.setSelected(true);                     //选中
                textViewholder.tv_choiceNum.setVisibility(View.GONE);               //隐藏当前投票选项个数

                // In this layout the bar is a fixed 0 to 100 scale, used as a full or empty
                // highlight rather than as a proportion.
                textViewholder.sb_progress.setMax(100);                             //进度条最大值
                if (optionInfo.getVoteChooseState() == 1) {     //根据投票选项选中状态设置样式
                    //投票选项已选中
                    textViewholder.sb_progress.setSelected(true);
                    textViewholder.sb_progress.setProgress(100);
                    textViewholder.iv_choose.setVisibility(View.VISIBLE);
                } else {
                    //投票选项未选中
                    textViewholder.sb_progress.setSelected(false);
                    textViewholder.sb_progress.setProgress(0);
                    textViewholder.iv_choose.setVisibility(View.GONE);
                }

                //投票选项
                textViewholder.item_textVote.setOnClickListener(view -> {
                    // Taps do nothing unless timeState is 0, even though this layout is also shown
                    // when timeState is -1.
                    if (timeState == 0) {
                        //判断是否多选
                        if ("1".equals(vote.getVoteOption())) {
                            //多选
                            optionInfo.setVoteChooseState(optionInfo.getVoteChooseState() == 0 ? 1 : 0);
                            // Multi-select flips only this option between 0 and 1, so only this
                            // row needs rebinding.
                            notifyItemChanged(position);
                        } else {
                            //单选
                            //设置全部为未选中状态
                            for (VoteOptionBean optionBean : vote.getItemList()) {
                                // Single-select clears every option first, including options
                                // hidden by the collapse cap, and then marks the tapped one.
                                optionBean.setVoteChooseState(0);
                            }
                            //设置当前选中的投票选项状态
                            optionInfo.setVoteChooseState(1);
                            // The previously chosen row can be anywhere in the list, so every row
                            // is rebound.
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                //已投票 显示投票结果
                RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) textViewholder.tv_optionName.getLayoutParams();
                textParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                textViewholder.tv_optionName.setLayoutParams(textParams);           //文字靠左

                //设置进度条
                textViewholder.sb_progress.setMax(vote.getVoteAllCount());          //进度条最大值
                textViewholder.tv_choiceNum.setVisibility(View.VISIBLE);            //显示当前投票选项个数
                String voteNum;
                // Counts of 10000 or more are shown in units of 万 with two decimals, so 12345
                // becomes "1.23万次". Smaller counts print as a plain integer, such as "42次".
                if (optionInfo.getVoteCount() >= 10000) {
                    voteNum = String.format("%.2f万次", ((float) optionInfo.getVoteCount()) / 10000.0);
                } else {
                    voteNum = String.format("%d次", optionInfo.getVoteCount());
                }
                //设置投票选项个数
                textViewholder.tv_choiceNum.setText(voteNum);
                //有该投票选项存在
                if (isVoteItemSelected(optionInfo.getId()) && timeState != 1) {
                    //被选择
                    textViewholder.sb_progress.setSelected(true);
                    // Options whose id appears in the recorded voted ids get the selected style
                    // and the tick icon. The bar shows the raw count in both cases.
                    textViewholder.sb_progress.setProgress(optionInfo.getVoteCount());
                    textViewholder.tv_optionName.setSelected(true);
                    textViewholder.iv_choose.setVisibility(View.VISIBLE);
                } else {
                    //未被选择
                    textViewholder.sb_progress.setSelected(false);
                    textViewholder.sb_progress.setProgress(optionInfo.getVoteCount());
                    textViewholder.tv_optionName.setSelected(false);
                    textViewholder.iv_choose.setVisibility(View.GONE);
                }
                // Clears any listener left by an earlier selectable binding of this recycled
                // holder, so result rows stop reacting to taps.
                textViewholder.item_textVote.setOnClickListener(null);
            }
        } else {
            //图片模式
            CommunityVoteViewHolder_image imageViewholder = (CommunityVoteViewHolder_image) holder;
            //投票选项序号
            imageViewholder.tv_serialNumber.setText(String.valueOf((position + 1)));

            //显示投票选项图片,解决图片闪动问题
            if (!optionInfo.getImage().equals(imageViewholder.iv_image.getTag())) {
                // The view's tag holds the raw image path last loaded into it. Rebinding the same
                // option therefore skips a new Glide request and the picture does not flash, while
                // a recycled holder showing a different path reloads the image and updates the
                // tag.
                Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(optionInfo.getImage()))
                        .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5, false)))
                        .into(imageViewholder.iv_image);
                imageViewholder.iv_image.setTag(optionInfo.getImage());
            }
            //投票选项
            imageViewholder.tv_optionName.setText(optionInfo.getText());

            if ("".equals(vote.getVoteItemSelectId()) && timeState != 1) {
                //未投票 显示所有投票选项
                imageViewholder.ll_optionName.setGravity(Gravity.START);
                // The unvoted selection icon is hidden when timeState is -1 and shown otherwise.
                if (timeState == -1) {
                    imageViewholder.iv_noVoteChoose.setVisibility(View.GONE);
                } else {
                    imageViewholder.iv_noVoteChoose.setVisibility(View.VISIBLE);
                }
                //文字
                imageViewholder.tv_optionName.setSelected(false);
                imageViewholder.tv_voteNum.setVisibility(View.GONE);                //隐藏当前投票选项结果
                imageViewholder.iv_haveVotedChoose.setVisibility(View.GONE);        //隐藏展示已投票图标

                //是否选中该投票选项
                if (optionInfo.getVoteChooseState() == 1) {
                    //投票选项已被选中
                    imageViewholder.iv_noVoteChoose.setSelected(true);  //选中当前投票选项
                } else {
                    //未选中
                    imageViewholder.iv_noVoteChoose.setSelected(false);  //取消选中当前投票选项
                }

                //投票选项
                imageViewholder.ll_optionName.setOnClickListener(view -> {
                    // Follows the same rules as the text rows: only timeState 0 reacts,
                    // multi-select applies when the vote option is "1", and single-select clears
                    // all options and then rebinds every row.
                    if (timeState == 0) {
                        //判断是否多选
                        if ("1".equals(vote.getVoteOption())) {
                            //多选
                            optionInfo.setVoteChooseState(optionInfo.getVoteChooseState() == 0 ? 1 : 0);
                            notifyItemChanged(position);
                        } else {
                            //单选
                            //设置全部为未选中状态
                            for (VoteOptionBean optionBean : vote.getItemList()) {
                                optionBean.setVoteChooseState(0);
                            }
                            //设置当前选中的投票选项状态
                            optionInfo.setVoteChooseState(1);
                            notifyDataSetChanged();
                        }
                    }
                });

            } else {
                //已投票 显示投票结果
                imageViewholder.ll_optionName.setGravity(Gravity.CENTER_HORIZONTAL);
                imageViewholder.iv_noVoteChoose.setVisibility(View.GONE);       //隐藏未投票选中图标
                imageViewholder.iv_haveVotedChoose.setVisibility(View.VISIBLE);
                imageViewholder.tv_voteNum.setVisibility(View.VISIBLE);         //显示当前投票选项结果
                // Shows the count and its share of the total, rounded to a whole percent. A total
                // of 0 prints 0 instead of dividing. For example, 3 of 8 votes gives 37.5, which
                // prints as "3次   38%".
                imageViewholder.tv_voteNum.setText(String.format("%d次   %.0f", optionInfo.getVoteCount(), vote.getVoteAllCount() == 0 ? 0.0 : (((float) optionInfo.getVoteCount()) / vote.getVoteAllCount()) * 100.0) + "%");
                //设置是否显示已投票图标和其余属性
                //已选择了当前投票选项且投票以开始
                if (isVoteItemSelected(optionInfo.getId()) && timeState != 1) {
                    //显示已投票图标
                    imageViewholder.tv_optionName.setSelected(true);
                    imageViewholder.tv_voteNum.setSelected(true);
                    imageViewholder.iv_haveVotedChoose.setSelected(true);
                } else {
                    //不显示已投票图标
                    imageViewholder.tv_optionName.setSelected(false);
                    imageViewholder.tv_voteNum.setSelected(false);
                    imageViewholder.iv_haveVotedChoose.setSelected(false);
                }
                // Result cards drop the tap listener so a recycled holder cannot keep changing the
                // selection.
                imageViewholder.ll_optionName.setOnClickListener(null);
            }

            // The image opens the viewer in both layouts, passing this row's position and the
            // whole option list. The cast needs the list object to implement Serializable,
            // otherwise the tap throws ClassCastException.
            imageViewholder.iv_image.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, SeeOptionImageActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("list", (Serializable) vote.getItemList());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Text votes show at most 4 rows and image votes at most 6 while retract is true. For
        // example, 7 text options give 4 rows until the list is expanded, and the hidden options
        // keep their choose state.
        if ("0".equals(vote.getType())) {
            //文字类型
            if (vote.getItemList().size() <= 4) {
                //为4个或一下 全部显示
                return vote.getItemList().size();
            } else {
                //多为4个 收起省略部分
                return retract ? 4 : vote.getItemList().size();
            }
        } else {
            //图片类型
            if (vote.getItemList().size() <= 6) {
                //为6个或一下 全部显示
                return vote.getItemList().size();
            } else {
                //多为6个 收起省略部分
                return retract ? 6 : vote.getItemList().size();
            }
        }
    }

    /**
     * @function 设置投票数据
     * @params 投票数据
     */
    public void setVoteData(VoteBean data) {
        //发布投票的开始时间和结束时间
        String started_at = data.getVoteStartDate();
        String expired_at = data.getVoteEndDate();
        //投票的时间状态 ( -1:投票过期 1:未到可投票时间 0:可投票 )
        timeState = TimeTool.getInstance().currentRelativeTime(started_at, expired_at);

        // The new vote replaces the old one and keeps the current retract value. timeState is
        // computed above first so that the full redraw uses dates and options from the same vote.
        vote = data;
        notifyDataSetChanged();
    }

    /**
     * @function 返回当前选中投票选项的id
     * @params 当前选中投票选项的id，多个以逗号分隔
     */
    public String getOptionId() {
        // Joins, in list order, the ids of every option whose choose state is 1, including
        // collapsed ones. For example, with options a and c chosen the result is "a,c".
        String optionId = "";
        for (VoteOptionBean optionBean : vote.getItemList()) {
            if (optionBean.getVoteChooseState() == 1) {
                if ("".equals(optionId)) {
                    optionId = optionBean.getId();
                } else {
                    optionId = optionId + "," + optionBean.getId();
                }
            }
        }
        return optionId;
    }

    private boolean isVoteItemSelected(String optionId) {
        // Splits the recorded ids on commas and looks for an exact match, so "1,12" matches "12"
        // but not "2".
        return Arrays.asList(vote.getVoteItemSelectId().split(",")).contains(optionId);
    }

    /**
     * @function 设置是否展开投票选项
     * @params 是否展开投票选项：true 收起，false 展开
     */
    public void setShowMore(boolean retract) {
        // true collapses and false expands. Every row is rebound because the row count can change.
        this.retract = retract;
        notifyDataSetChanged();
    }

    /**
     * Item   文字类型
     */
    class CommunityVoteViewHolder_text extends RecyclerView.ViewHolder {
        private RelativeLayout item_textVote;  //文字 Item 投票
        private SeekBar sb_progress;          //当前投票选项总结果进度条
        private TextView tv_optionName;       //投票选项名称
        private ImageView iv_choose;          //投票文字模式文字 Item 投票是否被选中图标
        private TextView tv_choiceNum;        //当前文字模式投票选项个数

        CommunityVoteViewHolder_text(@NonNull View itemView) {
            super(itemView);
            item_textVote = itemView.findViewById(R.id.item_textVote);
            sb_progress = itemView.findViewById(R.id.sb_progress);
            tv_optionName = itemView.findViewById(R.id.tv_optionName);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_choiceNum = itemView.findViewById(R.id.tv_choiceNum);

            //进度条不可点击
            sb_progress.setClickable(false);
            // The bar is display-only; disabling it stops touches from dragging the progress away
            // from the bound value.
            sb_progress.setEnabled(false);
            sb_progress.setFocusable(false);
        }
    }

    /**
     * Item   图片类型
     */
    class CommunityVoteViewHolder_image extends RecyclerView.ViewHolder {
        private ImageView iv_image;           //图片模式下选项图片
        private TextView tv_serialNumber;     //投票选项序号
        private ImageView iv_haveVotedChoose; //图片模式下已投票图标
        private TextView tv_optionName;       //投票选项名称
        private ImageView iv_noVoteChoose;    //图片模式下未投票选中图标
        private TextView tv_voteNum;          //图片模式下投票次数及占比
        private LinearLayout ll_optionName;   //图片模式图片下方显示状态布局

        CommunityVoteViewHolder_image(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_serialNumber = itemView.findViewById(R.id.tv_serialNumber);
            iv_haveVotedChoose = itemView.findViewById(R.id.iv_haveVotedChoose);
            ll_optionName = itemView.findViewById(R.id.ll_optionName);
            iv_noVoteChoose = itemView.findViewById(R.id.iv_noVoteChoose);
            tv_optionName = itemView.findViewById(R.id.tv_optionName);
            tv_voteNum = itemView.findViewById(R.id.tv_voteNum);

        }
    }

}
