package com.valvirel.point.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载器：按 CENTER_CROP 铺满，图片地址为字符串 URL。
 */
public class GlideImageLoader_centerCrop extends ImageLoader {

    private int defaultImage;

    /**
     * @param defaultImage 加载失败时显示的图片资源
     */
    public GlideImageLoader_centerCrop(int defaultImage) {
        this.defaultImage = defaultImage;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // CENTER_CROP fills the whole page and cuts off what lies outside it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).error(defaultImage).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new SimpleDraweeView(context);
    }
}
