/*
 * Binds the activity_outlets_data layout into one object holding its RelativeLayout root,
 * forty-one directly found views and a nested ViewChooseServiceItemBinding for the subtree under
 * viewChooseService. inflate produces the tree and passes its root to bind. bind resolves each id
 * in turn, hands the viewChooseService view to that class's own bind, and only then calls the
 * private constructor. Any id that resolves to null ends the sequence and becomes a
 * NullPointerException naming it, so callers get every reference or none.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.parkingwang.keyboard.view.InputView;

/**
 * A view binding class for the layout file res/layout/activity_outlets_data.xml.
 */
public final class ActivityOutletsDataBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, and its type matches the cast made at the end of
   * bind.
   */
  private final @NonNull RelativeLayout rootView;
  public final @NonNull EditText etContacts;
  public final @NonNull EditText etCorporateName;
  public final @NonNull EditText etDetailedAddress;
  public final @NonNull EditText etMainBrand;
  public final @NonNull EditText etNickName;
  public final @NonNull EditText etPhone;
  public final @NonNull EditText etShopownerRecommend;
  /**
   * Typed by the keyboard library's InputView, so the assignment in bind checks the found view
   * against that class.
   */
  public final @NonNull InputView inputView;
  public final @NonNull ImageView ivAddCar;
  public final @NonNull ImageView ivHead;
  public final @NonNull ImageView ivShopowner;
  public final @NonNull ImageView ivShopownerDelete;
  public final @NonNull LinearLayout llBrand;
  public final @NonNull LinearLayout llChooseAddress;
  public final @NonNull LinearLayout llContact;
  public final @NonNull LinearLayout llCorporateName;
  public final @NonNull LinearLayout llDetailed;
  public final @NonNull LinearLayout llMainBrand;
  public final @NonNull LinearLayout llPointType;
  public final @NonNull LinearLayout llRealName;
  public final @NonNull LinearLayout llService;
  public final @NonNull LinearLayout llServiceInfo;
  public final @NonNull LinearLayout llServiceProject;
  public final @NonNull LinearLayout llUpdateHead;
  public final @NonNull RecyclerView rclCar;
  public final @NonNull RecyclerView rclCarPhoto;
  public final @NonNull RecyclerView rclService;
  public final @NonNull RecyclerView rclStorePhoto;
  /**
   * In a successful binding this scroll container is a descendant of the root, not the root
   * itself, because the root must pass the RelativeLayout cast.
   */
  public final @NonNull NestedScrollView scvPage;
  public final @NonNull TextView tvBrand;
  public final @NonNull TextView tvCity;
  public final @NonNull TextView tvCityTitle;
  public final @NonNull TextView tvHeadTitle;
  public final @NonNull TextView tvNicknameTitle;
  public final @NonNull TextView tvNoService;
  public final @NonNull TextView tvPointType;
  public final @NonNull TextView tvServiceProject;
  /**
   * These four are typed as plain View, so only View methods such as setVisibility are available
   * on them without a cast.
   */
  public final @NonNull View vBeforeContact;
  public final @NonNull View vBeforeCorporateName;
  public final @NonNull View vBeforeMainBrand;
  public final @NonNull View vBeforeService;
  /**
   * Unlike the other fields, this holds a second binding object rather than a widget; it is built
   * from the view found under the viewChooseService id.
   */
  public final @NonNull ViewChooseServiceItemBinding viewChooseService;

  /**
   * Private, so the only path to an instance is bind, which supplies every argument after its null
   * check. The argument order must match the call in bind exactly: many neighbours share a type,
   * so a swap would still compile but bind the wrong views.
   */
  private ActivityOutletsDataBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContacts, @NonNull EditText etCorporateName,
      @NonNull EditText etDetailedAddress, @NonNull EditText etMainBrand,
      @NonNull EditText etNickName, @NonNull EditText etPhone,
      @NonNull EditText etShopownerRecommend, @NonNull InputView inputView,
      @NonNull ImageView ivAddCar, @NonNull ImageView ivHead, @NonNull ImageView ivShopowner,
      @NonNull ImageView ivShopownerDelete, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llChooseAddress, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llCorporateName, @NonNull LinearLayout llDetailed,
      @NonNull LinearLayout llMainBrand, @NonNull LinearLayout llPointType,
      @NonNull LinearLayout llRealName, @NonNull LinearLayout llService,
      @NonNull LinearLayout llServiceInfo, @NonNull LinearLayout llServiceProject,
      @NonNull LinearLayout llUpdateHead, @NonNull RecyclerView rclCar,
      @NonNull RecyclerView rclCarPhoto, @NonNull RecyclerView rclService,
      @NonNull RecyclerView rclStorePhoto, @NonNull NestedScrollView scvPage,
      @NonNull TextView tvBrand, @NonNull TextView tvCity, @NonNull TextView tvCityTitle,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvNicknameTitle,
      @NonNull TextView tvNoService, @NonNull TextView tvPointType,
      @NonNull TextView tvServiceProject, @NonNull View vBeforeContact,
      @NonNull View vBeforeCorporateName, @NonNull View vBeforeMainBrand,
      @NonNull View vBeforeService, @NonNull ViewChooseServiceItemBinding viewChooseService) {
    this.rootView = rootView;
    this.etContacts = etContacts;
    this.etCorporateName = etCorporateName;
    this.etDetailedAddress = etDetailedAddress;
    this.etMainBrand = etMainBrand;
    this.etNickName = etNickName;
    this.etPhone = etPhone;
    this.etShopownerRecommend = etShopownerRecommend;
    this.inputView = inputView;
    this.ivAddCar = ivAddCar;
    this.ivHead = ivHead;
    this.ivShopowner = ivShopowner;
    this.ivShopownerDelete = ivShopownerDelete;
    this.llBrand = llBrand;
    this.llChooseAddress = llChooseAddress;
    this.llContact = llContact;
    this.llCorporateName = llCorporateName;
    this.llDetailed = llDetailed;
    this.llMainBrand = llMainBrand;
    this.llPointType = llPointType;
    this.llRealName = llRealName;
    this.llService = llService;
    this.llServiceInfo = llServiceInfo;
    this.llServiceProject = llServiceProject;
    this.llUpdateHead = llUpdateHead;
    this.rclCar = rclCar;
    this.rclCarPhoto = rclCarPhoto;
    this.rclService = rclService;
    this.rclStorePhoto = rclStorePhoto;
    this.scvPage = scvPage;
    this.tvBrand = tvBrand;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvHeadTitle = tvHeadTitle;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvNoService = tvNoService;
    this.tvPointType = tvPointType;
    this.tvServiceProject = tvServiceProject;
    this.vBeforeContact = vBeforeContact;
    this.vBeforeCorporateName = vBeforeCorporateName;
    this.vBeforeMainBrand = vBeforeMainBrand;
    this.vBeforeService = vBeforeService;
    this.viewChooseService = viewChooseService;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull ActivityOutletsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent, the root gets no container-specific layout params and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static @NonNull ActivityOutletsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind expects. When
    // parent is non-null, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_outlets_data, parent, false);
    // A true flag needs a non-null parent, since the add is done by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ActivityOutletsDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow field order, so the error names the first absent id in that order. For
    // example, with et_phone and tv_city both gone, the block is left at et_phone and the later
    // lookups never run.
    missingId: {
      id = R.id.et_contacts;
      EditText etContacts = rootView.findViewById(id);
      if (etContacts == null) {
        break missingId;
      }

      // Id names here mix styles, such as etCorporateName beside et_contacts. Each constant must
      // match the layout's id exactly as written there, since R.id entries are named after the
      // layout ids.
      id = R.id.etCorporateName;
      EditText etCorporateName = rootView.findViewById(id);
      if (etCorporateName == null) {
        break missingId;
      }

      id = R.id.et_detailedAddress;
      EditText etDetailedAddress = rootView.findViewById(id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.etMainBrand;
      EditText etMainBrand = rootView.findViewById(id);
      if (etMainBrand == null) {
        break missingId;
      }

      id = R.id.et_nickName;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_shopownerRecommend;
      EditText etShopownerRecommend = rootView.findViewById(id);
      if (etShopownerRecommend == null) {
        break missingId;
      }

      // The typed assignment also checks the class. A view under input_view that is not an
      // InputView raises ClassCastException instead of the missing-view error.
      id = R.id.input_view;
      InputView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_addCar;
      ImageView ivAddCar = rootView.findViewById(id);
      if (ivAddCar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_shopowner;
      ImageView ivShopowner = rootView.findViewById(id);
      if (ivShopowner == null) {
        break missingId;
      }

      id = R.id.iv_shopownerDelete;
      ImageView ivShopownerDelete = rootView.findViewById(id);
      if (ivShopownerDelete == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_chooseAddress;
      LinearLayout llChooseAddress = rootView.findViewById(id);
      if (llChooseAddress == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llCorporateName;
      LinearLayout llCorporateName = rootView.findViewById(id);
      if (llCorporateName == null) {
        break missingId;
      }

      id = R.id.ll_detailed;
      LinearLayout llDetailed = rootView.findViewById(id);
      if (llDetailed == null) {
        break missingId;
      }

      id = R.id.llMainBrand;
      LinearLayout llMainBrand = rootView.findViewById(id);
      if (llMainBrand == null) {
        break missingId;
      }

      id = R.id.ll_pointType;
      LinearLayout llPointType = rootView.findViewById(id);
      if (llPointType == null) {
        break missingId;
      }

      id = R.id.ll_realName;
      LinearLayout llRealName = rootView.findViewById(id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_serviceInfo;
      LinearLayout llServiceInfo = rootView.findViewById(id);
      if (llServiceInfo == null) {
        break missingId;
      }

      id = R.id.ll_serviceProject;
      LinearLayout llServiceProject = rootView.findViewById(id);
      if (llServiceProject == null) {
        break missingId;
      }

      id = R.id.ll_updateHead;
      LinearLayout llUpdateHead = rootView.findViewById(id);
      if (llUpdateHead == null) {
        break missingId;
      }

      // The four RecyclerView lookups only confirm the views exist; adapters and layout managers
      // are not set here, so callers must attach them before the lists show anything.
      id = R.id.rcl_car;
      RecyclerView rclCar = rootView.findViewById(id);
      if (rclCar == null) {
        break missingId;
      }

      id = R.id.rcl_carPhoto;
      RecyclerView rclCarPhoto = rootView.findViewById(id);
      if (rclCarPhoto == null) {
        break missingId;
      }

      id = R.id.rclService;
      RecyclerView rclService = rootView.findViewById(id);
      if (rclService == null) {
        break missingId;
      }

      id = R.id.rcl_storePhoto;
      RecyclerView rclStorePhoto = rootView.findViewById(id);
      if (rclStorePhoto == null) {
        break missingId;
      }

      // Every view found here, this scroll container included, must sit inside rootView, since
      // findViewById searches only the root and its descendants.
      id = R.id.scv_page;
      NestedScrollView scvPage = rootView.findViewById(id);
      if (scvPage == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      TextView tvCityTitle = rootView.findViewById(id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvNicknameTitle;
      TextView tvNicknameTitle = rootView.findViewById(id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tvNoService;
      TextView tvNoService = rootView.findViewById(id);
      if (tvNoService == null) {
        break missingId;
      }

      id = R.id.tv_pointType;
      TextView tvPointType = rootView.findViewById(id);
      if (tvPointType == null) {
        break missingId;
      }

      id = R.id.tv_serviceProject;
      TextView tvServiceProject = rootView.findViewById(id);
      if (tvServiceProject == null) {
        break missingId;
      }

      // From here on the targets are plain View, so a view of any type with these ids passes the
      // check.
      id = R.id.v_beforeContact;
      View vBeforeContact = rootView.findViewById(id);
      if (vBeforeContact == null) {
        break missingId;
      }

      id = R.id.vBeforeCorporateName;
      View vBeforeCorporateName = rootView.findViewById(id);
      if (vBeforeCorporateName == null) {
        break missingId;
      }

      id = R.id.vBeforeMainBrand;
      View vBeforeMainBrand = rootView.findViewById(id);
      if (vBeforeMainBrand == null) {
        break missingId;
      }

      id = R.id.vBeforeService;
      View vBeforeService = rootView.findViewById(id);
      if (vBeforeService == null) {
        break missingId;
      }

      id = R.id.viewChooseService;
      // Found as a plain View because this step only checks presence; the typed work is left to
      // ViewChooseServiceItemBinding.bind.
      View viewChooseService = rootView.findViewById(id);
      if (viewChooseService == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null. Anything it throws
      // propagates out of this method unchanged, since nothing here catches it.
      ViewChooseServiceItemBinding binding_viewChooseService = ViewChooseServiceItemBinding.bind(viewChooseService);

      // Reached only after all forty-two steps succeed. The nested binding, not the raw view,
      // fills the last argument, and the root cast requires a RelativeLayout at the top of the
      // layout.
      return new ActivityOutletsDataBinding((RelativeLayout) rootView, etContacts, etCorporateName,
          etDetailedAddress, etMainBrand, etNickName, etPhone, etShopownerRecommend, inputView,
          ivAddCar, ivHead, ivShopowner, ivShopownerDelete, llBrand, llChooseAddress, llContact,
          llCorporateName, llDetailed, llMainBrand, llPointType, llRealName, llService,
          llServiceInfo, llServiceProject, llUpdateHead, rclCar, rclCarPhoto, rclService,
          rclStorePhoto, scvPage, tvBrand, tvCity, tvCityTitle, tvHeadTitle, tvNicknameTitle,
          tvNoService, tvPointType, tvServiceProject, vBeforeContact, vBeforeCorporateName,
          vBeforeMainBrand, vBeforeService, binding_viewChooseService);
    }
    // id still holds the value of the failing lookup, which getResourceName turns into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
