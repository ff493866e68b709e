/*
 * Shows saved delivery addresses, marking the default address and the one whose id matches
 * chooseId. Each row has two tap areas, reported through AdapterClick as a type code plus the row
 * position. Code 1 is the left area, which also moves the mark to that address. Code 2 is the
 * right area, which leaves the mark alone. With no listener set, neither area does anything.
 */
package com.valvirel.point.ui.integralMall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemIntegralAddressListBinding;
import com.valvirel.point.ui.integralMall.bean.IntegralAddressBean;

import java.util.ArrayList;

public class IntegralAddressListAdapter extends RecyclerView.Adapter<IntegralAddressListAdapter.AddressItemViewHolder> {

    private Context mContext;
    private ArrayList<IntegralAddressBean> addressBeans;
    private AdapterClick mAdapterClick;
    private String chooseId;

    /**
     * The list comes from the caller and is used directly, so it must not be null. chooseId must
     * not be null either, because binding calls equals on it.
     */
    public IntegralAddressListAdapter(Context mContext, ArrayList<IntegralAddressBean> addressBeans, String chooseId) {
        this.mContext = mContext;
        this.addressBeans = addressBeans;
        this.chooseId = chooseId;
    }

    @Override
    public AddressItemViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        return new AddressItemViewHolder(ItemIntegralAddressListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(AddressItemViewHolder holder, int position) {
        IntegralAddressBean bean = addressBeans.get(position);
        // Only the literal "1" counts as default, and any other value, null included, hides the
        // icon.
        if ("1".equals(bean.getIsDefault())) {
            holder.iv_default.setVisibility(View.VISIBLE);
        } else {
            holder.iv_default.setVisibility(View.GONE);
        }
        // The four parts are joined with no separator, in province, city, county, detail order.
        holder.tv_address.setText(bean.getProvince() + bean.getCity() + bean.getCounty() + bean.getDetail());
        holder.tv_username.setText(bean.getName());
        holder.tv_phone.setText(bean.getMobile());

        if (chooseId.equals(bean.getId())) {
            holder.iv_choose.setVisibility(View.VISIBLE);
        } else {
            holder.iv_choose.setVisibility(View.GONE);
        }

        holder.rl_view_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark moves only when a listener exists. It is moved and redrawn before the
                // callback, so the list already shows the new choice when the callback runs.
                if (mAdapterClick != null) {
                    chooseId = bean.getId();
                    notifyDataSetChanged();
                    mAdapterClick.clickEvent(1, position);
                }
            }
        });

        holder.rl_view_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterClick != null)
                    mAdapterClick.clickEvent(2, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return addressBeans.size();
    }

    static class AddressItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_view_left;
        RelativeLayout rl_view_right;
        ImageView iv_default;
        TextView tv_address;
        TextView tv_username;
        TextView tv_phone;
        ImageView iv_choose;

        AddressItemViewHolder(ItemIntegralAddressListBinding binding) {
            super(binding.getRoot());
            rl_view_left = binding.rlViewLeft;
            rl_view_right = binding.rlViewRight;
            iv_default = binding.ivDefault;
            tv_address = binding.tvAddress;
            tv_username = binding.tvUsername;
            tv_phone = binding.tvPhone;
            iv_choose = binding.ivChoose;
        }
    }

    /**
     * Replaces the list but keeps chooseId, so the mark follows the same address id into the new
     * data.
     */
    public void setData(ArrayList<IntegralAddressBean> addressBeans) {
        this.addressBeans = addressBeans;
        notifyDataSetChanged();
    }

    public void setListen(AdapterClick adapterClick) {
        this.mAdapterClick = adapterClick;
    }


    public interface AdapterClick {
        void clickEvent(int type, int position);
    }
}
