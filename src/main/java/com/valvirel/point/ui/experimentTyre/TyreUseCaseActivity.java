/*
 * Shows tyre use cases as two lists filled from one request: a 4-column grid of tyre types and a
 * list of case records. The first load sends empty pattern and standard filters and fills both
 * lists. Choosing a type stores its pattern and standard and reloads with isList false, so only
 * the record list is replaced and the grid keeps its items. Tapping a record opens
 * CaseDetailsActivity with that record's tire number.
 */
package com.valvirel.point.ui.experimentTyre;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityTyreUseCaseBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.TireInfoRequest;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.experimentTyre.adapter.TyreTestTypeAdapter;
import com.valvirel.point.ui.experimentTyre.adapter.TyreUseCaseAdapter;
import com.valvirel.point.ui.experimentTyre.bean.TireCaseListBean;
import com.valvirel.point.ui.experimentTyre.bean.TrialBrandBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TyreUseCaseActivity extends BaseTitleBindActivity<ActivityTyreUseCaseBinding>
        implements TyreTestTypeAdapter.TyreTestTypeListen, TyreUseCaseAdapter.TyreUseCaseListen {
    private TyreTestTypeAdapter tyreTestTypeAdapter;
    private TyreUseCaseAdapter tyreUseCaseAdapter;
    /**
     * Stays empty until a type is chosen; the first request sends both filters empty.
     */
    private String tirePattern="";
    private String tireStandard="";

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityTyreUseCaseBinding getChildBindView() {
        return ActivityTyreUseCaseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("使用案例");
    }

    @Override
    protected void afterChildViews() {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,4);
        viewBinding.rclTyre.setLayoutManager(gridLayoutManager);
        tyreTestTypeAdapter=new TyreTestTypeAdapter(mContext,this);
        viewBinding.rclTyre.addItemDecoration(new CommunityImageItemDecoration(4,5,false));
        viewBinding.rclTyre.setAdapter(tyreTestTypeAdapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        viewBinding.rclRecord.setLayoutManager(linearLayoutManager);
        tyreUseCaseAdapter=new TyreUseCaseAdapter(mContext,this);
        viewBinding.rclRecord.setAdapter(tyreUseCaseAdapter);

        getTireCaseData(true);
    }

    @Override
    public void chooseTyreType(TrialBrandBean trialBrandBean) {
        // Both fields must be set before the reload, because getTireCaseData reads them when it
        // builds the request.
        this.tirePattern=trialBrandBean.getTirePattern();
        this.tireStandard=trialBrandBean.getTireStandard();
        getTireCaseData(false);
    }

    @Override
    public void clickCaseItem(String tireNumber) {
        // The tapped record's number travels to the detail screen as the "tireNumber" extra.
        startActivity(new Intent(mContext,CaseDetailsActivity.class)
                .putExtra("tireNumber",tireNumber));
    }

    //获取试验列表
    public void getTireCaseData(boolean isList) {
        // isList decides whether the type grid is refilled as well; only the first load passes
        // true.
        showProgress();
        TireInfoRequest.getInstance().getTireCaseData(mContext, tirePattern, tireStandard
                , new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                Gson gson=new Gson();
                BaseResult<TireCaseListBean> baseResult=gson.fromJson(response
                        , new TypeToken<BaseResult<TireCaseListBean>>() {}.getType());
                if("000000".equals(baseResult.getMsgCode())){
                    if(baseResult.getData()!=null){
                        if (baseResult.getData().getTireTrialList() != null) {
                            // Filter reloads skip the grid so the tyre types chosen from stay in
                            // place.
                            if(isList){
                                tyreTestTypeAdapter.setDataList(baseResult.getData().getTireTrialList());
                            }
                        }
                        // A null record list leaves the previously shown records in place.
                        if(baseResult.getData().getMyTireDataList()!=null){
                            tyreUseCaseAdapter.setDataList(baseResult.getData().getMyTireDataList());
                        }
                    }
                    // The empty state reflects only the record list, not the type grid.
                    viewBinding.llNoData.setVisibility(tyreUseCaseAdapter.getItemCount()>0 ?
                            View.GONE:View.VISIBLE);
                }else {
                    showToast(baseResult.getMsg());
                }
            }
            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getTireCaseData");
            }
        });
    }
}
