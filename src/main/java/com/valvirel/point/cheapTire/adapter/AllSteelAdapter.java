/*
 * Shows StoreDialogStandard items as single-choice chips: selectPo holds the chosen row, and
 * binding styles that row blue with a stroke and every other row gray. Binding also writes each
 * bound item's selected flag, so the data matches selectPo only for rows bound since selectPo last
 * changed. setSelectPo does not redraw, so the caller has to notify the adapter afterwards.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.cheapTire.bean.StoreDialogStandard;

public class AllSteelAdapter extends BaseRecyclerViewAdapter {
    /**
     * -1 means nothing is chosen.
     */
    private int selectPo = -1;


    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private Handler handler;
    private static final String TAG = "AllSteelAdapter";

    public AllSteelAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so explicit params give the row full width and content height.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_store_dialg_adapter, null, true);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StoreDialogStandard standard = (StoreDialogStandard) getData().get(position);
        String title = standard.getStandard();
        TextView textView = holder.itemView.findViewById(R.id.item_store_dialog_adapter_text);
        textView.setText(title);
        if (position==selectPo){
            standard.setSelected(true);
            textView.setTextColor( getResources().getColor(R.color.text_blue_2019));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_3));

        }else {
            standard.setSelected(false);
            textView.setTextColor( getResources().getColor(R.color.gray));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_gray_3));
        }
    }

    public int getSelectPo() {
        return selectPo;
    }

    /**
     * Toggles: choosing the current row again clears the choice. From -1, setSelectPo(3) gives 3,
     * a second setSelectPo(3) gives -1, and then setSelectPo(5) gives 5.
     */
    public void setSelectPo(int selectPo) {
        if (this.selectPo==selectPo){
            this.selectPo = -1;
        }else {
            this.selectPo = selectPo;
        }
    }
}
