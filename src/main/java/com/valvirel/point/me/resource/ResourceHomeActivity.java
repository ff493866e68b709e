/*
 * Collection home screen that loads the category grid and the latest requirement list from the
 * server each time it resumes and on each pull-to-refresh. initData replaces the shared typeList
 * and requireList fields and pushes them into the two adapters, and the click handlers then index
 * those same fields by position. Tapping a category opens the upload form for it. Tapping a
 * requirement first fetches its detail, then routes to the read-only detail screen or to the
 * upload form, based on the deadline and on the status of the user's resource. The title bar's
 * right action opens the user's own uploads, and the more link opens the full requirement list.
 */
package com.valvirel.point.me.resource;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.me.resource.entity.ResourceCategory;
import com.valvirel.point.me.resource.entity.ResourceCollection;
import com.valvirel.point.me.resource.entity.ResourceData;
import com.valvirel.point.me.resource.entity.ResourceDetailData;
import com.valvirel.point.me.resource.entity.ResourceLibrary;
import com.valvirel.point.me.resource.request.ResourceRequest;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.view.MyGridView;
import com.valvirel.point.view.MyListView;
import com.valvirel.point.view.PullToRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 资源采集首页
 */

public class ResourceHomeActivity extends BaseActivity implements View.OnClickListener, PullToRefreshView.OnHeaderRefreshListener {

    private MyGridView gvImage;
    /**
     * 资源采集分类
     */
    private ResourceCategoryAdapter mAdapter;

