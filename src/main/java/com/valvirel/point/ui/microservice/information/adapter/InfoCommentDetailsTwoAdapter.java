/*
 * Binds the reply rows of a comment detail screen. Each row shows the avatar, nickname, like state
 * and count, the content with an optional "@name:" quote of its parent, and a relative time. A
 * like tap toggles the state and count directly in the bound InfoCommentBean and its views, then
 * reports the comment id through clickItemZan. Reply and delete taps are only reported to the
 * listener. Rows come from setListData or addListData and leave through removeDataItem, which the
 * owner calls after handling clickItemDelete.
 */
package com.valvirel.point.ui.microservice.information.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ItemInfoCommentDetailsTwoBinding;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.microservice.information.bean.InfoCommentBean;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/*
* 资讯评论详情 回复评论适配器
* */
public class InfoCommentDetailsTwoAdapter extends RecyclerView.Adapter<InfoCommentDetailsTwoAdapter.InfoCommentDetailsTwoViewHolder> {

    private Context mContext;
    private List<InfoCommentBean> commentBeans;
    /**
     * Called without a null check, so it must be non-null.
     */
    private InfoCommentDetailsTwoListen infoCommentDetailsTwoListen;

    public InfoCommentDetailsTwoAdapter(Context context, InfoCommentDetailsTwoListen infoCommentDetailsTwoListen) {
        this.mContext = context;
        this.infoCommentDetailsTwoListen = infoCommentDetailsTwoListen;
        // Starts empty so the list is valid before the first setListData.
        commentBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public InfoCommentDetailsTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoCommentDetailsTwoViewHolder(ItemInfoCommentDetailsTwoBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoCommentDetailsTwoViewHolder holder, @SuppressLint("RecyclerView") int position) {
        InfoCommentBean infoCommentBean = commentBeans.get(position);
        // 头像
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(infoCommentBean.getUserPhoto())).error(R.mipmap.user_head).into(holder.civ_head);
        // 昵称
        holder.tv_nickName.setText(infoCommentBean.getUserName());
        // 点赞
        holder.ll_zan.setSelected("1".equals(infoCommentBean.getSupportStatus()));
        // A count of 0 shows the label "赞" instead of a number.
        holder.tv_zanNum.setText(infoCommentBean.getSupportCount() == 0 ? "赞" : String.valueOf(infoCommentBean.getSupportCount()));
        // 评论 内容
        if (!"".equals(infoCommentBean.getParentId())){
            holder.tv_comment_content.setText(SubjectStandardTool.getInstance().commentDetailsTwoLevel(infoCommentBean.getContent(), "@" + infoCommentBean.getParentName() + ":", infoCommentBean.getParentContent()));
        }else {
            holder.tv_comment_content.setText(SubjectStandardTool.getInstance().commentDetailsTwoLevel(infoCommentBean.getContent(), "", ""));
        }
        // 时间
        holder.tv_time.setText(SubjectStandardTool.getInstance().calculationTime(infoCommentBean.getCreateDate()));
        // 判断 回复 删除
        if (infoCommentBean.getUserId().equals(Global.getUserId())){
            holder.tv_reply.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.VISIBLE);
        }else {
            holder.tv_reply.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.GONE);
        }
        // 设置监听
        holder.ll_zan.setOnClickListener(v -> {
            // A user who is not logged in is sent to login, and the like state is left unchanged.
            if (!Global.getIsLogin()){ // 未登录跳转 登录页面
                LoginUtil.getInstance().jumpToLogin(mContext);
            }else {
                // The bean and views are updated directly, without notifying the adapter, so the
                // change shows at once; unliking a count of 1 shows "赞".
                if ("1".equals(infoCommentBean.getSupportStatus())){ // 取消点赞
                    infoCommentBean.setSupportCount(infoCommentBean.getSupportCount() - 1);
                    // An empty string marks "not liked", since only "1" is read as liked.
                    infoCommentBean.setSupportStatus("");
                    holder.ll_zan.setSelected(false);
                    ToastUtil.makeText(mContext, "已取消");
                }else {
                    infoCommentBean.setSupportCount(infoCommentBean.getSupportCount() + 1);
                    infoCommentBean.setSupportStatus("1");
                    holder.ll_zan.setSelected(true);
                    ToastUtil.makeText(mContext, "已点赞");
                }
                holder.tv_zanNum.setText(infoCommentBean.getSupportCount() == 0 ? "赞" : String.valueOf(infoCommentBean.getSupportCount()));
                // Reported after the local toggle, so the listener sees the id of a row that
                // already shows its new state.
                infoCommentDetailsTwoListen.clickItemZan(infoCommentBean.getId());
            }
        });
        holder.tv_reply.setOnClickListener(v -> {
            // Sends the comment id and the author's name so the owner can address the reply.
            infoCommentDetailsTwoListen.clickItemReply(infoCommentBean.getId(), infoCommentBean.getUserName());
        });
        holder.tv_delete.setOnClickListener(v -> {
            // Reports the row's position at tap time, together with the comment id. A row already
            // removed has none and reports nothing.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                infoCommentDetailsTwoListen.clickItemDelete(infoCommentBean.getId(), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return commentBeans.size();
    }

    /*
    * 设置数据
    * */
    public void setListData(List<InfoCommentBean> listData){
        // Keeps the caller's list itself; addListData and removeDataItem change it in place later.
        this.commentBeans = listData;
        notifyDataSetChanged();
    }

    /*
     * 添加数据
     * */
    public void addListData(List<InfoCommentBean> listData){
        int lastIndex = commentBeans.size();
        commentBeans.addAll(listData);
        // The old size is the first new position: appending 3 rows to 7 notifies insertion at 7
        // with a count of 3.
        notifyItemRangeInserted(lastIndex, listData.size());
    }

    /*
     * 删除数据
     * */
    public void removeDataItem(int position){
        commentBeans.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows after the removed one; removing position 0 from 3 rows leaves 2 and
        // rebinds positions 0 to 1.
        notifyItemRangeChanged(position, commentBeans.size() - position);
    }

    /**
     * Caches the binding's views once per holder.
     */
    static class InfoCommentDetailsTwoViewHolder extends RecyclerView.ViewHolder{

        CircleImageView civ_head;       // 头像
        TextView tv_nickName;           // 昵称
        LinearLayout ll_zan;            // 点赞
        TextView tv_zanNum;             // 点赞数
        TextView tv_comment_content;    // 评论 内容
        TextView tv_time;               // 时间
        TextView tv_reply;              // 回复
        TextView tv_delete;             // 删除

        InfoCommentDetailsTwoViewHolder(@NonNull ItemInfoCommentDetailsTwoBinding binding) {
            super(binding.getRoot());
            civ_head = binding.civHead;
            tv_nickName = binding.tvNickName;
            ll_zan = binding.llZan;
            tv_zanNum = binding.tvZanNum;
            tv_comment_content = binding.tvCommentContent;
            tv_time = binding.tvTime;
            tv_reply = binding.tvReply;
            tv_delete = binding.tvDelete;
        }
    }

    /**
     * Implemented by the owning screen; clickItemDelete's position is the one read at tap time.
     */
    public interface InfoCommentDetailsTwoListen{
        void clickItemZan(String id);                       // 点赞
        void clickItemReply(String commentId, String nickName);   // 回复
        void clickItemDelete(String id, int position);          // 删除
    }
}
