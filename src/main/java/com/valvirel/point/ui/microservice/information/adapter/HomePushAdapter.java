/*
 * Binds the rows of a mass-message (push) list for a RecyclerView. Each row uses either a
 * single-article layout or a multi-article layout, and is marked when it has been deleted or its
 * push has failed. The owner builds the adapter with a Context and a HomePushListen, then fills
 * messageList through setDataList or addDataList. onBindViewHolder reads each item from that list
 * and sends taps back through the listener. deleteItem either removes a row or only flags it as
 * deleted, depending on its msgDataId. A publish time still in the future marks a scheduled push
 * and also rules out the failed state.
 */
package com.valvirel.point.ui.microservice.information.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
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
import com.valvirel.point.databinding.ItemHomePushBinding;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.ui.microservice.information.bean.WeixinMassMessage;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
* 首页 推送消息 适配器
* */
public class HomePushAdapter extends RecyclerView.Adapter<HomePushAdapter.HomePushViewHolder> {

    private Context mContext;                               // Context
    /**
     * Backs every row. setDataList replaces it with the caller's list, while addDataList and
     * deleteItem change it in place, so that list must support addAll and remove.
     */
    private List<WeixinMassMessage> messageList;            // 推送消息数据
    /**
     * May be null; every callback site checks it before calling.
     */
    private HomePushListen homePushListen;                  // 设置监听

    public HomePushAdapter(Context context, HomePushListen homePushListen) {
        this.mContext = context;
        this.homePushListen = homePushListen;
        // Starts empty, so getItemCount returns 0 and addDataList works before any setDataList
        // call.
        messageList = new ArrayList<>();
    }

