/*
 * Lists the vehicles whose violation records were searched before, using SearchRecordRequest and a
 * ViolationInquiryAdapter bound to lvInquiry. onCreate sets the layout from the view binding, then
 * builds the title bar and the adapter. Data loading waits for onResume, so it runs on first show
 * and on every return. The adapter calls back yes or failed after a delete, and yes triggers the
 * same reload. The add button opens AddCarActivity, and a matching close notice finishes the
 * screen.
 */
package com.valvirel.point.view.illegal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.valvirel.point.BaseIllegalActivity;
import com.valvirel.point.HeadViolationView;
import com.valvirel.point.R;
import com.valvirel.point.adapter.illegal.ViolationInquiryAdapter;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.databinding.ActivityViolationInquiryBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.violation.AbbrRecord;
import com.valvirel.point.model.entity.violation.AbbrRecordDetailData;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.SearchRecordRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 违章查询：列出查询过的车辆，可对每辆车查询违章或删除记录；底部按钮进入添加车辆。
 * 每次回到本页都会重新加载车辆列表。
 */
public class ViolationInquiryActivity extends BaseIllegalActivity implements View.OnClickListener, ViolationInquiryAdapter.UpDataInterface {

    private ActivityViolationInquiryBinding viewBinding;
    /**
     * Created in initView with this activity as its UpDataInterface, so it can report delete
     * results through yes and failed.
     */
    private ViolationInquiryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityViolationInquiryBinding.inflate(getLayoutInflater());
        super.setContentView(viewBinding.getRoot());
        initTitle();
        initView();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        // The title container is looked up in the view just set, so this must follow
        // setContentView.
        HeadViolationView headView = new HeadViolationView((ViewGroup) findViewById(R.id.common_back));
        headView.setLeftImage(R.drawable.back);
        headView.setTitleText("违章查询");
        headView.setRightText("");
    }

    private void initView() {
        adapter = new ViolationInquiryAdapter(mContext, this);
        viewBinding.lvInquiry.setAdapter(adapter);
        viewBinding.btAddCarInquiry.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, which includes the first start and returning from
        // AddCarActivity.
        initData();
    }

    /**
     * 加载查询过的车辆
     */
    private void initData() {
        showProgress("");
        SearchRecordRequest.getInstance().searchRecord(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String str) {
                // Closed before the response is checked, so it goes away for both success and
                // error codes.
                dismiss();
                BaseResult<AbbrRecordDetailData> baseResult = new Gson().fromJson(str, new TypeToken<BaseResult<AbbrRecordDetailData>>() {
                }.getType());
                // Only "000000" counts as success; any other code shows the message from the
                // response.
                if ("000000".equals(baseResult.getMsgCode())) {
                    List<AbbrRecord> recordList = null;
                    if (baseResult.getData() != null) {
                        recordList = baseResult.getData().getAbbrRecordList();
                    }
                    // Cleared before appending, so a reload replaces the rows rather than adding
                    // to them. When data is missing, null is what gets appended.
                    adapter.clear();
                    adapter.appendToList(recordList);
                } else {
                    showErrorWithStatus(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showErrorWithStatus();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.btAddCarInquiry) {
            startActivity(new Intent(mContext, AddCarActivity.class));
        }
    }

    /**
     * 删除成功后重新加载
     */
    @Override
    public void yes() {
        initData();
    }

    @Override
    public void failed() {
        showErrorWithStatus("删除失败");
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        if (response instanceof NoticeEvent) {
            String tag = ((NoticeEvent) response).getTag();
            // The screen closes when NotiTag.equalsTags matches the event's tag to
            // TAG_CLOSE_ACTIVITY for this activity.
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            }
        }
    }
}
