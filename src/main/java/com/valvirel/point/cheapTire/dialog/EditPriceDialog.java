package com.valvirel.point.cheapTire.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.valvirel.point.R;
import com.valvirel.point.databinding.DialogEditPriceBinding;

import java.util.Objects;

/**
 * 填写金额（优惠金额、物流费用等）的弹框。确定后关闭弹框并把输入的文字原样交给 ClickButtonListen，由调用方检查。
 * 标题和提示语的设置要在 show() 之后调用。
 */
public class EditPriceDialog extends Dialog {

    private DialogEditPriceBinding viewBinding;
    private ClickButtonListen listen;

    public interface ClickButtonListen {
        void clickSure(String price);
    }

    public EditPriceDialog(Context context) {
        super(context, R.style.main_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogEditPriceBinding.inflate(getLayoutInflater());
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
            String price = viewBinding.etPrice.getText().toString().trim();
            // 清空输入，下次打开是空白的
            viewBinding.etPrice.setText("");
            dismiss();
            if (listen != null) {
                listen.clickSure(price);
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
        viewBinding.etPrice.setHint(hintText);
    }
}
