/*
 * Editable text dialog whose confirm button hands the field's text to ClickButtonListen.clickSure.
 * The setters configure optional rules: required input through changeFillInStatus, a maximum
 * length, a fixed height, the input type and the text gravity. Confirm closes the dialog whether
 * or not a listener is set. The window is centered, full width less 100 pixels per side, and not
 * cancelable. The view setters need the views bound in onCreate, so call them after show().
 */
package com.valvirel.point.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.tools.ToastUtil;

import java.util.Objects;

public class InputEditDialog extends Dialog {
    private Context mContext;
    private TextView tv_title;
    private EditText et_content;
    private Button bt_cancel, bt_sure;
    private ClickButtonListen listen;
    /**
     * Set to true in the constructor, so empty input is refused until changeFillInStatus(false) is
     * called.
     */
    private boolean mustFillIn;

    public InputEditDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
        mustFillIn = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_edit);
        initView();
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(100,0,100,0);
        getWindow().setAttributes(params);
        setCancelable(false);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        et_content = findViewById(R.id.et_content);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_sure = findViewById(R.id.bt_sure);
        bt_cancel.setOnClickListener(v -> dismiss());
        bt_sure.setOnClickListener(v -> {
            // Both conditions must hold to block the click. With mustFillIn false an empty field
            // is accepted and "" is delivered to the listener.
            if ("".equals(et_content.getText().toString()) && mustFillIn) {
                ToastUtil.makeText(mContext, "内容不能为空");
                return;
            }
            // Dismisses before the callback, so the listener runs with the dialog already closed;
            // the field keeps its text for a later show().
            dismiss();
            if (listen != null) {
                listen.clickSure(et_content.getText().toString());
            }
        });
    }

    public void setListen(ClickButtonListen clickListen) {
        listen = clickListen;
    }

    public void setTitleName(String titleName) {
        tv_title.setText(Html.fromHtml(titleName));
    }

    public void setEditText(String contentText) {
        // The preset text is parsed as HTML, so tags are rendered and entities such as &amp;
        // become their characters.
        et_content.setText(Html.fromHtml(contentText));
    }

    public void setEditHeight(int contentHeight) {
        // The cast requires the field's parent in dialog_input_edit to be a LinearLayout. The
        // height is in pixels, e.g. 300 sets 300 px.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) et_content.getLayoutParams();
        linearParams.height = contentHeight;
        et_content.setLayoutParams(linearParams);
    }

    public void setEditHint(String editHint) {
        et_content.setHint(editHint);
    }

    public void setEditInputType(int inputType) {
        et_content.setInputType(inputType);
    }

    public void setEditMaxChar(int maxChar) {
        // Replaces any filters already on the field with a single length filter; with maxChar 20,
        // input beyond 20 characters is dropped.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxChar)};
        et_content.setFilters(filters);
    }

    public void setLeftButtonText(String leftButtonText) {
        bt_cancel.setText(Html.fromHtml(leftButtonText));
    }

    public void setRightButtonText(String rightButtonText) {
        bt_sure.setText(Html.fromHtml(rightButtonText));
    }

    /**
     * 改变输入框内容是否必须填写状态
     * @param isMustFillIn 是否需要填写 false为不填写
     */
    public void changeFillInStatus(boolean isMustFillIn) {
        mustFillIn = isMustFillIn;
    }

    /**
     * 内容位置设置
     * @param gravity 位置 Gravity.LEFT、Gravity.CENTER
     */
    public void setContentPosition(int gravity) {
        et_content.setGravity(gravity);
    }

    /**
     * 点击确定按钮监听接口
     */
    public interface ClickButtonListen {
        void clickSure(String contentText);
    }
}
