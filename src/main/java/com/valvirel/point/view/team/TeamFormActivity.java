/*
 * Runs one form screen in three modes chosen by intent extras: a read-only member viewer when
 * "member" is set, a short driver form when "staff" is set, and otherwise an editable team-member
 * form whose visible rows depend on the global user type and the team type. onCreate reads the
 * extras and then calls initKeyBoard, init and initData in that order. init binds only the views
 * its mode needs, and initData fetches the user by id and fills those views. State is shared
 * through the static lists in Bimp, through location fields written by TAG_LOCATION events,
 * through type codes picked in dialogs and through headPath, which the crop result sets. Save
 * validates the fields, gathers the photo files and posts them through UserRequest, and onDestroy
 * deletes the upload cache and recycles the bitmaps.
 */
package com.valvirel.point.view.team;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.HeadView;
import com.valvirel.point.ImageAdapter;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.me.LocationPositionActivity;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.model.entity.sys.vo.PaymentType;
import com.valvirel.point.model.entity.sys.vo.PublishType;
import com.valvirel.point.model.entity.sys.vo.TeamType;
import com.valvirel.point.model.entity.sys.vo.UserStatus;
import com.valvirel.point.model.result.sys.EmptyData;
import com.valvirel.point.model.result.sys.UserData;
import com.valvirel.point.photoview.ViewPagerActivity;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.BitmapUtil;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.FileUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.ImageLoaderUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.PhotoUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.uploadimages.AlbumActivity;
import com.valvirel.point.uploadimages.Bimp;
import com.valvirel.point.uploadimages.ImagesGridAdapter;
import com.valvirel.point.uploadimages.PhotoActivity;
import com.valvirel.point.view.ClearEditText;
import com.valvirel.point.view.MySv;
import com.valvirel.point.view.PopupKeyboard;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员编辑 参数 id 为空时新增，不为空时加载并编辑；member 不为空时为会员查看；staff 不为空时为随车司机
 */
public class TeamFormActivity extends BaseActivity implements View.OnClickListener {

  /**
   * The view fields below are assigned by init, and each mode branch assigns a different subset.
   * For example, llTeamType is looked up only in the full form and cetContact is never looked up
   * in staff mode. Code that touches a view must run only in a mode whose init branch assigned it.
   */
  private ImageView ivPhoto;
  private ClearEditText cetName;
  private TextView tvNameText;
  private ClearEditText cetContact;
  private LinearLayout llContact;
  private ClearEditText cetMobile;

  private LinearLayout llTeamType;
  private TextView tvTeamType;
  /**
   * Injected by ButterKnife.bind in onCreate rather than by findViewById. onCreate makes it
   * visible only when the global team type is "0" and the user is a team admin.
   */
  @BindView(R.id.tvTeamType_img)
  ImageView tvTeamTypeImg;
  /**
   * Filled lazily by showDialog with the two codes "0" and "1". The same pattern applies to
   * publishTypeList and paymentTypeList.
   */
  private List<Dict> teamTypeList = new ArrayList<>();
  /**
   * Starts as the intent extra and is replaced by the team type dialog. It decides which rows init
   * and showDialog show, and it is sent with saveTeam.
   */
  private String teamType;

  private ClearEditText cetCarNumber;
  private LinearLayout llCarNumber;

  private LinearLayout llAddress;
  private TextView tvAddress;
  /**
   * Location values are kept as strings. They come either from the loaded user or from a
   * TAG_LOCATION event, are handed to LocationPositionActivity as a starting point and are sent
   * with saveTeam. They stay null if neither source sets them.
   */
  private String lat;
  private String lng;
  private String province;
  private String city;
  private String county;
  private String detail;

  private LinearLayout llTeamDetail;
  /**
   * Plate editor row. cetEditSecondCarNumber mirrors inputView's number after every key, and
   * submit reads the plate from that text, not from cetCarNumber.
   */
  private LinearLayout llEditCarNumber;
  private TextView cetEditSecondCarNumber;

  private TextView tvPublishType;
  /**
   * Publish permission code chosen in the dialog or loaded from the user. submit requires it
   * whenever the payment row is visible.
   */
  private String publishType;
  private List<Dict> publishTypeList = new ArrayList<>();

  private TextView tvPaymentType;
  private String paymentType;
  private List<Dict> paymentTypeList = new ArrayList<>();

  private TextView tvStatus;

  private ClearEditText cetDetail;

  private LinearLayout llPublishType;
  private LinearLayout llPaymentType;

  private TextView tvSave;
  private TextView tvDelete;

  /**
   * A blank id means the form creates a record: initData loads nothing and hides Delete. A
   * non-blank id is loaded, then passed to saveTeam, savePointStaff and deleteUser.
   */
  private String id;
  private String isTeamAdmin;
  /**
   * Mode selectors. initTitle, init and initData all test member before staff, so member mode wins
   * when both are set.
   */
  private String member;
  private String staff;

  /**
   * Request code 0 used by photo() for camera capture. onActivityResult appends the captured file
   * path to Bimp.drr under this code.
   */
  private static final int TAKE_PICTURE = 0x000000;
  private GridView gallery;
  private LinearLayout llPhotoDesc;
  private ImageAdapter mAdapter;
  /**
   * Full image URLs for the member-mode gallery. They are passed whole to ViewPagerActivity so it
   * can page through every photo.
   */
  private ArrayList<String> images = new ArrayList<>();

  private TextView tvEditFirstCarNumber;

