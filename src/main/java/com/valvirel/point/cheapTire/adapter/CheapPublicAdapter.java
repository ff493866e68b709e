/*
 * Shows SpecialOffer rows with brand, standard, depth, count and price, and turns each row's right
 * icon into a delete button while delete mode is on. A tap on that icon in delete mode sends a
 * message with what 0 and the tapped offer as obj to the Handler passed to setHandler, so the
 * owner must set it before enabling delete mode. The icon is chosen only during binding, so after
 * setDelete the owner has to rebind the rows (for example with notifyDataSetChanged) to switch the
 * icons.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.cheapTire.bean.SpecialOffer;

import java.util.List;

public class CheapPublicAdapter extends BaseRecyclerViewAdapter {

    private boolean isDelete;
    private Handler handler;

    public CheapPublicAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the third argument has no effect, and the layout params from the item
        // XML are dropped; the next line sets full width and wrap height for that reason.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_cheap_public, null,true);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every element of getData must be a SpecialOffer, or the cast throws ClassCastException.
        List list = getData();
        final SpecialOffer specialOffer = (SpecialOffer) list.get(position);
        TextView brand_tv = holder.itemView.findViewById(R.id.item_cheap_public_brands);
        TextView standard_tv = holder.itemView.findViewById(R.id.item_cheap_public_standards);
        TextView deep_tv = holder.itemView.findViewById(R.id.item_cheap_public_deeps);
        TextView count_tv = holder.itemView.findViewById(R.id.item_cheap_public_nums);
        TextView price_tv = holder.itemView.findViewById(R.id.item_cheap_public_prices);
        ImageView imageView = holder.itemView.findViewById(R.id.item_cheap_public_img);
        View line = holder.itemView.findViewById(R.id.item_cheap_public_line);
        brand_tv.setText(specialOffer.getBrandName());
        standard_tv.setText(specialOffer.getStandardName());
        deep_tv.setText(specialOffer.getDeep());
        // The count gets a unit suffix, so 12 is shown as "12条".
        count_tv.setText(specialOffer.getAllCount() + "条");
        price_tv.setText("￥" + specialOffer.getPrice());
        // Only the last row hides its divider; the else branch is needed because a recycled holder
        // may still be GONE from an earlier last position.
        if (position == list.size() - 1){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }
        if (isDelete){
            imageView.setImageResource(R.mipmap.delete_icon1);
        }else {
            imageView.setImageResource(R.mipmap.arrow_right);
        }
        // A new listener is set on every bind. It reads isDelete at tap time, so a tap does
        // nothing while delete mode is off, even if the row still shows the delete icon.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDelete) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = specialOffer;
                    handler.sendMessage(message);
                }
            }
        });
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * Its body is empty. Any delete action comes from the listener set in onBindViewHolder.
     */
    @OnClick({R.id.item_cheap_public_img})
    public void onViewClicked() {
    }
}
