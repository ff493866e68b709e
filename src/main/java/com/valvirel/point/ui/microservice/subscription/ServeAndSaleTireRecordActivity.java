/*
 * Shows a paged, searchable list of records whose kind comes from the "type" intent extra, which
 * is 0 unless given. Pull-to-refresh, load-more, every edit of the search box and the first
 * display all go through getTireRecordList, which sends pageNo, pageSize, the type and the search
 * text. Page 1 replaces the adapter's list and later pages are appended. requestSeq numbers each
 * request so that only the newest response may change the list or pageNo. A tap on an item calls
 * jumpInfoDetail, which opens the order detail screen with the item's id.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityServeAndSaleTireRecordBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.TireRecordRequest;
import com.valvirel.point.ui.microservice.business.BusinessOrderInfoActivity;
import com.valvirel.point.ui.microservice.business.bean.TireRecordBean;
import com.valvirel.point.ui.microservice.subscription.adapter.ServeAndSaleTireRecordAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务、售胎记录
 */
public class ServeAndSaleTireRecordActivity extends BaseTitleBindActivity<ActivityServeAndSaleTireRecordBinding> implements OnRefreshListener, OnLoadMoreListener, ServeAndSaleTireRecordAdapter.ServeAndSaleTireListen {
    //0为服务记录 1为售胎记录
    private int pageType;

    private ServeAndSaleTireRecordAdapter serveAndSaleTireRecordAdapter;

    /**
     * This is the 1-based page for the next request. Load-more raises it, refresh and search reset
     * it to 1, and a failed later page sets it back by one.
     */
    private int pageNo = 1;
    private String pageSize = "20";
    /**
     * This is raised once per request, so a callback whose id no longer matches belongs to a
     * superseded request.
     */
    private int requestSeq;

    @Override
    protected ActivityServeAndSaleTireRecordBinding getChildBindView() {
        return ActivityServeAndSaleTireRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        pageType = getIntent().getIntExtra("type", 0);
        setTitleText((pageType == 0) ? "服务记录" : "售胎记录");

        viewBinding.tvNoDataText.setText((pageType == 0) ? "暂无服务记录" : "暂无购胎记录");

        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        serveAndSaleTireRecordAdapter = new ServeAndSaleTireRecordAdapter(mContext, this);
        viewBinding.rclList.setAdapter(serveAndSaleTireRecordAdapter);

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke restarts from page 1 with the new text, so several requests can
                // be in flight at once; requestSeq makes only the last one count.
                pageNo = 1;
                getTireRecordList();
            }
        });

        // Enter only hides the keyboard, since searching already follows the text. Returning true
        // consumes the Enter down event, while other keys pass through.
        viewBinding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request: with page 1 shown, pageNo becomes 2 and page
        // 2 is requested.
        ++pageNo;
        getTireRecordList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        getTireRecordList();
    }

    @Override
    public void jumpInfoDetail(long id) {
        startActivity(new Intent(mContext, BusinessOrderInfoActivity.class).putExtra("id", id));
    }

    private void getTireRecordList() {
        showProgress();
        // The page and id are captured now because pageNo and requestSeq may change before the
        // callback runs.
        final int requestPage = pageNo;
        final int requestId = ++requestSeq;

        TireRecordRequest.getInstance().getTireRecordList(mContext, String.valueOf(pageNo), pageSize, String.valueOf(pageType), viewBinding.etSearch.getText().toString(), new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // Ends the pull-to-refresh or the load-more animation, depending on the page
                // number the request was sent with.
                if (requestPage == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                // This runs after the animation is ended, so a stale response still stops the
                // spinner. For example, typing "a" then "b" sends requests 1 and 2; if request 1
                // answers after request 2 was sent, 1 != 2 and its data is dropped.
                if (requestId != requestSeq) {
                    return;
                }
                BaseResult<List<TireRecordBean>> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<List<TireRecordBean>>>() {
                }.getType());

                // Only this msgCode counts as success; any other code shows the server message.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        if (requestPage == 1) {
                            serveAndSaleTireRecordAdapter.setDataList(baseResult.getData());
                        } else {
                            serveAndSaleTireRecordAdapter.addDataList(baseResult.getData());
                        }
                    } else {
                        // Null data on page 1 clears the list, while on a later page the list is
                        // left as it was.
                        if (requestPage == 1) {
                            serveAndSaleTireRecordAdapter.setDataList(new ArrayList<>());
                        }
                    }
                    // The placeholder follows the adapter's total count, so an empty later page
                    // keeps the earlier rows and the placeholder stays hidden.
                    viewBinding.llNoData.setVisibility((serveAndSaleTireRecordAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
                } else {
                    if (requestPage > 1) {
                        // This rolls pageNo back so the next load-more asks for the same page
                        // again. A failed page 3 leaves pageNo at 2, and the next load-more
                        // requests 3.
                        pageNo = requestPage - 1;
                    }
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (requestPage == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                // Only the newest request may roll pageNo back, so a late failure cannot undo a
                // reset made by a newer refresh or search. The toast is shown either way.
                if (requestPage > 1 && requestId == requestSeq) {
                    pageNo = requestPage - 1;
                }
                showToast("error:http-getTireRecordList");
            }
        });
    }
}
