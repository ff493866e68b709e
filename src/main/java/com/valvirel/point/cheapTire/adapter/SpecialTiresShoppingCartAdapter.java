/*
 * Shows shopping-cart tire items, each with a check box, product photo, model line, price and
 * stock, seller name and quantity. Taps are not handled here. The row position goes to the
 * ClickView passed to the constructor, which must be non-null because clicks call it without a
 * check. The owner changes the data and pushes a new list through setData, which redraws every
 * row.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.bean.TireCartBean;
import com.valvirel.point.view.CustomRoundAngleImageView;

import java.util.ArrayList;

public class SpecialTiresShoppingCartAdapter extends RecyclerView.Adapter<SpecialTiresShoppingCartAdapter.ShoppingCartViewHolder> {
    private Context mContext;
    /**
     * Replaced wholesale by setData. The adapter never edits it itself.
     */
    private ArrayList<TireCartBean> tireCartList;
    private ClickView listen;

    public SpecialTiresShoppingCartAdapter(Context context, ClickView listen) {
        tireCartList = new ArrayList<>();
        mContext = context;
        this.listen = listen;
    }

    @Override
    public ShoppingCartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShoppingCartViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_special_tires_shopping_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingCartViewHolder holder, int position) {
        final TireCartBean bean = tireCartList.get(position);
        // Any non-zero choosed value counts as checked, and 0 as unchecked.
        holder.cb_item_choose.setChecked(bean.getChoosed() != 0);
        // The photo field may hold several addresses joined by "|". Only the part before the first
        // "|" is loaded, and a failed load shows the no-tires image.
        Glide.with(mContext)
                .load(bean.getSpecialOffer().getPhoto().split("\\|")[0])
                .error(R.mipmap.img_no_tires)
                .into(holder.iv_commodity_img);
        // Model line is brand, space, standard, "-", level, space, depth, for example "B
        // 205/55R16-A 8".
        holder.tv_commodity_model.setText(bean.getSpecialOffer().getBrandName() + " " + bean.getSpecialOffer().getStandardName() + "-" + bean.getSpecialOffer().getLevel() + " " + bean.getSpecialOffer().getDeep());
        holder.tv_item_price.setText(String.format("￥%s", bean.getSpecialOffer().getPrice()));
        // With no stock left, price and stock text are hidden and the no-stock label is shown.
        // Otherwise the label is hidden and the stock shows, for example "库存12条 " followed by the city.
        if (bean.getSpecialOffer().getRestCount() == 0) {
            holder.tv_item_price.setVisibility(View.GONE);
            holder.tv_stock_address.setVisibility(View.GONE);
            holder.tv_no_stock.setVisibility(View.VISIBLE);
        } else {
            holder.tv_no_stock.setVisibility(View.GONE);
            holder.tv_item_price.setVisibility(View.VISIBLE);
            holder.tv_stock_address.setVisibility(View.VISIBLE);
            holder.tv_stock_address.setText(String.format("库存%d条 %s", bean.getSpecialOffer().getRestCount(), bean.getSpecialOffer().getPublishInfoCity()));
        }

        holder.tv_business_name.setText(bean.getSpecialOffer().getUserName());
        holder.tv_buy_num.setText(String.valueOf(bean.getCount()));
        // Each callback gets the position captured when the row was bound. The owner works out the
        // change and calls setData again to redraw.
        holder.rl_choose_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen.clickChooseItem(position);
            }
        });
        holder.iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 means reduce by one and type 1 means add one. The owner applies the
                // change and any limits.
                listen.clickChangeNum(position, 2);
            }
        });
        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen.clickChangeNum(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tireCartList.size();
    }

    class ShoppingCartViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_choose_item;
        private CheckBox cb_item_choose;
        private CustomRoundAngleImageView iv_commodity_img;
        private TextView tv_commodity_model;
        private TextView tv_item_price;
        private TextView tv_stock_address;
        private TextView tv_no_stock;
        private TextView tv_business_name;
        private ImageView iv_reduce;
        private ImageView iv_add;
        private TextView tv_buy_num;

        ShoppingCartViewHolder(View itemView) {
            super(itemView);
            rl_choose_item = itemView.findViewById(R.id.rl_choose_item);
            cb_item_choose = itemView.findViewById(R.id.cb_item_choose);
            iv_commodity_img = itemView.findViewById(R.id.iv_commodity_img);
            tv_commodity_model = itemView.findViewById(R.id.tv_commodity_model);
            tv_item_price = itemView.findViewById(R.id.tv_item_price);
            tv_stock_address = itemView.findViewById(R.id.tv_stock_address);
            tv_no_stock = itemView.findViewById(R.id.tv_no_stock);
            tv_business_name = itemView.findViewById(R.id.tv_business_name);
            iv_reduce = itemView.findViewById(R.id.iv_reduce);
            iv_add = itemView.findViewById(R.id.iv_add);
            tv_buy_num = itemView.findViewById(R.id.tv_buy_num);
        }
    }

    public interface ClickView {
        void clickChangeNum(int position, int type);

        void clickChooseItem(int position);
    }

    public void setData(ArrayList<TireCartBean> tireCartList) {
        this.tireCartList = tireCartList;
        notifyDataSetChanged();
    }
}
