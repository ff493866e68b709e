/*
 * Screen for applying to become an outlet. It shows a banner of three local images that plays by
 * itself, and when the user taps the submit image it sends a join request for the current user.
 * The base activity supplies viewBinding from getChildBindView. initChildViews sets the title and
 * sends submit taps to this activity's onClick, and afterChildViews fills and starts the banner.
 * The JSON reply is parsed into BaseResult<ApplyOutletsBack>. On the success code the optional
 * server message is shown and the screen closes; otherwise the server's msg text is shown.
 */
package com.valvirel.point.ui.login;

import android.os.Bundle;
import android.view.View;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityApplyOutletsBinding;
import com.valvirel.point.loader.ImageLoader_applyJoin;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.MineRequest;
import com.valvirel.point.ui.login.bean.ApplyOutletsBack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class ApplyOutletsActivity extends BaseTitleBindActivity<ActivityApplyOutletsBinding> {
    @Override
    protected ActivityApplyOutletsBinding getChildBindView() {
        return ActivityApplyOutletsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("加盟网点");
        viewBinding.ivSubmitApply.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.apply_join_in_banner_1);
        list.add(R.drawable.apply_join_in_banner_2);
        list.add(R.drawable.apply_join_in_banner_3);
        initBanner(list);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and then the submit image is checked by
        // comparing the view itself.
        super.onClick(v);
        if (v.equals(viewBinding.ivSubmitApply)){
            joinPoint();
        }
    }

    //申请加盟网点
    private void joinPoint(){
        // The progress indicator opens before the request. Both callbacks call dismiss() before
        // doing anything else, so it closes whether the request succeeds or fails.
        showProgress();
        MineRequest.getInstance().joinPoint(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson() ;
                BaseResult<ApplyOutletsBack> res = gson.fromJson(result, new TypeToken<BaseResult<ApplyOutletsBack>>() {
                }.getType());
                // The constant is written first, so a null msgCode leads to the else branch and
                // does not throw.
                if ("000000".equals(res.getMsgCode())) {
                    // The data part is optional. The screen still finishes when no message comes
                    // back, it just shows no toast.
                    if (res.getData()!=null){
                        showToast(res.getData().getMessage());
                    }
                    finish();
                } else {
                    showToast(res.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-joinPoint");
            }
        });
    }

    //初始化Banner
    private void initBanner(List<Integer> list) {
        viewBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        viewBinding.banner.setImageLoader(new ImageLoader_applyJoin(R.mipmap.error_picture));
        // The images are drawable resource IDs, not URLs. ImageLoader_applyJoin loads them and
        // falls back to error_picture.
        viewBinding.banner.setImages(list);
        viewBinding.banner.setBannerAnimation(Transformer.DepthPage);
        viewBinding.banner.isAutoPlay(true);
        // The banner waits 3000 ms, which is three seconds, between slides.
        viewBinding.banner.setDelayTime(3000);
        viewBinding.banner.setIndicatorGravity(6);
        // start() comes after all the settings so the banner uses them from its first slide.
        viewBinding.banner.start();
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

}
