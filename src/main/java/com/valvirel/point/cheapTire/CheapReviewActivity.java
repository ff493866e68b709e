/*
 * Shows a paged list of special offers under review and lets the user narrow it by tyre brand,
 * store and review status through three popup filter dialogs. initView wires the list and
 * pull-to-refresh, then getData loads page 1 with no filters and, while brandInfoList is empty,
 * fetches brands, which handleBrandList sorts by pinyin into letter-header and brand rows for the
 * brand dialog. The filter fields brandName, reviewStatus and pointId are shared state: each
 * dialog's submit or reset writes them, sets pageNo to 1 and calls refreshData, whose result
 * handleRefreshData either replaces or appends. Background threads fade a dim overlay by posting
 * alpha values to CheapReviewHandler, which is also handed to the brand dialog adapter and applies
 * brand select and deselect messages to brandSelectList.
 */
package com.valvirel.point.cheapTire;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.PointService.Adapter.DialogBrandAdapter;
import com.valvirel.point.PointService.bean.StoreDialogBrand;
import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.cheapTire.adapter.CheapReviewAdapter;
import com.valvirel.point.cheapTire.adapter.DialogNameAdapter;
import com.valvirel.point.cheapTire.bean.BeanBrand;
import com.valvirel.point.cheapTire.bean.BeanReview;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.bean.SpecialOfferBrand;
import com.valvirel.point.dailyInfo.bean.BrandBean;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.GetTireBrandInfo;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.city.PinYin;
import com.valvirel.point.view.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CheapReviewActivity extends BaseActivity {
    private static final String TAG = "CheapReviewActivity";
    @BindView(R.id.cheap_review_brand)
    LinearLayout cheapReviewBrand;
    @BindView(R.id.cheap_review_name)
    LinearLayout cheapReviewName;
    @BindView(R.id.cheap_review_brand_img)
    ImageView cheapReviewBrandImg;
    @BindView(R.id.cheap_review_brand_text)
    TextView cheapReviewBrandText;
    @BindView(R.id.cheap_review_name_img)
    ImageView cheapReviewNameImg;
    @BindView(R.id.cheap_review_name_text)
    TextView cheapReviewNameText;
    @BindView(R.id.cheap_review_status)
    LinearLayout cheapReviewStatus;
    @BindView(R.id.cheap_review_status_img)
    ImageView cheapReviewStatusImg;
    @BindView(R.id.cheap_review_status_text)
    TextView cheapReviewStatusText;
    @BindView(R.id.cheap_review_choose_linear)
    LinearLayout cheapReviewChooseLinear;
    @BindView(R.id.cheap_review_refresh)
    SmartRefreshLayout cheapReviewRefresh;
    @BindView(R.id.cheap_review_recycler)
    RecyclerView cheapReviewRecycler;
    @BindView(R.id.cheap_review_dark)
    FrameLayout cheapReviewDark;
    private CheapReviewAdapter reviewAdapter;
    private CheapReviewHandler handler;
    private PopupWindow popupWindow;
    /**
     * Lets onResume skip the first resume, so opening the screen does not start a second load on
     * top of the one getData already runs.
     */
    private boolean isFirstIn = true;
    /**
     * One-based page index, sent with a fixed page size of 15; load-more increments it and
     * finishFailedLoad steps it back when that page fails.
     */
    private int pageNo = 1;
    /**
     * Whether the overlay is treated as faded in; showChooseDialog sets it when starting a fade-in
     * and the dismiss listener clears it.
     */
    private boolean isDark;
    /**
     * Generation counter for overlay fades: each fade thread keeps the value it set and stops once
     * a newer fade increments it, so a fade-in and a fade-out never keep writing alpha together;
     * volatile so the background loops see increments made on the main thread.
     */
    private volatile int fadeId;
    private DialogBrandAdapter dialogBrandAdapter;//品牌弹窗品牌列表的适配器
    private String brandName = "";//提交参数：品牌，以逗号分隔
    private String reviewStatus = "";//提交参数：审核状态,0=待审核 1=已通过 2=未通过
    private String pointId = "";//提交参数：pointId，id类型
    /**
     * Set by the pull-down and pull-up listeners so refreshData skips showProgress while the
     * refresh layout shows its own indicator; refreshData clears it on every call.
     */
    private boolean isRefresh;
    /**
     * Status tapped in the status dialog but not yet submitted; copied into reviewStatus only by
     * the dialog's submit button.
     */
    private String reviewStatusTemp = "";
    /**
     * Captured from the layout's initial status label so the status reset button can put it back.
     */
    private CharSequence statusDefaultText;
    private List<SpecialOffer> specialOfferList = new ArrayList<>();
    /**
     * Stores for the store-name dialog; filled only by handleData from the first unfiltered load,
     * so later filtered reloads do not change it.
     */
    private List<User> userList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheap_review);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Index into userList of the submitted store, or -1 for none; handleNameDialog preselects this
     * row when the dialog reopens.
     */
    private int currentNamePo = -1;

    private void initView() {
        handler = new CheapReviewHandler(this);
        // On KitKat and later the top spacer is sized to the status bar height held by
        // BaseApplication; on older versions it keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBarView = findViewById(R.id.cheap_review_top_view);
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = BaseApplication.statusBarHeight;
            statusBarView.setLayoutParams(layoutParams);
        }
        //设置返回
        ImageView ivBack = findViewById(R.id.cheap_review_top_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The overlay's foreground alpha, from 0 to 127, is the dim level; it starts fully
        // transparent.
        cheapReviewDark.getForeground().setAlpha(0);
        statusDefaultText = cheapReviewStatusText.getText();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cheapReviewRecycler.setLayoutManager(layoutManager);
        reviewAdapter = new CheapReviewAdapter(this);
        reviewAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Intent intent = new Intent(CheapReviewActivity.this, ReviewDetailActivity.class);
                // With no data loaded, or an offer whose id is blank, the detail screen still
                // opens but without the "pointId" extra; otherwise the offer's id travels under
                // that key.
                if (reviewAdapter.getData() != null && reviewAdapter.getData().size() != 0) {
                    SpecialOffer offerBean = reviewAdapter.<SpecialOffer>getData().get(position);
                    if (!StringUtil.isBlank(offerBean.getId())) {
                        intent.putExtra("pointId", offerBean.getId());
                    }
                }
                startActivity(intent);
            }
        });
        cheapReviewRecycler.setAdapter(reviewAdapter);
        // Next pages load only on an explicit pull-up, never automatically at the list end.
        cheapReviewRefresh.setEnableAutoLoadMore(false);
        cheapReviewRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down reloads page 1 with whatever filters are set.
                isRefresh = true;
                pageNo = 1;
                refreshData();
            }
        });
        cheapReviewRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull-up requests the next page; handleRefreshData appends it, and a failure
                // rolls pageNo back.
                isRefresh = true;
                pageNo++;
                refreshData();
            }
        });

        getData();
    }

    /**
     * First load: page 1 with empty brand, status and pointId arguments, routed through handleData
     * rather than handleRefreshData so it also captures userList for the store dialog.
     */
    private void getData() {
        showProgress();
        SpecialOfferRequest.getInstance()
                .getReviewSpecialOfferList(this, pageNo, 15, "", "", "", new RequestResult<BeanReview>(this) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        // Progress is dismissed here, on each empty-result path and inside
                        // handleData, so the indicator is closed whichever path runs.
                        dismiss();
                    }

                    @Override
                    public void onCallback(String data) {
                        super.onCallback(data);
                        if (data != null) {
                            BeanReview beanReview = GsonUtil.toType(data, BeanReview.class);
                            if (beanReview != null) {
                                handleData(beanReview);
                            } else {
                                dismiss();
                                Toast.makeText(mContext, "无数据", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            dismiss();
                            Toast.makeText(mContext, "无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        dismiss();
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });

        //获取品牌原始数据
        if (brandInfoList == null || brandInfoList.size() == 0) {
            // Brand data is fetched only while brandInfoList is still empty.
            getBrandData();
        }
    }

    /**
     * Calls handleMessage directly rather than sending the message, so the adapter is updated at
     * once on the calling thread. A null or empty offer list or user list leaves the previous one
     * in place.
     */
    private void handleData(BeanReview beanReview) {
        Log.e(TAG, "handleData ===== 处理数据: ");
        if (beanReview.getSpecialOfferList() != null && beanReview.getSpecialOfferList().size() != 0) {
            specialOfferList = beanReview.getSpecialOfferList();
            Message message = new Message();
            message.what = MESSAGE_WHAT_2;
            handler.handleMessage(message);
        }
        if (beanReview.getUserList() != null && beanReview.getUserList().size() != 0) {
            userList = beanReview.getUserList();
        }

        dismiss();
    }

    private List<SpecialOfferBrand> brandInfoList = new ArrayList<>();
    private List<String> dailyInfoBrandPinyinList = new ArrayList<>();
    private List<String> dailyInfoBrandPinyinTempList = new ArrayList<>();
    private List<SpecialOfferBrand> dailyInfoBrandRealList = new ArrayList<>();
    private List<String> brandStringList = new ArrayList<>();
    private List<String> brandSideList = new ArrayList<>();//侧边字母List
    private List<StoreDialogBrand> brandSelectTempList = new ArrayList<>();//已提交的品牌数据，弹窗取消时用于恢复
    private List<BrandBean> brandBeanList = new ArrayList<>();//品牌弹窗需要的数据
    private List<StoreDialogBrand> brandSelectList = new ArrayList<>();//已选择的品牌数据

    /**
     * Parses the brand JSON with a TypeToken because BaseResult is generic; an empty string is
     * ignored, and brandInfoList is replaced and handleBrandList run only when the payload carries
     * a brand list.
     */
    private void getBrandData() {
        GetTireBrandInfo.getInstance().getBrandList(mContext, new GetTireBrandInfo.BrandInfoCallBack() {
            @Override
            public void resultData(String json) {
                if (!("").equals(json)) {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<BaseResult<BeanBrand>>() {
                    }.getType();
                    BaseResult<BeanBrand> baseResult = gson.fromJson(json, jsonType);
                    BeanBrand beanBrand = baseResult.getData();
                    if (beanBrand != null && beanBrand.getBrandInfoList() != null) {
                        brandInfoList = beanBrand.getBrandInfoList();
                        handleBrandList();
                    }
                }
            }
        });
    }

    /**
     * Orders brands A–Z by pinyin and builds the brand dialog's rows. Each brand name is converted
     * to pinyin twice, into a list that gets sorted and a copy that keeps the original order; then
     * for every sorted entry every original index with equal pinyin goes into idList. Example:
     * pinyin ["mi","ma"] sorts to ["ma","mi"], giving idList [1, 0], so brandInfoList is read back
     * in A–Z order.
     */
    private void handleBrandList() {
        List<Integer> idList = new ArrayList<>();
        //汇总处理所有品牌
        if (brandInfoList != null && brandInfoList.size() != 0) {
            for (int i = 0; i < brandInfoList.size(); i++) {
                SpecialOfferBrand dailyBrand = brandInfoList.get(i);
                dailyInfoBrandPinyinList.add(PinYin.getPinYin(dailyBrand.getBrand()));
                dailyInfoBrandPinyinTempList.add(PinYin.getPinYin(dailyBrand.getBrand()));
            }
        }
        //从A-Z排列品牌名称
        Collections.sort(dailyInfoBrandPinyinList);
        for (int i = 0; i < dailyInfoBrandPinyinList.size(); i++) {
            for (int j = 0; j < dailyInfoBrandPinyinTempList.size(); j++) {
                // Matching is by exact pinyin string, so brands whose pinyin is equal each produce
                // one index per matching sorted entry.
                if (dailyInfoBrandPinyinList.get(i).equals(dailyInfoBrandPinyinTempList.get(j))) {
                    //按A-Z排列的原集合的角标
                    //根据角标获取排序好的原实现类list
                    idList.add(j);
                }
            }
        }
        // First pinyin letter of the previous brand; a header row is added each time the letter
        // changes.
        String lastSide = "";
        for (int i = 0; i < idList.size(); i++) {
            if (idList.get(i) < brandInfoList.size()) {
                SpecialOfferBrand dailyBrand = brandInfoList.get(idList.get(i));
                dailyInfoBrandRealList.add(dailyBrand);

                if (!StringUtil.isBlank(dailyBrand.getBrand())) {
                    //第一次进来 add首个侧边栏文本
                    String sideName = PinYin.getPinYin(dailyBrand.getBrand()).substring(0, 1);
                    // For the first brand this adds its header, then falls through to the else
                    // branch below because lastSide now equals sideName. Example: pinyin "ma",
                    // "mi", "pi" give rows [M header, ma, mi, P header, pi] and side letters [M,
                    // P].
                    if ("".equals(lastSide)) {
                        brandSideList.add(sideName.toUpperCase());
                        brandBeanList.add(new BrandBean(sideName.toUpperCase(), true));
                        lastSide = sideName;
                    }
                    if (!lastSide.equals(sideName)) {
                        brandBeanList.add(new BrandBean(sideName.toUpperCase(), true));
                        brandBeanList.add(new BrandBean(dailyBrand.getBrand(), false));
                        brandStringList.add(dailyBrand.getBrand());
                        brandSideList.add(sideName.toUpperCase());
                        lastSide = sideName;
                    } else {
                        // Within one letter a brand name already listed is skipped; on a letter
                        // change the brand is added without this check.
                        if (!brandStringList.contains(dailyBrand.getBrand())) {
                            brandStringList.add(dailyBrand.getBrand());
                            brandBeanList.add(new BrandBean(dailyBrand.getBrand(), false));
                        }
                    }
                }
            }
        }
    }

    /**
     * Filtered load: sends the current pageNo, brandName, reviewStatus and pointId, passes the
     * result to handleRefreshData and calls finishFailedLoad on every empty or failed path so the
     * refresh layout stops spinning.
     */
    private void refreshData() {
        if (isRefresh) {
            isRefresh = false;
        } else {
            showProgress();
        }
        SpecialOfferRequest.getInstance()
                .getReviewSpecialOfferList(this, pageNo, 15, brandName, reviewStatus, pointId, new RequestResult<BeanReview>(this) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        dismiss();
                    }

                    @Override
                    public void onCallback(String data) {
                        super.onCallback(data);
                        if (data != null) {
                            BeanReview beanReview = GsonUtil.toType(data, BeanReview.class);
                            if (beanReview != null) {
                                handleRefreshData(beanReview);
                            } else {
                                dismiss();
                                finishFailedLoad();
                                Toast.makeText(mContext, "无数据", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            dismiss();
                            finishFailedLoad();
                            Toast.makeText(mContext, "无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        dismiss();
                        finishFailedLoad();
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Undoes the page step of a failed load-more so the next pull-up asks for the same page again.
     * Example: loading page 3 fails, pageNo goes back to 2 and the next pull-up requests 3; page 1
     * stays at 1.
     */
    private void finishFailedLoad() {
        if (pageNo > 1) {
            pageNo--;
        }
        cheapReviewRefresh.finishRefresh();
        cheapReviewRefresh.finishLoadMore();
    }

    /**
     * Page 1 replaces the list; later pages are appended, and an empty later page leaves the list
     * as it is and reports that everything is loaded. Both refresh indicators are stopped in every
     * case.
     */
    private void handleRefreshData(BeanReview beanReview) {

        if (pageNo == 1) {
            if (beanReview.getSpecialOfferList() != null && beanReview.getSpecialOfferList().size() != 0) {
                // specialOfferList now refers to the response's list, so later pages are added
                // into that same list.
                specialOfferList = beanReview.getSpecialOfferList();
                reviewAdapter.setData(specialOfferList);
            } else {
                // An empty first page clears the held list and shows the adapter an empty list.
                specialOfferList.clear();
                reviewAdapter.setData(specialOfferList);
                Toast.makeText(mContext, "无数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (beanReview.getSpecialOfferList() != null && beanReview.getSpecialOfferList().size() != 0) {
                specialOfferList.addAll(beanReview.getSpecialOfferList());
                reviewAdapter.setData(specialOfferList);
            } else {
                Toast.makeText(mContext, "已加载全部数据", Toast.LENGTH_SHORT).show();
            }
        }

        dismiss();
        cheapReviewRefresh.finishRefresh();
        cheapReviewRefresh.finishLoadMore();
    }

    /**
     * Each filter opens only when ClickUtil.isFastClick returns true; brand and store filters
     * refuse to open without data, while the status filter always opens because its three options
     * are fixed. The tapped filter's label turns blue and its arrow changes until the dismiss
     * listener resets them.
     */
    @OnClick({R.id.cheap_review_brand, R.id.cheap_review_name, R.id.cheap_review_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cheap_review_brand:
                if (ClickUtil.isFastClick()) {
                    if (brandBeanList == null || brandBeanList.size() == 0) {
                        Toast.makeText(mContext, "无品牌数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    cheapReviewBrandText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                    cheapReviewBrandImg.setImageResource(R.mipmap.arrow_empty_icon2);
                    showChooseDialog("brand");
                }
                break;
            case R.id.cheap_review_name:
                if (ClickUtil.isFastClick()) {
                    if (userList == null || userList.size() == 0) {
                        Toast.makeText(mContext, "无商家名称数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    cheapReviewNameText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                    cheapReviewNameImg.setImageResource(R.mipmap.arrow_empty_icon2);
                    showChooseDialog("name");
                }
                break;
            case R.id.cheap_review_status:
                if (ClickUtil.isFastClick()) {
                    cheapReviewStatusText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                    cheapReviewStatusImg.setImageResource(R.mipmap.arrow_empty_icon2);
                    showChooseDialog("status");
                }
                break;
        }
    }

    /**
     * Inflates the dialog for the given type and shows it as a focusable popup just under the
     * filter bar; the status dialog wraps its content height, the others are a fixed dp_400 tall.
     * The dismiss listener recolours all three labels from the filter state, resets the arrows,
     * rolls back unsubmitted brand picks and fades the overlay out.
     */
    private void showChooseDialog(String type) {

        // Alpha is reset to 0 so the fade-in below always starts from a clear overlay.
        cheapReviewDark.getForeground().setAlpha(0);
        View dialogView = null;
        if ("name".equals(type)) {
            dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cheap_store, null);
            handleNameDialog(dialogView);
        } else if ("brand".equals(type)) {
            dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cheap_brand, null);
            handleBrandDialog(dialogView);
        } else if ("status".equals(type)) {
            dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cheap_status, null);
            handleStatusDialog(dialogView);
        }
        if ("status".equals(type)) {
            popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.dp_400), true);
        }
        // A background drawable is set so the focusable popup closes on touches outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] offset = calculatePopWindowPos(cheapReviewChooseLinear, dialogView);

        // 显示PopupWindow
        popupWindow.showAtLocation(cheapReviewChooseLinear, Gravity.LEFT | Gravity.TOP, offset[0] - 0, offset[1]);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // A pointId set while the label still shows the default store text is cleared
                // together with currentNamePo; otherwise the label is blue only when a store is
                // selected.
                if (!StringUtil.isBlank(pointId)) {
                    if ("商家名称".equals(cheapReviewNameText.getText().toString())) {
                        cheapReviewNameText.setTextColor(getResources().getColor(R.color.gray));
                        pointId = "";
                        currentNamePo = -1;
                    } else {
                        cheapReviewNameText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                    }
                } else {
                    cheapReviewNameText.setTextColor(getResources().getColor(R.color.gray));
                }

                // Only the brand dialog keeps a draft selection that must be committed or rolled
                // back on close.
                if ("brand".equals(type)) {
                    handleBrandDiss();
                }

                if (!StringUtil.isBlank(brandName)) {
                    cheapReviewBrandText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                } else {
                    cheapReviewBrandText.setTextColor(getResources().getColor(R.color.gray));
                }
                if (!StringUtil.isBlank(reviewStatus)) {
                    cheapReviewStatusText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                } else {
                    cheapReviewStatusText.setTextColor(getResources().getColor(R.color.gray));
                }

                cheapReviewNameImg.setImageResource(R.mipmap.arrow_empty_icon1);
                cheapReviewBrandImg.setImageResource(R.mipmap.arrow_empty_icon1);
                cheapReviewStatusImg.setImageResource(R.mipmap.arrow_empty_icon1);
                // Incrementing fadeId stops any fade-in still running, then alpha steps down from
                // 126 to 0, one message per loop with a 1 ms sleep, until a newer fade takes over.
                final int fadeOutId = ++fadeId;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int a = 127;
                        while (a > 0 && fadeOutId == fadeId) {
                            try {
                                Thread.sleep(1);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Message message = handler.obtainMessage();
                            message.what = MESSAGE_WHAT_0;
                            a--;
                            message.obj = a;
                            handler.sendMessage(message);
                        }
                    }
                }).start();
                isDark = false;
            }
        });

        // If the overlay is still flagged dark, it is cleared at once instead of fading in.
        if (isDark) {
            cheapReviewDark.getForeground().setAlpha(0);
            isDark = false;
        } else {
            // Fade-in posts alpha 1 up to 127, one step per millisecond sleep, and stops early
            // once a dismiss fade-out increments fadeId.
            final int fadeInId = ++fadeId;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int a = 0;
                    while (a < 127 && fadeInId == fadeId) {
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message message = handler.obtainMessage();
                        message.what = MESSAGE_WHAT_0;
                        a++;
                        message.obj = a;
                        handler.sendMessage(message);
                    }
                }
            }).start();

            isDark = true;
        }

    }

    /**
     * Commits or rolls back the brand dialog's picks; isDialogSubmit is set by the submit button
     * before it dismisses. Without submit, brandSelectList is restored from brandSelectTempList,
     * the last submitted set: with [A] submitted, ticking B and tapping outside leaves [A]. With
     * submit, the current picks become the new snapshot and the flag is cleared for the next
     * opening.
     */
    private void handleBrandDiss() {
        if (!isDialogSubmit) {
            //处理未点击提交按钮时取消弹窗的逻辑：清除显示在页面上的选择了但没有确定的品牌并返回修改前的数据
            if (brandSelectTempList.size() == 0) {
                brandSelectList.clear();
                dialogBrandAdapter.setBrandSelectList(brandSelectList);
                dialogBrandAdapter.notifyDataSetChanged();
            } else {
                brandSelectList.clear();
                brandSelectList.addAll(brandSelectTempList);
                dialogBrandAdapter.setBrandSelectList(brandSelectTempList);
                dialogBrandAdapter.notifyDataSetChanged();
            }
        } else {
            brandSelectTempList.clear();
            brandSelectTempList.addAll(brandSelectList);
            isDialogSubmit = false;
        }
    }

    /**
     * Tapping a row only moves the highlight; submit commits the highlighted user as pointId and
     * reloads page 1, and reset clears the store filter and reloads.
     */
    private void handleNameDialog(View dialogView) {
        RecyclerView nameRecycler = (RecyclerView) dialogView.findViewById(R.id.dialog_cheap_store_recy);
        Button resetBt = (Button) dialogView.findViewById(R.id.dialog_cheap_store_reset);
        Button submitBt = (Button) dialogView.findViewById(R.id.dialog_cheap_store_submit);

        nameRecycler.setLayoutManager(new LinearLayoutManager(this));
        DialogNameAdapter dialogNameAdapter = new DialogNameAdapter(this);
        dialogNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                dialogNameAdapter.setSelectPo(position);
                dialogNameAdapter.notifyDataSetChanged();
            }
        });
        nameRecycler.setAdapter(dialogNameAdapter);

        // Restores the highlight of the store submitted earlier; setSelectPo is called before
        // setData supplies the rows.
        if (currentNamePo != -1) {
            dialogNameAdapter.setSelectPo(currentNamePo);
        }

        dialogNameAdapter.setData(userList);

        resetBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重置
                currentNamePo = -1;
                pointId = "";
                cheapReviewNameText.setText("商家名称");
                cheapReviewNameText.setTextColor(getResources().getColor(R.color.gray));
                dialogNameAdapter.setSelectPo(-1);
                dialogNameAdapter.notifyDataSetChanged();
                pageNo = 1;
                refreshData();
                popupWindow.dismiss();
            }
        });
        submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交
                if (dialogNameAdapter.getSelectPo() != -1) {
                    currentNamePo = dialogNameAdapter.getSelectPo();
                    // The highlighted position indexes the adapter's user list, which is userList.
                    User user = dialogNameAdapter.<User>getData().get(currentNamePo);
                    pointId = user.getId();
                    cheapReviewNameText.setText(user.getName());
                    pageNo = 1;
                    refreshData();
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Set only by the brand dialog's submit button and read and cleared in handleBrandDiss,
     * telling a commit apart from a plain dismissal.
     */
    private boolean isDialogSubmit;

    /**
     * Builds a new brand adapter on every opening; it gets the header and brand rows, the side
     * letters as its data, the handler for its select and deselect messages, and the current
     * brandSelectList so ticks already made are shown.
     */
    private void handleBrandDialog(View dialogView) {
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.dialog_store_service_brand_recy);
        Button resetBt = (Button) dialogView.findViewById(R.id.dialog_store_service_brand_reset);
        Button submitBt = (Button) dialogView.findViewById(R.id.dialog_store_service_brand_submit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        dialogBrandAdapter = new DialogBrandAdapter(this);

        // Without brand rows the adapter is never attached; onViewClicked already blocks opening
        // in that case.
        if (brandBeanList != null && brandBeanList.size() != 0) {
            dialogBrandAdapter.setBrandBeanList(brandBeanList);
            dialogBrandAdapter.setHandler(handler);
            if (brandSelectList.size() != 0) {
                dialogBrandAdapter.setBrandSelectList(brandSelectList);
            }
            dialogBrandAdapter.setData(brandSideList);
            recyclerView.setAdapter(dialogBrandAdapter);
        }
        resetBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重置
                brandSelectList.clear();
                // The snapshot is cleared too, so the rollback in handleBrandDiss keeps the
                // selection empty after this dismiss.
                brandSelectTempList.clear();
                dialogBrandAdapter.setBrandSelectList(brandSelectList);
                dialogBrandAdapter.notifyDataSetChanged();
                cheapReviewBrandText.setText("轮胎品牌");
                brandName = "";
                Toast.makeText(CheapReviewActivity.this, "已重置", Toast.LENGTH_SHORT).show();
                pageNo = 1;
                refreshData();
                popupWindow.dismiss();
            }
        });
        submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交
                isDialogSubmit = true;
                popupWindow.dismiss();
                // Joins the picked brand names with commas: [A, B] gives "A,B", and no picks give
                // "", which shows the default label and drops the brand filter.
                StringBuilder builder = new StringBuilder();
                if (brandSelectList.size() != 0) {
                    for (int i = 0; i < brandSelectList.size(); i++) {
                        StoreDialogBrand storeDialogBrand = brandSelectList.get(i);
                        if (i == 0) {
                            builder.append(storeDialogBrand.getBrand());
                        } else {
                            builder.append("," + storeDialogBrand.getBrand());
                        }
                    }
                }
                Log.e(TAG, "onClick ===== 提交品牌: " + builder.toString());
                brandName = builder.toString();
                if ("".equals(brandName)) {
                    cheapReviewBrandText.setText("轮胎品牌");
                    cheapReviewBrandText.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    cheapReviewBrandText.setText(brandName);
                    cheapReviewBrandText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                }
                pageNo = 1;
                refreshData();
            }
        });
    }

    /**
     * Highlights the submitted status; taps only change reviewStatusTemp and the highlight, submit
     * copies it into reviewStatus and reloads page 1, and reset clears both and restores the
     * default label.
     */
    private void handleStatusDialog(View dialogView) {
        TextView type0 = (TextView) dialogView.findViewById(R.id.dialog_cheap_status_type0);
        TextView type1 = (TextView) dialogView.findViewById(R.id.dialog_cheap_status_type1);
        TextView type2 = (TextView) dialogView.findViewById(R.id.dialog_cheap_status_type2);
        Button reset = (Button) dialogView.findViewById(R.id.dialog_cheap_status_reset);
        Button submit = (Button) dialogView.findViewById(R.id.dialog_cheap_status_submit);

        // An empty reviewStatus matches no case, so no option starts highlighted.
        switch (reviewStatus) {
            case "0":
                type0.setTextColor(getResources().getColor(R.color.text_blue_2019));
                break;
            case "1":
                type1.setTextColor(getResources().getColor(R.color.text_blue_2019));
                break;
            case "2":
                type2.setTextColor(getResources().getColor(R.color.text_blue_2019));
                break;
        }

        type0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewStatusTemp = "0";
                type0.setTextColor(getResources().getColor(R.color.text_blue_2019));
                type1.setTextColor(getResources().getColor(R.color.gray));
                type2.setTextColor(getResources().getColor(R.color.gray));
            }
        });
        type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewStatusTemp = "1";
                type0.setTextColor(getResources().getColor(R.color.gray));
                type1.setTextColor(getResources().getColor(R.color.text_blue_2019));
                type2.setTextColor(getResources().getColor(R.color.gray));
            }
        });
        type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewStatusTemp = "2";
                type0.setTextColor(getResources().getColor(R.color.gray));
                type1.setTextColor(getResources().getColor(R.color.gray));
                type2.setTextColor(getResources().getColor(R.color.text_blue_2019));
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewStatus = "";
                reviewStatusTemp = "";
                cheapReviewStatusText.setText(statusDefaultText);
                type0.setTextColor(getResources().getColor(R.color.gray));
                type1.setTextColor(getResources().getColor(R.color.gray));
                type2.setTextColor(getResources().getColor(R.color.gray));
                popupWindow.dismiss();
                pageNo = 1;
                refreshData();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // reviewStatusTemp keeps its value between openings, so submitting without a tap
                // applies the last option picked in an earlier opening; an empty value sets no
                // label and drops the status filter.
                reviewStatus = reviewStatusTemp;
                switch (reviewStatus) {
                    case "0":
                        cheapReviewStatusText.setText("待审核");
                        break;
                    case "1":
                        cheapReviewStatusText.setText("已通过");
                        break;
                    case "2":
                        cheapReviewStatusText.setText("未通过");
                        break;
                }
                popupWindow.dismiss();
                pageNo = 1;
                refreshData();
            }
        });


    }

    //处理弹窗位置：靠右显示在锚点View下方
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        // Returns the popup's screen position: x right-aligns the content to the screen edge and y
        // sits just under the anchor's bottom edge. Example: screen width 1080 and content width
        // 1080 give x 0; an anchor at y 200 and 120 tall gives y 320.
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // Measuring with 0, 0 means UNSPECIFIED in both directions, giving the content's natural
        // size before the popup is shown.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        windowPos[0] = screenWidth - windowWidth;
        windowPos[1] = anchorLoc[1] + anchorHeight;
        return windowPos;
    }

    /**
     * Handler message kinds: 0 carries an Integer overlay alpha in obj, 1 carries a
     * StoreDialogBrand in obj with arg1 1 to select it and anything else to deselect it, and 2
     * pushes specialOfferList to the list adapter.
     */
    private static final int MESSAGE_WHAT_1 = 1;
    private static final int MESSAGE_WHAT_0 = 0;
    private static final int MESSAGE_WHAT_2 = 2;


    /**
     * On returns from other screens, such as the detail page, the list reloads: with no filters
     * autoRefresh runs the pull-down listener, which reloads page 1; with any filter page 1 is
     * reloaded directly.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //从其他页面返回时刷新列表数据
        if (isFirstIn) {
            isFirstIn = false;
        } else {
            if ("".equals(brandName) && "".equals(reviewStatus) && "".equals(pointId)) {
                cheapReviewRefresh.autoRefresh();
            } else {
                pageNo = 1;
                refreshData();
            }
        }
    }

    /**
     * Created on the main thread with no explicit Looper, so it runs on the UI thread and fade
     * threads can post alpha changes to it; it holds the activity weakly so queued messages and
     * fade threads do not keep a finished activity alive, and messages arriving after it is
     * collected are dropped.
     */
    private static class CheapReviewHandler extends Handler {
        private final WeakReference<CheapReviewActivity> weakReference;

        CheapReviewHandler(CheapReviewActivity cheapReviewActivity) {
            weakReference = new WeakReference<>(cheapReviewActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            CheapReviewActivity cheapReviewActivity = weakReference.get();
            super.handleMessage(msg);
            if (cheapReviewActivity != null) {
                switch (msg.what) {
                    case MESSAGE_WHAT_0:
                        //遮罩透明度变化
                        cheapReviewActivity.cheapReviewDark.getForeground().setAlpha((int) msg.obj);
                        break;
                    case MESSAGE_WHAT_1:
                        //品牌选择
                        handleBrandSelect(msg, cheapReviewActivity);

                        break;
                    case MESSAGE_WHAT_2:
                        //刷新商品数据
                        cheapReviewActivity.reviewAdapter.setData(cheapReviewActivity.specialOfferList);
                        break;
                }

            }
        }


        /**
         * Applies one brand toggle to brandSelectList and sets the brand's selected flag.
         * Selecting joins existing names as ",A,,B," and looks for ",X,", so a name that is only
         * part of another never counts as present: with [Mi, Pi], adding "i" searches for ",i,"
         * and is added. Deselecting removes every entry whose brand name equals the given one.
         */
        private void handleBrandSelect(Message msg, CheapReviewActivity cheapReviewActivity) {
            StoreDialogBrand storeDialogBrand = (StoreDialogBrand) msg.obj;
            if (msg.arg1 == 1) {
                storeDialogBrand.setSelected(true);
                if (cheapReviewActivity.brandSelectList == null || cheapReviewActivity.brandSelectList.size() == 0) {
                    cheapReviewActivity.brandSelectList.add(storeDialogBrand);
                } else {
                    StringBuilder builder = new StringBuilder();
                    for (StoreDialogBrand storeDialogBrand1 : cheapReviewActivity.brandSelectList) {
                        builder.append(",").append(storeDialogBrand1.getBrand()).append(",");
                    }
                    String brandString = builder.toString();
                    //添加selectBrandList中的数据
                    if (!brandString.contains("," + storeDialogBrand.getBrand() + ",")) {
                        cheapReviewActivity.brandSelectList.add(storeDialogBrand);
                    }
                }

            } else {
                //选择器取消
                storeDialogBrand.setSelected(false);
                if (cheapReviewActivity.brandSelectList != null && cheapReviewActivity.brandSelectList.size() != 0) {
                    Iterator<StoreDialogBrand> iterator = cheapReviewActivity.brandSelectList.iterator();
                    while (iterator.hasNext()) {
                        StoreDialogBrand storeDialogBrand1 = iterator.next();
                        if (storeDialogBrand1.getBrand().equals(storeDialogBrand.getBrand())) {
                            iterator.remove();
                        }
                    }
                }

            }
        }
    }

}
