/*
 * Shows a centered dialog where the user enters a service name and a phone number, either to add a
 * new entry or to edit an existing one. The caller passes a listener at construction and calls
 * setDialogShow after show(), which sets the mode, title and field contents. onClick then either
 * clears the fields and closes on cancel, or checks both fields and reports mode, name and phone
 * to the listener before closing.
 */
package com.valvirel.point.ui.microservice.subscription.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.tools.ToastUtil;

import java.util.Objects;

/*
周边服务编辑弹框（添加其他 | 编辑其他）
 */
public class PeripheryServeEditDialog extends Dialog implements View.OnClickListener{
    
    private Context mContext;

    private TextView tvTitle;
    private EditText etServeName, etPhone;
    private Button btCancel, btSure;
    /**
     * Stays 0, the add mode, unless setDialogShow sets it; any nonzero value gets the edit title.
     */
    private int operationType; //0 新增  1 编辑

    private ClickButtonListen clickButtonListen;

    public PeripheryServeEditDialog(Context context, ClickButtonListen clickButtonListen) {
        super(context, R.style.main_dialog);
        this.mContext = context;
        this.clickButtonListen = clickButtonListen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_periphery_serve_edit);

        initView();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The 100-pixel side padding on the decor view keeps the full-width dialog off the screen
        // edges.
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(lp);

        setCancelable(false);
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        etServeName = (EditText) findViewById(R.id.etServeName);
        etPhone = (EditText) findViewById(R.id.etPhone);

        btCancel = (Button) findViewById(R.id.btCancel);
        btSure = (Button) findViewById(R.id.btSure);

        btCancel.setOnClickListener(this);
        btSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btCancel: //取消
                etServeName.setText("");
                etPhone.setText("");
                dismiss(); //关闭弹框
                break;
            case R.id.btSure: //确定
                // Only empty text is rejected, so a name or phone made of spaces passes; on
                // rejection the message appears and the dialog stays open with the input kept.
                if ("".equals(etServeName.getText().toString()) || "".equals(etPhone.getText().toString())) {
                    ToastUtil.makeText(mContext,"请填写完整");
                    return;
                }

                if (clickButtonListen != null) {
                    // Here the listener runs before dismiss and gets the text as typed, untrimmed.
                    clickButtonListen.clickSure(operationType, etServeName.getText().toString(), etPhone.getText().toString());
                }

                dismiss(); //关闭弹框

                break;
        }
    }

    /**
     * The views are looked up in onCreate, which runs on the first show(), so calling this earlier
     * would hit null fields; passing 0 gives the add title, anything else the edit title.
     */
    public void setDialogShow(int operationType, String serveName, String phone) {
        this.operationType = operationType;
        tvTitle.setText(operationType == 0 ? "添加其他服务" : "修改其他服务");
        etServeName.setText(serveName);
        etPhone.setText(phone);
    }

    //点击按钮的回调
    public interface ClickButtonListen {
        void clickSure(int operationType, String serveItem, String phone);
    }
}
