/*
 * Shows trial tyre options with an image, size and pattern, and allows one selection through a
 * check icon. frontHolder remembers the view holder of the last selected row, so choosing another
 * row clears the previous icon. Tapping the selected row again deselects it and reports an empty
 * TrialBrandBean to TyreTestTypeListen, while a new selection reports that row's bean.
 */
package com.valvirel.point.ui.experimentTyre.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemTyreTestTypeBinding;
import com.valvirel.point.ui.experimentTyre.bean.TrialBrandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 试验轮胎类型
 */
public class TyreTestTypeAdapter extends RecyclerView.Adapter<TyreTestTypeAdapter.TyreTestTypeViewHolder> {

    private List<TrialBrandBean> tireTrialList;
    private Context mContext;
    private TyreTestTypeListen tyreTestTypeListen;
    /**
     * Holds the last selected view holder, not a position; because every bind resets its icon, a
     * selection does not survive its row being rebound.
     */
    private TyreTestTypeViewHolder frontHolder = null;

    public TyreTestTypeAdapter(Context context, TyreTestTypeListen tyreTestTypeListen) {
        this.mContext = context;
        this.tyreTestTypeListen = tyreTestTypeListen;
        tireTrialList = new ArrayList<>();
    }

    @NonNull
    @Override
    public TyreTestTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTyreTestTypeBinding viewBinding =
                ItemTyreTestTypeBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new TyreTestTypeViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TyreTestTypeViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TrialBrandBean bean = tireTrialList.get(position);
        //轮胎图片
        Glide.with(mContext)
                .load(bean.getTirePhoto())
                .error(R.mipmap.error_picture)
                .into(holder.iv_tyreImage);
        //轮胎规格
        holder.tv_tyreStandard.setText(bean.getTireStandard());
        //轮胎花纹
        holder.tv_tyrePattern.setText(bean.getTirePattern());

        // Every bind starts unselected; the selection exists only as view state and is not stored
        // in the beans.
        holder.iv_choose.setSelected(false);
        holder.iv_choose.setOnClickListener(view -> {
            // With no listener, taps do nothing, not even toggle the icon.
            if (tyreTestTypeListen != null) {
                if (holder.iv_choose.isSelected()) {
                    holder.iv_choose.setSelected(false);
                    // Deselecting reports a new empty bean instead of null, so the listener always
                    // receives a non-null object.
                    tyreTestTypeListen.chooseTyreType(new TrialBrandBean());
                } else {
                    // The previous icon is cleared before this one is marked, keeping at most one
                    // icon selected among bound rows.
                    if (frontHolder != null) {
                        frontHolder.iv_choose.setSelected(false);
                    }
                    holder.iv_choose.setSelected(true);
                    frontHolder = holder;
                    tyreTestTypeListen.chooseTyreType(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return tireTrialList.size();
    }

    /**
     * Replaces the list and notifies, but frontHolder is left unchanged.
     */
    public void setDataList(List<TrialBrandBean> trialList) {
        tireTrialList = trialList;
        notifyDataSetChanged();
    }

    static class TyreTestTypeViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_tyreImage;
        TextView tv_tyreStandard;
        TextView tv_tyrePattern;
        ImageView iv_choose;

        public TyreTestTypeViewHolder(ItemTyreTestTypeBinding viewBinding) {
            super(viewBinding.getRoot());
            iv_tyreImage = viewBinding.ivTyreImage;
            tv_tyreStandard = viewBinding.tvTyreStandard;
            tv_tyrePattern = viewBinding.tvTyrePattern;
            iv_choose = viewBinding.ivChoose;
        }
    }

    public interface TyreTestTypeListen {
        //选择
        void chooseTyreType(TrialBrandBean tyreBean);

    }
}
