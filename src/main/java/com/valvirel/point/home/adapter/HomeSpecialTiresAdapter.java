/*
 * RecyclerView adapter for discounted tires, one card per SpecialOffer showing a photo, brand,
 * model line and price. A tap on a card reports its bound position through the CheapTiresClick
 * callback given at construction. getListData exposes the same list, so the caller can map that
 * position back to an offer. setListData replaces the list and redraws all rows.
 */
package com.valvirel.point.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.tools.UrlSplicingTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 特惠轮胎
 */
public class HomeSpecialTiresAdapter extends RecyclerView.Adapter<HomeSpecialTiresAdapter.HomeSpecialTiresViewHolder> {

    private Context mContext;
    private List<SpecialOffer> mList;
    /**
     * Supplied by the owner; each bind sets the row to call it.
     */
    private CheapTiresClick cheapTiresClick;


    public HomeSpecialTiresAdapter(Context context,CheapTiresClick cheapTiresClick) {
        super();
        this.mContext =context;
        this.cheapTiresClick = cheapTiresClick;
        this.mList =new ArrayList<>();
    }


    @NonNull
    @Override
    public HomeSpecialTiresViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeSpecialTiresViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_special_tires, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSpecialTiresViewHolder holder, int position) {
        SpecialOffer offer = mList.get(position);
        // Stays null when the photo field holds only separators, e.g. "|" splits into no pieces,
        // so the loop never runs.
        String tiresPhoto = null;
        if (offer.getPhoto().contains("|")) {
            // The pipe is escaped because split takes a regex, and the first non-empty piece wins,
            // e.g. "|a.jpg|b.jpg" splits into "", "a.jpg", "b.jpg" and loads "a.jpg".
            String[] str = offer.getPhoto().split("\\|");
            for (String s : str) {
                if(!"".equals(s)) {
                    tiresPhoto = UrlSplicingTool.getInstance().splicingImageUrl(s);
                    break;
                }
            }
        }else {
            tiresPhoto = UrlSplicingTool.getInstance().splicingImageUrl(offer.getPhoto());
        }
        // R.mipmap.img_no_tires is shown when the load fails.
        Glide.with(mContext).load(tiresPhoto).error(R.mipmap.img_no_tires).into(holder.iv_tiresPhoto);
        holder.tv_brand.setText(offer.getBrandName());
        // The model line joins standard name, level and depth, e.g. S, L and D give "S-L D".
        holder.tv_model.setText(offer.getStandardName()+"-"+offer.getLevel()+" "+offer.getDeep());
        holder.tv_price.setText(String.format("￥%s",offer.getPrice()));
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; the listener is set again on every
                // bind, so a recycled row reports its new position.
                cheapTiresClick.clickSpecialTiresItem(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    class HomeSpecialTiresViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private ImageView iv_tiresPhoto;
        private TextView tv_brand;
        private TextView tv_model;
        private TextView tv_price;


        HomeSpecialTiresViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_tiresPhoto = itemView.findViewById(R.id.iv_tiresPhoto);
            tv_brand = itemView.findViewById(R.id.tv_brand);
            tv_model = itemView.findViewById(R.id.tv_model);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }

    public void setListData(List<SpecialOffer> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
    public List<SpecialOffer> getListData() {
        // Returns the list the adapter itself holds, not a copy.
        return mList;
    }

    /**
     * Implemented by the owner to react to a tap on a card; the position indexes getListData.
     */
    public interface CheapTiresClick{
        void clickSpecialTiresItem(int position);
    }
}
