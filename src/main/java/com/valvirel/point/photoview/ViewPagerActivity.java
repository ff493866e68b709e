/*
 * Shows a list of pictures as swipeable pages, each labelled with its position and the count.
 * onCreate copies the address list from the intent and hands it to an inner adapter that builds
 * one page per address. toModel decides, address by address, whether Glide loads a local file or a
 * spliced server address.
 */
package com.valvirel.point.photoview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.R;
import com.valvirel.point.tools.UrlSplicingTool;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片浏览：左右翻页查看一组图片。
 * Extras: "photoUrls" (remote addresses, server paths or local files) and "currentItem", the
 * page to open on. Tapping a picture or back closes the viewer.
 */
public class ViewPagerActivity extends BaseActivity {

    /**
     * Starts empty, so the pager shows zero pages when the intent carries no list.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordinary_big_image);

        Intent intent = getIntent();
        if (intent.getStringArrayListExtra("photoUrls") != null) {
            // Copies the extra into a new list; when the extra is missing, the empty list is kept.
            photoUrls = new ArrayList<>(intent.getStringArrayListExtra("photoUrls"));
        }
        int currentItem = intent.getIntExtra("currentItem", 0);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.vp_view);
        viewPager.setAdapter(new PhotoPagerAdapter());
        // An index outside the list is ignored and the first page stays in view; for example,
        // currentItem 5 with 3 pictures opens on the first.
        if (currentItem >= 0 && currentItem < photoUrls.size()) {
            viewPager.setCurrentItem(currentItem);
        }
    }

    /**
     * 图片地址转成 Glide 可加载的对象：本地文件用 File，其余按服务器地址拼接
     */
    private Object toModel(String path) {
        // Only a path without "http" that names an existing file loads from disk. Everything else
        // goes through splicingImageUrl, with null passed as "".
        if (path != null && !path.contains("http") && new File(path).exists()) {
            return new File(path);
        }
        return UrlSplicingTool.getInstance().splicingImageUrl(path == null ? "" : path);
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View itemView = getLayoutInflater().inflate(R.layout.item_ordinary_big_image, container, false);
            ImageView image = itemView.findViewById(R.id.iv_image);
            TextView pageNumber = itemView.findViewById(R.id.tv_currentPage);
            // Position 0 of three pictures reads "1/3".
            pageNumber.setText(String.format("%d/%d", position + 1, photoUrls.size()));
            Glide.with(ViewPagerActivity.this).load(toModel(photoUrls.get(position)))
                    .error(R.mipmap.error_picture).into(image);
            image.setOnClickListener(v -> finish());
            // The adapter must add the page itself. destroyItem removes this same view, which
            // isViewFromObject recognises by identity.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
