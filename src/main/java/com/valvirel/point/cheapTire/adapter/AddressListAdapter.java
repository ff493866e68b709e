/*
 * Shows a list of receive addresses, marking the default one and the chosen one, and reports taps
 * to an AdapterClick listener. chooseId holds the chosen address id. A tap on an item's left area
 * moves the choice to that item, redraws the list and reports type 1 with the position. A tap on
 * the right area only reports type 2. Taps do nothing until setListen has been called.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.cheapTire.bean.ReceiveAddressBean;

import java.util.ArrayList;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressItemViewHolder> {

    private Context mContext;
    private ArrayList<ReceiveAddressBean> addressBeans;
    /**
     * Id compared with each item's getId to show the choose icon; replaced on a left-area tap and
     * kept across setData.
     */
    private String chooseId;
    private AdapterClick mAdapterClick;

    public AddressListAdapter(Context mContext, ArrayList<ReceiveAddressBean> list, String chooseId) {
        this.mContext = mContext;
        this.addressBeans = list;
        this.chooseId = chooseId;
    }

    @NonNull
    @Override
    public AddressItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressItemViewHolder holder, final int position) {
        final ReceiveAddressBean item = addressBeans.get(position);

        // Status "1" shows the default marker; any other value, including null, hides it.
        if ("1".equals(item.getStatus())) {
            holder.iv_default.setVisibility(View.VISIBLE);
        } else {
            holder.iv_default.setVisibility(View.GONE);
        }
        // Province, city, county and detail are joined with no separator.
        holder.tv_address.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getDetail());
        holder.tv_username.setText(item.getName());
        holder.tv_phone.setText(item.getMobile());
        // chooseId must be non-null here, because equals is called on it.
        if (chooseId.equals(item.getId())) {
            holder.iv_choose.setVisibility(View.VISIBLE);
        } else {
            holder.iv_choose.setVisibility(View.GONE);
        }
        // Moves the choice to this item and rebinds every row so the previous item's choose icon
        // hides, then reports type 1.
        holder.rl_view_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterClick != null) {
                    chooseId = item.getId();
                    notifyDataSetChanged();
                    mAdapterClick.clickEvent(1, position);
                }
            }
        });
        holder.rl_view_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterClick != null) {
                    mAdapterClick.clickEvent(2, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return addressBeans.size();
    }

    class AddressItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_view_left, rl_view_right;
        private ImageView iv_default, iv_choose;
        private TextView tv_address, tv_username, tv_phone;

        public AddressItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_view_left = itemView.findViewById(R.id.rl_view_left);
            rl_view_right = itemView.findViewById(R.id.rl_view_right);
            iv_default = itemView.findViewById(R.id.iv_default);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            iv_choose = itemView.findViewById(R.id.iv_choose);
        }
    }

    /**
     * Replaces the list reference and redraws; chooseId is kept, so the choose icon follows that
     * id into the new list.
     */
    public void setData(ArrayList<ReceiveAddressBean> list) {
        addressBeans = list;
        notifyDataSetChanged();
    }

    public void setListen(AdapterClick mAdapterClick) {
        this.mAdapterClick = mAdapterClick;
    }

    public interface AdapterClick {
        /**
         * 1:选择   2:右侧点击
         *
         * @param type
         * @param position
         */
        void clickEvent(int type,int position);
    }
}
