/*
 * Shows a help-and-feedback screen with a paged list of common problems loaded from the server. It
 * also offers entries for online feedback and a phone consultation. initChildViews wires the click
 * and refresh listeners and builds both dialogs, and afterChildViews attaches the adapter and
 * loads page one. Refresh resets pageNo to 1 and load-more increments it, and both then call
 * getCommonProblemList. That method's callbacks read the same pageNo to decide whether to replace
 * or append rows and which refresh animation to end.
 */
package com.valvirel.point.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityOnLineCustomerServiceBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.dialog.CloseBelowTextTipDialog;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.user.CustomerServiceRequest;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.ui.mine.adapter.CommonProblemAdapter;
import com.valvirel.point.ui.mine.bean.CommonProblemBean;
import com.valvirel.point.ui.mine.bean.CommonProblemListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 在线客服
 */
public class OnLineCustomerServiceActivity extends BaseTitleBindActivity<ActivityOnLineCustomerServiceBinding> implements OnRefreshListener, OnLoadMoreListener, CommonProblemAdapter.CommonProblemListen {
    private CloseBelowTextTipDialog closeBelowTextTipDialog;
    private CallPhoneDialog callPhoneDialog;
    private CommonProblemAdapter commonProblemAdapter;
    /**
     * Current page, starting at 1. Load-more advances it before the request, and a failed
     * load-more steps it back so the next attempt asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Kept as a string because the request takes both paging values as strings.
     */
    private String pageSize = "20";

    @Override
    protected int getTitleType() {
        return 4;
    }

    @Override
    protected ActivityOnLineCustomerServiceBinding getChildBindView() {
        return ActivityOnLineCustomerServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        viewBinding.llLine.setOnClickListener(this);
        viewBinding.llConsulting.setOnClickListener(this);
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
        setTitleText("帮助与反馈");
        setRightButtonImg(R.mipmap.icon_white_question_mark);
        // Both dialogs are created once here and reused on every click; onClick only fills in
        // their text and shows them.
        callPhoneDialog = new CallPhoneDialog(mContext);
        closeBelowTextTipDialog = new CloseBelowTextTipDialog(mContext);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclData.setLayoutManager(linearLayoutManager);
        commonProblemAdapter = new CommonProblemAdapter(mContext, this);
        viewBinding.rclData.setAdapter(commonProblemAdapter);
        // The first load runs with pageNo 1, so its result replaces the adapter data and sets the
        // no-data view.
        getCommonProblemList();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(layoutTitleTopBinding.ivBack)) {//返回
            finish();
        } else if (v.equals(layoutTitleTopBinding.ivRightBt)) {//顶部右按钮
            closeBelowTextTipDialog.show();
            closeBelowTextTipDialog.setTipTextPosition(Gravity.START);
            closeBelowTextTipDialog.setTipHtmlText("<strong>举报热线:</strong><br>400-555-0100<br><br><strong>举报邮箱:</strong><br>service@support.example<br><br><font color='#43A1EB'>对于您的反馈，我们会在1-15个工作日进行处理</font>");
        } else if (viewBinding.llLine.equals(v)) {//在线反馈
            startActivity(new Intent(mContext, OnLineQuestionsActivity.class));
        } else if (viewBinding.llConsulting.equals(v)) {//电话咨询
            callPhoneDialog.show();
            callPhoneDialog.setTitleName("电话咨询");
            callPhoneDialog.setContentText("您是否要拨打 4005550100 进行电话咨询");
            callPhoneDialog.setLeftButtonText("取消");
            callPhoneDialog.setRightButtonText("确定");
            // The confirm listener only starts the permission flow with request code 1; the call
            // is placed only after CALL_PHONE is granted.
            callPhoneDialog.setListen(() -> {
                MPermissionUtils.requestPermissionsResult(OnLineCustomerServiceActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}
                        , new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                // ACTION_CALL dials at once instead of opening the dialer, which
                                // is why the CALL_PHONE permission is requested first.
                                startActivity(new Intent().setAction(Intent.ACTION_CALL).setData(Uri.parse("tel:4005550100")));
                            }

                            @Override
                            public void onPermissionDenied() {
                                // On denial only a toast is shown and no call intent is sent.
                                showToast("请开启拨打电话权限，否则相关功能将无法使用。");
                            }
                        });
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to MPermissionUtils so it can invoke the granted or denied listener
        // registered in onClick.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 1 has loaded, load-more requests page 2. If that request fails,
        // requestFail decrements pageNo back to 1.
        pageNo++;
        getCommonProblemList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        pageNo = 1;
        getCommonProblemList();
    }

    @Override
    public void clickProblemItem(CommonProblemBean item) {
        // The tapped bean is passed whole under the "detail" key for the detail screen.
        startActivity(new Intent(mContext, CommonProblemDetailActivity.class).putExtra("detail", item));
    }

    /**
     * 获取常见问题列表
     */
    private void getCommonProblemList() {
        // The progress indicator is shown for every page load and dismissed in both the success
        // and failure callbacks.
        showProgress();
        CustomerServiceRequest.getInstance().getCommonProblemList(mContext, String.valueOf(pageNo), pageSize, new BaseRequestResult<CommonProblemListBean>() {
            @Override
            protected void requestSuccess(String data) {
                dismiss();
                // The animation to end is chosen from pageNo, not from the gesture that started
                // the request.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                // The raw data string is parsed here with Gson into the list bean.
                CommonProblemListBean commonProblemListBean = new Gson().fromJson(data, new TypeToken<CommonProblemListBean>() {
                }.getType());
                // A null list on page 1 clears the adapter, while on later pages it leaves the
                // existing rows untouched.
                if (commonProblemListBean.getList() != null) {
                    if (pageNo == 1) {
                        commonProblemAdapter.setDataList(commonProblemListBean.getList());
                    } else {
                        commonProblemAdapter.addDataList(commonProblemListBean.getList());
                    }
                } else if (pageNo == 1) {
                    commonProblemAdapter.setDataList(new ArrayList<>());
                }
                // The empty view shows only when the adapter holds no rows after this response,
                // for example when page 1 returns an empty or null list.
                viewBinding.llNoData.setVisibility(commonProblemAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void requestFail(String code, String msg) {
                dismiss();
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    // Undoes the increment made in onLoadMore. A failure on page 1 needs no
                    // rollback because refresh already set pageNo to 1.
                    pageNo--;
                }
                // The message from the failure callback is shown unchanged.
                showToast(msg);
            }
        });
    }
}
