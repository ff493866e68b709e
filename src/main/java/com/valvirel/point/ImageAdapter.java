/*
 * Binds each string item to a square SimpleDraweeView by passing the string to
 * ImageLoad.loadImage. AdapterBase builds a row through getHolder and fills it through initView.
 */
package com.valvirel.point;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvirel.point.tools.ImageLoad;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageAdapter extends AdapterBase<String> {
	public ImageAdapter(Context context) {
		super(context);
	}

	@Override
	protected void initView(int position, String t, BaseHolder holder) {
		HolderView holderView = (HolderView) holder ;
		// A null item leaves the image view as it was and loads nothing.
		if (t != null) {
			ImageLoad.loadImage(holderView.image, t);
		}
	}

	@Override
	protected BaseHolder getHolder(int position, View convertView, ViewGroup parent) {
		 // The incoming convertView is discarded, and a new item_image row is inflated on every
		 // call.
		 convertView = View.inflate(mContext, R.layout.item_image, null);
		HolderView holderView = new HolderView();
		 holderView.image = convertView.findViewById(R.id.gallery_iv);
		 holderView.image.setAspectRatio(1.0f); // 设置长宽比
		holderView.rootView = convertView ;
		return holderView;
	}
	class HolderView extends BaseHolder  {

		SimpleDraweeView image ;

	}
}
