/*
 * Shows the drafts box as two tabs, saved picture-and-text pushes (type 0) and saved real-time
 * news (type 1). Each tab is held by its own DraftsPagingFragment, which is added once and then
 * only hidden or shown. The title's right button toggles a delete-selection mode for the current
 * tab only. That mode is kept per tab in pushDeleteStatus and infoDeleteStatus and passed to the
 * tab's fragment. afterChildViews calls selectTab(0), so the push tab shows first.
 */
package com.valvirel.point.ui.microservice.information;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityDraftsBinding;

/**
 * 草稿箱
 * 草稿箱列表展示添加图文推送、添加实时资讯保存过的相关内容
 *
 */

public class DraftsActivity extends BaseTitleBindActivity<ActivityDraftsBinding> {

    /**
     * Stays -1 until afterChildViews selects tab 0.
     */
    private int currentTab = -1;//0：添加图文推送，1：添加实时资讯
    private DraftsPagingFragment pushPagingFragment, infoPagingFragment;
    private int pushDeleteStatus = 0;//添加图文推送列表的删除选择状态，0：未选择，1：选择中
    private int infoDeleteStatus = 0;//添加实时资讯列表的删除选择状态，0：未选择，1：选择中

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected ActivityDraftsBinding getChildBindView() {
        return ActivityDraftsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("草稿箱");
        setRightButtonText("删除");
        viewBinding.llTabPush.setOnClickListener(this);
        viewBinding.llTabInfo.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        if(v.equals(layoutTitleTopBinding.ivBack)){
            finish();
        } else if(v.equals(layoutTitleTopBinding.tvRightBt)){
            if(currentTab == 0){
                // Math.abs(status - 1) flips 0 to 1 and 1 to 0.
                pushDeleteStatus = Math.abs(pushDeleteStatus - 1);
                if(pushPagingFragment != null){
                    pushPagingFragment.changeListChooseStatus(pushDeleteStatus);
                }
                // The label names the action the next press takes: delete to enter selection mode,
                // cancel to leave it.
                layoutTitleTopBinding.tvRightBt.setText(pushDeleteStatus == 0 ? "删除" : "取消");
            } else {
                infoDeleteStatus = Math.abs(infoDeleteStatus - 1);
                if(infoPagingFragment != null){
                    infoPagingFragment.changeListChooseStatus(infoDeleteStatus);
                }
                layoutTitleTopBinding.tvRightBt.setText(infoDeleteStatus == 0 ? "删除" : "取消");
            }
        } else if(v.equals(viewBinding.llTabPush)){
            // Tapping the tab already shown skips selectTab; the label is still set from that
            // tab's own status.
            if(currentTab != 0){
                selectTab(0);
            }
            layoutTitleTopBinding.tvRightBt.setText(pushDeleteStatus == 0 ? "删除" : "取消");
        } else if(v.equals(viewBinding.llTabInfo)){
            if(currentTab != 1){
                selectTab(1);
            }
            layoutTitleTopBinding.tvRightBt.setText(infoDeleteStatus == 0 ? "删除" : "取消");
        }
    }

    //展示对应的Fragment
    private void selectTab(int index) {
        currentTab = index;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (pushPagingFragment == null) {
            // Looking up by tag reuses fragments the manager already holds, such as ones it
            // restored after the activity was recreated, so a second copy is not added under the
            // same tag.
            pushPagingFragment = (DraftsPagingFragment) supportFragmentManager.findFragmentByTag("pushDrafts");
        }
        if (infoPagingFragment == null) {
            infoPagingFragment = (DraftsPagingFragment) supportFragmentManager.findFragmentByTag("infoDrafts");
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        //每回切换前，将之前显示的Fragment隐藏
        hideFragments(transaction);
        Bundle bundle = new Bundle();
        // The type argument tells the fragment which draft list to load and which editor to open.
        bundle.putInt("type", index);

        switch (index) {
            case 0:
                viewBinding.llTabPush.setSelected(true);
                if (pushPagingFragment == null) {
                    pushPagingFragment = new DraftsPagingFragment();
                    pushPagingFragment.setArguments(bundle);
                    // Each fragment is added only on its first selection; after that it keeps its
                    // loaded rows and only its visibility changes.
                    transaction.add(R.id.flContent, pushPagingFragment, "pushDrafts");
                } else {
                    transaction.show(pushPagingFragment);
                }
                break;
            case 1:
                viewBinding.llTabInfo.setSelected(true);
                if (infoPagingFragment == null) {
                    infoPagingFragment = new DraftsPagingFragment();
                    infoPagingFragment.setArguments(bundle);
                    transaction.add(R.id.flContent, infoPagingFragment, "infoDrafts");
                } else {
                    transaction.show(infoPagingFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved; such a change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    //切换前将以前显示的对应的Fragment隐藏
    private void hideFragments(FragmentTransaction transaction) {
        // Both tab highlights are cleared here, and selectTab then marks only the chosen one.
        viewBinding.llTabPush.setSelected(false);
        viewBinding.llTabInfo.setSelected(false);
        if (pushPagingFragment != null) {
            transaction.hide(pushPagingFragment);
        }
        if (infoPagingFragment != null) {
            transaction.hide(infoPagingFragment);
        }
    }
}
