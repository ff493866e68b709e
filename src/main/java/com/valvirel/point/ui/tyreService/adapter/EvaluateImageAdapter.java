/*
 * Shows a list of image paths as rounded thumbnails in a RecyclerView and opens the full-screen
 * viewer when one is tapped. Each path is passed through UrlSplicingTool before Glide loads it.
 * The visible count is capped at maxNum. The list comes from the three-argument constructor or
 * from setImagesData, which replaces it and redraws every row.
 */
package com.valvirel.point.ui.tyreService.adapter;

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
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;

import java.util.ArrayList;

public class EvaluateImageAdapter extends RecyclerView.Adapter<EvaluateImageAdapter.EvaluateImageViewHolder> {
    class EvaluateImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo;
        EvaluateImageViewHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }

    private Context mContext;
    private ArrayList<String> images;

    /**
     * Cap on visible rows; the one-argument constructor leaves it at 999, which in practice shows
     * the whole list.
     */
    private int maxNum = 999;

    public EvaluateImageAdapter(Context context) {
        mContext = context;
        images = new ArrayList<>();
    }

    /**
     * 对图片显示进行处理
     */
    public EvaluateImageAdapter(Context context, ArrayList<String> images,int maxNum) {
        mContext = context;
        // The caller's list is kept as the same reference, not copied, and that same list is what
        // a tap hands to the viewer.
        this.images = images;
        this.maxNum = maxNum;
    }

    @Override
    public EvaluateImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvaluateImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_image, parent, false));
    }

    @Override
    public void onBindViewHolder(EvaluateImageViewHolder holder, final int position) {
        String path = images.get(position);
        // A placeholder shows until the image loads. A tap passes the row position as "index"
        // together with the whole list, so the viewer can page through entries past the maxNum
        // cap.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(path)).placeholder(R.mipmap.image_load_error).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5,false))).into(holder.iv_photo);
        //大图预览界面
        holder.iv_photo.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                .putExtra("index",position)
                .putStringArrayListExtra("list",images)));
    }

    @Override
    public int getItemCount() {
        // Shows the smaller of list size and maxNum, e.g. 12 paths with maxNum 9 gives 9 rows, and
        // 3 paths gives 3.
        return images.size()<=maxNum?images.size():maxNum;
    }

    public void setImagesData(ArrayList<String> images){
        this.images = images;
        // Every row is rebound because the count and any position may have changed.
        notifyDataSetChanged();
    }

}
