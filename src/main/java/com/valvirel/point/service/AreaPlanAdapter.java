/*
 * Binds a list of AreaPlan items to rows showing address, staff name, distance in kilometres and a
 * fixed "规划网点" label. getHolder inflates a row and wires its navigation area to a click handler;
 * initView fills the row and tags that area with the item being shown. A tap then posts an
 * AreaNavigationEvent for whichever item the area is tagged with.
 */
package com.valvirel.point.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.point.AdapterBase;
import com.valvirel.point.R;
import com.valvirel.point.model.entity.sys.AreaPlan;
import com.valvirel.point.service.event.AreaNavigationEvent;
import com.valvirel.point.tools.StringUtil;

import de.greenrobot.event.EventBus;

/**
 * 网点分组列表
 */

public class AreaPlanAdapter extends AdapterBase<AreaPlan> {
    private static final String TAG = "AreaPlanAdapter";

    public AreaPlanAdapter(Context context) {
        super(context);
    }

    // 视图赋值
    @Override
    protected void initView(int position, final AreaPlan areaPlan, BaseHolder baseHolder) {
        // A null item, or an empty address or staff name, skips the matching setText, so those
        // views keep whatever text they held before.
        HolderView holder = (HolderView) baseHolder;
        if (areaPlan != null) {
            if (!StringUtil.isEmpty(areaPlan.getAddress())) {
                holder.address.setText(areaPlan.getAddress());
            }
            if (!StringUtil.isEmpty(areaPlan.getStaffName())) {
                holder.name.setText(areaPlan.getStaffName());
            }
            if (areaPlan.getDistance() != null) {
                // The distance is cut to whole metres and then divided by 1000; for example 1234.7
                // becomes 1234 and shows "1.234km", and 2000 shows "2.0km".
                float distance = areaPlan.getDistance().intValue() / 1000.0F;
                holder.distance.setText(distance + "km");
            }
            holder.pointLevel.setText("规划网点");
            // Re-tagging on every bind keeps the click handler pointed at the item now shown, even
            // if the holder was built for another position.
            holder.location.setTag(areaPlan);
        }
    }

    // 获取Holder
    @Override
    protected BaseHolder getHolder(int position, View view, ViewGroup viewGroup) {
        // The item is captured when the holder is built. The click handler uses the item bound in
        // initView, kept as the navigation view's tag.
        final AreaPlan areaPlan = getList().get(position);
        View net_des_listview = View.inflate(mContext, R.layout.net_area_plan_item, null);
        HolderView holder = new HolderView();
        holder.address = (TextView) net_des_listview.findViewById(R.id.address);
        holder.name = (TextView) net_des_listview.findViewById(R.id.name);
        holder.pointLevel = (TextView) net_des_listview.findViewById(R.id.pointLevel);
        holder.distance = (TextView) net_des_listview.findViewById(R.id.distance);
        holder.location = (LinearLayout) net_des_listview.findViewById(R.id.item_area_navigation);
        holder.location.setTag(areaPlan);
        holder.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address and both coordinates are taken from the tagged item and posted
                // without any blank check.
                AreaPlan current = (AreaPlan) v.getTag();
                AreaNavigationEvent areaNavigationEvent = new AreaNavigationEvent();
                areaNavigationEvent.setUser(false);
                areaNavigationEvent.setAddress(current.getAddress());
                areaNavigationEvent.setLat(current.getLat());
                areaNavigationEvent.setLng(current.getLng());
                areaNavigationEvent.setUser(false);
                EventBus.getDefault().post(areaNavigationEvent);
            }
        });
        holder.rootView = net_des_listview;
        return holder;
    }


    // 视图拿到
    class HolderView extends BaseHolder {
        TextView address;           //网点地址
        LinearLayout location;      //网点定位导航
        TextView pointLevel;        //网点等级
        TextView distance;          //与自己距离
        TextView name;              //员工名
    }

}
