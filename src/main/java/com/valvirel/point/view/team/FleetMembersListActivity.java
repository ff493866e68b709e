/*
 * Shows a paged list of members, filtered by car type, and opens the add and edit screen. onResume
 * and a filter pick both go through onRefresh, which resets pageNo to 1 and replaces the list,
 * while onLoadMore advances pageNo and appends. getMemberList sends carType, pageNo and pageSize,
 * then fills the list and the total count from the reply. On the first successful reply it also
 * loads the car types used by the filter dialog and by the add/edit screen. The filter dialog
 * answers by event, matched on CAR_TYPE_TAG.
 */
package com.valvirel.point.view.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.adapter.team.MemberListAdapter;
import com.valvirel.point.base.BaseBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.team.MemberStringAndCarType;
import com.valvirel.point.databinding.ActivityFleetMembersListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.MembershipManagementRequest;
import com.valvirel.point.wheel.SingleEvent;
import com.valvirel.point.wheel.SingleSelectUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 会员管理：分页列出会员，可按车型筛选；右上角添加会员，点会员进入编辑。
 * 添加和编辑都在 InserteAndUpdateMemberActivity 中完成，回到本页时重新加载列表。
 */
public class FleetMembersListActivity extends BaseBindActivity<ActivityFleetMembersListBinding> implements OnRefreshListener, OnLoadMoreListener, MemberListAdapter.ClickLayout {

    /**
     * Tag handed to the picker dialog and checked again on the returned SingleEvent, so only
     * answers from this screen's car-type picker change the filter.
     */
    private static final String CAR_TYPE_TAG = "CAR_TYPE_BY_MEMBER_LIST";
    private static final String ALL_TYPE = "全部";

    private MemberListAdapter adapter;
    private ArrayList<User> memberList = new ArrayList<>();
    /**
     * 车型列表，第一项为“全部”。传给添加/编辑页时会传一份拷贝。
     */
    private ArrayList<Dict> carTypeList = new ArrayList<>();
    /**
     * 筛选的车型，空为全部
     */
    private String carType = "";
    /**
     * The page last requested, counted from 1; refresh and load-more share it, so a failed
     * load-more must step it back.
     */
    private int pageNo = 1;
    private String pageSize = "20";

