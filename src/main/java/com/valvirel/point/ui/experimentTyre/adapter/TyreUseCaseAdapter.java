/*
 * RecyclerView adapter that shows tyre trial use cases, one row per entry with tyre number, size,
 * tread pattern, vehicle type and wear mileage. setDataList swaps in a new list and redraws every
 * row. Tapping a row passes that row's tyre number to the listener given at construction, which
 * may be null.
 */
package com.valvirel.point.ui.experimentTyre.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemTyreUseCaseBinding;
import com.valvirel.point.ui.experimentTyre.bean.TyreTestUseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 试验轮胎使用案例列表
 */
public class TyreUseCaseAdapter extends RecyclerView.Adapter<TyreUseCaseAdapter.TyreUseCaseViewHolder> {

    private List<TyreTestUseBean> caseList;
    private Context mContext;
    private TyreUseCaseListen tyreUseCaseListen;

    public TyreUseCaseAdapter(Context context, TyreUseCaseListen tyreUseCaseListen) {
        this.mContext = context;
        this.tyreUseCaseListen = tyreUseCaseListen;
        // Starts with an empty list, so getItemCount is 0 until setDataList is called.
        caseList = new ArrayList<>();
    }

    @NonNull
    @Override
    public TyreUseCaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTyreUseCaseBinding viewBinding = ItemTyreUseCaseBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new TyreUseCaseViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TyreUseCaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The bean is captured for this bind, so the click listener below reports the tyre number
        // of the item currently shown in the row.
        TyreTestUseBean bean = caseList.get(position);
        //轮胎编号
        holder.tv_tyreNum.setText(bean.getTireNumber());
        //轮胎规格
        holder.tv_tyreStandard.setText(bean.getTireStandard());
        //轮胎花纹
        holder.tv_tyrePattern.setText(bean.getTirePattern());
        //车型
        holder.tv_carType.setText(bean.getCarType());
        //耐磨里程
        holder.tv_wearResistance.setText(bean.getWearMileage().toPlainString());

        //查看案例详情
        holder.ll_caseItem.setOnClickListener(view -> {
            // With no listener, taps do nothing.
            if (tyreUseCaseListen != null) {
                tyreUseCaseListen.clickCaseItem(bean.getTireNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        return caseList.size();
    }

    //设置案例列表
    public void setDataList(List<TyreTestUseBean> dataList) {
        // The passed list is kept by reference, so the caller's later edits show only after
        // another notify call. dataList must not be null, because getItemCount calls size on it.
        caseList = dataList;
        // Rebinds every row, with no per-item change animation.
        notifyDataSetChanged();
    }

    /**
     * Takes the row's views from the generated binding once, so each bind only sets text and the
     * click listener.
     */
    static class TyreUseCaseViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_caseItem;
        TextView tv_tyreNum;//轮胎编号
        TextView tv_tyreStandard;//轮胎规格
        TextView tv_tyrePattern;//轮胎花纹
        TextView tv_carType;//车型
        TextView tv_wearResistance;//耐磨里程

        public TyreUseCaseViewHolder(ItemTyreUseCaseBinding viewBinding) {
            super(viewBinding.getRoot());
            ll_caseItem = viewBinding.llCaseItem;
            tv_tyreNum = viewBinding.tvTyreNum;
            tv_tyreStandard = viewBinding.tvTyreStandard;
            tv_tyrePattern = viewBinding.tvTyrePattern;
            tv_carType = viewBinding.tvCarType;
            tv_wearResistance = viewBinding.tvWearResistance;
        }
    }

    /**
     * Callback for row taps, which receives the tapped case's tyre number.
     */
    public interface TyreUseCaseListen {
        //点击案例，传轮胎编号
        void clickCaseItem(String tireNumber);
    }
}
