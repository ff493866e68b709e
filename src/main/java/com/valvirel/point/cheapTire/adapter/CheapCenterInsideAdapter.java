/*
 * Draws the offers of one date inside a row of CheapCenterAdapter: brand, standard, pattern,
 * remaining count and price, with a divider under each offer except the last and red text for
 * review status "2". In delete mode each offer shows a select circle. A tap flips the offer's
 * choose flag and sends a message to the handler supplied by the outer adapter: what 0 to unselect
 * or 1 to select, with the first ten characters of the offer's create date as obj so the outer
 * adapter can find the matching date row.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.cheapTire.bean.SpecialOffer;

import java.util.List;

public class CheapCenterInsideAdapter extends BaseRecyclerViewAdapter {

    private static final String TAG = "CheapCenterInsideAdapte";

    /**
     * Supplied by the outer adapter. sendMessage queues the message, so the outer counters change
     * only after this click handler returns.
     */
    private Handler handler;
    private boolean isDelete;

    public CheapCenterInsideAdapter(Context context, Handler handler) {
        super(context);
        this.handler = handler;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemListView = LayoutInflater.from(getContext()).inflate(R.layout.item_cheap_center_inside, parent,
                false);
        return new ViewHolder(itemListView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        List<SpecialOffer> cheapTireList = getData();

        final SpecialOffer cheapTire = (SpecialOffer) getData().get(position);
        View line = holder.itemView.findViewById(R.id.item_cheap_center_inside_line);
        // The divider is hidden for any item whose id equals the last item's id; an item with a
        // null id always keeps it.
        SpecialOffer cheapTireLast = cheapTireList.get(cheapTireList.size() - 1);
        if (cheapTire.getId() != null && cheapTire.getId().equals(cheapTireLast.getId())) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        //编辑区域
        final ImageView chooseImg = holder.itemView.findViewById(R.id.item_cheap_center_inside_choose);
        if (isDelete) {
            chooseImg.setVisibility(View.VISIBLE);
        } else {
            chooseImg.setVisibility(View.GONE);
        }

        // The image mirrors the model flag, which the outer adapter sets for all offers of a date
        // when its date circle is tapped.
        if (cheapTire.isChoose()) {
            chooseImg.setImageResource(R.mipmap.blue_circle);
        } else {
            chooseImg.setImageResource(R.mipmap.empty_circle);
        }

        chooseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cheapTire.isChoose()) {
                    chooseImg.setImageResource(R.mipmap.empty_circle);
                    cheapTire.setChoose(false);
                    Message message = new Message();
                    message.what = 0;
                    // The first ten characters of the create date must equal the outer row's
                    // getDate() text for the counter to move. A create date shorter than ten
                    // characters makes substring throw.
                    message.obj = cheapTire.getCreateDate().substring(0, 10);
                    handler.sendMessage(message);

                } else {
                    chooseImg.setImageResource(R.mipmap.blue_circle);
                    cheapTire.setChoose(true);

                    Message message = new Message();
                    message.what = 1;
                    message.obj = cheapTire.getCreateDate().substring(0, 10);
                    handler.sendMessage(message);
                }
            }
        });

        //品牌
        TextView brand = holder.itemView.findViewById(R.id.item_cheap_center_inside_brands);
        brand.setText(cheapTire.getBrandName());
        //规格
        TextView standard = holder.itemView.findViewById(R.id.item_cheap_center_inside_standards);
        standard.setText(cheapTire.getStandardName());
        //花纹
        TextView deep = holder.itemView.findViewById(R.id.item_cheap_center_inside_deeps);
        deep.setText(cheapTire.getDeep());
        //剩余数量
        TextView num = holder.itemView.findViewById(R.id.item_cheap_center_inside_nums);
        // The count is shown with the unit suffix appended.
        num.setText(cheapTire.getRestCount() + "条");
        //价格
        TextView price = holder.itemView.findViewById(R.id.item_cheap_center_inside_prices);
        price.setText(String.format("￥%s", cheapTire.getPrice()));


        //审核状态为2时标红
        if ("2".equals(cheapTire.getReviewStatus())) {
            brand.setTextColor(getContext().getResources().getColor(R.color.text_red_2019));
            standard.setTextColor(getContext().getResources().getColor(R.color.text_red_2019));
            deep.setTextColor(getContext().getResources().getColor(R.color.text_red_2019));
            num.setTextColor(getContext().getResources().getColor(R.color.text_red_2019));
            price.setTextColor(getContext().getResources().getColor(R.color.text_red_2019));
        } else {
            brand.setTextColor(getContext().getResources().getColor(R.color.gray));
            standard.setTextColor(getContext().getResources().getColor(R.color.gray));
            deep.setTextColor(getContext().getResources().getColor(R.color.gray));
            num.setTextColor(getContext().getResources().getColor(R.color.gray));
            price.setTextColor(getContext().getResources().getColor(R.color.gray));
        }
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * The click listeners read this field at tap time, so a new handler takes effect for every
     * later tap.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
