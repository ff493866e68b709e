/*
 * Lets the user pick one steel standard from a list fetched through GetTireSpecsInfo, then reports
 * the choice by posting a SteelSpecEvent on EventBus and finishing. onCreate binds the views and
 * wires the grid and search adapters, then loads the list, preselecting the entry equal to the
 * "steelSpec" intent extra. Typing in the edit box filters the loaded list into a highlighted
 * search list. Tapping a search hit posts its name at once, while tapping a grid cell only moves
 * the selection until the submit button posts it. The text watcher and the submit path read the
 * loaded data, which stays empty until the fetch callback fills it.
 */
package com.valvirel.point.cheapTire;

import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.adapter.dailyinfo.DailyBrandSearchAdapter;
import com.valvirel.point.cheapTire.adapter.SteelSpecAdapter;
import com.valvirel.point.cheapTire.bean.BeanStandard;
import com.valvirel.point.cheapTire.bean.SpecialOfferStandard;
import com.valvirel.point.cheapTire.event.SteelSpecEvent;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.tools.GetTireSpecsInfo;
import com.valvirel.point.tools.KeywordUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SteelSpecActivity extends BaseActivity {
    @BindView(R.id.steel_standard_top_submit)
    TextView steelStandardTopSubmit;
    @BindView(R.id.steel_standard_edit)
    EditText steelStandardEdit;
    @BindView(R.id.steel_standard_search_recycler)
    RecyclerView steelStandardSearchRecycler;
    @BindView(R.id.steel_standard_recycler)
    RecyclerView steelStandardRecycler;
    /**
     * Grid adapter that receives the fetched list and the selected position; the submit button and
     * the search click path both read its data.
     */
    private SteelSpecAdapter steelSpecAdapter;

    private SteelSpecHandler handler;
    /**
     * Highlighted matches for the current query; cleared and refilled on every text change, and
     * indexed by the search adapter's click positions.
     */
    private List<SpannableString> searchList = new ArrayList<>();
    /**
     * Full list used for filtering; empty until initJson's callback replaces it, so a query typed
     * before the load finishes matches nothing.
     */
    private List<SpecialOfferStandard> standardInfoList = new ArrayList<>();
    private DailyBrandSearchAdapter searchAdapter;
    private SpannableString spannableString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steel_spec);
        ButterKnife.bind(this);
        initView();
        Intent intent = getIntent();
        String steelSpec = intent.getStringExtra("steelSpec");
        initJson(steelSpec);
    }

    /**
     * Builds views, adapters and listeners; it must run before initJson, whose callback writes
     * into steelSpecAdapter.
     */
    @SuppressWarnings("ConstantConditions")
    private void initView() {

        handler = new SteelSpecHandler(this);
        //调整头部空间
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KITKAT on, the spacer view takes the height BaseApplication.statusBarHeight, so
            // the header starts below the status bar.
            View topView = findViewById(R.id.steel_standard_top_view);
            ViewGroup.LayoutParams param = topView.getLayoutParams();
            param.height = BaseApplication.statusBarHeight;
            topView.setLayoutParams(param);
        }
        //返回
        findViewById(R.id.steel_standard_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        steelStandardEdit.addTextChangedListener(textWatcher);

        //搜索的Adapter
        searchAdapter = new DailyBrandSearchAdapter(this);
        searchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Maps the tapped hit back to a standard: the span's toString gives its plain
                // text, which is compared against every adapter entry. If none matches, the event
                // is still posted with no name set.
                SteelSpecEvent steelSpecEvent = new SteelSpecEvent();
                String specName = searchList.get(position).toString();
                List<SpecialOfferStandard> data = steelSpecAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (specName.equals(data.get(i).getStandard())) {
                        steelSpecEvent.setSpecName(specName);
                    }
                }
                // The keyboard is hidden before the event is posted and the screen closes.
                List<View> viewList = new ArrayList<>();
                viewList.add(steelStandardEdit);
                hideSoftKeyboard(SteelSpecActivity.this,viewList);
                EventBus.getDefault().post(steelSpecEvent);
                finish();
            }
        });

        //设置搜索的Adapter
        steelStandardSearchRecycler.setAdapter(searchAdapter);

        // Four standards per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        steelStandardRecycler.setLayoutManager(layoutManager);
        steelSpecAdapter = new SteelSpecAdapter(this);
        steelSpecAdapter.setHandlerFromActivity(handler);
        // recycler 的Item点击事件RecyclerView
        steelSpecAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Only moves the selection, and nothing is posted until submit;
                // notifyDataSetChanged rebinds every cell against the new position.
                steelSpecAdapter.setPosition(position);
                steelSpecAdapter.notifyDataSetChanged();
            }
        });
        steelStandardRecycler.setAdapter(steelSpecAdapter);
    }

    /**
     * Fetches the standard list asynchronously behind a progress indicator. The callback parses
     * the result, preselects and fills the grid, and dismisses the indicator for both empty and
     * non-empty result strings.
     */
    private void initJson( final String steelSpec) {
        showProgress();

        GetTireSpecsInfo.getInstance().getSpecsList(mContext, "0", new GetTireSpecsInfo.SpecsInfoCallBack() {
            @Override
            public void resultData(String result) {
                // An empty result skips parsing and leaves the previous list in place.
                if (!"".equals(result)) {
                    Gson gson = new Gson();
                    BaseResult<BeanStandard> baseResult = gson.fromJson(result, new TypeToken<BaseResult<BeanStandard>>() {
                    }.getType());
                    BeanStandard beanStandard = baseResult.getData();

                    if (beanStandard != null && beanStandard.getStandardInfoList() != null) {
                        standardInfoList = beanStandard.getStandardInfoList();

                        // The loop does not break, so if several entries equal steelSpec the last
                        // one wins; matches at 2 and 5 leave position 5 selected. The position is
                        // set before setData hands over the list.
                        if (steelSpec != null) {
                            for (int i = 0; i < standardInfoList.size(); i++) {
                                if (standardInfoList.get(i).getStandard().equals(steelSpec)) {
                                    steelSpecAdapter.setPosition(i);
                                }
                            }
                        }
                        steelSpecAdapter.setData(standardInfoList);
                    }
                }
                dismiss();
            }
        });


    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A non-empty query rebuilds searchList from standardInfoList by plain substring
            // containment: "12" keeps every standard whose text contains "12", with the query
            // highlighted in text_blue_2019 by KeywordUtil.
            if (!TextUtils.isEmpty(s)) {
                searchList.clear();

                Iterator<SpecialOfferStandard> iterator = standardInfoList.iterator();
                while (iterator.hasNext()) {
                    SpecialOfferStandard standardInfo = iterator.next();
                    String standard = standardInfo.getStandard();
                    if (standard.contains(s)) {
                        spannableString = KeywordUtil.matcherSearchTitle(getResources().getColor(R.color.text_blue_2019),
                                standard, s.toString());
                        searchList.add(spannableString);
                        searchAdapter.setData(searchList);
                        // The results list is made visible only when a match is found; with no
                        // match it keeps its previous visibility and shows an empty list.
                        steelStandardSearchRecycler.setVisibility(View.VISIBLE);
                    }
                }
                // Pushes the list even when nothing matched, so hits from the previous query
                // disappear.
                searchAdapter.setData(searchList);
            } else {
                // Clearing the box empties the results and hides their list.
                searchList.clear();
                searchAdapter.setData(searchList);
                steelStandardSearchRecycler.setVisibility(View.GONE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Hides the soft keyboard for each given view's window; a null or empty list returns without
     * touching the input service.
     */
    public static void hideSoftKeyboard(Context context,  List<View> viewList ) {
        if (viewList==null||viewList.size()==0) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View v : viewList) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Submit posts the name of the entry marked selected in the adapter data, or the last such
     * entry if several are marked. With none marked, the event goes out without a name. The screen
     * closes either way.
     */
    @OnClick(R.id.steel_standard_top_submit)
    public void onViewClicked() {
        List<SpecialOfferStandard> standardInfoList = steelSpecAdapter.getData();
        SteelSpecEvent specEvent = new SteelSpecEvent();
        for (int i = 0; i < standardInfoList.size(); i++) {
            SpecialOfferStandard specialOfferStandard = standardInfoList.get(i);
            if (specialOfferStandard.isSelected()) {
                specEvent.setSpecName(specialOfferStandard.getStandard());
            }
        }
        EventBus.getDefault().post(specEvent);
        finish();
    }

    /**
     * Holds the activity only through a WeakReference so queued messages don't keep a finished
     * activity from being collected; initView hands it to steelSpecAdapter.
     */
    public static class SteelSpecHandler extends Handler {
        private final WeakReference<SteelSpecActivity> steelSpecActivityWeakReference;

        public SteelSpecHandler(SteelSpecActivity steelSpecActivity) {
            this.steelSpecActivityWeakReference = new WeakReference<>(steelSpecActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            SteelSpecActivity activity = steelSpecActivityWeakReference.get();
            super.handleMessage(msg);
            if (activity != null) {
                int what = msg.what;
            }
        }
    }

}
