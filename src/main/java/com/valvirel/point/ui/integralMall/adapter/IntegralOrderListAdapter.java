/*
 * Binds OrderListBean orders into item_integral_order rows: order number, status text, first gift
 * image, gift name, unit price, quantity, total points and a trimmed creation time. Rows report
 * taps through the OrderListClick callback passed to the constructor: type 1 for the whole row,
 * and type 2 for the receive button, which is shown only for status "1". The list starts empty;
 * setListData replaces it with the caller's list, and addListData appends to whatever list is
 * currently held.
 */
package com.valvirel.point.ui.integralMall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.integralMall.bean.OrderListBean;
import com.valvirel.point.view.CustomRoundAngleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class IntegralOrderListAdapter extends RecyclerView.Adapter<IntegralOrderListAdapter.IntegralOrderListViewHolder> {

    private Context mContext;
    private List<OrderListBean> listBeans;
    private OrderListClick listClick;
    public IntegralOrderListAdapter(Context context,OrderListClick listClick){
        mContext = context;
        this.listClick = listClick;
        listBeans = new ArrayList<>();
    }
    @NonNull
    @Override
    public IntegralOrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IntegralOrderListViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.item_integral_order,parent,false));
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull IntegralOrderListViewHolder holder, int position) {
        OrderListBean item = listBeans.get(position);
        holder.tv_orderNum.setText(String.format("订单号：%s",item.getNumber()));
        holder.tv_state.setText(item.getStatusString());
        String url = "";
        // A gift image field holding several paths separated by "|" is split, and the first
        // non-empty path is used. For example, "|a.png|b.png" splits to "", "a.png", "b.png" and
        // loads a.png. If every segment is empty, the url stays the empty string.
        if (item.getGiftImage().contains("|")){
            String[] urls = item.getGiftImage().split("\\|");
            for (String path : urls) {
                if (!"".equals(path)){
                    url = UrlSplicingTool.getInstance().splicingImageUrl(path);
                    break;
                }
            }
        }else {
            url = UrlSplicingTool.getInstance().splicingImageUrl(item.getGiftImage());
        }
        // Glide shows image_load_error when the load fails.
        Glide.with(mContext).load(url).
                error(R.mipmap.image_load_error).
                into(holder.iv_commodityImg);
        holder.tv_commodityName.setText(item.getGiftName());
        holder.tv_integralUnitPrice.setText(String.format("%s积分",item.getGiftPrice().
                toPlainString()));
        holder.tv_buyNum.setText(String.format("数量 %d",item.getCount()));
        // The total is getPrice() times the count, built from the count's decimal string and
        // stripped of trailing zeros, so 12.50 with count 2 gives 25.00 and displays as 25.
        holder.tv_commodityIntegral.setText(String.format("%s积分",item.getPrice().
                multiply(new BigDecimal(String.valueOf(item.getCount()))).stripTrailingZeros().
                toPlainString()));
        // Creation dates of 16 or more characters are cut to their first 16, and shorter ones are
        // shown whole, which also keeps substring from throwing.
        holder.tv_time.setText(item.getCreateDate().length() < 16 ? item.getCreateDate() :
                item.getCreateDate().substring(0,16));
        // The button is hidden for every status but "1". Its listener is set only when it is
        // shown, so a recycled holder's old listener sits on a hidden button.
        if (!"1".equals(item.getStatus())){
            holder.bt_sureReceive.setVisibility(View.GONE);
        }else {
            holder.bt_sureReceive.setVisibility(View.VISIBLE);
            holder.bt_sureReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listClick.clickItem(2,item);
                }
            });
        }
        // The row listener is reset on every bind so it reports the item now at this position.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listClick.clickItem(1,item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public void setListData(List<OrderListBean> list){
        listBeans = list;
        notifyDataSetChanged();
    }

    public void addListData(List<OrderListBean> list){
        listBeans.addAll(list);
        notifyDataSetChanged();
    }

    static class IntegralOrderListViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_orderNum,tv_state,tv_commodityName,tv_integralUnitPrice,tv_buyNum,
            tv_commodityIntegral,tv_time;
        private CustomRoundAngleImageView iv_commodityImg;
        private Button bt_sureReceive;
        private LinearLayout ll_item;

        /**
         * Views are looked up once here so that each bind reuses them.
         */
        IntegralOrderListViewHolder(View view){
            super(view);
            ll_item = (LinearLayout)view.findViewById(R.id.ll_item);
            tv_orderNum = (TextView)view.findViewById(R.id.tv_orderNum);
            tv_state = (TextView)view.findViewById(R.id.tv_state);
            iv_commodityImg = (CustomRoundAngleImageView)view.findViewById(R.id.iv_commodityImg);
            tv_commodityName = (TextView)view.findViewById(R.id.tv_commodityName);
            tv_integralUnitPrice = (TextView)view.findViewById(R.id.tv_integralUnitPrice);
            tv_buyNum = (TextView)view.findViewById(R.id.tv_buyNum);
            tv_commodityIntegral = (TextView)view.findViewById(R.id.tv_commodityIntegral);
            tv_time = (TextView)view.findViewById(R.id.tv_time);
            bt_sureReceive = (Button) view.findViewById(R.id.bt_sureReceive);
        }
    }

    public interface OrderListClick{
        void clickItem(int type, OrderListBean item);
    }
}
