/*
 * Lists user tag groups with a name, a member count and a choose icon whose selected state comes
 * from chooseList. Tapping the icon flips its selected look and passes the tag to the listener.
 * Groups with zero members show a toast instead. The adapter never changes chooseList itself, so
 * what later rebinds show depends on how the listener and caller update that list.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemWxUserGroupBinding;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;

import java.util.ArrayList;

public class WxUserGroupAdapter extends RecyclerView.Adapter<WxUserGroupAdapter.WxUserGroupViewHolder> {

    private Context mContext;
    /**
     * The caller's list, checked with contains, so matching relies on TagInfoBean's equals.
     */
    private ArrayList<TagInfoBean> chooseList;
    private WxUserGroupListen wxUserGroupListen;
    private ArrayList<TagInfoBean> tagList;

    public WxUserGroupAdapter(Context mContext, ArrayList<TagInfoBean> chooseList,WxUserGroupListen wxUserGroupListen){
        this.mContext=mContext;
        this.chooseList=chooseList;
        this.wxUserGroupListen=wxUserGroupListen;
        this.tagList=new ArrayList<>();
    }

    @NonNull
    @Override
    public WxUserGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WxUserGroupViewHolder(ItemWxUserGroupBinding
                .inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull WxUserGroupViewHolder holder, int position) {
        TagInfoBean tagInfo=tagList.get(position);
        holder.ivChoose.setSelected(chooseList.contains(tagInfo));
        holder.tvName.setText(tagInfo.getName());
        // The count is shown as a whole number in parentheses before the people unit.
        holder.tvNum.setText(String.format("(%d人)",tagInfo.getCount()));

        holder.ivChoose.setOnClickListener(v -> {
            // Without a listener the icon does nothing, not even the empty-group toast.
            if (wxUserGroupListen!=null){
                // Empty groups cannot be selected; the toast is shown and the icon keeps its
                // state.
                if (tagInfo.getCount()==0){
                    ToastUtil.makeText(mContext,"该分组没有成员");
                    return;
                }
                // Only this view is flipped locally. If chooseList is not updated to match, the
                // next rebind restores the state chooseList reports.
                holder.ivChoose.setSelected(!holder.ivChoose.isSelected());
                wxUserGroupListen.clickItemChoose(tagInfo);
            }
        });

    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    public void setDataList(ArrayList<TagInfoBean> tagInfoList){
        tagList=tagInfoList;
        notifyDataSetChanged();
    }


     static class WxUserGroupViewHolder extends RecyclerView.ViewHolder{

        ImageView ivChoose;
        TextView tvName,tvNum;

        public WxUserGroupViewHolder(ItemWxUserGroupBinding binding){
            super(binding.getRoot());
            ivChoose=binding.ivChoose;
            tvName=binding.tvName;
            tvNum=binding.tvNum;
        }
    }

    public interface WxUserGroupListen{
        void clickItemChoose(TagInfoBean tagInfoBean);
    }
}
