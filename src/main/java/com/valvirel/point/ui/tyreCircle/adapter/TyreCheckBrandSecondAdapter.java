/*
 * Shows brand names as cells and marks as selected the cell whose name equals chooseBrand. A tap
 * on any other brand passes its position and name to TyreSecondListen. The adapter never changes
 * chooseBrand on a tap, so the listener must call setChooseText and notify the affected cells for
 * the highlight to move.
 */
package com.valvirel.point.ui.tyreCircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemTyreCheckBrandSecondBinding;
import com.valvirel.point.ui.tyreCircle.bean.TyreCheckBrandBean;

import java.util.ArrayList;
import java.util.List;

public class TyreCheckBrandSecondAdapter extends RecyclerView.Adapter<TyreCheckBrandSecondAdapter.TyreBrandSecondViewHolder> {
    private Context mContext;
    private List<TyreCheckBrandBean> brandList;
    /**
     * Starts empty and is compared with equals against each brand name, both on bind and on tap.
     */
    private String chooseBrand = "";
    private TyreSecondListen tyreSecondListen;

    /**
     * This constructor starts with an empty list that is filled later by setDataList.
     */
    public TyreCheckBrandSecondAdapter(Context context, TyreSecondListen tyreSecondListen) {
        this.mContext = context;
        this.tyreSecondListen = tyreSecondListen;
        this.brandList = new ArrayList<>();
    }

    /**
     * Only stores the value and notifies nothing. Cells keep their drawn state until the caller
     * notifies their positions.
     */
    public void setChooseText(String chooseText) {
        this.chooseBrand = chooseText;
    }

    /**
     * Keeps the given list itself and sets no listener. tyreSecondListen stays null until
     * setTyreSecondListen is called, and taps before then do nothing.
     */
    public TyreCheckBrandSecondAdapter(Context context, List<TyreCheckBrandBean> list) {
        this.mContext = context;
        this.brandList = list;
    }

    @NonNull
    @Override
    public TyreBrandSecondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TyreBrandSecondViewHolder(ItemTyreCheckBrandSecondBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TyreBrandSecondViewHolder holder, int position) {
        TyreCheckBrandBean bean = brandList.get(position);
        holder.tv_brandName.setText(bean.getTireBrand());
        // Both branches set the selected state, so a recycled cell never keeps the highlight from
        // its previous brand.
        if (chooseBrand.equals(bean.getTireBrand())) {
            holder.rl_secondItem.setSelected(true);
        } else {
            holder.rl_secondItem.setSelected(false);
        }
        holder.rl_secondItem.setOnClickListener(view -> {
            // Compares against chooseBrand at tap time, not at bind time, so tapping the brand
            // that is already chosen sends no callback.
            if (chooseBrand.equals(bean.getTireBrand())) return;
            if (tyreSecondListen != null) {
                // position is the value captured when this cell was last bound.
                tyreSecondListen.changeChooseTyre(position, bean.getTireBrand());
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    /**
     * Replaces the held list with the given one and rebinds every cell.
     */
    public void setDataList(List<TyreCheckBrandBean> list) {
        this.brandList = list;
        notifyDataSetChanged();
    }

    public void setTyreSecondListen(TyreSecondListen tyreSecondListen) {
        this.tyreSecondListen = tyreSecondListen;
    }

    public interface TyreSecondListen {
        void changeChooseTyre(int position, String brandName);
    }

    static class TyreBrandSecondViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_secondItem;
        TextView tv_brandName;

        public TyreBrandSecondViewHolder(ItemTyreCheckBrandSecondBinding viewBinding) {
            super(viewBinding.getRoot());
            this.rl_secondItem = viewBinding.rlSecondItem;
            this.tv_brandName = viewBinding.tvBrandName;
        }
    }
}
