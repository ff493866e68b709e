/*
 * Lets the user pick a topic from a paged list and returns the topic's id and title to the calling
 * screen. afterView turns off pull-to-refresh, sets up the adapter, and loads the first page. Each
 * load-more raises pageNo and appends the next page through getTopicList. Tapping a topic calls
 * clickSubjectItem, which sets a result with extras "id" and "title" and closes the screen.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.adapter.ChooseSubjectAdapter;
import com.valvirel.point.ui.community.bean.DiscussListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ChooseSubjectActivity extends BaseTitleActivity implements ChooseSubjectAdapter.ChooseSubjectListen, OnLoadMoreListener {
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rcl_list)
    RecyclerView rcl_list;
    @BindView(R.id.rl_noData)
    RelativeLayout rl_noData;
    private ChooseSubjectAdapter chooseSubjectAdapter;
    /**
     * The 1-based page requested next by getTopicList; only load-more raises it and only a failed
     * request lowers it.
     */
    private int pageNo = 1;
    private String pageSize = "10";

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_choose_subject;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected void afterView() {
        // Refresh is off, so the list only grows through load-more and pageNo only goes up,
        // except when a failed load-more steps it back.
        srl_list.setEnableRefresh(false);
        srl_list.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcl_list.setLayoutManager(layoutManager);
        chooseSubjectAdapter = new ChooseSubjectAdapter(this, this);
        rcl_list.setAdapter(chooseSubjectAdapter);
        getTopicList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void clickSubjectItem(String id, String title) {
        Intent intent = new Intent();
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        // The result code is 1, not RESULT_OK (which is -1), so the calling screen has to check
        // for 1 to receive the chosen topic.
        setResult(1,intent);
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo += 1;
        getTopicList();
    }

    private void getTopicList(){
        showProgress();
        CommunityRequest.getInstance().getTopicList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // Load-more is ended here, and as failed in onFailed.
                srl_list.finishLoadMore();
                BaseResult<DiscussListBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<DiscussListBean>>(){}.getType());
                if("000000".equals(baseResult.getMsgCode())){
                    // Missing data or an empty page adds nothing, so the rows already shown stay
                    // in place.
                    if(baseResult.getData() != null && baseResult.getData().getInfoTopicList().size() > 0){
                        chooseSubjectAdapter.addDataList(baseResult.getData().getInfoTopicList());
                    }
                    // The empty view shows only when no page has added any rows.
                    if(chooseSubjectAdapter.getItemCount() == 0){
                        rl_noData.setVisibility(View.VISIBLE);
                    }else{
                        rl_noData.setVisibility(View.GONE);
                    }
                }else{
                    // A rejected response only shows the server's message; pageNo keeps its raised
                    // value.
                    ToastUtil.makeText(mContext,baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // Keeps pageNo at 1 or above. A failed page 2 returns it to 1, and a failed first
                // page leaves it at 1.
                if(pageNo > 1){
                    pageNo -= 1;
                }
                // Passing false ends the load-more animation and marks that load as failed.
                srl_list.finishLoadMore(false);
                ToastUtil.makeText(mContext,"error:http-getTopicList");
            }
        });
    }
}
