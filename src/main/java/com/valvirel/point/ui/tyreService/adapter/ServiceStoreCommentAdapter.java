/*
 * Renders store reviews with avatar, name, trimmed date, star rating, score digits, text, an
 * optional voice clip and up to nine photos in a nested four-column grid. Playback itself belongs
 * to the StoreCommentListen. The adapter only tracks which review is playing (storeEvaluateBean)
 * and the row showing it (beforeHolder). The host calls updateCountDown while a clip plays and
 * stopPlayWay to put the row back to its idle icon and full duration. setDataList replaces the
 * reviews, and addDataList appends a page.
 */
package com.valvirel.point.ui.tyreService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.tyreService.bean.StoreEvaluateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺评价适配器
 */
public class ServiceStoreCommentAdapter extends RecyclerView.Adapter<ServiceStoreCommentAdapter.StoreCommentViewHolder> {

    class StoreCommentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_head;
        private TextView tv_nickName;
        private TextView tv_commentTime;
        private RatingBar rb_commentStars;
        private TextView tv_scoreInteger;
        private TextView tv_scoreDecimal;
        private TextView tv_content;
        private LinearLayout ll_audio;
        private ImageView iv_playAudio;
        private TextView tv_audioTime;
        private RecyclerView rcl_photo;

        StoreCommentViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_nickName = itemView.findViewById(R.id.tv_nickName);
            tv_commentTime = itemView.findViewById(R.id.tv_commentTime);
            rb_commentStars = itemView.findViewById(R.id.rb_commentStars);
            tv_scoreInteger = itemView.findViewById(R.id.tv_scoreInteger);
            tv_scoreDecimal = itemView.findViewById(R.id.tv_scoreDecimal);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_audio = itemView.findViewById(R.id.ll_audio);
            iv_playAudio = itemView.findViewById(R.id.iv_playAudio);
            tv_audioTime = itemView.findViewById(R.id.tv_audioTime);
            rcl_photo = itemView.findViewById(R.id.rcl_photo);
            // Added in the constructor rather than on each bind, so rebinding a recycled row does
            // not stack another decoration on the grid.
            rcl_photo.addItemDecoration(new CommunityImageItemDecoration(4,5,false));
        }
    }

    /**
     * 监听语音播放
     */
    public interface StoreCommentListen{
        /**
         * The duration is the clip length in seconds, as the adapter formats it into minutes and
         * seconds with /60 and %60.
         */
        void playVideo(String voiceUrl,int duration);
    }

    private Context mContext;
    private List<StoreEvaluateBean> evaluateList;
    private StoreCommentListen storeCommentListen;
    /**
     * These hold the review that is playing and the row that shows it (null while no row is bound
     * to it), so stopPlayWay and updateCountDown can update that row later.
     */
    private StoreCommentViewHolder beforeHolder;
    /**
     * Compared by reference in onBindViewHolder to tell whether a row shows the playing review.
     */
    private StoreEvaluateBean storeEvaluateBean;

    public ServiceStoreCommentAdapter(Context context,StoreCommentListen storeCommentListen){
        mContext = context;
        this.storeCommentListen = storeCommentListen;
        evaluateList = new ArrayList<>();
    }

    @Override
    public StoreCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreCommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service_store_comment,parent,false));
    }

    @Override
    public void onBindViewHolder(StoreCommentViewHolder holder, int position) {
        final StoreEvaluateBean evaluateBean = evaluateList.get(position);
        //评价人头像
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(evaluateBean.getUserPhoto())).circleCrop().error(R.mipmap.user_default_head).into(holder.iv_head);
        //评价人昵称
        holder.tv_nickName.setText(evaluateBean.getUserName());
        //评价时间
        if (evaluateBean.getCreateDate().length()>10) {
            // Timestamps longer than ten characters keep only their first ten; shorter strings are
            // shown whole.
            holder.tv_commentTime.setText(evaluateBean.getCreateDate().substring(0, 10));
        } else {
            holder.tv_commentTime.setText(evaluateBean.getCreateDate());
        }
        //星星评分
        holder.rb_commentStars.setRating(evaluateBean.getScore() / 2.0F);
        //评分数字
        String itemScore = String.valueOf(evaluateBean.getScore());
        // String.valueOf yields e.g. "8.5", split at the dot into "8" and a two-digit decimal; the
        // stars above show half the score, so 8.5 gives 4.25 stars.
        if (itemScore.contains(".")) {
            holder.tv_scoreInteger.setText(itemScore.substring(0, itemScore.indexOf(".")));
            // At least two digits after the dot: keep the dot and two digits, truncating, so
            // "8.333" shows ".33".
            if (itemScore.substring(itemScore.indexOf(".")).length()>=3) {
                holder.tv_scoreDecimal.setText(itemScore.substring(itemScore.indexOf("."), itemScore.indexOf(".") + 3));
            }else {
                // One digit after the dot is padded, so "8.5" shows ".50".
                holder.tv_scoreDecimal.setText(itemScore.substring(itemScore.indexOf(".")) + "0");
            }
        } else {
            holder.tv_scoreInteger.setText(itemScore);
            // A score with no dot, e.g. "9", gets a fixed ".00".
            holder.tv_scoreDecimal.setText(".00");
        }
        //评论内容
        holder.tv_content.setText("".equals(evaluateBean.getContent()) ? "暂无内容" : evaluateBean.getContent());
        //没有评价内容但有语音或图片时,不显示评价内容
        if ("".equals(evaluateBean.getContent()) && (!"".equals(evaluateBean.getVoice()) || !"".equals(evaluateBean.getPath()))) {
            // Text hides only when it is empty and a voice clip or photos exist; a review with
            // none of the three keeps the placeholder text visible.
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setVisibility(View.VISIBLE);
        }
        //语音评价
        if ("".equals(evaluateBean.getVoice())) {
            //没有存在语音消息
            holder.ll_audio.setVisibility(View.GONE);
        } else {
            holder.ll_audio.setVisibility(View.VISIBLE);
            // Every voice row first gets the idle icon, so a recycled row that was animating does
            // not keep the playing image; the check below restores it for the playing review.
            Glide.with(mContext).load(R.mipmap.bg_leaving_message_png).into(holder.iv_playAudio);
            //设置当前播放时间
            String recordMin = evaluateBean.getDuration() / 60 < 10 ? "0" + evaluateBean.getDuration() / 60 : "" + evaluateBean.getDuration() / 60;
            String recordSec = evaluateBean.getDuration() % 60 < 10 ? "0" + evaluateBean.getDuration() % 60 : "" + evaluateBean.getDuration() % 60;
            // Duration 75 gives "01'15''"; minutes are not capped, so 600 gives "10'00''".
            holder.tv_audioTime.setText(recordMin + "'" + recordSec + "''");
        }
        // Re-attaches tracking when the playing review is bound again, e.g. after scrolling back,
        // so countdown updates reach the row that is on screen.
        if (evaluateBean == storeEvaluateBean) {
            Glide.with(mContext).load(R.mipmap.bg_leaving_message_gif).into(holder.iv_playAudio);
            beforeHolder = holder;
        } else if (holder == beforeHolder) {
            // This holder now shows a different review, so it is dropped from tracking; otherwise
            // countdown text would be written onto the wrong review.
            beforeHolder = null;
        }
        //评价图片展示
        ArrayList<String> pictureList = new ArrayList<>();
        // split takes a regex, so the bar is escaped. Empty pieces are skipped, so an empty path
        // or "a||b" produces no blank cells.
        String[] picArr = evaluateBean.getPath().split("\\|");
        for (String pics : picArr) {
            if (!"".equals(pics)) {
                //评价图片
                pictureList.add(UrlSplicingTool.getInstance().splicingImageUrl(pics));
            }
        }
        //适配九宫格
        GridLayoutManager commentLayoutManager = new GridLayoutManager(mContext, 4);
        holder.rcl_photo.setLayoutManager(commentLayoutManager);
        // A new adapter is built on each bind, capped at nine thumbnails, which fills at most
        // three rows of four (4, 4, 1).
        EvaluateImageAdapter evaluateImageAdapter = new EvaluateImageAdapter(mContext, pictureList,9);
        holder.rcl_photo.setAdapter(evaluateImageAdapter);
        //播放语音按钮点击事件
        holder.iv_playAudio.setOnClickListener(view -> {
            // With no listener, tapping play does nothing and no row is marked.
            if (storeCommentListen!=null){
                // Must run before this row is marked. It resets the previously playing row; called
                // after the two assignments below, it would reset this row instead.
                stopPlayWay();
                Glide.with(mContext).load(R.mipmap.bg_leaving_message_gif).into(holder.iv_playAudio);
                storeEvaluateBean = evaluateBean;
                beforeHolder = holder;
                // Called after this row is marked, so a clip that fails to start can reset it
                // through stopPlayWay.
                storeCommentListen.playVideo(evaluateBean.getVoice(),evaluateBean.getDuration());
            }
        });
    }

    @Override
    public int getItemCount() {
        return evaluateList.size();
    }

    public void setDataList(List<StoreEvaluateBean> evaluateList){
        this.evaluateList = evaluateList;
        notifyDataSetChanged();
    }

    public void addDataList(List<StoreEvaluateBean> evaluateList){
        // The old size is the first new position, e.g. 10 reviews plus 5 gives
        // notifyItemRangeInserted(10, 5), so only the new rows are bound.
        int currentIndex = this.evaluateList.size();
        this.evaluateList.addAll(evaluateList);
        notifyItemRangeInserted(currentIndex, this.evaluateList.size() - currentIndex);
    }

    public void stopPlayWay(){
        // Both are needed for the reset. If the row was rebound to another review, beforeHolder is
        // null and only the playing marker is cleared.
        if (beforeHolder != null && storeEvaluateBean != null) {
            Glide.with(mContext).load(R.mipmap.bg_leaving_message_png).into(beforeHolder.iv_playAudio);
            //设置当前播放时间
            String recordMin = storeEvaluateBean.getDuration() / 60 < 10 ? "0" + storeEvaluateBean.getDuration() / 60 : "" + storeEvaluateBean.getDuration() / 60;
            String recordSec = storeEvaluateBean.getDuration() % 60 < 10 ? "0" + storeEvaluateBean.getDuration() % 60 : "" + storeEvaluateBean.getDuration() % 60;
            beforeHolder.tv_audioTime.setText(recordMin + "'" + recordSec + "''");
        }
        // With no playing review, later binds never mark a row as playing.
        storeEvaluateBean = null;
    }

    /**
     * Shows the given second count in the tracked row in the same format, e.g. 125 gives
     * "02'05''"; nothing is written while no row is tracked.
     */
    public void updateCountDown(int currentSecond){
        if (beforeHolder!=null){
            //设置当前播放时间
            String recordMin = currentSecond / 60 < 10 ? "0" + currentSecond / 60 : "" + currentSecond / 60;
            String recordSec = currentSecond % 60 < 10 ? "0" + currentSecond % 60 : "" + currentSecond % 60;
            beforeHolder.tv_audioTime.setText(recordMin + "'" + recordSec + "''");
        }
    }

}
