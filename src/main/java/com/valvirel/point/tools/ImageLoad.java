/*
 * Fresco helpers that show a remote image in a SimpleDraweeView after completing its URL through
 * UrlSplicingTool, falling back to a bundled drawable when the URL is blank.
 */
package com.valvirel.point.tools;

import android.net.Uri;

import com.valvirel.point.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 描述：对Fresco的工具封装使用
 */

public class ImageLoad {

    /**
     * 加载远程网络图片
     */
    public static void loadImage(SimpleDraweeView draweeView, String url){
        if (StringUtil.isNotBlank(url)) {
            Uri uri = Uri.parse(UrlSplicingTool.getInstance().splicingImageUrl(url));
            draweeView.setImageURI(uri);
        } else {
            loadRes(draweeView, R.drawable.ic_default);
        }
    }

    /**
     * 加载远程网络图片--默认图片需要传递，如果没有图片
     * 自定义默认值
     */
    public static void loadImageByDefault(SimpleDraweeView draweeView, String url, int type){
        if (StringUtil.isNotBlank(url)) {
            Uri uri = Uri.parse(UrlSplicingTool.getInstance().splicingImageUrl(url));
            draweeView.setImageURI(uri);
        } else {
            // Type 1 picks the head placeholder; any other type, including 0, gets the general
            // default image.
            switch (type) {
                case 1:
                    loadRes(draweeView, R.drawable.me_default_head);
                    break;
                default:
                    loadRes(draweeView, R.drawable.ic_default);

            }

        }
    }

    //加载本地资源图片
    public static void loadRes(SimpleDraweeView draweeView, int resId) {
        draweeView.setImageURI(Uri.parse("res:///" + resId));
    }
}
