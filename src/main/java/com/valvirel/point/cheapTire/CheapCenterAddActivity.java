/*
 * Collects one discounted-tire offer on a form: dates, brand, spec, level, tread, quantity, price,
 * reasons, after-sale terms and photos. It validates the form, uploads any local photos to OSS and
 * posts the result as a CheapCenterAddEvent on EventBus. With type "modify" it first fills the
 * form from a SpecialOffer extra, and the event carries the position extra back. Choices made on
 * the brand, spec and date screens, and each photo upload result, come back as events to
 * onEventMainThread. Photo entries live in the static Bimp.pathList, shared with the grid adapter
 * and the photo screens. An entry containing "http" counts as uploaded; any other entry is a local
 * file.
 */
package com.valvirel.point.cheapTire;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.PointService.bean.StoreDialogBrand;
import com.valvirel.point.R;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.aliyun.oss.service.OssService;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.bean.SpecialOfferBrand;
import com.valvirel.point.cheapTire.bean.SpecialOfferStandard;
import com.valvirel.point.cheapTire.bean.StoreDialogStandard;
import com.valvirel.point.cheapTire.event.BrandSelectEvent;
import com.valvirel.point.cheapTire.event.CheapCenterAddEvent;
import com.valvirel.point.cheapTire.event.ProduceTimeEvent;
import com.valvirel.point.cheapTire.event.StandardSelectEvent;
import com.valvirel.point.cheapTire.event.SteelSpecEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.FileUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.valvirel.point.uploadimages.ImagesGridAdapter;
import com.valvirel.point.uploadimages.PhotoActivity;
import com.valvirel.point.wheel.AddressEvent;
import com.valvirel.point.wheel.AdressSelectUtils;
import com.valvirel.point.wheel.SingleEvent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheapCenterAddActivity extends BaseActivity {

    private static final String TAG = "CheapCenterAddActivity";

    @BindView(R.id.cheap_center_add_brand)
    TextView cheapCenterAddBrand;
    @BindView(R.id.cheap_center_add_standard)
    TextView cheapCenterAddStandard;
    /**
     * Level text. handlePublish only checks that it is not empty; it is sent as typed.
     */
    @BindView(R.id.cheap_center_add_level)
    EditText cheapCenterAddLevel;
    /**
     * Tread text. initView limits it to ASCII letters and digits.
     */
    @BindView(R.id.cheap_center_add_deep)
    EditText cheapCenterAddDeep;
    @BindView(R.id.cheap_center_add_num)
    EditText cheapCenterAddNum;
    @BindView(R.id.cheap_center_add_price)
    EditText cheapCenterAddPrice;
    @BindView(R.id.cheap_center_add_nostaff)
    LinearLayout cheapCenterAddNostaff;
    @BindView(R.id.cheap_center_add_staff)
    LinearLayout cheapCenterAddStaff;
    @BindView(R.id.cheap_center_add_info_edit)
    EditText cheapCenterAddInfoEdit;
    /**
     * Holds start and end text in "year-month" form, for example "Y-04". handlePublish compares
     * these strings lexicographically, so the month must stay zero-padded.
     */
    @BindView(R.id.cheap_center_add_startdate)
    TextView cheapCenterAddStartdate;
    @BindView(R.id.cheap_center_add_enddate)
    TextView cheapCenterAddEnddate;
    @BindView(R.id.cheap_center_add_goon)
    Button cheapCenterAddGoon;
    @BindView(R.id.cheap_center_add_release)
    Button cheapCenterAddRelease;
    /**
     * The update button runs the same path as release: save, post, then finish.
     */
    @BindView(R.id.cheap_center_add_update)
    Button cheapCenterAddUpdate;
    @BindView(R.id.cheap_center_add_date_word)
    TextView cheapCenterAddDateWord;
    @BindView(R.id.cheap_center_add_brand_linear)
    LinearLayout cheapCenterAddBrandLinear;
    @BindView(R.id.cheap_center_add_standard_linear)
    LinearLayout cheapCenterAddStandardLinear;
    @BindView(R.id.cheap_center_add_date_linear)
    LinearLayout cheapCenterAddDateLinear;
    @BindView(R.id.cheap_center_add_reason1_img)
    ImageView cheapCenterAddReason1Img;
    @BindView(R.id.cheap_center_add_reason1)
    LinearLayout cheapCenterAddReason1;
    @BindView(R.id.cheap_center_add_reason2_img)
    ImageView cheapCenterAddReason2Img;
    @BindView(R.id.cheap_center_add_reason2)
    LinearLayout cheapCenterAddReason2;
    @BindView(R.id.cheap_center_add_reason3_img)
    ImageView cheapCenterAddReason3Img;
    @BindView(R.id.cheap_center_add_reason3)
    LinearLayout cheapCenterAddReason3;
    @BindView(R.id.cheap_center_add_reason_person)
    EditText cheapCenterAddReasonPerson;
    @BindView(R.id.cheap_center_add_explain1_img)
    ImageView cheapCenterAddExplain1Img;
    @BindView(R.id.cheap_center_add_explain1)
    LinearLayout cheapCenterAddExplain1;
    @BindView(R.id.cheap_center_add_explain2_img)
    ImageView cheapCenterAddExplain2Img;
    @BindView(R.id.cheap_center_add_explain2)
    LinearLayout cheapCenterAddExplain2;
    @BindView(R.id.cheap_center_add_explain_person)
    EditText cheapCenterAddExplainPerson;

    private GridView gallery;
    private ImagesGridAdapter photoAdapter;
    /**
     * File path of the last camera capture. photo() sets it and onActivityResult reads it, so only
     * the most recent capture is remembered.
     */
    private String path = "";
    /**
     * Cache folder the grid adapter uses for upload images. exit() deletes this whole folder when
     * the screen is destroyed.
     */
    private String sdCardPath;
    /**
     * Read only when an AddressEvent arrives, to choose the field it fills. While false, the year
     * and month go to the end-date field.
     */
    private boolean isStartDate;

    /**
     * Maps each year string to its selectable month strings. handleDate builds it, and the date
     * dialog uses it for both the start and end columns.
     */
    private Map<String, String[]> dateMap = new HashMap<String, String[]>();
    /**
     * Ten year strings ending with the current year, oldest first.
     */
    private String[] years;
    /**
     * The year and month the date dialog opens on. handleDate sets the defaults, and getData or a
     * ProduceTimeEvent overwrites them.
     */
    private String currentYear, currentMonth,currentEndYear,currentEndMonth;

    /**
     * Stores the button choice from handlePublish. When photos upload asynchronously, the success
     * handler uses it to decide between finishing and staying open.
     */
    private boolean isGoon;

    private String id;
    private String resourceUrlTemp;
    private SpecialOffer specialOffer;
    private List<SpecialOfferStandard> tyreSpecList;

    //阿里云OSS存储

    private OssService mService;

    /**
     * Order matters here. Views are bound before initView uses them. handleDate sets the default
     * dialog dates before getData overwrites them with the saved offer. The intent extras are read
     * first because getData and the posted event depend on them; a missing position gives -1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN keeps the layout size when the keyboard opens and pans the window so the
        // focused field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_cheap_center_add);
        ButterKnife.bind(this);
        intent = getIntent();
        typeFromIntent = intent.getStringExtra("type");
        positionFromIntent = intent.getIntExtra("position",-1);
        mService = initOSS();

        initView();

        handleDate();

        // Only "modify" fills the form. Any other type, including a missing one, starts with an
        // empty form.
        if ("modify".equals(typeFromIntent)){
            getData();
        }
    }

    /**
     * Builds the OSS client with a custom signer. Each string to sign goes to
     * OssRequest.signContent with this context, and the returned signature authenticates the
     * request. The endpoint is the Shanghai region, and OssService is bound to one fixed bucket
     * name.
     */
    public  OssService initOSS() {
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext,content);
            }
        };

        OSSClient oss = BackendSetting.ossClient(getApplicationContext(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider);
        OSSLog.enableLog();
        return new OssService(oss, "valvirel365");
    }

    private void initView() {
        svProgressHUD = new SVProgressHUD(this);
        //设置整个头部高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View view = findViewById(R.id.cheap_center_add_top_view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = BaseApplication.statusBarHeight;
            view.setLayoutParams(layoutParams);
        }
        //退出功能
        ImageView backPage = (ImageView) findViewById(R.id.cheap_center_add_top_back);
        backPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置字母大小写英文及数量
        cheapCenterAddDeep.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
            };
            @Override
            public int getInputType() {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD;
            };
        });

        cheapCenterAddPrice.addTextChangedListener(textWatcher);

        //初始化图片图标
        Bimp.bmp.clear();
        Bimp.drr.clear();
        Bimp.pathList.clear();
        Bimp.max = 0;
        gallery = (GridView) findViewById(R.id.cheap_center_add_grid);
        sdCardPath = FileSystemManager.getCacheUploadImgsFilePath(this);

        gallery.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The adapter reads the shared Bimp state. update() refreshes it from that state here and
        // again after every later change.
        photoAdapter = new ImagesGridAdapter(this, sdCardPath);
        photoAdapter.update();
        gallery.setAdapter(photoAdapter);
        gallery.setOnItemClickListener((parent,view,position,itemId)->{
            // The grid shows one add tile after the photos. With 3 photos, positions 0 to 2 open
            // PhotoActivity at that index, and position 3 asks for permissions to add another.
            if (position == Bimp.pathList.size()) {//添加照片
                //基本权限管理
                MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        new MPermissionUtils.OnPermissionListener() {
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
                Intent intent = new Intent(this, PhotoActivity.class);
                intent.putExtra("type", "comment");
                intent.putExtra("current_item_id", position);
                startActivity(intent);
            }
        });

        cheapCenterAddReasonPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ("".equals(editable)) {

                } else {

                }
            }
        });
    }

    /**
     * Fills the form from the "specialOffer" extra. Start and end times must be at least 7
     * characters, in year-month form: the year is characters 0 to 3 and the month is characters 5
     * to 6. Each saved value also feeds the state that handlePublish later reads, such as the
     * reason list, explanation strings and photo list.
     */
    private void getData() {
        if (getIntent().getExtras() != null) {
            specialOfferIntent = (SpecialOffer) getIntent().getExtras().get("specialOffer");
            cheapCenterAddStartdate.setText(specialOfferIntent.getStartTime());
            currentYear = specialOfferIntent.getStartTime().substring(0,4);
            currentMonth = specialOfferIntent.getStartTime().substring(5,7);
            cheapCenterAddDateWord.setVisibility(View.VISIBLE);
            cheapCenterAddEnddate.setText(specialOfferIntent.getEndTime());
            currentEndYear = specialOfferIntent.getEndTime().substring(0,4);
            currentEndMonth = specialOfferIntent.getEndTime().substring(5,7);
            cheapCenterAddBrand.setText(specialOfferIntent.getBrandName());
            // Records the saved brand as the selected entry. The list is cleared after a
            // continue-adding post.
            brandSelectList.add(new StoreDialogBrand(specialOfferIntent.getBrandName(),true));
            cheapCenterAddStandard.setText(specialOfferIntent.getStandardName());
            // Only these two brands take their spec from CheapCenterStandardActivity, so only they
            // get a selected spec entry. This matches the branch in onViewClicked.
            if ("锐驰".equals(cheapCenterAddBrand.getText().toString())||"弗亚得".equals(cheapCenterAddBrand.getText().toString())){
                standardSelectList.add(new StoreDialogStandard(specialOfferIntent.getStandardName(),true));
            }
            cheapCenterAddLevel.setText(specialOfferIntent.getLevel());
            cheapCenterAddDeep.setText(specialOfferIntent.getDeep());
            // The count is an int, so it is turned into text with an empty-string append.
            cheapCenterAddNum.setText(specialOfferIntent.getAllCount()+"");
            cheapCenterAddPrice.setText(specialOfferIntent.getPrice());
            cheapCenterAddInfoEdit.setText(specialOfferIntent.getRemarks());
            //判断原因
            if (!StringUtil.isBlank(specialOfferIntent.getSpecialReason())){
                String reasonStr = specialOfferIntent.getSpecialReason();
                if (reasonStr.contains("库存积压")){
                    cheapCenterAddReason1Img.setImageResource(R.mipmap.gou_icon2);
                    cheapReasonList.add("库存积压");
                }
                if (reasonStr.contains("外观瑕疵")){
                    cheapCenterAddReason2Img.setImageResource(R.mipmap.gou_icon2);
                    cheapReasonList.add("外观瑕疵");
                }
                if (reasonStr.contains("限时促销")){
                    cheapCenterAddReason3Img.setImageResource(R.mipmap.gou_icon2);
                    cheapReasonList.add("限时促销");
                }
            }
            //自填原因
            if (!StringUtil.isBlank(specialOfferIntent.getSpecialDesc())){
                String reasonStr = specialOfferIntent.getSpecialDesc();
                cheapCenterAddReasonPerson.setText(reasonStr);
                cheapReasonPerson = reasonStr;
            }
            //售后说明
            if (!StringUtil.isBlank(specialOfferIntent.getSalesOption())){
                String afterExplain = specialOfferIntent.getSalesOption();
                if (afterExplain.contains("非三包：此商品为买断三包产品,本店不提供售后服务")){
                    cheapCenterAddExplain1Img.setImageResource(R.mipmap.gou_icon2);
                    explainString = afterExplain;
                }
                if (afterExplain.contains("三包：三年有效期内（按生产日期计算）,出现质量问题正常 三包，超出有效期限将不再提供三包服务")){
                    cheapCenterAddExplain2Img.setImageResource(R.mipmap.gou_icon2);
                    explainString = afterExplain;
                }
            }
            //自填售后说明
            if (!StringUtil.isBlank(specialOfferIntent.getSalesDesc())){
                String afterExplain = specialOfferIntent.getSalesDesc();
                explainPerson = afterExplain;
                cheapCenterAddExplainPerson.setText(afterExplain);
            }
            //照片
            if (!StringUtil.isBlank(specialOfferIntent.getPhoto())){
                String[] photoArray = specialOfferIntent.getPhoto().split("\\|");
                for (String s : photoArray) {
                    String s1 = UrlSplicingTool.getInstance().splicingImageUrl(s);
                    Bimp.pathList.add(s1);
                }
                photoAdapter.update();
            }
        }
    }

    /**
     * Passes the result to MPermissionUtils so the listener for request code 1 in initView runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds the date dialog data from the current time. The "yyyy年MM月" format puts the year at
     * characters 0 to 3 and the month at characters 5 to 6. Both default selections are month "01"
     * of the current year.
     */
    private void handleDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date(System.currentTimeMillis());
        currentYear = simpleDateFormat.format(date).substring(0, 4);
        currentEndYear = simpleDateFormat.format(date).substring(0, 4);
        currentMonth = "01";
        currentEndMonth = "01";
        String currentYearAndMonth = simpleDateFormat.format(date);
        String substring = currentYearAndMonth.substring(5, 7);
        years = new String[10];
        // For a current year Y, years runs from Y-9 to Y. Every earlier year gets all twelve
        // months.
        for (int i = 0; i < 10; i++) {
            years[i] = String.valueOf(Integer.parseInt(currentYear) - 9 + i);
            List<String> months = new ArrayList<String>();
            for (int j = 0; j < 12; j++) {
                // Zero-pads months: j from 0 to 8 gives "01" to "09", and later values give "10"
                // to "12".
                if (j <= 8) {
                    months.add("0" + (j + 1));
                } else {
                    months.add("" + (j + 1));
                }

                // Only the last year stops at the current month. If the current month is "04",
                // year Y gets "01" to "04".
                if (i == 9 && months.get(j).equals(substring)) {
                    break;
                }
            }
            dateMap.put(years[i], months.toArray(new String[months.size()]));
        }
    }

    private List<String> standards = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();
    private List<SpecialOfferStandard> standardInfoList = new ArrayList<>();
    private List<SpecialOfferBrand> brandInfoList = new ArrayList<>();
    private String phone;
    /**
     * Progress overlay shown while saving. It is dismissed once the offer is posted.
     */
    private SVProgressHUD svProgressHUD;
    private List<StoreDialogBrand> brandSelectList = new ArrayList<>();
    private List<StoreDialogStandard> standardSelectList = new ArrayList<>();
    private boolean isRun = false;

    /**
     * Set when the spec row is tapped. After that, a SingleEvent label fills the spec field.
     */
    private boolean isStandardChoose;

    /**
     * ButterKnife sends clicks from all listed rows and buttons here, and the view id picks the
     * action.
     */
    @OnClick({R.id.cheap_center_add_brand_linear, R.id.cheap_center_add_date_linear,
            R.id.cheap_center_add_reason1, R.id.cheap_center_add_reason2, R.id.cheap_center_add_reason3,
            R.id.cheap_center_add_explain1, R.id.cheap_center_add_explain2,
            R.id.cheap_center_add_goon, R.id.cheap_center_add_release,R.id.cheap_center_add_update,
            R.id.cheap_center_add_standard_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cheap_center_add_brand_linear:
                Intent intent = new Intent(this,CheapCenterBrandActivity.class);
                // Passes brandPo and the current brand text, which is the placeholder "请选择品牌"
                // until a brand is chosen.
                intent.putExtra("position",brandPo);
                intent.putExtra("brandName",cheapCenterAddBrand.getText().toString());
                startActivity(intent);
                break;
            case R.id.cheap_center_add_standard_linear://规格
                isStandardChoose = true;
                // A spec needs a brand first. This placeholder text is also how handlePublish
                // detects a missing brand.
                if ("请选择品牌".equals(cheapCenterAddBrand.getText().toString())) {
                    Toast.makeText(mContext, "请先选择品牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("锐驰".equals(cheapCenterAddBrand.getText().toString())||"弗亚得".equals(cheapCenterAddBrand.getText().toString())){
                    Intent intent1 = new Intent(this, CheapCenterStandardActivity.class);
                    intent1.putExtra("standardName",cheapCenterAddStandard.getText().toString());
                    startActivity(intent1);
                }else {
                    // Every other brand opens SteelSpecActivity. The current spec goes with it
                    // unless the field shows the placeholder "请输入规格"; that spec comes back as a
                    // SteelSpecEvent.
                    Intent intent1 = new Intent(this,SteelSpecActivity.class);
                    intent1.putExtra("json",json);
                    if (!"请输入规格".equals(cheapCenterAddStandard.getText().toString())) {
                        intent1.putExtra("steelSpec", cheapCenterAddStandard.getText().toString());
                    }
                    startActivity(intent1);
                }
                break;
            case R.id.cheap_center_add_date_linear:
                // Opens the dialog at the stored start and end year and month. The same years and
                // dateMap serve both ends, so both are limited to the last ten years up to this
                // month.
                AdressSelectUtils.getInstance().showFourTimesDialog(this,
                        currentYear,currentMonth,currentEndYear,currentEndMonth,
                        years, dateMap,years, dateMap,"");
                break;
            // Presence in cheapReasonList is the checked state, and the icon is swapped to match.
            // New taps append, so the joined reason text follows tap order. Tapping reason 3 and
            // then reason 1 gives "限时促销,库存积压".
            case R.id.cheap_center_add_reason1:
                if (cheapReasonList.contains("库存积压")) {
                    cheapCenterAddReason1Img.setImageResource(R.mipmap.btn_unchecked);
                    cheapReasonList.remove("库存积压");
                } else {
                    cheapCenterAddReason1Img.setImageResource(R.mipmap.gou_icon2);
                    cheapReasonList.add("库存积压");
                }
                break;
            case R.id.cheap_center_add_reason2:
                if (cheapReasonList.contains("外观瑕疵")) {
                    cheapCenterAddReason2Img.setImageResource(R.mipmap.btn_unchecked);
                    cheapReasonList.remove("外观瑕疵");
                } else {
                    cheapCenterAddReason2Img.setImageResource(R.mipmap.gou_icon2);
                    cheapReasonList.add("外观瑕疵");
                }
                break;
            case R.id.cheap_center_add_reason3:
                if (cheapReasonList.contains("限时促销")) {
                    cheapCenterAddReason3Img.setImageResource(R.mipmap.btn_unchecked);
                    cheapReasonList.remove("限时促销");
                } else {
                    cheapCenterAddReason3Img.setImageResource(R.mipmap.gou_icon2);
                    cheapReasonList.add("限时促销");
                }
                break;
            // The two after-sale options act like radio buttons that can also be unset. From
            // empty, tapping one selects it. From the other option, tapping switches to this one.
            // Any other value, including this option, clears it. The other icon is always
            // unchecked.
            case R.id.cheap_center_add_explain1:
                if (explainString.length() == 0) {
                    explainString = "非三包：此商品为买断三包产品,本店不提供售后服务";
                    cheapCenterAddExplain1Img.setImageResource(R.mipmap.gou_icon2);
                } else if ("三包：三年有效期内（按生产日期计算）,出现质量问题正常 三包，超出有效期限将不再提供三包服务".equals(explainString)) {
                    explainString = "非三包：此商品为买断三包产品,本店不提供售后服务";
                    cheapCenterAddExplain1Img.setImageResource(R.mipmap.gou_icon2);
                } else {
                    explainString = "";
                    cheapCenterAddExplain1Img.setImageResource(R.mipmap.btn_unchecked);
                }
                cheapCenterAddExplain2Img.setImageResource(R.mipmap.btn_unchecked);
                break;
            case R.id.cheap_center_add_explain2:
                if (explainString.length() == 0) {
                    explainString = "三包：三年有效期内（按生产日期计算）,出现质量问题正常 三包，超出有效期限将不再提供三包服务";
                    cheapCenterAddExplain2Img.setImageResource(R.mipmap.gou_icon2);
                } else if ("非三包：此商品为买断三包产品,本店不提供售后服务".equals(explainString)) {
                    explainString = "三包：三年有效期内（按生产日期计算）,出现质量问题正常 三包，超出有效期限将不再提供三包服务";
                    cheapCenterAddExplain2Img.setImageResource(R.mipmap.gou_icon2);
                } else {
                    explainString = "";
                    cheapCenterAddExplain2Img.setImageResource(R.mipmap.btn_unchecked);
                }
                cheapCenterAddExplain1Img.setImageResource(R.mipmap.btn_unchecked);
                break;
            case R.id.cheap_center_add_goon:
                // Continue adding: the post keeps the screen open for another offer.
                handlePublish(true);
                break;
            case R.id.cheap_center_add_release:
                // Release and update both save and then finish the screen.
                handlePublish(false);
                break;
            case R.id.cheap_center_add_update:
                handlePublish(false);
                break;
            default:
                break;
        }
    }

    /**
     * Checks fields in a fixed order and shows only the first problem. Upload or posting starts
     * only when every check passes.
     */
    private void handlePublish(boolean isGoon) {
        this.isGoon = isGoon;
        String startDate = cheapCenterAddStartdate.getText().toString();
        String endDate = cheapCenterAddEnddate.getText().toString();
        String brand = cheapCenterAddBrand.getText().toString();
        String standard = cheapCenterAddStandard.getText().toString();
        String level = cheapCenterAddLevel.getText().toString();
        String deep = cheapCenterAddDeep.getText().toString();
        String num = cheapCenterAddNum.getText().toString();
        String price = cheapCenterAddPrice.getText().toString();
        String info = cheapCenterAddInfoEdit.getText().toString();

        // Copies the typed custom reason and explanation into fields. A blank entry becomes "", so
        // the later isBlank checks leave it out of the offer.
        if (!StringUtil.isBlank(cheapCenterAddReasonPerson.getText().toString())){
            cheapReasonPerson = cheapCenterAddReasonPerson.getText().toString();
        }else {
            cheapReasonPerson = "";
        }

        if (!StringUtil.isBlank(cheapCenterAddExplainPerson.getText().toString())){
            explainPerson = cheapCenterAddExplainPerson.getText().toString();
        }else {
            explainPerson = "";
        }

        if ("".equals(startDate) || "".equals(endDate)) {
            Toast.makeText(mContext, "请输入完整日期", Toast.LENGTH_SHORT).show();
        } else if (endDate.compareTo(startDate)<0){
            Toast.makeText(mContext, "结束日期不得小于开始日期", Toast.LENGTH_SHORT).show();
        } else if ("请选择品牌".equals(brand)){
            Toast.makeText(mContext, "请选择品牌", Toast.LENGTH_SHORT).show();
        } else if ("请选择规格".equals(standard) || StringUtil.isBlank(standard)){
            Toast.makeText(mContext, "请选择规格", Toast.LENGTH_SHORT).show();
        } else if (GeneralUtils.isNullOrZeroLenght(level)) {
            Toast.makeText(mContext, "请输入层级", Toast.LENGTH_SHORT).show();
        } else if (GeneralUtils.isNullOrZeroLenght(deep)) {
            Toast.makeText(mContext, "请输入花纹", Toast.LENGTH_SHORT).show();
        } else if (GeneralUtils.isNullOrZeroLenght(num)) {
            Toast.makeText(mContext, "请输入数量", Toast.LENGTH_SHORT).show();
        } else if (GeneralUtils.isNullOrZeroLenght(price)) {
            Toast.makeText(mContext, "请输入价格", Toast.LENGTH_SHORT).show();
        } else if (cheapReasonList.size() == 0&&StringUtil.isBlank(cheapReasonPerson)) {
            Toast.makeText(mContext, "请填写特价原因", Toast.LENGTH_SHORT).show();
        } else if (StringUtil.isBlank(explainString)&&StringUtil.isBlank(explainPerson)) {
            Toast.makeText(mContext, "请填写售后说明", Toast.LENGTH_SHORT).show();
        } else if (Bimp.pathList.size() == 0) {
            Toast.makeText(mContext, "请上传轮胎图片", Toast.LENGTH_SHORT).show();
        } else {
            if (isGoon) {
                svProgressHUD.showWithStatus("正在添加...");
                uploadImages(isGoon);
                // "Continue adding" keeps the screen open. Once this offer is posted, the type
                // switches to "add", so every later post is an addition, even if the screen was
                // opened to modify an offer.
                brandSelectList.clear();
            } else {
                svProgressHUD.showWithStatus("正在保存...");
                Log.e(TAG, "handlePublish: 保存信息 ===== " );
                uploadImages(isGoon);
            }
        }
    }

    /**
     * Holds the single offer being posted. It is cleared after each post, so every event starts
     * with one element.
     */
    private List<SpecialOffer> specialOfferList = new ArrayList<>();
    /**
     * Checked fixed reasons, in tap order.
     */
    private List<String> cheapReasonList= new ArrayList<>();
    private String cheapReasonPerson = "";
    /**
     * Either one of the two fixed after-sale texts or "".
     */
    private String explainString = "";
    private String explainPerson = "";

    /**
     * Counts local entries, meaning those without "http". With none, the offer is built and posted
     * right away. Otherwise each local file is uploaded and the success handler posts when the
     * last one finishes. For example, pathList [http URL, a.jpg, b.png] gives num 2 and uploads
     * indexes 1 and 2.
     */
    private void uploadImages(boolean goOn) {
        int num = 0;
        for (int i = 0; i < Bimp.pathList.size(); i++) {
            if (Bimp.pathList.get(i).indexOf("http") == -1) {
                num++;
            }
        }
        Log.e(TAG, "uploadImages ===== 图片数目1: " + num);
        if (num == 0) {
            // Joins uploaded entries with "|", dropping any query part after "?", then removes the
            // leading separator. Two entries give "u1|u2".
            String photoString = "";
            for (String s : Bimp.pathList) {
                if (s.contains("http")){
                    String sTemp = s;
                    if (s.contains("?")){
                        sTemp = s.substring(0,s.indexOf("?"));
                    }
                    photoString = photoString + "|" + sTemp;
                }
            }

            if (StringUtil.isNotBlank(photoString)){
                photoString = photoString.substring(1);
            }

            String startDate = cheapCenterAddStartdate.getText().toString();
            String endDate = cheapCenterAddEnddate.getText().toString();
            String brand = cheapCenterAddBrand.getText().toString();
            String standard = cheapCenterAddStandard.getText().toString();
            String level = cheapCenterAddLevel.getText().toString();
            String deep = cheapCenterAddDeep.getText().toString();
            String num1 = cheapCenterAddNum.getText().toString();
            String price = cheapCenterAddPrice.getText().toString();
            String info = cheapCenterAddInfoEdit.getText().toString();

            SpecialOffer specialOffer = new SpecialOffer();
            specialOffer.setStartTime(startDate);
            specialOffer.setEndTime(endDate);
            specialOffer.setBrandName(brand);
            specialOffer.setStandardName(standard);
            specialOffer.setLevel(level);
            specialOffer.setDeep(deep);
            // The quantity must parse as an int. Price has any "元" removed before BigDecimal, so
            // "120元" becomes 120.
            specialOffer.setAllCount(Integer.parseInt(num1));
            price = price.replace("元","");
            specialOffer.setPrice(new BigDecimal(price));
            if (!StringUtil.isBlank(info)){
                specialOffer.setRemarks(info);
            }
            // Joins checked reasons with commas, for example "库存积压,外观瑕疵".
            if (cheapReasonList.size() != 0){
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < cheapReasonList.size(); i++) {
                    if (i == 0){
                        stringBuilder.append(cheapReasonList.get(i));
                    }else {
                        stringBuilder.append("," + cheapReasonList.get(i));
                    }
                }
                specialOffer.setSpecialReason(stringBuilder.toString());
            }
            if (!StringUtil.isBlank(cheapReasonPerson)){
                specialOffer.setSpecialDesc(cheapReasonPerson);
            }
            if (!StringUtil.isBlank(explainString)){
                specialOffer.setSalesOption(explainString);
            }
            if (!StringUtil.isBlank(explainPerson)){
                specialOffer.setSalesDesc(explainPerson);
            }

            // In modify mode the photo field gets every pathList entry joined by "|", as stored,
            // including any query part. In add mode this branch sets no photo.
            if ("modify".equals(typeFromIntent)) {
                if (Bimp.pathList!=null&&Bimp.pathList.size()!=0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < Bimp.pathList.size(); i++) {
                        if (stringBuilder.length() == 0) {
                            stringBuilder.append(Bimp.pathList.get(i));
                        } else {
                            stringBuilder.append("|" + Bimp.pathList.get(i));
                        }
                    }
                    Log.e(TAG, "uploadImages ===== stringBuilder.toString: " + stringBuilder.toString());
                    specialOffer.setPhoto(stringBuilder.toString());
                }
            }

            specialOfferList.add(specialOffer);
            Log.e(TAG, "uploadImages ===== 发送事件2: " + typeFromIntent);
            // Posts the offer list with the current type and position. The position is -1 when the
            // screen was not opened with one.
            EventBus.getDefault().post(new CheapCenterAddEvent(specialOfferList,typeFromIntent,positionFromIntent));
            // Clears the form and the shared Bimp photo state so the next entry starts empty.
            resetEdit();
            if (!goOn){
                finish();
            }else {
                typeFromIntent = "add";
                Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
            }

            if (svProgressHUD!=null)
            svProgressHUD.dismiss();
            // Empties the list after posting so the next post starts with a single offer.
            specialOfferList.clear();
        }else {
            //上传图片
            for (int i = 0; i < Bimp.pathList.size(); i++) {
                String filename = Bimp.pathList.get(i);
                if (filename.indexOf("http") == -1) {
                    // Keeps the extension from the last ".", for example ".jpg". The object key is
                    // resource/image/year/month/day/serial plus that extension.
                    String substring = filename.substring(filename.lastIndexOf("."));
                    String objectName = "resource/image/" + DateUtils.getYear() + "/" + DateUtils.getMonth() + "/" +
                            DateUtils.getDay() + "/" + DateUtils.getDateSerialNumber() + substring;
                    // The first argument is this entry's index. The success handler parses its
                    // text back into an index and replaces that pathList entry with the returned
                    // URL.
                    mService.asyncPutImage(i+"", objectName, filename);
                }
            }
        }
    }

    /**
     * Puts back the placeholders that the checks compare against ("请选择品牌", "请选择规格"). It also
     * empties the static Bimp lists and every reason and explanation. Dialog dates, brandPo and
     * typeFromIntent are left unchanged.
     */
    private void resetEdit() {
        cheapCenterAddStartdate.setText("");
        cheapCenterAddDateWord.setVisibility(View.GONE);
        cheapCenterAddEnddate.setText("");
        cheapCenterAddBrand.setText("请选择品牌");
        cheapCenterAddStandard.setText("请选择规格");
        cheapCenterAddLevel.setText("");
        cheapCenterAddDeep.setText("");
        cheapCenterAddNum.setText("");
        cheapCenterAddPrice.setText("");
        cheapCenterAddInfoEdit.setText("");
        cheapCenterAddInfoEdit.setHint("请输入特价轮胎相关信息");
        Bimp.bmp.clear();
        Bimp.drr.clear();
        Bimp.pathList.clear();
        Bimp.max = 0;
        photoAdapter.update();
        cheapCenterAddReason1Img.setImageResource(R.mipmap.btn_unchecked);
        cheapCenterAddReason2Img.setImageResource(R.mipmap.btn_unchecked);
        cheapCenterAddReason3Img.setImageResource(R.mipmap.btn_unchecked);
        cheapCenterAddReasonPerson.setText("");
        cheapCenterAddReasonPerson.setHint("您也可以自己输入该便宜胎特价的原因");
        cheapReasonList.clear();
        cheapReasonPerson = "";

        cheapCenterAddExplain1Img.setImageResource(R.mipmap.btn_unchecked);
        cheapCenterAddExplain2Img.setImageResource(R.mipmap.btn_unchecked);
        cheapCenterAddExplainPerson.setText("");
        cheapCenterAddExplainPerson.setHint("您也可以自己输入该便宜胎的售后说明");
        explainString = "";
        explainPerson = "";
    }

    /**
     * One handler for every BaseResponse event. The type checks are separate ifs, and each event
     * is matched by its class or tag.
     */
    @Override
    public void onEventMainThread(BaseResponse event) {
        super.onEventMainThread(event);
        if (event instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) event;
            String tag = noticeEvent.getTag();
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            }
            // Album choice opens AlbumActivity. onRestart refreshes the grid when the user
            // returns.
            if ("TAG_CHOICE_IMAGES_ALBUM".equals(tag)) {//相册
                Intent intent = new Intent(this, AlbumActivity.class);
                startActivity(intent);
            }
            if ("TAG_CHOICE_IMAGES_CAMERA".equals(tag)) {//拍照
                photo();
            }

            // The text is the pathList index and textTwo is the uploaded URL. After replacing the
            // entry, it counts the http entries. It posts only when all entries are uploaded, so
            // with 3 photos of which 2 are local, the first success sees 2 of 3 and waits, and the
            // second posts. Completion order does not matter.
            if ("TAG_ALIYUN_UPLOAD_SUCCESS".equals(tag)){
                int currentRequest = Integer.parseInt(noticeEvent.getText());
                String s = noticeEvent.getTextTwo();
                Log.e(TAG, "onEventMainThread ===== 接收到上传事件1: " + currentRequest);
                Log.e(TAG, "onEventMainThread ===== 接收到上传事件2: " + s);
                Bimp.pathList.set(currentRequest,s);
                String photo = "";
                int num = 0;
                for (String s1 : Bimp.pathList){
                    if (s1.contains("http")){
                        String sTemp = s1;
                        if (s1.contains("?")){
                            sTemp = s1.substring(0,s1.indexOf("?"));
                        }
                        photo = photo + "|" + sTemp;
                        num++;
                    }
                }
                // Builds the offer the same way uploadImages does. Here the joined, query-stripped
                // photo string is always set, in both add and modify modes.
                if (num == Bimp.pathList.size()) {
                    if (StringUtil.isNotBlank(photo)){
                        photo = photo.substring(1);
                    }
                    String startDate = cheapCenterAddStartdate.getText().toString();
                    String endDate = cheapCenterAddEnddate.getText().toString();
                    String brand = cheapCenterAddBrand.getText().toString();
                    String standard = cheapCenterAddStandard.getText().toString();
                    String level = cheapCenterAddLevel.getText().toString();
                    String deep = cheapCenterAddDeep.getText().toString();
                    String num1 = cheapCenterAddNum.getText().toString();
                    String price = cheapCenterAddPrice.getText().toString();
                    String info = cheapCenterAddInfoEdit.getText().toString();

                    SpecialOffer specialOffer = new SpecialOffer();
                    specialOffer.setStartTime(startDate);
                    specialOffer.setEndTime(endDate);
                    specialOffer.setBrandName(brand);
                    specialOffer.setStandardName(standard);
                    specialOffer.setLevel(level);
                    specialOffer.setDeep(deep);
                    specialOffer.setAllCount(Integer.parseInt(num1));
                    price = price.replace("元","");
                    specialOffer.setPrice(new BigDecimal(price));
                    if (!StringUtil.isBlank(info)){
                        specialOffer.setRemarks(info);
                    }
                    if (cheapReasonList.size() != 0){
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < cheapReasonList.size(); i++) {
                            if (i == 0){
                                stringBuilder.append(cheapReasonList.get(i));
                            }else {
                                stringBuilder.append("," + cheapReasonList.get(i));
                            }
                        }
                        specialOffer.setSpecialReason(stringBuilder.toString());
                    }
                    if (!StringUtil.isBlank(cheapReasonPerson)){
                        specialOffer.setSpecialDesc(cheapReasonPerson);
                    }
                    if (!StringUtil.isBlank(explainString)){
                        specialOffer.setSalesOption(explainString);
                    }
                    if (!StringUtil.isBlank(explainPerson)){
                        specialOffer.setSalesDesc(explainPerson);
                    }
                    specialOffer.setPhoto(photo);

                    specialOfferList.add(specialOffer);
                    Log.e(TAG, "onEventMainThread ===== 发送事件1: " + typeFromIntent);
                    EventBus.getDefault().post(new CheapCenterAddEvent(specialOfferList,typeFromIntent,positionFromIntent));
                    resetEdit();
                    if (svProgressHUD!=null)
                        svProgressHUD.dismiss();
                    // Uses the isGoon field because this runs after handlePublish has returned.
                    if (!isGoon){
                        finish();
                    }else {
                        typeFromIntent = "add";
                        Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
                    }
                    specialOfferList.clear();
                }
            }
        }
        // Stores both ends so the dialog reopens on them. It writes "year-month" text to both
        // fields and shows the date label.
        if (event instanceof ProduceTimeEvent){
            ProduceTimeEvent produceTimeEvent = (ProduceTimeEvent) event;
            currentYear = produceTimeEvent.getStartYear();
            currentMonth = produceTimeEvent.getStartMonth();
            currentEndYear = produceTimeEvent.getEndYear();
            currentEndMonth = produceTimeEvent.getEndMonth();
            Log.e(TAG, "onEventMainThread ===== 接收的月份: " + currentEndMonth);
            cheapCenterAddStartdate.setText(produceTimeEvent.getStartYear()+"-"+produceTimeEvent.getStartMonth());
            cheapCenterAddEnddate.setText(produceTimeEvent.getEndYear()+"-"+produceTimeEvent.getEndMonth());
            cheapCenterAddDateWord.setVisibility(View.VISIBLE);
        }
        // Uses the province and city names of the event as year and month. isStartDate picks which
        // field gets them.
        if (event instanceof AddressEvent){
            AddressEvent addressEvent = (AddressEvent) event;

            currentYear = addressEvent.getmCurrentProviceName();
            currentMonth = addressEvent.getmCurrentCityName();

            if (isStartDate){
                cheapCenterAddStartdate.setTextColor(getResources().getColor(R.color.text_blue_2019));
                cheapCenterAddStartdate.setText(currentYear+"-"+currentMonth);
            }else {
                cheapCenterAddEnddate.setTextColor(getResources().getColor(R.color.text_blue_2019));
                cheapCenterAddEnddate.setText(currentYear+"-"+currentMonth);
            }
        }
        // A blank brand restores the placeholder. The spec is always reset to its placeholder
        // because the valid specs depend on the brand.
        if (event instanceof BrandSelectEvent){
            String brandName = ((BrandSelectEvent) event).getBrandName();
            if (StringUtil.isBlank(brandName)){
                currentBrandName = "";
                cheapCenterAddBrand.setText("请选择品牌");
            }else {
                currentBrandName = brandName;
                cheapCenterAddBrand.setText(brandName);
            }
            cheapCenterAddStandard.setText("请选择规格");
        }
        // A blank spec empties the field and shows a hint. handlePublish then rejects it as blank.
        if (event instanceof StandardSelectEvent){
            String strStandardName = ((StandardSelectEvent) event).getStandardName();
            Log.e(TAG, "onEventMainThread ===== 规格名: " + strStandardName);
            if (StringUtil.isBlank(strStandardName)){
                currentStandardName = "";
                cheapCenterAddStandard.setText("");
                cheapCenterAddStandard.setHint("请输入或者选择品牌");
            }else {
                currentStandardName = strStandardName;
                cheapCenterAddStandard.setText(strStandardName);
            }
        }
        if (event instanceof SteelSpecEvent){
            SteelSpecEvent event1 = (SteelSpecEvent) event;
            Log.e(TAG, "onEventMainThread ===== 收到全钢胎: " + event1.getSpecName());
            if (!StringUtil.isBlank(event1.getSpecName())){
                cheapCenterAddStandard.setText(event1.getSpecName());
            }else {
                cheapCenterAddStandard.setText("");
                cheapCenterAddStandard.setHint("请输入规格");
            }
        }
        // The label fills the spec field only after the spec row has been tapped.
        if (event instanceof SingleEvent){
            if (isStandardChoose){
                String mLabel = ((SingleEvent) event).getmLabel();
                cheapCenterAddStandard.setText(mLabel);
            }else {
                String mLabel = ((SingleEvent) event).getmLabel();
            }
        }
    }

    public void photo() {
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        StringBuffer stringBuffer = new StringBuffer()
                .append(FileSystemManager.getCacheUploadImgsPhotoFilePath(this));
        File file = new File(stringBuffer.toString());
        file = new File(file, String.valueOf(System.currentTimeMillis())
                + ".jpg");
        path = file.getPath();
        Uri imageUri = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, 0);
    }

    private String json;

    //隐藏软键盘
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void disableShowSoftInput() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
            } catch (Exception e) {
            }
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Request code 0 is the camera request from photo().
                // The photo is added only while the count is below BaseApplication.imageNumber.
                if (Bimp.drr.size() < BaseApplication.imageNumber && resultCode == RESULT_OK) {
                    // The capture goes into Bimp.drr. onRestart refreshes the grid after the
                    // camera closes.
                    Bimp.drr.add(path);
                }
                break;
        }
    }

    /**
     * Refreshes the grid from Bimp after the album, camera or photo screens change it.
     */
    @Override
    protected void onRestart() {
        photoAdapter.update();
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        exit();
    }

    /**
     * Deletes the upload cache folder and recycles each bitmap in Bimp.bmp that is non-null and
     * not yet recycled. The Bimp lists themselves are not emptied here.
     */
    private void exit() {
        FileUtil.deleteDirectory(sdCardPath);
        for (int i = 0; i < Bimp.bmp.size(); i++) {
            if (Bimp.bmp.get(i) == null || Bimp.bmp.get(i).isRecycled()) {

            } else {
                Bimp.bmp.get(i).recycle();
            }
        }
    }


    /**
     * Position from the intent, -1 if absent, sent back with every posted event.
     */
    private int positionFromIntent;
    /**
     * "modify" or another value from the intent. A continue-adding post changes it to "add".
     */
    private String typeFromIntent;
    private Intent intent;
    private SpecialOffer specialOfferIntent;

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Sent as the "position" extra to the brand screen, starting at -1.
     */
    private int brandPo = -1;
    private String currentBrandName = "";
    private String currentStandardName = "";

}
