/*
 * Bottom-sheet picker with a take action, an album action and cancel. It sits at the bottom of the
 * screen at full width with no padding, uses the dialog_style window animation, and is not
 * cancelable. settingDialog fills in the labels and click handlers and must be called after
 * show(), because the text views are found in onCreate.
 */
package com.valvirel.point.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

public class ChoosePhotoVideoDialog extends Dialog {
    private Context mContext;
    private TextView tv_take, tv_choose, tv_cancel;

    public ChoosePhotoVideoDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_photo_video);
        initView();
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.dialog_style);
        setCancelable(false);
    }

    private void initView() {
        tv_take = findViewById(R.id.tv_take);
        tv_choose = findViewById(R.id.tv_choose);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> dismiss());
    }

    public void settingDialog(int type, ChoosePhotoListen listen) {
        // type 1 selects the first label; any other value, such as 2, selects the second.
        tv_take.setText(type == 1 ? "拍照" : "拍摄");
        tv_choose.setText("相册");
        // With a null listener both actions do nothing. Otherwise the dialog closes before
        // clickTake or clickChoose runs.
        tv_take.setOnClickListener(v -> {
            if (listen != null) {
                dismiss();
                listen.clickTake();
            }
        });
        tv_choose.setOnClickListener(v -> {
            if (listen != null) {
                dismiss();
                listen.clickChoose();
            }
        });
    }

    /**
     * 点击按钮监听接口
     */
    public interface ChoosePhotoListen {
        void clickTake();

        void clickChoose();
    }
}
