/*
 * Shows a centred dialog for a community item with report, delete and cancel rows; back press and
 * outside touches cannot close it. A caller constructs it, sets a ClickButtonListen, shows it, and
 * may then call setViewType to leave only one of the report or delete rows visible. The row views
 * exist only after onCreate has inflated the layout. Report and delete clicks close the dialog
 * first and then notify the listener.
 */
package com.valvirel.point.ui.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.valvirel.point.R;

import java.util.Objects;

/**
 * 社区中，删除、举报故事或动态 的弹窗
 */
public class DeleteReportDialog extends Dialog {

    private Context mContext;

    private RelativeLayout rl_report, rl_delete, rl_cancel;

    private ClickButtonListen listen;   //点击监听


    public DeleteReportDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_report);

        initView();

        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        //设置显示效果
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Padding is in pixels on the decor view, so with MATCH_PARENT width the visible dialog is
        // the screen width minus 400 pixels.
        getWindow().getDecorView().setPadding(200, 0, 200, 0);  //设置间距
        getWindow().setAttributes(params);
        setCancelable(false);//点击空白处无法取消弹窗
    }

    private void initView() {
        rl_report = findViewById(R.id.rl_report);
        rl_delete = findViewById(R.id.rl_delete);
        rl_cancel = findViewById(R.id.rl_cancel);
        rl_report.setOnClickListener(v -> {
            // With no listener set, report and delete clicks do nothing and the dialog stays open;
            // only the cancel row closes it whether or not a listener is set.
            if (listen != null) {
                dismiss();
                listen.clickReport();
            }
        });
        rl_delete.setOnClickListener(v -> {
            if (listen != null) {
                dismiss();
                listen.clickDelete();
            }
        });
        rl_cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     *
     * 描述: 设置点击回调
     */
    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }

    /**
     *
     * 描述: 根据传入的数值，进行布局的改变
     */
    public void setViewType(int type) {
        // Type 1 shows only the delete row; any other value, for example 0, shows only the report
        // row. Before the dialog is first shown, the row fields are still null.
        if (type == 1) {
            rl_report.setVisibility(View.GONE);
            rl_delete.setVisibility(View.VISIBLE);
        } else {
            rl_report.setVisibility(View.VISIBLE);
            rl_delete.setVisibility(View.GONE);
        }
    }

    /**
     * 描述:  对外提供一个点击监听的对象
     */
    public interface ClickButtonListen {
        void clickReport();

        void clickDelete();
    }
}
