/*
 * Shows searched official-account users as a selectable list and tracks which open ids are picked.
 * Each row shows a head image, a nickname with an optional remark, and bracketed tag names. Users
 * whose open id is in tagUserList appear locked as chosen in grey. Other users toggle in and out
 * of chooseUserList when their choose icon is tapped. After each toggle, and after setTagUserList,
 * the listener receives the size of the union of both lists, and getAllOpenId returns that same
 * union joined with commas.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemSearchWeixinUserBinding;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索公众号用户
 * */
public class SearchWeiXinUserAdapter  extends RecyclerView.Adapter<SearchWeiXinUserAdapter.SearchWeiXinUserViewHolder> {

    private Context mContext;
    private SearchWeiXinUserListen searchWeiXinUserListen;
    /**
     * This is the very list object passed to the constructor or to setAllChoose, so taps add and
     * remove open ids in the caller's list as well.
     */
    private List<String> chooseUserList;
    private List<WeixinUserBean> userList;
    /**
     * Open ids that count as chosen but cannot be toggled; a user listed here and in
     * chooseUserList is still counted once.
     */
    private List<String> tagUserList;

    public SearchWeiXinUserAdapter(Context mContext,List<String> chooseUserList,SearchWeiXinUserListen searchWeiXinUserListen){
        this.mContext=mContext;
        this.searchWeiXinUserListen=searchWeiXinUserListen;
        this.chooseUserList=chooseUserList;
        userList=new ArrayList<>();
        tagUserList=new ArrayList<>();
    }

    @NonNull
    @Override
    public SearchWeiXinUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchWeiXinUserViewHolder(ItemSearchWeixinUserBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchWeiXinUserViewHolder holder, int position) {
        WeixinUserBean userBean=userList.get(position);
        // Locked users take priority: they show the grey chosen icon and grey frame whatever
        // chooseUserList holds.
        if (tagUserList.contains(userBean.getOpenid())){
            holder.ivChoose.setImageResource(R.mipmap.icon_round_choose_yes_grey);
            holder.rlUserFrame.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frame_grey_b_grey_4));
        }else {
            if (chooseUserList.contains(userBean.getOpenid())){
                holder.ivChoose.setImageResource(R.mipmap.icon_round_choose_yes);
            }else {
                holder.ivChoose.setImageResource(R.mipmap.icon_round_choose_no);
            }
            holder.rlUserFrame.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frame_light_grey_4));
        }
        Glide.with(mContext).load(userBean.getHeadimgurl())
                .error(R.mipmap.user_head)
                .circleCrop()
                .into(holder.ivUserHead);
        // A non-empty remark is appended in parentheses, so nickname Tom with remark VIP shows as
        // Tom(VIP).
        if ("".equals(userBean.getRemark())){
            holder.tvNickname.setText(userBean.getNickname());
        }else {
            holder.tvNickname.setText(String.format("%s(%s)",userBean.getNickname(),userBean.getRemark()));
        }
        if ("".equals(userBean.getTagName())){
            holder.tvUserTag.setVisibility(View.GONE);
        }else {
            holder.tvUserTag.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder=new StringBuilder();
            // Empty pieces from the split are dropped, so a tag name of "a,,b" renders as [a][b].
            String[] spiltTag=userBean.getTagName().split(",");
            for (String spt:spiltTag){
                if (!"".equals(spt)){
                    stringBuilder.append(String.format("[%s]",spt));
                }
            }
            holder.tvUserTag.setText(stringBuilder.toString());
        }


        holder.ivChoose.setOnClickListener(v -> {
            // With no listener attached, taps change neither the icon nor chooseUserList.
            if (searchWeiXinUserListen==null){
                return;
            }
            // Taps on locked users are ignored, so their open ids never enter or leave
            // chooseUserList.
            if (!tagUserList.contains(userBean.getOpenid())){
                if (chooseUserList.contains(userBean.getOpenid())){
                    holder.ivChoose.setImageResource(R.mipmap.icon_round_choose_no);
                    chooseUserList.remove(userBean.getOpenid());
                }else{
                    holder.ivChoose.setImageResource(R.mipmap.icon_round_choose_yes);
                    chooseUserList.add(userBean.getOpenid());
                }
                searchWeiXinUserListen.updateChooseUserNum(listDuplicateRemoval(tagUserList,chooseUserList).size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    /**
     * Starts from a copy of chooseUserList and appends each tag open id not already present,
     * keeping the chosen order first. For example, choose [a,b] and tag [b,c] give [a,b,c], a
     * count of 3.
     */
    private List<String> listDuplicateRemoval(List<String> tagUserList,List<String> chooseUserList){
        List<String> allUser=new ArrayList<>(chooseUserList);
        for (String uid:tagUserList){
            if (!allUser.contains(uid)){
                allUser.add(uid);
            }
        }
        return allUser;
    }

    public void setDataList(List<WeixinUserBean> userBeanList){
        // Keeps the caller's list reference, so later addDataList calls append into that same
        // list.
        this.userList=userBeanList;
        notifyDataSetChanged();
    }

    public void addDataList(List<WeixinUserBean> userBeanList){
        int startPosition=userList.size();
        userList.addAll(userBeanList);
        notifyItemRangeInserted(startPosition, userBeanList.size());
    }

    public void setTagUserList(List<String> openIdList){
        tagUserList=openIdList;
        notifyDataSetChanged();
        if (searchWeiXinUserListen!=null){
            searchWeiXinUserListen.updateChooseUserNum(listDuplicateRemoval(tagUserList,chooseUserList).size());
        }
    }

    /**
     * Replaces the chosen list by reference and redraws every row; unlike setTagUserList, this
     * does not send a new count to the listener.
     */
    public void setAllChoose(List<String> allChooseUser){
        chooseUserList=allChooseUser;
        notifyDataSetChanged();
    }

    /**
     * Joins the deduplicated union with commas and no trailing separator; for the [a,b,c] case
     * above it returns "a,b,c".
     */
    public String getAllOpenId(){
        StringBuilder stringBuilder=new StringBuilder();
        for (String uid:listDuplicateRemoval(tagUserList,chooseUserList)){
            if ("".equals(stringBuilder.toString())){
                stringBuilder.append(uid);
            }else {
                stringBuilder.append(",");
                stringBuilder.append(uid);
            }
        }
        return stringBuilder.toString();
    }


     static class SearchWeiXinUserViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout rlUserFrame;
        ImageView ivChoose,ivUserHead;
        TextView tvNickname,tvUserTag;

        public SearchWeiXinUserViewHolder(ItemSearchWeixinUserBinding binding){
            super(binding.getRoot());
            ivChoose=binding.ivChoose;
            rlUserFrame=binding.rlUserFrame;
            ivUserHead=binding.ivUserHead;
            tvNickname=binding.tvNickname;
            tvUserTag=binding.tvUserTag;
        }
    }

    public interface SearchWeiXinUserListen{
        void updateChooseUserNum(int userNum);
    }
}
