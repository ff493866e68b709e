/*
 * Lists new-follower notifications in a RecyclerView. Each NewMessageBean row shows the follower's
 * avatar, name and a follow time, and tapping the avatar reports that user's id through
 * NewFansListen. setDataList replaces the backing list, and addDataList appends further rows to
 * it.
 */
package com.valvirel.point.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemNewFansMessageBinding;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.message.bean.NewMessageBean;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;

public class NewFansMessageAdapter extends RecyclerView.Adapter<NewFansMessageAdapter.NewFansViewHolder> {

    private Context mContext;
    /**
     * Starts empty. After setDataList it is the caller's list, which addDataList then extends in
     * place.
     */
    private ArrayList<NewMessageBean> newMessageBeans;
    private NewFansListen newFansListen;

    public NewFansMessageAdapter(Context context, NewFansListen listen){
        mContext = context;
        newFansListen = listen;
        newMessageBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public NewFansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewFansMessageBinding binding = ItemNewFansMessageBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new NewFansViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NewFansViewHolder holder, int position) {
        NewMessageBean bean = newMessageBeans.get(position);
        // The photo path goes through splicingImageUrl first, and the user_head mipmap is shown if
        // loading fails.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getUserPhoto())).error(R.mipmap.user_head).into(holder.civ_head);
        holder.tv_nickName.setText(bean.getUserName());
        // An empty createDate shows a placeholder. Otherwise the formatted time gets the follow
        // suffix.
        if ("".equals(bean.getCreateDate())){
            holder.tv_time.setText("未知");
        }else {
            holder.tv_time.setText(String.format("%s关注", CommunityTimeTool.getInstance().formatReleaseTime(bean.getCreateDate())));
        }
        // Rebound every time, so the tap targets the row now shown; it needs a non-null listener
        // and bean user.
        holder.civ_head.setOnClickListener(v -> newFansListen.jumpTaHomePage(bean.getUser().getId()));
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
     * The parameter shadows the field, so the count is the number of appended rows, and they start
     * at the old size.
     */
    public void addDataList(ArrayList<NewMessageBean> newMessageBeans){
        int originalSize = this.newMessageBeans.size();
        this.newMessageBeans.addAll(newMessageBeans);
        notifyItemRangeInserted(originalSize, newMessageBeans.size());
    }

    static class NewFansViewHolder extends RecyclerView.ViewHolder{
        CircleImageView civ_head;

        TextView tv_nickName;
        TextView tv_time;

        NewFansViewHolder(ItemNewFansMessageBinding binding){
            super(binding.getRoot());
            civ_head = binding.civHead;

            tv_nickName = binding.tvNickName;
            tv_time = binding.tvTime;
        }
    }

    public interface NewFansListen{
        void jumpTaHomePage(String userId);
    }
}
