/*
 * Feeds a grid of video thumbnails. Each item is an image address loaded into a square
 * SimpleDraweeView, with the play marker shown and the other flag hidden. Row views are reused
 * through the holder kept in each convertView's tag.
 */
package com.valvirel.point.me.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valvirel.point.R;
import com.valvirel.point.tools.ImageLoad;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源需求详情：视频缩略图网格（带播放标识）
 */
public class ResourceVideoGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Starts empty, so getCount is 0 before any update. update replaces this reference with the
     * caller's list instead of copying it.
     */
    private List<String> list = new ArrayList<String>();

    public ResourceVideoGridAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public List<String> getList() {
        return list;
    }

    /**
     * 设置视频缩略图列表，null时不处理
     */
    public void update(List<String> list) {
        // A null argument keeps the current list and skips the refresh, so getCount and getView
        // never see a null list.
        if (list != null) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout_ attributes on the item's root in the XML
            // are ignored.
            convertView = inflater.inflate(R.layout.item_resource_library_image, null);
            holder = new ViewHolder();
            holder.sdvImage = (SimpleDraweeView) convertView.findViewById(R.id.sdvImage);
            holder.sdvFlag = (SimpleDraweeView) convertView.findViewById(R.id.sdvFlag);
            holder.sdvPlay = (SimpleDraweeView) convertView.findViewById(R.id.sdvPlay);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An aspect ratio of 1 makes each thumbnail square at whatever width its grid column gives
        // it.
        holder.sdvImage.setAspectRatio(1.0f);
        ImageLoad.loadImage(holder.sdvImage, list.get(position));
        //视频只显示播放标识
        holder.sdvFlag.setVisibility(View.GONE);
        holder.sdvPlay.setVisibility(View.VISIBLE);
        return convertView;
    }

    class ViewHolder {
        SimpleDraweeView sdvImage;
        SimpleDraweeView sdvFlag;
        SimpleDraweeView sdvPlay;
    }
}
