package com.valvirel.point.uploadimages;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemPublishedGridaBinding;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.ImageLoad;

import java.io.File;
import java.io.IOException;

/**
 * 功能：表格适配器（图片，特价胎发布/修改、车队成员）
 * Shows Bimp.pathList plus one trailing add cell. update() first scales and saves the pictures
 * of Bimp.drr that are not handled yet (from Bimp.max on) into sdCardPath, then redraws.
 */
public class ImagesGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String sdCardPath;

    public ImagesGridAdapter(Context context, String path) {
        sdCardPath = path;
        inflater = LayoutInflater.from(context);
    }

    public void update() {
        loading();
    }

    /**
     * 多出的最后一格是添加按钮
     */
    @Override
    public int getCount() {
        return (Bimp.pathList.size() + 1);
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemPublishedGridaBinding holder;
        if (convertView == null) {
            holder = ItemPublishedGridaBinding.inflate(inflater, parent, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ItemPublishedGridaBinding) convertView.getTag();
        }
        holder.image.setAspectRatio(1);
        holder.image.setVisibility(View.VISIBLE);
        if (position == Bimp.pathList.size()) {
            ImageLoad.loadRes(holder.image, R.mipmap.add_photo_fillet);
            holder.itemPublishedGridaClose.setVisibility(View.GONE);
            // 已达上限时隐藏添加按钮
            if (position >= BaseApplication.imageNumber) {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            holder.itemPublishedGridaClose.setVisibility(View.VISIBLE);
            holder.itemPublishedGridaClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bimp.removePicture(position);
                    notifyDataSetChanged();
                }
            });
            showPicture(holder, Bimp.pathList.get(position));
        }
        return convertView;
    }

    private void showPicture(ItemPublishedGridaBinding holder, String path) {
        if (path != null && !path.contains("http")) {
            holder.image.setImageURI(Uri.fromFile(new File(path)));
        } else {
            ImageLoad.loadImage(holder.image, path);
        }
    }

    /**
     * 后台线程依次处理 Bimp.drr 中 Bimp.max 之后的图片：缩小、保存到 sdCardPath、加入 pathList，
     * 全部完成后在主线程刷新
     */
    public void loading() {
        new Thread(new Runnable() {
            public void run() {
                while (Bimp.max < Bimp.drr.size()) {
                    String path = Bimp.drr.get(Bimp.max);
                    try {
                        Bitmap bm = Bimp.revisionImageSize(path);
                        Bimp.bmp.add(bm);
                        // File name without folder and extension, e.g. "/a/b/123.jpg" gives "123".
                        String newStr = path.substring(path.lastIndexOf("/") + 1,
                                path.lastIndexOf(".") > path.lastIndexOf("/") ? path.lastIndexOf(".") : path.length());
                        String movePathUrl = BitmapUtil.saveBitmap(bm, sdCardPath, newStr);
                        Bimp.pathList.add(movePathUrl);
                    } catch (IOException e) {
                        // An unreadable picture is skipped, so one bad file does not stop the rest.
                        e.printStackTrace();
                        Bimp.drr.remove(Bimp.max);
                        continue;
                    }
                    Bimp.max += 1;
                }
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * 在主线程刷新表格
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                notifyDataSetChanged();
            }
            super.handleMessage(msg);
        }
    };
}
