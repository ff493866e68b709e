/*
 * Lists the users who liked a post, one row per ZanBean showing avatar, name and a formatted time,
 * reusing the forward-list row layout. setDataList fills the list and addDataList appends later
 * pages. A tap on an avatar passes the user's id to the ZanListen supplied at construction.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.ZanBean;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;

/**
 * @function 点赞人员列表适配器
 */
public class DynamicZanListAdapter extends RecyclerView.Adapter<DynamicZanListAdapter.DynamicZanViewHolder> {

    private Context mContext;
    private ArrayList<ZanBean> zanList;
    /**
     * May be null, in which case avatar taps are ignored.
     */
    private ZanListen zanListen;

    public DynamicZanListAdapter(Context context, ZanListen zanListen) {
        mContext = context;
        this.zanListen = zanListen;
        zanList = new ArrayList<>();
    }

    @NonNull
    @Override
    public DynamicZanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DynamicZanViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_forward_zan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicZanViewHolder holder, int position) {
        ZanBean info = zanList.get(position);
        // Falls back to the default head image when the avatar cannot be loaded.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(info.getUserPhoto()))
                .error(R.mipmap.user_head).into(holder.iv_headPortrait);           //头像
        holder.tv_nickName.setText(info.getUserName());                 //昵称
        holder.tv_time.setText(SubjectStandardTool.getInstance().calculationTime(info.getCreateDate()));    //发布时间
        //头像接口
        holder.iv_headPortrait.setOnClickListener(view -> {
            // The callback fires only when a listener exists and the bean carries a nested user
            // whose id can be passed on.
            if (zanListen != null) {
                if (info.getUser() != null) {
                    zanListen.zanHeadImageJump(info.getUser().getId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return zanList.size();
    }

    /**
     * @function 更新点赞列表数据
     * @params 请求到的点赞列表数据
     */
    public void setDataList(ArrayList<ZanBean> dataList) {
        // Keeps a reference to the caller's list rather than a copy, so addDataList later grows
        // that same list.
        zanList = dataList;
        notifyDataSetChanged();
    }

    /**
     * @function 加载更多点赞列表数据
     * @params 请求到的更多点赞列表数据
     */
    public void addDataList(ArrayList<ZanBean> dataList) {
        // Captures the old size before appending. For example, 15 rows plus 5 new ones reports an
        // insertion at position 15 with a count of 5.
        int start = zanList.size();
        zanList.addAll(dataList);
        notifyItemRangeInserted(start, dataList.size());
    }

    /**
     * Item
     */
    class DynamicZanViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_headPortrait;   //当前点赞人员头像
        private TextView tv_nickName;               //当前点赞人员名称
        private TextView tv_time;                   //当前点赞时间

        DynamicZanViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_headPortrait = itemView.findViewById(R.id.iv_headPortrait);
            tv_nickName = itemView.findViewById(R.id.tv_nickName);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }

    /**
     * @function 接口回调
     */
    public interface ZanListen {
        //点赞用户头像接口回调
        void zanHeadImageJump(String id);
    }
}
