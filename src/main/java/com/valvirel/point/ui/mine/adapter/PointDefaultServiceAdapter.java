/*
 * Lists a network point's default services, one row per PointServiceBean showing its name and four
 * prices, plus an update button on each row. setDataList replaces the backing list and refreshes
 * all rows. A tap on a row's update button goes to PointDefaultServiceListen along with the
 * constructor's type and the row position. The adapter itself never changes any data, so the
 * listener does the actual edit.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemPointDefaultServiceBinding;
import com.valvirel.point.ui.mine.bean.PointServiceBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//网点的默认服务适配器
public class PointDefaultServiceAdapter extends RecyclerView.Adapter<PointDefaultServiceAdapter.PointDefaultServiceViewHolder> {

    private Context mContext;

    /**
     * Tag chosen by the caller; it is read only as the first argument of clickDefaultUpdate.
     */
    private int type;

    private List<PointServiceBean> dataList;

    /**
     * Optional listener; taps are silently ignored when it is null.
     */
    private PointDefaultServiceListen pointDefaultServiceListen;

    public interface PointDefaultServiceListen {
        //点击修改
        void clickDefaultUpdate(int type, int position);
    }

    public PointDefaultServiceAdapter(Context mContext, int type, PointDefaultServiceListen pointDefaultServiceListen) {
        this.mContext = mContext;
        this.type = type;
        this.pointDefaultServiceListen = pointDefaultServiceListen;
        this.dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public PointDefaultServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PointDefaultServiceViewHolder(ItemPointDefaultServiceBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PointDefaultServiceViewHolder holder, int position) {
        PointServiceBean pointServiceBean = dataList.get(position);
        holder.tv_serviceName.setText(pointServiceBean.getName());
        // Each price is compared to zero with compareTo, which ignores scale, so 0 and 0.00 both
        // show the 待定 placeholder. Any other value prints through toPlainString, which never uses
        // exponent form: e.g. 1E+2 shows as 100 and 12.50 keeps its trailing zero. All four prices
        // must be non-null here, since each getter's result is called on directly.
        holder.tv_servicePrice1.setText((pointServiceBean.getPrice1().compareTo(new BigDecimal("0")) == 0 ? "待定" : pointServiceBean.getPrice1().toPlainString()));
        holder.tv_servicePrice2.setText((pointServiceBean.getPrice2().compareTo(new BigDecimal("0")) == 0 ? "待定" : pointServiceBean.getPrice2().toPlainString()));
        holder.tv_servicePrice3.setText((pointServiceBean.getPrice3().compareTo(new BigDecimal("0")) == 0 ? "待定" : pointServiceBean.getPrice3().toPlainString()));
        holder.tv_servicePrice4.setText((pointServiceBean.getPrice4().compareTo(new BigDecimal("0")) == 0 ? "待定" : pointServiceBean.getPrice4().toPlainString()));
        // The click listener is set again on every bind, so a recycled holder reports the position
        // it was most recently bound to.
        holder.tv_update.setOnClickListener(v -> {
            if (null != pointDefaultServiceListen) {
                pointDefaultServiceListen.clickDefaultUpdate(type, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class PointDefaultServiceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's name, four price cells and the update button, taken once from the
         * binding so binds skip view lookups.
         */
        TextView tv_serviceName, tv_servicePrice1, tv_servicePrice2, tv_servicePrice3, tv_servicePrice4, tv_update;

        PointDefaultServiceViewHolder(ItemPointDefaultServiceBinding binding) {
            super(binding.getRoot());
            tv_serviceName = binding.tvServiceName;
            tv_servicePrice1 = binding.tvServicePrice1;
            tv_servicePrice2 = binding.tvServicePrice2;
            tv_servicePrice3 = binding.tvServicePrice3;
            tv_servicePrice4 = binding.tvServicePrice4;
            tv_update = binding.tvUpdate;
        }
    }

    /**
     * Keeps the caller's list by reference and redraws every row; later changes the caller makes
     * to that list appear only after some later notify call.
     */
    public void setDataList(List<PointServiceBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

}
