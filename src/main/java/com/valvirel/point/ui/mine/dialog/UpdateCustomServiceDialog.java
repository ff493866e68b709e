/*
 * Edits a custom service's name, category and price in three fields and returns them to a listener
 * as strings once all are filled and the price parses as a decimal. setDialogData fills the fields
 * and must be called after show(), since the views are looked up in onCreate.
 */
package com.valvirel.point.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.valvirel.point.R;
import com.valvirel.point.tools.ToastUtil;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 自定义：只更新名字、分类、价格
 */
public class UpdateCustomServiceDialog extends Dialog {

    private Context mContext;
    /**
     * While null, confirm does nothing and the dialog stays open.
     */
    private ClickButtonListen listen;

    private EditText et_serviceName,et_serviceClass,et_servicePrice;
    private Button bt_cancel,bt_sure;

    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }

    public UpdateCustomServiceDialog(Context context) {
        super(context, R.style.main_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_custom_service);
        initView();

        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.dialog_style);
        // Not cancelable: only cancel or a valid confirm closes it.
        setCancelable(false);
    }

    private void initView() {
        et_serviceName = findViewById(R.id.et_serviceName);
        et_serviceClass = findViewById(R.id.et_serviceClass);
        et_servicePrice = findViewById(R.id.et_servicePrice);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_sure = findViewById(R.id.bt_sure);

        bt_cancel.setOnClickListener(view -> dismiss());
        bt_sure.setOnClickListener(view -> {
            if (listen != null){
                // All three fields must be non-empty. A price that is not a decimal number is
                // reported with a message and the dialog stays open; the listener gets the raw text.
                if ("".equals(et_serviceName.getText().toString()) || "".equals(et_serviceClass.getText().toString()) || "".equals(et_servicePrice.getText().toString())){
                    ToastUtil.makeText(mContext,"请填写完整");
                    return;
                }
                try {
                    // Parsed only to validate; the value is discarded and the text is passed on
                    // unchanged, so "1.50" reaches the listener as "1.50", not "1.5".
                    new BigDecimal(et_servicePrice.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.makeText(mContext,"价格格式不正确");
                    return;
                }
                // The dialog closes before the listener runs; the fields keep their text, so the
                // next setDialogData call overwrites them.
                dismiss();
                listen.updateSure(et_serviceName.getText().toString(),et_serviceClass.getText().toString(),et_servicePrice.getText().toString());
            }
        });

    }

    public void setDialogData(String name, String serviceClass,  BigDecimal price) {
        //添加时默认是0，为了避免这时候显示
        et_serviceName.setText(name);
        et_serviceClass.setText(serviceClass);
        // compareTo ignores scale, so 0, 0.0 and 0.00 all show as an empty field; toPlainString
        // keeps other values out of exponent form, e.g. 1E+2 shows as 100. price must not be null.
        et_servicePrice.setText(price.compareTo(new BigDecimal("0")) == 0 ? "" : price.toPlainString());
    }

    /**
     * Receives the exact texts of the three fields, all non-empty, with the price parseable as a
     * BigDecimal.
     */
    public interface ClickButtonListen {
        void updateSure(String name,String serviceClass,String price);
    }
}
