/*
 * Fills the shared picture grid for the resource collection upload screens by giving
 * PictureGridAdapter this layout's binding, its image view and its delete button. The one
 * behaviour added is canDelete, which turns on status alone.
 */
package com.valvirel.point.uploadimages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvirel.point.databinding.ItemImageGrid2019Binding;

/**
 * 功能：表格适配器（图片，资源采集上传）
 * Shows Bimp.pathList plus one trailing add cell (see PictureGridAdapter); status "1" is a
 * read-only confirmation page that shows no delete buttons.
 */
public class ImagesGrid2019Adapter extends PictureGridAdapter<ItemImageGrid2019Binding> {
    /**
     * Passed in once and never changed, so canDelete gives the same answer for the adapter's whole
     * life.
     */
    private String status;

    public ImagesGrid2019Adapter(Context context, String path, String status) {
        super(context, path);
        this.status = status;
    }

    @Override
    protected ItemImageGrid2019Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemImageGrid2019Binding.inflate(inflater, parent, false);
    }

    @Override
    protected SimpleDraweeView picture(ItemImageGrid2019Binding holder) {
        return holder.image;
    }

    @Override
    protected View deleteButton(ItemImageGrid2019Binding holder) {
        return holder.ivDelete;
    }

    @Override
    protected boolean canDelete() {
        // Only the exact string "1" turns deletion off; null, empty or any other value leaves it
        // on.
        return !"1".equals(status);
    }
}
