/*
 * Lists service and tire-sale records in a feed grouped by day. A record shows a date header only
 * when it is the first row or its day differs from the previous record's day. Each row also shows
 * the time, content with the nickname highlighted, and an action button. The button's text comes
 * from the record's link, its colour from the service status, and a tap reports the record id to
 * the listener.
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
import com.valvirel.point.databinding.ItemServeAndSaleTireRecordBinding;
import com.valvirel.point.ui.microservice.business.bean.TireRecordBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ServeAndSaleTireRecordAdapter extends RecyclerView.Adapter<ServeAndSaleTireRecordAdapter.ServeAndSaleTireRecordViewHolder> {

    private Context mContext;
    private ServeAndSaleTireListen serveAndSaleTireListen;
    /**
     * Rows are grouped by comparing each record's day with the previous one, so the list needs to
     * arrive ordered by creation time for each day to get a single header.
     */
    private List<TireRecordBean> recordList;

    public ServeAndSaleTireRecordAdapter(Context mContext, ServeAndSaleTireListen serveAndSaleTireListen){
        this.mContext=mContext;
        this.serveAndSaleTireListen=serveAndSaleTireListen;
        recordList=new ArrayList<>();
    }


    @NonNull
    @Override
    public ServeAndSaleTireRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServeAndSaleTireRecordViewHolder(ItemServeAndSaleTireRecordBinding
                .inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServeAndSaleTireRecordViewHolder holder, int position) {
        TireRecordBean recordBean=recordList.get(position);
        // Creation times are parsed in this full pattern and then re-formatted as the day for the
        // header and as hours and minutes for the time.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateDataFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm");
        try{
            String thisDateTime=dateDataFormat.format(dataFormat.parse(recordBean.getCreateTime()));
            // The first row always carries a header because there is no earlier record to compare
            // with.
            if (position==0){
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvDate.setText(thisDateTime);
            }else {
                TireRecordBean lastRecordBean=recordList.get(position-1);
                String lastDateTime=dateDataFormat.format(dataFormat.parse(lastRecordBean.getCreateTime()));
                // Two records created at different times on the same day share the header shown
                // above the earlier row.
                if (lastDateTime.equals(thisDateTime)){
                    holder.tvDate.setVisibility(View.GONE);
                }else {
                    holder.tvDate.setVisibility(View.VISIBLE);
                    holder.tvDate.setText(thisDateTime);
                }
            }
            holder.tvTime.setText(dateTimeFormat.format(dataFormat.parse(recordBean.getCreateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Only the nickname is HTML-escaped; it is wrapped in a blue font tag and swapped in for
        // each plain occurrence of the nickname inside the content before the whole string goes
        // through Html.fromHtml.
        String replaceNickname="<font color='#43A1EB'>"+Html.escapeHtml(recordBean.getNickname())+"</font>";
        String resultContent=recordBean.getContent().replace(recordBean.getNickname(),replaceNickname);
        holder.tvContent.setText(Html.fromHtml(resultContent));

        holder.tvButton.setText(recordBean.getLink());
        // A status of "0" gives the blue button text; any other value, including null, gives the
        // grey text colour.
        if ("0".equals(recordBean.getServiceStatus())){
            holder.tvButton.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
        }else {
            holder.tvButton.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
        }

        holder.tvButton.setOnClickListener(v -> {
            if (serveAndSaleTireListen!=null){
                serveAndSaleTireListen.jumpInfoDetail(recordBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    public void setDataList(List<TireRecordBean> tireRecordBeanList){
        this.recordList=tireRecordBeanList;
        notifyDataSetChanged();
    }

    public void addDataList(List<TireRecordBean> tireRecordBeanList){
        // Passes the old count as the first new position, so only the appended rows are inserted.
        int startPosition=getItemCount();
        recordList.addAll(tireRecordBeanList);
        notifyItemRangeInserted(startPosition,tireRecordBeanList.size());
    }

    static class ServeAndSaleTireRecordViewHolder extends RecyclerView.ViewHolder{

        TextView tvDate,tvTime,tvContent,tvButton;

        public ServeAndSaleTireRecordViewHolder(ItemServeAndSaleTireRecordBinding binding){
            super(binding.getRoot());
            tvDate=binding.tvDate;
            tvTime=binding.tvTime;
            tvContent=binding.tvContent;
            tvButton=binding.tvButton;
        }
    }

    public interface ServeAndSaleTireListen{
        void jumpInfoDetail(long recordId);
    }

}
