/*
 * Lists community topics page by page and opens SubjectDetailActivity with a topic's id when one
 * is tapped. pageNo holds the last page requested; getTopicList sends it with a page size of 10,
 * then replaces the adapter contents when that request was for page 1 and appends otherwise. The
 * empty-state view is shown whenever the adapter ends up with no items. A NoticeEvent tagged
 * TAG_COMMUNITY_JUMP_TOPIC reloads from page 1, and a failed load steps pageNo back so the same
 * page is asked for again.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.FragmentCommunityChildTopicBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.ui.community.adapter.SubjectListAdapter;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.DiscussListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 社区话题
 */
public class CommunityChildTopicFragment extends BaseBindFragment<FragmentCommunityChildTopicBinding> implements SubjectListAdapter.SubjectListListen {
    private SubjectListAdapter subjectListAdapter;
    /**
     * One-based; 1 means the list holds only the first page.
     */
    private int pageNo = 1;
    /**
     * Kept as a String because the request takes its paging arguments as strings.
     */
    private String pageSize = "10";

    @Override
    protected FragmentCommunityChildTopicBinding getBindView() {
        return FragmentCommunityChildTopicBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void afterView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        subjectListAdapter = new SubjectListAdapter(mContext, this);
        viewBinding.rclList.setAdapter(subjectListAdapter);
        // pageNo is still 1 here, so the first response fills the list rather than appending to
        // it.
        getTopicList();
    }


    /**
     * pageNo is advanced before the request is sent. The response handler uses the value it had
     * when the request was made to choose between append and replace.
     */
    public void onLoadMore() {
        //加载更多
        pageNo++;
        getTopicList();
    }


    public void onRefresh() {
        //加载刷新
        pageNo = 1;
        // Resetting to 1 makes the response replace the list instead of appending to it.
        getTopicList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void clickSubjectItem(DiscussBean discussBean) {
        // The adapter's item id is passed as "topicId".
        startActivity(new Intent(mContext,SubjectDetailActivity.class).putExtra("topicId",discussBean.getId()));
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        if (response instanceof NoticeEvent){
            NoticeEvent noticeEvent = (NoticeEvent) response;
            switch (noticeEvent.getTag()){
                case "TAG_COMMUNITY_JUMP_TOPIC":
                    onRefresh();
                    break;
            }
        }
    }

    /**
     * 获取话题列表
     */
    private void getTopicList(){
        showProgress();
        // Captured so the callbacks act on the page this request asked for, even if pageNo changes
        // before the response arrives.
        final int requestPage = pageNo;
        CommunityRequest.getInstance().getTopicList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<DiscussListBean> baseResult = gson.fromJson(result, new TypeToken<BaseResult<DiscussListBean>>() {}.getType());
                if (!"000000".equals(baseResult.getMsgCode())) {
                    showToast(baseResult.getMsg());
                    return;
                }else {
                    if (baseResult.getData()!= null && baseResult.getData().getInfoTopicList().size() > 0){
                        // The page is the one captured when the request was made.
                        if (requestPage == 1){
                            subjectListAdapter.setDataList(baseResult.getData().getInfoTopicList());
                        }else {
                            subjectListAdapter.addDataList(baseResult.getData().getInfoTopicList());
                        }
                    }
                    // Decided from the adapter's total count after the update, so a short or empty
                    // later page does not bring back the empty view.
                    if (subjectListAdapter.getItemCount() == 0){
                        viewBinding.rlNoData.setVisibility(View.VISIBLE);
                    }else {
                        viewBinding.rlNoData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // Rolled back only if no newer load or refresh has changed pageNo since, e.g. a
                // failed load of page 3 returns pageNo to 2 so the next load more asks for 3
                // again; a failed page 1 leaves it at 1.
                if (requestPage > 1 && pageNo == requestPage) {
                    pageNo = requestPage - 1;
                }
                showToast("error:http-getTopicList");
            }
        });
    }
}
