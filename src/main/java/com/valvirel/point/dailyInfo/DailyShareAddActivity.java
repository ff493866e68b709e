/*
 * Shows a form for adding one shared daily-info entry (region, brand, spec, pattern, retail price)
 * and submits it to the server. The caller passes a "json" extra, which handleJson turns into the
 * region name list and the spec value list. The same string is forwarded to DailyBrandActivity
 * when the brand picker opens. Region and spec come from a SingleSelectUtil dialog whose choice
 * returns as a SingleEvent, and the brand returns as a DailyBrandEvent, both handled in
 * onEventMainThread. The isCityChoose and isStandardChoose flags, set in onClick before a dialog
 * opens, decide which text view a SingleEvent fills.
 */
package com.valvirel.point.dailyInfo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.bean.home.DailyInfo;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.result.dailyInfo.DailyInfoBrand;
import com.valvirel.point.model.result.dailyInfo.DailyInfoCity;
import com.valvirel.point.model.result.dailyInfo.DailyInfoHotBrand;
import com.valvirel.point.model.result.dailyInfo.DailyInfoStandard;
import com.valvirel.point.model.result.dailyInfo.DailyShare;
import com.valvirel.point.model.result.dailyInfo.StaffCity;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.service.DailyInfoRequest;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.SharePref;
import com.valvirel.point.tools.WordUtil;
import com.valvirel.point.wheel.SingleEvent;
import com.valvirel.point.wheel.SingleSelectUtil;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增分享信息
 *
 * */
public class DailyShareAddActivity extends BaseActivity implements View.OnClickListener {

    private List<DailyInfo> dailyInfoList;

    private List<DailyInfoCity> cityList;
    private List<DailyInfoBrand> brandList;
    private List<DailyInfoHotBrand> hotBrandList;
    /**
     * Spec entries parsed from the extra; only their values are copied into standards for the
     * dialog.
     */
    private List<DailyInfoStandard> standardList;

    private TextView cityText;
    private EditText brandEdit;
    private EditText deepEdit;
    private EditText priceEdit;
    private TextView standardText;

    /**
     * Raw JSON extra, kept so it can be passed on unchanged to the brand screen.
     */
    private String json;
    /**
     * Region names from the parsed extra; stays null when the extra has none, and then the region
     * dialog is never opened.
     */
    private List<String> staffCityList;

    /**
     * One StaffCity per name in staffCityList, in the same order; empty when there are no regions.
     */
    private List<StaffCity> staffCities = new ArrayList<>();
    /**
     * Value strings of standardList, the options the spec dialog shows.
     */
    private List<String> standards = new ArrayList<>();

    //地区选择框是否选择
    private boolean isCityChoose;
    //规格选择框是否选择
    private boolean isStandardChoose;

