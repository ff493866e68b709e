/*
 * Shows all tags as labels that can be selected, starting from the tag names the caller says are
 * already chosen. The chosen names are the source of truth for which labels look selected. Chosen
 * ids are gathered into a second list as matching rows are bound, and taps keep both lists in
 * step. getChooseId and getChooseName join each list into a comma-separated string. Ids come only
 * from binds and taps, so a chosen tag whose row has not been bound since the last setDataList is
 * missing from getChooseId.
 */
package com.valvirel.point.ui.microservice.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemUpdateMemberUserTagBinding;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户管理-选择更新用户标签（Adapter）
 *
 */
public class UpdateMemberUserTagAdapter extends RecyclerView.Adapter<UpdateMemberUserTagAdapter.UpdateMemberUserTagViewHolder> {

    private Context mContext;

    private List<TagInfoBean> tagList;

    /**
     * Starts empty and is filled again from binds after each setDataList.
     */
    private List<String> chooseIdList;
    /**
     * The caller's list, kept as it is; taps add names to it and remove names from it directly.
     */
    private List<String> chooseNameList;

    /**
     * 构造方法
     *
     * @param mContext                用户管理-选择更新用户标签（Adapter）中用到的 Context 对象<br>
     * @param chooseNameList          已经选中的标签名称<br>
     */
    public UpdateMemberUserTagAdapter(Context mContext, List<String> chooseNameList) {
        this.mContext = mContext;

        this.chooseNameList = chooseNameList;

        this.chooseIdList = new ArrayList<>();

        this.tagList = new ArrayList<>();
    }

    @Override
    public UpdateMemberUserTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpdateMemberUserTagViewHolder(ItemUpdateMemberUserTagBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(UpdateMemberUserTagViewHolder holder, int position) {
        TagInfoBean tagInfoBean = tagList.get(position);

        holder.tvTagName.setText(tagInfoBean.getName());

        // Tags are matched by name, so every tag whose name is in the list shows as selected.
        if (chooseNameList.contains(tagInfoBean.getName())) {
            // 重复绑定时不重复记录同一个标签Id
            if (!chooseIdList.contains(String.valueOf(tagInfoBean.getId()))) {
                chooseIdList.add(String.valueOf(tagInfoBean.getId()));
            }
            holder.tvTagName.setSelected(true);
        } else {
            holder.tvTagName.setSelected(false);
        }

        holder.tvTagName.setOnClickListener(view -> {
            // A selected tag is removed from both lists by value, and an unselected one is added
            // to both, so the two lists grow and shrink together on taps.
            if (chooseNameList.contains(tagInfoBean.getName())) {
                chooseIdList.remove(String.valueOf(tagInfoBean.getId()));
                chooseNameList.remove(tagInfoBean.getName());

                holder.tvTagName.setSelected(false);
            } else {
                chooseIdList.add(String.valueOf(tagInfoBean.getId()));
                chooseNameList.add(tagInfoBean.getName());

                holder.tvTagName.setSelected(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    /**
     * 设置所有的标签数据
     *
     * @param tagInfoBeanList  所有的标签数据<br>
     */
    public void setDataList(List<TagInfoBean> tagInfoBeanList) {
        // The id list is reset so that ids from the previous tag set do not remain. Names are
        // kept, so earlier choices select any new tags with the same names when those rows are
        // bound.
        chooseIdList = new ArrayList<>();

        this.tagList = tagInfoBeanList;
        notifyDataSetChanged();
    }

    /**
     * 返回所有已经选中的标签Id
     *
     * @return 已经选中的标签Id<br>
     */
    public String getChooseId() {
        // A comma goes only between entries, so ids 3 and 7 give "3,7" and an empty list gives "".
        StringBuilder chooseId = new StringBuilder();

        for (String id : chooseIdList) {
            if ("".equals(chooseId.toString())) {
                chooseId.append(id);
            } else {
                chooseId.append(",");
                chooseId.append(id);
            }
        }

        return chooseId.toString();
    }

    /**
     * 返回所有已经选中的标签名称
     *
     * @return 已经选中的标签名称<br>
     */
    public String getChooseName() {
        // Names are joined in list order, which is the caller's seeded names followed by names
        // added through taps.
        StringBuilder chooseName = new StringBuilder();

        for (String name : chooseNameList) {
            if ("".equals(chooseName.toString())) {
                chooseName.append(name);
            } else {
                chooseName.append(",");
                chooseName.append(name);
            }
        }

        return chooseName.toString();
    }

    static class UpdateMemberUserTagViewHolder extends RecyclerView.ViewHolder {

        TextView tvTagName;

        public UpdateMemberUserTagViewHolder(ItemUpdateMemberUserTagBinding itemBinding) {
            super(itemBinding.getRoot());
            this.tvTagName = itemBinding.tvTagName;
        }
    }
}
