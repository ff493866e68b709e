/*
 * Shared base for single-input dialogs. A subclass inflates its layout in onCreate and calls
 * setUp, then supplies onSure and, if it wants, accepts. titleView and input are assigned only in
 * setUp, which runs from onCreate, so the two setters throw a NullPointerException if called
 * before the dialog is first shown.
 */
package com.valvirel.point.cheapTire.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

/**
 * 标题、一个输入框和取消/确定按钮的弹框（EditPriceDialog、EditReasonDialog 共用）。确定时 accepts 通过后
 * 清空输入（下次打开是空白的）、关闭弹框，再把输入的文字交给 onSure。
 * 标题和提示语的设置要在 show() 之后调用。
 */
abstract class EditTextDialog extends Dialog {

    private TextView titleView;
    private EditText input;

    EditTextDialog(Context context) {
        super(context, R.style.main_dialog);
    }

    /** Shows the layout (from onCreate) and wires its title, input and buttons. */
    void setUp(View root, TextView titleView, EditText input, View cancel, View sure) {
        setContentView(root);
        this.titleView = titleView;
        this.input = input;
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            // Trimmed, so "  12 " reaches accepts and onSure as "12".
            String text = input.getText().toString().trim();
            if (!accepts(text)) {
                return;
            }
            // Clearing and dismissing come before onSure, so the listener runs with the dialog
            // already closed and the field empty.
            input.setText("");
            dismiss();
            onSure(text);
        });
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 100 pixels of horizontal padding on the decor view keep the full-width window away from
        // the screen edges.
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(params);
        // Not cancelable, so Back and outside taps do nothing. Only the two buttons close the
        // dialog.
        setCancelable(false);
    }

    /** Whether the typed text may be handed on; the dialog stays open otherwise. */
    boolean accepts(String text) {
        return true;
    }

    abstract void onSure(String text);

    public void setTitleName(String titleName) {
        titleView.setText(Html.fromHtml(titleName));
    }

    public void setContentHintText(String hintText) {
        input.setHint(hintText);
    }
}
