/*
 * Lists common questions as rows with a title, an optional hot badge and a divider, and reports a
 * tapped row's bean to CommonProblemListen. setDataList replaces the list for a first load.
 * addDataList appends a further page and notifies only the inserted range, so rows already on
 * screen are not rebound. The divider is hidden under the row that is last at bind time.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemCommonProblemBinding;
import com.valvirel.point.ui.mine.bean.CommonProblemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description： 常见问题
 */

public class CommonProblemAdapter extends RecyclerView.Adapter<CommonProblemAdapter.CommonProblemViewHolder> {
    private Context mContext;
    private List<CommonProblemBean> problemList;
    private CommonProblemListen commonProblemListen;    //问题回调

    public CommonProblemAdapter(Context context, CommonProblemListen commonProblemListen) {
        mContext = context;
        this.commonProblemListen = commonProblemListen;
        problemList = new ArrayList<>();
    }

    @NonNull
    @Override
    public CommonProblemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonProblemViewHolder(ItemCommonProblemBinding.inflate(LayoutInflater.from(mContext),parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonProblemViewHolder holder, int position) {
        CommonProblemBean bean = problemList.get(position);


        //1是热门
        if ("1".equals(bean.getIsHeat())) {
            holder.ivHot.setVisibility(View.VISIBLE);
        } else {
            holder.ivHot.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(bean.getTitle());
        // The last row gets no divider below it, and every other row shows one.
        if (position == problemList.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }

        holder.llProblemItem.setOnClickListener(v -> {
            // The listener may be null, in which case taps do nothing.
            if (commonProblemListen!=null){
                commonProblemListen.clickProblemItem(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return problemList.size();
    }

    /**
     * 设置数据
     */
    public void setDataList(List<CommonProblemBean> list) {
        // Keeps the passed list object, so a later addDataList appends into that same list.
        problemList = list;
        notifyDataSetChanged();
    }

    /**
     * 更多数据
     */
    public void addDataList(List<CommonProblemBean> list) {
        // The old size is the first inserted position; for example, 10 rows plus a page of 5
        // notifies positions 10 to 14.
        int index = problemList.size();
        problemList.addAll(list);
        notifyItemRangeInserted(index, list.size());
    }

    static class CommonProblemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llProblemItem;
        ImageView ivHot;
        TextView tvTitle;
        View vLine;

        CommonProblemViewHolder(ItemCommonProblemBinding binding) {
            super(binding.getRoot());
            llProblemItem = binding.llProblemItem;
            ivHot = binding.ivHot;
            tvTitle = binding.tvTitle;
            vLine = binding.vLine;
        }
    }


    /**
     * 问题监听
     */
    public interface CommonProblemListen {
        void clickProblemItem(CommonProblemBean bean);
    }
}
