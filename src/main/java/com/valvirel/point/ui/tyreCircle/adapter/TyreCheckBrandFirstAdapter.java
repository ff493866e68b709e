/*
 * Shows brand groups, each with an initials header above a four-column grid of brand names drawn
 * by TyreCheckBrandSecondAdapter. One chosen brand is shared across all groups.
 * beforeSecondAdapter and beforeChildPosition point at the grid cell that currently shows it
 * highlighted. Choosing a brand in any grid moves the highlight to it, refreshes the old cell, and
 * opens TyreBrandDynamicListActivity with the brand under the "brand" extra.
 */
package com.valvirel.point.ui.tyreCircle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemTyreCheckBrandFirstBinding;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.tyreCircle.TyreBrandDynamicListActivity;
import com.valvirel.point.ui.tyreCircle.bean.TyreCheckBrandGroupBean;

import java.util.ArrayList;
import java.util.List;

public class TyreCheckBrandFirstAdapter extends RecyclerView.Adapter<TyreCheckBrandFirstAdapter.TyreBrandFirstViewHolder> {
    private Context mContext;
    private List<TyreCheckBrandGroupBean> groupList;
    /**
     * Starts as an empty string rather than null, so the equals calls in binds and taps need no
     * null check.
     */
    private String chooseBrand = "";
    /**
     * -1 means nothing has been chosen yet. Together with beforeSecondAdapter it locates the cell
     * to refresh on the next choice.
     */
    private int beforeChildPosition = -1;
    private TyreCheckBrandSecondAdapter beforeSecondAdapter;

    public TyreCheckBrandFirstAdapter(Context context) {
        this.mContext = context;
        this.groupList = new ArrayList<>();
    }

    @NonNull
    @Override
    public TyreBrandFirstViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TyreBrandFirstViewHolder(ItemTyreCheckBrandFirstBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TyreBrandFirstViewHolder holder, int position) {
        TyreCheckBrandGroupBean bean = groupList.get(position);
        holder.tv_initials.setText(bean.getInitials());

        // Each bind builds a new layout manager and a new child adapter over bean.getChildList(),
        // so a recycled row never keeps the previous group's brands.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        holder.rcl_ChildList.setLayoutManager(layoutManager);
        TyreCheckBrandSecondAdapter tyreCheckBrandSecondAdapter = new TyreCheckBrandSecondAdapter(mContext, bean.getChildList());
        // The current choice is set before the grid's first draw, so a group scrolled back into
        // view shows it selected.
        tyreCheckBrandSecondAdapter.setChooseText(chooseBrand);
        // A rebound grid holding the chosen brand takes over as the one whose highlight a new
        // choice drops.
        for (int i = 0; i < bean.getChildList().size(); i++) {
            if (chooseBrand.equals(bean.getChildList().get(i).getTireBrand())) {
                beforeChildPosition = i;
                beforeSecondAdapter = tyreCheckBrandSecondAdapter;
            }
        }
        // The old adapter gets the new text before its cell is refreshed, so that cell redraws
        // unselected. Example: picking cell 2 in group A after cell 5 in group C redraws C's cell
        // 5 unselected and A's cell 2 selected, then stores A and 2 as the previous choice.
        tyreCheckBrandSecondAdapter.setTyreSecondListen((childPosition, chooseText) -> {
            chooseBrand = chooseText;
            tyreCheckBrandSecondAdapter.setChooseText(chooseBrand);
            if (beforeChildPosition != -1) {
                if (beforeSecondAdapter != null) {
                    beforeSecondAdapter.setChooseText(chooseBrand);
                    beforeSecondAdapter.notifyItemChanged(beforeChildPosition);
                }
                tyreCheckBrandSecondAdapter.notifyItemChanged(childPosition);
            } else {
                tyreCheckBrandSecondAdapter.notifyItemChanged(childPosition);
            }
            beforeChildPosition = childPosition;
            beforeSecondAdapter = tyreCheckBrandSecondAdapter;
            // Runs only for a brand other than the current one, because the child adapter ignores
            // taps on the already chosen brand.
            mContext.startActivity(new Intent(mContext, TyreBrandDynamicListActivity.class).putExtra("brand", chooseBrand));
        });
        holder.rcl_ChildList.setAdapter(tyreCheckBrandSecondAdapter);
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    /**
     * Replaces the group list and rebinds all rows, which rebuilds each grid with the current
     * chooseBrand.
     */
    public void setDataList(List<TyreCheckBrandGroupBean> list) {
        this.groupList = list;
        notifyDataSetChanged();
    }

    static class TyreBrandFirstViewHolder extends RecyclerView.ViewHolder {
        TextView tv_initials;
        RecyclerView rcl_ChildList;

        public TyreBrandFirstViewHolder(ItemTyreCheckBrandFirstBinding viewBinding) {
            super(viewBinding.getRoot());
            this.tv_initials = viewBinding.tvInitials;
            this.rcl_ChildList = viewBinding.rclChildList;
            // Added once in the holder constructor. Adding it on each bind would stack another
            // decoration on every rebind.
            this.rcl_ChildList.addItemDecoration(new CommunityImageItemDecoration(4, 10, false));
        }
    }
}
