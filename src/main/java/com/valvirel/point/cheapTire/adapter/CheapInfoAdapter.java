/*
 * Lists offers grouped by store or date. Each row shows store name, city and date, a consult area
 * that hands the group's mobile to a CheapInfoListen, and two nested lists rebuilt on every bind:
 * the first three offers and the rest. A check-more bar, shown only for groups of more than three
 * offers, expands or collapses the rest list through the adapter-wide isCheckMore flag and a
 * rebind of that row. Tapping any offer opens CheapInfoDetailActivity with its id, and setStore
 * switches every row between the two header layouts.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.cheapTire.CheapInfoDetailActivity;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.bean.SpecialOfferTemp;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CheapInfoAdapter extends BaseRecyclerViewAdapter {

    private static final String TAG = "CheapInfoAdapter";

    /**
     * One flag for the whole adapter, not one per row, so any row bound after a toggle shows its
     * rest list in the same state.
     */
    private boolean isCheckMore;

    /**
     * When true, rows show storeLayout1 and hide storeLayout2 and the date.
     */
    private boolean isStore = false;

    private CheapInfoListen cheapInfoListen;

    public CheapInfoAdapter(Context context,CheapInfoListen cheapInfoListen) {
        super(context);
        this.cheapInfoListen = cheapInfoListen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout params are not taken from the XML; the
        // next line sets full width and wrapped height instead.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_cheap_info, null, true);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SpecialOfferTemp specialOfferTemp = (SpecialOfferTemp) getData().get(position);
        final List<SpecialOffer> cheapTireList = specialOfferTemp.getSpecialOfferList();

        // The group size decides below whether the check-more bar appears.
        int checkNum = cheapTireList.size();

        //门店布局
        RelativeLayout storeLayout1 = holder.itemView.findViewById(R.id.item_cheap_info_store_1);
        LinearLayout storeLayout2 = holder.itemView.findViewById(R.id.item_cheap_info_store_2);
        //门店名
        TextView store = holder.itemView.findViewById(R.id.item_cheap_info_store);
        if (!StringUtil.isBlank(specialOfferTemp.getName())) {
            store.setText(specialOfferTemp.getName());
        }

        //门店地址
        TextView city = holder.itemView.findViewById(R.id.item_cheap_info_city);
        if (!StringUtil.isBlank(specialOfferTemp.getCity())) {
            city.setText(specialOfferTemp.getCity());
        }

        //行情时间
        TextView time = holder.itemView.findViewById(R.id.item_cheap_info_time);
        if (!StringUtil.isBlank(specialOfferTemp.getDate())) {
            time.setText(specialOfferTemp.getDate());
        }

        //打电话
        LinearLayout consult = holder.itemView.findViewById(R.id.item_cheap_info_consult);

        if (isStore) {
            storeLayout1.setVisibility(View.VISIBLE);
            storeLayout2.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
        } else {
            storeLayout1.setVisibility(View.GONE);
            storeLayout2.setVisibility(View.VISIBLE);
            time.setVisibility(View.VISIBLE);
        }

        // If no listener was given, the tap does nothing.
        consult.setOnClickListener(v -> {
            if (cheapInfoListen != null) {
                cheapInfoListen.clickCallPhone(specialOfferTemp.getMobile());
            }
        });

        //前三个
        RecyclerView cheapInfoThree = holder.itemView.findViewById(R.id.item_cheap_info_three);
        cheapInfoThree.setLayoutManager(new LinearLayoutManager(getContext()));
        CheapInfoInsiceAdapter cheapInfoInsiceAdapterThree = new CheapInfoInsiceAdapter(getContext());
        cheapInfoInsiceAdapterThree.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull RecyclerView parent, @NonNull View view, int position) {

                Intent intent = new Intent(getContext(), CheapInfoDetailActivity.class);
                intent.putExtra("id", cheapTireList.get(position).getId());
                getContext().startActivity(intent);
            }
        });
        // Worked example: with 5 offers, items 0 to 2 go to threeData here and items 3 and 4 go to
        // moreData below; with 2 offers only threeData is filled.
        List<SpecialOffer> threeData = new ArrayList<>();
        for (int i = 0; i < cheapTireList.size(); i++) {
            if (i < 3 && threeData.size() < 3) {
                threeData.add(cheapTireList.get(i));
            }
        }
        cheapInfoInsiceAdapterThree.setData(threeData);
        cheapInfoThree.setAdapter(cheapInfoInsiceAdapterThree);

        //剩下的
        RecyclerView cheapInfoMore = holder.itemView.findViewById(R.id.item_cheap_info_more);
        cheapInfoMore.setLayoutManager(new LinearLayoutManager(getContext()));
        CheapInfoInsiceAdapter cheapInfoInsiceAdapterMore = new CheapInfoInsiceAdapter(getContext());
        cheapInfoInsiceAdapterMore.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull RecyclerView parent, @NonNull View view, int position) {
                Log.e(TAG, "onItemClick: 点击了更多 ===== ");
                Intent intent = new Intent(getContext(), CheapInfoDetailActivity.class);
                // Positions in the rest list start at the fourth offer, so 3 is added; position 1
                // there opens the offer at index 4.
                intent.putExtra("id", cheapTireList.get(position + 3).getId());
                getContext().startActivity(intent);
            }
        });
        List<SpecialOffer> moreData = new ArrayList<>();
        for (int i = 0; i < cheapTireList.size(); i++) {
            if (i >= 3) {
                moreData.add(cheapTireList.get(i));
            }
        }
        cheapInfoInsiceAdapterMore.setData(moreData);
        cheapInfoMore.setAdapter(cheapInfoInsiceAdapterMore);


        RelativeLayout checkMoreLayout = holder.itemView.findViewById(R.id.item_cheap_info_check);
        ImageView checkMoreImg = holder.itemView.findViewById(R.id.item_cheap_info_check_img);

        if (checkNum > 3) {
            checkMoreLayout.setVisibility(View.VISIBLE);
        } else {
            checkMoreLayout.setVisibility(View.GONE);
        }
        // The current visibility of the rest list decides the new flag. notifyItemChanged rebinds
        // this row, which rebuilds both nested lists and applies the flag below.
        checkMoreLayout.setOnClickListener(v -> {
            if (cheapInfoMore.getVisibility() == View.VISIBLE) {
                isCheckMore = false;
                notifyItemChanged(position);
                cheapInfoInsiceAdapterThree.notifyDataSetChanged();
                cheapInfoInsiceAdapterMore.notifyDataSetChanged();
            } else {
                isCheckMore = true;
                notifyItemChanged(position);
                cheapInfoInsiceAdapterThree.notifyDataSetChanged();
                cheapInfoInsiceAdapterMore.notifyDataSetChanged();
            }
        });
        //开关
        if (isCheckMore) {
            cheapInfoMore.setVisibility(View.VISIBLE);
            checkMoreImg.setImageResource(R.mipmap.up_arrow_icon);
        } else {
            cheapInfoMore.setVisibility(View.GONE);
            checkMoreImg.setImageResource(R.mipmap.down_arrow_icon);
        }
    }

    /**
     * Shows a toast with msg, or a fixed text when msg is null or empty.
     */
    public void showErrorWithStatus(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.makeText(getContext(), "未知异常");
        } else {
            ToastUtil.makeText(getContext(),msg);
        }
    }

    public boolean isStore() {
        return isStore;
    }

    /**
     * Redraws all rows so the header layouts follow the new mode.
     */
    public void setStore(boolean store) {
        isStore = store;
        notifyDataSetChanged();
    }

    /**
     * Receives the group's mobile number when the consult area of a row is tapped.
     */
    public interface CheapInfoListen{
        void clickCallPhone(String mobile);
    }
}
