/*
 * Hosts two child list fragments behind a two-tab header, push management and info list, plus two
 * buttons that open creation screens. selectTab builds one transaction: it hides both children,
 * marks one tab selected, and either adds the chosen fragment on first use or shows the existing
 * one. Hidden children stay attached, so each keeps its list state between tab switches. Before
 * creating a child, selectTab looks for an existing one by its class-name tag, so after recreation
 * the existing instance is reused instead of a second copy being added.
 */
package com.valvirel.point.ui.microservice.information;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.databinding.FragmentInformationHomePageBinding;

public class InformationHomePageFragment extends BaseBindFragment<FragmentInformationHomePageBinding> {

    /**
     * -1 means no tab is shown yet, and afterView then selects tab 0.
     */
    private int currentTab = -1;
    private PushManagerListFragment pushManagerListFragment;
    private InfoManagerListFragment infoManagerListFragment;

    @Override
    protected FragmentInformationHomePageBinding getBindView() {
        return FragmentInformationHomePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.ivAddPush.setOnClickListener(this);
        viewBinding.ivAddInfo.setOnClickListener(this);
        viewBinding.llTabPushManage.setOnClickListener(this);
        viewBinding.llTabInfoManage.setOnClickListener(this);
    }

    @Override
    protected void afterView() {
        selectTab(0);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(viewBinding.ivAddPush)) {
            //新增推送
            startActivity(new Intent(mContext, AddPushStepOneActivity.class));
        } else if (view.equals(viewBinding.ivAddInfo)) {
            //新建信息
            startActivity(new Intent(mContext, AddRealTimeInfoActivity.class));
        } else if (view.equals(viewBinding.llTabPushManage)) {
            //推送管理
            if (currentTab != 0) {
                selectTab(0);
            }
        } else if (view.equals(viewBinding.llTabInfoManage)) {
            //动态信息
            if (currentTab != 1) {
                selectTab(1);
            }
        }
    }

    private void selectTab(int index) {
        currentTab = index;
        FragmentManager manager = getChildFragmentManager();
        // The fields start null after recreation. Looking up the tag from the child fragment
        // manager recovers a child that was added earlier.
        if (pushManagerListFragment == null) {
            pushManagerListFragment = (PushManagerListFragment) manager.findFragmentByTag(PushManagerListFragment.class.getName());
        }
        if (infoManagerListFragment == null) {
            infoManagerListFragment = (InfoManagerListFragment) manager.findFragmentByTag(InfoManagerListFragment.class.getName());
        }
        FragmentTransaction ft = manager.beginTransaction();
        //隐藏所有
        hideFragments(ft);
        switch (index) {
            case 0:
                //推送管理
                viewBinding.llTabPushManage.setSelected(true);
                if (pushManagerListFragment == null) {
                    pushManagerListFragment = new PushManagerListFragment();
                    // Tagging with the class name is what lets the findFragmentByTag lookup above
                    // find it later.
                    ft.add(R.id.flContent, pushManagerListFragment, PushManagerListFragment.class.getName());
                } else {
                    //存在直接显示
                    ft.show(pushManagerListFragment);
                }
                break;
            case 1:
                //动态信息
                viewBinding.llTabInfoManage.setSelected(true);
                if (infoManagerListFragment == null) {
                    infoManagerListFragment = new InfoManagerListFragment();
                    ft.add(R.id.flContent, infoManagerListFragment, InfoManagerListFragment.class.getName());
                } else {
                    //存在直接显示
                    ft.show(infoManagerListFragment);
                }
                break;
        }
        // Commits even if the host's state has already been saved. If that state is later
        // restored, this change can be lost.
        ft.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction ft) {
        viewBinding.llTabPushManage.setSelected(false);
        viewBinding.llTabInfoManage.setSelected(false);

        if (pushManagerListFragment != null) {
            ft.hide(pushManagerListFragment);
        }

        if (infoManagerListFragment != null) {
            ft.hide(infoManagerListFragment);
        }
    }


}
