/*
 * Hosts four tab pages (business, information, member and subscription) in one container,
 * switching between them by hiding every page and then showing or lazily adding the chosen one
 * inside a single fragment transaction. Tab taps update the title and call selectTab, which also
 * decides whether the drafts button and the drag button are visible for that tab. The drag button
 * opens a video player with a tutorial video for the information or member tab. A
 * "updateDraftsNum" notice event triggers a draft-count request whose result rewrites the drafts
 * button label.
 */
package com.valvirel.point.ui.microservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityMicroserviceHomePageBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.DraftManageRequest;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.microservice.business.BusinessHomePageFragment;
import com.valvirel.point.ui.microservice.information.DraftsActivity;
import com.valvirel.point.ui.microservice.information.InformationHomePageFragment;
import com.valvirel.point.ui.microservice.member.MemberHomePageFragment;
import com.valvirel.point.ui.microservice.subscription.SubscriptionHomePageFragment;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 微服务首页
 */
public class MicroserviceHomePageActivity extends BaseTitleBindActivity<ActivityMicroserviceHomePageBinding> {
    /**
     * Each tab fragment is created on first selection and then kept; a null field means that tab
     * has not been added yet, which is why selectTab and hideFragments both check for null.
     */
    private BusinessHomePageFragment businessHomePageFragment;          //业务处理
    private InformationHomePageFragment informationHomePageFragment;    //资讯发布
    private MemberHomePageFragment memberHomePageFragment;              //会员管理
    private SubscriptionHomePageFragment subscriptionHomePageFragment;  //公众号管理

    /**
     * Index of the visible tab, 0 to 3 in the order business, information, member, subscription;
     * onClick compares against it to skip reselecting the open tab, and the drag button picks its
     * video by it.
     */
    private int currentTab;
    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected ActivityMicroserviceHomePageBinding getChildBindView() {
        return ActivityMicroserviceHomePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        // Starts with the bare label; getDraftCount later replaces it with a label carrying the
        // count.
        setRightButtonText("草稿箱");
        viewBinding.llBusiness.setOnClickListener(this);
        viewBinding.llInformation.setOnClickListener(this);
        viewBinding.llMember.setOnClickListener(this);
        viewBinding.llSubscription.setOnClickListener(this);

        // After recreation the fragment manager restores the fragments itself; looking them up by
        // the class-name tags used in selectTab reconnects the fields, so selectTab shows the
        // restored instance instead of adding a second copy into the same container.
        if (savedInstanceState != null) {
            businessHomePageFragment = (BusinessHomePageFragment) getSupportFragmentManager().findFragmentByTag(BusinessHomePageFragment.class.getName());
            informationHomePageFragment = (InformationHomePageFragment) getSupportFragmentManager().findFragmentByTag(InformationHomePageFragment.class.getName());
            memberHomePageFragment = (MemberHomePageFragment) getSupportFragmentManager().findFragmentByTag(MemberHomePageFragment.class.getName());
            subscriptionHomePageFragment = (SubscriptionHomePageFragment) getSupportFragmentManager().findFragmentByTag(SubscriptionHomePageFragment.class.getName());
        }
    }

    @Override
    protected void afterChildViews() {
        setTitleText("业务处理");
        // Opens on the first tab even after recreation; because the fields were reattached above,
        // this hides any restored page and shows the business one.
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        // super.onClick is not called, so the back arrow and the right-hand drafts button are
        // handled here along with the tabs.
        if (v.equals(layoutTitleTopBinding.ivBack)){
            finish();
        }else if (v.equals(layoutTitleTopBinding.tvRightBt)){
            startActivity(new Intent(mContext, DraftsActivity.class));          //草稿箱
        }else if (v.equals(viewBinding.llBusiness)){                            //业务处理
            // Tapping the tab that is already open does nothing, avoiding an empty hide-and-show
            // transaction.
            if (currentTab != 0) {
                setTitleText("业务处理");
                selectTab(0);
            }
        }else if (v.equals(viewBinding.llInformation)){                         //资讯发布
            if (currentTab != 1){
                setTitleText("资讯发布");
                selectTab(1);
            }
        }else if (v.equals(viewBinding.llMember)){                              //会员管理
            if (currentTab != 2){
                setTitleText("会员管理");
                selectTab(2);
            }
        }else if (v.equals(viewBinding.llSubscription)){                        //公众号管理
            if (currentTab != 3){
                setTitleText("公众号管理");
                selectTab(3);
            }
        } else if (v.equals(baseBinding.dragButton)){
            String videoUrl;
            if (currentTab == 1){
                videoUrl = "http://play.videohost.example/sv/985f8ba-179f4a54c4e/985f8ba-179f4a54c4e.mp4";
            }else if (currentTab == 2){
                videoUrl = "http://play.videohost.example/sv/49b73eb5-179f4a54c0f/49b73eb5-179f4a54c0f.mp4";

            }else{
                showToast("暂无教程");
                return;
            }
            ArrayList<String> videoStrList = new ArrayList<>();
            ArrayList<String> photoStrList = new ArrayList<>();

            videoStrList.add(videoUrl);
            // One empty cover entry pairs with the single video, so both lists sent to
            // ResourceVideoActivity have the same length and currentItem 0 points at that one
            // entry.
            photoStrList.add("");

            Intent intent = new Intent(mContext, ResourceVideoActivity.class);
            intent.putExtra("currentItem", 0);
            intent.putStringArrayListExtra("imagePathList", photoStrList);
            intent.putStringArrayListExtra("videoPathList", videoStrList);
            startActivity(intent);

        }
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        if (baseResponse instanceof NoticeEvent){
            // Only the "updateDraftsNum" tag is acted on; other tags and other event types only
            // reach the superclass handler. In this class this is the only caller of
            // getDraftCount.
            switch (((NoticeEvent) baseResponse).getTag()){
                case "updateDraftsNum"://刷新草稿箱数字
                    getDraftCount();
                    break;
            }
        }
    }

