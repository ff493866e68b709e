/*
 * Feeds a grid of chosen pictures: one cell per path in Bimp.pathList, plus a final add cell that
 * is hidden once the picture count reaches BaseApplication.imageNumber. Subclasses supply the cell
 * binding and point to its picture and delete views. This class handles view recycling, delete
 * clicks and image loading. update() runs a worker thread that reads and advances the shared
 * static Bimp state. Its additions to pathList and its redraw request are posted to the main
 * thread through handler.
 */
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

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.ImageLoad;

import java.io.File;
import java.io.IOException;

/**
 * 图片表格适配器的共用部分（ImagesGridAdapter、ImagesGrid2019Adapter）
 * Shows Bimp.pathList plus one trailing add cell. update() first scales and saves the pictures
 * of Bimp.drr that are not handled yet (from Bimp.max on) into sdCardPath, then redraws. A
 * subclass gives the cell layout: its picture and its delete button.
 */
public abstract class PictureGridAdapter<B extends ViewBinding> extends BaseAdapter {
    /**
     * Static, so loading threads started by any instance of any subclass run their loops one after
     * another rather than side by side over the same Bimp state.
     */
    private static final Object LOADING_LOCK = new Object();
    private LayoutInflater inflater;
    /**
     * Folder that BitmapUtil.saveBitmap writes the scaled copies into.
     */
    private String sdCardPath;

    protected PictureGridAdapter(Context context, String path) {
        sdCardPath = path;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Creates the binding for one cell. Its root becomes the recycled convertView, and the binding
     * itself is kept as that view's tag.
     */
    protected abstract B inflate(LayoutInflater inflater, ViewGroup parent);

    protected abstract SimpleDraweeView picture(B holder);

    protected abstract View deleteButton(B holder);

    /**
     * 图片格是否显示删除按钮
     */
    protected boolean canDelete() {
        return true;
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

    @SuppressWarnings("unchecked")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        B holder;
        if (convertView == null) {
            holder = inflate(inflater, parent);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (B) convertView.getTag();
        }
        SimpleDraweeView image = picture(holder);
        View delete = deleteButton(holder);
        image.setAspectRatio(1);
        // Reset on every bind, because a recycled view may come from the add cell, which can be
        // hidden below.
        image.setVisibility(View.VISIBLE);
        // The add cell sits one index past the pictures. With 3 paths, positions 0 to 2 show
        // pictures and position 3 shows the add icon. With imageNumber 9 and 9 paths, position 9
        // is hidden.
        if (position == Bimp.pathList.size()) {
            ImageLoad.loadRes(image, R.mipmap.add_photo_fillet);
            delete.setVisibility(View.GONE);
            // 已达上限时隐藏添加按钮
            if (position >= BaseApplication.imageNumber) {
                image.setVisibility(View.GONE);
            }
        } else {
            delete.setVisibility(canDelete() ? View.VISIBLE : View.GONE);
            // A new listener is set on every bind, so a recycled delete button acts on this cell's
            // current position and then redraws the grid.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bimp.removePicture(position);
                    notifyDataSetChanged();
                }
            });
            showPicture(image, Bimp.pathList.get(position));
        }
        return convertView;
    }

    private void showPicture(SimpleDraweeView image, String path) {
        // Paths without "http" are opened as local files. Anything else, null included, goes to
        // ImageLoad.loadImage.
        if (path != null && !path.contains("http")) {
            image.setImageURI(Uri.fromFile(new File(path)));
        } else {
            ImageLoad.loadImage(image, path);
        }
    }

    /**
     * 后台线程依次处理 Bimp.drr 中 Bimp.max 之后的图片：缩小、保存到 sdCardPath，再在主线程加入
     * pathList，全部完成后在主线程刷新；同一时间只有一个线程在处理
     */
    public void loading() {
        new Thread(new Runnable() {
            public void run() {
                synchronized (LOADING_LOCK) {
                // Bimp.max is the index of the next unhandled entry in drr. It moves forward only
                // after a picture has been saved.
                while (Bimp.max < Bimp.drr.size()) {
                    String path = Bimp.drr.get(Bimp.max);
                    try {
                        Bitmap bm = Bimp.revisionImageSize(path);
                        Bimp.bmp.add(bm);
                        // File name without folder and extension, e.g. "/a/b/123.jpg" gives "123".
                        String newStr = path.substring(path.lastIndexOf("/") + 1,
                                path.lastIndexOf(".") > path.lastIndexOf("/") ? path.lastIndexOf(".") : path.length());
                        // saveBitmap receives the bare name. For example, "/a.b/c" has its dot
                        // before the last slash, so the whole "c" is kept.
                        final String movePathUrl = BitmapUtil.saveBitmap(bm, sdCardPath, newStr);
                        // Posted rather than done here, so this thread does not change pathList
                        // while the grid reads it. These posts go into the same queue ahead of the
                        // refresh message, so the redraw sees every added path.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Bimp.pathList.add(movePathUrl);
                            }
                        });
                    } catch (IOException e) {
                        // An unreadable picture is skipped, so one bad file does not stop the rest.
                        e.printStackTrace();
                        // Removing the failed entry shifts the next one into index max, so the
                        // loop tries that index again without advancing.
                        Bimp.drr.remove(Bimp.max);
                        continue;
                    }
                    Bimp.max += 1;
                }
                }
                // Sent after the lock is released, and even when nothing was pending, so each
                // update() ends with a redraw request.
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
            // The handler is bound to the main looper, so this runs on the UI thread whichever
            // thread created the adapter. Only what == 1 triggers a refresh.
            if (msg.what == 1) {
                notifyDataSetChanged();
            }
            super.handleMessage(msg);
        }
    };
}
