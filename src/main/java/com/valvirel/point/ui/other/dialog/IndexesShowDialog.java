/*
 * Shows the current index letter in a small centered window while the user drags along the letter
 * strip. setIndexes works before or after the dialog is created: the text is kept in a field and
 * applied in onCreate, and it is applied directly once the binding exists.
 */
package com.valvirel.point.ui.other.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.valvirel.point.R;
import com.valvirel.point.databinding.DialogIndexesShowBinding;

import java.util.Objects;

/**
 * 字母索引滑动时，屏幕中间显示当前字母的提示框
 */
public class IndexesShowDialog extends Dialog {

    private DialogIndexesShowBinding viewBinding;
    private String indexes = "";    //当前字母

    public IndexesShowDialog(Context context) {
        super(context, R.style.main_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogIndexesShowBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Applies any letter set before the dialog was first shown.
        viewBinding.tvIndexes.setText(indexes);

        // requireNonNull fails early if the dialog has no window; the later getWindow calls rely
        // on that check.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        //只做展示：不抢焦点、不拦截触摸、不变暗背景，手指仍在索引条上滑动
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 设置显示的字母
     */
    public void setIndexes(String indexes) {
        this.indexes = indexes == null ? "" : indexes;
        if (viewBinding != null) {
            viewBinding.tvIndexes.setText(this.indexes);
        }
    }
}
