/*
 * Adapts Glide to the banner library's image loader: the banner asks createImageView for a Fresco
 * SimpleDraweeView, then displayImage fits the picture inside it and shows defaultImage if loading
 * fails.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    private int defaultImage;

    public GlideImageLoader(int defaultImage) { this.defaultImage = defaultImage; }

    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(o).error(defaultImage).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new SimpleDraweeView(context);
    }

}
