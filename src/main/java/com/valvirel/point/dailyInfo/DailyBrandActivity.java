/*
 * Shows a brand picker: a search box, a hot-brand grid, an alphabetically grouped brand list and a
 * letter index, set up by the "activity" extra that names the calling screen. Brands come either
 * from the "json" extra (parsed in getData) or, for PointFormActivity, from a server request. Both
 * paths call handleBrandList to sort by pinyin and build header and brand rows, then send message
 * 1 so DailyBrandHandler runs handleMsg, which wires all adapters and dismisses the progress HUD.
 * A pick is reported by posting a DailyBrandEvent, or a BrandSubmitEvent for multi-select, on the
 * default EventBus and then finishing. In PointFormActivity mode a brand can also be added through
 * a dialog, which refetches the list and rebuilds everything.
 */
package com.valvirel.point.dailyInfo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.adapter.dailyinfo.DailyBrandSearchAdapter;
import com.valvirel.point.adapter.dailyinfo.DailyBrandSideAdapter;
import com.valvirel.point.adapter.dailyinfo.DailyBrandSortAdapter;
import com.valvirel.point.adapter.dailyinfo.DailyBrandViewAdapter;
import com.valvirel.point.dailyInfo.bean.BrandBean;
import com.valvirel.point.dailyInfo.bean.DailyInfoBrandList;
import com.valvirel.point.model.result.cheapTire.StaffCheapTire;
import com.valvirel.point.model.result.dailyInfo.DailyInfoBrand;
import com.valvirel.point.model.result.dailyInfo.DailyInfoHotBrand;
import com.valvirel.point.model.result.dailyInfo.DailyInfoList;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.KeywordUtil;
import com.valvirel.point.tools.SharePref;
import com.valvirel.point.tools.city.PinYin;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the back, cancel/add and submit buttons and for the add-brand
 * dialog's buttons, all routed through onClick by view id.
 */
