/*
 * Prompts for one line of input and passes the entered text to ClickButtonListen.clickSure when
 * confirm is pressed with a non-empty value. The title and button labels go through Html.fromHtml,
 * while the preset text and hint are set as plain strings. The window is centered, full width less
 * 100 pixels per side, and not cancelable. The setters need the views bound in onCreate, so call
 * them after show().
 */
package com.valvirel.point.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.tools.ToastUtil;

import java.util.Objects;

public class InputDialog extends Dialog {
    private Context mContext;
    private TextView tv_title, bt_cancel, bt_sure;
    private EditText et_content;
    private ClickButtonListen listen;

    public InputDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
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
        et_content = findViewById(R.id.et_content);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_sure = findViewById(R.id.bt_sure);
        bt_cancel.setOnClickListener(v -> dismiss());
        // The whole check sits inside the null test, so with no listener the confirm button
        // neither validates nor dismisses.
        bt_sure.setOnClickListener(v -> {
            if (listen != null) {
                // Only an exactly empty string is refused; a single space passes and is delivered
                // as " ".
                if ("".equals(et_content.getText().toString())) {
                    ToastUtil.makeText(mContext, "该值不能为空");
                    return;
                }
                listen.clickSure(et_content.getText().toString());
                // The field is cleared after the callback, so showing the same instance again
                // starts empty; the callback has already received the text read just before.
                et_content.setText("");
                dismiss();
            }
        });
    }

    public void setListen(ClickButtonListen clickListen) {
        listen = clickListen;
    }

    public void setTitleName(String titleName) {
        tv_title.setText(Html.fromHtml(titleName));
    }

    public void setContentText(String contentText) {
        et_content.setText(contentText);
    }

    public void setContentHintText(String hintText) {
        et_content.setHint(hintText);
    }

    /**
     * Takes InputType constants such as InputType.TYPE_CLASS_NUMBER, which choose the soft
     * keyboard for the field.
     */
    public void setContextInputType(int inputType) {
        et_content.setInputType(inputType);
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
        void clickSure(String contentText);
    }
}
