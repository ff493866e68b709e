/*
 * Shows the post categories as a list and highlights the row whose value matches the current
 * choice. The choice is kept as chooseText and compared with each DynamicTypeBean's value on bind.
 * Tapping an unselected item moves the choice, redraws every row and reports the item to
 * DynamicClassifyListen. setChooseItem lets the owner move the choice without a callback.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.community.bean.DynamicTypeBean;

import java.util.ArrayList;

/**
 * 社区动态分类 Adapter
 */
public class CommunityDynamicClassifyAdapter extends RecyclerView.Adapter<CommunityDynamicClassifyAdapter.DynamicClassifyViewHolder> {

    private Context mContext;
    private ArrayList<DynamicTypeBean> dynamicTypeList;     //数据集合
    private DynamicClassifyListen dynamicClassifyListen;
    /**
     * Holds the selected category's value, not its label; rows whose value equals it are drawn
     * selected.
     */
    private String chooseText = "";

    public CommunityDynamicClassifyAdapter(Context mContext, String chooseText, DynamicClassifyListen dynamicClassifyListen) {
        this.mContext = mContext;
        this.chooseText = chooseText;
        this.dynamicClassifyListen = dynamicClassifyListen;
        dynamicTypeList = new ArrayList<>();
    }

    @Override
    public DynamicClassifyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DynamicClassifyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_classify, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DynamicClassifyViewHolder holder, int position) {
        DynamicTypeBean typeBean = dynamicTypeList.get(position);
        //动态名称
        holder.tv_classifyName.setText(typeBean.getLabel());
        // Both branches set the selected state, so a recycled holder loses any highlight it had
        // before.
        if (chooseText.equals(typeBean.getValue())) {
            holder.rl_classifyItem.setSelected(true);
        } else {
            holder.rl_classifyItem.setSelected(false);
        }
        holder.rl_classifyItem.setOnClickListener(v -> {
            // Tapping the item already chosen does nothing, so no repeat callback. Otherwise the
            // choice changes, all rows redraw so the old one loses its highlight, and then the
            // listener fires.
            if (!chooseText.equals(typeBean.getValue())) {
                chooseText = typeBean.getValue();
                notifyDataSetChanged();
                dynamicClassifyListen.clickClassifyItem(typeBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dynamicTypeList.size();
    }

    /**
     * 设置数据集合
     *
     * @param _dynamicTypeList 数据集合
     */
    public void setDataList(ArrayList<DynamicTypeBean> _dynamicTypeList) {
        // Keeps the caller's list and redraws every row.
        this.dynamicTypeList = _dynamicTypeList;
        notifyDataSetChanged();
    }

    /**
     * 设置选择的item
     */
    public void setChooseItem(String chooseText) {
        // Unlike a tap, this does not call the listener.
        this.chooseText = chooseText;
        notifyDataSetChanged();
    }

    class DynamicClassifyViewHolder extends RecyclerView.ViewHolder {
        //动态类型布局
        private RelativeLayout rl_classifyItem;
        //动态名称
        private TextView tv_classifyName;

        DynamicClassifyViewHolder(View itemView) {
            super(itemView);
            //动态类型布局
            rl_classifyItem = itemView.findViewById(R.id.rl_classifyItem);
            //动态名称
            tv_classifyName = itemView.findViewById(R.id.tv_classifyName);
        }
    }

    //动态类型选择监听
    public interface DynamicClassifyListen {
        /**
         * Receives the whole bean that was just chosen.
         */
        void clickClassifyItem(DynamicTypeBean typeBean);
    }

}
