/*
 * Lists the phone's images from MediaStore newest first in a grid and lets the user tick them up
 * to a remaining quota, then hands the picks to the calling screen through the shared static Bimp
 * lists and an EventBus notice. The quota is computed once in onCreate, while each tap counts
 * current ticks by scanning dataList. The confirmed flag makes sure at most one of the two notices
 * is posted per visit, whichever way the page closes.
 */
package com.valvirel.point.uploadimages;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.databinding.ActivityImageGridBinding;
import com.valvirel.point.databinding.ItemImageGridBinding;
import com.valvirel.point.tools.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * 相册：从本机图片中多选。
 * The picks are appended to Bimp.drr and TAG_CHOICE_IMAGES_CLOSE is posted; leaving without a
 * pick posts TAG_NO_CHOICE_IMAGES_BACK. At most BaseApplication.imageNumber pictures may be held
 * in Bimp at once, counting what the calling screen already has. With the extra "limitDate" "1"
 * only pictures added to the phone in the last LIMIT_DAYS days are listed.
 */
public class AlbumActivity extends PickGridActivity<AlbumActivity.ImageItem> {

    /**
     * limitDate 为 "1" 时只列出最近这些天内的图片
     */
    private static final int LIMIT_DAYS = 30;

    private ActivityImageGridBinding binding;
    private ImageGridAdapter adapter;
    /**
     * 本页还可以选的张数
     */
    private int canSelect;
    /**
     * Set before the first call reaches super.finish(), so the override posts the no-choice notice
     * only when confirm did not run.
     */
    private boolean confirmed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitle(binding.commonBack.getRoot());

        // Uses the larger of the two Bimp lists. Example: imageNumber 9, drr holding 2 and
        // pathList holding 5 gives 9 - 5 = 4. The result can be 0 or negative, and then no tick is
        // allowed.
        canSelect = BaseApplication.imageNumber - Math.max(Bimp.drr.size(), Bimp.pathList.size());
        // Any other value, including a missing extra, lists every image.
        boolean limitDate = "1".equals(getIntent().getStringExtra("limitDate"));
        loadImages(limitDate);

        // Hides the GridView's default pressed highlight; a cell's state is shown only by its
        // check icon.
        binding.gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ImageGridAdapter();
        binding.gridview.setAdapter(adapter);
        // Starts at zero; the cell click handler rewrites it after each toggle.
        binding.bt.setText("完成(0)");
        binding.bt.setOnClickListener(v -> confirm());
    }

    /**
     * 查询本机图片，新加入的在前
     */
    private void loadImages(boolean limitDate) {
        // Only the file path and the time added are read; DATA holds a file path that File and
        // Glide open directly.
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        String selection = null;
        String[] selectionArgs = null;
        if (limitDate) {
            // DATE_ADDED is in seconds since the epoch.
            long from = System.currentTimeMillis() / 1000 - LIMIT_DAYS * 24L * 60 * 60;
            // Example: 30 days is 30 * 86400 = 2,592,000 seconds before now; the 24L makes the
            // product a long.
            selection = MediaStore.Images.Media.DATE_ADDED + ">=?";
            selectionArgs = new String[]{String.valueOf(from)};
        }
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " desc");
            // query can return null, in which case dataList stays empty and the grid shows
            // nothing.
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    // Rows with a null path or a file no longer on disk are skipped, so every
                    // listed item points at an existing file.
                    if (path != null && new File(path).exists()) {
                        dataList.add(new ImageItem(path));
                    }
                }
            }
        } catch (RuntimeException e) {
            // A failing query, such as one refused for lack of storage permission, leaves dataList
            // with whatever rows were read before it failed, possibly none.
            e.printStackTrace();
        } finally {
            // Closes the cursor on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    protected boolean isSelected(ImageItem item) {
        return item.isSelected;
    }

    /**
     * 完成：选中的图片按列表顺序加入 Bimp.drr
     */
    private void confirm() {
        // With nothing ticked, nothing goes into Bimp and the page stays open.
        if (selectedCount() == 0) {
            ToastUtil.makeText(mContext, "请选择图片");
            return;
        }
        // Walks dataList, so paths are added in display order, newest first, not in the order they
        // were tapped.
        for (ImageItem item : dataList) {
            if (item.isSelected) {
                Bimp.drr.add(item.path);
            }
        }
        // Set before finish() so the override below does not also post the no-choice notice.
        confirmed = true;
        EventBus.getDefault().post(new NoticeEvent(NotiTag.TAG_CHOICE_IMAGES_CLOSE));
        finish();
    }

    @Override
    public void finish() {
        // Any way out other than the done button counts as no choice.
        if (!confirmed) {
            // The flag is set before posting so a second finish() call, for example from the
            // TAG_CLOSE_ACTIVITY handler, posts nothing more.
            confirmed = true;
            EventBus.getDefault().post(new NoticeEvent(NotiTag.TAG_NO_CHOICE_IMAGES_BACK));
        }
        super.finish();
    }

    /**
     * One listed image; the tick lives on the item, so it survives cell reuse while the grid
     * scrolls.
     */
    static class ImageItem {
        final String path;
        boolean isSelected;

        ImageItem(String path) {
            this.path = path;
        }
    }

    private class ImageGridAdapter extends PickAdapter {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemImageGridBinding holder;
            // Reuses the binding kept in the view's tag, so a recycled cell is not inflated again.
            if (convertView == null) {
                holder = ItemImageGridBinding.inflate(getLayoutInflater(), parent, false);
                convertView = holder.getRoot();
                convertView.setTag(holder);
            } else {
                holder = (ItemImageGridBinding) convertView.getTag();
            }
            final ImageItem item = dataList.get(position);
            Glide.with(AlbumActivity.this).load(new File(item.path)).centerCrop().into(holder.image);
            // The cell's text label is not used for images.
            holder.itemImageGridText.setVisibility(View.GONE);
            holder.isselected.setImageResource(item.isSelected ? R.drawable.icon_data_select : R.drawable.icon_data_select_no);
            holder.image.setOnClickListener(v -> {
                // Only ticking is limited, and unticking always works. Example: canSelect 4 with 4
                // ticked refuses a fifth; with canSelect -1 the message shows 0 through Math.max.
                if (!item.isSelected && selectedCount() >= canSelect) {
                    ToastUtil.makeText(mContext, "最多选择" + Math.max(canSelect, 0) + "张图片");
                    return;
                }
                item.isSelected = !item.isSelected;
                binding.bt.setText("完成(" + selectedCount() + ")");
                // Redraws all cells so the tapped cell's check icon changes.
                notifyDataSetChanged();
            });
            return convertView;
        }
    }
}
