/*
 * Shows a centered dialog for choosing how many remaining coupons to revoke, with minus and plus
 * buttons around a number field capped at the remaining count. setDialogShow, called after show(),
 * records the cap, shows it and prefills the field with it. A text watcher pulls any typed value
 * above the cap back down, and the buttons step the value between 1 and the cap. Before each of
 * the four button actions the listener's cancelInput receives the field; confirming with a
 * nonempty value closes the dialog and passes the field text to clickSure.
 */
package com.valvirel.point.ui.microservice.subscription.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.tools.ToastUtil;

import java.util.Objects;

/*
 * 会员推广中，订阅券，撤销优惠券发放张数弹框
 */
public class RevokeCouponNumDialog extends Dialog implements View.OnClickListener{
    
    private Context mContext;

    private TextView tvSurplusNum;
    private ImageView ivReduceNum, ivAddNum;
    private EditText etEditNum;
    private Button btCancel, btSure;

    /**
     * Upper bound for the field, set only by setDialogShow; until then it is 0.
     */
    private int surplusNum; //剩余优惠券张数

    private ClickButtonListen clickButtonListen;

    public RevokeCouponNumDialog(Context context, ClickButtonListen clickButtonListen) {
        super(context, R.style.main_dialog);
        this.mContext = context;
        this.clickButtonListen = clickButtonListen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_revoke_coupon_num);

        initView();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(lp);

        setCancelable(false);
    }

    private void initView() {
        tvSurplusNum = (TextView) findViewById(R.id.tvSurplusNum);
        ivReduceNum = (ImageView) findViewById(R.id.ivReduceNum);
        ivAddNum = (ImageView) findViewById(R.id.ivAddNum);
        etEditNum = (EditText) findViewById(R.id.etEditNum);

        btCancel = (Button) findViewById(R.id.btCancel);
        btSure = (Button) findViewById(R.id.btSure);

        ivReduceNum.setOnClickListener(this);
        ivAddNum.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        btSure.setOnClickListener(this);
        etEditNum.setOnClickListener(this);

        //输入撤销优惠券数量的输入框
        etEditNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With surplusNum 5, typing 8 shows the message and replaces the text with 5; that
                // setText fires this watcher again, but 5 is not above 5, so it stops there. Empty
                // text is skipped, which is why the buttons and confirm handle the empty case
                // themselves.
                if (!"".equals(etEditNum.getText().toString())) {
                    if (Integer.parseInt(etEditNum.getText().toString()) > surplusNum) {
                        ToastUtil.makeText(mContext,String.format("最多%d张",surplusNum));
                        etEditNum.setText(String.valueOf(surplusNum));
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivReduceNum: //减少
                if (clickButtonListen != null) {
                    clickButtonListen.cancelInput(etEditNum);
                }
                // An empty field becomes 1; otherwise the value drops by one but never below 1, so
                // from 1 it stays 1.
                if ("".equals(etEditNum.getText().toString())) {
                    etEditNum.setText("1");
                } else {
                    if (Integer.parseInt(etEditNum.getText().toString()) > 1) {
                        etEditNum.setText(String.valueOf(Integer.parseInt(etEditNum.getText().toString()) -1));
                    }
                }
                break;

            case R.id.ivAddNum: //添加
                if (clickButtonListen != null) {
                    clickButtonListen.cancelInput(etEditNum);
                }
                // Counts up only while below the cap: with surplusNum 5, 3 becomes 4 and 5 stays
                // 5. An empty field is set to 1 even when the cap is 0, and the watcher then
                // clamps it back to 0 with the message.
                if ("".equals(etEditNum.getText().toString())) {
                    etEditNum.setText("1");
                } else {
                    if (Integer.parseInt(etEditNum.getText().toString()) < surplusNum) {
                        etEditNum.setText(String.valueOf(Integer.parseInt(etEditNum.getText().toString()) +1));
                    }
                }
                break;

            case R.id.btCancel: //取消
                if (clickButtonListen != null) {
                    clickButtonListen.cancelInput(etEditNum);
                }
                dismiss();
                break;

            case R.id.btSure: //确定
                if (clickButtonListen != null) {
                    clickButtonListen.cancelInput(etEditNum);
                }

                // Empty text keeps the dialog open; otherwise the count is passed on as the raw
                // field text, so the listener must parse it itself.
                if ("".equals(etEditNum.getText().toString())) {
                    ToastUtil.makeText(mContext, "撤销张数不能为空");
                    return;
                }

                dismiss(); //关闭弹框

                if (clickButtonListen != null) {
                    clickButtonListen.clickSure(etEditNum.getText().toString());
                }

                break;

            case R.id.etEditNum: //编辑
                // Tapping the field makes it focusable, focuses it, moves the cursor to the end of
                // the current number and asks for the soft keyboard.
                etEditNum.setFocusable(true);
                etEditNum.setFocusableInTouchMode(true);
                etEditNum.requestFocus();
                etEditNum.findFocus();
                etEditNum.setSelection(etEditNum.length());
                InputMethodManager imm = (InputMethodManager) etEditNum.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // showSoftInput only shows the keyboard; it leaves one that is already showing open.
                imm.showSoftInput(etEditNum, InputMethodManager.SHOW_IMPLICIT);//开启软键盘
                break;
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException unless the text is a decimal integer, and this
     * must run after show() because the views come from onCreate. Setting the field to the cap
     * fires the watcher, which leaves the text unchanged because the value is not above the cap.
     */
    public void setDialogShow(String surplusNum) {
        this.surplusNum = Integer.parseInt(surplusNum);
        tvSurplusNum.setText(String.format("%s（张）", surplusNum));
        etEditNum.setText(surplusNum);
    }

    //点击按钮的回调
    public interface ClickButtonListen {
        void cancelInput(EditText editText);
        void clickSure(String couponNum);
    }
}
