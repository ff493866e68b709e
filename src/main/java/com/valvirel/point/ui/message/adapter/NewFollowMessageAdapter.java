/*
 * Lists notifications that quote a dynamic in a RecyclerView. Each NewMessageBean row shows a
 * sender header, the sender's text (or a default label when empty) and a preview card of the
 * quoted dynamic. The card hides or shows its image and play overlay from infoShowType, and shows
 * a placeholder when infoDelFlag is "1". Taps on the card and the avatar are forwarded to
 * NewFollowListen. setDataList and addDataList manage the single backing list that the bind and
 * count methods read.
 */
package com.valvirel.point.ui.message.adapter;

import android.content.Context;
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
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemNewFollowMessageBinding;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.message.bean.NewMessageBean;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;

public class NewFollowMessageAdapter extends RecyclerView.Adapter<NewFollowMessageAdapter.NewFollowViewHolder> {

    private Context mContext;
    /**
     * Starts empty. setDataList stores the caller's list by reference, and addDataList appends
     * into it.
     */
    private ArrayList<NewMessageBean> newMessageBeans;
    private NewFollowListen newFollowListen;

    public NewFollowMessageAdapter(Context context, NewFollowListen listen){
        mContext = context;
        newFollowListen = listen;
        newMessageBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public NewFollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewFollowMessageBinding binding = ItemNewFollowMessageBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new NewFollowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NewFollowViewHolder holder, int position) {
        NewMessageBean bean = newMessageBeans.get(position);
        // The photo path goes through splicingImageUrl, and the user_head mipmap is shown if
        // loading fails.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getUserPhoto())).error(R.mipmap.user_head).into(holder.civ_head);
        holder.tv_nickName.setText(bean.getUserName());
        // An empty createDate shows a placeholder. Otherwise the formatted time gets the forward
        // suffix.
        if ("".equals(bean.getCreateDate())){
            holder.tv_time.setText("未知");
        }else {
            holder.tv_time.setText(String.format("%s转发", CommunityTimeTool.getInstance().formatReleaseTime(bean.getCreateDate())));
        }
        // Only an exact empty string gets the default label; any other content, null included, is
        // passed as is.
        holder.tv_followContent.setText("".equals(bean.getContent()) ? "转发动态" : bean.getContent());

        // 转发内容
        holder.tv_supportNickname.setText(bean.getInfoName());
        // infoDelFlag "1" hides the preview image and shows a deleted placeholder, so infoShowType
        // and infoContent go unused.
        if ("1".equals(bean.getInfoDelFlag())){
            holder.rl_image.setVisibility(View.GONE);
            holder.tv_supportContent.setText("动态已删除");
        }else {
            // "0" means text only and "1" means an image without the play icon. Any other value,
            // null included, shows the image with the play icon, treated as video.
            if ("0".equals(bean.getInfoShowType())){
                //当前不显示图片
                holder.rl_image.setVisibility(View.GONE);
            }else if ("1".equals(bean.getInfoShowType())){
                //当前显示图片
                holder.rl_image.setVisibility(View.VISIBLE);
                holder.iv_imagePlay.setVisibility(View.GONE);
                Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getInfoImage())).into(holder.iv_image);
            }else {
                //当前显示视频
                holder.rl_image.setVisibility(View.VISIBLE);
                holder.iv_imagePlay.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getInfoImage())).into(holder.iv_image);
            }
            holder.tv_supportContent.setText(bean.getInfoContent());
        }

        // The card opens the dynamic only while it exists. For a deleted one the listener is
        // cleared, so a recycled holder cannot open an earlier row's dynamic.
        if (!"1".equals(bean.getInfoDelFlag())){
            holder.ll_infoContent.setOnClickListener(v -> newFollowListen.clickDynamicInfo(bean.getInfoId()));
        }else {
            holder.ll_infoContent.setOnClickListener(null);
        }
        // Reads the nested user's id on tap, so getUser() must be non-null for that row.
        holder.civ_head.setOnClickListener(v -> newFollowListen.jumpTaHomePage(bean.getUser().getId()));
    }

    @Override
    public int getItemCount() {
        return newMessageBeans.size();
    }

    public void setDataList(ArrayList<NewMessageBean> newMessageBeans){
        this.newMessageBeans = newMessageBeans;
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so the inserted count is the number of new rows. With 15
     * rows and 5 added, positions 15 to 19 are announced.
     */
    public void addDataList(ArrayList<NewMessageBean> newMessageBeans){
        int originalSize = this.newMessageBeans.size();
        this.newMessageBeans.addAll(newMessageBeans);
        notifyItemRangeInserted(originalSize, newMessageBeans.size());
    }

    static class NewFollowViewHolder extends RecyclerView.ViewHolder{

        CircleImageView civ_head;

        TextView tv_nickName;
        TextView tv_time;
        TextView tv_followContent;

        LinearLayout ll_infoContent;
        RelativeLayout rl_image;
        ImageView iv_image;
        ImageView iv_imagePlay;
        TextView tv_supportNickname;
        TextView tv_supportContent;

        NewFollowViewHolder(ItemNewFollowMessageBinding binding){
            super(binding.getRoot());
            civ_head = binding.civHead;

            tv_nickName = binding.tvNickName;
            tv_time = binding.tvTime;
            tv_followContent = binding.tvFollowContent;

            ll_infoContent = binding.llInfoContent;
            rl_image = binding.rlImage;
            iv_image = binding.ivImage;
            iv_imagePlay = binding.ivImagePlay;

            tv_supportNickname = binding.tvSupportNickname;
            tv_supportContent = binding.tvSupportContent;
        }
    }

    /**
     * clickDynamicInfo receives the bean's infoId; jumpTaHomePage receives the id of the bean's
     * nested user.
     */
    public interface NewFollowListen{
        void clickDynamicInfo(String dynamicId);
        void jumpTaHomePage(String userId);
    }
}
