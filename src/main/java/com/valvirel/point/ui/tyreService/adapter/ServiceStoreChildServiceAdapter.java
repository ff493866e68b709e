/*
 * Lists service names as tappable rows and forwards the tapped name to a ChildServiceListen. Each
 * row has its right arrow hidden and a divider under every row except the last. The adapter starts
 * with an empty list, and setDataList swaps in new data and rebinds every row. With a null
 * listener, taps do nothing.
 */
package com.valvirel.point.ui.tyreService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务子级菜单
 */
public class ServiceStoreChildServiceAdapter extends RecyclerView.Adapter<ServiceStoreChildServiceAdapter.ChildServiceViewHolder> {

    class ChildServiceViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_serviceItem;
        private TextView tv_serviceName;
        private ImageView iv_rightArrow;
        private View v_line;

        ChildServiceViewHolder(View itemView) {
            super(itemView);
            rl_serviceItem = itemView.findViewById(R.id.rl_serviceItem);
            tv_serviceName = itemView.findViewById(R.id.tv_serviceName);
            iv_rightArrow = itemView.findViewById(R.id.iv_rightArrow);
            v_line = itemView.findViewById(R.id.v_line);
        }
    }

    private Context mContext;
    private List<String> serviceList;
    /**
     * May be null; it is checked on each click rather than at construction.
     */
    private ChildServiceListen childServiceListen;

    public ServiceStoreChildServiceAdapter(Context context,ChildServiceListen childServiceListen){
        mContext = context;
        this.childServiceListen = childServiceListen;
        serviceList = new ArrayList<>();
    }

    @Override
    public ChildServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildServiceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_store_provide_service,parent,false));
    }

    @Override
    public void onBindViewHolder(ChildServiceViewHolder holder, int position) {
        // Final so the click lambda captures the name bound here. Visibility is set both ways on
        // every bind, so a recycled row never keeps an arrow or divider from its old position.
        // With 3 names, positions 0 and 1 show the divider and position 2 hides it.
        final String serviceName = serviceList.get(position);
        holder.tv_serviceName.setText(serviceName);
        //设置不需要右箭头不可见
        holder.iv_rightArrow.setVisibility(View.GONE);
        //分隔线是否显示
        holder.v_line.setVisibility(position==serviceList.size()-1?View.GONE:View.VISIBLE);
        //监听服务项点击事件
        holder.rl_serviceItem.setOnClickListener(view -> {
            // Without a listener the row still takes the click but nothing is reported.
            if (childServiceListen!=null){
                childServiceListen.clickServiceName(serviceName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    /**
     * A full refresh is needed, not a range insert, because the divider on the previous last row
     * depends on the list size and must reappear when the list grows.
     */
    public void setDataList(List<String> serviceList){
        this.serviceList = serviceList;
        notifyDataSetChanged();
    }

    public interface ChildServiceListen{
        void clickServiceName(String serviceName);
    }

}
