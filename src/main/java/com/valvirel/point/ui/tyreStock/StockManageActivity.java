/*
 * Hosts three tab fragments in fl_page (unconfirmed, not yet out of stock, delivered) and a
 * title-bar button that opens the scanner with type 3. selectTab hides every fragment, then adds
 * the chosen one on first use or shows it again, and marks its tab row selected. Fragments are
 * added under their class name as tag, so after recreation initChildViews finds them again by tag
 * before afterChildViews opens tab 0, and selectTab shows those instead of adding second copies.
 */
package com.valvirel.point.ui.tyreStock;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityStockManageBinding;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.zxing.app.CaptureActivity;

public class StockManageActivity extends BaseTitleBindActivity<ActivityStockManageBinding> {

    /**
     * Starts at -1 so the first selectTab(0) is not skipped by the equality check; it is back at
     * -1 after recreation, so tab 0 is selected again.
     */
    private int currentTab = -1; //当前显示的Tab

    private StockUnconfirmedFragment stockUnconfirmedFragment;
    private WarehouseOutNoFragment warehouseOutNoFragment;
    private DeliveredFragment deliveredFragment;

    @Override
    protected ActivityStockManageBinding getChildBindView() {
        return ActivityStockManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("库存管理");
        setRightButtonText("扫码识胎");

        viewBinding.rlNoConfirm.setOnClickListener(this);
        viewBinding.rlWarehouseOutNo.setOnClickListener(this);
        viewBinding.rlDelivered.setOnClickListener(this);

        // The fragment manager restores added fragments after recreation; without this lookup the
        // fields stay null and selectTab would add duplicates.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            stockUnconfirmedFragment = (StockUnconfirmedFragment) fragmentManager.findFragmentByTag(StockUnconfirmedFragment.class.getName());
            warehouseOutNoFragment = (WarehouseOutNoFragment) fragmentManager.findFragmentByTag(WarehouseOutNoFragment.class.getName());
            deliveredFragment = (DeliveredFragment) fragmentManager.findFragmentByTag(DeliveredFragment.class.getName());
        }
    }

    @Override
    protected void afterChildViews() {
        // Always opens the unconfirmed tab first, including after recreation.
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right title button labelled in initChildViews asks for audio and camera and opens
        // the scanner with type 3 and no point id.
        if (v.equals(layoutTitleTopBinding.tvRightBt)) {
            //权限请求处理
            MPermissionUtils.requestPermissionsResult(this, 1,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            startActivity(new Intent(mContext, CaptureActivity.class).putExtra("type", 3));
                        }

                        @Override
                        public void onPermissionDenied() {
                            MPermissionUtils.showTipsDialog(mContext);
                        }
                    }
            );
        } else if (v.equals(viewBinding.rlNoConfirm)) {
            selectTab(0);
        } else if (v.equals(viewBinding.rlWarehouseOutNo)) {
            selectTab(1);
        } else if (v.equals(viewBinding.rlDelivered)) {
            selectTab(2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //产生回调
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * fragment切换
     *
     * @param index tab选项序号
     */
    private void selectTab(int index) {
        // A repeated tap on the current tab returns before any transaction is built.
        if (currentTab == index) return;
        currentTab = index;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding all fragments first leaves only the chosen one visible once the transaction
        // commits.
        hideFragments(fragmentTransaction);

        switch (index) {
            case 0://未确认
                if (stockUnconfirmedFragment == null) {
                    stockUnconfirmedFragment = new StockUnconfirmedFragment();
                    // The tag is the class name, the same key initChildViews looks up after
                    // recreation.
                    fragmentTransaction.add(R.id.fl_page, stockUnconfirmedFragment, StockUnconfirmedFragment.class.getName());
                } else {
                    fragmentTransaction.show(stockUnconfirmedFragment);
                }
                viewBinding.rlNoConfirm.setSelected(true);
                break;
            case 1:
                if (warehouseOutNoFragment == null) {
                    warehouseOutNoFragment = new WarehouseOutNoFragment();
                    fragmentTransaction.add(R.id.fl_page, warehouseOutNoFragment, WarehouseOutNoFragment.class.getName());
                } else {
                    fragmentTransaction.show(warehouseOutNoFragment);
                }
                viewBinding.rlWarehouseOutNo.setSelected(true);
                break;
            case 2://已配送
                if (deliveredFragment == null) {
                    deliveredFragment = new DeliveredFragment();
                    fragmentTransaction.add(R.id.fl_page, deliveredFragment, DeliveredFragment.class.getName());
                } else {
                    fragmentTransaction.show(deliveredFragment);
                }
                viewBinding.rlDelivered.setSelected(true);
                break;
            default:
                break;
        }
        // Unlike commit, this does not throw if state was already saved; the change may then be
        // lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    //取消所有Tab选中并隐藏所有Fragment
    private void hideFragments(FragmentTransaction transaction) {

        // Clears every tab row so that selectTab can mark exactly one as selected.
        viewBinding.rlNoConfirm.setSelected(false);
        viewBinding.rlWarehouseOutNo.setSelected(false);
        viewBinding.rlDelivered.setSelected(false);

        // Fragments are created only when their tab is first opened, so some may still be null
        // here.
        if (stockUnconfirmedFragment != null) {
            transaction.hide(stockUnconfirmedFragment);
        }
        if (warehouseOutNoFragment != null) {
            transaction.hide(warehouseOutNoFragment);
        }
        if (deliveredFragment != null) {
            transaction.hide(deliveredFragment);
        }
    }

    @Override
    protected int getTitleType() {
        return 3;
    }
}
