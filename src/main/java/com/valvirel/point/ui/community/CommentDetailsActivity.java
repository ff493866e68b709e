/*
 * Shows one top-level comment with its paged list of replies, and lets the user like, reply to,
 * report or delete the comment or any reply. afterView reads the comment id from the Intent, wires
 * the list, keyboard and dialogs, then getCommentDetail loads the header and the first page of
 * replies in one request. Later pages come from getChildCommentList through load-more. The fields
 * chooseCommentId and pageNo are shared between the click handlers and the request callbacks:
 * chooseCommentId picks the parent of the next reply, and pageNo picks the page to fetch. Likes
 * and deletes of the top comment are also posted on EventBus, so the screen that opened this one
 * can update its own list.
 */
package com.valvirel.point.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.adapter.CommentDetailsTwoAdapter;
import com.valvirel.point.ui.community.bean.CommentBean;
import com.valvirel.point.ui.community.bean.CommentDetailsBean;
import com.valvirel.point.ui.community.bean.CommentTwoListBean;
import com.valvirel.point.ui.community.dialog.ChooseReportTypeDialog;
import com.valvirel.point.ui.community.dialog.DeleteReportDialog;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Serves as both the load-more listener of the refresh layout and the item callback of the reply
 * adapter, so reply-row clicks come back into the clickItem methods below.
 */
