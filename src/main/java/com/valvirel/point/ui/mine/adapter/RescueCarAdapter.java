/*
 * Keeps an editable list of rescue vehicle plate labels: each row shows one plate and can be
 * tapped or deleted. Tapping a row reports its index and its vertical window offset to
 * RescueCarListen. Text changes come back through updateItem, and getAllCar joins every label into
 * one comma-separated string. Deleting is done entirely inside the adapter, without any callback.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemRescueCarBinding;

import java.util.ArrayList;
import java.util.List;

//每车清算界面中救援车辆核对适配器
public class RescueCarAdapter extends RecyclerView.Adapter<RescueCarAdapter.RescueCarViewHolder> {

    private Context mContext;

    private List<String> carList;

    private RescueCarListen rescueCarListen;

    /**
     * RelativeTop is the tapped row's top edge in window coordinates, in pixels.
     */
    public interface RescueCarListen {
        //点击每个车牌标签
        void clickCarItem(int numItem, int RelativeTop);
    }


    public RescueCarAdapter(Context mContext, RescueCarListen rescueCarListen) {
        this.mContext = mContext;
        this.rescueCarListen = rescueCarListen;
        this.carList = new ArrayList<>();
    }


    @NonNull
    @Override
    public RescueCarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RescueCarViewHolder(ItemRescueCarBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RescueCarViewHolder holder, int position) {
        String carNumText = carList.get(position);
        holder.tv_carNum.setText(carNumText);
        holder.rl_item.setOnClickListener(v -> {
            if (null != rescueCarListen) {
                // getLocationInWindow fills x then y, so index 1 is the row's top.
                int[] localtions = new int[2];
                v.getLocationInWindow(localtions);
                rescueCarListen.clickCarItem(position, localtions[1]);
            }
        });
        // Deletes using the position captured at bind time, then redraws every row so each
        // remaining row rebinds with its new position.
        holder.rl_delete.setOnClickListener(v -> {
            carList.remove(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    static class RescueCarViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_item;
        RelativeLayout rl_delete;
        TextView tv_carNum;


        RescueCarViewHolder(ItemRescueCarBinding binding) {
            super(binding.getRoot());
            // Holders are not recycled, so each row keeps its own views and click listeners.
            this.setIsRecyclable(false);
            rl_item = binding.rlItem;
            rl_delete = binding.rlDelete;
            tv_carNum = binding.tvCarNum;
        }
    }

    /**
     * Appends to the current list rather than replacing it, so calling this twice with the same
     * list doubles the entries.
     */
    public void setDataList(List<String> dataList) {
        carList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void addDataList(String oneData) {
        carList.add(oneData);
        // The new item is last, so its index is the new count minus one; e.g. 3 items become 4 and
        // index 3 is announced.
        notifyItemInserted(getItemCount() - 1);
    }


    //修改单个标签内容
    public void updateItem(int position, String newCarNum) {
        // position must already exist; set throws otherwise, and all rows are redrawn afterwards.
        carList.set(position, newCarNum);
        notifyDataSetChanged();
    }

    //获取单个item文字内容
    public String getItemText(int position) {
        return carList.get(position);
    }

    //获取所有内容文字，有空标签时返回空串
    public String getAllCar() {
        // Joins labels with commas, e.g. A1 and B2 give A1,B2. An empty list also yields an empty
        // string, so callers cannot tell it apart from a list holding an empty label.
        StringBuilder builder = new StringBuilder();
        for (String singleCar : carList) {
            if ("".equals(singleCar)) {
                return "";
            }
            if (builder.length() == 0) {
                builder.append(singleCar);
            } else {
                builder.append(",");
                builder.append(singleCar);
            }
        }
        return builder.toString();
    }
}
