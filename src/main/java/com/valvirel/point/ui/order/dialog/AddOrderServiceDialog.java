/*
 * Collects a custom service's name, unit price and quantity in a centered dialog that cannot be
 * cancelled, then hands the result to a listener as JSON. The plus and minus icons change the
 * quantity shown in tv_num and never let it drop below 1. On confirm, the input is checked and
 * packed as the single list entry of an AddServiceUpBean, with its line total. That bean is
 * serialized with Gson and passed to clickSure, and the form is then reset to add mode.
 * setDialogData switches the same instance to edit mode by preloading the fields and keeping the
 * service id, which the next confirm sends along.
 */
package com.valvirel.point.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.order.bean.AddServiceUpBean;
import com.valvirel.point.ui.order.bean.OrderServiceBean;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AddOrderServiceDialog extends Dialog implements View.OnClickListener {
    private TextView tv_cancel, tv_sure, tv_title, tv_num;
    private EditText et_serviceName, et_servicePrice;
    private ImageView iv_addNum, iv_reduceNum;
    private Context mContext;
    private ClickButtonListen listen;

    // Id of the service being edited; empty when adding a new one
    private String updateId = "";

    public AddOrderServiceDialog(Context context) {
        // Applies the main_dialog style; the context is kept only for showing toasts.
        super(context, R.style.main_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_order_service);
        initView();
        Window window = this.getWindow();
        // The window is stretched to full width with wrapped height; the 100 px decor padding on
        // left and right then insets the content from the screen edges.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().getDecorView().setPadding(100, 0, 100, 0);
        this.getWindow().setAttributes(lp);

        // Back presses and outside taps do not close the dialog, so it ends only through the
        // cancel or confirm buttons.
        setCancelable(false);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        et_serviceName = findViewById(R.id.et_serviceName);
        et_servicePrice = findViewById(R.id.et_servicePrice);
        tv_num = findViewById(R.id.tv_num);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        iv_addNum = findViewById(R.id.iv_addNum);
        iv_reduceNum = findViewById(R.id.iv_reduceNum);
        iv_addNum.setOnClickListener(this);
        iv_reduceNum.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    /**
     * Receives the JSON built on confirm; cancel never calls it.
     */
    public interface ClickButtonListen {
        void clickSure(String jsonData);
    }

    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_addNum:
                // The quantity is read back from the label text each time, so tv_num must always
                // hold a plain integer, e.g. "3" becomes "4".
                tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString()) + 1));
                break;
            case R.id.iv_reduceNum:
                // Decrement stops at 1: from "2" the label becomes "1", while at "1" a toast is
                // shown and the value stays.
                if (Integer.parseInt(tv_num.getText().toString()) > 1) {
                    tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString()) - 1));
                } else {
                    ToastUtil.makeText(mContext, "数量不能小于1");
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Empty text, and a price that BigDecimal cannot parse, are rejected before the
                // dialog closes.
                if ("".equals(et_serviceName.getText().toString()) || "".equals(et_servicePrice.getText().toString())) {
                    ToastUtil.makeText(mContext, "请填写完整");
                    return;
                }
                try {
                    new BigDecimal(et_servicePrice.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.makeText(mContext, "请填写完整");
                    return;
                }
                // The dialog is closed before the bean is built, so the listener runs with it
                // already dismissed.
                dismiss();
                AddServiceUpBean bean = new AddServiceUpBean();
                List<OrderServiceBean> list = new ArrayList<>();
                OrderServiceBean bean1 = new OrderServiceBean();
                // In add mode the entry carries no id; in edit mode it carries the id stored by
                // setDialogData.
                if (!"".equals(updateId)) {
                    bean1.setId(updateId);
                }
                bean1.setType("2");
                bean1.setName(et_serviceName.getText().toString());
                bean1.setPrice(new BigDecimal(et_servicePrice.getText().toString()));
                bean1.setCount(Integer.parseInt(tv_num.getText().toString()));
                // The line total is unit price times quantity in BigDecimal and keeps the typed
                // scale, e.g. price "12.50" and count "3" give 37.50.
                bean1.setAllPrice(new BigDecimal(et_servicePrice.getText().toString()).multiply(new BigDecimal(tv_num.getText().toString())));
                list.add(bean1);
                bean.setList(list);
                // Without a listener the input is dropped, but the dialog has already closed and
                // the form is still reset below.
                if (listen != null) {
                    listen.clickSure(new Gson().toJson(bean));
                }
                // Reset the form for the next add
                et_serviceName.setText("");
                et_servicePrice.setText("");
                tv_num.setText("1");
                updateId = "";
                tv_title.setText("添加服务");
                break;
        }
    }

    /**
     * Fills the form from an existing service and sets the edit title; the views exist only after
     * onCreate, so call this once the dialog has been shown. The stored id and fields stay until
     * the next confirm resets them, because cancel only dismisses.
     */
    public void setDialogData(OrderServiceBean bean){
        et_serviceName.setText(bean.getName());
        et_servicePrice.setText(bean.getPriceString());
        tv_num.setText(String.valueOf(bean.getCount()));
        updateId = bean.getId();
        tv_title.setText("修改服务");
    }


}
