/*
 * Shows StoreDialogStandard items as chips and highlights each one whose standard text equals
 * currentName. setCurrentName toggles the name and then sends a what 0 message to the Handler, so
 * setHandler must be called before it. Neither setter refreshes the list, so the caller has to
 * rebind after changing the selection.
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
import com.valvirel.point.cheapTire.bean.StoreDialogStandard;

import java.util.ArrayList;
import java.util.List;

public class SpecSingleAdapter extends BaseRecyclerViewAdapter {

    private static final String TAG = "ItemStoreDialgAdapter";
    private Handler handler;

    private StringBuilder brandBuilder = new StringBuilder();
    private List<StoreDialogBrand> brandSelectList = new ArrayList<>();

    private StoreDialogBrand lastBrand = null;

    private int currentPo = -1;
    private String currentName = "";

    public SpecSingleAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_store_dialg_adapter, null,true);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every element of getData must be a StoreDialogStandard, or the cast throws
        // ClassCastException.
        StoreDialogStandard storeDialogStandard = (StoreDialogStandard) getData().get(position);
        String standardName = storeDialogStandard.getStandard();
        boolean isSelected = storeDialogStandard.isSelected();
        TextView standardText = holder.itemView.findViewById(R.id.item_store_dialog_adapter_text);
        standardText.setText(standardName);
        // The standard text must not be null. Matching is by text, so all items with the same text
        // are highlighted together.
        if (standardName.equals(currentName)) {
            standardText.setTextColor(getResources().getColor(R.color.text_blue_2019));
            standardText.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_3));
        } else {
            standardText.setTextColor(getResources().getColor(R.color.gray));
            standardText.setBackground(getResources().getDrawable(R.drawable.shape_gray_3));
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        Message message = new Message();
        message.what = 0;
        // Example: if currentName is "A", passing "A" clears it to "" and passing "B" replaces it
        // with "B".
        if (this.currentName.equals(currentName)){
            this.currentName = "";
        }else {
            this.currentName = currentName;
        }
        Log.e(TAG, "setCurrentName ===== 名字: " + this.currentName);
        // obj carries the argument as passed, so clearing by passing "A" again still sends "A".
        message.obj = currentName;
        handler.sendMessage(message);
    }

    public int getCurrentPo() {
        return currentPo;
    }

    public void setCurrentPo(int currentPo) {
        // Only -1 also clears the name, which leaves no chip highlighted; any other value keeps
        // the current name.
        if (currentPo == -1){
            this.currentName = "";
        }
        this.currentPo = currentPo;
    }
}
