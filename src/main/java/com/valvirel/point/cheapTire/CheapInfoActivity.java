/*
 * Lists discounted tire offers in two modes: by date, with optional brand, spec and shipping-city
 * filters, or by store. On create it loads the brand catalog and two spec catalogs, then shows the
 * first unfiltered page. Brand and spec choices are made in popup windows whose adapters report
 * taps back as CheapInfoHandler messages. Those messages edit live selection lists, which are
 * copied into snapshot lists on submit and restored from them on cancel; city choices arrive as
 * bus events. refreshData then picks one of three requests from isDateCheck and the brand,
 * standardId and city strings. Background threads step a dim overlay's alpha through the same
 * handler.
 */
package com.valvirel.point.cheapTire;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.adapter.AllSteelAdapter;
import com.valvirel.point.cheapTire.adapter.CheapInfoAdapter;
import com.valvirel.point.cheapTire.adapter.CheapInfoInsiceAdapter;
import com.valvirel.point.cheapTire.adapter.CheapStandardAdapter;
import com.valvirel.point.cheapTire.bean.BeanBrand;
import com.valvirel.point.cheapTire.bean.BeanSpecialOffer;
import com.valvirel.point.cheapTire.bean.BeanStandard;
import com.valvirel.point.cheapTire.bean.CheapStandardList;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.bean.SpecialOfferBrand;
import com.valvirel.point.cheapTire.bean.SpecialOfferList;
import com.valvirel.point.cheapTire.bean.SpecialOfferStandard;
import com.valvirel.point.cheapTire.bean.SpecialOfferTemp;
import com.valvirel.point.cheapTire.bean.StoreDialogStandard;
import com.valvirel.point.cheapTire.event.CityDissmissEvent;
import com.valvirel.point.cheapTire.event.CityResetEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.dailyInfo.bean.BrandBean;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.common.PhoneNoXData;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.CheapTireRequest;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.GetTireBrandInfo;
import com.valvirel.point.tools.GetTireSpecsInfo;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.city.PinYin;
import com.valvirel.point.view.ScreenUtils;
import com.valvirel.point.wheel.AddressEvent;
import com.valvirel.point.wheel.AdressSelectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 打折轮胎信息
 */
public class CheapInfoActivity extends BaseActivity implements CheapInfoAdapter.CheapInfoListen{
    /**
     * Log tag, also read by the static handler class when it logs received selections.
     */
    private static final String TAG = "CheapInfoActivity";
    /**
     * Brand filter button; it also serves as the parent view passed to showAtLocation when a
     * filter popup is shown.
     */
    @BindView(R.id.cheap_info_brand)
    LinearLayout cheapInfoBrand;

    @BindView(R.id.cheap_info_store)
    TextView cheapInfoStore;
    @BindView(R.id.cheap_info_date)
    TextView cheapInfoDate;
    /**
     * Tab pair for date and store mode; its background image is swapped to show which mode is
     * active.
     */
    @BindView(R.id.cheap_info_date_store)
    LinearLayout cheapInfoDateStore;
    @BindView(R.id.cheap_info_brand_text)
    TextView cheapInfoBrandText;
    @BindView(R.id.cheap_info_brand_img)
    ImageView cheapInfoBrandImg;
    @BindView(R.id.cheap_info_standard_text)
    TextView cheapInfoStandardText;
    @BindView(R.id.cheap_info_standard_img)
    ImageView cheapInfoStandardImg;
    @BindView(R.id.cheap_info_city_text)
    TextView cheapInfoCityText;
    @BindView(R.id.cheap_info_city_img)
    ImageView cheapInfoCityImg;
    /**
     * Dimming layer: its foreground alpha runs from 0 (clear) to 127 (dimmed) behind the filter
     * popups and the city picker.
     */
    @BindView(R.id.cheap_info_dark2)
    FrameLayout cheapInfoDark2;
    /**
     * Filter bar, hidden in store mode; it is the anchor whose screen position and height place
     * the popups just below it.
     */
    @BindView(R.id.cheap_info_choose_linear)
    LinearLayout cheapInfoChooseLinear;
    @BindView(R.id.cheap_info_standard)
    LinearLayout cheapInfoStandard;
    @BindView(R.id.cheap_info_city)
    LinearLayout cheapInfoCity;
    /**
     * Container for the filtered result list, shown only when a date-mode request carries at least
     * one filter.
     */
    @BindView(R.id.cheap_info_common_linear)
    LinearLayout cheapInfoCommonLinear;
    /**
     * Adapter of the main list, used for both unfiltered date results and store results.
     */
    private CheapInfoAdapter cheapInfoAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Created in initView before any thread or adapter can post to it; it applies overlay alpha
     * and routes dialog selections.
     */
    private CheapInfoHandler handler;
    /**
     * Offers shown in the main list; page 1 replaces this reference with the response list, and
     * later pages append to it.
     */
    private List<SpecialOfferTemp> cheapTireDateLists = new ArrayList<>();
    private RecyclerView infoRecycler;
    /**
     * Page index shared by both lists and all three requests; it starts at 1, and a failed load of
     * a later page steps it back by one.
     */
    private int pageNo = 1;
    /**
     * Set by the pull and load-more listeners so refreshData skips the progress dialog;
     * refreshData clears it again on each call.
     */
    private boolean isRefresh;
    /**
     * Rows for the brand dialog, where each initial letter is a header row followed by its brand
     * rows; built once by handleBrandList.
     */
    private List<BrandBean> brandBeanList = new ArrayList<>();
    /**
     * Brands ticked in the open brand dialog; handler messages add and remove entries as the user
     * taps.
     */
    private List<StoreDialogBrand> brandSelectList = new ArrayList<>();
    /**
     * One upper-case initial letter per brand group, in list order, given to the brand dialog
     * adapter as its data.
     */
    private List<String> brandSideList = new ArrayList<>();
    /**
     * Copy of the brand selection from the last submit; on dismiss without submit the live list is
     * rebuilt from it.
     */
    private List<StoreDialogBrand> brandSelectTempList = new ArrayList<>();
    private PopupWindow popupWindow;
    private DialogBrandAdapter dialogBrandAdapter;
    /**
     * Submitted brands joined with commas; like standardId and city, the empty string means that
     * filter is off.
     */
    private String brand = "";
    private String standardId = "";
    /**
     * Spec text sent with the filtered request; it is set and cleared together with standardId.
     */
    private String standardName = "";
    private String city = "";
    /**
     * Current overlay alpha, stepped by one per iteration by the fade threads and posted to the
     * handler.
     */
    private int alpha;
    /**
     * Whether the overlay is treated as dimmed, so the next tap on a filter either fades in or
     * clears it at once.
     */
    private boolean isDark;
    private AllSteelAdapter allSteelAdapter;
    /**
     * Grid position submitted in the all-steel spec section, -1 when none; it seeds the adapter
     * each time the spec dialog is rebuilt.
     */
    private int allSteelSelectPo = -1;
    /**
     * Submit flag shared by both dialogs: set before dismiss so the dismiss handler commits
     * instead of restoring, then cleared there.
     */
    private boolean isBrandDialogSubmit;
    private List<SpecialOfferBrand> brandInfoList = new ArrayList<>();

