/*
 * Inflates the price layout in onCreate and hands its title, input and buttons to the shared
 * setUp. It keeps the base accepts, so any trimmed text, even an empty one, reaches the listener.
 */
package com.valvirel.point.cheapTire.dialog;

import android.content.Context;
import android.os.Bundle;

import com.valvirel.point.databinding.DialogEditPriceBinding;

/**
 * 填写金额（优惠金额、物流费用等）的弹框。确定后关闭弹框并把输入的文字原样交给 ClickButtonListen，由调用方检查。
 * 标题和提示语的设置要在 show() 之后调用。
 */
public class EditPriceDialog extends EditTextDialog {

    private ClickButtonListen listen;

    public interface ClickButtonListen {
        void clickSure(String price);
    }

    public EditPriceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogEditPriceBinding viewBinding = DialogEditPriceBinding.inflate(getLayoutInflater());
        setUp(viewBinding.getRoot(), viewBinding.tvTitle, viewBinding.etPrice, viewBinding.btCancel, viewBinding.btSure);
    }

    @Override
    void onSure(String price) {
        // With no listener set, confirming still clears and closes the dialog, but the text is
        // dropped.
        if (listen != null) {
            listen.clickSure(price);
        }
    }

    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }
}
