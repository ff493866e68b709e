/*
 * Shows address search results as tappable rows, each with a short name, the full address and a
 * tick drawn only when the bean's choosed flag is 1. Tapping a row makes it the single chosen
 * entry by setting the flag to 1 on that bean and 0 on all the others. It then redraws the list
 * and passes the row's latitude, longitude and bean to the ClickAddressChoose listener.
 * setListData swaps in a new result list.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemAddressRetrievalBinding;
import com.valvirel.point.ui.mine.bean.AddressRetrievalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description： 地址检索适配器
 */
public class AddressRetrievalAdapter extends RecyclerView.Adapter<AddressRetrievalAdapter.AddressRetrievalViewHolder> {
    private Context mContext;
    private List<AddressRetrievalBean> mList;
    /**
     * Called on every row tap without a null check, so the constructor must be given a listener.
     */
    private ClickAddressChoose clickAddressChoose;  //item点击

    public interface ClickAddressChoose {
        void clickItem(double lat, double lng, AddressRetrievalBean bean);
    }

    public AddressRetrievalAdapter(Context context, ClickAddressChoose addressChoose) {
        mContext = context;
        clickAddressChoose = addressChoose;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public AddressRetrievalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressRetrievalViewHolder(ItemAddressRetrievalBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressRetrievalViewHolder holder, int position) {
        AddressRetrievalBean bean = mList.get(position);
        holder.tv_addressPart.setText(bean.getName());
        holder.tv_addressAll.setText(bean.getAddress());
        // Only the value 1 shows the tick; 0 or any other value hides it.
        if (bean.getChoosed() == 1) {
            holder.iv_hook.setVisibility(View.VISIBLE);
        } else {
            holder.iv_hook.setVisibility(View.GONE);
        }

        holder.ll_chooseItem.setOnClickListener(v -> {
            // Resets every other flag so at most one row is chosen; for example, tapping row 2 of
            // 4 leaves the flags 0, 0, 1, 0.
            for (int i = 0; i < mList.size(); i++) {
                if (i == position) {
                    mList.get(i).setChoosed(1);
                } else {
                    mList.get(i).setChoosed(0);
                }
            }
            // The list is redrawn first and the listener is told afterwards; the bean passed is
            // the same object whose flag was just set to 1.
            notifyDataSetChanged();
            clickAddressChoose.clickItem(bean.getLat(), bean.getLng(), bean);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class AddressRetrievalViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_chooseItem;
        TextView tv_addressPart;  //部分地址
        TextView tv_addressAll; //全部地址
        ImageView iv_hook;    //对勾


        AddressRetrievalViewHolder(ItemAddressRetrievalBinding binding) {
            super(binding.getRoot());
            ll_chooseItem = binding.llChooseItem;
            tv_addressPart = binding.tvAddressPart;
            tv_addressAll = binding.tvAddressAll;
            iv_hook = binding.ivHook;
        }
    }



    /**
     * 赋值数组
     */
    public void setListData(List<AddressRetrievalBean> list) {
        // Keeps the given list object, so choice flags are written into the caller's beans.
        mList = list;
        notifyDataSetChanged();
    }

}
