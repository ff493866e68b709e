/*
 * Lists outlets page by page, filtered by review status, and opens OutletsDataActivity to add an
 * outlet or to open an existing one. The status picker is built from four fixed entries; choosing
 * one sets the status filter and reloads from page 1. Pull-down reloads and pull-up appends the
 * next page. getTeamList takes a type flag: 1 means replace, any other value means append, and the
 * flag also decides which refresh indicator to stop.
 */
package com.valvirel.point.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.MineRequest;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.mine.adapter.OutletsManageAdapter;
import com.valvirel.point.ui.mine.bean.MineUserBean;
import com.valvirel.point.ui.mine.bean.OutletsManageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点管理
 *
 */
public class OutletsManageActivity extends BaseTitleActivity
        implements OnRefreshListener, OnLoadMoreListener,
        OutletsManageAdapter.OutletsManageListen {

    /** 筛选控件层 */
    private OptionsPickerView pvOptions;
    /** 审核类型列表 */
    private List<Dict> examineTypeList;
    /** 审核类型 */
    private String status = "";
    @BindView(R.id.tv_choose_type)
    TextView tv_choose_type;
    @BindView(R.id.rl_choose_type)
    RelativeLayout rl_choose_type;

    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    @BindView(R.id.rcl_data)
    RecyclerView rcl_data;
    private OutletsManageAdapter outletsManageAdapter;

    /** 分页页码 */
    private int pageNo = 1;
    /** 分页大小 */
    private String pageSize = "10";

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_outlets_manage;
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding has to come first, because the listeners below are set on fields that
        // ButterKnife fills in.
        ButterKnife.bind(this);
        setTitleText("网点管理");
        setRightButtonText("添加");
        srl_list.setOnRefreshListener(this);
        srl_list.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterView() {
        // A picker position indexes this list, and the entry's value becomes the status filter;
        // the first entry's empty value matches the starting value of status.
        examineTypeList = new ArrayList<>();
        examineTypeList.add(new Dict("全部网点", ""));
        examineTypeList.add(new Dict("待审核", "1"));
        examineTypeList.add(new Dict("审核通过", "2"));
        examineTypeList.add(new Dict("审核不通过", "3"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rcl_data.setLayoutManager(layoutManager);
        outletsManageAdapter = new OutletsManageAdapter(mContext,this);
        rcl_data.setAdapter(outletsManageAdapter);

        // The first load uses type 1, so the adapter data is replaced and the refresh indicator is
        // stopped.
        getTeamList(1);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.tv_right_bt:
                // Add and open share request code 1; an empty id is passed for adding, while
                // clickMemberItem passes the item's id.
                startActivityForResult(new Intent(mContext,OutletsDataActivity.class).putExtra("id",""),1);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_choose_type})
    public void clickPageView(View view) {
        if (view.getId() == R.id.rl_choose_type) {
            // A new picker is built on every tap. Only one level is set, so options1 alone indexes
            // examineTypeList.
            pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                tv_choose_type.setText(examineTypeList.get(options1).getLabel());
                status = examineTypeList.get(options1).getValue();
                // onRefresh resets pageNo to 1, so the new filter always starts from the first
                // page.
                onRefresh(srl_list);
            })
                    .setTitleText("筛选")
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvOptions.setPicker(examineTypeList);
            pvOptions.show();
        }
    }

    @Override
    public void clickMemberItem(MineUserBean bean) {
        startActivityForResult(new Intent(mContext,OutletsDataActivity.class).putExtra("id",bean.getId()),1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is stepped before the request; getTeamList steps it back if that page fails.
        pageNo++;
        getTeamList(2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNo = 1;
        getTeamList(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a saved change reloads, from page 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            onRefresh(srl_list);
        }
    }

    /**
     * 获取网点列表
     */
    private void getTeamList(int type) {
        showProgress();
        MineRequest.getInstance().getPointList(mContext, status, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // The type flag picks which indicator to stop: refresh for 1, load-more for
                // anything else.
                if (type == 1) {
                    srl_list.finishRefresh();
                } else {
                    srl_list.finishLoadMore();
                }
                BaseResult<OutletsManageBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<OutletsManageBean>>() {
                }.getType());
                // 判断是否报文成功
                if ("000000".equals(baseResult.getMsgCode())) {
                    // 数据通讯无异常
                    if (baseResult.getData() != null) {
                        // Page loads of type 1 replace the rows and other loads append them. Null
                        // data keeps the rows but still updates the empty view below.
                        if (type == 1) {
                            outletsManageAdapter.setDataList(baseResult.getData().getUserList());
                        } else {
                            outletsManageAdapter.addDataList(baseResult.getData().getUserList());
                        }
                    }
                    // The empty view follows the adapter count, so a filter that matches nothing
                    // shows it.
                    if (outletsManageAdapter.getItemCount() > 0) {
                        ll_noData.setVisibility(View.GONE);
                    } else {
                        ll_noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Only a failed load-more gives its page back. Going from page 3 to 4 and
                    // failing leaves pageNo at 3, so the next pull-up asks for 4 again; a failed
                    // refresh stays on page 1.
                    if (type != 1 && pageNo > 1) pageNo--;
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (type == 1) {
                    srl_list.finishRefresh();
                } else {
                    srl_list.finishLoadMore();
                }
                // The same rollback and indicator handling apply when the request itself fails.
                if (type != 1 && pageNo > 1) pageNo--;
                ToastUtil.makeText(mContext, "error:http-getPointList");
            }
        });
    }

}
