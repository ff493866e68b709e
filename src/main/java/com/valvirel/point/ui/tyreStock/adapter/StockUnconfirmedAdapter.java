/*
 * Drives a RecyclerView of tyre stock rows, each showing a shortened delivery time, the tire
 * number, a confirmed or unconfirmed label and a selector icon. Selection is kept in chooseId as
 * tire numbers rather than positions, so rows sharing a tire number toggle together and the state
 * is restored on every rebind. setDataList and addDataList load rows and select each loaded row.
 * allChooseOrCancel and the row selector change the selection, and getChooseIds turns it into a
 * comma-separated string. The host hears about selection counts and row taps through
 * StockUnconfirmedListen.
 */
package com.valvirel.point.ui.tyreStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemStockUnconfirmedBinding;
import com.valvirel.point.ui.tyreStock.bean.TyreStockBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public class StockUnconfirmedAdapter extends RecyclerView.Adapter<StockUnconfirmedAdapter.StockUnconfirmedViewHolder> {
    private Context mContext;
    private List<TyreStockBean> recordList;
    private StockUnconfirmedListen stockUnconfirmedListen;
    /**
     * Tire numbers of selected rows, possibly repeated; a row counts as selected while its number
     * is present, so deselecting must drop every copy.
     */
    private List<String> chooseId;

    public StockUnconfirmedAdapter(Context context, StockUnconfirmedListen listen) {
        mContext = context;
        stockUnconfirmedListen = listen;
        recordList = new ArrayList<>();
        chooseId = new ArrayList<>();
    }

    @Override
    public StockUnconfirmedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StockUnconfirmedViewHolder(ItemStockUnconfirmedBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(StockUnconfirmedViewHolder holder, int position) {
        TyreStockBean bean = recordList.get(position);
        // Selected state is recomputed from chooseId on each bind, since a recycled holder would
        // otherwise keep the previous row's state.
        holder.iv_choose.setSelected(chooseId.contains(bean.getTireNumber()));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Keeps only month, day, hour and minute, dropping the year and seconds of the input
        // pattern.
        SimpleDateFormat df1 = new SimpleDateFormat("MM-dd HH:mm");
        try {
            // deliveryTime must be in "yyyy-MM-dd HH:mm:ss". If parsing fails, including on an
            // empty value, the exception is swallowed and tv_time is cleared.
            holder.tv_time.setText(df1.format(df.parse(bean.getDeliveryTime())));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_time.setText("");
        }
        holder.tv_tyreNum.setText(bean.getTireNumber());
        // Only the exact string "1" shows as confirmed; any other value, including the "" returned
        // for null, shows as unconfirmed.
        holder.tv_status.setText("1".equals(bean.getServiceConfirm()) ? "已确认" : "未确认");
        // Toggles by tire number: deselecting removes all copies, selecting adds one entry per row
        // with the same number, so two rows numbered T flip together and chooseId gains two
        // entries.
        holder.iv_choose.setOnClickListener(view -> {
            if (chooseId.contains(bean.getTireNumber()))
                chooseId.removeAll(Collections.singleton(bean.getTireNumber()));
            else for (TyreStockBean other : recordList)
                if (Objects.equals(other.getTireNumber(), bean.getTireNumber()))
                    chooseId.add(other.getTireNumber());
            // A full refresh is used because one toggle can change the selected state of several
            // rows.
            notifyDataSetChanged();
            if (stockUnconfirmedListen != null) {
                // All-chosen means entry count equals row count; with three rows all selected,
                // chooseId holds three entries and the flag is true.
                stockUnconfirmedListen.changeAllChoose(chooseId.size() == recordList.size(), chooseId.size());
            }
        });
        holder.ll_item.setOnClickListener(view -> {
            if (stockUnconfirmedListen != null) {
                stockUnconfirmedListen.clickTyreItem(bean.getTireNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    /**
     * Keeps the given list itself, so later addDataList calls append into the caller's list; every
     * row starts selected, and the listener must be non-null here.
     */
    public void setDataList(List<TyreStockBean> list) {
        recordList = list;
        chooseId.clear();
        for (TyreStockBean bean : recordList) {
            chooseId.add(bean.getTireNumber());
        }
        notifyDataSetChanged();
        stockUnconfirmedListen.changeAllChoose(chooseId.size() == recordList.size(), chooseId.size());
    }

    public void addDataList(List<TyreStockBean> list) {
        // New rows take positions from the old size onward; with 10 rows and 5 added, the inserted
        // range is positions 10 to 14.
        int startPosition = recordList.size();
        recordList.addAll(list);
        for (TyreStockBean bean : list) {
            chooseId.add(bean.getTireNumber());
        }
        notifyItemRangeInserted(startPosition, list.size());
        stockUnconfirmedListen.changeAllChoose(chooseId.size() == recordList.size(), chooseId.size());
    }

    /**
     * Rebuilds the selection from recordList or empties it, without calling changeAllChoose.
     */
    public void allChooseOrCancel(boolean isChoose) {
        chooseId.clear();
        if (isChoose) {
            for (TyreStockBean bean : recordList)
                chooseId.add(bean.getTireNumber());
        }
        notifyDataSetChanged();
    }

    /**
     * LinkedHashSet drops repeated tire numbers but keeps first-seen order, so chooseId [A, B, A]
     * yields "A,B"; an empty selection yields "".
     */
    public String getChooseIds() {
        StringBuilder builder = new StringBuilder();
        for (String id : new LinkedHashSet<>(chooseId)) {
            if ("".equals(builder.toString())) {
                builder.append(id);
            } else {
                builder.append(",").append(id);
            }
        }
        return builder.toString();
    }

    /**
     * Caches the item binding's views so binding a row does not look them up again.
     */
    static class StockUnconfirmedViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        ImageView iv_choose;
        TextView tv_time, tv_tyreNum, tv_status;

        StockUnconfirmedViewHolder(ItemStockUnconfirmedBinding bind) {
            super(bind.getRoot());
            ll_item = bind.llItem;
            iv_choose = bind.ivChoose;
            tv_time = bind.tvTime;
            tv_tyreNum = bind.tvTyreNum;
            tv_status = bind.tvStatus;
        }
    }

    /**
     * changeAllChoose receives the all-chosen flag and the entry count; clickTyreItem receives the
     * tapped row's tire number, which is "" when the bean has none.
     */
    public interface StockUnconfirmedListen {
        void changeAllChoose(boolean isAllChoose, int chooseSize);

        void clickTyreItem(String tyreNum);
    }
}
