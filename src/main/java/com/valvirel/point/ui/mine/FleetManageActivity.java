/*
 * Lists fleet members page by page with pull-to-refresh and load-more, optionally filtered by
 * review status, and opens UpdateCarTeamActivity to add or edit an entry. Every getTeamList
 * request sends the shared status, pageNo and pageSize fields. Refresh resets pageNo to 1 and
 * replaces the adapter's list; load-more increments pageNo first and appends. A load-more that
 * fails or returns an error code steps pageNo back, so the same page is asked for again next time.
 * Coming back from the editor with RESULT_OK under request code 106 reloads from page 1.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityFleetManageBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.MineRequest;
import com.valvirel.point.ui.mine.adapter.FleetManageAdapter;
import com.valvirel.point.ui.mine.bean.FleetManageBean;
import com.valvirel.point.ui.mine.bean.MineUserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FleetManageActivity extends BaseTitleBindActivity<ActivityFleetManageBinding> implements OnRefreshListener, OnLoadMoreListener, FleetManageAdapter.FleetManageListen {

    /**
     * Read from the "pageType" extra with default 0; besides hiding the filter it is passed to the
     * adapter and sent to the editor as "memberType".
     */
    private int pageType;//页面类型，为0时隐藏筛选
    private FleetManageAdapter fleetManageAdapter;

    /**
     * Filter choices; each Dict pairs a label with the status value sent to the server, with ""
     * for the all-fleets option.
     */
    private List<Dict> examineTypeList;
    private OptionsPickerView pvOptions;
    /**
     * Current filter; the empty string is sent until a picker choice replaces it.
     */
    private String status = "";
    /**
     * One-based page index, shared by refresh, load-more and the rollback in getTeamList.
     */
    private int pageNo = 1;
    private String pageSize = "10";

    @Override
    protected ActivityFleetManageBinding getChildBindView() {
        return ActivityFleetManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("车队管理");
        setRightButtonText("添加");
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);

        // Clicks on the filter row land in onClick below.
        viewBinding.rlChooseType.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        pageType = getIntent().getIntExtra("pageType", 0);
        if (pageType == 0) {
            viewBinding.rlChooseType.setVisibility(View.GONE);
        }
        examineTypeList = new ArrayList<>();
        examineTypeList.add(new Dict("全部车队", ""));
        examineTypeList.add(new Dict("待审核", "1"));
        examineTypeList.add(new Dict("审核通过", "2"));
        examineTypeList.add(new Dict("审核不通过", "3"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclData.setLayoutManager(linearLayoutManager);
        fleetManageAdapter = new FleetManageAdapter(mContext, this, pageType);
        viewBinding.rclData.setAdapter(fleetManageAdapter);
        // The first load uses type 1, so it replaces the list and finishes the refresh indicator.
        getTeamList(1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right title button opens the editor with an empty id and stateType 0.
        if (v.equals(layoutTitleTopBinding.tvRightBt)) {
            //添加
            Intent intent = new Intent(mContext, UpdateCarTeamActivity.class);
            intent.putExtra("id", "");
            intent.putExtra("stateType", 0);
            intent.putExtra("memberType", pageType);
            startActivityForResult(intent, 106);
        } else if (v.equals(viewBinding.rlChooseType)) {
            //筛选
            pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                viewBinding.tvChooseType.setText(examineTypeList.get(options1).getLabel());
                status = examineTypeList.get(options1).getValue();
                onRefresh(viewBinding.srlList);
            }).setTitleText("筛选").build();

            pvOptions.setPicker(examineTypeList);
            pvOptions.show();
        }
    }

    @Override
    public void clickMemberItem(MineUserBean mineUserBean) {
        //编辑界面
        Intent intent = new Intent(mContext, UpdateCarTeamActivity.class);
        intent.putExtra("id", mineUserBean.getId());
        // Editing sends the member id with "pageType" 1, where adding sends an empty id with
        // "stateType" 0; both send memberType.
        intent.putExtra("pageType", 1);
        intent.putExtra("memberType", pageType);
        startActivityForResult(intent, 106);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // pageNo is advanced before the request and rolled back in getTeamList if that page cannot
        // be loaded.
        pageNo++;
        getTeamList(2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        getTeamList(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 106 && resultCode == RESULT_OK) {
            //刷新页面
            onRefresh(viewBinding.srlList);
        }
    }

    /**
     * A type of 1 means refresh and anything else means load-more; it decides which indicator to
     * finish, whether to replace or append, and whether pageNo is rolled back.
     */
    private void getTeamList(int type) {
        showProgress();
        MineRequest.getInstance().getTeamList(mContext, status, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String resultValue) {
                // The progress dialog and indicator are ended before parsing, so they close even
                // when the response carries an error code.
                dismiss();
                if (type == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<FleetManageBean> baseResult = new Gson().fromJson(resultValue, new TypeToken<BaseResult<FleetManageBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) { //000000：请求成功
                    // With null data the list is left as it was, and the no-data view still
                    // follows the current item count.
                    if (baseResult.getData() != null) {
                        if (type == 1) {
                            fleetManageAdapter.setDataList(baseResult.getData().getUserList());
                        } else {
                            fleetManageAdapter.addDataList(baseResult.getData().getUserList());
                        }
                    }
                    if (fleetManageAdapter.getItemCount() > 0) {
                        viewBinding.llNoData.setVisibility(View.GONE);
                    } else {
                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Only load-more rolls back, since a refresh always stays on page 1.
                    if (type != 1) {
                        pageNo--;
                    }
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (type == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    // Rollback here mirrors the error-code branch so a failed page is retried.
                    pageNo--;
                }
                showToast("服务器请求失败-getTeamMemberList");
            }
        });
    }

}
