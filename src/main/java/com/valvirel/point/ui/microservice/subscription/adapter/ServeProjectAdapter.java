/*
 * Edits a list of service projects in place: each row holds an editable name and a delete icon.
 * Typing writes the new name straight into the matching bean. Deleting asks for confirmation
 * through a single shared tips dialog, then removes the item and redraws the list. getServeList
 * hands back the live list, including every edit and deletion, for the caller to save.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemServeProjectBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.ui.microservice.subscription.bean.ProjectManagerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务项目管理
 * */
public class ServeProjectAdapter extends RecyclerView.Adapter<ServeProjectAdapter.ServeProjectViewHolder> {

    private Context mContext;
    /**
     * One dialog is shared by all rows; each delete tap replaces its confirm action, so only the
     * row tapped last is removed on confirm.
     */
    private NoTitleTipsDialog noTitleTipsDialog;
    private List<ProjectManagerBean> serveList;

    public ServeProjectAdapter(Context mContext){
        this.mContext=mContext;
        serveList=new ArrayList<>();
        noTitleTipsDialog=new NoTitleTipsDialog(this.mContext);
    }

    @NonNull
    @Override
    public ServeProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServeProjectViewHolder(ItemServeProjectBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public int getItemCount() {
        return serveList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ServeProjectViewHolder holder, int position) {
        ProjectManagerBean bean=serveList.get(position);
        holder.etServeName.setText(bean.getName());
        // The watcher captures this bind's position. The bounds check skips writes once that
        // position is past the end of a shortened list.
        holder.etServeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (position<serveList.size()){
                    serveList.get(position).setName(s.toString());
                }
            }
        });


        // The dialog is shown first and then given its text and confirm action, so all three are
        // set on the same shared instance before the user can respond.
        holder.ivDelete.setOnClickListener(v -> {
            noTitleTipsDialog.show();
            noTitleTipsDialog.setContentText("是否删除服务项目？");
            noTitleTipsDialog.setListen(() -> {
                // Removes by the position captured at bind time, and the full notify rebinds every
                // row so later watchers and delete handlers capture the shifted positions.
                serveList.remove(position);
                notifyDataSetChanged();
            });
        });
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<ProjectManagerBean> projectManagerBeanList){
        serveList=projectManagerBeanList;
        notifyDataSetChanged();
    }

    public void addItemServe(ProjectManagerBean bean){
        int startPosition=getItemCount();
        serveList.add(bean);
        notifyItemInserted(startPosition);
    }

    public List<ProjectManagerBean> getServeList(){
        // Returns the adapter's own list rather than a copy, so changes made by the caller also
        // change what the adapter shows.
        return serveList;
    }

     static class ServeProjectViewHolder extends RecyclerView.ViewHolder{

        ImageView ivDelete;
        EditText etServeName;

        public ServeProjectViewHolder(ItemServeProjectBinding binding){
            super(binding.getRoot());
            // Holders are never recycled, so each text watcher stays tied to the one row it was
            // bound for instead of piling up on a reused EditText.
            setIsRecyclable(false);
            ivDelete=binding.ivDelete;
            etServeName=binding.etServeName;
        }
    }
}
