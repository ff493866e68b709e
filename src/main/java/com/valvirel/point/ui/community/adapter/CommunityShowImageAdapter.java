/*
 * Shows image paths as rounded thumbnails loaded with Glide, after each path is turned into a URL
 * by UrlSplicingTool. The count is capped at maxNum. Tapping a thumbnail opens
 * OrdinaryBigImageActivity with the tapped index and the full path list. If a DynamicInfo was
 * supplied, the tap also saves an "image" record through CommunityRequest. Two constructors take a
 * list directly; the third starts empty and expects setImageList.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.bean.DynamicInfo;

import java.util.ArrayList;

public class CommunityShowImageAdapter extends RecyclerView.Adapter<CommunityShowImageAdapter.CommunityShowImageViewHolder> {
    private ArrayList<String> images;
    private Context mContext;
    /**
     * Every constructor overwrites this default of 999, so it never takes effect.
     */
    private int maxNum = 999;
    private DynamicInfo dynamicInfo;

    public CommunityShowImageAdapter(Context context, ArrayList<String> images, int maxNum){
        this.mContext = context;
        this.images = images;
        this.maxNum = maxNum;
    }

    public CommunityShowImageAdapter(Context context, ArrayList<String> images, int maxNum, DynamicInfo dynamicInfo){
        this.mContext = context;
        this.images = images;
        this.maxNum = maxNum;
        this.dynamicInfo = dynamicInfo;
    }

    public CommunityShowImageAdapter(Context context, int maxNum){
        this.mContext = context;
        this.maxNum = maxNum;
        images = new ArrayList<String>();
    }

    @Override
    public CommunityShowImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CommunityShowImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_only_show_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CommunityShowImageViewHolder holder, int i) {
        String image = images.get(i);
        // The placeholder image shows while loading, and radius 5 is passed to
        // GlideRoundTransform.
        Glide.with(mContext)
                .load(UrlSplicingTool.getInstance().splicingImageUrl(image))
                .placeholder(R.mipmap.image_load_error)
                .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                .into(holder.iv_photo);
        holder.iv_photo.setOnClickListener(v -> {
            // The full list is passed, not just the capped part, along with the position captured
            // at bind time.
            mContext.startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", i).putStringArrayListExtra("list", images));
            // Only the four-argument constructor sets dynamicInfo, so adapters built by the other
            // constructors never save a record.
            if (dynamicInfo != null) {
                CommunityRequest.getInstance().saveRecord(mContext, "image", dynamicInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of the list size and maxNum: 12 images with maxNum 9 give 9 rows, 4
        // images give 4, and a maxNum of 0 shows none.
        return images.size() <= maxNum ? images.size() : maxNum;
    }

    public void setImageList(ArrayList<String> images){
        this.images = images;
        notifyDataSetChanged();
    }

    class CommunityShowImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo;
        CommunityShowImageViewHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }
}
