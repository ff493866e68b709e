/*
 * Banner loader that hands each item to Glide unchanged, so integer resource ids load as local
 * images. Each image is center-cropped to fill its page.
 */
package com.valvirel.point.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

/**
 * 网点加盟页的 Banner 图片加载器：图片为本地资源 id（Integer）。
 */
public class ImageLoader_applyJoin extends ImageLoader {

    private int defaultImage;

    /**
     * @param defaultImage 加载失败时显示的图片资源
     */
    public ImageLoader_applyJoin(int defaultImage) {
        this.defaultImage = defaultImage;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // No URL splicing happens here, unlike the AppPicture loaders. A failed load shows
        // defaultImage.
        Glide.with(context).load(path).error(defaultImage).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new SimpleDraweeView(context);
    }
}
