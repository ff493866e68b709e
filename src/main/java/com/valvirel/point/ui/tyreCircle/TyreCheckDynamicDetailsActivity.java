/*
 * Shows one tyre-circle post with its paged comments, and lets the user like the post, comment or
 * reply, and report, like or delete comments. afterChildViews reads the post id from the intent
 * extra "id", sets up the comment list and the keyboard-driven input bar, then starts the detail
 * request and the first comment-page request without waiting for either; every later request
 * reuses that infoId. chooseCommentId is shared state: empty sends a top-level comment, while a
 * value set by clickItemReply makes saveComment send a reply to that comment. Post likes and
 * comment deletes change the screen first and then tell the server.
 */
package com.valvirel.point.ui.tyreCircle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityTyreCheckDynamicDetailsBinding;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.request.community.TyreCircleRequest;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.adapter.CommunityShowImageAdapter;
import com.valvirel.point.ui.community.bean.CommentBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.dialog.ChooseReportTypeDialog;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.community.model.SubjectStandardTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.tyreCircle.adapter.TyreCheckCommentAdapter;
import com.valvirel.point.ui.tyreCircle.bean.TyreCheckCommentBack;
import com.valvirel.point.ui.tyreCircle.bean.TyreCheckDynamicBean;
import com.valvirel.point.ui.tyreCircle.bean.TyreInfoCommentListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Acts as the refresh and load-more listener for srlList and as the adapter's callback for
 * per-comment actions, so all list events come back into this class.
 */
