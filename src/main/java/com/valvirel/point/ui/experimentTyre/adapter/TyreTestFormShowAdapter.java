/*
 * Renders tyre test records as table rows: submit date, mileage, wheel position and type,
 * remaining tread depth, wear status and a view action. When editing is allowed, each row's text
 * is coloured by review status. Taps on mileage, depth and status reach TyreTestFormListen only
 * for rows whose review status is not "1", whether or not canEdit is set. The view action is
 * forwarded for every row. setDataList swaps the whole list, and getNewTyreItem returns its last
 * entry.
 */
package com.valvirel.point.ui.experimentTyre.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemTyreTestFormShowBinding;
import com.valvirel.point.ui.experimentTyre.bean.TyreTestUseBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 试验记录中显示的轮胎表格
 */
public class TyreTestFormShowAdapter extends RecyclerView.Adapter<TyreTestFormShowAdapter.TyreTestFormViewHolder> {

    private List<TyreTestUseBean> myTireDataList;
    private Context mContext;
    private TyreTestFormListen tyreTestFormListen;
    /**
     * Only the colouring in onBindViewHolder reads this flag; the click handlers do not.
     */
    private boolean canEdit = true;//是否可以编辑

    //是否可以编辑
    public void setCanEditStatus(boolean canEdit) {
        // Sends no notification, so it affects only rows bound afterwards; set it before
        // setDataList so the first rows are coloured as intended.
        this.canEdit = canEdit;
    }

    public TyreTestFormShowAdapter(Context context, TyreTestFormListen tyreTestFormListen) {
        this.mContext = context;
        this.tyreTestFormListen = tyreTestFormListen;
        myTireDataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public TyreTestFormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTyreTestFormShowBinding viewBinding = ItemTyreTestFormShowBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new TyreTestFormViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TyreTestFormViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TyreTestUseBean itemBean = myTireDataList.get(position);

        //提交时间
        SimpleDateFormat time1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat time2 = new SimpleDateFormat("MM-dd");
        try {
            holder.tv_submitTime.setText(time2.format(time1.parse(itemBean.getCreateDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //行驶里程
        holder.tv_drivingMileage.setText(itemBean.getMileageEnd().intValue() + "");
        //轮胎位置
        holder.tv_tyrePosition.setText(String.format("%s %s", itemBean.getWheelPosition(), itemBean.getWheelType()));
        //剩余胎面花纹深度
        holder.tv_remainingPattern.setText(itemBean.getPatternDepthEnd().toPlainString());
        //磨损状态
        holder.tv_wearStatus.setText(itemBean.getTireStatus());

        if (canEdit) {
            // Review status "1" gets the regular text colour, and every other status gets blue,
            // which marks the rows whose fields still accept edit taps below.
            if ("1".equals(itemBean.getReviewStatus())) {
                holder.tv_submitTime.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
                holder.tv_drivingMileage.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
                holder.tv_tyrePosition.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
                holder.tv_remainingPattern.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
                holder.tv_wearStatus.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
            } else {
                holder.tv_submitTime.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
                holder.tv_drivingMileage.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
                holder.tv_tyrePosition.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
                holder.tv_remainingPattern.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
                holder.tv_wearStatus.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
            }
        }

        //行驶里程点击事件
        holder.tv_drivingMileage.setOnClickListener(view -> {
            if (tyreTestFormListen != null) {
                // Reviewed rows ("1") ignore edit taps; the same rule guards the depth and status
                // handlers.
                if (!"1".equals(itemBean.getReviewStatus())) {
                    tyreTestFormListen.updateMileage(itemBean);
                }
            }
        });

        //剩余胎面花纹深度点击事件
        holder.tv_remainingPattern.setOnClickListener(view -> {
            if (tyreTestFormListen != null) {
                if (!"1".equals(itemBean.getReviewStatus())) {
                    tyreTestFormListen.updatePattern(itemBean);
                }
            }
        });

        //磨损状态点击事件
        holder.tv_wearStatus.setOnClickListener(view -> {
            if (tyreTestFormListen != null) {
                if (!"1".equals(itemBean.getReviewStatus())) {
                    tyreTestFormListen.updateTyreStatus(itemBean);
                }
            }
        });

        //查看点击事件
        holder.tv_examine.setOnClickListener(view -> {
            // Viewing images and video is allowed regardless of review status.
            if (tyreTestFormListen != null)
                tyreTestFormListen.checkTyreImageVideo(itemBean);
        });
    }

    @Override
    public int getItemCount() {
        return myTireDataList.size();
    }

    //设置轮胎记录
    public void setDataList(List<TyreTestUseBean> tyreUseCase) {
        myTireDataList = tyreUseCase;
        notifyDataSetChanged();
    }

    /**
     * Returns the list's last entry; the list must not be empty or get(-1) throws
     * IndexOutOfBoundsException.
     */
    public TyreTestUseBean getNewTyreItem() {
        return myTireDataList.get(myTireDataList.size() - 1);
    }

    /**
     * Each callback receives the row's bean itself rather than a copy made here, so changes to it
     * change the list element.
     */
    public interface TyreTestFormListen {
        //修改里程
        void updateMileage(TyreTestUseBean newTyreBean);

        //修改花纹深度
        void updatePattern(TyreTestUseBean newTyreBean);

        //修改状态
        void updateTyreStatus(TyreTestUseBean newTyreBean);

        //查看
        void checkTyreImageVideo(TyreTestUseBean newTyreBean);
    }

    static class TyreTestFormViewHolder extends RecyclerView.ViewHolder {
        TextView tv_submitTime;//提交时间
        TextView tv_drivingMileage;//行驶里程
        TextView tv_tyrePosition;//轮胎位置

        TextView tv_remainingPattern;//剩余胎面花纹深度
        TextView tv_wearStatus;//磨损状态
        TextView tv_examine;//查看

        public TyreTestFormViewHolder(ItemTyreTestFormShowBinding viewBinding) {
            super(viewBinding.getRoot());
            tv_submitTime = viewBinding.tvSubmitTime;
            tv_drivingMileage = viewBinding.tvDrivingMileage;
            tv_tyrePosition = viewBinding.tvTyrePosition;
            tv_remainingPattern = viewBinding.tvRemainingPattern;
            tv_wearStatus = viewBinding.tvWearStatus;
            tv_examine = viewBinding.tvExamine;
        }
    }
}
