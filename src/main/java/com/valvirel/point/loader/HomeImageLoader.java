/*
 * Loads home banner images. Each item should be an AppPicture; its path is expanded into a full
 * URL by UrlSplicingTool and loaded with Glide, and defaultImage is the fallback.
 */
package com.valvirel.point.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvirel.point.model.common.AppPicture;
import com.valvirel.point.tools.UrlSplicingTool;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页 Banner 图片加载器：数据为 AppPicture，显示其 path 指向的图片。
 */
public class HomeImageLoader extends ImageLoader {

    private int defaultImage;

    /**
     * @param defaultImage 加载失败或没有地址时显示的图片资源
     */
    public HomeImageLoader(int defaultImage) {
        this.defaultImage = defaultImage;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Anything that is not an AppPicture becomes an empty url. In that case the default image
        // is set directly and Glide is never called.
        String url = path instanceof AppPicture ? ((AppPicture) path).getPath() : "";
        if ("".equals(url)) {
            imageView.setImageResource(defaultImage);
            return;
        }
        Glide.with(context).load(UrlSplicingTool.getInstance().splicingImageUrl(url)).error(defaultImage).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new SimpleDraweeView(context);
    }
}
