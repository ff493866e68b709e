/*
 * Feeds a RecyclerView grid of picked image paths and appends an extra add-photo tile after the
 * images when adding is allowed. The path list, the upload limit and the add and delete flags are
 * shared state read by getItemCount and onBindViewHolder. That is why every setter calls
 * notifyDataSetChanged to rebuild all tiles. Taps on a tile and on its delete badge go out through
 * ImageUploadCallBack with the adapter position, and getListString turns the list back into one
 * pipe-joined string.
 */
package com.valvirel.point.ui.community.model;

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
import com.valvirel.point.view.CustomRoundAngleImageView;

import java.util.ArrayList;

/**
 * desc:用于社区图片上传的适配器
 */
public class CommunityImageUpAdapter extends RecyclerView.Adapter<CommunityImageUpAdapter.ImageUploadViewHolder> {

    /**
     * 定义上下文
     */
    private Context mContext;
    /**
     * 引用图片路径数组
     */
    private ArrayList<String> mList;
    /**
     * 最大上传数量
     */
    private int maxNum = 999;
    /**
     * 开启添加权限
     */
    private boolean canAddPhoto = true;
    /**
     * 开启删除权限
     */
    private boolean canDelete = true;
    /**
     * 回调
     */
    private ImageUploadCallBack imageUploadCallBack;

    /**
     * 构造
     * @param mContext 容器
     */
    public CommunityImageUpAdapter(Context mContext, ImageUploadCallBack imageUploadCallBack) {
        this.mContext = mContext;
        this.imageUploadCallBack = imageUploadCallBack;
        // The list starts empty, and getItemCount adds no add tile to an empty list, so nothing is
        // displayed until a path is added.
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ImageUploadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageUploadViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_community_image_up, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityImageUpAdapter.ImageUploadViewHolder holder, final int position) {
        // The index one past the last path is the add tile, which exists only when getItemCount
        // counted it. It shows a fixed drawable and hides the delete badge.
        if (position == mList.size()) {
            holder.iv_eliminate.setVisibility(View.GONE);
            Glide.with(this.mContext).load(R.mipmap.add_photo_fillet).into(holder.iv_show_img);
        } else {
            holder.iv_eliminate.setVisibility(View.VISIBLE);
            Glide.with(this.mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(this.mList.get(position))).placeholder(R.mipmap.image_load_error).into(holder.iv_show_img);
            if (canDelete){
                holder.iv_eliminate.setVisibility(View.VISIBLE);
            }else {
                holder.iv_eliminate.setVisibility(View.GONE);
            }
        }
        // The listener is attached to every tile, but the add tile's badge is hidden so it cannot
        // be tapped there. Removing first and then refreshing the whole list rebinds every holder,
        // so each captured position is renewed after a delete.
        holder.iv_eliminate.setOnClickListener(v -> {
            mList.remove(position);
            if (imageUploadCallBack != null){
                imageUploadCallBack.deleteImage(position);
            }
            notifyDataSetChanged();
        });
        // The add tile also reports clickImage, with position equal to the list size, so the
        // callback has to tell it apart from a real image.
        holder.iv_show_img.setOnClickListener(v -> {
            if (imageUploadCallBack != null){
                imageUploadCallBack.clickImage(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: maxNum 9 with 3 paths gives 4 items, the fourth being the add tile. With 9
        // paths, with adding turned off, or with no paths, the count is just the list size.
        if (mList.size() < maxNum && canAddPhoto && mList.size() != 0) {
            return this.mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    class ImageUploadViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundAngleImageView iv_show_img;
        private ImageView iv_eliminate;

        ImageUploadViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_show_img = itemView.findViewById(R.id.iv_show_img);
            iv_eliminate = itemView.findViewById(R.id.iv_eliminate);
        }
    }

    /**
     * 替换图片集合数据
     *
     * @param mList 数据集合
     */
    public void replaceList(ArrayList<String> mList) {
        // The given list object is kept as is, so the caller's list sees later deletes and
        // additions.
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     */
    public void addList(ArrayList<String> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 添加一条数据
     * @param picturePath 图片地址
     */
    public void addList(String picturePath){
        this.mList.add(picturePath);
        notifyDataSetChanged();
    }

    /**
     * 获取图片集合数据
     *
     * @return 数据集合
     */
    public ArrayList<String> getList() {
        return this.mList;
    }

    /**
     * 返回数据的字符串
     * @return string
     */
    public String getListString(){
        StringBuilder stringBuilder = new StringBuilder();
        for (String image : mList) {
            // Empty paths are skipped and the rest are joined with |, so [a, "", b] gives a|b, and
            // an empty list yields an empty string.
            if (!"".equals(image)){
                if ("".equals(stringBuilder.toString())){
                    stringBuilder.append(image);
                }else {
                    stringBuilder.append("|");
                    stringBuilder.append(image);
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 设置图片最大上传数量
     *
     * @param maxNum 最大上传数量
     */
    public void setMaxUploadNum(int maxNum) {
        // A refresh is needed because maxNum decides whether the add tile is counted.
        this.maxNum = maxNum;
        notifyDataSetChanged();
    }

    /**
     * 改变是否可以添加编辑
     * @param canAddPhoto 是否可以添加
     * @param canDelete 是否可以删除
     */
    public void changeCanEditStatus(boolean canAddPhoto,boolean canDelete){
        this.canAddPhoto = canAddPhoto;
        this.canDelete = canDelete;
        notifyDataSetChanged();
    }

    /**
     * 回调
     */
    public interface ImageUploadCallBack{
        /**
         * 删除图片
         * @param position 位置
         */
        void deleteImage(int position);

        /**
         * 点击查看大图
         * @param position 位置
         * 使用的时候注意mList有可能为空，做一下判断
         */
        void clickImage(int position);
    }
}
