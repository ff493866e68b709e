/*
 * Loads the tire brand list when the page is created, sorts the names by pinyin and groups them by
 * first letter for the grouped list, and filters the same names live as the user types. A brand is
 * picked in one of two ways. Tapping a search result posts that name at once, while a pick in the
 * grouped list only updates currentBrandName through the handler, and the submit button then posts
 * whatever is current. Posting sends the event on the default EventBus, hides the keyboard and
 * finishes the page, so the caller must be registered on that bus to get the result.
 */
package com.valvirel.point.cheapTire;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.PointService.Adapter.DialogBrandAdapter;
import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.adapter.dailyinfo.DailyBrandSearchAdapter;
import com.valvirel.point.cheapTire.bean.BeanBrand;
import com.valvirel.point.cheapTire.bean.SpecialOfferBrand;
import com.valvirel.point.cheapTire.event.BrandSelectEvent;
import com.valvirel.point.dailyInfo.bean.BrandBean;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.tools.GetTireBrandInfo;
import com.valvirel.point.tools.KeywordUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.city.PinYin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 发布/修改特价胎时选择品牌：品牌按拼音首字母分组显示，也可输入文字搜索。
 * 选中的品牌以 BrandSelectEvent 发出后关闭页面。Intent 中的 "brandName" 为当前已选的品牌。
 */
public class CheapCenterBrandActivity extends BaseActivity {

    /**
     * Highlighted matches for the current search text, rebuilt on every text change. Item clicks
     * index into this list, so it has to stay in step with what searchAdapter shows.
     */
    private List<SpannableString> searchList = new ArrayList<>();
    private List<String> brandNameList = new ArrayList<>();//全部品牌名称（按拼音排序）
    /**
     * Holds one unselected BrandBean for each entry of brandNameList, in the same order.
     */
    private List<BrandBean> brandBeanList = new ArrayList<>();
    private List<String> letterList = new ArrayList<>();//首字母分组

    private DailyBrandSearchAdapter searchAdapter;
    private DialogBrandAdapter brandAdapter;

    private EditText editText;
    private RecyclerView searchRecycler;

    /**
     * 当前选中的品牌；分组列表里点选时由 handler 更新。
     */
    private String currentBrandName = "";

