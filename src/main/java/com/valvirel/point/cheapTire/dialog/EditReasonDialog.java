/*
 * Inflates the reason layout in onCreate and wires it through setUp. It overrides accepts to
 * refuse empty input and onSure to forward the text.
 */
package com.valvirel.point.cheapTire.dialog;

import android.content.Context;
import android.os.Bundle;

import com.valvirel.point.databinding.DialogEditReasonBinding;
import com.valvirel.point.tools.ToastUtil;

/**
 * 填写原因（取消订单、交易失败等）的弹框。原因不能为空，确定后关闭弹框并把原因交给 ClickButtonListen。
 * 标题和提示语的设置要在 show() 之后调用。
 */
public class EditReasonDialog extends EditTextDialog {

    private Context mContext;
    private ClickButtonListen listen;

    public interface ClickButtonListen {
        void clickSure(String reason);
    }

    public EditReasonDialog(Context context) {
        super(context);
        // Kept so that accepts can show its toast.
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogEditReasonBinding viewBinding = DialogEditReasonBinding.inflate(getLayoutInflater());
        setUp(viewBinding.getRoot(), viewBinding.tvTitle, viewBinding.etContent, viewBinding.btCancel, viewBinding.btSure);
    }

    @Override
    boolean accepts(String reason) {
        // The text arrives already trimmed, so whitespace-only input such as "  " is refused as
        // well. Returning false keeps the dialog open with the text still in the field.
        if ("".equals(reason)) {
            ToastUtil.makeText(mContext, "内容不能为空");
            return false;
        }
        return true;
    }

    @Override
    void onSure(String reason) {
        if (listen != null) {
            listen.clickSure(reason);
        }
    }

    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }
}