    @Override
    protected ActivityFleetMembersListBinding getBindView() {
        return ActivityFleetMembersListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        baseBinding.commonBack.topViewTitleTv.setText("会员管理");
        baseBinding.commonBack.topViewRightTv.setText("添加");
        baseBinding.commonBack.topViewRightTv.setVisibility(View.VISIBLE);
        baseBinding.commonBack.topViewRightIv.setVisibility(View.GONE);
        baseBinding.commonBack.topViewCloseLl.setOnClickListener(this);
        baseBinding.commonBack.topViewRightRl.setOnClickListener(this);
        baseBinding.rlChooseType.setOnClickListener(this);
        baseBinding.tvChooseType.setText(ALL_TYPE);

        baseBinding.refreshLayout.setOnRefreshListener(this);
        baseBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterViews() {
        // Because the 全部 entry is added here, carTypeList.size() == 1 in getMemberList means only
        // this entry is present and no car types have been loaded yet.
        carTypeList.add(new Dict(ALL_TYPE, ALL_TYPE));
        baseBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts on memberList; a refresh later points that field at a new list and
        // hands it to the adapter through setData.
        adapter = new MemberListAdapter(mContext, memberList, this);
        baseBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 首次进入以及从添加/编辑页回来时都从第一页加载
        onRefresh(baseBinding.refreshLayout);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound header and the filter row; a click from
        // any other view does nothing.
        if (v == baseBinding.commonBack.topViewCloseLl) {
            finish();
        } else if (v == baseBinding.commonBack.topViewRightRl) {
            //添加会员
            startActivity(memberIntent(1, ""));
        } else if (v == baseBinding.rlChooseType) {
            //按车型筛选
            SingleSelectUtil.getInstance().showDialog(mContext, carTypeList, baseBinding.tvChooseType.getText().toString(), CAR_TYPE_TAG);
        }
    }

    /**
     * A position outside memberList is ignored, for example a click that arrives after a refresh
     * has shortened the list.
     */
    @Override
    public void clickItem(int position) {
        //编辑会员
        if (position >= 0 && position < memberList.size()) {
            startActivity(memberIntent(2, memberList.get(position).getId()));
        }
    }

    /**
     * @param type 1 添加，2 编辑
     */
    private Intent memberIntent(int type, String id) {
        Intent intent = new Intent(mContext, InserteAndUpdateMemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("carTypeList", new ArrayList<>(carTypeList));
        intent.putExtra("bundle", bundle);
        intent.putExtra("type", type);
        // Only an edit (type 2, or any value other than 1) carries the member id; an add sends no
        // id extra.
        if (type != 1) {
            intent.putExtra("id", id);
        }
        return intent;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting pageNo here is what makes a refresh start again from the first page, even
        // after several load-mores.
        pageNo = 1;
        getMemberList(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is raised before the request and lowered again if the page can't be loaded; for
        // example, page 3 fails, pageNo returns to 2, and the next pull asks for 3 again.
        pageNo++;
        getMemberList(2);
    }

    /**
     * @param type 1 替换列表，2 追加到列表
     */
    private void getMemberList(int type) {
        showProgress();
        MembershipManagementRequest.getInstance().getMemberList(mContext, carType, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // The refresh or load-more indicator is ended in both callbacks, on success or
                // failure, so it does not stay spinning.
                finishRefresh(type);
                BaseResult<MemberStringAndCarType> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<MemberStringAndCarType>>() {
                }.getType());
                // Only msgCode 000000 counts as success; any other code keeps the current list and
                // shows the server's message.
                if ("000000".equals(baseResult.getMsgCode())) {
                    MemberStringAndCarType data = baseResult.getData();
                    ArrayList<User> list = new ArrayList<>();
                    // With null data a refresh still replaces the list with an empty one, while
                    // the count and the car types stay as they were.
                    if (data != null) {
                        if (data.getMemberList() != null) {
                            list.addAll(data.getMemberList());
                        }
                        // 车型只取一次，放在“全部”之后
                        if (carTypeList.size() == 1 && data.getCarTypeList() != null) {
                            carTypeList.addAll(data.getCarTypeList());
                        }
                        baseBinding.tvTypeNum.setText(String.format("共%d人", data.getCount()));
                    }
                    if (type == 1) {
                        // memberList, which clickItem reads, is replaced by the new first page.
                        memberList = list;
                        adapter.setData(memberList, 1);
                    } else {
                        adapter.setData(list, 2);
                    }
                } else {
                    // Undoes the increment from onLoadMore so the same page is requested next
                    // time; the pageNo > 1 check keeps it from dropping below 1.
                    if (type == 2 && pageNo > 1) {
                        pageNo--;
                    }
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                finishRefresh(type);
                if (type == 2 && pageNo > 1) {
                    pageNo--;
                }
                showToast("网络异常，请稍候再试！");
            }
        });
    }

    /**
     * Type 1 closes the pull-down refresh header; any other type closes the load-more footer.
     */
    private void finishRefresh(int type) {
        if (type == 1) {
            baseBinding.refreshLayout.finishRefresh();
        } else {
            baseBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof SingleEvent) {
            SingleEvent singleEvent = (SingleEvent) event;
            if (CAR_TYPE_TAG.equals(singleEvent.getTag())) {
                baseBinding.tvChooseType.setText(singleEvent.getmLabel());
                // Picking 全部 clears the filter to an empty string, meaning every car type; any
                // other pick sends its value. The list then reloads from page 1.
                carType = ALL_TYPE.equals(singleEvent.getmValue()) ? "" : singleEvent.getmValue();
                onRefresh(baseBinding.refreshLayout);
            }
        }
    }
}
