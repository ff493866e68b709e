/*
 * Binds the activity_service_personal_data layout to one holder with a typed public field for each
 * of its 25 required views: edit texts, image views, linear layouts, three RecyclerViews, a
 * NestedScrollView, text views, an InputView and a plain View. inflate creates the layout from a
 * LayoutInflater and passes its root to bind. bind looks the views up by id in a fixed order and
 * fails on the first one that is absent; otherwise it hands all of them to the private
 * constructor. Every field is final, so a holder stays tied to the views it was bound to.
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

public final class ActivityServicePersonalDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RelativeLayout type. It is the same
   * object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etShopownerRecommend;

  /**
   * InputView comes from an external keyboard library; bind checks only that a view with this id
   * exists and has this type.
   */
  @NonNull
  public final InputView inputView;

  @NonNull
  public final ImageView ivAddCar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivShopowner;

  @NonNull
  public final ImageView ivShopownerDelete;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llChooseAddress;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDetailed;

  @NonNull
  public final LinearLayout llServiceProject;

  @NonNull
  public final LinearLayout llUpdateHead;

  @NonNull
  public final RecyclerView rclCar;

  @NonNull
  public final RecyclerView rclCarPhoto;

  @NonNull
  public final RecyclerView rclStorePhoto;

  @NonNull
  public final NestedScrollView scvPage;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPointType;

  @NonNull
  public final TextView tvServiceProject;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View vBeforeContact;

  /**
   * Private, so instances only come from bind, which passes each argument only after checking it
   * is non-null.
   */
  private ActivityServicePersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContacts, @NonNull EditText etDetailedAddress,
      @NonNull EditText etNickName, @NonNull EditText etShopownerRecommend,
      @NonNull InputView inputView, @NonNull ImageView ivAddCar, @NonNull ImageView ivHead,
      @NonNull ImageView ivShopowner, @NonNull ImageView ivShopownerDelete,
      @NonNull LinearLayout llBrand, @NonNull LinearLayout llChooseAddress,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llDetailed,
      @NonNull LinearLayout llServiceProject, @NonNull LinearLayout llUpdateHead,
      @NonNull RecyclerView rclCar, @NonNull RecyclerView rclCarPhoto,
      @NonNull RecyclerView rclStorePhoto, @NonNull NestedScrollView scvPage,
      @NonNull TextView tvBrand, @NonNull TextView tvCity, @NonNull TextView tvPhone,
      @NonNull TextView tvPointType, @NonNull TextView tvServiceProject,
      @NonNull View vBeforeContact) {
    this.rootView = rootView;
    this.etContacts = etContacts;
    this.etDetailedAddress = etDetailedAddress;
    this.etNickName = etNickName;
    this.etShopownerRecommend = etShopownerRecommend;
    this.inputView = inputView;
    this.ivAddCar = ivAddCar;
    this.ivHead = ivHead;
    this.ivShopowner = ivShopowner;
    this.ivShopownerDelete = ivShopownerDelete;
    this.llBrand = llBrand;
    this.llChooseAddress = llChooseAddress;
    this.llContact = llContact;
    this.llDetailed = llDetailed;
    this.llServiceProject = llServiceProject;
    this.llUpdateHead = llUpdateHead;
    this.rclCar = rclCar;
    this.rclCarPhoto = rclCarPhoto;
    this.rclStorePhoto = rclStorePhoto;
    this.scvPage = scvPage;
    this.tvBrand = tvBrand;
    this.tvCity = tvCity;
    this.tvPhone = tvPhone;
    this.tvPointType = tvPointType;
    this.tvServiceProject = tvServiceProject;
    this.vBeforeContact = vBeforeContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent-derived layout params and stays detached,
    // so the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes the root's layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_service_personal_data, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws for a missing view, the root stays
      // attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePersonalDataBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_contacts;
      // Each lookup assigns straight to its declared type, so a view with this id but of another
      // class throws ClassCastException instead of taking the missing-id path.
      EditText etContacts = rootView.findViewById(id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_detailedAddress;
      EditText etDetailedAddress = rootView.findViewById(id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.et_nickName;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_shopownerRecommend;
      EditText etShopownerRecommend = rootView.findViewById(id);
      if (etShopownerRecommend == null) {
        break missingId;
      }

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

      id = R.id.ll_detailed;
      LinearLayout llDetailed = rootView.findViewById(id);
      if (llDetailed == null) {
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

      id = R.id.rcl_storePhoto;
      RecyclerView rclStorePhoto = rootView.findViewById(id);
      if (rclStorePhoto == null) {
        break missingId;
      }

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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // This id is spelled tvPointType, without the underscore style the other ids use, and the
      // layout must declare it with exactly that spelling.
      id = R.id.tvPointType;
      TextView tvPointType = rootView.findViewById(id);
      if (tvPointType == null) {
        break missingId;
      }

      id = R.id.tv_serviceProject;
      TextView tvServiceProject = rootView.findViewById(id);
      if (tvServiceProject == null) {
        break missingId;
      }

      // This is the last of the 25 lookups; when it succeeds, control falls through to the return
      // below.
      id = R.id.v_beforeContact;
      View vBeforeContact = rootView.findViewById(id);
      if (vBeforeContact == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The RelativeLayout cast throws
      // ClassCastException if the layout's root is any other type.
      return new ActivityServicePersonalDataBinding((RelativeLayout) rootView, etContacts,
          etDetailedAddress, etNickName, etShopownerRecommend, inputView, ivAddCar, ivHead,
          ivShopowner, ivShopownerDelete, llBrand, llChooseAddress, llContact, llDetailed,
          llServiceProject, llUpdateHead, rclCar, rclCarPhoto, rclStorePhoto, scvPage, tvBrand,
          tvCity, tvPhone, tvPointType, tvServiceProject, vBeforeContact);
    }
    // Example: if ll_contact is absent, the lookups have already found ll_brand and
    // ll_chooseAddress and stop there. Then id holds R.id.ll_contact, ll_detailed and every later
    // view go unchecked, and getResourceName supplies the package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
