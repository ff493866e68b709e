/*
 * Grid adapter for the images of one library resource. update swaps in a new URL list, together
 * with the adopted URL and the resource type, and getView draws each URL as a square image. A row
 * gets an adopted flag when its URL, without its query string, occurs inside the adopted URL. It
 * also gets a play badge unless the type is image.
 */
package com.valvirel.point.me.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valvirel.point.R;
import com.valvirel.point.me.resource.entity.vo.ResourceType;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.ImageLoad;
import com.valvirel.point.tools.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源库详情
 */
public class ResourceLibraryImageAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> list = new ArrayList<String>();
    private String adoptUrl;
    private String type;
    public ResourceLibraryImageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    public List<String> getList() {
        return list;
    }

    /**
     * A null or empty list is ignored, keeping the previous list, adopted URL and type unchanged.
     */
    public void update(List<String> list, String adoptUrl, String type) {
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            this.list = list;
            this.adoptUrl = adoptUrl;
            this.type = type;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // New rows are inflated once and their views are cached in a holder on the tag, so
            // recycled rows skip the lookups.
            convertView = inflater.inflate(R.layout.item_resource_library_image, null);
            holder = new ViewHolder();
            holder.sdvImage = (SimpleDraweeView) convertView.findViewById(R.id.sdvImage);
            holder.sdvFlag = (SimpleDraweeView) convertView.findViewById(R.id.sdvFlag);
            holder.sdvPlay = (SimpleDraweeView) convertView.findViewById(R.id.sdvPlay);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String item = list.get(position);
        holder.sdvImage.setTag(item);
        // A ratio of 1.0 keeps every cell square whatever the grid width.
        holder.sdvImage.setAspectRatio(1.0f);
        if (holder.sdvImage.getTag() == null || StringUtil.isBlank(holder.sdvImage.getTag().toString()) || item.equals(holder.sdvImage.getTag().toString())) {
            ImageLoad.loadImage(holder.sdvImage, item);
        }

        String substring = "";
        if(item.contains("?")){
            substring = item.substring(0, item.indexOf("?"));
        }else{
            substring = item;
        }
        // This is a substring test, so the flag also shows when the adopted value holds this URL
        // among others.
        if(StringUtil.isNotBlank(adoptUrl) && adoptUrl.contains(substring)){
            holder.sdvFlag.setVisibility(View.VISIBLE);
        }else{
            holder.sdvFlag.setVisibility(View.GONE);
        }

        // Any type other than image, including null before the first update, shows the play badge.
        if(ResourceType.IMAGE.equals(type)){
            holder.sdvPlay.setVisibility(View.GONE);
        }else{
            holder.sdvPlay.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        SimpleDraweeView sdvImage;
        SimpleDraweeView sdvFlag;
        SimpleDraweeView sdvPlay;

    }

}
