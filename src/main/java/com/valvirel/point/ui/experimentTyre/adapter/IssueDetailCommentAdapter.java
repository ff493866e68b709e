/*
 * Binds issue comments to rows showing avatar, name, like state and count, content, a short
 * timestamp, and a delete button that appears only on the current user's own comments. Taps on
 * like and delete go to IssueDetailCommentListen with the bound position and the comment id.
 * changeItemSupportStatus and deleteItem change the list in place and refresh only the affected
 * rows. setDataList replaces the backing list, while addDataList and addDataOne append to it and
 * announce only the new range.
 */
package com.valvirel.point.ui.experimentTyre.adapter;

import android.annotation.SuppressLint;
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
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ItemIssueDetailCommentBinding;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.experimentTyre.bean.IssueCommentBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 问题详情评论列表
 */
public class IssueDetailCommentAdapter extends RecyclerView.Adapter<IssueDetailCommentAdapter.IssueDetailCommentViewHolder> {

    /**
     * Starts as an empty ArrayList; after setDataList it is the caller's own list, so later
     * appends write into that list.
     */
    private List<IssueCommentBean> commentList;
    private IssueDetailCommentListen issueDetailCommentListen;
    private Context mContext;

    public IssueDetailCommentAdapter(Context context, IssueDetailCommentListen commentListen) {
        this.mContext = context;
        this.issueDetailCommentListen = commentListen;
        commentList = new ArrayList<>();
    }

    @NonNull
    @Override
    public IssueDetailCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemIssueDetailCommentBinding viewBinding =
                ItemIssueDetailCommentBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new IssueDetailCommentViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull IssueDetailCommentViewHolder holder, @SuppressLint("RecyclerView") int position) {
        IssueCommentBean bean = commentList.get(position);
        //头像
        Glide.with(mContext)
                .load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getUserPhoto()))
                .error(R.mipmap.user_head)
                .circleCrop()
                .into(holder.iv_head);
        //昵称
        holder.tv_nickName.setText(bean.getUserName());
        //点赞
        holder.iv_support.setSelected("1".equals(bean.getSupportStatus()));
        // A count of zero shows an empty label rather than "0".
        holder.tv_supportNum.setText(bean.getSupportCount() == 0 ? "" : String.valueOf(bean.getSupportCount()));
        //发布内容
        holder.tv_content.setText(bean.getContent());
        //提问时间
        SimpleDateFormat time1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat time2 = new SimpleDateFormat("MM-dd HH:mm");
        try {
            holder.tv_time.setText(time2.format(time1.parse(bean.getCreateDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //删除
        holder.tv_delete.setVisibility(Global.getUserId().equals(bean.getUserId()) ? View.VISIBLE : View.GONE);

        //点赞点击事件
        holder.ll_clickSupport.setOnClickListener(view -> {
            // The position captured at bind time is sent; deleteItem rebinds the remaining rows so
            // these captured positions stay current.
            if (issueDetailCommentListen != null)
                issueDetailCommentListen.clickSupport(position, bean.getId());
        });

        //删除点击事件
        holder.tv_delete.setOnClickListener(view -> {
            if (issueDetailCommentListen != null)
                issueDetailCommentListen.clickDelete(position, bean.getId());
        });
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * Stores the reference without copying; passing null would make getItemCount throw.
     */
    public void setDataList(List<IssueCommentBean> dataCommentList) {
        commentList = dataCommentList;
        notifyDataSetChanged();
    }

    /**
     * startIndex is read before the append, so 5 existing plus 3 new comments notifies an
     * insertion of 3 rows at index 5.
     */
    public void addDataList(List<IssueCommentBean> dataCommentList) {
        int startIndex = commentList.size();
        commentList.addAll(dataCommentList);
        notifyItemRangeInserted(startIndex, dataCommentList.size());
    }

    public void addDataOne(IssueCommentBean dataCommentBean) {
        int startIndex = commentList.size();
        commentList.add(dataCommentBean);
        notifyItemInserted(startIndex);
    }

    //更改点赞状态
    public void changeItemSupportStatus(int position) {
        // "1" means liked. Unliking clears the status to empty and lowers the count, and liking
        // sets "1" and raises it, so a liked comment with 4 likes becomes not liked with 3.
        if ("1".equals(commentList.get(position).getSupportStatus())) {
            commentList.get(position).setSupportStatus("");
            commentList.get(position).setSupportCount(commentList.get(position).getSupportCount() - 1);
            notifyItemChanged(position);
        } else {
            commentList.get(position).setSupportStatus("1");
            commentList.get(position).setSupportCount(commentList.get(position).getSupportCount() + 1);
            notifyItemChanged(position);
        }
    }

    //删除一项刷新
    public void deleteItem(int position){
        commentList.remove(position);
        notifyItemRemoved(position);
        // Rebinds every remaining row so click lambdas pick up shifted indices; without it, a row
        // below the removed one would still report its old position.
        notifyItemRangeChanged(0, commentList.size());
    }

    static class IssueDetailCommentViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_head;
        TextView tv_nickName;
        LinearLayout ll_clickSupport;
        ImageView iv_support;
        TextView tv_supportNum;
        TextView tv_content;
        TextView tv_time;
        TextView tv_delete;

        public IssueDetailCommentViewHolder(ItemIssueDetailCommentBinding viewBinding) {
            super(viewBinding.getRoot());
            iv_head = viewBinding.ivHead;
            tv_nickName = viewBinding.tvNickName;
            ll_clickSupport = viewBinding.llClickSupport;
            iv_support = viewBinding.ivSupport;
            tv_supportNum = viewBinding.tvSupportNum;
            tv_content = viewBinding.tvContent;
            tv_time = viewBinding.tvTime;
            tv_delete = viewBinding.tvDelete;
        }
    }

    /**
     * Each callback carries both the adapter position, used for the local update, and the comment
     * id.
     */
    public interface IssueDetailCommentListen {
        //点赞
        void clickSupport(int position, String commentId);

        //删除
        void clickDelete(int position, String commentId);

    }
}
