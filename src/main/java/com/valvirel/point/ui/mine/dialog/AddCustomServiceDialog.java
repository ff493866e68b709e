/*
 * Collects a new custom service, made of a name plus two editable lists of category and price
 * rows, and hands it to a listener as two CustomServiceBean objects. onCreate inflates the layout
 * and looks up the views, so setDialogData and the buttons work only after show() has run it. The
 * two add buttons each append a row through their own adapter. Confirm validates the input, turns
 * complete rows into PointServiceBean entries tagged with time type "0" or "1", clears the form so
 * the same instance can be reused, and only then calls the listener.
 */
package com.valvirel.point.ui.mine.dialog;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.mine.adapter.AddServiceAdapter;
import com.valvirel.point.ui.mine.bean.AddCustomServiceBean;
import com.valvirel.point.ui.mine.bean.CustomServiceBean;
import com.valvirel.point.ui.mine.bean.PointServiceBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 自定义：新增全新的信息，即项目名称、分类以及接下来的價格
 */
public class AddCustomServiceDialog extends Dialog implements View.OnClickListener{

    private Context mContext;
    /**
     * Receives the finished pair; while it is null the confirm button does nothing and the dialog
     * stays open with its entries intact.
     */
    private ClickButtonListen listen;

    private EditText et_serviceName;
    private TextView tv_dayTime,tv_nightTime,tv_addDay,tv_addNight;
    private RecyclerView rcl_day,rcl_night;
    private Button bt_cancel,bt_sure;

    /**
     * Hold the row data for the two lists; confirm reads them with getAddClassData and clears them
     * with resetData once the beans are built.
     */
    private AddServiceAdapter dayServiceAdapter,nightServiceAdapter;

    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }

    public AddCustomServiceDialog(Context context) {
        super(context, R.style.main_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_custom_service);
        initView();

        // Window settings come after setContentView; the 100-pixel side padding on the decor view
        // insets the otherwise full-width dialog.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.dialog_style);
        // Not cancelable, so back presses and outside touches leave it open; only cancel or a
        // successful confirm dismisses it.
        setCancelable(false);
    }

    private void initView() {
        et_serviceName = findViewById(R.id.et_serviceName);
        tv_dayTime = findViewById(R.id.tv_dayTime);
        tv_addDay = findViewById(R.id.tv_addDay);
        rcl_day = findViewById(R.id.rcl_day);
        tv_nightTime = findViewById(R.id.tv_nightTime);
        tv_addNight = findViewById(R.id.tv_addNight);
        rcl_night = findViewById(R.id.rcl_night);

        bt_cancel = findViewById(R.id.bt_cancel);
        bt_sure = findViewById(R.id.bt_sure);

        tv_addDay.setOnClickListener(this);
        tv_addNight.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);
        bt_sure.setOnClickListener(this);

        //列表自身不竖向滚动
        LinearLayoutManager dayLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcl_day.setLayoutManager(dayLayoutManager);
        dayServiceAdapter = new AddServiceAdapter(mContext,0);
        rcl_day.setAdapter(dayServiceAdapter);

        LinearLayoutManager nightLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcl_night.setLayoutManager(nightLayoutManager);
        nightServiceAdapter = new AddServiceAdapter(mContext,1);
        rcl_night.setAdapter(nightServiceAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.tv_addDay:
                dayServiceAdapter.addNewItem();
                break;
            case R.id.tv_addNight:
                nightServiceAdapter.addNewItem();
                break;
            case R.id.bt_sure:
                //先判断是否输入了服务项目
                List<PointServiceBean> dayList = new ArrayList<>();
                List<PointServiceBean> nightList = new ArrayList<>();
                if (listen != null){
                    // Only an exactly empty name is rejected; any other text, including spaces, is
                    // accepted.
                    if ("".equals(et_serviceName.getText().toString())){
                        ToastUtil.makeText(mContext,"服务项目名称不能为空");
                        return;
                    }
                    //其次是如果没有输入白天名称或者价格，则不录入表中
                    CustomServiceBean day = new CustomServiceBean();
                    List<AddCustomServiceBean> dayData = dayServiceAdapter.getAddClassData();
                    // For day rows (A, 30), (empty, 20) and (B, empty), only the first becomes an
                    // entry, with price 30; a row (C, 3x) stops the whole confirm at the format
                    // message.
                    for (AddCustomServiceBean addCustomServiceBean : dayData){
                        PointServiceBean bean = new PointServiceBean();
                        // A row missing either its name or its price is skipped rather than
                        // reported. A price that is not a decimal number is reported with a
                        // message and the dialog stays open.
                        if (!"".equals(addCustomServiceBean.getName()) && !"".equals(addCustomServiceBean.getPrice())){
                            bean.setTimeType("0");
                            bean.setName(et_serviceName.getText().toString());
                            bean.setType(addCustomServiceBean.getName());
                            try {
                                // BigDecimal parsing accepts a sign and an exponent, so "-5" or
                                // "1E2" pass as prices.
                                bean.setPrice5(new BigDecimal(addCustomServiceBean.getPrice()));
                            } catch (NumberFormatException e) {
                                ToastUtil.makeText(mContext,"价格格式不正确");
                                return;
                            }
                            bean.setIsBase("0");
                            dayList.add(bean);
                        }
                    }
                    // At least one complete day row is required; the night list, built afterwards,
                    // may end up empty.
                    if (dayList.size() == 0){
                        ToastUtil.makeText(mContext,"请至少输入一条完整的白天分类、价格");
                        return;
                    }
                    day.setName(et_serviceName.getText().toString());
                    day.setClassList(dayList);

                    // Night rows follow the same skip and format rules with time type "1", but no
                    // minimum count is enforced, so night may carry an empty class list.
                    CustomServiceBean night= new CustomServiceBean();
                    List<AddCustomServiceBean> nightData = nightServiceAdapter.getAddClassData();
                    for (AddCustomServiceBean addCustomServiceBean : nightData){
                        PointServiceBean bean = new PointServiceBean();
                        if (!"".equals(addCustomServiceBean.getName()) && !"".equals(addCustomServiceBean.getPrice())){
                            bean.setTimeType("1");
                            bean.setName(et_serviceName.getText().toString());
                            bean.setType(addCustomServiceBean.getName());
                            try {
                                bean.setPrice5(new BigDecimal(addCustomServiceBean.getPrice()));
                            } catch (NumberFormatException e) {
                                ToastUtil.makeText(mContext,"价格格式不正确");
                                return;
                            }
                            bean.setIsBase("0");
                            nightList.add(bean);
                        }
                    }
                    night.setName(et_serviceName.getText().toString());
                    night.setClassList(nightList);
                    // The beans passed on hold their own local lists, so clearing the name and
                    // resetting both adapters before the callback does not empty what the listener
                    // receives.
                    dismiss();
                    //添加完清空一下列表，好接着再添加一条
                    et_serviceName.setText("");
                    dayServiceAdapter.resetData();
                    nightServiceAdapter.resetData();
                    listen.addCustomService(day,night);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the labels of the two time bands; the views exist only after onCreate, so call this
     * after show().
     */
    public void setDialogData(String dayTime, String nightTime) {
        tv_dayTime.setText(dayTime);
        tv_nightTime.setText(nightTime);
    }

    /**
     * Called once per successful confirm, after the dialog is dismissed and cleared; day always
     * holds at least one entry, night may hold none.
     */
    public interface ClickButtonListen {
        void addCustomService(CustomServiceBean day, CustomServiceBean night);
    }
}
