/*
 * Shows a list of chat contacts, each row with a circular avatar, a nickname, the latest message,
 * an unread badge and a formatted time, and passes a row tap on to a caller-supplied listener with
 * that contact's openid. Data comes in through setDateList, which swaps in the list and redraws
 * everything, or addDateList, which appends and announces only the new range. The type given at
 * construction picks the unread badge background for every row for the adapter's whole life.
 */
package com.valvirel.point.ui.microservice.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemBusinessChatListBinding;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessChatListAdapter extends RecyclerView.Adapter<BusinessChatListAdapter.BusinessChatListViewHolder> {

    private Context mContext;
    private List<WeixinUserBean> chatList;
    /**
     * 0 gives every unread badge the red background; any other value gives the gray one.
     */
    private int type;
    private BusinessChatListen businessChatListen;

    /**
     * Starts with an empty list so getItemCount is 0 before any data arrives; the listener may be
     * null, and then row taps do nothing.
     */
    public BusinessChatListAdapter(Context context,int type, BusinessChatListen businessChatListen) {
        mContext = context;
        this.type = type;
        this.businessChatListen = businessChatListen;
        chatList = new ArrayList<>();
    }

    @NonNull
    @Override
    public BusinessChatListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BusinessChatListViewHolder(ItemBusinessChatListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessChatListViewHolder holder, int position) {
        WeixinUserBean bean = chatList.get(position);
        Glide.with(mContext)
                .load(bean.getHeadimgurl())
                .error(R.mipmap.user_head)
                .circleCrop()
                .into(holder.ivHeadImage);
        holder.tvNickname.setText(bean.getNickname());
        // Only an exactly empty message string is swapped for the placeholder text; any other
        // value is shown as it is.
        holder.tvContent.setText("".equals(bean.getMsgContent()) ? "[暂无消息]" : bean.getMsgContent());
        holder.tvUnReadNum.setText(String.valueOf(bean.getUnreadMsgCount()));
        holder.tvTime.setText(CommunityTimeTool.getInstance().formatChatListTime(bean.getOnlineTime()));
        // INVISIBLE rather than GONE keeps the badge's space, so a count of 0 hides it without
        // shifting the row, while 3 shows "3".
        holder.tvUnReadNum.setVisibility(bean.getUnreadMsgCount() == 0 ? View.INVISIBLE : View.VISIBLE);
        //设置未读消息背景
        if (type == 0){
            holder.tvUnReadNum.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_10));
        } else {
            holder.tvUnReadNum.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_10));
        }
        holder.llChatItem.setOnClickListener(v -> {
            if (businessChatListen != null){
                // The badge is hidden at once on tap without changing the bean, so a later rebind
                // of this row shows it again from getUnreadMsgCount unless the caller reloads the
                // data.
                holder.tvUnReadNum.setVisibility(View.GONE);
                businessChatListen.jumpChatPage(bean.getOpenid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    /**
     * Keeps the caller's list object itself, so a later addDateList appends into that same list.
     */
    public void setDateList(List<WeixinUserBean> dateList){
        chatList = dateList;
        notifyDataSetChanged();
    }

    public void addDateList(List<WeixinUserBean> dateList){
        // The old size is the first new index: 10 rows plus 5 new ones announce an insert at 10
        // with a count of 5.
        int position = chatList.size();
        chatList.addAll(dateList);
        notifyItemRangeInserted(position, dateList.size());
    }


    /**
     * Caches the binding's views once so each bind only sets values on them.
     */
    static class BusinessChatListViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llChatItem;
        ImageView ivHeadImage;
        TextView tvNickname;
        TextView tvContent;
        TextView tvUnReadNum;
        TextView tvTime;

        public BusinessChatListViewHolder(ItemBusinessChatListBinding viewBinding) {
            super(viewBinding.getRoot());
            this.llChatItem = viewBinding.llChatItem;
            this.ivHeadImage = viewBinding.ivHeadImage;
            this.tvNickname = viewBinding.tvNickname;
            this.tvContent = viewBinding.tvContent;
            this.tvUnReadNum = viewBinding.tvUnReadNum;
            this.tvTime = viewBinding.tvTime;
        }
    }


    /**
     * Implemented by the host screen; receives the openid of the tapped contact.
     */
    public interface BusinessChatListen{
        void jumpChatPage(String openid);
    }

}
