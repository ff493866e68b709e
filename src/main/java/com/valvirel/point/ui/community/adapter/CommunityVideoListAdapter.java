/*
 * Binds community video posts to RecyclerView rows: each row shows the author header, follow
 * buttons, title, a video player with cover, forward/comment/like counts and up to two preview
 * comments. Data enters through setDataList, addDataList or updatePartItem into dynamicInfos;
 * onBindViewHolder fills the views and wires clicks that report the bound position to
 * DynamicVideoItemListen. All rows share previousPlayIndex/previousTimeView, which restore the
 * duration label of whichever row loaded before, and normalWidth, the first measured
 * video-container width used to size every row's video area. Sizing waits for a pre-draw pass, so
 * the width is known before layout params are set.
 */
package com.valvirel.point.ui.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ItemCommunityVideoListBinding;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.ArrayList;

/**
 * @Description : 社区视频列表
 */
public class CommunityVideoListAdapter extends RecyclerView.Adapter<CommunityVideoListAdapter.CommunityVideoListViewHolder> {
    /**
     * Rows come straight from this list; setDataList and updatePartItem swap the reference,
     * addDataList appends to it, and getDataList hands out the same instance.
     */
    private ArrayList<DynamicInfo> dynamicInfos;
    private DynamicVideoItemListen dynamicVideoItemListen;
    /**
     * Position of the row whose player last reported a loading change; -1 means no row has loaded
     * yet.
     */
    private int previousPlayIndex = -1;
    /**
     * Duration label of the row at previousPlayIndex, shown again when a different row starts
     * loading.
     */
    private TextView previousTimeView;
    /**
     * Video container width taken from the first pre-draw; 0 means not measured yet, and once set
     * it is reused for every row and never re-measured.
     */
    private int normalWidth = 0;
    private Context mContext;

    /**
     * The list starts empty, so getItemCount is 0 until data is supplied.
     */
    public CommunityVideoListAdapter(Context context, DynamicVideoItemListen dynamicVideoItemListen) {
        mContext = context;
        this.dynamicVideoItemListen = dynamicVideoItemListen;
        this.dynamicInfos = new ArrayList<>();
    }

