/*
 * Shows an update prompt with a title, version text and description. When the confirm button is
 * pressed, it starts DownApkThread with the URL, thread count and file path given to the
 * constructor. The window is centered horizontally and stretched to full width less 100 pixels on
 * each side, and the back key and outside touches cannot close it. Views are looked up in
 * onCreate, so the setters work only after show() has created the dialog.
 */
package com.valvirel.point.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.tools.DownApkThread;

import java.util.Objects;

public class AppUpdateDialog extends Dialog {
    private Context mContext;
    private TextView tv_update_title, tv_update_edition, tv_update_content;
    private Button bt_cancel, bt_sure;
    private String downUrl, filePath;
    private int threadNum;

    /**
     * downUrl, filePath and threadNum are only stored here; they are read when the confirm button
     * is pressed.
     */
    public AppUpdateDialog(Context context, String downUrl, String filePath, int threadNum) {
        super(context, R.style.main_dialog);
        mContext = context;
        this.downUrl = downUrl;
        this.filePath = filePath;
        this.threadNum = threadNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update);
        initView();
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(100,0,100,0);
        getWindow().setAttributes(params);
        // With cancel disabled, the buttons or a call to dismiss are the only ways to close the
        // dialog.
        setCancelable(false);
    }

    private void initView() {
        tv_update_title = findViewById(R.id.tv_update_title);
        tv_update_edition = findViewById(R.id.tv_update_edition);
        tv_update_content = findViewById(R.id.tv_update_content);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_sure = findViewById(R.id.bt_sure);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the thread starts, so the download runs with no
                // dialog shown. Showing the dialog again and confirming starts another thread.
                dismiss();
                // 创建子线程去下载；
                DownApkThread downApkThread =
                        new DownApkThread(downUrl, threadNum, filePath,mContext);
                downApkThread.start();
            }
        });
    }

    public void setUpdateTitle(String title) {
        tv_update_title.setText(title);
    }

    public void setUpdateEdition(String edition) {
        tv_update_edition.setText(edition);
    }

    public void setUpdateContent(String content) {
        tv_update_content.setText(content);
    }

    /**
     * Hides the cancel button, which leaves confirm as the user's only way out, since the dialog
     * is not cancelable.
     */
    public void setGoneCancelButton() {
        bt_cancel.setVisibility(View.GONE);
    }
}
