/*
 * Shows an order's image paths as rounded thumbnails, turning each path into a full URL through
 * UrlSplicingTool and loading it with Glide. Tapping a thumbnail starts OrdinaryBigImageActivity,
 * passing the tapped index as "index" and the whole path list as "list". setImagesData replaces
 * the list and redraws every row.
 */
package com.valvirel.point.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;

import java.util.ArrayList;

/**
 * 订单体系所需图片
 */
public class StoreOrderImageAdapter extends RecyclerView.Adapter<StoreOrderImageAdapter.OrderImageViewHolder> {

    private Context mContext;

    /**
     * Holds the raw paths, not full URLs; this same list is what goes into the "list" extra for
     * the large-image screen.
     */
    private ArrayList<String> images;

    public StoreOrderImageAdapter(Context mContext) {
        this.mContext = mContext;
        images = new ArrayList<>();
    }

    @NonNull
    @Override
    public OrderImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_order_image, parent, false);
        return new OrderImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderImageViewHolder holder, final int position) {
        String url = images.get(position);
        // Shows the placeholder until the image has loaded, and applies GlideRoundTransform with
        // the argument 5 to round the corners.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(url))
                .placeholder(R.mipmap.image_load_error)
                .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                .into(holder.iv_photo);
        // The Context given to the constructor is the one used to start the activity, and the
        // position captured at bind time is sent as the starting index.
        holder.iv_photo.setOnClickListener(view -> {
            //显示大图
            mContext.startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                    .putExtra("index", position)
                    .putStringArrayListExtra("list", images));
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }


    //设置订单图片数据
    public void setImagesData(ArrayList<String> imagesData) {
        // The caller's list is kept as is and then shared with the intents built on later taps.
        images = imagesData;
        notifyDataSetChanged();//更新界面
    }


    class OrderImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo;

        OrderImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }

}
