/*
 * Shows one level of an area picker and tracks a single selected row. Tapping a row moves the
 * selection, redraws the old and new rows so their selected state changes, and reports this
 * adapter's hierarchy level with the new index through NetworkAddressListen. Loading a list with
 * setDataList resets the selection to the first row. getItemName reads the name at the current
 * selection.
 */
package com.valvirel.point.ui.tyreStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemNetworkAddressBinding;
import com.valvirel.point.ui.tyreStock.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 地区选择列表 adapter
 */
public class NetworkAddressAdapter extends RecyclerView.Adapter<NetworkAddressAdapter.NetworkAddressViewHolder> {

    private Context mContext;
    private NetworkAddressListen networkAddressListen;
    private List<AreaBean> areaList;
    private int hierarchy;//省1 市2 区域3
    /**
     * beforeIndex remembers the previously selected row so that only it and the new row are
     * redrawn; setDataList resets both indexes to 0.
     */
    private int beforeIndex, chooseIndex;

    public NetworkAddressAdapter(Context mContext, int hierarchy, NetworkAddressListen networkAddressListen) {
        this.mContext = mContext;
        this.hierarchy = hierarchy;
        this.networkAddressListen = networkAddressListen;
        areaList = new ArrayList<>();
    }

    @NonNull
    @Override
    public NetworkAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NetworkAddressViewHolder(ItemNetworkAddressBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NetworkAddressViewHolder holder, int position) {
        AreaBean area = areaList.get(position);
        holder.tv_area.setText(area.getName());
        // Selection is shown through the view's selected state, which the item layout's state
        // drawables render.
        holder.tv_area.setSelected(position == chooseIndex);
        holder.tv_area.setOnClickListener(v -> {
            // Example: with row 2 selected, tapping row 5 notifies rows 2 and 5, sets beforeIndex
            // to 5, and passes (hierarchy, 5) to the listener.
            chooseIndex = position;
            notifyItemChanged(beforeIndex);
            notifyItemChanged(chooseIndex);
            beforeIndex = chooseIndex;
            if (networkAddressListen != null) {
                networkAddressListen.chooseAreaItem(hierarchy, beforeIndex);
            }
        });
    }

    @Override
    public int getItemCount() {
        return areaList.size();
    }

    public void setDataList(List<AreaBean> dataList) {
        this.areaList = dataList;
        beforeIndex = 0;
        chooseIndex = 0;
        notifyDataSetChanged();
    }

    public String getItemName() {
        // Returns an empty string for an empty list. Otherwise it returns the name at chooseIndex,
        // which is the first row right after setDataList.
        if (areaList.size() != 0) {
            return areaList.get(chooseIndex).getName();
        }
        return "";
    }


    static class NetworkAddressViewHolder extends RecyclerView.ViewHolder {
        TextView tv_area;

        NetworkAddressViewHolder(ItemNetworkAddressBinding viewBinding) {
            super(viewBinding.getRoot());
            this.tv_area = viewBinding.tvArea;
        }
    }

    public interface NetworkAddressListen {
        void chooseAreaItem(int type, int position);
    }

}
