/*
 * Shows a row of top-up amounts as tappable labels, each one a Gift whose card value is printed in
 * whole yuan, and marks the label whose id equals the chosen id. A tap does not move the mark
 * itself. It only hands the Gift to the ClickChoose callback, so the owner must call setChooseId
 * and then trigger a redraw, because setChooseId does not notify.
 */
package com.valvirel.point.ui.integralMall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemTelephoneBillBinding;
import com.valvirel.point.ui.integralMall.bean.Gift;

import java.util.ArrayList;

public class ChooseTelephoneBillAdapter extends RecyclerView.Adapter<ChooseTelephoneBillAdapter.TelephoneBillViewHolder> {
    private ClickChoose clickChoose;
    private Context mContext;

    private ArrayList<Gift> gifts;
    private String chooseId = "";

    public ChooseTelephoneBillAdapter(Context mContext, ClickChoose clickChoose) {
        this.mContext = mContext;
        this.clickChoose = clickChoose;
        gifts = new ArrayList<>();
    }

    @Override
    public TelephoneBillViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        return new TelephoneBillViewHolder(ItemTelephoneBillBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(TelephoneBillViewHolder holder, int position) {
        Gift gift = gifts.get(position);
        // %.0f rounds the card value to no decimals, so 30.0 shows as 30元 and 29.6 also shows as
        // 30元.
        holder.tv_telephoneBillType.setText(String.format("%.0f元", gift.getCardNum()));

        // Both branches set the state because a recycled holder may still carry the selected state
        // of the row it showed before.
        if (chooseId.equals(gift.getId())) {
            holder.tv_telephoneBillType.setSelected(true);
        } else {
            holder.tv_telephoneBillType.setSelected(false);
        }

        holder.tv_telephoneBillType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickChoose.chooseBill(gift);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }


    static class TelephoneBillViewHolder extends RecyclerView.ViewHolder {
        TextView tv_telephoneBillType;

        TelephoneBillViewHolder(ItemTelephoneBillBinding binding) {
            super(binding.getRoot());
            tv_telephoneBillType = binding.tvTelephoneBillType;
        }
    }

    /**
     * This only stores the id, and rows show the new mark the next time they are bound.
     */
    public void setChooseId(String id) {
        chooseId = id;
    }

    public interface ClickChoose {
        void chooseBill(Gift gift);
    }

    /**
     * The caller's list object is kept rather than copied.
     */
    public void setListData(ArrayList<Gift> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }
}
