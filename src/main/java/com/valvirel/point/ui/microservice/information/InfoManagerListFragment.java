/*
 * Shows a paged list of info items with pull-to-refresh and load-more, and lets the user open,
 * edit or delete a row. onRefresh and onLoadMore change the shared paging state (pageNo and
 * timestamp), then call getInfoList, whose reply either replaces the adapter's data (page 1) or
 * appends to it. Event-bus notices from other screens patch the row last opened through
 * jumpInfoDetail, or start a full refresh. Deleting takes two dialogs, the row's more-button
 * dialog and then a confirmation, before delNews asks the server and removes the row.
 */
package com.valvirel.point.ui.microservice.information;

import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.FragmentInfoManagerListBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.InfoManageRequest;
import com.valvirel.point.ui.microservice.information.adapter.HomeRealTimeInfoAdapter;
import com.valvirel.point.ui.microservice.information.bean.InfoBean;
import com.valvirel.point.ui.microservice.information.dialog.PushOrInfoManagerDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class InfoManagerListFragment extends BaseBindFragment<FragmentInfoManagerListBinding> implements
        OnRefreshListener, OnLoadMoreListener, HomeRealTimeInfoAdapter.HomeRealTimeInfoListen {
    private HomeRealTimeInfoAdapter homeRealTimeInfoAdapter;

    /**
     * One-based page of the latest request. onLoadMore raises it before requesting, and
     * getInfoList lowers it again when that page fails.
     */
    private int pageNo = 1;
    private String pageSize = "10";
    /**
     * Set to the current time on first load and on each refresh, and sent unchanged with every
     * page request until the next refresh.
     */
    private String timestamp = "";

    /**
     * Only jumpInfoDetail sets this adapter position. The comment, support and delete notices all
     * apply to this row.
     */
    private int nowClickItemPosition;
    private PushOrInfoManagerDialog pushOrInfoManagerDialog;
    private NoTitleTipsDialog noTitleTipsDialog;

    @Override
    protected FragmentInfoManagerListBinding getBindView() {
        return FragmentInfoManagerListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(mLinearLayoutManager);
        homeRealTimeInfoAdapter = new HomeRealTimeInfoAdapter(mContext, this);
        viewBinding.rclList.setAdapter(homeRealTimeInfoAdapter);
        pushOrInfoManagerDialog = new PushOrInfoManagerDialog(mContext);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);

        // Formats the current time as year-month-day hour:minute:second before the first page is
        // requested.
        timestamp = String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
        getInfoList();
    }

    /**
     * eventBus 消息接收处理
     *
     * @param baseResponse
     */
    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        // Only NoticeEvent instances are handled. Tags that match no case fall through the switch
        // and are ignored.
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
            switch (noticeEvent.getTag()) {
                case "updateHomeInfoCommentNum":
                    //首页列表，评论数
                    homeRealTimeInfoAdapter.updateItemComment(nowClickItemPosition, Integer.parseInt(noticeEvent.getText()));
                    break;
                case "updateHomeInfoSupportNum":
                    //首页列表，点赞数
                    homeRealTimeInfoAdapter.updateItemSupport(nowClickItemPosition, noticeEvent.getText());
                    break;
                case "updateHomeInfoDeleteItem":
                    //首页列表，删除item
                    homeRealTimeInfoAdapter.deleteItem(nowClickItemPosition);
                    break;
                case "updateInfoDataList":
                    //编辑数据后，更新列表数据
                    onRefresh(viewBinding.srlRefresh);
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // getInfoList reads the incremented value, so the next page is requested.
        pageNo++;
        getInfoList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        timestamp = String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm:ss",
                System.currentTimeMillis()));
        getInfoList();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 列表点击 更多
     *
     * @param position
     * @param info
     */
    @Override
    public void clickItemMoreButton(int position, InfoBean info) {
        pushOrInfoManagerDialog.show();
        // An item whose type is "10" opens the dialog in mode 1, and every other type opens it in
        // mode 2.
        pushOrInfoManagerDialog.setDeleteAndEditType("10".equals(info.getType()) ? 1 : 2);
        // The listener is replaced on each click, so the edit and delete callbacks use this
        // click's position and info.
        pushOrInfoManagerDialog.setButtonClickListen(new PushOrInfoManagerDialog.ChooseDialogButtonListen() {
            @Override
            public void clickEdit() {
                //编辑
                startActivity(new Intent(mContext, AddRealTimeInfoActivity.class).putExtra("type", 1).putExtra("info", info));
            }

            @Override
            public void clickDelete() {
                //删除
                noTitleTipsDialog.show();
                noTitleTipsDialog.setContentText("是否确认删除文章？");
                noTitleTipsDialog.setListen(new NoTitleTipsDialog.ClickButtonListen() {
                    @Override
                    public void clickSure() {
                        // Deletes the row at the position captured when the more button was
                        // clicked, not nowClickItemPosition.
                        delNews(position, info.getId());
                    }
                });
            }
        });
    }

    /**
     * 信息详情
     *
     * @param id
     */
    @Override
    public void jumpInfoDetail(int position, String id) {
        //进入信息详情
        nowClickItemPosition = position;
        // The position is saved before leaving so that notices sent back from the detail screen
        // update this row.
        startActivity(new Intent(mContext, InfoDetailActivity.class).putExtra("id", id));
    }

    /**
     * 获取首页列表数据
     */
    private void getInfoList() {
        // Example: while page 3 loads, a refresh sets pageNo to 1. The page 3 reply then stops the
        // load-more indicator, sees 3 ≠ 1, and is dropped.
        final int requestPage = pageNo;
        InfoManageRequest.getInstance().getInfoList(mContext, timestamp, String.valueOf(pageNo),
                pageSize, new RequestResultListener() {
                    @Override
                    public void onSuccess(String data) {
                        // The request's page decides which refresh or load-more indicator to
                        // stop. A reply that a later refresh or load-more replaced is dropped.
                        if (requestPage == 1) {
                            viewBinding.srlRefresh.finishRefresh();
                        } else {
                            viewBinding.srlRefresh.finishLoadMore();
                        }
                        if (requestPage != pageNo) {
                            return;
                        }
                        BaseResult<List<InfoBean>> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<List<InfoBean>>>() {
                        }.getType());
                        // Only the message code "000000" counts as success. A null data list
                        // leaves the adapter untouched, but the empty label is still updated.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            if (baseResult.getData() != null) {
                                // Page 1 replaces the whole list and later pages append, so a
                                // refresh drops any rows loaded earlier.
                                if (pageNo == 1) {
                                    homeRealTimeInfoAdapter.setDataList(baseResult.getData());
                                } else {
                                    homeRealTimeInfoAdapter.addDataList(baseResult.getData());
                                }

                            }
                            // The no-data label is shown when the adapter holds zero items after
                            // this reply.
                            viewBinding.tvNoData.setVisibility(homeRealTimeInfoAdapter.getItemCount() == 0 ?
                                    View.VISIBLE : View.GONE);
                        } else {
                            // Steps the page back so the next load-more asks for the same page
                            // again. Example: page 3 fails, pageNo becomes 2, and the next
                            // load-more requests 3. Page 1 never drops below 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        if (requestPage == 1) {
                            viewBinding.srlRefresh.finishRefresh();
                        } else {
                            viewBinding.srlRefresh.finishLoadMore();
                        }
                        // Rolls back only if this request is still the current page, so a failure
                        // that a refresh has already replaced leaves pageNo alone.
                        if (requestPage > 1 && requestPage == pageNo) {
                            pageNo--;
                        }
                        showToast("服务器请求失败-getInfoList");
                    }
                });
    }

    /**
     * 删除文章
     */
    private void delNews(int position, String id) {
        // The progress indicator is dismissed in both callbacks.
        showProgress();
        InfoManageRequest.getInstance().delNews(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("删除成功");
                    // The row is removed only after the server reports success.
                    homeRealTimeInfoAdapter.deleteItem(position);
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-delNews");
            }
        });
    }


}
