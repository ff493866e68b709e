/*
 * Lists shop review records grouped by day. Each row shows the time of the record, and a date
 * header appears only on the first row of each day. Grouping compares each row's day with that of
 * the row before it, so records of one day are expected to sit next to each other in the list.
 * Review text is rendered as HTML with the reviewer's nickname coloured, and the button's colour
 * follows the reply status. Tapping the button hands the record id to the
 * EvaluateRecordManageListen given in the constructor.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemEvaluateRecordManageBinding;
import com.valvirel.point.ui.microservice.business.bean.ShopCommentBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分订阅店铺评价管理--评价区域记录
 */
public class EvaluateRecordManageAdapter extends RecyclerView.Adapter<EvaluateRecordManageAdapter.EvaluateRecordManageViewHolder> {
    private Context mContext;
    private List<ShopCommentBean> recordList;
    /**
     * Receives button taps; when it is null, taps do nothing.
     */
    private EvaluateRecordManageListen evaluateRecordManageListen;

    public EvaluateRecordManageAdapter(Context mContext, EvaluateRecordManageListen evaluateRecordManageListen) {
        this.mContext = mContext;
        this.evaluateRecordManageListen = evaluateRecordManageListen;
        recordList = new ArrayList<>();
    }

    @NonNull
    @Override
    public EvaluateRecordManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EvaluateRecordManageViewHolder(ItemEvaluateRecordManageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluateRecordManageViewHolder holder, int position) {
        ShopCommentBean bean = recordList.get(position);
        // Create times come in as yyyy-MM-dd HH:mm:ss. They are cut down to the day for grouping
        // and to hours and minutes for display.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        try {
            String dateStr = dateFormat.format(originalFormat.parse(bean.getCreateTime()));
            // The first row has no previous row to compare against, so it always shows its date.
            if (position == 0) {
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvDate.setText(dateStr);
            } else {
                // If the row above has the same day, the header hides: two records from one day at
                // 09:10 and 18:40 show the date only above the first.
                String value = dateFormat.format(originalFormat.parse(recordList.get(position - 1).getCreateTime()));
                if (value.equals(dateStr)) {
                    holder.tvDate.setVisibility(View.GONE);
                } else {
                    holder.tvDate.setVisibility(View.VISIBLE);
                    holder.tvDate.setText(dateStr);
                }
            }
            // A create time ending in 09:10:45 shows as 09:10. If any parse above fails, the rest
            // of this block is skipped and tvDate and tvTime keep whatever the view showed before.
            holder.tvTime.setText(timeFormat.format(originalFormat.parse(bean.getCreateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The nickname is escaped so any characters in it are shown as text, then it is wrapped in
        // a blue font tag.
        String nickNameFormat = "<font color='#43A1EB'>" + Html.escapeHtml(bean.getNickname()) + "</font>";
        // Every occurrence of the nickname in the description is replaced by the coloured version
        // before the whole string is parsed as HTML.
        holder.tvContent.setText(Html.fromHtml(bean.getDesc().replace(bean.getNickname(), nickNameFormat)));
        holder.tvButton.setText(bean.getLink());
        // Reply status "1" gives the blue button colour; anything else gives grey.
        if ("1".equals(bean.getReplyStatus())) {
            holder.tvButton.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
        } else {
            holder.tvButton.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
        }
        // The lambda keeps this row's bean, so the id sent is that of the record bound here.
        holder.tvButton.setOnClickListener(v -> {
            if (null != evaluateRecordManageListen) {
                evaluateRecordManageListen.jumpInfoDetail(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    public void setDataList(List<ShopCommentBean> recordList) {
        this.recordList = recordList;
        notifyDataSetChanged();
    }

    /**
     * Appends after the current last row. The start index comes from getItemCount, which equals
     * the list size.
     */
    public void addDataList(List<ShopCommentBean> recordList) {
        int i = this.getItemCount();
        this.recordList.addAll(recordList);
        notifyItemRangeInserted(i, recordList.size());
    }

    /**
     * Implemented by the screen that opens a record's detail from its id.
     */
    public interface EvaluateRecordManageListen {
        void jumpInfoDetail(long shopCommentId);
    }

    static class EvaluateRecordManageViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvTime;
        TextView tvContent;
        TextView tvButton;

        public EvaluateRecordManageViewHolder(ItemEvaluateRecordManageBinding itemEvaluateRecordManageBinding) {
            super(itemEvaluateRecordManageBinding.getRoot());
            tvDate = itemEvaluateRecordManageBinding.tvDate;
            tvTime = itemEvaluateRecordManageBinding.tvTime;
            tvContent = itemEvaluateRecordManageBinding.tvContent;
            tvButton = itemEvaluateRecordManageBinding.tvButton;
        }
    }
}
