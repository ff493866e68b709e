/*
 * Builds a small fixed-size popup with a single block action. The constructor inflates the layout
 * and configures the window, and the caller positions and shows it. Tapping the action only shows
 * a toast message and closes the popup.
 */
package com.valvirel.point.ui.community.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.tools.ToastUtil;

public class PullBlackPopupwindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View mPopView;

    private TextView tv_pullBlack;

    public PullBlackPopupwindow(Context context) {
        mContext = context;
        init();
        setPopupWindow();
    }

    private void init() {
        // With a null parent, layout parameters on the layout's root are not applied, so the size
        // comes from setWidth and setHeight instead.
        mPopView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_pull_black, null);
        tv_pullBlack = mPopView.findViewById(R.id.tv_pullBlack);
        tv_pullBlack.setOnClickListener(this);
    }

    private void setPopupWindow() {
        this.setContentView(mPopView);
        // Width 300 and height 150 are in pixels, so the popup's physical size changes with screen
        // density.
        this.setWidth(300);
        this.setHeight(150);
        this.setTouchable(true);// 设置PopupWindow可触摸
        this.setFocusable(true);// 设置PopupWindow可获取焦点
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置PopupWindow背景颜色
        this.setAnimationStyle(R.style.AnimBottom);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pullBlack:
                ToastUtil.makeText(mContext,"暂未开放");
                dismiss();
                break;
            default:
                break;
        }
    }

}