public class DailyBrandActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "DailyBrandActivity";
    /**
     * Delivers message 1 to handleMsg on the main thread; it is created in initView, so nothing
     * can be sent before then.
     */
    private DailyBrandHandler handler;
    /**
     * Brands as delivered by the server or the json extra, in their original order;
     * handleBrandList indexes into it by position.
     */
    private List<DailyInfoBrand> dailyInfoBrandList = new ArrayList<>();
    /**
     * Pinyin of each brand, sorted in handleBrandList to give the display order.
     */
    private List<String> dailyInfoBrandPinyinList = new ArrayList<>();
    /**
     * The same pinyin left unsorted, so index j still matches dailyInfoBrandList index j when
     * sorted pinyin is mapped back to brands.
     */
    private List<String> dailyInfoBrandPinyinTempList = new ArrayList<>();
    private List<DailyInfoBrand> dailyInfoBrandRealList = new ArrayList<>();
    /**
     * Brand names in display order without repeats, used as the source for the search box.
     */
    private List<String> brandStringList = new ArrayList<>();
    /**
     * Rows of the sorted list: one header bean per first letter, created with true, followed by
     * that letter's brands, created with false; in PointFormActivity mode the selected flags on
     * these beans hold the multi-select state.
     */
    private List<BrandBean> brandBeanList = new ArrayList<>();
    /**
     * Uppercase first letters, one per header, feeding the side index; a side position is mapped
     * to the header whose name equals that letter.
     */
    private List<String> brandSideList = new ArrayList<>();
    /**
     * Hot brands from a DailyInfoList payload; the CheapCenterAddActivity and PointFormActivity
     * paths never fill it.
     */
    private List<DailyInfoHotBrand> dailyInfoHotBrandList = new ArrayList<>();
    private SpannableString spannableString;
    private Map<String, List<String>> brandMap;
    private RecyclerView recyclerView;
    private RecyclerView sortRecyclerView;
    private LinearLayoutManager sortLayoutManager;
    private RecyclerView sideRecyclerView;
    private LinearLayoutManager sideLayoutManager;
    /**
     * Highlighted matches shown in the search list; the search item click reads the brand name
     * back with toString().
     */
    private List<SpannableString> searchList = new ArrayList<>();
    private RecyclerView searchRecycler;
    private DailyBrandSearchAdapter searchAdapter;
    /**
     * Add-brand dialog, rebuilt by each handleAddBrand call; the onClick cases for its buttons act
     * on the one most recently built.
     */
    private Dialog dialog;
    /**
     * Name of the calling screen from the "activity" extra; it decides which views show, where
     * brands come from, and whether a tap picks one brand or toggles several.
     */
    private String activityString;
    /**
     * Payload from the "json" extra, read only by getData.
     */
    private String json;
    private EditText addBrandEditText;
    private TextView cancelSelect;
    private SVProgressHUD svProgressHUD;
    private EditText editText;
    /**
     * Sort-list row that a letter tap should bring to the top; read by the scroll listener.
     */
    private int targetIndex;
    /**
     * Set when moveToPosition had to scroll down to an off-screen row; the next onScrolled clears
     * it and finishes aligning that row to the top.
     */
    private boolean move;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_brand);
        disableShowSoftInput();
        Intent intent = getIntent();
        // The extras must be read before initView, which branches on activityString to pick the
        // data source and the visible views.
        activityString = intent.getStringExtra("activity");
        json = intent.getStringExtra("json");
        initView();
    }

    //编辑框禁用软键盘
    private void disableShowSoftInput() {
        // Older platforms clear the input type; newer ones look up the focus-keyboard setter by
        // reflection.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(InputType.TYPE_NULL);
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method method;
            try {
                // Looked up by name at run time, so the code builds against any SDK; any exception
                // from the lookup or the call is swallowed.
                method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
                method.invoke(editText, false);
            } catch (Exception e) {
            }
            try {
                // The alternative method name gets its own try block, so a failed first lookup
                // does not skip it.
                method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
                method.invoke(editText, false);
            } catch (Exception e) {
            }
        }
    }

    private void initView() {
        svProgressHUD = new SVProgressHUD(this);
        // Created here on the main thread, so handleMsg, which touches views, runs on that thread.
        handler = new DailyBrandHandler(this);

        // From KitKat on, the top spacer takes the status bar height kept in BaseApplication, so
        // the content starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View viewById = findViewById(R.id.daily_brand_top_view);
            ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
            layoutParams.height = BaseApplication.statusBarHeight;
            viewById.setLayoutParams(layoutParams);
        }

        ImageView back = (ImageView) findViewById(R.id.daily_brand_back);
        back.setOnClickListener(this);
        cancelSelect = findViewById(R.id.daily_brand_select_cancel);
        // These two callers get no cancel button, so they cannot receive a cancelChoose event from
        // this screen.
        if ("DailyShareActivity".equals(activityString) || "CheapCenterAddActivity".equals(activityString)) {
            cancelSelect.setVisibility(View.GONE);
        }
        cancelSelect.setOnClickListener(this);

        editText = (EditText) findViewById(R.id.daily_brand_edit);
        editText.addTextChangedListener(textWatcher);

        searchRecycler = findViewById(R.id.daily_brand_search_recycler);
        searchAdapter = new DailyBrandSearchAdapter(this);
        // A search hit reports its plain text as the brand name and closes the picker; positions
        // index searchList, which the text watcher keeps in step with the adapter.
        searchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                DailyBrandEvent dailyBrandEvent = new DailyBrandEvent();
                dailyBrandEvent.setBrandName(searchList.get(position).toString());
                dailyBrandEvent.setActivityString(activityString);
                dailyBrandEvent.setCancelChoose(false);
                EventBus.getDefault().post(dailyBrandEvent);
                finish();
            }
        });

        TextView hotBrandText = (TextView) findViewById(R.id.daily_brand_hot_text);
        recyclerView = (RecyclerView) findViewById(R.id.daily_brand_recycler);
        // Hot brands are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        //若为从日常信息的发表或更新页面过来，则品牌只需要显示A到Z就行了。
        if ("DailyShareAddActivity".equals(activityString) || "CheapCenterAddActivity".equals(activityString)) {
            recyclerView.setVisibility(View.GONE);
            hotBrandText.setVisibility(View.GONE);
        } else {
            hotBrandText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        sortRecyclerView = findViewById(R.id.daily_brand_sort_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        sortRecyclerView.setLayoutManager(linearLayoutManager);

        sideRecyclerView = findViewById(R.id.daily_brand_sord_side);
        sideLayoutManager = new LinearLayoutManager(this);
        sideLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        sideRecyclerView.setLayoutManager(sideLayoutManager);

        TextView submit = findViewById(R.id.daily_brand_submit);
        submit.setOnClickListener(this);

        // PointFormActivity turns the screen into a multi-select: the cancel button becomes an
        // add-brand button, the submit button appears, and brands are fetched from the server
        // instead of the json extra.
        if ("PointFormActivity".equals(activityString)) {
            cancelSelect.setText("新增");
            hotBrandText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            getBrandData();
        } else {
            submit.setVisibility(View.GONE);
            getData();
        }
    }

    /**
     * 获取品牌列表
     */
    private void getBrandData() {
        // The response is parsed as a DailyInfoBrandList; only a non-empty brand list replaces the
        // current one, after which the usual rebuild runs and message 1 builds the views.
        UserRequest.getInstance().getBrandList(this, new RequestResult<DailyInfoBrandList>(this) {

            @Override
            public void onCallback(String result) {
                super.onCallback(result);
                List<DailyInfoBrand> brandList;
                if (result != null) {
                    DailyInfoBrandList dailyInfoBrandList = GsonUtil.toType(result, DailyInfoBrandList.class);
                    if (dailyInfoBrandList != null) {
                        brandList = dailyInfoBrandList.getBrandList();
                        if (brandList != null && brandList.size() != 0) {
                            DailyBrandActivity.this.dailyInfoBrandList = brandList;
                            handleBrandList();
                            handler.sendEmptyMessage(1);
                        } else {
                            // A null, unparsable or empty result leaves the lists as they were,
                            // shows a toast and clears the HUD without reaching handleMsg.
                            Toast.makeText(DailyBrandActivity.this.mContext, "无数据", Toast.LENGTH_SHORT).show();
                            if (svProgressHUD != null && svProgressHUD.isShowing()) {
                                svProgressHUD.dismiss();
                            }
                        }
                    } else {
                        Toast.makeText(DailyBrandActivity.this.mContext, "无数据", Toast.LENGTH_SHORT).show();
                        if (svProgressHUD != null && svProgressHUD.isShowing()) {
                            svProgressHUD.dismiss();
                        }
                    }
                } else {
                    Toast.makeText(DailyBrandActivity.this.mContext, "无数据", Toast.LENGTH_SHORT).show();
                    if (svProgressHUD != null && svProgressHUD.isShowing()) {
                        svProgressHUD.dismiss();
                    }
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                Toast.makeText(DailyBrandActivity.this.mContext, "请求数据失败", Toast.LENGTH_SHORT).show();
                if (svProgressHUD != null && svProgressHUD.isShowing()) {
                    svProgressHUD.dismiss();
                }
            }
        });
    }

    /**
     * 获取json数据
     **/
    private void getData() {
        // CheapCenterAddActivity passes a StaffCheapTire payload carrying brands only; other
        // callers pass a DailyInfoList that also carries hot brands.
        if ("CheapCenterAddActivity".equals(activityString)) {
            StaffCheapTire staffCheapTire = GsonUtil.toType(json, StaffCheapTire.class);
            if (staffCheapTire != null) {
                dailyInfoBrandList = staffCheapTire.getBrandList();
                handleBrandList();
            }
            // Message 1 is sent even when parsing failed, so the views are still built, from the
            // lists as they stand.
            handler.sendEmptyMessage(1);
        } else {
            DailyInfoList dailyInfoList = GsonUtil.toType(json, DailyInfoList.class);
            if (dailyInfoList != null) {
                dailyInfoHotBrandList = dailyInfoList.getHotBrandList();
                dailyInfoBrandList = dailyInfoList.getBrandList();
                handleBrandList();
            }
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 处理品牌list
     */
    private void handleBrandList() {
        // The derived lists are cleared so a rebuild after adding a brand starts fresh; the caller
        // has already replaced dailyInfoBrandList.
        dailyInfoBrandPinyinList.clear();
        dailyInfoBrandPinyinTempList.clear();
        brandSideList.clear();
        brandBeanList.clear();
        brandStringList.clear();
        List<Integer> integers = new ArrayList<>();
        if (dailyInfoBrandList != null && dailyInfoBrandList.size() != 0) {
            for (int i = 0; i < dailyInfoBrandList.size(); i++) {
                DailyInfoBrand brand = dailyInfoBrandList.get(i);
                dailyInfoBrandPinyinList.add(PinYin.getPinYin(brand.getValue()));
                dailyInfoBrandPinyinTempList.add(PinYin.getPinYin(brand.getValue()));
            }
        }
        // Only this copy is sorted; the temp copy keeps the original positions for the lookup
        // below.
        Collections.sort(dailyInfoBrandPinyinList);

        // Maps each sorted pinyin back to brand indices by equality. Example: pinyin [ma, ba, mi]
        // sorts to [ba, ma, mi], giving indices [1, 0, 2]. Brands sharing a pinyin match on every
        // occurrence, so their indices repeat; the contains check further down drops those repeats
        // by brand name.
        for (int i = 0; i < dailyInfoBrandPinyinList.size(); i++) {
            for (int j = 0; j < dailyInfoBrandPinyinTempList.size(); j++) {
                if (dailyInfoBrandPinyinList.get(i).equals(dailyInfoBrandPinyinTempList.get(j))) {
                    integers.add(j);
                }
            }
        }
        // First letter of the current group; empty until the first brand opens the first group.
        String alphabet = "";
        for (int i = 0; i < integers.size(); i++) {
            DailyInfoBrand dailyInfoBrand = dailyInfoBrandList.get(integers.get(i));
            dailyInfoBrandRealList.add(dailyInfoBrand);
            String pinYin = PinYin.getPinYin(dailyInfoBrand.getValue());
            // Groups go by the first character of the pinyin, so each pinyin must be non-empty.
            String firstLetter = pinYin.substring(0, 1);
            // For the first brand this only adds the first header and side letter; since alphabet
            // now equals firstLetter, the else branch below adds the brand itself.
            if ("".equals(alphabet)) {
                brandSideList.add(firstLetter.toUpperCase());
                brandBeanList.add(new BrandBean(firstLetter.toUpperCase(), true));
                alphabet = firstLetter;
            }
            // A new first letter opens a group with a header bean, the brand and a side letter.
            // Continuing the example, [ba, ma, mi] gives rows [B, ba-brand, M, ma-brand, mi-brand]
            // and side letters [B, M].
            if (!alphabet.equals(firstLetter)) {
                brandBeanList.add(new BrandBean(firstLetter.toUpperCase(), true));
                brandBeanList.add(new BrandBean(dailyInfoBrand.getValue(), false));
                brandStringList.add(dailyInfoBrand.getValue());
                brandSideList.add(firstLetter.toUpperCase());
                alphabet = firstLetter;
            } else {
                // Within a group a brand is added only if its name is not listed yet.
                if (!brandStringList.contains(dailyInfoBrand.getValue())) {
                    brandStringList.add(dailyInfoBrand.getValue());
                    brandBeanList.add(new BrandBean(dailyInfoBrand.getValue(), false));
                }
            }
        }
    }

    /**
     * Reports whether the first character is an ASCII letter of either case; the string must be
     * non-empty for charAt(0).
     */
    public static boolean check(String fstrData) {
        char first = fstrData.charAt(0);
        return (first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z');
    }

    /**
     * Scrolls the sort list so the row at index sits at the top. Needs sortLayoutManager, which
     * exists only after handleMsg has run.
     */
    private void moveToPosition(int index) {
        int firstItem = sortLayoutManager.findFirstVisibleItemPosition();
        int lastItem = sortLayoutManager.findLastVisibleItemPosition();
        // At or above the first visible row, smoothScrollToPosition scrolls up and stops with the
        // row at the top.
        if (index <= firstItem) {
            sortRecyclerView.smoothScrollToPosition(index);
        } else if (index <= lastItem) {
            int top = sortRecyclerView.getChildAt(index - firstItem).getTop();
            sortRecyclerView.smoothScrollBy(0, top);
        } else {
            // Below the screen, smoothScrollToPosition stops once the row shows at the bottom, so
            // move asks the scroll listener to finish the alignment; the caller sets targetIndex
            // right after this call, before the scroll callbacks of later frames read it.
            sortRecyclerView.smoothScrollToPosition(index);
            move = true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.daily_brand_back:
                finish();
                break;

            case R.id.daily_brand_select_cancel:
                //从积分表单过来，则代表新增品牌
                if ("PointFormActivity".equals(activityString)) {
                    handleAddBrand();
                } else {
                    //取消选择时，将缓存中的选中位置都刷新成-1。
                    SharePref.saveInt("daily_hot_brand_position", -1);
                    SharePref.saveInt("daily_brand_position", -1);

                    // activityString travels with the event, so subscribers receive which caller
                    // opened the picker along with cancelChoose set to true.
                    DailyBrandEvent dailyBrandEvent = new DailyBrandEvent();
                    dailyBrandEvent.setBrandName("品牌选择");
                    dailyBrandEvent.setActivityString(activityString);
                    dailyBrandEvent.setCancelChoose(true);
                    EventBus.getDefault().post(dailyBrandEvent);
                    finish();
                }
                break;

            case R.id.daily_brand_submit:
                // Submit needs at least one selected bean; the whole row list, headers and
                // unselected brands included, goes out in the event.
                boolean select = false;
                for (BrandBean brandBean : brandBeanList) {
                    if (brandBean.isSelected()) {
                        select = true;
                        break;
                    }
                }
                if (select) {
                    BrandSubmitEvent brandSubmitEvent = new BrandSubmitEvent();
                    brandSubmitEvent.setChooseBrandBeans(brandBeanList);
                    EventBus.getDefault().post(brandSubmitEvent);
                    finish();
                } else {
                    Toast.makeText(mContext, "请选择品牌", Toast.LENGTH_SHORT).show();
                }
                break;

            // The dialog's buttons use this activity as their listener, so their clicks arrive
            // here too.
            case R.id.dialog_brand_add_cancel:
                dialog.dismiss();
                break;

            //提交添加品牌，调用接口。
            case R.id.dialog_brand_add_submit:
                Log.e(TAG, "onClick ===== 添加的品牌: " + addBrandEditText.getText().toString());
                String brandName = addBrandEditText.getText().toString();
                // Only the empty string is rejected, and the dialog stays open so a name can still
                // be typed.
                if ("".equals(brandName)) {
                    Toast.makeText(mContext, "必须输入品牌名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                // The HUD stays up until refreshAddBrand's callback clears it, directly on an
                // empty or failed answer or through handleMsg.
                svProgressHUD.showWithStatus("加载中...");
                refreshAddBrand(brandName);
                break;
        }
    }

    /**
     * 添加品牌数据刷新
     **/
    private void refreshAddBrand(String brandName) {
        // The add call answers with the full brand list, which replaces the current one and is
        // rebuilt like a first load; handleBrandList makes new BrandBean objects, so selections
        // made in the sorted list before adding are not carried over.
        UserRequest.getInstance().addBrand(this, brandName, new RequestResult<DailyInfoBrandList>(this) {

            @Override
            public void onCallback(String result) {
                super.onCallback(result);
                List<DailyInfoBrand> brandList;
                if (result != null) {
                    DailyInfoBrandList dailyInfoBrandList = GsonUtil.toType(result, DailyInfoBrandList.class);
                    if (dailyInfoBrandList != null) {
                        brandList = dailyInfoBrandList.getBrandList();
                        if (brandList != null && brandList.size() != 0) {
                            DailyBrandActivity.this.dailyInfoBrandList = brandList;
                            handleBrandList();
                            handler.sendEmptyMessage(1);
                        } else {
                            // On an empty or unparsable answer the old lists stay and the HUD is
                            // cleared with a toast.
                            Toast.makeText(DailyBrandActivity.this.mContext, "无数据", Toast.LENGTH_SHORT).show();
                            if (svProgressHUD != null && svProgressHUD.isShowing()) {
                                svProgressHUD.dismiss();
                            }
                        }
                    } else {
                        Toast.makeText(DailyBrandActivity.this.mContext, "无数据", Toast.LENGTH_SHORT).show();
                        if (svProgressHUD != null && svProgressHUD.isShowing()) {
                            svProgressHUD.dismiss();
                        }
                    }
                } else {
                    Toast.makeText(DailyBrandActivity.this.mContext, "无数据", Toast.LENGTH_SHORT).show();
                    if (svProgressHUD != null && svProgressHUD.isShowing()) {
                        svProgressHUD.dismiss();
                    }
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                Toast.makeText(DailyBrandActivity.this.mContext, "请求数据失败", Toast.LENGTH_SHORT).show();
                if (svProgressHUD != null && svProgressHUD.isShowing()) {
                    svProgressHUD.dismiss();
                }
            }
        });
    }

    /**
     * 添加品牌
     **/
    private void handleAddBrand() {
        // A new dialog view is inflated on each call; the edit text is kept in a field because
        // onClick reads it on submit.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_brand_add, null);
        addBrandEditText = (EditText) view.findViewById(R.id.dialog_brand_add_edit);
        TextView cancel = view.findViewById(R.id.dialog_brand_add_cancel);
        TextView submit = view.findViewById(R.id.dialog_brand_add_submit);
        addBrandEditText.setOnClickListener(this);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);
        dialog = new Dialog(this, R.style.image_select_dialog);
        // Hiding the keyboard on dismiss covers both buttons and a back press, since each of them
        // ends in a dismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e(TAG, "onDismiss ===== 消失了: ");
                //关闭软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //宽度设置
        lp.width = (int) this.getResources().getDimension(R.dimen.dp_270);
        //高度设置
        lp.height = (int) this.getResources().getDimension(R.dimen.dp_155);
        dialogWindow.setAttributes(lp);
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change rebuilds searchList from scratch: brand names that contain the typed
            // text as a case-sensitive substring, each highlighted in text_blue_2019 by
            // KeywordUtil. Example: typing "an" keeps both "Land" and "Mandy" but not "ANT".
            if (!TextUtils.isEmpty(s)) {
                searchList.clear();
                for (int i = 0; i < brandStringList.size(); i++) {
                    if (brandStringList.get(i).contains(s)) {
                        spannableString = KeywordUtil.matcherSearchTitle(getResources().getColor(R.color.text_blue_2019), brandStringList.get(i), s.toString());
                        searchList.add(spannableString);
                        searchAdapter.setData(searchList);
                        searchRecycler.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter gets the list again after the loop, so a search with no matches
                // still clears the old results.
                searchAdapter.setData(searchList);
            } else {
                // Clearing the box empties and hides the results.
                searchList.clear();
                searchAdapter.setData(searchList);
                searchRecycler.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 初始化视图
     **/
    private void handleMsg() {
        // Runs on every message 1, including after an added brand, and builds fresh adapters each
        // time from the shared lists, so it must follow handleBrandList.
        final LinearLayoutManager introLayoutManager = new LinearLayoutManager(this);
        introLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchAdapter.setData(searchList);
        searchRecycler.setLayoutManager(introLayoutManager);
        searchRecycler.setAdapter(searchAdapter);

        final DailyBrandViewAdapter adapter = new DailyBrandViewAdapter(this, activityString);
        adapter.setData(dailyInfoHotBrandList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The tapped position is saved under daily_hot_brand_position, the key the cancel
                // button resets to -1.
                SharePref.saveInt("daily_hot_brand_position", position);
                adapter.notifyDataSetChanged();

                DailyBrandEvent dailyBrandEvent = new DailyBrandEvent();
                dailyBrandEvent.setBrandName(dailyInfoHotBrandList.get(position).getBrand());
                dailyBrandEvent.setActivityString(activityString);
                dailyBrandEvent.setCancelChoose(false);
                EventBus.getDefault().post(dailyBrandEvent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);

        final DailyBrandSortAdapter sortAdapter = new DailyBrandSortAdapter(this, activityString);
        sortAdapter.setData(brandBeanList);
        sortAdapter.setHandler(handler);
        sortAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Header rows ignore taps. In PointFormActivity mode a brand tap flips its
                // selected flag for the submit button; otherwise the position is saved under
                // daily_brand_position and the brand is posted before closing.
                if (!brandBeanList.get(position).isNode()) {
                    if ("PointFormActivity".equals(activityString)) {
                        BrandBean brandBean = brandBeanList.get(position);
                        if (!brandBean.isNode()) {
                            if (brandBean.isSelected()) {
                                brandBean.setSelected(false);
                            } else {
                                brandBean.setSelected(true);
                            }
                            sortAdapter.notifyDataSetChanged();
                        }
                    } else {
                        SharePref.saveInt("daily_brand_position", position);
                        sortAdapter.notifyDataSetChanged();
                        DailyBrandEvent dailyBrandEvent = new DailyBrandEvent();
                        dailyBrandEvent.setBrandName(brandBeanList.get(position).getBrandName());
                        dailyBrandEvent.setActivityString(activityString);
                        dailyBrandEvent.setCancelChoose(false);
                        EventBus.getDefault().post(dailyBrandEvent);
                        finish();
                    }
                }
            }
        });

        // Replaces the layout manager set in initView; moveToPosition and the scroll listener work
        // through this field.
        sortLayoutManager = new LinearLayoutManager(this);
        sortRecyclerView.setLayoutManager(sortLayoutManager);
        sortRecyclerView.setAdapter(sortAdapter);
        sortRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Finishes a scroll that moveToPosition started for an off-screen row. move is
                // cleared first, so only the first callback tries the alignment, and only if the
                // target is among the laid-out children. Example: targetIndex 40 with first
                // visible 33 uses child 7.
                if (move) {
                    move = false;
                    int n = targetIndex - sortLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });

        DailyBrandSideAdapter sideAdapter = new DailyBrandSideAdapter(this);
        sideAdapter.setData(brandSideList);
        sideAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Headers carry the uppercase letter as their name, so a side tap finds its header
                // by name; the loop does not stop at a match, so the last row with that name
                // decides the target.
                String alphabetSide = brandSideList.get(position);
                List<BrandBean> data = sortAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (alphabetSide.equals(data.get(i).getBrandName())) {
                        moveToPosition(i);
                        targetIndex = i;
                    }
                }
            }
        });
        sideRecyclerView.setAdapter(sideAdapter);

        // This clears the HUD shown by the add-brand submit; on other paths it may not be showing,
        // hence the check.
        if (svProgressHUD != null && svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages keeps handleMsg from building views after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static, with only a weak reference, so a queued message does not keep the activity alive;
     * once the activity has been collected, a message does nothing.
     */
    private static class DailyBrandHandler extends Handler {
        private final WeakReference<DailyBrandActivity> weakReference;

        DailyBrandHandler(DailyBrandActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DailyBrandActivity activity = weakReference.get();
            super.handleMessage(msg);
            if (activity != null && msg.what == 1) {
                activity.handleMsg();
            }
        }
    }
}
