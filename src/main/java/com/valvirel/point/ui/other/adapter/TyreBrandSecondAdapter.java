/*
 * Renders one group's brands as tappable cells whose selected state mirrors membership in the
 * shared chooseBrand list. Binding sets the state from that list; a tap flips the cell's own
 * selected flag and reports the change through TyreSecondListen with 1 for chosen or 2 for
 * removed. The adapter never edits chooseBrand itself, so the list only changes if the listener
 * updates it, as the parent TyreBrandFirstAdapter does.
 */
package com.valvirel.point.ui.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemTyreBrandSecondBinding;
import com.valvirel.point.ui.other.bean.TyreBrandBean;

import java.util.List;

public class TyreBrandSecondAdapter extends RecyclerView.Adapter<TyreBrandSecondAdapter.TyreBrandSecondViewHolder> {
    private Context mContext;
    private List<TyreBrandBean> brandList;
    private List<String> chooseBrand;
    private TyreSecondListen tyreSecondListen;

    //type：1 选中，2 取消选中
    public interface TyreSecondListen {
        void changeChooseTyre(int type, String tyreName);
    }

    /**
     * Package-private: built by TyreBrandFirstAdapter, which supplies the brand list, the shared
     * choice list and the listener.
     */
    TyreBrandSecondAdapter(Context mContext, List<TyreBrandBean> brandList, List<String> chooseBrand, TyreSecondListen tyreSecondListen) {
        this.mContext = mContext;
        this.brandList = brandList;
        this.chooseBrand = chooseBrand;
        this.tyreSecondListen = tyreSecondListen;
    }

    @NonNull
    @Override
    public TyreBrandSecondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TyreBrandSecondViewHolder(ItemTyreBrandSecondBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TyreBrandSecondViewHolder holder, int position) {
        TyreBrandBean bean = brandList.get(position);
        holder.tv_brandName.setText(bean.getBrand());
        //判断对象的selected
        if (chooseBrand.contains(bean.getBrand())) {
            holder.rl_secondItem.setSelected(true);
        } else {
            holder.rl_secondItem.setSelected(false);
        }
        // The tap reads the view's own selected flag, set at bind time from chooseBrand, to decide
        // which way to toggle and which type to report.
        holder.rl_secondItem.setOnClickListener(view -> {
            if (holder.rl_secondItem.isSelected()) {//已选状态
                holder.rl_secondItem.setSelected(false);
                if (tyreSecondListen != null) {
                    tyreSecondListen.changeChooseTyre(2, bean.getBrand());
                }
            } else {//没有选择的状态
                holder.rl_secondItem.setSelected(true);
                if (tyreSecondListen != null) {
                    tyreSecondListen.changeChooseTyre(1, bean.getBrand());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    static class TyreBrandSecondViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_secondItem;
        TextView tv_brandName;

        TyreBrandSecondViewHolder(ItemTyreBrandSecondBinding binding) {
            super(binding.getRoot());
            rl_secondItem = binding.rlSecondItem;
            tv_brandName = binding.tvBrandName;
        }
    }
}
