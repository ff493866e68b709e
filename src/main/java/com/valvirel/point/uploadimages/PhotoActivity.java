/*
 * Shows pictures full screen in a ViewPager with a current/total label and, in editable mode,
 * deletes the shown one. photos is a local copy filled in onCreate, and removeAt keeps it aligned
 * with Bimp.pathList by removing the same index from both. For an already uploaded picture on a
 * "user" page, the removal waits for a server reply with msgCode "000000". Paths containing "http"
 * or starting with "/userfiles" load as spliced URLs, and any other path loads as a local file.
 */
package com.valvirel.point.uploadimages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ActivityPhotoBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览（可删除）。
 * type "comment" / "user": pages over Bimp.pathList, starting at "current_item_id"; the delete
 * button removes the shown picture from Bimp (type "user" with an "id" also deletes an already
 * uploaded picture on the server first). type "MoreDetailFragment": read-only pages over the
 * '|'-separated "urlBuilder" string.
 */
public class PhotoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPhotoBinding binding;
    private final List<String> photos = new ArrayList<>();
    private PhotoPagerAdapter adapter;
    /**
     * Type and id start empty, so the equals and isNotBlank checks below never see null when the
     * extras are missing.
     */
    private String type = "";
    private String id = "";
    /**
     * 浏览的是 Bimp.pathList（可删除）还是只读地址
     */
    private boolean editable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setImmerseLayout(binding.activityPhotoTop);

        Intent intent = getIntent();
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
        }
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id");
        }
        // Defaults to page 0; an index outside photos is ignored further down.
        int current = intent.getIntExtra("current_item_id", 0);

        // Only this exact type is read-only; every other type, including an empty one, pages over
        // Bimp.pathList and may delete.
        if ("MoreDetailFragment".equals(type)) {
            editable = false;
            String urlBuilder = intent.getStringExtra("urlBuilder");
            if (StringUtil.isNotBlank(urlBuilder)) {
                // split drops trailing empty parts but keeps leading and middle ones, so those are
                // skipped here. Example: "a|b||c" yields a, b and c.
                for (String url : urlBuilder.split("\\|")) {
                    if (!"".equals(url)) {
                        photos.add(UrlSplicingTool.getInstance().splicingImageUrl(url));
                    }
                }
            } else if (StringUtil.isNotBlank(intent.getStringExtra("url"))) {
                // Used as given, without splicing, and only when urlBuilder is blank.
                photos.add(intent.getStringExtra("url"));
            }
            binding.photoBtDel.setVisibility(View.GONE);
        } else {
            editable = true;
            // A copy, so Bimp.pathList and photos only stay aligned because removeAt changes both
            // at the same index.
            photos.addAll(Bimp.pathList);
        }

        adapter = new PhotoPagerAdapter();
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // An out-of-range index leaves the pager on page 0.
        if (current >= 0 && current < photos.size()) {
            binding.viewpager.setCurrentItem(current);
        }
        // Needed for the first page shown, since no page-change callback fires when the pager
        // stays on page 0.
        showIndex();

        binding.activityPhotoBack.setOnClickListener(this);
        binding.photoBtDel.setOnClickListener(this);
        binding.photoBtEnter.setOnClickListener(this);
        binding.photoBtExit.setOnClickListener(this);
    }

    private void showIndex() {
        // An empty list, such as one from a blank urlBuilder and url, shows no counter instead of
        // "1/0".
        if (photos.isEmpty()) {
            binding.activityPhotoCenter.setText("");
        } else {
            binding.activityPhotoCenter.setText((binding.viewpager.getCurrentItem() + 1) + "/" + photos.size());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.photoBtDel)) {
            // Ignored in read-only mode, where the button is also hidden, and when nothing is
            // shown.
            if (editable && !photos.isEmpty()) {
                deleteCurrent();
            }
        } else {
            // 返回、完成、取消：删除已在点击删除时生效，这里只关闭页面
            finish();
        }
    }

    /**
     * 删除当前图片。type "user" 带 id 时，已上传的图片（不是本次新选的）先在服务器删除
     */
    private void deleteCurrent() {
        final int index = binding.viewpager.getCurrentItem();
        // New picks are the last Bimp.max entries of pathList. Example: 5 entries with max 2 make
        // indexes 3 and 4 new picks, and index 2 an uploaded one.
        boolean isNewPick = index >= Bimp.pathList.size() - Bimp.max;
        // Only a "user" page with a non-blank id calls the server, and only for uploaded pictures;
        // everything else is removed locally at once.
        if ("user".equals(type) && StringUtil.isNotBlank(id) && !isNewPick) {
            showProgress();
            UserRequest.getInstance().delPicture(mContext, id, Bimp.pathList.get(index), new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    dismiss();
                    BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    // Uses the index captured before the request, so paging while waiting does not
                    // change which picture is removed.
                    if ("000000".equals(baseResult.getMsgCode())) {
                        removeAt(index);
                    } else {
                        showErrorWithStatus(baseResult.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    // On failure the picture stays in both lists.
                    showErrorWithStatus();
                }
            });
        } else {
            removeAt(index);
        }
    }

    private void removeAt(int index) {
        // removePicture also drops the matching Bimp.drr entry for a new pick; photos then loses
        // the same index so both lists stay aligned.
        Bimp.removePicture(index);
        photos.remove(index);
        if (photos.isEmpty()) {
            // Deleting the last picture closes the page instead of showing an empty pager.
            finish();
            return;
        }
        // Rebuilding the adapter drops the deleted page's view.
        binding.viewpager.setAdapter(adapter);
        // Stays on the same index, which now shows the next picture, or steps back after the last
        // one. Example: deleting index 4 of 5 leaves 4 and selects index 3.
        binding.viewpager.setCurrentItem(Math.min(index, photos.size() - 1));
        showIndex();
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotoActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String path = photos.get(position);
            Object model = path.contains("http") || path.startsWith("/userfiles") ? UrlSplicingTool.getInstance().splicingImageUrl(path) : new File(path);
            // Glide shows error_picture when loading fails, such as for a local file that no
            // longer exists.
            Glide.with(PhotoActivity.this).load(model).error(R.mipmap.error_picture).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting POSITION_NONE for every page tells the pager no page keeps its place, so
            // all pages are rebuilt after a data change.
            return POSITION_NONE;
        }
    }
}
