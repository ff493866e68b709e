/*
 * Shows a RecyclerView list of NewMessageBean entries, one row per entry, with the sender's
 * avatar, nickname, formatted time and a preview of the referenced post. The adapter reads rows by
 * position from one backing list: setDataList swaps that list and redraws every row, while
 * addDataList appends to it and announces only the new range. Clicks on the avatar and on the post
 * preview go to the NewSupportListen given at construction, carrying that row's user id or post
 * id. A post flagged as deleted gets a fixed placeholder text, no image and no click handler.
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
import com.valvirel.point.databinding.ItemNewSupportMessageBinding;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.message.bean.NewMessageBean;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;

/**
 * 类（接口）功能描述：点赞消息接收数据适配器
 */
public class NewSupportMessageAdapter extends RecyclerView.Adapter<NewSupportMessageAdapter.NewSupportViewHolder> {
    /**
     * Used both to inflate rows and as the scope for Glide image loads.
     */
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until data arrives.
     */
    private ArrayList<NewMessageBean> newMessageBeans;
    /**
     * Called without a null check in both click handlers, so it must be non-null before any row is
     * clicked.
     */
    private NewSupportListen newSupportListen;

    public NewSupportMessageAdapter(Context context, NewSupportListen newSupportListen) {
        mContext = context;
        this.newSupportListen = newSupportListen;
        newMessageBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public NewSupportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets correct layout params.
        return new NewSupportViewHolder(ItemNewSupportMessageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewSupportViewHolder holder, int position) {
        // position is always within 0..size-1, the range getItemCount reported.
        NewMessageBean newMessageBean = newMessageBeans.get(position);
        //点赞日志，头像
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(newMessageBean.getUserPhoto()))
                .error(R.mipmap.user_head).into(holder.civ_head);
        //昵称
        holder.tv_nickName.setText(newMessageBean.getUserName());
        //时间
        if ("".equals(newMessageBean.getCreateDate())) {
            // The bean's getter turns a null date into "", so both missing and empty dates show
            // this fixed text.
            holder.tv_time.setText("未知");
        } else {
            // The formatted release time gets the fixed suffix appended through the %s slot.
            holder.tv_time.setText(String.format("%s点赞", CommunityTimeTool.getInstance().formatReleaseTime(newMessageBean.getCreateDate())));
        }
        //点赞日志昵称
        holder.tv_supportNickname.setText(newMessageBean.getInfoName());
        //动态是否删除
        if ("1".equals(newMessageBean.getInfoDelFlag())) {
            // With the deletion flag "1", the image area is hidden and the content text is
            // replaced, and the show-type branches below are skipped.
            holder.rl_image.setVisibility(View.GONE);
            holder.tv_supportContent.setText("动态已删除");
        } else {
            //是否有图片
            if ("0".equals(newMessageBean.getInfoShowType())){
                // Show type "0" hides the image area, "1" shows the image without the play icon,
                // and any other value shows the image with the play icon.
                holder.rl_image.setVisibility(View.GONE);
            } else if ("1".equals(newMessageBean.getInfoShowType())) {
                // Every branch sets both visibilities explicitly because holders are recycled, and
                // a row could otherwise keep the play icon from an earlier item.
                holder.rl_image.setVisibility(View.VISIBLE);
                holder.iv_imagePlay.setVisibility(View.GONE);
                // The post image has no error placeholder, unlike the avatar load above.
                Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(newMessageBean.getInfoImage()))
                        .into(holder.iv_image);
            } else {
                // This branch also takes "" from a null show type, so such rows show the play icon
                // too.
                holder.rl_image.setVisibility(View.VISIBLE);
                holder.iv_imagePlay.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(newMessageBean.getInfoImage()))
                        .into(holder.iv_image);
            }
            //动态点赞内容
            holder.tv_supportContent.setText(newMessageBean.getInfoContent());
        }
        //点击事件
        if (!"1".equals(newMessageBean.getInfoDelFlag())){
            // The lambda captures this row's bean, so the id passed is the one bound at this
            // position, not one from a later rebind.
            holder.ll_infoContent.setOnClickListener(v -> newSupportListen.clickDynamicInfo(newMessageBean.getInfoId()));
        } else {
            // Clearing the listener stops a recycled row from keeping the previous item's handler
            // on a deleted post.
            holder.ll_infoContent.setOnClickListener(null);
        }
        //点击头像，跳转用户主页
        holder.civ_head.setOnClickListener(v -> newSupportListen.jumpTaHomePage(newMessageBean.getUser().getId()));
    }

    @Override
    public int getItemCount() {
        return newMessageBeans.size();
    }

    /**
     * Caches the binding's views once per holder, so binding a row needs no repeated view lookups.
     */
    static class NewSupportViewHolder extends RecyclerView.ViewHolder {
        //头像
        CircleImageView civ_head;
        //昵称
        TextView tv_nickName;
        //时间
        TextView tv_time;
        //点赞内容整体
        LinearLayout ll_infoContent;
        //点赞图片相关
        RelativeLayout rl_image;
        ImageView iv_image;
        ImageView iv_imagePlay;
        //点赞日志内容昵称
        TextView tv_supportNickname;
        //点赞内容
        TextView tv_supportContent;

        NewSupportViewHolder(ItemNewSupportMessageBinding binding) {
            super(binding.getRoot());
            this.civ_head = binding.civHead;
            this.tv_nickName = binding.tvNickName;
            this.tv_time = binding.tvTime;
            this.ll_infoContent = binding.llInfoContent;
            this.rl_image = binding.rlImage;
            this.iv_image = binding.ivImage;
            this.iv_imagePlay = binding.ivImagePlay;
            this.tv_supportNickname = binding.tvSupportNickname;
            this.tv_supportContent = binding.tvSupportContent;
        }
    }

    /**
     * 刷新数据
     *
     * @param newMessageBeans 数据
     */
    public void setDataList(ArrayList<NewMessageBean> newMessageBeans) {
        // Keeps the caller's list object itself, so later addDataList calls append into that same
        // list.
        this.newMessageBeans = newMessageBeans;
        // Full refresh, because the old and new lists can differ in size and content.
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param newMessageBeans 数据
     */
    public void addDataList(ArrayList<NewMessageBean> newMessageBeans) {
        // The old size is the first new index; with 10 rows and 5 new ones, the notification is an
        // insert at 10 with a count of 5.
        int start = this.newMessageBeans.size();
        this.newMessageBeans.addAll(newMessageBeans);
        // Here newMessageBeans is the parameter, which shadows the field, so the count is the
        // number of added items.
        notifyItemRangeInserted(start, newMessageBeans.size());
    }

    /**
     * Callbacks for the two clickable areas of a row, each given only an id string.
     */
    public interface NewSupportListen {
        /**
         * 跳转他人主页
         *
         * @param userId 用户id
         */
        void jumpTaHomePage(String userId);

        /**
         * 点击动态事件
         *
         * @param infoId 动态id
         */
        void clickDynamicInfo(String infoId);
    }
}
