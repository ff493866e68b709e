/*
 * Shows one tyre test case and its question thread, keyed by the "tireNumber" intent extra. Once
 * the views are set up, two requests start together. One fills the vehicle and tyre fields, the
 * read-only test-record list, the photo banner and the question count. The other loads the first
 * page of questions, and pulling up loads further pages through pageNo. Sending a question posts
 * the text of etComment and, on success, adds the returned issue to the list and bumps the shared
 * questionsNum counter without reloading.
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
import androidx.viewpager.widget.ViewPager;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityCaseDetailsBinding;
import com.valvirel.point.loader.GlideImageLoader_centerCrop;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.TireInfoRequest;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.experimentTyre.adapter.TyreTestFormShowAdapter;
import com.valvirel.point.ui.experimentTyre.adapter.TyreTestQuestionsAdapter;
import com.valvirel.point.ui.experimentTyre.bean.CaseInfoBean;
import com.valvirel.point.ui.experimentTyre.bean.IssueListBean;
import com.valvirel.point.ui.experimentTyre.bean.SendIssueBackBean;
import com.valvirel.point.ui.experimentTyre.bean.TyreTestCarInfoBean;
import com.valvirel.point.ui.experimentTyre.bean.TyreTestUseBean;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.tyreCircle.bean.MineTyreBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CaseDetailsActivity extends BaseTitleBindActivity<ActivityCaseDetailsBinding> implements
        TyreTestFormShowAdapter.TyreTestFormListen, OnLoadMoreListener, TyreTestQuestionsAdapter.TyreTestQuestionsListen {
    private TyreTestFormShowAdapter tyreTestFormShowAdapter;

    private TyreTestQuestionsAdapter tyreTestQuestionsAdapter;
    /**
     * Stays empty when the intent has no "tireNumber" extra; every request in this screen sends
     * this value.
     */
    private String tireNumber = "";
    /**
     * Number of banner pages, used as the denominator of the "current/total" indicator text; it is
     * at least 1 because of the empty placeholder.
     */
    private int bannerImageNum;
    /**
     * One-based page of the question list; it is raised before each load-more request and lowered
     * again if that request fails.
     */
    private int pageNo = 1;
    /**
     * Kept as a String because the request method takes the page size as text.
     */
    private String pageSize = "10";
    /**
     * Starts from the server's issue count in the detail response and is then incremented locally
     * after each successful send.
     */
    private int questionsNum;
    /**
     * Cached so the keyboard callbacks can change bottomMargin on the same params object and
     * reapply it.
     */
    private RelativeLayout.LayoutParams layoutParams;


    @Override
    protected ActivityCaseDetailsBinding getChildBindView() {
        return ActivityCaseDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("案例详情");
        // Only load-more is enabled, so pulling up appends pages and there is no pull-down reload
        // that would reset pageNo.
        viewBinding.srlList.setEnableRefresh(false);
        viewBinding.srlList.setEnableLoadMore(true);
        viewBinding.srlList.setOnLoadMoreListener(this);
        viewBinding.tvAnswersInput.setOnClickListener(this);
        viewBinding.vHintKeyboard.setOnClickListener(this);
        viewBinding.tvSend.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("tireNumber")) {
            tireNumber = intent.getStringExtra("tireNumber");
        }
        LinearLayoutManager formLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclForm.setLayoutManager(formLayoutManager);
        tyreTestFormShowAdapter = new TyreTestFormShowAdapter(mContext, this);
        // Turns off editing so the test records are display-only here; the adapter still reports
        // taps back through the listener methods below.
        tyreTestFormShowAdapter.setCanEditStatus(false);
        viewBinding.rclForm.setAdapter(tyreTestFormShowAdapter);

        LinearLayoutManager questionsLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclQuestions.setLayoutManager(questionsLayoutManager);
        tyreTestQuestionsAdapter = new TyreTestQuestionsAdapter(mContext, this);
        viewBinding.rclQuestions.setAdapter(tyreTestQuestionsAdapter);

        // Cast to RelativeLayout params, which requires llInput's parent in the layout to be a
        // RelativeLayout.
        layoutParams = (RelativeLayout.LayoutParams) viewBinding.llInput.getLayoutParams();

        // The input overlay rlInput is visible only while the soft keyboard is up.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int h) {
                viewBinding.rlInput.setVisibility(View.VISIBLE);
                // Lifting the bar by the reported keyboard height h keeps it just above the
                // keyboard. For example, h = 800 gives a bottom margin of 800 px.
                layoutParams.bottomMargin = h;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int h) {
                viewBinding.rlInput.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
                viewBinding.llInput.setLayoutParams(layoutParams);
            }
        });

        // Handles the keyboard's send or done action and a hardware Enter key-down the same way
        // the send button does.
        viewBinding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            // When event is null, the key code falls back to 0, so only the IME action IDs can
            // match. The Enter branch therefore needs a real KeyEvent with ACTION_DOWN.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                    ((KeyEvent.KEYCODE_ENTER == (event != null ? event.getKeyCode() : 0)) && (KeyEvent.ACTION_DOWN == (event != null ? event.getAction() : 1)))) {
                if (viewBinding.etComment.length() == 0) {
                    showToast("提问内容不能为空");
                } else {
                    saveIssue();
                }
                // Returning true consumes the action even for empty text, so the IME takes no
                // default step such as closing.
                return true;
            }
            return false;
        });

        // Together with unlimited max lines, this makes a long question wrap onto new lines
        // instead of scrolling sideways on one line.
        viewBinding.etComment.setHorizontallyScrolling(false);
        viewBinding.etComment.setMaxLines(Integer.MAX_VALUE);

        // Both requests are started without waiting for each other; each one shows and dismisses
        // the progress dialog on its own.
        getTireDataDetail();
        getIssueList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opening the question input needs a logged-in user; otherwise the user is sent to the
        // login screen and the keyboard is not shown.
        if (v.equals(viewBinding.tvAnswersInput)) {
            if (!Global.getIsLogin()) {
                LoginUtil.getInstance().jumpToLogin(mContext);
                return;
            }
            inputSetting();
        } else if (v.equals(viewBinding.vHintKeyboard)) {
            hideInputFromWindow();
        } else if (v.equals(viewBinding.tvSend)) {
            if (viewBinding.etComment.length() == 0) {
                showToast("提问内容不能为空");
            } else {
                saveIssue();
            }
        }
    }

    @Override
    public void updateTyreStatus(TyreTestUseBean tyreTestUseBean) {

    }

    @Override
    public void updateMileage(TyreTestUseBean tyreTestUseBean) {

    }

    @Override
    public void updatePattern(TyreTestUseBean tyreTestUseBean) {

    }

    @Override
    public void checkTyreImageVideo(TyreTestUseBean tyreTestUseBean) {
        // Passes the tapped record and a "canEdit" extra of 1 to the photo screen.
        startActivity(new Intent(mContext, UpdateTyreTestPhotoActivity.class)
                .putExtra("data", tyreTestUseBean)
                .putExtra("canEdit", 1)
        );
    }

    @Override
    public void clickMoreComment(String questionId) {
        startActivity(new Intent(mContext, IssueDetailActivity.class)
                .putExtra("issueId", questionId));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request, and getIssueList rolls it back on error.
        // As a result, a failed page 3 leaves pageNo at 2 and the next pull asks for page 3 again.
        pageNo++;
        getIssueList();
    }

    /*****************************************************NetWork*****************************************************/

    /*获取轮胎试验数据详情*/
    private void getTireDataDetail() {
        showProgress();
        TireInfoRequest.getInstance().getTireDataDetail(mContext, tireNumber, "", new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                Type type = new TypeToken<BaseResult<CaseInfoBean>>() {
                }.getType();
                BaseResult<CaseInfoBean> result = new Gson().fromJson(response, type);
                // "000000" is the success code; any other code shows the server's message and
                // leaves the views as they are.
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null) {
                        if (result.getData().getTireApply() != null) {
                            TyreTestCarInfoBean tyreTestCarInfoBean = result.getData().getTireApply();
                            viewBinding.tvCarNum.setText(tyreTestCarInfoBean.getCarNumber());

                            viewBinding.tvCarType.setText(tyreTestCarInfoBean.getCarTypeString());
                            viewBinding.tvGoodsType.setText(tyreTestCarInfoBean.getGoodsCategory());
                            viewBinding.tvRoadType.setText(tyreTestCarInfoBean.getRunRoad());
                            viewBinding.tvCarSpeed.setText(tyreTestCarInfoBean.getNormalSpeed());
                            viewBinding.tvWordTime.setText(tyreTestCarInfoBean.getWorkHours());

                            // Province and city are joined with no separator, for example
                            // "ProvinceA" + "CityB" gives "ProvinceACityB".
                            viewBinding.tvAddress.setText(tyreTestCarInfoBean.getProvince() + tyreTestCarInfoBean.getCity());
                        }

                        if (result.getData().getMyTire() != null) {
                            MineTyreBean tyreBean = result.getData().getMyTire();
                            viewBinding.tvTyreBrand.setText(tyreBean.getTireBrand());
                            viewBinding.tvTyreType.setText(tyreBean.getTireType());
                            viewBinding.tvTyreNum.setText(tyreBean.getTireNumber());
                            viewBinding.tvTyreStandard.setText(tyreBean.getTireStandard());
                            viewBinding.tvTyreHierarchy.setText(tyreBean.getTireHierarchy());
                            viewBinding.tvTyrePattern.setText(tyreBean.getTirePattern());
                        }

                        if (result.getData().getMyTireDataList() != null) {
                            tyreTestFormShowAdapter.setDataList(result.getData().getMyTireDataList());
                            if (tyreTestFormShowAdapter.getItemCount() > 0) {
                                // Shows the wear mileage from the item returned by getNewTyreItem,
                                // truncated to a whole number by intValue, so 1234.9 is shown as
                                // "1234".
                                viewBinding.tvMileageWear.setText(String.valueOf(tyreTestFormShowAdapter.getNewTyreItem().getWearMileage().intValue()));
                            }
                            List<String> imageList = new ArrayList<>();
                            for (TyreTestUseBean tyreTestUseBean : result.getData().getMyTireDataList()) {
                                // Each record's images field is a '|'-separated list, and the pipe
                                // is escaped because split takes a regex. Empty pieces are
                                // dropped, so "a.jpg||b.jpg|" adds only a.jpg and b.jpg.
                                for (String str : tyreTestUseBean.getImages().split("\\|")) {
                                    if (!"".equals(str)) {
                                        imageList.add(str);
                                    }
                                }
                            }
                            /*没有图片时放一个空占位*/
                            if (imageList.size() == 0) {
                                // An empty URL gives the banner one page, which the image loader
                                // fills with its default picture. In that case the indicator reads
                                // "1/1".
                                imageList.add("");
                            }
                            bannerImageNum = imageList.size();
                            // The indicator starts at page 1 before the banner fires any page
                            // change.
                            viewBinding.tvBannerIndicator.setText(String.format("%s/%s", 1, bannerImageNum));
                            initBanner(imageList);
                        }

                        // Seeds the local counter that saveIssue increments, and shows it in
                        // parentheses, for example "(5)".
                        questionsNum = result.getData().getIssueCount();
                        viewBinding.tvQuestionsNum.setText(String.format("(%d)", result.getData().getIssueCount()));
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getTireDataDetail");
            }
        });
    }

    /*轮播图初始化*/
    private void initBanner(List<String> images) {
        //设置banner样式(显示圆形指示器)
        viewBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        viewBinding.banner.setImageLoader(new GlideImageLoader_centerCrop(R.mipmap.default_point));

        //设置图片集合
        viewBinding.banner.setImages(images);
        //设置banner动画效果
        viewBinding.banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        viewBinding.banner.isAutoPlay(true);
        //设置轮播时间
        viewBinding.banner.setDelayTime(3000);
        //设置banner样式(不显示指示器)
        viewBinding.banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置页面变化监听器
        viewBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based position to the one-based text, so position 0 with 3
                // images shows "1/3".
                viewBinding.tvBannerIndicator.setText(String.format("%s/%s", position + 1, bannerImageNum));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The cast holds because the list passed in is the ArrayList built in getTireDataDetail.
        // The viewer gets the whole list, the placeholder included, plus the tapped index.
        viewBinding.banner.setOnBannerListener(position ->
                startActivity(new Intent(mContext, OrdinaryBigImageActivity.class)
                        .putExtra("index", position)
                        .putStringArrayListExtra("list", (ArrayList<String>) images))
        );
        //banner开启轮播
        viewBinding.banner.start();
    }

    /*弹出键盘输入提问*/
    private void inputSetting() {
        // The edit text is made focusable and given focus before the keyboard is toggled, so the
        // keyboard opens for this field.
        viewBinding.etComment.setFocusable(true);
        viewBinding.etComment.setFocusableInTouchMode(true);
        viewBinding.etComment.requestFocus();
        // Puts the cursor after any draft text already typed.
        viewBinding.etComment.setSelection(viewBinding.etComment.length());
        InputMethodManager inputManager = (InputMethodManager) viewBinding.etComment.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void hideInputFromWindow() {
        // Hiding needs a window token from the focused view, so nothing happens when no view has
        // focus.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /*保存试验提问*/
    private void saveIssue() {
        showProgress();
        // Sends the raw text as typed. Both callers check only that it is not empty, so text of
        // only spaces still passes.
        TireInfoRequest.getInstance().saveIssue(mContext, tireNumber, viewBinding.etComment.getText().toString(), new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                Type type = new TypeToken<BaseResult<SendIssueBackBean>>() {
                }.getType();
                BaseResult<SendIssueBackBean> result = new Gson().fromJson(response, type);
                if ("000000".equals(result.getMsgCode())) {
                    showToast("发布成功");
                    hideInputFromWindow();
                    // The field is cleared only on success, so after a failure the draft stays and
                    // can be sent again.
                    viewBinding.etComment.setText("");
                    if (result.getData() != null && result.getData().getIssue() != null) {
                        // The new issue is added to the adapter in place, and the count is kept in
                        // step locally instead of reloading the list or the detail.
                        questionsNum++;
                        viewBinding.tvQuestionsNum.setText(String.format("(%d)", questionsNum));
                        tyreTestQuestionsAdapter.addDataOne(result.getData().getIssue());
                        // Recomputed after the add so the empty-state view disappears when the
                        // first question is posted.
                        viewBinding.llNoData.setVisibility(tyreTestQuestionsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-saveIssue");
            }
        });
    }

    /*获取轮胎试验提问列表*/
    private void getIssueList() {
        showProgress();
        // pageNo is sent as text together with the fixed page size of "10".
        TireInfoRequest.getInstance().getIssueList(mContext, tireNumber, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                // Called on every response, success or error code, so the load-more spinner always
                // stops.
                viewBinding.srlList.finishLoadMore();
                Type type = new TypeToken<BaseResult<IssueListBean>>() {
                }.getType();
                BaseResult<IssueListBean> result = new Gson().fromJson(response, type);
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null) {
                        if (result.getData().getIssueList() != null) {
                            // Appends the new page to the adapter's rows, so pages build up as the
                            // user scrolls.
                            tyreTestQuestionsAdapter.addDataList(result.getData().getIssueList());
                        }
                    }

                    // After each page arrives, the empty-state view is shown only if the list
                    // still has no rows.
                    viewBinding.llNoData.setVisibility(tyreTestQuestionsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    showToast(result.getMsg());
                    // Rolls back the increment from onLoadMore, but never below page 1, so the
                    // first page stays at 1.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                viewBinding.srlList.finishLoadMore();
                // On a network failure the page number is rolled back the same way, so the next
                // pull retries the page that failed.
                if (pageNo > 1) {
                    pageNo--;
                }
                showToast("服务器请求失败-getIssueList");
            }
        });
    }
}
