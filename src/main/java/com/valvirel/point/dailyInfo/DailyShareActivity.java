/*
 * Loads the daily share list page by page, filtered by the current city and the chosen brand.
 * onCreate builds the views and requests page 1. Each response passes through handleData, which
 * fills the city bar once, then replaces or extends the row list. The last good response is kept
 * as JSON and handed to the add and brand pages. Events from those pages, and price edits from the
 * list, arrive in onEventMainThread and either reload page 1 or submit the change through
 * savePrice. pageNo, currentCity and chooseBrandName are shared by every request.
 */
package com.valvirel.point.dailyInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.adapter.dailyinfo.DailyShareAreaAdapter;
import com.valvirel.point.adapter.dailyinfo.DailyShareBrandAdapter;
import com.valvirel.point.adapter.dailyinfo.DailyShareInfoAdapter;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.home.DailyInfo;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityDailyShareBinding;
import com.valvirel.point.model.result.dailyInfo.DailyShare;
import com.valvirel.point.model.result.dailyInfo.StaffCity;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.service.DailyInfoRequest;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.SharePref;
import com.valvirel.point.tools.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情共享：业务员按负责的城市查看、修改日行情报价，也可新增报价。
 * 上方是负责的城市（点选切换城市）和品牌筛选（点已选品牌取消筛选），下方是分页的行情列表。
 * 列表中改价后，DailyShareInfoAdapter 发出 DailyShareSavePriceEvent，这里把新价格提交到所选城市。
 */
