/*
 * Loads and shows the member-management summary: afterView, every pull-to-refresh and each
 * qualifying activity result call getUserManagerData, whose success callback writes the counts
 * into text views and feeds tag info to a wrapping tag list and recent followers to a vertical
 * list. Clicks on the summary and "more" rows open the statistics, tag group or member list
 * screens. Tag and follower taps come back from the adapters through clickTagItem and
 * jumpUserInfo. Tag-group and member-detail screens are started with NEED_UPDATE_PAGE, and a
 * RESULT_OK return from them reloads the summary.
 */
package com.valvirel.point.ui.microservice.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.databinding.FragmentMemberHomePageBinding;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.ui.microservice.member.adapter.MemberHomeTagsAdapter;
import com.valvirel.point.ui.microservice.member.adapter.ShortTermFollowUserAdapter;
import com.valvirel.point.ui.microservice.member.bean.UserManagerData;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 描述: 会员管理 - 列表
 */
public class MemberHomePageFragment extends BaseBindFragment<FragmentMemberHomePageBinding> implements OnRefreshListener, ShortTermFollowUserAdapter.ShortTermFollowUserListen, MemberHomeTagsAdapter.MemberHomeTagsListen {

    // 最新关注适配器
    private ShortTermFollowUserAdapter shortTermFollowUserAdapter;

    // 关注标签适配器
    private MemberHomeTagsAdapter memberHomeTagsAdapter;

    // 需要更新
    private final int NEED_UPDATE_PAGE = 301;

    @Override
    protected FragmentMemberHomePageBinding getBindView() {
        return FragmentMemberHomePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Pull-down reloads the whole summary through onRefresh; load-more is switched off because
        // the summary is one request with no paging.
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setEnableLoadMore(false);
        // All four rows share this fragment as listener, and onClick tells them apart by comparing
        // the clicked view with the bound views.
        viewBinding.llMoreStatistics.setOnClickListener(this);
        viewBinding.llShowSimpleData.setOnClickListener(this);
        viewBinding.llMoreTags.setOnClickListener(this);
        viewBinding.llMoreFollow.setOnClickListener(this);
    }

    @Override
    protected void afterView() {
        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        // Auto-measure lets the tag list size itself to however many wrapped rows the tags need.
        autoLineFeedLayoutManager.setAutoMeasureEnabled(true);
        viewBinding.rclTagList.setLayoutManager(autoLineFeedLayoutManager);
        // Both adapters must exist before getUserManagerData runs, since its success callback
        // calls setDataList on them.
        memberHomeTagsAdapter = new MemberHomeTagsAdapter(mContext, this);
        viewBinding.rclTagList.setAdapter(memberHomeTagsAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclFollowList.setLayoutManager(linearLayoutManager);
        shortTermFollowUserAdapter = new ShortTermFollowUserAdapter(mContext, this);
        viewBinding.rclFollowList.setAdapter(shortTermFollowUserAdapter);

        // 获取详情
        getUserManagerData();
    }

    @Override
    public void onClick(View view) {
        // The statistics row and the simple-data row both lead to the same statistics screen.
        if(view.equals(viewBinding.llMoreStatistics) || view.equals(viewBinding.llShowSimpleData)) {
            startActivity(new Intent(mContext, FollowUserStatisticsActivity.class));
        } else if(view.equals(viewBinding.llMoreTags)) {
            // Only this launch, jumpUserInfo and clickTagItem pass NEED_UPDATE_PAGE; the
            // statistics and member-list screens use startActivity, so returning from them never
            // reloads.
            startActivityForResult(new Intent(mContext, TagGroupManagerActivity.class), NEED_UPDATE_PAGE);
        } else if(view.equals(viewBinding.llMoreFollow)) {
            startActivity(new Intent(mContext, CheckMemberListActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return or any other request code leaves the current data on screen.
        if(requestCode == NEED_UPDATE_PAGE && resultCode == Activity.RESULT_OK) {
            getUserManagerData();
        }
    }

    @Override
    public void jumpUserInfo(String openId) {
        // The follower's openId travels as the "openId" extra to the detail screen.
        startActivityForResult(new Intent(mContext, MemberUserDataActivity.class).putExtra("openId", openId), NEED_UPDATE_PAGE);
    }

    @Override
    public void clickTagItem() {
        startActivityForResult(new Intent(mContext, TagGroupManagerActivity.class), NEED_UPDATE_PAGE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getUserManagerData();
    }

    /**
     * 获取用户管理基本数据
     */
    private void getUserManagerData() {
        // The progress dialog shown here is closed by dismiss in both callbacks.
        showProgress();
        WeixinUserRequest.getInstance().getUserManagerData(mContext, new BaseRequestResult<UserManagerData>() {
            @Override
            protected void requestSuccess(String response) {
                dismiss();
                // Stopping the refresh indicator on success and failure alike also covers loads
                // started by afterView or onActivityResult rather than a pull.
                viewBinding.srlRefresh.finishRefresh();
                // The whole response string is parsed straight into UserManagerData, with no
                // result envelope or message-code check.
                UserManagerData userManagerData = new Gson().fromJson(response, new TypeToken<UserManagerData>() {
                }.getType());
                viewBinding.tvAllPeopleNum.setText(String.valueOf(userManagerData.getAllUserCount()));
                viewBinding.tvTodayAdd.setText(String.valueOf(userManagerData.getAddUserCount()));
                viewBinding.tvTodayCancel.setText(String.valueOf(userManagerData.getCancelUserCount()));
                // A count of 12, for example, is shown as "最近一周关注(12人)".
                viewBinding.tvNearFollowNum.setText(String.format("最近一周关注(%d人)", userManagerData.getAttentionUserCount()));
                // 填充标签数据
                if(userManagerData.getTagInfoList() != null) {
                    // When the tag list is null this is skipped, so the previously shown tags
                    // stay.
                    memberHomeTagsAdapter.setDataList(userManagerData.getTagInfoList());
                }
                // 填充用户列表数据
                if(userManagerData.getWeixinUserList() != null) {
                    // A null or empty follower list shows the no-follow hint and clears the
                    // adapter's data.
                    if(userManagerData.getWeixinUserList().size() == 0) {
                        viewBinding.tvNoFollow.setVisibility(View.VISIBLE);
                        // The empty list from the response is handed to the adapter as is.
                        shortTermFollowUserAdapter.setDataList(userManagerData.getWeixinUserList());
                    } else {
                        viewBinding.tvNoFollow.setVisibility(View.GONE);
                        shortTermFollowUserAdapter.setDataList(userManagerData.getWeixinUserList());
                    }
                } else {
                    viewBinding.tvNoFollow.setVisibility(View.VISIBLE);
                    // A fresh empty list is used because the response had none to pass.
                    shortTermFollowUserAdapter.setDataList(new ArrayList<>());
                }
            }

            @Override
            protected void requestFail(String code, String msg) {
                dismiss();
                viewBinding.srlRefresh.finishRefresh();
                // On failure the server's message is shown and the previously displayed counts and
                // lists are kept.
                showToast(msg);
            }
        });
    }
}
