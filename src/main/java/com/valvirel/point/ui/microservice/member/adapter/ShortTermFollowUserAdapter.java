/*
 * Lists recently subscribed users in a RecyclerView, each with a round avatar, nickname plus
 * remark, subscription date and bracketed tags. Each bind reformats the stored subscription time
 * and rebuilds the name and tag text from the bean's fields. Tapping a row passes that user's
 * openid to the listener. setDataList swaps in the caller's list and redraws, and addDataList
 * appends to that same list and notifies only the new range.
 */
package com.valvirel.point.ui.microservice.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemShortTermFollowUserBinding;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 短期关注用户列表适配器
 **/
public class ShortTermFollowUserAdapter extends RecyclerView.Adapter<ShortTermFollowUserAdapter.ShortTermFollowUserViewHolder> {

    private Context mContext;
    private List<WeixinUserBean> userList;
    /**
     * May be null, in which case row taps do nothing.
     */
    private ShortTermFollowUserListen shortTermFollowUserListen;

    public ShortTermFollowUserAdapter(Context context, ShortTermFollowUserListen shortTermFollowUserListen) {
        this.mContext = context;
        this.shortTermFollowUserListen = shortTermFollowUserListen;
        userList = new ArrayList<>();
    }

    @Override
    public ShortTermFollowUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShortTermFollowUserViewHolder(ItemShortTermFollowUserBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShortTermFollowUserViewHolder holder, int position) {
        WeixinUserBean itemData = userList.get(position);
        // Parses a year-month-day hour:minute:second value and shows only the year-month-day part,
        // dropping the time of day.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
        Glide.with(mContext).load(itemData.getHeadimgurl()).error(R.mipmap.user_head).circleCrop().into(holder.ivHeadImage);
        StringBuilder nickName = new StringBuilder(itemData.getNickname());
        // Only an exactly empty remark is skipped. Otherwise nickname "abc" with remark "x" shows
        // as abc(x).
        if (!"".equals(itemData.getRemark())) {
            nickName.append(String.format("(%s)", itemData.getRemark()));
        }
        holder.tvNickname.setText(nickName);
        try {
            holder.tvTime.setText(targetFormat.format(originalFormat.parse(itemData.getSubscribeTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An exactly empty tag string hides the tag line. Visibility is set in both branches
        // because holders are reused across rows.
        if ("".equals(itemData.getTagName())) {
            holder.tvTags.setVisibility(View.GONE);
        } else {
            holder.tvTags.setVisibility(View.VISIBLE);
            StringBuilder tags = new StringBuilder();
            String[] strings = itemData.getTagName().split(",");
            for (String tag : strings) {
                // Empty pieces from doubled commas are skipped, so "a,,b" becomes [a][b].
                if (!"".equals(tag)) {
                    tags.append(String.format("[%s]", tag));
                }
            }
            holder.tvTags.setText(tags.toString());
        }
        holder.rlItem.setOnClickListener(v -> {
            if (shortTermFollowUserListen != null) {
                // itemData is captured on each bind, so each row reports its own user's openid.
                shortTermFollowUserListen.jumpUserInfo(itemData.getOpenid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public void setDataList(List<WeixinUserBean> dataList) {
        this.userList = dataList;
        notifyDataSetChanged();
    }

    public void addDataList(List<WeixinUserBean> dataList) {
        int startPosition = userList.size();
        userList.addAll(dataList);
        // Inserted positions start at the old size.
        notifyItemRangeInserted(startPosition, dataList.size());
    }

    static class ShortTermFollowUserViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlItem;
        ImageView ivHeadImage;
        TextView tvNickname, tvTime, tvTags;

        public ShortTermFollowUserViewHolder(ItemShortTermFollowUserBinding mItemViewBinding) {
            super(mItemViewBinding.getRoot());
            this.rlItem = mItemViewBinding.rlItem;
            this.ivHeadImage = mItemViewBinding.ivHeadImage;
            this.tvNickname = mItemViewBinding.tvNickname;
            this.tvTime = mItemViewBinding.tvTime;
            this.tvTags = mItemViewBinding.tvTags;
        }
    }

    public interface ShortTermFollowUserListen {
        void jumpUserInfo(String openId);
    }
}
