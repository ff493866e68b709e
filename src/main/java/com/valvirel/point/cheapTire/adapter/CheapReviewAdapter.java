/*
 * Lists SpecialOffer review entries with brand, standard, depth, price and a coloured status
 * label. Each new row saves its status label's original text colours as a tag, and binding reads
 * them back for unknown statuses. A recycled row recoloured for a known status therefore returns
 * to the layout colour.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.cheapTire.bean.SpecialOffer;

public class CheapReviewAdapter extends BaseRecyclerViewAdapter {

    public CheapReviewAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_cheap_review, null,true);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView status = itemView.findViewById(R.id.item_review_status);
        // The tag key is the label's own id, and the value is the layout's ColorStateList. The
        // default branch of onBindViewHolder needs it, because known statuses overwrite the colour
        // and holders are reused.
        status.setTag(R.id.item_review_status, status.getTextColors());
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every element of getData must be a SpecialOffer, or the cast throws ClassCastException.
        SpecialOffer specialOffer = (SpecialOffer) getData().get(position);
        TextView brand_tv = holder.itemView.findViewById(R.id.item_review_brand);
        TextView standard_tv = holder.itemView.findViewById(R.id.item_review_standard);
        TextView deep_tv = holder.itemView.findViewById(R.id.item_review_deep);
        TextView price_tv = holder.itemView.findViewById(R.id.item_review_price);
        TextView status_tv = holder.itemView.findViewById(R.id.item_review_status);
        brand_tv.setText(specialOffer.getBrandName());
        standard_tv.setText(specialOffer.getStandardName());
        deep_tv.setText(specialOffer.getDeep());
        // Joining with an empty string turns the price into text, which is then shown without a
        // currency sign.
        price_tv.setText(specialOffer.getPrice() + "");
        // The review name is shown first. Statuses "0", "1" and "2" replace it with fixed text and
        // a colour. Any other value keeps the name and restores the layout's original colour.
        status_tv.setText(specialOffer.getReviewName());
        // The review status must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (specialOffer.getReviewStatus()){
            case "0":
                status_tv.setText("待审核");
                status_tv.setTextColor(getContext().getResources().getColor(R.color.text_red_2019));
                break;
            case "1" :
                status_tv.setText("已通过");
                status_tv.setTextColor(getContext().getResources().getColor(R.color.text_blue_2019));
                break;
            case "2" :
                status_tv.setText("未通过");
                status_tv.setTextColor(getContext().getResources().getColor(R.color.text_nine_2019));
                break;
            default:
                status_tv.setTextColor((ColorStateList) status_tv.getTag(R.id.item_review_status));
                break;
        }
    }
}