public class TyreCheckDynamicDetailsActivity extends BaseTitleBindActivity<ActivityTyreCheckDynamicDetailsBinding> implements OnLoadMoreListener, OnRefreshListener, TyreCheckCommentAdapter.TyreCheckCommentListen {
    /**
     * Stays null until getInfoDetail succeeds with a non-null info, so the like handler returns
     * early before then.
     */
    private DynamicInfo dynamicBean;
    private ChooseReportTypeDialog chooseReportTypeDialog;
    private TipsDialog tipsDialog;
    private String chooseCommentId="";//当前点击的评论id
    private TyreCheckCommentAdapter tyreCheckCommentAdapter;
    private String infoId="";//帖子ID
    /**
     * One-based page index. onRefresh resets it to 1, onLoadMore raises it before requesting, and
     * a failed load-more lowers it again: with pages 1 and 2 loaded, a scroll asks for 3, and a
     * failure puts it back to 2 so the next scroll retries page 3.
     */
    private int pageNo=1;
    /**
     * Kept as a string because the comment-list request takes the page values as strings.
     */
    private String pageSize="10";

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityTyreCheckDynamicDetailsBinding getChildBindView() {
        return ActivityTyreCheckDynamicDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("详情");
        // Each registration sends its clicks to onClick, which picks the branch by comparing the
        // clicked view with each bound view.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
        viewBinding.llZan.setOnClickListener(this);
        viewBinding.tvSend.setOnClickListener(this);
        viewBinding.llWriteComment.setOnClickListener(this);
        viewBinding.ivPhotoOne.setOnClickListener(this);
        viewBinding.vHintKeyboard.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // Without an "id" extra, getStringExtra returns null, which replaces the "" default and is
        // passed to every request.
        infoId=getIntent().getStringExtra("id");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        tyreCheckCommentAdapter=new TyreCheckCommentAdapter(this,this);
        viewBinding.rclList.setAdapter(tyreCheckCommentAdapter);
        // Together with the unlimited max lines, this makes the comment box wrap and grow downward
        // instead of scrolling sideways.
        viewBinding.etComment.setHorizontallyScrolling(false);
        viewBinding.etComment.setMaxLines(Integer.MAX_VALUE);
        // Both keyboard callbacks mutate this one captured params object, and the cast requires
        // llInput to sit in a RelativeLayout. With an 800-pixel keyboard the bar gets an 800
        // bottom margin and rides above it, and it returns to 0 on hide.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) viewBinding.llInput.getLayoutParams();
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewBinding.rlInput.setVisibility(View.VISIBLE);
                layoutParams.bottomMargin=height;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard hides the input overlay, drops any draft, and restores the
                // default hint, so a "回复 name:" hint set by clickItemReply does not carry over.
                viewBinding.rlInput.setVisibility(View.GONE);
                layoutParams.bottomMargin=0;
                viewBinding.llInput.setLayoutParams(layoutParams);
                viewBinding.etComment.setText("");
                viewBinding.etComment.setHint("写评论···");
            }
        });
        // Send, Done, or an Enter key-down all run the same login and empty-text checks as the
        // send button. Returning true consumes those events; any other action returns false and is
        // left to the default handling.
        viewBinding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                            KeyEvent.ACTION_DOWN == event.getAction())) {
                if(Global.getIsLogin()){
                    if(viewBinding.etComment.length()==0){
                        showToast("评论内容不能为空");
                    }else {
                        saveComment();
                    }
                }else {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                }
                return true;
            }
            return false;
        });
        chooseReportTypeDialog=new ChooseReportTypeDialog(this);
        tipsDialog=new TipsDialog(this);
        getInfoDetail();
        getCommentList(1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Like toggle for the post, applied locally before the server call. With status "1" and a
        // count of 5, the count becomes 4 and the status becomes "", and "0" is posted with
        // infoId. Otherwise the count goes up by one, the status becomes "1", and "1" is posted,
        // so EventBus subscribers can mirror the change.
        if (view.equals(viewBinding.llZan)) {
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            if (dynamicBean == null) {
                return;
            }
            if ("1".equals(dynamicBean.getSupportStatus())) {
                dynamicBean.setSupportCount(dynamicBean.getSupportCount()-1);
                dynamicBean.setSupportStatus("");
                viewBinding.llZan.setSelected(false);
                EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_ZAN", infoId, "0"));

            } else {
                dynamicBean.setSupportCount(dynamicBean.getSupportCount()+1);
                dynamicBean.setSupportStatus("1");
                viewBinding.llZan.setSelected(true);
                EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_ZAN", infoId, "1"));
            }
            viewBinding.tvZanNum.setText(String.valueOf(dynamicBean.getSupportCount()));
            // The post is liked with target type "0". The reply is only checked for an error
            // toast; the local toggle stays as applied.
            saveSupport(dynamicBean.getId(),"0");
        } else if (view.equals(viewBinding.tvSend)){
            if(Global.getIsLogin()){
                if(viewBinding.etComment.length()==0){
                    showToast("评论内容不能为空");
                }else {
                    saveComment();
                }
            }else {
                LoginUtil.getInstance().jumpToLogin(mContext);
            }
        }else if (view.equals(viewBinding.llWriteComment)){
            // Clears any reply target so the next send is a top-level comment on the post.
            chooseCommentId="";
            inputSetting();
        }else if (view.equals(viewBinding.ivPhotoOne)){
            ArrayList<String> imageList = new ArrayList<>();
            // The single-image view opens the viewer on the first non-empty "|" piece, spliced into
            // a full URL, at index 0, matching the one image shown in that layout.
            for (String image:dynamicBean.getImages().split("\\|")){
                if(!"".equals(image)){
                    imageList.add(UrlSplicingTool.getInstance().splicingImageUrl(image));
                    break;
                }
            }
            mContext.startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index",0).putStringArrayListExtra("list",imageList));
        }else if (view.equals(viewBinding.vHintKeyboard)){
            // Tapping the overlay closes the keyboard and clears the text.
            hideInputFromWindow();
            viewBinding.etComment.setText("");
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        // Request type 2 makes getCommentList append results and stop the load-more spinner.
        getCommentList(2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo=1;
        // Restarts paging at page 1 with request type 1, which replaces the whole list.
        getCommentList(1);
    }

    //一级评论-回复
    @Override
    public void clickItemReply(String chooseCommentId, String userName) {
        if (!Global.getIsLogin()) {
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        // Stores the parent comment for saveComment and shows whom the reply goes to in the hint
        // before opening the keyboard.
        this.chooseCommentId=chooseCommentId;
        viewBinding.etComment.setHint(String.format("回复 %s:",userName));
        inputSetting();
    }

    //一级评论-举报
    @Override
    public void clickItemReport(String commentId) {
        if (!Global.getIsLogin()) {
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        chooseReportTypeDialog.show();
        // The callback is re-set on each click, so the selected type is reported against the
        // comment clicked last, with target type "1".
        chooseReportTypeDialog.setListen(reportType->{
            saveReport(commentId,"1",reportType);
        });
    }

    //一级评论-删除
    @Override
    public void clickItemDelete(String commentId, CommentBean bean) {
        if (!Global.getIsLogin()) {
            LoginUtil.getInstance().jumpToLogin(mContext);
            return;
        }
        tipsDialog.show();
        tipsDialog.setTitleName("提示");
        tipsDialog.setContentText("删除该条评论？");
        // On confirm, the comment is removed from the adapter's list and the empty view is updated
        // before deleteComment runs. If the server rejects the delete, deleteComment reloads page
        // 1 to bring the list back in line.
        tipsDialog.setListen(()->{
            ArrayList<CommentBean> listData=tyreCheckCommentAdapter.getListData();
            listData.remove(bean);
            tyreCheckCommentAdapter.setListData(listData);
            if(tyreCheckCommentAdapter.getItemCount()>0){
                viewBinding.llNoData.setVisibility(View.GONE);
            }else {
                viewBinding.llNoData.setVisibility(View.VISIBLE);
            }
            deleteComment(commentId);
        });
    }

    //一级评论-点赞
    @Override
    public void clickItemZan(String commentId) {
        // Comment likes use target type "1". Only the server call happens here; this class does no
        // local counting for comments.
        saveSupport(commentId,"1");
    }

    /**
     * 获取详情数据
     */
    public void getInfoDetail(){
        // Parses the reply as BaseResult of TyreCheckDynamicBean and treats msgCode "000000" as
        // success. The nested info becomes dynamicBean and fills the header, content, images and
        // time.
        TyreCircleRequest.getInstance().getInfoDetail(mContext, infoId, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult<TyreCheckDynamicBean> baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<TyreCheckDynamicBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if(baseResult.getData()!=null){
                        dynamicBean=baseResult.getData().getInfo();
                        if (dynamicBean != null) {
                            Glide.with(mContext)
                                    .load(UrlSplicingTool.getInstance().splicingImageUrl(dynamicBean.getUserPhoto()))
                                    .error(R.mipmap.user_head)
                                    .into(viewBinding.civHead);
                            viewBinding.tvNickName.setText(dynamicBean.getUserName());
                            MemberLevelLogoSetTool.getInstance().setLevelShortLogo(mContext,viewBinding.ivUserLevel,dynamicBean.getMemberDetailLevel());
                            viewBinding.llZan.setSelected("1".equals(dynamicBean.getSupportStatus()));
                            // A zero count shows the "赞" label instead of "0".
                            viewBinding.tvZanNum.setText(dynamicBean.getSupportCount()==0?"赞": String.valueOf(dynamicBean.getSupportCount()));
                            // Post content is rendered as HTML, not as plain text.
                            viewBinding.tvContent.setText(Html.fromHtml(dynamicBean.getContent()));
                            ArrayList<String> imageList=new ArrayList<>();
                            // Images arrive as one "|"-separated string, and empty pieces are
                            // skipped. For example, "a.jpg||b.jpg" gives two spliced URLs and
                            // takes the grid branch.
                            for (String image:dynamicBean.getImages().split("\\|")){
                                if(!"".equals(image)){
                                    imageList.add(UrlSplicingTool.getInstance().splicingImageUrl(image));
                                }
                            }
                            // The image count picks the layout: none hides both views; one shows
                            // the rounded single image, whose click opens the viewer; two or more
                            // fill a three-column grid.
                            if(imageList.size()==0){
                                viewBinding.ivPhotoOne.setVisibility(View.GONE);
                                viewBinding.rclPhoto.setVisibility(View.GONE);
                            }else if(imageList.size()==1){
                                viewBinding.ivPhotoOne.setVisibility(View.VISIBLE);
                                viewBinding.rclPhoto.setVisibility(View.GONE);
                                Glide.with(mContext).load(imageList.get(0)).error(R.mipmap.image_load_error).apply(new RequestOptions().transform(new GlideRoundTransform(mContext,5))).into(viewBinding.ivPhotoOne);
                            }else {
                                viewBinding.ivPhotoOne.setVisibility(View.GONE);
                                viewBinding.rclPhoto.setVisibility(View.VISIBLE);
                                GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,3);
                                viewBinding.rclPhoto.setLayoutManager(gridLayoutManager);
                                viewBinding.rclPhoto.addItemDecoration(new CommunityImageItemDecoration(3,10,false));
                                CommunityShowImageAdapter communityShowImageAdapter=new CommunityShowImageAdapter(mContext,imageList,3);
                                viewBinding.rclPhoto.setAdapter(communityShowImageAdapter);
                            }
                            // The create date is shown as the text computed by calculationTime.
                            viewBinding.tvTime.setText(SubjectStandardTool.getInstance().calculationTime(dynamicBean.getCreateDate()));
                        }
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("服务器请求失败-getCommentDetail");
            }
        });
    }

    /**
     * 保存举报
     */
    private void saveReport(String targetId, String targetType, String reportType) {
        // The progress dialog is dismissed in both callbacks, so it never stays up after a reply
        // or a failure.
        showProgress();
        CommunityRequest.getInstance().saveReport(mContext, targetId, targetType, reportType, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    CustomToastUtil.showBlueToast(mContext,"举报成功");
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

    /**
     * 发布评论
     */
    private void saveComment() {
        showProgress();
        // Sends the reply target (empty for a top-level comment), the post id and the raw text. On
        // success the returned comment is handed to addTopList and the empty view is recomputed.
        // Hiding the keyboard also lets keyBoardHide close the input bar.
        CommunityRequest.getInstance().saveComment(mContext, chooseCommentId,infoId,viewBinding.etComment.getText().toString(), new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                BaseResult<TyreCheckCommentBack> baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<TyreCheckCommentBack>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("评论成功");
                    hideInputFromWindow();
                    viewBinding.etComment.setText("");
                    if(baseResult.getData()!=null){
                        if(baseResult.getData().getInfoComment()!=null){
                            tyreCheckCommentAdapter.addTopList(baseResult.getData().getInfoComment());
                            if(tyreCheckCommentAdapter.getItemCount()>0){
                                viewBinding.llNoData.setVisibility(View.GONE);
                            }else {
                                viewBinding.llNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-saveComment");
            }
        });
    }

    /**
     * 获取评论列表
     *
     * @param requestType 1 刷新，2 加载更多
     */
    private void getCommentList(int requestType) {
        // Shows progress for every page request, including pull-to-refresh, and dismisses it in
        // both callbacks.
        showProgress();
        TyreCircleRequest.getInstance().getCommentList(mContext,infoId, String.valueOf(pageNo), pageSize,new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                // Stops the spinner that started this request: refresh for type 1, load-more for
                // type 2.
                if (requestType == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }

                BaseResult<TyreInfoCommentListBean> baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<TyreInfoCommentListBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if(baseResult.getData()!=null){
                        // A non-empty page replaces the list on refresh or is appended on
                        // load-more. An empty page clears the list on refresh but leaves it
                        // unchanged on load-more, and pageNo keeps its raised value.
                        if(baseResult.getData().getCommentList()!=null&&baseResult.getData().getCommentList().size()>0){
                            if (requestType == 1) {
                                tyreCheckCommentAdapter.setListData(baseResult.getData().getCommentList());
                            }else {
                                tyreCheckCommentAdapter.addListData(baseResult.getData().getCommentList());
                            }
                        }else {
                            if(requestType==1){
                                tyreCheckCommentAdapter.setListData(new ArrayList<>());
                            }
                        }
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
                // The empty view is recomputed after every reply, including error codes, from
                // whatever the adapter now holds.
                if(tyreCheckCommentAdapter.getItemCount()>0){
                    viewBinding.llNoData.setVisibility(View.GONE);
                }else {
                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (requestType == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    // Undoes the increment from onLoadMore so the same page is asked for next
                    // time.
                    pageNo--;
                    viewBinding.srlList.finishLoadMore();
                }
                showToast("服务器请求失败-getCommentList");
            }
        });
    }

    /**
     * 保存点赞
     */
    private void saveSupport(String targetId, String targetType) {
        // No progress dialog is shown, because the like is already visible on screen. The reply
        // only produces a toast when msgCode is not "000000".
        CommunityRequest.getInstance().saveSupport(mContext,targetId,targetType, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult<Object> baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if (!"000000".equals(baseResult.getMsgCode())) {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("服务器请求失败-saveSupport");
            }
        });
    }

    /**
     * 删除评论
     */
    private void deleteComment(String commentId) {
        CommunityRequest.getInstance().deleteComment(mContext,commentId, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult<Object> baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<Object>>() {
                }.getType());
                // The comment was already removed locally, so a rejected or failed delete reloads
                // page 1 to show the server's list again.
                if (!"000000".equals(baseResult.getMsgCode())) {
                    showToast(baseResult.getMsg());
                    onRefresh(viewBinding.srlList);
                }
            }

            @Override
            public void onFailed() {
                showToast("服务器请求失败-deleteComment");
                onRefresh(viewBinding.srlList);
            }
        });
    }

    /**
     * 输入框设置
     */
    private void inputSetting() {
        // Makes the box focusable, focuses it, puts the cursor at the end, and toggles the soft
        // keyboard. Showing the keyboard fires keyBoardShow, which reveals the input overlay.
        viewBinding.etComment.setFocusable(true);
        viewBinding.etComment.setFocusableInTouchMode(true);
        viewBinding.etComment.requestFocus();
        viewBinding.etComment.setSelection(viewBinding.etComment.length());
        InputMethodManager inputManager = (InputMethodManager) viewBinding.etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏软键盘
     */
    private void hideInputFromWindow() {
        // Hides the keyboard only when some view has focus, using that view's window token.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
