/*
 * Shows tyre brands grouped by initial letter, each group a heading plus a four-column grid of
 * brands drawn by a nested TyreBrandSecondAdapter. The chooseBrand list handed to the constructor
 * is shared by reference with every nested adapter: children read it to mark brands selected, and
 * the callback built here adds or removes the tapped brand before passing the change up through
 * TyreFirstListen. Callers feed groups with setDataList and can edit the shared choices with
 * addItemChoose or removeItemChoose.
 */
package com.valvirel.point.ui.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemTyreBrandFirstBinding;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.other.bean.TyreBrandGroupBean;

import java.util.ArrayList;
import java.util.List;

public class TyreBrandFirstAdapter extends RecyclerView.Adapter<TyreBrandFirstAdapter.TyreBrandSecondViewHolder> {
    private Context mContext;
    private List<TyreBrandGroupBean> groupList;
    private List<String> chooseBrand;
    private TyreFirstListen tyreFirstListen;

    /**
     * Receives each tap forwarded from a nested grid; type 1 means the brand was chosen, any other
     * value that it was dropped.
     */
    public interface TyreFirstListen {
        void changeChooseTyre(int type, String tyreName);
    }

    public TyreBrandFirstAdapter(Context mContext, List<String> chooseBrand, TyreFirstListen tyreFirstListen) {
        this.mContext = mContext;
        this.chooseBrand = chooseBrand;
        this.tyreFirstListen = tyreFirstListen;
        groupList = new ArrayList<>();
    }

    @NonNull
    @Override
    public TyreBrandSecondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TyreBrandSecondViewHolder(ItemTyreBrandFirstBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TyreBrandSecondViewHolder holder, int position) {
        TyreBrandGroupBean bean = groupList.get(position);
        holder.tv_initials.setText(bean.getInitials());
        // A fresh layout manager and child adapter are built on every bind, so a recycled holder
        // never keeps the previous group's brands.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        holder.rcl_ChildList.setLayoutManager(gridLayoutManager);
        TyreBrandSecondAdapter childAdapter = new TyreBrandSecondAdapter(mContext, bean.getChildList(), chooseBrand,
                (type, tyreName) -> {
                    // The shared list is updated before forwarding so later binds of any grid see
                    // the new state; remove(Object) drops only the first equal name.
                    if (type == 1) {
                        chooseBrand.add(tyreName);
                    } else {
                        chooseBrand.remove(tyreName);
                    }
                    if (tyreFirstListen != null) {
                        tyreFirstListen.changeChooseTyre(type, tyreName);
                    }
                });
        holder.rcl_ChildList.setAdapter(childAdapter);

    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    public void setDataList(List<TyreBrandGroupBean> groupList) {
        // The list is kept by reference, not copied.
        this.groupList = groupList;
        notifyDataSetChanged();
    }

    //增加已选择品牌
    public void addItemChoose(String tyreName) {
        this.chooseBrand.add(tyreName);
    }

    //删除已选品牌
    public void removeItemChoose(String tyreName) {
        // Rebinding every group rebuilds their child adapters, which re-read chooseBrand and clear
        // the removed brand's highlight.
        this.chooseBrand.remove(tyreName);
        notifyDataSetChanged();
    }


    static class TyreBrandSecondViewHolder extends RecyclerView.ViewHolder {

        TextView tv_initials;
        RecyclerView rcl_ChildList;

        TyreBrandSecondViewHolder(ItemTyreBrandFirstBinding binding) {
            super(binding.getRoot());
            tv_initials = binding.tvInitials;
            rcl_ChildList = binding.rclChildList;
            // Added once per holder in the constructor; doing it in onBindViewHolder would stack
            // another decoration on each rebind.
            rcl_ChildList.addItemDecoration(new CommunityImageItemDecoration(4, 10, false));
        }
    }
}
