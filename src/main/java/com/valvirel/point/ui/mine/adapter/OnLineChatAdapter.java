/*
 * Renders a two-sided chat thread of text and image messages. Each message goes on the own-user
 * side or the other side, decided by comparing its sender id with Global.getUserId(). A time label
 * appears above a message only when it comes at least three minutes after the one before it, so
 * binding also reads the previous row. The owner loads history with setMessageList, prepends older
 * pages with addTopMessageList, appends new messages with addBottomOneMessage and removes one with
 * deleteOneMessage; setMessageList and addBottomOneMessage then ask the listener to scroll.
 * Tapping an image opens it full screen in OrdinaryBigImageActivity.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ItemOnlineChatBinding;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.mine.bean.LeaveMessageBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OnLineChatAdapter extends RecyclerView.Adapter<OnLineChatAdapter.OnLineChatViewBind> {
    private Context mContext;
    private List<LeaveMessageBean> messageList;
    /**
     * May be null; setMessageList and addBottomOneMessage check it before calling.
     */
    private OnLineChatListen onLineChatListen;

    public OnLineChatAdapter(Context mContext, OnLineChatListen onLineChatListen) {
        this.mContext = mContext;
        this.onLineChatListen = onLineChatListen;
        messageList = new ArrayList<>();
    }

    @NonNull
    @Override
    public OnLineChatViewBind onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OnLineChatViewBind(ItemOnlineChatBinding.inflate(LayoutInflater.from(mContext), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull OnLineChatViewBind holder, int position) {
        LeaveMessageBean bean = messageList.get(position);
        // The first row has no previous message to compare against, and an empty date cannot be
        // parsed, so both cases hide the time label.
        if("".equals(bean.getCreateDate()) || position == 0){
            holder.tvTime.setVisibility(View.GONE);
        } else {
            LeaveMessageBean formerBean = messageList.get(position-1);
            if("".equals(formerBean.getCreateDate())){
                holder.tvTime.setVisibility(View.GONE);
            } else {
                // Dates are read as year-month-day hour:minute:second text. The label shows only
                // month, day, hour and minute.
                SimpleDateFormat allFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat showFormat = new SimpleDateFormat("MM-dd HH:mm");
                try {
                    long formerTime = allFormat.parse(formerBean.getCreateDate()).getTime();
                    long nexxtTime = allFormat.parse(bean.getCreateDate()).getTime();
                    // Integer division drops the seconds. For example, a previous message at
                    // 10:00:00 and this one at 10:02:59 differ by 179000 ms, which gives 2
                    // minutes, so the label stays hidden; 10:03:00 gives 3 and shows it.
                    long diffMinutes = (nexxtTime-formerTime)/(60*1000);
                    if(diffMinutes >= 3){
                        holder.tvTime.setVisibility(View.VISIBLE);
                        holder.tvTime.setText(showFormat.format(allFormat.parse(bean.getCreateDate())));
                    } else {
                        holder.tvTime.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // Messages whose sender id equals the logged-in user id go in the llUser block; all others
        // go in the llKF block with the sender's name. Both blocks' visibility is set on every
        // bind because holders are reused across rows.
        if(bean.getSendId().equals(Global.getUserId())){
            holder.llKF.setVisibility(View.GONE);
            holder.llUser.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getSendPhoto())).error(R.mipmap.icon_customer_service_head).
                   circleCrop().into(holder.ivUserHead);
            // With type "1" the content is loaded as an image path through UrlSplicingTool, with
            // rounded corners. Any other type shows the content as text.
            if("1".equals(bean.getType())){
                holder.tvUserContent.setVisibility(View.GONE);
                holder.ivUserImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getContent()))
                        .error(R.mipmap.image_load_error).apply(new RequestOptions().transform(new GlideRoundTransform(mContext,5))
                ).into(holder.ivUserImage);
            } else {
                holder.tvUserContent.setVisibility(View.VISIBLE);
                holder.ivUserImage.setVisibility(View.GONE);
                holder.tvUserContent.setText(bean.getContent());
            }
        }else {
            holder.llKF.setVisibility(View.VISIBLE);
            holder.llUser.setVisibility(View.GONE);
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getSendPhoto())).error(R.mipmap.user_head).
                    circleCrop().into(holder.ivKfHead);
            holder.tvKfName.setText(bean.getSendName());
            if("1".equals(bean.getType())){
                holder.tvKfContent.setVisibility(View.GONE);
                holder.ivKfImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getContent()))
                        .error(R.mipmap.image_load_error).apply(new RequestOptions().transform(new GlideRoundTransform(mContext,5))
                ).into(holder.ivKfImage);
            } else {
                holder.tvKfContent.setVisibility(View.VISIBLE);
                holder.ivKfImage.setVisibility(View.GONE);
                holder.tvKfContent.setText(bean.getContent());
            }
        }

        // Both image views get a listener on every bind. Only the visible one can be tapped, and
        // it opens the message content as the image.
        holder.ivUserImage.setOnClickListener(view -> jumpCheckBigImage(bean.getContent()));
        holder.ivKfImage.setOnClickListener(view -> jumpCheckBigImage(bean.getContent()));
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Older messages go in at index 0 and push existing rows down. With 20 rows and 10 prepended,
     * the new ones take rows 0 to 9 and the former first row moves to 10. Unlike the other add
     * method, this one sends no scroll request.
     */
    public void addTopMessageList(List<LeaveMessageBean> messageBeanList) {
        messageList.addAll(0,messageBeanList);
        notifyItemRangeInserted(0,messageBeanList.size());
    }

    /**
     * Uses the given list object itself in place of the current one, then asks the listener to
     * scroll with type 2, the same value sent after appending.
     */
    public void setMessageList(List<LeaveMessageBean> messageList) {
        this.messageList = messageList;
        notifyDataSetChanged();
        if (onLineChatListen != null) {
            onLineChatListen.listScroll(2);
        }
    }

    /**
     * Appends at the old size, which becomes the new last index, then requests the same scroll as
     * a full reload.
     */
    public void addBottomOneMessage(LeaveMessageBean messageBean){
        int num = messageList.size();
        messageList.add(messageBean);
        notifyItemInserted(num);
        if (onLineChatListen != null) {
            onLineChatListen.listScroll(2);
        }
    }

    /**
     * Removes the given message's row wherever it now is; a message no longer in the list (a
     * reload replaced it) leaves the list as it is.
     */
    public void deleteOneMessage(LeaveMessageBean messageBean){
        // indexOf matches by equals, so the bean's equals decides which message is found, and the
        // first match is removed.
        int index = messageList.indexOf(messageBean);
        if (index != -1) {
            notifyItemRemoved(index);
            messageList.remove(index);
        }
    }

    /**
     * Holds both sides' views for one row; binding shows one side and hides the other.
     */
    static class OnLineChatViewBind extends RecyclerView.ViewHolder{

        TextView tvTime;
        LinearLayout llKF;
        ImageView ivKfHead;
        TextView tvKfName;
        TextView tvKfContent;
        ImageView ivKfImage;
        LinearLayout llUser;
        ImageView ivUserHead;
        TextView tvUserContent;
        ImageView ivUserImage;

        OnLineChatViewBind(ItemOnlineChatBinding itemOnlineChatBinding){
            super(itemOnlineChatBinding.getRoot());
            this.tvTime = itemOnlineChatBinding.tvTime;
            this.llKF = itemOnlineChatBinding.llKF;
            this.ivKfHead = itemOnlineChatBinding.ivKfHead;
            this.tvKfName = itemOnlineChatBinding.tvKfName;
            this.tvKfContent = itemOnlineChatBinding.tvKfContent;
            this.ivKfImage = itemOnlineChatBinding.ivKfImage;
            this.llUser = itemOnlineChatBinding.llUser;
            this.ivUserHead = itemOnlineChatBinding.ivUserHead;
            this.tvUserContent = itemOnlineChatBinding.tvUserContent;
            this.ivUserImage = itemOnlineChatBinding.ivUserImage;
        }
    }

    public interface OnLineChatListen{
        void listScroll(int type);
    }

    /**
     * Opens the full-screen viewer with a one-item list under "list" and start index 0 under
     * "index".
     */
    private void jumpCheckBigImage(String imgUrl){
        ArrayList<String> images = new ArrayList<>();
        images.add(imgUrl);
        Intent intent = new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", 0).putStringArrayListExtra("list", images);
        mContext.startActivity(intent);
    }

}
