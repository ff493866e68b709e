/*
 * Lets the user pick one tire standard from a list grouped by tire category, either by tapping in
 * the grouped list or by searching, and broadcasts the choice as a StandardSelectEvent on the
 * default EventBus before closing. onCreate binds the views, builds both adapters, reads the
 * preselected name from the intent and then loads the standards through GetTireSpecsInfo. The load
 * callback parses the response and regroups it into standardNodeList through handleStandardType.
 * Typing filters that list into highlighted search results, and tapping a result posts it at once.
 * Selections in the grouped list reach currentStandardName through the handler, and the submit
 * button posts that name.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.adapter.dailyinfo.DailyBrandSearchAdapter;
import com.valvirel.point.cheapTire.adapter.SpecSingleOutAdapter;
import com.valvirel.point.cheapTire.bean.BeanStandard;
import com.valvirel.point.cheapTire.bean.CheapStandardList;
import com.valvirel.point.cheapTire.bean.SpecialOfferStandard;
import com.valvirel.point.cheapTire.bean.StoreDialogStandard;
import com.valvirel.point.cheapTire.event.StandardSelectEvent;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.tools.GetTireSpecsInfo;
import com.valvirel.point.tools.KeywordUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CheapCenterStandardActivity extends BaseActivity {

    private static final String TAG = "CheapCenterStandardAct";
    /**
     * Highlighted matches for the current search text; the plain text of an entry is what gets
     * posted when it is tapped.
     */
    private List<SpannableString> searchList = new ArrayList<>();
    private List<StoreDialogStandard> standardSelectList = new ArrayList<>();//规格列表
    private List<SpecialOfferStandard> standardInfoList = new ArrayList<>();
    /**
     * Category groups built from standardInfoList; the search scans this list, so it finds nothing
     * until the load callback has filled it.
     */
    private List<CheapStandardList> standardNodeList = new ArrayList<>();


    private DailyBrandSearchAdapter searchAdapter;
    private SpecSingleOutAdapter standardAdapter;

    private SpannableString spannableString;

    private boolean move; //是否需要滑动
    private int targetIndex;

    private LinearLayoutManager standardLayoutManager;

    /**
     * Name posted on submit; it starts as the intent's value (null if that extra is absent, since
     * getStringExtra returns null then) and is replaced by each what == 1 message sent to the
     * handler.
     */
    private String currentStandardName = "";

    private CheapCenterStandardHandler handler;

    @BindView(R.id.cheap_center_standard_top_view)
    View cheapCenterStandardTopView;
    @BindView(R.id.cheap_center_standard_top_back)
    ImageView cheapCenterStandardTopBack;
    @BindView(R.id.cheap_center_standard_top)
    RelativeLayout cheapCenterStandardTop;
    @BindView(R.id.cheap_center_standard_edit)
    EditText cheapCenterStandardEdit;
    @BindView(R.id.cheap_center_standard_search_recycler)
    RecyclerView cheapCenterStandardSearchRecycler;
    @BindView(R.id.cheap_center_standard_sort_recycler)
    RecyclerView cheapCenterStandardSortRecycler;
    @BindView(R.id.cheap_center_standard_top_submit)
    TextView cheapCenterStandardTopSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_cheap_center_standard);

        ButterKnife.bind(this);

        // initView runs before the load starts, so standardAdapter already exists when the
        // callback hands it data.
        initView();

        String selectJson = getIntent().getStringExtra("selectJson");
        // Read before initJson so that the adapter can be told which standard to mark once the
        // list arrives.
        currentStandardName = getIntent().getStringExtra("standardName");


        initJson(selectJson);

    }

    private void initView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //顶部占位视图高度设为状态栏高度
            View topView = findViewById(R.id.cheap_center_standard_top_view);
            ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
            layoutParams.height = BaseApplication.statusBarHeight;
            topView.setLayoutParams(layoutParams);
        }

        ImageView imgBack = findViewById(R.id.cheap_center_standard_top_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Created before setHandler below; it is handed to standardAdapter, and only its what == 1
        // messages change currentStandardName.
        handler = new CheapCenterStandardHandler(this);


        this.cheapCenterStandardEdit.addTextChangedListener(textWatcher);

        searchAdapter = new DailyBrandSearchAdapter(this);
        searchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                // toString() drops the highlight spans, so the event carries the plain standard
                // name.
                String selectName = searchList.get(position).toString();
                StandardSelectEvent event = new StandardSelectEvent();
                event.setStandardName(selectName);
                EventBus.getDefault().post(event);

                List<View> listView = new ArrayList<>();
                listView.add(cheapCenterStandardEdit);

                // Closes the keyboard opened for the search field before the activity finishes.
                hideSoftKeyboard(CheapCenterStandardActivity.this, listView);

                finish();
            }
        });

        cheapCenterStandardSearchRecycler.setAdapter(searchAdapter);


        standardLayoutManager = new LinearLayoutManager(this);
        cheapCenterStandardSortRecycler.setLayoutManager(standardLayoutManager);
        standardAdapter = new SpecSingleOutAdapter(this);
        // Configured for a single choice, matching the one name that is posted on submit.
        standardAdapter.setSingleChoose(true);
        standardAdapter.setHandler(handler);
        cheapCenterStandardSortRecycler.setAdapter(standardAdapter);

        cheapCenterStandardSortRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (move) {
                    move = false;
                    int n = targetIndex - standardLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });

    }

    private void initJson(String selectJson) {
        // The progress indicator is dismissed at the end of the callback on every path, including
        // an empty response.
        showProgress();
        GetTireSpecsInfo.getInstance().getSpecsList(mContext, "1", new GetTireSpecsInfo.SpecsInfoCallBack() {
            @Override
            public void resultData(String json) {
                // An empty string counts as no data: parsing is skipped and the lists keep what
                // they already held.
                if (!"".equals(json)) {

                    Gson gson = new Gson();
                    // The TypeToken keeps the generic type BaseResult<BeanStandard>, which Gson
                    // could not recover from a plain class.
                    BaseResult<BeanStandard> baseResult = gson.fromJson(json, new TypeToken<BaseResult<BeanStandard>>() {
                    }.getType());
                    BeanStandard beanStandard = baseResult.getData();


                    if (beanStandard != null && beanStandard.getStandardInfoList() != null) {
                        // The whole list is replaced and standardNodeList is rebuilt from scratch,
                        // so a repeated load does not duplicate groups.
                        standardInfoList = beanStandard.getStandardInfoList();

                        standardNodeList = new ArrayList<>();
                        // Groups appear in the order of these six calls, not in the order of the
                        // response; a category with no entries gets no group.
                        handleStandardType("工程机械轮胎");
                        handleStandardType("工矿载重轮胎");
                        handleStandardType("工业叉车轮胎");
                        handleStandardType("农用轮胎");
                        handleStandardType("轻卡轮胎");
                        handleStandardType("实芯轮胎");
                        // The preselected name is set before setData, so it is already known when
                        // the list is first filled.
                        standardAdapter.setCurrentStandardName(currentStandardName);
                        standardAdapter.setData(standardNodeList);
                        dismiss();
                    }
                }
                dismiss();
            }
        });
    }


    /**
     * 处理每个轮胎类别
     */
    private void handleStandardType(String type) {
        // Collects every entry whose type equals the given category, keeping the response order.
        // Example: three entries typed 农用轮胎 and none typed 实芯轮胎 give one 农用轮胎 group of three
        // standards and no 实芯轮胎 group.
        List<StoreDialogStandard> standardList = new ArrayList<>();
        boolean isContainsStandardType = false;


        for (SpecialOfferStandard specsListBean : standardInfoList) {
            if (specsListBean.getType().equals(type)) {
                standardList.add(new StoreDialogStandard(specsListBean.getStandard()));
                isContainsStandardType = true;
            }
        }

        // A category with no matching entries adds no node.
        if (isContainsStandardType) {
            standardNodeList.add(new CheapStandardList(standardList, type));
        }

    }


    @OnClick(R.id.cheap_center_standard_top_submit)
    public void onViewClicked() {
        // Posts whatever name is current, including the preselected one when the user picked
        // nothing else.
        StandardSelectEvent event = new StandardSelectEvent();
        event.setStandardName(currentStandardName);

        Log.e(TAG, "onViewClicked ===== 规格名: " + currentStandardName);

        EventBus.getDefault().post(event);

        finish();
    }


    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Context context, List<View> listView) {
        // A null list does nothing; for a non-null list, the window token of every view in it is
        // used to hide the keyboard.
        if (null == listView) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : listView) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Every keystroke rebuilds the results from scratch by scanning all groups; the test
            // is a case-sensitive substring match, so typing 20 keeps every standard that contains
            // 20 anywhere.
            if (!TextUtils.isEmpty(charSequence)) {
                searchList.clear();
                searchAdapter.setData(searchList);

                for (CheapStandardList specsListBeans : standardNodeList) {
                    // Groups with a null or empty standard list are skipped.
                    if (specsListBeans.getStandardList() != null && specsListBeans.getStandardList().size() != 0) {
                        for (StoreDialogStandard standard : specsListBeans.getStandardList()) {
                            String standardName = standard.getStandard();
                            if (standardName.contains(charSequence)) {
                                // Each match is wrapped with the typed text highlighted in
                                // text_blue_2019, and the results list is shown once a match is
                                // found.
                                spannableString = KeywordUtil.matcherSearchTitle(getResources().getColor(R.color.text_blue_2019), standardName, charSequence.toString());
                                searchList.add(spannableString);
                                searchAdapter.setData(searchList);
                                cheapCenterStandardSearchRecycler.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            } else {
                // Empty text clears the results and hides their list.
                searchList.clear();
                searchAdapter.setData(searchList);
                cheapCenterStandardSearchRecycler.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Static, with a weak reference, so pending messages do not keep a finished activity alive; a
     * message that arrives after the activity is collected is ignored.
     */
    public static class CheapCenterStandardHandler extends Handler {

        private final WeakReference<CheapCenterStandardActivity> weakReference;

        public CheapCenterStandardHandler(CheapCenterStandardActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CheapCenterStandardActivity activity = weakReference.get();
            super.handleMessage(msg);
            if (activity != null && msg.what == 1) {
                // Only what == 1 is handled, and its obj must be a String or the cast throws.
                activity.currentStandardName = (String) msg.obj;
            }
        }
    }
}
