/*
 * Shows pending records as rows of rich text, each with an action button labelled from the record;
 * a tap on the button passes the record id to PendingBusinessListen. Each record's nickname is
 * coloured wherever it appears in the content, and the result is rendered as HTML. setDataList
 * replaces the whole list. addDataList appends a page and announces only the new range, so
 * existing rows are not redrawn.
 */
package com.valvirel.point.ui.microservice.business.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemPendingBusinessListBinding;
import com.valvirel.point.ui.microservice.business.bean.TireRecordBean;

import java.util.ArrayList;
import java.util.List;

public class PendingBusinessListAdapter extends RecyclerView.Adapter<PendingBusinessListAdapter.PendingBusinessViewHolder> {

    private Context mContext;
    private List<TireRecordBean> recordList;
    private PendingBusinessListen pendingBusinessListen;

    public PendingBusinessListAdapter(Context context, PendingBusinessListen pendingBusinessListen) {
        this.mContext = context;
        this.pendingBusinessListen = pendingBusinessListen;
        this.recordList = new ArrayList<>();
    }

    /**
     * Receives the id of the record whose button was tapped.
     */
    public interface PendingBusinessListen {
        void jumpPendingDetail(long recordId);
    }

    @NonNull
    @Override
    public PendingBusinessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPendingBusinessListBinding binding = ItemPendingBusinessListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PendingBusinessViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PendingBusinessViewHolder holder, int position) {
        TireRecordBean pendingRecord = recordList.get(position);
        // The nickname is escaped before it is wrapped in the font tag, so characters such as < in
        // a name show as typed and do not break the markup around it.
        String replaceNickname = "<font color='#43A1EB'>" + Html.escapeHtml(pendingRecord.getNickname()) + "</font>";
        //信息
        String resultContent = pendingRecord.getContent().replace(pendingRecord.getNickname(), replaceNickname);
        holder.tvContent.setText(Html.fromHtml(resultContent));
        //处理
        holder.tvButton.setText(pendingRecord.getLink());
        holder.tvButton.setOnClickListener(view -> {
            // If no listener is set, the tap is ignored.
            if (pendingBusinessListen != null) {
                pendingBusinessListen.jumpPendingDetail(pendingRecord.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    public void setDataList(List<TireRecordBean> dataList) {
        this.recordList = dataList;
        notifyDataSetChanged();
    }

    public void addDataList(List<TireRecordBean> dataList) {
        // The old count becomes the first new position. Example: with 10 rows and 5 added,
        // positions 10 to 14 are announced as inserted.
        int startPosition = getItemCount();
        recordList.addAll(dataList);
        notifyItemRangeInserted(startPosition, dataList.size());
    }

    static class PendingBusinessViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llItem;
        TextView tvContent;
        TextView tvButton;

        public PendingBusinessViewHolder(ItemPendingBusinessListBinding binding) {
            super(binding.getRoot());
            this.llItem = binding.llItem;
            this.tvContent = binding.tvContent;
            this.tvButton = binding.tvButton;
        }

    }

}