    private void selectTab(int postion){
        currentTab = postion;

        // The drag button shows only on the information and member tabs, matching the two cases
        // that have a video in onClick.
        showDragButton(currentTab == 1 || currentTab == 2);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding every existing page and clearing every tab's selected state in the same
        // transaction first leaves exactly one page visible and one tab highlighted after the
        // commit.
        hideFragments(transaction);

        switch (currentTab) {
            case 0://业务处理
                layoutTitleTopBinding.tvRightBt.setVisibility(View.GONE);
                if (businessHomePageFragment == null) {
                    businessHomePageFragment = new BusinessHomePageFragment();
                    transaction.add(R.id.flFrame, businessHomePageFragment, BusinessHomePageFragment.class.getName());
                } else {
                    transaction.show(businessHomePageFragment);
                }
                viewBinding.llBusiness.setSelected(true);
                break;
            case 1://资讯发布
                // The drafts button is shown only on the information tab; each other case hides it
                // again.
                layoutTitleTopBinding.tvRightBt.setVisibility(View.VISIBLE);
                if (informationHomePageFragment == null) {
                    informationHomePageFragment = new InformationHomePageFragment();
                    transaction.add(R.id.flFrame, informationHomePageFragment, InformationHomePageFragment.class.getName());
                } else {
                    transaction.show(informationHomePageFragment);
                }
                viewBinding.llInformation.setSelected(true);
                break;
            case 2://会员管理
                layoutTitleTopBinding.tvRightBt.setVisibility(View.GONE);
                if (memberHomePageFragment == null) {
                    memberHomePageFragment = new MemberHomePageFragment();
                    transaction.add(R.id.flFrame, memberHomePageFragment, MemberHomePageFragment.class.getName());
                } else {
                    transaction.show(memberHomePageFragment);
                }
                viewBinding.llMember.setSelected(true);
                break;
            case 3://公众号管理
                layoutTitleTopBinding.tvRightBt.setVisibility(View.GONE);
                if (subscriptionHomePageFragment == null) {
                    subscriptionHomePageFragment = new SubscriptionHomePageFragment();
                    transaction.add(R.id.flFrame, subscriptionHomePageFragment, SubscriptionHomePageFragment.class.getName());
                } else {
                    transaction.show(subscriptionHomePageFragment);
                }
                viewBinding.llSubscription.setSelected(true);
                break;
        }

        // Lets the tab switch go through even if the activity state has already been saved, at the
        // cost that this change may not survive a recreation from that saved state.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction){
        viewBinding.llBusiness.setSelected(false);
        viewBinding.llInformation.setSelected(false);
        viewBinding.llMember.setSelected(false);
        viewBinding.llSubscription.setSelected(false);

        if (businessHomePageFragment != null){
            transaction.hide(businessHomePageFragment);
        }
        if (informationHomePageFragment != null){
            transaction.hide(informationHomePageFragment);
        }
        if (memberHomePageFragment != null){
            transaction.hide(memberHomePageFragment);
        }
        if(subscriptionHomePageFragment != null){
            transaction.hide(subscriptionHomePageFragment);
        }
    }

    /**
     * 请求获取草稿条数
     */
    private void getDraftCount(){
        DraftManageRequest.getInstance().getDraftCount(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                // The response is parsed as a result whose data is the count as a string; a null
                // data leaves the label unchanged.
                BaseResult<String> resultBean = new Gson().fromJson(response, new TypeToken<BaseResult<String>>(){}.getType());
                if (resultBean.getData() != null){
                    String num = resultBean.getData();
                    // A blank or "0" count gives the bare label, while a count of "5" gives
                    // "草稿箱(5)".
                    setRightButtonText(StringUtil.isBlank(num) || "0".equals(num) ? "草稿箱" : String.format("草稿箱(%s)", num));
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }
}
