/*
 * Lists the user's own comments. Each row shows the commenter's avatar, name and time, the comment
 * rendered from HTML, and a preview of the commented post that may include a cover image.
 * setDataList replaces the list, addDataList appends, removeItem drops one row, and getDataList
 * returns the live list. The listener is attached later through setClickListen. The more button
 * reports the row position and comment id; the preview reports the post id.
 */
package com.valvirel.point.ui.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.UserCenterCommentBean;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.view.CircleImageView;

import java.util.ArrayList;

/**
 * 互生活个人中心 我的互动评论适配器
 */

@SuppressLint("NotifyDataSetChanged")
public class UserCommentListAdapter extends RecyclerView.Adapter<UserCommentListAdapter.UserCommentViewHolder> {

    private Context mContext;
    private UserCommentListen userCommentListen;

    //数据源
    private ArrayList<UserCenterCommentBean> dataList;

    /**
     * No listener is taken here; until setClickListen is called, taps on the more button and the
     * preview do nothing.
     */
    public UserCommentListAdapter(Context mContext) {

        this.mContext = mContext;

        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public UserCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new UserCommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_comment, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserCommentViewHolder holder, int position) {

        // The avatar path is turned into a full URL by UrlSplicingTool, and Glide shows the
        // user_head image if the load fails.
        UserCenterCommentBean bean = dataList.get(position);

        //头像、昵称、时间
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getUserPhoto()))
                .error(R.mipmap.user_head)
                .into(holder.civ_head);
        holder.tv_nickName.setText(bean.getUserName());
        // The comment's creation date is formatted by CommunityTimeTool for display.
        holder.tv_time.setText(CommunityTimeTool.getInstance().formatReleaseTime(bean.getCreateDate()));

        //评论内容
        holder.tv_content.setText(Html.fromHtml(bean.getContent()));

        //动态、资讯内容 （0、纯文本； 1、图片； 其他、图片并显示切换标识）
        if ("0".equals(bean.getInfoShowType())) {
            holder.rl_imageAbout.setVisibility(View.GONE);
            holder.iv_switch.setVisibility(View.GONE);
        } else if ("1".equals(bean.getInfoShowType())) {
            // Both image branches set visibility explicitly because a recycled holder may come
            // from a text-only row that hid the image area.
            holder.rl_imageAbout.setVisibility(View.VISIBLE);
            holder.iv_switch.setVisibility(View.GONE);
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getInfoCover())).into(holder.iv_photo);
        } else {
            // Any show type other than "0" or "1", null included, falls into this branch.
            holder.rl_imageAbout.setVisibility(View.VISIBLE);
            holder.iv_switch.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getInfoCover())).into(holder.iv_photo);
        }

        //动态、资讯内容
        holder.tv_dynamic.setText(Html.fromHtml(bean.getInfoContent()));

        //更多按钮
        holder.iv_more.setOnClickListener(view -> {
            if (userCommentListen != null) {
                // The position is captured at bind time; removeItem rebinds all remaining rows, so
                // each captured position is refreshed after a removal.
                userCommentListen.clickMoreSet(position, bean.getId());
            }
        });

        //文本内容点击事件
        holder.ll_dynamicText.setOnClickListener(view -> {
            if (userCommentListen != null) {
                // Passes the post's id, not the comment's id.
                userCommentListen.jumpDynamicTextPage(bean.getInfoId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //数据集初始化
    public void setDataList(ArrayList<UserCenterCommentBean> dataList) {

        // The caller's list becomes the backing list and is later mutated by addDataList and
        // removeItem.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    //数据集递增
    public void addDataList(ArrayList<UserCenterCommentBean> datas) {

        // The old size is the first inserted index; with 8 rows and 4 new ones, rows 8 to 11 are
        // reported inserted.
        int len = dataList.size();
        dataList.addAll(datas);
        notifyItemRangeInserted(len, datas.size());
    }

    //移除子项
    public void removeItem(int index) {

        // index must lie in 0 to size-1, or get throws IndexOutOfBoundsException.
        dataList.remove(dataList.get(index));
        notifyItemRemoved(index);
        // Rebinding every row updates the position captured by each more-button listener; removing
        // index 2 of 5 moves the old rows 3 and 4 to indexes 2 and 3.
        notifyItemRangeChanged(0, dataList.size());
    }

    //获取数据集
    public ArrayList<UserCenterCommentBean> getDataList() {
        // Returns the same list the adapter uses, so changes made through it bypass the adapter's
        // notify calls.
        return dataList;
    }

    //设置监听
    public void setClickListen(UserCommentListen userCommentListen) {
        // The click lambdas read this field when tapped, so setting it after rows are bound takes
        // effect without a rebind.
        this.userCommentListen = userCommentListen;
    }

    class UserCommentViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView civ_head;
        private TextView tv_nickName;
        private TextView tv_time;
        private ImageView iv_more;
        private TextView tv_content;
        private RelativeLayout rl_imageAbout;
        private ImageView iv_photo;
        private ImageView iv_switch;
        private TextView tv_dynamic;
        private LinearLayout ll_dynamicText;

        UserCommentViewHolder(View view) {
            super(view);

            civ_head = (CircleImageView) view.findViewById(R.id.civ_head);
            tv_nickName = (TextView) view.findViewById(R.id.tv_nickName);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            iv_more = (ImageView) view.findViewById(R.id.iv_more);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            rl_imageAbout = (RelativeLayout) view.findViewById(R.id.rl_imageAbout);
            iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
            iv_switch = (ImageView) view.findViewById(R.id.iv_switch);
            tv_dynamic = (TextView) view.findViewById(R.id.tv_dynamic);
            ll_dynamicText = (LinearLayout) view.findViewById(R.id.ll_dynamicText);
        }
    }

    public interface UserCommentListen {

        /**
         * 点击更多
         */
        void clickMoreSet(int index, String id);

        /**
         * 跳转到动态详情页面
         */
        void jumpDynamicTextPage(String id);
    }
}
