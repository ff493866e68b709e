/*
 * Shows one recycle-bin Q&A record. The question is shown on top, and a placeholder replaces it
 * when the question is gone; the deleted answer is shown below. afterChildViews reads the record
 * id from the Intent and fires one request. Its callback parses the JSON, then passes the question
 * and the answer to their own render methods. Each of those hides its section on null and formats
 * the date through formatDate.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityRecycleIssueBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.RecycleRequest;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.experimentTyre.bean.IssueBean;
import com.valvirel.point.ui.experimentTyre.bean.IssueCommentBean;
import com.valvirel.point.ui.experimentTyre.bean.IssueCommentDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description: 回收站 - 问答（试验轮胎提问的回答）详情
 *
 * 备注：上方为提问（已删除时显示提示），下方为被删除的回答
 */
public class RecycleIssueActivity extends BaseTitleBindActivity<ActivityRecycleIssueBinding> {

    /**
     * Starts as "" so the request still runs with an empty id when the Intent has no "id" extra.
     */
    private String id = "";//回收站记录id

    @Override
    protected ActivityRecycleIssueBinding getChildBindView() {
        return ActivityRecycleIssueBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        // The base title bar uses this value to pick its style.
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("问答详情");
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            // getStringExtra can give null if "id" was put with another type. In that case id
            // becomes null rather than "".
            id = intent.getStringExtra("id");
        }
        // Runs after the views exist, because the callback writes straight into viewBinding.
        getRecycleIssue();
    }

    //获取回收的问答详情
    private void getRecycleIssue() {
        showProgress();
        RecycleRequest.getInstance().getRecycleIssue(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                // Closes the progress dialog before parsing, so the dialog goes away whichever
                // branch follows.
                dismiss();
                // TypeToken keeps the generic type, so Gson builds an IssueCommentDetailBean
                // inside BaseResult instead of a map.
                BaseResult<IssueCommentDetailBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<IssueCommentDetailBean>>() {
                }.getType());
                // Content is rendered only when msgCode equals this constant. Any other code shows
                // the server's msg as a toast.
                if ("000000".equals(baseResult.getMsgCode())) {
                    // With null data nothing is rendered, and both sections keep the visibility
                    // set in the layout.
                    if (baseResult.getData() != null) {
                        // The question and the answer are shown independently, so either can be
                        // missing without hiding the other.
                        showIssue(baseResult.getData().getIssue());
                        showAnswer(baseResult.getData().getIssueComment());
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getRecycleIssue");
            }
        });
    }

    //提问，不存在时显示提示
    private void showIssue(IssueBean issue) {
        // A missing question hides both question rows and shows the placeholder text in their
        // place.
        if (issue == null) {
            viewBinding.llQuestionsUp.setVisibility(View.GONE);
            viewBinding.llQuestionsDown.setVisibility(View.GONE);
            viewBinding.tvQuestionsNull.setVisibility(View.VISIBLE);
            return;
        }
        // Visibility is set again here, so the state is correct even if the layout starts with
        // these rows hidden.
        viewBinding.llQuestionsUp.setVisibility(View.VISIBLE);
        viewBinding.llQuestionsDown.setVisibility(View.VISIBLE);
        viewBinding.tvQuestionsNull.setVisibility(View.GONE);
        // splicingImageUrl builds the full photo address. A failed load falls back to the default
        // head image, and circleCrop makes it round.
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(issue.getUserPhoto()))
                .error(R.mipmap.user_head).circleCrop().into(viewBinding.ivHead);
        viewBinding.tvNickName.setText(issue.getUserName());
        viewBinding.tvQuestions.setText(issue.getContent());
        String date = formatDate(issue.getCreateDate(), "yyyy-MM-dd");
        // If the date fails to parse, the label is left empty instead of showing the prefix with
        // no date.
        viewBinding.tvSendTime.setText("".equals(date) ? "" : String.format("提问于%s", date));
    }

    //被删除的回答
    private void showAnswer(IssueCommentBean answer) {
        // Without an answer, both the heading and the answer block are hidden.
        if (answer == null) {
            viewBinding.tvAnswerTitle.setVisibility(View.GONE);
            viewBinding.llAnswer.setVisibility(View.GONE);
            return;
        }
        viewBinding.tvAnswerTitle.setVisibility(View.VISIBLE);
        viewBinding.llAnswer.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(answer.getUserPhoto()))
                .error(R.mipmap.user_head).circleCrop().into(viewBinding.ivAnswerHead);
        viewBinding.tvAnswerName.setText(answer.getUserName());
        viewBinding.tvAnswerContent.setText(answer.getContent());
        // The answer time is shown as month-day hour:minute, and it is blank when the input cannot
        // be parsed.
        viewBinding.tvAnswerTime.setText(formatDate(answer.getCreateDate(), "MM-dd HH:mm"));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"格式的时间转为指定格式，无法解析时返回""
     */
    private String formatDate(String createDate, String pattern) {
        try {
            // The input must contain both the date and the time parts. A string with only the date
            // fails at the missing space and gives "". A new formatter is made for each call, so
            // no SimpleDateFormat is shared.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createDate);
            return new SimpleDateFormat(pattern).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
