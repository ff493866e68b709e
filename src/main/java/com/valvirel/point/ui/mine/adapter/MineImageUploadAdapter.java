/*
 * Shows a grid of image paths. While fewer than maxNum images are held and adding is allowed, an
 * extra add-photo cell appears after the last image. Each path is turned into a full URL by
 * UrlSplicingTool and loaded with Glide. The delete icon removes the path from the list, tells
 * MineImageCallBack the index and redraws the grid. A tap on any cell, the add cell included,
 * reports the position and adapterType, so the caller recognises the add cell by its position
 * equalling the list size. getListString joins the non-empty paths with "|".
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemImageUploadBinding;
import com.valvirel.point.tools.UrlSplicingTool;

import java.util.ArrayList;

/**
 * @Description： 我的版块图片上传适配器
 */
public class MineImageUploadAdapter extends RecyclerView.Adapter<MineImageUploadAdapter.MineImageViewHolder> {
    private Context mContext;
    private ArrayList<String> mList;
    private MineImageCallBack mineImageCallBack;

    /**
     * Defaults to 999; setMaxUploadNum changes it, which decides when the add cell disappears.
     */
    private int maxNum = 999;    //最多照片数
    /**
     * When false, getItemCount drops the add cell regardless of maxNum.
     */
    private boolean canAddPhoto = true;       //是否能选择图片
    private boolean canDelete = true;   //是否可以删除
    /**
     * Returned unchanged in every clickImage call.
     */
    private int adapterType;        //适配器类型，点击时回传


    public interface MineImageCallBack {
        void deleteImage(int position);

        void clickImage(int position, int adapterType);
    }

    public MineImageUploadAdapter(Context context, MineImageCallBack mineImageCallBack, int adapterType) {
        mContext = context;
        this.mineImageCallBack = mineImageCallBack;
        this.adapterType = adapterType;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public MineImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineImageViewHolder(ItemImageUploadBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MineImageViewHolder holder, int position) {
        // A position equal to the list size is the add cell, which exists only when getItemCount
        // added one; for example, 3 images with room left give image cells 0 to 2 and the add cell
        // at 3.
        if (position == mList.size()) {
            holder.iv_eliminate.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.choose_photo).into(holder.iv_show_img);
        } else {
            holder.iv_eliminate.setVisibility(View.VISIBLE);
            //图片路径拼接
            String imgApi = mList.get(position);
            String imgUrl = UrlSplicingTool.getInstance().splicingImageUrl(imgApi);
            RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                    .load(imgUrl)
                    .placeholder(R.mipmap.image_load_error);
            requestBuilder.into(holder.iv_show_img);
            // Overrides the VISIBLE set above, so with canDelete false the image cells show no
            // delete icon.
            holder.iv_eliminate.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        }

        // The add cell also gets this listener, but its icon is hidden there, so only image cells
        // can be deleted.
        holder.iv_eliminate.setOnClickListener(v -> {
            mList.remove(position);
            // The path is removed before the callback, so the caller already sees the list without
            // it.
            mineImageCallBack.deleteImage(position);
            notifyDataSetChanged();
        });


        holder.iv_show_img.setOnClickListener(v -> {
            mineImageCallBack.clickImage(position, adapterType);
        });

    }

    @Override
    public int getItemCount() {
        // For example, with maxNum 3, two images give a count of 3 including the add cell, and
        // three images give a count of 3 with no add cell.
        return mList.size() < maxNum  && canAddPhoto ? mList.size() + 1 : mList.size();
    }

    static class MineImageViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_show_img;
        ImageView iv_eliminate;

        MineImageViewHolder(ItemImageUploadBinding binding) {
            super(binding.getRoot());
            iv_show_img = binding.ivShowImg;
            iv_eliminate = binding.ivEliminate;
        }
    }


    /**
     * 替换照片数组
     */
    public void replaceList(ArrayList<String> list) {
        // Keeps the caller's list object, so deletions in the grid change that list.
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * 添加组
     */
    public void addList(ArrayList<String> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 添加一张
     */
    public void addList(String image) {
        mList.add(image);
        notifyDataSetChanged();
    }

    /**
     * 设置最多照片数
     */
    public void setMaxUploadNum(int num) {
        maxNum = num;
        notifyDataSetChanged();
    }

    /**
     * 改变状态
     */
    public void changeCanEditStatus(boolean canAdd,boolean canDelete) {
        // Both flags take effect on the redraw: canAdd changes the item count and canDelete
        // changes the icon on each image cell.
        canAddPhoto = canAdd;
        this.canDelete = canDelete;
        notifyDataSetChanged();
    }


    /**
     * 获取数据
     */
    public ArrayList<String> getList() {
        // Returns the live list, including any empty entries that getListString would skip.
        return mList;
    }

    /**
     * 获取字符串
     */
    public String getListString() {
        // Skips empty paths and puts "|" only between the kept ones; for example, [a, "", b] gives
        // "a|b", and an empty list gives "".
        StringBuilder imageBuilder = new StringBuilder();
        for (String s : mList) {
            if (!"".equals(s)) {
                if (imageBuilder.length() == 0) {
                    imageBuilder.append(s);
                } else {
                    imageBuilder.append("|");
                    imageBuilder.append(s);
                }
            }
        }
        return imageBuilder.toString();
    }

}
