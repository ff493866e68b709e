/*
 * Shows a paged list of shared tire offers that can be filtered by brand, tire standard and
 * shipping city, and lets the user put an offer on their own shop. afterView starts three loads:
 * the brand list, which handleBrandList groups into letter sections; the all-steel standards,
 * whose callback then loads the other tire standards; and the first page of offers. Each filter
 * popup is rebuilt every time it opens. The dialog adapters report taps through CheapInfoHandler
 * messages, which edit the live selection lists. Submit, reset and dismiss then either commit
 * those lists into the temp copies or restore them from those copies, and the shared
 * isBrandDialogSubmit flag tells the two cases apart. Every filter change ends in onRefresh, which
 * returns to page 1 and reloads through getShareList.
 */
package com.valvirel.point.cheapTire;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.PointService.Adapter.DialogBrandAdapter;
import com.valvirel.point.PointService.bean.StoreDialogBrand;
import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.cheapTire.adapter.AllSteelAdapter;
import com.valvirel.point.cheapTire.adapter.CheapStandardAdapter;
import com.valvirel.point.cheapTire.adapter.ShareProductListAdapter;
import com.valvirel.point.cheapTire.bean.BeanBrand;
import com.valvirel.point.cheapTire.bean.BeanStandard;
import com.valvirel.point.cheapTire.bean.CheapStandardList;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.bean.SpecialOfferArrayBean;
import com.valvirel.point.cheapTire.bean.SpecialOfferBrand;
import com.valvirel.point.cheapTire.bean.SpecialOfferStandard;
import com.valvirel.point.cheapTire.bean.StoreDialogStandard;
import com.valvirel.point.cheapTire.event.CityDissmissEvent;
import com.valvirel.point.cheapTire.event.CityResetEvent;
import com.valvirel.point.dailyInfo.bean.BrandBean;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.CheapTireRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.GetTireBrandInfo;
import com.valvirel.point.tools.GetTireSpecsInfo;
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
 * 共享产品列表
 */

