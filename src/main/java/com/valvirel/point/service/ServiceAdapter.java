/*
 * Binds User records to service-point rows: avatar, level icon and label, name, score, order
 * count, joined address and distance. getHolder inflates the row layout and collects its views;
 * initView fills them for one user and loads the avatar with Glide. The constructor initialises
 * the global Universal Image Loader singleton with a default configuration and builds display
 * options kept in a field. The static getText maps a level code to its label and supplies the
 * row's final level text.
 */
package com.valvirel.point.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvirel.point.AdapterBase;
import com.valvirel.point.R;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.text.DecimalFormat;

public class ServiceAdapter extends AdapterBase<User> {
    private final ImageLoader imageLoader;
    private final DisplayImageOptions options;


    public ServiceAdapter(Context context) {
        super(context);
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(mContext);
        //全局初始化此配置
        imageLoader.init(configuration);
        // The options cache in memory and on disk, respect EXIF orientation, stretch to the exact
        // target size and decode as RGB_565, which uses two bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    // 视图赋值
    @Override
    protected void initView(int position, User user, BaseHolder baseHolder) {
        HolderView holder = (HolderView) baseHolder;
        if (null != user) {
            // UrlSplicingTool turns the stored photo path into the URL Glide loads.
            Glide.with(mContext)
                    .load(UrlSplicingTool.getInstance().splicingImageUrl(user.getPhoto()))//url
                    .placeholder(R.drawable.default_photo)//加载时显示
                    .error(R.drawable.default_photo)//异常时显示
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//禁止磁盘缓存
                    .into(holder.net_iv);
            //等级
            if (user.getPointLevel() != null) {
                String pointLevel = user.getPointLevel();
                // Codes "0" to "4" pick icons v1 to v5, an empty string also gets v1, and a null
                // level is handled by the outer else; any other code leaves the icon as it was.
                // The label set in this chain is replaced by getText at the end of the method, so
                // the chain decides only the icon.
                if ("0".equals(pointLevel)) {
                    holder.itemUserPointLevel.setImageResource(R.mipmap.v1);
                    holder.pointLevel.setText("服务网点");
                } else if ("1".equals(pointLevel)) {
                    holder.itemUserPointLevel.setImageResource(R.mipmap.v2);
                    holder.pointLevel.setText("特约网点");
                } else if ("2".equals(pointLevel)) {
                    holder.itemUserPointLevel.setImageResource(R.mipmap.v3);
                    holder.pointLevel.setText("银牌网点");
                } else if ("3".equals(pointLevel)) {
                    holder.itemUserPointLevel.setImageResource(R.mipmap.v4);
                    holder.pointLevel.setText("金牌网点");
                } else if ("4".equals(pointLevel)) {
                    holder.itemUserPointLevel.setImageResource(R.mipmap.v5);
                    holder.pointLevel.setText("钻石网点");
                }else if (user.getPointLevel() == null || "".equals(user.getPointLevel())){
                    holder.itemUserPointLevel.setImageResource(R.mipmap.v1);
                    holder.pointLevel.setText("服务网点");
                }
            } else {
                holder.itemUserPointLevel.setImageResource(R.mipmap.v1);
                holder.pointLevel.setText("服务网点");
            }
            //服务商名称
            if (!StringUtil.isEmpty(user.getName())) {
                holder.name.setText(user.getName());
            }
            //评分显示
            if (user.getTotalScore() == null || "".equals(user.getTotalScore())) {
                holder.itemUserPointScoreText.setText("暂无评价");
                holder.itemUserPointScore.setText("");
            } else {
                holder.itemUserPointScoreText.setText("综合评价");
                holder.itemUserPointScore.setText(user.getTotalScore());        //加盟商总评分
            }
            //总订单数
            holder.itemUserPointCount.setText(String.valueOf(user.getAllOrderCount()));
            //服务商地址
            StringBuilder stringBuilder = new StringBuilder();
            if (user.getProvince() != null) {
                stringBuilder.append(user.getProvince());
            }
            if (user.getCity() != null) {
                stringBuilder.append(user.getCity());
            }
            if (user.getCounty() != null) {
                stringBuilder.append(user.getCounty());
            }
            if (user.getDetail() != null) {
                stringBuilder.append(user.getDetail());
            }
            holder.address.setText(stringBuilder.toString());
            //距离
            if (user.getNaviDistance() != null) {
                // The distance string must be a whole number of metres, since anything else makes
                // parseInt throw NumberFormatException. It is shown in kilometres with two
                // decimals, so "1500" gives "1.50km", and a null distance shows "0.00km".
                int naviDistance = Integer.parseInt(user.getNaviDistance());
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                holder.distance.setText(decimalFormat.format(naviDistance / 1000f) + "km");
            } else {
                holder.distance.setText("0.00km");
            }

            //网点级别
            holder.pointLevel.setText(getText(user.getPointLevel()));
        }
    }

    /**
     * Starts from the default label and switches on the code: "0" to "4" give 服务网点, 特约网点, 银牌网点,
     * 金牌网点 and 钻石网点, while blank input and any other code keep the default. For example "3"
     * returns 金牌网点 and "9" returns 服务网点.
     */
    public static String getText(String pointLevel){
        String result = "服务网点";
        if(StringUtil.isNotBlank(pointLevel)){
            switch (pointLevel){
                case "0":
                    result = "服务网点";
                    break;
                case "1":
                    result = "特约网点";
                    break;
                case "2":
                    result = "银牌网点";
                    break;
                case "3":
                    result = "金牌网点";
                    break;
                case "4":
                    result = "钻石网点";
                    break;
            }
        }
        return result;
    }

    // 获取Holder
    @Override
    protected BaseHolder getHolder(int i, View view, ViewGroup viewGroup) {
        // Inflates a fresh row with a null parent on every call and stores references to its nine
        // child views; rootView holds the row itself.
        View net_des_listview = View.inflate(mContext, R.layout.net_service_item, null);
        HolderView holder = new HolderView();
        holder.net_iv = (SimpleDraweeView) net_des_listview.findViewById(R.id.net_iv);
        holder.address = (TextView) net_des_listview.findViewById(R.id.address);
        holder.name = (TextView) net_des_listview.findViewById(R.id.name);
        holder.pointLevel = (TextView) net_des_listview.findViewById(R.id.pointLevel);
        holder.distance = (TextView) net_des_listview.findViewById(R.id.distance);
        holder.itemUserPointLevel = (ImageView) net_des_listview.findViewById(R.id.item_user_point_level);
        holder.itemUserPointScoreText = (TextView) net_des_listview.findViewById(R.id.item_user_point_score_text);
        holder.itemUserPointScore = (TextView) net_des_listview.findViewById(R.id.item_user_point_score);
        holder.itemUserPointCount = (TextView) net_des_listview.findViewById(R.id.item_user_point_count);
        holder.rootView = net_des_listview;
        return holder;
    }

    // 视图拿到
    class HolderView extends BaseHolder {
        SimpleDraweeView net_iv;        //网点头像
        TextView address;               //网点地址
        TextView pointLevel;            //网点等级
        TextView distance;              //与自己距离
        TextView name;                  //网点名称
        ImageView itemUserPointLevel;   //加盟商级别
        TextView itemUserPointScoreText;//加盟商总评分描述
        TextView itemUserPointScore;    //加盟商总评分
        TextView itemUserPointCount;   //加盟商总订单数量

    }
}
