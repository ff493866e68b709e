/*
 * Shows a read-only list of images. Each row passes its mList entry straight to Glide, without URL
 * splicing, and shows an error image if loading fails. Taps are reported by position to the
 * ImageClickCallback. setData swaps in the caller's list and redraws; there is no add cell and no
 * deletion.
 */
package com.valvirel.point.adapter.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;

import java.util.ArrayList;

public class ShowImageAdapter extends RecyclerView.Adapter<ShowImageAdapter.ShowImageViewHolder> {

    private Context mContext;

    private ImageClickCallback clickCallback;

    /**
     * Replaced wholesale by setData; getList returns this same object, so changes made through it
     * appear only after the next notify.
     */
    private ArrayList<String> mList;

    public ShowImageAdapter(Context mContext, ImageClickCallback clickCallback) {
        this.mContext = mContext;
        this.clickCallback = clickCallback;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ShowImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShowImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_show_image, parent,false));
    }

    /**
     * The suppression silences the lint check about ignoring a value returned by the Glide call
     * chain.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ShowImageViewHolder holder, final int position) {
        Glide.with(mContext)
                .load(mList.get(position))
                .error(R.mipmap.image_load_error)
                .into(holder.iv_show_img);
        holder.iv_show_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, taps are ignored.
                if (clickCallback != null) {
                    clickCallback.clickImage(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public ArrayList<String> getList() {
        return mList;
    }

    /**
     * The list must be non-null, since getItemCount calls size() on it.
     */
    public void setData(ArrayList<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    class ShowImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_show_img;


        ShowImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_show_img = itemView.findViewById(R.id.iv_show_img);
        }
    }


    public interface ImageClickCallback {
        void clickImage(int position);
    }
}
