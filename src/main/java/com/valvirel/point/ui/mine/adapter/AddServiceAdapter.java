/*
 * Keeps an editable list of service entries, each holding a name and a price, and shows them as
 * rows. The list starts with two blank entries. Text typed into a row is written straight back
 * into that row's bean by text watchers, so getAddClassData returns what the user entered without
 * a separate read step. The delete icon removes a row, but when type is 0 the last remaining row
 * is kept and a toast is shown instead. setDataList and resetData replace the whole list and
 * redraw it.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemAddServiceBinding;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.mine.bean.AddCustomServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description： 编辑车辆服务适配器
 */
public class AddServiceAdapter extends RecyclerView.Adapter<AddServiceAdapter.AddServiceViewHolder> {
    private Context mContext;
    private List<AddCustomServiceBean> classList;   //添加的服务信息
    /**
     * With type 0 at least one row must stay; any other value lets the user delete every row.
     */
    private int type;   //类型，为 0 时至少保留一项

    public AddServiceAdapter(Context context,int type) {
        mContext = context;
        this.type = type;
        // Two blank beans make the screen open with two empty rows; resetData rebuilds this same
        // starting state.
        classList = new ArrayList<>();
        //初始默认两个
        classList.add(new AddCustomServiceBean());
        classList.add(new AddCustomServiceBean());
    }

    @NonNull
    @Override
    public AddServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddServiceViewHolder(ItemAddServiceBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddServiceViewHolder holder, int position) {
        AddCustomServiceBean bean = classList.get(position);
        // Shows the bean's stored values, so text typed earlier reappears when the row is drawn
        // again.
        holder.et_serviceClass.setText(bean.getName());
        holder.et_classPrice.setText(bean.getPrice());

        holder.iv_deleteClass.setOnClickListener(v -> {
            // The check applies only for type 0 with exactly one row left; for example rows [A]
            // give the toast, while rows [A, B] remove the tapped one.
            if (type==0&&classList.size() == 1) {
                //至少保留一项
                ToastUtil.makeText(mContext,"至少添加一项白天服务");
            } else {
                // position is the index captured when the row was bound; notifyDataSetChanged
                // rebinds every row so later rows pick up their shifted indexes.
                classList.remove(position);
                notifyDataSetChanged();
            }
        });

        //名称输入
        holder.et_serviceClass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change stores the whole current text into the bean at this row's index,
                // which is what getAddClassData later hands out.
                AddCustomServiceBean classBean = classList.get(position);
                classBean.setName(s.toString());
            }
        });
        holder.et_classPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AddCustomServiceBean bean = classList.get(position);
                bean.setPrice(s.toString());
            }
        });

    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

    /**
     * 赋值数组
     */
    public void setDataList(List<AddCustomServiceBean> list) {
        // Keeps the caller's list object itself, so later edits and deletions change that list
        // directly.
        classList = list;
        notifyDataSetChanged();
    }

    /**
     * 添加一项服务
     */
    public void addNewItem() {
        AddCustomServiceBean bean = new AddCustomServiceBean();
        classList.add(bean);
        notifyDataSetChanged();
    }

    /**
     * 获得录入信息
     */
    public List<AddCustomServiceBean> getAddClassData() {
        // Returns the live list, so changes made after this call still show up in it.
        return classList;
    }

    /**
     * 重置录入
     */
    public void resetData() {
        // Builds a new list instead of clearing the old one, so a list handed out earlier by
        // getAddClassData keeps its contents.
        classList = new ArrayList<>();
        classList.add(new AddCustomServiceBean());
        classList.add(new AddCustomServiceBean());
        notifyDataSetChanged();
    }


    static class AddServiceViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_deleteClass;    //删除按钮
        EditText et_serviceClass;     //名称
        EditText et_classPrice;       //价格

        AddServiceViewHolder(ItemAddServiceBinding binding) {
            super(binding.getRoot());
            // Holders are kept out of the recycle pool, so a row's EditTexts and their attached
            // watchers are not reused for another position.
            setIsRecyclable(false);
            iv_deleteClass = binding.ivDeleteClass;
            et_serviceClass = binding.etServiceClass;
            et_classPrice = binding.etClassPrice;
        }
    }
}
