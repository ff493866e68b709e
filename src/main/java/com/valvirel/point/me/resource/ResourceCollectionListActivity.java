/*
 * Shows a paged list of requirement items from ResourceRequest.getRequestList, with
 * pull-to-refresh and a load-more footer. initData owns the paging state in page, isDownload and
 * status. onResume, pull-to-refresh and the header's right button each restart it from page 1, and
 * the button also switches status between "0" and "1". The activity's list is passed to the
 * adapter, and tapping a row fetches that item's detail. It then opens ResourceDetailActivity or
 * ResourceFormActivity, depending on the item's end time and the resource status.
 */
package com.valvirel.point.me.resource;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.me.resource.entity.ResourceCollection;
import com.valvirel.point.me.resource.entity.ResourceCollectionListData;
import com.valvirel.point.me.resource.entity.ResourceDetailData;
import com.valvirel.point.me.resource.entity.ResourceLibrary;
import com.valvirel.point.me.resource.request.ResourceRequest;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.view.PullToRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResourceCollectionListActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener, PullToRefreshView.OnHeaderRefreshListener {
	private HeadView headView;
	private ListView lvResourceCollection;
	private ResourceCollectionListAdapter adapter;
	private LinearLayout llLoading;
	private View loadingView;
	private int lastVisibleItem;
	private PullToRefreshView mPullToRefreshView;

	/**
	 * Rows in display order: the row at ListView position p is list.get(p - 1), because the header
	 * view takes position 0.
	 */
	private List<ResourceCollection> list = new ArrayList<>();
	/**
	 * isDownload says whether another page may exist. page is the next page to request, and pageSize is
	 * the page size.
	 */
	private boolean isDownload = true;
	private int page = 1;
	private int pageSize = 15;
	/**
	 * Status filter sent with every list request; the header's right button sets it to "0" or "1".
	 */
	private String status = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resource_collection_list);
		initTitle();
		initView();
	}

	private void initTitle(){
		View view = findViewById(R.id.common_back);
		setImmerseLayout(view);
		headView = new HeadView((ViewGroup) view);
		headView.setTitleText("需求列表");
		headView.setRightText("我的");
	}

	private void initView(){
		lvResourceCollection = (ListView) findViewById(R.id.lvResourceCollection);
		// The adapter is built with status "1", which selects its end-time styling for every row.
		adapter = new ResourceCollectionListAdapter(this, "1");
		loadingView = LayoutInflater.from(this).inflate(R.layout.loading_test, null);
		llLoading = (LinearLayout) loadingView.findViewById(R.id.loading_test_ll);
		// The footer spinner stays hidden until a scroll to the bottom starts another page load.
		llLoading.setVisibility(View.GONE);
		View view = LayoutInflater.from(this).inflate(R.layout.loading_test_one, null);
		// This header occupies ListView position 0, which is why item clicks subtract one.
		lvResourceCollection.addHeaderView(view);
		lvResourceCollection.addFooterView(loadingView);
		lvResourceCollection.setAdapter(adapter);
		lvResourceCollection.setOnScrollListener(this);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.list_pull_refresh_view);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		lvResourceCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// the header and footer views are not list items
				if (position < 1 || position > list.size()) {
					return;
				}
				// Example: with 15 rows, positions 1 to 15 map to indexes 0 to 14, and position 16
				// is the footer that was rejected above.
				showProgress();
				ResourceRequest.getInstance().getRequestDetail(mContext, list.get(position-1).getId(), new RequestResultListener() {
					@Override
					public void onSuccess(String data) {
						dismiss();
						BaseResult<ResourceDetailData> result = new Gson().fromJson(data, new TypeToken<BaseResult<ResourceDetailData>>(){}.getType());
						// Only msgCode "000000" is handled as success; any other code shows the
						// server's message.
						if (result.getMsgCode().equals("000000")) {

							List<ResourceLibrary> resourceList = result.getData().getResourceList();

							String price = "";

							ResourceLibrary resource = null;


							// After the loop, resource holds the last entry of resourceList, or
							// stays null when that list is empty.
							for (int i = 0; i < resourceList.size(); i++) {
								resource = resourceList.get(i);
							}

							ArrayList<String> imageList = new ArrayList<>();
							if (StringUtil.isNotBlank(resource)) {
								// Thumbnail and full-size URLs each arrive as one string joined by
								// "|", which is escaped because split takes a regex; "a|b" yields
								// two entries.
								String[] thumbImages = resource.getResourceThumbUrl().split("\\|");
								for (int j = 0; j < thumbImages.length; j++) {
									imageList.add(thumbImages[j]);
								}
							}

							ArrayList<String> bigImageList = new ArrayList<>();
							if (StringUtil.isNotBlank(resource)) {
								String[] bigImages = resource.getResourceUrl().split("\\|");
								for (int k = 0; k < bigImages.length; k++) {
									bigImageList.add(bigImages[k]);
								}
							}

							if (StringUtil.isNotBlank(resource)) {
								price = StringUtil.valueOf(resource.getPrice());
							}

							// Three routes: once the item's end time has passed, the detail screen
							// opens. Before that, the detail screen opens only when the resource
							// status is "1". Otherwise the form screen opens, and it gets neither
							// image list nor price.
							if (new Date().getTime() > DateUtils.parseDateTime(list.get(position-1).getEndDateTime()).getTime()) {
								Intent intent = new Intent(mContext, ResourceDetailActivity.class);
								intent.putExtra("requireId", list.get(position-1).getId());
								intent.putExtra("requireTitle", list.get(position-1).getTitle());
								intent.putExtra("requireContent", list.get(position-1).getContent());
								intent.putExtra("requireEndDateTime", list.get(position-1).getEndDateTime());
								intent.putExtra("requireAmount", list.get(position-1).getAmount().toString());
								intent.putExtra("requireType", list.get(position-1).getType());
								intent.putStringArrayListExtra("imageList", imageList);
								intent.putStringArrayListExtra("bigImageList", bigImageList);
								intent.putExtra("price", price);
								startActivity(intent);
							}else if (StringUtil.isNotBlank(resource) && "1".equals(resource.getStatus())) {
								Intent intent = new Intent(mContext, ResourceDetailActivity.class);
								intent.putExtra("requireId", list.get(position-1).getId());
								intent.putExtra("requireTitle", list.get(position-1).getTitle());
								intent.putExtra("requireContent", list.get(position-1).getContent());
								intent.putExtra("requireEndDateTime", list.get(position-1).getEndDateTime());
								intent.putExtra("requireAmount", list.get(position-1).getAmount().toString());
								intent.putExtra("requireType", list.get(position-1).getType());
								intent.putStringArrayListExtra("imageList", imageList);
								intent.putStringArrayListExtra("bigImageList", bigImageList);
								intent.putExtra("price", price);
								startActivity(intent);
							}else {
								Intent intent = new Intent(mContext, ResourceFormActivity.class);
								intent.putExtra("requireId", list.get(position-1).getId());
								intent.putExtra("requireTitle", list.get(position-1).getTitle());
								intent.putExtra("requireContent", list.get(position-1).getContent());
								intent.putExtra("requireEndDateTime", list.get(position-1).getEndDateTime());
								intent.putExtra("requireAmount", list.get(position-1).getAmount().toString());
								intent.putExtra("requireType", list.get(position-1).getType());
								startActivity(intent);
							}
						}else {
							showErrorWithStatus(result.getMsg());
						}
					}

					@Override
					public void onFailed() {
						dismiss();
						showErrorWithStatus("请求失败");
					}
				});
			}
		});
	}

	/**
	 * Loads page into list. When exactly pageSize rows arrive, page moves on. Fewer rows, say 7 of 15,
	 * stop further loading and remove the footer.
	 */
	private void initData(){
		// A first-page load turns paging back on, since an earlier short page may have set
		// isDownload to false.
		if (page == 1) {
			isDownload = true;
		}
		showProgress("");
		// Status and page are captured when the request is sent. A reply to an older request, sent
		// before a refresh or a status switch, is then dropped instead of being mixed into the
		// current list.
		final String reqStatus = status;
		final int reqPage = page;
		ResourceRequest.getInstance().getRequestList(mContext, status, page + "", pageSize + "", new RequestResultListener() {
			@Override
			public void onSuccess(String data) {
				if (!reqStatus.equals(status) || reqPage != page)
					return;
				dismiss();
				BaseResult<ResourceCollectionListData> result = new Gson().fromJson(data,new TypeToken<BaseResult<ResourceCollectionListData>>(){}.getType());
				mPullToRefreshView.onHeaderRefreshComplete();
				if (result.getMsgCode().equals("000000")) {
					// Page 1 replaces the rows; later pages append to them.
					if (page == 1) {
						list.clear();
					}
					List<ResourceCollection> dataList = result.getData().getRequireList();
					// A missing list counts as empty, which is a short page and so ends paging.
					if (dataList == null) {
						dataList = new ArrayList<>();
					}

					if (dataList.size() < pageSize) {
						isDownload = false;
						lvResourceCollection.removeFooterView(loadingView);
					}else if (dataList.size() == pageSize) {
						// Re-adds a footer removed after an earlier short page, for example when a
						// status switch later brings a full page again.
						if (lvResourceCollection.getFooterViewsCount() == 0) {
							lvResourceCollection.addFooterView(loadingView);
						}
						page = page + 1;
					}

					list.addAll(dataList);
					// adapter.update stores this same list object when it passes its check, so the
					// adapter draws straight from the activity's rows.
					adapter.update(list);

				}else {
					showErrorWithStatus(result.getMsg());
					llLoading.setVisibility(View.GONE);
				}
			}

			@Override
			public void onFailed() {
				dismiss();
				mPullToRefreshView.onHeaderRefreshComplete();
				showErrorWithStatus("请求失败");
				llLoading.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
	}

	@Override
	public void onEventMainThread(BaseResponse event) {
		if (event instanceof NoticeEvent) {
			String tag = ((NoticeEvent) event).getTag();
			if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
				finish();
			}

			if (NotiTag.equalsTags(this, "TAG_DO_RIGHT", tag)) {
				// The right text serves as the toggle state: the first label switches to status
				// "1" and the other back to "0". Either way paging restarts at page 1.
				if ("我的".equals(headView.getRightText())) {
					headView.setRightText("取消");
					status = "1";
					page = 1;
					initData();
				}else {
					headView.setRightText("我的");
					status = "0";
					page = 1;
					initData();
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading from page 1 on every resume refreshes the rows after the detail or form screen
		// closes.
		page = 1;
		initData();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		page = 1;
		initData();
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Index of the last visible child, counted across header, items and footer, which matches
		// ListView.getCount.
		lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		// More is loaded only when scrolling stops with the last child in view. With a header, 15
		// rows and a footer, getCount is 17, so lastVisibleItem must be 16.
		if (scrollState == SCROLL_STATE_IDLE && lastVisibleItem + 1 == lvResourceCollection.getCount()) {
			if (isDownload) {
				llLoading.setVisibility(View.VISIBLE);
				initData();
			} else {
				llLoading.setVisibility(View.GONE);
			}
		}
	}

}
