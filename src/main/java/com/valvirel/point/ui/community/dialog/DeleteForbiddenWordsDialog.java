/*
 * Centred confirmation dialog offering delete, optional mute, and cancel. Delete and mute dismiss
 * the dialog and call the listener. The mute row can be hidden, and both prompt texts can be set
 * by the caller.
 */
package com.valvirel.point.ui.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

/**
 * 删除或禁言弹框
 */
public class DeleteForbiddenWordsDialog extends Dialog {
    private Context mContext;
    private RelativeLayout rl_delete;
    private RelativeLayout rl_forbiddenWords;
    private RelativeLayout rl_cancel;
    private TextView tv_deleteItem;
    private TextView tv_forbiddenWords;
    private ClickButtonListen listen;


    public DeleteForbiddenWordsDialog(Context context) {
        super(context, R.style.main_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_forbidden_words);
        initView();
        Window window = getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        // Centred horizontally at full width, then inset below by decor padding.
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 200 px of padding on each side narrows the visible dialog inside the full-width window.
        getWindow().getDecorView().setPadding(200, 0, 200, 0);
        getWindow().setAttributes(params);
        // Back press and outside taps do not close it; only the three rows do.
        this.setCancelable(false);
    }

    private void initView() {
        rl_delete = findViewById(R.id.rl_delete);
        rl_forbiddenWords = findViewById(R.id.rl_forbiddenWords);
        rl_cancel = findViewById(R.id.rl_cancel);
        tv_deleteItem = findViewById(R.id.tv_deleteItem);
        tv_forbiddenWords = findViewById(R.id.tv_forbiddenWords);
        // With no listener set, tapping does nothing and the dialog stays open. With a listener,
        // the dialog closes before the callback runs.
        rl_delete.setOnClickListener(v -> {
            if (listen != null) {
                dismiss();
                listen.clickDelete();
            }
        });
        rl_forbiddenWords.setOnClickListener(v -> {
            if (listen != null) {
                dismiss();
                listen.clickForbiddenWords();
            }
        });
        rl_cancel.setOnClickListener(v -> dismiss());
    }

    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }

    /**
     * 设置是否显示禁言布局
     *
     * @param status 0隐藏，其他数值显示
     */
    public void setViewType(int status) {
        // Only 0 hides the mute row; any other value, negatives included, shows it.
        if (status == 0) {
            rl_forbiddenWords.setVisibility(View.GONE);
        } else {
            rl_forbiddenWords.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置删除提示语
     */
    public void setDeleteItemText(String content) {
        tv_deleteItem.setText(content);
    }

    /**
     * 设置禁言提示语
     */
    public void setForbiddenWordsText(String content) {
        tv_forbiddenWords.setText(content);
    }

    public interface ClickButtonListen {
        void clickDelete();

        void clickForbiddenWords();
    }
}
