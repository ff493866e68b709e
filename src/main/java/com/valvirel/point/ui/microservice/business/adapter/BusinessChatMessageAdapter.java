/*
 * Renders a two-sided chat conversation. Each message is bound to the "business" half of its row
 * when its sender id matches Global.getUserId(), otherwise to the "user" half, and only the views
 * matching its type (text, image, video, voice, and location on the user half) are made visible. A
 * time separator appears only when a message follows the previous one by at least 3 minutes. Voice
 * playback is handed to OnLineChatListen.playVoice, while the adapter remembers the one playing
 * row in nowPlayHolder, nowPlayPosition and nowUserType, which updateVoicePlayStatus and
 * stopVoicePlay then use, so a voice tap must come before either. Lists arrive through
 * setMessageList, addTopMessageList for older history and addBottomMessageList for new messages.
 */
package com.valvirel.point.ui.microservice.business.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ItemBusinessChatMessageBinding;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.microservice.business.bean.WeixinMessageBean;
import com.valvirel.point.uploadimages.ResourceVideoActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BusinessChatMessageAdapter extends RecyclerView.Adapter<BusinessChatMessageAdapter.BusinessChatMessageViewHolder> {

    private Context mContext;
    private List<WeixinMessageBean> messageList;
    /**
     * Index in messageList of the voice message last tapped; addTopMessageList shifts it so it
     * keeps pointing at the same message, and it is compared with the holder's adapter position to
     * tell whether the holder still shows that message.
     */
    private int nowPlayPosition;
    /**
     * The holder that showed the playing message when it was tapped; it may since have been
     * recycled for another row.
     */
    private BusinessChatMessageViewHolder nowPlayHolder;
    private OnLineChatListen onLineChatListen;
    /**
     * Set on each voice tap; picks which half's label and icon updateVoicePlayStatus and
     * stopVoicePlay touch.
     */
    private int nowUserType;//0==用户类型，1==商家类型

    public BusinessChatMessageAdapter(Context context, OnLineChatListen onLineChatListen) {
        mContext = context;
        this.onLineChatListen = onLineChatListen;
        messageList = new ArrayList<>();
    }

    @NonNull
    @Override
    public BusinessChatMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BusinessChatMessageViewHolder(ItemBusinessChatMessageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessChatMessageViewHolder holder, int position) {
        // Read on every bind and compared with each message's sender id to choose the half.
        String userId = Global.getUserId();
        WeixinMessageBean bean = messageList.get(position);
        //判断消息时间显示
        if ("".equals(bean.getCreateTime()) || position == 0) { //首项不显示分隔时间
            holder.tvTime.setVisibility(View.GONE);
        } else {
            WeixinMessageBean lastBean = messageList.get(position - 1);//上一条消息
            if ("".equals(lastBean.getCreateTime())){ //上一项无时间
                holder.tvTime.setVisibility(View.GONE);
            } else { //上一项有时间计算分隔时间
                // Parses the stored "yyyy-MM-dd HH:mm:ss" text and shows the separator as "MM-dd
                // HH:mm".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
                try {
                    long timeLast = sdf.parse(lastBean.getCreateTime()).getTime();
                    long timeNow = sdf.parse(bean.getCreateTime()).getTime();
                    // Integer division truncates the gap: 10:00:00 then 10:02:59 is 179000 ms,
                    // giving 2 and no separator, while 10:03:00 gives 3 and shows one; a message
                    // older than the one above it gives a negative gap and stays hidden.
                    long minute = (timeNow - timeLast) / (1000 * 60);
                    if (minute >= 3){ //分钟差不小于3分钟显示
                        holder.tvTime.setVisibility(View.VISIBLE);
                        holder.tvTime.setText(sdf2.format(sdf.parse(bean.getCreateTime())));
                    } else { //分钟差小于3分钟
                        holder.tvTime.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // getSendUserId is dereferenced here, so it must be non-null; the current user's messages
        // go on the business half, all others on the user half.
        if (bean.getSendUserId().equals(userId)) { //判断是否是用户自己发送的消息
            holder.llUser.setVisibility(View.GONE);
            holder.llBusiness.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(bean.getSendUserAvatar())
                    .error(R.mipmap.icon_round_store)
                    .circleCrop()
                    .into(holder.ivBusinessHead);
            // All content views are hidden first so a recycled holder shows only the one for this
            // type; a type not handled below leaves just the avatar.
            holder.tvBusinessContent.setVisibility(View.GONE);
            holder.rlBusinessImageVideo.setVisibility(View.GONE);
            holder.llBusinessVoice.setVisibility(View.GONE);
            switch (bean.getType()){
                case "text": //文本消息
                    holder.tvBusinessContent.setVisibility(View.VISIBLE);
                    holder.tvBusinessContent.setText(bean.getContent());
                    break;
                case "image": //图片消息
                    holder.rlBusinessImageVideo.setVisibility(View.VISIBLE);
                    // Images and videos share one image view, and only the play icon tells them
                    // apart; a video shows its cover from getImage.
                    holder.ivBusinessPlayVideo.setVisibility(View.GONE);
                    Glide.with(mContext)
                            .load(bean.getImage())
                            .placeholder(R.mipmap.image_load_error)
                            .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                            .into(holder.ivBusinessImage);
                    break;
                case "video": //视频消息
                    holder.rlBusinessImageVideo.setVisibility(View.VISIBLE);
                    holder.ivBusinessPlayVideo.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(bean.getImage())
                            .placeholder(R.mipmap.image_load_error)
                            .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                            .into(holder.ivBusinessImage);
                    break;
                case "voice": //音频消息
                    holder.llBusinessVoice.setVisibility(View.VISIBLE);
                    // Duration is in seconds, split into zero-padded minutes and seconds: 75 gives
                    // "01'15''", and minutes are not capped, so 6000 gives "100'00''".
                    String minute = (bean.getDuration() / 60) < 10 ? ("0" + (bean.getDuration() / 60)) : ((bean.getDuration() / 60) + "");
                    String second =(bean.getDuration() % 60) < 10 ? ("0" + (bean.getDuration() % 60)) : ((bean.getDuration() % 60) + "");
                    holder.tvBusinessVoiceLength.setText(minute + "\'" + second + "''");
                    // A recycled holder may still show the animation of the message playing.
                    Glide.with(mContext)
                            .load(R.mipmap.bg_leaving_message_right_png)
                            .into(holder.ivBusinessVoice);
                    break;
            }
        } else {
            holder.llUser.setVisibility(View.VISIBLE);
            holder.llBusiness.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(bean.getSendUserAvatar())
                    .error(R.mipmap.user_head)
                    .circleCrop()
                    .into(holder.ivUserHead);
            // Same reset as the business half, plus the map view that only this half uses.
            holder.tvUserContent.setVisibility(View.GONE);
            holder.rlUserImageVideo.setVisibility(View.GONE);
            holder.llUserVoice.setVisibility(View.GONE);
            holder.llUserMap.setVisibility(View.GONE);
            switch (bean.getType()){
                case "text": //文本消息
                    holder.tvUserContent.setVisibility(View.VISIBLE);
                    holder.tvUserContent.setText(bean.getContent());
                    break;
                case "image": //图片消息
                    holder.rlUserImageVideo.setVisibility(View.VISIBLE);
                    holder.ivUserPlayVideo.setVisibility(View.GONE);
                    Glide.with(mContext)
                            .load(bean.getImage())
                            .placeholder(R.mipmap.image_load_error)
                            .apply(new RequestOptions().transform(new GlideRoundTransform(mContext,5)))
                            .into(holder.ivUserImage);
                    break;
                case "video": //视频消息
                    holder.rlUserImageVideo.setVisibility(View.VISIBLE);
                    holder.ivUserPlayVideo.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(bean.getImage())
                            .placeholder(R.mipmap.image_load_error)
                            .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                            .into(holder.ivUserImage);
                    break;
                case "voice": //音频消息
                    holder.llUserVoice.setVisibility(View.VISIBLE);
                    String minute = (bean.getDuration() / 60) < 10 ? ("0" + (bean.getDuration() / 60)) : ((bean.getDuration() / 60) + "");
                    String second =(bean.getDuration() % 60) < 10 ? ("0" + (bean.getDuration() % 60)) : ((bean.getDuration() % 60) + "");
                    holder.tvUserVoiceLength.setText(minute + "\'" + second + "''");
                    Glide.with(mContext)
                            .load(R.mipmap.bg_leaving_message_png)
                            .into(holder.ivUserVoice);
                    break;
                // Only the user half handles location, so a location message sent by the current
                // user shows no content.
                case "location": //地址消息
                    holder.llUserMap.setVisibility(View.VISIBLE);
                    holder.ivUserAddress.setText(bean.getContent());
                    break;
            }
        }

        //列表项点击事件
        holder.rlUserImageVideo.setOnClickListener(v -> {
            if ("image".equals(bean.getType())){//跳转图片查看
                jumpCheckBigImage(bean.getImage());
            } else if ("video".equals(bean.getType())){ //跳转视频播放
                // One-element lists under the extra names ResourceVideoActivity is started with:
                // getFileUrl is the video and getImage its cover, starting at item 0.
                ArrayList<String> videoPathList = new ArrayList<>();
                ArrayList<String> imagePathList = new ArrayList<>();
                videoPathList.add(bean.getFileUrl());
                imagePathList.add(bean.getImage());
                Intent intent = new Intent(mContext, ResourceVideoActivity.class);
                intent.putExtra("currentItem",0);
                intent.putStringArrayListExtra("imagePathList",imagePathList);
                intent.putStringArrayListExtra("videoPathList",videoPathList);
                mContext.startActivity(intent);
            }
        });
        // Same tap handling for messages on the current user's half.
        holder.rlBusinessImageVideo.setOnClickListener(v -> {
            if ("image".equals(bean.getType())){//跳转图片查看
                jumpCheckBigImage(bean.getImage());
            } else if ("video".equals(bean.getType())){ //跳转视频播放
                ArrayList<String> videoPathList = new ArrayList<>();
                ArrayList<String> imagePathList = new ArrayList<>();
                videoPathList.add(bean.getFileUrl());
                imagePathList.add(bean.getImage());
                Intent intent = new Intent(mContext, ResourceVideoActivity.class);
                intent.putExtra("currentItem",0);
                intent.putStringArrayListExtra("imagePathList",imagePathList);
                intent.putStringArrayListExtra("videoPathList",videoPathList);
                mContext.startActivity(intent);
            }
        });
        holder.llUserVoice.setOnClickListener(v -> {
            // Any URL containing ".mp3" anywhere passes; the check runs before the listener test,
            // so the toast appears even with no listener.
            if (!bean.getFileUrl().contains(".mp3")){
                ToastUtil.makeText(mContext,"音频格式错误，无法播放");
                return;
            }
            if (onLineChatListen != null){
                //停止上一个音频播放
                if (nowPlayHolder != null){
                    stopVoicePlay();
                }
                //重新播放音频动画与获取当前holder
                nowUserType = 0;
                nowPlayHolder = holder;
                // Position at tap time, later compared with the holder's current position to
                // detect recycling.
                nowPlayPosition = holder.getAdapterPosition();
                onLineChatListen.playVoice(bean.getFileUrl(),bean.getDuration());
                // Swaps the static icon for the animated one while playing; stopVoicePlay swaps it
                // back.
                Glide.with(mContext)
                        .load(R.mipmap.bg_leaving_message_gif)
                        .into(holder.ivUserVoice);
            }
        });
        // Mirror of the user-half voice tap, with nowUserType 1 and the right-facing images.
        holder.llBusinessVoice.setOnClickListener(v -> {
            if (!bean.getFileUrl().contains(".mp3")){
                ToastUtil.makeText(mContext,"音频格式错误，无法播放");
                return;
            }
            if (onLineChatListen != null){
                //停止上一个音频播放
                if (nowPlayHolder != null){
                    stopVoicePlay();
                }
                //重新播放音频动画与获取当前holder
                nowUserType = 1;
                nowPlayHolder = holder;
                nowPlayPosition = holder.getAdapterPosition();
                onLineChatListen.playVoice(bean.getFileUrl(),bean.getDuration());
                Glide.with(mContext)
                        .load(R.mipmap.bg_leaving_message_right_gif)
                        .into(holder.ivBusinessVoice);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }


    /**
     * Older history goes in at index 0 and no scroll is requested, so the view is not sent to the
     * bottom.
     */
    public void addTopMessageList(List<WeixinMessageBean> dateList){
        messageList.addAll(0, dateList);
        // The message playing moves down with the rest.
        nowPlayPosition += dateList.size();
        notifyItemRangeInserted(0, dateList.size());
    }

    /**
     * The old size is the first new index: 20 messages plus 1 new one announce an insert at 20,
     * then the listener is asked to scroll to the bottom.
     */
    public void addBottomMessageList(List<WeixinMessageBean> dateList){
        int position = messageList.size();
        messageList.addAll(dateList);
        notifyItemRangeInserted(position, dateList.size());
        if (onLineChatListen != null){
            onLineChatListen.listScroll(2); //列表滑动到最底部
        }
    }

    /**
     * Keeps the caller's list object, redraws every row, then asks for a scroll to the bottom.
     */
    public void setMessageList(List<WeixinMessageBean> dateList){
        messageList = dateList;
        notifyDataSetChanged();
        if (onLineChatListen != null){
            onLineChatListen.listScroll(2);
        }
    }


    /**
     * Each holder carries both halves; the bind toggles which one is visible.
     */
    static class BusinessChatMessageViewHolder extends RecyclerView.ViewHolder{
        TextView tvTime; //时间
        LinearLayout llUser; //用户视图
        ImageView ivUserHead; //用户头像
        TextView tvUserContent; //用户文本显示
        RelativeLayout rlUserImageVideo;//用户图片视频布局
        ImageView ivUserImage;//用户图片显示
        ImageView ivUserPlayVideo;//用户视频播放图标
        LinearLayout llUserVoice;//用户语音布局
        ImageView ivUserVoice; //用户语音图片
        TextView tvUserVoiceLength; //用户语音长度
        LinearLayout llUserMap; //地址布局显示
        TextView ivUserAddress; //地址显示
        LinearLayout llBusiness; //商家视图
        ImageView ivBusinessHead; //商家头像
        TextView tvBusinessContent; //商家文本显示
        RelativeLayout rlBusinessImageVideo;//商家图片视频布局
        ImageView ivBusinessImage;//商家图片显示
        ImageView ivBusinessPlayVideo;//商家视频播放图标
        LinearLayout llBusinessVoice;//商家语音布局
        ImageView ivBusinessVoice; //商家语音图片
        TextView tvBusinessVoiceLength; //商家语音长度

        public BusinessChatMessageViewHolder(ItemBusinessChatMessageBinding viewBinding) {
            super(viewBinding.getRoot());
            this.tvTime = viewBinding.tvTime;
            this.llUser = viewBinding.llUser;
            this.ivUserHead = viewBinding.ivUserHead;
            this.tvUserContent = viewBinding.tvUserContent;
            this.rlUserImageVideo = viewBinding.rlUserImageVideo;
            this.ivUserImage = viewBinding.ivUserImage;
            this.ivUserPlayVideo = viewBinding.ivUserPlayVideo;
            this.llUserVoice = viewBinding.llUserVoice;
            this.ivUserVoice = viewBinding.ivUserVoice;
            this.tvUserVoiceLength = viewBinding.tvUserVoiceLength;
            this.llUserMap = viewBinding.llUserMap;
            this.ivUserAddress = viewBinding.ivUserAddress;
            this.llBusiness = viewBinding.llBusiness;
            this.ivBusinessHead = viewBinding.ivBusinessHead;
            this.tvBusinessContent = viewBinding.tvBusinessContent;
            this.rlBusinessImageVideo = viewBinding.rlBusinessImageVideo;
            this.ivBusinessImage = viewBinding.ivBusinessImage;
            this.ivBusinessPlayVideo = viewBinding.ivBusinessPlayVideo;
            this.llBusinessVoice = viewBinding.llBusinessVoice;
            this.ivBusinessVoice = viewBinding.ivBusinessVoice;
            this.tvBusinessVoiceLength = viewBinding.tvBusinessVoiceLength;
        }
    }

    /**
     * Implemented by the host screen; playVoice receives the file URL and the duration in seconds
     * used for the labels here.
     */
    public interface OnLineChatListen{
        void listScroll(int scrollState);    //滚动控制，2==滚动到最底部
        void playVoice(String path, int length); //播放音频
    }

    //图片点击查看大图
    private void jumpCheckBigImage(String fileUrl) {
        // Opens the large image viewer on a one-item list at index 0.
        ArrayList<String> mediaList = new ArrayList<>();
        mediaList.add(fileUrl);
        mContext.startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                .putExtra("index", 0)
                .putStringArrayListExtra("list", mediaList));
    }

    //更新音频播放中进度
    public void updateVoicePlayStatus(String time){
        // This needs a voice click first; otherwise nowPlayHolder is null. The text replaces the
        // duration label on the half chosen by nowUserType until stopVoicePlay resets it. A holder
        // recycled for another message is left alone.
        if (nowPlayHolder.getAdapterPosition() != nowPlayPosition){
            return;
        }
        // nowUserType 0 writes the user half's label, any other value the business half's.
        if (nowUserType == 0){
            nowPlayHolder.tvUserVoiceLength.setText(time);
        } else {
            nowPlayHolder.tvBusinessVoiceLength.setText(time);
        }
    }

    //停止音频播放
    public void stopVoicePlay(){
        // This needs nowPlayHolder to be set and nowPlayPosition to index messageList. It uses the
        // same mm'ss'' formatting as the bind, and it clears nothing, so calling it twice only
        // resets the same row again. A holder recycled for another message is left alone, as its
        // bind has reset it.
        if (nowPlayHolder.getAdapterPosition() != nowPlayPosition){
            return;
        }
        // The duration is read again from messageList at nowPlayPosition and formatted as in the
        // bind, so 5 seconds becomes "00'05''".
        String minute = (messageList.get(nowPlayPosition).getDuration() / 60) < 10 ? ("0" + (messageList.get(nowPlayPosition).getDuration() / 60))
                : ((messageList.get(nowPlayPosition).getDuration() / 60) + "");
        String second =(messageList.get(nowPlayPosition).getDuration() % 60) < 10 ? ("0" + (messageList.get(nowPlayPosition).getDuration() % 60))
                : ((messageList.get(nowPlayPosition).getDuration() % 60) + "");
        // Restores the static icon matching the half that was playing, undoing the animated one
        // set on tap.
        if (nowUserType == 0){
            nowPlayHolder.tvUserVoiceLength.setText(minute + "\'" + second + "''");
            Glide.with(mContext)
                    .load(R.mipmap.bg_leaving_message_png)
                    .into(nowPlayHolder.ivUserVoice);
        } else {
            nowPlayHolder.tvBusinessVoiceLength.setText(minute + "\'" + second + "''");
            Glide.with(mContext)
                    .load(R.mipmap.bg_leaving_message_right_png)
                    .into(nowPlayHolder.ivBusinessVoice);
        }
    }

}
