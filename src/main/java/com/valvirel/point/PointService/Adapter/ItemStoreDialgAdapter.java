/*
 * A grid adapter that shows one section's brands as text chips for multiple selection. Each chip
 * is styled from its StoreDialogBrand's selected flag. Tapping a chip flips the flag, restyles the
 * chip in place, and sends a what=0 message to the handler given by setHandler.
 */
package com.valvirel.point.PointService.Adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.PointService.bean.StoreDialogBrand;
import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItemStoreDialgAdapter extends BaseRecyclerViewAdapter {


    private static final String TAG = "ItemStoreDialgAdapter" ;
    private Handler handler ;

    private StringBuilder brandBuilder = new StringBuilder();

    private List<StoreDialogBrand> brandSelectList ;
    private StoreDialogBrand lastBrand = null ;


    public ItemStoreDialgAdapter(Context context) {
        super(context);
        brandSelectList = new ArrayList<>() ;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_store_dialg_adapter, null, true);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final StoreDialogBrand storeDialogBrand = (StoreDialogBrand) getData().get(position);
        String brand = storeDialogBrand.getBrand();
        // The flag is read once here for styling at bind time; the click listener reads the live
        // flag instead, because the same object can be toggled many times between binds.
        final boolean isSelected = storeDialogBrand.isSelected();

        TextView textView = holder.itemView.findViewById(R.id.item_store_dialog_adapter_text);
        textView.setText(brand);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click inverts the brand's current selected flag.
                if (storeDialogBrand.isSelected()){
                    storeDialogBrand.setSelected(false);
                    // The chip is restyled at once, without waiting for a rebind, so it changes
                    // colour even before the receiver acts on the message.
                    textView.setTextColor(getResources().getColor(R.color.gray));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_gray_3));
                }else {
                    storeDialogBrand.setSelected(true);
                    textView.setTextColor(getResources().getColor(R.color.text_blue_2019));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_3));
                }

                // A handler must be set before the first tap. obj is the same object held in this
                // adapter's data, so any flag change the receiver makes also changes this row's
                // data.
                Message message = new Message();
                message.what = 0 ;
                message.arg1 = storeDialogBrand.isSelected()?1:0 ; //选中1  未选中0
                message.arg2 = position ;// 标签所在的数组的位置
                message.obj = storeDialogBrand ;
                handler.sendMessage(message);
            }
        });
        // Both branches set the text colour and the background, so a recycled view never keeps the
        // styling of its previous brand. The setSelected calls store the value that was just read.
        if (isSelected){
            storeDialogBrand.setSelected(true);
            textView.setTextColor(getResources().getColor(R.color.text_blue_2019));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_3));
        }else {
            storeDialogBrand.setSelected(false);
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
