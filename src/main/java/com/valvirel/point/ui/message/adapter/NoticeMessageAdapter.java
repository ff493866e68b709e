/*
 * Shows MessageNoticeBean items as rows with a title, content, time, an optional detail link and a
 * leading logo. The int type fixed at construction picks the variant: 3 shows the summary instead
 * of the content and shows the logo only for items whose own type is "1", while 2 always hides the
 * detail link. Any other type shows the content and follows each item's isDetail flag. Data is
 * handled as in the like-message adapter: setDataList replaces the list and addDataList appends
 * with a range insert.
 */
package com.valvirel.point.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemNoticeMessageBinding;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.message.bean.MessageNoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类（接口）功能描述：消息中心加载布局数据
 */
public class NoticeMessageAdapter extends RecyclerView.Adapter<NoticeMessageAdapter.NoticeMessageViewHolder> {
    //上下文
    private Context mContext;
    //数据集合
    private List<MessageNoticeBean> noticeList;
    //消息类型
    private int type;
    //事件监听
    private NoticeMessageListen noticeMessageListen;

    /**
     * type never changes after construction, and only the values 2 and 3 alter how rows are bound.
     */
    public NoticeMessageAdapter(Context context, int type, NoticeMessageListen noticeMessageListen) {
        mContext = context;
        this.type = type;
        this.noticeMessageListen = noticeMessageListen;
        this.noticeList = new ArrayList<>();
    }

    @NonNull
    @Override
    public NoticeMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView can add the row itself.
        return new NoticeMessageViewHolder(ItemNoticeMessageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeMessageViewHolder holder, int position) {
        // position comes from the range getItemCount reported.
        MessageNoticeBean noticeBean = noticeList.get(position);
        //标题
        holder.tv_noticeTitle.setText(noticeBean.getTitle());
        //内容
        if (type == 3) {
            // Type 3 lists show getSummary, and every other type shows getContent.
            holder.tv_noticeContent.setText(noticeBean.getSummary());
        } else {
            holder.tv_noticeContent.setText(noticeBean.getContent());
        }
        //时间
        if (!"".equals(noticeBean.getCreateDate())) {
            // The formatted time is written only when the date is non-empty; otherwise the text is cleared.
            holder.tv_noticeTime.setText(CommunityTimeTool.getInstance().formatReleaseTime(noticeBean.getCreateDate()));
        } else {
            holder.tv_noticeTime.setText("");
        }
        //详情
        if ("1".equals(noticeBean.getIsDetail())) {
            // Shown only when isDetail is "1", and the click is null-checked, so a null listener
            // simply ignores taps.
            holder.tv_checkDetail.setVisibility(View.VISIBLE);
            holder.tv_checkDetail.setOnClickListener(view -> {
                if (noticeMessageListen != null) {
                    noticeMessageListen.clickDetail(noticeBean);
                }
            });
        } else {
            holder.tv_checkDetail.setVisibility(View.GONE);
        }
        //消息非正常LOGO隐藏
        holder.iv_beforeTitleLogo.setVisibility(View.GONE);
        // The logo is reset to GONE above before this check, so a recycled row never keeps it; the
        // type 2 override also runs after the isDetail branch, since running it first would let
        // that branch show the link again.
        if (type == 2) {
            holder.tv_checkDetail.setVisibility(View.GONE);
        } else if (type == 3) {
            // For example, in a type 3 list an item with type "1" shows the logo, and an item with
            // type "2" or "" hides it.
            holder.iv_beforeTitleLogo.setVisibility("1".equals(noticeBean.getType()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return noticeList.size();
    }

    /**
     * Holds the five views read on every bind, taken once from the binding.
     */
    static class NoticeMessageViewHolder extends RecyclerView.ViewHolder {
        //标题    内容  时间 查看详情  正常下不显示
        ImageView iv_beforeTitleLogo;
        TextView tv_noticeTitle;
        TextView tv_noticeContent;
        TextView tv_noticeTime;
        TextView tv_checkDetail;

        NoticeMessageViewHolder(ItemNoticeMessageBinding binding) {
            super(binding.getRoot());
            this.iv_beforeTitleLogo = binding.ivBeforeTitleLogo;
            this.tv_noticeTitle = binding.tvNoticeTitle;
            this.tv_noticeContent = binding.tvNoticeContent;
            this.tv_noticeTime = binding.tvNoticeTime;
            this.tv_checkDetail = binding.tvCheckDetail;
        }
    }

    /**
     * 刷新数据
     *
     * @param noticeList 消息数据集合
     */
    public void setDataList(List<MessageNoticeBean> noticeList) {
        // Stores the caller's list, not a copy, and later appends go into it.
        this.noticeList = noticeList;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param noticeList 消息数据集合
     */
    public void addDataList(List<MessageNoticeBean> noticeList) {
        // New rows start at the old size; with 20 rows and 10 added, this notifies an insert at 20
        // with a count of 10.
        int start = this.noticeList.size();
        this.noticeList.addAll(noticeList);
        notifyItemRangeInserted(start, noticeList.size());
    }

    /**
     * Receives the whole bean of the row whose detail link was tapped.
     */
    public interface NoticeMessageListen {
        //查看详情
        void clickDetail(MessageNoticeBean messageNoticeBean);
    }

}
