/*
 * Shows a paged list of the users filed under one tag, with the tag id and the title taken from
 * the launching Intent. afterChildViews attaches the list adapter and requests page 1.
 * Pull-to-refresh resets pageNo to 1 and load-more advances it, and both then call getTagUserList.
 * Its callback replaces the list on page 1, appends on later pages, and winds pageNo back when a
 * later page fails or returns no data.
 */
package com.valvirel.point.ui.microservice.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityTagLevelGroupUserListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;
import com.valvirel.point.ui.microservice.member.adapter.TagGroupLevelUserAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 *  微信用户多标签下的用户列表
 */
public class TagLevelGroupUserListActivity extends BaseTitleBindActivity<ActivityTagLevelGroupUserListBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Tag id sent with every list request; it is an empty string when the extra is absent.
     */
    private String tagId;
    private String tagName;
    /**
     * 1-based page counter shared by the refresh, load-more and callback code; it is changed
     * before each request.
     */
    private int pageNo=1;
    /**
     * Page size is passed to the request as a string, giving 20 rows per page.
     */
    private String pageSize="20";
    private TagGroupLevelUserAdapter tagGroupLevelUserAdapter;//标签用户列表Adapter

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityTagLevelGroupUserListBinding getChildBindView() {
        return ActivityTagLevelGroupUserListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        //刷新
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // A missing extra becomes an empty string rather than null, so the title and request never
        // receive null from these fields.
        tagId = intent.hasExtra("tagId")?intent.getStringExtra("tagId"):"";
        tagName = intent.hasExtra("tagName")?intent.getStringExtra("tagName"):"";
        setTitleText(tagName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclMember.setLayoutManager(linearLayoutManager);
        tagGroupLevelUserAdapter = new TagGroupLevelUserAdapter(mContext);
        viewBinding.rclMember.setAdapter(tagGroupLevelUserAdapter);
        // The first load runs only after the adapter is attached, because the callback writes into
        // it.
        getTagUserList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request: from page 2 a load-more asks for page 3, and the
        // callback drops back to 2 if page 3 brings nothing.
        pageNo = pageNo+1;
        getTagUserList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo=1;
        getTagUserList();
    }

    /*标签拥有者列表*/
    private void getTagUserList(){
        showProgress();
        WeixinUserRequest.getInstance().getTagUserList(mContext, tagId, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // Which gesture to finish is decided from pageNo when the response arrives, not
                // when it was sent.
                if(pageNo==1){
                    viewBinding.srlRefresh.finishRefresh();
                }else{
                    viewBinding.srlRefresh.finishLoadMore();
                }
                Gson gson = new Gson();
                BaseResult<List<WeixinUserBean>> baseResult = gson.fromJson(result, new TypeToken<BaseResult<List<WeixinUserBean>>>() {}.getType());
                // Null data on page 1 leaves the current list as it is; on a later page it undoes
                // the advance, so the next load-more asks for the same page again.
                if(baseResult.getData()!=null){
                    if(pageNo==1){
                        tagGroupLevelUserAdapter.setDataList(baseResult.getData());
                    }else{
                        tagGroupLevelUserAdapter.addDataList(baseResult.getData());
                    }
                }else if(pageNo>1){
                    pageNo--;
                }
                // The empty view shows only when the adapter holds no rows after this response is
                // applied.
                viewBinding.llNoData.setVisibility(tagGroupLevelUserAdapter.getItemCount()==0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onFailed() {
                dismiss();
                // A failed first page only stops the refresh; a failed later page also rolls
                // pageNo back by one.
                if(pageNo==1){
                    viewBinding.srlRefresh.finishRefresh();
                }else{
                    viewBinding.srlRefresh.finishLoadMore();
                    pageNo--;
                }
            }
        });
    }
}
