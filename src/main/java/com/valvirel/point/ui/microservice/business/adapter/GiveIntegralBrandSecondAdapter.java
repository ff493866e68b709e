/*
 * Shows a list of brands as selectable rows, each labelled with its name and marked selected when
 * that name equals the name given at construction. The list, the chosen name and the listener are
 * all fixed in the constructor. Tapping a different brand only reports its name through
 * BrandSecondListen and does not move the selection here, so the owner must react, for example by
 * rebuilding the adapter with the new name. Views come from the generated item binding and are
 * held in the view holder.
 */
package com.valvirel.point.ui.microservice.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemGiveIntegralBrandSecondBinding;
import com.valvirel.point.ui.microservice.business.bean.GiveIntegralBrand;

import java.util.List;

public class GiveIntegralBrandSecondAdapter extends RecyclerView.Adapter<GiveIntegralBrandSecondAdapter.IntegralBrandSecondViewHolder> {

    private Context mContext;
    private List<GiveIntegralBrand> brandList;
    private String chooseBrand;
    private BrandSecondListen brandSecondListen;

    GiveIntegralBrandSecondAdapter(Context context, List<GiveIntegralBrand> giveIntegralBrands,
                                   String chooseBrand, BrandSecondListen brandSecondListen) {
        this.mContext = context;
        this.brandList = giveIntegralBrands;
        this.chooseBrand = chooseBrand;
        this.brandSecondListen = brandSecondListen;
    }

    /**
     * Callback that receives the name of a tapped brand whenever it differs from the chosen one.
     */
    public interface BrandSecondListen {
        void changeChooseBrand(String itemBrand);
    }

    @NonNull
    @Override
    public IntegralBrandSecondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGiveIntegralBrandSecondBinding binding = ItemGiveIntegralBrandSecondBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new IntegralBrandSecondViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralBrandSecondViewHolder holder, int position) {
        GiveIntegralBrand brandItem = brandList.get(position);
        holder.tvBrandName.setText(brandItem.getName());
        // Selection is set again on every bind, so a recycled row that last showed the chosen
        // brand is cleared when it is bound to another brand.
        holder.rlSecondItem.setSelected(chooseBrand.equals(brandItem.getName()));
        holder.rlSecondItem.setOnClickListener(view -> {
            // Tapping the brand that is already chosen does nothing, and so does any tap while no
            // listener is set.
            if (brandSecondListen != null && !chooseBrand.equals(brandItem.getName())) {
                brandSecondListen.changeChooseBrand(brandItem.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    static class IntegralBrandSecondViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlSecondItem;
        TextView tvBrandName;

        IntegralBrandSecondViewHolder(ItemGiveIntegralBrandSecondBinding binding) {
            super(binding.getRoot());
            this.rlSecondItem = binding.rlSecondItem;
            this.tvBrandName = binding.tvBrandName;
        }
    }

}
