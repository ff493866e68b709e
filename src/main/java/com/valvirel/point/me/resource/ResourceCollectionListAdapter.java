/*
 * Binds requirement rows to item_resource_collection_list views, showing each row's title, reward
 * amount and end date. Recycled views are reused through a holder kept in the view's tag. The
 * status given at construction picks the styling. With "1", each row is coloured by whether its
 * end time has passed; any other value shows the end date only.
 */
package com.valvirel.point.me.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.me.resource.entity.ResourceCollection;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResourceCollectionListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<ResourceCollection> list = new ArrayList<>();
	private String status;

	public List<ResourceCollection> getList() {
		return list;
	}

	public ResourceCollectionListAdapter(Context context, String status){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.status = status;
	}

	/**
	 * The data is replaced only when GeneralUtils.isNotNullOrZeroSize accepts the list. The object
	 * is stored as given, so the caller's later changes to it appear on the next redraw.
	 */
	public void update(List<ResourceCollection> list){
		if (GeneralUtils.isNotNullOrZeroSize(list)) {
			this.list = list;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ResourceCollectionListHolder holder = null;
		// A null view means there is no recycled row; otherwise the holder saved by setTag is
		// reused, and the findViewById lookups are skipped.
		if (view == null) {
			view = inflater.inflate(R.layout.item_resource_collection_list, null);
			holder = new ResourceCollectionListHolder();
			holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
			holder.tvPrice = (TextView) view.findViewById(R.id.tvPrice);
			holder.tvStatus = (TextView) view.findViewById(R.id.tvStatus);
			holder.tvDate = (TextView) view.findViewById(R.id.tvDate);
			view.setTag(holder);
		}else {
			holder = (ResourceCollectionListHolder) view.getTag();
		}

		ResourceCollection resourceCollection = list.get(i);

		holder.tvTitle.setText(resourceCollection.getTitle());
		holder.tvPrice.setText("奖励金：" + StringUtil.valueOf(resourceCollection.getAmount()));

		if ("1".equals(status)) {
			// A row whose end time is still ahead shows its date as yyyy-MM-dd in the normal
			// colours. A past row shows the ended label, with title and price in gray.
			if (new Date().getTime() < DateUtils.parseDateTime(resourceCollection.getEndDateTime()).getTime()) {
				// tvStatus is set INVISIBLE in all three branches, so it keeps its space in the
				// layout but never shows.
				holder.tvStatus.setVisibility(View.INVISIBLE);
				holder.tvDate.setText("截止日期：" + DateUtils.formatDateTime(DateUtils.parseDateTime(resourceCollection.getEndDateTime()), "yyyy-MM-dd"));
				holder.tvTitle.setTextColor(context.getResources().getColor(R.color.text_black_2019));
				holder.tvPrice.setTextColor(context.getResources().getColor(R.color.text_red_2019));
			}else {
				holder.tvStatus.setVisibility(View.INVISIBLE);
				holder.tvDate.setText("已结束");
				holder.tvTitle.setTextColor(context.getResources().getColor(R.color.text_gray_2019));
				holder.tvPrice.setTextColor(context.getResources().getColor(R.color.text_gray_2019));
			}
		}else {
			holder.tvStatus.setVisibility(View.INVISIBLE);
			holder.tvDate.setText("截止日期：" + DateUtils.formatDateTime(DateUtils.parseDateTime(resourceCollection.getEndDateTime()), "yyyy-MM-dd"));
		}
		return view;
	}

	class ResourceCollectionListHolder{
		TextView tvTitle;
		TextView tvPrice;
		TextView tvStatus;
		TextView tvDate;
	}
}
