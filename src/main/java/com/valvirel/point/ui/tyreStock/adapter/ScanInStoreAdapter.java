/*
 * Lists scanned tyre stock records. Each row shows a masked tyre number, the standard, a scan
 * date, a yes/no confirmation label and a scan-status label. setDataList replaces the list;
 * addDataList appends a page and announces only the new range. Tapping a row passes its full tyre
 * number to ScanInStoreListen, although the row itself shows only the number's tail.
 */
package com.valvirel.point.ui.tyreStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemScanInStoreBinding;
import com.valvirel.point.ui.tyreStock.bean.TyreStockBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 进销存-出入库列表-司机&厂家扫码 adapter
 */
public class ScanInStoreAdapter extends RecyclerView.Adapter<ScanInStoreAdapter.ScanInStoreViewHolder> {

    private Context mContext;
    private ScanInStoreListen scanInStoreListen;
    private List<TyreStockBean> stockList;

    public ScanInStoreAdapter(Context mContext, ScanInStoreListen scanInStoreListen) {
        this.mContext = mContext;
        this.scanInStoreListen = scanInStoreListen;
        stockList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ScanInStoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScanInStoreViewHolder(ItemScanInStoreBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScanInStoreViewHolder holder, int position) {
        TyreStockBean stockBean = stockList.get(position);
        // Shows "**" followed by the last four characters. A twelve-character number shows
        // characters 9 to 12; a three-character number shows all three.
        if (stockBean.getTireNumber().length() < 4) {
            holder.tv_num.setText(String.format("**%s", stockBean.getTireNumber()));
        } else {
            holder.tv_num.setText(String.format("**%s", stockBean.getTireNumber().substring(stockBean.getTireNumber().length() - 4)));
        }
        holder.tv_standard.setText(stockBean.getStandard());
        // For a value in the yyyy-MM-dd HH:mm:ss form, substring(5, 10) keeps the MM-dd part. A
        // value that is empty or shorter than ten characters shows a fixed placeholder instead.
        if ("".equals(stockBean.getDeliveryTime()) || stockBean.getDeliveryTime().length() < 10) {
            holder.tv_scanTime.setText("未知");
        } else {
            holder.tv_scanTime.setText(stockBean.getDeliveryTime().substring(5, 10));
        }
        // Only "1" counts as confirmed; any other value, empty included, shows the negative label.
        holder.tv_confirm.setText("1".equals(stockBean.getServiceConfirm()) ? "是" : "否");
        // "1" and "2" map to the two scan-status labels, and every other code shows "--".
        switch (stockBean.getIsget()) {
            case "1":
                holder.tv_scanStatus.setText("司机扫码");
                break;
            case "2":
                holder.tv_scanStatus.setText("手动出库");
                break;
            default:
                holder.tv_scanStatus.setText("--");
                break;
        }
        holder.ll_recordItem.setOnClickListener(v -> {
            if (scanInStoreListen != null) {
                scanInStoreListen.clickRecordItem(stockBean.getTireNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        return stockList.size();
    }

    /**
     * Stores the caller's list itself, so addDataList later appends into that list.
     */
    public void setDataList(List<TyreStockBean> dataList) {
        this.stockList = dataList;
        notifyDataSetChanged();
    }

    /**
     * New rows go after the current last row. Only that range is notified, so existing rows keep
     * their bound views.
     */
    public void addDataList(List<TyreStockBean> dataList) {
        int lastIndex = stockList.size();
        stockList.addAll(dataList);
        notifyItemRangeInserted(lastIndex, dataList.size());
    }

    /**
     * The adapter skips this callback when it was given a null listener.
     */
    public interface ScanInStoreListen {
        void clickRecordItem(String tyreNum);
    }

    static class ScanInStoreViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_recordItem;
        TextView tv_num;
        TextView tv_standard;
        TextView tv_scanTime;
        TextView tv_confirm;
        TextView tv_scanStatus;

        ScanInStoreViewHolder(ItemScanInStoreBinding viewBinding) {
            super(viewBinding.getRoot());
            this.ll_recordItem = viewBinding.llRecordItem;
            this.tv_num = viewBinding.tvNum;
            this.tv_standard = viewBinding.tvStandard;
            this.tv_scanTime = viewBinding.tvScanTime;
            this.tv_confirm = viewBinding.tvConfirm;
            this.tv_scanStatus = viewBinding.tvScanStatus;
        }
    }

}
