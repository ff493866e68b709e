/*
 * Shows a paged list of daily info entries that can be filtered by city, brand and standard.
 * onCreate binds the views and sends a first request. Its callback parses the JSON, fills the
 * filter options and the province-to-city maps, then posts message 0 so the handler attaches the
 * adapter and installs the pull-to-refresh and load-more listeners. Later requests go through
 * refreshData, whose callback merges the page into dailyInfoList and posts message 2. Filter
 * choices arrive as events in onEventMainThread, which resets pageNo to 1 and requests again with
 * the other two filters kept.
 */
package com.valvirel.point.dailyInfo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.DailyInfoViewAdapter;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.home.DailyInfo;
import com.valvirel.point.constant.Global;
import com.valvirel.point.model.result.dailyInfo.DailyInfoBrand;
import com.valvirel.point.model.result.dailyInfo.DailyInfoCity;
import com.valvirel.point.model.result.dailyInfo.DailyInfoHotBrand;
import com.valvirel.point.model.result.dailyInfo.DailyInfoList;
import com.valvirel.point.model.result.dailyInfo.DailyInfoStandard;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.service.DailyInfoRequest;
import com.valvirel.point.tools.AppUtils;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.SharePref;
import com.valvirel.point.wheel.AddressEvent;
import com.valvirel.point.wheel.AdressSelectUtils;
import com.valvirel.point.wheel.SingleEvent;
import com.valvirel.point.wheel.SingleSelectUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailyInfoActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "DailyInfoActivity";
    private TextView cityText;
    private TextView nameText;
    private TextView specText;
    private RecyclerView recyclerView;
    private DailyInfoViewAdapter adapter;
    private DailyInfoHandler handler;
    private SmartRefreshLayout refreshLayout;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerAdapterWithHF ptrClassicmAdapter;
    private ImageView back;
    /**
     * One-based page index. Load-more increments it, and every refresh or filter change resets it
     * to 1. handleData reads it to decide between replacing and appending rows.
     */
    private int pageNo = 1;
    private int pageSize;
    private String cityFromJson;
    /**
     * Current filters passed to refreshData. They stay null until the first response or an event
     * sets them, and an empty string is used to drop the brand or standard filter.
     */
    private String chooseBrandName;
    private String chooseCityName;
    private String chooseStandardName;
    private String[] cities;
    /**
     * Province names in first-seen order, passed with cityMap to the address dialog. It stays null
     * until the first response arrives, which the city click checks.
     */
    private String[] provinces;
    /**
     * Raw JSON of the latest response, handed to the brand picker screen as an extra.
     */
    private String json;
    private List<DailyInfo> dailyInfoTempList;

    private List<DailyInfo> dailyInfoUpdateList = new ArrayList<>();

    /**
     * Options for the standard dialog: "全部" first, then each standard value in server order.
     * Choosing the first entry clears the filter.
     */
    private List<String> standardNameList = new ArrayList<>();

    private List<String> provienceList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();

    private Map<String, String> cityStringMap = new HashMap<>();
    /**
     * Province to its city labels, built in handleFirstData. cityMap below holds the same cities
     * as arrays, the form the address dialog takes.
     */
    private Map<String, List<String>> cityListMap = new HashMap<>();
    private Map<String, String[]> cityMap = new HashMap<>();


    private List<DailyInfoStandard> standardList = new ArrayList<>();
    /**
     * Rows given to the adapter. Page 1 responses replace it with the server's list, and later
     * pages append to it.
     */
    private List<DailyInfo> dailyInfoList = new ArrayList<>();
    private List<DailyInfoBrand> brandList;
    private List<DailyInfoHotBrand> hotBrandList;
    private List<DailyInfoCity> dailyInfoCityList = new ArrayList<>();

    /**
     * Preselection for the address dialog. Both start from the located province and city, and the
     * province then follows each AddressEvent.
     */
    private String currentProvince;
    private String currentCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialy_info);
        initView();
        getData();
    }

    private void initView() {

        // On KITKAT and later, the top spacer view takes the status bar height so the content
        // starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View view = findViewById(R.id.daily_info_top_view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = BaseApplication.statusBarHeight;
            view.setLayoutParams(layoutParams);
        }

        back = findViewById(R.id.daily_info_back);
        cityText = findViewById(R.id.daily_info_city);
        cityText.setText(Global.getLocationCity());
        back.setOnClickListener(this);
        cityText.setOnClickListener(this);
        LinearLayout nameLinear = findViewById(R.id.daily_info_name_choose);
        nameLinear.setOnClickListener(this);
        nameText = findViewById(R.id.daily_info_name_text);
        LinearLayout specLinear = findViewById(R.id.daily_info_standard_choose);
        specLinear.setOnClickListener(this);
        specText = findViewById(R.id.daily_info_standard_text);

        TextView textView = findViewById(R.id.daily_info_comment_text);
        LinearLayout linearLayout = findViewById(R.id.daily_info_comment_img_linear);
        // The user type picks between the comment text and the comment image row. For values other
        // than "3" and "4", both keep their layout defaults.
        if (Global.getUserType().equals("3")) {
            textView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        } else if (Global.getUserType().equals("4")) {
            textView.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }


        refreshLayout = findViewById(R.id.daily_info_ptr);
        // The handler is created here on the UI thread, so its messages run there. The adapter
        // also gets it, and message 1 just calls notifyDataSetChanged.
        handler = new DailyInfoHandler(this);
        recyclerView = findViewById(R.id.daily_info_recycler);
        adapter = new DailyInfoViewAdapter(this, this);
        adapter.setHandler(handler);
        // The header/footer wrapper is not set on the RecyclerView until handleFirstMsg, so the
        // list shows nothing before the first response.
        ptrClassicmAdapter = new RecyclerAdapterWithHF(adapter);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        currentProvince = Global.getLocationProvince();
        currentCity = Global.getLocationCity();

    }

    private void getData() {
        // First load: page 1 of 15 rows with empty city, brand and standard arguments. The located
        // city goes in as a separate argument.
        DailyInfoRequest.getInstance().getDailyInfoList(this, "", "", 1, 15, "", "", AppUtils.getDeviceId(this),
                "1", "1", Global.getLocationCity(), new RequestResult<DailyInfoList>(this) {
                    @Override
                    public void onCallback(String returnString) {
                        super.onCallback(returnString);
                        // A null or empty body returns early, so message 0 is never posted and the
                        // refresh listeners are not installed.
                        if (returnString == null || "".equals(returnString)) {
                            return;
                        }
                        json = returnString;
                        DailyInfoList dailyInfoList = GsonUtil.toType(json, DailyInfoList.class);
                        if (dailyInfoList != null) {
                            handleFirstData(dailyInfoList);
                            // Message 0 makes the handler run handleFirstMsg after all the fields
                            // above are filled.
                            handler.sendEmptyMessage(0);
                        }
                    }
                });
    }

    /**
     * Each section of the first response replaces its field only when non-null. A missing section
     * keeps the initial value: an empty list, or null for the two brand lists. The method then
     * builds the standard labels and the province lookup.
     */
    private void handleFirstData(DailyInfoList dailyInfoList) {
        if (dailyInfoList.getStandardList() != null) {
            standardList = dailyInfoList.getStandardList();
        }
        if (dailyInfoList.getDailyInfoList() != null) {
            this.dailyInfoList = dailyInfoList.getDailyInfoList();
        }
        if (dailyInfoList.getHotBrandList() != null) {
            hotBrandList = dailyInfoList.getHotBrandList();
        }
        if (dailyInfoList.getBrandList() != null) {
            brandList = dailyInfoList.getBrandList();
        }
        if (dailyInfoList.getCityList() != null) {
            dailyInfoCityList = dailyInfoList.getCityList();
        }

        // A non-empty server city is shown and becomes the city filter. An empty string hides
        // cityText, while a null city leaves the located city from initView on screen.
        if (dailyInfoList.getCity() != null) {
            cityFromJson = dailyInfoList.getCity();
            if (cityFromJson != null && !"".equals(cityFromJson)) {
                cityText.setText(cityFromJson);
                chooseCityName = cityFromJson;
            } else {
                cityText.setVisibility(View.GONE);
            }
        }

        standardNameList.add("全部");
        for (int i = 0; i < standardList.size(); i++) {
            standardNameList.add(standardList.get(i).getValue());
        }

        String lastProvince = "";

        // Group the city labels by province (value); a province is handled when it differs from the previous entry
        for (int i = 0; i < dailyInfoCityList.size(); i++) {
            String tempProv = dailyInfoCityList.get(i).getValue();
            // A new list is made for each pass so that every province in the maps owns a separate
            // list object.
            cityList = new ArrayList<>();
            // lastProvince changes only when a new province is handled. Example: values [A, A, B]
            // with labels [x, y, z]: at i=0, A is added and the full scan collects [x, y]; at i=1,
            // A matches and is skipped; at i=2, B is added with [z], giving provinces [A, B].
            if (!lastProvince.equals(tempProv)) {
                provienceList.add(tempProv);
                for (int j = 0; j < dailyInfoCityList.size(); j++) {
                    DailyInfoCity dailyInfoCity = dailyInfoCityList.get(j);
                    String province = dailyInfoCity.getValue();
                    String city = dailyInfoCity.getLabel();
                    if (province.equals(tempProv)) {
                        cityList.add(city);
                    }

                }
                cityListMap.put(tempProv, cityList);
                cityMap.put(tempProv, cityList.toArray(new String[cityList.size()]));
                lastProvince = tempProv;
            }

        }

        // Copies the province names into the array form that the address dialog takes.
        provinces = new String[provienceList.size()];
        for (int i = 0; i < provienceList.size(); i++) {
            provinces[i] = provienceList.get(i);
        }
    }


    /**
     * Reached once through message 0. It hands the first page to the adapter, attaches the
     * wrapper, and only then installs the listeners, so refresh and load-more requests start only
     * after the filter data exist.
     */
    private void handleFirstMsg() {
        adapter.setData(dailyInfoList);
        ptrClassicmAdapter.notifyDataSetChangedHF();
        recyclerView.setAdapter(ptrClassicmAdapter);

        if (refreshLayout != null) {
            // Pull-to-refresh goes back to page 1 with the current filters.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    pageNo = 1;
                    refreshData(chooseBrandName, chooseCityName, pageNo, chooseStandardName);
                }
            });

            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // pageNo is advanced before the request, so handleData sees a value above 1
                    // and appends the rows.
                    pageNo++;
                    refreshData(chooseBrandName, chooseCityName, pageNo, chooseStandardName);
                }
            });
            // Ends any refresh or load-more indicator still showing.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Requests one page of 15 rows with the given filters. The callback runs handleData, then
     * posts message 2 so that handleMsg rebinds the adapter and stops the indicators.
     */
    private void refreshData(String brand, String city, int page, String standard) {
        DailyInfoRequest.getInstance().getDailyInfoList(this, "", city, page, 15, brand, standard, AppUtils.getDeviceId(this),
                "1", "1", Global.getLocationCity(), new RequestResult<DailyInfoList>(this) {
                    @Override
                    public void onCallback(String returnString) {
                        super.onCallback(returnString);
                        if (returnString == null || "".equals(returnString)) {
                            return;
                        }
                        json = returnString;
                        DailyInfoList dailyInfoList = GsonUtil.toType(json, DailyInfoList.class);
                        if (dailyInfoList != null) {
                            handleData(dailyInfoList);
                            handler.sendEmptyMessage(2);
                        }
                    }
                });
    }

    /**
     * Reads the field pageNo, not the page that was requested. On page 1 the rows are replaced,
     * with a toast when the server sent none. On later pages a missing or empty list shows a toast
     * instead of appending.
     */
    private void handleData(DailyInfoList dailyInfoList) {
        if (pageNo == 1) {
            // Clearing first means a page 1 response with no list leaves the screen empty.
            // Otherwise the field is pointed at the server's list.
            this.dailyInfoList.clear();
            if (dailyInfoList.getDailyInfoList() != null) {
                this.dailyInfoList = dailyInfoList.getDailyInfoList();
            } else {
                Toast.makeText(mContext, "服务器无数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            int size = dailyInfoList.getDailyInfoList() == null ? 0 : dailyInfoList.getDailyInfoList().size();
            if (size == 0) {
                Toast.makeText(mContext, "已加载全部数据", Toast.LENGTH_SHORT).show();
            } else {
                Log.e(TAG, "handleData: 加载的数据长度 ===== " + dailyInfoList.getDailyInfoList().size());
                this.dailyInfoList.addAll(dailyInfoList.getDailyInfoList());
            }
        }

    }

    /**
     * Passes the current rows to the adapter and stops both the refresh and load-more indicators,
     * whichever one started the request.
     */
    private void handleMsg() {
        adapter.setData(dailyInfoList);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    /**
     * Holds the activity through a WeakReference so that queued messages do not keep it alive.
     * Messages that arrive after it is collected are dropped.
     */
    private static class DailyInfoHandler extends Handler {
        private final WeakReference<DailyInfoActivity> weakReference;

        DailyInfoHandler(DailyInfoActivity dailyInfoActivity) {
            weakReference = new WeakReference<>(dailyInfoActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            DailyInfoActivity dailyInfoActivity = weakReference.get();
            super.handleMessage(msg);
            if (dailyInfoActivity != null) {
                // 0 finishes the first load, 1 only refreshes the adapter, and 2 finishes a
                // refresh or a page load.
                switch (msg.what) {
                    case 0:
                        dailyInfoActivity.handleFirstMsg();
                        break;
                    case 1:
                        dailyInfoActivity.adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        dailyInfoActivity.handleMsg();
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Each filter event resets paging and requests page 1 again, keeping the other two filters.
     * The type checks are independent if blocks rather than an else chain.
     */
    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        // An address choice sets the city filter and the province used to preselect the dialog the
        // next time it opens.
        if (response instanceof AddressEvent) {
            dailyInfoUpdateList.clear();
            AddressEvent addressEvent = (AddressEvent) response;
            chooseCityName = addressEvent.getmCurrentCityName();
            currentProvince = addressEvent.getmCurrentProviceName();

            pageNo = 1;
            refreshData(chooseBrandName, chooseCityName, 1, chooseStandardName);
            cityText.setText(addressEvent.getmCurrentCityName());
        }
        if (response instanceof SingleEvent) {
            dailyInfoUpdateList.clear();
            SingleEvent singleEvent = (SingleEvent) response;
            String label = singleEvent.getmLabel();
            pageNo = 1;
            Log.e(TAG, "onEventMainThread: 规格 ==== " + label);
            // The "全部" entry clears the standard filter and restores the placeholder text. Any
            // other choice filters by the event's value and shows that value.
            if ("全部".equals(label)) {
                specText.setText("规格选择");
                chooseStandardName = "";
                refreshData(chooseBrandName, chooseCityName, pageNo, "");
            } else {
                chooseStandardName = singleEvent.getmValue();
                specText.setText(chooseStandardName);
                refreshData(chooseBrandName, chooseCityName, pageNo, chooseStandardName);
            }
        }
        if (response instanceof DailyBrandEvent) {
            DailyBrandEvent dailyBrandEvent = (DailyBrandEvent) response;
            boolean cancelChoose = dailyBrandEvent.isCancelChoose();
            // The brand text is updated for every DailyBrandEvent, but the filter changes and a
            // request is sent only when the event's activity string matches this screen.
            nameText.setText(dailyBrandEvent.getBrandName());
            String activityString = dailyBrandEvent.getActivityString();
            pageNo = 1;
            if ("DailyInfoActivity".equals(activityString)) {
                if (cancelChoose) {
                    chooseBrandName = "";
                    refreshData("", chooseCityName, pageNo, chooseStandardName);
                } else {
                    chooseBrandName = dailyBrandEvent.getBrandName();
                    refreshData(chooseBrandName, chooseCityName, pageNo, chooseStandardName);
                }
            }
        }

        // Sends the row's id and the event's status to JudgeInfo. The list is not reloaded
        // afterwards.
        if (response instanceof DailyInfoCommentEvent) {
            DailyInfoCommentEvent dailyInfoCommentEvent = (DailyInfoCommentEvent) response;
            DailyInfo dailyInfo = dailyInfoCommentEvent.getDailyInfo();
            String status = dailyInfoCommentEvent.getStatus();
            DailyInfoRequest.getInstance().JudgeInfo(this, "", dailyInfo.getId(), status, new RequestResult<>(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.daily_info_back:
                finish();
                break;
            case R.id.daily_info_city:
                // Both the province array and the city map must be filled by the first response
                // before the address dialog can open.
                if (provinces == null || cityMap == null || provinces.length == 0 || cityMap.size() == 0) {
                    Toast.makeText(mContext, "当前无法获取地区数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is preselected with the province from the last choice and the city
                // currently shown.
                currentCity = cityText.getText().toString();
                AdressSelectUtils.getInstance().showAddressDialogNoCountry(this, currentProvince, currentCity, "",
                        provinces, cityMap);
                break;
            case R.id.daily_info_name_choose:
                // The brand picker gets the last raw JSON and this activity's name.
                // onEventMainThread compares that name with a DailyBrandEvent's activity string
                // before changing the brand filter.
                Intent intent = new Intent(DailyInfoActivity.this, DailyBrandActivity.class);
                intent.putExtra("json", json);
                intent.putExtra("activity", "DailyInfoActivity");
                startActivity(intent);
                break;
            case R.id.daily_info_standard_choose:
                // The list is never null, but it stays empty until the first response adds the
                // standard labels.
                if (standardNameList == null || standardNameList.size() == 0) {
                    Toast.makeText(mContext, "规格无数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                SingleSelectUtil.getInstance().showDialog(this, standardNameList);
                break;
            default:

                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored hot brand position and brand position to -1 when the screen is
        // destroyed.
        SharePref.saveInt("daily_hot_brand_position", -1);
        SharePref.saveInt("daily_brand_position", -1);
        if (handler != null) {
            // Removes queued messages so that no handler callback runs after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
