/*
 * Lists the stores under a stock manager. Each row shows the store's name, its mobile number and
 * two counts formatted from the bean's in-count and scan-count. setDataList swaps in a new list,
 * and addDataList appends a page, notifying only the inserted range. A tap hands the whole
 * StaffShopBean to StaffSignStoreListen, so the receiver gets every field and not just a key.
 */
package com.valvirel.point.ui.tyreStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemStaffSignStoreBinding;
import com.valvirel.point.ui.tyreStock.bean.StaffShopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 出入库-库管签约联盟店列表 adapter
 */
public class StaffSignAllianceStoreAdapter extends RecyclerView.Adapter<StaffSignAllianceStoreAdapter.StaffSignStoreViewHolder> {

    private Context mContext;
    private StaffSignStoreListen staffSignStoreListen;
    private List<StaffShopBean> shopList;

    public StaffSignAllianceStoreAdapter(Context mContext, StaffSignStoreListen staffSignStoreListen) {
        this.mContext = mContext;
        this.staffSignStoreListen = staffSignStoreListen;
        shopList = new ArrayList<>();
    }

    @NonNull
    @Override
    public StaffSignStoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StaffSignStoreViewHolder(ItemStaffSignStoreBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StaffSignStoreViewHolder holder, int position) {
        StaffShopBean staffShopBean = shopList.get(position);
        holder.tv_storeName.setText(staffShopBean.getName());
        holder.tv_phone.setText(staffShopBean.getMobile());
        // Integer.valueOf gives %d an Integer to format. For example, an in-count of 12 renders as
        // the label, a space and 12; the sales count below works the same way.
        holder.tv_inNum.setText(String.format("入库 %d", Integer.valueOf(staffShopBean.getInCount())));
        holder.tv_scanNum.setText(String.format("销售 %d", Integer.valueOf(staffShopBean.getScanCount())));
        holder.ll_storeItem.setOnClickListener(v -> {
            if (staffSignStoreListen != null) {
                staffSignStoreListen.clickStore(staffShopBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Keeps the passed list itself, and addDataList later appends directly to it.
     */
    public void setDataList(List<StaffShopBean> dataList) {
        this.shopList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Example: with 20 rows shown and 20 more added, rows 20 to 39 are announced as inserted.
     */
    public void addDataList(List<StaffShopBean> dataList) {
        int lastIndex = shopList.size();
        shopList.addAll(dataList);
        notifyItemRangeInserted(lastIndex, dataList.size());
    }

    static class StaffSignStoreViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_storeItem;
        TextView tv_storeName;
        TextView tv_phone;
        TextView tv_inNum;
        TextView tv_scanNum;

        StaffSignStoreViewHolder(ItemStaffSignStoreBinding viewBinding) {
            super(viewBinding.getRoot());
            this.ll_storeItem = viewBinding.llStoreItem;
            this.tv_storeName = viewBinding.tvStoreName;
            this.tv_phone = viewBinding.tvPhone;
            this.tv_inNum = viewBinding.tvInNum;
            this.tv_scanNum = viewBinding.tvScanNum;
        }
    }

    /**
     * May be null, in which case store taps are ignored.
     */
    public interface StaffSignStoreListen {
        void clickStore(StaffShopBean shopBean);
    }

}
