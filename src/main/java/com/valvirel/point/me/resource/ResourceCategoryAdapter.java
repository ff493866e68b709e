/*
 * Binds ResourceCategory items to grid cells that each show a square image loaded with ImageLoad
 * and the category text below it. The rows are built and filled through AdapterBase's getHolder
 * and initView hooks.
 */
package com.valvirel.point.me.resource;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvirel.point.AdapterBase;
import com.valvirel.point.R;
import com.valvirel.point.me.resource.entity.ResourceCategory;
import com.valvirel.point.tools.ImageLoad;
import com.facebook.drawee.view.SimpleDraweeView;

public class ResourceCategoryAdapter extends AdapterBase<ResourceCategory> {


	public ResourceCategoryAdapter(Context context) {
		super(context);
	}

	@Override
	protected void initView(int position,ResourceCategory data, BaseHolder baseHolder) {
		HolderView holderView = (HolderView) baseHolder;
		// Null data leaves the recycled cell as it was, with no image or text changed.
		if (data != null){
			holderView.image.setAspectRatio(1);
			ImageLoad.loadImage(holderView.image,data.getImageUrl());
			holderView.text.setText(data.getCategory());
		}
	}

	@Override
	protected BaseHolder getHolder(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on each call, and the HolderView returned keeps direct
		// references to its image and text views.
		View rootView = View.inflate(mContext, R.layout.item_resource_category, null);
		HolderView holderView = new HolderView();
		holderView.image = (SimpleDraweeView) rootView.findViewById(R.id.sdv);
		holderView.text = (TextView) rootView.findViewById(R.id.text);
		holderView.rootView = rootView;
		return holderView;
	}

	class HolderView extends BaseHolder{
		SimpleDraweeView image;
		TextView text;
	}
}
