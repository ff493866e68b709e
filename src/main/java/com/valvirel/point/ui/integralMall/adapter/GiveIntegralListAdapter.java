/*
 * Shows records of points vouchers, each with a count, a creation time cut to minutes and a status
 * text. The type field decides the row: type "0" is a plain voucher row, other types show the
 * member's mobile, car number and tire type, and only type "1" rows open a detail page on tap. The
 * status field picks the status colour. For any status other than "0" and "1", it also shows a
 * warning icon that passes the record's reason to the listener. Taps go to an optional
 * ClickListItem set through setClickItemListen.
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

import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemGiveIntegralListBinding;
import com.valvirel.point.ui.integralMall.bean.PointsTicketDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GiveIntegralListAdapter extends RecyclerView.Adapter<GiveIntegralListAdapter.GiveIntegralListViewHolder> {
    private ArrayList<PointsTicketDetail> list;
    private Context mContext;

    /**
     * May stay null, and every tap checks it before calling.
     */
    private ClickListItem clickListItem;

    public GiveIntegralListAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
    }

    @Override
    public GiveIntegralListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiveIntegralListViewHolder(ItemGiveIntegralListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(GiveIntegralListViewHolder holder, int position) {
        PointsTicketDetail item = list.get(position);
        // %d takes an integer count, so a count of 3 shows as ×3.
        holder.tv_num.setText(String.format("×%d", item.getCount()));
        holder.tv_time.setText(StringToDate(item.getCreateDate()) == null ? "" : StringToDate(item.getCreateDate()));
        holder.tv_state.setText(item.getStatusString());

        // The divider sits above every row except the first, so the list starts without a leading
        // line.
        if (position == 0) {
            holder.v_lineGary.setVisibility(View.GONE);
        } else {
            holder.v_lineGary.setVisibility(View.VISIBLE);
        }

        if ("0".equals(item.getType())) {
            holder.tv_title.setText("积分券");
            holder.iv_arrow.setVisibility(View.GONE);
        } else {
            // The three fields are joined with three spaces between them.
            holder.tv_title.setText(item.getMobile() + "   " + item.getCarNumber() + "   " + item.getTireType());
            holder.iv_arrow.setVisibility(View.VISIBLE);
        }

        // The literal is on the left of equals, so a null status falls through to the warning
        // branch instead of throwing.
        if ("0".equals(item.getStatus())) {
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.iv_warning.setVisibility(View.GONE);
        } else if ("1".equals(item.getStatus())) {
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.blue_afe));
            holder.iv_warning.setVisibility(View.GONE);
        } else {
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
            holder.iv_warning.setVisibility(View.VISIBLE);
            // The listener is attached only in this branch. In the other branches the icon is
            // hidden, so a listener left over from a recycled row cannot be tapped.
            holder.iv_warning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListItem != null)
                        clickListItem.showItemWarning(item.getReason());
                }
            });
        }

        if ("1".equals(item.getType())) {
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListItem != null)
                        clickListItem.jumpInfoPage(item);
                }
            });
        } else {
            // Clearing the listener matters because holders are recycled. Without it, a row with
            // no detail page could keep a detail row's tap action.
            holder.ll_item.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class GiveIntegralListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        View v_lineGary;
        TextView tv_title;
        TextView tv_num;
        TextView tv_time;
        TextView tv_state;
        ImageView iv_warning;
        ImageView iv_arrow;

        GiveIntegralListViewHolder(ItemGiveIntegralListBinding binding) {
            super(binding.getRoot());
            ll_item = binding.llItem;
            v_lineGary = binding.vLineGary;
            tv_title = binding.tvTitle;
            tv_num = binding.tvNum;
            tv_time = binding.tvTime;
            tv_state = binding.tvState;
            iv_warning = binding.ivWarning;
            iv_arrow = binding.ivArrow;
        }
    }

    public void setListData(ArrayList<PointsTicketDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list last given to setListData, so the caller's list grows too.
     */
    public void addListData(ArrayList<PointsTicketDetail> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<PointsTicketDetail> getDataList() {
        return list;
    }

    public interface ClickListItem {
        void jumpInfoPage(PointsTicketDetail item);

        void showItemWarning(String msg);
    }

    public void setClickItemListen(ClickListItem clickListItem) {
        this.clickListItem = clickListItem;
    }

    /**
     * 把String转换成年月日时分
     */
    private String StringToDate(String str) {
        // Parses the pattern with seconds and formats the result again without seconds. A parse
        // failure prints the trace and returns null, which the binder turns into empty text.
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
