/*
 * Shows one top-level comment on an information item with its paged replies, and lets the user
 * like it, reply to it or to one of its replies, and delete replies. afterChildViews reads infoId
 * and commentId from the intent and calls getCommentDetail. The first page fills the header and
 * replaces the adapter list, and later pages from onLoadMore are appended. saveComment sends a
 * reply to whichever id chooseCommentId holds, and a successful send reloads from page 1 through
 * updatePageData. A like changes the view at once, and saveSupport undoes a top-level like through
 * revertSupport when the server fails or refuses it.
 */
package com.valvirel.point.ui.microservice.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityInfoCommentDetailsBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.InfoManageRequest;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.microservice.information.adapter.InfoCommentDetailsTwoAdapter;
import com.valvirel.point.ui.microservice.information.bean.InfoCommentBean;
import com.valvirel.point.ui.microservice.information.bean.InfoCommentDetailData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

/**
 * Acts as the load-more listener for srlList and as the adapter's callback for reply, delete and
 * like taps on rows.
 */
public class InfoCommentDetailsActivity extends BaseTitleBindActivity<ActivityInfoCommentDetailsBinding> implements OnLoadMoreListener, InfoCommentDetailsTwoAdapter.InfoCommentDetailsTwoListen {

    /**
     * Both are "" when the intent lacks the extra; commentId is the comment whose replies are
     * listed and the target of the header like.
     */
    private String commentId, infoId;
    private String chooseCommentId = ""; //当前选中的评论ID（可能是一级也可能是二级）
    /**
     * Page index starting at 1; onLoadMore raises it before each request, and getCommentDetail
     * lowers it again when a later page fails.
     */
    private int pageNo = 1;
    private String pageSize = "15";
    /**
     * Sent with every page request but set only in afterChildViews and updatePageData, so all
     * load-more pages reuse the value taken for page 1.
     */
    private String timestamp = "";

    private NoTitleTipsDialog noTitleTipsDialog;
    private InfoCommentDetailsTwoAdapter infoCommentDetailsTwoAdapter;

    /**
     * One params object, changed in place by the keyboard listener so that llInput's bottom margin
     * follows the keyboard height.
     */
    private RelativeLayout.LayoutParams layoutParams ;
    private int  commentSupportNum ; //评论点赞数量

