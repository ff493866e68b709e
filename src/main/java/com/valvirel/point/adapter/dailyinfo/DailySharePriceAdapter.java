/*
 * Binds city entries from the base adapter's data list into rows that show the city name on a
 * selectable line. Each tap sends a what=0 message through the handler given to the constructor,
 * then flips that city's selected flag and redraws every row. Each bind then colours the row from
 * the flag: white text when selected, gray otherwise. The selection lives on the StaffCity objects
 * rather than in the adapter, and tapping one city does not clear any other, so several cities can
 * be selected at once.
 */
package com.valvirel.point.adapter.dailyinfo;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.model.result.dailyInfo.StaffCity;

public class DailySharePriceAdapter extends BaseRecyclerViewAdapter {
    private static final String TAG = "DailySharePriceAdapter";
    /**
     * Receives a what=0 message on every row tap; it is used without a null check, so the
     * constructor needs a non-null handler.
     */
    private Handler handler;

    public DailySharePriceAdapter(Context context, Handler handler) {
        super(context);
        this.handler = handler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_daily_share_price_city, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        // Every element of the base adapter's data list is taken to be a StaffCity; any other type
        // throws ClassCastException here.
        final StaffCity staffCity = (StaffCity) getData().get(i);
        String staffCity1 = staffCity.getStaffCity();
        // The click listener flips the city's current flag, not this value captured at bind time.
        final boolean selected = staffCity.isSelected();

        final LinearLayout itemDailySharePriceCityLine = viewHolder.itemView.findViewById(R.id.item_daily_share_price_city_line);
        final TextView itemDailySharePriceCityText = viewHolder.itemView.findViewById(R.id.item_daily_share_price_city_text);
        //设置城市名
        itemDailySharePriceCityText.setText(staffCity1);
        //点击事件
        itemDailySharePriceCityLine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The same what=0 signal is sent whether the tap selects or clears the city, so a
                // receiver cannot tell the two apart from the message.
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);

                // Flips both the row view and the city flag, then rebinds all rows so the block
                // below sets the text colour to match the new flag.
                if (staffCity.isSelected()) {
                    itemDailySharePriceCityLine.setSelected(false);
                    staffCity.setSelected(false);
                    notifyDataSetChanged();
                } else {
                    itemDailySharePriceCityLine.setSelected(true);
                    staffCity.setSelected(true);
                    notifyDataSetChanged();
                }
            }
        });
        //设置属性值
        if (selected) {
            itemDailySharePriceCityLine.setSelected(true);
            staffCity.setSelected(true);
            itemDailySharePriceCityText.setTextColor(getContext().getResources().getColor(R.color.white_color));
        } else {
            itemDailySharePriceCityLine.setSelected(false);
            staffCity.setSelected(false);
            itemDailySharePriceCityText.setTextColor(getContext().getResources().getColor(R.color.gray));
        }
    }
}
