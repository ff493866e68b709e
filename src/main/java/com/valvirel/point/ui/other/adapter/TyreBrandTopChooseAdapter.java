/*
 * Lists the brands already chosen as highlighted chips, each with a delete icon. The chooseBrand
 * list passed in is held and edited directly, not copied: addItem appends, while deleteItem and
 * the delete icon remove by name, and each change is followed by targeted notify calls so rows
 * animate rather than fully reload. A delete tapped on a chip also reports the name through
 * TyreTopChooseListen so the caller can clear it elsewhere.
 */
package com.valvirel.point.ui.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemTyreBrandTopChooseBinding;

import java.util.List;

public class TyreBrandTopChooseAdapter extends RecyclerView.Adapter<TyreBrandTopChooseAdapter.TyreBrandSecondViewHolder> {
    private Context mContext;

    //已选择的品牌list
    private List<String> chooseBrand;
    private TyreTopChooseListen topChooseListen;

    public interface TyreTopChooseListen {
        void deleteChooseTyre(String tyreName);
    }

    public TyreBrandTopChooseAdapter(Context mContext, List<String> chooseBrand, TyreTopChooseListen topChooseListen) {
        this.mContext = mContext;
        this.chooseBrand = chooseBrand;
        this.topChooseListen = topChooseListen;
    }

    @NonNull
    @Override
    public TyreBrandSecondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TyreBrandSecondViewHolder(ItemTyreBrandTopChooseBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TyreBrandSecondViewHolder holder, int position) {
        String item = chooseBrand.get(position);
        // Every row here is a chosen brand, so the highlight is always on.
        holder.rlChooseItem.setSelected(true);
        holder.tvBrandName.setText(item);
        holder.ivDelete.setOnClickListener(view -> {
            chooseBrand.remove(item);
            notifyItemRemoved(position);
            // Rebinds the remaining rows so their positions and click handlers line up with the
            // shortened list.
            notifyItemRangeChanged(0, chooseBrand.size());
            if (topChooseListen != null) {
                topChooseListen.deleteChooseTyre(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return chooseBrand.size();
    }

    //增加一个
    public void addItem(String item) {
        // The size is read before adding: with 3 chips the new one lands at index 3, which is the
        // position to report.
        int position = chooseBrand.size();
        chooseBrand.add(item);
        notifyItemInserted(position);
    }

    //删除
    public void deleteItem(String item) {
        int position = 0;
        // Finds the first index whose name equals item, matching the entry remove(Object) will
        // drop; for example "B" in [A, B, C] gives 1.
        for (int i = 0; i < chooseBrand.size(); i++) {
            if (chooseBrand.get(i).equals(item)) {
                position = i;
                break;
            }
        }
        chooseBrand.remove(item);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, chooseBrand.size());
    }

    /**
     * Returns the live list, so callers see and can change the adapter's data.
     */
    public List<String> getChooseList() {
        return chooseBrand;
    }

    static class TyreBrandSecondViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlChooseItem;
        TextView tvBrandName;
        ImageView ivDelete;

        TyreBrandSecondViewHolder(ItemTyreBrandTopChooseBinding binding) {
            super(binding.getRoot());
            rlChooseItem = binding.rlChooseItem;
            tvBrandName = binding.tvBrandName;
            ivDelete = binding.ivDelete;
        }
    }
}
