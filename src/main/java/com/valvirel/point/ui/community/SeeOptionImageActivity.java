/*
 * Shows vote option images full screen in a ViewPager, with one prebuilt page per option, opening
 * at the index passed in the Intent. Each page shows the image, the option text and a position
 * label. A long press offers to save that image to the album once storage permission is granted.
 * The save runs through SaveJpegToAlbumUtil, which reports back through saveSuccess to close the
 * progress shown when saving began.
 */
package com.valvirel.point.ui.community;

import android.Manifest;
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
import com.valvirel.point.dialog.SavePhotoDialog;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SaveJpegToAlbumUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.VoteOptionBean;
import com.valvirel.point.ui.community.model.PinchImageView;
import com.valvirel.point.ui.community.model.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class SeeOptionImageActivity extends BaseActivity implements SaveJpegToAlbumUtil.SaveImageListen {

    private ImageView iv_back;
    private ViewPager vp_view;

    /**
     * Holds every page view, built up front in afterView; the adapter hands out these same objects
     * rather than creating pages on demand.
     */
    private List<View> viewList;

    private ArrayList<VoteOptionBean> optionLists;
    private SavePhotoDialog savePhotoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_option_image);
        initView();
        afterView();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        vp_view = findViewById(R.id.vp_view);
        iv_back.setOnClickListener(v -> finish());
        savePhotoDialog = new SavePhotoDialog(mContext);
    }

    private void afterView() {
        Intent intent = getIntent();
        // Defaults to 0, the first page, when the caller sends no index.
        int index = intent.getIntExtra("index", 0);
        optionLists = (ArrayList<VoteOptionBean>) intent.getSerializableExtra("list");
        // Without a list nothing is built, and the pager is left with no adapter.
        if (optionLists != null) {
            viewList = new ArrayList<>();
            for (int i = 0; i < optionLists.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_see_option_image, null);
                PinchImageView piv_image = view.findViewById(R.id.iv_image);
                TextView tv_describe = view.findViewById(R.id.tv_describe);
                TextView tv_currentPage = view.findViewById(R.id.tv_currentPage);
                // The option's image path goes through UrlSplicingTool before Glide loads it.
                Glide.with(mContext)
                        .load(UrlSplicingTool.getInstance().splicingImageUrl(optionLists.get(i).getImage()))
                        .into(piv_image);
                tv_describe.setText(optionLists.get(i).getText());
                // Labels are one-based: with three options, the second page reads "2/3".
                tv_currentPage.setText(String.format("%d/%d", (i + 1), optionLists.size()));
                piv_image.setOnLongClickListener(v -> {
                    savePhotoDialog.show();
                    // The dialog listener is set on each long press, so the save acts on the page
                    // that was pressed last.
                    savePhotoDialog.setListen(() -> {
                        MPermissionUtils.requestPermissionsResult(SeeOptionImageActivity.this, 1,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                new MPermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        // The image view is reset before SaveBitmapFromView reads
                                        // the pressed view, and the progress shown here is closed
                                        // in saveSuccess.
                                        piv_image.reset();
                                        showProgress();
                                        SaveJpegToAlbumUtil.getInstance().SaveBitmapFromView(mContext, v, SeeOptionImageActivity.this);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.makeText(mContext, "请开启存储权限，否则相关功能将无法使用。");
                                    }
                                }
                        );
                    });
                    return true;
                });
                viewList.add(view);
            }
            BigImageAdapter adapter = new BigImageAdapter(viewList);

            vp_view.setAdapter(adapter);
            // setCurrentItem comes after setAdapter, because the pager has no pages to select
            // until an adapter is set.
            vp_view.setCurrentItem(index);

            vp_view.setPageTransformer(true, new ZoomOutPageTransformer());
        }
    }

    /**
     * Serves the prebuilt views. instantiateItem attaches the view at a position and returns that
     * view as its own key, and isViewFromObject matches by identity. So destroyItem only detaches
     * a view, and the same view can be attached again later.
     */
    private class BigImageAdapter extends PagerAdapter {
        private List<View> vList;

        BigImageAdapter(List<View> list) {
            vList = list;
        }

        @Override
        public int getCount() {
            return vList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(vList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(vList.get(position));
            return vList.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets MPermissionUtils match request code 1 and call the granted or denied
        // listener set during the long press.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void saveSuccess() {
        // Closes the progress shown when saving began.
        dismiss();
        ToastUtil.makeText(mContext, "保存成功");
    }
}
