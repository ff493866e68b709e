/*
 * Centered, non-cancelable confirm dialog with a title, a body and two buttons, all of whose texts
 * are set as HTML. The left button only closes it, and the right one runs the ClickButtonListen
 * callback.
 */
package com.valvirel.point.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

public class TipsDialog extends Dialog {

    private TextView tv_title;
    private TextView tv_content;
    private Button bt_cancel;
    private Button bt_sure;
    private ClickButtonListen listen;

    /**
     * Receives only taps on the right button.
     */
    public interface ClickButtonListen {
        public void clickSure();
    }

    public TipsDialog(Context context) {
        super(context,R.style.main_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 100 pixels of side padding on the decor view inset the full-width window from both
        // edges.
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_sure = findViewById(R.id.bt_sure);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing listener leaves the right button inert and the dialog open; with a
                // listener set, clickSure runs before dismiss.
                if (listen != null) {
                    listen.clickSure();
                    dismiss();
                }
            }
        });

    }

    /**
     * Replaces any earlier listener; the sure button reads it at tap time, so it may be set before
     * or after show().
     */
    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }

    /**
     * The text setters touch views that initView looks up in onCreate, so they work only after
     * show() has created the dialog. Each parses markup through Html.fromHtml, so a title like
     * "<b>Notice</b>" shows in bold.
     */
    public void setTitleName(String title) {
        tv_title.setText(Html.fromHtml(title));
    }

    public void setContentText(String content) {
        tv_content.setText(Html.fromHtml(content));
    }

    public void setLeftButtonText(String textLeft) {
        bt_cancel.setText(Html.fromHtml(textLeft));
    }

    public void setRightButtonText(String textRight) {
        bt_sure.setText(Html.fromHtml(textRight));
    }
}
