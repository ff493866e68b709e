/*
 * Lists special-offer tire orders as cards and reports a tapped card's order id through
 * OrderListClick. The type passed with the data decides the header text. At 0 it shows the shop's
 * point name, and otherwise the item's own name. Both header modes load the point image, falling
 * back to the shop logo. setListData replaces the list, addListData appends for paging, and
 * clearListData empties it. Each of them redraws every row.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.bean.SpecialOfferOrder;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.view.CustomRoundAngleImageView;

import java.util.ArrayList;

public class SpecialTiresOrderListAdapter extends RecyclerView.Adapter<SpecialTiresOrderListAdapter.OrderItemViewHolder> {
    private Context mContext;
    private ArrayList<SpecialOfferOrder> mList;
    /**
     * Header mode for all rows. Each setListData or addListData call overwrites it, so the last
     * call decides how every loaded row looks.
     */
    private int type = 0;

    public SpecialTiresOrderListAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderItemViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_special_tires_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemViewHolder holder, int position) {
        SpecialOfferOrder item = mList.get(position);
        // Only the header text differs between modes; the image source and fallback are the same.
        if (type == 0) {
            holder.tv_shop_name.setText(item.getPointName());
            Glide.with(mContext)
                    .load(UrlSplicingTool.getInstance().splicingImageUrl(item.getPointImage()))
                    .error(R.mipmap.shop_logo)
                    .into(holder.iv_shop_logo);
        } else {
            holder.tv_shop_name.setText(item.getName());
            Glide.with(mContext)
                    .load(UrlSplicingTool.getInstance().splicingImageUrl(item.getPointImage()))
                    .error(R.mipmap.shop_logo)
                    .into(holder.iv_shop_logo);
        }
        holder.tv_pay_state.setText(item.getStatusString());
        Glide.with(mContext)
                .load(item.getPhoto())
                .error(R.mipmap.default_icon1)
                .into(holder.iv_product_img);
        holder.tv_commodity_name.setText(item.getBrand());
        holder.tv_commodity_category.setText(item.getStandard() + " " + item.getDeep());
        // Price gets a yuan sign and count an "×" sign. For example, price 320 and count 4 show as
        // "￥320" and "×4".
        holder.tv_commodity_price.setText(String.format("￥%s", item.getPrice()));
        holder.tv_commodity_num.setText(String.format("×%d", item.getCount()));
        // Drops the last three characters, for example "12:30:45" becomes "12:30". A null value or
        // one of five characters or fewer shows "未知" instead.
        if (item.getCreateDate() != null && item.getCreateDate().length() > 5) {
            holder.tv_create_order_time.setText(item.getCreateDate().substring(0, item.getCreateDate().length() - 3));
        } else {
            holder.tv_create_order_time.setText("未知");
        }
        // The listener is optional and read at click time, so setListen may be called after
        // binding.
        holder.rl_jump_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listen != null) {
                    listen.jumpInfoPage(item.getId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class OrderItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_jump_order;
        private ImageView iv_shop_logo;
        private TextView tv_shop_name;
        private TextView tv_pay_state;
        private CustomRoundAngleImageView iv_product_img;
        private TextView tv_commodity_name;
        private TextView tv_commodity_category;
        private TextView tv_commodity_price;
        private TextView tv_commodity_num;
        private TextView tv_create_order_time;

        private OrderItemViewHolder(View itemView) {
            super(itemView);
            rl_jump_order = itemView.findViewById(R.id.rl_jump_order);
            iv_shop_logo = itemView.findViewById(R.id.iv_shop_logo);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_pay_state = itemView.findViewById(R.id.tv_pay_state);
            iv_product_img = itemView.findViewById(R.id.iv_product_img);
            tv_commodity_name = itemView.findViewById(R.id.tv_commodity_name);
            tv_commodity_category = itemView.findViewById(R.id.tv_commodity_category);
            tv_commodity_price = itemView.findViewById(R.id.tv_commodity_price);
            tv_commodity_num = itemView.findViewById(R.id.tv_commodity_num);
            tv_create_order_time = itemView.findViewById(R.id.tv_create_order_time);
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * up on the next redraw.
     */
    public void setListData(ArrayList<SpecialOfferOrder> mList, int type) {
        this.mList = mList;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list. The mode given here replaces the mode for rows already loaded
     * too.
     */
    public void addListData(ArrayList<SpecialOfferOrder> mList, int type) {
        this.mList.addAll(mList);
        this.type = type;
        notifyDataSetChanged();
    }

    public void clearListData() {
        mList.clear();
        notifyDataSetChanged();
    }

    private OrderListClick listen;

    public interface OrderListClick {

        void jumpInfoPage(String orderId);
    }

    public void setListen(OrderListClick listen) {
        this.listen = listen;
    }
}