    @NonNull
    @Override
    public CommunityVideoListAdapter.CommunityVideoListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so layout params resolve.
        ItemCommunityVideoListBinding itemCommunityVideoListBinding = ItemCommunityVideoListBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        return new CommunityVideoListAdapter.CommunityVideoListViewHolder(itemCommunityVideoListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityVideoListAdapter.CommunityVideoListViewHolder holder, int position) {
        DynamicInfo dynamicInfo = dynamicInfos.get(position);
        Glide.with(mContext)
                .load(UrlSplicingTool.getInstance().splicingImageUrl(dynamicInfo.getUserPhoto()))
                .circleCrop()
                .error(R.mipmap.user_head)
                .into(holder.ivHead);
        holder.tvNickName.setText(dynamicInfo.getUserName());
        MemberLevelLogoSetTool.getInstance().setLevelLongLogo(mContext, holder.ivUserLevel, dynamicInfo.getMemberDetailLevel());
        holder.tvAttentionFans.setText(String.format("%d关注 | %d粉丝", dynamicInfo.getAttentionCount(), dynamicInfo.getFansCount()));
        // The follow buttons are hidden on the user's own posts; otherwise an empty attention
        // status means not yet followed, so the not-followed button shows.
        if (!Global.getUserId().equals(dynamicInfo.getUser().getId())) {
            if ("".equals(dynamicInfo.getAttentionStatus())) {
                holder.btFollowNo.setVisibility(View.VISIBLE);
                holder.btFollowYes.setVisibility(View.GONE);
            } else {
                holder.btFollowNo.setVisibility(View.GONE);
                holder.btFollowYes.setVisibility(View.VISIBLE);
            }
        } else {
            holder.btFollowNo.setVisibility(View.GONE);
            holder.btFollowYes.setVisibility(View.GONE);
        }
        holder.tvContent.setText(dynamicInfo.getTitle());
        holder.tvVideoTime.setText(dynamicInfo.getVideoTime());
        // The video area is resized after layout using the cover size from the data, or the
        // downloaded cover when that size is missing.
        wideHeightAdaptive(holder.rlVideo, dynamicInfo.getCover(), dynamicInfo.getCoverWidth(), dynamicInfo.getCoverHeight());
        holder.bindData(dynamicInfo);
        // A count of 0 shows the label word, 1 to 999 shows the number, and 1000 or more shows
        // "999+"; for example 1500 becomes "999+".
        holder.tvForwardNum.setText(dynamicInfo.getForwardCount() == 0 ? "转发" : (dynamicInfo.getForwardCount() < 1000 ? String.valueOf(dynamicInfo.getForwardCount()) : "999+"));
        holder.tvReplyNum.setText(dynamicInfo.getCommentCount() == 0 ? "评论" : (dynamicInfo.getCommentCount() < 1000 ? String.valueOf(dynamicInfo.getCommentCount()) : "999+"));
        holder.tvFabulousNum.setText(dynamicInfo.getSupportCount() == 0 ? "赞" : (dynamicInfo.getSupportCount() < 1000 ? String.valueOf(dynamicInfo.getSupportCount()) : "999+"));
        // A support status of "1" marks the post as liked, and the selected state switches the
        // like button's look.
        holder.llFabulous.setSelected("1".equals(dynamicInfo.getSupportStatus()));
        // 评论部分显示逻辑
        if ("".equals(dynamicInfo.getCommentUserName()) && "".equals(dynamicInfo.getSecondCommentUserName())) {
            holder.llComment.setVisibility(View.GONE);
        } else {
            holder.llComment.setVisibility(View.VISIBLE);
            // User text is passed through escapeHtml before being wrapped in the font tag, so
            // names and comments render as text; only the name is coloured.
            holder.tvNicknameContent.setText(Html.fromHtml("<font color='#3681BC'>" + Html.escapeHtml(dynamicInfo.getCommentUserName()) + "</font>" + "：" + Html.escapeHtml(dynamicInfo.getCommentContent())));
            // The second line shows only when a second commenter exists, but its text is set
            // either way.
            holder.tvNicknameContent2.setVisibility(!"".equals(dynamicInfo.getSecondCommentUserName()) ? View.VISIBLE : View.GONE);
            holder.tvNicknameContent2.setText(Html.fromHtml("<font color='#3681BC'>" + Html.escapeHtml(dynamicInfo.getSecondCommentUserName()) + "</font>" + "：" + Html.escapeHtml(dynamicInfo.getSecondCommentContent())));
            holder.tvAllCommentNum.setText(String.format("共%d条回复>", dynamicInfo.getCommentCount()));
        }
        holder.userPlayer.addVideoInfoListener(new VideoInfoListener() {

            @Override
            public void onPlayStart(long currentPosition) {

            }

            @Override
            public void onPlayEnd() {
                holder.tvVideoTime.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void isPlaying(boolean playing) {
                // The duration label is hidden while playing and shown whenever playback stops or
                // pauses.
                holder.tvVideoTime.setVisibility(playing ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onLoadingChanged() {
                // When another row starts loading, the old row's label is shown again. For
                // example, with row 2 recorded and row 5 loading, row 2's label becomes visible
                // and row 5 is recorded.
                if (previousPlayIndex != position) {
                    if (previousTimeView != null) {
                        previousTimeView.setVisibility(View.VISIBLE);
                    }
                }
                previousPlayIndex = position;
                previousTimeView = holder.tvVideoTime;
            }
        });
        // 关注点击
        holder.btFollowYes.setOnClickListener(v -> dynamicVideoItemListen.clickItemFollow(position));
        // Both follow buttons send the same callback, so the listener decides between follow and
        // unfollow.
        holder.btFollowNo.setOnClickListener(v -> dynamicVideoItemListen.clickItemFollow(position));
        // 转发点击
        holder.llForward.setOnClickListener(v -> {
            // Playback is paused before the forward callback runs.
            holder.userPlayer.setStartOrPause(false);
            dynamicVideoItemListen.clickItemForward(position);
        });
        // 赞点击
        holder.llFabulous.setOnClickListener(v -> {
            // Unauthenticated users are sent to login, and the like state stays unchanged.
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            // The like is toggled locally at once, count and status together, and only then is
            // clickItemZan told the position.
            if ("1".equals(dynamicInfo.getSupportStatus())) {
                // 已赞 再次点击 取消点赞
                dynamicInfo.setSupportCount(dynamicInfo.getSupportCount() - 1);
                dynamicInfo.setSupportStatus("");
                holder.llFabulous.setSelected(false);
                ToastUtil.makeText(mContext, "已取消");
            } else {
                // 未赞 点击点赞
                dynamicInfo.setSupportCount(dynamicInfo.getSupportCount() + 1);
                dynamicInfo.setSupportStatus("1");
                holder.llFabulous.setSelected(true);
                ToastUtil.makeText(mContext, "已点赞");
            }
            // After a toggle, 0 shows as an empty string and the number is not capped; the next
            // bind reformats it with the rules above.
            holder.tvFabulousNum.setText(dynamicInfo.getSupportCount() != 0 ? String.valueOf(dynamicInfo.getSupportCount()) : "");
            dynamicVideoItemListen.clickItemZan(position);
        });
        // 跳转评论详情
        holder.tvContent.setOnClickListener(v -> dynamicVideoItemListen.clickJumpDetail(position, 0, holder.userPlayer.isPlaying(), holder.userPlayer.getCurrentPosition()));
        holder.llReply.setOnClickListener(v -> dynamicVideoItemListen.clickJumpDetail(position, 0, holder.userPlayer.isPlaying(), holder.userPlayer.getCurrentPosition()));
        holder.tvAllCommentNum.setOnClickListener(v -> dynamicVideoItemListen.clickJumpDetail(position, 0, holder.userPlayer.isPlaying(), holder.userPlayer.getCurrentPosition()));
        // 点击头像
        holder.ivHead.setOnClickListener(v -> dynamicVideoItemListen.clickHeadImage(dynamicInfo));
    }

    @Override
    public int getItemCount() {
        return dynamicInfos.size();
    }

    /**
     * 刷新数据
     */
    public void setDataList(ArrayList<DynamicInfo> inputDynamicInfos) {
        // The caller's list is used as-is, not copied, and every row is redrawn.
        this.dynamicInfos = inputDynamicInfos;
        notifyDataSetChanged();
    }

    /**
     * 增加数据
     */
    public void addDataList(ArrayList<DynamicInfo> inputDynamicInfos) {
        // The old size is the first inserted index; for example, 10 items plus 5 new ones are
        // announced as inserted at 10 with count 5.
        int targetPosition = this.dynamicInfos.size();
        this.dynamicInfos.addAll(inputDynamicInfos);
        notifyItemRangeInserted(targetPosition, inputDynamicInfos.size());
    }

    /**
     * 获取记录到的数据集
     */
    public ArrayList<DynamicInfo> getDataList() {
        // Returns the live backing list, so changes to it show up in the rows after a notify call.
        return this.dynamicInfos;
    }

    /**
     * 更新部分的Item
     *
     * @param positions 逗号分隔的位置
     */
    public void updatePartItem(ArrayList<DynamicInfo> dynamicInfos, String positions) {
        // Positions come as comma-separated indices; "1,4," refreshes rows 1 and 4 and skips the
        // empty piece, while a non-numeric piece throws NumberFormatException.
        this.dynamicInfos = dynamicInfos;
        for (String position : positions.split(",")) {
            if (!"".equals(position)) {
                notifyItemChanged(Integer.parseInt(position));
            }
        }
    }

    /**
     * Callbacks for row actions; most get the adapter position captured at bind time.
     */
    public interface DynamicVideoItemListen {
        // 关注
        void clickItemFollow(int position);

        // 转发
        void clickItemForward(int position);

        // 详情
        void clickJumpDetail(int position, int sign, boolean playStatus, long videoTime);

        // 赞
        void clickItemZan(int position);

        // 点击头像
        void clickHeadImage(DynamicInfo info);
    }

    /**
     * 移除Item
     *
     * @param position 移除位置
     */
    public void removeItem(int position) {
        // remove(Object) removes the first element equal to the one at this position.
        dynamicInfos.remove(dynamicInfos.get(position));
        notifyItemRemoved(position);
        // Later rows are rebound so their click lambdas capture their new positions; for example,
        // removing index 3 from 8 items refreshes 3 through 6, a count of 4.
        notifyItemRangeChanged(position, dynamicInfos.size() - position);
    }

    @SuppressLint("CheckResult")
    private void wideHeightAdaptive(View view, String coverUrl, float width, float height) {
        // Measured width is 0 before layout, so sizing waits for a pre-draw; the listener removes
        // itself so each bind sizes the view once.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                if (normalWidth == 0)
                    normalWidth = view.getMeasuredWidth();

                // 无封面尺寸时按图片实际尺寸计算
                if (width == 0 || height == 0) {
                    Glide.with(mContext).asBitmap().load(coverUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int realWidth = resource.getWidth();
                            int realHeight = resource.getHeight();
                            int finalWidth = normalWidth;
                            int finalHeight;
                            // Landscape images keep their aspect ratio; for example, width 1080
                            // and a 1920x1080 image give height 607. Portrait or square images get
                            // a 16:9 box using integer division, so 1080/16*9 = 603.
                            if (realWidth > realHeight) {
                                finalHeight = (int) ((float) finalWidth / realWidth * realHeight);
                                view.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, finalHeight));
                            } else {
                                finalHeight = finalWidth / 16 * 9;
                                view.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, finalHeight));
                            }
                        }
                    });
                    // Returning false cancels this frame; the new layout params cause another
                    // layout before drawing.
                    return false;
                }

                if (width > height) {
                    // Float division keeps precision here; 1080 width and a 1280x720 cover give
                    // 607.5, truncated to 607.
                    view.setLayoutParams(new LinearLayout.LayoutParams(normalWidth, (int) ((normalWidth / width) * height)));
                } else {
                    view.setLayoutParams(new LinearLayout.LayoutParams(normalWidth, normalWidth / 16 * 9));
                }
                return false;
            }
        });
    }

    /**
     * Caches the binding's views; each holder owns one player built in the constructor and reused
     * for every post bound to it.
     */
    static class CommunityVideoListViewHolder extends RecyclerView.ViewHolder {
        // 顶部部分
        ImageView ivHead;
        TextView tvNickName;
        ImageView ivUserLevel;
        TextView tvAttentionFans;
        Button btFollowNo;
        Button btFollowYes;
        // 标题
        TextView tvContent;
        // 视频部分
        RelativeLayout rlVideo;
        VideoPlayerView pvVideo;
        TextView tvVideoTime;
        // 底部部分
        LinearLayout llForward;
        TextView tvForwardNum;
        LinearLayout llReply;
        TextView tvReplyNum;
        LinearLayout llFabulous;
        TextView tvFabulousNum;
        // 评论部分
        LinearLayout llComment;
        TextView tvNicknameContent;
        TextView tvNicknameContent2;
        TextView tvAllCommentNum;
        ExoUserPlayer userPlayer;

        public CommunityVideoListViewHolder(ItemCommunityVideoListBinding binding) {
            super(binding.getRoot());
            ivHead = binding.ivHead;
            tvNickName = binding.tvNickName;
            ivUserLevel = binding.ivUserLevel;
            tvAttentionFans = binding.tvAttentionFans;
            btFollowNo = binding.btFollowNo;
            btFollowYes = binding.btFollowYes;
            tvContent = binding.tvContent;
            rlVideo = binding.rlVideo;
            pvVideo = binding.pvVideo;
            tvVideoTime = binding.tvVideoTime;
            llForward = binding.llForward;
            tvForwardNum = binding.tvForwardNum;
            llReply = binding.llReply;
            tvReplyNum = binding.tvReplyNum;
            llFabulous = binding.llFabulous;
            tvFabulousNum = binding.tvFabulousNum;
            llComment = binding.llComment;
            tvNicknameContent = binding.tvNicknameContent;
            tvNicknameContent2 = binding.tvNicknameContent2;
            tvAllCommentNum = binding.tvAllCommentNum;
            // 播放器类型为1
            userPlayer = new VideoPlayerManager.Builder(1, pvVideo)
                    .create();
        }

        /**
         * Points the holder's player at the post's video and loads the cover into the preview.
         * Tapping the preview starts playback and saves a "video" watch record. The full-screen
         * orientation follows the cover shape: wider than tall means not vertical; otherwise,
         * including when both sizes are 0, it is vertical.
         */
        void bindData(DynamicInfo info) {
            userPlayer.setPlayUri(info.getVideo());
            pvVideo.getPreviewImage().setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(itemView.getContext())
                    .load(info.getCover())
                    .error(R.mipmap.img_community_no)
                    .into(pvVideo.getPreviewImage());
            // The click listener is replaced on each bind, so it always records the currently
            // bound post.
            pvVideo.getPreviewImage().setOnClickListener(v -> {
                userPlayer.startPlayer();
                // 保存观看记录
                CommunityRequest.getInstance().saveRecord(itemView.getContext(), "video", info);
            });
            float ivW = info.getCoverWidth();
            float ivH = info.getCoverHeight();
            // 横屏
            if (ivW > ivH)
                pvVideo.setVerticalFullScreen(false);
                // 竖屏
            else
                pvVideo.setVerticalFullScreen(true);
        }
    }
}
