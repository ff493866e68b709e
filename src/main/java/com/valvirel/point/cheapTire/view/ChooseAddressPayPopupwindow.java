/*
 * Wraps a focusable PopupWindow around an inflated binding. The constructor builds the window and
 * wires the close, address and confirm views. setDialogData fills the address block and the price
 * button, and showAtLocation and dismiss pass straight through to the window. setDialogData has to
 * be called again whenever the address or price changes. The listener is fixed at construction and
 * may be null, in which case address and confirm taps do nothing.
 */
package com.valvirel.point.cheapTire.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valvirel.point.R;
import com.valvirel.point.databinding.ChooseAddressPayPopuwindowBinding;

import java.math.BigDecimal;

/**
 * 购物车结算时从底部弹出的窗口：显示收货地址（或提示选择地址）和应付金额。
 * 点地址区域选择地址，点确定下单，都交给 ClickPopuwindow 处理。
 * 内部持有一个 PopupWindow，只开放 showAtLocation(View, ...) 与 dismiss()。
 */
public class ChooseAddressPayPopupwindow {

    private PopupWindow popupWindow;
    private ChooseAddressPayPopuwindowBinding viewBinding;
    private ClickPopuwindow clickPopuwindow;

    public interface ClickPopuwindow {
        /**
         * 点了地址区域
         */
        void chooseAddress();

        /**
         * 点了确定（下单）
         */
        void clickSure();
    }

    public ChooseAddressPayPopupwindow(Context context, ClickPopuwindow clickPopuwindow) {
        this.clickPopuwindow = clickPopuwindow;
        viewBinding = ChooseAddressPayPopuwindowBinding.inflate(LayoutInflater.from(context));
        // The final true makes the window focusable, so it takes key events and, with
        // setOutsideTouchable, can be closed by a tap outside it.
        popupWindow = new PopupWindow(viewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A transparent background keeps the layout's own look while still giving the window a
        // background drawable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.AnimBottom);

        // The close icon only dismisses the window and does not notify the listener.
        viewBinding.ivClose.setOnClickListener(v -> dismiss());
        viewBinding.llAddressModular.setOnClickListener(v -> {
            if (this.clickPopuwindow != null) {
                this.clickPopuwindow.chooseAddress();
            }
        });
        viewBinding.btSure.setOnClickListener(v -> {
            if (this.clickPopuwindow != null) {
                this.clickPopuwindow.clickSure();
            }
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * @param haveAddress 是否已有收货地址；没有时只显示“选择地址”的提示
     * @param name        收件人
     * @param mobile      电话
     * @param address     完整地址
     * @param price       应付金额
     */
    public void setDialogData(boolean haveAddress, String name, String mobile, String address, BigDecimal price) {
        if (haveAddress) {
            viewBinding.rlAlreadyChooseAddress.setVisibility(View.VISIBLE);
            viewBinding.tvNoChooseAddress.setVisibility(View.GONE);
            viewBinding.tvConsignee.setText(name);
            viewBinding.tvPhone.setText(mobile);
            viewBinding.tvAddress.setText(address);
        } else {
            viewBinding.rlAlreadyChooseAddress.setVisibility(View.GONE);
            viewBinding.tvNoChooseAddress.setVisibility(View.VISIBLE);
        }
        // For example, 120.50 shows as "120.5" and 100.00 as "100". toPlainString avoids the
        // "1E+2" form that stripTrailingZeros gives for 100, and a null price shows "0".
        String priceText = price == null ? "0" : price.stripTrailingZeros().toPlainString();
        viewBinding.btSure.setText(String.format("确认下单 ￥%s", priceText));
    }
}