    /**
     * Pinyin of each brand name; this copy gets sorted while the next list keeps the original
     * order, so sorted entries can be mapped back to indices.
     */
    private List<String> dailyInfoBrandPinyinList = new ArrayList<>();
    private List<String> dailyInfoBrandPinyinTempList = new ArrayList<>();
    /**
     * Brands reordered to follow the sorted pinyin list.
     */
    private List<SpecialOfferBrand> dailyInfoBrandRealList = new ArrayList<>();
    /**
     * Brand names already placed in brandBeanList, used to skip repeats within one letter group.
     */
    private List<String> brandStringList = new ArrayList<>();
    /**
     * Specs loaded with type argument "0", shown in the grid section of the spec dialog.
     */
    private List<SpecialOfferStandard> allSteelStandardList = new ArrayList<>();
    /**
     * Specs loaded with type argument "1", grouped by category into standardNodeList.
     */
    private List<SpecialOfferStandard> tyreStandardList = new ArrayList<>();
    private CheapStandardAdapter tyreStandardAdapter;
    /**
     * Grid items built from allSteelStandardList, one per spec, carrying its text and id.
     */
    private List<StoreDialogStandard> allSteelStandardItems = new ArrayList<>();
    /**
     * True for date mode, false for store mode; store mode ignores every filter.
     */
    private boolean isDateCheck = true;
    /**
     * Holds the single grid spec last picked, replaced on each handler message with what 2.
     */
    private List<StoreDialogStandard> allSteelSelectList = new ArrayList<>();
    /**
     * Category groups for the tyre section of the spec dialog, in the order handleStandardType is
     * called.
     */
    private List<CheapStandardList> standardNodeList = new ArrayList<>();
    /**
     * Tyre specs ticked in the open spec dialog; on submit only its first entry is used.
     */
    private List<StoreDialogStandard> tyreSelectList = new ArrayList<>();
    /**
     * Province from the last address event, handed back to the address dialog so it opens on the
     * current choice.
     */
    private String province;
    /**
     * Snapshots of the grid and tyre spec selections from the last submit, restored when the
     * dialog closes without submit.
     */
    private List<StoreDialogStandard> allSelectTempList = new ArrayList<>();
    private List<StoreDialogStandard> tyreSelectTempList = new ArrayList<>();
    /**
     * Offers shown in the filtered list, replaced on page 1 and appended to afterwards.
     */
    private List<SpecialOffer> commonList = new ArrayList<>();
    private RecyclerView commonRecycler;
    private SmartRefreshLayout commonRefreshLayout;
    private CheapInfoInsiceAdapter commonAdapter;
    /**
     * Number of non-empty tyre categories; together with tyreInsideLine it sizes the tyre section
     * of the spec dialog.
     */
    private int tyreNum = 0;
    /**
     * Total grid rows across all tyre categories at four specs per row.
     */
    private int tyreInsideLine = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheap_info);
        // Views must be bound before initView, which reads the bound dimming layer.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    /**
     * Wires both lists and their refresh layouts; each refresh layout's gestures go through
     * refreshData, so the active mode decides what loads.
     */
    private void initView() {
        handler = new CheapInfoHandler(CheapInfoActivity.this);
        // Overlay starts fully transparent.
        cheapInfoDark2.getForeground().setAlpha(0);
        // Sizes the top spacer to the status bar height so content sits below a translucent status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View viewById = findViewById(R.id.cheap_info_top_view);
            ViewGroup.LayoutParams lp = viewById.getLayoutParams();
            lp.height = BaseApplication.statusBarHeight;
            viewById.setLayoutParams(lp);
        }

        ImageView back = findViewById(R.id.cheap_info_top_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        infoRecycler = findViewById(R.id.cheap_info_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(CheapInfoActivity.this);
        infoRecycler.setLayoutManager(manager);
        // The activity is passed as the listener so the adapter can call clickCallPhone.
        cheapInfoAdapter = new CheapInfoAdapter(mContext, this);
        infoRecycler.setAdapter(cheapInfoAdapter);

        refreshLayout = findViewById(R.id.cheap_info_refresh);
        // Loading more only happens on an explicit pull-up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1; isRefresh keeps the progress dialog hidden because the
                // refresh header already shows progress.
                pageNo = 1;
                isRefresh = true;
                refreshData(pageNo);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is advanced before the request; the failure callbacks step it back so the
                // next pull retries the same page.
                pageNo++;
                isRefresh = true;
                refreshData(pageNo);
            }
        });

        // Second list, shown instead of the main one when date mode has a filter set.
        commonRecycler = findViewById(R.id.cheap_info_common_recycler);
        LinearLayoutManager manager1 = new LinearLayoutManager(CheapInfoActivity.this);
        commonRecycler.setLayoutManager(manager1);
        commonAdapter = new CheapInfoInsiceAdapter(CheapInfoActivity.this);
        commonAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Intent intent = new Intent(CheapInfoActivity.this, CheapInfoDetailActivity.class);
                // Opens the detail screen with the id of the tapped offer from the adapter's
                // current data.
                intent.putExtra("id", commonAdapter.<SpecialOffer>getData().get(position).getId());
                startActivity(intent);
            }
        });
        commonRecycler.setAdapter(commonAdapter);

        // Same page logic as the main refresh layout, since both share pageNo and refreshData.
        commonRefreshLayout = findViewById(R.id.cheap_info_common_refresh);
        commonRefreshLayout.setEnableAutoLoadMore(false);
        commonRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                isRefresh = true;
                refreshData(pageNo);
            }
        });
        commonRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                isRefresh = true;
                refreshData(pageNo);
            }
        });
    }

    /**
     * Shows progress, starts the brand and spec loads, which run on their own callbacks, then
     * requests page 1 of the unfiltered date list; only this list request closes the progress
     * dialog.
     */
    private void getData() {
        showProgress();
        getBrandData();
        getAllSpecData();
        SpecialOfferRequest.getInstance().getSpecialOfferByDateWithoutCondition(CheapInfoActivity.this, 1, "0", new RequestResult<SpecialOfferList>(CheapInfoActivity.this) {
            @Override
            public void onSuccess(String msg) {
                // Progress is closed here and again on every failure path, so it cannot stay up.
                super.onSuccess(msg);
                dismiss();
            }

            @Override
            public void onCallback(String jsonData) {
                super.onCallback(jsonData);
                if (jsonData != null) {
                    // A null parse result or null JSON closes progress and leaves the list as it
                    // is.
                    SpecialOfferList specialOfferList = GsonUtil.toType(jsonData, SpecialOfferList.class);
                    if (specialOfferList != null) {
                        handleFirstData(specialOfferList);
                    } else {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                dismiss();
                // Toast text reads "request failed".
                Toast.makeText(CheapInfoActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the brand catalog as a JSON string; an empty string means no data and nothing is
     * built.
     */
    private void getBrandData() {
        GetTireBrandInfo.getInstance().getBrandList(mContext, new GetTireBrandInfo.BrandInfoCallBack() {
            @Override
            public void resultData(String data) {
                if (!"".equals(data)) {
                    // The anonymous TypeToken subclass keeps the generic type so Gson can fill
                    // BaseResult with BeanBrand.
                    BaseResult<BeanBrand> dailyInfoBrandBeanBaseResult = new Gson().fromJson(data, new TypeToken<BaseResult<BeanBrand>>() {
                    }.getType());
                    BeanBrand beanBrand = dailyInfoBrandBeanBaseResult.getData();
                    if (beanBrand != null && beanBrand.getBrandInfoList() != null) {
                        brandInfoList = beanBrand.getBrandInfoList();
                        // Brand dialog rows are built once here from the loaded list.
                        handleBrandList();
                    }
                }
            }
        });
    }

    /**
     * Loads the type "0" specs into grid items, then always starts the type "1" load, even when
     * this one was empty, so the two loads run one after the other.
     */
    private void getAllSpecData() {
        GetTireSpecsInfo.getInstance().getSpecsList(mContext, "0", new GetTireSpecsInfo.SpecsInfoCallBack() {
            @Override
            public void resultData(String data) {
                if (!"".equals(data)) {
                    BaseResult<BeanStandard> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<BeanStandard>>() {
                    }.getType());
                    BeanStandard beanStandard = baseResult.getData();
                    if (beanStandard != null && beanStandard.getStandardInfoList() != null && beanStandard.getStandardInfoList().size() != 0) {
                        allSteelStandardList = beanStandard.getStandardInfoList();
                        for (SpecialOfferStandard standard : allSteelStandardList) {
                            StoreDialogStandard item = new StoreDialogStandard();
                            item.setStandard(standard.getStandard());
                            item.setId(standard.getId());
                            allSteelStandardItems.add(item);
                        }
                    }
                }
                // Chaining here keeps the tyre spec load after the grid spec load finishes.
                getTyreSpecData();
            }
        });
    }

    /**
     * Loads the type "1" specs and groups them by six fixed category names; the call order sets
     * the group order in the dialog.
     */
    private void getTyreSpecData() {
        GetTireSpecsInfo.getInstance().getSpecsList(mContext, "1", new GetTireSpecsInfo.SpecsInfoCallBack() {
            @Override
            public void resultData(String data) {
                if (!"".equals(data)) {
                    BaseResult<BeanStandard> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<BeanStandard>>() {
                    }.getType());
                    BeanStandard beanStandard = baseResult.getData();
                    if (beanStandard != null && beanStandard.getStandardInfoList() != null && beanStandard.getStandardInfoList().size() != 0) {
                        tyreStandardList = beanStandard.getStandardInfoList();
                        // Groups are rebuilt from scratch for each successful load.
                        standardNodeList = new ArrayList<>();
                        handleStandardType("工程机械轮胎");
                        handleStandardType("工矿载重轮胎");
                        handleStandardType("工业叉车轮胎");
                        handleStandardType("农用轮胎");
                        handleStandardType("轻卡轮胎");
                        handleStandardType("实芯轮胎");
                    }
                }
            }
        });
    }

    /**
     * Shows the first unfiltered page; an empty or missing list clears the adapter and closes
     * progress.
     */
    private void handleFirstData(SpecialOfferList specialOfferList) {
        if (specialOfferList.getSpecialOfferList() == null || specialOfferList.getSpecialOfferList().size() == 0) {
            cheapInfoAdapter.clearData();
            dismiss();
        } else {
            cheapTireDateLists = specialOfferList.getSpecialOfferList();
            cheapInfoAdapter.setData(cheapTireDateLists);
        }
    }


    /**
     * Collects the specs whose type equals s into one group, and adds that group's grid rows to
     * tyreInsideLine as num divided by four, rounded up. For example, 9 specs give 9 % 4 = 1 > 0,
     * so 9 / 4 + 1 = 3 rows; 8 give 2 rows; 0 give 0 rows and no group is added.
     */
    private void handleStandardType(String s) {
        boolean isAdd = false;
        int num = 0;
        List<StoreDialogStandard> items = new ArrayList<>();
        for (SpecialOfferStandard standard : tyreStandardList) {
            if (standard.getType().equals(s)) {
                isAdd = true;
                num++;
                items.add(new StoreDialogStandard(standard.getStandard()));
            }
        }
        if (num % 4 > 0) {
            tyreInsideLine += num / 4 + 1;
        } else {
            tyreInsideLine += num / 4;
        }
        // Only categories with at least one spec become a group and count toward tyreNum.
        if (isAdd) {
            standardNodeList.add(new CheapStandardList(items, s));
            tyreNum++;
        }
    }


    /**
     * Orders brands by pinyin and builds the letter-grouped dialog rows. The sorted pinyin list is
     * matched back to positions in the unsorted copy. For example, unsorted pinyin ["b", "a"]
     * sorts to ["a", "b"], which gives indices [1, 0].
     */
    private void handleBrandList() {
        List<Integer> brandIntegerList = new ArrayList<>();
        if (brandInfoList != null && brandInfoList.size() != 0) {
            for (int i = 0; i < brandInfoList.size(); i++) {
                SpecialOfferBrand dailyInfoBrandBean = brandInfoList.get(i);
                dailyInfoBrandPinyinList.add(PinYin.getPinYin(dailyInfoBrandBean.getBrand()));
                dailyInfoBrandPinyinTempList.add(PinYin.getPinYin(dailyInfoBrandBean.getBrand()));
            }
        }
        Collections.sort(dailyInfoBrandPinyinList);
        for (int i = 0; i < dailyInfoBrandPinyinList.size(); i++) {
            // When two brands share the same pinyin, each sorted entry matches both positions, so
            // an index can appear more than once in brandIntegerList.
            for (int j = 0; j < dailyInfoBrandPinyinTempList.size(); j++) {
                if (dailyInfoBrandPinyinList.get(i).equals(dailyInfoBrandPinyinTempList.get(j))) {
                    brandIntegerList.add(j);
                }
            }
        }
        // Lower-case initial of the current letter group; empty until the first brand with a
        // non-blank name.
        String s = "";

        for (int i = 0; i < brandIntegerList.size(); i++) {
            // Skips any index outside the brand list.
            if (brandIntegerList.get(i) < brandInfoList.size()) {
                SpecialOfferBrand bean = brandInfoList.get(brandIntegerList.get(i));
                dailyInfoBrandRealList.add(bean);
                if (!StringUtil.isBlank(bean.getBrand())) {
                    String pinYin = PinYin.getPinYin(bean.getBrand());
                    // The group key is the first character of the brand's pinyin, upper-cased for
                    // the header and side index.
                    String substring = pinYin.substring(0, 1);
                    // The first brand opens the first group with a header and side letter. Since s
                    // then equals substring, the same pass falls to the else branch below, which
                    // adds the brand row itself.
                    if ("".equals(s)) {
                        brandSideList.add(substring.toUpperCase());
                        brandBeanList.add(new BrandBean(substring.toUpperCase(), true));
                        s = substring;
                    }
                    // A new initial closes the previous group: header, side letter and brand row
                    // are added, and s moves on.
                    if (!s.equals(substring)) {
                        brandBeanList.add(new BrandBean(substring.toUpperCase(), true));
                        brandBeanList.add(new BrandBean(bean.getBrand(), false));
                        brandStringList.add(bean.getBrand());
                        brandSideList.add(substring.toUpperCase());
                        s = substring;
                    } else {
                        // Same letter: the brand row is added only if the name is not already
                        // present, so repeated indices do not duplicate rows.
                        if (!brandStringList.contains(bean.getBrand())) {
                            brandStringList.add(bean.getBrand());
                            brandBeanList.add(new BrandBean(bean.getBrand(), false));
                        }
                    }
                }

            }
        }
    }

    /**
     * Picks the request: store mode always uses refreshStore, date mode with brand, standardId and
     * city all empty uses refreshWithout, and any other date-mode state uses refreshWith.
     */
    private void refreshData(int page) {
        // Only requests not started by a refresh gesture show the progress dialog; the gesture
        // flag is used up here.
        if (!isRefresh) {
            showProgress();
        } else {
            isRefresh = false;
        }

        if (!isDateCheck) {
            refreshStore(page);
        } else if ("".equals(brand) && "".equals(standardId) && "".equals(city)) {
            refreshWithout(page);
        } else if (isDateCheck) {
            refreshWith(page);
        }
    }

    /**
     * Loads a page of date offers with no filters into the main list, and hides the filtered list.
     */
    private void refreshWithout(int page) {

        infoRecycler.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        cheapInfoCommonLinear.setVisibility(View.GONE);
        commonRefreshLayout.setVisibility(View.GONE);

        SpecialOfferRequest.getInstance().getSpecialOfferByDateWithoutCondition(this, page, "0", new RequestResult<SpecialOfferList>(this) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                dismiss();
                // Both finish calls are made whichever gesture started the load, so neither header
                // or footer is left spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onCallback(String jsonData) {
                super.onCallback(jsonData);
                if (jsonData != null) {
                    SpecialOfferList specialOfferList = GsonUtil.toType(jsonData, SpecialOfferList.class);
                    if (specialOfferList != null) {
                        handleData(specialOfferList);
                    } else {
                        dismiss();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    dismiss();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                dismiss();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the pageNo increment from load-more; page 1 stays at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                Toast.makeText(CheapInfoActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads a page of date offers filtered by the brand string, spec text and city, ten per page,
     * into the filtered list.
     */
    private void refreshWith(int page) {

        infoRecycler.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        cheapInfoCommonLinear.setVisibility(View.VISIBLE);
        commonRefreshLayout.setVisibility(View.VISIBLE);
        SpecialOfferRequest.getInstance().getSpecialOfferByDateWithCondition(this, brand, standardName, city, page, 10, "0", new RequestResult<SpecialOfferList>(this) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                dismiss();
                commonRefreshLayout.finishRefresh();
                commonRefreshLayout.finishLoadMore();
            }

            @Override
            public void onCallback(String jsonData) {
                super.onCallback(jsonData);
                if (jsonData != null) {
                    // This request's response is parsed as BeanSpecialOffer, unlike the two
                    // main-list requests.
                    BeanSpecialOffer specialOfferList = GsonUtil.toType(jsonData, BeanSpecialOffer.class);
                    if (specialOfferList != null) {
                        handleDataWith(specialOfferList);
                    } else {
                        dismiss();
                        commonRefreshLayout.finishRefresh();
                        commonRefreshLayout.finishLoadMore();
                    }
                } else {
                    dismiss();
                    commonRefreshLayout.finishRefresh();
                    commonRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                dismiss();
                commonRefreshLayout.finishRefresh();
                commonRefreshLayout.finishLoadMore();
                // Rolls back a failed load-more so the next pull asks for the same page again.
                if (pageNo > 1) {
                    pageNo--;
                }
                Toast.makeText(CheapInfoActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads a page of store offers, ten per page, into the main list, which the adapter shows in
     * store style.
     */
    private void refreshStore(int page) {

        infoRecycler.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        cheapInfoCommonLinear.setVisibility(View.GONE);
        commonRefreshLayout.setVisibility(View.GONE);

        SpecialOfferRequest.getInstance().getSpecialOfferByPoint(this, page, 10, "0", new RequestResult<SpecialOfferList>(this) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                dismiss();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onCallback(String jsonData) {
                super.onCallback(jsonData);
                if (jsonData != null) {
                    SpecialOfferList specialOfferList = GsonUtil.toType(jsonData, SpecialOfferList.class);
                    if (specialOfferList != null) {
                        // Store results share handleData with the unfiltered date list because
                        // both fill the main list.
                        handleData(specialOfferList);
                    } else {
                        dismiss();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    dismiss();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                dismiss();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
                Toast.makeText(CheapInfoActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Page 1 replaces the filtered list, or clears it when the response has none. A later page
     * appends to it, or shows an "all data loaded" toast when empty. Progress and both refresh
     * states always close afterwards.
     */
    private void handleDataWith(BeanSpecialOffer specialOfferList) {
        if (pageNo == 1) {
            if (specialOfferList.getSpecialOfferList() == null || specialOfferList.getSpecialOfferList().size() == 0) {
                commonList.clear();
                commonAdapter.setData(commonList);
            } else {
                // The response list becomes commonList itself, so later pages are appended into
                // it.
                commonList = specialOfferList.getSpecialOfferList();
                commonAdapter.setData(commonList);
            }
        } else {
            if (specialOfferList.getSpecialOfferList() == null || specialOfferList.getSpecialOfferList().size() == 0) {
                Toast.makeText(mContext, "已加载全部数据", Toast.LENGTH_SHORT).show();
            } else {
                commonList.addAll(specialOfferList.getSpecialOfferList());
                commonAdapter.setData(commonList);
            }
        }
        dismiss();
        commonRefreshLayout.finishRefresh();
        commonRefreshLayout.finishLoadMore();
    }

    /**
     * Same page rules as handleDataWith, applied to the main list and its refresh layout.
     */
    private void handleData(SpecialOfferList specialOfferList) {
        if (pageNo == 1) {
            if (specialOfferList.getSpecialOfferList() == null || specialOfferList.getSpecialOfferList().size() == 0) {
                // The field may hold the previous response's list; it is cleared together with the
                // adapter.
                cheapTireDateLists.clear();
                cheapInfoAdapter.clearData();
            } else {
                cheapTireDateLists = specialOfferList.getSpecialOfferList();
                cheapInfoAdapter.setData(cheapTireDateLists);
            }
        } else {
            if (specialOfferList.getSpecialOfferList() == null || specialOfferList.getSpecialOfferList().size() == 0) {
                Toast.makeText(mContext, "已加载全部数据", Toast.LENGTH_SHORT).show();
            } else {
                cheapTireDateLists.addAll(specialOfferList.getSpecialOfferList());
                cheapInfoAdapter.setData(cheapTireDateLists);
            }
        }
        dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Handles four bus events: a close notice finishes the screen, an address pick sets province
     * and city and reloads page 1, a city reset clears both and reloads, and a city dismiss
     * restores the label and fades the overlay out.
     */
    @Override
    public void onEventMainThread(BaseResponse event) {
        super.onEventMainThread(event);
        if (event instanceof NoticeEvent) {
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", ((NoticeEvent) event).getTag())) {
                finish();
            }
        }
        if (event instanceof AddressEvent) {
            AddressEvent e = (AddressEvent) event;
            String mCurrentProviceName = e.getmCurrentProviceName();
            String mCurrentCityName = e.getmCurrentCityName();
            // Blank names keep the previous value, but the list is reloaded anyway.
            if (!StringUtil.isBlank(mCurrentProviceName)) {
                province = mCurrentProviceName;
            }
            if (!StringUtil.isBlank(mCurrentCityName)) {
                city = mCurrentCityName;
                cheapInfoCityText.setText(mCurrentCityName);
                cheapInfoCityText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                cheapInfoCityImg.setImageResource(R.mipmap.arrow_empty_icon1);
            }
            pageNo = 1;
            refreshData(pageNo);
        }

        if (event instanceof CityResetEvent) {
            // Label goes back to its placeholder text, which reads "shipping city", in gray, and
            // the city filter is dropped.
            cheapInfoCityText.setText("发货城市");
            cheapInfoCityText.setTextColor(getResources().getColor(R.color.gray));
            cheapInfoCityImg.setImageResource(R.mipmap.arrow_empty_icon1);
            province = "";
            city = "";
            pageNo = 1;
            refreshData(pageNo);
        }
        if (event instanceof CityDissmissEvent) {
            // Gray on reset or when no city is set; otherwise the label keeps the color the city
            // tap gave it.
            if (((CityDissmissEvent) event).isReset()) {
                cheapInfoCityText.setTextColor(getResources().getColor(R.color.gray));
            } else if ("".equals(city)) {
                cheapInfoCityText.setTextColor(getResources().getColor(R.color.gray));
            }

            cheapInfoCityImg.setImageResource(R.mipmap.arrow_empty_icon1);
            // Fades from 127 to 0 in steps of one about every millisecond. Each step is posted to
            // the handler because the view's drawable must be changed on the main thread; 127
            // steps take at least about 127 ms.
            alpha = 127;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (alpha > 0) {
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        alpha--;
                        message.obj = alpha;
                        handler.sendMessage(message);
                    }
                }
            }).start();

            // Cleared at once, so the next city tap fades the overlay in again.
            isDark = false;
        }
    }

    /**
     * Popup and picker taps pass a fast-click guard first; the date and store tabs switch mode and
     * always reload page 1.
     */
    @OnClick({R.id.cheap_info_brand, R.id.cheap_info_standard, R.id.cheap_info_date, R.id.cheap_info_store, R.id.cheap_info_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cheap_info_brand:
                if (ClickUtil.isFastClick()) {
                    cheapInfoBrandText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                    cheapInfoBrandImg.setImageResource(R.mipmap.arrow_empty_icon2);
                    showChooseDialog("brand");
                }
                break;
            case R.id.cheap_info_date:
                // Date mode shows the filter bar and tells the adapter to use the date style.
                isDateCheck = true;
                cheapInfoDateStore.setBackground(getResources().getDrawable(R.mipmap.choose_bg_icon1));
                cheapInfoDate.setTextColor(getResources().getColor(R.color.white_color));
                cheapInfoStore.setTextColor(getResources().getColor(R.color.text_blue_2019));
                cheapInfoChooseLinear.setVisibility(View.VISIBLE);
                cheapInfoAdapter.setStore(false);
                pageNo = 1;
                refreshData(pageNo);
                break;
            case R.id.cheap_info_store:
                // Store mode hides the filter bar; existing filter values are kept but refreshData
                // ignores them.
                isDateCheck = false;
                cheapInfoDateStore.setBackground(getResources().getDrawable(R.mipmap.choose_bg_icon2));
                cheapInfoDate.setTextColor(getResources().getColor(R.color.text_blue_2019));
                cheapInfoStore.setTextColor(getResources().getColor(R.color.white_color));
                cheapInfoChooseLinear.setVisibility(View.GONE);
                cheapInfoAdapter.setStore(true);
                pageNo = 1;
                refreshData(pageNo);
                break;
            case R.id.cheap_info_standard:
                if (ClickUtil.isFastClick()) {
                    cheapInfoStandardText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                    cheapInfoStandardImg.setImageResource(R.mipmap.arrow_empty_icon2);
                    showChooseDialog("standard");
                }
                break;
            case R.id.cheap_info_city:
                if (ClickUtil.isFastClick()) {
                    cheapInfoCityText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                    cheapInfoCityImg.setImageResource(R.mipmap.arrow_empty_icon2);

                    // The overlay is cleared first; if it was dimmed the tap just leaves it clear,
                    // otherwise it fades in from 0 to 127.
                    cheapInfoDark2.getForeground().setAlpha(0);
                    if (isDark) {
                        cheapInfoDark2.getForeground().setAlpha(0);
                        isDark = false;
                    } else {
                        // Fade-in thread, mirror image of the fade-out: alpha rises by one per
                        // step until it reaches 127.
                        alpha = 0;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                while (alpha < 127) {
                                    try {
                                        Thread.sleep(1);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    Message message = handler.obtainMessage();
                                    message.what = 0;
                                    alpha++;
                                    message.obj = alpha;
                                    handler.sendMessage(message);
                                }
                            }
                        }).start();

                        isDark = true;
                    }

                    // Opens the city picker under the filter bar with the current province and
                    // city; its outcome comes back through the bus events above.
                    AdressSelectUtils.getInstance().showAddressDialogNoCountry(CheapInfoActivity.this, province, city, cheapInfoChooseLinear, cheapInfoCity);
                }
                break;
        }
    }

    /**
     * 显示半透明背景与筛选弹窗的相关操作
     *
     * @param type 筛选类型
     */
    private void showChooseDialog(final String type) {
        // The overlay starts clear before the popup is built.
        cheapInfoDark2.getForeground().setAlpha(0);
        View popView = null;
        // The matching layout is inflated and its lists and buttons are wired before the window is
        // created around it.
        if ("brand".equals(type)) {
            popView = LayoutInflater.from(CheapInfoActivity.this).inflate(R.layout.dialog_cheap_brand, null);
            handleBrandDialog(popView);
        } else if ("standard".equals(type)) {
            popView = LayoutInflater.from(CheapInfoActivity.this).inflate(R.layout.dialog_cheap_standard, null);
            handleStandardDialog(popView);
        }
        // Full width, fixed height from the dp_400 dimension; focusable true, so the window takes
        // focus and touches while open.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_400), true);
        //设置点击外部消失
        popupWindow.setBackgroundDrawable(new ColorDrawable());


        //计算弹窗坐标
        int[] pos = calculatePopWindowPos(cheapInfoChooseLinear, popView);
        pos[0] -= 0;
        //显示PopupWindow
        popupWindow.showAtLocation(cheapInfoBrand, Gravity.LEFT | Gravity.TOP, pos[0], pos[1]);

        // Runs after either button's dismiss and after outside taps. It commits or restores that
        // dialog's selections, recolors all three filter labels by whether each filter is set, and
        // fades the overlay out.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //解散的回调
                if ("brand".equals(type)) {
                    handleBrandDiss();
                } else if ("standard".equals(type)) {
                    handleStandardDiss();
                }
                // Blue marks an active filter and gray an empty one; each arrow goes back to its
                // closed icon.
                if ("".equals(brand)) {
                    cheapInfoBrandText.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    cheapInfoBrandText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                }
                cheapInfoBrandImg.setImageResource(R.mipmap.arrow_empty_icon1);

                if ("".equals(standardId)) {
                    cheapInfoStandardText.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    cheapInfoStandardText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                }
                cheapInfoStandardImg.setImageResource(R.mipmap.arrow_empty_icon1);

                if ("".equals(city)) {
                    cheapInfoCityText.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    cheapInfoCityText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                }
                cheapInfoCityImg.setImageResource(R.mipmap.arrow_empty_icon1);


                // Same 127-to-0 fade as the city dismiss, posted step by step through the handler.
                alpha = 127;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (alpha > 0) {
                            try {
                                Thread.sleep(1);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Message message = handler.obtainMessage();
                            message.what = 0;
                            alpha--;
                            message.obj = alpha;
                            handler.sendMessage(message);
                        }
                    }
                }).start();

                // Reset at once so the next popup fades in rather than clearing the overlay.
                isDark = false;
            }
        });

        // Toggles the overlay: it is cleared if already dimmed, otherwise faded in while the popup
        // is showing.
        if (isDark) {
            cheapInfoDark2.getForeground().setAlpha(0);
            isDark = false;
        } else {
            alpha = 0;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (alpha < 127) {
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        alpha++;
                        message.obj = alpha;
                        handler.sendMessage(message);
                    }
                }
            }).start();

            isDark = true;
        }
    }

    /**
     * On cancel the live brand selection is restored from the last-submit snapshot, or cleared
     * when the snapshot is empty, and the adapter is refreshed. After a submit the snapshot takes
     * a copy of the live list and the flag is cleared.
     */
    private void handleBrandDiss() {
        //移除弹窗的回调
        if (!isBrandDialogSubmit) {
            if (brandSelectTempList.size() == 0) {
                brandSelectList.clear();
                dialogBrandAdapter.setBrandSelectList(brandSelectList);
                dialogBrandAdapter.notifyDataSetChanged();
            } else {
                brandSelectList.clear();
                brandSelectList.addAll(brandSelectTempList);
                // The adapter receives the snapshot list itself, while brandSelectList gets a copy
                // of its entries.
                dialogBrandAdapter.setBrandSelectList(brandSelectTempList);
                dialogBrandAdapter.notifyDataSetChanged();
            }
        } else {
            brandSelectTempList.clear();
            brandSelectTempList.addAll(brandSelectList);
            isBrandDialogSubmit = false;
        }
    }

    /**
     * Same commit-or-restore rule as handleBrandDiss, applied to both the grid and tyre spec
     * selections under the one shared submit flag.
     */
    private void handleStandardDiss() {
        if (!isBrandDialogSubmit) {
            if (allSelectTempList.size() == 0) {
                allSteelSelectList.clear();
                List<StoreDialogStandard> data = allSteelAdapter.getData();
                // With no grid snapshot every grid item is unticked, since the grid keeps its
                // state on the items.
                for (StoreDialogStandard standard : data) {
                    standard.setSelected(false);
                }
                allSteelAdapter.setData(data);
            } else {
                allSteelSelectList.clear();
                allSteelSelectList.addAll(allSelectTempList);
                allSteelAdapter.setData(allSelectTempList);
            }
            if (tyreSelectTempList.size() == 0) {
                tyreSelectList.clear();
                tyreStandardAdapter.setBrandSelectList(tyreSelectList);
                tyreStandardAdapter.notifyDataSetChanged();
            } else {
                tyreSelectList.clear();
                tyreSelectList.addAll(tyreSelectTempList);
                tyreStandardAdapter.setBrandSelectList(tyreSelectTempList);
                tyreStandardAdapter.notifyDataSetChanged();
            }
        } else {
            // After a submit both snapshots become copies of the live lists.
            allSelectTempList.clear();
            tyreSelectTempList.clear();
            allSelectTempList.addAll(allSteelSelectList);
            tyreSelectTempList.addAll(tyreSelectList);
            isBrandDialogSubmit = false;
        }
    }

    /**
     * Builds the brand dialog list and shares the handler with its adapter, so each tap comes back
     * as a what 1 message carrying a StoreDialogBrand. The previous selection is passed in so
     * earlier picks appear ticked.
     */
    private void handleBrandDialog(View popView) {

        RecyclerView brandRecycler = popView.findViewById(R.id.dialog_store_service_brand_recy);
        Button brandReset = popView.findViewById(R.id.dialog_store_service_brand_reset);
        Button brandSubmit = popView.findViewById(R.id.dialog_store_service_brand_submit);

        LinearLayoutManager brandManager = new LinearLayoutManager(CheapInfoActivity.this);
        brandManager.setOrientation(OrientationHelper.VERTICAL);
        brandRecycler.setLayoutManager(brandManager);
        dialogBrandAdapter = new DialogBrandAdapter(CheapInfoActivity.this);
        // With no brand rows the adapter is created but never attached, leaving the list empty.
        if (brandBeanList != null && brandBeanList.size() != 0) {
            dialogBrandAdapter.setBrandBeanList(brandBeanList);
            dialogBrandAdapter.setHandler(handler);
            if (brandSelectList.size() != 0) {
                dialogBrandAdapter.setBrandSelectList(brandSelectList);
            }
            dialogBrandAdapter.setData(brandSideList);
            brandRecycler.setAdapter(dialogBrandAdapter);
        }
        // Clears both the live and snapshot lists, so the dismiss handler that runs next has
        // nothing to restore. It then drops the brand filter and reloads page 1.
        brandReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                brandSelectList.clear();
                brandSelectTempList.clear();
                dialogBrandAdapter.setBrandSelectList(brandSelectList);
                dialogBrandAdapter.notifyDataSetChanged();
                // Placeholder label, which reads "tire brand".
                cheapInfoBrandText.setText("轮胎品牌");
                brand = "";
                Toast.makeText(CheapInfoActivity.this, "已重置", Toast.LENGTH_SHORT).show();
                pageNo = 1;
                refreshData(pageNo);
                popupWindow.dismiss();
            }
        });
        brandSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The flag must be set before dismiss, because dismiss runs handleBrandDiss right
                // away and reads it there.
                isBrandDialogSubmit = true;
                popupWindow.dismiss();
                StringBuilder sb = new StringBuilder();
                if (brandSelectList.size() != 0) {
                    // Joins the chosen brands with commas, for example [A, B, C] gives "A,B,C"; no
                    // selection gives "", which turns the brand filter off.
                    for (int i = 0; i < brandSelectList.size(); i++) {
                        StoreDialogBrand item = brandSelectList.get(i);
                        if (i == 0) {
                            sb.append(item.getBrand());
                        } else {
                            sb.append("," + item.getBrand());
                        }

                    }
                }
                Log.e(TAG, "onClick ===== 提交品牌: " + sb.toString());
                brand = sb.toString();
                if ("".equals(brand)) {
                    cheapInfoBrandText.setText("轮胎品牌");
                    cheapInfoBrandText.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    cheapInfoBrandText.setText(brand);
                    cheapInfoBrandText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                }
                // Any submit, even an unchanged one, reloads page 1.
                pageNo = 1;
                refreshData(pageNo);

            }
        });

    }


    /**
     * Builds the spec dialog with a four-column grid of type "0" specs and a grouped list of type
     * "1" specs in single-choice mode. Picking in one section clears the other: a grid tap empties
     * the tyre selection, and a tyre pick resets the grid position through handleSpecSelect.
     */
    private void handleStandardDialog(View popView) {
        Button reset = popView.findViewById(R.id.dialog_cheap_standard_reset);
        Button submit = popView.findViewById(R.id.dialog_cheap_standard_submit);
        RecyclerView allSteel = popView.findViewById(R.id.dialog_cheap_standard_all);
        allSteel.setLayoutManager(new GridLayoutManager(CheapInfoActivity.this, 4));

        allSteelAdapter = new AllSteelAdapter(CheapInfoActivity.this);
        allSteelAdapter.setHandler(handler);
        // Restores the last submitted grid position so it shows as selected.
        allSteelAdapter.setSelectPo(allSteelSelectPo);
        allSteelAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The adapter tracks the grid choice by position; the tyre lists and their
                // snapshot are cleared so only one spec can be chosen.
                allSteelAdapter.setSelectPo(position);
                allSteelAdapter.notifyDataSetChanged();
                tyreSelectList.clear();
                tyreSelectTempList.clear();
                tyreStandardAdapter.setBrandSelectList(tyreSelectList);
                tyreStandardAdapter.notifyDataSetChanged();
            }
        });
        allSteel.setAdapter(allSteelAdapter);
        if (allSteelStandardItems != null && allSteelStandardItems.size() != 0) {
            allSteel.setVisibility(View.VISIBLE);
        } else {
            allSteel.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams allSteelLayoutParams = allSteel.getLayoutParams();
        int lines = 0;
        // Rows are the item count divided by four, rounded up, and height is rows × dp_35 + dp_20.
        // For example, 10 items give 10 % 4 = 2 > 0, so 10 / 4 + 1 = 3 rows, and a height of 3 ×
        // dp_35 + dp_20.
        if (allSteelStandardItems.size() % 4 > 0) {
            lines = allSteelStandardItems.size() / 4 + 1;
        } else {
            lines = allSteelStandardItems.size() / 4;
        }
        allSteelLayoutParams.height = (int) (lines * getResources().getDimension(R.dimen.dp_35) + getResources().getDimension(R.dimen.dp_20));
        allSteel.setLayoutParams(allSteelLayoutParams);
        allSteelAdapter.setData(allSteelStandardItems);

        RecyclerView tyre = popView.findViewById(R.id.dialog_cheap_standard_tyre);
        tyre.setLayoutManager(new LinearLayoutManager(CheapInfoActivity.this));
        // The list gets an explicit height below and does not scroll on its own inside the dialog.
        tyre.setHasFixedSize(true);
        // 禁用嵌套滚动
        tyre.setNestedScrollingEnabled(false);
        tyreStandardAdapter = new CheapStandardAdapter(CheapInfoActivity.this);
        // Tyre taps arrive at the handler as what 1 messages carrying a StoreDialogStandard.
        tyreStandardAdapter.setSingleChoose(true);
        tyreStandardAdapter.setHandler(handler);
        tyre.setAdapter(tyreStandardAdapter);
        if (standardNodeList != null && standardNodeList.size() != 0) {
            tyre.setVisibility(View.VISIBLE);
        } else {
            tyre.setVisibility(View.GONE);
        }
        if (tyreSelectList != null && tyreSelectList.size() != 0) {
            tyreStandardAdapter.setBrandSelectList(tyreSelectList);
        }
        ViewGroup.LayoutParams tyreLayoutParams = tyre.getLayoutParams();

        // Height = tyreNum × dp_35 + dp_14 for the category rows, plus tyreInsideLine × dp_35 +
        // dp_5 for the spec rows. For example, categories of 5 and 4 specs give tyreNum 2 and 2 +
        // 1 = 3 rows, so 5 × dp_35 + dp_14 + dp_5.
        int num1 = (int) (tyreNum * getResources().getDimension(R.dimen.dp_35) + getResources().getDimension(R.dimen.dp_14));
        int num2 = (int) (tyreInsideLine * getResources().getDimension(R.dimen.dp_35) + getResources().getDimension(R.dimen.dp_5));
        tyreLayoutParams.height = num1 + num2;
        tyre.setLayoutParams(tyreLayoutParams);
        tyreStandardAdapter.setData(standardNodeList);

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset drops the spec filter and the remembered grid position, clears the tyre
                // lists, reloads page 1, then dismisses with the submit flag off.
                standardId = "";
                standardName = "";
                allSteelSelectPo = -1;
                isBrandDialogSubmit = false;
                tyreSelectList.clear();
                tyreSelectTempList.clear();
                // Placeholder label, which reads "tire spec".
                cheapInfoStandardText.setText("轮胎规格");
                Toast.makeText(CheapInfoActivity.this, "已重置", Toast.LENGTH_SHORT).show();
                pageNo = 1;
                refreshData(pageNo);
                popupWindow.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with brands, the flag is set before dismiss so handleStandardDiss snapshots
                // the new selection.
                isBrandDialogSubmit = true;
                popupWindow.dismiss();
                allSteelSelectPo = allSteelAdapter.getSelectPo();
                Log.e(TAG, "onClick ===== 选中的po: " + allSteelSelectPo);
                // The grid choice wins. Otherwise the first ticked tyre spec is used, and with
                // neither the spec filter is cleared.
                if (allSteelSelectPo != -1) {
                    List<StoreDialogStandard> data = allSteelAdapter.getData();
                    standardId = data.get(allSteelSelectPo).getId();
                    standardName = data.get(allSteelSelectPo).getStandard();
                } else if (tyreSelectList != null && tyreSelectList.size() != 0) {
                    standardId = tyreSelectList.get(0).getId();
                    standardName = tyreSelectList.get(0).getStandard();
                } else {
                    standardId = "";
                    standardName = "";
                }
                // The label shows the chosen spec in blue, or the gray placeholder when none is
                // chosen.
                if ("".equals(standardName)) {
                    cheapInfoStandardText.setText("轮胎规格");
                    cheapInfoStandardText.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    cheapInfoStandardText.setText(standardName);
                    cheapInfoStandardText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                }
                pageNo = 1;
                refreshData(pageNo);
            }
        });
    }

    /**
     * Measures the popup content with unspecified size specs (0, 0) and places it right-aligned,
     * just below the anchor. For example, a 1080-pixel-wide screen and a popup measured at 1080
     * give x = 0, and y is the anchor's top plus its height.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        windowPos[0] = screenWidth - windowWidth;
        windowPos[1] = anchorLoc[1] + anchorHeight;

        return windowPos;
    }

    private static boolean isNeedShowUp;

    /**
     * Called by the list adapter with the store's phone number. It asks for CALL_PHONE under
     * request code 1; once granted, a privacy dialog collects the user's own number, which must
     * not be blank, before getPhoneNoX runs.
     */
    @Override
    public void clickCallPhone(final String phone) {
        MPermissionUtils.requestPermissionsResult(CheapInfoActivity.this, 1
                , new String[]{Manifest.permission.CALL_PHONE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        DialogUtil.showPrivacyProtectionDialog(mContext, phoneNo -> {
                            if (StringUtil.isBlank(phoneNo)) {
                                // Toast asks the user to enter this device's phone number.
                                ToastUtil.makeText(mContext, "请输入本机号码");
                            } else {
                                getPhoneNoX(phoneNo, phone);
                            }
                        });

                    }

                    @Override
                    public void onPermissionDenied() {
                        // Toast asks the user to allow phone calls, without which the feature
                        // cannot be used.
                        ToastUtil.makeText(mContext, "请开启拨打电话权限，否则相关功能将无法使用。");
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so MPermissionUtils can call the grant or deny listener registered
        // above.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * X号通
     *
     * @param storePhone 门店电话
     */
    private void getPhoneNoX(final String phone, String storePhone) {
        // Sends the user's number and the store number; phone is the number typed in the privacy
        // dialog, not the store's.
        CheapTireRequest.getInstance().getPhoneNoX(mContext, phone, storePhone, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult<PhoneNoXData> phoneNoXDataBaseResult = new Gson().fromJson(result, new TypeToken<BaseResult<PhoneNoXData>>() {
                }.getType());
                // Dials the number returned in the data only when the message code equals "000000"
                // and that number is present; any other code shows the server's message.
                if (phoneNoXDataBaseResult.getMsgCode().equals("000000")) {
                    if (phoneNoXDataBaseResult.getData().getPhoneNoX() != null) {
                        GeneralUtils.callTel(mContext,phoneNoXDataBaseResult.getData().getPhoneNoX());
                    }
                } else {
                    showErrorWithStatus(phoneNoXDataBaseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showErrorWithStatus("请求失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops messages still queued, such as pending alpha steps, once the screen is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static handler holding the activity through a WeakReference, so queued messages do not keep
     * a finished activity alive. what 0 sets overlay alpha, what 1 toggles a brand or tyre spec
     * depending on the payload type, and what 2 records a grid spec pick.
     */
    private static class CheapInfoHandler extends Handler {
        private final WeakReference<CheapInfoActivity> weakReference;

        CheapInfoHandler(CheapInfoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is ignored.
            CheapInfoActivity activity = weakReference.get();
            super.handleMessage(msg);
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        // The payload is the boxed Integer alpha posted by the fade threads.
                        activity.cheapInfoDark2.getForeground().setAlpha((int) msg.obj);
                        break;
                    case 1:
                        if (msg.obj instanceof StoreDialogBrand) {
                            Log.e(TAG, "handleMessage ===== 收到轮胎: ");
                            handleBrandSelect(msg, activity);
                        } else if (msg.obj instanceof StoreDialogStandard) {
                            Log.e(TAG, "handleMessage ===== 收到斜交胎: ");
                            handleSpecSelect(msg, activity);
                        }
                        break;
                    case 2:
                        StoreDialogStandard storeDialogStandard = (StoreDialogStandard) msg.obj;
                        int selectPo = msg.arg1;
                        // The grid keeps a single choice, so the list is replaced rather than
                        // extended.
                        activity.allSteelSelectList.clear();
                        activity.allSteelSelectList.add(storeDialogStandard);
                        activity.allSteelAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }

        /**
         * arg1 equal to 1 means ticked, any other value means unticked; the item's own selected
         * flag is updated either way.
         */
        private void handleBrandSelect(Message msg, CheapInfoActivity activity) {
            StoreDialogBrand storeDialogBrand = (StoreDialogBrand) msg.obj;
            if (msg.arg1 == 1) {
                storeDialogBrand.setSelected(true);
                if (activity.brandSelectList != null && activity.brandSelectList.size() != 0) {
                    // Duplicate check: chosen names are joined as ",A,,B," and searched for ",X,".
                    // The wrapping commas keep "A" from matching inside a longer name such as
                    // "AB".
                    StringBuilder sb = new StringBuilder();
                    for (StoreDialogBrand brand : activity.brandSelectList) {
                        sb.append(",").append(brand.getBrand()).append(",");
                    }
                    if (!sb.toString().contains("," + storeDialogBrand.getBrand() + ",")) {
                        activity.brandSelectList.add(storeDialogBrand);
                    }
                } else {
                    activity.brandSelectList.add(storeDialogBrand);
                }
            } else {
                storeDialogBrand.setSelected(false);
                if (activity.brandSelectList != null && activity.brandSelectList.size() != 0) {
                    // Removes every entry with the same brand name through the iterator, so
                    // removal during the loop stays valid.
                    Iterator<StoreDialogBrand> iterator = activity.brandSelectList.iterator();
                    while (iterator.hasNext()) {
                        StoreDialogBrand next = iterator.next();
                        if (next.getBrand().equals(storeDialogBrand.getBrand())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }

        /**
         * A tyre tick first clears the grid position, keeping the two sections exclusive. The spec
         * is added only if its text does not occur within the chosen specs' texts joined with no
         * separator; an untick removes all entries with equal text.
         */
        private void handleSpecSelect(Message msg, CheapInfoActivity activity) {
            StoreDialogStandard storeDialogStandard = (StoreDialogStandard) msg.obj;
            if (msg.arg1 == 1) {
                activity.allSteelAdapter.setSelectPo(-1);
                activity.allSteelAdapter.notifyDataSetChanged();
                storeDialogStandard.setSelected(true);
                if (activity.tyreSelectList != null && activity.tyreSelectList.size() != 0) {
                    StringBuilder sb = new StringBuilder();
                    for (StoreDialogStandard standard : activity.tyreSelectList) {
                        sb.append(standard.getStandard());
                    }
                    if (!sb.toString().contains(storeDialogStandard.getStandard())) {
                        activity.tyreSelectList.add(storeDialogStandard);
                    }
                } else {
                    activity.tyreSelectList.add(storeDialogStandard);
                }

            } else {
                storeDialogStandard.setSelected(false);
                if (activity.tyreSelectList != null && activity.tyreSelectList.size() != 0) {
                    Iterator<StoreDialogStandard> iterator = activity.tyreSelectList.iterator();
                    while (iterator.hasNext()) {
                        StoreDialogStandard next = iterator.next();
                        if (next.getStandard().equals(storeDialogStandard.getStandard())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }
}
