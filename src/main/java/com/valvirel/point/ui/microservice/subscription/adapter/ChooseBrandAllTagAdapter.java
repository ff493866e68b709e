/*
 * Lists selectable Dict tags by label, lets the user toggle each one, and then joins the chosen
 * labels into one string. Preselection comes from setChooseString. Each label found inside that
 * string is added to existingChooseList the first time its row is bound, and boundLabels stops
 * later binds from adding it again or undoing a toggle. Clicks add or remove the label and flip
 * the row's selected state. getChooseTagString reads the list back, so it holds only preselected
 * rows bound so far plus clicks. Callers set the data with setDataList and then call
 * setChooseString, which triggers the redraw.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemChooseBrandAllTagBinding;
import com.valvirel.point.model.entity.sys.Dict;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择品牌可选标签适配器
 */
public class ChooseBrandAllTagAdapter extends RecyclerView.Adapter<ChooseBrandAllTagAdapter.ChooseBrandAllTagViewHolder> {

    private Context mContext;
    private List<Dict> tagList;
    /**
     * Chosen labels as one string, matched with contains, so a label counts as chosen wherever it
     * appears inside it, e.g. label "A" within "A、B".
     */
    private String chooseString;
    private List<String> existingChooseList;
    /**
     * Labels whose preselection has already been applied, keyed by label text, so two Dict rows
     * with the same label share one entry.
     */
    private Set<String> boundLabels = new HashSet<>();

    public ChooseBrandAllTagAdapter(Context mContext) {
        this.mContext = mContext;
        this.tagList = new ArrayList<>();
        this.chooseString = "";
        this.existingChooseList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ChooseBrandAllTagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ChooseBrandAllTagViewHolder(ItemChooseBrandAllTagBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseBrandAllTagViewHolder holder, int position) {
        Dict bean = tagList.get(position);
        holder.tvTagName.setText(bean.getLabel());

        // The first bind of a preselected row adds its label here, so the list fills up as rows are bound.
        if (!boundLabels.contains(bean.getLabel()) && chooseString.contains(bean.getLabel())) {
            existingChooseList.add(bean.getLabel());
        }
        boundLabels.add(bean.getLabel());
        // Selection is read from the list and not from chooseString, so after the first bind the
        // user's toggle decides the state on every rebind.
        holder.rlTagItem.setSelected(existingChooseList.contains(bean.getLabel()));

        holder.rlTagItem.setOnClickListener(view -> {
            if (existingChooseList.contains(bean.getLabel())) {
                holder.rlTagItem.setSelected(false);
                existingChooseList.remove(bean.getLabel());
            } else {
                holder.rlTagItem.setSelected(true);
                existingChooseList.add(bean.getLabel());
            }
        });
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    /**
     * Only swaps the reference and sends no notify, so the new rows show once setChooseString or
     * another notify runs.
     */
    public void setDataList(List<Dict> list) {
        tagList = list;
    }

    public void setChooseString(String str) {
        chooseString = str;
        // A fresh list and set make the new string's preselection apply again as rows are bound.
        existingChooseList = new ArrayList<>();
        boundLabels = new HashSet<>();
        notifyDataSetChanged();
    }

    /**
     * Skips empty labels and puts "、" between the rest in the order they were added, e.g. ["A",
     * "", "B"] gives "A、B", and an empty list gives "".
     */
    public String getChooseTagString() {
        StringBuilder builder = new StringBuilder();
        for (String s : existingChooseList) {
            if (!"".equals(s)) {
                if ("".equals(builder.toString())) {
                    builder.append(s);
                } else {
                    builder.append("、");
                    builder.append(s);
                }
            }
        }
        return builder.toString();
    }

    static class ChooseBrandAllTagViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlTagItem;
        TextView tvTagName;

        public ChooseBrandAllTagViewHolder(ItemChooseBrandAllTagBinding binding) {
            super(binding.getRoot());
            // Holders are never reused, so each click listener and selected state stays with the
            // row it was bound for.
            setIsRecyclable(false);

            rlTagItem = binding.rlTagItem;
            tvTagName = binding.tvTagName;
        }
    }
}
