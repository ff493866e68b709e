/*
 * Lists members in a RecyclerView, showing phone, licence plate and car type for each, and reports
 * row taps to a ClickLayout callback by position. setData either replaces the list or appends to
 * it, then redraws every row.
 */
package com.valvirel.point.adapter.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.model.entity.sys.User;

import java.util.ArrayList;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.MemberListViewHolder> {

    private Context context;
    private ArrayList<User> userArrayList;
    /**
     * Receives every row tap, so it must be non-null when a row is tapped.
     */
    private ClickLayout clickLayout;

    public MemberListAdapter(Context context, ArrayList<User> userArrayList, ClickLayout clickLayout) {
        this.context = context;
        this.userArrayList = userArrayList;
        this.clickLayout = clickLayout;
    }

    @Override
    public MemberListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_list, parent, false);
        return new MemberListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberListViewHolder holder, final int position) {
        User user = userArrayList.get(position);
        holder.tv_phone.setText(user.getMobile());
        holder.tv_license_plate.setText(user.getCarNumber());
        holder.tv_car_type.setText(user.getCarType());

        // The listener captures the position at bind time. Because setData always calls
        // notifyDataSetChanged, rows are rebound after every change and pick up fresh positions.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickLayout.clickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userArrayList.size();
    }

    /**
     * setType 1 replaces the list reference with the given list. Any other value appends into the
     * current list, which changes the list passed to the constructor or set last.
     */
    public void setData(ArrayList<User> list, int setType) {
        if (setType == 1) {
            this.userArrayList = list;
        } else {
            this.userArrayList.addAll(list);
        }
        notifyDataSetChanged();
    }

    class MemberListViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_phone;
        private TextView tv_license_plate;
        private TextView tv_car_type;

        public MemberListViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_license_plate = itemView.findViewById(R.id.tv_license_plate);
            tv_car_type = itemView.findViewById(R.id.tv_car_type);
        }
    }

    /**
     * Implemented by the host to react to a tap; it receives the adapter position of the tapped
     * row.
     */
    public interface ClickLayout {
        void clickItem(int position);
    }
}
