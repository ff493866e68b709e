/*
 * Lists users so that some of them can be picked, with a tick image on each row. The selection is
 * a list of openids kept apart from the user list, so it survives recycling and paging. Each bind
 * reads it to set the tick, and each tick tap toggles the user's openid and reports the new count
 * to the listener. setChooseIdList can preset the selection, and getChooseOpenIdString joins it
 * into one comma-separated string. Rows are loaded with setDataList and extended with addDataList.
 */
package com.valvirel.point.ui.microservice.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemTagManagerAddMenberBinding;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户管理-标签（Adapter）
 *
 */
public class TagManagerAddMemberAdapter extends RecyclerView.Adapter<TagManagerAddMemberAdapter.TagManagerAddMemberViewHolder> {

    private Context mContext;

    /**
     * Starts empty. After setDataList it is the caller's list, and addDataList appends into that
     * same list.
     */
    private List<WeixinUserBean> userList;

    private TagManagerAddMemberListen tagManagerAddMemberListen;

    /**
     * Openids of ticked users, in the order they were ticked. Keying by openid rather than by
     * position keeps ticks on the right users when rows are added or replaced.
     */
    private List<String> openIds;

    /**
     * 构造方法
     *
     * @param mContext                用户管理-标签（Adapter）中用到的 Context 对象<br>
     * @param tagManagerAddMemberListen   用户管理-标签（Adapter）的监听器，用以更新选中的用户数量<br>
     */
    public TagManagerAddMemberAdapter(Context mContext, TagManagerAddMemberListen tagManagerAddMemberListen) {
        this.mContext = mContext;

        this.tagManagerAddMemberListen = tagManagerAddMemberListen;

        this.userList = new ArrayList<>();

        this.openIds = new ArrayList<>();
    }

    @Override
    public TagManagerAddMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagManagerAddMemberViewHolder(ItemTagManagerAddMenberBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(TagManagerAddMemberViewHolder holder, int position) {
        WeixinUserBean userBean = userList.get(position);

        // Set on every bind because a recycled view would otherwise show the previous user's tick.
        holder.ivChooseImage.setSelected(openIds.contains(userBean.getOpenid()));

        //设置用户头像
        Glide.with(mContext).load(userBean.getHeadimgurl()).error(R.mipmap.user_head).circleCrop().into(holder.ivUserHead);

        StringBuilder userName = new StringBuilder(userBean.getNickname());

        // The remark is added only when it is not empty. For example, nickname "Ann" with remark
        // "VIP" shows "Ann(VIP)".
        if (!"".equals(userBean.getRemark())) {
            userName.append(String.format("(%s)", userBean.getRemark()));
        }

        holder.tvUserName.setText(userName.toString());

        // Tag names arrive as one comma-separated string. An empty string hides the tag line;
        // otherwise the line is shown again, which a recycled row needs.
        if ("".equals(userBean.getTagName())) {
            holder.tvTags.setVisibility(View.GONE);
        } else {
            holder.tvTags.setVisibility(View.VISIBLE);

            StringBuilder tagNames = new StringBuilder();

            // Empty pieces are skipped and each name is wrapped in brackets, so "a,,b" shows
            // "[a][b]".
            for (String tagName : userBean.getTagName().split(",")) {
                if (!"".equals(tagName)) {
                    tagNames.append(String.format("[%s]", tagName));
                }
            }

            holder.tvTags.setText(tagNames.toString());
        }

        // The tap changes the selection and redraws only this row's tick directly, without
        // notifying the adapter.
        holder.ivChooseImage.setOnClickListener(view -> {
            if (openIds.contains(userBean.getOpenid())) {
                openIds.remove(userBean.getOpenid());

                holder.ivChooseImage.setSelected(false);
            } else {
                openIds.add(userBean.getOpenid());

                holder.ivChooseImage.setSelected(true);
            }

            if (tagManagerAddMemberListen != null) {
                // The count is sent as text; with three users ticked the listener gets "3".
                tagManagerAddMemberListen.updateChooseNum(String.valueOf(openIds.size()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    /**
     * 设置用户管理-标签（Adapter）的数据源
     *
     * @param dataList  用户管理-标签（Adapter）的数据源<br>
     */
    public void setDataList(List<WeixinUserBean> dataList) {
        this.userList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 给用户管理-标签（Adapter）添加数据源
     *
     * @param dataList  用户管理-标签（Adapter）的添加的数据<br>
     */
    public void addDataList(List<WeixinUserBean> dataList) {
        int start = userList.size();
        this.userList.addAll(dataList);
        // The insert starts at the old size. With 20 rows and 10 new users, rows 20 to 29 are
        // inserted.
        notifyItemRangeInserted(start, dataList.size());
    }

    /**
     * 设置已经选中的用户信息
     *
     * @param openIds  已经选中的用户信息<br>
     */
    public void setChooseIdList(List<String> openIds) {
        // The given list is kept as it is, so later taps add to it and remove from it directly.
        // notifyDataSetChanged redraws every tick from it.
        this.openIds = openIds;
        notifyDataSetChanged();
    }

    /**
     * 获取上传的包含所有的用户id
     *
     * @return 返回所有选中的用户信息<br>
     */
    public String getChooseOpenIdString() {
        // Empty openids are skipped. A comma is added only once the builder already holds text, so
        // ["a","","b"] gives "a,b" and no selection gives "".
        StringBuilder ids = new StringBuilder();

        for (String openId : openIds) {
            if (!"".equals(openId)) {
                if ("".equals(ids.toString())) {
                    ids.append(openId);
                } else {
                    ids.append(",");
                    ids.append(openId);
                }
            }
        }

        return ids.toString();
    }

    /**
     * Called once after each tick tap, with the new size of the selection.
     */
    public interface TagManagerAddMemberListen {

        /**
         * 更新选择用户信息
         *
         * @param num 显示选中的的用户数量<br>
         */
        void updateChooseNum(String num);
    }

    static class TagManagerAddMemberViewHolder extends RecyclerView.ViewHolder {

        ImageView ivChooseImage;
        ImageView ivUserHead;
        TextView tvUserName;
        TextView tvTags;

        public TagManagerAddMemberViewHolder(ItemTagManagerAddMenberBinding itemBinding) {
            super(itemBinding.getRoot());
            this.ivChooseImage = itemBinding.ivChooseImage;
            this.ivUserHead = itemBinding.ivUserHead;
            this.tvUserName = itemBinding.tvUserName;
            this.tvTags = itemBinding.tvTags;
        }
    }
}
