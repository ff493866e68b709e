/*
 * Shows a centred dialog holding a topic's text and a close icon. Back press and outside touches
 * cannot close it, so the icon is the only way to dismiss it. A caller shows the dialog and then
 * calls setTextShow, because the text view is looked up only when onCreate runs.
 */
package com.valvirel.point.ui.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

/**
 * 社区首页的话题列表，话题内容的弹窗
 */
public class SubjectContentDetailDialog extends Dialog {
    private Context mContext;

    private ImageView iv_close; //关闭按钮
    private TextView tv_content;    //话题内容

    public SubjectContentDetailDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subject_content_detail);
        initView();

        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        //设置显示效果
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Side padding of 150 pixels makes the dialog the screen width minus 300 pixels.
        getWindow().getDecorView().setPadding(150, 0, 150, 0);  //设置间距
        getWindow().setAttributes(params);
        setCancelable(false);//点击空白处无法取消弹窗
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        tv_content = findViewById(R.id.tv_content);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * Calling this before the first show finds tv_content still null, so the text must be set
     * after show.
     */
    public void setTextShow(String content){
        tv_content.setText(content);
    }

}
