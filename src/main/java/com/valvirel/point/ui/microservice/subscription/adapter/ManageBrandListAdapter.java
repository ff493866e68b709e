/*
 * Shows the brands under management as rows with a name and a delete icon. Tapping the row or the
 * icon only reports its position to the ManageBrandListen. Opening or deleting a brand is left to
 * that listener, which then hands a new list to setDataList.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemManageBrandListBinding;
import com.valvirel.point.ui.microservice.subscription.bean.ManageBrandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分管理_品牌管理_列表项
 */
public class ManageBrandListAdapter extends RecyclerView.Adapter<ManageBrandListAdapter.ManageBrandViewHolder> {
    private Context mContext;
    private List<ManageBrandBean> brandList;
    /**
     * May be null, in which case taps are ignored.
     */
    private ManageBrandListen manageBrandListen;

    public ManageBrandListAdapter(Context mContext, ManageBrandListen manageBrandListen) {
        this.mContext = mContext;
        this.manageBrandListen = manageBrandListen;
        brandList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ManageBrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ManageBrandViewHolder(ItemManageBrandListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ManageBrandViewHolder holder, int position) {
        ManageBrandBean brand = brandList.get(position);
        holder.tvName.setText(brand.getName());
        // The position is the one at bind time. It stays right because every list change goes
        // through setDataList, which rebinds all rows.
        holder.llBrand.setOnClickListener(v -> {
            if (null != manageBrandListen) {
                manageBrandListen.clickBrandItem(position);
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (null != manageBrandListen) {
                manageBrandListen.clickDeleteBrand(position);
            }
        });
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setDataList(List<ManageBrandBean> brandList) {
        this.brandList = brandList;
        notifyDataSetChanged();
    }

    /**
     * clickBrandItem is for the row body, clickDeleteBrand for the delete icon.
     */
    public interface ManageBrandListen {
        void clickBrandItem(int position);
        void clickDeleteBrand(int position);
    }

    static class ManageBrandViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llBrand;
        ImageView ivDelete;
        TextView tvName;

        public ManageBrandViewHolder(ItemManageBrandListBinding itemManageBrandListBinding) {
            super(itemManageBrandListBinding.getRoot());
            llBrand = itemManageBrandListBinding.llBrand;
            ivDelete = itemManageBrandListBinding.ivDelete;
            tvName = itemManageBrandListBinding.tvName;
        }
    }
}