    private CheapCenterBrandHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheap_center_brand);

        String brandName = getIntent().getStringExtra("brandName");
        // A missing extra becomes an empty string, so submitting without picking posts an empty
        // name rather than null.
        currentBrandName = brandName == null ? "" : brandName;

        initView();
        getBrandData();
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //顶部占位视图高度设为状态栏高度
            View topView = findViewById(R.id.cheap_center_brand_top_view);
            ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
            layoutParams.height = BaseApplication.statusBarHeight;
            topView.setLayoutParams(layoutParams);
        }

        ImageView imgBack = findViewById(R.id.cheap_center_brand_top_back);
        imgBack.setOnClickListener(view -> finish());

        TextView submit = findViewById(R.id.cheap_center_brand_top_submit);
        // Posts currentBrandName, which starts as the passed-in brand and follows picks made in
        // the grouped list.
        submit.setOnClickListener(view -> postBrand(currentBrandName));

        // Created before brandAdapter is set up, because the adapter is handed this handler below.
        handler = new CheapCenterBrandHandler(this);

        editText = findViewById(R.id.cheap_center_brand_edit);
        editText.addTextChangedListener(textWatcher);

        searchRecycler = findViewById(R.id.cheap_center_brand_search_recycler);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new DailyBrandSearchAdapter(this);
        searchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // 搜索结果是高亮的 SpannableString，toString() 得到品牌名
                postBrand(searchList.get(position).toString());
            }
        });
        searchRecycler.setAdapter(searchAdapter);

        RecyclerView sortRecycler = findViewById(R.id.cheap_center_brand_sort_recycler);
        sortRecycler.setLayoutManager(new LinearLayoutManager(this));
        brandAdapter = new DialogBrandAdapter(this);
        brandAdapter.setSingleChoose(true);
        brandAdapter.setHandler(handler);
        brandAdapter.setCurrentBrandName(currentBrandName);
        sortRecycler.setAdapter(brandAdapter);
    }

    private void getBrandData() {
        showProgress();
        // Progress shows until the callback runs. The callback dismisses it first, so the spinner
        // closes whether or not the request worked.
        GetTireBrandInfo.getInstance().getBrandList(mContext, new GetTireBrandInfo.BrandInfoCallBack() {
            @Override
            public void resultData(String json) {
                dismiss();
                // 空字符串表示请求失败，列表保持为空
                if (!"".equals(json)) {
                    // The TypeToken keeps the BeanBrand type argument, which Gson would otherwise
                    // lose to erasure.
                    BaseResult<BeanBrand> baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<BeanBrand>>() {
                    }.getType());
                    BeanBrand beanBrand = baseResult.getData();
                    // A result with no data or no brand list leaves the grouped list untouched.
                    if (beanBrand != null && beanBrand.getBrandInfoList() != null) {
                        handleBrandList(beanBrand.getBrandInfoList());
                        // handleBrandList has to run first, because it fills the two lists handed
                        // to the adapter here.
                        brandAdapter.setBrandBeanList(brandBeanList);
                        brandAdapter.setData(letterList);
                    }
                }
            }
        });
    }

    /**
     * 按拼音排序品牌，并得出首字母分组。名称为空或重复的品牌跳过。
     */
    private void handleBrandList(List<SpecialOfferBrand> brandInfoList) {
        // Clearing first stops a second call from appending to an earlier result.
        brandNameList.clear();
        brandBeanList.clear();
        letterList.clear();
        for (SpecialOfferBrand brand : brandInfoList) {
            String name = brand.getBrand();
            // Names whose pinyin is blank are dropped too, because the comparator and the
            // substring(0, 1) below both need a non-blank pinyin.
            if (!StringUtil.isBlank(name) && !StringUtil.isBlank(PinYin.getPinYin(name)) && !brandNameList.contains(name)) {
                brandNameList.add(name);
            }
        }
        Collections.sort(brandNameList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Compares whole pinyin strings, so the order follows pronunciation, not the
                // characters' code points.
                return PinYin.getPinYin(o1).compareTo(PinYin.getPinYin(o2));
            }
        });
        for (String name : brandNameList) {
            brandBeanList.add(new BrandBean(name, false));
            // A name whose pinyin starts with "m" gives the group "M". The names are already
            // sorted, so letters arrive in order and a contains check is enough to keep one entry
            // per letter.
            String letter = PinYin.getPinYin(name).substring(0, 1).toUpperCase();
            if (!letterList.contains(letter)) {
                letterList.add(letter);
            }
        }
    }

    /**
     * 发出选中的品牌并关闭页面
     */
    private void postBrand(String brandName) {
        BrandSelectEvent event = new BrandSelectEvent();
        event.setBrandName(brandName);
        // An empty name is posted as it is, before the keyboard is hidden and the page finishes.
        EventBus.getDefault().post(event);

        List<View> listView = new ArrayList<>();
        listView.add(editText);
        // editText is the only input on this page, so it is the only view whose window token is
        // needed.
        hideSoftKeyboard(this, listView);
        finish();
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Context context, List<View> listView) {
        // A null list returns at once. An empty list also does nothing, because the loop never
        // runs.
        if (null == listView) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : listView) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Results are rebuilt from the full sorted name list on each change, so matches appear
            // in pinyin order.
            searchList.clear();
            if (!TextUtils.isEmpty(charSequence)) {
                for (String name : brandNameList) {
                    // contains() is case-sensitive and matches anywhere, so typing "ab" matches
                    // "cabd" but not "AB".
                    if (name.contains(charSequence)) {
                        searchList.add(KeywordUtil.matcherSearchTitle(getResources().getColor(R.color.text_blue_2019), name, charSequence.toString()));
                    }
                }
                // Non-empty text shows the result list even when nothing matched. Clearing the
                // text hides it.
                searchRecycler.setVisibility(View.VISIBLE);
            } else {
                searchRecycler.setVisibility(View.GONE);
            }
            // Called in both branches, so clearing the text also empties the adapter's data.
            searchAdapter.setData(searchList);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * 接收分组列表中点选的品牌（what 为 1，obj 为品牌名）。静态类弱引用页面，页面回收后不再处理。
     */
    private static class CheapCenterBrandHandler extends Handler {

        /**
         * The weak reference lets the activity be collected while messages are still queued.
         */
        private final WeakReference<CheapCenterBrandActivity> weakReference;

        CheapCenterBrandHandler(CheapCenterBrandActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CheapCenterBrandActivity activity = weakReference.get();
            super.handleMessage(msg);
            // Messages with another what or a non-String obj are ignored, as are any that arrive
            // after the activity is gone.
            if (activity != null && msg.what == 1 && msg.obj instanceof String) {
                activity.currentBrandName = (String) msg.obj;
            }
        }
    }
}
