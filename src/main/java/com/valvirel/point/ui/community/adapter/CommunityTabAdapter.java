/*
 * Renders a row of tab labels and marks the one whose position equals chooseNum as selected.
 * Tapping an unselected tab makes it the selected one, redraws every row and reports the position
 * to CommunityTabListen. The exception is tab 0 while not logged in, which opens login instead and
 * leaves the selection unchanged. setTabStyle lets the caller set the selection directly.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.ui.community.bean.CommunityTabBean;
import com.valvirel.point.ui.login.model.LoginUtil;

import java.util.ArrayList;

public class CommunityTabAdapter extends RecyclerView.Adapter<CommunityTabAdapter.CommunityTabViewHolder> {
    private ArrayList<CommunityTabBean> dataList;
    private Context mContext;
    private CommunityTabListen communityTabListen;
    /**
     * chooseNum holds a position, so the default of 1 selects the second tab, not the first.
     */
    private int chooseNum = 1;

    public CommunityTabAdapter(Context context, CommunityTabListen communityTabListen){
        this.mContext = context;
        this.communityTabListen = communityTabListen;
        dataList = new ArrayList<CommunityTabBean>();
    }

    @Override
    public CommunityTabViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CommunityTabViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_community_tab, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CommunityTabViewHolder holder, int i) {
        CommunityTabBean tab = dataList.get(i);
        holder.tv_tabTitle.setText(tab.getLabel());

        // The selected row's listener is cleared, so tapping it again does nothing. Setting it to
        // null also removes a listener left on a recycled holder.
        if(chooseNum == i){
            holder.rl_item.setSelected(true);
            holder.rl_item.setOnClickListener(null);
        } else {
            holder.rl_item.setSelected(false);
            holder.rl_item.setOnClickListener(view -> {
                //未登录时点击第一个标签跳转登录
                if(!Global.getIsLogin() && i == 0){
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }else {
                    this.chooseNum = i;
                    // A full redraw is needed because the previously selected row must also lose
                    // its selected state and regain a listener.
                    notifyDataSetChanged();
                    communityTabListen.clickTabItem(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(ArrayList<CommunityTabBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * No range check is made, so a value outside 0 to size-1 leaves no tab selected.
     */
    public void setTabStyle(int type){
        this.chooseNum = type;
        notifyDataSetChanged();
    }

    class CommunityTabViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_tabTitle;
        private RelativeLayout rl_item;
        CommunityTabViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_tabTitle = itemView.findViewById(R.id.tv_tabTitle);
        }
    }

    public interface CommunityTabListen{
        void clickTabItem(int position);
    }
}
