/*
 * Confirmation dialog whose title, body and two button labels are set as HTML strings. Pressing
 * the right button calls the registered ClickButtonListen.clickSure and then closes the dialog.
 * The window is centered, full width less 100 pixels per side, and cannot be cancelled with back
 * or an outside touch. The text setters use views bound in onCreate, so they must follow show().
 */
package com.valvirel.point.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

public class CallPhoneDialog extends Dialog {
    private Context mContext;
    private TextView tv_title, tv_content;
    private Button bt_cancel, bt_sure;
    private ClickButtonListen listen;

    public CallPhoneDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);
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
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_sure = findViewById(R.id.bt_sure);
        bt_cancel.setOnClickListener(v -> dismiss());
        // Without a listener the confirm button does nothing, not even dismiss; with one,
        // clickSure runs before the dialog closes.
        bt_sure.setOnClickListener(v -> {
            if (listen != null) {
                listen.clickSure();
                dismiss();
            }
        });
    }

    /**
     * May be set before or after show(), since the listener is only read when the button is
     * clicked.
     */
    public void setListen(ClickButtonListen clickListen) {
        listen = clickListen;
    }

    public void setTitleName(String titleName) {
        // Html.fromHtml parses markup, so a title such as "<b>Call</b>" shows in bold instead of
        // showing the tags.
        tv_title.setText(Html.fromHtml(titleName));
    }

    public void setContentText(String contentText) {
        tv_content.setText(Html.fromHtml(contentText));
    }

    public void setLeftButtonText(String leftButtonText) {
        bt_cancel.setText(Html.fromHtml(leftButtonText));
    }

    public void setRightButtonText(String rightButtonText) {
        bt_sure.setText(Html.fromHtml(rightButtonText));
    }

    /**
     * 点击确定按钮监听接口
     */
    public interface ClickButtonListen {
        void clickSure();
    }
}
