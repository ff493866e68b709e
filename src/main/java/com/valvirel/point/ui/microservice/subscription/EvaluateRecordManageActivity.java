/*
 * Lists shop comments with paging and a keyword search, loading pages from
 * WeixinAppRequest.getShopCommentList into EvaluateRecordManageAdapter. Refresh, load-more and
 * every change in the search box set pageNo and then call getTireRecordList. That method captures
 * the page number and the keyword when the request is sent. A reply whose keyword no longer
 * matches the box is discarded, so only the latest search fills the list. A failed later page
 * rolls pageNo back only if no newer request has moved it. Tapping a row goes through
 * jumpInfoDetail to EvaluateManageInfoActivity with the comment id.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityEvaluateRecordManageBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinAppRequest;
import com.valvirel.point.ui.microservice.business.bean.ShopCommentBean;
import com.valvirel.point.ui.microservice.subscription.adapter.EvaluateRecordManageAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateRecordManageActivity extends BaseTitleBindActivity<ActivityEvaluateRecordManageBinding> implements OnRefreshListener, OnLoadMoreListener, EvaluateRecordManageAdapter.EvaluateRecordManageListen {

    /**
     * The next page to request; each request copies it, so its reply acts on the page it actually
     * asked for even if this field has changed since.
     */
    private int pageNo = 1;
    private String pageSize = "20";
    private EvaluateRecordManageAdapter evaluateRecordManageAdapter;

    @Override
    protected ActivityEvaluateRecordManageBinding getChildBindView() {
        return ActivityEvaluateRecordManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("评价管理");
        viewBinding.tvNoDataText.setText("暂无评价内容");
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(mLayoutManager);
        evaluateRecordManageAdapter = new EvaluateRecordManageAdapter(mContext, this);
        viewBinding.rclList.setAdapter(evaluateRecordManageAdapter);

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, deletions included, restarts from page 1 with the new text. Nothing
                // delays or merges edits, so fast typing sends one request per change, and the
                // keyword check in the reply keeps only the one matching the box.
                pageNo = 1;
                getTireRecordList();
            }
        });

        viewBinding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Enter only hides the soft keyboard and consumes the key-down press, because the
            // search already ran as the text changed; other keys, and Enter's key-up, return false
            // and are passed on.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        });

        getTireRecordList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        getTireRecordList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getTireRecordList();
    }

    @Override
    public void jumpInfoDetail(long scId) {
        // The comment id travels as a long extra under "id".
        startActivity(new Intent(mContext, EvaluateManageInfoActivity.class).putExtra("id", scId));
    }

    private void getTireRecordList() {
        showProgress();
        // The page and keyword are taken at request time; the handlers compare these copies with
        // the live pageNo and the live box text.
        final int page = pageNo;
        final String keyword = viewBinding.etSearch.getText().toString();
        WeixinAppRequest.getInstance().getShopCommentList(mContext, String.valueOf(page), pageSize, keyword, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                // The animation matching this request's page is finished before the keyword check,
                // so even a dropped reply stops the spinner.
                if (page == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                // A reply for text that is no longer in the box is dropped.
                if (!keyword.equals(viewBinding.etSearch.getText().toString())) {
                    return;
                }
                BaseResult<List<ShopCommentBean>> baseResult = new Gson().fromJson(response,
                        new TypeToken<BaseResult<List<ShopCommentBean>>>() {
                        }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        if (page == 1) {
                            evaluateRecordManageAdapter.setDataList(baseResult.getData());
                        } else {
                            evaluateRecordManageAdapter.addDataList(baseResult.getData());
                        }
                    } else {
                        // A null first page empties the list, for example when a new keyword
                        // matches nothing; a null later page keeps the existing rows.
                        if (page == 1) {
                            evaluateRecordManageAdapter.setDataList(new ArrayList<>());
                        }
                    }
                    viewBinding.llNoData.setVisibility(evaluateRecordManageAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // pageNo is rolled back only while it still equals this request's page. Say
                    // load-more to page 3 is rejected after the user has typed, which set pageNo
                    // back to 1: then pageNo stays 1.
                    if (page > 1 && pageNo == page) {
                        pageNo--;
                    }
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (page == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                // This uses the same guarded rollback as a rejected reply. The failure path has no
                // keyword check, so a failed request for older text still finishes its animation
                // and shows the toast.
                if (page > 1 && pageNo == page) {
                    pageNo--;
                }
                showToast("error:http-getShopCommentList");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
