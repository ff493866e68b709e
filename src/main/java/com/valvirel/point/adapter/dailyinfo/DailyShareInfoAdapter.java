/*
 * Lists DailyInfo quotes with brand, standard, deep and a colored price, and a tap on the price
 * opens a dialog for entering a new price and choosing staff cities from a four-column grid run by
 * DailySharePriceAdapter. The grid shows staffCityList, whose StaffCity selected flags drive the
 * select-all label; handler, which is passed to the grid adapter, calls handleSelect on message 0
 * to recount them. A valid submit updates the row, clears the selections and posts a
 * DailyShareSavePriceEvent on the EventBus with the chosen cities joined by commas. Each dialog
 * opening creates a new priceAdapter and rebinds selectAll, so those fields always point at the
 * latest dialog.
 */
package com.valvirel.point.adapter.dailyinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.bean.home.DailyInfo;
import com.valvirel.point.dailyInfo.DailyPriceActivity;
import com.valvirel.point.dailyInfo.DailyShareActivity;
import com.valvirel.point.dailyInfo.DailyShareSavePriceEvent;
import com.valvirel.point.model.result.dailyInfo.StaffCity;
import com.valvirel.point.tools.SharePref;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DailyShareInfoAdapter extends BaseRecyclerViewAdapter {
    private static final String TAG = "DailyShareInfoAdapter";
    /**
     * True while every city is treated as selected; it decides whether the select-all text turns
     * all selections on or off.
     */
    private boolean isAllSelect;
    private TextView selectAll;
    private DailySharePriceAdapter priceAdapter;
    /**
     * Bound to the looper of the thread that builds the adapter. Apart from message 0, it also
     * runs the delayed task that hides the price notice.
     */
    private Handler handler = new Handler(new Handler.Callback() {// 处理全选的请求
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                handleSelect();
            }
            return false;
        }
    });

    /**
     * Counts the selected cities in the grid's data and sets the label from the count. Example: 3
     * of 4 selected gives "全选" and isAllSelect false; 4 of 4 gives "取消全选". An empty list counts as
     * all selected.
     */
    private void handleSelect() {
        int selectedNum = 0;
        // Needs priceAdapter, so this only works after a dialog has opened.
        List data = priceAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            StaffCity item = (StaffCity) data.get(i);
            if (item.isSelected()) {
                Log.e(TAG, "handleSelect: 选中城市 ==== " + item.getStaffCity());
                selectedNum++;
            }
        }
        if (selectedNum < data.size()) {
            isAllSelect = false;
            selectAll.setText("全选");
        } else {
            isAllSelect = true;
            selectAll.setText("取消全选");
        }
    }

    /**
     * The constructor replaces this with the caller's list.
     */
    List<StaffCity> staffCityList = new ArrayList<>();

    /**
     * Rebuilds the city entries from staffCityNameList and leaves out currentCity. Entries already
     * in the list are removed first.
     */
    public void setStaffCityList(String currentCity ,List<String> staffCityNameList) {
        // Clears the list object passed to the constructor, so the caller sees the rebuilt entries
        // too; each entry is a new StaffCity, so earlier selections are dropped.
        staffCityList.clear();
        for (int i = 0; i < staffCityNameList.size(); i++) {
            String city = staffCityNameList.get(i);
            if (!city.equals(currentCity)) { // 当前城市选中的时候不显示出来，加入到list，显示在对话框
                staffCityList.add(new StaffCity(city));
            }
        }
    }

    private Handler fromActivityHandler;

    /**
     * Keeps the given list itself, so setStaffCityList later edits the caller's list in place.
     */
    public DailyShareInfoAdapter(Context context, List<StaffCity> staffCityList, Handler fromActivityHandler) {
        super(context);
        this.staffCityList = staffCityList;
        this.fromActivityHandler = fromActivityHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_daily_share_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DailyInfo dailyInfo = (DailyInfo) getData().get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"0".equals(dailyInfo.getPrice())) {
                    Intent intent = new Intent(getContext(), DailyPriceActivity.class);
                    intent.putExtra("dailyInfoId", dailyInfo.getId());
                    getContext().startActivity(intent);
                }
            }
        });
        ((TextView) holder.itemView.findViewById(R.id.item_daily_share_info_brand)).setText(dailyInfo.getBrand());
        ((TextView) holder.itemView.findViewById(R.id.item_daily_share_info_standard)).setText(dailyInfo.getStandard());
        ((TextView) holder.itemView.findViewById(R.id.item_daily_share_info_deep)).setText(dailyInfo.getDeep());
        TextView price = (TextView) holder.itemView.findViewById(R.id.item_daily_share_info_price);
        // A price of exactly "0" shows "*" in blue; other prices show in red when reviewStatus is
        // "0" and in blue otherwise.
        if (!"0".equals(dailyInfo.getPrice())) {
            Log.e(TAG, "onBindViewHolder: 价格是 ===== " + dailyInfo.getPrice());
            price.setText("￥ " + dailyInfo.getPrice());
            Log.e(TAG, "onBindViewHolder: 状态 ===== " + dailyInfo.getReviewStatus());
            if ("0".equals(dailyInfo.getReviewStatus())) { // 状态是0.显示红色
                price.setTextColor(getContext().getResources().getColor(R.color.text_red_2019));
            } else { // 其他情况显示蓝色
                price.setTextColor(getContext().getResources().getColor(R.color.text_blue_2019));
            }
        } else {
            price.setTextColor(getContext().getResources().getColor(R.color.text_blue_2019));
            price.setText("*");
        }
        price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every selection is cleared before the dialog opens, so each dialog starts with
                // no city chosen, including cities left selected when the last dialog was quit.
                isAllSelect = false;
                for (int i = 0; i < staffCityList.size(); i++) {
                    StaffCity staffCity = staffCityList.get(i);
                    staffCity.setSelected(false);
                }
                showCommentDialog(dailyInfo, price, position);
            }
        });
    }


    /**
     * 显示报价对话框
     */
    private void showCommentDialog(final DailyInfo dailyInfo, final TextView price, final int position) {
        // Inflated with a null parent because the Dialog hosts the view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_daily_share_price, null);
        TextView dailySharePriceBrand = (TextView) view.findViewById(R.id.dialog_daily_share_price_brand);
        dailySharePriceBrand.setText(dailyInfo.getBrand());
        TextView dailySharePriceStandard = (TextView) view.findViewById(R.id.dialog_daily_share_price_standard);
        dailySharePriceStandard.setText(dailyInfo.getStandard());
        TextView dailySharePriceDeep = (TextView) view.findViewById(R.id.dialog_daily_share_price_deep);
        dailySharePriceDeep.setText(dailyInfo.getDeep());
        TextView dailySharePriceHigh = (TextView) view.findViewById(R.id.dialog_daily_share_price_high);
        TextView dailySharePriceLow = (TextView) view.findViewById(R.id.dialog_daily_share_price_low);
        final EditText dailySharePricePrice = (EditText) view.findViewById(R.id.dialog_daily_share_price_price);
        // Prefilled with the current price text; the cancel icon empties it.
        dailySharePricePrice.setText(dailyInfo.getPrice());
        final TextView dailySharePriceNotice = (TextView) view.findViewById(R.id.dialog_daily_share_price_notice);
        ImageView dailySharePriceCancel = (ImageView) view.findViewById(R.id.dialog_daily_share_price_cancel);
        dailySharePriceCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailySharePricePrice.setText("");
            }
        });
        RecyclerView dailySharePriceRecycler = (RecyclerView) view.findViewById(R.id.dialog_daily_share_price_recycler);
        dailySharePriceRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // A new grid adapter each time, given handler so that its message 0 reaches handleSelect.
        priceAdapter = new DailySharePriceAdapter(getContext(), handler);
        priceAdapter.setData(staffCityList);
        dailySharePriceRecycler.setAdapter(priceAdapter);
        selectAll = (TextView) view.findViewById(R.id.dialog_daily_share_price_all);
        selectAll.setText("全选");
        selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When all are selected every city is cleared, otherwise every city is selected;
                // the grid then redraws to show the flags.
                if (isAllSelect) {
                    selectAll.setText("全选");
                    isAllSelect = false;
                    for (int i = 0; i < staffCityList.size(); i++) {
                        StaffCity city = staffCityList.get(i);
                        city.setSelected(false);
                    }
                } else {
                    selectAll.setText("取消全选");
                    isAllSelect = true;
                    for (int i = 0; i < staffCityList.size(); i++) {
                        StaffCity city = staffCityList.get(i);
                        city.setSelected(true);
                    }
                }
                priceAdapter.notifyDataSetChanged();
            }
        });
        Button submit = (Button) view.findViewById(R.id.dialog_daily_share_price_submit);
        Button quit = (Button) view.findViewById(R.id.dialog_daily_share_price_quit);
        final Dialog dialog = new Dialog(getContext(), R.style.image_select_dialog);
        dialog.setContentView(view);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String priceText = dailySharePricePrice.getText().toString();
                BigDecimal price1 = null;
                try {
                    price1 = new BigDecimal(priceText);
                } catch (NumberFormatException e) {
                    // Left null, so the notice is shown below.
                }
                // The text must parse as a BigDecimal. Empty or unparsable text submits nothing
                // and shows the notice for 1000 ms instead.
                if (price1 != null) {
                    dailyInfo.setPrice(price1);
                    // The row shows the text as typed, so "12.50" displays as "￥ 12.50" while the
                    // model gets the parsed value.
                    price.setText("￥ " + priceText);
                    StringBuilder sb = new StringBuilder();
                    // Joins the selected city names with commas in list order: with A and C
                    // selected out of A, B, C the result is "A,C", and with none selected the
                    // event carries an empty string. The same pass clears each flag and stores 0
                    // under "daily_share_price_city_all", so that value is written only when the
                    // list is not empty.
                    for (StaffCity city : staffCityList) {
                        if (city.isSelected()) {
                            if (sb.length() >= 1) {
                                sb.append("," + city.getStaffCity());
                            } else {
                                sb.append(city.getStaffCity());
                            }
                        }
                        SharePref.saveInt("daily_share_price_city_all", 0);
                        city.setSelected(false);
                    }
                    // Review status "0" makes the redrawn row show its price in red.
                    dailyInfo.setReviewStatus("0");
                    notifyItemChanged(position);
                    EventBus.getDefault().post(new DailyShareSavePriceEvent(dailyInfo,sb.toString()));
                    dialog.dismiss();
                    isAllSelect = false;
                } else {
                    dailySharePriceNotice.setVisibility(View.VISIBLE);
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            dailySharePriceNotice.setVisibility(View.GONE);
                        }
                    };
                    // The notice hides 1000 ms later, and each failed submit posts its own hide
                    // task.
                    handler.postDelayed(runnable, 1000);
                }
            }
        });
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a full selection is reset here; partial choices stay until the next price
                // tap clears them.
                if (isAllSelect) {
                    selectAll.setText("全选");
                    isAllSelect = false;
                    for (int i = 0; i < staffCityList.size(); i++) {
                        StaffCity city = staffCityList.get(i);
                        city.setSelected(false);
                    }
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        // The fixed size from dp_270 and dp_340 is applied only when the context is a
        // DailyShareActivity, and it is set after show().
        if (getContext() instanceof DailyShareActivity) {
            ((DailyShareActivity) getContext()).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) getContext().getResources().getDimension(R.dimen.dp_270);
            params.height = (int) getContext().getResources().getDimension(R.dimen.dp_340);
            window.setAttributes(params);
        }
    }


    /**
     * Redraws the open dialog's grid; it does nothing before the first dialog has opened.
     */
    public void notifyInsideRecy() {
        if (priceAdapter != null) {
            priceAdapter.notifyDataSetChanged();
        }
    }
}
