/*
 * Shows one question and its paged list of replies for the "issueId" intent extra, and lets a
 * logged-in user post, like and delete replies. afterChildViews wires up the reply list, the
 * keyboard listener and the input box. It then fires two independent requests: one fills the
 * question header, the other fills the first page of replies. Paging state lives in pageNo:
 * refresh resets it to 1 and replaces the list, load-more increments it and appends, and a failed
 * page request rolls it back. Posting, liking and deleting each call the server and, on success,
 * patch the adapter in place instead of reloading, then re-evaluate the empty-state view.
 */
package com.valvirel.point.ui.experimentTyre;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityIssueDetailBinding;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.TireInfoRequest;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.experimentTyre.adapter.IssueDetailCommentAdapter;
import com.valvirel.point.ui.experimentTyre.bean.IssueBean;
import com.valvirel.point.ui.experimentTyre.bean.IssueCommentDetailBean;
import com.valvirel.point.ui.experimentTyre.bean.SendIssueCommentBackBean;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class IssueDetailActivity extends BaseTitleBindActivity<ActivityIssueDetailBinding>
        implements OnRefreshListener, OnLoadMoreListener, IssueDetailCommentAdapter.IssueDetailCommentListen{
    /**
     * Stays an empty string when the intent carries no "issueId" extra, and every request sends it
     * unchanged.
     */
    private String issueId="";
    private IssueDetailCommentAdapter issueDetailCommentAdapter;
    /**
     * 1-based index of the reply page most recently requested. onRefresh and onLoadMore change it
     * before the request, and the response handlers read it to choose between replacing and
     * appending and to decide which refresh indicator to finish.
     */
    private int pageNo=1;
    /**
     * Sent as a string, so each page asks the server for 10 replies.
     */
    private String pageSize="10";
    /**
     * Cached layout params of llInput; the keyboard listener mutates this same object so the input
     * bar sits directly above the soft keyboard.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private TipsDialog tipsDialog;
    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityIssueDetailBinding getChildBindView() {
        return ActivityIssueDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("问答详情");

        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
        // Clicks arrive in the onClick override below, which calls super first and then matches
        // the view.
        viewBinding.tvAnswersInput.setOnClickListener(this);
        viewBinding.vHintKeyboard.setOnClickListener(this);
        viewBinding.tvSend.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent=getIntent();
        // Without the extra, issueId keeps its empty default and the requests still run.
        if(intent.hasExtra("issueId")){
            issueId=intent.getStringExtra("issueId");
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        viewBinding.rclComment.setLayoutManager(linearLayoutManager);
        issueDetailCommentAdapter=new IssueDetailCommentAdapter(mContext,this);
        viewBinding.rclComment.setAdapter(issueDetailCommentAdapter);

        // The cast requires llInput's parent to be a RelativeLayout; any other parent type throws
        // ClassCastException here.
        layoutParams= (RelativeLayout.LayoutParams) viewBinding.llInput.getLayoutParams();
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //软键盘打开
                viewBinding.rlInput.setVisibility(View.VISIBLE);
                // The bottom margin equals the reported keyboard height, e.g. a height of 800
                // lifts the bar 800 pixels so it sits on top of the keyboard.
                layoutParams.bottomMargin=height;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘关闭
                viewBinding.rlInput.setVisibility(View.GONE);
                // Dropping the margin back to 0 returns the bar to the bottom edge once the
                // keyboard is gone.
                layoutParams.bottomMargin=0;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }
        });
        // Treats the IME send or done action, or an Enter key press, as submit. It returns true so
        // the event is consumed, and false lets other actions behave normally. Empty text only
        // shows a toast and sends nothing.
        viewBinding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {
                if(viewBinding.etComment.length()==0){
                    showToast("回复内容不能为空");
                }else {
                    saveIssueComment();
                }
                return true;
            }
            return false;
        });
        // With horizontal scrolling off and no line limit, long replies wrap over several lines
        // instead of scrolling sideways on one line.
        viewBinding.etComment.setHorizontallyScrolling(false);
        viewBinding.etComment.setMaxLines(Integer.MAX_VALUE);

        // A single dialog is reused for every delete confirmation; clickDelete replaces its
        // listener each time.
        tipsDialog=new TipsDialog(mContext);
        // Both requests run concurrently, and each shows and dismisses the progress indicator on
        // its own.
        getIssueDetailList();
        getIssueCommentList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Writing a reply needs a login: users who are not logged in are sent to the login flow
        // and the keyboard is not opened.
        if(v.equals(viewBinding.tvAnswersInput)){
            if(!Global.getIsLogin()){
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            inputSetting();
        }else if(v.equals(viewBinding.vHintKeyboard)){
            // Hiding the keyboard fires keyBoardHide, which in turn hides rlInput and resets the
            // bar's margin.
            hideInputFromWindow();
        }else if(v.equals(viewBinding.tvSend)){
            if(viewBinding.etComment.length()==0){
                showToast("回复内容不能为空");
            }else {
                saveIssueComment();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; the response handlers decrement it again if this page
        // fails.
        pageNo+=1;
        getIssueCommentList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the whole list instead of appending to it.
        pageNo=1;
        getIssueCommentList();
    }

    @Override
    public void clickSupport(int position, String commentId) {
        // The adapter position is captured now and used after the server replies to update that
        // same row.
        saveSupport(position,commentId);
    }

    @Override
    public void clickDelete(int position, String commentId) {
        tipsDialog.show();
        tipsDialog.setTitleName("提示");
        tipsDialog.setContentText("确认删除该条回复？");
        // The delete request is sent only when the dialog's confirm listener fires; otherwise
        // nothing happens.
        tipsDialog.setListen(() -> {
            deleteIssueComment(position,commentId);
        });
    }

    //获取问题详情列表
    private void getIssueDetailList(){
        showProgress();
        TireInfoRequest.getInstance().getIssueDetailList(mContext, issueId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                Gson gson=new Gson();
                BaseResult<IssueCommentDetailBean> baseResult=gson.fromJson(response
                        , new TypeToken<BaseResult<IssueCommentDetailBean>>() {
                        }.getType());
                // Only a msgCode of "000000" fills the header; any other code shows the server's
                // message and leaves the header untouched.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if(baseResult.getData()!=null){
                        if(baseResult.getData().getIssue()!=null){
                            IssueBean issueBean=baseResult.getData().getIssue();
                            viewBinding.tvQuestions.setText(issueBean.getContent());
                            Glide.with(mContext).load(UrlSplicingTool.getInstance()
                                            .splicingImageUrl(issueBean.getUserPhoto()))
                                    .error(R.mipmap.user_head).circleCrop()
                                    .into(viewBinding.ivHead);
                            viewBinding.tvNickName.setText(issueBean.getUserName());
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                            // createDate is expected as "yyyy-MM-dd HH:mm:ss" and is shown as its
                            // date part only. On a ParseException the send-time label is left as
                            // it was.
                            try {
                                Date date = sdf1.parse(issueBean.getCreateDate());
                                viewBinding.tvSendTime.setText(String.format("提问于%s",sdf2.format(date)));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The count comes from the question response, not from the adapter, so
                            // posting or deleting a reply does not change this label.
                            viewBinding.tvAllCommentTitle.setText(String.format("共%d条回答",issueBean.getCommentCount()));
                        }
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getIssueDetailList");
            }
        });
    }

    //获取问题回复列表
    private void getIssueCommentList(){
        showProgress();
        TireInfoRequest.getInstance().getIssueCommentList(mContext, issueId, String.valueOf(pageNo)
                , pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                // The matching refresh or load-more indicator is finished before parsing, so it
                // stops even when the server returns an error code.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                Gson gson=new Gson();
                BaseResult<IssueCommentDetailBean> baseResult=gson.fromJson(response
                        , new TypeToken<BaseResult<IssueCommentDetailBean>>() {
                        }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if(baseResult.getData()!=null){
                        if (baseResult.getData().getIssueCommentList() != null) {
                            // Page 1 replaces the list and later pages are appended. A null list
                            // clears the rows on page 1 but leaves the existing rows on later
                            // pages.
                            if (pageNo == 1) {
                                issueDetailCommentAdapter.setDataList(baseResult.getData().getIssueCommentList());
                            } else {
                                issueDetailCommentAdapter.addDataList(baseResult.getData().getIssueCommentList());
                            }
                        } else {
                            if (pageNo == 1) {
                                issueDetailCommentAdapter.setDataList(new ArrayList<>());
                            }
                        }
                    }
                    // The empty state depends on the total number of rows in the adapter after the
                    // merge, not on the size of this page.
                    viewBinding.llNoData.setVisibility(issueDetailCommentAdapter.getItemCount()==0 ?
                            View.VISIBLE : View.GONE);
                } else {
                    showToast(baseResult.getMsg());
                    // An error on a later page rolls pageNo back, so the next load-more asks for
                    // the same page again; e.g. if page 3 fails, pageNo returns to 2 and the next
                    // load-more requests 3.
                    if (pageNo != 1) {
                        pageNo-=1;
                    }
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    // A network failure rolls back a load-more page in the same way; a failed
                    // refresh keeps pageNo at 1.
                    pageNo-=1;
                }
                showToast("服务器请求失败-getIssueDetailList");
            }
        });
    }

    //显示键盘
    private void inputSetting() {
        // The field is made focusable before requestFocus, and the caret is then placed after any
        // existing text.
        viewBinding.etComment.setFocusable(true);//可编辑
        viewBinding.etComment.setFocusableInTouchMode(true);//可编辑
        viewBinding.etComment.requestFocus();
        viewBinding.etComment.setSelection(viewBinding.etComment.length());
        InputMethodManager inputMethodManager = (InputMethodManager) viewBinding.etComment.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        // SHOW_FORCED opens the keyboard, and its appearance triggers keyBoardShow, which reveals
        // rlInput and lifts the bar.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    //隐藏键盘
    private void hideInputFromWindow() {
        // Hiding needs the window token of a focused view, so nothing happens when no view has
        // focus.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //发布问题评论
    private void saveIssueComment(){
        showProgress();
        // Sends the current text unchanged. Callers check only for a non-zero length, so a reply
        // made only of spaces is still sent.
        TireInfoRequest.getInstance().saveIssueComment(mContext, issueId, viewBinding.etComment.getText().toString()
                , new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                Gson gson=new Gson();
                BaseResult<SendIssueCommentBackBean> baseResult=gson.fromJson(response
                        , new TypeToken<BaseResult<SendIssueCommentBackBean>>() {
                        }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("回复成功");
                    // On success the keyboard is hidden and the field cleared. The returned
                    // comment is inserted via addDataOne without reloading and without changing
                    // pageNo.
                    hideInputFromWindow();
                    viewBinding.etComment.setText("");
                    if(baseResult.getData()!=null){
                        if(baseResult.getData().getIssueComment()!=null){
                            issueDetailCommentAdapter.addDataOne(baseResult.getData().getIssueComment());
                            viewBinding.llNoData.setVisibility(issueDetailCommentAdapter.getItemCount()==0 ?
                                    View.VISIBLE : View.GONE);
                        }
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-saveIssueComment");
            }
        });
    }

    //点赞问题评论
    private void saveSupport(int adapterPosition,String commentId){
        showProgress();
        TireInfoRequest.getInstance().saveSupport(mContext, commentId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(response
                        , new TypeToken<BaseResult<Object>>() {
                        }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("操作成功");
                    // The row's like state is flipped only after the server confirms, using the
                    // position captured when the like was tapped.
                    issueDetailCommentAdapter.changeItemSupportStatus(adapterPosition);
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-saveSupport");
            }
        });
    }

    //删除回复
    private void deleteIssueComment(int adapterPosition,String commentId){
        showProgress();
        TireInfoRequest.getInstance().deleteIssueComment(mContext, commentId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(response
                        , new TypeToken<BaseResult<Object>>() {
                        }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("删除成功");
                    // Removes the row at the position captured when delete was tapped, then
                    // re-checks the empty state.
                    issueDetailCommentAdapter.deleteItem(adapterPosition);
                    viewBinding.llNoData.setVisibility(issueDetailCommentAdapter.getItemCount()==0 ?
                            View.VISIBLE : View.GONE);
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-deleteIssueComment");
            }
        });
    }
}
