/*
 * Shows the services added to an order as rows with a name, an optional standard, a unit price and
 * a count. Two adapter-wide flags, canDelete and canUpdate, control the delete icon and the right
 * arrow on every row; changing either one rebinds the whole list. Taps are forwarded to
 * OrderServiceListen: a row tap sends the row's position, and a delete tap sends the bean's id.
 * The list is replaced by setDataList or extended at its end by addDataList, and getDataItem lets
 * the listener turn a reported position back into its bean.
 */
package com.valvirel.point.ui.order.adapter;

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
import com.valvirel.point.ui.order.bean.OrderServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目的订单中添加服务
 */
public class OrderServiceListAdapter extends RecyclerView.Adapter<OrderServiceListAdapter.OrderServiceViewHolder> {

    private Context mContext;

    /**
     * Starts empty, so getItemCount is 0 before any data arrives; after setDataList this field is
     * the caller's own list, so addDataList appends into that same list.
     */
    private List<OrderServiceBean> orderList;

    /**
     * Applies to every row at once, and false by default keeps the arrow hidden; it is changed
     * only through changeUpdateState.
     */
    private boolean canUpdate = false;//是否可以更改订单信息

    /**
     * Even when true, the delete icon stays hidden on position 0, so the first service can never
     * be deleted from the list.
     */
    private boolean canDelete = false;

    /**
     * May be null, and each click handler checks for that before calling it.
     */
    private OrderServiceListen orderServiceListen;

    public OrderServiceListAdapter(Context mContext, OrderServiceListen orderServiceListen) {
        this.mContext = mContext;
        this.orderServiceListen = orderServiceListen;
        orderList = new ArrayList<>();
    }


    @NonNull
    @Override
    public OrderServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_serivice_list, parent, false);
        return new OrderServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderServiceViewHolder holder, int position) {
        OrderServiceBean bean = orderList.get(position);
        //项目删除按钮
        holder.iv_delete.setVisibility(canDelete && position != 0 ? View.VISIBLE : View.GONE);//第一条不可删除

        //项目名称
        holder.tv_serviceName.setText(bean.getName());

        //项目类型
        if ("".equals(bean.getStandard())) {
            holder.tv_serviceCategory.setVisibility(View.GONE);
        } else {
            // Visibility must be set back here because a recycled holder may have been hidden
            // while bound to an earlier row whose standard was empty.
            holder.tv_serviceCategory.setVisibility(View.VISIBLE);
            holder.tv_serviceCategory.setText(bean.getStandard());
        }

        //项目单价
        holder.tv_onePrice.setText("".equals(bean.getPriceString()) ? "待定" : String.format("￥%s", bean.getPriceString()));

        //项目购买数量
        holder.tv_buyNum.setText(String.format("×%d", bean.getCount()));

        //项目右侧箭头
        holder.iv_arrowRight.setVisibility(canUpdate ? View.VISIBLE : View.GONE);

        //当前项目服务点击
        holder.rl_service.setOnClickListener(v -> {
            if (orderServiceListen != null) {
                // The position is captured at bind time and stays valid because setDataList and
                // both state changers rebind all rows, while addDataList only inserts after the
                // existing ones.
                orderServiceListen.clickUpdateItemService(position);
            }
        });

        //删除服务按钮点击
        holder.iv_delete.setOnClickListener(v -> {
            if (orderServiceListen != null) {
                // Deletion is reported by id, not by position, so the listener must find and
                // remove the matching bean and push new data back in.
                orderServiceListen.clickDeleteItemService(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }


    //设置数据
    public void setDataList(List<OrderServiceBean> list) {
        orderList = list;
        notifyDataSetChanged();
    }

    //加载更多
    public void addDataList(List<OrderServiceBean> list) {
        // The old size is the index of the first new row; for example, 10 existing items plus 5
        // new ones gives notifyItemRangeInserted(10, 5), covering positions 10 to 14.
        int currentPosition = orderList.size();
        orderList.addAll(list);
        notifyItemRangeInserted(currentPosition, list.size());

    }

    //修改删除状态
    public void changeDeleteState(boolean canDelete) {
        this.canDelete = canDelete;
        // A full refresh is needed because the flag changes the delete icon on every visible row,
        // not just one.
        notifyDataSetChanged();
    }

    //修改状态
    public void changeUpdateState(boolean canUpdate) {
        this.canUpdate = canUpdate;
        notifyDataSetChanged();
    }

    //获取当前删除状态
    public boolean getDeleteState() {
        return this.canDelete;
    }

    //根据位置获取当前对象
    public OrderServiceBean getDataItem(int position) {
        // Pairs with the index passed to clickUpdateItemService; an index outside 0 to size-1
        // throws, as List.get does.
        return orderList.get(position);
    }


    class OrderServiceViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_service;
        private ImageView iv_delete;
        private TextView tv_serviceName;
        private TextView tv_serviceCategory;
        private TextView tv_onePrice;
        private TextView tv_buyNum;
        private ImageView iv_arrowRight;


        OrderServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_service = itemView.findViewById(R.id.rl_service);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_serviceName = itemView.findViewById(R.id.tv_serviceName);
            tv_serviceCategory = itemView.findViewById(R.id.tv_serviceCategory);
            tv_onePrice = itemView.findViewById(R.id.tv_onePrice);
            tv_buyNum = itemView.findViewById(R.id.tv_buyNum);
            iv_arrowRight = itemView.findViewById(R.id.iv_arrowRight);
        }
    }

    /**
     * The adapter calls these callbacks but does not change its own list in response.
     */
    public interface OrderServiceListen {
        void clickUpdateItemService(int index);//修改项目

        void clickDeleteItemService(String id);//删除项目
    }

}
