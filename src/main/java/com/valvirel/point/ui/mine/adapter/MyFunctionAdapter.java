/*
 * Shows a list of function entries, each a label and an icon, and reports taps back by name. The
 * owner builds the adapter with a MyFunctionListen, then hands it rows through setDataList. For
 * each FunctionBean, onBindViewHolder picks an icon and wires the row click to clickFunctionItem.
 * The icon is the bean's own image resource when one is set; otherwise it comes from a fixed
 * mapping of known labels to mipmap drawables.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemMyFunctionBinding;
import com.valvirel.point.ui.mine.bean.FunctionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts with an empty list, so getItemCount is 0 and nothing is bound until setDataList runs.
 */
public class MyFunctionAdapter extends RecyclerView.Adapter<MyFunctionAdapter.MyFunctionViewHolder> {

    private Context mContext;
    private List<FunctionBean> functionList;
    /**
     * Receives every row tap and is called without a null check, so the constructor argument must
     * not be null.
     */
    private MyFunctionListen myFunctionListen;

    public MyFunctionAdapter(Context mContext, MyFunctionListen myFunctionListen) {
        this.mContext = mContext;
        this.myFunctionListen = myFunctionListen;
        functionList = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyFunctionViewHolder(ItemMyFunctionBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyFunctionViewHolder holder, int position) {
        FunctionBean functionBean = functionList.get(position);
        holder.tv_content.setText(functionBean.getName());
        // A non-zero image resource on the bean wins over the label lookup; only when it is zero
        // does the label decide the icon.
        if(functionBean.getImageResources() != 0){
            Glide.with(mContext).load(functionBean.getImageResources()).error(R.mipmap.error_picture).into(holder.iv_image);
        }else {
            // Matching is on the exact label text, so an entry worded any other way falls to the
            // default icon. Each case falls back to error_picture if loading fails.
            switch (functionBean.getName()){
                case "库存管理" :
                    Glide.with(mContext).load(R.mipmap.me_tyre).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "车队管理" :
                    Glide.with(mContext).load(R.mipmap.manager_car_team).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "车队登记" :
                    Glide.with(mContext).load(R.mipmap.manager_cars).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "随车师傅" :
                    Glide.with(mContext).load(R.mipmap.manager_teacher).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "网点管理" :
                    Glide.with(mContext).load(R.mipmap.manager_mortise).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "微网管理" :
                    Glide.with(mContext).load(R.mipmap.manager_subscription).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "会员管理" :
                    Glide.with(mContext).load(R.mipmap.manager_vip).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "采购订单" :
                    Glide.with(mContext).load(R.mipmap.manager_special_tire_order).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "行情共享" :
                    Glide.with(mContext).load(R.mipmap.manager_share).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "特价轮胎" :
                    Glide.with(mContext).load(R.mipmap.manager_special).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "资源采集" :
                    Glide.with(mContext).load(R.mipmap.manager_resource).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "网点布局" :
                    Glide.with(mContext).load(R.mipmap.manager_point).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "订单演示" :
                    Glide.with(mContext).load(R.mipmap.manager_order).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                case "出库扫码" :
                    Glide.with(mContext).load(R.mipmap.icon_out_scan).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                 case "积分赠送" :
                    Glide.with(mContext).load(R.mipmap.icon_give_integral).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
                // Any label not listed above, including an empty one, gets the user_head drawable.
                default:
                    Glide.with(mContext).load(R.mipmap.user_head).error(R.mipmap.error_picture).into(holder.iv_image);
                    break;
            }
        }

        // The click reports the label rather than the position, so the listener tells entries
        // apart by name. The listener is set again on each bind, so a recycled row reports its
        // current bean.
        holder.ll_item.setOnClickListener( view -> {
            myFunctionListen.clickFunctionItem(functionBean.getName());
        });

    }

    @Override
    public int getItemCount() {
        return functionList.size();
    }

    /**
     * Keeps the given list object itself and redraws all rows. Later changes the caller makes to
     * that list show only after another notify.
     */
    public void setDataList(List<FunctionBean> functionList) {
        this.functionList = functionList;
        notifyDataSetChanged();
    }

    /**
     * Caches the three views from the item binding so that binding does not look them up again for
     * each row.
     */
    static class MyFunctionViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_item;
        ImageView iv_image;
        TextView tv_content;

        MyFunctionViewHolder(ItemMyFunctionBinding itemMyFunctionBinding) {
            super(itemMyFunctionBinding.getRoot());
            ll_item = itemMyFunctionBinding.llItem;
            iv_image = itemMyFunctionBinding.ivImage;
            tv_content = itemMyFunctionBinding.tvContent;
        }
    }

    /**
     * Implemented by the screen that owns the adapter to act on a tapped entry.
     */
    public interface MyFunctionListen{

        void clickFunctionItem(String name);

    }
}
