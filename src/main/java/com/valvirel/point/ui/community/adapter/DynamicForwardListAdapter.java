/*
 * Lists the users who forwarded a post, one row per ForwardBean showing avatar, name and a
 * formatted time. setDataList fills the list and addDataList appends later pages with a ranged
 * insert notification. A tap on an avatar passes the user's id to the ForwardListen given at
 * construction.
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
import com.valvirel.point.ui.community.bean.ForwardBean;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;

/**
 * @function 转发人员列表适配器
 */
public class DynamicForwardListAdapter extends RecyclerView.Adapter<DynamicForwardListAdapter.DynamicForwardViewHolder> {

    private Context mContext;
    private ArrayList<ForwardBean> forwardList;
    /**
     * May be null, in which case avatar taps are ignored.
     */
    private ForwardListen forwardListen;

    public DynamicForwardListAdapter(Context context, ForwardListen forwardListen) {
        mContext = context;
        this.forwardListen = forwardListen;
        forwardList = new ArrayList<>();
    }

    @NonNull
    @Override
    public DynamicForwardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DynamicForwardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_forward_zan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicForwardViewHolder holder, int position) {
        ForwardBean info = forwardList.get(position);
        // Loads the avatar through the shared URL builder and falls back to the default head image
        // if the load fails.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(info.getUserPhoto()))
                .error(R.mipmap.user_head).into(holder.iv_headPortrait);           //头像
        holder.tv_nickName.setText(info.getUserName());                 //昵称
        holder.tv_time.setText(SubjectStandardTool.getInstance().calculationTime(info.getCreateDate()));    //发布时间
        //头像接口
        holder.iv_headPortrait.setOnClickListener(view -> {
            // Nothing is reported when there is no listener or the bean has no nested user, so the
            // callback only ever receives an id taken from getUser().
            if (forwardListen != null) {
                if (info.getUser() != null) {
                    forwardListen.forwardHeadImageJump(info.getUser().getId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return forwardList.size();
    }

    /**
     * @function 更新转发列表数据
     * @params 请求到的转发列表数据
     */
    public void setDataList(ArrayList<ForwardBean> dataList) {
        // Adopts the caller's list instead of copying it, so later addDataList calls append to
        // that same object.
        forwardList = dataList;
        notifyDataSetChanged();
    }

    /**
     * @function 加载更多转发列表数据
     * @params 请求到的更多转发列表数据
     */
    public void addDataList(ArrayList<ForwardBean> dataList) {
        // The insert position is read before appending. With 20 rows and 10 new ones, rows 20
        // through 29 are announced as inserted.
        int start = forwardList.size();
        forwardList.addAll(dataList);
        notifyItemRangeInserted(start, dataList.size());
    }

    /**
     * Item
     */
    class DynamicForwardViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_headPortrait;   //当前转发人员头像
        private TextView tv_nickName;               //当前转发人员名称
        private TextView tv_time;                   //当前转发时间

        DynamicForwardViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_headPortrait = itemView.findViewById(R.id.iv_headPortrait);
            tv_nickName = itemView.findViewById(R.id.tv_nickName);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }

    /**
     * @function 接口回调
     */
    public interface ForwardListen {
        //转发用户头像接口回调
        void forwardHeadImageJump(String id);
    }
}
