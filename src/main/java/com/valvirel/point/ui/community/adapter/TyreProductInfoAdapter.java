/*
 * Shows tyre tread products as rows, each with a photo loaded by Glide from the bean's pattern
 * photo and the tread pattern name as its caption. Tapping a row passes that product's id to
 * TyreProductListen. The list is supplied only through the constructor and kept by reference, so
 * any later change the caller makes needs its own notify call to appear.
 */
package com.valvirel.point.ui.community.adapter;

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
import com.valvirel.point.ui.community.bean.TyreProductBean;

import java.util.ArrayList;

/**
 * 花纹、胎型适配器
 */

public class TyreProductInfoAdapter extends RecyclerView.Adapter<TyreProductInfoAdapter.TyreProductViewHolder> {

    private Context mContext;
    private TyreProductListen tyreProductListen;

    //数据源
    private ArrayList<TyreProductBean> tyreList;

    public TyreProductInfoAdapter(Context mContext, TyreProductListen tyreProductListen, ArrayList<TyreProductBean> tyreList) {

        this.mContext = mContext;
        this.tyreProductListen = tyreProductListen;
        // Must be non-null; getItemCount and onBindViewHolder use it directly.
        this.tyreList = tyreList;
    }

    @NonNull
    @Override
    public TyreProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new TyreProductViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tyre_product_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TyreProductViewHolder holder, int position) {

        // Glide loads the photo asynchronously; into() on a reused ImageView replaces that view's
        // earlier request, so a recycled row does not end up with another row's photo.
        TyreProductBean bean = tyreList.get(position);

        //内容赋值
        Glide.with(mContext).load(bean.getPatternPhoto()).into(holder.iv_photo);
        holder.tv_model.setText(bean.getTirePattern());

        //点击事件
        holder.ll_productItem.setOnClickListener(view -> {
            // Only the product id is reported, and nothing happens when no listener was given.
            if (tyreProductListen != null) {
                tyreProductListen.clickProduct(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return tyreList.size();
    }

    class TyreProductViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_productItem;
        private ImageView iv_photo;
        private TextView tv_model;

        TyreProductViewHolder(View view) {
            super(view);

            ll_productItem = (LinearLayout) view.findViewById(R.id.ll_productItem);
            iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
            tv_model = (TextView) view.findViewById(R.id.tv_model);
        }
    }

    public interface TyreProductListen {

    /*
    * 点击子项
    * */
        void clickProduct(String productId);
    }
}
