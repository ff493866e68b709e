/*
 * Binds the rows of an information feed. Each row shows its publish time, title, view, comment and
 * like counts, and at most one thumbnail. The thumbnail comes from the video when there is one,
 * otherwise from the first image. The owner fills infoList through setDataList or addDataList,
 * then patches single rows with deleteItem, updateItemSupport and updateItemComment. Each of these
 * edits infoList in place and notifies only the rows it touched. Taps reach HomeRealTimeInfoListen
 * with the position read at tap time, so rows shifted by a removal still report correct indices.
 */
package com.valvirel.point.ui.microservice.information.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemHomeRealTimeInfoBinding;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.ui.microservice.information.bean.InfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
* 首页 实时资讯 适配器
* */
public class HomeRealTimeInfoAdapter extends RecyclerView.Adapter<HomeRealTimeInfoAdapter.HomeRealTimeInfoViewHolder>{

    private Context mContext;                                               // Context
    /**
     * Replaced by setDataList and changed in place by the other setters, so the list passed in
     * must support addAll and remove.
     */
    private List<InfoBean> infoList;                                        // 资讯消息数据
    private HomeRealTimeInfoListen homeRealTimeInfoListen;                  // 设置监听

    public HomeRealTimeInfoAdapter(Context context, HomeRealTimeInfoListen homeRealTimeInfoListen) {
        this.mContext = context;
        this.homeRealTimeInfoListen = homeRealTimeInfoListen;
        // Starts empty so getItemCount returns 0 before any data arrives.
        infoList = new ArrayList<>();
    }

