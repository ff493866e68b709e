/*
 * Notice dialog with a title, a body and one button that always dismisses it, with no callback to
 * the caller. The title, body and button label are parsed as HTML, except in setContentTextLimit,
 * which sets the body as plain text. The window is centered, full width less 100 pixels per side,
 * and not cancelable. The setters need the views bound in onCreate, so call them after show().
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

import androidx.annotation.NonNull;

import com.valvirel.point.R;

import java.util.Objects;

public class NoticeDialog extends Dialog {
    private TextView tv_title, tv_content;
    private Button bt_ok;

    public NoticeDialog(@NonNull Context context) {
        super(context, R.style.main_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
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
        bt_ok = findViewById(R.id.bt_ok);

        bt_ok.setOnClickListener(v -> dismiss());
    }

    public void setTitleName(String titleName) {
        tv_title.setText(Html.fromHtml(titleName));
    }

    public void setContentText(String content) {
        tv_content.setText(Html.fromHtml(content));
    }

    public void setButtonText(String content) {
        bt_ok.setText(Html.fromHtml(content));
    }

    public void setContentTextLimit(String content) {
        // No Html.fromHtml here, so a body such as "a<br>b" shows the tags literally instead of a
        // line break.
        tv_content.setText(content);
    }

    /**
     * 内容位置设置
     * @param gravity 位置 Gravity.LEFT、Gravity.CENTER
     */
    public void setContentPosition(int gravity) {
        // Aligns the body text inside its view, e.g. Gravity.CENTER centers each line.
        tv_content.setGravity(gravity);
    }
}
