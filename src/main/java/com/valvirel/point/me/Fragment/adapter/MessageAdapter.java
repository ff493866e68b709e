package com.valvirel.point.me.Fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.main.CommonWebViewActivity;
import com.valvirel.point.model.entity.sys.Message;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.order.StoreOrRescueOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of Message rows. The list is never null, because setMessageList swaps null
 * for an empty list.
 */
public class MessageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private java.util.List<Message> messageList;
    private Context context;

    /**
     * Keeps the caller's list by reference rather than copying it, and does not notify. Use
     * update() when the rows on screen must change.
     */
    public void setMessageList(List<Message> messageList) {
        if (messageList != null) {
            this.messageList = messageList;
        } else {
            this.messageList = new ArrayList<Message>();
        }
    }



    public MessageAdapter(Context context, List<Message> messageList) {
        this.inflater = LayoutInflater.from(context);
        setMessageList(messageList);
        this.context = context;
    }

    /**
     * Replaces the list and redraws. A null argument shows an empty list.
     */
    public void update(List<Message> messages) {
        setMessageList(messages);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Object getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.message_item, null);
            holder = new ViewHolder();
            holder.tvTitle =(TextView) convertView.findViewById(R.id.message_item_name_tv);
            holder.tvTime =(TextView)convertView.findViewById(R.id.message_item_time_tv);
            holder.tvInfo =(TextView)convertView.findViewById(R.id.message_item_info_tv);
            holder.tvNumber =(TextView)convertView.findViewById(R.id.message_item_number_tv);
            holder.llAll =(LinearLayout)convertView.findViewById(R.id.message_item_all_more_ll);
            // The holder rides on the row view, so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);

        }else {
            holder = (ViewHolder)convertView.getTag();
        }
            final Message message = this.messageList.get(position);
            // The title view is always hidden. The message title is shown in tvNumber instead.
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvTime.setText(message.getCreateDate());
            holder.tvInfo.setText(message.getContent());
        // Only a non-empty title is written into tvNumber.
        if(GeneralUtils.isNotNullOrZeroLenght(message.getTitle())) {
            holder.tvNumber.setText(message.getTitle());
        }
          // Rows of type "0" are not recoloured here. For other types, isRead "0" paints the row
          // red and any other value paints it grey.
          if (!("0".equals(message.getType())) ){
            if (("0".equals(message.getIsRead())) ){
                holder.tvInfo.setTextColor(holder.tvInfo.getResources().getColor(R.color.red_color));
                holder.tvNumber.setTextColor(holder.tvNumber.getResources().getColor(R.color.red_color));
                holder.tvTime.setTextColor(holder.tvTime.getResources().getColor(R.color.red_color));
            }else {
                holder.tvInfo.setTextColor(holder.tvInfo.getResources().getColor(R.color.home_tab_unselect));
                holder.tvNumber.setTextColor(holder.tvNumber.getResources().getColor(R.color.home_tab_unselect));
                holder.tvTime.setTextColor(holder.tvTime.getResources().getColor(R.color.home_tab_unselect));
            }

        }
        // The listener is set again on every bind, so a recycled row opens its current message.
        // The three text views must sit inside llAll, because findViewById only searches the
        // clicked view's descendants.
        holder.llAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                TextView tvTime =(TextView) view.findViewById(R.id.message_item_time_tv);
                TextView tvInfo =(TextView) view.findViewById(R.id.message_item_info_tv);
                TextView tvNumber =(TextView) view.findViewById(R.id.message_item_number_tv);
                // The grey is applied to the views only. The next bind recolours the row from
                // getIsRead().
                tvTime.setTextColor(tvTime.getResources().getColor(R.color.home_tab_unselect));
                tvInfo.setTextColor(tvInfo.getResources().getColor(R.color.home_tab_unselect));
                tvNumber.setTextColor(tvNumber.getResources().getColor(R.color.home_tab_unselect));
                String type = message.getType();
                   // Type "5" opens the order detail by orderId. Type "0" opens a web page only
                   // when a target is set. Any other type just turns the row grey.
                   if ((type.equals("5"))) {
                       Intent intent = new Intent(context, StoreOrRescueOrderDetailActivity.class);
                       intent.putExtra("orderId", message.getOrderId());
                       context.startActivity(intent);
                   }else if(type.equals("0") && StringUtil.isNotBlank(message.getTarget())){
                       Intent intent = new Intent(context,CommonWebViewActivity.class);
                       intent.putExtra(IntentCode.COMMON_WEB_VIEW_TITLE,message.getTitle());
                       intent.putExtra(IntentCode.COMMON_WEB_VIEW_URL,message.getTarget());
                       context.startActivity(intent);
                   }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        /** message标题*/
        private TextView tvTitle;
        /** message时间*/
        private TextView tvTime;
        /** message详情*/
        private TextView tvInfo;
        /** message编号*/
        private TextView tvNumber;
        private LinearLayout llAll;

    }


}
