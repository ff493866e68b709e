/*
 * Binds the rows loaded by ResourceLibraryListActivity, one ResourceLibrary per row, showing its
 * date, an optional reward price and a grid of thumbnails filled by a ResourceLibraryImageAdapter.
 * The activity calls update with its list and the current type. When a thumbnail is tapped, type
 * decides between opening ViewPagerActivity with the resource URLs or ResourceVideoActivity with
 * both thumbnail and video URLs.
 */
package com.valvirel.point.me.resource;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.me.resource.entity.ResourceLibrary;
import com.valvirel.point.me.resource.entity.vo.ResourceType;
import com.valvirel.point.photoview.ViewPagerActivity;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.valvirel.point.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ResourceLibraryListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;

	private List<ResourceLibrary> list = new ArrayList<>();
	private String type = ResourceType.IMAGE;  //0：图片 1：视频

	public ResourceLibraryListAdapter(Context context){
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public List<ResourceLibrary> getList() {
		return list;
	}

	/**
	 * A null or empty list is ignored, so the rows and type from the last accepted call stay in
	 * place.
	 */
	public void update(List<ResourceLibrary> list,String type){
		if (GeneralUtils.isNotNullOrZeroSize(list)) {
			this.list = list;
			this.type = type;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row with its own holder and grid adapter; convertView is not
		// reused.
		convertView = inflater.inflate(R.layout.item_resource_library_list,null);
		ViewHolder holder = new ViewHolder();
		holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
		holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
		holder.gvImage = (MyGridView) convertView.findViewById(R.id.gvImage);
		holder.adapter = new ResourceLibraryImageAdapter(context);
		holder.gvImage.setAdapter(holder.adapter);
		convertView.setTag(holder);

		ResourceLibrary image = list.get(position);
		holder.tvDate.setText(image.getCreateDate());

		// Rows without a price hide the reward line instead of showing an empty amount.
		if (StringUtil.isNotBlank(image.getPrice())) {
			holder.tvPrice.setVisibility(View.VISIBLE);
			holder.tvPrice.setText("奖励：￥" + StringUtil.valueOf(image.getPrice()));
		} else {
			holder.tvPrice.setVisibility(View.GONE);
		}

		if (StringUtil.isNotBlank(image.getResourceThumbUrl())) {
			final ArrayList<String> list = new ArrayList<>();
			// Both URL fields hold '|'-separated lists, and blank pieces are dropped, so "a||b|"
			// gives [a, b].
			String[] split = image.getResourceThumbUrl().split("\\|");
			for (int i = 0;i < split.length;i++){
				if (StringUtil.isNotBlank(split[i])) {
					list.add(split[i]);
				}
			}
			holder.adapter.update(list, image.getAdoptUrl(), type);

			final ArrayList<String> resourceList = new ArrayList<>();
			// resourceUrl is only read when a thumbnail string exists. The tapped grid position is
			// passed on as the starting index into these lists.
			String[] splitResource = image.getResourceUrl().split("\\|");
			for (int i = 0;i < splitResource.length;i++){
				if (StringUtil.isNotBlank(splitResource[i])) {
					resourceList.add(splitResource[i]);
				}
			}
			holder.gvImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// This reads the adapter's type field when the tap happens, not the type in
					// effect when the row was bound.
					if (ResourceType.IMAGE.equals(type)) {
						Intent intent = new Intent(context,ViewPagerActivity.class);
						intent.putExtra("currentItem", position);
						intent.putStringArrayListExtra("photoUrls", resourceList);
						context.startActivity(intent);
					} else {
						Intent intent = new Intent(context,ResourceVideoActivity.class);
						intent.putExtra("currentItem", position);
						intent.putStringArrayListExtra("imagePathList",list);
						intent.putStringArrayListExtra("videoPathList",resourceList);
						context.startActivity(intent);
					}
				}
			});
		}
		return convertView;
	}


	class ViewHolder{
		TextView tvPrice,tvDate;
		MyGridView gvImage;
		ResourceLibraryImageAdapter adapter;
	}
}
