/*
 * Shows a paged list of special-offer tire orders under two tabs selected by type, and reloads it
 * whenever the tab changes or the screen resumes. Control runs onResume or a tab click into
 * changeTabStyle, then onRefresh, then getListData(1); a pull-up runs onLoadMore, then
 * getListData(2). The shared fields type and page decide what the request asks for, and the
 * response callbacks either replace or append the adapter's rows and roll page back when a
 * load-more fails. Tapping a row calls jumpInfoPage, which opens a detail screen for the buy-in
 * tab and an edit screen for the sell-out tab.
 */
package com.valvirel.point.cheapTire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.adapter.SpecialTiresOrderListAdapter;
import com.valvirel.point.cheapTire.bean.SpecialOfferOrderList;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 特价胎订单列表
 */
public class SpecialTiresOrderListActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener, SpecialTiresOrderListAdapter.OrderListClick {

    @BindView(R.id.ll_top_tab)
    LinearLayout ll_top_tab;
    @BindView(R.id.rl_buy_in)
    RelativeLayout rl_buy_in;
    @BindView(R.id.rl_sell_out)
    RelativeLayout rl_sell_out;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;

    /**
     * Created in afterView; the response callbacks fill it and read its item count to decide
     * whether to show the empty text.
     */
    private SpecialTiresOrderListAdapter adapter;
    /**
     * Sent as the request's type argument, handed to the adapter with each batch of rows, and used
     * by jumpInfoPage to pick the target screen.
     */
    private int type = 0; //0 买入 1卖出
    /**
     * One-based page number: refresh resets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private int page = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the @BindView fields and wires clickPageLayout to both tabs; those fields are null
        // until this runs.
        ButterKnife.bind(this);
        setTitleText("特价胎订单");
    }

    @Override
    protected void afterView() {
        // Only registers listeners and the adapter; no request is made here, since the first load
        // comes from onResume.
        srl_list.setOnRefreshListener(this);
        srl_list.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rc_list.setLayoutManager(layoutManager);

        adapter = new SpecialTiresOrderListAdapter(this);
        adapter.setListen(this);
        rc_list.setAdapter(adapter);
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_special_tires_order_list;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void onResume() {
        // Every resume reloads page 1 of the current tab, so returning from an order screen shows
        // fresh data.
        super.onResume();

        changeTabStyle();
    }

    @OnClick({R.id.rl_buy_in, R.id.rl_sell_out})
    public void clickPageLayout(View v) {
        // Tapping the tab that is already selected does nothing; only a real change of type
        // restyles and reloads.
        switch (v.getId()) {
            case R.id.rl_buy_in:
                if (type != 0) {
                    type = 0;
                    changeTabStyle();
                }
                break;
            case R.id.rl_sell_out:
                if (type != 1) {
                    type = 1;
                    changeTabStyle();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Finishes only for the back icon; any other view id is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void changeTabStyle() {
        if (type == 0) {
            rl_buy_in.setSelected(true);
            rl_sell_out.setSelected(false);
        } else {
            rl_buy_in.setSelected(false);
            rl_sell_out.setSelected(true);
        }

        // Always reloads from page 1, so every call to this method also makes a network request.
        onRefresh(srl_list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the new page is sent; for example, from page 2 this asks
        // for page 3, and a failure lowers it back to 2.
        page++;
        getListData(2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getListData(1);
    }

    @Override
    public void jumpInfoPage(String orderId) {
        Intent intent;
        // type 0 opens the detail screen, any other value opens the edit screen; both get the
        // order id as the "orderId" extra.
        if (type == 0) {
            intent = new Intent(this, SpecialTiresOrderInfoActivity.class);
        } else {
            intent = new Intent(this, SpecialTiresOrderEditActivity.class);
        }
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    /**
     * An operate of 1 replaces the list. Any other value, onLoadMore passes 2, appends to it.
     */
    private void getListData(final int operate) {
        showProgress();
        // Arguments are the current page, a page size of 10, the tab type and a fixed "0", all
        // passed as strings.
        SpecialOfferRequest.getInstance().getSpecialOfferOrderList(this, String.valueOf(page), "10", String.valueOf(type), "0", new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<SpecialOfferOrderList> baseResult = gson.fromJson(result, new TypeToken<BaseResult<SpecialOfferOrderList>>() {
                }.getType());
                // Only the code "000000" counts as success; any other code shows the server
                // message instead of changing the list.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null && baseResult.getData().getSpecialOfferOrderList().size() > 0) {
                        if (operate == 1) {
                            adapter.setListData(baseResult.getData().getSpecialOfferOrderList(), type);
                        } else {
                            adapter.addListData(baseResult.getData().getSpecialOfferOrderList(), type);
                        }
                    } else {
                        // An empty result clears the list only on refresh; on load-more the rows
                        // already shown are kept.
                        if (operate == 1) {
                            adapter.clearListData();
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                    // A rejected load-more rolls page back, so the next pull-up asks for the same
                    // page again.
                    if (operate != 1) {
                        page--;
                    }
                }
                // The indicator finished matches the operation that started the request, so the
                // refresh header or the load-more footer stops spinning.
                if (operate == 1) {
                    srl_list.finishRefresh();
                } else {
                    srl_list.finishLoadMore();
                }
                dismiss();
                // Decided from the adapter after the update, so the empty text tracks the rows
                // actually shown, not just this response.
                if (adapter.getItemCount() > 0) {
                    tv_no_data.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed() {
                // Unlike onSuccess, this path leaves the empty text's visibility as it was.
                ToastUtil.makeText(mContext, "请求失败");
                if (operate != 1) {
                    page--;
                }
                if (operate == 1) {
                    srl_list.finishRefresh();
                } else {
                    srl_list.finishLoadMore();
                }
                dismiss();
            }
        });
    }

}
