/*
 * Centred dialog with edit, delete and cancel rows for a topic. Edit and delete close the dialog
 * and then notify the listener; cancel only closes it. Window sizing and non-cancelable behaviour
 * are set in onCreate after the views are bound.
 */
package com.valvirel.point.ui.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

/**
 * 操作话题弹框
 */
public class DeleteOrUpdateTopicDialog extends Dialog {
    private Context mContext;
    private RelativeLayout rl_update;
    private RelativeLayout rl_delete;
    private RelativeLayout rl_cancel;
    private TextView tv_deleteItem;
    private TextView tv_forbiddenWords;
    private ClickMoreButtonListen listen;

    public DeleteOrUpdateTopicDialog(Context context) {
        super(context, R.style.main_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_update_topic);
        initView();
        Window window = getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 200 px side padding keeps the full-width window visually narrower.
        getWindow().getDecorView().setPadding(200, 0, 200, 0);
        getWindow().setAttributes(params);
        // Closing is possible only through the rows, not by back press or outside taps.
        this.setCancelable(false);
    }

    private void initView() {
        rl_update = findViewById(R.id.rl_update);
        rl_delete = findViewById(R.id.rl_delete);
        rl_cancel = findViewById(R.id.rl_cancel);
        tv_deleteItem = findViewById(R.id.tv_deleteItem);
        tv_forbiddenWords = findViewById(R.id.tv_forbiddenWords);
        // Without a listener this tap neither closes the dialog nor does anything else.
        rl_update.setOnClickListener(v -> {
            if (listen != null) {
                dismiss();
                listen.clickUpdate();
            }
        });
        rl_delete.setOnClickListener(v -> {
            if (listen != null) {
                dismiss();
                listen.clickDelete();
            }
        });
        // Cancel always closes, whether or not a listener is set.
        rl_cancel.setOnClickListener(v -> dismiss());
    }

    public void setListen(ClickMoreButtonListen listen) {
        this.listen = listen;
    }

    /**
     * Only one of these is called per dialog, since either tap dismisses it first.
     */
    public interface ClickMoreButtonListen {
        void clickDelete();

        void clickUpdate();
    }
}
