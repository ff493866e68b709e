/*
 * Shows read-only details of one stock tyre, passed in the intent as a serializable bean under
 * "tyre", and closes with a toast when that extra is missing. Times are reparsed from "yyyy-MM-dd
 * HH:mm:ss" and shown as "MM-dd HH:mm". The driver and points rows appear only when getIsget() is
 * "1"; otherwise they are hidden and the out time reads as not yet out.
 */
package com.valvirel.point.ui.tyreCircle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityTyreDetailsBinding;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.tyreStock.bean.TyreStockBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TyreDetailsActivity extends BaseTitleBindActivity<ActivityTyreDetailsBinding> {
    private TyreStockBean tyre;

    @Override
    protected ActivityTyreDetailsBinding getChildBindView() {
        return ActivityTyreDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("轮胎详情");
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("tyre")) {
            tyre = (TyreStockBean) intent.getSerializableExtra("tyre");
            initPage();
        } else {
            ToastUtil.makeText(mContext, "参数错误");
            finish();
        }
    }

    private void initPage() {
        if (tyre != null) {
            SimpleDateFormat sdfBeforeTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            try {
                // A parse failure here only logs, so the in-time text is left unchanged; the
                // separate try lets the rest of the page still fill in.
                viewBinding.tvTimeIn.setText(sdf.format(sdfBeforeTime.parse(tyre.getDeliveryTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                if ("1".equals(tyre.getIsget())) {
                    viewBinding.tvTimeOut.setText(sdf.format(sdfBeforeTime.parse(tyre.getGetTime())));
                    viewBinding.tvTimeOut.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
                    // Numbers longer than four characters are masked as the first three, four
                    // asterisks and the last four, after a full-width space: "12345678901" becomes
                    // "123****8901".
                    if (tyre.getDriverMobile().length() > 4) {
                        viewBinding.tvDriver.setText(tyre.getDriverName() + String.format("　%s****%s", tyre.getDriverMobile().substring(0, 3), tyre.getDriverMobile().substring(tyre.getDriverMobile().length() - 4)));
                    } else {
                        viewBinding.tvDriver.setText(tyre.getDriverName() + "　" + "(暂无号码信息)");
                    }
                    viewBinding.tvIntegralNum.setText(tyre.getPoint().toPlainString());
                } else {
                    viewBinding.tvTimeOut.setText("未出库");
                    viewBinding.tvTimeOut.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
                    viewBinding.llDriverInfo.setVisibility(View.GONE);
                    viewBinding.llIntegral.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The basic tyre fields are set whether or not the tyre has gone out.
            viewBinding.tvBrand.setText(tyre.getBrand());
            viewBinding.tvTyreType.setText(tyre.getType());
            viewBinding.tvTyreNum.setText(tyre.getTireNumber());
            viewBinding.tvTypeSpecifications.setText(tyre.getStandard());
            viewBinding.tvHierarchy.setText(tyre.getHierarchy());
            viewBinding.tvTyrePattern.setText(tyre.getPattern());
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