  /**
   * Plate input view driven by mPopupKeyboard. initKeyBoard, onResume and initData keep its number
   * lock type in step with the text.
   */
  protected InputView inputView;
  private PopupKeyboard mPopupKeyboard;
  private EditText etReasonInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_team_form);
    // Must run before anything reads tvTeamTypeImg, the only view bound by annotation.
    ButterKnife.bind(this);

    // The extras are read before initTitle and init because both branch on member and staff.
    id = getIntent().getStringExtra("id");
    isTeamAdmin = getIntent().getStringExtra("isTeamAdmin");
    teamType = getIntent().getStringExtra("teamType");
    member = getIntent().getStringExtra("member");
    staff = getIntent().getStringExtra("staff");
    initTitle();

    // The keyboard is created before init and initData because their listeners and the load
    // callback call mPopupKeyboard and inputView.
    initKeyBoard();
    init();
    // initData runs last because its callback writes into the views that init just looked up.
    initData();
    // When the global team type is not "0", the arrow image keeps the visibility set in the
    // layout.
    if (Global.getTeamType().equals("0")) {
      if ("1".equals(Global.getIsTeamAdmin())) {
        tvTeamTypeImg.setVisibility(View.VISIBLE);
      } else {
        tvTeamTypeImg.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Attaches the popup plate keyboard to inputView. After each text or delete key, the current
   * number is copied into cetEditSecondCarNumber, the number lock type is updated from it and
   * focus moves to the last pending field, so the visible text and the keyboard state never drift
   * apart.
   */
  private void initKeyBoard() {
    inputView = findViewById(R.id.input_view_team);
    mPopupKeyboard = new PopupKeyboard(this);
    mPopupKeyboard.attach(inputView, this);
    mPopupKeyboard.getKeyboardView().addKeyboardChangedListener(new OnKeyboardChangedListener() {
      @Override
      public void onTextKey(String text) {
        // Concatenating with "" turns the number into the String that setText and
        // updateNumberLockType take.
        cetEditSecondCarNumber.setText(inputView.getNumber() + "");
        mPopupKeyboard.getController().updateNumberLockType(inputView.getNumber() + "", true);
        inputView.performLastPendingFieldView();
      }

      @Override
      public void onDeleteKey() {
        cetEditSecondCarNumber.setText(inputView.getNumber() + "");
        mPopupKeyboard.getController().updateNumberLockType(inputView.getNumber() + "", true);
        inputView.performLastPendingFieldView();
      }

      @Override
      public void onConfirmKey() {
        // The confirm key toggles the keyboard: it hides it when shown and shows it otherwise.
        if (mPopupKeyboard.isShown()) {
          mPopupKeyboard.dismiss(TeamFormActivity.this);
        } else {
          mPopupKeyboard.show(TeamFormActivity.this);
        }
      }

      @Override
      public void onKeyboardChanged(KeyboardEntry entry) {
      }
    });
  }

  // 初始化标题
  private void initTitle() {
    // Sets up the header with a close icon and no right button. The title follows the same
    // member-then-staff precedence as init.
    View commonBack = findViewById(R.id.common_back);
    setImmerseLayout(commonBack);
    HeadView headView = new HeadView((ViewGroup) commonBack);
    headView.setLeftImage(R.mipmap.header_view_close);
    if (StringUtil.isNotBlank(member)) {
      headView.setTitleText("会员");
    } else if (StringUtil.isNotBlank(staff)) {
      headView.setTitleText("随车司机");
    } else {
      headView.setTitleText("车队会员");
    }
    headView.setHiddenRight();
  }

  // 初始化控件
  private void init() {
    // Member mode is a read-only viewer. It binds no save, delete, photo or address listeners, and
    // scrolling dismisses the plate keyboard so it does not cover the content.
    if (StringUtil.isNotBlank(member)) {
      MySv mySv = (MySv) findViewById(R.id.mysv);
      mySv.setOnScrollListener(new MySv.OnScrollListener() {
        @Override
        public void onScroll(int scrollY) {
          if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(TeamFormActivity.this);
          }
        }
      });
      ivPhoto = (ImageView) findViewById(R.id.ivPhoto);
      cetName = (ClearEditText) findViewById(R.id.cetName);
      tvNameText = (TextView) findViewById(R.id.tvNameText);
      cetContact = (ClearEditText) findViewById(R.id.cetContact);
      cetMobile = (ClearEditText) findViewById(R.id.cetMobile);
      tvTeamType = (TextView) findViewById(R.id.tvTeamType);
      cetCarNumber = (ClearEditText) findViewById(R.id.cetCarNumber);
      llCarNumber = (LinearLayout) findViewById(R.id.llCarNumber);
      tvAddress = (TextView) findViewById(R.id.tvAddress);
      tvPublishType = (TextView) findViewById(R.id.tvPublishType);
      tvPaymentType = (TextView) findViewById(R.id.tvPaymentType);
      tvStatus = (TextView) findViewById(R.id.tvStatus);
      cetDetail = (ClearEditText) findViewById(R.id.cetDetail);
      llPublishType = (LinearLayout) findViewById(R.id.llPublishType);
      llPaymentType = (LinearLayout) findViewById(R.id.llPaymentType);
      llPhotoDesc = (LinearLayout) findViewById(R.id.llPhotoDesc);
      // 初始化照片
      Bimp.bmp.clear();
      Bimp.drr.clear();
      Bimp.max = 0;
      Bimp.pathList.clear();
      gallery = (GridView) findViewById(R.id.gallery);
      // sdCardPath is set in every branch because exit() deletes this directory on destroy.
      sdCardPath = FileSystemManager.getCacheUploadImgsFilePath(this);
      // 透明的选中背景
      gallery.setSelector(new ColorDrawable(Color.TRANSPARENT));
      // 展示List
      mAdapter = new ImageAdapter(this);
      gallery.setAdapter(mAdapter);
      gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
          Intent intent = new Intent(TeamFormActivity.this, ViewPagerActivity.class);
          intent.putExtra("currentItem", position); // 要显示的照片序号
          intent.putStringArrayListExtra("photoUrls", images); // 地址数组
          startActivity(intent);
        }
      });
      // Hides every row used only for editing a team and shows the vehicle detail rows that
      // initData fills and locks.
      findViewById(R.id.llContact).setVisibility(View.GONE);
      findViewById(R.id.llTeamType).setVisibility(View.GONE);
      findViewById(R.id.llTeamDetail).setVisibility(View.GONE);
      findViewById(R.id.llPaymentType).setVisibility(View.GONE);
      findViewById(R.id.llPublishType).setVisibility(View.GONE);
      findViewById(R.id.llAddress).setVisibility(View.GONE);
      findViewById(R.id.llSales).setVisibility(View.GONE);
      TextView tvNameText = (TextView) findViewById(R.id.tvNameText);
      tvNameText.setText("会员名称");
      llCarNumber.setVisibility(View.VISIBLE);
      findViewById(R.id.llcarType).setVisibility(View.VISIBLE);
      findViewById(R.id.llcarStyle).setVisibility(View.VISIBLE);
      findViewById(R.id.llBearingCount).setVisibility(View.VISIBLE);
      findViewById(R.id.llgoodsType).setVisibility(View.VISIBLE);
      findViewById(R.id.llmember_status).setVisibility(View.VISIBLE);

      // Name, mobile and plate are disabled as well as made unfocusable, so they can be neither
      // typed into nor cleared.
      cetName.setFocusable(false);
      cetName.setEnabled(false);
      cetMobile.setFocusable(false);
      cetMobile.setEnabled(false);
      cetCarNumber.setFocusable(false);
      cetCarNumber.setEnabled(false);

      cetName.setFocusable(false);
      cetName.setEnabled(false);
      // The reason box is looked up here but is filled only when initData finds activityFlag "0".
      etReasonInfo = (EditText) findViewById(R.id.et_reason_info);
    } else if (StringUtil.isNotBlank(staff)) {
      tvDelete = (TextView) findViewById(R.id.tvDelete);
      tvDelete.setOnClickListener(this);
      tvSave = (TextView) findViewById(R.id.tvSave);
      tvSave.setOnClickListener(this);
      ivPhoto = (ImageView) findViewById(R.id.ivPhoto);
      findViewById(R.id.llPhoto).setOnClickListener(this);
      TextView tvNameText = (TextView) findViewById(R.id.tvNameText);
      tvNameText.setText("师傅姓名");
      cetName = (ClearEditText) findViewById(R.id.cetName);
      cetMobile = (ClearEditText) findViewById(R.id.cetMobile);

      // 初始化照片
      sdCardPath = FileSystemManager.getCacheUploadImgsFilePath(this);
      Bimp.bmp.clear();
      Bimp.drr.clear();
      Bimp.max = 0;
      Bimp.pathList.clear();

      findViewById(R.id.llContact).setVisibility(View.GONE);
      findViewById(R.id.llTeamType).setVisibility(View.GONE);
      findViewById(R.id.llTeamDetail).setVisibility(View.GONE);
      findViewById(R.id.llPaymentType).setVisibility(View.GONE);
      findViewById(R.id.llPublishType).setVisibility(View.GONE);
      findViewById(R.id.llAddress).setVisibility(View.GONE);
      findViewById(R.id.llCarNumber).setVisibility(View.GONE);
      findViewById(R.id.llPhotoDesc).setVisibility(View.GONE);
    } else {
      ivPhoto = (ImageView) findViewById(R.id.ivPhoto);
      findViewById(R.id.llPhoto).setOnClickListener(this);
      cetName = (ClearEditText) findViewById(R.id.cetName);
      tvNameText = (TextView) findViewById(R.id.tvNameText);
      cetContact = (ClearEditText) findViewById(R.id.cetContact);
      llContact = (LinearLayout) findViewById(R.id.llContact);
      cetMobile = (ClearEditText) findViewById(R.id.cetMobile);
      llTeamType = (LinearLayout) findViewById(R.id.llTeamType);
      llTeamType.setOnClickListener(this);
      tvTeamType = (TextView) findViewById(R.id.tvTeamType);
      cetCarNumber = (ClearEditText) findViewById(R.id.cetCarNumber);
      llCarNumber = (LinearLayout) findViewById(R.id.llCarNumber);
      tvAddress = (TextView) findViewById(R.id.tvAddress);
      llTeamDetail = (LinearLayout) findViewById(R.id.llTeamDetail);
      tvPublishType = (TextView) findViewById(R.id.tvPublishType);
      tvPaymentType = (TextView) findViewById(R.id.tvPaymentType);
      tvStatus = (TextView) findViewById(R.id.tvStatus);
      cetDetail = (ClearEditText) findViewById(R.id.cetDetail);
      llAddress = (LinearLayout) findViewById(R.id.llAddress);
      llAddress.setOnClickListener(this);
      llPublishType = (LinearLayout) findViewById(R.id.llPublishType);
      llPublishType.setOnClickListener(this);
      llPaymentType = (LinearLayout) findViewById(R.id.llPaymentType);
      llPaymentType.setOnClickListener(this);
      llPhotoDesc = (LinearLayout) findViewById(R.id.llPhotoDesc);
      llEditCarNumber = (LinearLayout) findViewById(R.id.llCarNumber_change);
      cetEditSecondCarNumber = (TextView) findViewById(R.id.cetSecondCarNumber);
      // Tapping the plate text toggles the popup keyboard, the same way the confirm key does.
      cetEditSecondCarNumber.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(TeamFormActivity.this);
          } else {
            mPopupKeyboard.show(TeamFormActivity.this);
          }
        }
      });
      tvEditFirstCarNumber = (TextView) findViewById(R.id.tvFirstCarNumber);
      tvEditFirstCarNumber.setOnClickListener(this);

      // 初始化照片
      Bimp.bmp.clear();
      Bimp.drr.clear();
      Bimp.max = 0;
      Bimp.pathList.clear();
      gallery = (GridView) findViewById(R.id.gallery);
      sdCardPath = FileSystemManager.getCacheUploadImgsFilePath(this);
      // 透明的选中背景
      gallery.setSelector(new ColorDrawable(Color.TRANSPARENT));
      // 展示List
      imageAdapter = new ImagesGridAdapter(this, sdCardPath);
      imageAdapter.update();
      gallery.setAdapter(imageAdapter);
      gallery.setOnItemClickListener((parent, view, position, rowId) -> {
        // A position equal to Bimp.pathList.size() is treated as the add slot after the last
        // photo. For example, with 2 photos, position 2 asks for camera and storage permissions
        // and opens the photo source dialog, while positions 0 and 1 open PhotoActivity on that
        // photo.
        if (position == Bimp.pathList.size()) {
          // Request code 1. The result reaches the listener through onRequestPermissionsResult
          // forwarding to MPermissionUtils.
          MPermissionUtils.requestPermissionsResult(TeamFormActivity.this, 1,
              new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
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
          Intent intent = new Intent(TeamFormActivity.this, PhotoActivity.class);
          intent.putExtra("id", id);
          intent.putExtra("type", "user");
          intent.putExtra("current_item_id", position);
          startActivity(intent);
        }
      });

      tvDelete = (TextView) findViewById(R.id.tvDelete);
      tvDelete.setOnClickListener(this);
      tvSave = (TextView) findViewById(R.id.tvSave);
      tvSave.setOnClickListener(this);

      // User type "3" gets the team-name layout, with the contact and team detail rows shown and
      // the team type, plate and payment rows hidden. Any other user type gets the member layout.
      if ("3".equals(Global.getUserType())) {
        tvNameText.setText("车队名称");
        llContact.setVisibility(View.VISIBLE);
        llTeamType.setVisibility(View.GONE);
        llCarNumber.setVisibility(View.GONE);
        llPaymentType.setVisibility(View.GONE);
        llTeamDetail.setVisibility(View.VISIBLE);
      } else {
        tvNameText.setText("会员名称");
        llContact.setVisibility(View.GONE);
        llTeamDetail.setVisibility(View.GONE);
        // Team type "0" hides the payment, publish and photo rows, and other values show them.
        // Both cases show the plate editor instead of the plain plate row; showDialog applies the
        // same rule on a new selection.
        if ("0".equals(teamType)) {
          llTeamType.setVisibility(View.VISIBLE);
          tvTeamType.setText(TeamType.getText(teamType));
          llCarNumber.setVisibility(View.GONE);
          llEditCarNumber.setVisibility(View.VISIBLE);
          llPaymentType.setVisibility(View.GONE);
          llPublishType.setVisibility(View.GONE);
          llPhotoDesc.setVisibility(View.GONE);
        } else {
          llTeamType.setVisibility(View.VISIBLE);
          tvTeamType.setText(TeamType.getText(teamType));
          llCarNumber.setVisibility(View.GONE);
          llEditCarNumber.setVisibility(View.VISIBLE);
          llPaymentType.setVisibility(View.VISIBLE);
          llPublishType.setVisibility(View.VISIBLE);
          llPhotoDesc.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Forwarding to MPermissionUtils is what triggers the granted or denied listener given to
    // requestPermissionsResult.
    MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  // 从服务器获取并显示数据
  private void initData() {
    // With a blank id the form stays empty and Delete is hidden. Otherwise the user is fetched,
    // the reply is parsed as BaseResult<UserData> and the views are filled according to the mode.
    if (StringUtil.isBlank(id)) {
      tvDelete.setVisibility(View.GONE);
    } else {
      showProgress("");

      UserRequest.getInstance().getUser(mContext, id, new RequestResultListener() {

        @Override
        public void onSuccess(String responseText) {
          dismiss();
          Gson gson = new Gson();
          BaseResult baseResult = gson.fromJson(responseText,
              new TypeToken<BaseResult<UserData>>() {
              }.getType());
          // Only msgCode "000000" counts as success. Any other code shows the server's message
          // instead.
          if (baseResult.getMsgCode().equals("000000")) {
            UserData userData = (UserData) baseResult.getData();
            User user = userData.getUser();
            // A null user leaves the form as init set it.
            if (user != null) {
              boolean isMember = StringUtil.isNotBlank(member);
              boolean isStaff = StringUtil.isNotBlank(staff);
              if (isMember) {
                // 从网络获取数据填充页面
                ImageLoaderUtil.getInstance()
                    .initImageRound(mContext, user.getPhoto(), ivPhoto, "me_default_head");
                cetName.setText(user.getName());
                cetContact.setText(user.getContact());
                cetMobile.setText(user.getMobile());
                cetCarNumber.setText(user.getCarNumber());
                tvAddress.setText(user.getProvince() + user.getCity() + user.getCounty());
                cetDetail.setText(user.getDetail());
                publishType = user.getPublishType();
                tvPublishType.setText(PublishType.getText(publishType));
                paymentType = user.getPaymentType();
                tvPaymentType.setText(PaymentType.getText(paymentType));
                tvStatus.setText(UserStatus.getText(user.getStatus()));
                // Each location part is copied only when its field is not blank.
                if (StringUtil.isNotBlank(province)) {
                  province = user.getProvince();
                }
                if (StringUtil.isNotBlank(city)) {
                  city = user.getCity();
                }
                if (StringUtil.isNotBlank(county)) {
                  county = user.getCounty();
                }
                if (StringUtil.isNotBlank(detail)) {
                  detail = user.getDetail();
                }
                // Coordinates are taken only when both are present, so lat and lng are either both
                // set from the user or both left as they were.
                if (user.getLng() != null && user.getLat() != null) {
                  lng = String.valueOf(user.getLng());
                  lat = String.valueOf(user.getLat());
                }
                // These vehicle fields are looked up here rather than in init. They are filled and
                // then locked like the other read-only fields.
                ClearEditText cetCarType = (ClearEditText) findViewById(R.id.cet_carType);
                cetCarType.setText(user.getCarType());
                cetCarType.setFocusable(false);
                cetCarType.setEnabled(false);
                ClearEditText cetCarStyle = (ClearEditText) findViewById(R.id.cet_carStyle);
                cetCarStyle.setText(user.getCarCategory());
                cetCarStyle.setFocusable(false);
                cetCarStyle.setEnabled(false);
                ClearEditText cetGoodsType = (ClearEditText) findViewById(R.id.cet_goodsType);
                cetGoodsType.setText(user.getGoodsCategory());
                cetGoodsType.setFocusable(false);
                cetGoodsType.setEnabled(false);
                ClearEditText cetBearingCount = (ClearEditText) findViewById(R.id.cet_bearingCount);
                cetBearingCount.setText(user.getBearingCount());
                cetBearingCount.setFocusable(false);
                cetBearingCount.setEnabled(false);
                ClearEditText cetMemberStatus = (ClearEditText) findViewById(R.id.cet_member_status);
                // Status codes "0" to "3" each map to a fixed label. A blank or any other value
                // leaves the field empty.
                if (!StringUtil.isBlank(user.getStatus())) {
                  if ("0".equals(user.getStatus())) {
                    cetMemberStatus.setText("编辑");
                  } else if ("1".equals(user.getStatus())) {
                    cetMemberStatus.setText("待审核");
                  } else if ("2".equals(user.getStatus())) {
                    cetMemberStatus.setText("审核通过");
                  } else if ("3".equals(user.getStatus())) {
                    cetMemberStatus.setText("审核不通过");
                  }
                }
                cetMemberStatus.setFocusable(false);
                cetMemberStatus.setEnabled(false);
                // An activity flag of "0" reveals the reason row, which is filled with the remarks
                // when they are non-blank.
                if ("0".equals(user.getActivityFlag())) {
                  findViewById(R.id.ll_reason).setVisibility(View.VISIBLE);
                  if (StringUtil.isNotBlank(user.getRemarks())) {
                    etReasonInfo.setText(user.getRemarks());
                  }
                }
                if (StringUtil.isNotBlank(user.getPhotoDesc())) {
                  // photoDesc holds paths joined by '|'. The pipe is escaped because split takes a
                  // regex and a bare | would mean alternation. Blank pieces are skipped, so
                  // "a.jpg||b.jpg" yields two images, each turned into a full URL by
                  // UrlSplicingTool.
                  String[] photos = user.getPhotoDesc().split("\\|");
                  if (photos.length > 0) {
                    images.clear();
                    // 清理数据
                    mAdapter.clear();
                    for (String photo : photos) {
                      if (StringUtil.isNotBlank(photo)) {
                        images.add(UrlSplicingTool.getInstance().splicingImageUrl(photo));
                        mAdapter.appendToList(
                            UrlSplicingTool.getInstance().splicingImageUrl(photo));
                      }
                    }
                  }
                }
              } else if (isStaff) {
                ImageLoaderUtil.getInstance()
                    .initImageRound(mContext, user.getPhoto(), ivPhoto, "me_default_head");
                cetName.setText(user.getName());
                cetMobile.setText(user.getMobile());
              } else {
                // 从网络获取数据填充页面
                ImageLoaderUtil.getInstance()
                    .initImageRound(mContext, user.getPhoto(), ivPhoto, "me_default_head");
                cetName.setText(user.getName());
                cetContact.setText(user.getContact());
                cetMobile.setText(user.getMobile());
                if (!StringUtil.isBlank(user.getCarNumber())) {
                  cetCarNumber.setText(user.getCarNumber());
                  // The first character of the plate goes to the prefix view and the whole plate
                  // to the editor text. For example, for a seven-character plate, character 0
                  // fills tvEditFirstCarNumber. The keyboard lock type is then updated from the
                  // plate and focus returns to the first field.
                  tvEditFirstCarNumber.setText(user.getCarNumber().substring(0, 1));
                  cetEditSecondCarNumber.setText(user.getCarNumber());
                  mPopupKeyboard.getController().updateNumberLockType(user.getCarNumber() + "",
                      true);
                  inputView.performFirstFieldView();
                }
                tvAddress.setText(user.getProvince() + user.getCity() + user.getCounty());
                cetDetail.setText(user.getDetail());
                publishType = user.getPublishType();
                tvPublishType.setText(PublishType.getText(publishType));
                paymentType = user.getPaymentType();
                tvPaymentType.setText(PaymentType.getText(paymentType));
                tvStatus.setText(UserStatus.getText(user.getStatus()));
                // Each part is filled from the server only while it is still blank, so a location
                // picked through TAG_LOCATION before the reply arrives is kept.
                if (StringUtil.isBlank(province)) {
                  province = user.getProvince();
                }
                if (StringUtil.isBlank(city)) {
                  city = user.getCity();
                }
                if (StringUtil.isBlank(county)) {
                  county = user.getCounty();
                }
                if (StringUtil.isBlank(detail)) {
                  detail = user.getDetail();
                }
                if (user.getLng() != null && user.getLat() != null) {
                  lng = String.valueOf(user.getLng());
                  lat = String.valueOf(user.getLat());
                }
                // In the full form the raw pieces go into Bimp.pathList for ImagesGridAdapter.
                // getImages later leaves out entries that contain "http".
                if (StringUtil.isNotBlank(user.getPhotoDesc())) {
                  String[] photos = user.getPhotoDesc().split("\\|");
                  if (photos.length > 0) {
                    Bimp.pathList.clear();
                    for (String photo : photos) {
                      if (StringUtil.isNotBlank(photo)) {
                        Bimp.pathList.add(photo);
                      }
                    }
                    imageAdapter.update();
                  }
                }
              }
            }
          } else {
            showErrorWithStatus(baseResult.getMsg());
          }
        }

        @Override
        public void onFailed() {
          // Network or parse failure reported by the request layer.
          showErrorWithStatus("请求失败");
        }
      });
    }
  }

  /**
   * Reacts to NoticeEvents. A close tag finishes the screen. TAG_LOCATION copies six text fields
   * into lat, lng, province, city, county and detail and shows them. The album and camera tags
   * open AlbumActivity or the camera, and the plate prefix tag sets the first character.
   */
  @Override
  public void onEventMainThread(BaseResponse baseResponse) {
    if (baseResponse instanceof NoticeEvent) {
      NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
      String tag = noticeEvent.getTag();
      // Close and right tags are matched through NotiTag.equalsTags with this activity. The tags
      // below are compared as plain strings and checked separately from these.
      if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
        finish();
      } else if (NotiTag.equalsTags(this, "TAG_DO_RIGHT", tag)) {
      }
      if ("TAG_LOCATION".equals(tag)) {
        // The order matters: getText is latitude and getTextTwo is longitude, the reverse of the
        // order in which onClick passes them to LocationPositionActivity.
        lat = noticeEvent.getText();
        lng = noticeEvent.getTextTwo();
        province = noticeEvent.getTextThree();
        city = noticeEvent.getTextFour();
        county = noticeEvent.getTextFive();
        detail = noticeEvent.getTextSix();
        tvAddress.setText(province + city + county);
        cetDetail.setText(detail);
      } else if ("TAG_CHOICE_IMAGES_ALBUM".equals(tag)) {
        startActivity(new Intent(this, AlbumActivity.class));
      } else if ("TAG_CHOICE_IMAGES_CAMERA".equals(tag)) {
        // The camera result arrives in onActivityResult under TAKE_PICTURE.
        photo();
      } else if ("TAG_CHOOSE_FIRST_CAR_NUMBER".equals(tag)) {
        tvEditFirstCarNumber.setText(noticeEvent.getText());
      }
    }
  }

  // 页面点击事件
  @Override
  public void onClick(final View v) {
    // Any click first hides the plate keyboard so it does not stay over the dialog or screen that
    // opens next.
    if (mPopupKeyboard.isShown()) {
      mPopupKeyboard.dismiss(TeamFormActivity.this);
    }
    switch (v.getId()) {
      case R.id.llPhoto:
        // Each action in this switch runs only when ClickUtil.isFastClick() returns true.
        if (ClickUtil.isFastClick()) {
          // Request code 2. When granted, the path returned by PhotoUtil's dialog is kept in
          // headImage, which the PAIZHAO result then crops.
          MPermissionUtils.requestPermissionsResult(this, 2,
              new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                  Manifest.permission.READ_EXTERNAL_STORAGE},
              new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                  headImage = PhotoUtil.showPhotoDiaLog(mContext);
                }

                @Override
                public void onPermissionDenied() {
                  MPermissionUtils.showTipsDialog(mContext);
                }
              });
        }
        break;
      case R.id.llTeamType:
        // The team type can be changed only when the global team type is "0" and the user is a
        // team admin, which is the same condition that shows the arrow image in onCreate.
        if (Global.getTeamType().equals("0") && "1".equals(Global.getIsTeamAdmin())) {
          if (ClickUtil.isFastClick()) {
            showDialog("teamType");
          }
        }
        break;
      case R.id.llAddress:
        if (ClickUtil.isFastClick()) {
          Intent intent = new Intent(this, LocationPositionActivity.class);
          intent.putExtra("lng", lng);
          intent.putExtra("lat", lat);
          startActivity(intent);
        }
        break;
      case R.id.llPublishType:
        if (ClickUtil.isFastClick()) {
          showDialog("publishType");
        }
        break;
      case R.id.llPaymentType:
        if (ClickUtil.isFastClick()) {
          showDialog("paymentType");
        }
        break;
      // Deletes the record with the current id and closes the screen on success.
      case R.id.tvDelete:
        if (ClickUtil.isFastClick()) {
          showProgress();
          UserRequest.getInstance()
              .deleteUser(mContext, id, new RequestResult<EmptyData>(TeamFormActivity.this) {

                @Override
                public void onCallback(String response) {
                  showSuccessWithStatus("删除成功");
                  TeamFormActivity.this.finish();
                }

                @Override
                public void onFailed() {
                  super.onFailed();
                  showErrorWithStatus("删除失败");
                }
              });
        }
        break;
      // 保存表单并提交
      case R.id.tvSave:
        // A non-blank staff value routes Save to submitStaff. Every other mode that shows Save
        // uses submit.
        if (ClickUtil.isFastClick()) {
          if (!StringUtil.isBlank(staff)) {
            submitStaff();
          } else {
            submit();
          }
        }
        break;
        // Opens the plate prefix picker. The choice comes back as a TAG_CHOOSE_FIRST_CAR_NUMBER
        // event.
        case R.id.tvFirstCarNumber:
          if (ClickUtil.isFastClick()) {
            DialogUtil.showCarNumberDialog(TeamFormActivity.this);
          }
          break;
      default:
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // After returning to the screen, the keyboard lock type is synced with the current plate and
    // focus is put on the first field.
    mPopupKeyboard.getController().updateNumberLockType(inputView.getNumber() + "", true);
    inputView.performFirstFieldView();
  }

  /**
   * These request codes are handled in onActivityResult alongside TAKE_PICTURE: 1 crops a camera
   * head photo, 2 crops an album photo and 3 saves the crop result.
   */
  private static final int PAIZHAO = 1;
  private static final int RESULT_PICKPHOTO = 2;
  private static final int RESULT_MIUICROP = 3;
  /**
   * File path of the latest camera capture, set by photo() and added to Bimp.drr on RESULT_OK.
   */
  private String path;
  private String headPath;// 裁剪后头像的本地路径
  private String headImage;// 拍照头像的路径
  private ImagesGridAdapter imageAdapter;

  @Override
  public void onRestart() {
    // imageAdapter exists only in the full form, so member and staff modes skip this refresh.
    if (!(StringUtil.isNotBlank(member) || StringUtil.isNotBlank(staff))) {
      imageAdapter.update();
    }
    super.onRestart();
  }

  private String sdCardPath; // 上传图片的缓存目录

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cleanup runs after super.onDestroy, deleting the upload cache and recycling Bimp bitmaps.
    exit();
  }

  /**
   * Driver save. The cropped head photo is sent as "photo" if there is one. The name is required,
   * and the mobile is checked only when it is not empty. A "000000" reply closes the screen.
   */
  private void submitStaff() {
    List<String> paramNames = new ArrayList<String>();
    List<File> photos = new ArrayList<File>();
    if (StringUtil.isNotBlank(headPath)) {
      paramNames.add("photo");
      photos.add(new File(headPath));
    }
    String name = cetName.getText().toString().trim();
    if (StringUtil.isBlank(name)) {
      showErrorWithStatus("必须填写名称");
      return;
    }
    String mobile = cetMobile.getText().toString().trim();
    if (StringUtil.isNotBlank(mobile)) {
      if (!GeneralUtils.isTel(mobile)) {
        showErrorWithStatus("手机号码格式不正确");
        return;
      }
    }

    showProgress();
    UserRequest.getInstance()
        .savePointStaff(mContext, id, name, mobile, paramNames, photos, new RequestResultListener() {

          @Override
          public void onSuccess(String paramString) {
            Gson gson = new Gson();
            BaseResult baseResult = gson.fromJson(paramString, new TypeToken<BaseResult<UserData>>() {
            }.getType());
            if (baseResult.getMsgCode().equals("000000")) {
              showSuccessWithStatus("成功");
              TeamFormActivity.this.finish();
            } else {
              showErrorWithStatus(baseResult.getMsg());
            }
          }

          @Override
          public void onFailed() {
            showErrorWithStatus("请求失败");
          }
        });
  }

  // 保存到服务器
  private void submit() {
    List<String> paramNames = new ArrayList<String>();
    List<File> files = new ArrayList<File>();

    // 保存头像
    if (StringUtil.isNotBlank(headPath)) {
      try {
        Bitmap bitmap = Bimp.revisionImageSize(headPath);
        Bimp.bmp.add(bitmap);
        // Takes the text between the last '/' and the last '.'. For example, ".../head/1700.png"
        // gives "1700".
        String baseName = headPath.substring(headPath.lastIndexOf("/") + 1, headPath.lastIndexOf("."));
        String fileName = BitmapUtil.saveBitmap(bitmap, sdCardPath, baseName);
        files.add(new File(fileName));
        paramNames.add("photo");
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    // 提取图片
    List<File> photoFiles = getImages();
    // paramNames and files are parallel lists: entry i of paramNames is the form field name for
    // entry i of files. Head photo uses "photo"; every gallery image uses "files".
    if (photoFiles != null && photoFiles.size() > 0) {
      for (File file : photoFiles) {
        paramNames.add("files");
        files.add(file);
      }
    }

    String name = cetName.getText().toString().trim();
    if (StringUtil.isBlank(name)) {
      showErrorWithStatus("必须填写名称");
      return;
    }
    String contact = cetContact.getText().toString().trim();
    String mobile = cetMobile.getText().toString().trim();
    if (StringUtil.isNotBlank(mobile)) {
      if (!GeneralUtils.isTel(mobile)) {
        showErrorWithStatus("手机号码格式不正确");
        return;
      }
    }
    // The plate is read from the keyboard-driven text. When llCarNumber is visible, it must be 7
    // or 8 characters long, so 7 is accepted and 6 is rejected.
    String carNumber = cetEditSecondCarNumber.getText().toString().trim();
        if (llCarNumber.getVisibility() == View.VISIBLE) {
          if (StringUtil.isBlank(carNumber)) {
            showErrorWithStatus("必须填写车牌号");
            return;
          } else if (carNumber.length() != 7 && carNumber.length() != 8) {
            showErrorWithStatus("车牌号格式不对");
            return;
          }
        }
    carNumber = StringUtil.isBlank(cetEditSecondCarNumber.getText().toString().trim()) ? ""
        : carNumber;
    // The text box overwrites detail, so a hand edit wins over the value from a TAG_LOCATION
    // event.
    detail = cetDetail.getText().toString().trim();

    // The publish check is guarded by the payment row because init and showDialog show and hide
    // the publish and payment rows together. Publish code "1" also requires a mobile number.
    if (llPaymentType.getVisibility() == View.VISIBLE) {
      // 发布权限
      if (StringUtil.isBlank(publishType)) {
        showErrorWithStatus("必须选择发布权限");
        return;
      } else {
        if ("1".equals(publishType)) {
          if (StringUtil.isBlank(mobile)) {
            showErrorWithStatus("发布权限为直接发布时，必须填写手机号码");
            return;
          }
        }
      }
    }
    // 结算方式
    if (llPaymentType.getVisibility() == View.VISIBLE) {
      if (StringUtil.isBlank(paymentType)) {
        showErrorWithStatus("必须选择结算方式");
        return;
      }
    }

    showProgress();
    // Sends every field in the order saveTeam expects. The location values are whatever initData
    // or the last TAG_LOCATION event left, or null.
    UserRequest.getInstance()
        .saveTeam(mContext, id, isTeamAdmin, teamType, name, contact, mobile, publishType,
            paymentType, carNumber, province, city, county, detail, lng, lat, paramNames, files,
            new RequestResult<EmptyData>(TeamFormActivity.this) {

              @Override
              public void onCallback(String response) {
                showSuccessWithStatus("创建成功");
                TeamFormActivity.this.finish();
              }

              @Override
              public void onFailed() {
                super.onFailed();
                showErrorWithStatus("请求失败");
              }
            });
  }


  /**
   * Builds a choice dialog for "teamType", "publishType" or "paymentType". Each list is filled
   * once with codes "0" and "1", labelled by the matching getText. Tapping a row closes the dialog
   * and stores both the label and the code. Any other type string yields an empty dialog.
   */
  private void showDialog(final String type) {
    if (teamTypeList.size() == 0) {
      teamTypeList.add(new Dict(TeamType.getText("0"), "0"));
      teamTypeList.add(new Dict(TeamType.getText("1"), "1"));
    }

    if (publishTypeList.size() == 0) {
      publishTypeList.add(new Dict(PublishType.getText("0"), "0"));
      publishTypeList
          .add(new Dict(PublishType.getText("1"), "1"));
    }

    if (paymentTypeList.size() == 0) {
      paymentTypeList.add(new Dict(PaymentType.getText("0"), "0"));
      paymentTypeList.add(new Dict(PaymentType.getText("1"), "1"));
    }

    final Dialog picAddDialog = new Dialog(this, R.style.main_dialog);
    LayoutInflater inflater = LayoutInflater.from(this);
    View picAddInflater = inflater.inflate(R.layout.show_choise_dialog, null);

    LinearLayout dialog_person_info_type_ll = (LinearLayout) picAddInflater
        .findViewById(R.id.dialog_person_info_type_ll);

    // Clears any children the layout already has so only the rows added here are shown.
    dialog_person_info_type_ll.removeAllViews();

    switch (type) {
      case "teamType":
        for (int i = 0; i < teamTypeList.size(); i++) {
          View view = inflater.inflate(R.layout.show_choise_dialog_item, null);
          dialog_person_info_type_ll.addView(view);
          // 显示的标签名称
          TextView dialog_person_info_type_tv = (TextView) view
              .findViewById(R.id.dialog_person_info_type_tv);
          dialog_person_info_type_tv.setText(teamTypeList.get(i).getLabel());
          final int position = i; // 通过此方法设置的监听，需要内部类访问对象必须为final类型
          dialog_person_info_type_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              picAddDialog.dismiss();
              tvTeamType.setText(teamTypeList.get(position).getLabel());
              teamType = teamTypeList.get(position).getValue();
              // Applies the same team-type visibility rule as init, so switching type in the
              // dialog immediately shows or hides the payment, publish and photo rows.
              if ("0".equals(teamType)) {
                llCarNumber.setVisibility(View.GONE);
                llEditCarNumber.setVisibility(View.VISIBLE);
                llPaymentType.setVisibility(View.GONE);
                llPublishType.setVisibility(View.GONE);
                llPhotoDesc.setVisibility(View.GONE);
                llPhotoDesc.setVisibility(View.GONE);
              } else {
                llCarNumber.setVisibility(View.GONE);
                llEditCarNumber.setVisibility(View.VISIBLE);
                llPaymentType.setVisibility(View.VISIBLE);
                llPublishType.setVisibility(View.VISIBLE);
                llPhotoDesc.setVisibility(View.VISIBLE);
                llPhotoDesc.setVisibility(View.VISIBLE);
              }
            }
          });
        }
        break;
      case "publishType":
        for (int i = 0; i < publishTypeList.size(); i++) {
          View view = inflater.inflate(R.layout.show_choise_dialog_item, null);
          dialog_person_info_type_ll.addView(view);
          // 显示的标签名称
          TextView dialog_person_info_type_tv = (TextView) view
              .findViewById(R.id.dialog_person_info_type_tv);
          dialog_person_info_type_tv.setText(publishTypeList.get(i).getLabel());
          final int position = i; // 通过此方法设置的监听，需要内部类访问对象必须为final类型
          dialog_person_info_type_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              picAddDialog.dismiss();
              tvPublishType.setText(publishTypeList.get(position).getLabel());
              publishType = publishTypeList.get(position).getValue();
            }
          });
        }
        break;
      case "paymentType":
        for (int i = 0; i < paymentTypeList.size(); i++) {
          View view = inflater.inflate(R.layout.show_choise_dialog_item, null);
          dialog_person_info_type_ll.addView(view);
          // 显示的标签名称
          TextView dialog_person_info_type_tv = (TextView) view
              .findViewById(R.id.dialog_person_info_type_tv);
          dialog_person_info_type_tv.setText(paymentTypeList.get(i).getLabel());
          final int position = i; // 通过此方法设置的监听，需要内部类访问对象必须为final类型
          dialog_person_info_type_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              picAddDialog.dismiss();
              tvPaymentType.setText(paymentTypeList.get(position).getLabel());
              paymentType = paymentTypeList.get(position).getValue();
            }
          });
        }
        break;
    }

    picAddDialog.setContentView(picAddInflater);
    // The dialog can be closed only by picking a row, not by touching outside it.
    picAddDialog.setCanceledOnTouchOutside(false);
    picAddDialog.show();
  }

  public void photo() {
    // Starts the camera writing to a timestamped .jpg in the upload photo directory and remembers
    // that path in path so onActivityResult can pick it up.
    Intent openCameraIntent = new Intent(
        MediaStore.ACTION_IMAGE_CAPTURE);
    openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
    StringBuffer sb = new StringBuffer();
    sb.append(FileSystemManager.getCacheUploadImgsPhotoFilePath(this));
    File dir = new File(sb.toString());
    File file = new File(dir, String.valueOf(System.currentTimeMillis())
        + ".jpg");

    path = file.getPath();
    Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider
        .getUriForFile(this, getPackageName() + ".FileProvider", file) : Uri.fromFile(file);
    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
        imageUri);
    startActivityForResult(openCameraIntent, TAKE_PICTURE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case PAIZHAO:
        // Crops the camera head photo, but only if the permission callback in onClick stored a
        // path.
        if (StringUtil.isNotBlank(headImage)) {
          PhotoUtil.startPhotoZoom(headImage);
        }
        break;
      case RESULT_PICKPHOTO:
        // 直接从相册获取
        if (data != null) {
          // The album result is turned into a file path by PhotoUtil before cropping. A null
          // intent means nothing was picked.
          PhotoUtil.startPhotoZoom(PhotoUtil.getPath(mContext, data.getData()));
        }
        break;
      case RESULT_MIUICROP:
        if (data != null) {
          if (PhotoUtil.getSystem().equals("sys_miui")) {
            // On MIUI the crop output is read back from a fixed file in external storage. Other
            // systems return the bitmap in the "data" extra.
            Uri uri = Uri.parse("file:///"
                + Environment.getExternalStorageDirectory().getPath()
                + "/small.jpg");
            try {
              // Builds a unique timestamped .png path inside the current user's head directory, so
              // each crop gets a new name.
              headPath = FileSystemManager.getUserHeadPath(this, Global.getUserId())
                  + System.currentTimeMillis() + ".png";
              Bitmap bitmap;
              try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
              }
              SoftReference<Bitmap> softMap = new SoftReference<>(bitmap);
              // The head directory is deleted before the new image is written, so only the latest
              // crop remains on disk. headPath is computed first but written only after the
              // delete.
              FileUtil.deleteDirectory(FileSystemManager.getUserHeadPath(this, Global.getUserId()));
              BitmapUtil.saveMyBitmap(headPath, softMap.get());
              // Shows the saved file as a round image, with "me_default_head" as the fallback.
              // submit and submitStaff later upload it from headPath.
              ImageLoaderUtil.getInstance()
                  .initImageRound(this, "file://" + headPath, ivPhoto,
                      "me_default_head");
            } catch (FileNotFoundException e) {
              e.printStackTrace();
            } catch (IOException e) {
              e.printStackTrace();
            }
          } else {
            // 解析返回的数据中的bitmap
            Bundle extras = data.getExtras();
            if (extras != null) {
              headPath = FileSystemManager.getUserHeadPath(this, Global.getUserId())
                  + System.currentTimeMillis() + ".png";
              SoftReference<Bitmap> softMap = new SoftReference<>((Bitmap) extras.getParcelable("data"));
              FileUtil.deleteDirectory(FileSystemManager.getUserHeadPath(this, Global.getUserId()));
              BitmapUtil.saveMyBitmap(headPath, softMap.get());
              ImageLoaderUtil.getInstance()
                  .initImageRound(this, "file://" + headPath, ivPhoto,
                      "me_default_head");
            }
          }
        }
        break;
      case TAKE_PICTURE:
        // The capture is kept only when the user confirmed and Bimp.pathList is below
        // BaseApplication.imageNumber. For example, with a limit of 9 and 9 paths, the new photo
        // is dropped.
        if (Bimp.pathList.size() < BaseApplication.imageNumber
            && resultCode == RESULT_OK) {
          Bimp.drr.add(path);
        }
        break;
    }
  }

  // 获取需要上传的图片
  private List<File> getImages() {
    List<File> files = new ArrayList<File>();
    // 跳过网络图片
    for (int i = 0; i < Bimp.pathList.size(); i++) {
      String path = Bimp.pathList.get(i);
      if (path.indexOf("http") == -1) {
        File file = new File(path);
        files.add(file);
        CMLog.i("info", path);
      }
    }
    return files;
  }

  private void exit() {
    // Deletes the upload cache directory, including the head photos resized by submit, then
    // recycles each bitmap in Bimp.bmp that is non-null and not yet recycled.
    FileUtil.deleteDirectory(sdCardPath);
    for (int i = 0; i < Bimp.bmp.size(); i++) {
      if (Bimp.bmp != null && Bimp.bmp.get(i) != null && !Bimp.bmp.get(i).isRecycled()) {
        Bimp.bmp.get(i).recycle();
      }
    }
  }
}
