/*
 * Backs the video picker grid and shows each VideoItem's frame, duration and a selection mark.
 * Selection state lives in each item's isSelected flag. selectTotal counts the picks made through
 * this adapter, and that count plus the videos already in Bimp.videoImageList is capped at
 * BaseApplication.videoNumber. Every change is reported through TextCallback, and a refused pick
 * posts message 0 to the activity's handler.
 */
package com.valvirel.point.uploadimages;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Locale;

public class VideoGridAdapter extends BaseAdapter {
    private Activity act;
    private List<VideoItem> dataList;
    private Handler mHandler;
    private TextCallback textcallback = null;
    /**
     * Counts only selections toggled in this adapter, not videos held in Bimp from before.
     */
    private int selectTotal = 0;

    VideoGridAdapter(Activity act, List<VideoItem> list, Handler mHandler) {
        this.act = act;
        dataList = list;
        this.mHandler = mHandler;
    }

    public interface TextCallback {
        void onListen(int count);
    }

    void setTextCallback(TextCallback listener) {
        textcallback = listener;
    }

    public List<VideoItem> getDataList() {
        return this.dataList;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class Holder {
        private SimpleDraweeView iv;
        private ImageView selected;
        private TextView text;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        View view = convertView;
        // The grid recycles cell views, so the holder caches the view lookups and everything below
        // is reapplied for each position.
        if (convertView == null) {
            holder = new Holder();
            view = View.inflate(act, R.layout.item_video_grid, null);
            holder.iv = (SimpleDraweeView) view.findViewById(R.id.image);
            holder.selected = (ImageView) view.findViewById(R.id.isSelected);
            holder.text = (TextView) view.findViewById(R.id.item_image_grid_text);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        VideoItem videoItem = dataList.get(position);
        holder.iv.setTag(videoItem.videoPath);

        holder.iv.setAspectRatio(1);
        // The frame comes from the video file's URI directly, not from the stored thumbnail path.
        holder.iv.setImageURI(Uri.parse("file://" + videoItem.videoPath));
        // Duration in milliseconds is shown as minutes:seconds, e.g. 83000 shows "01:23" and 75
        // minutes shows "75:00".
        holder.text.setText(String.format(Locale.US, "%02d:%02d", videoItem.duration / 1000 / 60, videoItem.duration / 1000 % 60));
        // The mark is set from isSelected on every bind, so a recycled cell doesn't keep another
        // item's state.
        if (videoItem.isSelected) {
            holder.selected.setImageResource(R.drawable.icon_data_select);
        } else {
            holder.selected.setImageResource(R.drawable.icon_data_select_no);
        }
        holder.iv.setOnClickListener(v -> {
            // 最多选择N个视频：已选的加上这次选的selectTotal
            if (Bimp.videoImageList.size() + selectTotal < BaseApplication.videoNumber) {
                videoItem.isSelected = !videoItem.isSelected;
                if (videoItem.isSelected) {
                    holder.selected.setImageResource(R.drawable.icon_data_select);
                    selectTotal++;
                    if (textcallback != null) {
                        textcallback.onListen(selectTotal);
                    }
                } else {
                    holder.selected.setImageResource(R.drawable.icon_data_select_no);
                    selectTotal--;
                    if (textcallback != null) {
                        textcallback.onListen(selectTotal);
                    }
                }
            } else {
                // At the cap a selected item can still be unselected, which lowers selectTotal and
                // frees room; only new picks are refused.
                if (videoItem.isSelected) {
                    videoItem.isSelected = false;
                    holder.selected.setImageResource(R.drawable.icon_data_select_no);
                    selectTotal--;
                    if (textcallback != null) {
                        textcallback.onListen(selectTotal);
                    }
                } else {
                    Message message = Message.obtain(mHandler, 0);
                    message.sendToTarget();
                }
            }
            // Redraws the grid so every cell reflects the changed flag.
            notifyDataSetChanged();
        });
        return view;
    }
}
