/*
 * Shows a list of standard names as tappable tags, drawn blue with a blue outline when selected
 * and gray otherwise. A tap flips the StoreDialogStandard's selected flag, restyles the tag at
 * once and sends what 0 to the handler, with arg1 1 for selected or 0 for cleared and the item
 * itself as obj. setHandler must be called before the first tap, because the click uses the
 * handler field directly.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.cheapTire.bean.StoreDialogStandard;

public class CheapInsideAdapter extends BaseRecyclerViewAdapter {

    private static final String TAG = "CheapInsideAdapter";

    private Handler handler;

    public CheapInsideAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout params are set explicitly on the next
        // line.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_store_dialg_adapter, null, true);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StoreDialogStandard storeDialogStandard = (StoreDialogStandard) getData().get(position);
        String str = storeDialogStandard.getStandard();
        // Read once per bind for styling; the click listener reads the flag again at tap time, so
        // repeated taps keep toggling.
        boolean isSelected = storeDialogStandard.isSelected();

        final TextView textView = holder.itemView.findViewById(R.id.item_store_dialog_adapter_text);
        textView.setText(str);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeDialogStandard.isSelected()) {
                    storeDialogStandard.setSelected(false);
                    textView.setTextColor(getResources().getColor(R.color.gray));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_gray_3));
                } else {
                    storeDialogStandard.setSelected(true);
                    textView.setTextColor(getResources().getColor(R.color.text_blue_2019));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_3));
                }
                // The message is built after the flag changes, so arg1 reports the new state: a
                // tap on a gray tag sends 1.
                Message message = new Message();
                message.what = 0;
                message.arg1 = storeDialogStandard.isSelected() ? 1 : 0;
                message.obj = storeDialogStandard;
                handler.sendMessage(message);
            }
        });

        // Restyles recycled views from the model flag; setSelected here stores the same value that
        // was read.
        if (isSelected) {
            storeDialogStandard.setSelected(true);
            textView.setTextColor(getResources().getColor(R.color.text_blue_2019));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_3));
        } else {
            storeDialogStandard.setSelected(false);
            textView.setTextColor(getResources().getColor(R.color.gray));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_gray_3));
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