public class DailyShareActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Passed as a string because getStaffDailyInfoList takes its paging arguments as strings; each
     * page asks for 15 rows.
     */
    private static final String PAGE_SIZE = "15";

    /**
     * Set in onCreate before initView, and every view access below goes through it, so nothing
     * here can run before onCreate.
     */
    private ActivityDailyShareBinding viewBinding;

    private DailyShareAreaAdapter areaAdapter;
    private DailyShareBrandAdapter brandAdapter;
    private DailyShareInfoAdapter infoAdapter;

    /**
     * Filled once, from the first response that carries staff cities; indexes into this list are
     * the positions saved under daily_share_staff_city_position.
     */
    private List<String> staffCityNameList = new ArrayList<>();//负责的城市
    private List<StaffCity> staffCityList = new ArrayList<>();//改价对话框中可同时报价的城市
    private List<String> chooseBrandList = new ArrayList<>();//已选的品牌（最多一个）
    /**
     * When page 1 arrives it is replaced by a fresh copy; later pages are appended to it. After
     * each response the same list object is handed to infoAdapter.
     */
    private List<DailyInfo> dailyInfoList = new ArrayList<>();

    /**
     * Sent as the city filter on every load. It stays empty until a city click or the first
     * response picks one.
     */
    private String currentCity = "";
    /**
     * Sent as the brand filter on every load; an empty value means no brand filter.
     */
    private String chooseBrandName = "";
    /**
     * The page the next getData asks for. onLoadMore raises it before the call, and onFailed
     * lowers it again when a later page fails.
     */
    private int pageNo = 1;

    /**
     * 最近一次返回的数据（JSON），新增页面和品牌选择页面从中读取品牌、规格和城市。
     */
    private String json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityDailyShareBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Resets the stored city position before any data exists; handleData and city clicks
        // overwrite it later.
        SharePref.saveInt("daily_share_staff_city_position", -1);
        initView();
        // The first load goes out with an empty city and brand, so the response decides the
        // starting city.
        getData(1);
    }

    private void initView() {
        viewBinding.dailyShareTop.topViewTitleTv.setText("行情共享");
        viewBinding.dailyShareTop.topViewRightRl.setVisibility(View.GONE);
        viewBinding.dailyShareTop.topViewCloseLl.setOnClickListener(this);
        viewBinding.dailyShareAdd.setOnClickListener(this);
        viewBinding.dailyShareBrandChoose.setOnClickListener(this);

        LinearLayoutManager areaManager = new LinearLayoutManager(this);
        areaManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.dailyShareAreaRecycler.setLayoutManager(areaManager);
        areaAdapter = new DailyShareAreaAdapter(this);
        areaAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // 切换城市，从第一页重新加载
                SharePref.saveInt("daily_share_staff_city_position", position);
                // The clicked position indexes staffCityNameList, the same list that was given to
                // areaAdapter in handleData.
                currentCity = staffCityNameList.get(position);
                areaAdapter.notifyDataSetChanged();
                // Keeps infoAdapter's current city in step with currentCity, as handleData does on
                // the first load.
                infoAdapter.setStaffCityList(currentCity, staffCityNameList);
                getData(1);
            }
        });
        viewBinding.dailyShareAreaRecycler.setAdapter(areaAdapter);

        LinearLayoutManager brandManager = new LinearLayoutManager(this);
        brandManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.daillyShareBrandRecycler.setLayoutManager(brandManager);
        brandAdapter = new DailyShareBrandAdapter(this);
        brandAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // 点已选的品牌即取消品牌筛选
                setChooseBrand("");
                getData(1);
            }
        });
        viewBinding.daillyShareBrandRecycler.setAdapter(brandAdapter);

        viewBinding.dailyShareRecycler.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new DailyShareInfoAdapter(this, staffCityList, null);
        viewBinding.dailyShareRecycler.setAdapter(infoAdapter);

        // A pull-down calls onRefresh and a pull-up calls onLoadMore; both go back through
        // getData.
        viewBinding.dailyInfoSharePtr.setOnRefreshListener(this);
        viewBinding.dailyInfoSharePtr.setOnLoadMoreListener(this);
    }

    /**
     * @param page 1 为从第一页重新加载，其他为加载下一页
     */
    private void getData(int page) {
        // Any other value leaves pageNo as it is, which onLoadMore has already raised.
        if (page == 1) {
            pageNo = 1;
        }
        // Shown before every request; onFailed dismisses it.
        showProgress();
        DailyInfoRequest.getInstance().getStaffDailyInfoList(this, "", Global.getUserType(), chooseBrandName, currentCity,
                String.valueOf(pageNo), PAGE_SIZE, new RequestResult<DailyShare>(this) {
                    @Override
                    public void onSuccess(String result) {
                        // Stops both the refresh and the load-more animation, because this
                        // callback serves whichever one started the request.
                        finishRefresh();
                        super.onSuccess(result);
                    }

                    @Override
                    public void onCallback(String result) {
                        super.onCallback(result);
                        // An empty body leaves the rows, json and paging unchanged.
                        if (result == null || "".equals(result)) {
                            return;
                        }
                        DailyShare dailyShare = GsonUtil.toType(result, DailyShare.class);
                        if (dailyShare != null) {
                            // json is only replaced by a body that parsed. The add and brand pages
                            // therefore get the last good response, or null before the first one.
                            json = result;
                            handleData(dailyShare);
                        }
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        dismiss();
                        finishRefresh();
                        // Undoes the increment from onLoadMore. If loading page 3 fails, pageNo
                        // drops back to 2 and the next pull-up asks for page 3 again; a page-1
                        // reload never lowers it.
                        if (page != 1 && pageNo > 1) {
                            pageNo--;
                        }
                        Toast.makeText(mContext, "请求数据失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void handleData(DailyShare dailyShare) {
        // 负责的城市只在第一次拿到时设置
        if (staffCityNameList.isEmpty() && dailyShare.getStaffCity() != null && dailyShare.getStaffCity().size() != 0) {
            staffCityNameList.addAll(dailyShare.getStaffCity());
            if (StringUtil.isBlank(currentCity)) {
                // A city already picked is kept. Otherwise the response's city is used, or the
                // first staff city when that is blank: cities [A, B] with no city gives A.
                currentCity = StringUtil.isBlank(dailyShare.getCity()) ? staffCityNameList.get(0) : dailyShare.getCity();
            }
            // indexOf stores -1 when currentCity is not among the staff cities, the same value
            // onCreate writes.
            SharePref.saveInt("daily_share_staff_city_position", staffCityNameList.indexOf(currentCity));
            areaAdapter.setData(staffCityNameList);
            infoAdapter.setStaffCityList(currentCity, staffCityNameList);
        }

        // A missing list counts as empty, so a null page behaves like a page with no rows.
        List<DailyInfo> list = dailyShare.getDailyInfoList() == null ? new ArrayList<>() : dailyShare.getDailyInfoList();
        // Page 1 replaces the rows. An empty later page only shows the all-loaded toast and keeps
        // the rows already shown.
        if (pageNo == 1) {
            dailyInfoList = new ArrayList<>(list);
        } else if (list.size() == 0) {
            Toast.makeText(mContext, "已加载全部数据", Toast.LENGTH_SHORT).show();
        } else {
            dailyInfoList.addAll(list);
        }
        // Runs on every branch, so the adapter is refreshed even when nothing was added.
        infoAdapter.setData(dailyInfoList);
    }

    private void finishRefresh() {
        // Both finish calls run every time, since the same path ends a refresh and a load-more.
        viewBinding.dailyInfoSharePtr.finishRefresh();
        viewBinding.dailyInfoSharePtr.finishLoadMore();
    }

    /**
     * Keeps chooseBrandList at zero or one entry; a blank name empties it and so empties the brand
     * bar.
     */
    private void setChooseBrand(String brandName) {
        chooseBrandName = brandName;
        chooseBrandList.clear();
        if (!StringUtil.isBlank(brandName)) {
            chooseBrandList.add(brandName);
        }
        brandAdapter.setData(chooseBrandList);
    }

    /**
     * 把修改后的价格提交到该行情的城市，以及对话框中另选的城市（逗号分隔）。
     */
    private void savePrice(DailyInfo dailyInfo, String otherCity) {
        // The row's own city comes first and currentCity is the fallback. With a blank row city,
        // currentCity X and otherCity "Y,Z", city becomes "X,Y,Z".
        String city = StringUtil.isBlank(dailyInfo.getCity()) ? currentCity : dailyInfo.getCity();
        if (!StringUtil.isBlank(otherCity)) {
            city = city + "," + otherCity;
        }
        showProgress();
        // Brand, standard, deep and price are sent from the edited row as they stand. No reload
        // follows, so the list keeps the values edited in place.
        DailyInfoRequest.getInstance().saveDailyInfo(this, dailyInfo.getBrand(), dailyInfo.getStandard(), dailyInfo.getDeep(),
                dailyInfo.getPrice(), city, new RequestResult<Object>(this) {
                    @Override
                    public void onCallback(String result) {
                        super.onCallback(result);
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        dismiss();
                        Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.dailyShareTop.topViewCloseLl) {
            finish();
        } else if (v == viewBinding.dailyShareAdd) {
            Intent intent = new Intent(this, DailyShareAddActivity.class);
            // json is still null if no response has parsed yet, so the add page can open before
            // any data is known.
            intent.putExtra("json", json);
            startActivity(intent);
        } else if (v == viewBinding.dailyShareBrandChoose) {
            Intent intent = new Intent(this, DailyBrandActivity.class);
            intent.putExtra("json", json);
            // Tags the request with this page's name; onEventMainThread ignores brand events that
            // carry any other tag.
            intent.putExtra("activity", "DailyShareActivity");
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; onFailed lowers it again if that page cannot be fetched.
        pageNo++;
        getData(2);
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        // Each event type is checked on its own, not in an else chain, so a single event is tested
        // against all three branches.
        if (response instanceof DailyBrandEvent) {
            DailyBrandEvent dailyBrandEvent = (DailyBrandEvent) response;
            // 只处理从本页打开的品牌选择
            if ("DailyShareActivity".equals(dailyBrandEvent.getActivityString())) {
                // A cancel clears the filter; otherwise the chosen brand becomes the only filter.
                // In both cases paging starts again at page 1.
                setChooseBrand(dailyBrandEvent.isCancelChoose() ? "" : dailyBrandEvent.getBrandName());
                getData(1);
            }
        }
        if (response instanceof DailyShareAddEvent) {
            // 新增了报价，重新加载
            getData(1);
        }
        if (response instanceof DailyShareSavePriceEvent) {
            DailyShareSavePriceEvent savePriceEvent = (DailyShareSavePriceEvent) response;
            // The event's city string is the comma-separated extra city list that savePrice
            // appends after the row's city.
            savePrice(savePriceEvent.getDailyInfo(), savePriceEvent.getStaffCity());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writes -1 to the stored city, hot-brand and brand positions when this page is destroyed.
        SharePref.saveInt("daily_share_staff_city_position", -1);
        SharePref.saveInt("daily_hot_brand_position", -1);
        SharePref.saveInt("daily_brand_position", -1);
    }
}
