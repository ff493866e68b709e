/*
 * Lists users, each with a round selector, and records picked users by openid in a list that
 * belongs to the caller. The constructor keeps the caller's list object, and every toggle adds to
 * or removes from it in place. A user whose massMsgCount is 4 or more is drawn greyed with a tip
 * and ignores taps. Each toggle flips the icon directly, without a rebind, and reports the new
 * selection size through ChoosePushPeopleListen; getAllOpenId joins the same list for sending.
 */
package com.valvirel.point.ui.microservice.information.adapter;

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
import com.valvirel.point.databinding.ItemChoosePushPeopleBinding;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;

import java.util.ArrayList;
import java.util.List;

public class ChoosePushPeopleAdapter extends RecyclerView.Adapter<ChoosePushPeopleAdapter.ChoosePushPeopleViewHolder> {

    private Context mContext;
    /**
     * Starts empty. setDataList swaps in the given list object, and addDataList appends to
     * whichever list is current.
     */
    private List<WeixinUserBean> userList;
    private List<String> chooseUserList;//选中 的人
    private ChoosePushPeopleListen choosePushPeopleListen;


    public ChoosePushPeopleAdapter(Context mContext,List<String> chooseUserList,ChoosePushPeopleListen choosePushPeopleListen) {
        this.mContext = mContext;
        this.choosePushPeopleListen = choosePushPeopleListen;
        this.chooseUserList = chooseUserList;
        userList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ChoosePushPeopleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChoosePushPeopleViewHolder(ItemChoosePushPeopleBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChoosePushPeopleViewHolder holder, int position) {
        // The greyed branch is chosen for a count of 4 or more. Below that, the icon shows whether
        // the openid is in the selection, so a recycled holder gets the right icon on every bind.
        WeixinUserBean user = userList.get(position);

        //满四个不可点击
        if(user.getMassMsgCount()>=4){
            holder.ivChoose.setImageResource(R.mipmap.icon_round_grey_bg);
            holder.rlUserFrame.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frame_grey_b_grey_4));
            holder.tvTip.setVisibility(View.VISIBLE);
        }else{
            if(chooseUserList.contains(user.getOpenid())){
                holder.ivChoose.setImageResource(R.mipmap.icon_round_choose_yes);
            }else{
                holder.ivChoose.setImageResource(R.mipmap.icon_round_choose_no);
            }

            holder.rlUserFrame.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frame_light_grey_4));
            holder.tvTip.setVisibility(View.GONE);
        }


        // A missing or failing head image falls back to the default user head, cropped to a circle
        // like loaded images.
        Glide.with(mContext).load(user.getHeadimgurl()).error(R.mipmap.user_head).circleCrop().into(holder.ivUserHead);


        //用户名
        if("".equals(user.getRemark())){//没有用户备注
            holder.tvNickname.setText(user.getNickname());
        }else{
            // A non-empty remark is added in brackets; for example, nickname Tom and remark Boss
            // give "Tom(Boss)".
            holder.tvNickname.setText(String.format("%s(%s)",user.getNickname(),user.getRemark()));
        }

        // Shows the count against a fixed limit of 4, so a count of 2 reads "2/4". The same limit
        // of 4 gates selection above and in the click handler.
        holder.tvPushNum.setText(String.format("%d/4",user.getMassMsgCount()));

        holder.ivChoose.setOnClickListener(v -> {

            // With no listener set, taps change neither the icon nor the selection.
            if(choosePushPeopleListen==null){
                return;
            }
            //满四个不可点击
            if(user.getMassMsgCount()<4){
                // Membership is checked again on each tap rather than read from a stored flag, so
                // the icon always follows the list's current content.
                if(chooseUserList.contains(user.getOpenid())){
                    holder.ivChoose.setImageResource(R.mipmap.icon_round_choose_no);
                    chooseUserList.remove(user.getOpenid());
                }else{
                    holder.ivChoose.setImageResource(R.mipmap.icon_round_choose_yes);
                    chooseUserList.add(user.getOpenid());
                }

                // Reported after every toggle with the list's size, which counts the selected
                // users from all loaded pages.
                choosePushPeopleListen.updateChooseUserNum(chooseUserList.size());

            }

        });

    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public void setDataList(List<WeixinUserBean> userList){
        this.userList = userList;
        notifyDataSetChanged();
    }

    public void addDataList(List<WeixinUserBean> userList){
        int currentNum = this.userList.size();
        this.userList.addAll(userList);
        // Only the new rows are announced: with 10 rows shown and 5 added, positions 10 to 14 are
        // inserted.
        notifyItemRangeInserted(currentNum, userList.size());
    }


    static class ChoosePushPeopleViewHolder extends RecyclerView.ViewHolder{

        public ImageView ivChoose;
        public RelativeLayout rlUserFrame;
        public ImageView ivUserHead;
        public TextView tvNickname;
        public TextView tvTip;
        public TextView tvPushNum;

        public ChoosePushPeopleViewHolder(ItemChoosePushPeopleBinding itemChoosePushPeopleBinding){
            super(itemChoosePushPeopleBinding.getRoot());
            this.ivChoose = itemChoosePushPeopleBinding.ivChoose;
            this.rlUserFrame = itemChoosePushPeopleBinding.rlUserFrame;
            this.ivUserHead = itemChoosePushPeopleBinding.ivUserHead;
            this.tvNickname = itemChoosePushPeopleBinding.tvNickname;
            this.tvTip = itemChoosePushPeopleBinding.tvTip;
            this.tvPushNum = itemChoosePushPeopleBinding.tvPushNum;
        }

    }


    /*-------------------------------------------------------与界面交互-------------------------------------------------------------------------------*/
    public String getAllOpenId(){
        // Joins the selected openids with commas in selection order, so [a, b, c] gives "a,b,c"
        // and an empty selection gives an empty string.
        StringBuilder allOpenId = new StringBuilder();
        for(String openId:chooseUserList){
            if("".equals(allOpenId.toString())){
                allOpenId.append(openId);
            }else{
                allOpenId.append(",").append(openId);
            }
        }

        return allOpenId.toString();
    }


    //选择推送人监听
    public interface ChoosePushPeopleListen{
        void updateChooseUserNum(int chooseNum);//更新已经选择人数量
    }

}
