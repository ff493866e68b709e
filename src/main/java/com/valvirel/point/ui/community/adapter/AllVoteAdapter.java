/*
 * Shows a list of votes, one row per VoteBean in voteList, with each row's details read from the
 * local VoteDataHelper store by vote id. When a vote is not stored yet, the row is left blank, the
 * vote is fetched from CommunityRequest and inserted, and the row is rebound. A stored vote gets a
 * nested CommunityVoteAdapter for its options, labels and a start or end countdown from TimeTool,
 * plus a vote, share or revoke action that depends on whether an option is already selected.
 * Expanded rows are remembered in the showPosition string across rebinds. User actions go to the
 * host through AllVoteListen.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.TimeTool;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.bean.VoteListBean;
import com.valvirel.point.ui.community.model.SpanClickByDynamicListen;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AllVoteAdapter extends RecyclerView.Adapter<AllVoteAdapter.AllVoteViewHolder> {

    private Context mContext;
    private List<VoteBean> voteList;
    private AllVoteListen allVoteListen;
    /**
     * Local store of vote details keyed by vote id. Each row's details come from here, not from
     * the beans in voteList.
     */
    private VoteDataHelper voteDataHelper;
    /**
     * A single dialog is shared by all rows for confirming a revoke.
     */
    private NoTitleTipsDialog noTitleTipsDialog;
    /**
     * Holds the positions of expanded rows, each wrapped in parentheses, for example "(0)(7)". The
     * brackets stop "(1)" from matching inside "(12)".
     */
    private String showPosition = "";

    public AllVoteAdapter(Context mContext,AllVoteListen allVoteListen) {
        this.mContext = mContext;
        this.allVoteListen = allVoteListen;
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);
        voteList = new ArrayList<>();
    }

    @NonNull
    @Override
    public AllVoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllVoteViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_all_vote, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AllVoteViewHolder holder, int position) {
        if (position == 0) {
            // Only the first row gets the background with rounded top corners. The background is
            // set on every bind because holders are recycled.
            holder.rl_item.setBackground(mContext.getDrawable(R.drawable.shape_white_top_12));
        } else {
            holder.rl_item.setBackground(mContext.getDrawable(R.color.white));
        }

        VoteBean vote = voteList.get(position);
        // The title is the topic wrapped in # signs followed by the vote title, so topic A and
        // title B give "#A#B". Both span callbacks lead to the topic detail.
        holder.tv_voteTitle.setText(SubjectStandardTool.getInstance().distinguishDiscoloration("",String.format("#%s#",vote.getTopicTitle()) + vote.getTitle(),true, new SpanClickByDynamicListen() {
            @Override
            public void jumpTopicDetail() {
                allVoteListen.jumpTopicDetail(vote);
            }

            @Override
            public void jumpDynamicDetail() {
                allVoteListen.jumpTopicDetail(vote);
            }
        },null,""));
        // Without LinkMovementMethod, the clickable spans in the title would not react to taps.
        holder.tv_voteTitle.setMovementMethod(LinkMovementMethod.getInstance());

        VoteBean voteBean = voteDataHelper.queryVoteData(vote.getId());
        // An empty id from the cache means the vote is not stored locally yet. Until it is, the row
        // shows no options, labels, progress or buttons, not those of a vote it showed before.
        if ("".equals(voteBean.getId())) {
            holder.ll_voteLabel.setVisibility(View.GONE);
            holder.rcl_voteOption.setAdapter(null);
            holder.iv_moreVote.setVisibility(View.GONE);
            holder.tv_voteProgress.setText("");
            holder.tv_voteRevoke.setVisibility(View.GONE);
            holder.bt_voteOrShare.setVisibility(View.GONE);
            // Fetches this vote's details. The row stays blank until the reply is cached and the
            // row is rebound.
            CommunityRequest.getInstance().getInfoVoteList(mContext, vote.getId(), new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    BaseResult<VoteListBean> backData = new Gson().fromJson(result,new TypeToken<BaseResult<VoteListBean>>(){}.getType());
                    // Only a success code with exactly one vote in the list gets cached. Any other
                    // reply, or a failure, leaves the row blank until it is bound again, which
                    // sends a new request.
                    if ("000000".equals(backData.getMsgCode())) {
                        if (backData.getData() != null && backData.getData().getInfoVoteList() != null) {
                            if (backData.getData().getInfoVoteList().size() == 1) {
                                // The store is checked again because the row may have been bound
                                // more than once before this reply arrived, with each bind sending
                                // its own request; only the first reply inserts.
                                VoteBean voteData = voteDataHelper.queryVoteData(vote.getId());
                                if ("".equals(voteData.getId())) {
                                    voteDataHelper.insertVoteData(backData.getData().getInfoVoteList().get(0));
                                }
                                // Rebinding now finds the vote in the store and takes the else
                                // branch.
                                notifyItemChanged(position);
                            }
                        }
                    }
                }

                @Override
                public void onFailed() {

                }
            });
        } else {
            // The third argument tells the option adapter whether this row is currently expanded,
            // based on its token in showPosition.
            CommunityVoteAdapter voteAdapter = new CommunityVoteAdapter(mContext,voteBean,showPosition.contains(String.format("(%d)",position)));
            voteAdapter.setHasStableIds(true);

            // The label bar shows only when the vote is daily-limited or multiple-choice, and
            // inside it only the matching labels are shown.
            if ("1".equals(voteBean.getVoteLimit()) || "1".equals(voteBean.getVoteOption())) {
                holder.ll_voteLabel.setVisibility(View.VISIBLE);
                holder.tv_everydayVote.setVisibility("1".equals(voteBean.getVoteLimit()) ? View.VISIBLE : View.GONE);
                holder.tv_multipleSelection.setVisibility("1".equals(voteBean.getVoteOption()) ? View.VISIBLE : View.GONE);
            } else {
                holder.ll_voteLabel.setVisibility(View.GONE);
            }

            // Type "0" lays the options out in one column; any other type uses a grid.
            if ("0".equals(voteBean.getType())) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                holder.rcl_voteOption.setLayoutManager(linearLayoutManager);
                holder.rcl_voteOption.setAdapter(voteAdapter);
            } else {
                // Up to four options use two columns, except exactly three, which uses three. So 4
                // images form a 2x2 grid, 3 images fill one row, and 5 or more use three columns.
                int columnCount = voteBean.getItemList().size() <= 4 && voteBean.getItemList().size() != 3? 2 : 3;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,columnCount);
                holder.rcl_voteOption.setLayoutManager(gridLayoutManager);
                holder.rcl_voteOption.setAdapter(voteAdapter);
            }

            // The arrow appears only when there are more options than a collapsed row shows: more
            // than four for text votes, or more than six for image votes. It points up while the
            // row is expanded.
            if (("0".equals(voteBean.getType()) && voteBean.getItemList().size() > 4)
                    || ("1".equals(voteBean.getType()) && voteBean.getItemList().size() > 6)) {
                holder.iv_moreVote.setVisibility(View.VISIBLE);
                if (showPosition.contains(String.format("(%d)",position))) {
                    holder.iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                } else {
                    holder.iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                }
            } else {
                holder.iv_moreVote.setVisibility(View.GONE);
            }
            holder.tv_voteRevoke.setText(Html.fromHtml("您已参与该投票，<font color='#43A1EB'>撤销投票</font>"));
            // -1 means the vote has not started, 0 means it is running, and anything else means it
            // has ended, matching the messages below.
            int voteStatus = TimeTool.getInstance().currentRelativeTime(voteBean.getVoteStartDate(),voteBean.getVoteEndDate());
            if (voteStatus == -1) {
                // The array holds days, hours and minutes, and the largest non-zero unit is shown.
                // When all three are zero, the text uses longs[2]+1, so it reads 1 minute instead
                // of 0.
                long[] longs = TimeTool.getInstance().currentDistanceEndTime(voteBean.getVoteStartDate());
                if (longs[0] != 0) {
                    holder.tv_voteProgress.setText(String.format("该投票将于%s天后开始",String.valueOf(longs[0])));
                } else if (longs[1] != 0) {
                    holder.tv_voteProgress.setText(String.format("该投票将于%s小时后开始",String.valueOf(longs[1])));
                } else if (longs[2] != 0) {
                    holder.tv_voteProgress.setText(String.format("该投票将于%s分钟后开始",String.valueOf(longs[2])));
                } else {
                    holder.tv_voteProgress.setText(String.format("该投票将于%s分钟后开始",String.valueOf(longs[2]+1)));
                }
                holder.tv_voteRevoke.setVisibility(View.GONE);
                holder.bt_voteOrShare.setVisibility(View.GONE);
            } else if (voteStatus == 0) {
                // Uses the same unit choice, counting down to the end date, with the total
                // participation count in front.
                long[] longs = TimeTool.getInstance().currentDistanceEndTime(voteBean.getVoteEndDate());
                if (longs[0] != 0) {
                    holder.tv_voteProgress.setText(String.format("%s次参与  还有%s天结束",String.valueOf(voteBean.getVoteAllCount()),String.valueOf(longs[0])));
                } else if (longs[1] != 0) {
                    holder.tv_voteProgress.setText(String.format("%s次参与  还有%s小时结束",String.valueOf(voteBean.getVoteAllCount()),String.valueOf(longs[1])));
                } else if (longs[2] != 0) {
                    holder.tv_voteProgress.setText(String.format("%s次参与  还有%s分钟结束",String.valueOf(voteBean.getVoteAllCount()),String.valueOf(longs[2])));
                } else {
                    holder.tv_voteProgress.setText(String.format("%s次参与  还有%s分钟结束",String.valueOf(voteBean.getVoteAllCount()),String.valueOf(longs[2]+1)));
                }
                holder.bt_voteOrShare.setVisibility(View.VISIBLE);
                // An empty selected-option id means the user has not voted yet, so the button
                // casts a vote. Otherwise the button shares, and the revoke link appears.
                if ("".equals(voteBean.getVoteItemSelectId())) {
                    holder.tv_voteRevoke.setVisibility(View.GONE);
                    holder.bt_voteOrShare.setText("投票");
                } else {
                    holder.tv_voteRevoke.setVisibility(View.VISIBLE);
                    holder.bt_voteOrShare.setText("分享我的投票和观点");
                }
            } else {
                holder.tv_voteProgress.setText(String.format("%s次参与  该投票已结束",String.valueOf(voteBean.getVoteAllCount())));
                holder.tv_voteRevoke.setVisibility(View.GONE);
                holder.bt_voteOrShare.setVisibility(View.GONE);
            }

            // When the option adapter shows every item, the tap collapses the row; otherwise it
            // expands it. The arrow and the "(position)" token are flipped to match, so the next
            // bind of this position restores the state.
            holder.iv_moreVote.setOnClickListener(v -> {
                if (voteBean.getItemList().size() == voteAdapter.getItemCount()) {
                    voteAdapter.setShowMore(true);
                    holder.iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                    showPosition = showPosition.replace(String.format("(%d)",position),"");
                } else {
                    voteAdapter.setShowMore(false);
                    holder.iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                    showPosition = showPosition + String.format("(%d)",position);
                }
            });

            // A vote sends the option ids picked in the option adapter. Once the user has voted,
            // the button calls clickItemForward with list type 0 instead.
            holder.bt_voteOrShare.setOnClickListener(v -> {
                if ("".equals(voteBean.getVoteItemSelectId())) {
                    allVoteListen.voteOrRevoke(0,position,voteBean,voteAdapter.getOptionId());
                } else {
                    allVoteListen.clickItemForward(position,0);
                }
            });

            holder.tv_voteRevoke.setOnClickListener(v -> {
                // The dialog is shared, so its listener is replaced on each tap. Confirming
                // revokes the option recorded as selected.
                noTitleTipsDialog.show();
                noTitleTipsDialog.setContentText("确定撤销当前投票吗?");
                noTitleTipsDialog.setListen(() -> {
                    allVoteListen.voteOrRevoke(1,position,voteBean,voteBean.getVoteItemSelectId());
                });
            });
        }
    }

    @Override
    public int getItemCount() {
        return voteList.size();
    }

    class AllVoteViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_item;//条目背景
        private TextView tv_voteTitle;//投票标题
        private LinearLayout ll_voteLabel;//投票标签
        private TextView tv_everydayVote;//每日限投
        private TextView tv_multipleSelection;//多选
        private RecyclerView rcl_voteOption;//选项列表
        private ImageView iv_moreVote;//展开更多
        private TextView tv_voteProgress;//投票进度
        private TextView tv_voteRevoke;//撤销投票
        private Button bt_voteOrShare;//分享或投票

        AllVoteViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_voteTitle = itemView.findViewById(R.id.tv_voteTitle);
            ll_voteLabel = itemView.findViewById(R.id.ll_voteLabel);
            tv_everydayVote = itemView.findViewById(R.id.tv_everydayVote);
            tv_multipleSelection = itemView.findViewById(R.id.tv_multipleSelection);
            rcl_voteOption = itemView.findViewById(R.id.rcl_voteOption);
            iv_moreVote = itemView.findViewById(R.id.iv_moreVote);
            tv_voteProgress = itemView.findViewById(R.id.tv_voteProgress);
            tv_voteRevoke = itemView.findViewById(R.id.tv_voteRevoke);
            bt_voteOrShare = itemView.findViewById(R.id.bt_voteOrShare);
        }
    }

    public void setDataList (List<VoteBean> list) {
        // Stores the caller's list itself. Because addDataList later appends to that same list,
        // the list passed in must be mutable.
        voteList = list;
        notifyDataSetChanged();
    }

    public void addDataList (List<VoteBean> list) {
        voteList.addAll(list);
        // The inserted range starts at the old size. For example, 10 rows plus 5 new ones notifies
        // 5 insertions starting at position 10.
        notifyItemRangeInserted(getItemCount() - list.size(), list.size());
    }

    public List<VoteBean> getDataList () {
        return voteList;
    }

    /**
     * Takes comma-separated positions such as "2,5," and rebinds each one. Empty pieces from a
     * trailing or doubled comma are skipped, and a non-numeric piece throws NumberFormatException.
     */
    public void updatePartItem(String position){
        String[] positions = position.split(",");
        for (String location: positions) {
            if (!"".equals(location)) {
                notifyItemChanged(Integer.parseInt(location));
            }
        }
    }

    /**
     * Host callbacks. voteOrRevoke receives the option id string to submit or to revoke.
     */
    public interface AllVoteListen{
        void voteOrRevoke (int operation,int position,VoteBean bean,String optionId);//operation-操作(0-投票，1-撤销投票)，position-条目位置
        void clickItemForward (int position,int itemType);//itemType-条目查看类型，0-列表查看，1-详情查看
        void jumpTopicDetail(VoteBean itemBean);//跳转主题详情
    }
}
