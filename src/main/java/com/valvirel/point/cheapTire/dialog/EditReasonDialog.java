package com.valvirel.point.cheapTire.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.valvirel.point.R;
import com.valvirel.point.databinding.DialogEditReasonBinding;
import com.valvirel.point.tools.ToastUtil;

import java.util.Objects;

/**
 * 填写原因（取消订单、交易失败等）的弹框。原因不能为空，确定后关闭弹框并把原因交给 ClickButtonListen。
 * 标题和提示语的设置要在 show() 之后调用。
 */
public class EditReasonDialog extends Dialog {

    private Context mContext;
    private DialogEditReasonBinding viewBinding;
    private ClickButtonListen listen;

    public interface ClickButtonListen {
        void clickSure(String reason);
    }

    public EditReasonDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogEditReasonBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(params);
        setCancelable(false);
    }

    private void initView() {
        viewBinding.btCancel.setOnClickListener(v -> dismiss());
        viewBinding.btSure.setOnClickListener(v -> {
            String reason = viewBinding.etContent.getText().toString().trim();
            if ("".equals(reason)) {
                ToastUtil.makeText(mContext, "内容不能为空");
                return;
            }
            // 清空输入，下次打开是空白的
            viewBinding.etContent.setText("");
            dismiss();
            if (listen != null) {
                listen.clickSure(reason);
            }
        });
    }

    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }

    public void setTitleName(String titleName) {
        viewBinding.tvTitle.setText(Html.fromHtml(titleName));
    }

    public void setContentHintText(String hintText) {
        viewBinding.etContent.setHint(hintText);
    }
}
