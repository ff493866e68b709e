/*
 * Shows steel-tire spec choices as text cells, where one marked row can be toggled on and off.
 * setPosition marks a row and arms a one-time toggle that the next bind of that row uses. Every
 * other row is forced unselected whenever it is bound. The selected flag is written back into each
 * SpecialOfferStandard entity, so callers can read the choice from the data after the list
 * redraws.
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
import com.valvirel.point.cheapTire.bean.SpecialOfferStandard;

public class SteelSpecAdapter extends BaseRecyclerViewAdapter {

    /**
     * Stored for callers through the getter and setter; binding does not use it.
     */
    private Handler handlerFromActivity;
    /**
     * Index of the marked row. It starts at -1, so no row matches until setPosition is called.
     */
    private int position = -1;
    /**
     * Set by setPosition and cleared by the first bind of the marked row.
     */
    private boolean pendingToggle;

    public SteelSpecAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's layout params are set explicitly to full width
        // and wrapped height.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_store_dialg_adapter, null, true);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpecialOfferStandard entity = (SpecialOfferStandard) getData().get(position);
        final String standard = entity.getStandard();

        TextView textView = holder.itemView.findViewById(R.id.item_store_dialog_adapter_text);
        textView.setText(standard);

        // The first bind of the marked row after setPosition flips its selected flag. Later binds
        // keep the flag as it is.
        if (position == this.position) {
            final boolean flip = pendingToggle;
            pendingToggle = false;
            // Cases: selected with flip true becomes unselected; unselected with flip true becomes
            // selected; with flip false the flag is rewritten to its current value.
            if (entity.isSelected() == flip) {
                entity.setSelected(false);

                textView.setTextColor(getResources().getColor(R.color.gray));
                textView.setBackground(getResources().getDrawable(R.drawable.shape_gray_3));
            } else {
                entity.setSelected(true);
                textView.setTextColor(getResources().getColor(R.color.text_blue_2019));
                textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_3));
            }
        } else {
            // Unmarked rows are cleared on every bind, so after a full redraw at most the marked
            // row stays selected.
            entity.setSelected(false);
            textView.setTextColor(getResources().getColor(R.color.gray));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_gray_3));

        }
    }

    public Handler getHandlerFromActivity() {
        return handlerFromActivity;
    }

    public void setHandlerFromActivity(Handler handlerFromActivity) {
        this.handlerFromActivity = handlerFromActivity;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The caller still has to notify the adapter; the toggle only happens when the marked row is
     * next bound.
     */
    public void setPosition(int position) {
        this.position = position;
        this.pendingToggle = true;
    }
}
