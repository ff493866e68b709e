/*
 * Shows a list of tyre stock records. Each row gives the in date, either the out date or a fixed
 * not-out label, the points, the brand, and the tyre number cut to its last four characters behind
 * a "**" prefix. setDataList replaces the list and redraws every row, while addDataList appends a
 * page and reports only the new range. A row tap hands that row's record to the listener given at
 * construction.
 */
package com.valvirel.point.ui.tyreCircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemMyTyreListBinding;
import com.valvirel.point.ui.tyreStock.bean.TyreStockBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyTyreListAdapter extends RecyclerView.Adapter<MyTyreListAdapter.MyTyreListViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount is 0 before any data arrives; after setDataList it
     * is the caller's own list object.
     */
    private List<TyreStockBean> tireList;
    private TyreListListen tyreListListen;

    public MyTyreListAdapter(Context context, TyreListListen tyreListListen) {
        this.mContext = context;
        this.tyreListListen = tyreListListen;
        this.tireList = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyTyreListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyTyreListViewHolder(ItemMyTyreListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyTyreListViewHolder holder, int position) {
        final TyreStockBean bean = tireList.get(position);
        // Both formats are built on each bind: a stored "yyyy-MM-dd HH:mm:ss" value is parsed with
        // the first and shown only as month and day through the second.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final SimpleDateFormat sdfTt = new SimpleDateFormat("MM-dd");
        // An in time that can't be read is cleared and doesn't stop the out time and points. A
        // ParseException on the out time skips the rest of its block, including the out-time
        // colour and the points text.
        try {
            holder.tv_timeIn.setText(sdfTt.format(sdf.parse(bean.getDeliveryTime())));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_timeIn.setText("");
        }
        try {
            // Only an isget of exactly "1" counts as taken out. A null or any other value gets the
            // not-out label, the blue colour and "-" in place of points.
            if ("1".equals(bean.getIsget())) {
                holder.tv_timeOut.setText(sdfTt.format(sdf.parse(bean.getGetTime())));
                holder.tv_timeOut.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
                holder.tv_integralNum.setText(bean.getPoint().toPlainString());
            } else {
                holder.tv_timeOut.setText("未出库");
                holder.tv_timeOut.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
                holder.tv_integralNum.setText("-");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tv_brand.setText(bean.getBrand());
        // Masking example: "AB12345" has length 7, so substring(3) gives "2345" and the row shows
        // "**2345"; "AB1" is shorter than 4 and shows whole as "**AB1".
        if (bean.getTireNumber().length() < 4) {
            holder.tv_tyreNum.setText(String.format("**%s", bean.getTireNumber()));
        } else {
            holder.tv_tyreNum.setText(String.format("**%s", bean.getTireNumber().substring(bean.getTireNumber().length() - 4)));
        }
        // The lambda captures this bind's bean, so a recycled row reports its current record. A
        // null listener makes taps do nothing.
        holder.ll_tyreItem.setOnClickListener(view -> {
            if (tyreListListen != null) {
                tyreListListen.clickTyreItem(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tireList.size();
    }

    /**
     * Keeps the given list itself rather than a copy, and rebinds every row.
     */
    public void setDataList(List<TyreStockBean> list) {
        this.tireList = list;
        notifyDataSetChanged();
    }

    /**
     * start is the size before appending. For example, 20 rows plus 10 new ones notify an
     * insertion at 20 with count 10. The rows are added to whichever list is held, which after
     * setDataList is the caller's list.
     */
    public void addDataList(List<TyreStockBean> list) {
        int start = this.tireList.size();
        this.tireList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Copies the binding's views into fields once per inflated row, so each bind reads them
     * directly.
     */
    static class MyTyreListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tyreItem;
        TextView tv_timeIn;
        TextView tv_brand;
        TextView tv_tyreNum;
        TextView tv_timeOut;
        TextView tv_integralNum;

        MyTyreListViewHolder(ItemMyTyreListBinding viewBinding) {
            super(viewBinding.getRoot());
            this.ll_tyreItem = viewBinding.llTyreItem;
            this.tv_timeIn = viewBinding.tvTimeIn;
            this.tv_brand = viewBinding.tvBrand;
            this.tv_tyreNum = viewBinding.tvTyreNum;
            this.tv_timeOut = viewBinding.tvTimeOut;
            this.tv_integralNum = viewBinding.tvIntegralNum;
        }
    }

    /**
     * Callback for a row tap; it receives the tapped row's record.
     */
    public interface TyreListListen {
        void clickTyreItem(TyreStockBean bean);
    }
}