    @NonNull
    @Override
    public HomePushViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row view itself.
        return new HomePushViewHolder(ItemHomePushBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomePushViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WeixinMassMessage item = messageList.get(position);
        // 当前时间 时间戳
        SimpleDateFormat simpleDateFormat =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Read once per bind; comparing it with the publish time sets both the time colour and the
        // failure check further down.
        long realTime = System.currentTimeMillis();
        // 数据中的时间戳
        long compareTime = 0;
        try {
            // The publish time must match "yyyy-MM-dd HH:mm:ss" and is read in the device's
            // default time zone.
            Date date = simpleDateFormat.parse(item.getPublishTime());
            compareTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A future time marks a scheduled push: "2999-01-01 08:00:00" shows in blue with the
        // prefix, while a past time shows in grey as the bare string.
        if (compareTime > realTime){
            holder.tvPushTime.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
            holder.tvPushTime.setText("发布时间：" + item.getPublishTime());
        }else {
            holder.tvPushTime.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
            holder.tvPushTime.setText(item.getPublishTime());
        }
        // Exactly 1 picks the single-article layout; any other count, including 0, picks the
        // multi-article one.
        if (item.getArticleCount() == 1){
            holder.llOneArticles.setVisibility(View.VISIBLE);
            holder.rlManyArticles.setVisibility(View.GONE);

            holder.tvOneTitle.setText(item.getTitle());
            // A failed load shows image_load_error, and corners are rounded with radius 5.
            Glide.with(mContext).load(item.getThumbUrl()).error(R.mipmap.image_load_error)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(holder.ivOneImage);
            holder.tvSeeNum.setText(String.valueOf(item.getIntPageReadCount()));
            holder.tvForwardNum.setText(String.valueOf(item.getShareCount()));
            holder.tvCollectionNum.setText(String.valueOf(item.getAddToFavCount()));
            // 判断 是否删除
            if ("1".equals(item.getDelFlag())){
                // The flag is set here and cleared in the else branch because a recycled holder
                // keeps the paint flags from its previous item.
                holder.tvOneTitle.setPaintFlags(holder.tvOneTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvOneTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
            }else {
                holder.tvOneTitle.setPaintFlags(holder.tvOneTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                holder.tvOneTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
            }
        }else {
            holder.llOneArticles.setVisibility(View.GONE);
            holder.rlManyArticles.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(item.getThumbUrl()).error(R.mipmap.image_load_error)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5, false))).into(holder.ivManyImage);
            // For example, an articleCount of 3 shows "共3篇".
            holder.tvManyNum.setText(String.format("共%d篇", item.getArticleCount()));
            holder.tvManyTitle.setText(item.getTitle());
            // 判断是否删除
            if ("1".equals(item.getDelFlag())){
                holder.tvManyTitle.setPaintFlags(holder.tvOneTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The cover view over the multi-article block takes the place of the grey title
                // colour used in the single layout.
                holder.vManyCover.setVisibility(View.VISIBLE);
            }else {
                holder.tvManyTitle.setPaintFlags(holder.tvOneTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                holder.vManyCover.setVisibility(View.GONE);
            }
        }
        // 全部用户或标签用户展示标签，否则展示推送人数
        if ("0".equals(item.getTargetType()) || "1".equals(item.getTargetType())){
            // A targetType of "0" or "1" shows tag chips; any other value shows the pushed-user
            // count instead.
            holder.tvPushPeopleNum.setVisibility(View.GONE);
            holder.rclPushTag.setVisibility(View.VISIBLE);

            // Built fresh on each bind, so each row's tag adapter and tag callback see only this
            // item's tags.
            List<String> listTag = new ArrayList<>();
            if ("0".equals(item.getTargetType())){
                listTag.add("全部用户");
            }else {
                String stringTag = item.getTagNames();
                // Empty pieces from leading, trailing or doubled commas are dropped, so
                // "VIP,,new," gives ["VIP", "new"].
                String[] split = stringTag.split(",");
                for (String s : split) {
                    if (!"".equals(s)){
                        listTag.add(s);
                    }
                }
            }
            // A new layout manager and tag adapter are created on every bind, replacing whatever
            // the recycled holder had before.
            AutoLineFeedLayoutManager tagLayoutManager = new AutoLineFeedLayoutManager();
            tagLayoutManager.setAutoMeasureEnabled(true);
            holder.rclPushTag.setLayoutManager(tagLayoutManager);
            // clickMoreTags fires only when there are three or more tags; the single "全部用户" tag
            // never triggers it.
            PushListChooseTagAdapter pushListChooseTagAdapter = new PushListChooseTagAdapter(mContext, listTag, v -> {
                if (homePushListen != null){
                    if (listTag.size() >= 3){
                        homePushListen.clickMoreTags(listTag);
                    }
                }
            });
            holder.rclPushTag.setAdapter(pushListChooseTagAdapter);
        }else {
            holder.tvPushPeopleNum.setVisibility(View.VISIBLE);
            holder.rclPushTag.setVisibility(View.GONE);
            // For example, an openidCount of 120 shows "推送用户共120人".
            holder.tvPushPeopleNum.setText(String.format("推送用户共%d人", item.getOpenidCount()));
        }
        // 判断是否发送失败
        boolean pushFailed;
        // Failed means the time has passed (or did not parse) and msgDataId is empty; a scheduled
        // push with no msgDataId is not counted as failed.
        if (compareTime <= realTime && "".equals(item.getMsgDataId())){
            pushFailed = true;
        }else {
            pushFailed = false;
        }
        if (pushFailed){
            holder.ivExclamatoryMark.setVisibility(View.VISIBLE);
            holder.tvPushFail.setVisibility(View.VISIBLE);
            // Applied after the delete styling above, so a failed push looks deleted whatever its
            // delFlag is.
            if (item.getArticleCount() == 1){ // 单图文 发送失败显示删除效果
                holder.tvOneTitle.setPaintFlags(holder.tvOneTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvOneTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
            }else { // 多图文 发送失败显示删除效果
                holder.tvManyTitle.setPaintFlags(holder.tvOneTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.vManyCover.setVisibility(View.VISIBLE);
            }
        }else {
            // Hidden explicitly because a recycled holder may still show the markers of a failed
            // item.
            holder.ivExclamatoryMark.setVisibility(View.GONE);
            holder.tvPushFail.setVisibility(View.GONE);
        }
        // 设置 监听
        holder.llPushItem.setOnClickListener(v -> {
            if (homePushListen != null){
                homePushListen.clickItem(item, pushFailed);
            }
        });
        holder.ivMoreSetting.setOnClickListener(view -> {
            if (homePushListen != null){
                // position is the one captured at bind time, not read at tap time, so it depends
                // on the range rebinds that deleteItem triggers.
                homePushListen.clickMoreSetting(position, item.getDelFlag(),item.getMsgId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /*
    * 设置数据
    * */
    public void setDataList(List<WeixinMassMessage> dataList){
        // Stores the caller's list itself, so later changes made to it outside the adapter alter
        // the rows without any notification.
        this.messageList = dataList;
        notifyDataSetChanged();
    }

    /*
    * 添加数据
    * */
    public void addDataList(List<WeixinMassMessage> dataList){
        // The old size is where the new rows start: appending 4 rows to 10 notifies insertion at
        // 10 with a count of 4.
        int lastIndex = messageList.size();
        messageList.addAll(dataList);
        notifyItemRangeInserted(lastIndex, dataList.size());
    }

    /*
    * 删除数据
    * */
    public void deleteItem(int position){
        // A row with an empty msgDataId is taken out of the list; any other row stays with delFlag
        // "1", which the bind draws as a struck-through title.
        String msgDataId = messageList.get(position).getMsgDataId();
        if ("".equals(msgDataId)){
            messageList.remove(position);
            notifyItemRemoved(position);
            // Rebinds the rows after the removed one so their captured positions shift too:
            // removing position 2 from 6 rows leaves 5 and rebinds positions 2 to 4 (a count of
            // 3).
            notifyItemRangeChanged(position, messageList.size() - position);
        }else {
            messageList.get(position).setDelFlag("1");
            notifyItemChanged(position);
        }
    }

    /**
     * Caches the binding's views once, so each bind only sets their contents.
     */
    static class HomePushViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llPushItem;            // 推送item
        TextView tvPushTime;                // 推送时间
        ImageView ivMoreSetting;            // 更多设置
        LinearLayout llOneArticles;         // 单图文文章
        TextView tvOneTitle;                // 文章标题
        TextView tvSeeNum;                  // 查看 数
        TextView tvForwardNum;              // 转发 数
        TextView tvCollectionNum;           // 收藏 数
        ImageView ivOneImage;               // 文章 图片
        RelativeLayout rlManyArticles;      // 多图文文章
        ImageView ivManyImage;              // 文章 图片
        TextView tvManyNum;                 // 文章 篇数
        TextView tvManyTitle;               // 多图文文章 标题
        View vManyCover;                    // 删除遮罩
        TextView tvPushPeopleNum;           // 推送用户 人数
        RecyclerView rclPushTag;            // 推送 用户标签
        ImageView ivExclamatoryMark;        // 叹号图标
        TextView tvPushFail;                // 推送失败

        public HomePushViewHolder(@NonNull ItemHomePushBinding binding) {
            super(binding.getRoot());
            llPushItem = binding.llPushItem;
            tvPushTime = binding.tvPushTime;
            ivMoreSetting = binding.ivMoreSetting;
            llOneArticles = binding.llOneArticles;
            tvOneTitle = binding.tvOneTitle;
            tvSeeNum = binding.tvSeeNum;
            tvForwardNum = binding.tvForwardNum;
            tvCollectionNum = binding.tvCollectionNum;
            ivOneImage = binding.ivOneImage;
            rlManyArticles = binding.rlManyArticles;
            ivManyImage = binding.ivManyImage;
            tvManyNum = binding.tvManyNum;
            tvManyTitle = binding.tvManyTitle;
            vManyCover = binding.vManyCover;
            tvPushPeopleNum = binding.tvPushPeopleNum;
            rclPushTag = binding.rclPushTag;
            ivExclamatoryMark = binding.ivExclamatoryMark;
            tvPushFail = binding.tvPushFail;
        }
    }

    /**
     * Implemented by the owning screen; clickItem receives the computed pushFailed value as
     * status.
     */
    public interface HomePushListen{
        void clickMoreTags(List<String> listTag); // 推送用户标签 点击更多
        void clickItem(WeixinMassMessage articleMessage, boolean status); // 点击item
        void clickMoreSetting(int position, String delFlag, String msgId); // 更多设置
    }
}
