/*
 * Shows a two-tab screen where each tab puts its own fragment into the flProvideSet container and
 * highlights its label. Each fragment is created on the first visit to its tab and after that is
 * only hidden or shown, so both stay alive and keep what was entered while the other tab is open.
 * currentTab holds the visible tab, and a touch outside the focused field closes the soft
 * keyboard.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityProvideNewCouponBinding;
import com.valvirel.point.tools.SoftKeyboardUtil;

/**
 * 发放现金卷
 */
public class ProvideNewCouponActivity extends BaseTitleBindActivity<ActivityProvideNewCouponBinding> {
    //0为全部用户 1为指定用户
    private int currentTab;

    /**
     * These stay null until their tab is first selected; selectTab creates each one at most once
     * and reuses it after that.
     */
    private ProvideCouponAllUserFragment provideCouponAllUserFragment;
    private ProvideCouponDesignateUserFragment provideCouponDesignateUserFragment;

    @Override
    protected ActivityProvideNewCouponBinding getChildBindView() {
        return ActivityProvideNewCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("发放新的现金券");

        viewBinding.tvChooseAll.setOnClickListener(this);
        viewBinding.tvChooseDesignate.setOnClickListener(this);

    }

    @Override
    protected void afterChildViews() {
        // This calls selectTab directly because currentTab already starts at 0, so going through
        // onClick would skip the transaction and leave the container empty.
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping the tab that is already visible returns without building a transaction.
        if (v.equals(viewBinding.tvChooseAll))
        {
            if (currentTab != 0)
            {
                selectTab(0);
            }
        }
        else if (v.equals(viewBinding.tvChooseDesignate))
        {
            if (currentTab != 1)
            {
                selectTab(1);
            }
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    /**
     * The check runs only on ACTION_DOWN, so each gesture is tested once. The event is always
     * passed on to super, so the touch still reaches the view it lands on.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftKeyboardUtil.isShouldHideKeyboard(getCurrentFocus(), ev)) {
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void selectTab(int tabType)
    {
        currentTab = tabType;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Both fragments are hidden and both labels cleared first, so only the fragment added or
        // shown below ends up visible, all in one commit. For example, the first selectTab(1)
        // hides the all-users fragment and adds the designated-user one, and a later selectTab(0)
        // hides both and shows the all-users one again.
        hideFragments(transaction);
        switch (tabType)
        {
            case 0:
                if (provideCouponAllUserFragment == null)
                {
                    provideCouponAllUserFragment = new ProvideCouponAllUserFragment();
                    transaction.add(R.id.flProvideSet, provideCouponAllUserFragment);
                }
                else
                {
                    transaction.show(provideCouponAllUserFragment);
                }
                viewBinding.tvChooseAll.setSelected(true);
                break;
            case 1:
                if (provideCouponDesignateUserFragment == null)
                {
                    provideCouponDesignateUserFragment = new ProvideCouponDesignateUserFragment();
                    transaction.add(R.id.flProvideSet, provideCouponDesignateUserFragment);
                }
                else
                {
                    transaction.show(provideCouponDesignateUserFragment);
                }
                viewBinding.tvChooseDesignate.setSelected(true);
                break;
        }
        // Unlike commit, this does not throw if the activity state was already saved, but the
        // switch may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction)
    {
        viewBinding.tvChooseAll.setSelected(false);
        viewBinding.tvChooseDesignate.setSelected(false);

        if (provideCouponAllUserFragment != null)
            transaction.hide(provideCouponAllUserFragment);
        if (provideCouponDesignateUserFragment != null)
            transaction.hide(provideCouponDesignateUserFragment);
    }
}
