/*
 * Takes a tyre number typed by hand and routes it according to the type extra. Types 1 and 2 open
 * StockScanDetailsActivity with the number, the type and the point id; any other type opens
 * ManagerTyreDetailsActivity with only the number. onClick checks that the field is not empty
 * before routing, then finishes this screen so that back skips it.
 */
package com.valvirel.point.ui.tyreStock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityInputStockScanBinding;
import com.valvirel.point.tools.ToastUtil;

public class StockScanInputNumActivity extends BaseTitleBindActivity<ActivityInputStockScanBinding> {

    private String pointId = "";
    /**
     * Stays 0 when the type extra is absent, which routes to ManagerTyreDetailsActivity.
     */
    private int scanType;

    @Override
    protected ActivityInputStockScanBinding getChildBindView() {
        return ActivityInputStockScanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("轮胎胎号");
        viewBinding.btSure.setOnClickListener(this);

    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("type")) {
                // Because hasExtra is checked first, the default 1 applies only when the extra
                // exists but is not an int.
                scanType = intent.getIntExtra("type", 1);
            }
            if (intent.hasExtra("pointId")) {
                pointId = intent.getStringExtra("pointId");
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(viewBinding.btSure)) {
            // Only an exactly empty field is rejected; a field of spaces is passed on as a tire
            // number.
            if ("".equals(viewBinding.etTyreNum.getText().toString())) {
                ToastUtil.makeText(mContext, "胎号不能为空");
            } else {
                if (scanType == 1 || scanType == 2) {
                    startActivity(new Intent(mContext, StockScanDetailsActivity.class)
                            .putExtra("code", viewBinding.etTyreNum.getText().toString())
                            .putExtra("type", scanType)
                            .putExtra("pointId", pointId));
                } else {
                    startActivity(new Intent(mContext, ManagerTyreDetailsActivity.class)
                            .putExtra("tireNumber", viewBinding.etTyreNum.getText().toString()));
                }
                finish();
            }
        }
    }
}
