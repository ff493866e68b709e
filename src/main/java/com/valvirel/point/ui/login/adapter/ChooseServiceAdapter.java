/*
 * Shows the service names as selectable cells plus one trailing "+" cell. Tapping a name adds it
 * to or removes it from chooseList, and tapping "+" asks the listener to add a service. Callers
 * fill both lists through setDataList, append new names with addNewItem, and read the results back
 * through getChooseList and getAllList. The adapter keeps the list objects it is given, so each
 * toggle changes the caller's own chooseList.
 */
package com.valvirel.point.ui.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemChooseServiceBinding;

import java.util.ArrayList;
import java.util.List;

public class ChooseServiceAdapter extends RecyclerView.Adapter<ChooseServiceAdapter.ChooseServiceViewHolder> {
    private Context mContext;
    /**
     * Selected names. It is the very list passed to setDataList, so the caller sees every toggle
     * without a copy.
     */
    private List<String> chooseList;
    private List<String> serviceList;
    private ChooseServiceListen chooseServiceListen;

    public interface ChooseServiceListen {
        /**
         * 点击添加新服务
         */
        void clickAddNewService();
    }

    public ChooseServiceAdapter(Context mContext, ChooseServiceListen chooseServiceListen) {
        this.mContext = mContext;
        this.chooseServiceListen = chooseServiceListen;
        chooseList = new ArrayList<>();
        serviceList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ChooseServiceAdapter.ChooseServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseServiceAdapter.ChooseServiceViewHolder(ItemChooseServiceBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseServiceAdapter.ChooseServiceViewHolder holder, final int position) {
        // 最后一项为“+”，用于添加新服务
        String itemText = position == serviceList.size() ? "+" : serviceList.get(position);
        holder.tvItem.setText(itemText);
        // The "+" cell is always drawn selected. A name is drawn selected only while chooseList
        // contains an equal string.
        holder.tvItem.setSelected(position == serviceList.size() || chooseList.contains(itemText));

        // The position is captured at bind time and compared with serviceList's size at click
        // time, so any position below that size is a name and the rest means "+".
        holder.tvItem.setOnClickListener(v -> {
            if (position < serviceList.size()) {
                if (chooseList.contains(itemText)) {
                    // remove(Object) deletes only the first equal entry; duplicates in chooseList
                    // would need more than one tap to clear.
                    chooseList.remove(itemText);
                    holder.tvItem.setSelected(false);
                } else {
                    chooseList.add(itemText);
                    holder.tvItem.setSelected(true);
                }
            } else {
                if (chooseServiceListen != null) {
                    chooseServiceListen.clickAddNewService();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for "+". For example, 3 services give 4 rows: positions 0 to 2 are names
        // and 3 is "+". An empty list still shows the "+" cell.
        return serviceList.size() + 1;
    }

    public void setDataList(List<String> chooseList, List<String> allList) {
        this.chooseList = chooseList;
        this.serviceList = allList;
        notifyDataSetChanged();
    }

    public void addNewItem(String newItem) {
        // Duplicates are detected with String.equals against all names. A repeat shows a toast and
        // changes nothing.
        if (serviceList.contains(newItem)) {
            Toast.makeText(mContext, "该服务已存在，请勿重复添加！", Toast.LENGTH_SHORT).show();
        } else {
            // A new name goes into both lists, so it appears already selected, and all rows
            // rebind.
            chooseList.add(newItem);
            serviceList.add(newItem);
            notifyDataSetChanged();
        }
    }

    public List<String> getChooseList() {
        return chooseList;
    }

    public List<String> getAllList() {
        return serviceList;
    }

    static class ChooseServiceViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;

        ChooseServiceViewHolder(ItemChooseServiceBinding viewBinding) {
            super(viewBinding.getRoot());
            tvItem = viewBinding.tvItem;
        }
    }
}
