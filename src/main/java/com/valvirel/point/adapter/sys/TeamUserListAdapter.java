/*
 * Fills a list with team users. Each row shows a photo, a name, and either the car number or the
 * mobile, and tapping a row opens TeamFormActivity for that user's id. Rows are inflated once and
 * then recycled through a holder kept in the view's tag. The constructor fixes the admin flag and
 * the team type. update() swaps in a new list and sets the member and staff flags, which decide
 * the extras a tap sends and whether the reward status and remark are shown. Until update() is
 * called both flags are null, so taps take the admin branch.
 */
package com.valvirel.point.adapter.sys;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.ImageLoad;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.view.team.TeamFormActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class TeamUserListAdapter extends BaseAdapter {
    // 数据源
    private List<User> list=new ArrayList<>();

    // 上下文
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the row most recently bound by getView; the click listener captures the id and team
     * type in final locals instead, so taps do not depend on this field.
     */
    private User user;
    /**
     * A flag counts as set when StringUtil finds it not blank; isMember is checked before
     * isPointStaff wherever both matter.
     */
    private String isTeamAdmin, teamType, isMember, isPointStaff;
    
    public TeamUserListAdapter(Context context, List<User> list, String isTeamAdmin, String teamType) {
        this.context = context;
        this.list = list;
        this.isTeamAdmin = isTeamAdmin;
        this.teamType = teamType;
        this.inflater = LayoutInflater.from(context);
    }
    
    /**
     * Keeps the given list reference rather than copying it, so the caller's list becomes the
     * adapter's data; notifyDataSetChanged then rebinds every row with the new flags.
     */
    public void update(List<User> list, String isMember, String isPointStaff) {
        this.list = list;
        this.isMember = isMember;
        this.isPointStaff = isPointStaff;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, from the constructor or from update(), counts as empty rather than
        // throwing.
        if (list == null) {
            return 0;
        }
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
        final PointUserListHolder holder;
        // Only a fresh view is inflated and searched with findViewById; a recycled view reuses the
        // holder saved in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_team_user, null);
            holder = new PointUserListHolder();

            holder.llList = (LinearLayout) convertView.findViewById(R.id.llList_item_team_user);
            holder.ivPhoto = (SimpleDraweeView) convertView.findViewById(R.id.ivPhoto_item_team_user);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName_item_team_user);
            holder.tvMobile = (TextView) convertView.findViewById(R.id.tvMobile_item_team_user);
            holder.tvActivityFlag = (TextView) convertView.findViewById(R.id.tvActivityFlag_info);
            holder.tvRemark = (TextView) convertView.findViewById(R.id.tvRemark);

            convertView.setTag(holder);
        } else {
            holder = (PointUserListHolder) convertView.getTag();
        }
        // position is always below getCount(), so this get stays in range.
        user = list.get(position);
        final String id = user.getId(), teamTypeUser=user.getTeamType();
        ImageLoad.loadImageByDefault(holder.ivPhoto, user.getPhoto(), 1);
        holder.tvName.setText(user.getName());
        // The car number wins over the mobile: a blank car number shows the mobile, otherwise the
        // plate fills the same TextView.
        String carNumber=user.getCarNumber();
        if (StringUtil.isBlank(carNumber)) {
            holder.tvMobile.setText(user.getMobile());
        } else {
            holder.tvMobile.setText(carNumber);
        }
        holder.llList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form opens only when ClickUtil.isFastClick() returns true; otherwise the tap
                // does nothing.
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(context, TeamFormActivity.class);
                    intent.putExtra("id", id);

                    // The extras are exclusive. The member flag sends member=1; otherwise the
                    // staff flag sends staff=1. Otherwise the admin flag is sent, with null as "",
                    // along with the row user's own team type rather than the adapter's teamType.
                    if (!StringUtil.isBlank(isMember)) {
                        intent.putExtra("member", "1");
                    } else if (!StringUtil.isBlank(isPointStaff)) {
                        intent.putExtra("staff", "1");
                    } else {
                        intent.putExtra("isTeamAdmin", isTeamAdmin == null ? "" : isTeamAdmin);
                        intent.putExtra("teamType", teamTypeUser);
                    }

                    context.startActivity(intent);
                }
            }
        });
        // The remark is hidden on every bind so a recycled row never keeps a previous user's
        // remark; it is shown again only for an unrewarded member who has remarks.
        holder.tvRemark.setVisibility(View.GONE);
        // The reward label is shown only in member mode. Activity flag "0" shows 未奖励 in red plus
        // any remark, "1" shows 已奖励, and a blank or other value hides the label.
        if (!StringUtil.isBlank(isMember)) {
            if (!StringUtil.isBlank(user.getActivityFlag())) {
                if ("0".equals(user.getActivityFlag())) {
                    holder.tvActivityFlag.setVisibility(View.VISIBLE);
                    holder.tvActivityFlag.setText("未奖励");
                    holder.tvActivityFlag.setTextColor(context.getResources().getColor(R.color.text_color_red));

                    if (StringUtil.isNotBlank(user.getRemarks())) {
                        holder.tvRemark.setVisibility(View.VISIBLE);
                        holder.tvRemark.setText(user.getRemarks());
                    }
                } else if ("1".equals(user.getActivityFlag())) {
                    holder.tvActivityFlag.setVisibility(View.VISIBLE);
                    holder.tvActivityFlag.setText("已奖励");
                    holder.tvActivityFlag.setTextColor(context.getResources().getColor(R.color.province_line_border));
                } else {
                    holder.tvActivityFlag.setVisibility(View.GONE);
                }
            } else {
                holder.tvActivityFlag.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
    /**
     * Caches a row's child views so a recycled convertView needs no lookups.
     */
    class PointUserListHolder {
        LinearLayout llList;
        SimpleDraweeView ivPhoto;
        TextView tvName, tvMobile, tvActivityFlag, tvRemark;
    }
}