public class SharedProductsListActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener,
        ShareProductListAdapter.ItemClick {
    /**
     * Given to the brand, all-steel and standard adapters through setHandler; its handleMessage
     * edits this activity's selection lists directly.
     */
    private CheapInfoHandler handler;
    /**
     * Set to true by the submit button of either dialog before popupWindow.dismiss(), because the
     * dismiss listener reads it to decide between keeping and rolling back the selection; both
     * dismiss handlers set it back to false.
     */
    private boolean isBrandDialogSubmit;
    /**
     * Replaced each time a filter dialog opens; the reset and submit listeners dismiss whichever
     * window is current.
     */
    private PopupWindow popupWindow;
    private CheapStandardAdapter tyreStandardAdapter;
    private AllSteelAdapter allSteelAdapter;
    private DialogBrandAdapter dialogBrandAdapter;
    private TipsDialog tipsDialog;
    private ShareProductListAdapter adapter;

    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    @BindView(R.id.ll_screeningModule)
    LinearLayout ll_screeningModule;
    @BindView(R.id.ll_chooseCity)
    LinearLayout ll_chooseCity;

    @BindView(R.id.tv_cityText)
    TextView tv_cityText;

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;

    @BindView(R.id.ll_chooseBrand)
    LinearLayout ll_chooseBrand;
    @BindView(R.id.tv_brandText)
    TextView tv_brandText;
    /**
     * Raw brands from the server, in server order; handleBrandList reads them by index after
     * sorting their pinyin.
     */
    private List<SpecialOfferBrand> brandInfoList = new ArrayList<>();
    /**
     * Flat dialog rows built by handleBrandList: a letter header row (true) followed by the brand
     * rows (false) under it.
     */
    private List<BrandBean> brandBeanList = new ArrayList<>();
    /**
     * Live brand selection, edited by CheapInfoHandler while the dialog is open; on submit it
     * becomes the filter text.
     */
    private List<StoreDialogBrand> brandSelectList = new ArrayList<>();
    /**
     * Pinyin of each brand, sorted ascending; the sorted order decides the order of the brand
     * rows.
     */
    private List<String> dailyInfoBrandPinyinList = new ArrayList<>();
    /**
     * Same pinyin as the list above but left unsorted, so that a position in it equals a position
     * in brandInfoList.
     */
    private List<String> dailyInfoBrandPinyinTempList = new ArrayList<>();
    private List<SpecialOfferBrand> dailyInfoBrandRealList = new ArrayList<>();
    /**
     * Upper-case section letters, one per letter group, handed to the dialog adapter.
     */
    private List<String> brandSideList = new ArrayList<>();
    /**
     * Last committed brand selection; used to restore brandSelectList when the dialog closes
     * without submit.
     */
    private List<StoreDialogBrand> brandSelectTempList = new ArrayList<>();
    /**
     * Comma-joined selected brand names sent to the offer request; an empty string means no brand
     * filter.
     */
    private String brand = "";

    @BindView(R.id.ll_chooseStandard)
    LinearLayout ll_chooseStandard;
    @BindView(R.id.tv_standardText)
    TextView tv_standardText;
    private List<SpecialOfferStandard> allSteelStandardList = new ArrayList<>();
    private List<SpecialOfferStandard> tyreStandardList = new ArrayList<>();
    /**
     * Position of the chosen all-steel standard in its grid; -1 means none is chosen.
     */
    private int allSteelSelectPo = -1;
    /**
     * One group per tire category that has standards, in the fixed order used by getTyreSpecData.
     */
    private List<CheapStandardList> standardNodeList = new ArrayList<>();
    /**
     * Live non-all-steel standard selection; submit uses only its first entry.
     */
    private List<StoreDialogStandard> tyreSelectList = new ArrayList<>();
    private List<StoreDialogStandard> allSelectTempList = new ArrayList<>();
    private List<StoreDialogStandard> tyreSelectTempList = new ArrayList<>();
    private List<StoreDialogStandard> allSteelStandardItems = new ArrayList<>();
    /**
     * Number of category groups in standardNodeList; each adds one header row to the dialog
     * height.
     */
    private int tyreNum = 0;
    /**
     * Total grid rows of four standards over all categories; sized into the dialog height.
     */
    private int tyreInsideLine = 0;
    private String standardId = "";
    /**
     * The standard text sent as the standard filter; an empty string means no filter.
     */
    private String standardName = "";
    private List<StoreDialogStandard> allSteelSelectList = new ArrayList<>();
    private List<String> brandStringList = new ArrayList<>();
    private String province = "";
    private String city = "";
    /**
     * One-based page index; onLoadMore raises it before requesting and the failure paths lower it
     * again.
     */
    private int pageNo = 1;

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_shared_products_list;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views must be bound before afterView uses them, and the handler must exist before any
        // dialog adapter receives it.
        ButterKnife.bind(this);
        handler = new CheapInfoHandler(this);
    }

    @Override
    protected void afterView() {
        setTitleText("共享产品");
        // The brand and standard loads are asynchronous, so a dialog opened before they finish
        // shows empty or hidden lists.
        getBrandData();
        getAllSpecData();

        srl_list.setOnRefreshListener(this);
        srl_list.setOnLoadMoreListener(this);
        tipsDialog = new TipsDialog(SharedProductsListActivity.this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rc_list.setLayoutManager(mLayoutManager);
        adapter = new ShareProductListAdapter(this, this);
        rc_list.setAdapter(adapter);
        // Type 1 means refresh mode: the adapter list is replaced rather than appended to.
        getShareList(1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @OnClick({R.id.ll_chooseBrand, R.id.ll_chooseCity, R.id.ll_chooseStandard})
    public void clickPageView(View view) {
        switch (view.getId()) {
            case R.id.ll_chooseBrand:
                // The brand dialog opens only when ClickUtil.isFastClick() returns true; otherwise
                // the tap is dropped before the header is highlighted.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                ll_chooseBrand.setSelected(true);

                showChooseDialog("brand");//轮胎品牌
                break;
            case R.id.ll_chooseCity:
                ll_chooseCity.setSelected(true);

                // The picked address comes back later as an AddressEvent in onEventMainThread,
                // which stores it and refreshes the list.
                AdressSelectUtils.getInstance().showAddressDialogNoCountry(this, province, city, ll_screeningModule, ll_chooseCity);
                break;
            case R.id.ll_chooseStandard:
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                ll_chooseStandard.setSelected(true);

                showChooseDialog("standard");//轮胎规格
                break;
            default:
                break;
        }
    }

    @Override
    public void clickListItem(int po) {
        Intent intent = new Intent(this, CheapInfoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", adapter.getListData().get(po).getId());
        bundle.putInt("pageType", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void clickUpperShelf(int po) {
        tipsDialog.show();
        tipsDialog.setTitleName("上架产品");
        tipsDialog.setContentText("确定上架该产品到您的店铺中吗?");
        tipsDialog.setListen(new TipsDialog.ClickButtonListen() {
            @Override
            public void clickSure() {
                addCheapTire(adapter.getListData().get(po).getId());
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented first, so the request asks for the next page; getShareList decrements it
        // when the request fails.
        pageNo++;

        getShareList(2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Also called directly with srl_list by every filter change, so a new filter always
        // restarts from page 1.
        pageNo = 1;

        getShareList(1);
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        if (response instanceof AddressEvent) {//地址
            AddressEvent event = (AddressEvent) response;
            String province = event.getmCurrentProviceName();
            String city = event.getmCurrentCityName();
            if (!StringUtil.isBlank(province)) {//选择的省份不为空 则省份数据保存
                this.province = province;
            }
            if (!StringUtil.isBlank(city)) {//选择的城市不为空 则城市数据保存
                this.city = city;
                tv_cityText.setText(city);

                tv_cityText.setTextColor(getResources().getColor(R.color.text_blue_2019));
            }
            onRefresh(srl_list);
        } else if (response instanceof CityResetEvent) {//重置
            tv_cityText.setText("发货城市");
            tv_cityText.setTextColor(getResources().getColor(R.color.gray));
            province = "";
            city = "";
            onRefresh(srl_list);
        } else if (response instanceof CityDissmissEvent) {
            ll_chooseCity.setSelected(false);
        }
    }

    /**
     * 显示筛选弹框
     *
     * @param type brand 品牌 standard 规格
     */
    private void showChooseDialog(String type) {
        // Stays null if type is neither value; the only callers pass "brand" or "standard".
        View view = null;
        if ("brand".equals(type)) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_cheap_brand, null);

            handleBrandDialog(view);//处理筛选码
        } else if ("standard".equals(type)) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_cheap_standard, null);

            handleStandardDialog(view);//处理规格码
        }

        // Full-width window with a fixed dp_400 height; passing true makes it focusable, so the
        // back key closes it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_400), true);

        // Sets an empty background drawable on the window before it is shown.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // The position is computed against the filter bar, but showAtLocation only needs
        // ll_chooseBrand for its window token.
        int[] position = calculatePopWindowPos(ll_screeningModule, view);

        popupWindow.showAtLocation(ll_chooseBrand, Gravity.TOP | Gravity.LEFT,
                position[0] - 0,
                position[1]);

        // The listener captures type, so it clears the right header highlight and runs the
        // matching commit or rollback step.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if ("brand".equals(type)) {
                    ll_chooseBrand.setSelected(false);

                    handleBrandDiss();
                } else if ("standard".equals(type)) {
                    ll_chooseStandard.setSelected(false);

                    handleStandardDiss();
                }
            }
        });
    }

    /**
     * Places the popup's top-left corner flush with the right screen edge and just below the
     * anchor. The content is measured with unspecified specs. Example: screen width 1080, measured
     * width 1080 gives x 0; an anchor whose top is at 300 and whose height is 120 gives y 420.
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // 测量contentView
        contentView.measure(0, 0);
        // 计算contentView的宽
        final int windowWidth = contentView.getMeasuredWidth();

        windowPos[0] = screenWidth - windowWidth;//左上x坐标
        windowPos[1] = anchorLoc[1] + anchorHeight;//左上y坐标

        return windowPos;
    }

    /**
     * 处理轮胎品牌筛选码
     *
     * @param view
     */
    private void handleBrandDialog(View view) {
        // Inflated fresh each time; the selection survives only in the activity fields, not in the
        // views.
        RecyclerView brandRecyclerView = view.findViewById(R.id.dialog_store_service_brand_recy);
        Button resetBtn = view.findViewById(R.id.dialog_store_service_brand_reset);
        Button submitBtn = view.findViewById(R.id.dialog_store_service_brand_submit);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        brandRecyclerView.setLayoutManager(linearLayoutManager);
        // Created even when no brand data is loaded, because the reset and dismiss paths call it
        // unconditionally; it is attached to the list only when brandBeanList has rows.
        dialogBrandAdapter = new DialogBrandAdapter(this);
        if (brandBeanList != null && brandBeanList.size() != 0) {
            dialogBrandAdapter.setBrandBeanList(brandBeanList);
            dialogBrandAdapter.setHandler(handler);
            // Passing the earlier selection lets the adapter show prior picks as checked.
            if (brandSelectList.size() != 0) {//不为空则表示之前已选过
                dialogBrandAdapter.setBrandSelectList(brandSelectList);
            }
            dialogBrandAdapter.setData(brandSideList);
            brandRecyclerView.setAdapter(dialogBrandAdapter);
        }

        //重置
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the committed copy too means the dismiss that follows, with the flag
                // false, finds no saved selection and leaves the list empty.
                brandSelectList.clear();
                brandSelectTempList.clear();
                dialogBrandAdapter.setBrandSelectList(brandSelectList);
                dialogBrandAdapter.notifyDataSetChanged();
                tv_brandText.setText("轮胎品牌");
                brand = "";
                tv_brandText.setTextColor(getResources().getColor(R.color.gray));

                Toast.makeText(mContext, "已重置", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();

                onRefresh(srl_list);
            }
        });

        //确认
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBrandDialogSubmit = true;
                popupWindow.dismiss();

                // Joins names in selection order; for example, picks A then B give "A,B", and no
                // picks give "", which shows the grey placeholder.
                StringBuilder stringBuilder = new StringBuilder();
                if (brandSelectList.size() != 0) {
                    for (int i = 0; i < brandSelectList.size(); i++) {
                        StoreDialogBrand brand = brandSelectList.get(i);
                        if (i == 0) {
                            stringBuilder.append(brand.getBrand());
                        } else {
                            stringBuilder.append("," + brand.getBrand());
                        }
                    }
                }

                // Writes the field, not the loop's local of the same name; getShareList reads the
                // field. By this point dismiss() has already run handleBrandDiss, which copied the
                // selection into the committed list.
                brand = stringBuilder.toString();

                if ("".equals(brand)) {
                    tv_brandText.setText("轮胎品牌");
                    tv_brandText.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    tv_brandText.setText(brand);
                    tv_brandText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                }

                onRefresh(srl_list);
            }
        });
    }

    /**
     * 处理轮胎规格筛选码
     *
     * @param view
     */
    private void handleStandardDialog(View view) {
        Button resetBtn = view.findViewById(R.id.dialog_cheap_standard_reset);
        Button submitBtn = view.findViewById(R.id.dialog_cheap_standard_submit);
        // All-steel standards show in a grid of four columns, with single selection tracked as a
        // position.
        RecyclerView allSteelRecycler = view.findViewById(R.id.dialog_cheap_standard_all);
        allSteelRecycler.setLayoutManager(new GridLayoutManager(this, 4));

        allSteelAdapter = new AllSteelAdapter(this);

        allSteelAdapter.setHandler(handler);
        allSteelAdapter.setSelectPo(allSteelSelectPo);
        // Tapping an all-steel standard clears every other standard selection; handleSpecSelect
        // does the reverse, so at most one kind is chosen.
        allSteelAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                allSteelAdapter.setSelectPo(position);
                allSteelAdapter.notifyDataSetChanged();
                tyreSelectList.clear();
                tyreStandardAdapter.setBrandSelectList(tyreSelectList);
                tyreStandardAdapter.notifyDataSetChanged();
            }
        });
        allSteelRecycler.setAdapter(allSteelAdapter);
        if (allSteelStandardItems != null && allSteelStandardItems.size() != 0) {
            allSteelRecycler.setVisibility(View.VISIBLE);
        } else {
            allSteelRecycler.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params1 = allSteelRecycler.getLayoutParams();
        // Rows are the ceiling of items over four. Example: 9 items gives lineRow 2 and a
        // remainder of 1, so 3 rows, and the height is 3×dp_35 + dp_20. The height is set even
        // when the grid is hidden.
        int lineRow = allSteelStandardItems.size() / 4;
        int num1 = allSteelStandardItems.size() % 4 > 0 ? lineRow + 1 : lineRow;
        params1.height = (int) (num1 * getResources().getDimension(R.dimen.dp_35) + getResources().getDimension(R.dimen.dp_20));
        allSteelRecycler.setLayoutParams(params1);
        allSteelAdapter.setData(allSteelStandardItems);

        RecyclerView tyreSteelRecycler = view.findViewById(R.id.dialog_cheap_standard_tyre);
        tyreSteelRecycler.setLayoutManager(new LinearLayoutManager(this));
        tyreSteelRecycler.setHasFixedSize(true);
        tyreSteelRecycler.setNestedScrollingEnabled(false);
        tyreStandardAdapter = new CheapStandardAdapter(this);
        // Single-choice mode is turned on for this adapter.
        tyreStandardAdapter.setSingleChoose(true);
        tyreStandardAdapter.setHandler(handler);
        tyreSteelRecycler.setAdapter(tyreStandardAdapter);
        if (standardNodeList != null && standardNodeList.size() != 0) {
            tyreSteelRecycler.setVisibility(View.VISIBLE);
        } else {
            tyreSteelRecycler.setVisibility(View.GONE);
        }
        if (tyreSelectList != null && tyreSelectList.size() != 0) {//不为空则表示之前已选过
            tyreStandardAdapter.setBrandSelectList(tyreSelectList);
        }

        ViewGroup.LayoutParams params2 = tyreSteelRecycler.getLayoutParams();
        // The header rows and the grid rows are sized apart. Example: two categories with 5 and 4
        // standards give tyreNum 2 and tyreInsideLine 3, so the height is 2×dp_35 + dp_14 +
        // 3×dp_35 + dp_5.
        int num2 = (int) (tyreNum * getResources().getDimension(R.dimen.dp_35) + getResources().getDimension(R.dimen.dp_14));
        int num3 = (int) (tyreInsideLine * getResources().getDimension(R.dimen.dp_35) + getResources().getDimension(R.dimen.dp_5));
        params2.height = num2 + num3;
        tyreSteelRecycler.setLayoutParams(params2);
        tyreStandardAdapter.setData(standardNodeList);

        //重置
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the chosen standard, so the next opening shows no all-steel pick.
                // Emptying tyreSelectTempList makes the dismiss rollback leave the live list empty
                // too.
                standardId = "";
                standardName = "";
                allSteelSelectPo = -1;
                isBrandDialogSubmit = false;
                tyreSelectList.clear();
                tyreSelectTempList.clear();

                tv_standardText.setText("轮胎规格");
                tv_standardText.setTextColor(getResources().getColor(R.color.gray));
                Toast.makeText(mContext, "已重置", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
                onRefresh(srl_list);
            }
        });

        //确认
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBrandDialogSubmit = true;
                popupWindow.dismiss();

                // An all-steel pick takes priority. Example: position 2 chosen gives that item's
                // id and text, whatever is in tyreSelectList; with -1, the first entry of
                // tyreSelectList is used, and with neither, both values become empty.
                allSteelSelectPo = allSteelAdapter.getSelectPo();

                if (allSteelSelectPo != -1) {
                    List<StoreDialogStandard> standardItems = allSteelAdapter.getData();
                    standardId = standardItems.get(allSteelSelectPo).getId();
                    standardName = standardItems.get(allSteelSelectPo).getStandard();
                } else if (tyreSelectList != null && tyreSelectList.size() != 0) {
                    standardId = tyreSelectList.get(0).getId();
                    standardName = tyreSelectList.get(0).getStandard();
                } else {
                    standardId = "";
                    standardName = "";
                }

                // Only standardName, not standardId, is passed by getShareList.
                if ("".equals(standardName)) {
                    tv_standardText.setText("轮胎规格");
                    tv_standardText.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    tv_standardText.setText(standardName);
                    tv_standardText.setTextColor(getResources().getColor(R.color.text_blue_2019));
                }
                onRefresh(srl_list);
            }
        });
    }

    /**
     * 轮胎品牌dialog消失
     */
    private void handleBrandDiss() {
        // Without submit, the live selection is rebuilt from the committed copy, which discards
        // any taps made while the dialog was open. With submit, the current selection becomes the
        // new committed copy.
        if (!isBrandDialogSubmit) {//表示没有点击确定按钮
            if (brandSelectTempList.size() == 0) {//若在这之前没选过任何轮胎品牌
                brandSelectList.clear();
                dialogBrandAdapter.setBrandSelectList(brandSelectList);
                dialogBrandAdapter.notifyDataSetChanged();
            } else {
                brandSelectList.clear();
                brandSelectList.addAll(brandSelectTempList);
                // From here the adapter holds the committed list object rather than
                // brandSelectList.
                dialogBrandAdapter.setBrandSelectList(brandSelectTempList);
                dialogBrandAdapter.notifyDataSetChanged();
            }
        } else {//表示已经点击了确定按钮 则不需要恢复初始数据
            brandSelectTempList.clear();
            brandSelectTempList.addAll(brandSelectList);
            isBrandDialogSubmit = false;
        }
    }

    /**
     * 轮胎规格dialog消失
     */
    private void handleStandardDiss() {
        // Rolls back or commits both standard selections, as handleBrandDiss does for brands. With
        // no committed all-steel pick, every item's selected flag is cleared. The all-steel list
        // is filled by handler message 2, not by the grid click listener.
        if (!isBrandDialogSubmit) {//表示没有点击确定按钮
            if (allSelectTempList.size() == 0) {//若在这之前没选过任何全钢轮胎
                allSteelSelectList.clear();
                List<StoreDialogStandard> standardItems = allSteelAdapter.getData();
                for (StoreDialogStandard temp : standardItems) {
                    temp.setSelected(false);
                }
                allSteelAdapter.setData(standardItems);
            } else {
                allSteelSelectList.clear();
                allSteelSelectList.addAll(allSelectTempList);
                allSteelAdapter.setData(allSelectTempList);
            }

            if (tyreSelectTempList.size() == 0) {//若在这之前没选过任何轮胎规格
                tyreSelectList.clear();
                tyreStandardAdapter.setBrandSelectList(tyreSelectList);
                tyreStandardAdapter.notifyDataSetChanged();
            } else {
                tyreSelectList.clear();
                tyreSelectList.addAll(tyreSelectTempList);
                tyreStandardAdapter.setBrandSelectList(tyreSelectTempList);
                tyreStandardAdapter.notifyDataSetChanged();
            }
        } else {//表示已经点击了确定按钮 则不需要恢复初始数据
            allSelectTempList.clear();
            tyreSelectTempList.clear();
            allSelectTempList.addAll(allSteelSelectList);
            tyreSelectTempList.addAll(tyreSelectList);
            isBrandDialogSubmit = false;
        }
    }

    /**
     * 获取品牌信息列表
     */
    private void getBrandData() {
        // An empty result string is ignored. Otherwise the JSON is parsed as
        // BaseResult<BeanBrand>, and a missing body or list leaves the brand data unchanged.
        GetTireBrandInfo.getInstance().getBrandList(mContext, new GetTireBrandInfo.BrandInfoCallBack() {
            @Override
            public void resultData(String data) {
                if (!"".equals(data)) {
                    BaseResult<BeanBrand> result = new Gson().fromJson(data, new TypeToken<BaseResult<BeanBrand>>() {
                    }.getType());
                    BeanBrand beanBrand = result.getData();
                    if (beanBrand == null || beanBrand.getBrandInfoList() == null) {
                        return;
                    }
                    brandInfoList = beanBrand.getBrandInfoList();

                    handleBrandList();//处理品牌列表
                }
            }
        });
    }

    /**
     * 获取所有规格信息列表
     */
    private void getAllSpecData() {
        // Code "0" requests the all-steel standards. Every non-empty response leads to
        // getTyreSpecData, including one with no standards, so the two loads always run in this
        // order. Items are appended to allSteelStandardItems without clearing it first.
        GetTireSpecsInfo.getInstance().getSpecsList(mContext, "0", new GetTireSpecsInfo.SpecsInfoCallBack() {
            @Override
            public void resultData(String data) {
                if (!"".equals(data)) {
                    BaseResult<BeanStandard> result = new Gson().fromJson(data, new TypeToken<BaseResult<BeanStandard>>() {
                    }.getType());
                    BeanStandard beanStandard = result.getData();
                    if (beanStandard == null || beanStandard.getStandardInfoList() == null || beanStandard.getStandardInfoList().size() == 0) {
                        getTyreSpecData();
                        return;
                    }
                    allSteelStandardList = beanStandard.getStandardInfoList();
                    for (SpecialOfferStandard temp : allSteelStandardList) {
                        StoreDialogStandard standard = new StoreDialogStandard();
                        standard.setStandard(temp.getStandard());
                        standard.setId(temp.getId());
                        allSteelStandardItems.add(standard);
                    }
                }

                // An empty response string also reaches this call.
                getTyreSpecData();
            }
        });
    }

    /**
     * 获取轮胎规格信息列表
     */
    private void getTyreSpecData() {
        // Code "1" requests the other standards. standardNodeList is rebuilt, but tyreNum and
        // tyreInsideLine keep adding to their earlier values.
        GetTireSpecsInfo.getInstance().getSpecsList(mContext, "1", new GetTireSpecsInfo.SpecsInfoCallBack() {
            @Override
            public void resultData(String data) {
                if (!"".equals(data)) {
                    BaseResult<BeanStandard> result = new Gson().fromJson(data, new TypeToken<BaseResult<BeanStandard>>() {
                    }.getType());
                    BeanStandard beanStandard = result.getData();

                    if (beanStandard == null || beanStandard.getStandardInfoList() == null || beanStandard.getStandardInfoList().size() == 0) {
                        return;
                    }
                    tyreStandardList = beanStandard.getStandardInfoList();
                    standardNodeList = new ArrayList<>();
                    // These six category names and their order decide which groups appear and in
                    // what order; a standard whose type matches none of them is not shown.
                    handleStandardType("工程机械轮胎");
                    handleStandardType("工矿载重轮胎");
                    handleStandardType("工业叉车轮胎");
                    handleStandardType("农用轮胎");
                    handleStandardType("轻卡轮胎");
                    handleStandardType("实芯轮胎");
                }
            }
        });
    }

    /**
     * 处理品牌列表
     */
    private void handleBrandList() {
        // Sorts brands by pinyin while keeping the server objects. The sorted pinyin strings are
        // matched back to their unsorted positions to get indices, and the brands at those indices
        // are emitted in order. Example: pinyin [ma, li, ma] sorts to [li, ma, ma], and the
        // indices become [1, 0, 2, 0, 2].
        List<Integer> list = new ArrayList<>();
        if (brandInfoList != null && brandInfoList.size() != 0) {
            for (int i = 0; i < brandInfoList.size(); i++) {
                SpecialOfferBrand brandInfo = brandInfoList.get(i);
                dailyInfoBrandPinyinList.add(PinYin.getPinYin(brandInfo.getBrand()));
                dailyInfoBrandPinyinTempList.add(PinYin.getPinYin(brandInfo.getBrand()));
            }
        }
        // Uses natural String order, so the comparison is case-sensitive.
        Collections.sort(dailyInfoBrandPinyinList);//升序排列

        // Equal pinyin strings match every equal position, so duplicates yield repeated indices;
        // the brandStringList check below keeps repeated brands out of the same letter group.
        for (int i = 0; i < dailyInfoBrandPinyinList.size(); i++) {
            for (int j = 0; j < dailyInfoBrandPinyinTempList.size(); j++) {
                if (dailyInfoBrandPinyinList.get(i).equals(dailyInfoBrandPinyinTempList.get(j))) {
                    list.add(j);
                }
            }
        }
        String lastSide = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) < brandInfoList.size()) {
                SpecialOfferBrand brandInfo = brandInfoList.get(list.get(i));
                dailyInfoBrandRealList.add(brandInfo);
                if (!StringUtil.isBlank(brandInfo.getBrand())) {
                    // Groups are compared on the raw first letter and upper-cased only for
                    // display. Example: sorted brands with pinyin a…, b…, b… produce the rows [A,
                    // brand1, B, brand2, brand3] and the side letters [A, B].
                    String sideBar = PinYin.getPinYin(brandInfo.getBrand()).substring(0, 1);
                    // The first brand opens the first group. lastSide then equals sideBar, so the
                    // check below falls into the else branch and adds the brand itself.
                    if ("".equals(lastSide)) {
                        brandSideList.add(sideBar.toUpperCase());
                        brandBeanList.add(new BrandBean(sideBar.toUpperCase(), true));
                        lastSide = sideBar;
                    }
                    if (!lastSide.equals(sideBar)) {
                        brandBeanList.add(new BrandBean(sideBar.toUpperCase(), true));
                        brandBeanList.add(new BrandBean(brandInfo.getBrand(), false));
                        brandStringList.add(brandInfo.getBrand());
                        brandSideList.add(sideBar.toUpperCase());
                        lastSide = sideBar;
                    } else {
                        if (!brandStringList.contains(brandInfo.getBrand())) {
                            brandStringList.add(brandInfo.getBrand());
                            brandBeanList.add(new BrandBean(brandInfo.getBrand(), false));
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理标准类型
     *
     * @param type 标准的类型
     */
    private void handleStandardType(String type) {
        // Keeps standards whose type equals the category exactly, and adds ceil(count/4) rows to
        // tyreInsideLine. Example: 6 matches add 2 rows; 0 matches add nothing and create no
        // group.
        List<StoreDialogStandard> items = new ArrayList<>();
        int standardCount = 0;
        boolean isHave = false;
        for (SpecialOfferStandard temp : tyreStandardList) {
            if (temp.getType().equals(type)) {
                items.add(new StoreDialogStandard(temp.getStandard()));
                standardCount++;
                isHave = true;
            }
        }
        int num = standardCount / 4;
        int num1 = standardCount % 4 > 0 ? num + 1 : num;
        tyreInsideLine += num1;
        if (isHave) {
            standardNodeList.add(new CheapStandardList(items, type));
            tyreNum++;
        }
    }

    /**
     * 获取共享产品列表数据
     *
     * @param type
     */
    private void getShareList(int type) {
        // Type 1 replaces the list after a refresh; any other type appends after a load-more.
        // Requests use pages of 10, filtered by brand, standardName and city; province is not
        // sent. Only the code "000000" counts as success.
        showProgress();
        CheapTireRequest.getInstance().getShareSpecialOfferList(this, brand, standardName, city, String.valueOf(pageNo), "10", new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                BaseResult<SpecialOfferArrayBean> arrayBean = new Gson().fromJson(data, new TypeToken<BaseResult<SpecialOfferArrayBean>>() {
                }.getType());
                if ("000000".equals(arrayBean.getMsgCode())) {
                    if (type == 1) {
                        srl_list.finishRefresh();

                        // An empty or missing page on refresh clears the list, so the no-data view
                        // can appear.
                        if (arrayBean.getData().getSpecialOfferList() != null && arrayBean.getData().getSpecialOfferList().size() > 0) {
                            adapter.setListData(arrayBean.getData().getSpecialOfferList());
                        } else {
                            adapter.setListData(new ArrayList<SpecialOffer>());
                        }
                    } else {
                        srl_list.finishLoadMore();
                        if (arrayBean.getData().getSpecialOfferList() != null && arrayBean.getData().getSpecialOfferList().size() > 0) {
                            adapter.addListData(arrayBean.getData().getSpecialOfferList());
                        }
                    }

                    // The empty view follows the adapter's total count, so a load-more that adds
                    // nothing keeps the rows that are already loaded.
                    if (adapter.getItemCount() > 0) {
                        ll_noData.setVisibility(View.GONE);
                    } else {
                        ll_noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.makeText(mContext, arrayBean.getMsg());
                    if (type == 1) {
                        srl_list.finishRefresh();
                    } else {
                        srl_list.finishLoadMore();
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again.
                        pageNo--;
                    }
                }

                dismiss();
            }

            @Override
            public void onFailed() {
                dismiss();
                if (type == 1) {
                    srl_list.finishRefresh();
                } else {
                    srl_list.finishLoadMore();
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "error:http-getShareSpecialOfferList");
            }
        });
    }

    /**
     * 上架超值产品
     */
    private void addCheapTire(String specialOfferId) {
        showProgress();
        // On success the list is reloaded from page 1, so the offer's new state shows.
        CheapTireRequest.getInstance().addCheapTire(this, specialOfferId, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult result = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    ToastUtil.makeText(mContext, "操作成功");

                    onRefresh(srl_list);
                } else {
                    ToastUtil.makeText(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-addCheapTire");
            }
        });
    }

    @SuppressWarnings("Duplicates")
    private static class CheapInfoHandler extends Handler {
        private final WeakReference<SharedProductsListActivity> weakReference;

        CheapInfoHandler(SharedProductsListActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SharedProductsListActivity activity = weakReference.get();
            super.handleMessage(msg);
            if (activity == null) {
                return;
            }
            // what 1 toggles one item, with arg1 1 meaning select and anything else meaning
            // deselect, and the payload type choosing brand or standard. what 2 replaces the
            // all-steel selection with the single item sent.
            switch (msg.what) {
                case 1:
                    if (msg.obj instanceof StoreDialogBrand) {
                        handleBrandSelect(msg, activity);//处理品牌选择状态
                    } else if (msg.obj instanceof StoreDialogStandard) {
                        handleSpecSelect(msg, activity);//处理规格选择状态
                    }
                    break;
                case 2:
                    StoreDialogStandard allDialog = (StoreDialogStandard) msg.obj;
                    activity.allSteelSelectList.clear();
                    activity.allSteelSelectList.add(allDialog);
                    activity.allSteelAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }

        /**
         * Sets the item's selected flag and keeps brandSelectList in step with it. Deselecting
         * removes every entry with the same brand name, not just this object.
         */
        private void handleBrandSelect(Message msg, SharedProductsListActivity activity) {
            StoreDialogBrand brandDialog = (StoreDialogBrand) (msg.obj);
            if (msg.arg1 == 1) {
                brandDialog.setSelected(true);
                if (activity.brandSelectList == null || activity.brandSelectList.size() == 0) {
                    activity.brandSelectList.add(brandDialog);
                } else {
                    boolean isAdded = false;
                    for (StoreDialogBrand temp : activity.brandSelectList) {
                        if (temp.getBrand().equals(brandDialog.getBrand())) {
                            isAdded = true;
                        }
                    }
                    // Adds the brand only when its name equals none of the names already
                    // selected, so a repeated select message adds no second entry.
                    if (!isAdded) {
                        activity.brandSelectList.add(brandDialog);
                    }
                }
            } else {
                brandDialog.setSelected(false);
                if (activity.brandSelectList != null && activity.brandSelectList.size() != 0) {
                    Iterator<StoreDialogBrand> iterator = activity.brandSelectList.iterator();
                    while (iterator.hasNext()) {
                        StoreDialogBrand temp = iterator.next();
                        if (temp.getBrand().equals(brandDialog.getBrand())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }

        /**
         * Selecting a standard first clears the all-steel grid position. A new standard is added
         * unless its text occurs inside the joined text of the standards already chosen; for
         * example, choosing "X" again when "X" is selected is skipped. Deselecting removes every
         * entry with equal text.
         */
        private void handleSpecSelect(Message msg, SharedProductsListActivity activity) {
            StoreDialogStandard standardDialog = (StoreDialogStandard) (msg.obj);
            if (msg.arg1 == 1) {
                activity.allSteelAdapter.setSelectPo(-1);
                activity.allSteelAdapter.notifyDataSetChanged();
                standardDialog.setSelected(true);
                if (activity.tyreSelectList == null || activity.tyreSelectList.size() == 0) {
                    activity.tyreSelectList.add(standardDialog);
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (StoreDialogStandard temp : activity.tyreSelectList) {
                        stringBuilder.append(temp.getStandard());
                    }
                    if (!stringBuilder.toString().contains(standardDialog.getStandard())) {
                        activity.tyreSelectList.add(standardDialog);
                    }
                }
            } else {
                standardDialog.setSelected(false);
                if (activity.tyreSelectList != null && activity.tyreSelectList.size() != 0) {
                    Iterator<StoreDialogStandard> iterator = activity.tyreSelectList.iterator();
                    while (iterator.hasNext()) {
                        StoreDialogStandard temp = iterator.next();
                        if (temp.getStandard().equals(standardDialog.getStandard())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }
}
