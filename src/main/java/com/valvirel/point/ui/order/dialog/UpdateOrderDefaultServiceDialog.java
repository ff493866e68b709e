/*
 * Lets the user change the unit price and quantity of an existing order service, whose name and
 * specification are shown read-only, in a centered dialog that cannot be cancelled. setDialogData
 * must be called after the dialog is created and before confirm, because it fills the views and
 * stores the bean that confirm writes into. On confirm, a price that BigDecimal cannot parse is
 * refused with a toast. Otherwise the stored bean gets the new price, count and line total, is
 * wrapped as the only list entry of an AddServiceUpBean, and goes to the listener as Gson JSON.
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

public class UpdateOrderDefaultServiceDialog extends Dialog implements View.OnClickListener {
    private TextView tv_cancel, tv_sure, tv_num;
    private TextView tv_serviceName, tv_specifications;
    private EditText et_servicePrice;
    private ImageView iv_addNum, iv_reduceNum;
    private Context mContext;
    private ClickButtonListen listen;
    private OrderServiceBean oldBean;

    public UpdateOrderDefaultServiceDialog(Context context) {
        super(context, R.style.main_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_order_default_service);
        initView();
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full-width window inset 100 px on each side by the decor padding, with height wrapping
        // the content.
        this.getWindow().getDecorView().setPadding(100, 0, 100, 0);
        this.getWindow().setAttributes(lp);

        // Only the cancel and confirm buttons close the dialog.
        setCancelable(false);
    }

    private void initView() {
        tv_serviceName = findViewById(R.id.tv_serviceName);
        tv_specifications = findViewById(R.id.tv_specifications);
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
                // The quantity lives only in the label text, so it must stay a plain integer for
                // these parses and for the confirm step.
                tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString()) + 1));
                break;
            case R.id.iv_reduceNum:
                // Decrement is blocked at 1 with a toast, so these buttons never take the count
                // below 1.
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
                BigDecimal price;
                try {
                    // An empty field also throws NumberFormatException here, so it is rejected by
                    // the same toast and the dialog stays open.
                    price = new BigDecimal(et_servicePrice.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.makeText(mContext, "请输入正确的价格");
                    return;
                }
                dismiss();
                AddServiceUpBean bean = new AddServiceUpBean();
                List<OrderServiceBean> list = new ArrayList<>();
                // The bean handed to setDialogData is changed in place, so the caller's object
                // already holds the new values when clickSure receives the JSON.
                oldBean.setPrice(price);
                oldBean.setCount(Integer.parseInt(tv_num.getText().toString()));
                // The line total is the parsed price times the quantity, e.g. 8.5 times 2 gives
                // 17.0.
                oldBean.setAllPrice(oldBean.getPrice().multiply(new BigDecimal(tv_num.getText().toString())));
                list.add(oldBean);
                bean.setList(list);
                if (listen != null) {
                    listen.clickSure(new Gson().toJson(bean));
                }
                break;
        }
    }

    /**
     * Name and specification go to read-only labels, while price and count go to the editable
     * fields; the bean is kept for confirm. Values stay after cancel, so showing the dialog again
     * without a new call edits the same bean.
     */
    public void setDialogData(OrderServiceBean bean){
        oldBean = bean;
        tv_serviceName.setText(bean.getName());
        tv_specifications.setText(bean.getStandard());
        et_servicePrice.setText(bean.getPriceString());
        tv_num.setText(String.valueOf(bean.getCount()));
    }


}