    /**
     * Replaced on each successful load, and read by the grid's click handler, so grid positions
     * match the list last given to the adapter.
     */
    private List<ResourceCategory> typeList = new ArrayList<ResourceCategory>();
    private MyListView lvResource;
    /**
     * 最新资源采集列表
     */
    private ResourceCollectionListAdapter adapter;
    /**
     * Replaced on each successful load; the list's click handler reads the tapped requirement from
     * here by position.
     */
    private List<ResourceCollection> requireList = new ArrayList<ResourceCollection>();
    private TextView tvMore;
    private PullToRefreshView mPullToRefreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_resource_home);
        initTitle();
        initView();
    }

    /**
     * 标题栏
     */
    private void initTitle() {
        View commonBack = findViewById(R.id.common_back);
        setImmerseLayout(commonBack);
        HeadView headView = new HeadView((ViewGroup) commonBack);
        headView.setLeftImage(R.mipmap.header_view_close);
        headView.setTitleText("资源采集");
        headView.setRightText("我的上传");
    }

    private void initView() {
        gvImage = (MyGridView) findViewById(R.id.gvImage);
        mAdapter = new ResourceCategoryAdapter(mContext);
        gvImage.setAdapter(mAdapter);
        // Each tap passes the id, name and description of the tapped category to the upload form.
        gvImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ResourceFormActivity.class);
                intent.putExtra("categoryId", typeList.get(position).getId());
                intent.putExtra("category", typeList.get(position).getCategory());
                intent.putExtra("content", typeList.get(position).getContent());
                startActivity(intent);
            }
        });

        lvResource = (MyListView) findViewById(R.id.lvResource);
        adapter = new ResourceCollectionListAdapter(mContext, "0");
        lvResource.setAdapter(adapter);
        lvResource.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showProgress();
                // Waits for the requirement's detail, which carries the user's uploaded resources,
                // before deciding where to go.
                ResourceRequest.getInstance().getRequestDetail(mContext, requireList.get(position).getId(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String json) {
                        dismiss();
                        Gson gson = new Gson();
                        BaseResult<ResourceDetailData> baseResult = gson.fromJson(json, new TypeToken<BaseResult<ResourceDetailData>>() {
                        }.getType());
                        // Six zeros is the success code checked by every response handler in this
                        // screen; any other code shows the server's message.
                        if (baseResult.getMsgCode().equals("000000")) {
                            List<ResourceLibrary> resourceList = baseResult.getData().getResourceList();
                            ResourceLibrary resourceLibrary = null;
                            // When the loop ends, resourceLibrary holds the last resource of the
                            // list. It stays null when the list is empty, which the checks below
                            // rely on.
                            for (int j = 0; j < resourceList.size(); j++) {
                                resourceLibrary = resourceList.get(j);
                            }

                            ArrayList<String> imageList = new ArrayList<String>();
                            ArrayList<String> bigImageList = new ArrayList<String>();
                            String price = "";
                            if (StringUtil.isNotBlank(resourceLibrary)) {
                                String imageStr = resourceLibrary.getResourceThumbUrl();
                                // URLs are joined with a pipe; for example, "a.jpg|b.jpg" gives
                                // the two entries "a.jpg" and "b.jpg".
                                String[] arr = imageStr.split("\\|");// 注意在正则中str.split("\\|"),因为|是正则的元字符
                                for (int j = 0; j < arr.length; j++) {
                                    imageList.add(arr[j]);
                                }

                                // Full-size URLs are split the same way, so index i here matches
                                // thumbnail i for the detail screen's grids.
                                String bigImageStr = resourceLibrary.getResourceUrl();
                                String[] bigArr = bigImageStr.split("\\|");// 注意在正则中str.split("\\|"),因为|是正则的元字符
                                for (int j = 0; j < bigArr.length; j++) {
                                    bigImageList.add(bigArr[j]);
                                }
                                // Left as an empty string when there is no resource, so the detail
                                // screen hides its price row.
                                price = StringUtil.valueOf(resourceLibrary.getPrice());
                            }

                            Date date = new Date();
                            Date endDateTime = DateUtils.parseDateTime(requireList.get(position).getEndDateTime());
                            // Past the deadline, the requirement always opens read-only, with
                            // whatever the user uploaded, even if that is nothing.
                            if(date.getTime() > endDateTime.getTime()){// 当前时间大于结束时间，到期了
                                Intent intent = new Intent(mContext, ResourceDetailActivity.class);
                                intent.putExtra("requireId", requireList.get(position).getId());
                                intent.putExtra("requireTitle", requireList.get(position).getTitle());
                                intent.putExtra("requireContent", requireList.get(position).getContent());
                                intent.putExtra("requireEndDateTime", requireList.get(position).getEndDateTime());
                                intent.putExtra("requireAmount", requireList.get(position).getAmount().toString());
                                intent.putExtra("requireType", requireList.get(position).getType());
                                intent.putStringArrayListExtra("imageList", imageList);
                                intent.putStringArrayListExtra("bigImageList", bigImageList);
                                intent.putExtra("price", price);
                                startActivity(intent);
                            }else{
                                // Before the deadline, a resource whose status is "1" also opens
                                // read-only. No resource, or any other status, sends the user to
                                // the form to upload.
                                if (StringUtil.isNotBlank(resourceLibrary) && "1".equals(resourceLibrary.getStatus())) {
                                    Intent intent = new Intent(mContext, ResourceDetailActivity.class);
                                    intent.putExtra("requireId", requireList.get(position).getId());
                                    intent.putExtra("requireTitle", requireList.get(position).getTitle());
                                    intent.putExtra("requireContent", requireList.get(position).getContent());
                                    intent.putExtra("requireEndDateTime", requireList.get(position).getEndDateTime());
                                    intent.putExtra("requireAmount", requireList.get(position).getAmount().toString());
                                    intent.putExtra("requireType", requireList.get(position).getType());
                                    intent.putStringArrayListExtra("imageList", imageList);
                                    intent.putStringArrayListExtra("bigImageList", bigImageList);
                                    intent.putExtra("price", price);
                                    startActivity(intent);
                                } else {
                                    // The form gets only the requirement fields; no image lists or
                                    // price are passed.
                                    Intent intent = new Intent(mContext, ResourceFormActivity.class);
                                    intent.putExtra("requireId", requireList.get(position).getId());
                                    intent.putExtra("requireTitle", requireList.get(position).getTitle());
                                    intent.putExtra("requireContent", requireList.get(position).getContent());
                                    intent.putExtra("requireEndDateTime", requireList.get(position).getEndDateTime());
                                    intent.putExtra("requireAmount", requireList.get(position).getAmount().toString());
                                    intent.putExtra("requireType", requireList.get(position).getType());
                                    startActivity(intent);
                                }
                            }

                        } else {
                            showErrorWithStatus(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        showErrorWithStatus("网路故障");
                    }
                });
            }
        });

        tvMore = (TextView) findViewById(R.id.tvMore);
        tvMore.setOnClickListener(this);

        mPullToRefreshView = (PullToRefreshView) findViewById(R.id.list_pull_refresh_view);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
    }

    /**
     * Shared by onResume and pull-to-refresh. On success the grid is cleared before the new
     * categories are added, so repeated loads do not stack old entries.
     */
    private void initData() {
        showProgress();
        ResourceRequest.getInstance().initData(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                // The refresh header is closed on both success and failure, so the pull gesture
                // never stays spinning.
                mPullToRefreshView.onHeaderRefreshComplete();
                Gson gson = new Gson();
                BaseResult<ResourceData> baseResult = gson.fromJson(json, new TypeToken<BaseResult<ResourceData>>() {
                }.getType());
                if (baseResult.getMsgCode().equals("000000")) {
                    // Assigned before the adapters are updated, so the click handlers index the
                    // same lists the adapters now show.
                    typeList = baseResult.getData().getTypeList();
                    mAdapter.clearOnly();
                    mAdapter.updateList(typeList);
                    requireList = baseResult.getData().getRequireList();
                    adapter.update(requireList);
                } else {
                    showErrorWithStatus(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                mPullToRefreshView.onHeaderRefreshComplete();
                showErrorWithStatus("网路故障");
            }
        });
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
            String tag = noticeEvent.getTag();
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            } else if (NotiTag.equalsTags(this, "TAG_DO_RIGHT", tag)) {// 我的上传
                startActivity(new Intent(mContext, ResourceLibraryListActivity.class));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvMore:// 查看更多
                startActivity(new Intent(mContext, ResourceCollectionListActivity.class));
                break;
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        initData();
    }

    /**
     * Reloading here means the lists are fetched again each time the user comes back from a detail
     * or form screen, as well as on first show.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