    @NonNull
    @Override
    public HomeRealTimeInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeRealTimeInfoViewHolder(ItemHomeRealTimeInfoBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRealTimeInfoViewHolder holder, @SuppressLint("RecyclerView") int position) {
        InfoBean infoBean = infoList.get(position);
        // 当前时间 时间戳
        SimpleDateFormat simpleDateFormat =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long realTime = System.currentTimeMillis();
        // 数据中的时间戳
        long compareTime = 0;
        try {
            Date date = simpleDateFormat.parse(infoBean.getPublishDate());
            compareTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // For example, "2999-05-01 10:00:00" is later than now and shows in blue as
        // "发布时间：2999-05-01 10:00:00".
        if (compareTime > realTime){
            holder.tvReleaseTime.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
            holder.tvReleaseTime.setText(String.format("发布时间：%s", infoBean.getPublishDate()));
        }else {
            holder.tvReleaseTime.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
            holder.tvReleaseTime.setText(infoBean.getPublishDate());
        }
        holder.tvTitle.setText(infoBean.getTitle());
        holder.tvSeeNum.setText(String.valueOf(infoBean.getRecordCount()));
        holder.tvCommentNum.setText(String.valueOf(infoBean.getCommentCount()));
        holder.tvSupportNum.setText(String.valueOf(infoBean.getSupportCount()));
        // 处理图片
        List<String> listIMage = new ArrayList<>();
        String imgString = infoBean.getImages();
        // split takes a regex, so the pipe must be escaped; a bare "|" would split between every
        // character. "a.jpg||b.jpg" gives ["a.jpg", "b.jpg"].
        String[] split = imgString.split("\\|");
        for (String s : split) {
            if (!"".equals(s)){
                listIMage.add(s);
            }
        }
        // A non-empty video wins over images; its URL is handed to Glide as the thumbnail source,
        // and the play icon is shown on top.
        if (!"".equals(infoBean.getVideo())){ // 视频
            holder.rlImageVideo.setVisibility(View.VISIBLE);
            holder.ivPlayIcon.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(infoBean.getVideo()).error(R.mipmap.image_load_error)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(holder.ivImage);
        }else {
            // Only the first image is shown, whatever the number of images.
            if (listIMage.size() != 0){ // 图片
                holder.rlImageVideo.setVisibility(View.VISIBLE);
                holder.ivPlayIcon.setVisibility(View.GONE);
                Glide.with(mContext).load(listIMage.get(0)).error(R.mipmap.image_load_error)
                        .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(holder.ivImage);
            }else { // 无
                // The whole image container is hidden, so the play icon's own visibility does not
                // matter here.
                holder.rlImageVideo.setVisibility(View.GONE);
            }
        }
        // 触发点击
        // The row's position is taken at tap time; a row already removed has none.
        holder.llInfoItem.setOnClickListener(v -> {
            if (homeRealTimeInfoListen != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                homeRealTimeInfoListen.jumpInfoDetail(holder.getAdapterPosition(), infoBean.getId());
            }
        });
        holder.ivMoreSetting.setOnClickListener(v -> {
            if (homeRealTimeInfoListen != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                homeRealTimeInfoListen.clickItemMoreButton(holder.getAdapterPosition(), infoBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    /*
     * 设置数据
     * */
    public void setDataList(List<InfoBean> dataList){
        this.infoList = dataList;
        notifyDataSetChanged();
    }

    /*
     * 添加数据
     * */
    public void addDataList(List<InfoBean> dataList){
        // The old size is the first new position: adding 5 rows to 20 notifies insertion at 20
        // with a count of 5.
        int lastIndex = this.infoList.size();
        this.infoList.addAll(dataList);
        notifyItemRangeInserted(lastIndex, dataList.size());
    }

    /*
    * 删除数据
    * */
    public void deleteItem(int position){
        infoList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows that moved up; removing position 1 from 4 rows leaves 3 and rebinds
        // positions 1 to 2.
        notifyItemRangeChanged(position, infoList.size() - position);
    }

    /*
    * 更新点赞状态
    * */
    public void updateItemSupport(int position, String status){
        // Stores the new status first; the count then moves by one in the matching direction.
        infoList.get(position).setSupportStatus(status);
        // A status of "1" adds one and any other value subtracts one, so a count of 5 becomes 6 or
        // 4.
        int supportCount = "1".equals(status) ? infoList.get(position).getSupportCount() + 1 : infoList.get(position).getSupportCount() - 1;
        infoList.get(position).setSupportCount(supportCount);
        notifyItemChanged(position);
    }

    /*
    * 更新评论 数量
    * */
    public void updateItemComment(int position, int addNum){
        // addNum may be negative to lower the count: 3 plus -1 gives 2.
        int commentCount = infoList.get(position).getCommentCount() + addNum;
        infoList.get(position).setCommentCount(commentCount);
        notifyItemChanged(position);
    }

    /**
     * Caches the binding's views once per holder.
     */
    static class HomeRealTimeInfoViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llInfoItem;            // 资讯列表 item
        TextView tvReleaseTime;             // 发布时间
        TextView tvTitle;                   // 标题
        TextView tvSeeNum;                  // 查看 数
        TextView tvCommentNum;              // 评论 数
        TextView tvSupportNum;              // 点赞 数
        ImageView ivMoreSetting;            // 更多设置
        RelativeLayout rlImageVideo;        // 视频图片
        ImageView ivImage;                  // 图片
        ImageView ivPlayIcon;               // 播放图标

        public HomeRealTimeInfoViewHolder(@NonNull ItemHomeRealTimeInfoBinding binding) {
            super(binding.getRoot());
            llInfoItem = binding.llInfoItem;
            tvReleaseTime = binding.tvReleaseTime;
            tvTitle = binding.tvTitle;
            tvSeeNum = binding.tvSeeNum;
            tvCommentNum = binding.tvCommentNum;
            tvSupportNum = binding.tvSupportNum;
            ivMoreSetting = binding.ivMoreSetting;
            rlImageVideo = binding.rlImageVideo;
            ivImage = binding.ivImage;
            ivPlayIcon = binding.ivPlayIcon;
        }
    }

    /**
     * Both callbacks get the position read when the user taps, never a stale bind-time value.
     */
    public interface HomeRealTimeInfoListen{
        void clickItemMoreButton(int position, InfoBean infoBean);                             // 点击更多
        void jumpInfoDetail(int position, String infoId);       // 跳转 资讯详情
    }
}
