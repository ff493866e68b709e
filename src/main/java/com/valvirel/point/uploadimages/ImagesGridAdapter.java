/*
 * Fills the shared picture grid for the special tyre publish and edit screens and fleet members by
 * giving PictureGridAdapter this layout's binding, its image view and its close view as the delete
 * button. It does not override canDelete, so what deletion does is left entirely to the base
 * class.
 */
package com.valvirel.point.uploadimages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvirel.point.databinding.ItemPublishedGridaBinding;

/**
 * 功能：表格适配器（图片，特价胎发布/修改、车队成员）
 * Shows Bimp.pathList plus one trailing add cell (see PictureGridAdapter).
 */
public class ImagesGridAdapter extends PictureGridAdapter<ItemPublishedGridaBinding> {

    public ImagesGridAdapter(Context context, String path) {
        super(context, path);
    }

    @Override
    protected ItemPublishedGridaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemPublishedGridaBinding.inflate(inflater, parent, false);
    }

    @Override
    protected SimpleDraweeView picture(ItemPublishedGridaBinding holder) {
        return holder.image;
    }

    @Override
    protected View deleteButton(ItemPublishedGridaBinding holder) {
        // The close icon of this layout acts as the delete control that the base class wires up.
        return holder.itemPublishedGridaClose;
    }
}
