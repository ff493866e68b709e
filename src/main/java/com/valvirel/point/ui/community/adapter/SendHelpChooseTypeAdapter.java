/*
 * Shows topic labels in a RecyclerView and lets the user pick one of them. The selection is
 * tracked by label text in chooseName, not by position. On bind, the row whose label equals
 * chooseName is marked selected and gets no click listener. Every other row gets a listener that
 * stores its label, reports the bean to SendHelpTypeListen and redraws the whole list so the old
 * selection clears.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.community.bean.DynamicTypeBean;

import java.util.ArrayList;

/**
 * 互生活 发布求助页 话题标签适配器
 */

public class SendHelpChooseTypeAdapter extends RecyclerView.Adapter<SendHelpChooseTypeAdapter.SendHelpTypeViewHolder> {

    private Context mContext;
    private SendHelpTypeListen sendHelpTypeListen;
    //选中的标签
    private String chooseName = "";

    //数据源
    private ArrayList<DynamicTypeBean> dynamicTypeBeans;

    public SendHelpChooseTypeAdapter(Context mContext, SendHelpTypeListen sendHelpTypeListen, String chooseName) {

        this.mContext = mContext;
        this.sendHelpTypeListen = sendHelpTypeListen;
        // Must not be null, because onBindViewHolder calls equals on it for every row.
        this.chooseName = chooseName;

        dynamicTypeBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public SendHelpTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new SendHelpTypeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_send_help_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SendHelpTypeViewHolder holder, int position) {

        DynamicTypeBean bean = dynamicTypeBeans.get(position);

        //内容赋值
        holder.tv_label.setText(bean.getLabel());

        if (chooseName.equals(bean.getLabel())) {
            holder.rl_label_item.setSelected(true);
            // Clearing the listener matters because holders are recycled and may still carry an
            // unselected row's listener; the chosen label cannot be re-picked.
            holder.rl_label_item.setOnClickListener(null);
        } else {
            holder.rl_label_item.setSelected(false);
            holder.rl_label_item.setOnClickListener(view -> {
                // With no listener set, a tap changes nothing, not even the highlighted label.
                if (sendHelpTypeListen != null) {
                    chooseName = bean.getLabel();
                    sendHelpTypeListen.clickTypeItem(bean);
                    // A full refresh is needed because the previously selected row may be anywhere
                    // and must rebind as unselected with a listener again.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dynamicTypeBeans.size();
    }

    //数据集初始化
    public void setListData(ArrayList<DynamicTypeBean> dynamicTypeBeans) {

        // The caller's list is kept by reference, so later changes to it show on the next bind
        // without a notify.
        this.dynamicTypeBeans = dynamicTypeBeans;
        notifyDataSetChanged();
    }

    class SendHelpTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_label;
        private RelativeLayout rl_label_item;

        SendHelpTypeViewHolder(View view) {
            super(view);

            tv_label = (TextView) view.findViewById(R.id.tv_label);
            rl_label_item = (RelativeLayout) view.findViewById(R.id.rl_label_item);
        }
    }

    public interface SendHelpTypeListen {

        /**
         * 点击话题标签
         */
        void clickTypeItem(DynamicTypeBean dynamicTypeBean);
    }
}
