/*
 * Shows StoreDialogBrand items as single-choice chips keyed by brand name: the row whose name
 * equals currentName is styled blue, all others gray. setCurrentName toggles that name and sends a
 * message with what 0 to the handler, which must be set through setHandler before the first call.
 * setCurrentPo(-1) clears the name as well as the position.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.PointService.bean.StoreDialogBrand;
import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BrandSingleAdapter extends BaseRecyclerViewAdapter {

    private StringBuilder brandBuilder = new StringBuilder();
    private List<StoreDialogBrand> brandSelectList = new ArrayList<>();
    private StoreDialogBrand lastBrand = null;
    /**
     * Position stored by setCurrentPo; binding does not read it, because styling follows
     * currentName.
     */
    private int currentPo = -1;
    /**
     * Empty means no brand is chosen; it starts empty rather than null so the first setCurrentName
     * can call equals on it.
     */
    private String currentName = "";
    private Handler handler;

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private static final String TAG = "ItemStoreDialgAdapter";

    public BrandSingleAdapter(Context context) {

        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_store_dialg_adapter, null, true);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StoreDialogBrand brand = (StoreDialogBrand) getData().get(position);
        String title = brand.getBrand();
        //点击状态
        boolean isSelected = brand.isSelected();
        TextView textView = holder.itemView.findViewById(R.id.item_store_dialog_adapter_text);
        textView.setText(title);
        // Because matching is by name, every row with the chosen title is highlighted.
        if (title.equals(currentName)) {
            textView.setTextColor(getResources().getColor(R.color.text_blue_2019));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_3));
        } else {
            textView.setTextColor(getResources().getColor(R.color.gray));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_gray_3));
        }

    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        // 单选：再次选中同一名字时取消选择
        Message message = new Message();
        message.what = 0;
        // With current "A", passing "A" clears it to empty and passing "B" makes it "B". Nothing
        // is redrawn here; only the message goes out.
        if (this.currentName.equals(currentName)) {
            this.currentName = "";
        } else {
            this.currentName = currentName;
        }
        Log.e(TAG, "setCurrentName ===== 名字: " + this.currentName);
        message.obj = currentName;
        handler.sendMessage(message);

    }

    public int getCurrentPo() {
        return currentPo;
    }

    public void setCurrentPo(int currentPo) {
        // Only -1 clears the name; any other position leaves currentName unchanged.
        if (currentPo == -1) {
            currentName = "";
        }
        this.currentPo = currentPo;
    }
}
