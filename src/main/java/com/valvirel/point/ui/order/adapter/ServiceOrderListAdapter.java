/*
 * Lists project orders, showing the number, the status text, the service name ("未知" when empty),
 * the type text, the price and a trimmed creation time for each. Type "10" marks a points
 * purchase; each order's type and status string choose which of two action buttons (gray and blue)
 * appear, what they say, and an int code written onto the bean. The button click handlers read
 * that code back from the bean at click time and pass it, with the bean, to clickOrderButton.
 * Tapping the row instead reports the order id and type to jumpServiceOrderDetail. Data comes in
 * through setDataList or addDataList.
 */
package com.valvirel.point.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.order.bean.ServiceOrderBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目订单列表
 */
public class ServiceOrderListAdapter extends RecyclerView.Adapter<ServiceOrderListAdapter.ServiceOrderViewHolder> {

    private Context mContext;

    /**
     * Starts empty; setDataList stores the caller's list reference, which addDataList then extends
     * in place.
     */
    private List<ServiceOrderBean> orderList;

    /**
     * May be null, and every click handler checks for that before calling it.
     */
    private ServiceOrderListen serviceOrderListen;

    public ServiceOrderListAdapter(Context mContext, ServiceOrderListen serviceOrderListen) {
        this.mContext = mContext;
        this.serviceOrderListen = serviceOrderListen;
        orderList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ServiceOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_order_list, parent, false);
        return new ServiceOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceOrderViewHolder serviceOrderViewHolder, int i) {
        ServiceOrderBean bean = orderList.get(i);

        // Rows after the first show a spacer above them, so there is no gap at the very top of the
        // list.
        serviceOrderViewHolder.v_interval.setVisibility(i == 0 ? View.GONE : View.VISIBLE);//第一个item不显示顶部间隔


        /* 订单item具体内容
         * --编号
         * --状态（根据状态不同来设置右侧灰/蓝按钮的显示与否以及内容）
         * --项目名称
         * --订单总价
         * --服务类型
         * --创建时间*/
        //编号
        serviceOrderViewHolder.tv_orderNum.setText(bean.getNumber());
        //状态
        serviceOrderViewHolder.tv_orderState.setText(bean.getStatusString());
        //项目名称
        serviceOrderViewHolder.tv_serviceName.setText("".equals(bean.getServiceName()) ? "未知" : bean.getServiceName());
        //服务类型
        serviceOrderViewHolder.tv_serviceClass.setText(bean.getTypeString());
        //订单的价格
        if ("10".equals(bean.getType())) {//积分购买
            // compareTo ignores scale, so a points price of "0.00" still counts as zero and shows
            // "待定"; BigDecimal.equals would treat 0.00 and 0 as different.
            if (bean.getPointPrice().compareTo(new BigDecimal("0")) == 0){
                serviceOrderViewHolder.tv_orderPrice.setText("待定");
            }else{
                serviceOrderViewHolder.tv_orderPrice.setText(bean.getPointPriceString());
            }
        } else {//现金购买
            // The same zero test is made on the order price for orders of any type other than
            // "10".
            if (bean.getOrderPrice().compareTo(new BigDecimal("0")) == 0){
                serviceOrderViewHolder.tv_orderPrice.setText("待定");
            }else{
                serviceOrderViewHolder.tv_orderPrice.setText(bean.getPointPriceString());
            }
        }

        //创建时间
        serviceOrderViewHolder.tv_orderTime.setText(bean.getCreateDate().substring(0, bean.getCreateDate().lastIndexOf(":")));

        //重置左侧灰色按钮
        serviceOrderViewHolder.tv_grayBtn.setVisibility(View.VISIBLE);
        //重置右侧蓝色按钮
        serviceOrderViewHolder.tv_blueBtn.setVisibility(View.VISIBLE);
        //根据订单类型和状态设置按钮
        if ("10".equals(bean.getType())) {//积分购买
            // Both buttons were just set back to VISIBLE, so each case only hides what it does not
            // use; a recycled holder would otherwise keep an earlier row's hidden state. Switching
            // on a String requires getStatus to be non-null.
            switch (bean.getStatus()) {
                case "0":
                    serviceOrderViewHolder.tv_grayBtn.setVisibility(View.VISIBLE);
                    serviceOrderViewHolder.tv_blueBtn.setVisibility(View.GONE);
                    serviceOrderViewHolder.tv_grayBtn.setText("取消订单");
                    // The code is stored on the bean rather than on the holder, so the click
                    // listener below picks up whatever code the latest bind wrote for this order.
                    bean.setGrayBtnNum(30);
                    break;
                case "1":
                    serviceOrderViewHolder.tv_grayBtn.setVisibility(View.VISIBLE);
                    serviceOrderViewHolder.tv_blueBtn.setVisibility(View.GONE);
                    serviceOrderViewHolder.tv_grayBtn.setText("交易失败");
                    bean.setGrayBtnNum(31);
                    break;
                case "3":
                    serviceOrderViewHolder.tv_grayBtn.setVisibility(View.GONE);
                    // Any non-empty value counts as already commented; only an empty string hides
                    // the blue button.
                    if (!"".equals(bean.getIsCommented())) {//已评价
                        serviceOrderViewHolder.tv_blueBtn.setVisibility(View.VISIBLE);
                        serviceOrderViewHolder.tv_blueBtn.setText("查看评价");
                        bean.setBlueBtnNum(40);
                    } else {//未评价
                        serviceOrderViewHolder.tv_blueBtn.setVisibility(View.GONE);
                    }
                    break;
                default:
                    serviceOrderViewHolder.tv_grayBtn.setVisibility(View.GONE);
                    serviceOrderViewHolder.tv_blueBtn.setVisibility(View.GONE);
                    break;
            }
        } else {//普通购买
            switch (bean.getStatus()) {

                // Both buttons stay VISIBLE from the reset above, so this case only sets their
                // labels and codes.
                case "1":
                    serviceOrderViewHolder.tv_grayBtn.setText("取消订单");
                    bean.setGrayBtnNum(10);
                    serviceOrderViewHolder.tv_blueBtn.setText("立刻接单");
                    bean.setBlueBtnNum(20);
                    break;
                case "2":
                    serviceOrderViewHolder.tv_grayBtn.setText("取消订单");
                    bean.setGrayBtnNum(10);
                    serviceOrderViewHolder.tv_blueBtn.setText("已收现金");
                    bean.setBlueBtnNum(21);
                    break;
                case "3":
                    // As in the points branch, a non-empty comment marker shows the blue button,
                    // but here with code 22.
                    if (!"".equals(bean.getIsCommented())) {//已评价
                        serviceOrderViewHolder.tv_blueBtn.setText("查看评价");
                        bean.setBlueBtnNum(22);
                    } else {
                        serviceOrderViewHolder.tv_blueBtn.setVisibility(View.GONE);
                    }
                    serviceOrderViewHolder.tv_grayBtn.setVisibility(View.GONE);
                    break;
                // Any status not listed hides both buttons and writes no codes, so the bean keeps
                // whatever codes it already had.
                default:
                    serviceOrderViewHolder.tv_grayBtn.setVisibility(View.GONE);
                    serviceOrderViewHolder.tv_blueBtn.setVisibility(View.GONE);
                    break;
            }
        }

        //跳转订单详情
        serviceOrderViewHolder.ll_orderItem.setOnClickListener(v -> {
            if (serviceOrderListen != null) {
                // The type is passed along with the id so that the receiver can tell points orders
                // from cash orders.
                serviceOrderListen.jumpServiceOrderDetail(bean.getId(), bean.getType());
            }
        });

        //订单灰色按钮点击
        serviceOrderViewHolder.tv_grayBtn.setOnClickListener(v -> {
            if (serviceOrderListen != null) {
                // The code is read when the button is tapped, not when the row is bound, so it
                // reflects the last value written to this bean.
                serviceOrderListen.clickOrderButton(bean.getGrayBtnNum(), bean);
            }
        });

        //订单蓝色按钮点击
        serviceOrderViewHolder.tv_blueBtn.setOnClickListener(v -> {
            if (serviceOrderListen != null) {
                serviceOrderListen.clickOrderButton(bean.getBlueBtnNum(), bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    class ServiceOrderViewHolder extends RecyclerView.ViewHolder {
        private View v_interval;
        private LinearLayout ll_orderItem;

        private TextView tv_orderNum;
        private TextView tv_orderState;
        private TextView tv_serviceName;
        private TextView tv_orderPrice;
        private TextView tv_serviceClass;
        private TextView tv_orderTime;
        private TextView tv_grayBtn;
        private TextView tv_blueBtn;


        ServiceOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            v_interval = itemView.findViewById(R.id.v_interval);
            ll_orderItem = itemView.findViewById(R.id.ll_orderItem);

            tv_orderNum = itemView.findViewById(R.id.tv_orderNum);
            tv_orderState = itemView.findViewById(R.id.tv_orderState);
            tv_serviceName = itemView.findViewById(R.id.tv_serviceName);
            tv_orderPrice = itemView.findViewById(R.id.tv_orderPrice);
            tv_serviceClass = itemView.findViewById(R.id.tv_serviceClass);
            tv_orderTime = itemView.findViewById(R.id.tv_orderTime);
            tv_grayBtn = itemView.findViewById(R.id.tv_grayBtn);
            tv_blueBtn = itemView.findViewById(R.id.tv_blueBtn);
        }
    }

    //设置数据
    public void setDataList(List<ServiceOrderBean> list) {
        orderList = list;
        notifyDataSetChanged();
    }

    //加载更多
    public void addDataList(List<ServiceOrderBean> list) {
        // The old size is the first inserted position, e.g. 20 rows plus 10 new ones notifies
        // positions 20 to 29.
        int currentPosition = orderList.size();
        orderList.addAll(list);
        notifyItemRangeInserted(currentPosition, list.size());
    }


    public interface ServiceOrderListen {
        void jumpServiceOrderDetail(String id, String type);//点击订单后跳转

        void clickOrderButton(int type, ServiceOrderBean bean);//点击按钮
    }

}
