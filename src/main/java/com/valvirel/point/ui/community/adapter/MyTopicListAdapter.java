/*
 * Binds discussion topics into RecyclerView rows. Each row shows the author avatar and name, a
 * relative publish time, a tappable "#title#" plus body text, an optional cover image or video,
 * and an optional vote section. Vote data is read from the local VoteDataHelper store. When the
 * store has no entry, the row hides the vote section, fetches the vote over the network, inserts
 * it and calls notifyItemChanged, so the next bind finds it locally. The showPosition string
 * carries which rows have their vote options expanded across rebinds. Menu, vote, revoke and share
 * taps are handed to the caller's TopicItemClickListen.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.TimeTool;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.SubjectDetailActivity;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.bean.VoteListBean;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.community.model.SpanClickByDynamicListen;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.valvirel.point.view.CircleImageView;
import com.valvirel.point.view.EllipsizeTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class MyTopicListAdapter extends RecyclerView.Adapter<MyTopicListAdapter.MyTopicViewHolder> {

    private Context mContext;
    private ArrayList<DiscussBean> discussList;
    private TopicItemClickListen topicItemClickListen;
    /**
     * Concatenated "(n)" tokens, one per row position whose vote options are expanded; for example
     * "(0)(3)" marks rows 0 and 3. The parentheses keep the check for "(1)" from matching inside
     * "(11)". The tokens hold adapter positions, and only setDataList resets them.
     */
    private String showPosition = "";
    //本地投票数据
    private VoteDataHelper voteDataHelper;

    /**
     * One dialog is shared by every row. Each revoke tap rewrites its text and confirm listener
     * before use.
     */
    private NoTitleTipsDialog noTitleTipsDialog;

    /**
     * The vote store comes from the application singleton. The list starts empty until setDataList
     * or addDataList supplies data.
     */
    public MyTopicListAdapter(Context mContext,TopicItemClickListen topicItemClickListen) {
        this.mContext = mContext;
        this.topicItemClickListen =topicItemClickListen;
        discussList =new ArrayList<>();
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();

        noTitleTipsDialog = new NoTitleTipsDialog(mContext);
    }

    @Override
    public MyTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyTopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_topic_list,parent,false));
    }

    @Override
    public void onBindViewHolder(MyTopicViewHolder holder,  int position) {
        // Optional sections are shown or hidden in both branches so that a recycled holder does
        // not keep the previous topic's state. The publish time is set only when the date is
        // non-empty.
        DiscussBean item =discussList.get(position);
        //头像
        Glide.with(mContext)
                .load(UrlSplicingTool.getInstance().splicingImageUrl(item.getUserPhoto()))
                .error(R.mipmap.user_head)
                .into(holder.civ_head);
        //昵称
        holder.tv_nickName.setText(item.getUserName());
        //发表时间
        if (!"".equals(item.getPublishDate())){
            holder.tv_time.setText(CommunityTimeTool.getInstance().formatReleaseTime(item.getPublishDate()));
        }
        //话题和正文
        holder.tv_content.setText(SubjectStandardTool.getInstance()
                .distinguishDiscoloration(
                        "",String.format("#%s#",item.getTitle())+item.getContent(),true, new SpanClickByDynamicListen() {
                    // Both span callbacks open SubjectDetailActivity with this topic's id, so
                    // either clickable span leads to the same screen.
                    @Override
                    public void jumpTopicDetail() {
                        mContext.startActivity(new Intent(mContext,SubjectDetailActivity.class)
                                .putExtra("topicId",item.getId()));
                    }

                    @Override
                    public void jumpDynamicDetail() {
                        mContext.startActivity(new Intent(mContext,SubjectDetailActivity.class)
                                .putExtra("topicId",item.getId()));
                    }
                },null,""));
        // Without LinkMovementMethod the clickable spans produced above would not receive taps.
        holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        //图片视频
        if ("".equals(item.getCover())){
            // An empty cover hides the whole media block, whatever the video field holds.
            holder.rl_imageOrVideo.setVisibility(View.GONE);
        }else {
            holder.rl_imageOrVideo.setVisibility(View.VISIBLE);

            // A cover with no video gets the see button, which opens the image gallery. A cover
            // with a video gets the play button instead.
            if ("".equals(item.getVideo())){
                holder.iv_seeButton.setVisibility(View.VISIBLE);
                holder.iv_playButton.setVisibility(View.GONE);
            }else {
                holder.iv_seeButton.setVisibility(View.GONE);
                holder.iv_playButton.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext)
                    .load(UrlSplicingTool.getInstance().splicingImageUrl(item.getCover()))
                    .error(R.mipmap.image_load_error)
                    .into(holder.iv_imageOrVideo);
        }

        //投票
        if (!"".equals(item.getVoteId())){
            // The section is made visible first and may be hidden again just below if the vote is
            // not yet stored locally.
            holder.ll_voteModular.setVisibility(View.VISIBLE);

            //查询本地投票数据
            VoteBean voteData =voteDataHelper.queryVoteData(item.getVoteId());
            // A bean with an empty id here means the vote is not stored locally yet. The section
            // stays hidden until the fetch rebinds the row, so a recycled row shows no vote of the
            // topic it showed before.
            if ("".equals(voteData.getId())){
                holder.ll_voteModular.setVisibility(View.GONE);
                //重新请求数据再更新
                CommunityRequest.getInstance().getInfoVoteList(mContext, item.getVoteId(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        BaseResult<VoteListBean> result = new Gson().fromJson(response,new TypeToken<BaseResult<VoteListBean>>(){}.getType());
                        // The response is used only when msgCode is "000000" and the data holds
                        // exactly one vote. Any other response, or onFailed, leaves the section
                        // hidden for this row.
                        if ("000000".equals(result.getMsgCode()) && result.getData()!=null
                                && result.getData().getInfoVoteList()!=null && result.getData().getInfoVoteList().size() == 1){
                            //数据库没有数据就插入
                            VoteBean voteBean = voteDataHelper.queryVoteData(item.getVoteId());
                            // The store is queried again before inserting, because another row
                            // bound to the same vote may have fetched and inserted it in the
                            // meantime. The following notifyItemChanged rebinds the row, which
                            // then takes the stored-vote branch.
                            if ("".equals(voteBean.getId())){
                                voteDataHelper.insertVoteData(result.getData().getInfoVoteList().get(0));
                            }
                            //更新当前item
                            notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }else {
                //组装数据
                CommunityVoteAdapter communityVoteAdapter = new CommunityVoteAdapter(mContext,voteData,showPosition.contains(String.format("(%d)",position)));
                communityVoteAdapter.setHasStableIds(true);

                //投票标题
                holder.tv_voteTitle.setText("\u3000  "+voteData.getTitle());

                //配置标签
                if ("1".equals(voteData.getVoteLimit()) || "1".equals(voteData.getVoteOption())){
                    // Each label is shown only when its flag equals "1". The label container above
                    // is hidden when neither flag is set.
                    holder.ll_voteLabel.setVisibility(View.VISIBLE);
                    holder.tv_everydayVote.setVisibility("1".equals(voteData.getVoteLimit()) ? View.VISIBLE: View.GONE);
                    holder.tv_multipleSelection.setVisibility("1".equals(voteData.getVoteOption()) ? View.VISIBLE: View.GONE);
                }else {
                    holder.ll_voteLabel.setVisibility(View.GONE);
                }

                //设置投票条目布局管理
                if ("0".equals(voteData.getType())){
                    // Type "0" lists the options vertically, and any other type lays them out in a
                    // grid.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    holder.rcl_vote.setLayoutManager(layoutManager);
                    holder.rcl_vote.setAdapter(communityVoteAdapter);
                }else {
                    // Grid columns: 2 when there are at most 4 options and not exactly 3 (for
                    // example 1, 2 or 4 options), otherwise 3. So 4 options give a 2x2 grid, 3
                    // options give one row of 3, and 6 options give two rows of 3.
                    int spanCount =voteData.getItemList().size() <= 4 && voteData.getItemList().size()!=3 ? 2:3;
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext,spanCount);
                    holder.rcl_vote.setLayoutManager(layoutManager);
                    holder.rcl_vote.setAdapter(communityVoteAdapter);
                }
                // Html.fromHtml lets only the revoke phrase take the blue font color inside the
                // one TextView.
                holder.tv_revokeVote.setText(Html.fromHtml("您已参与该投票，<font color='#43A1EB'>撤销投票</font>"));
                //更多
                if (("0".equals(voteData.getType()) && voteData.getItemList().size()>4)
                        || ("1".equals(voteData.getType()) && voteData.getItemList().size()>6)){
                    // The arrow appears only when the options outnumber what the collapsed view
                    // shows: more than 4 for the list type, more than 6 for the grid type. It
                    // points up when the row is expanded and down otherwise.
                    holder.iv_moreVote.setVisibility(View.VISIBLE);
                    if (showPosition.contains(String.format("(%d)",position))){
                        holder.iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                    }else {
                        holder.iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                    }
                }else {
                    //条目不多时隐藏(展开收回)
                    holder.iv_moreVote.setVisibility(View.GONE);
                }
                //时间进度处理
                int timesResult = TimeTool.getInstance().currentRelativeTime(voteData.getVoteStartDate(),voteData.getVoteEndDate());
                // As the branch comments mark, -1 means the vote has not started, 0 means it is
                // running, and any other value means it has ended.
                if (timesResult == -1){
                    //未开始
                    long[] longs =TimeTool.getInstance().currentDistanceEndTime(voteData.getVoteStartDate());
                    // longs is read as days, hours and minutes, and the largest non-zero unit is
                    // shown. For example {0, 3, 20} shows 3 hours. When all three are zero, the
                    // last branch shows longs[2]+1, i.e. "1 minute", rather than 0.
                    if (longs[0] != 0){
                        //天
                        holder.tv_voteProgress.setText(String.format("该投票将于%s天后开始",String.valueOf(longs[0])));
                    }else if (longs[1] !=0){
                        //小时
                        holder.tv_voteProgress.setText(String.format("该投票将于%s小时后开始",String.valueOf(longs[1])));
                    }else if(longs[2]!=0){
                        //分钟
                        holder.tv_voteProgress.setText(String.format("该投票将于%s分钟后开始",String.valueOf(longs[2])));
                    }else {
                        //分钟
                        holder.tv_voteProgress.setText(String.format("该投票将于%s分钟后开始",String.valueOf(longs[2]+1)));
                    }

                    //隐藏撤销投票
                    holder.tv_revokeVote.setVisibility(View.GONE);
                    // Before the start neither voting nor revoking is offered.
                    holder.bt_voteOrShare.setVisibility(View.GONE);
                }else if (timesResult == 0){
                    //进行中
                    long[] longs =TimeTool.getInstance().currentDistanceEndTime(voteData.getVoteEndDate());
                    // The same largest-unit choice applies here, counted to the end date and shown
                    // after the total participation count.
                    if (longs[0] != 0){
                        //天
                        holder.tv_voteProgress.setText(String.format("%s次参与  还有%s天结束",
                                String.valueOf(voteData.getVoteAllCount()),String.valueOf(longs[0])));
                    }else if (longs[1] !=0){
                        holder.tv_voteProgress.setText(String.format("%s次参与  还有%s小时结束",
                                String.valueOf(voteData.getVoteAllCount()),String.valueOf(longs[1])));
                    }else if(longs[2]!=0){
                        holder.tv_voteProgress.setText(String.format("%s次参与  还有%s分钟结束",
                                String.valueOf(voteData.getVoteAllCount()),String.valueOf(longs[2])));
                    }else {
                        holder.tv_voteProgress.setText(String.format("%s次参与  还有%s分钟结束",
                                String.valueOf(voteData.getVoteAllCount()),String.valueOf(longs[2]+1)));
                    }

                    //显示发起投票，是否显示撤销投票，看有没有自己投票的信息
                    holder.bt_voteOrShare.setVisibility(View.VISIBLE);
                    // An empty selected-item id means the user has not voted yet: the button casts
                    // a vote and revoke is hidden. Otherwise the button shares the user's vote and
                    // revoke is offered.
                    if ("".equals(voteData.getVoteItemSelectId())){
                        holder.tv_revokeVote.setVisibility(View.GONE);
                        holder.bt_voteOrShare.setText("投票");
                    }else {
                        holder.tv_revokeVote.setVisibility(View.VISIBLE);
                        holder.bt_voteOrShare.setText("分享我的投票和观点");
                    }
                }else {
                    //已结束
                    holder.tv_voteProgress.setText(String.format("%s次参与  该投票已结束" ,String.valueOf(voteData.getVoteAllCount())));
                    //隐藏撤销投票
                    holder.tv_revokeVote.setVisibility(View.GONE);
                    // An ended vote shows only the count and offers no vote, share or revoke
                    // action.
                    holder.bt_voteOrShare.setVisibility(View.GONE);
                }

                // If the option adapter currently shows every option, the tap collapses it through
                // setShowMore(true) and removes this row's "(n)" token. Otherwise it expands
                // through setShowMore(false) and appends the token, so a later rebind restores the
                // same state.
                holder.iv_moreVote.setOnClickListener(view -> {
                    //收回
                    if (voteData.getItemList().size() == communityVoteAdapter.getItemCount()){
                        communityVoteAdapter.setShowMore(true);
                        holder.iv_moreVote.setImageResource(R.mipmap.arrow_down_more);
                        showPosition = showPosition.replace(String.format("(%d)",position),"");
                    }else {
                        //展开更多
                        communityVoteAdapter.setShowMore(false);
                        holder.iv_moreVote.setImageResource(R.mipmap.arrow_up_more);
                        showPosition += String.format("(%d)",position);
                    }
                });

                holder.bt_voteOrShare.setOnClickListener(view -> {
                    // Voting passes type 0 with the option currently chosen in the option adapter.
                    // Sharing passes the whole topic instead.
                    if ("".equals(voteData.getVoteItemSelectId())){
                        //发起投票
                        topicItemClickListen.voteOrRevoke(0,position,voteData,communityVoteAdapter.getOptionId());
                    }else {
                        //分享投票和观点
                        topicItemClickListen.shareVote(item);
                    }
                });

                //撤销投票
                holder.tv_revokeVote.setOnClickListener(view -> {
                    // Confirming sends type 1 with the option the user previously voted for, taken
                    // from the stored vote.
                    noTitleTipsDialog.show();
                    noTitleTipsDialog.setContentText("确定撤销当前投票吗?");
                    noTitleTipsDialog.setListen(()->topicItemClickListen.voteOrRevoke(1,position,voteData,voteData.getVoteItemSelectId()));
                });
            }
        }else {
            //没有投票模块
            holder.ll_voteModular.setVisibility(View.GONE);
        }

        // The menu tap passes both the row position and the topic id so the caller can act on the
        // topic and update the row.
        holder.iv_moreSetting.setOnClickListener(v -> topicItemClickListen.clickItemMore(position,item.getId()));

        holder.iv_seeButton.setOnClickListener(v -> {
            ArrayList<String> imagePathList = new ArrayList<>();
            // The images field is split on "|" and empty pieces are dropped. For example
            // "a.jpg||b.jpg|" gives [a.jpg, b.jpg]. The viewer opens at the first image.
            String[] paths =item.getImages().split("\\|");
            for (String path:paths){
                if (!"".equals(path)){
                    imagePathList.add(path);
                }
            }
            mContext.startActivity(new Intent(mContext,OrdinaryBigImageActivity.class)
                    .putExtra("index",0).putStringArrayListExtra("list",imagePathList));
        });

        // The player receives one-element lists that pair this topic's cover with its video.
        holder.iv_playButton.setOnClickListener(v -> {
            ArrayList<String> imagePathList = new ArrayList<>();
            ArrayList<String> videoPathList = new ArrayList<>();
            imagePathList.add(item.getCover());
            videoPathList.add(item.getVideo());
            mContext.startActivity(new Intent(mContext, ResourceVideoActivity.class).putStringArrayListExtra("imagePathList",imagePathList)
            .putStringArrayListExtra("videoPathList",videoPathList));
        });
    }

    @Override
    public int getItemCount() {
        return discussList.size();
    }

    /**
     * The caller's list is held as-is rather than copied. showPosition is cleared because its
     * tokens refer to rows of the previous list.
     */
    public void setDataList(ArrayList<DiscussBean> discussList){
        showPosition = "";
        this.discussList = discussList;
        notifyDataSetChanged();
    }

    public void addDataList(ArrayList<DiscussBean> discussList){
        this.discussList.addAll(discussList);
        // The parameter shadows the field, so discussList.size() here counts only the new items.
        // The start is computed after addAll: with 10 existing items and 5 added, getItemCount()
        // is 15, so the range inserted is positions 10 to 14.
        notifyItemRangeInserted(getItemCount() - discussList.size(), discussList.size());
    }

    public ArrayList<DiscussBean> getDataList(){
        return discussList;
    }

    public void removeItem(int position){
        // remove(Object) drops the first element equal to the one at position. The range change
        // that follows rebinds every row below, because their click listeners captured their old
        // positions. For example, removing row 3 of 10 leaves 9 items and rebinds rows 3 to 8.
        discussList.remove(discussList.get(position));
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, discussList.size() - position);
    }

    /**
     * 更新部分Item
     * @param positions 已,分割传入的position 如 "0,1,2"
     */
    public void updatePartItem(String positions){
        // Empty tokens are skipped, so "0,,2," refreshes rows 0 and 2. A non-numeric token makes
        // Integer.parseInt throw NumberFormatException.
        for (String str:positions.split(",")){
            if (!"".equals(str)){
                notifyItemChanged(Integer.parseInt(str));
            }
        }
    }

    /**
     * Looks up every row view once, so that each bind only sets values.
     */
    class MyTopicViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView civ_head;
        private TextView tv_nickName;
        private TextView tv_time;
        private ImageView iv_moreSetting;
        private RelativeLayout rl_imageOrVideo;
        private ImageView iv_imageOrVideo;
        private ImageView iv_playButton;
        private ImageView iv_seeButton;
        private EllipsizeTextView tv_content;
        private LinearLayout ll_voteModular;
        //投票
        private TextView tv_voteTitle;
        private LinearLayout ll_voteLabel;
        private TextView tv_everydayVote;
        private TextView tv_multipleSelection;
        private RecyclerView rcl_vote;
        private ImageView iv_moreVote;
        private Button bt_voteOrShare;
        private TextView tv_voteProgress;
        private TextView tv_revokeVote;

        MyTopicViewHolder(View itemView) {
            super(itemView);

            civ_head = itemView.findViewById(R.id.civ_head);
            tv_nickName = itemView.findViewById(R.id.tv_nickName);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_moreSetting = itemView.findViewById(R.id.iv_moreSetting);
            rl_imageOrVideo = itemView.findViewById(R.id.rl_imageOrVideo);
            iv_imageOrVideo = itemView.findViewById(R.id.iv_imageOrVideo);
            iv_playButton =itemView.findViewById(R.id.iv_playButton);
            iv_seeButton =itemView.findViewById(R.id.iv_seeButton);
            tv_content = itemView.findViewById(R.id.tv_content);
            //投票
            ll_voteModular = itemView.findViewById(R.id.ll_voteModular);
            tv_voteTitle =itemView.findViewById(R.id.tv_voteTitle);
            ll_voteLabel = itemView.findViewById(R.id.ll_voteLabel);
            tv_everydayVote = itemView.findViewById(R.id.tv_everydayVote);
            tv_multipleSelection = itemView.findViewById(R.id.tv_multipleSelection);
            rcl_vote = itemView.findViewById(R.id.rcl_vote);
            iv_moreVote = itemView.findViewById(R.id.iv_moreVote);
            bt_voteOrShare = itemView.findViewById(R.id.bt_voteOrShare);
            tv_voteProgress =itemView.findViewById(R.id.tv_voteProgress);
            tv_revokeVote = itemView.findViewById(R.id.tv_revokeVote);
        }
    }

    /**
     * The callbacks through which rows hand user actions to the screen that owns the list.
     */
    public interface TopicItemClickListen{
        void clickItemMore(int position,String topicId);

        /**
         * @param type 0=投票/1=撤销
         */
        void voteOrRevoke(int type,int childPosition, VoteBean voteBean, String optionId);

        /**
         * Receives the whole topic, not just its vote, so the caller can build the shared content.
         */
        void shareVote(DiscussBean discussBean);
    }
}
