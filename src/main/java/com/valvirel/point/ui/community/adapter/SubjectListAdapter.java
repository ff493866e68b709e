/*
 * Binds discussion topics to rows showing a hot badge, the title wrapped in # marks, the content,
 * a vote badge, the publisher, and either participation details or a prompt to join. setDataList
 * replaces the list and addDataList appends a page. updateSubjectHeat raises one topic's
 * participant count by id and rebinds only that row. Row taps pass the bound bean to
 * SubjectListListen.
 */
package com.valvirel.point.ui.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.model.CommunityTimeTool;

import java.util.ArrayList;

/**
 * 互生活主页 话题列表适配器
 */

public class SubjectListAdapter extends RecyclerView.Adapter<SubjectListAdapter.SubjectListViewHolder> {

    private Context mContext;
    private SubjectListListen subjectListListen;

    //数据源
    private ArrayList<DiscussBean> discussBeans;

    public SubjectListAdapter(Context mContext, SubjectListListen subjectListListen) {

        this.mContext = mContext;
        this.subjectListListen = subjectListListen;

        discussBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public SubjectListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new SubjectListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_subject_list_whole, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SubjectListViewHolder holder, int position) {

        DiscussBean bean = discussBeans.get(position);

        //热门判断
        if ("1".equals(bean.getIsHot())) {
            // Only the exact string "1" counts as hot; null or any other value hides the badge.
            holder.tv_hot.setVisibility(View.VISIBLE);
        } else {
            holder.tv_hot.setVisibility(View.GONE);
        }

        //标题赋值
        holder.tv_title.setText(String.format("#%s#", bean.getTitle()));

        //内容赋值
        holder.tv_content.setText(bean.getContent());

        //投票标识
        if ("1".equals(bean.getType())) {
            // A type of "1" marks a vote topic; anything else hides the vote badge.
            holder.tv_voteLogo.setVisibility(View.VISIBLE);
        } else {
            holder.tv_voteLogo.setVisibility(View.GONE);
        }

        //发布者
        holder.tv_originator.setText(bean.getUserName());

        //参与人数、最新参与者
        if ("".equals(bean.getInfoCount())) {
            //没有人参与
            holder.tv_participantNum.setVisibility(View.GONE);
            // INVISIBLE keeps the name's layout space while hidden, unlike the count, which is
            // GONE and takes no space.
            holder.tv_participantName.setVisibility(View.INVISIBLE);
            holder.tv_time.setVisibility(View.VISIBLE);
            // With no participants, tv_time is reused to hold the prompt instead of a time.
            holder.tv_time.setText("期待您的参与");

        } else {

            // Every view is made visible explicitly because a recycled holder may come from a row
            // that hid them.
            holder.tv_participantNum.setVisibility(View.VISIBLE);
            holder.tv_participantName.setVisibility(View.VISIBLE);
            holder.tv_time.setVisibility(View.VISIBLE);

            holder.tv_participantName.setText(bean.getLatestName());

            //最新参与者时间判空
            if (!"".equals(bean.getLatestDate())) {
                // The formatted time gets the 参与 suffix; an empty date blanks the text so a
                // recycled row does not keep an older time.
                holder.tv_time.setText(CommunityTimeTool.getInstance().formatReleaseTime(bean.getLatestDate()) + "参与");
            } else {
                holder.tv_time.setText("");
            }

            // For example, an infoCount of "12" shows as "12参与".
            holder.tv_participantNum.setText(String.format("%s参与", bean.getInfoCount()));
        }

        //点击事件
        holder.ll_subjectItem.setOnClickListener(view -> {
            // Taps are ignored when no listener was given.
            if (subjectListListen != null) {
                subjectListListen.clickSubjectItem(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return discussBeans.size();
    }

    //数据集初始化
    public void setDataList(ArrayList<DiscussBean> discussBeans) {

        // The passed list becomes the backing list, so later addDataList and updateSubjectHeat
        // calls modify the caller's list.
        this.discussBeans = discussBeans;
        notifyDataSetChanged();
    }

    //数据集递增
    public void addDataList(ArrayList<DiscussBean> datas) {

        // The size before addAll is the first new index; with 10 items and 5 new ones, rows 10 to
        // 14 are reported inserted.
        int len = discussBeans.size();
        discussBeans.addAll(datas);
        notifyItemRangeInserted(len, datas.size());
    }

    /**
     * 话题热度更新（最新参与）
     */
    @SuppressLint("SetTextI18n")
    public void updateSubjectHeat(String subjectId) {

        // Linear search by id that stops at the first match; an unknown id changes nothing.
        // subjectId must be non-null since equals is called on it.
        for (int i = 0; i < discussBeans.size(); i++) {

            if (subjectId.equals(discussBeans.get(i).getId())) {

                String nowCount;
                // An empty count is treated as zero and becomes "1"; otherwise the count is parsed
                // and incremented, so "12" becomes "13". A count that is not a decimal integer
                // makes parseInt throw NumberFormatException.
                if ("".equals(discussBeans.get(i).getInfoCount())) {
                    nowCount = String.valueOf(Integer.parseInt("0") + 1);
                } else {
                    nowCount = String.valueOf(Integer.parseInt(discussBeans.get(i).getInfoCount()) + 1);
                }

                discussBeans.get(i).setInfoCount(nowCount);

                // Only this row rebinds, and it reads the new count from the bean.
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Looks up each row's views once at inflation so binds avoid repeated findViewById calls.
     */
    class SubjectListViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_subjectItem;
        private TextView tv_hot;
        private TextView tv_title;
        private TextView tv_voteLogo;
        private TextView tv_participantNum;
        private TextView tv_content;
        private TextView tv_participantName;
        private TextView tv_time;
        private TextView tv_originator;

        SubjectListViewHolder(View view) {
            super(view);

            ll_subjectItem = (LinearLayout) view.findViewById(R.id.ll_subjectItem);
            tv_hot = (TextView) view.findViewById(R.id.tv_hot);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_voteLogo = (TextView) view.findViewById(R.id.tv_voteLogo);
            tv_participantNum = (TextView) view.findViewById(R.id.tv_participantNum);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_participantName = (TextView) view.findViewById(R.id.tv_participantName);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_originator = (TextView) view.findViewById(R.id.tv_originator);
        }
    }

    public interface SubjectListListen {

        /**
         * 点击话题项
         *
         * @param subjectBean 话题Bean实体
         */
        void clickSubjectItem(DiscussBean subjectBean);
    }
}
