/*
 * Tip dialog with a close icon and one text line; the icon is the only control and always
 * dismisses. The window is centered, full width less 100 pixels per side, and not cancelable, so
 * only the close icon or a call to dismiss ends it. The text setters need the views bound in
 * onCreate, so call them after show().
 */
package com.valvirel.point.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

public class CloseBelowTextTipDialog extends Dialog {
    private Context mContext;
    private ImageView ivClose;
    private TextView tvTip;

    public CloseBelowTextTipDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_close_below_text_tip);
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
        ivClose = findViewById(R.id.ivClose);
        tvTip = findViewById(R.id.tvTip);

        ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Shows the string as given. setTipHtmlText below parses markup instead, so "<br>" becomes a
     * line break there but shows literally here.
     */
    public void setTipText(String text) {
        tvTip.setText(text);
    }

    public void setTipHtmlText(String text) {
        tvTip.setText(Html.fromHtml(text));
    }

    public void setTipTextPosition(int gravity) {
        tvTip.setGravity(gravity);
    }
}
