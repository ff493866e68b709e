/*
 * Shows brand groups, one row per group with its initials header and a nested four-column grid of
 * brands from GiveIntegralBrandSecondAdapter. The chosen brand is held here in chooseBrand and
 * passed to every child adapter; picking a brand in any grid stores it and rebinds all rows, so
 * every grid gets the new choice. The history group, when it has more than 8 brands, shows only
 * the first 8 plus a "more" link that hands the current choice to the listener. getChooseBrand
 * reads the choice back.
 */
package com.valvirel.point.ui.microservice.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemGiveIntegralBrandFirstBinding;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.microservice.business.bean.GiveIntegralBrandGroup;

import java.util.ArrayList;
import java.util.List;

public class GiveIntegralBrandFirstAdapter extends RecyclerView.Adapter<GiveIntegralBrandFirstAdapter.IntegralBrandFirstViewHolder> {

    private Context mContext;
    private List<GiveIntegralBrandGroup> groupList;
    /**
     * Starts from the constructor's value and changes only through a child grid's callback.
     */
    private String chooseBrand;    //选中的品牌
    private IntegralBrandFirstListen integralBrandFirstListen;

    public GiveIntegralBrandFirstAdapter(Context context, String chooseBrand, IntegralBrandFirstListen integralBrandFirstListen) {
        mContext = context;
        this.chooseBrand = chooseBrand;
        this.integralBrandFirstListen = integralBrandFirstListen;
        groupList = new ArrayList<>();
    }

    @NonNull
    @Override
    public IntegralBrandFirstViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IntegralBrandFirstViewHolder(ItemGiveIntegralBrandFirstBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralBrandFirstViewHolder holder, int position) {
        GiveIntegralBrandGroup itemGroup = groupList.get(position);
        holder.tvInitials.setText(itemGroup.getInitials());
        // The link appears only for the history group with more than 8 brands: 8 brands show in
        // full with no link, while 12 show the first 8 and the link.
        holder.llSeeMoreHistory.setVisibility("历史记录".equals(itemGroup.getInitials()) &&
                itemGroup.getChildList().size() > 8 ? View.VISIBLE : View.GONE);
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps another group's grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        holder.rclChildList.setLayoutManager(gridLayoutManager);
        GiveIntegralBrandSecondAdapter adapter = new GiveIntegralBrandSecondAdapter(mContext,
                ("历史记录".equals(itemGroup.getInitials()) && itemGroup.getChildList().size() > 8) ?
                        itemGroup.getChildList().subList(0, 8) : itemGroup.getChildList(),
                chooseBrand, brand -> {
            // Storing the brand and redrawing every row passes the new choice to the child
            // adapters in all groups, not just this one.
            chooseBrand = brand;
            notifyDataSetChanged();
        });
        holder.rclChildList.setAdapter(adapter);
        //更多点击逻辑
        holder.llSeeMoreHistory.setOnClickListener(v -> {
            if (integralBrandFirstListen != null){
                // The lambda reads the field when tapped, so it passes the choice current at that
                // moment.
                integralBrandFirstListen.jumpMoreHistory(chooseBrand);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    /**
     * Keeps the caller's list object and redraws every row.
     */
    public void setDataList(List<GiveIntegralBrandGroup> groupList){
        this.groupList = groupList;
        notifyDataSetChanged();
    }

    public String getChooseBrand(){
        return chooseBrand;
    }

    static class IntegralBrandFirstViewHolder extends RecyclerView.ViewHolder{
        TextView tvInitials; //首字母
        LinearLayout llSeeMoreHistory; //更多记录跳转
        RecyclerView rclChildList; //品牌列表

        IntegralBrandFirstViewHolder(ItemGiveIntegralBrandFirstBinding viewBinding) {
            super(viewBinding.getRoot());
            tvInitials = viewBinding.tvInitials;
            llSeeMoreHistory = viewBinding.llSeeMoreHistory;
            rclChildList = viewBinding.rclChildList;
            // Added once in the holder constructor rather than in the bind, so rebinding does not
            // stack more decorations on the same grid.
            rclChildList.addItemDecoration(new CommunityImageItemDecoration(4,10,false));
        }
    }

    public interface IntegralBrandFirstListen{
        void jumpMoreHistory(String chooseBrand); //跳转更多历史记录
    }
}
