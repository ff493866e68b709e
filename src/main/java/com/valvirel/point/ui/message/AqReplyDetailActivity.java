/*
 * Shows one question case: the asker's question, the vehicle and tyre data tied to it, a banner of
 * the tyre photos, and a paged list of replies that the user can add to, support or delete.
 * afterView reads the tire number and issue id from the intent, builds both lists, and then starts
 * three separate requests; each fills only its own views. Replies load ten per page through
 * load-more, and pageNo is the state shared by the list request and its callbacks. Keyboard show
 * and hide events move the reply input bar so it stays above the keyboard.
 */
package com.valvirel.point.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.loader.GlideImageLoader_centerCrop;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.TireInfoRequest;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.experimentTyre.UpdateTyreTestPhotoActivity;
import com.valvirel.point.ui.experimentTyre.adapter.IssueDetailCommentAdapter;
import com.valvirel.point.ui.experimentTyre.adapter.TyreTestFormShowAdapter;
import com.valvirel.point.ui.experimentTyre.bean.CaseInfoBean;
import com.valvirel.point.ui.experimentTyre.bean.IssueBean;
import com.valvirel.point.ui.experimentTyre.bean.IssueCommentDetailBean;
import com.valvirel.point.ui.experimentTyre.bean.SendIssueCommentBackBean;
import com.valvirel.point.ui.experimentTyre.bean.TyreTestCarInfoBean;
import com.valvirel.point.ui.experimentTyre.bean.TyreTestUseBean;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.tyreCircle.bean.MineTyreBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 信息-提问案例-案例详情
 */
