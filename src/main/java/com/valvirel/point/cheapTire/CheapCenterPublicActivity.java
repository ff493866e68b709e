/*
 * Lets the user build a batch of tire offers and publish them in one request, together with a
 * shipping city, contact phone, freight-cost bearer and an end date. Offers come back from
 * CheapCenterAddActivity as CheapCenterAddEvent, which appends to or replaces entries in
 * specialOfferList. The adapter removes entries by sending a message to CheapCenterPublicHandler.
 * publicCheapTire validates the form fields, turns each offer into a BeanSaveItem, serializes the
 * batch to JSON and hands it to SpecialOfferRequest. initView must create the handler before the
 * adapter receives it, and initDate must run before the date picker opens because it sets the
 * picker's bounds.
 */
package com.valvirel.point.cheapTire;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.adapter.CheapPublicAdapter;
import com.valvirel.point.cheapTire.bean.BeanCity;
import com.valvirel.point.cheapTire.bean.BeanSaveItem;
import com.valvirel.point.cheapTire.bean.BeanSaveJson;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.event.CheapCenterAddEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.GetSendCityInfo;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.wheel.SingleEvent;
import com.valvirel.point.wheel.SingleSelectUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//临期处理 - 中心 - 批量上传
public class CheapCenterPublicActivity extends BaseActivity implements OnDateSetListener {
    /**
     * Log tag used by every Log.e call in this class.
     */
    private static final String TAG = "CheapCenterPublicActivi";
    @BindView(R.id.cheap_center_public_add)
    TextView cheapCenterPublicAdd;
    @BindView(R.id.cheap_center_public_add_relative)
    RelativeLayout cheapCenterPublicAddRelative;
    @BindView(R.id.cheap_center_public_city)
    TextView cheapCenterPublicCity;
    @BindView(R.id.cheap_center_public_city_linear)
    LinearLayout cheapCenterPublicCityLinear;
    @BindView(R.id.cheap_center_public_phone)
    EditText cheapCenterPublicPhone;
    @BindView(R.id.cheap_center_public_type)
    TextView cheapCenterPublicType;
    @BindView(R.id.cheap_center_public_type_linear)
    LinearLayout cheapCenterPublicTypeLinear;
    @BindView(R.id.cheap_center_public_valid)
    TextView cheapCenterPublicValid;
    @BindView(R.id.cheap_center_public_valid_linear)
    LinearLayout cheapCenterPublicValidLinear;
    @BindView(R.id.cheap_center_bottom_add)
    Button cheapCenterBottomAdd;
    @BindView(R.id.cheap_center_bottom_release)
    Button cheapCenterBottomRelease;
    @BindView(R.id.cheap_center_bottom)
    LinearLayout cheapCenterBottom;
    @BindView(R.id.cheap_center_delete)
    TextView cheapCenterDelete;
    @BindView(R.id.cheap_center_public_recycler)
    RecyclerView cheapCenterPublicRecycler;
    @BindView(R.id.cheap_center_public_relative)
    RelativeLayout cheapCenterPublicRelative;
    @BindView(R.id.cheap_center_public_type_more)
    ImageView cheap_center_public_type_more;
    /**
     * Holds "city" or "type" and is set just before a single-select dialog opens; when a
     * SingleEvent arrives it decides which TextView gets the chosen value, and while it is still
     * null a selection is ignored.
     */
    private String chooseType;
    /**
     * Replaced only when the city callback returns non-empty data with a city list; while it is
     * empty, tapping the city row shows a toast instead of a dialog.
     */
    private List<String> cityList = new ArrayList<>();
    /**
     * Set in initDate and used as both the minimum and the starting value of the end-date picker;
     * it is null until initDate runs.
     */
    private Date date;//当前时间
    /**
     * Set in initDate to exactly 30 days after date, and used as the picker's maximum.
     */
    private Date date30;//30天后
    /**
     * The offers to publish. Add events append to it, modify events replace one slot, and handler
     * messages remove entries; publishing is refused while it is empty.
     */
    private List<SpecialOffer> specialOfferList = new ArrayList<>();
    private CheapPublicAdapter cheapPublicAdapter;
    private CheapCenterPublicHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheap_center_public);
        // Binding must come before initView, because initView and the @OnClick handler use the
        // bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Created before the adapter so the adapter can receive it, via setHandler, for its delete
        // messages.
        handler = new CheapCenterPublicHandler(this);
        //设置顶部距离
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View view = findViewById(R.id.cheap_center_public_top_view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Sizes the top spacer view to the status bar height.
            layoutParams.height = BaseApplication.statusBarHeight;
            view.setLayoutParams(layoutParams);
        }
        //返回
        findViewById(R.id.cheap_center_public_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //手机号
        cheapCenterPublicPhone.setText(Global.getPhone());
        //轮胎列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cheapCenterPublicRecycler.setLayoutManager(linearLayoutManager);
        cheapPublicAdapter = new CheapPublicAdapter(this);
        cheapPublicAdapter.setHandler(handler);
        // Tapping an item opens the add screen in "modify" mode with that offer and its position;
        // the position comes back in CheapCenterAddEvent so the same list slot is replaced.
        cheapPublicAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Intent intent = new Intent(CheapCenterPublicActivity.this, CheapCenterAddActivity.class);
                SpecialOffer data = (SpecialOffer) cheapPublicAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("specialOffer", data);
                intent.putExtras(bundle);
                intent.putExtra("type", "modify");
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        cheapCenterPublicRecycler.setAdapter(cheapPublicAdapter);
    }

    private void initData() {
        //获取城市列表
        GetSendCityInfo.getInstance().getCityList(mContext, new GetSendCityInfo.CityInfoCallBack() {
            @Override
            public void resultData(String resultData) {
                if (!"".equals(resultData)) {
                    Gson gson = new Gson();
                    BaseResult<BeanCity> baseResult = gson.fromJson(resultData, new TypeToken<BaseResult<BeanCity>>() {
                    }.getType());
                    BeanCity beanCity = baseResult.getData();
                    if (beanCity != null && beanCity.getCityList() != null) {
                        cityList = beanCity.getCityList();
                    }
                }
            }
        });
        //当前时间 和 当前 一个月后的时间
        initDate();
    }

    //当前时间 和 当前 一个月后的时间 选择器的最大值和最小值
    private void initDate() {
        //获取当前的时间
        date = new Date();
        //往后一个月
        long dateTime = date.getTime() + 30L * 24 * 60 * 60 * 1000;
        date30 = new Date(dateTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String show = sdf.format(date);
        String show30 = sdf.format(date30);
        Log.e(TAG, "initDate ===== 当前时间: " + show);
        Log.e(TAG, "initDate ===== 30天后: " + show30);

        List<String> listY = new ArrayList<>();
        String showY = show.substring(0, 4);
        listY.add(showY);
        List<String> listM = new ArrayList<>();
        String showM = show.substring(5, 7);
        listM.add(showM);
        String showM30 = show30.substring(5, 7);
        if (!showM.equals(showM30)) {
            listM.add(showM30);
        }

        //角色是中心管理员、或者是联盟店
        if (Global.getUserRoleName().contains("中心管理员") || "1".equals(Global.getAllianceStore())) {
            cheapCenterPublicType.setText("卖家承担");//责任划分为卖家承担
            cheapCenterPublicTypeLinear.setClickable(false);
            cheapCenterPublicType.setClickable(false);
            cheap_center_public_type_more.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        // The three instanceof checks are independent ifs, so each event type is handled by its
        // own block.
        super.onEventMainThread(event);
        if (event instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) event;
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", noticeEvent.getTag())) {
                finish();
            }
        }

        if (event instanceof SingleEvent) {
            SingleEvent singleEvent = (SingleEvent) event;
            String mValue = singleEvent.getmValue();
            // Both checks use chooseType, so the value goes to whichever row last opened a dialog.
            if ("city".equals(chooseType)) {
                //选择的是城市
                cheapCenterPublicCity.setText(mValue);
            }
            if ("type".equals(chooseType)) {
                //选择的是类型
                cheapCenterPublicType.setText(mValue);
            }
        }

        if (event instanceof CheapCenterAddEvent) {
            CheapCenterAddEvent addEvent = (CheapCenterAddEvent) event;
            List<SpecialOffer> specialOffer = addEvent.getSpecialOfferList();
            String type = addEvent.getType();
            int position = addEvent.getPosition();
            // Every offer in an "add" event is appended. For example, 2 existing offers plus an
            // event with 3 gives 5. The delete toggle and the list are shown and the empty-state
            // add area is hidden.
            if ("add".equals(type)) {
                specialOfferList.addAll(specialOffer);
                cheapCenterDelete.setVisibility(View.VISIBLE);
                cheapCenterPublicRelative.setVisibility(View.VISIBLE);
                cheapCenterPublicAddRelative.setVisibility(View.GONE);
                cheapPublicAdapter.setData(specialOfferList);
            } else if ("modify".equals(type)) {
                // A "modify" event replaces the slot at its position with the first offer in the
                // event's list; a position of -1 leaves the list unchanged.
                if (position != -1) {
                    specialOfferList.set(position, specialOffer.get(0));
                    cheapPublicAdapter.setData(specialOfferList);
                    SpecialOffer data = (SpecialOffer) cheapPublicAdapter.getData().get(position);
                }
            }
        }

    }

    @OnClick({R.id.cheap_center_public_add, R.id.cheap_center_delete, R.id.cheap_center_bottom_add, R.id.cheap_center_bottom_release, R.id.cheap_center_public_city_linear, R.id.cheap_center_public_type_linear, R.id.cheap_center_public_type, R.id.cheap_center_public_valid_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cheap_center_delete:
                // The toggle state is the button's own text: "删除" turns the adapter's delete mode
                // on and relabels the button "取消", and any other text turns the mode off again.
                if ("删除".equals(cheapCenterDelete.getText().toString())) {
                    cheapCenterDelete.setText("取消");
                    cheapPublicAdapter.setDelete(true);
                    cheapPublicAdapter.notifyDataSetChanged();
                } else {
                    cheapCenterDelete.setText("删除");
                    cheapPublicAdapter.setDelete(false);
                    cheapPublicAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.cheap_center_public_add:
            // The header add button and the bottom add button both open the add screen in "add"
            // mode.
            case R.id.cheap_center_bottom_add:
                //添加报备 轮胎
                Intent intent = new Intent(this, CheapCenterAddActivity.class);
                intent.putExtra("type", "add");
                startActivity(intent);
                break;
            case R.id.cheap_center_bottom_release:
                //发布
                if (ClickUtil.isFastClick()) {
                    publicCheapTire();
                }
                break;
            case R.id.cheap_center_public_city_linear:
                //城市
                chooseType = "city";
                // chooseType is already "city" here, even when the empty list stops the dialog
                // from opening.
                if (cityList == null || cityList.size() == 0) {
                    Toast.makeText(mContext, "当前无可选城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                SingleSelectUtil.getInstance().showDialog(this, cityList);
                break;
            case R.id.cheap_center_public_type_linear:
            case R.id.cheap_center_public_type:
                //运费归属：买家承担、卖家承担、平台承担
                chooseType = "type";
                List<String> listBelongs = new ArrayList<>();
                listBelongs.add("买家承担");
                listBelongs.add("卖家承担");
                // Alliance stores get only buyer-pays and seller-pays; every other user also gets
                // platform-pays.
                if (!"1".equals(Global.getAllianceStore())) {//联盟店没有平台承担
                    listBelongs.add("平台承担");
                }
                SingleSelectUtil.getInstance().showDialog(this, listBelongs);
                break;
            case R.id.cheap_center_public_valid_linear:
                // The picker allows only days from today up to date30 and starts on today; the
                // chosen day is delivered to onDateSet because setCallBack(this) is passed.
                TimePickerDialog dialogYearMonth = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("")
                        .setCyclic(false)
                        .setMinMillseconds(date.getTime())
                        .setMaxMillseconds(date30.getTime())
                        .setCurrentMillseconds(date.getTime())
                        .setThemeColor(getResources().getColor(R.color.text_blue_2019))
                        .setWheelItemTextSize((int) getResources().getDimension(R.dimen.sp_6))
                        .setCallBack(this)
                        .build();
                dialogYearMonth.show(getSupportFragmentManager(), "all");
                break;
        }
    }

    //后台上传事件行为
    private void publicCheapTire() {
        // Each value is the text on screen, so the placeholder checks below must match the
        // layout's placeholder strings exactly.
        String city = cheapCenterPublicCity.getText().toString();//发货城市
        String phone = cheapCenterPublicPhone.getText().toString();//联系电话
        String type = cheapCenterPublicType.getText().toString();//运费归属

        // onDateSet fills this field as "至" followed by a yyyy-MM-dd date, and the request strips
        // the "至". The field is not validated, so publishing still goes ahead if no date was
        // picked.
        String startTime = cheapCenterPublicValid.getText().toString();//起始时间

        //对一些条件进行判断
        if ("请选择发货城市".equals(city)) {
            Toast.makeText(mContext, "请选择发货城市", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isBlank(phone)) {
            Toast.makeText(mContext, "请选择联系电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!GeneralUtils.isTel(phone)) {
            Toast.makeText(mContext, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("请选择归属".equals(type)) {
            Toast.makeText(mContext, "请选择运费归属", Toast.LENGTH_SHORT).show();
            return;
        }
        if (specialOfferList.size() == 0) {
            Toast.makeText(mContext, "请添加轮胎", Toast.LENGTH_SHORT).show();
            return;
        }
        //对数据的拼接
        BeanSaveJson beanSaveJson = new BeanSaveJson();//添加数据时候
        List<BeanSaveItem> beanSaveItems = new ArrayList<>();//添加的数据列表
        // Each SpecialOffer is mapped to one BeanSaveItem in list order. The stored start and end
        // values get "-01 00:00:00" and "-01 23:59:59" appended, so a year-month value becomes day
        // 01 at the start or the end of that day.
        for (int i = 0; i < specialOfferList.size(); i++) {
            SpecialOffer specialOffer = specialOfferList.get(i);
            BeanSaveItem beanSave = new BeanSaveItem();
            beanSave.setStartTime(specialOffer.getStartTime() + "-01 00:00:00");
            beanSave.setEndTime(specialOffer.getEndTime() + "-01 23:59:59");
            beanSave.setBrandName(specialOffer.getBrandName());//品牌
            beanSave.setStandardName(specialOffer.getStandardName());//花纹
            beanSave.setLevel(specialOffer.getLevel());
            beanSave.setDeep(specialOffer.getDeep());
            // The count is sent as a string, made by concatenating it with an empty string.
            beanSave.setAllCount(specialOffer.getAllCount() + "");
            beanSave.setPrice(specialOffer.getPrice());
            // Optional text fields are set only when non-blank, so blank values are left unset on
            // the item instead of being copied over.
            if (!StringUtil.isBlank(specialOffer.getRemarks())) {
                beanSave.setRemarks(specialOffer.getRemarks());
            }

            if (!StringUtil.isBlank(specialOffer.getSpecialReason())) {
                beanSave.setSpecialReason(specialOffer.getSpecialReason());//特殊原因
            }
            if (!StringUtil.isBlank(specialOffer.getSpecialDesc())) {
                beanSave.setSpecialDesc(specialOffer.getSpecialDesc());//特殊说明
            }
            if (!StringUtil.isBlank(specialOffer.getSalesOption())) {
                beanSave.setSalesOption(specialOffer.getSalesOption());//销售要求
            }
            if (!StringUtil.isBlank(specialOffer.getSalesDesc())) {
                beanSave.setSalesDesc(specialOffer.getSalesDesc());//销售说明
            }
            beanSave.setPhoto(specialOffer.getPhoto());
            beanSaveItems.add(beanSave);
        }
        beanSaveJson.setList(beanSaveItems);
        // The whole batch is sent as one JSON string inside the request parameters.
        String json = GsonUtil.toJson(beanSaveJson);
        Log.e(TAG, "publicCheapTire ===== json: " + json);

        // Maps the freight label to its code: buyer 0, seller 1, platform 2. Any other text is
        // sent unchanged.
        if ("买家承担".equals(type)) {
            type = "0";
        } else if ("卖家承担".equals(type)) {
            type = "1";
        } else if ("平台承担".equals(type)) {
            type = "2";
        }
        SpecialOfferRequest.getInstance().saveSpecialOfferData(this, "0", city,
                phone, type, startTime.replace("至", ""), json, new RequestResult<Object>(this) {
                    // onCallback shows a success toast and closes the screen, onSuccess closes it
                    // without a toast, and onFailed shows a failure toast and leaves the screen
                    // open with the list intact so the user can retry.
                    @Override
                    public void onCallback(String json) {
                        super.onCallback(json);
                        Toast.makeText(CheapCenterPublicActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onSuccess(String json) {
                        super.onSuccess(json);
                        Log.e(TAG, "onCallback ===== 添加成功1: ");
                        finish();
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        Toast.makeText(CheapCenterPublicActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // This local date shadows the field of the same name, so the picker bounds set in initDate
        // are unaffected.
        Date date = new Date(millseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String show = sdf.format(date);
        Log.e(TAG, "onDateSet ===== 选中时间: " + show);
        // The "至" prefix marks the value as an end date on screen and is removed again in
        // publicCheapTire.
        cheapCenterPublicValid.setText("至" + show);

    }

    //处理删除
    public static class CheapCenterPublicHandler extends Handler {
        private final WeakReference<CheapCenterPublicActivity> weakReference;

        CheapCenterPublicHandler(CheapCenterPublicActivity cheapCenterPublicActivity) {
            weakReference = new WeakReference<>(cheapCenterPublicActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // This is null once the activity has been collected, and in that case the message is
            // ignored.
            CheapCenterPublicActivity activity = weakReference.get();
            super.handleMessage(msg);
            if (activity != null && msg.what == 0) {
                SpecialOffer specialOffer = (SpecialOffer) msg.obj;
                activity.specialOfferList.remove(specialOffer);
                activity.cheapPublicAdapter.notifyDataSetChanged();
            }
        }
    }


}
