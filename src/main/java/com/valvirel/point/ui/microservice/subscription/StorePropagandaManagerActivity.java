/*
 * Lists shop activities page by page in a pull-to-refresh list and routes each row's actions.
 * Refresh resets pageNo to 1 and replaces the adapter data, while load-more increments pageNo and
 * appends. The same pageNo is read in the callbacks to choose the finish call and whether to set
 * or append. Tapping a row opens the detail screen for a result, and the remembered row is removed
 * locally when that screen reports a delete. Each row's menu shares, edits or deletes its own bean
 * directly, and an "updateActivityList" event reloads from page 1.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityStorePropagandaManagerBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.ShopActivityRequest;
import com.valvirel.point.ui.microservice.subscription.adapter.StorePropagandaAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.ShopActivity;
import com.valvirel.point.ui.microservice.subscription.dialog.ActivityMoreManageDialog;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.valvirel.point.wxapi.H5ShareWxUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店宣传-活动管理
 */
public class StorePropagandaManagerActivity extends BaseTitleBindActivity<ActivityStorePropagandaManagerBinding>
        implements OnRefreshListener, OnLoadMoreListener,
        StorePropagandaAdapter.StorePropagandaListen {

    private ActivityMoreManageDialog activityMoreManageDialog;
    private NoTitleTipsDialog noTitleTipsDialog;
    private StorePropagandaAdapter storePropagandaAdapter;
    /**
     * Request code that onActivityResult matches to recognise results from the detail screen.
     */
    private final int DETAIL_OPERATION = 430;
    /**
     * Only one position is kept, so each row opened in detail overwrites it; that row is the one
     * removed on a RESULT_OK return.
     */
    private int inDetailPosition;

    /**
     * Pages count from 1; the page size goes to the request as the string "10".
     */
    private int pageNo = 1;
    private String pageSize = "10";

    @Override
    protected ActivityStorePropagandaManagerBinding getChildBindView() {
        return ActivityStorePropagandaManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("活动发布");
        setRightButtonText("新建活动");
        showDragButton(true);

        // The activity itself handles both pull-down refresh and pull-up load-more.
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        // Passing this as the listener routes the row callbacks previewDetail, clickMoreSetting
        // and clickPush back to this activity.
        storePropagandaAdapter = new StorePropagandaAdapter(mContext, this);
        viewBinding.rclList.setAdapter(storePropagandaAdapter);
        activityMoreManageDialog = new ActivityMoreManageDialog(mContext);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);
        // Initial load with pageNo still at 1, so the result replaces the empty adapter.
        getShopActivityList();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(layoutTitleTopBinding.ivBack)) {
            finish();
        } else if (v.equals(layoutTitleTopBinding.tvRightBt)) {
            // Opens the add screen with no "info" extra; the edit path passes the row's bean
            // instead.
            startActivity(new Intent(mContext, AddStorePropagandaActivity.class));
        } else if (v.equals(baseBinding.dragButton)) {
            ArrayList<String> videoList = new ArrayList<>();
            ArrayList<String> imageList = new ArrayList<>();

            videoList.add("http://play.media-host.example/sv/26bfd095-179f4a54c25/26bfd095-179f4a54c25.mp4");
            imageList.add("");

            Intent intent = new Intent(mContext, ResourceVideoActivity.class);
            intent.putExtra("currentItem", 0);
            intent.putStringArrayListExtra("imagePathList", imageList);
            intent.putStringArrayListExtra("videoPathList", videoList);
            startActivity(intent);
        }
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        if (baseResponse instanceof NoticeEvent) {
            String tag = ((NoticeEvent) baseResponse).getTag();
            switch (tag) {
                case "updateActivityList":
                    // Reuses onRefresh so an event reloads from page 1 and replaces the list
                    // rather than appending.
                    onRefresh(viewBinding.srlRefresh);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed. The detail screen returns RESULT_OK only after a successful
        // delete, and leaving it through its back button or the system back gives RESULT_CANCELED.
        if (requestCode == DETAIL_OPERATION && resultCode == RESULT_OK) {
            storePropagandaAdapter.deleteItem(inDetailPosition);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request. If the request fails, onFailed decrements it again, so a
        // failed load from page 2 to 3 leaves pageNo at 2 and the next pull retries page 3.
        pageNo++;
        getShopActivityList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1, so a successful response replaces all rows.
        pageNo = 1;
        getShopActivityList();
    }

    @Override
    public void previewDetail(int position, String id) {
        // Saved so onActivityResult knows which row to drop.
        inDetailPosition = position;
        startActivityForResult(new Intent(mContext, StorePropagandaDetailActivity.class).putExtra("id", id), DETAIL_OPERATION);
    }

    @Override
    public void clickMoreSetting(int position, ShopActivity bean) {
        activityMoreManageDialog.show();
        // The listener is replaced on every open, so the buttons act on the position and bean of
        // the row most recently tapped.
        activityMoreManageDialog.setButtonClickListen(new ActivityMoreManageDialog.ChooseDialogButtonListen() {
            @Override
            public void clickShareWeChat() {
                getShareUrl(1, bean);
            }

            @Override
            public void clickShareMoments() {
                getShareUrl(2, bean);
            }

            @Override
            public void clickEdit() {
                startActivity(new Intent(mContext, AddStorePropagandaActivity.class).putExtra("info", bean));
            }

            @Override
            public void clickDelete() {
                noTitleTipsDialog.show();
                noTitleTipsDialog.setContentText("是否确认删除该活动？");
                // The position is captured when the menu opens, and the adapter removes that index
                // locally after a successful delete, without reloading.
                noTitleTipsDialog.setListen(() -> delShopActivity(position, String.valueOf(bean.getId())));
            }
        });
    }

    @Override
    public void clickPush(String pushTitle, String pushText, String pushImageUrl) {
        // Passes the row's title, text and image string to the push screen as the "title",
        // "content" and "images" extras.
        startActivity(new Intent(mContext, ActivityPushToUserActivity.class)
                .putExtra("title", pushTitle)
                .putExtra("content", pushText)
                .putExtra("images", pushImageUrl));
    }

    /**
     * 查询活动列表
     */
    private void getShopActivityList() {
        showProgress();

        ShopActivityRequest.getInstance().getShopActivityList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String responseBody) {
                dismiss();
                // The pageNo value at callback time decides whether the refresh or the load-more
                // indicator is stopped.
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                // The TypeToken keeps the List<ShopActivity> element type so rows are parsed as
                // ShopActivity objects.
                BaseResult<List<ShopActivity>> result = new Gson().fromJson(responseBody, new TypeToken<BaseResult<List<ShopActivity>>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null) {
                        // Page 1 replaces the list and later pages append. Null data leaves the
                        // current rows untouched.
                        if (pageNo == 1) {
                            storePropagandaAdapter.setDataList(result.getData());
                        } else {
                            storePropagandaAdapter.addDataList(result.getData());
                        }
                    }
                    // The empty-state view follows the adapter's count after any success code.
                    // Error codes and failures leave its visibility as it was.
                    viewBinding.llNoData.setVisibility(storePropagandaAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                    // Only load-more pages roll back; a failed refresh leaves pageNo at 1.
                    pageNo--;
                }
                showToast("服务器请求失败-getShopActivityList");
            }
        });
    }

    /**
     * 删除活动内容
     */
    private void delShopActivity(int position, String id) {
        showProgress();

        ShopActivityRequest.getInstance().delShopActivity(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String responseBody) {
                dismiss();
                BaseResult<Object> result = new Gson().fromJson(responseBody, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    showToast("删除成功");
                    // Removes only the row locally; pageNo and the other rows are not reloaded.
                    storePropagandaAdapter.deleteItem(position);
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-delShopActivity");
            }
        });
    }

    /**
     * 分享活动
     */
    private void getShareUrl(int type, ShopActivity bean) {
        // Same image choice as the detail screen: the first non-empty "|"-separated entry, or an
        // empty string when there is none. Here the bean comes from the tapped row, so it is never
        // null.
        String shareImg = "";
        String[] imageUrlArray = bean.getImageUrls().split("\\|");
        for (String img : imageUrlArray) {
            if (!"".equals(img)) {
                shareImg = img;
                break;
            }
        }
        String finalShareImg = shareImg;
        showProgress();

        // The share link is requested by the row's numeric id, converted to a string.
        ShopActivityRequest.getInstance().getShareUrl(mContext, String.valueOf(bean.getId()), new RequestResultListener() {
            @Override
            public void onSuccess(String responseBody) {
                dismiss();
                BaseResult<String> result = new Gson().fromJson(responseBody, new TypeToken<BaseResult<String>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null) {
                        H5ShareWxUtils.getInstance().shareHtmlToWeChat(mContext,
                                type,
                                result.getData(),
                                bean.getTitle(),
                                bean.getText(),
                                finalShareImg);
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getShareUrl");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 3;
    }
}
