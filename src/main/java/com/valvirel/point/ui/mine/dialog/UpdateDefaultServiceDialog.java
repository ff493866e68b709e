/*
 * Edits up to four prices of a built-in service whose title, time and remarks are shown read-only.
 * setDialogData loads the prices, showing zero as empty, and must run after show() because the
 * views are bound in onCreate. On confirm every non-empty price is checked as a decimal; if all
 * pass, the dialog closes and the listener gets the four raw field texts in order.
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
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.tools.ToastUtil;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 非自定义：只更新价格
 */
public class UpdateDefaultServiceDialog extends Dialog {

    private Context mContext;
    /**
     * While null, confirm does nothing and the dialog stays open.
     */
    private ClickButtonListen listen;

    private TextView tv_title,tv_time,tv_remarks;
    private EditText et_price1,et_price2,et_price3,et_price4;
    private Button bt_cancel,bt_sure;

    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }

    public UpdateDefaultServiceDialog(Context context) {
        super(context, R.style.main_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_default_service);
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
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
        tv_remarks = findViewById(R.id.tv_remarks);
        et_price1 = findViewById(R.id.et_price1);
        et_price2 = findViewById(R.id.et_price2);
        et_price3 = findViewById(R.id.et_price3);
        et_price4 = findViewById(R.id.et_price4);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_sure = findViewById(R.id.bt_sure);

        bt_cancel.setOnClickListener(view -> dismiss());
        // Empty fields, including prices blanked because they were zero, reach the listener as "".
        // A price that is not a decimal number is reported with a message and the dialog stays
        // open.
        bt_sure.setOnClickListener(view -> {
            if (listen != null){
                // Fields are checked in order 1 to 4 and the first bad one stops the loop; e.g.
                // prices "10", "", "abc", "x" show one message, for the third, and leave the
                // dialog open.
                for (EditText et_price : new EditText[]{et_price1, et_price2, et_price3, et_price4}) {
                    try {
                        // Blank fields skip parsing, so a form left entirely empty passes and the
                        // listener receives four empty strings.
                        if (!"".equals(et_price.getText().toString())) {
                            new BigDecimal(et_price.getText().toString());
                        }
                    } catch (NumberFormatException e) {
                        ToastUtil.makeText(mContext,"价格格式不正确");
                        return;
                    }
                }
                dismiss();
                // Argument order matches setDialogData: price1 through price4, each as typed.
                listen.updateSure(et_price1.getText().toString(),et_price2.getText().toString(),et_price3.getText().toString(),et_price4.getText().toString());
            }
        });

    }

    public void setDialogData(String title, String time, BigDecimal price1, BigDecimal price2, BigDecimal price3, BigDecimal price4,String remarks) {
        //添加时默认是0，为了避免这时候显示
        tv_title.setText(title);
        tv_time.setText(time);
        // compareTo ignores scale, so 0.00 also blanks the field; toPlainString avoids exponent
        // form such as 1E+1. None of the four prices may be null.
        et_price1.setText(price1.compareTo(new BigDecimal("0")) == 0 ? "" : price1.toPlainString());
        et_price2.setText(price2.compareTo(new BigDecimal("0")) == 0 ? "" : price2.toPlainString());
        et_price3.setText(price3.compareTo(new BigDecimal("0")) == 0 ? "" : price3.toPlainString());
        et_price4.setText(price4.compareTo(new BigDecimal("0")) == 0 ? "" : price4.toPlainString());
        tv_remarks.setText(remarks);
    }

    /**
     * Called once per valid confirm, after dismiss(); any argument may be "" but every non-empty
     * one parses as a BigDecimal.
     */
    public interface ClickButtonListen {
        void updateSure(String price1,String price2,String price3,String price4);
    }
}
