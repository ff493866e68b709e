/*
 * Binds tyre records into rows that show a shortened time, the tyre number and a status label, in
 * one of two display modes chosen by the type string given at construction. Type "1" takes the
 * time from the delivery time and the status from the service confirmation flag. Any other type
 * takes the time from the get time or the service delivery time, depending on the isget flag, and
 * labels the row by isget. Taps report the row's tyre number through InAndOutTyreListen.
 * setDataList replaces the rows, and addDataList appends a page.
 */
package com.valvirel.point.ui.tyreStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemInAndOutTyreBinding;
import com.valvirel.point.ui.tyreStock.bean.TyreStockBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 进销存列表，进、销adapter
 */
public class InAndOutTyreAdapter extends RecyclerView.Adapter<InAndOutTyreAdapter.InAndOutTyreViewHolder> {

    private Context mContext;
    private InAndOutTyreListen inAndOutTyreListen;
    private List<TyreStockBean> recordList;
    /**
     * Fixed for the adapter's lifetime: "1" selects the delivery-time mode, and any other value
     * selects the isget-based mode.
     */
    private String type = "";

    public InAndOutTyreAdapter(Context mContext, InAndOutTyreListen inAndOutTyreListen, String type) {
        this.mContext = mContext;
        this.inAndOutTyreListen = inAndOutTyreListen;
        this.type = type;
        recordList = new ArrayList<>();
    }

    @NonNull
    @Override
    public InAndOutTyreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InAndOutTyreViewHolder(ItemInAndOutTyreBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InAndOutTyreViewHolder holder, int position) {
        TyreStockBean tyreStockBean = recordList.get(position);
        // Incoming times are parsed in the yyyy-MM-dd HH:mm:ss form and shown as MM-dd HH:mm,
        // dropping the year and the seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm");
        try {
            if ("1".equals(type)) {
                holder.tv_time.setText(sdf1.format(sdf.parse(tyreStockBean.getDeliveryTime())));
            } else {
                if ("1".equals(tyreStockBean.getIsget())) {
                    holder.tv_time.setText(sdf1.format(sdf.parse(tyreStockBean.getGetTime())));
                } else {
                    holder.tv_time.setText(sdf1.format(sdf.parse(tyreStockBean.getServiceDeliveryTime())));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_time.setText("");
        }
        holder.tv_tyreNum.setText(tyreStockBean.getTireNumber());
        if ("1".equals(this.type)) {
            holder.tv_status.setText("1".equals(tyreStockBean.getServiceConfirm()) ? "已确认" : "未确认");
        } else {
            // An empty isget shows "--", "1" shows the first label, and every other value,
            // including unknown codes, shows the second label.
            holder.tv_status.setText("".equals(tyreStockBean.getIsget()) ? "--" : "1".equals(tyreStockBean.getIsget()) ? "司机扫码" : "手动出库");
        }
        holder.ll_item.setOnClickListener(v -> {
            if (inAndOutTyreListen != null) {
                inAndOutTyreListen.clickTyreItem(tyreStockBean.getTireNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    /**
     * Keeps the caller's list rather than a copy, so a later addDataList appends into that same
     * list.
     */
    public void setDataList(List<TyreStockBean> dataList) {
        this.recordList = dataList;
        notifyDataSetChanged();
    }

    public void addDataList(List<TyreStockBean> dataList) {
        int lastIndex = recordList.size();
        recordList.addAll(dataList);
        // Only the newly added range is announced, so rows already on screen are not rebound.
        notifyItemRangeInserted(lastIndex, dataList.size());
    }

    static class InAndOutTyreViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_time;
        TextView tv_tyreNum;
        TextView tv_status;

        InAndOutTyreViewHolder(ItemInAndOutTyreBinding viewBinding) {
            super(viewBinding.getRoot());
            this.ll_item = viewBinding.llItem;
            this.tv_time = viewBinding.tvTime;
            this.tv_tyreNum = viewBinding.tvTyreNum;
            this.tv_status = viewBinding.tvStatus;
        }
    }

    /**
     * The adapter checks this listener for null before each call, so a null listener just ignores
     * taps.
     */
    public interface InAndOutTyreListen {
        void clickTyreItem(String tyreNum);
    }

}
