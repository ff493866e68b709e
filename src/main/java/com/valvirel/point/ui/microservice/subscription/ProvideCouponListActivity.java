/*
 * Shows the list of coupons already sent, with two tabs in one container: all coupons, and coupons
 * sent to chosen users. Each tab's fragment is created on first selection and afterwards only
 * hidden or shown, so a tab keeps its state when the user switches. Other buttons open the
 * new-coupon screen, or a video player with a single fixed video.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityProvideCouponListBinding;
import com.valvirel.point.uploadimages.ResourceVideoActivity;

import java.util.ArrayList;

public class ProvideCouponListActivity extends BaseTitleBindActivity<ActivityProvideCouponListBinding> {

    /**
     * Index of the visible tab, 0 or 1, kept so that tapping the active tab does nothing.
     */
    private int currentTab;
    private HasSentCouponAllFragment hasSentCouponAllFragment;
    private HasSentCouponDesignateFragment hasSentCouponDesignateFragment;


    @Override
    protected ActivityProvideCouponListBinding getChildBindView() {
        return ActivityProvideCouponListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("发放现金券");
        // The drag button shown here is handled in onClick by opening the video player.
        showDragButton(true);
        viewBinding.llNewSend.setOnClickListener(this);
        viewBinding.tvChooseAll.setOnClickListener(this);
        viewBinding.tvChooseDesignate.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.equals(viewBinding.llNewSend)) {
            startActivity(new Intent(mContext, ProvideNewCouponActivity.class));
        } else if (v.equals(viewBinding.tvChooseAll)) {
            // The guard avoids a redundant transaction when the tapped tab is already showing.
            if (currentTab != 0) selectTab(0);
        } else if (v.equals(viewBinding.tvChooseDesignate)) {
            if (currentTab != 1) selectTab(1);
        } else if (v.equals(baseBinding.dragButton)) {
            ArrayList<String> videoPathList = new ArrayList<>();
            ArrayList<String> imagePathList = new ArrayList<>();
            videoPathList.add("http://play.video-host.example/sv/53b3ad1a-179f4a54c7b/53b3ad1a-179f4a54c7b.mp4");
            // A single empty entry keeps the image list the same length as the one-item video
            // list.
            imagePathList.add("");
            Intent intent = new Intent(mContext, ResourceVideoActivity.class).putExtra("currentItem", 0).putStringArrayListExtra("imagePathList", imagePathList).putStringArrayListExtra("videoPathList", videoPathList);
            startActivity(intent);
        }
    }


    /**
     * tab选择器
     *
     * @param i 0为查看所有，1为查看指定
     */
    private void selectTab(int i) {
        // Recorded before the transaction so onClick's guard sees the new tab at once.
        currentTab = i;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // 隐藏所有Fragment
        hideFragments(ft);


        switch (i) {
            case 0:
                // A fragment is added to flProvideRecord only on first use. Later selections just
                // show it, so it is never added twice to the container.
                if (hasSentCouponAllFragment == null) {
                    hasSentCouponAllFragment = new HasSentCouponAllFragment();
                    ft.add(R.id.flProvideRecord, hasSentCouponAllFragment);
                } else {
                    ft.show(hasSentCouponAllFragment);
                }
                viewBinding.tvChooseAll.setSelected(true);
                break;

            case 1:
                if (hasSentCouponDesignateFragment == null) {
                    hasSentCouponDesignateFragment = new HasSentCouponDesignateFragment();
                    ft.add(R.id.flProvideRecord, hasSentCouponDesignateFragment);
                } else {
                    ft.show(hasSentCouponDesignateFragment);
                }
                viewBinding.tvChooseDesignate.setSelected(true);
                break;

        }

        // Unlike commit, this call does not throw if the activity state has already been saved,
        // but the change can then be lost on restore.
        ft.commitAllowingStateLoss();

    }

    // 隐藏所有Fragment
    private void hideFragments(FragmentTransaction ft) {

        // Both tab highlights are reset here, and selectTab then sets the one for the chosen tab.
        viewBinding.tvChooseAll.setSelected(false);
        viewBinding.tvChooseDesignate.setSelected(false);

        if (hasSentCouponAllFragment != null) {
            ft.hide(hasSentCouponAllFragment);
        }
        if (hasSentCouponDesignateFragment != null) {
            ft.hide(hasSentCouponDesignateFragment);
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