    @Override
    protected ActivityInfoCommentDetailsBinding getChildBindView() {
        return ActivityInfoCommentDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("评论详情");

        // Pull-to-refresh is off; the list reloads from page 1 only after a sent comment, and
        // otherwise grows through load-more.
        viewBinding.srlList.setEnableRefresh(false);
        viewBinding.srlList.setOnLoadMoreListener(this);

        viewBinding.llZan.setOnClickListener(this);
        viewBinding.tvSend.setOnClickListener(this);
        viewBinding.tvShowKeyboard.setOnClickListener(this);
        viewBinding.vHintKeyboard.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        infoId =  intent.hasExtra("infoId")?intent.getStringExtra("infoId"):"";
        commentId =  intent.hasExtra("commentId")?intent.getStringExtra("commentId"):"";
        timestamp = String.valueOf(android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
        chooseCommentId = commentId ;

        // The RecyclerView never scrolls by itself, and srlList drives the paging.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        viewBinding.rclList.setLayoutManager(mLayoutManager);
        infoCommentDetailsTwoAdapter = new InfoCommentDetailsTwoAdapter(this, this);
        viewBinding.rclList.setAdapter(infoCommentDetailsTwoAdapter);

        //获取输入布局的布局参数
        layoutParams = (RelativeLayout.LayoutParams) viewBinding.llInput.getLayoutParams();
        // When the keyboard opens, rlInput appears and llInput is lifted by the keyboard height;
        // when it closes both are reset, so hiding the keyboard also hides the input row.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewBinding.rlInput.setVisibility(View.VISIBLE);
                //给输入框设置底部边距，高度，高度值，即键盘高度
                layoutParams.bottomMargin = height;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                viewBinding.rlInput.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }
        });

        viewBinding.etComment.setOnEditorActionListener((v, actionId, event) -> {
                // Send, Done or a hardware Enter key-down all submit, and returning true consumes
                // the event; any other action returns false and is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Logged-out users are sent to login and nothing is posted; for logged-in
                    // users only a length of zero is refused, so text of spaces alone is still
                    // sent.
                    if (Global.getIsLogin()){
                        if (viewBinding.etComment.length() == 0) {
                            ToastUtil.makeText(mContext, "评论内容不能为空");
                        } else {
                            saveComment(viewBinding.etComment.getText().toString());
                        }
                    }else {
                        LoginUtil.getInstance().jumpToLogin(mContext);
                    }
                    return true;
                }
                return false;
        });
        //删除二级评论的对话框
        noTitleTipsDialog = new NoTitleTipsDialog(this);

        // The first load runs with pageNo 1, so it fills the header as well as the list.
        getCommentDetail();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The like state and count change locally at once and are put back if the request fails
        // or is refused. The event carries "1" for a new like and "" for an unlike. saveSupport is called
        // with type "1" in both directions.
        if (v.equals(viewBinding.llZan)){
            if (viewBinding.llZan.isSelected()){
                commentSupportNum --;
                viewBinding.llZan.setSelected(false);
                showToast("已取消");
                EventBus.getDefault().post(new NoticeEvent("updateOneCommentSupportNum",""));
            }else {
                commentSupportNum ++;
                viewBinding.llZan.setSelected(true);
                showToast("已点赞");
                EventBus.getDefault().post(new NoticeEvent("updateOneCommentSupportNum","1"));
            }
            // Here the count shows as a plain number, even 0, while a page-1 load shows "赞" for a
            // count of 0.
            viewBinding.tvZanNum.setText(String.valueOf(commentSupportNum));
            saveSupport(commentId,"1");

        }else if (v.equals(viewBinding.tvSend)){
            if (viewBinding.etComment.length() == 0) {
                showToast("评论内容不能为空");
            } else {
                saveComment(viewBinding.etComment.getText().toString());
            }
        }else if (v.equals(viewBinding.tvShowKeyboard)){
            // Points the reply target back at the top-level comment, undoing any reply row chosen
            // before.
            chooseCommentId = commentId ;
            viewBinding.etComment.setHint("写评论···");
            inputSetting();
        }else if (v.equals(viewBinding.vHintKeyboard)){
            // Hiding the keyboard triggers keyBoardHide, which also hides rlInput.
            hideInputFromWindow();
        }
    }

    /**
     * 更新页面数据
     */
    private void updatePageData() {
        // Going back to page 1 makes getCommentDetail rebuild the header and replace the list
        // instead of appending, with a fresh timestamp.
        pageNo = 1;
        timestamp = String.valueOf(android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
        //重新获取数据列表
        getCommentDetail();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        getCommentDetail();
    }

    @Override
    public void clickItemReply(String commentChildId, String parentNickName) {
        // A logged-out tap goes to login and leaves chooseCommentId unchanged.
        if (!Global.getIsLogin()){
            LoginUtil.getInstance().jumpToLogin(mContext);
            return ;
        }
        //当前选中的评论id
        chooseCommentId = commentChildId;
        //可能是一级也可能是二级
        viewBinding.etComment.setHint(String.format("回复 %s:", parentNickName));
        inputSetting();
    }

    @Override
    public void clickItemDelete(String commentId, int position) {
        if (!Global.getIsLogin()){
            LoginUtil.getInstance().jumpToLogin(mContext);
            return ;
        }
        //删除当前评论
        noTitleTipsDialog.show();
        noTitleTipsDialog.setContentText("删除该条评论？");
        // The listener is set again on every delete tap and replaces the earlier one, so it always
        // holds this row's id and position. The row is removed and the toast shown once
        // deleteComment succeeds.
        noTitleTipsDialog.setListen(() -> deleteComment(commentId, position));
    }

    @Override
    public void clickItemZan(String commentChildId) {
        // Reply likes use logType "2", and revertSupport returns at once for that type, so a
        // failed reply like only shows a toast and nothing on this screen is restored.
        saveSupport(commentChildId,"2");
    }

    /**
     * 获取资讯评论详情列表
     */
    public void getCommentDetail() {
        showProgress();
        InfoManageRequest.getInstance().getInfoCommentDetailList(mContext, commentId,timestamp,String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // Stops whichever indicator belongs to the request that just finished, refresh for
                // page 1 and load-more for later pages.
                if (pageNo == 1){
                    viewBinding.srlList.finishRefresh();
                }else {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<InfoCommentDetailData> resultData = new Gson().fromJson(result, new TypeToken<BaseResult<InfoCommentDetailData>>() {
                }.getType());
                // "000000" is the success code checked by every request in this class; any other
                // code shows the server's message.
                if ("000000".equals(resultData.getMsgCode())){
                    if (resultData.getData() != null) {
                        if (pageNo == 1){
                            //一级评论详情（是否点赞、赞的个数）
                            if (resultData.getData().getInfoComment() != null){
                                InfoCommentBean infoCommentBean = resultData.getData().getInfoComment();
                                Glide.with(mContext)
                                    .load(infoCommentBean.getUserPhoto())
                                    .error(R.mipmap.user_head)
                                    .into(viewBinding.civHead);
                                viewBinding.tvNickName.setText(infoCommentBean.getUserName());

                                // The like button is selected when supportStatus is "1", and the
                                // server count replaces any local change made before this load.
                                viewBinding.llZan.setSelected("1".equals(infoCommentBean.getSupportStatus()));
                                commentSupportNum = infoCommentBean.getSupportCount();
                                viewBinding.tvZanNum.setText(commentSupportNum == 0 ? "赞" : String.valueOf(commentSupportNum));
                                viewBinding.tvCommentContent.setText(Html.fromHtml(infoCommentBean.getContent()));
                                viewBinding.tvTime.setText(SubjectStandardTool.getInstance().calculationTime(infoCommentBean.getCreateDate()));
                            }
                            //数据列表加载
                            if (resultData.getData().getInfoCommentList() != null){
                                // setListData replaces the rows; page 2 and later go through
                                // addListData below and are appended.
                                infoCommentDetailsTwoAdapter.setListData(resultData.getData().getInfoCommentList());
                            }
                        }else {
                            if (resultData.getData().getInfoCommentList() != null){
                                infoCommentDetailsTwoAdapter.addListData(resultData.getData().getInfoCommentList());
                            }
                        }
                        //空页面显示
                        viewBinding.llNoData.setVisibility(infoCommentDetailsTwoAdapter.getItemCount() == 0?View.VISIBLE:View.GONE);
                    }
                }else{
                    showToast(resultData.getMsg());
                    // Only pages above 1 step back: a failed page 4 sets pageNo to 3, so the next
                    // load-more asks for page 4 again, while page 1 keeps its index.
                    if (pageNo > 1) {
                        pageNo--;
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
                }
                showToast("服务器请求失败-getInfoCommentDetailList");
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        });
    }

    /**
     * 保存评论
     * chooseCommentId 要回复的评论（即选中的评论）
     */
    private void saveComment(String content) {
        // Without an infoId no request is made, since the comment has no item to attach to.
        if (infoId == null || "".equals(infoId)){
            ToastUtil.makeText(mContext, "获取不到对应动态，无法评论。");
        }else {
            showProgress();
            // chooseCommentId decides whether this is a reply to the top-level comment or to a
            // reply row.
            InfoManageRequest.getInstance().saveComment(mContext, infoId, chooseCommentId, content, new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    dismiss();
                    BaseResult<Object> resultData = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    if ("000000".equals(resultData.getMsgCode())){
                        showToast("评论成功");
                        // On success the keyboard is hidden, the text cleared and the hint reset
                        // before the reload from page 1 that brings in the new reply.
                        hideInputFromWindow();
                        viewBinding.etComment.setText("");
                        viewBinding.etComment.setHint("写评论···");
                        updatePageData();
                    }else {
                        ToastUtil.makeText(mContext, resultData.getMsg());
                    }
                }
                @Override
                public void onFailed() {
                    dismiss();
                    ToastUtil.makeText(mContext, "服务器请求失败-saveComment");
                }
            });
        }
    }

    /**
     * 点赞保存信息 logType:1-一级评论，2-二级评论
     */
    private void saveSupport(String logId, String logType) {
        // The UI has already changed; a failed or refused top-level like is put back.
        InfoManageRequest.getInstance().saveSupport(mContext, logId, logType, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<Object> resultData = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if (!"000000".equals(resultData.getMsgCode())) {
                    showToast(resultData.getMsg());
                    revertSupport(logType);
                }
            }
            @Override
            public void onFailed() {
                showToast("服务器请求失败-saveSupport");
                revertSupport(logType);
            }
        });
    }

    private void revertSupport(String logType) {
        if (!"1".equals(logType)) return;
        // The selection flips from its current state. Example: a like took the count from 5 to 6
        // and then failed, so the view turns off, the count goes back to 5, and "" is posted so
        // listeners undo their change too.
        boolean selected = !viewBinding.llZan.isSelected();
        commentSupportNum += selected ? 1 : -1;
        viewBinding.llZan.setSelected(selected);
        viewBinding.tvZanNum.setText(String.valueOf(commentSupportNum));
        EventBus.getDefault().post(new NoticeEvent("updateOneCommentSupportNum", selected ? "1" : ""));
    }

    /**
     * 删除评论 commentId：评论ID
     */
    private void deleteComment(String commentId, int position) {
        InfoManageRequest.getInstance().delComment(mContext, commentId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<Object> resultData = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(resultData.getMsgCode())) {
                    // Removes the row by the position captured when it was tapped; the row is not
                    // looked up again by id.
                    infoCommentDetailsTwoAdapter.removeDataItem(position);
                    showToast("删除成功");
                } else {
                    showToast(resultData.getMsg());
                }
            }
            @Override
            public void onFailed() {
                showToast("服务器请求失败-delComment");
            }
        });
    }

    /**
     * 打开键盘
     */
    private void inputSetting() {
        //获取焦点属性设置
        viewBinding.etComment.setFocusable(true);
        viewBinding.etComment.setFocusableInTouchMode(true);
        viewBinding.etComment.requestFocus();
        viewBinding.etComment.setSelection(viewBinding.etComment.length());
        //打开软键盘
        InputMethodManager imm = (InputMethodManager) viewBinding.etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state instead of only opening it.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘
     */
    private void hideInputFromWindow() {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

}
