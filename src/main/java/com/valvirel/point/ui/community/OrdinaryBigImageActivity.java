/*
 * Shows the image paths passed in the Intent's "list" extra as swipeable full-screen pages,
 * opening at the "index" extra. afterView builds every page view up front, loading its image with
 * Glide and labelling it with its position. BigImageAdapter only attaches and detaches those
 * prebuilt views. A long press on an image opens SavePhotoDialog. When the user confirms, storage
 * permissions are requested, and once they are granted the pressed view is handed to
 * SaveJpegToAlbumUtil with this activity as listener. That util's callback, saveSuccess, closes
 * the progress indicator and shows a toast. onRequestPermissionsResult must forward the system
 * result to MPermissionUtils so the grant or deny callback can run.
 */
package com.valvirel.point.ui.community;

import android.Manifest;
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
import com.valvirel.point.dialog.SavePhotoDialog;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SaveJpegToAlbumUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.model.PinchImageView;
import com.valvirel.point.ui.community.model.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现了图片长按保存功能后的大图界面
 */
public class OrdinaryBigImageActivity extends BaseActivity implements SaveJpegToAlbumUtil.SaveImageListen {
	
	private ImageView iv_back;
	
	private ViewPager vp_view;
	
	private List<View> viewList;
	
	private ArrayList<String> imageLists;
	
	private SavePhotoDialog savePhotoDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ordinary_big_image);
		initView();
		afterView();
	}
	
	/**
	 * 控制层
	 */
	private void initView() {
		iv_back = findViewById(R.id.iv_back);
		vp_view = findViewById(R.id.vp_view);
		
		iv_back.setOnClickListener(v -> finish());
		
		savePhotoDialog = new SavePhotoDialog(mContext);
	}
	
	/**
	 * 数据业务层
	 */
	private void afterView() {
		Intent intent = getIntent();
		// If "index" is absent, the pager starts on the first image.
		int index = intent.getIntExtra("index", 0);
		imageLists = intent.getStringArrayListExtra("list");
		// Without a "list" extra no pages are built and the pager is left with no adapter.
		if (imageLists != null) {
			viewList = new ArrayList<>();
			for (int i = 0; i < imageLists.size(); i++) {
				// Inflated without a parent; the adapter adds each view to the pager later.
				View itemView = getLayoutInflater().inflate(R.layout.item_ordinary_big_image, null);
				PinchImageView itemImage = itemView.findViewById(R.id.iv_image);
				TextView pageNumber = itemView.findViewById(R.id.tv_currentPage);
				
				Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(imageLists.get(i))).into(itemImage);
				
				// Builds the page label from a 1-based position and the total, e.g. i = 2 in a
				// list of 5 shows "3/5".
				pageNumber.setText(String.format("%d/%d", (i + 1), imageLists.size()));
				
				itemImage.setOnLongClickListener(v -> {
					savePhotoDialog.show();
					// The dialog's listener is set again on every long press, so confirming always
					// acts on the most recently pressed image.
					savePhotoDialog.setListen(() -> {
						MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
							@Override
							public void onPermissionGranted() {
								itemImage.reset();
								showProgress();
								// Passes the long-pressed view itself, so what gets saved comes
								// from that view rather than from a separate download of the URL.
								SaveJpegToAlbumUtil.getInstance().SaveBitmapFromView(mContext, v, OrdinaryBigImageActivity.this);
							}
							
							@Override
							public void onPermissionDenied() {
								ToastUtil.makeText(mContext, "请开启存储权限，否则相关功能将无法使用。");
							}
						});
					});
					// Returning true consumes the long press so it isn't also handled as a normal
					// click.
					return true;
				});
				
				viewList.add(itemView);
			}
			BigImageAdapter adapter = new BigImageAdapter(viewList);
			vp_view.setAdapter(adapter);
			
			// Called after setAdapter so the pager knows the page count; ViewPager clamps an
			// out-of-range index to the first or last page.
			vp_view.setCurrentItem(index);
			vp_view.setPageTransformer(true, new ZoomOutPageTransformer());
		}
	}
	
	/**
	 * ViewPager适配器
	 */
	private class BigImageAdapter extends PagerAdapter {
		
		/**
		 * Holds the page views built in afterView; the adapter never creates views, so page i is
		 * always vList.get(i).
		 */
		private List<View> vList;
		
		BigImageAdapter(List<View> vList) {
			this.vList = vList;
		}
		
		@Override
		public int getCount() {
			return vList.size();
		}
		
		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			// instantiateItem returns the view itself as the page key, so a simple identity check
			// is enough here.
			return view == object;
		}
		
		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			container.removeView(vList.get(position));
		}
		
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			container.addView(vList.get(position));
			return vList.get(position);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Forwards the result first, so the listener given to requestPermissionsResult gets
		// onPermissionGranted or onPermissionDenied.
		MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	@Override
	public void saveSuccess() {
		dismiss();
		ToastUtil.makeText(mContext, "保存成功");
	}
}
