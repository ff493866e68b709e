/*
 * Lists store promotion activities, each with a title and a date range. Three row actions,
 * preview, more settings and push, are passed to a listener. The preview and settings callbacks
 * receive the row position captured at bind time, so the caller can later remove that row with
 * deleteItem. Lists are replaced with setDataList or extended with addDataList.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemStorePropagandaBinding;
import com.valvirel.point.ui.microservice.subscription.bean.ShopActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 门店宣传
 * */
public class StorePropagandaAdapter extends RecyclerView.Adapter<StorePropagandaAdapter.StorePropagandaViewHolder> {

    private Context mContext;
    private StorePropagandaListen storePropagandaListen;
    /**
     * Replaced by reference in setDataList, so addDataList and deleteItem then change the caller's
     * list too.
     */
    private List<ShopActivity> activityList;

    public StorePropagandaAdapter(Context mContext,StorePropagandaListen propagandaListen){
        this.mContext=mContext;
        this.storePropagandaListen=propagandaListen;
        activityList=new ArrayList<>();
    }


    @NonNull
    @Override
    public StorePropagandaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StorePropagandaViewHolder(ItemStorePropagandaBinding
                .inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StorePropagandaViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ShopActivity shopActivity=activityList.get(position);
        holder.tvTitle.setText(shopActivity.getTitle());
        // Start and end times are parsed in the full pattern and shown as dates only. If either
        // fails to parse, the trace is printed and the time text is left as it was.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateDataFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            String start=dateDataFormat.format(dataFormat.parse(shopActivity.getStartTime()));
            String end=dateDataFormat.format(dataFormat.parse(shopActivity.getEndTime()));
            holder.tvActivityTime.setText(String.format("活动时间:%s 到 %s",start,end));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.tvPreview.setOnClickListener(v -> {
            if (storePropagandaListen!=null){
                // The activity id is passed as its String form together with the position, which
                // the caller can feed back into deleteItem.
                storePropagandaListen.previewDetail(position,String.valueOf(shopActivity.getId()));
            }
        });

        holder.ivMore.setOnClickListener(v -> {
            if (storePropagandaListen!=null){
                storePropagandaListen.clickMoreSetting(position,shopActivity);
            }
        });

        holder.tvPush.setOnClickListener(v -> {
            if (storePropagandaListen!=null){
                // Only the title, text and image URLs are sent, so the push handler gets no
                // position or id to find the row again.
                storePropagandaListen.clickPush(shopActivity.getTitle(),shopActivity.getText(),shopActivity.getImageUrls());
            }
        });
    }

    @Override
    public int getItemCount() {
        return activityList.size();
    }

    public void setDataList(List<ShopActivity> shopActivityList){
        this.activityList=shopActivityList;
        notifyDataSetChanged();
    }

    public void addDataList(List<ShopActivity> shopActivityList){
        int startPosition=activityList.size();
        activityList.addAll(shopActivityList);
        notifyItemRangeInserted(startPosition, shopActivityList.size());
    }

    /**
     * Expects a position from a click callback; a position at or beyond the list size makes the
     * remove throw.
     */
    public void deleteItem(int deletePosition){
        activityList.remove(deletePosition);
        notifyItemRemoved(deletePosition);
        // rebind the remaining items so their click handlers get the shifted positions
        notifyItemRangeChanged(0,activityList.size());
    }


     static class StorePropagandaViewHolder extends RecyclerView.ViewHolder{

        TextView tvTitle,tvActivityTime,tvPreview,tvPush;
        ImageView ivMore;

        public StorePropagandaViewHolder(ItemStorePropagandaBinding binding){
            super(binding.getRoot());
            tvTitle=binding.tvTitle;
            tvActivityTime=binding.tvActivityTime;
            ivMore=binding.ivMore;
            tvPreview=binding.tvPreview;
            tvPush=binding.tvPush;
        }
    }

    public interface StorePropagandaListen{
        void previewDetail(int itemPosition,String activityId);

        void clickMoreSetting(int itemPosition,ShopActivity shopActivity);

        void clickPush(String pushTitle,String pushText,String pushImageUrl);
    }

}
