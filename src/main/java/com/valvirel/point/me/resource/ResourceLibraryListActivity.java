/*
 * Lists the current user's uploaded resources of one type, image or video, as a paged list with a
 * header row and a loading footer. Every load goes through initData. It requests the current page
 * and pageSize for the current type. On success it either replaces list (page 1) or appends to it,
 * then hands list to ResourceLibraryListAdapter. The fields page, type and isDownload are shared
 * by the refresh listener, the tab clicks, onResume and the scroll listener. Each of these sets
 * page to 1 before calling initData, except the scroll path, which reuses the page already
 * advanced by the last full response.
 */
package com.valvirel.point.me.resource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.me.resource.entity.ResourceLibrary;
import com.valvirel.point.me.resource.entity.ResourceLibraryListData;
import com.valvirel.point.me.resource.entity.vo.ResourceType;
import com.valvirel.point.me.resource.request.ResourceRequest;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.view.PullToRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the current user's uploads for one type at a time. Each page holds pageSize rows.
 * Pull-to-refresh, a tab switch or a resume reloads page 1, and scrolling to the bottom fetches
 * the next page while isDownload is true.
 */
public class ResourceLibraryListActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener, PullToRefreshView.OnHeaderRefreshListener {

    private LinearLayout llPhoto, llVideo, llLoading;
    private ListView lvResourceLibrary;
    private PullToRefreshView mPullToRefreshView;
    private ResourceLibraryListAdapter adapter;
    /**
     * Adapter position of the last row on screen, counting the header and footer views. It is
     * updated on every scroll callback and read when scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * Footer at the end of the list. It is removed once the last page arrives and added back when
     * page 1 is reloaded, while llLoading inside it shows the spinner during a scroll load.
     */
    private View loadingView;
    /**
     * Rows of every page loaded so far for the current type. Once the adapter has accepted it
     * through update, the adapter holds this same object, so clear and addAll here change its rows
     * directly.
     */
    private List<ResourceLibrary> list = new ArrayList<>();
    /**
     * Becomes false once a page comes back with fewer than pageSize rows. Scroll loading then stops
     * until a page-1 reload sets it back to true.
     */
    private boolean isDownload = true;
    private int page = 1; //当前页
    private int pageSize = 15; //每页加载数

