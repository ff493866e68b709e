/*
 * Lists questions with their latest answer and a "view all N answers" link that is hidden when the
 * answer count is zero. Tapping a row passes the question id to TyreTestQuestionsListen.
 * setDataList replaces the backing list, while addDataList and addDataOne append to it and
 * announce only the inserted rows.
 */
package com.valvirel.point.ui.experimentTyre.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.databinding.ItemTyreTestQuestionsBinding;
import com.valvirel.point.ui.experimentTyre.bean.IssueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题列表
 */
public class TyreTestQuestionsAdapter extends RecyclerView.Adapter<TyreTestQuestionsAdapter.TyreTestQuestionsViewHolder> {

    /**
     * Empty until setDataList; after that, appends go into the caller's own list.
     */
    private List<IssueBean> issueList;
    private TyreTestQuestionsListen tyreTestQuestionsListen;
    private Context mContext;

    public TyreTestQuestionsAdapter(Context context, TyreTestQuestionsListen tyreTestQuestionsListen) {
        this.mContext = context;
        this.tyreTestQuestionsListen = tyreTestQuestionsListen;
        issueList = new ArrayList<>();
    }

    @NonNull
    @Override
    public TyreTestQuestionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTyreTestQuestionsBinding viewBinding =
                ItemTyreTestQuestionsBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new TyreTestQuestionsViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TyreTestQuestionsViewHolder holder, int position) {
        IssueBean bean = issueList.get(position);
        //问题
        holder.tv_questions.setText(bean.getContent());
        //最新回答
        holder.tv_answers.setText(bean.getComment());
        //更多回复
        holder.ll_checkAllAnswers.setVisibility(bean.getCommentCount() == 0 ? View.GONE : View.VISIBLE);
        // %d takes the comment count, so a count of 3 gives "查看全部3个回答".
        holder.tv_answersNum.setText(String.format("查看全部%d个回答", bean.getCommentCount()));

        //问答item点击事件
        holder.ll_qAndAItem.setOnClickListener(view -> {
            // The null check lets the adapter be used without a listener; the tap then does
            // nothing.
            if (tyreTestQuestionsListen != null)
                tyreTestQuestionsListen.clickMoreComment(bean.getId());
        });

    }

    @Override
    public int getItemCount() {
        return issueList.size();
    }

    public void setDataList(List<IssueBean> dataIssueList){
        issueList = dataIssueList;
        notifyDataSetChanged();
    }

    public void addDataList(List<IssueBean> dataIssueList){
        // Reads the size before appending, so 10 existing plus 10 new issues notifies 10 rows
        // inserted at index 10.
        int startIndex = issueList.size();
        issueList.addAll(dataIssueList);
        notifyItemRangeInserted(startIndex, dataIssueList.size());
    }

    public void addDataOne(IssueBean dataIssue){
        // The new single item lands at the old size, so an empty list inserts at index 0.
        int startIndex = issueList.size();
        issueList.add(dataIssue);
        notifyItemInserted(startIndex);
    }

    static class TyreTestQuestionsViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_qAndAItem;
        TextView tv_questions;
        TextView tv_answers;
        LinearLayout ll_checkAllAnswers;
        TextView tv_answersNum;

        public TyreTestQuestionsViewHolder(ItemTyreTestQuestionsBinding viewBinding) {
            super(viewBinding.getRoot());
            ll_qAndAItem = viewBinding.llQAndAItem;
            tv_questions = viewBinding.tvQuestions;
            tv_answers = viewBinding.tvAnswers;
            ll_checkAllAnswers = viewBinding.llCheckAllAnswers;
            tv_answersNum = viewBinding.tvAnswersNum;
        }
    }

    public interface TyreTestQuestionsListen{
        //查看问题详情
        void clickMoreComment(String itemId);

    }
}
