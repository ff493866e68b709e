/*
 * Shows plain brand names as single-choice rows and keeps the current choice itself, which callers
 * read back with getChooseBrand. It starts with no rows and no choice, and setDataList supplies
 * the names and the starting choice together. A tap on another row replaces the choice and redraws
 * every row, so the old row loses its selected state and the new one gains it.
 */
package com.valvirel.point.ui.microservice.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemMoreHistoryBrandBinding;

import java.util.ArrayList;
import java.util.List;

public class MoreHistoryBrandAdapter extends RecyclerView.Adapter<MoreHistoryBrandAdapter.MoreHistoryViewHolder> {

    private Context mContext;
    private List<String> brandList;
    /**
     * Holds the chosen name. It is "" until set, so no row matches unless one of the names is
     * itself empty.
     */
    private String chooseBrand;

    public MoreHistoryBrandAdapter(Context context) {
        this.mContext = context;
        this.chooseBrand = "";
        this.brandList = new ArrayList<>();
    }

    @NonNull
    @Override
    public MoreHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMoreHistoryBrandBinding binding = ItemMoreHistoryBrandBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MoreHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreHistoryViewHolder holder, int position) {
        String itemBrand = brandList.get(position);
        holder.tvBrandName.setText(itemBrand);
        holder.rlBrandItem.setSelected(chooseBrand.equals(itemBrand));
        holder.rlBrandItem.setOnClickListener(view -> {
            // Example: with rows A and B and A chosen, tapping B sets the choice to B, and the
            // full refresh rebinds both rows so A shows unselected and B selected. Tapping A at
            // that point works the same way in reverse, while tapping B again changes nothing.
            if (!chooseBrand.equals(itemBrand)) {
                chooseBrand = itemBrand;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    public void setDataList(List<String> giveIntegralBrands, String brand) {
        // Keeps a reference to the caller's list instead of copying it.
        this.brandList = giveIntegralBrands;
        this.chooseBrand = brand;
        notifyDataSetChanged();
    }

    public String getChooseBrand() {
        return chooseBrand;
    }

    static class MoreHistoryViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlBrandItem;
        TextView tvBrandName;

        MoreHistoryViewHolder(ItemMoreHistoryBrandBinding binding) {
            super(binding.getRoot());
            this.rlBrandItem = binding.rlBrandItem;
            this.tvBrandName = binding.tvBrandName;
        }
    }

}
