/*
 * Shows the chosen videos as grid cells from Bimp.pathList, followed by an add tile. Deleting a
 * cell removes the same index from pathList, videoPathList and videoSizeList. loading() starts a
 * background thread that works through the pending paths in Bimp.drr from index Bimp.max: it
 * resizes each one, saves it and appends the saved path to pathList. Once max reaches drr's size,
 * the thread posts message 1 so the handler refreshes the grid on the handler's thread.
 */
package com.valvirel.point.uploadimages;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.ImageLoad;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;

/**
 * 功能:表格适配器（录像）
 */
public class VideosGrid2019Adapter extends BaseAdapter {
    private LayoutInflater inflater; // 视图容器
    private Context context;
    private String sdCardPath;
    private String status;
    private boolean load = true;

    public VideosGrid2019Adapter(Context context, String path, String status) {
        this.context = context;
        sdCardPath = path;
        this.status = status;
        inflater = LayoutInflater.from(context);
    }

    public void update() {
        notifyDataSetChanged();
    }

    public int getCount() {
        // The extra position is the add tile after the last video, so 2 videos give 3 cells.
        return (Bimp.pathList.size() + 1);
    }

    public Object getItem(int arg0) {
        return null;
    }

    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_video_grid_2019, parent, false);
            holder = new ViewHolder();
            holder.ivDelete = (ImageView) convertView.findViewById(R.id.ivDelete);
            holder.ivPlay = (ImageView) convertView.findViewById(R.id.ivPlay);
            holder.image = (SimpleDraweeView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.image.setAspectRatio(1);
        holder.image.setVisibility(View.VISIBLE);
        // The position equal to the list size is the add tile, which has no delete or play icon.
        if (position == Bimp.pathList.size()) {
            ImageLoad.loadRes(holder.image, R.drawable.icon_upload_video);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.GONE);
            // When the list already holds BaseApplication.imageNumber entries, the add tile is
            // hidden.
            if (position == BaseApplication.imageNumber) {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            holder.ivPlay.setVisibility(View.VISIBLE);
            // A status of "1" hides the delete icon; any other value shows it.
            if ("1".equals(status)) {
                holder.ivDelete.setVisibility(View.GONE);//信息确认页面不显示删除按钮
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The three lists are indexed together, so removing the same position from
                    // each keeps them aligned.
                    Bimp.pathList.remove(position);
                    Bimp.videoPathList.remove(position);
                    Bimp.videoSizeList.remove(position);
                    notifyDataSetChanged();
                }
            });
            String sourcePath = Bimp.pathList.get(position);
            ImageLoad.loadImage(holder.image, sourcePath);
        }
        return convertView;
    }

    public void loading() {
        new Thread(new Runnable() {
            public void run() {
                // The loop ends when Bimp.max catches up with Bimp.drr's size: with max 1 and 3
                // pending paths, two passes handle indexes 1 and 2, then the 3 == 3 check posts
                // the refresh.
                while (load) {
                    if (Bimp.max == Bimp.drr.size()) {
                        Message message = new Message();
                        message.what = 1;
                        // Sending through the handler moves notifyDataSetChanged onto the
                        // handler's thread instead of running it on this worker.
                        handler.sendMessage(message);
                        break;
                    } else {
                        try {
                            String path = Bimp.drr.get(Bimp.max);
                            Bitmap bm = Bimp.revisionImageSize(path);
                            Bimp.bmp.add(bm);
                            // The saved file name is the source name without its directory or
                            // extension, so /a/b/clip.jpg gives clip.
                            String newStr = path.substring(
                                    path.lastIndexOf("/") + 1,
                                    path.lastIndexOf("."));
                            String movePathUrl = BitmapUtil.saveBitmap(bm,
                                    sdCardPath, newStr);
                            Bimp.pathList.add(movePathUrl);
                            // max advances after each save attempt, whether it succeeds or fails.
                            Bimp.max += 1;
                        } catch (IOException e) {
                            e.printStackTrace();
                            Bimp.max += 1;
                        }
                    }
                }
            }
        }).start();
    }

    public class ViewHolder {
        public SimpleDraweeView image;
        public ImageView ivDelete, ivPlay;
    }

    /**
     * Message 1 refreshes the grid once all pending paths have been processed.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
