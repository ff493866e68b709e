/*
 * Shows commodity categories as a selectable list and keeps one index marked as selected, starting
 * at the first row. A tap records the tapped row's index, reports that row's IntegralCommodityType
 * through ChooseType, then redraws every row so the old mark clears and the new one shows. The
 * selection is held by position, not by item.
 */
package com.valvirel.point.ui.integralMall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemCommodityTypeBinding;
import com.valvirel.point.ui.integralMall.bean.IntegralCommodityType;

import java.util.ArrayList;

public class CommodityTypeAdapter extends RecyclerView.Adapter<CommodityTypeAdapter.CommodityTypeViewHolder> {
    private Context mContext;
    private ArrayList<IntegralCommodityType> types;
    private int choosePosition = 0;
    private ChooseType chooseType;

    public CommodityTypeAdapter(Context mContext, ChooseType chooseType) {
        this.mContext = mContext;
        this.chooseType = chooseType;
        types = new ArrayList<>();
    }

    @Override
    public CommodityTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        return new CommodityTypeViewHolder(ItemCommodityTypeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(CommodityTypeViewHolder holder, int position) {
        IntegralCommodityType type = types.get(position);
        holder.tv_title.setText(type.getLabel());

        // Both states are set on each bind because holders are reused across rows.
        if (choosePosition == position) {
            holder.rl_item.setSelected(true);
        } else {
            holder.rl_item.setSelected(false);
        }

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is stored before the redraw, so rebinding compares every row against
                // the new position.
                choosePosition = position;

                chooseType.clickItem(type);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }


    static class CommodityTypeViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_item;
        TextView tv_title;

        CommodityTypeViewHolder(ItemCommodityTypeBinding binding) {
            super(binding.getRoot());
            rl_item = binding.rlItem;
            tv_title = binding.tvTitle;
        }
    }

    public interface ChooseType {
        void clickItem(IntegralCommodityType type);
    }

    /**
     * choosePosition is not reset here, so after a new list arrives the same index stays
     * highlighted, whatever item now sits there. If the new list is shorter than that index, no
     * row is marked.
     */
    public void setListData(ArrayList<IntegralCommodityType> types) {
        this.types = types;
        notifyDataSetChanged();
    }
}
