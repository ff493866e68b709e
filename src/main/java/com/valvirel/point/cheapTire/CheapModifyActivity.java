/*
 * Lets a seller edit an existing special-offer tyre listing. onCreate reads an "id" extra and
 * fetches that offer's detail, and handleData fills the form with it; the city list for the picker
 * is loaded alongside. Pickers and other screens send their choices back as events, which
 * onEventMainThread routes into the form fields. The photo list lives in the static Bimp lists,
 * which the grid adapter shares. On submit the form is validated, any local photos are uploaded
 * through OssService, and the save runs only after every photo path has become a web URL.
 */
package com.valvirel.point.cheapTire;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.valvirel.point.network.BackendSetting;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.PointService.bean.StoreDialogBrand;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.bean.BeanCity;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.bean.SpecialOfferDetail;
import com.valvirel.point.cheapTire.bean.StoreDialogStandard;
import com.valvirel.point.cheapTire.event.BrandSelectEvent;
import com.valvirel.point.cheapTire.event.ProduceTimeEvent;
import com.valvirel.point.cheapTire.event.StandardSelectEvent;
import com.valvirel.point.cheapTire.event.SteelSpecEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.FileUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.GetSendCityInfo;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.valvirel.point.uploadimages.ImagesGridAdapter;
import com.valvirel.point.uploadimages.PhotoActivity;
import com.valvirel.point.wheel.AdressSelectUtils;
import com.valvirel.point.wheel.SingleEvent;
import com.valvirel.point.wheel.SingleSelectUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheapModifyActivity extends BaseActivity implements OnDateSetListener {

    /**
     * Log tag for every Log.e call in this activity.
     */
    private static final String TAG = "CheapModifyActivity";

    @BindView(R.id.cheap_modify_city)
    TextView cheapModifyCity;
    @BindView(R.id.cheap_modify_phone)
    EditText cheapModifyPhone;
    @BindView(R.id.cheap_modify_type)
    TextView cheapModifyType;
    @BindView(R.id.cheap_modify_valid)
    TextView cheapModifyValid;
    @BindView(R.id.cheap_modify_startdate)
    TextView cheapModifyStartdate;
    @BindView(R.id.cheap_modify_date_word)
    TextView cheapModifyDateWord;
    @BindView(R.id.cheap_modify_enddate)
    TextView cheapModifyEnddate;
    @BindView(R.id.cheap_modify_brand)
    TextView cheapModifyBrand;
    @BindView(R.id.cheap_modify_standard)
    TextView cheapModifyStandard;
    @BindView(R.id.cheap_modify_level)
    EditText cheapModifyLevel;
    @BindView(R.id.cheap_modify_deep)
    EditText cheapModifyDeep;
    @BindView(R.id.cheap_modify_num)
    EditText cheapModifyNum;
    @BindView(R.id.cheap_modify_price)
    EditText cheapModifyPrice;
    @BindView(R.id.cheap_modify_info_edit)
    EditText cheapModifyInfoEdit;
    @BindView(R.id.cheap_modify_reason1_img)
    ImageView cheapModifyReason1Img;
    @BindView(R.id.cheap_modify_reason1)
    LinearLayout cheapModifyReason1;
    @BindView(R.id.cheap_modify_reason2_img)
    ImageView cheapModifyReason2Img;
    @BindView(R.id.cheap_modify_reason2)
    LinearLayout cheapModifyReason2;
    @BindView(R.id.cheap_modify_reason3_img)
    ImageView cheapModifyReason3Img;
    @BindView(R.id.cheap_modify_reason3)
    LinearLayout cheapModifyReason3;
    @BindView(R.id.cheap_modify_reason_person)
    EditText cheapModifyReasonPerson;
    @BindView(R.id.cheap_modify_explain1_img)
    ImageView cheapModifyExplain1Img;
    @BindView(R.id.cheap_modify_explain1)
    LinearLayout cheapModifyExplain1;
    @BindView(R.id.cheap_modify_explain2_img)
    ImageView cheapModifyExplain2Img;
    @BindView(R.id.cheap_modify_explain2)
    LinearLayout cheapModifyExplain2;
    @BindView(R.id.cheap_modify_explain_person)
    EditText cheapModifyExplainPerson;
    @BindView(R.id.cheap_modify_update)
    Button cheapModifyUpdate;
    @BindView(R.id.cheap_modify_brand_linear)
    LinearLayout cheapModifyBrandLinear;
    @BindView(R.id.cheap_modify_standard_linear)
    LinearLayout cheapModifyStandardLinear;
    @BindView(R.id.cheap_modify_date_linear)
    LinearLayout cheapModifyDateLinear;
    @BindView(R.id.cheap_modify_city_linear)
    LinearLayout cheapModifyCityLinear;
    @BindView(R.id.cheap_modify_review_result)
    TextView cheapModifyReviewResult;
    @BindView(R.id.cheap_modify_review_faild)
    TextView cheapModifyReviewFaild;
    @BindView(R.id.cheap_modify_review_line)
    View cheapModifyReviewLine;
    @BindView(R.id.cheap_modify_review_linear)
    LinearLayout cheapModifyReviewLinear;
    @BindView(R.id.cheap_modify_type_linear)
    LinearLayout cheapModifyTypeLinear;
    @BindView(R.id.cheap_modify_valid_linear)
    LinearLayout cheapModifyValidLinear;

    /**
     * Empty until the city-list callback in getData replaces it with the server list; while empty,
     * a tap on the city row shows a toast instead of a dialog.
     */
    private List<String> cityList = new ArrayList<>();  //城市列表

    /**
     * Both the city and the freight-type dialogs report back with the same SingleEvent class, so
     * onViewClicked sets this just before showing a dialog and onEventMainThread reads it to
     * decide which field gets the value.
     */
    private String chooseType;   // 当前单选弹窗的类型（city / type）
    private boolean isStandardChoose;//是否需要选择规格（品牌是锐驰和弗亚得的时候需要选择规格）

    /**
     * Set once in initDate; it is the lower bound and the starting value of the validity date
     * picker.
     */
    private Date date;    //当前的时间
    /**
     * Filled by handleDate with ten year strings, oldest first: for current year Y the entries run
     * from Y-9 to Y. Each entry is also a key of dateMap.
     */
    private String[] years;//近十年的年份列表
    /**
     * Exactly 30 days after date; the upper bound of the validity date picker.
     */
    private Date date30;  //当前时间起30天的时间
    /**
     * Current selection for the production-date dialog. handleDate sets the years to the current
     * year and the months to "01"; handleData then replaces them with the loaded offer's dates,
     * and each ProduceTimeEvent replaces them again.
     */
    private String currentYear, currentEndYear, currentMonth, currentEndMonth;//初始化时间，就是当前时间
    /**
     * Maps each year in years to the month strings that can be picked for it; only the current
     * year's array stops at the current month.
     */
    private Map<String, String[]> dateMap = new HashMap<>(); // 时间选择的数据
    /**
     * Offer id taken from the launching intent; getData sends it to fetch the detail.
     */
    private String idFromIntent;// 接收特价商品id

    //品牌选择列表的数据（目前只需要选择一个，所以就是固定为一个）
    private List<StoreDialogBrand> brandSelectList = new ArrayList<>();
    /**
     * Gets an entry in handleData only when the loaded offer's brand is one of the two brand names
     * that the standard row also checks.
     */
    private List<StoreDialogStandard> standardSelectList = new ArrayList<>();

    private Gson gson = new Gson();
    /**
     * File path of the most recent camera capture, set in photo() and added to Bimp.drr by
     * onActivityResult when the capture succeeds.
     */
    private String path = "";
    /**
     * The offer loaded by getData. Its publish-info id and offer id go into the save request; if
     * it never loads, the save step only dismisses the progress dialog.
     */
    private SpecialOffer specialOffer;// 当前编辑的商品
    /**
     * Created once in onCreate; republish uses it to upload each local photo.
     */
    private OssService mService;

    /**
     * Builds the OSS client with a custom signer: every content string the SDK needs signed is
     * handed to OssRequest.signContent together with mContext, and the returned string is used as
     * the signature. SDK logging is switched on, and the client is wrapped in an OssService bound
     * to a fixed bucket name.
     */
    public OssService initOSS() {
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext, content);
            }
        };
        // Region endpoint handed to the client factory together with the signer.
        String endpoint = "https://oss-cn-shanghai.aliyuncs.com";
        //初始化OSSClient
        OSSClient oss = BackendSetting.ossClient(getApplicationContext(), endpoint, credentialProvider);
        OSSLog.enableLog();
        return new OssService(oss, "sample-bucket");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must come before anything that touches a bound view.
        super.onCreate(savedInstanceState);

        // 键盘弹出时平移页面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_cheap_modify);
        ButterKnife.bind(this);
        // From KitKat on, the top spacer view is resized to the status-bar height stored in
        // BaseApplication; on older versions it keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusView = findViewById(R.id.cheap_modify_top_view);
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = BaseApplication.statusBarHeight;
            statusView.setLayoutParams(layoutParams);
        }

        //初始化OSS
        mService = initOSS();

        // Order matters here. handleDate sets the default production-date selection and initView
        // creates photoAdapter, and both must run before getData. That is because handleData,
        // reached from getData's callback, writes into the adapter and overwrites those defaults
        // with the offer's dates.
        initDate();
        handleDate();
        initView();
        // Read before getData, which sends it as the offer id.
        idFromIntent = getIntent().getStringExtra("id");
        getData();
    }

    /**
     * Formats the current time as "yyyy年MM月". Characters 0–3 are then the year, character 4 is the
     * year suffix and characters 5–6 are the month. The method builds the last ten years and the
     * months each of them offers.
     */
    private void handleDate() {

        //当前日期格式化为string类型
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        //年月日都初始化成当前的日期
        currentYear = date.substring(0, 4);
        currentEndYear = date.substring(0, 4);
        currentMonth = "01";
        currentEndMonth = "01";
        //获取当前月，为字符串类型

        String currMonth = date.substring(5, 7);
        //需要先获取当前年份以及之前的九年
        years = new String[10];
        // Index i = 9 is the current year, because the year value is current year - 9 + i.
        for (int i = 0; i < 10; i++) {
            years[i] = String.valueOf(Integer.parseInt(currentYear) - 9 + i);
            List<String> months = new ArrayList<>();
            //每年的时间默认只能是12个月
            for (int j = 0; j < 12; j++) {
                // j from 0 to 8 gives "01" to "09", and j from 9 to 11 gives "10" to "12", so
                // every month is a two-character string. Those strings compare correctly with the
                // substring month.
                if (j <= 8) {
                    months.add("0" + (j + 1));
                } else {
                    months.add("" + (j + 1));
                }
                //如果当前是当年，需要根据月份来选择
                if (i == 9) {
                    // For the current year the break comes after the current month has been added.
                    // In month "03", for example, the array is {"01","02","03"}; earlier years get
                    // all twelve months.
                    if (months.get(j).equals(currMonth)) {
                        break;
                    }
                }
            }
            // Keyed by the same string stored in years[i], so the dialog can look up months by the
            // chosen year.
            dateMap.put(years[i], months.toArray(new String[months.size()]));
        }
    }

    /**
     * Wires the back button and sets up the photo grid. The grid draws from the static Bimp lists,
     * and those are reset first.
     */
    private void initView() {
        //顶部返回
        findViewById(R.id.cheap_modify_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // 这里注意一下，有可能之前图片数据还没删除
        Bimp.bmp.clear();
        // The Bimp lists are static and outlive any one screen, so without this reset, photos left
        // from another screen would show in this grid and be handled by republish.
        Bimp.drr.clear();
        Bimp.pathList.clear();
        Bimp.max = 0;

        gallery = (GridView) findViewById(R.id.cheap_modify_grid);
        // Cache folder for images to upload; it is passed to the adapter and deleted in exit()
        // when the activity is destroyed.
        sdCardPath = FileSystemManager.getCacheUploadImgsFilePath(this);

        gallery.setSelector(new ColorDrawable(Color.TRANSPARENT));
        photoAdapter = new ImagesGridAdapter(this, sdCardPath);
        // Refreshes the adapter from the freshly cleared Bimp lists before it is attached.
        photoAdapter.update();
        gallery.setAdapter(photoAdapter);
        gallery.setOnItemClickListener((parent, view, position, id) -> {
            // A tap at the position equal to the number of paths, one past the last photo, asks
            // for camera and storage permissions with request code 1. Once they are granted it
            // shows the photo-source dialog. Taps on existing photos go to the else branch.
            if (position == Bimp.pathList.size()) {
                // 这里需要动态请求相机权限
                MPermissionUtils.requestPermissionsResult(this, 1
                        , new String[]{Manifest.permission.CAMERA
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE}
                        , new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                DialogUtil.showPhotoDiaLog(mContext);

                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.makeText(mContext, "请开启存储权限，否则相关功能将无法使用。");
                            }
                        });

            } else {
                // Opens the photo viewer at the tapped position.
                Intent intent = new Intent(this, PhotoActivity.class);
                intent.putExtra("type", "comment");
                intent.putExtra("current_item_id", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Hands the result to MPermissionUtils so the listener registered for request code 1 in the
     * grid click receives the grant or denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 处理相机、读写权限的请求结果
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //当前日期
    private void initDate() {
        // date is taken as now. date30 adds 30 × 86,400,000 ms = 2,592,000,000 ms, a literal that
        // needs the long suffix because it exceeds Integer.MAX_VALUE (2,147,483,647).
        date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = sdf.format(date);
        //获取当前日期30天以后的时间
        //一天等于24*3600=86400秒一月等于86400*30=2592000秒
        date30 = new Date(date.getTime() + 2592000000l);
        Log.e(TAG, "initDate ===== 当前时间: " + nowDate);
        String date30String = sdf.format(date30);
        Log.e(TAG, "initDate ===== 30天后: " + date30String);

        //获取当前的年月
        // 三十天以后的年月（可能三十天后跨年）
        List<String> dateList = new ArrayList<>();
        dateList.add(nowDate.substring(0, 4));
        List<String> monthList = new ArrayList<>();
        String currentMonth = nowDate.substring(5, 7);
        monthList.add(currentMonth);
        String thirtyMonth = date30String.substring(5, 7);
        // A second month goes into the list only when the date 30 days ahead falls in another
        // month, for example from the 15th of one month into the next.
        if (!currentMonth.equals(thirtyMonth)) {
            monthList.add(thirtyMonth);
        }
        //每个月的时间
        List<String> daysList = new ArrayList<>();

    }

    /**
     * 初始化数据
     */
    private void getData() {
        // Shows the progress dialog for the detail request. The city-list request that follows is
        // independent of that dialog.
        showProgress();
        //根据id，进行请求数据
        SpecialOfferRequest.getInstance()
                .getSpecialOfferDetail(this, idFromIntent, new RequestResult<SpecialOfferDetail>(this) {
                    // Dismisses the progress dialog once the request layer reports success,
                    // whatever the parse outcome below.
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        CheapModifyActivity.this.dismiss();
                    }

                    @Override
                    public void onCallback(String json) {
                        super.onCallback(json);
                        // A null body, or a body that does not parse into SpecialOfferDetail, only
                        // dismisses the dialog. A parsed detail without an offer fills nothing.
                        if (json != null) {
                            SpecialOfferDetail specialOfferDetail = GsonUtil.toType(json, SpecialOfferDetail.class);
                            if (specialOfferDetail != null) {
                                if (specialOfferDetail.getSpecialOffer() != null) {
                                    // Kept in the field because the save step later reads the
                                    // publish-info id and offer id from it.
                                    specialOffer = specialOfferDetail.getSpecialOffer();
                                    handleData(specialOffer);
                                }

                            } else {
                                CheapModifyActivity.this.dismiss();
                            }
                        } else {
                            CheapModifyActivity.this.dismiss();
                        }
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        //请求出错
                        Toast.makeText(CheapModifyActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        CheapModifyActivity.this.dismiss();

                    }
                });
        //获取城市列表
        GetSendCityInfo.getInstance().getCityList(mContext, new GetSendCityInfo.CityInfoCallBack() {
            @Override
            public void resultData(String cityJson) {
                // An empty string is skipped. Otherwise the body is parsed as a BaseResult
                // wrapping BeanCity, and the list is replaced only when both the data and its city
                // list are non-null.
                if (!"".equals(cityJson)) {
                    BaseResult<BeanCity> cityData = gson.fromJson(cityJson, new TypeToken<BaseResult<BeanCity>>() {
                    }.getType());
                    BeanCity cityInfo = cityData.getData();
                    if (cityInfo != null) {
                        if (null != cityInfo.getCityList()) {
                            //把数据直接获取服务器的数据
                            cityList = cityInfo.getCityList();
                        }
                    }
                }

            }
        });

    }

    /**
     * Copies each non-blank field of the loaded offer into the form and into the selection state
     * that the pickers and save step use; blank fields keep the view's default. Date fields must
     * be at least "yyyy-MM" long, because they are cut with substring: characters 0–6 are shown,
     * 0–3 give the year and 5–6 the month.
     */
    private void handleData(SpecialOffer specialOffer) {
        //开始时间
        if (!StringUtil.isBlank(specialOffer.getStartTime())) {
            cheapModifyStartdate.setText(specialOffer.getStartTime().substring(0, 7));
            currentYear = specialOffer.getStartTime().substring(0, 4);
            currentMonth = specialOffer.getStartTime().substring(5, 7);
        }
        //结束时间
        if (!StringUtil.isBlank(specialOffer.getEndTime())) {
            cheapModifyEnddate.setText(specialOffer.getEndTime().substring(0, 7));
            // The connecting word between the two dates is shown only once an end date exists.
            cheapModifyDateWord.setVisibility(View.VISIBLE);
            currentEndYear = specialOffer.getEndTime().substring(0, 4);
            currentEndMonth = specialOffer.getEndTime().substring(5, 7);
        }
        //品牌
        if (!StringUtil.isBlank(specialOffer.getBrandName())) {
            cheapModifyBrand.setText(specialOffer.getBrandName());
            // Records the loaded brand as the one selected entry.
            StoreDialogBrand brand = new StoreDialogBrand(specialOffer.getBrandName(), true);
            brandSelectList.add(brand);
        }
        //规格
        if (!StringUtil.isBlank(specialOffer.getStandardName())) {
            cheapModifyStandard.setText(specialOffer.getStandardName());
            //需要对规格进行判断
            if (!StringUtil.isBlank(specialOffer.getBrandName())) {
                // The same two brand names decide in onViewClicked whether the standard picker or
                // the steel-spec page opens.
                if ("锐驰".equals(specialOffer.getBrandName()) || "弗亚得".equals(specialOffer.getBrandName())) {
                    StoreDialogStandard standard = new StoreDialogStandard(specialOffer.getStandardName(), true);
                    standardSelectList.add(standard);
                }
            }
        }
        //层级
        if (!StringUtil.isBlank(specialOffer.getLevel())) {
            cheapModifyLevel.setText(specialOffer.getLevel());
        }
        //花纹
        if (!StringUtil.isBlank(specialOffer.getDeep())) {
            cheapModifyDeep.setText(specialOffer.getDeep());
            cheapModifyDeep.setText(specialOffer.getDeep());
        }
        //数量
        if (!StringUtil.isBlank(specialOffer.getAllCount())) {
            // Shows the remaining count, gated on the total count being non-blank.
            cheapModifyNum.setText(specialOffer.getRestCount() + "");
        }
        //价格
        if (!"0".equals(specialOffer.getPrice())) {
            cheapModifyPrice.setText(specialOffer.getPrice());
        }
        //备注
        if (!StringUtil.isBlank(specialOffer.getRemarks())) {
            cheapModifyInfoEdit.setText(specialOffer.getRemarks());
        }
        //发货城市
        if (!StringUtil.isBlank(specialOffer.getPublishInfoCity())) {
            cheapModifyCity.setText(specialOffer.getPublishInfoCity());
        }
        //联系方式
        if (!StringUtil.isBlank(specialOffer.getPublishInfoMobile())) {
            cheapModifyPhone.setText(specialOffer.getPublishInfoMobile());
        }
        //发布承担
        if (!StringUtil.isBlank(specialOffer.getPublishInfoType())) {
            // Codes "0", "1" and "2" map to the three freight-bearer labels. The save step maps
            // the same labels back to the same codes; any other code leaves the field as it was.
            switch (specialOffer.getPublishInfoType()) {
                case "0":
                    cheapModifyType.setText("买家承担");
                    break;
                case "1":
                    cheapModifyType.setText("卖家承担");
                    break;
                case "2":
                    cheapModifyType.setText("平台承担");
                    break;
            }
        }
        //有效时间
        if (!StringUtil.isBlank(specialOffer.getPublishInfoValidityTime())) {
            // Shows the first ten characters (yyyy-MM-dd) without the prefix that onDateSet adds.
            // The save step strips that prefix, so both forms send the same date.
            cheapModifyValid.setText(specialOffer.getPublishInfoValidityTime().substring(0, 10));
        }

        //特价原因
        if (!StringUtil.isBlank(specialOffer.getSpecialReason())) {
            // Each label is tested with contains, so a stored value joined with commas restores
            // every matching check. The list order then follows this fixed check order, not the
            // order in which they were saved.
            String specialReason = specialOffer.getSpecialReason();
            //库存积压
            if (specialReason.contains("库存积压")) {
                cheapReasonList.add("库存积压");
                cheapModifyReason1Img.setImageResource(R.mipmap.gou_icon2);
            }
            if (specialReason.contains("外观瑕疵")) {
                cheapReasonList.add("外观瑕疵");
                cheapModifyReason2Img.setImageResource(R.mipmap.gou_icon2);
            }
            if (specialReason.contains("限时促销")) {
                cheapReasonList.add("限时促销");
                cheapModifyReason3Img.setImageResource(R.mipmap.gou_icon2);
            }
        }

        //特价描述
        Log.e(TAG, "handleData ===== 特价描述: " + specialOffer.getSpecialDesc());
        if (!StringUtil.isBlank(specialOffer.getSpecialDesc())) {
            // Also kept in the field, although the save step reads the edit text again anyway.
            cheapReasonPerson = specialOffer.getSpecialDesc();
            cheapModifyReasonPerson.setText(cheapReasonPerson);
        }

        //售后三包
        if (!StringUtil.isBlank(specialOffer.getSalesOption())) {
            // An exact match of the no-warranty text checks the first option; any other non-blank
            // value checks the second.
            explainString = specialOffer.getSalesOption();
            if ("非三包：此商品为买断三包产品,本店不提供售后服务".equals(explainString)) {
                cheapModifyExplain1Img.setImageResource(R.mipmap.gou_icon2);
                cheapModifyExplain2Img.setImageResource(R.mipmap.btn_unchecked);
            } else {
                cheapModifyExplain1Img.setImageResource(R.mipmap.btn_unchecked);
                cheapModifyExplain2Img.setImageResource(R.mipmap.gou_icon2);
            }
        }
        //售后描述
        if (!StringUtil.isBlank(specialOffer.getSalesDesc())) {
            explainPerson = specialOffer.getSalesDesc();
            cheapModifyExplainPerson.setText(explainPerson);
        }

        //处理图片
        if (!StringUtil.isBlank(specialOffer.getPhoto())) {
            // Stored photos are "|"-separated relative paths. Each one is expanded to a full URL
            // and appended to the shared list, and republish treats any path containing "http" as
            // already uploaded.
            String photoString = specialOffer.getPhoto();
            String[] photoUrls = photoString.split("\\|");
            for (String photourl : photoUrls) {
                String completeUrl = UrlSplicingTool.getInstance().splicingImageUrl(photourl);
                //把图片填充进去
                Bimp.pathList.add(completeUrl);
            }
            photoAdapter.update();
        }
        //审核
        if (!StringUtil.isBlank(specialOffer.getReviewStatus())) {
            String reviewStatus = specialOffer.getReviewStatus();
            // "0" is pending, shown in red; "1" is approved, shown in blue; "2" is rejected, which
            // shows the rejection reason in red and reveals the failure label. Any other status
            // leaves the views unchanged.
            switch (reviewStatus) {
                case "0":
                    //待审核
                    cheapModifyReviewFaild.setVisibility(View.GONE);
                    cheapModifyReviewResult.setText("待审核");
                    cheapModifyReviewResult.setTextColor(getResources().getColor(R.color.text_red_2019));
                    break;
                case "1":
                    //审核成功
                    cheapModifyReviewFaild.setVisibility(View.GONE);
                    cheapModifyReviewResult.setText("已通过");
                    cheapModifyReviewResult.setTextColor(getResources().getColor(R.color.text_blue_2019));
                    break;
                case "2":
                    //审核失败
                    cheapModifyReviewFaild.setVisibility(View.VISIBLE);
                    cheapModifyReviewResult.setText(specialOffer.getReason());
                    cheapModifyReviewResult.setTextColor(getResources().getColor(R.color.text_red_2019));
                    break;
            }
        }
        // Dismisses the progress dialog once the form is filled.
        dismiss();
    }

    /**
     * The checked special-offer reasons. The three reason rows toggle entries, and the save step
     * joins them with commas.
     */
    private List<String> cheapReasonList = new ArrayList<>();
    /**
     * explainString holds the full text of the chosen after-sales option, or "" when neither is
     * chosen. The onViewClicked handlers for the two option rows compare against these exact
     * texts.
     */
    private String cheapReasonPerson = "", explainString = "", explainPerson = "";

    @OnClick({R.id.cheap_modify_city_linear, R.id.cheap_modify_reason1, R.id.cheap_modify_update, R.id.cheap_modify_type_linear
            , R.id.cheap_modify_valid_linear
            , R.id.cheap_modify_date_linear, R.id.cheap_modify_brand_linear, R.id.cheap_modify_standard_linear
            , R.id.cheap_modify_reason2, R.id.cheap_modify_reason3, R.id.cheap_modify_explain1, R.id.cheap_modify_explain2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cheap_modify_date_linear: // 开始时间和结束时间选择
                Log.e(TAG, "onViewClicked ===== 当前年份: " + currentYear);
                // The four-value dialog opens on the current start and end year-month and uses the
                // same years and dateMap for both ends. The choice is applied when a
                // ProduceTimeEvent arrives in onEventMainThread.
                AdressSelectUtils.getInstance().showFourTimesDialog(this, currentYear, currentMonth
                        , currentEndYear, currentEndMonth, years, dateMap, years, dateMap, "");
                break;
            case R.id.cheap_modify_type_linear:// 选择运费类型
                // These labels must match those written by handleData and mapped to codes in the
                // save step, or a choice would fall through to code "0".
                chooseType = "type";
                //需要把选择的范围传过去
                List<String> selectList = new ArrayList<>();
                selectList.add("买家承担");
                selectList.add("卖家承担");
                selectList.add("平台承担");
                SingleSelectUtil.getInstance().showDialog(this, selectList);
                break;
            case R.id.cheap_modify_brand_linear:// 选择品牌
                // The brand picker gets brandPo, which stays -1 in this class, and the brand name
                // currently shown.
                Intent brandIntent = new Intent(this, CheapCenterBrandActivity.class);
                brandIntent.putExtra("position", brandPo);
                brandIntent.putExtra("brandName", cheapModifyBrand.getText().toString());
                startActivity(brandIntent);
                break;
            case R.id.cheap_modify_standard_linear:// 选择规格
                isStandardChoose = true;
                // A standard can only be picked after a brand. The two named brands use the
                // standard picker; any other brand opens the steel-spec page.
                if (StringUtil.isBlank(cheapModifyBrand.getText().toString())) {
                    Toast.makeText(mContext, "请先选择品牌", Toast.LENGTH_SHORT).show();
                } else {
                    if ("锐驰".equals(cheapModifyBrand.getText().toString()) || "弗亚得".equals(cheapModifyBrand.getText().toString())) {
                        Intent standardIntent = new Intent(this, CheapCenterStandardActivity.class);
                        standardIntent.putExtra("standardName", cheapModifyStandard.getText().toString());
                        startActivity(standardIntent);
                    } else {
                        //其他品牌跳转到全钢胎规格选择页面
                        Intent intent = new Intent(this, SteelSpecActivity.class);
                        // The placeholder text is not passed as a preselected spec.
                        if (!"请输入规格".equals(cheapModifyStandard.getText().toString())) {
                            intent.putExtra("steelSpec", cheapModifyStandard.getText().toString());
                        }
                        startActivity(intent);
                    }
                }
                break;
            case R.id.cheap_modify_valid_linear:// 发布时效选择
                // The validity picker allows only days from date to date30 and starts on date;
                // this activity receives the pick in onDateSet.
                final TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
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
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.cheap_modify_city_linear:
                chooseType = "city";
                // A null or empty city list shows a toast instead of the dialog.
                if (cityList != null && cityList.size() != 0) {
                    SingleSelectUtil.getInstance().showDialog(this, cityList);
                } else {
                    Toast.makeText(mContext, "当前无可选城市", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cheap_modify_reason1: // 库存积压
                // contains() guards the add, so the list never holds a label twice and works as a
                // set of checked reasons.
                if (cheapReasonList.contains("库存积压")) {
                    cheapModifyReason1Img.setImageResource(R.mipmap.btn_unchecked);
                    cheapReasonList.remove("库存积压");
                } else {
                    cheapModifyReason1Img.setImageResource(R.mipmap.gou_icon2);
                    cheapReasonList.add("库存积压");
                }
                //测试数据已经存进集合里面
                for (String s : cheapReasonList) {
                    Log.e(TAG, "onViewClicked ===== s: " + s);
                }
                break;
            case R.id.cheap_modify_reason2: // 外观瑕疵
                if (cheapReasonList.contains("外观瑕疵")) {
                    cheapModifyReason2Img.setImageResource(R.mipmap.btn_unchecked);
                    cheapReasonList.remove("外观瑕疵");
                } else {
                    cheapModifyReason2Img.setImageResource(R.mipmap.gou_icon2);
                    cheapReasonList.add("外观瑕疵");
                }
                break;
            case R.id.cheap_modify_reason3:// 限时促销
                if (cheapReasonList.contains("限时促销")) {
                    cheapModifyReason3Img.setImageResource(R.mipmap.btn_unchecked);
                    cheapReasonList.remove("限时促销");
                } else {
                    cheapModifyReason3Img.setImageResource(R.mipmap.gou_icon2);
                    cheapReasonList.add("限时促销");
                }
                break;
            case R.id.cheap_modify_explain1:  // 非三包：此商品为买断三包产品,本店不提供售后服务
                // explainString has three states: "", the first text, or the second text. A tap on
                // the first option goes from "" or the second text to the first text, and from the
                // first text back to "". The second option's check is cleared in every case, so at
                // most one option appears checked.
                if (explainString.length() == 0) {
                    explainString = "非三包：此商品为买断三包产品,本店不提供售后服务";
                    cheapModifyExplain1Img.setImageResource(R.mipmap.gou_icon2);
                } else {
                    if ("三包：三年有效期内（按生产日期计算）,出现质量问题正常 三包，超出有效期限将不再提供三包服务".equals(explainString)) {
                        // 原来是选中的， 需要进行转换
                        explainString = "非三包：此商品为买断三包产品,本店不提供售后服务";
                        cheapModifyExplain1Img.setImageResource(R.mipmap.gou_icon2);
                    } else {
                        explainString = "";
                        cheapModifyExplain1Img.setImageResource(R.mipmap.btn_unchecked);
                    }
                }
                cheapModifyExplain2Img.setImageResource(R.mipmap.btn_unchecked);
                break;
            case R.id.cheap_modify_explain2:// 三包：三年有效期内（按生产日期计算）,出现质量问题正常 三包，超出有效期限将不再提供三包服务
                // Mirror of the first option: "" or the first text becomes the second text, and
                // the second text becomes "". The first option's check is always cleared.
                if (explainString.length() == 0) {
                    explainString = "三包：三年有效期内（按生产日期计算）,出现质量问题正常 三包，超出有效期限将不再提供三包服务";
                    cheapModifyExplain2Img.setImageResource(R.mipmap.gou_icon2);
                } else {
                    if ("非三包：此商品为买断三包产品,本店不提供售后服务".equals(explainString)) {
                        // 原来是选中的， 需要进行转换
                        explainString = "三包：三年有效期内（按生产日期计算）,出现质量问题正常 三包，超出有效期限将不再提供三包服务";
                        cheapModifyExplain2Img.setImageResource(R.mipmap.gou_icon2);
                    } else {
                        explainString = "";
                        cheapModifyExplain2Img.setImageResource(R.mipmap.btn_unchecked);
                    }
                }
                cheapModifyExplain1Img.setImageResource(R.mipmap.btn_unchecked);
                break;
            case R.id.cheap_modify_update: // 发布修改
                //不能为空备案
                String city = cheapModifyCity.getText().toString();
                String phone = cheapModifyPhone.getText().toString();
                String type = cheapModifyType.getText().toString();
                int typeInt;
                if ("买家承担".equals(type)) {
                    typeInt = 0;
                } else if ("卖家承担".equals(type)) {
                    typeInt = 1;
                } else if ("平台承担".equals(type)) {
                    typeInt = 2;
                } else {
                    typeInt = 0;
                }
                String valid = cheapModifyValid.getText().toString();
                String start = cheapModifyStartdate.getText().toString();
                String end = cheapModifyEnddate.getText().toString();
                String brand = cheapModifyBrand.getText().toString();
                String standard = cheapModifyStandard.getText().toString();
                String level = cheapModifyLevel.getText().toString();
                String deep = cheapModifyDeep.getText().toString();
                String num = cheapModifyNum.getText().toString();
                // Drops the currency character in case it is in the text, so only the number is
                // checked.
                String price = cheapModifyPrice.getText().toString().replace("元", "");

                // City and freight type are rejected only when their text equals these placeholder
                // strings.
                if ("请选择发货城市".equals(city)) {
                    Toast.makeText(mContext, "请选择发货城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isBlank(phone)) {
                    Toast.makeText(mContext, "请选择联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A non-blank number must also pass GeneralUtils.isTel.
                if (!GeneralUtils.isTel(phone)) {
                    Toast.makeText(mContext, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("请选择归属".equals(type)) {
                    Toast.makeText(mContext, "请选择归属", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isBlank(valid)) {
                    Toast.makeText(mContext, "请选择发布时效", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isBlank(start) || StringUtil.isBlank(end)) {
                    Toast.makeText(mContext, "请选择生产日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both dates are zero-padded strings of the same width with the year first, so
                // comparing the strings gives calendar order: "09" sorts before "10" because '0' <
                // '1'.
                if (end.compareTo(start) < 0) {
                    Toast.makeText(mContext, "结束日期不得小于开始日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("请输入品牌".equals(brand)) {
                    Toast.makeText(mContext, "请输入品牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The brand event handler puts exactly this placeholder into the standard field,
                // so a brand change forces a new standard pick.
                if ("请选择规格".equals(standard) || StringUtil.isBlank(standard)) {
                    Toast.makeText(mContext, "请选择规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isBlank(level)) {
                    Toast.makeText(mContext, "请输入层级", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isBlank(deep)) {
                    Toast.makeText(mContext, "请输入花纹", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isBlank(num)) {
                    Toast.makeText(mContext, "请输入数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isBlank(price)) {
                    Toast.makeText(mContext, "请输入价格", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Either at least one checked reason or a typed reason is enough.
                if (cheapReasonList.size() == 0 && StringUtil.isBlank(cheapModifyReasonPerson.getText().toString())) {
                    Toast.makeText(mContext, "请选择或输入特价原因", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (StringUtil.isBlank(explainString) && StringUtil.isBlank(cheapModifyExplainPerson.getText().toString())) {
                    Toast.makeText(mContext, "请选择或输入售后说明", Toast.LENGTH_SHORT).show();
                    return;
                }
                //先上传图片再去提交
                showProgress();
                // The progress dialog shown above stays up until a save callback or the no-offer
                // branch dismisses it.
                republish();
                break;
            default:
                break;
        }
    }


    // 再次发布
    private void republish() {
        // Counts local photos, meaning paths without "http". With none, the web URLs are joined at
        // once and saved. Otherwise each local photo is uploaded, and the save is left to the
        // upload-success handler in onEventMainThread.
        int imgNum = 0;
        //判断是否都是网络图片，如果是就不上传了，直接提交
        for (int i = 0; i < Bimp.pathList.size(); i++) {
            String path = Bimp.pathList.get(i);
            if (path.indexOf("http") == -1) {
                imgNum++;
            }
        }
        Log.e(TAG, "uploadImages ===== 图片数目1: " + imgNum);
        String imgUrls = "";
        if (imgNum == 0) {
            //图片不需要上传
            for (String path : Bimp.pathList) {
                if (path.contains("http")) {
                    if (path.contains("?")) {
                        // The query string is cut off the stored URL. For paths "a?x" and "b" the
                        // loop builds "|a|b", and the substring below makes it "a|b".
                        String newPath = path.substring(0, path.indexOf("?"));
                        imgUrls = imgUrls + "|" + newPath;
                    } else {
                        imgUrls = imgUrls + "|" + path;
                    }
                }
            }
            // With no photos at all the string stays empty and "" is saved.
            imgUrls = StringUtil.isNotBlank(imgUrls) ? imgUrls.substring(1) : "";
            savePublishInfoAndSpecialOffer(imgUrls);
        } else {
            //需要上传图片
            for (int i = 0; i < Bimp.pathList.size(); i++) {
                String path = Bimp.pathList.get(i);
                //先把网络的图片（就是http开头的）都去掉，剩下自己本地的图片地址才进行遍历进行图片上传
                if (path.indexOf("http") == -1) {
                    //先生成路径
                    String serverUrl = "resource/image/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber() + path.substring(path.lastIndexOf("."));
                    // The list index goes along as the first argument. The upload-success handler
                    // parses an index from the event text and overwrites that slot with the new
                    // URL, so the two must agree. The object key is built as
                    // resource/image/year/month/day/serial followed by the local file's extension.
                    mService.asyncPutImage("" + i, serverUrl, path);
                }
            }
        }
    }

    /**
     * 保存信息和特价产品
     */
    private void savePublishInfoAndSpecialOffer(String imgUrls) {
        // Gathers every form value into the save request. When the offer never loaded it only
        // dismisses the progress dialog.
        Log.e(TAG, "savePublishInfoAndSpecialOffer ===== 进行保存: ");
        String infoId = "";
        //备注
        String remarks = cheapModifyInfoEdit.getText().toString();
        if (specialOffer != null) {
            // The save is sent with an empty publish-info id when the offer has no publish info or
            // its id is blank.
            if (specialOffer.getPublishInfo() == null) {
                infoId = "";
            } else if (StringUtil.isBlank(specialOffer.getPublishInfo().getId())) {
                infoId = "";
            } else {
                infoId = specialOffer.getPublishInfo().getId();
            }

            // 特价产品id
            String offerId = "";
            if (!StringUtil.isBlank(specialOffer.getId())) {
                offerId = specialOffer.getId();
            }

            //发货城市
            String publishCity = cheapModifyCity.getText().toString();
            //联系电话
            String publishMobile = cheapModifyPhone.getText().toString();
            //发布归属
            String type = cheapModifyType.getText().toString();
            String publishTyp = "0";
            if ("买家承担".equals(type)) {
                publishTyp = "0";
            } else if ("卖家承担".equals(type)) {
                publishTyp = "1";
            } else if ("平台承担".equals(type)) {
                publishTyp = "2";
            }
            // Strips the prefix that onDateSet adds, leaving the bare yyyy-MM-dd date.
            String validityTime = cheapModifyValid.getText().toString().replace("至", "");
            //生产日期
            String startTime = cheapModifyStartdate.getText().toString();
            String endTime = cheapModifyEnddate.getText().toString();
            //品牌规格和数量单位
            String brandName = cheapModifyBrand.getText().toString();
            String standardName = cheapModifyStandard.getText().toString();
            String level = cheapModifyLevel.getText().toString();
            String deep = cheapModifyDeep.getText().toString();
            String allCount = cheapModifyNum.getText().toString();
            String priceCurrent = cheapModifyPrice.getText().toString().replace("元", "");
            //特价原因
            StringBuilder sb = new StringBuilder();
            // The checked reasons are joined with commas in list order: ["A","B"] becomes "A,B",
            // and an empty list gives "".
            if (cheapReasonList.size() != 0) {
                for (int i = 0; i < cheapReasonList.size(); i++) {
                    String s = cheapReasonList.get(i);
                    if (i == 0) {
                        sb.append(s);
                    } else {
                        sb.append("," + s);
                    }
                }
            }
            //特价描述
            if (!StringUtil.isBlank(cheapModifyReasonPerson.getText().toString())) {
                // Both descriptions are read from their edit texts again here, so what the user
                // has typed wins over values stored when the form was loaded.
                cheapReasonPerson = cheapModifyReasonPerson.getText().toString();
            } else {
                cheapReasonPerson = "";
            }
            //售后描述
            if (!StringUtil.isBlank(cheapModifyExplainPerson.getText().toString())) {
                explainPerson = cheapModifyExplainPerson.getText().toString();
            } else {
                explainPerson = "";
            }

            String operate = "0";

            SpecialOfferRequest.getInstance()
                    .saveSpecialOffer(this, infoId, publishCity, publishMobile, publishTyp, validityTime, offerId, startTime, endTime
                            , brandName, standardName, level, deep, allCount, priceCurrent
                            , remarks, imgUrls, sb.toString(), cheapReasonPerson, explainString, explainPerson, operate
                            , new RequestResult<SpecialOffer>(this) {
                        @Override
                        public void onSuccess(String result) {
                            super.onSuccess(result);
                            CheapModifyActivity.this.dismiss();
                        }

                        @Override
                        public void onCallback(String json) {
                            super.onCallback(json);
                            // Only a non-blank body that parses as a SpecialOffer counts as saved,
                            // which closes the screen; every other outcome toasts a failure and
                            // leaves the form open.
                            if (!StringUtil.isBlank(json)) {
                                if (GsonUtil.toType(json, SpecialOffer.class) != null) {
                                    CheapModifyActivity.this.dismiss();
                                    Toast.makeText(CheapModifyActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                    CheapModifyActivity.this.finish();
                                } else {
                                    Log.e(TAG, "onCallback ===== json转换出错: ");
                                    Toast.makeText(CheapModifyActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                                    CheapModifyActivity.this.dismiss();
                                }
                            } else {
                                Log.e(TAG, "onCallback ===== json是空的: ");
                                Toast.makeText(CheapModifyActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                                CheapModifyActivity.this.dismiss();
                            }
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            CheapModifyActivity.this.dismiss();
                            Toast.makeText(CheapModifyActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            dismiss();
        }

    }


    @Override
    public void onEventMainThread(BaseResponse response) {
        // Several instanceof checks follow, each one separate; one event passes through all of
        // them and is handled by every branch it matches.
        super.onEventMainThread(response);
        if (response instanceof SingleEvent) {
            //需要根据当前选择的类型进行赋值
            String selectData = ((SingleEvent) response).getmValue();
            Log.e(TAG, "onEventMainThread ===== chooseType: " + chooseType);
            Log.e(TAG, "onEventMainThread ===== 值是: " + selectData);
            // When chooseType is still null because no single-choice dialog was opened here,
            // neither field changes.
            if ("city".equals(chooseType)) {
                cheapModifyCity.setText(selectData);
            }
            if ("type".equals(chooseType)) {
                Log.e(TAG, "onEventMainThread ===== 进入运费归属: ");
                cheapModifyType.setText(selectData);
            }
        }
        // 生产日期的选择
        if (response instanceof ProduceTimeEvent) {
            ProduceTimeEvent timeEvent = (ProduceTimeEvent) response;
            //当前的日期同步修改一下，操作的是当前
            currentYear = timeEvent.getStartYear();
            currentMonth = timeEvent.getStartMonth();
            currentEndYear = timeEvent.getEndYear();
            currentEndMonth = timeEvent.getEndMonth();

            Log.e(TAG, "onEventMainThread ===== 接收的月: " + currentYear);
            Log.e(TAG, "onEventMainThread ===== 接收的年: " + currentMonth);

            cheapModifyStartdate.setText(timeEvent.getStartYear() + "-" + timeEvent.getStartMonth());
            cheapModifyEnddate.setText(timeEvent.getEndYear() + "-" + timeEvent.getEndMonth());
            cheapModifyDateWord.setVisibility(View.VISIBLE);

        }
        if (response instanceof BrandSelectEvent) {
            //所选的品牌
            String brandName = ((BrandSelectEvent) response).getBrandName();
            // A blank brand clears the field to its hint. Either way the standard is reset to the
            // placeholder below, which the save check rejects until a new standard is picked.
            if (StringUtil.isBlank(brandName)) {
                currentBrandName = "";
                cheapModifyBrand.setText("");
                cheapModifyBrand.setHint("请输入或者选择品牌");
            } else {
                currentBrandName = brandName;
                cheapModifyBrand.setText(brandName);
            }
            //重新选择品牌的时候规格重新请求
            cheapModifyStandard.setText("请选择规格");
        }

        if (response instanceof StandardSelectEvent) {
            String standardName = ((StandardSelectEvent) response).getStandardName();
            // A blank standard clears the field and shows a hint; otherwise the name is shown and
            // remembered.
            if (StringUtil.isBlank(standardName)) {
                currentStandardName = "";
                cheapModifyStandard.setText("");
                cheapModifyStandard.setHint("请输入或者选择品牌");
            } else {
                currentStandardName = standardName;
                cheapModifyStandard.setText(standardName);
            }
        }


        // 全钢胎的一些规格选择
        if (response instanceof SteelSpecEvent) {
            // A blank spec clears the text and shows the placeholder as a hint only, so the
            // standard check before saving then fails on blank text.
            SteelSpecEvent steelSpecEvent = (SteelSpecEvent) response;
            Log.e(TAG, "onEventMainThread ===== 收到全钢胎: " + steelSpecEvent.getSpecName());
            if (!StringUtil.isBlank(steelSpecEvent.getSpecName())) {
                cheapModifyStandard.setText(steelSpecEvent.getSpecName());
            } else {
                cheapModifyStandard.setText("");
                cheapModifyStandard.setHint("请输入规格");
            }
        }

        //这里是添加图片事件
        if (response instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) response;
            String tag = noticeEvent.getTag();
            //需要关闭页面的时候
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            }

            // The album and camera tags open the image picker and the system camera.
            if ("TAG_CHOICE_IMAGES_ALBUM".equals(tag)) {
                Intent intent = new Intent(this, AlbumActivity.class);
                startActivity(intent);
            }
            if ("TAG_CHOICE_IMAGES_CAMERA".equals(tag)) { // 点击后跳转
                photo();
            }
            if ("TAG_ALIYUN_UPLOAD_SUCCESS".equals(tag)) {
                // Overwrites the slot named by the event's index with the uploaded URL and counts
                // slots that now hold web URLs. With three photos of which two are local, the
                // first success gives 2 of 3 and nothing happens; the second gives 3 of 3 and the
                // joined list is saved. If a success event never arrives, this count never reaches
                // the size and no save is started from here.
                int number = Integer.parseInt(noticeEvent.getText());
                String newPath = noticeEvent.getTextTwo();
                Log.e(TAG, "onEventMainThread ===== 接收到上传事件1: " + number);
                Log.e(TAG, "onEventMainThread ===== 接收到上传事件2: " + newPath);
                Bimp.pathList.set(number, newPath);
                int imgNum = 0;
                String imgUrls = "";
                for (String path : Bimp.pathList) {
                    if (path.contains("http")) {
                        if (path.contains("?")) {
                            String newPath2 = path.substring(0, path.indexOf("?"));
                            //把|分隔都加上
                            imgUrls = imgUrls + "|" + newPath2;
                        } else {
                            imgUrls = imgUrls + "|" + path;
                        }
                        imgNum++;
                    }
                }
                if (imgNum == Bimp.pathList.size()) {
                    imgUrls = StringUtil.isNotBlank(imgUrls) ? imgUrls.substring(1) : "";
                    savePublishInfoAndSpecialOffer(imgUrls);
                }
            }
        }
    }

    // 拍照
    public void photo() {
        // 调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        String photoPath = FileSystemManager.getCacheUploadImgsPhotoFilePath(CheapModifyActivity.this);
        StringBuffer buffer = new StringBuffer();
        File dir = new File(buffer.append(photoPath).toString());//创建文件夹路径
        File photoFile = new File(dir, String.valueOf(System.currentTimeMillis()) + ".jpg");//创建文件
        //获取图片路径
        path = photoFile.getPath();
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //android7.0增加FileProvider
            imageUri = FileProvider.getUriForFile(CheapModifyActivity.this, getPackageName() + ".FileProvider", photoFile);
        } else {
            imageUri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 0);
    }


    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // Formats the picked day as yyyy-MM-dd and shows it with a prefix that the save step
        // strips again.
        Date date = new Date(millseconds);
        //其他日期转化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(date);
        Log.e(TAG, "onDateSet ===== 选中时间: " + time);
        cheapModifyValid.setText("至" + time);
    }

    //拍照成功回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 from photo() is handled. The path field must still hold the file of
        // that capture, and the new photo goes into Bimp.drr for the adapter to pick up on
        // onRestart.
        switch (requestCode) {
            case 0:
                // The photo is added only if the count stays below BaseApplication.imageNumber.
                if (Bimp.drr.size() < BaseApplication.imageNumber && resultCode == RESULT_OK) {
                    Bimp.drr.add(path);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        // Refreshes the grid on return, because the shared Bimp lists may have changed while
        // another activity was in front.
        photoAdapter.update();
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup runs after the base class has finished its own destroy steps.
        exit();
    }


    /**
     * Deletes the upload cache folder and recycles every non-null bitmap in Bimp.bmp not yet
     * recycled. The lists themselves are left for initView to clear on the next launch.
     */
    private void exit() {
        FileUtil.deleteDirectory(sdCardPath);
        for (int i = 0; i < Bimp.bmp.size(); i++) {
            if (Bimp.bmp.get(i) != null && !Bimp.bmp.get(i).isRecycled()) {
                Bimp.bmp.get(i).recycle();
            }
        }
    }

    /**
     * photoAdapter and gallery are created in initView, and sdCardPath is set there.
     */
    private ImagesGridAdapter photoAdapter;
    private GridView gallery;
    private String sdCardPath;
    /**
     * Updated by the brand and standard events; an empty string means nothing is selected.
     */
    private String currentBrandName = "";
    private String currentStandardName = "";
    /**
     * Passed to the brand picker as "position"; it is not changed anywhere in this class.
     */
    private int brandPo = -1;

}
