/*
 * Shows one row of statistics per WeixinArticleData entry: a day, and read, share and favourite
 * figures, each as users/count. The list starts empty, and setDataList replaces it and redraws
 * every row.
 */
package com.valvirel.point.ui.microservice.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemPushArticlesStatisticsBinding;
import com.valvirel.point.ui.microservice.information.bean.WeixinArticleData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//推文统计
public class PushArticlesStatisticsAdapter extends RecyclerView.Adapter<PushArticlesStatisticsAdapter.PushArticlesStatisticsViewHolder> {
    private Context mContext;
    private List<WeixinArticleData> dataList;


    //构造函数
    public PushArticlesStatisticsAdapter(Context context) {
        this.mContext = context;
        this.dataList = new ArrayList<>();
    }


    @Override
    public PushArticlesStatisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPushArticlesStatisticsBinding binding = ItemPushArticlesStatisticsBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PushArticlesStatisticsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PushArticlesStatisticsViewHolder holder, int position) {
        WeixinArticleData bean = dataList.get(position);
        //数据显示
        //时间格式的转变
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");  //输入的格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("MM-dd");    //需要转换成的格式
        try {
            //String->Date
            Date refDate = originalFormat.parse(bean.getRefDate());
            //Date->String
            String time = targetFormat.format(refDate);
            holder.tvTime.setText(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //阅读人数/次数
        holder.tvRead.setText(String.format("%s/%s", bean.getIntPageReadUser(), bean.getIntPageReadCount()));
        //转发人数/次数
        holder.tvShare.setText(String.format("%s/%s", bean.getShareUser(), bean.getShareCount()));
        //收藏人数/次数
        holder.tvCollection.setText(String.format("%s/%s", bean.getAddToFavUser(), bean.getAddToFavCount()));
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //设置列表数据
    public void setDataList(List<WeixinArticleData> dataList) {
        // The list is stored by reference, not copied.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    //内部ViewHolder
    static class PushArticlesStatisticsViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvRead;
        TextView tvShare;
        TextView tvCollection;

        public PushArticlesStatisticsViewHolder(ItemPushArticlesStatisticsBinding binding) {
            super(binding.getRoot());
            tvTime = binding.tvTime;
            tvRead = binding.tvRead;
            tvShare = binding.tvShare;
            tvCollection = binding.tvCollection;
        }
    }

}
