/*
 * Lists the phone's videos in a grid, lets the user tick several, and on confirm appends a cover,
 * the video path and its byte size for each pick to the shared Bimp lists. The list arrives from
 * VideoHelper through a callback while a progress dialog shows. The remaining quota is worked out
 * again on each tap from Bimp.pathList, and confirm checks every ticked size before writing
 * anything.
 */
package com.valvirel.point.uploadimages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ActivityVideoGridBinding;
import com.valvirel.point.databinding.ItemVideoGridBinding;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;

import java.io.File;
import java.util.Locale;

/**
 * 选择本机视频（资源采集的视频上传，与 VideosGrid2019Adapter 配合）。
 * Each picked video adds its cover to Bimp.pathList, its path to Bimp.videoPathList and its size
 * to Bimp.videoSizeList at the same index. Together with what the form already holds, at most
 * BaseApplication.imageNumber entries are allowed.
 */
public class OldVideoGridActivity extends PickGridActivity<VideoItem> {

    /**
     * 单个视频大小上限（字节）
     */
    private static final long MAX_VIDEO_SIZE = 500L * 1000 * 1000;

    private ActivityVideoGridBinding binding;
    private VideoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitle(binding.commonBack.getRoot());

        binding.gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new VideoAdapter();
        binding.gridview.setAdapter(adapter);
        binding.bt.setText("完成(0)");
        binding.bt.setOnClickListener(v -> confirm());

        // The progress dialog is dismissed only in the list callback below.
        showProgress();
        VideoHelper helper = VideoHelper.getHelper();
        helper.init(getApplicationContext());
        helper.getVideoList(list -> {
            // Clearing first means each delivery replaces the list instead of adding to it.
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
            dismiss();
        });
    }

    @Override
    protected boolean isSelected(VideoItem item) {
        return item.isSelected;
    }

    private void confirm() {
        // With nothing ticked, nothing goes into Bimp and the page stays open.
        if (selectedCount() == 0) {
            ToastUtil.makeText(mContext, "请选择视频");
            return;
        }
        // Every ticked video is checked first, so one oversize pick blocks the whole confirm and
        // Bimp is left unchanged. Example: 600,000,000 bytes is above 500,000,000, the decimal
        // 500M in the message.
        for (VideoItem item : dataList) {
            if (item.isSelected && item.size > MAX_VIDEO_SIZE) {
                ToastUtil.makeText(mContext, "视频大小需小于500M");
                return;
            }
        }
        for (VideoItem item : dataList) {
            // pathList size is checked before each add, so ticks past imageNumber are dropped in
            // dataList order without a message.
            if (item.isSelected && Bimp.pathList.size() < BaseApplication.imageNumber) {
                // The three lists grow in the same step, so index i in each refers to the same
                // video.
                Bimp.pathList.add(coverOf(item));
                Bimp.videoPathList.add(item.videoPath);
                Bimp.videoSizeList.add(item.size);
            }
        }
        // No EventBus notice is posted here, and finish() is not overridden, so closing with or
        // without picks looks the same to listeners.
        finish();
    }

    /**
     * 视频封面：系统缩略图，没有时从视频截取一帧保存；都拿不到时用视频本身的路径
     */
    private String coverOf(VideoItem item) {
        if (StringUtil.isNotBlank(item.thumbnailPath) && new File(item.thumbnailPath).exists()) {
            return item.thumbnailPath;
        }
        // Decodes a frame on the calling thread, which for the done button is the UI thread, once
        // for each pick lacking a thumbnail file.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(item.videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
        if (bitmap != null) {
            // A null from saveBitmap falls through to the video path.
            File file = BitmapUtil.saveBitmap(bitmap, FileSystemManager.getCacheUploadImgsPhotoFilePath(mContext));
            if (file != null) {
                return file.getPath();
            }
        }
        // In this last case the pathList entry is the video's own path, not an image file.
        return item.videoPath;
    }

    private class VideoAdapter extends PickAdapter {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemVideoGridBinding holder;
            if (convertView == null) {
                holder = ItemVideoGridBinding.inflate(getLayoutInflater(), parent, false);
                convertView = holder.getRoot();
                convertView.setTag(holder);
            } else {
                holder = (ItemVideoGridBinding) convertView.getTag();
            }
            final VideoItem item = dataList.get(position);
            // A ratio of 1 keeps each cover square.
            holder.image.setAspectRatio(1);
            holder.image.setImageURI(Uri.fromFile(new File(item.videoPath)));
            // Duration in milliseconds shown as minutes:seconds.
            holder.itemImageGridText.setText(String.format(Locale.US, "%02d:%02d", item.duration / 1000 / 60, item.duration / 1000 % 60));
            holder.isSelected.setImageResource(item.isSelected ? R.drawable.icon_data_select : R.drawable.icon_data_select_no);
            holder.image.setOnClickListener(v -> {
                // Read on every tap from pathList only. Example: imageNumber 9 with 6 entries
                // leaves 3, and a fourth tick is refused.
                int canSelect = BaseApplication.imageNumber - Bimp.pathList.size();
                if (!item.isSelected && selectedCount() >= canSelect) {
                    ToastUtil.makeText(mContext, "最多选择" + Math.max(canSelect, 0) + "个视频");
                    return;
                }
                item.isSelected = !item.isSelected;
                binding.bt.setText("完成(" + selectedCount() + ")");
                notifyDataSetChanged();
            });
            return convertView;
        }
    }
}
