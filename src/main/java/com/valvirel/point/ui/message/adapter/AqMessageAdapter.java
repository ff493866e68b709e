/*
 * Binds question-and-answer notifications into a RecyclerView, with one item view per
 * NewMessageBean. The owner passes a listener to the constructor, fills the list with setDataList
 * and extends it with addDataList. getItemCount and onBindViewHolder both read the single backing
 * list infoMessageList. Each row switches between a question layout and a reply layout depending
 * on whether infoId is empty, and its reply button reports back through AqMessageListen.
 */
package com.valvirel.point.ui.message.adapter;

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
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemAqMessageBinding;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.message.bean.NewMessageBean;

import java.util.ArrayList;

/**
 * @Describe 问答的通知
 */
public class AqMessageAdapter extends RecyclerView.Adapter<AqMessageAdapter.AqMessageViewHolder> {

    /**
     * Used to inflate item views and as the Glide context for every image load.
     */
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before data arrives. After setDataList this holds the
     * caller's own list, so later addDataList calls append into that list.
     */
    private ArrayList<NewMessageBean> infoMessageList;
    private AqMessageListen aqMessageListen;

    public AqMessageAdapter(Context context, AqMessageListen listen){
        mContext = context;
        aqMessageListen = listen;
        infoMessageList = new ArrayList<>();
    }

    @NonNull
    @Override
    public AqMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ItemAqMessageBinding itemAqMessageBinding = ItemAqMessageBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new AqMessageViewHolder(itemAqMessageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AqMessageViewHolder holder, int position) {
        NewMessageBean bean = infoMessageList.get(position);

        // The stored photo path goes through splicingImageUrl before loading. The image is cropped
        // to a circle, and the user_head mipmap is shown if loading fails.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getUserPhoto())).circleCrop().error(R.mipmap.user_head).into(holder.iv_head);
        holder.tv_nickName.setText(bean.getUserName());

        // An empty createDate shows a fixed placeholder instead of a time. Otherwise the formatted
        // time gets a question or reply suffix, chosen by the same infoId test as the layout
        // switch below.
        if ("".equals(bean.getCreateDate())){
            holder.tv_time.setText("未知");
        }else {
            if ("".equals(bean.getInfoId())){
                holder.tv_time.setText(String.format("%s提问", CommunityTimeTool.getInstance().formatReleaseTime(bean.getCreateDate())));
            }else {
                holder.tv_time.setText(String.format("%s回复", CommunityTimeTool.getInstance().formatReleaseTime(bean.getCreateDate())));
            }
        }

        // An empty infoId marks a question, so only ll_first with the content shows. Any other
        // value, null included, marks a reply, which shows the reply text plus ll_second with the
        // quoted question. Each branch sets all three visibilities, so a recycled holder never
        // keeps the other layout.
        if ("".equals(bean.getInfoId())){
            // 提问
            holder.tv_replyContent.setVisibility(View.GONE);
            holder.ll_first.setVisibility(View.VISIBLE);
            holder.ll_second.setVisibility(View.GONE);

            holder.tv_questionTextFirst.setText(bean.getContent());
        }else {
            // 回复
            holder.tv_replyContent.setVisibility(View.VISIBLE);
            holder.ll_first.setVisibility(View.GONE);
            holder.ll_second.setVisibility(View.VISIBLE);

            holder.tv_replyContent.setText(bean.getContent());
            holder.tv_questionTextSecond.setText(bean.getInfoContent());
        }

        // The listener is replaced on every bind, so it always points at the row currently shown.
        // For a question the id sent is objId; for a reply it is infoId. For example, infoId ""
        // with objId "42" sends "42".
        holder.tv_replyButton.setOnClickListener(v -> {
            if (aqMessageListen != null){
                // 回答问题
                aqMessageListen.clickReplyButton(bean.getBelongId(), "".equals(bean.getInfoId()) ? bean.getObjId() : bean.getInfoId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return infoMessageList.size();
    }

    /**
     * Swaps in the given list by reference and redraws every row.
     */
    public void setDataList(ArrayList<NewMessageBean> newMessageBeans){
        infoMessageList = newMessageBeans;
        notifyDataSetChanged();
    }

    /**
     * The old size is read before addAll, so insertion starts at the old end. With 10 rows and 5
     * new ones, positions 10 to 14 are announced. The parameter shadows nothing here; a null
     * argument throws from addAll.
     */
    public void addDataList(ArrayList<NewMessageBean> newMessageBeans){
        int originalSize = infoMessageList.size();
        infoMessageList.addAll(newMessageBeans);
        notifyItemRangeInserted(originalSize, newMessageBeans.size());
    }

    static class AqMessageViewHolder extends RecyclerView.ViewHolder{

        ImageView iv_head;

        TextView tv_nickName;
        TextView tv_time;
        TextView tv_replyButton;
        TextView tv_replyContent;

        LinearLayout ll_first;
        TextView tv_questionTextFirst;

        LinearLayout ll_second;
        TextView tv_questionTextSecond;

        AqMessageViewHolder(ItemAqMessageBinding binding){
            super(binding.getRoot());
            iv_head = binding.ivHead;

            tv_nickName = binding.tvNickName;
            tv_time = binding.tvTime;
            tv_replyButton = binding.tvReplyButton;
            tv_replyContent = binding.tvReplyContent;

            ll_first = binding.llFirst;
            tv_questionTextFirst = binding.tvQuestionTextFirst;

            ll_second = binding.llSecond;
            tv_questionTextSecond = binding.tvQuestionTextSecond;
        }
    }

    /**
     * Receives the reply button tap; questionId is the objId or infoId chosen in onBindViewHolder.
     */
    public interface AqMessageListen{
        void clickReplyButton(String belongId, String questionId);
    }
}
