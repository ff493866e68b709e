/*
 * Shows draft rows with a title, time and cover, in one of two modes set by changeChooseStatus. In
 * choose mode (canChoose 1), each row shows a selector, and a tap toggles the draft's id in
 * chooseIds and reports the new count. In any other mode, a tap hands the draft to the listener.
 * The cover is the draft's video if it has one, otherwise the first image from its "|"-separated
 * image field, and the cover area is hidden when there is neither. getChooseIds exposes the live
 * selection list.
 */
package com.valvirel.point.ui.microservice.information.adapter;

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
import com.valvirel.point.databinding.ItemDraftsListBinding;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.ui.microservice.information.bean.DraftBean;

import java.util.ArrayList;
import java.util.List;

public class DraftsListAdapter extends RecyclerView.Adapter<DraftsListAdapter.DraftsListViewHolder> {

    private Context mContext;
    private List<DraftBean> draftList;
    /**
     * Starts at 0, so rows are not selectable until changeChooseStatus(1) is called.
     */
    private int canChoose;//1可以选择 其他无法选择
    /**
     * Holds ids as String.valueOf(draft.getId()), so every lookup must convert the id the same
     * way.
     */
    private List<String> chooseIds;//选择的id

    private DraftsListListen draftsListListen;


    public DraftsListAdapter(Context mContext,DraftsListListen draftsListListen) {
        this.mContext = mContext;
        this.draftsListListen = draftsListListen;
        draftList = new ArrayList<>();
        chooseIds = new ArrayList<>();
    }

    @NonNull
    @Override
    public DraftsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DraftsListViewHolder(ItemDraftsListBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DraftsListViewHolder holder, int position) {
        DraftBean draft = draftList.get(position);

        //更新选择状态
        if(canChoose==1){//允许选择
            holder.ivChooseImage.setVisibility(View.VISIBLE);
            // The selected mark is reapplied on every bind, so a recycled holder never keeps
            // another row's mark.
            holder.ivChooseImage.setSelected(chooseIds.contains(String.valueOf(draft.getId())));
        }else{//不允许选择
            holder.ivChooseImage.setVisibility(View.GONE);
        }

        //标题
        holder.tvTitle.setText(draft.getTitle());
        //创建时间
        holder.tvTime.setText(draft.getCreateTime());

        List<String> imageList = new ArrayList<>();
        // The regex "\\|" splits on a literal bar, and empty pieces are skipped. Example:
        // "a.jpg||b.jpg|" gives [a.jpg, b.jpg], making a.jpg the cover; an empty field gives no
        // images.
        for(String image:draft.getImages().split("\\|")){
            if(!"".equals(image)){
                imageList.add(image);
            }
        }

        //封面
        if(!"".equals(draft.getVideo())){//有视频

            // Glide loads the video URL itself as the cover, and the play icon marks it; the
            // images are not used in this case.
            holder.rlImageVideo.setVisibility(View.VISIBLE);
            holder.ivPlayIcon.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(draft.getVideo()).error(R.mipmap.image_load_error).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(holder.ivImage);
        }else{//没有视频
            if(imageList.size()!=0){//第一张为封面
                holder.rlImageVideo.setVisibility(View.VISIBLE);
                holder.ivPlayIcon.setVisibility(View.GONE);
                Glide.with(mContext).load(imageList.get(0)).error(R.mipmap.image_load_error).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(holder.ivImage);
            }else{
                // With no video and no images, the whole cover area is removed from the layout.
                holder.rlImageVideo.setVisibility(View.GONE);

            }
        }

        holder.llItem.setOnClickListener(v -> {
            // In choose mode, a tap only toggles selection and never reaches clickItem.
            if(canChoose==1){//可以选择 判断是否选中 并且更新界面
                if(chooseIds.contains(String.valueOf(draft.getId()))){
                    chooseIds.remove(String.valueOf(draft.getId()));
                    holder.ivChooseImage.setSelected(false);
                }else{
                    chooseIds.add(String.valueOf(draft.getId()));
                    holder.ivChooseImage.setSelected(true);
                }
                if(draftsListListen!=null){
                    // The count goes out as text, so two selected drafts send "2".
                    draftsListListen.changeChooseShowNum(String.valueOf(chooseIds.size()));
                }
            }else{
                if(draftsListListen!=null){
                    draftsListListen.clickItem(draft);
                }
            }


        });

    }

    @Override
    public int getItemCount() {
        return draftList.size();
    }


    public void setDataList(List<DraftBean> draftList){
        this.draftList = draftList;
        notifyDataSetChanged();
    }

    public void addDataList(List<DraftBean> draftList){
        int currentNum = this.draftList.size();
        this.draftList.addAll(draftList);
        // Only the appended range is announced: with 10 rows and 3 new drafts, positions 10 to 12
        // are inserted.
        notifyItemRangeInserted(currentNum, draftList.size());
    }

    /**
     * Switching mode always empties the selection and rebinds every row, so selectors appear or
     * vanish and start unmarked. The listener is not told that the count is now zero.
     */
    public void changeChooseStatus(int canChoose) {
        this.canChoose = canChoose;
        chooseIds.clear();
        notifyDataSetChanged();
    }


    static class DraftsListViewHolder extends RecyclerView.ViewHolder{//获取控件

        public LinearLayout llItem;
        public ImageView ivChooseImage;
        public TextView tvTitle;
        public TextView tvTime;
        public RelativeLayout rlImageVideo;
        public ImageView ivImage;
        public ImageView ivPlayIcon;

        public DraftsListViewHolder(ItemDraftsListBinding itemDraftsListBinding){
            super(itemDraftsListBinding.getRoot());

            this.llItem = itemDraftsListBinding.llItem;
            this.ivChooseImage = itemDraftsListBinding.ivChooseImage;
            this.tvTitle = itemDraftsListBinding.tvTitle;
            this.tvTime = itemDraftsListBinding.tvTime;
            this.rlImageVideo = itemDraftsListBinding.rlImageVideo;
            this.ivImage = itemDraftsListBinding.ivImage;
            this.ivPlayIcon = itemDraftsListBinding.ivPlayIcon;

        }

    }

    /*-------------------------------------------------------与界面交互-------------------------------------------------------------------------------*/
    public List<String> getChooseIds(){
        // Returns the adapter's own list, not a copy. Later taps and mode changes show up in it,
        // and changes the caller makes affect the rows' marks on the next bind.
        return chooseIds;
    }




    //草稿列表回调
    public interface DraftsListListen{
        void changeChooseShowNum(String chooseShowNum);//更新显示选择数量
        void clickItem(DraftBean draft);//点击item
    }

}
