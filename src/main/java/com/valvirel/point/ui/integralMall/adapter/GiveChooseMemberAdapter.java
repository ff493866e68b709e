/*
 * Lists members as selectable rows showing mobile, car number and a creation time cut to minutes,
 * with at most one member chosen at a time. The selection is held two ways. chooseId is compared
 * against each user's id when binding, and chooseNum is that user's index in the list, which
 * getChooseNum exposes. A tap toggles the choice and redraws all rows. setListData finds the index
 * again in the new list, while addListData appends without touching it.
 */
package com.valvirel.point.ui.integralMall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemGiveChooseMemberBinding;
import com.valvirel.point.model.entity.sys.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GiveChooseMemberAdapter extends RecyclerView.Adapter<GiveChooseMemberAdapter.GiveChooseMemberViewHolder> {
    private Context mContext;
    private List<User> userList;
    /**
     * -1 means nothing is chosen. It is set on a tap and kept in step with the list on setListData,
     * so a chooseId passed to the constructor still leaves this at -1 until the user taps.
     */
    private int chooseNum = -1;
    /**
     * Must not be null, because every bind and every tap calls equals on it.
     */
    private String chooseId;

    public GiveChooseMemberAdapter(Context mContext, String chooseId) {
        this.mContext = mContext;
        this.chooseId = chooseId;
        userList = new ArrayList<>();
    }

    @Override
    public GiveChooseMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiveChooseMemberViewHolder(ItemGiveChooseMemberBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(GiveChooseMemberViewHolder holder, int position) {
        User user = userList.get(position);
        holder.tv_phone.setText(user.getMobile());
        holder.tv_licensePlate.setText(user.getCarNumber());
        // StringToDate returns null for a time it cannot parse, and the row then shows empty text.
        holder.tv_time.setText(StringToDate(user.getCreateDate()) == null ? "" : StringToDate(user.getCreateDate()));

        if (chooseId.equals(user.getId())) {
            holder.ll_item.setSelected(true);
            holder.iv_choose.setVisibility(View.VISIBLE);
        } else {
            holder.ll_item.setSelected(false);
            holder.iv_choose.setVisibility(View.GONE);
        }

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the chosen member clears both fields. Tapping any other member replaces
                // the choice, so picking a new row needs no separate step to clear the old one.
                if (chooseId.equals(user.getId())) {
                    chooseId = "";
                    chooseNum = -1;
                } else {
                    chooseId = user.getId();
                    chooseNum = position;
                }
                // A full redraw is needed because the previously chosen row, wherever it sits,
                // must lose its check icon.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    static class GiveChooseMemberViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_phone;
        TextView tv_licensePlate;
        TextView tv_time;
        ImageView iv_choose;

        GiveChooseMemberViewHolder(ItemGiveChooseMemberBinding binding) {
            super(binding.getRoot());
            ll_item = binding.llItem;
            tv_phone = binding.tvPhone;
            tv_licensePlate = binding.tvLicensePlate;
            tv_time = binding.tvTime;
            iv_choose = binding.ivChoose;
        }
    }

    public void setListData(List<User> userList) {
        this.userList = userList;
        // Only a live choice is searched for. If the chosen id was at index 3 before and is at
        // index 1 in the new list, chooseNum becomes 1. If the id is absent, chooseNum stays -1.
        if (chooseNum != -1) {
            chooseNum = -1;
            for (int i = 0; i < userList.size(); i++) {
                if (chooseId.equals(userList.get(i).getId())) {
                    chooseNum = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appending leaves the indexes of earlier rows unchanged, so chooseNum stays valid without a
     * rescan. The items go into the list last passed to setListData, not into a copy.
     */
    public void addListData(List<User> userList) {
        this.userList.addAll(userList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it show up after the next redraw.
     */
    public List<User> getListData() {
        return userList;
    }

    public int getChooseNum() {
        return chooseNum;
    }

    /**
     * 把String转换成年月日时分
     */
    private String StringToDate(String str) {
        // Parses the full pattern with seconds and formats the result again without seconds. On a
        // ParseException it prints the trace and returns null instead of throwing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return null;
        }
        // 选择你想要输出的时间格式
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
}
