/*
 * Body-text prompt on the dialog_no_title_tips layout. The left button only closes the dialog, and
 * the right button reports back through ClickButtonListen.clickSure after the dialog closes.
 * setSingleButton can hide the left button and its divider. The window is centered, full width
 * less 100 pixels per side, and not cancelable. The setters need the views bound in onCreate, so
 * call them after show().
 */
package com.valvirel.point.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvirel.point.R;

import java.util.Objects;

public class NoTitleTipsDialog extends Dialog {
    private TextView tv_content, bt_cancel, bt_sure;
    private View v_buttonLine;
    private ClickButtonListen listen;

    public NoTitleTipsDialog(@NonNull Context context) {
        super(context, R.style.main_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_title_tips);
        initView();
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(100,0,100,0);
        getWindow().setAttributes(params);
        setCancelable(false);
    }

    private void initView() {
        tv_content = findViewById(R.id.tv_content);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_sure = findViewById(R.id.bt_sure);
        v_buttonLine = findViewById(R.id.v_buttonLine);

        // Cancel needs no listener, so this button closes the dialog even if setListen was never
        // called.
        bt_cancel.setOnClickListener(v -> dismiss());

        // Without a listener the right button does nothing; with one, the dialog closes and then
        // clickSure runs.
        bt_sure.setOnClickListener(v -> {
            if (listen != null) {
                dismiss();
                listen.clickSure();
            }
        });
    }

    public void setListen(NoTitleTipsDialog.ClickButtonListen listen) {
        this.listen = listen;
    }

    public void setContentText(String content) {
        tv_content.setText(Html.fromHtml(content));
    }

    public void setLeftButtonText(String leftButton) {
        bt_cancel.setText(Html.fromHtml(leftButton));
    }

    public void setRightButtonText(String rightButton) {
        bt_sure.setText(Html.fromHtml(rightButton));
    }

    /**
     * 设置一个按钮布局
     * @param isSingle true：只有一个按钮 false：有两个按钮
     */
    public void setSingleButton(boolean isSingle) {
        // With isSingle true and no listener set, no button can close the dialog, because the only
        // visible button depends on the listener.
        if (isSingle) {
            bt_cancel.setVisibility(View.GONE);
            v_buttonLine.setVisibility(View.GONE);
        } else {
            bt_cancel.setVisibility(View.VISIBLE);
            v_buttonLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击确定按钮监听接口
     */
    public interface ClickButtonListen {
        void clickSure();
    }
}