    //默认的地区名称
    private String chooseCityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_share_add);

        json = getIntent().getStringExtra("json");
        // handleJson runs before initView, so staffCityList and standards are filled before any
        // click handler can read them.
        handleJson();

        initView();
    }

    //获取相关信息
    private void handleJson() {
        DailyShare dailyShare = GsonUtil.toType(json, DailyShare.class);
        // When parsing gives null nothing is filled, so the region list stays null and the spec
        // list stays empty.
        if (dailyShare != null) {
            // Region names are taken only when the list has entries, so staffCityList is either
            // null or non-empty, which is why get(0) below always has an element.
            if (dailyShare.getStaffCity() != null && dailyShare.getStaffCity().size() != 0) {
                staffCityList = dailyShare.getStaffCity();

                for (int i = 0; i < staffCityList.size(); i++) {
                    staffCities.add(new StaffCity(staffCityList.get(i)));
                }
            }

            brandList = dailyShare.getBrandList();

            standardList = dailyShare.getStandardList();
            // Example: a spec list of two entries yields standards holding their two getValue()
            // strings in the same order, the order the dialog lists them in.
            for (int i = 0; i < standardList.size(); i++) {
                standards.add(standardList.get(i).getValue());
            }

            if (staffCityList != null) {
                // The first region name becomes the default; by the check above a non-null
                // staffCityList always has one.
                chooseCityName = staffCityList.get(0);
            }
        }
    }


    private void initView() {
        // On KitKat and later the top spacer view is given the status bar height held in
        // BaseApplication.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View backView = findViewById(R.id.daily_share_add_back_top_view);
            ViewGroup.LayoutParams backLayoutParams = backView.getLayoutParams();
            backLayoutParams.height = BaseApplication.statusBarHeight;
            backView.setLayoutParams(backLayoutParams);
        }

        ImageView back = findViewById(R.id.daily_share_add_back);
        back.setOnClickListener(this);

        cityText = findViewById(R.id.daily_share_add_city);
        LinearLayout cityMore = findViewById(R.id.daily_share_add_city_more);
        cityMore.setOnClickListener(this);

        brandEdit = findViewById(R.id.daily_share_add_brand);
        ImageView brandMore = findViewById(R.id.daily_share_add_brand_more);
        brandMore.setOnClickListener(this);

        standardText = findViewById(R.id.daily_share_add_standard);
        LinearLayout standardMore = findViewById(R.id.daily_share_add_standard_more);
        standardMore.setOnClickListener(this);

        deepEdit = findViewById(R.id.daily_share_add_deep);
        // The pattern field gets the watcher below, which rewrites its text through
        // WordUtil.capitalize.
        deepEdit.addTextChangedListener(textWatcher);

        // The key listener lets only ASCII letters and digits into the pattern field; any other
        // typed character is dropped.
        deepEdit.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }

            @Override
            protected char[] getAcceptedChars() {
                return ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890").toCharArray();
            }
        });
        priceEdit = findViewById(R.id.daily_share_add_price);

        TextView save = findViewById(R.id.daily_share_add_save);
        save.setOnClickListener(this);
    }

    /**
     * Each instanceof branch is checked on its own, so an event matching several types runs every
     * matching branch.
     */
    @Override
    public void onEventMainThread(BaseResponse event) {
        super.onEventMainThread(event);
        if (event instanceof NoticeEvent) {
            // A notice whose tag matches TAG_CLOSE_ACTIVITY closes this screen.
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", ((NoticeEvent) event).getTag())) {
                finish();
            }
        }

        // The picked label goes to the region or spec view depending on which flag the last
        // onClick set; the flags are never both true, and before any dialog opens both are false,
        // so a SingleEvent at that point is ignored.
        if (event instanceof SingleEvent) {
            if (isCityChoose) {
                String city = ((SingleEvent) event).getmLabel();
                cityText.setText(city);
            }

            if (isStandardChoose) {
                String standard = ((SingleEvent) event).getmLabel();
                standardText.setText(standard);
            }
        }

        if (event instanceof DailyBrandEvent) {
            DailyBrandEvent dailyBrandEvent = ((DailyBrandEvent) event);
            // Only brand events tagged with this screen's name are used, matching the "activity"
            // extra sent in onClick, so picks made for other screens are ignored.
            if ("DailyShareAddActivity".equals(dailyBrandEvent.getActivityString())) {
                String brandName = dailyBrandEvent.getBrandName();

                brandEdit.setText(brandName);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.daily_share_add_back:
                finish();
                break;
            case R.id.daily_share_add_brand_more:
                // The brand screen gets the same JSON and this screen's name; its choice comes
                // back as a DailyBrandEvent.
                Intent intent = new Intent(DailyShareAddActivity.this, DailyBrandActivity.class);
                intent.putExtra("json", json);
                intent.putExtra("activity", "DailyShareAddActivity");
                startActivity(intent);
                break;
            case R.id.daily_share_add_city_more:
                isCityChoose = true;
                isStandardChoose = false;

                // With no region list the click shows nothing, though the flags are still switched
                // to region.
                if (staffCityList != null) {
                    SingleSelectUtil.getInstance().showDialog(this, staffCityList);
                }

                break;
            case R.id.daily_share_add_standard_more:
                isCityChoose = false;
                isStandardChoose = true;

                // The spec dialog opens even when standards is empty.
                SingleSelectUtil.getInstance().showDialog(this, standards);
                break;
            case R.id.daily_share_add_save:

                // Fields are checked in form order and the first empty one shows a toast and
                // leaves the switch, so one tap gives at most one message; text made only of
                // spaces counts as filled. Example: with region and price both empty, only the
                // region message appears and no request is sent.
                if ("".equals(cityText.getText().toString())) {
                    Toast.makeText(mContext, "地区未输入", Toast.LENGTH_SHORT).show();
                    break;
                }

                if ("".equals(brandEdit.getText().toString())) {
                    Toast.makeText(mContext, "品牌未输入", Toast.LENGTH_SHORT).show();
                    break;
                }

                if ("".equals(standardText.getText().toString())) {
                    Toast.makeText(mContext, "规格未输入", Toast.LENGTH_SHORT).show();
                    break;
                }

                if ("".equals(deepEdit.getText().toString())) {
                    Toast.makeText(mContext, "花纹未输入", Toast.LENGTH_SHORT).show();
                    break;
                }

                if ("".equals(priceEdit.getText().toString())) {
                    Toast.makeText(mContext, "零售价未输入", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The values go in as brand, spec, pattern, price, region, which is not the form
                // order; keep this order in line with saveDailyInfo's parameters when changing
                // either.
                DailyInfoRequest.getInstance().saveDailyInfo(this, brandEdit.getText().toString(), standardText.getText().toString(), deepEdit.getText().toString(), priceEdit.getText().toString(), cityText.getText().toString(), new RequestResult<Object>(this) {
                    @Override
                    public void onCallback(String result) {
                        // The toast, the DailyShareAddEvent and finish run only once the server
                        // confirms the save; on failure the screen stays with its input.
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();

                        EventBus.getDefault().post(new DailyShareAddEvent(true));
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both stored brand positions are reset to -1 whenever this screen is destroyed, whether
        // or not a save happened.
        SharePref.saveInt("daily_hot_brand_position", -1);
        SharePref.saveInt("daily_brand_position", -1);
    }

    /**
     * Watcher on the pattern field; only onTextChanged does any work.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // When capitalize returns text different from the field, the field is rewritten; that
            // setText fires this watcher again, and the equality check ends the second pass
            // because the text no longer changes.
            String capitalized = WordUtil.capitalize(deepEdit.getText().toString());

            if (!capitalized.equals("" + deepEdit.getText().toString())) {
                deepEdit.setText("" + capitalized);//自动将小写转大写

                // After setText the cursor is moved to the end of the new text so typing continues
                // after the last character.
                deepEdit.setSelection(deepEdit.getText().length());//设置新的光标所在位置
            }

        }


        @Override
        public void afterTextChanged(Editable s) {

        }


    };


    private void disableShowSoftInput(EditText editText) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method method;
            try {
                method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
            }

            try {
                method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
            }
        }
    }
}
