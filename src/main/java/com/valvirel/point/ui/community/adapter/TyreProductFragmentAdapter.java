/*
 * Supplies a ViewPager with the given fragments, one page each, in list order.
 */
package com.valvirel.point.ui.community.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 轮胎圈品牌页，商品分页（每页一个TyreProductFragment）适配器
 */
public class TyreProductFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    /**
     * behavior goes to FragmentPagerAdapter, which uses it to set the lifecycle state of pages
     * that are not shown.
     */
    public TyreProductFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragmentList) {
        super(fm, behavior);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
