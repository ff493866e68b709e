/*
 * Binds one offer per row of the nested lists in CheapInfoAdapter: brand, standard with an
 * optional level, pattern, remaining count with a unit suffix, and price with a yuan sign. It
 * keeps no state beyond the data its caller sets.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.cheapTire.bean.SpecialOffer;

public class CheapInfoInsiceAdapter extends BaseRecyclerViewAdapter {

    public CheapInfoInsiceAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_cheap_info_inside, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SpecialOffer specialOffer = (SpecialOffer) getData().get(position);

        //品牌
        TextView brand = holder.itemView.findViewById(R.id.item_cheap_info_inside_brand);
        brand.setText(specialOffer.getBrandName());

        TextView standard = holder.itemView.findViewById(R.id.item_cheap_info_inside_standard);
        // Only the exact empty string leaves the level out; otherwise the two are joined with a
        // dash, so standard "A" with level "B" shows "A-B".
        if ("".equals(specialOffer.getLevel())){
            standard.setText(specialOffer.getStandardName());
        }else {
            standard.setText(specialOffer.getStandardName()+"-"+specialOffer.getLevel());
        }
        //花纹
        TextView deep = holder.itemView.findViewById(R.id.item_cheap_info_inside_deep);
        deep.setText(specialOffer.getDeep());
        //库存
        TextView num = holder.itemView.findViewById(R.id.item_cheap_info_inside_num);
        num.setText(specialOffer.getRestCount()+ "条");
        //价格
        TextView price = holder.itemView.findViewById(R.id.item_cheap_info_inside_price);
        // The price value is prefixed with the yuan sign as it is, without number formatting.
        price.setText("￥"+specialOffer.getPrice());
    }
}
