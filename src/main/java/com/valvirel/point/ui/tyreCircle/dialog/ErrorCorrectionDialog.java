/*
 * Shows a centered, non-cancelable dialog with one text field and two buttons. Cancel closes it
 * and clears the field. Confirm rejects empty text with a toast; otherwise it closes the dialog
 * and passes the text to the listener set through setListen. The views are looked up only in
 * initView, which onCreate calls, so the setters that touch the field or buttons need the dialog
 * to have been created first, as by show(). Before that, those fields are null.
 */
package com.valvirel.point.ui.tyreCircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valvirel.point.R;
import com.valvirel.point.tools.ToastUtil;

import java.util.Objects;

public class ErrorCorrectionDialog extends Dialog {
    private Context mContext;
    private EditText et_content;
    private Button bt_cancel, bt_sure;
    private ClickButtonListen listen;

    public ErrorCorrectionDialog(Context context) {
        super(context, R.style.main_dialog);
        this.mContext = context;
    }

    public interface ClickButtonListen {
        public void clickSure(String content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error_correction);

        initView();
        Window window = getWindow();
        // Throws NullPointerException if the dialog has no window, before any of its attributes
        // are changed.
        Objects.requireNonNull(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // With the width set to MATCH_PARENT, this 100-pixel padding on each side keeps the
        // content away from the screen edges.
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(layoutParams);

        // Back presses do not close the dialog, so only the two buttons dismiss it.
        setCancelable(false);
    }

    private void initView() {
        et_content = findViewById(R.id.et_content);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_sure = findViewById(R.id.bt_sure);

        bt_cancel.setOnClickListener(v -> {
            dismiss();
            et_content.setText("");
        });

        bt_sure.setOnClickListener(v -> {
            // Only an exactly empty string is rejected, so text made only of spaces is accepted.
            if ("".equals(et_content.getText().toString())) {
                ToastUtil.makeText(mContext, "内容不能为空");
            } else {
                dismiss();
                // Without a listener the dialog still closes, but the text stays in the field.
                if (listen != null) {
                    listen.clickSure(et_content.getText().toString());
                    et_content.setText("");
                }
            }
        });
    }

    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }

    /**
     * 输入框的内容
     *
     * @param content
     */
    public void setEditText(String content) {
        // The text is parsed as HTML, so tags become styling and entities are decoded before it is
        // shown.
        et_content.setText(Html.fromHtml(content));
    }

    public void setEditHeight(int height) {
        // The cast requires the field's parent in the layout to be a LinearLayout, and the height
        // is in pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) et_content.getLayoutParams();
        layoutParams.height = height;
        et_content.setLayoutParams(layoutParams);
    }

    public void setEditHint(String hint) {
        et_content.setHint(hint);
    }

    public void setEditInputType(int type) {
        et_content.setInputType(type);
    }

    public void setEditMaxChar(int size) {
        // Replaces any filters already on the field, capping input at size characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(size)};
        et_content.setFilters(filters);
    }

    /**
     * 左面按钮的文字
     *
     * @param left
     */
    public void setLeftButtonText(String left) {
        bt_cancel.setText(Html.fromHtml(left));
    }

    /**
     * 右面按钮的文字
     *
     * @param right
     */
    public void setRightButtonText(String right) {
        bt_sure.setText(Html.fromHtml(right));
    }
}
