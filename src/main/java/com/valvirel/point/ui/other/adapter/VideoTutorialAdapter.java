/*
 * Shows video tutorials as a thumbnail and title per row, and opens ResourceVideoActivity to play
 * the tapped one. Data arrives through setDataList, which swaps in the caller's list and redraws
 * everything; the constructor starts with an empty list so the adapter reports zero rows until
 * then. Each tap packs that single video into the one-element path lists the player screen reads.
 */
package com.valvirel.point.ui.other.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemVideoTutorialBinding;
import com.valvirel.point.ui.other.bean.VideoTutorialBean;
import com.valvirel.point.uploadimages.ResourceVideoActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoTutorialAdapter extends RecyclerView.Adapter<VideoTutorialAdapter.VideoTutorialViewHolder> {
    private Context mContext;
    private List<VideoTutorialBean> videoList;

    public VideoTutorialAdapter(Context mContext) {
        this.mContext = mContext;
        videoList = new ArrayList<>();
    }

    @NonNull
    @Override
    public VideoTutorialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoTutorialViewHolder(ItemVideoTutorialBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoTutorialViewHolder holder, int position) {
        VideoTutorialBean bean = videoList.get(position);
        holder.tvVideoTitle.setText(bean.getTitle());
        // Glide fetches the thumbnail from the bean's image address and falls back to
        // error_picture if loading fails.
        Glide.with(mContext).load(bean.getImage()).error(R.mipmap.error_picture).into(holder.ivImage);
        holder.llPlayVideo.setOnClickListener(view -> {
            // The player takes parallel lists of videos and cover images plus a starting index;
            // with one entry each, index 0 selects it.
            ArrayList<String> videoPathList = new ArrayList<>();
            ArrayList<String> imagePathList = new ArrayList<>();
            videoPathList.add(bean.getPath());
            imagePathList.add(bean.getImage());

            Intent intent = new Intent(mContext, ResourceVideoActivity.class);
            intent.putExtra("currentItem", 0);
            intent.putStringArrayListExtra("imagePathList", imagePathList);
            intent.putStringArrayListExtra("videoPathList", videoPathList);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public void setDataList(List<VideoTutorialBean> videoList) {
        // The caller's list is kept, not copied, so later edits to it show up on the next bind.
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    static class VideoTutorialViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llPlayVideo;
        TextView tvVideoTitle;
        ImageView ivImage;

        public VideoTutorialViewHolder(ItemVideoTutorialBinding binding) {
            super(binding.getRoot());
            llPlayVideo = binding.llPlayVideo;
            tvVideoTitle = binding.tvVideoTitle;
            ivImage = binding.ivImage;
        }


    }
}
