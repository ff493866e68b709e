/*
 * Shows a paged list of discussion topics, loading pages of ten through CommunityRequest into a
 * SubjectListAdapter. Pull-to-refresh resets the page counter to 1 and load-more advances it. Both
 * paths go through getTopicList, whose callbacks end the matching refresh or load-more animation,
 * replace or append rows, and toggle the no-data view. Tapping a row opens SubjectDetailActivity
 * for that topic, and a "partakeSubject" notice event passes its text to the adapter's heat
 * update.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivitySubjectListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.ui.community.adapter.SubjectListAdapter;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.DiscussListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SubjectListActivity extends BaseTitleBindActivity<ActivitySubjectListBinding>
        implements OnRefreshListener, OnLoadMoreListener, SubjectListAdapter.SubjectListListen {

    /**
     * Shared by onRefresh, onLoadMore and the request callbacks, which read it after the response
     * arrives to choose between refresh and load-more handling.
     */
    private int pageNo = 1;
    /**
     * Kept as a string because getTopicList passes both paging values to the request as text.
     */
    private String pageSize = "10";
    private SubjectListAdapter subjectListAdapter;

    @Override
    protected ActivitySubjectListBinding getChildBindView() {
        return ActivitySubjectListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("全部话题");

        // The activity handles both gestures itself, so each one ends up in getTopicList with a
        // different pageNo.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewBinding.rclList.setLayoutManager(manager);
        // The activity is passed both as context and as item-click listener, which routes row taps
        // back to clickSubjectItem.
        subjectListAdapter = new SubjectListAdapter(this, this);
        viewBinding.rclList.setAdapter(subjectListAdapter);

        getTopicList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getTopicList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is stepped back if the request fails, but stays incremented when the page comes
        // back empty, so the next load-more asks for the page after it.
        pageNo++;
        getTopicList();
    }

    @Override
    public void clickSubjectItem(DiscussBean discussBean) {
        // The detail screen receives the topic through the "topicId" extra.
        startActivity(new Intent(mContext, SubjectDetailActivity.class).putExtra("topicId", discussBean.getId()));
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) baseResponse;
            // Only notices tagged "partakeSubject" are acted on here; every other event gets only
            // the base class handling above.
            if ("partakeSubject".equals(event.getTag())) {
                subjectListAdapter.updateSubjectHeat(event.getText());
            }
        }
    }

    // -------------------- 获取列表接口 --------------------
    private void getTopicList() {
        showProgress();
        CommunityRequest.getInstance().getTopicList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                // Page 1 means the request came from a refresh or the first load, so the refresh
                // spinner is closed; any higher page closes load-more instead.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<DiscussListBean> result = new Gson().fromJson(response, new TypeToken<BaseResult<DiscussListBean>>() {
                }.getType());
                // "000000" is the success code in the response; any other code shows the server's
                // message and leaves the list unchanged.
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null && result.getData().getInfoTopicList().size() > 0) {
                        // Page 1 replaces the rows and later pages append, so after pages 1, 2 and
                        // 3 of ten items each the adapter holds thirty rows.
                        if (pageNo == 1) {
                            subjectListAdapter.setDataList(result.getData().getInfoTopicList());
                        } else {
                            subjectListAdapter.addDataList(result.getData().getInfoTopicList());
                        }
                    }
                    // Runs after every success code whether or not rows arrived, so a first load
                    // that returns nothing shows the no-data view.
                    if (subjectListAdapter.getItemCount() == 0) {
                        viewBinding.rlNoData.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.rlNoData.setVisibility(View.GONE);
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // A failed refresh leaves the existing rows and pageNo as they were; only
                // load-more has a page to undo.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    pageNo--;
                }
                showToast("error:http-getTopicList");
            }
        });
    }
}