    private TextView tvPhoto,tvVideo;
    private ImageView ivPhoto,ivVideo;
    private String type = ResourceType.IMAGE;  //0：图片 1：视频

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_library_list);
        initTitle();
        initView();
    }

    private void initTitle(){
        View v = findViewById(R.id.common_back);
        setImmerseLayout(v);
        HeadView headView = new HeadView((ViewGroup) v);
        headView.setTitleText("我的上传");
        headView.setHiddenRight();
    }

    private void initView() {
        this.llPhoto = (LinearLayout) findViewById(R.id.llPhoto);
        this.llPhoto.setOnClickListener(this);
        this.llVideo = (LinearLayout) findViewById(R.id.llVideo);
        this.llVideo.setOnClickListener(this);

        this.tvPhoto = (TextView) findViewById(R.id.tvPhoto);
        this.tvVideo = (TextView) findViewById(R.id.tvVideo);

        this.ivPhoto = (ImageView) findViewById(R.id.ivPhoto);
        this.ivVideo = (ImageView) findViewById(R.id.ivVideo);

        this.lvResourceLibrary = (ListView) findViewById(R.id.lvResourceLibrary);
        this.adapter = new ResourceLibraryListAdapter(this);

        this.loadingView = LayoutInflater.from(this).inflate(R.layout.loading_test, null);
        this.llLoading = (LinearLayout) this.loadingView.findViewById(R.id.loading_test_ll);
        this.llLoading.setVisibility(View.GONE);

        View header = LayoutInflater.from(this).inflate(R.layout.loading_test_one, null);
        this.lvResourceLibrary.addHeaderView(header);
        this.lvResourceLibrary.addFooterView(this.loadingView);
        this.lvResourceLibrary.setAdapter(adapter);
        this.lvResourceLibrary.setOnScrollListener(this);

        this.mPullToRefreshView = (PullToRefreshView) findViewById(R.id.list_pull_refresh_view);
        this.mPullToRefreshView.setOnHeaderRefreshListener(this);
    }

    /**
     * 获取数据
     */
    private void initData() {
        // Reloading from page 1 undoes the end-of-list state: scroll loading is allowed again, and
        // the footer is restored if the last page had removed it.
        if (page == 1) {
           isDownload = true;
           if (lvResourceLibrary.getFooterViewsCount() == 0)
               lvResourceLibrary.addFooterView(loadingView);
        }

        showProgress("");

        // Copies of type and page at request time, so the callback can tell whether a tab switch
        // or page change has happened since.
        final String reqType = type;
        final int reqPage = page;
        ResourceRequest.getInstance().getMyUpload(mContext,type,page + "",pageSize + "", new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                // A reply for an older type or page is dropped, e.g. image page 1 arriving after
                // the user switched to video. The newer request's reply then handles the dialog
                // and the rows.
                if (!reqType.equals(type) || reqPage != page)
                    return;
                dismiss();
                Gson gson = new Gson();
                BaseResult<ResourceLibraryListData> data = gson.fromJson(result, new TypeToken<BaseResult<ResourceLibraryListData>>(){}.getType());
                // The header refresh is ended on both success and error codes, so the pull
                // indicator does not keep spinning after a reply.
                mPullToRefreshView.onHeaderRefreshComplete();

                // Any other msgCode is shown as an error and leaves list and page as they were.
                if (data.getMsgCode().equals("000000")) {
                    if (page == 1)
                        list.clear();

                    ResourceLibraryListData resourceLibraryListData = data.getData();
                    List<ResourceLibrary> libraries = resourceLibraryListData.getResourceList();
                    // A missing resourceList counts as zero rows, which also marks the end of the
                    // list below.
                    if (libraries == null)
                        libraries = new ArrayList<>();

                    // With pageSize = 15, a page of 12 rows is the last one, so loading stops and the
                    // footer is removed. Exactly 15 rows advances page so the next scroll asks for
                    // the following page.
                    if (libraries.size() < pageSize) {
                        isDownload = false;
                        lvResourceLibrary.removeFooterView(loadingView);
                    } else if (libraries.size() == pageSize) {
                        page++;
                    }

                    list.addAll(libraries);
                    // The type is passed along so the row adapter knows whether a tapped thumbnail
                    // opens the photo viewer or the video player.
                    adapter.update(list,type);
                } else {  //错误
                    showErrorWithStatus(data.getMsg());
                    llLoading.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailed() {
                // Failure leaves list and page unchanged, so the next scroll or refresh asks for
                // the same page again.
                dismiss();
                mPullToRefreshView.onHeaderRefreshComplete();
                showErrorWithStatus("请求失败");
                llLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        // Only NoticeEvent carries a tag; other responses are ignored here.
        if (event instanceof NoticeEvent) {
            String tag = ((NoticeEvent) event).getTag();
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {  //关闭当前activity
                finish();
            }
            NotiTag.equalsTags(this, "TAG_DO_RIGHT", tag);
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        page = 1;
        initData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // E.g. rows 10 to 16 on screen give firstVisibleItem 10 and visibleItemCount 7, so
        // lastVisibleItem is 16.
        lastVisibleItem = (firstVisibleItem + visibleItemCount) - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // getCount includes the header and, while attached, the footer, so this holds when the
            // very last view is on screen. With 15 rows plus header and footer, the count is 17
            // and lastVisibleItem must be 16.
            if ((lastVisibleItem + 1) == lvResourceLibrary.getCount()) {
                if (isDownload) {
                    llLoading.setVisibility(View.VISIBLE);
                    initData();
                } else {
                    llLoading.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llPhoto :
                tvPhoto.setTextColor(getResources().getColor(R.color.text_blue_2019));
                ivPhoto.setVisibility(View.VISIBLE);

                tvVideo.setTextColor(getResources().getColor(R.color.text_black_2019));
                ivVideo.setVisibility(View.GONE);

                // Switching type restarts at page 1. The old rows stay visible until the new reply
                // clears list.
                type = ResourceType.IMAGE;
                page = 1;
                initData();
                break;
            case R.id.llVideo :
                tvPhoto.setTextColor(getResources().getColor(R.color.text_black_2019));
                ivPhoto.setVisibility(View.GONE);

                tvVideo.setTextColor(getResources().getColor(R.color.text_blue_2019));
                ivVideo.setVisibility(View.VISIBLE);

                type = ResourceType.VIDEO;
                page = 1;
                initData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate loads nothing, so this is also the first load. Returning from another screen
        // reloads page 1, and later pages are dropped when that reply clears list.
        page = 1;
        initData();
    }
}
