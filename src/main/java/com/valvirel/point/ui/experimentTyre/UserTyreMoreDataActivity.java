/*
 * Shows one user's vehicle details and their tyre use cases on a single screen. After the base
 * class builds the view, afterChildViews reads the optional "userId" extra and attaches a vertical
 * list backed by TyreUseCaseAdapter. It then requests car and tyre data for that id, and the
 * response fills the car fields and the adapter and shows or hides the empty placeholder. Tapping
 * a case opens CaseDetailsActivity with the chosen id passed as "tireNumber".
 */
package com.valvirel.point.ui.experimentTyre;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityUserTyreMoreDataBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.TireInfoRequest;
import com.valvirel.point.ui.experimentTyre.adapter.TyreUseCaseAdapter;
import com.valvirel.point.ui.experimentTyre.bean.TyreTestCarInfoBean;
import com.valvirel.point.ui.experimentTyre.bean.UserMoreCaseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 用户轮胎详情页面
 */
public class UserTyreMoreDataActivity extends BaseTitleBindActivity<ActivityUserTyreMoreDataBinding> implements TyreUseCaseAdapter.TyreUseCaseListen {

    /**
     * Defaults to empty so the request still runs when the launching intent carries no "userId"
     * extra.
     */
    private String userId = "";
    private TyreUseCaseAdapter tyreUseCaseAdapter;

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityUserTyreMoreDataBinding getChildBindView() {
        return ActivityUserTyreMoreDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("数据详情");
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("userId"))
            userId = intent.getStringExtra("userId");

        LinearLayoutManager layoutManager = new  LinearLayoutManager(mContext);
        viewBinding.rclRecord.setLayoutManager(layoutManager);

        // The activity passes itself as the listener, so item taps arrive in clickCaseItem.
        tyreUseCaseAdapter = new TyreUseCaseAdapter(mContext,this);
        viewBinding.rclRecord.setAdapter(tyreUseCaseAdapter);

        // Runs only after the adapter is attached, because the success callback writes into
        // tyreUseCaseAdapter and the binding.
        getCarTireData();
    }

    @Override
    public void clickCaseItem(String id) {
        startActivity(new Intent(mContext, CaseDetailsActivity.class).putExtra("tireNumber",id));
    }


    // 获取车辆及轮胎数据
    private void getCarTireData() {
        showProgress();
        TireInfoRequest.getInstance().getCarTireData(mContext, userId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<UserMoreCaseBean> moreCaseBean = gson.fromJson(result, new TypeToken<BaseResult<UserMoreCaseBean>>() {
                }.getType());
                // "000000" is treated as success; any other code shows the server message as a
                // toast and leaves the screen as it was.
                if ("000000".equals(moreCaseBean.getMsgCode())) {
                    if (moreCaseBean.getData() != null) {

                        if (moreCaseBean.getData().getTireApply() != null){
                            TyreTestCarInfoBean tireInfo = moreCaseBean.getData().getTireApply();

                            viewBinding.tvCarNum.setText(tireInfo.getCarNumber());
                            viewBinding.tvCarType.setText(tireInfo.getCarTypeString());
                            viewBinding.tvGoodsType.setText(tireInfo.getGoodsCategory());
                            viewBinding.tvRoadType.setText(tireInfo.getRunRoad());
                            viewBinding.tvCarSpeed.setText(tireInfo.getNormalSpeed());
                            viewBinding.tvWordTime.setText(tireInfo.getWorkHours());
                            // Province and city are joined with no separator; a null from either
                            // getter is written as the text "null" by string concatenation.
                            viewBinding.tvAddress.setText(tireInfo.getProvince() + tireInfo.getCity());
                        }

                        if (moreCaseBean.getData().getMyTireDataList() != null){
                            tyreUseCaseAdapter.setDataList(moreCaseBean.getData().getMyTireDataList());
                        }

                        // Checked after the optional list update, so the placeholder shows
                        // whenever the adapter holds no rows, including when the list was absent;
                        // if getData() is null this line is never reached.
                        viewBinding.llNoData.setVisibility( tyreUseCaseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }

                } else {
                    showToast(moreCaseBean.getMsg());
                }
            }

            @Override
            public void onFailed() {
                // The progress dialog is dismissed on both the success and the failure path.
                dismiss();
                showToast("服务器请求失败-getCarTireData");
            }
        });
    }

}
