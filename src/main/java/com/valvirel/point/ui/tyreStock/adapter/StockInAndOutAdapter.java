/*
 * Lists grouped tyre stock entries. Each row shows the standard and hierarchy joined by a hyphen,
 * the pattern and a count. WarehouseOutNoFragment calls setDataList for page one and addDataList
 * for later pages. A tap sends the row's standard, pattern and hierarchy through
 * StockInAndOutListen, the same three values the fragment forwards when it opens the detail list.
 */
package com.valvirel.point.ui.tyreStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemStockInAndOutBinding;
import com.valvirel.point.ui.tyreStock.bean.TyreStockBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 出入库列表-进销存 adapter
 */
public class StockInAndOutAdapter extends RecyclerView.Adapter<StockInAndOutAdapter.StockInAndOutViewHolder> {

    private Context mContext;
    private StockInAndOutListen stockInAndOutListen;
    private List<TyreStockBean> recordList;

    public StockInAndOutAdapter(Context mContext, StockInAndOutListen stockInAndOutListen) {
        this.mContext = mContext;
        this.stockInAndOutListen = stockInAndOutListen;
        recordList = new ArrayList<>();
    }

    @NonNull
    @Override
    public StockInAndOutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StockInAndOutViewHolder(ItemStockInAndOutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StockInAndOutViewHolder holder, int position) {
        TyreStockBean recordBean = recordList.get(position);
        // A standard S and hierarchy H display as "S-H". A null part prints as "null", because
        // String.format renders null that way.
        holder.tv_standards.setText(String.format("%s-%s", recordBean.getStandard(), recordBean.getHierarchy()));
        holder.tv_pattern.setText(recordBean.getPattern());
        // The count is turned into text with String.valueOf before it is shown.
        holder.tv_num.setText(String.valueOf(recordBean.getCount()));
        holder.ll_item.setOnClickListener(v -> {
            if (stockInAndOutListen != null) {
                stockInAndOutListen.clickRecordItem(recordBean.getStandard(), recordBean.getPattern(), recordBean.getHierarchy());
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    /**
     * Stores the caller's list directly rather than a copy, so later addDataList calls append into
     * that list.
     */
    public void setDataList(List<TyreStockBean> dataList) {
        this.recordList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Appends after the current last row and announces only that range. For example, 20 existing
     * rows plus 20 new ones report inserts at positions 20 to 39.
     */
    public void addDataList(List<TyreStockBean> dataList) {
        int lastIndex = recordList.size();
        recordList.addAll(dataList);
        notifyItemRangeInserted(lastIndex, dataList.size());
    }

    static class StockInAndOutViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_standards;
        TextView tv_pattern;
        TextView tv_num;

        StockInAndOutViewHolder(ItemStockInAndOutBinding viewBinding) {
            super(viewBinding.getRoot());
            this.ll_item = viewBinding.llItem;
            this.tv_standards = viewBinding.tvStandards;
            this.tv_pattern = viewBinding.tvPattern;
            this.tv_num = viewBinding.tvNum;
        }
    }

    /**
     * Implemented by WarehouseOutNoFragment; the adapter skips the call when the listener is null.
     */
    public interface StockInAndOutListen {
        void clickRecordItem(String standard, String pattern, String hierarchy);
    }

}
