/*
 * Shows one store point's header (name, contact, phone and photo taken from the launching Intent)
 * above a paged list of tyres for that point, and opens the scanner to scan tyres in or out for
 * it. Every load goes through getServiceTireList, which reads the shared pageNo: onRefresh sets it
 * to 1, onLoadMore raises it, and the callbacks lower it again when a later page fails. The
 * callbacks read pageNo when the response arrives to choose between replacing and appending rows,
 * so pageNo must be set before the request is sent. A "changeStoreSuccess" notice reloads from
 * page 1.
 */
package com.valvirel.point.ui.tyreStock;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityScanInStoreListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.StockRequest;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.tyreStock.adapter.ScanInStoreAdapter;
import com.valvirel.point.ui.tyreStock.bean.TyreStockListBean;
import com.valvirel.point.zxing.app.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ScanInStoreListActivity extends BaseTitleBindActivity<ActivityScanInStoreListBinding>
        implements OnRefreshListener, OnLoadMoreListener, ScanInStoreAdapter.ScanInStoreListen {

    private ScanInStoreAdapter scanInStoreAdapter;
    /**
     * Empty when the Intent carries no "storeId"; it is sent both as the list query key and as the
     * scanner's "pointId".
     */
    private String storeId = "";//点位id
    /**
     * 1-based page number shared by the refresh, load-more and request callbacks.
     */
    private int pageNo = 1;
    /**
     * Kept as a String because the request method takes the page size as a string.
     */
    private String pageSize = "20";

    @Override
    protected ActivityScanInStoreListBinding getChildBindView() {
        return ActivityScanInStoreListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle bundle) {
        setTitleText("扫码列表");

        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
        // Clicks on both buttons arrive in this class's onClick, which tells them apart by
        // comparing the view.
        viewBinding.tvScanIn.setOnClickListener(this);
        viewBinding.ivScanCancel.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // Each extra is optional; a missing one leaves the layout's default text or image in
        // place.
        if (intent.hasExtra("storeId")) {
            storeId = intent.getStringExtra("storeId");
        }
        if (intent.hasExtra("name")) {
            viewBinding.tvNickName.setText(intent.getStringExtra("name"));
        }
        if (intent.hasExtra("contact")) {
            viewBinding.tvContactsName.setText(String.format("联 系 人：%s", intent.getStringExtra("contact")));
        }
        if (intent.hasExtra("phone")) {
            viewBinding.tvPhone.setText(String.format("联系号码：%s", intent.getStringExtra("phone")));
        }
        if (intent.hasExtra("photo")) {
            // The photo value goes through UrlSplicingTool before Glide loads it, and
            // default_photo_1 is shown if the load fails.
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(intent.getStringExtra("photo")))
                    .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                    .error(R.mipmap.default_photo_1)
                    .into(viewBinding.ivHead);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        scanInStoreAdapter = new ScanInStoreAdapter(mContext, this);
        viewBinding.rclList.setAdapter(scanInStoreAdapter);

        // pageNo is still 1 here, so the first response replaces the adapter contents instead of
        // appending.
        getServiceTireList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both branches ask for RECORD_AUDIO and CAMERA with request code 1 and differ only in the
        // scanner's "type" extra: 1 for tvScanIn, 2 for ivScanCancel.
        if (viewBinding.tvScanIn.equals(v)) {
            //权限请求处理
            MPermissionUtils.requestPermissionsResult(this, 1,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            startActivity(new Intent(mContext, CaptureActivity.class)
                                    .putExtra("type", 1)
                                    .putExtra("pointId", storeId));
                        }

                        @Override
                        public void onPermissionDenied() {
                            MPermissionUtils.showTipsDialog(mContext);
                        }
                    }
            );
        } else if (viewBinding.ivScanCancel.equals(v)) {
            //权限请求处理
            MPermissionUtils.requestPermissionsResult(this, 1,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            startActivity(new Intent(mContext, CaptureActivity.class)
                                    .putExtra("type", 2)
                                    .putExtra("pointId", storeId));
                        }

                        @Override
                        public void onPermissionDenied() {
                            MPermissionUtils.showTipsDialog(mContext);
                        }
                    }
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the system's result to the same helper that onClick asked for the permissions,
        // before the default handling runs.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; if the page fails, the callbacks step it back, e.g. on page 3
        // a failed load-more asks for 4 and returns to 3.
        pageNo += 1;
        getServiceTireList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset so the success callback replaces the rows instead of appending.
        pageNo = 1;
        getServiceTireList();
    }

    @Override
    public void clickRecordItem(String code) {
        // The tapped row's code is passed on as "tireNumber".
        startActivity(new Intent(mContext, StockTyreDetailsActivity.class).putExtra("tireNumber", code));
    }

    /**
     * EventBus
     * post订阅事件
     *
     * @param event
     */
    @Override
    public void onEventMainThread(BaseResponse event) {
        super.onEventMainThread(event);

        if (event instanceof NoticeEvent) {
            switch (((NoticeEvent) event).getTag()) {
                //更换门店成功
                case "changeStoreSuccess":
                    // The list layout is passed only to satisfy the signature; the reload starts
                    // again from page 1.
                    onRefresh(viewBinding.srlList);
                    break;

                default://无匹配项
                    break;
            }
        }
    }

    private void getServiceTireList() {
        // Both callbacks call dismiss, so the progress shown here is closed whether the request
        // succeeds or fails.
        showProgress();
        StockRequest.getInstance().getServiceTireList(mContext, storeId, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String jsonResult) {
                dismiss();
                // Finishes whichever indicator the current pageNo implies, so a page-1 load ends
                // the refresh animation and a later page ends the load-more one.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                Gson gson = new Gson();
                BaseResult<TyreStockListBean> result = gson.fromJson(jsonResult, new TypeToken<BaseResult<TyreStockListBean>>() {
                }.getType());
                // "000000" is the success code. Any other code shows the server message, keeps the
                // rows already shown and steps a load-more back to its page.
                if ("000000".equals(result.getMsgCode())) {
                    // With no data or list, page 1 clears the adapter, while a later page keeps
                    // its rows and keeps the raised pageNo, so the next load-more asks for the
                    // page after it.
                    if (result.getData() != null && result.getData().getList() != null) {
                        if (pageNo == 1) {
                            scanInStoreAdapter.setDataList(result.getData().getList());
                        } else {
                            scanInStoreAdapter.addDataList(result.getData().getList());
                        }
                    } else {
                        if (pageNo == 1) {
                            scanInStoreAdapter.setDataList(new ArrayList<>());
                        }
                    }
                } else {
                    showToast(result.getMsg());
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                }

                // Decided from the adapter's total rows, not just this response: the cancel-scan
                // icon only shows when rows exist, and the empty view shows otherwise.
                if (scanInStoreAdapter.getItemCount() > 0) {
                    viewBinding.llNoData.setVisibility(View.GONE);
                    viewBinding.ivScanCancel.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                    viewBinding.ivScanCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // On failure page 1 keeps whatever rows were shown, a later page returns pageNo to
                // the last loaded page, and the empty view is left as it was.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    pageNo -= 1;
                }
                showToast("error:http-getServiceTireList");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
