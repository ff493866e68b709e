/*
 * Lists service classes with a type name and a price. Each row has two buttons that report the row
 * position and which button was pressed. The list is fixed at construction, and the listener is
 * set later through setClassListen; taps made before then do nothing.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemPointCustomClassBinding;
import com.valvirel.point.ui.mine.bean.PointServiceBean;

import java.math.BigDecimal;
import java.util.List;

public class PointCustomClassAdapter extends RecyclerView.Adapter<PointCustomClassAdapter.PointCustomClassViewHolder> {

    private Context mContext;
    /**
     * The list passed in is used directly, and no method replaces it afterwards.
     */
    private List<PointServiceBean> dataList;
    private PointCustomClassListen pointCustomClassListen;

    public PointCustomClassAdapter(Context mContext, List<PointServiceBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public PointCustomClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PointCustomClassViewHolder(ItemPointCustomClassBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PointCustomClassViewHolder holder, int position) {

        PointServiceBean pointServiceBean = dataList.get(position);
        holder.tv_serviceClass.setText(pointServiceBean.getType());
        // A price equal to zero by compareTo, so "0" and "0.00" alike, shows a fixed placeholder
        // label. Any other price is printed with toPlainString, so 1E+2 shows as 100.
        holder.tv_classPrice.setText(pointServiceBean.getPrice5().compareTo(new BigDecimal("0")) == 0 ? "待定":pointServiceBean.getPrice5().toPlainString());

        // tv_update sends operation type 0 and tv_delete sends 1, each with the position captured
        // at bind time.
        holder.tv_update.setOnClickListener( view -> {
            if(pointCustomClassListen != null){
                pointCustomClassListen.clickOperationButton(position,0);
            }
        });
        holder.tv_delete.setOnClickListener( view -> {
            if(pointCustomClassListen != null){
                pointCustomClassListen.clickOperationButton(position,1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class PointCustomClassViewHolder extends RecyclerView.ViewHolder {

        TextView tv_serviceClass;
        TextView tv_classPrice;
        TextView tv_update;
        TextView tv_delete;

        PointCustomClassViewHolder(ItemPointCustomClassBinding itemPointCustomClassBinding) {
            super(itemPointCustomClassBinding.getRoot());
            tv_serviceClass = itemPointCustomClassBinding.tvServiceClass;
            tv_classPrice = itemPointCustomClassBinding.tvClassPrice;
            tv_update = itemPointCustomClassBinding.tvUpdate;
            tv_delete = itemPointCustomClassBinding.tvDelete;

        }
    }

    /**
     * May be called at any time; passing null removes the listener, since every click checks for
     * it.
     */
    public void setClassListen(PointCustomClassListen pointCustomClassListen){
        this.pointCustomClassListen = pointCustomClassListen;
    }

    public interface PointCustomClassListen{
        void clickOperationButton(int position,int operationType);
    }
}
