/*
 * Renders order tracking entries as a vertical timeline, where each row has a connector above and
 * below its marker. The first row hides its upper connector and the last row drops its lower one,
 * so the line only joins neighbouring entries. Each row shows the entry's content, order text and
 * creation time, and setDataList replaces the whole list and redraws it.
 */
package com.valvirel.point.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.order.bean.ServiceTrackBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单跟踪
 */
public class OrderTrackAdapter extends RecyclerView.Adapter<OrderTrackAdapter.TrackViewHolder> {

    private Context mContext;

    /**
     * Starts empty; after setDataList it is the caller's list reference.
     */
    private List<ServiceTrackBean> trackList;


    public OrderTrackAdapter(Context mContext) {
        this.mContext = mContext;
        trackList = new ArrayList<>();
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_track, parent, false);
        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackViewHolder holder, final int position) {
        ServiceTrackBean bean = trackList.get(position);

        //时间轴上下间隔
        if (position == 0) {
            // INVISIBLE keeps the upper connector's space, so the first row's marker lines up with
            // the others, while the bottom connector uses GONE and gives up its space. With three
            // entries, row 0 hides its top, row 2 removes its bottom, and row 1 shows both; a
            // single entry hides both.
            holder.imBarUp.setVisibility(View.INVISIBLE);
        } else {
            holder.imBarUp.setVisibility(View.VISIBLE);
        }
        // Whether a row is last depends on the current size, so only full rebinds such as
        // setDataList's notifyDataSetChanged keep the ends correct.
        if (position == trackList.size() - 1) {
            holder.imBarDown.setVisibility(View.GONE);
        } else {
            holder.imBarDown.setVisibility(View.VISIBLE);
        }

        //跟踪内容
        holder.tvOrderDynamic.setText(bean.getContent());

        //订单类型
        holder.tvOrderStatus.setText(bean.getOrderText());

        //创建时间
        holder.tvOrderTime.setText(bean.getCreateDate());

    }

    @Override
    public int getItemCount() {
        return trackList.size();
    }

    //设置数据
    public void setDataList(List<ServiceTrackBean> trackList) {
        this.trackList = trackList;
        notifyDataSetChanged();
    }


    class TrackViewHolder extends RecyclerView.ViewHolder {
        private ImageView imBarUp;
        private ImageView imBarDown;
        private TextView tvOrderStatus;
        private TextView tvOrderDynamic;
        private TextView tvOrderTime;


        TrackViewHolder(@NonNull View itemView) {
            super(itemView);
            imBarUp = itemView.findViewById(R.id.imBarUp);
            imBarDown = itemView.findViewById(R.id.imBarDown);
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
            tvOrderDynamic = itemView.findViewById(R.id.tvOrderDynamic);
            tvOrderTime = itemView.findViewById(R.id.tvOrderTime);
        }
    }
}
