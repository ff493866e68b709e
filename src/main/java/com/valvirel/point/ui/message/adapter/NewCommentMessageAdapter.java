/*
 * Binds comment and reply notifications into a RecyclerView, with one item per NewMessageBean.
 * onBindViewHolder fills the header (avatar, name, time), an optional reply/view button and the
 * user's own reply line. It then shows one of two blocks: a first-floor block when commentId is
 * empty, or a second-floor block that also quotes the target comment. String flags on the bean
 * ("0", "1") choose between deleted placeholders, image, video and text-only previews. Every tap
 * goes to NewCommentReplyListen with no null check, so the constructor needs a non-null listener.
 */
package com.valvirel.point.ui.message.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemNewCommentMessageBinding;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.message.bean.NewMessageBean;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;

/**
 * @Describe 评论的通知
 */
public class NewCommentMessageAdapter extends RecyclerView.Adapter<NewCommentMessageAdapter.NewCommentViewHolder> {

    private Context mContext;
    /**
     * Starts empty. setDataList replaces it by reference, so addDataList then appends into the
     * caller's list.
     */
    private ArrayList<NewMessageBean> newMessageBeans;
    private NewCommentReplyListen newCommentReplyListen;

    public NewCommentMessageAdapter(Context context, NewCommentReplyListen listen){
        mContext = context;
        newCommentReplyListen = listen;
        newMessageBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public NewCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ItemNewCommentMessageBinding binding = ItemNewCommentMessageBinding.inflate(LayoutInflater.from(mContext), parent,false);
        return new NewCommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NewCommentViewHolder holder, int position) {
        final NewMessageBean bean = newMessageBeans.get(position);
        // Here userPhoto is loaded as stored, without splicingImageUrl; if the load fails, the
        // user_head mipmap is shown.
        Glide.with(mContext).load(bean.getUserPhoto()).error(R.mipmap.user_head).into(holder.civ_head);
        holder.tv_nickName.setText(bean.getUserName());
        // An empty createDate gives a placeholder. Otherwise an empty commentName adds the comment
        // suffix, and any other value adds the reply suffix.
        if ("".equals(bean.getCreateDate())){
            holder.tv_time.setText("未知");
        }else {
            if ("".equals(bean.getCommentName())){
                // 评论
                holder.tv_time.setText(String.format("%s评论",CommunityTimeTool.getInstance().formatReleaseTime(bean.getCreateDate())));
            }else {
                // 回复
                holder.tv_time.setText(String.format("%s回复",CommunityTimeTool.getInstance().formatReleaseTime(bean.getCreateDate())));
            }
        }
        // The button shows only when firstCommentId is non-empty. detailType "1" turns it into a
        // view button that opens the dynamic by infoId. Any other value makes it a reply button
        // that passes infoId and firstCommentId.
        if ("".equals(bean.getFirstCommentId())){
            holder.bt_reply.setVisibility(View.GONE);
        }else {
            holder.bt_reply.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getDetailType())){
                holder.bt_reply.setText("查看");
                holder.bt_reply.setOnClickListener(v -> {
                    newCommentReplyListen.jumpDynamicDetails(bean.getInfoId());
                });
            }else {
                holder.bt_reply.setText("回复");
                holder.bt_reply.setOnClickListener(v -> {
                    newCommentReplyListen.clickItemReply(bean.getInfoId(), bean.getFirstCommentId());
                });
            }
        }

        // infoName is wrapped in a colored font tag, and the whole string is parsed by
        // Html.fromHtml. infoName and content are escaped first, so they show as typed.
        String myReplyStr = "回复<font color='#43A1EB'>"+Html.escapeHtml(bean.getInfoName())+"</font>:"+Html.escapeHtml(bean.getContent());
        // Set before the floor branch because both floors show this line; its click listener is
        // chosen inside each branch.
        holder.tv_myReply.setText(Html.fromHtml(myReplyStr));
        // An empty commentId means the message targets the dynamic itself (first floor). Any other
        // value, null included, targets a comment (second floor). Each branch hides the other
        // floor so recycled holders stay consistent.
        if ("".equals(bean.getCommentId())){
            //当前消息为一级评论
            holder.ll_firstFloor.setVisibility(View.VISIBLE);
            holder.ll_secondFloor.setVisibility(View.GONE);
            holder.tv_firstNickname.setText(bean.getInfoName());
            // infoDelFlag "1" hides the preview and replaces the text with a deleted placeholder;
            // infoShowType is not read then.
            if ("1".equals(bean.getInfoDelFlag())){
                //动态被删除
                holder.rl_firstImage.setVisibility(View.GONE);
                holder.tv_firstContent.setText("动态已删除");
            }else {
                // infoShowType "0" means text only and "1" means an image. Any other value, null
                // included, shows the same image with the play overlay, treated as video. The
                // overlay's visibility only matters when rl_firstImage is visible.
                if ("0".equals(bean.getInfoShowType())){
                    //当前不显示图片
                    holder.rl_firstImage.setVisibility(View.GONE);
                }else if ("1".equals(bean.getInfoShowType())){
                    //当前显示图片
                    holder.rl_firstImage.setVisibility(View.VISIBLE);
                    holder.iv_firstImagePlay.setVisibility(View.GONE);
                    Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getInfoImage())).into(holder.iv_firstImage);
                }else {
                    //当前显示视频
                    holder.rl_firstImage.setVisibility(View.VISIBLE);
                    holder.iv_firstImagePlay.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getInfoImage())).into(holder.iv_firstImage);
                }
                holder.tv_firstContent.setText(bean.getInfoContent());
            }
            // Clicks are wired only while the dynamic exists. The floor opens the dynamic, and
            // when detailType is "0" the own-reply line opens it too. Every path sets or clears
            // both listeners, so a recycled holder never keeps a stale target.
            if (!"1".equals(bean.getInfoDelFlag())){
                holder.ll_firstFloor.setOnClickListener(v -> newCommentReplyListen.jumpDynamicDetails(bean.getInfoId()));
                if ("0".equals(bean.getDetailType())){
                    holder.tv_myReply.setOnClickListener(v -> {
                        newCommentReplyListen.jumpDynamicDetails(bean.getInfoId());
                    });
                }else {
                    holder.tv_myReply.setOnClickListener(null);
                }
            }else {
                holder.ll_firstFloor.setOnClickListener(null);
                holder.tv_myReply.setOnClickListener(null);
            }

        }else {
            //当前消息为二级评论
            holder.ll_firstFloor.setVisibility(View.GONE);
            holder.ll_secondFloor.setVisibility(View.VISIBLE);
            // commentDelFlag "1" replaces the quoted comment with a placeholder. Otherwise the
            // commenter name and content are escaped before Html.fromHtml, so markup typed by
            // users displays as text.
            if ("1".equals(bean.getCommentDelFlag())){
                //评论被删除
                holder.tv_secondComment.setText("评论已删除");
            }else {
                String secondCommentStr = "<font color='#43A1EB'>"+Html.escapeHtml(bean.getCommentName())+"</font>:"+Html.escapeHtml(bean.getCommentContent());
                holder.tv_secondComment.setText(Html.fromHtml(secondCommentStr));
            }
            holder.tv_secondNickname.setText(bean.getInfoName());
            // Applies the same deletion and infoShowType rules as the first floor, to the
            // second-floor views.
            if ("1".equals(bean.getInfoDelFlag())){
                //动态被删除
                holder.rl_secondImage.setVisibility(View.GONE);
                holder.tv_secondContent.setText("动态已删除");
            }else {
                if ("0".equals(bean.getInfoShowType())){
                    //当前不显示图片
                    holder.rl_secondImage.setVisibility(View.GONE);
                }else if ("1".equals(bean.getInfoShowType())){
                    //当前显示图片
                    holder.rl_secondImage.setVisibility(View.VISIBLE);
                    holder.iv_secondImagePlay.setVisibility(View.GONE);
                    Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getInfoImage())).into(holder.iv_secondImage);
                }else {
                    //当前显示视频
                    holder.rl_secondImage.setVisibility(View.VISIBLE);
                    holder.iv_secondImagePlay.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getInfoImage())).into(holder.iv_secondImage);
                }
                holder.tv_secondContent.setText(bean.getInfoContent());
            }

            // The tap target here is ll_secondFloor_info, not the whole floor. With detailType
            // "0", the own-reply line opens comment details using infoId and commentId rather than
            // the dynamic.
            if (!"1".equals(bean.getInfoDelFlag())){
                holder.ll_secondFloor_info.setOnClickListener(v -> newCommentReplyListen.jumpDynamicDetails(bean.getInfoId()));
                if ("0".equals(bean.getDetailType())){
                    holder.tv_myReply.setOnClickListener(v -> {
                        newCommentReplyListen.jumpCommentDetails(bean.getInfoId(), bean.getCommentId());
                    });
                }else {
                    holder.tv_myReply.setOnClickListener(null);
                }
            }else {
                holder.ll_secondFloor_info.setOnClickListener(null);
                holder.tv_myReply.setOnClickListener(null);
            }
        }

        // Reads the id from the nested user object at tap time, so getUser() must be non-null for
        // rows whose avatar is tapped.
        holder.civ_head.setOnClickListener(v -> {
            newCommentReplyListen.jumpTaHomePage(bean.getUser().getId());
        });
    }

    @Override
    public int getItemCount() {
        return newMessageBeans.size();
    }

    /**
     * Replaces the backing list by reference and redraws all rows.
     */
    public void setDataList(ArrayList<NewMessageBean> newMessageBeans){
        this.newMessageBeans = newMessageBeans;
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so the count passed on is the number of new rows. With 20
     * rows and 10 appended, positions 20 to 29 are inserted. The old size is read before addAll
     * for that reason.
     */
    public void addDataList(ArrayList<NewMessageBean> newMessageBeans){
        int originalSize = this.newMessageBeans.size();
        this.newMessageBeans.addAll(newMessageBeans);
        notifyItemRangeInserted(originalSize, newMessageBeans.size());
    }

    /**
     * Holds each view from the binding once per holder, grouped as header views, first-floor views
     * and second-floor views.
     */
    static class NewCommentViewHolder extends RecyclerView.ViewHolder{
        CircleImageView civ_head;

        // 回复信息
        TextView tv_nickName;
        TextView tv_time;
        Button bt_reply;
        TextView tv_myReply;

        //第一层说说信息
        LinearLayout ll_firstFloor;
        RelativeLayout rl_firstImage;
        ImageView iv_firstImage;
        ImageView iv_firstImagePlay;
        TextView tv_firstNickname;
        TextView tv_firstContent;

        // 第二层说说信息
        LinearLayout ll_secondFloor;
        LinearLayout ll_secondFloor_info;
        TextView tv_secondComment;
        RelativeLayout rl_secondImage;
        ImageView iv_secondImage;
        ImageView iv_secondImagePlay;
        TextView tv_secondNickname;
        TextView tv_secondContent;



        NewCommentViewHolder(ItemNewCommentMessageBinding binding){
            super(binding.getRoot());
            civ_head = binding.civHead;

            tv_nickName = binding.tvNickName;
            tv_time = binding.tvTime;
            bt_reply = binding.btReply;
            tv_myReply = binding.tvMyReply;

            ll_firstFloor = binding.llFirstFloor;
            rl_firstImage = binding.rlFirstImage;
            iv_firstImage = binding.ivFirstImage;
            iv_firstImagePlay = binding.ivFirstImagePlay;
            tv_firstNickname = binding.tvFirstNickname;
            tv_firstContent = binding.tvFirstContent;

            ll_secondFloor = binding.llSecondFloor;
            ll_secondFloor_info = binding.llSecondFloorInfo;
            tv_secondComment = binding.tvSecondComment;
            rl_secondImage = binding.rlSecondImage;
            iv_secondImage = binding.ivSecondImage;
            iv_secondImagePlay = binding.ivSecondImagePlay;
            tv_secondNickname = binding.tvSecondNickname;
            tv_secondContent = binding.tvSecondContent;
        }
    }

    /**
     * In every call from this adapter, dynamicId receives infoId. commentId gets firstCommentId
     * from the reply button and commentId from the second-floor own-reply line.
     */
    public interface NewCommentReplyListen{
        void clickItemReply(String dynamicId, String commentId);
        void jumpDynamicDetails(String dynamicId);
        void jumpCommentDetails(String dynamicId, String commentId);
        void jumpTaHomePage(String userId);
    }

}