public class CommentDetailsActivity extends BaseTitleActivity implements OnLoadMoreListener, CommentDetailsTwoAdapter.CommentDetailsTwoListen {
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.ivUserLevel)
    ImageView ivUserLevel;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.tv_zanNum)
    TextView tv_zanNum;
    @BindView(R.id.tv_comment_content)
    TextView tv_comment_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ivAnswerAttribute)
    ImageView ivAnswerAttribute;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rcl_list)
    RecyclerView rcl_list;
    @BindView(R.id.rl_input)
    RelativeLayout rl_input;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    //数据部分
    private CommentDetailsTwoAdapter commentDetailsTwoAdapter;
    private CommentBean commentBean;
    private String chooseCommentId = ""; //这个是选择的评论ID一级评论二级评论都不同,，如果回复一级评论，就是一级评论的id，如果是回复二级评论，就是二级评论的id
    private String commentId;//这个是这整个评论id，一级评论id
    /**
     * Starts as the Intent extra and is replaced by the loaded comment's own infoId. saveComment
     * refuses to send while it is null or empty.
     */
    private String infoId = ""; //动态ID

    /**
     * Taken once from the input bar and changed in place by the keyboard listener, so the bar's
     * bottom margin always tracks the current keyboard height.
     */
    private RelativeLayout.LayoutParams layoutParams;

    //回复列表页码
    private int pageNo = 1;
    /**
     * Kept as a String because the request method takes page number and size as strings. pageNo is
     * converted with String.valueOf at call time.
     */
    private String pageSize = "10";
    //当前这个是第几位的位置
    private int position;

    /**
     * All three dialogs are created once in afterView and reused. Their listeners are set again on
     * each show, so a listener always refers to the comment chosen last.
     */
    private DeleteReportDialog deleteReportDialog;
    private ChooseReportTypeDialog chooseReportTypeDialog;
    private TipsDialog tipsDialog;


    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_comment_details;
    }

    @Override
    protected int getTitleType() {
        return 4;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before any bound view is touched. afterView relies on the fields being filled
        // here.
        ButterKnife.bind(this);
        setTitleText("评论详情");
        setRightButtonImg(R.mipmap.icon_more_setting);
    }

    @Override
    protected void afterView() {
        Intent intent = getIntent();
        infoId = intent.getStringExtra("infoId");
        commentId = intent.getStringExtra("commentId");
        //未传入位置时为-1
        position = intent.getIntExtra("position", -1);
        // Until a reply row is tapped, a sent comment goes to the top-level comment itself.
        chooseCommentId = commentId;
        srl_list.setEnableRefresh(true);
        // Only load-more is wired to a listener. Each load-more fires onLoadMore, which moves to
        // the next page.
        srl_list.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcl_list.setLayoutManager(layoutManager);
        // The second argument is this activity as CommentDetailsTwoListen, which routes row taps
        // to clickItemReply, clickItemReport, clickItemDelete and clickItemZan.
        commentDetailsTwoAdapter = new CommentDetailsTwoAdapter(this, this);
        rcl_list.setAdapter(commentDetailsTwoAdapter);


        layoutParams = (RelativeLayout.LayoutParams) ll_input.getLayoutParams();
        // When the keyboard opens, the input overlay is shown and lifted by the keyboard height.
        // For example, a 700 px keyboard gives a bottomMargin of 700. When the keyboard closes,
        // the overlay is hidden and the margin drops back to 0.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                rl_input.setVisibility(View.VISIBLE);
                layoutParams.bottomMargin = height;
                ll_input.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                rl_input.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                ll_input.setLayoutParams(layoutParams);
            }
        });
        // Send, Done, or an Enter key-down all submit, so the keyboard's own action key works like
        // the send button. The login and empty checks match the tv_send branch.
        et_comment.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())){
                if (Global.getIsLogin()){
                    if (et_comment.length() == 0){
                        ToastUtil.makeText(mContext, "评论内容不能为空");
                    } else {
                        saveComment();
                    }
                }else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }

                // Returning true consumes the action, so the editor takes no default step such as
                // closing the keyboard. Any other action returns false and is left to the system.
                return true;
            }
            return false;
        });
        deleteReportDialog = new DeleteReportDialog(this);
        chooseReportTypeDialog = new ChooseReportTypeDialog(this);
        tipsDialog = new TipsDialog(this);
        // Runs last, after the adapter and dialogs exist, because its callback fills both the
        // header and the adapter.
        getCommentDetail();
    }

    /**
     * A single handler for the four bound views. Login is required for liking, sending and opening
     * the input, but not for closing the keyboard.
     */
    @OnClick({R.id.v_hintKeyboard, R.id.ll_zan, R.id.tv_send, R.id.tv_showKeyboard})
    public void clickPageView(View view){
        switch (view.getId()){
            case R.id.v_hintKeyboard:
                hideInputFromWindow();
                break;
            case R.id.ll_zan:
                if (Global.getIsLogin()){
                    if (commentBean == null){
                        break;
                    }
                    // The like is applied locally before the server answers. For example, status
                    // "1" with count 5 becomes status "" with count 4, and event value "0" is
                    // posted; otherwise the count goes up by one and "1" is posted. The request
                    // does not undo this if it fails.
                    if ("1".equals(commentBean.getSupportStatus())){
                        commentBean.setSupportCount(commentBean.getSupportCount()-1);
                        commentBean.setSupportStatus("");
                        ll_zan.setSelected(false);
                        EventBus.getDefault().post(new NoticeEvent("COMMENT_DETAILS_ZAN", commentId,"0"));
                    }else {
                        commentBean.setSupportCount(commentBean.getSupportCount()+1);
                        commentBean.setSupportStatus("1");
                        ll_zan.setSelected(true);
                        EventBus.getDefault().post(new NoticeEvent("COMMENT_DETAILS_ZAN", commentId, "1"));
                    }
                    tv_zanNum.setText(String.valueOf(commentBean.getSupportCount()));
                    // Type "1" is sent for the top comment in both directions. Reply rows use type
                    // "2" in clickItemZan.
                    saveSupport(commentBean.getId(), "1");
                }else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
            case R.id.tv_send:
                if (Global.getIsLogin()){
                    if (et_comment.length() == 0){
                        ToastUtil.makeText(mContext, "评论内容不能为空");
                    } else {
                        saveComment();
                    }
                }else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
            case R.id.tv_showKeyboard:
                if (Global.getIsLogin()){
                    // Opening the input from the bottom bar always targets the top comment again,
                    // dropping any reply target chosen earlier.
                    chooseCommentId = commentId;
                    et_comment.setHint("写评论···");
                    inputSetting();
                }else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request. The failure path of getChildCommentList steps
        // it back, so the next load-more retries the same page.
        pageNo++;
        getChildCommentList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_bt:
                if (Global.getIsLogin()){
                    if (commentBean == null){
                        break;
                    }
                    deleteReportDialog.show();
                    // The menu is shown first and then set to type 1 for the comment's own author
                    // or type 2 for anyone else. commentBean and its user must be loaded, which
                    // the null check above only partly ensures.
                    if (commentBean.getUser().getId().equals(Global.getUserId())){
                        deleteReportDialog.setViewType(1);
                    }else {
                        deleteReportDialog.setViewType(2);
                    }
                    deleteReportDialog.setListen(new DeleteReportDialog.ClickButtonListen() {
                        @Override
                        public void clickDelete() {
                            tipsDialog.show();
                            tipsDialog.setTitleName("提示");
                            tipsDialog.setContentText("删除该条评论？");
                            tipsDialog.setListen(() ->{
                                // position is -1 when the opener passed none. The delete event,
                                // which carries the position as a string, is posted only when a
                                // real position is known.
                                if (position != -1){
                                    EventBus.getDefault().post(new NoticeEvent("COMMENT_DETAILS_DELETE", String.valueOf(position)));
                                }
                                // The screen closes before the delete request is sent. The
                                // request's outcome can then only appear as a toast.
                                finish();
                                deleteComment(commentId);
                            });
                        }

                        @Override
                        public void clickReport() {
                            chooseReportTypeDialog.show();
                            chooseReportTypeDialog.setListen(reportType->{
                                // Reports on the top comment use the loaded comment's id with type
                                // "1" and the reason chosen in the dialog.
                                saveReport(commentBean.getId(), "1", reportType);
                            });
                        }
                    });
                }else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void clickItemReply(String id, String nickName) {
        if (Global.getIsLogin()){
            // Replies to a reply are sent with that reply's id as parent. The reply is shown under
            // this top comment because the list is reloaded by commentId.
            chooseCommentId = id;
            // The hint names the person being replied to. It goes back to the default after a
            // successful send or when the bottom bar opens the input.
            et_comment.setHint(String.format("回复 %s:",nickName));
            inputSetting();
        }else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }

    }

    @Override
    public void clickItemReport(String id) {
        if (Global.getIsLogin()){
            chooseReportTypeDialog.show();
            chooseReportTypeDialog.setListen(reportType->{
                saveReport(id, "1", reportType);
            });
        }else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }
    }

    @Override
    public void clickItemDelete(String id, CommentBean bean) {
        if (Global.getIsLogin()){
            tipsDialog.show();
            tipsDialog.setTitleName("提示");
            tipsDialog.setContentText("删除该条评论？");
            tipsDialog.setListen(() ->{
                // The row is removed from the adapter before the server is asked.
                // ArrayList.remove(Object) matches by equals and does nothing if the bean is
                // absent, and setListData then redraws from the edited list.
                ArrayList<CommentBean> listData = commentDetailsTwoAdapter.getListData();
                listData.remove(bean);
                commentDetailsTwoAdapter.setListData(listData);
                deleteComment(id);
            });
        }else {
            LoginUtil.getInstance().jumpToLogin(mContext);
        }

    }

    @Override
    public void clickItemZan(String id) {
        // Only the request is made here, with type "2". This method does not login-check and keeps
        // no count or status of its own.
        saveSupport(id, "2");
    }




    /**
     * 获取评论详情
     */
    public void getCommentDetail(){
        // The progress dialog is closed in both callbacks, so it never stays up after this request
        // ends.
        showProgress();
        CommunityRequest.getInstance().getCommentDetail(mContext, commentId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                // A TypeToken keeps the generic type BaseResult<CommentDetailsBean> that Gson
                // needs, which a plain class literal would lose.
                Type type = new TypeToken<BaseResult<CommentDetailsBean>>(){}.getType();
                BaseResult<CommentDetailsBean> baseResult = new Gson().fromJson(data, type);
                // "000000" is the only msgCode treated as success. Any other code shows the
                // server's message and leaves the screen unchanged.
                if("000000".equals(baseResult.getMsgCode())){
                    if(baseResult.getData() != null){
                        commentBean = baseResult.getData().getInfoComment();
                        if (commentBean != null){
                            // Taken from the response so that replies can be sent even when the
                            // Intent had no infoId.
                            infoId = commentBean.getInfoId();
                            if(mContext != null){
                                // Glide is only started with a context. If mContext is null the
                                // avatar keeps its layout default.
                                Glide.with(mContext)
                                        .load(UrlSplicingTool.getInstance().splicingImageUrl(commentBean.getUserPhoto()))
                                        .error(R.mipmap.user_head)
                                        .into(civ_head);
                            }
                            tv_nickName.setText(commentBean.getUserName());
                            MemberLevelLogoSetTool.getInstance().setLevelShortLogo(mContext,ivUserLevel,commentBean.getMemberDetailLevel());
                            ll_zan.setSelected("1".equals(commentBean.getSupportStatus()));
                            // A count of 0 shows the label "赞" instead of the number. Any other
                            // value is shown as digits.
                            tv_zanNum.setText(commentBean.getSupportCount() == 0 ? "赞" : String.valueOf(commentBean.getSupportCount()));
                            // Content is rendered as HTML, so tags in the stored text become
                            // formatting instead of raw markup.
                            tv_comment_content.setText(Html.fromHtml(commentBean.getContent()));
                            tv_time.setText(SubjectStandardTool.getInstance().calculationTime(commentBean.getCreateDate()));
                            // The attribute icon appears only when topStatus is exactly "1".
                            ivAnswerAttribute.setVisibility("1".equals(commentBean.getTopStatus()) ? View.VISIBLE: View.GONE);
                        }
                        // The reply list from the detail call counts as page 1. pageNo stays 1, so
                        // the first load-more asks for page 2. An empty or missing list installs
                        // an empty list and shows the no-data view.
                        if (baseResult.getData().getChildCommentList() != null && baseResult.getData().getChildCommentList().size() > 0){
                            commentDetailsTwoAdapter.setListData(baseResult.getData().getChildCommentList());
                            ll_noData.setVisibility(View.GONE);
                        }else {
                            ArrayList<CommentBean> list = new ArrayList<>();
                            commentDetailsTwoAdapter.setListData(list);
                            ll_noData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext,baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext,"error:http-getCommentDetail");
            }
        });
    }


    /**
     * 举报
     */
    private void saveReport(String infoId, String type, String report){
        showProgress();
        CommunityRequest.getInstance().saveReport(mContext, infoId, type, report, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                Type type = new TypeToken<BaseResult<Object>>(){}.getType();
                BaseResult<Object> baseResult = new Gson().fromJson(data, type);
                if("000000".equals(baseResult.getMsgCode())){
                    CustomToastUtil.showBlueToast(mContext, "举报成功");
                } else {
                    ToastUtil.makeText(mContext,baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext,"error:http-saveSupport");
            }
        });
    }
    /**
     * 评论
     */
    private void saveComment(){
        // Without a post id the server request is skipped and only a toast is shown. A null id
        // passes neither side of the check.
        if (infoId != null && !"".equals(infoId)){
            showProgress();
            // chooseCommentId decides the parent: commentId for the top comment, or the id from
            // clickItemReply for a reply. The text is sent exactly as typed.
            CommunityRequest.getInstance().saveComment(mContext, chooseCommentId, infoId, et_comment.getText().toString(), new RequestResultListener() {
                @Override
                public void onSuccess(String data) {
                    dismiss();
                    Type type = new TypeToken<BaseResult<Object>>(){}.getType();
                    BaseResult<Object> baseResult = new Gson().fromJson(data, type);
                    if("000000".equals(baseResult.getMsgCode())){
                        ToastUtil.makeText(mContext, "评论成功");
                        // After success the keyboard is hidden, the text is cleared and the hint
                        // reset. The list is then reloaded from page 1 so the new reply appears in
                        // server order.
                        hideInputFromWindow();
                        et_comment.setText("");
                        et_comment.setHint("写评论···");
                        pageNo = 1;
                        getChildCommentList();
                    } else {
                        ToastUtil.makeText(mContext,baseResult.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                    ToastUtil.makeText(mContext,"error:http-saveComment");
                }
            });

        }else {
            ToastUtil.makeText(mContext, "获取不到对应动态，无法评论。");
        }

    }
    //回复列表
    private void getChildCommentList(){
        showProgress();
        CommunityRequest.getInstance().getChildCommentList(mContext, commentId, String.valueOf(pageNo), pageSize,new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                // Stops the load-more footer whether or not the response reports success.
                srl_list.finishLoadMore();
                Type type = new TypeToken<BaseResult<CommentTwoListBean>>(){}.getType();
                BaseResult<CommentTwoListBean> baseResult = new Gson().fromJson(data, type);
                if("000000".equals(baseResult.getMsgCode())){
                    if(baseResult.getData() != null){
                        if(baseResult.getData().getChildCommentList() != null && baseResult.getData().getChildCommentList().size()>0){
                            // Page 1 replaces the list and later pages append. An empty later page
                            // leaves the list as it is, so reaching the end changes nothing on
                            // screen.
                            if (pageNo == 1){
                                commentDetailsTwoAdapter.setListData(baseResult.getData().getChildCommentList());
                            }else {
                                commentDetailsTwoAdapter.addListData(baseResult.getData().getChildCommentList());
                            }
                        }else {
                            if (pageNo == 1){
                                ArrayList<CommentBean> list = new ArrayList<>();
                                commentDetailsTwoAdapter.setListData(list);
                            }
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext,baseResult.getMsg());
                }
                // Visibility of the no-data view follows the adapter's item count after the
                // update, not this page's size. A second page that comes back empty keeps the view
                // hidden.
                if (commentDetailsTwoAdapter.getItemCount() > 0){
                    ll_noData.setVisibility(View.GONE);
                }else {
                    ll_noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext,"error:http-getChildCommentList");
                // Undoes the increment from onLoadMore. For example, a failed page 3 sets pageNo
                // back to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
                if (pageNo > 1){
                    pageNo--;
                }
                srl_list.finishLoadMore();
            }
        });
    }
    /**
     * 点赞或取消点赞
     */
    private void saveSupport(String id, String type){
        // No progress dialog is shown, and success is silent. Only a failing msgCode or a network
        // failure produces a toast, and the local like state set by the caller stays as it is.
        CommunityRequest.getInstance().saveSupport(mContext, id, type, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                Type type = new TypeToken<BaseResult<Object>>(){}.getType();
                BaseResult<Object> baseResult = new Gson().fromJson(data, type);
                if(!"000000".equals(baseResult.getMsgCode())){
                    ToastUtil.makeText(mContext,baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext,"error:http-saveSupport");
            }
        });
    }

    /**
     * 删除评论
     */
    private void deleteComment(String id){
        // Runs without a progress dialog and reports only failures. Callers have already updated
        // or closed the screen before this is sent.
        CommunityRequest.getInstance().deleteComment(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                Type type = new TypeToken<BaseResult<Object>>(){}.getType();
                BaseResult<Object> baseResult = new Gson().fromJson(data, type);
                if(!"000000".equals(baseResult.getMsgCode())){
                    ToastUtil.makeText(mContext,baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext,"error:http-deleteComment");
            }
        });
    }

    /**
     * Makes the field focusable again, focuses it and moves the caret to the end of any draft. It
     * then asks the system input method for the keyboard.
     */
    private void inputSetting(){
        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        //请求获得焦点
        et_comment.requestFocus();
        //调用系统输入法
        et_comment.setSelection(et_comment.length());
        InputMethodManager inputManager = (InputMethodManager) et_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than only showing it. Calling this while
        // the keyboard is already open can close it.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏虚拟键盘
     */
    private void hideInputFromWindow(){
        // With no focused view there is no window token to pass to hideSoftInputFromWindow, so
        // nothing is done.
        if(getCurrentFocus() != null){
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
