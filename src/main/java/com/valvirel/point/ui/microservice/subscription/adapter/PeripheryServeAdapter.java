/*
 * Lists nearby services, each as a name, a phone number, and edit and delete icons. Edits and
 * deletes are only reported to the PeripheryServeListen. After a delete, the screen calls
 * removeDataItem to drop the row. setDataList replaces the list, and addDataList appends further
 * rows.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemPeripheryServeBinding;
import com.valvirel.point.ui.microservice.subscription.bean.NearbyServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分管理_周边管理子项页
 */
public class PeripheryServeAdapter extends RecyclerView.Adapter<PeripheryServeAdapter.PeripheryServeViewHolder> {
    private Context mContext;
    private List<NearbyServiceBean> serveList;
    private PeripheryServeListen peripheryServeListen;

    public PeripheryServeAdapter(Context mContext, PeripheryServeListen peripheryServeListen) {
        this.mContext = mContext;
        this.peripheryServeListen = peripheryServeListen;
        serveList = new ArrayList<>();
    }

    @NonNull
    @Override
    public PeripheryServeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PeripheryServeViewHolder(ItemPeripheryServeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PeripheryServeViewHolder holder, int position) {
        NearbyServiceBean bean = serveList.get(position);
        holder.tvServeName.setText(bean.getContent());
        holder.tvPhone.setText(bean.getMobile());
        holder.ivEdit.setOnClickListener(v -> {
            if (null != peripheryServeListen) {
                // The edit callback gets the bound bean itself, so the listener can prefill a form
                // from it.
                peripheryServeListen.clickItemEdit(position, bean);
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (null != peripheryServeListen) {
                // The id goes out as its decimal string, so id 42 becomes "42".
                peripheryServeListen.clickItemDelete(position, String.valueOf(bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return serveList.size();
    }

    public void setDataList(List<NearbyServiceBean> serveList) {
        this.serveList = serveList;
        notifyDataSetChanged();
    }

    /**
     * With 20 rows shown, appending 10 notifies insertions at positions 20 to 29.
     */
    public void addDataList(List<NearbyServiceBean> serveList) {
        int i = this.serveList.size();
        this.serveList.addAll(serveList);
        notifyItemRangeInserted(i, serveList.size());
    }

    /**
     * Removing shifts later rows up: removing row 1 of 4 moves rows 2 and 3 to positions 1 and 2.
     */
    public void removeDataItem(int position) {
        serveList.remove(position);
        notifyItemRemoved(position);
        // Rebinding every row refreshes the positions captured in the click lambdas. Without it, a
        // shifted row would still report its old position.
        notifyItemRangeChanged(0, getItemCount());
    }

    public interface PeripheryServeListen {
        void clickItemEdit(int position, NearbyServiceBean bean);

        void clickItemDelete(int position, String serviceId);
    }

    static class PeripheryServeViewHolder extends RecyclerView.ViewHolder {
        TextView tvServeName;
        TextView tvPhone;
        ImageView ivEdit;
        ImageView ivDelete;

        public PeripheryServeViewHolder(ItemPeripheryServeBinding itemPeripheryServeBinding) {
            super(itemPeripheryServeBinding.getRoot());
            tvServeName = itemPeripheryServeBinding.tvServeName;
            tvPhone = itemPeripheryServeBinding.tvPhone;
            ivEdit = itemPeripheryServeBinding.ivEdit;
            ivDelete = itemPeripheryServeBinding.ivDelete;
        }
    }
}
