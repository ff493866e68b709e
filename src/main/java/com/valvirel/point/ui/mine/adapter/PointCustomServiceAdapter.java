/*
 * Shows a list of custom service groups, each row being a group name above a nested vertical list
 * built from that group's class list. setDataList swaps in the backing list and redraws every row.
 * Each bind creates a fresh inner PointCustomClassAdapter whose two-int callback gets this
 * adapter's type and the row's position added before it reaches PointCustomServiceListen. The type
 * given at construction passes unchanged through every callback, so one listener can serve several
 * of these adapters.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemPointCustomServiceBinding;
import com.valvirel.point.ui.mine.bean.CustomServiceBean;

import java.util.ArrayList;
import java.util.List;

//网点中自定义的服务适配器
public class PointCustomServiceAdapter extends RecyclerView.Adapter<PointCustomServiceAdapter.PointCustomServiceViewHolder> {

    private Context mContext;

    /**
     * Tag chosen by the caller; it is read only as the first argument of every
     * clickCustomOperation call.
     */
    private int type;

    private List<CustomServiceBean> dataList;

    private PointCustomServiceListen pointCustomServiceListen;

    /**
     * numClass is this adapter's row position; numService and typeOperation come unchanged from
     * the inner class adapter's callback.
     */
    public interface PointCustomServiceListen {
        //点击每个分类内的服务事件
        void clickCustomOperation(int type, int numClass, int numService, int typeOperation);
    }

    public PointCustomServiceAdapter(Context mContext, int type, PointCustomServiceListen pointCustomServiceListen) {
        this.mContext = mContext;
        this.type = type;
        this.pointCustomServiceListen = pointCustomServiceListen;
        this.dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public PointCustomServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PointCustomServiceViewHolder(ItemPointCustomServiceBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PointCustomServiceViewHolder holder, int position) {
        CustomServiceBean customServiceBean = dataList.get(position);
        holder.tv_serviceName.setText(customServiceBean.getName());
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous group's inner list or callback.
        LinearLayoutManager classManager = new LinearLayoutManager(mContext);
        holder.rcl_classList.setLayoutManager(classManager);
        PointCustomClassAdapter classAdapter = new PointCustomClassAdapter(mContext, customServiceBean.getClassList());
        // position is captured at bind time, e.g. the inner adapter reporting (2, 1) on row 0
        // reaches the listener as (type, 0, 2, 1).
        classAdapter.setClassListen((numService, typeOperation) -> {
            if (null != pointCustomServiceListen)
                pointCustomServiceListen.clickCustomOperation(type, position, numService, typeOperation);
        });
        holder.rcl_classList.setAdapter(classAdapter);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class PointCustomServiceViewHolder extends RecyclerView.ViewHolder {
        TextView tv_serviceName;
        RecyclerView rcl_classList;

        PointCustomServiceViewHolder(ItemPointCustomServiceBinding binding) {
            super(binding.getRoot());
            tv_serviceName = binding.tvServiceName;
            rcl_classList = binding.rclClassList;
        }
    }

    /**
     * Stores the caller's list itself as the backing data, with no copy, then rebinds all rows.
     */
    public void setDataList(List<CustomServiceBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
