/*
 * Shows a grid of image paths with an optional trailing add cell. When adding is allowed and the
 * list holds fewer than maxNum paths, one extra position past the list shows the add icon. Other
 * positions load the path through UrlSplicingTool and Glide, with a delete badge that depends on
 * canDelete. Taps and deletions are reported by position to ImageUploadCallBack, and a deleted
 * path is removed from mList before the callback runs. getListString joins the non-empty paths
 * into one string separated by "|".
 */
package com.valvirel.point.adapter.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.tools.UrlSplicingTool;

import java.util.ArrayList;

public class ImageUploadAdapter extends RecyclerView.Adapter<ImageUploadAdapter.ImageUploadViewHolder> {

    private Context mContext;

    private ImageUploadCallBack imageUploadCallBack;

    private ArrayList<String> mList;

    /**
     * Once the list holds this many paths the add cell disappears.
     */
    private int maxNum = 999;

    private boolean canAddPhoto = true;
    private boolean canDelete = true;

    public ImageUploadAdapter(Context mContext, ImageUploadCallBack imageUploadCallBack) {
        this.mContext = mContext;
        this.imageUploadCallBack = imageUploadCallBack;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ImageUploadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageUploadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_upload, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageUploadViewHolder holder, final int position) {
        int listSize = mList.size();
        // position == size marks the add cell, which exists only when getItemCount counted one
        // extra item.
        if (position == listSize) {
            holder.iv_eliminate.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(R.mipmap.add_photo_fillet)
                    .into(holder.iv_show_img);
        } else {
            holder.iv_eliminate.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(UrlSplicingTool.getInstance().splicingImageUrl(mList.get(position)))
                    .placeholder(R.mipmap.image_load_error)
                    .into(holder.iv_show_img);

            // Overrides the VISIBLE set above, so the badge shows only when deletion is allowed.
            holder.iv_eliminate.setVisibility(canDelete ? View.VISIBLE:View.GONE);
        }
        // position is captured at bind time; the callback gets the index that was just removed,
        // and notifyDataSetChanged rebinds every row so the later items pick up their shifted
        // indices.
        holder.iv_eliminate.setOnClickListener(view -> {
            mList.remove(position);
            if (imageUploadCallBack != null) {
                imageUploadCallBack.deleteImage(position);
            }
            notifyDataSetChanged();
        });
        holder.iv_show_img.setOnClickListener(view -> {
            if (imageUploadCallBack != null) {
                // On the add cell this passes position == list size, which lets the receiver tell
                // an add tap from an image tap.
                imageUploadCallBack.clickImage(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // E.g. with maxNum 3: two paths give 3 items (two images plus the add cell), three paths
        // give 3 items with no add cell.
        return (mList.size() < maxNum) && canAddPhoto ? mList.size() + 1 : mList.size();
    }

    class ImageUploadViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_show_img;
        private ImageView iv_eliminate;


        ImageUploadViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_show_img = itemView.findViewById(R.id.iv_show_img);
            iv_eliminate = itemView.findViewById(R.id.iv_eliminate);
        }
    }

    public void replaceList(ArrayList<String> editImage) {
        // Keeps the caller's list object itself, so later edits by either side are shared; getList
        // also returns this live list.
        this.mList = editImage;
        notifyDataSetChanged();
    }

    public void addList(ArrayList<String> editImage) {
        this.mList.addAll(editImage);
        notifyDataSetChanged();
    }

    public void addList(String image) {
        this.mList.add(image);
        notifyDataSetChanged();
    }

    public void setMaxUploadNum(int num) {
        this.maxNum = num;
        notifyDataSetChanged();
    }

    public void changeCanEditStatus(boolean canAdd , boolean canDelete) {
        this.canAddPhoto = canAdd;
        this.canDelete = canDelete;
        notifyDataSetChanged();
    }

    public ArrayList<String> getList() {
        return mList;
    }

    /**
     * E.g. ["a", "", "b"] yields "a|b", and an empty list yields "".
     */
    public String getListString() {
        String joined = "";
        for (String image : mList) {
            if (!"".equals(image)) {
                if ("".equals(joined)) {
                    joined = image;
                }else {
                    joined += "|" + image;
                }
            }
        }
        return joined;
    }

    public interface ImageUploadCallBack {
        void deleteImage(int position);
        void clickImage(int position);
    }
}
