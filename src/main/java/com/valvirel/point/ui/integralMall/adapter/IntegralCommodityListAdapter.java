/*
 * Shows points-mall gifts as cards with an image, name, points price and the number already
 * redeemed. When the old price is above the current price, the card counts as on sale: a sale logo
 * appears and the old price is struck through. The image field may hold several paths joined by
 * '|', and the first non-empty one is shown. Taps report only the row position, which the owner
 * can map back to a Gift through getListData.
 */
package com.valvirel.point.ui.integralMall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemIntegralCommodityBinding;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.integralMall.bean.Gift;
import com.valvirel.point.view.CustomRoundAngleImageView;

import java.util.ArrayList;

public class IntegralCommodityListAdapter extends RecyclerView.Adapter<IntegralCommodityListAdapter.IntegralCommodityViewHolder> {
    private Context mContext;

    private IntegralCommodityClick integralCommodityClick;
    private ArrayList<Gift> giftList;

    public IntegralCommodityListAdapter(Context mContext, IntegralCommodityClick integralCommodityClick) {
        this.mContext = mContext;
        this.integralCommodityClick = integralCommodityClick;
        giftList = new ArrayList<>();
    }

    @Override
    public IntegralCommodityViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        return new IntegralCommodityViewHolder(ItemIntegralCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(IntegralCommodityViewHolder holder, int position) {
        Gift gift = giftList.get(position);
        // For example, an old price of 500 and a price of 300 shows the logo, while equal prices
        // hide it.
        holder.iv_integralSpecialLogo.setVisibility(gift.getOldPrice() > gift.getPrice() ? View.VISIBLE : View.GONE);

        String imgUrl = "";
        // split takes a regex, so the pipe is escaped. Empty pieces, such as the one before a
        // leading '|', are skipped.
        if (gift.getImage().contains("|")) {
            for (String url : gift.getImage().split("\\|")) {
                if (!"".equals(url)) {
                    imgUrl = UrlSplicingTool.getInstance().splicingImageUrl(url);
                    break;
                }
            }
        } else {
            imgUrl = UrlSplicingTool.getInstance().splicingImageUrl(gift.getImage());
        }
        // Glide shows the error image when the load fails, so a bad URL still leaves a
        // placeholder.
        Glide.with(mContext).load(imgUrl).error(R.mipmap.image_load_error).into(holder.iv_commodity_img);

        // An empty end date hides the label. Visibility is set in both branches because holders
        // are reused.
        if ("".equals(gift.getActivityEndDate()))
            holder.tv_exchangeEndTime.setVisibility(View.GONE);
        else {
            holder.tv_exchangeEndTime.setVisibility(View.VISIBLE);
            holder.tv_exchangeEndTime.setText(String.format("特价截止日期：%s", gift.getActivityEndDate()));
        }

        holder.tv_commodityName.setText(gift.getName());

        // An old price of 0 means there is no original price to show.
        if (gift.getOldPrice() == 0) {
            holder.tv_price.setText("");
        } else {
            holder.tv_price.setText(String.format("%.0f积分", gift.getOldPrice()));

            // The strike flag is cleared or set explicitly because a recycled view may carry it
            // over from a sale row. With an old price of 500 and a price of 300, the text reads
            // 500积分 struck through.
            if (gift.getPrice() >= gift.getOldPrice()) {
                holder.tv_price.setPaintFlags(holder.tv_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            } else {
                holder.tv_price.setPaintFlags(holder.tv_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        holder.tv_integral.setText(String.format("%.0f积分", gift.getPrice()));
        holder.tv_sellNum.setText(String.format("已兑%d件", gift.getCount()));

        // Only the position is passed, and getListData().get(position) gives the Gift.
        holder.ll_item.setOnClickListener(v -> integralCommodityClick.clickItem(position));
    }

    @Override
    public int getItemCount() {
        return giftList.size();
    }


    static class IntegralCommodityViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        ImageView iv_integralSpecialLogo;
        CustomRoundAngleImageView iv_commodity_img;
        TextView tv_exchangeEndTime;
        TextView tv_commodityName;
        TextView tv_price;
        TextView tv_integral;
        TextView tv_sellNum;

        IntegralCommodityViewHolder(ItemIntegralCommodityBinding binding) {
            super(binding.getRoot());
            ll_item = binding.llItem;
            iv_integralSpecialLogo = binding.ivIntegralSpecialLogo;
            iv_commodity_img = binding.ivCommodityImg;
            tv_exchangeEndTime = binding.tvExchangeEndTime;
            tv_commodityName = binding.tvCommodityName;
            tv_price = binding.tvPrice;
            tv_integral = binding.tvIntegral;
            tv_sellNum = binding.tvSellNum;
        }
    }


    public void setListData(ArrayList<Gift> giftList) {
        this.giftList = giftList;
        notifyDataSetChanged();
    }

    /**
     * Adds to the list last passed to setListData, so that caller's list grows as well.
     */
    public void addListData(ArrayList<Gift> giftList) {
        this.giftList.addAll(giftList);
        notifyDataSetChanged();
    }

    public ArrayList<Gift> getListData() {
        return giftList;
    }

    public interface IntegralCommodityClick {
        void clickItem(int position);
    }
}
