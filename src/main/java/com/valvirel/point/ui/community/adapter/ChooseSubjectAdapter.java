/*
 * Lists discussion subjects so one can be picked. Each row shows the title wrapped in # signs and
 * a participation count. A tap reports the subject's id and title to ChooseSubjectListen. Rows are
 * only added through addDataList; nothing here removes or replaces them.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.community.bean.DiscussBean;

import java.util.ArrayList;

public class ChooseSubjectAdapter  extends RecyclerView.Adapter<ChooseSubjectAdapter.ChooseSubjectViewHolder> {

    private Context mContext;
    private ArrayList<DiscussBean> discussBeans;
    private ChooseSubjectListen chooseSubjectListen;

    public ChooseSubjectAdapter(Context mContext,ChooseSubjectListen chooseSubjectListen) {
        this.mContext = mContext;
        this.chooseSubjectListen = chooseSubjectListen;
        discussBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public ChooseSubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseSubjectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_subject_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseSubjectViewHolder holder, int position) {
        final DiscussBean discussBean = discussBeans.get(position);

        holder.tv_subjectTitle.setText(String.format("#%s#",discussBean.getTitle()));
        // An empty count leaves the participation label empty.
        holder.tv_partakeNum.setText("");
        if (!"".equals(discussBean.getInfoCount())) {
            // Counts shorter than five characters are shown as they are. Longer ones are divided
            // by 10000 and shown with one decimal and 万, so "12345" becomes "1.2万参与" while "9999"
            // stays "9999参与".
            if (discussBean.getInfoCount().length() < 5) {
                holder.tv_partakeNum.setText(String.format("%s参与",discussBean.getInfoCount()));
            } else {
                // Float.parseFloat throws NumberFormatException if the count is not a number.
                float counts = Float.parseFloat(discussBean.getInfoCount());
                holder.tv_partakeNum.setText(String.format("%.1f万参与",counts/10000));
            }
        }

        // The listener passes the bound subject's own id and title rather than the row position.
        holder.rl_itemSubject.setOnClickListener(v -> chooseSubjectListen.clickSubjectItem(discussBean.getId(),discussBean.getTitle()));
    }

    @Override
    public int getItemCount() {
        return discussBeans.size();
    }

    class ChooseSubjectViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_itemSubject;//item背景
        private TextView tv_subjectTitle;//主题标题
        private TextView tv_partakeNum;//参与数量

        public ChooseSubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_itemSubject = itemView.findViewById(R.id.rl_itemSubject);
            tv_subjectTitle = itemView.findViewById(R.id.tv_subjectTitle);
            tv_partakeNum = itemView.findViewById(R.id.tv_partakeNum);
        }
    }

    public void addDataList (ArrayList<DiscussBean> dataList) {
        discussBeans.addAll(dataList);
        // The inserted range starts at the old size. For example, 20 rows plus 10 new ones
        // notifies insertions at positions 20 to 29.
        notifyItemRangeInserted(getItemCount() - dataList.size(), dataList.size());
    }

    public interface ChooseSubjectListen {
        void clickSubjectItem(String discussId,String discussTitle);//选择主题标签
    }
}