public class AqReplyDetailActivity extends BaseTitleActivity implements TyreTestFormShowAdapter.TyreTestFormListen,
        OnLoadMoreListener, IssueDetailCommentAdapter.IssueDetailCommentListen {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_questions)
    TextView tv_questions;
    @BindView(R.id.tv_sendTime)
    TextView tv_sendTime;
    @BindView(R.id.tv_allCommentTitle)
    TextView tv_allCommentTitle;
    @BindView(R.id.rcl_comment)
    RecyclerView rcl_comment;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;
    @BindView(R.id.rl_input)
    RelativeLayout rl_input;
    @BindView(R.id.et_comment)
    EditText et_comment;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rcl_form)
    RecyclerView rcl_form;
    @BindView(R.id.tv_bannerIndicator)
    TextView tv_bannerIndicator;
    /**
     * Read-only list of tyre usage records; its rows also feed the mileage text and the banner
     * image list.
     */
    private TyreTestFormShowAdapter tyreTestFormShowAdapter;
    /**
     * Holds the replies; every add, delete or support change goes through it, and its item count
     * decides when the no-data view shows.
     */
    private IssueDetailCommentAdapter issueDetailCommentAdapter;
    //banner图片数量
    private int bannerImageNum;

    @BindView(R.id.tv_carNum)
    TextView tv_carNum;
    @BindView(R.id.tv_carType)
    TextView tv_carType;
    @BindView(R.id.tv_goodsType)
    TextView tv_goodsType;
    @BindView(R.id.tv_roadType)
    TextView tv_roadType;
    @BindView(R.id.tv_carSpeed)
    TextView tv_carSpeed;
    @BindView(R.id.tv_wordTime)
    TextView tv_wordTime;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_tyreBrand)
    TextView tv_tyreBrand;
    @BindView(R.id.tv_tyreType)
    TextView tv_tyreType;
    @BindView(R.id.tv_tyreNum)
    TextView tv_tyreNum;
    @BindView(R.id.tv_tyreStandard)
    TextView tv_tyreStandard;
    @BindView(R.id.tv_tyreHierarchy)
    TextView tv_tyreHierarchy;
    @BindView(R.id.tv_tyrePattern)
    TextView tv_tyrePattern;
    @BindView(R.id.tv_mileageWear)
    TextView tv_mileageWear;

    /**
     * Both ids stay "" when the intent lacks the extra, and that empty value is still sent in
     * every request.
     */
    private String tireNumber = "";
    private String issueId = "";
    private TipsDialog tipsDialog;

    //分页条件设置
    private int pageNo = 1;
    /**
     * Kept as a string because the request method takes the page size as text.
     */
    private String pageSize = "10";

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_aq_reply_detail;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("案例详情");
        // Pull-to-refresh is off, so new pages come only through onLoadMore, which this activity
        // handles itself.
        srl_list.setEnableRefresh(false);
        srl_list.setEnableLoadMore(true);
        srl_list.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterView() {
        // The extras must be read before the requests below, since every request sends tireNumber
        // or issueId.
        Intent intent = getIntent();
        if (intent.hasExtra("tireNumber"))
            tireNumber = intent.getStringExtra("tireNumber");
        if (intent.hasExtra("issueId"))
            issueId = intent.getStringExtra("issueId");

        // Both adapters are created before any request starts, because the success callbacks write
        // straight into them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcl_form.setLayoutManager(linearLayoutManager);
        tyreTestFormShowAdapter = new TyreTestFormShowAdapter(mContext, this);
        tyreTestFormShowAdapter.setCanEditStatus(false);
        rcl_form.setAdapter(tyreTestFormShowAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        rcl_comment.setLayoutManager(linearLayoutManager2);
        issueDetailCommentAdapter = new IssueDetailCommentAdapter(mContext, this);
        rcl_comment.setAdapter(issueDetailCommentAdapter);

        //软键盘事件
        layoutParams = (RelativeLayout.LayoutParams) ll_input.getLayoutParams();
        // The layoutParams field must be set before this listener runs, since both callbacks
        // change its bottomMargin.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Shows the input overlay and lifts the input bar by the keyboard height, so the
                // bar sits just above the keyboard.
                rl_input.setVisibility(View.VISIBLE);
                layoutParams.bottomMargin = height;
                ll_input.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                // Resetting the margin to 0 puts the bar back at the bottom; hiding rl_input also
                // hides the input when a send closes the keyboard.
                rl_input.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                ll_input.setLayoutParams(layoutParams);
            }
        });

        //软键盘点击回车
        et_comment.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter counts only on ACTION_DOWN, so one key press does not send twice
            // through its down and up events.
            // Returning true consumes the key even when the input is empty.
            if ((actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE)
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // length() counts every character, so text made only of spaces still passes this
                // check and is sent.
                if (et_comment.length() == 0) {
                    ToastUtil.makeText(mContext, "提问内容不能为空");
                    return true;
                }
                saveIssueComment();

                return true;
            }
            return false;
        });

        // Lets a long reply wrap onto any number of lines instead of scrolling sideways in one
        // line.
        et_comment.setHorizontallyScrolling(false);
        et_comment.setMaxLines(Integer.MAX_VALUE);

        tipsDialog = new TipsDialog(mContext);

        // The three loads run side by side; each one fills its own views, so no load waits on
        // another.
        getTireDataDetail();

        getIssueDetailList();

        getIssueCommentList();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @OnClick({R.id.tv_answersInput, R.id.tv_send, R.id.v_hintKeyboard})
    public void clickPageView(View view) {
        switch (view.getId()) {
            // A user who is not logged in goes to login, and the input is not opened.
            case R.id.tv_answersInput:  //回答问题
                if (!Global.getIsLogin()) {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    return;
                }
                inputSetting();
                break;
            case R.id.tv_send:  //发送
                // The same empty check as the keyboard send path, with its own toast text.
                if (et_comment.length() == 0) {
                    ToastUtil.makeText(mContext, "回复内容不能为空");
                    return;
                }
                saveIssueComment();
                break;
            case R.id.v_hintKeyboard:   //点击外部收起键盘
                // Tapping the cover view closes the keyboard, and keyBoardHide then hides the
                // input overlay.
                hideInputFromWindow();
                break;
        }
    }

    @Override       //查看案例-轮胎使用相关-查看轮胎图片跟视频
    public void checkTyreImageVideo(TyreTestUseBean tyreTestUseBean) {
        // Passes the chosen usage record under "data" so the photo screen can show its images and
        // video.
        startActivity(new Intent(mContext, UpdateTyreTestPhotoActivity.class)
                .putExtra("data", tyreTestUseBean)
                .putExtra("canEdit", 1));
    }

    @Override       //加载更多
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo moves forward before the request; onFailed moves it back so that the next
        // load-more asks for the same page again.
        pageNo++;
        getIssueCommentList();
    }

    @Override       //评论点击“支持”
    public void clickSupport(int position, String issueCommentId) {
        saveSupport(position, issueCommentId);
    }

    @Override       //删除评论
    public void clickDelete(int position, String issueCommentId) {
        // The dialog captures position and id; deleteIssueComment runs only when the user confirms
        // in the dialog.
        tipsDialog.show();
        tipsDialog.setTitleName("提示");
        tipsDialog.setContentText("确认删除该条回复？");
        tipsDialog.setListen(() -> deleteIssueComment(position, issueCommentId));
    }

    //使用轮胎相关数据
    private void getTireDataDetail() {
        TireInfoRequest.getInstance().getTireDataDetail(mContext, tireNumber, issueId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                BaseResult<CaseInfoBean> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<CaseInfoBean>>() {
                }.getType());
                // "000000" is the only code treated as success; any other code shows the server's
                // msg as a toast and changes no views.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        if (baseResult.getData().getTireApply() != null) {
                            TyreTestCarInfoBean tyreTestCarInfoBean = baseResult.getData().getTireApply();
                            tv_carNum.setText(tyreTestCarInfoBean.getCarNumber());
                            tv_carType.setText(tyreTestCarInfoBean.getCarTypeString());
                            tv_goodsType.setText(tyreTestCarInfoBean.getGoodsCategory());
                            tv_roadType.setText(tyreTestCarInfoBean.getRunRoad());
                            tv_carSpeed.setText(tyreTestCarInfoBean.getNormalSpeed());
                            tv_wordTime.setText(tyreTestCarInfoBean.getWorkHours());
                            // Province and city are joined with no separator between them.
                            String address = tyreTestCarInfoBean.getProvince() + tyreTestCarInfoBean.getCity();
                            tv_address.setText(address);
                        }
                        if (baseResult.getData().getMyTire() != null) {
                            MineTyreBean mineTyreBean = baseResult.getData().getMyTire();
                            tv_tyreBrand.setText(mineTyreBean.getTireBrand());
                            tv_tyreType.setText(mineTyreBean.getTireType());
                            tv_tyreNum.setText(mineTyreBean.getTireNumber());
                            tv_tyreStandard.setText(mineTyreBean.getTireStandard());
                            tv_tyreHierarchy.setText(mineTyreBean.getTireHierarchy());
                            tv_tyrePattern.setText(mineTyreBean.getTirePattern());
                        }
                        if (baseResult.getData().getMyTireDataList() != null) {

                            tyreTestFormShowAdapter.setDataList(baseResult.getData().getMyTireDataList());
                            // getNewTyreItem is read only when the form has rows; its wear mileage
                            // is cut to an int for display, so 1234.9 shows as 1234.
                            if (tyreTestFormShowAdapter.getItemCount() > 0) {
                                tv_mileageWear.setText(String.valueOf(tyreTestFormShowAdapter.getNewTyreItem().getWearMileage().intValue()));
                            }

                            List<String> imageList = new ArrayList<>();
                            for (TyreTestUseBean bean : baseResult.getData().getMyTireDataList()) {
                                // The pipe is escaped because split takes a regex. For example,
                                // "a.jpg||b.jpg" splits into "a.jpg", "" and "b.jpg"; the empty
                                // piece is skipped, which leaves two images.
                                String[] split = bean.getImages().split("\\|");
                                for (String s : split) {
                                    if (!"".equals(s)) imageList.add(s);
                                }
                            }
                            // With no images at all, one empty entry keeps the banner at one page,
                            // and the counter reads 1/1.
                            if (imageList.size() == 0) imageList.add("");

                            // Stored in a field because the page-change listener needs the total
                            // long after this callback returns.
                            bannerImageNum = imageList.size();
                            tv_bannerIndicator.setText(String.format("%s/%s", 1, bannerImageNum));

                            initBanner(imageList);
                        }
                    }
                } else
                    ToastUtil.makeText(mContext, baseResult.getMsg());
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:http-getTireDataDetail");
            }
        });
    }

    //初始化banner
    private void initBanner(List<String> imageUrlList) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader_centerCrop(R.mipmap.default_point));
        //设置图片集合
        banner.setImages(imageUrlList);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //再次设置banner样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // Only onPageSelected matters here; the other two callbacks are empty.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions start at 0, so the third of five images has position 2 and
                // shows "3/5".
                tv_bannerIndicator.setText(String.format("%s/%s", position + 1, bannerImageNum));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The cast to ArrayList holds because the list built in getTireDataDetail is an ArrayList;
        // the viewer gets the tapped index along with the full list.
        banner.setOnBannerListener(position -> startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                .putExtra("index", position)
                .putStringArrayListExtra("list", (ArrayList<String>) imageUrlList)
        ));
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Shared by the two keyboard callbacks; it is the same params object as ll_input's, and that
     * object is changed and then set again.
     */
    private RelativeLayout.LayoutParams layoutParams;

    //输入框初始化设置
    private void inputSetting() {
        // Focus must be allowed and requested before the keyboard is asked for, or the keyboard
        // would have no field to type into.
        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        et_comment.requestFocus();
        // Puts the cursor after any draft text left in the field.
        et_comment.setSelection(et_comment.length());
        InputMethodManager inputMethodManager = (InputMethodManager) et_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so if the keyboard is already open this call
        // closes it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //点击空白处，收起键盘
    private void hideInputFromWindow() {
        // With no focused view there is no window token to use, so nothing is hidden.
        if (getCurrentFocus() != null) {
            //获取系统InputMethodManager服务,用于控制键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            //隐藏输入法，参数为获取到焦点的view的token
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //获取案例详情问题
    private void getIssueDetailList() {
        TireInfoRequest.getInstance().getIssueDetailList(mContext, issueId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                BaseResult<IssueCommentDetailBean> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<IssueCommentDetailBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null && baseResult.getData().getIssue() != null) {
                        IssueBean bean = baseResult.getData().getIssue();
                        tv_questions.setText(bean.getContent());
                        // A photo that fails to load falls back to the default head image, cropped
                        // to a circle.
                        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(bean.getUserPhoto())).error(R.mipmap.user_head).circleCrop().into(iv_head);
                        tv_nickName.setText(bean.getUserName());
                        // The server time is parsed with the full pattern and shown with the date
                        // part only, so the time of day is dropped.
                        SimpleDateFormat format0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date date = format0.parse(bean.getCreateDate());
                            tv_sendTime.setText(String.format("提问于%s", format1.format(date)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The total comes from the issue itself, not from the number of replies
                        // loaded so far.
                        tv_allCommentTitle.setText(String.format("共%d条回答", bean.getCommentCount()));

                    }
                } else ToastUtil.makeText(mContext, baseResult.getMsg());
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error-http:getIssueDetailList");
            }
        });
    }

    //获取案例回复列表
    private void getIssueCommentList() {
        // The progress dialog is closed in both callbacks, so every request path ends it.
        showProgress();
        TireInfoRequest.getInstance().getIssueCommentList(mContext, issueId, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                // The first page ends the refresh state and later pages end load-more, matching
                // the action that started the request.
                if (pageNo == 1) srl_list.finishRefresh();
                else srl_list.finishLoadMore();

                BaseResult<IssueCommentDetailBean> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<IssueCommentDetailBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        if (baseResult.getData().getIssueCommentList() != null) {
                            // Page 1 replaces the list and later pages append to it; a null list
                            // on page 1 clears old rows, while a null list on a later page leaves
                            // them as they are.
                            if (pageNo == 1)
                                issueDetailCommentAdapter.setDataList(baseResult.getData().getIssueCommentList());
                            else
                                issueDetailCommentAdapter.addDataList(baseResult.getData().getIssueCommentList());
                        } else {
                            if (pageNo == 1)
                                issueDetailCommentAdapter.setDataList(new ArrayList<>());
                        }
                    }
                    // Checked after every successful response, so an empty first page shows the
                    // no-data view.
                    ll_noData.setVisibility(issueDetailCommentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else ToastUtil.makeText(mContext, baseResult.getMsg());
            }

            @Override
            public void onFailed() {
                dismiss();
                if (pageNo == 1) srl_list.finishRefresh();
                else {
                    srl_list.finishLoadMore();
                    // Undoes the increment from onLoadMore so that the failed page is asked for
                    // again next time.
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "error-http:getIssueDetailList");
            }
        });
    }

    //添加案例回复
    private void saveIssueComment() {
        showProgress();
        // Sends the text as typed, with no trimming.
        TireInfoRequest.getInstance().saveIssueComment(mContext, issueId, et_comment.getText().toString(), new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<SendIssueCommentBackBean> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<SendIssueCommentBackBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "回复成功");
                    // Closing the keyboard also triggers keyBoardHide, which hides the input
                    // overlay and drops the bar back down.
                    hideInputFromWindow();
                    et_comment.setText("");
                    if (baseResult.getData() != null && baseResult.getData().getIssueComment() != null) {
                        // The new reply comes from the server response, so the list updates
                        // without a reload; if the response has no comment, the list stays as it
                        // was.
                        issueDetailCommentAdapter.addDataOne(baseResult.getData().getIssueComment());
                        ll_noData.setVisibility(issueDetailCommentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                } else ToastUtil.makeText(mContext, baseResult.getMsg());
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "http-error:saveIssueComment");
            }
        });
    }

    private void saveSupport(int position, String issueCommentId) {
        showProgress();
        TireInfoRequest.getInstance().saveSupport(mContext, issueCommentId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "操作成功");
                    // Only the row at this position changes locally after the server accepts;
                    // position is the value captured when the user tapped.
                    issueDetailCommentAdapter.changeItemSupportStatus(position);
                } else ToastUtil.makeText(mContext, baseResult.getMsg());
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-saveSupport");
            }
        });
    }

    private void deleteIssueComment(int position, String issueCommentId) {
        showProgress();
        TireInfoRequest.getInstance().deleteIssueComment(mContext, issueCommentId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "删除成功");
                    // Removes by the position captured when the tap happened, then shows the
                    // no-data view again if that was the last row.
                    issueDetailCommentAdapter.deleteItem(position);
                    ll_noData.setVisibility(issueDetailCommentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else ToastUtil.makeText(mContext, baseResult.getMsg());
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-deleteIssueComment");
            }
        });
    }
    //使用轮胎相关-修改

    @Override       //修改磨损里程
    public void updateMileage(TyreTestUseBean tyreTestUseBean) {
    }

    /**
     * Like updateMileage, this callback has an empty body, so a pattern edit event from the form
     * does nothing on this screen.
     */
    @Override       //修改磨损花纹
    public void updatePattern(TyreTestUseBean tyreTestUseBean) {
    }

    /**
     * Also an empty body; a tyre status event from the form is ignored here.
     */
    @Override       //修改轮胎状态
    public void updateTyreStatus(TyreTestUseBean tyreTestUseBean) {
    }

}
