/*
 * Opens a full-screen, swipeable gallery of images whose paths arrive in the launching intent as
 * the "list" string array, starting at the "index" position. Every page view is inflated and given
 * its image load up front. The views are then handed to a PagerAdapter that only attaches and
 * detaches those same views. A page listener keeps the "n/total" counter in tv_pageNum in step
 * with the current page.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.R;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.model.PinchImageView;
import com.valvirel.point.ui.community.model.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class TyreCircleProductDetailsActivity extends BaseActivity {

    private ViewPager vp_view;
    private ImageView iv_back;
    private TextView tv_pageNum;

    /**
     * Holds one inflated page per image, in list order; the adapter indexes straight into it.
     */
    private List<View> viewList;
    private ArrayList<String> imageLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_circle_product_details);

        initView();
        afterView();
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_pageNum = (TextView) findViewById(R.id.tv_pageNum);
        vp_view = (ViewPager) findViewById(R.id.vp_view);

        // 初始化点击事件
        iv_back.setOnClickListener(v -> finish());
    }

    private void afterView() {
        Intent intent = getIntent();
        // Defaults to 0 when the caller sends no index.
        int productParamIndex = intent.getIntExtra("index", 0);
        imageLists = intent.getStringArrayListExtra("list");
        // Without a "list" extra no pages or counter text are set up, and only the back button
        // works.
        if (imageLists != null) {

            viewList = new ArrayList<>();
            for (int i = 0; i < imageLists.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_product_details_image, null);
                PinchImageView iv_image = (PinchImageView) view.findViewById(R.id.iv_image);
                // Each path goes through UrlSplicingTool before Glide loads it into the zoomable
                // image view.
                Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(imageLists.get(i))).into(iv_image);
                viewList.add(view);
            }
            ProductDetailsAdapter productDetailsAdapter = new ProductDetailsAdapter(viewList);
            vp_view.setAdapter(productDetailsAdapter);

            vp_view.setPageTransformer(true, new ZoomOutPageTransformer());
            vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Converts the zero-based position to a one-based label, so position 2 of 5
                    // images shows "3/5".
                    tv_pageNum.setText(String.format("%d/%d", position + 1, imageLists.size()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // ViewPager reports onPageSelected here only when the index differs from its current
            // 0, so a start at 2 sets the label through the listener.
            vp_view.setCurrentItem(productParamIndex);
            // Index 0 brings no page change and so no callback; the label is set directly, for
            // example "1/4" for four images.
            if (productParamIndex == 0) {
                tv_pageNum.setText(String.format("%d/%d", productParamIndex + 1, imageLists.size()));
            }
        }
    }

    private class ProductDetailsAdapter extends PagerAdapter {

        private List<View> vList;

        ProductDetailsAdapter(List<View> vList) {
            this.vList = vList;
        }

        @Override
        public int getCount() {
            return vList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in vList and is added again when the page comes
            // back.
            container.removeView(vList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(vList.get(position));
            return vList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity because instantiateItem returns the page view itself
            // as its key.
            return view == object;
        }
    }
}
