/*
 * Binds the views of the activity_staff_information layout to typed fields, so callers reach each
 * one without their own lookups. The two inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind searches that tree for thirty-six required ids in a
 * fixed order and then calls the private constructor, the only place the fields are set. If an id
 * is not found, bind stops at the first missing one and throws a NullPointerException naming it,
 * so no instance exists with a null field. The choose-service view is wrapped in its own
 * ViewChooseServiceItemBinding instead of being stored as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityStaffInformationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns this same object, and every
   * view field below was found inside the tree it heads.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCorporateName;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etMainBrand;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJoinInState;

  @NonNull
  public final LinearLayout llChooseCity;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llCore;

  @NonNull
  public final LinearLayout llCorporateName;

  @NonNull
  public final LinearLayout llDetailed;

  @NonNull
  public final LinearLayout llMainBrand;

  @NonNull
  public final LinearLayout llMemberType;

  @NonNull
  public final LinearLayout llPointType;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llUpdateHead;

  @NonNull
  public final RecyclerView rclService;

  @NonNull
  public final TextView tvBelongCore;

  @NonNull
  public final TextView tvCityAddress;

  @NonNull
  public final TextView tvContactsName;

  @NonNull
  public final TextView tvNoService;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPointType;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvWantJoinIn;

  @NonNull
  public final View vBeforeCity;

  @NonNull
  public final View vBeforeContacts;

  @NonNull
  public final View vBeforeCore;

  @NonNull
  public final View vBeforeCorporateName;

  @NonNull
  public final View vBeforeDetailed;

  @NonNull
  public final View vBeforeMainBrand;

  @NonNull
  public final View vBeforeMemberType;

  @NonNull
  public final View vBeforePointType;

  @NonNull
  public final View vBeforeService;

  /**
   * This field is not a plain View. It holds the nested binding built from the view found under
   * R.id.viewChooseService, and that view's own children are reached through the nested object's
   * fields.
   */
  @NonNull
  public final ViewChooseServiceItemBinding viewChooseService;

  /**
   * The constructor is private, so bind is the only way to get an instance. It only stores the
   * arguments and checks none of them, because bind has already rejected every null.
   */
  private ActivityStaffInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCorporateName, @NonNull EditText etDetailedAddress,
      @NonNull EditText etMainBrand, @NonNull EditText etNickName, @NonNull ImageView ivHead,
      @NonNull ImageView ivJoinInState, @NonNull LinearLayout llChooseCity,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llCore,
      @NonNull LinearLayout llCorporateName, @NonNull LinearLayout llDetailed,
      @NonNull LinearLayout llMainBrand, @NonNull LinearLayout llMemberType,
      @NonNull LinearLayout llPointType, @NonNull LinearLayout llService,
      @NonNull LinearLayout llUpdateHead, @NonNull RecyclerView rclService,
      @NonNull TextView tvBelongCore, @NonNull TextView tvCityAddress,
      @NonNull TextView tvContactsName, @NonNull TextView tvNoService, @NonNull TextView tvPhone,
      @NonNull TextView tvPointType, @NonNull TextView tvTitleName, @NonNull TextView tvTitlePhone,
      @NonNull TextView tvWantJoinIn, @NonNull View vBeforeCity, @NonNull View vBeforeContacts,
      @NonNull View vBeforeCore, @NonNull View vBeforeCorporateName, @NonNull View vBeforeDetailed,
      @NonNull View vBeforeMainBrand, @NonNull View vBeforeMemberType,
      @NonNull View vBeforePointType, @NonNull View vBeforeService,
      @NonNull ViewChooseServiceItemBinding viewChooseService) {
    this.rootView = rootView;
    this.etCorporateName = etCorporateName;
    this.etDetailedAddress = etDetailedAddress;
    this.etMainBrand = etMainBrand;
    this.etNickName = etNickName;
    this.ivHead = ivHead;
    this.ivJoinInState = ivJoinInState;
    this.llChooseCity = llChooseCity;
    this.llContacts = llContacts;
    this.llCore = llCore;
    this.llCorporateName = llCorporateName;
    this.llDetailed = llDetailed;
    this.llMainBrand = llMainBrand;
    this.llMemberType = llMemberType;
    this.llPointType = llPointType;
    this.llService = llService;
    this.llUpdateHead = llUpdateHead;
    this.rclService = rclService;
    this.tvBelongCore = tvBelongCore;
    this.tvCityAddress = tvCityAddress;
    this.tvContactsName = tvContactsName;
    this.tvNoService = tvNoService;
    this.tvPhone = tvPhone;
    this.tvPointType = tvPointType;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
    this.tvWantJoinIn = tvWantJoinIn;
    this.vBeforeCity = vBeforeCity;
    this.vBeforeContacts = vBeforeContacts;
    this.vBeforeCore = vBeforeCore;
    this.vBeforeCorporateName = vBeforeCorporateName;
    this.vBeforeDetailed = vBeforeDetailed;
    this.vBeforeMainBrand = vBeforeMainBrand;
    this.vBeforeMemberType = vBeforeMemberType;
    this.vBeforePointType = vBeforePointType;
    this.vBeforeService = vBeforeService;
    this.viewChooseService = viewChooseService;
  }

  /**
   * Returns the view bind was given, narrowed to RelativeLayout. This satisfies
   * ViewBinding.getRoot with a more specific return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes have no parent
   * to produce layout params from. Use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityStaffInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityStaffInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. That way inflate returns the layout's own top view
    // rather than parent, which is the view bind needs, while a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_staff_information, parent, false);
    // Adding the view by hand after inflation gives the same tree as inflating with attach set,
    // but keeps root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind. By then root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * bind also works on a view tree inflated elsewhere, as long as its top view is a RelativeLayout
   * and it contains every required id. findViewById checks the view itself and then its
   * descendants.
   */
  @NonNull
  public static ActivityStaffInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the error message reports that view.
    int id;
    // The labeled block serves as a forward jump: each failed lookup breaks out of it, skipping
    // the return and landing on the throw below. Lookups run in the written order, so if both
    // etMainBrand and tvPhone are absent, only etMainBrand is reported.
    missingId: {
      id = R.id.etCorporateName;
      // findViewById is generic, so assigning its result to an EditText casts it. A view with the
      // right id but a different class fails with ClassCastException, not with the missing-view
      // message.
      EditText etCorporateName = rootView.findViewById(id);
      if (etCorporateName == null) {
        break missingId;
      }

      id = R.id.etDetailedAddress;
      EditText etDetailedAddress = rootView.findViewById(id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.etMainBrand;
      EditText etMainBrand = rootView.findViewById(id);
      if (etMainBrand == null) {
        break missingId;
      }

      // The resource id spelling and the field name do not always match (et_nickName for the field
      // etNickName). Lookups go by the R.id constant, not by the field name.
      id = R.id.et_nickName;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivJoinInState;
      ImageView ivJoinInState = rootView.findViewById(id);
      if (ivJoinInState == null) {
        break missingId;
      }

      id = R.id.llChooseCity;
      LinearLayout llChooseCity = rootView.findViewById(id);
      if (llChooseCity == null) {
        break missingId;
      }

      id = R.id.llContacts;
      LinearLayout llContacts = rootView.findViewById(id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.ll_core;
      LinearLayout llCore = rootView.findViewById(id);
      if (llCore == null) {
        break missingId;
      }

      id = R.id.llCorporateName;
      LinearLayout llCorporateName = rootView.findViewById(id);
      if (llCorporateName == null) {
        break missingId;
      }

      id = R.id.llDetailed;
      LinearLayout llDetailed = rootView.findViewById(id);
      if (llDetailed == null) {
        break missingId;
      }

      id = R.id.llMainBrand;
      LinearLayout llMainBrand = rootView.findViewById(id);
      if (llMainBrand == null) {
        break missingId;
      }

      id = R.id.ll_memberType;
      LinearLayout llMemberType = rootView.findViewById(id);
      if (llMemberType == null) {
        break missingId;
      }

      id = R.id.ll_pointType;
      LinearLayout llPointType = rootView.findViewById(id);
      if (llPointType == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_updateHead;
      LinearLayout llUpdateHead = rootView.findViewById(id);
      if (llUpdateHead == null) {
        break missingId;
      }

      id = R.id.rclService;
      RecyclerView rclService = rootView.findViewById(id);
      if (rclService == null) {
        break missingId;
      }

      id = R.id.tv_belongCore;
      TextView tvBelongCore = rootView.findViewById(id);
      if (tvBelongCore == null) {
        break missingId;
      }

      id = R.id.tvCityAddress;
      TextView tvCityAddress = rootView.findViewById(id);
      if (tvCityAddress == null) {
        break missingId;
      }

      id = R.id.tvContactsName;
      TextView tvContactsName = rootView.findViewById(id);
      if (tvContactsName == null) {
        break missingId;
      }

      id = R.id.tvNoService;
      TextView tvNoService = rootView.findViewById(id);
      if (tvNoService == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPointType;
      TextView tvPointType = rootView.findViewById(id);
      if (tvPointType == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitlePhone;
      TextView tvTitlePhone = rootView.findViewById(id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tvWantJoinIn;
      TextView tvWantJoinIn = rootView.findViewById(id);
      if (tvWantJoinIn == null) {
        break missingId;
      }

      id = R.id.vBeforeCity;
      View vBeforeCity = rootView.findViewById(id);
      if (vBeforeCity == null) {
        break missingId;
      }

      id = R.id.vBeforeContacts;
      View vBeforeContacts = rootView.findViewById(id);
      if (vBeforeContacts == null) {
        break missingId;
      }

      id = R.id.v_beforeCore;
      View vBeforeCore = rootView.findViewById(id);
      if (vBeforeCore == null) {
        break missingId;
      }

      id = R.id.vBeforeCorporateName;
      View vBeforeCorporateName = rootView.findViewById(id);
      if (vBeforeCorporateName == null) {
        break missingId;
      }

      id = R.id.vBeforeDetailed;
      View vBeforeDetailed = rootView.findViewById(id);
      if (vBeforeDetailed == null) {
        break missingId;
      }

      id = R.id.vBeforeMainBrand;
      View vBeforeMainBrand = rootView.findViewById(id);
      if (vBeforeMainBrand == null) {
        break missingId;
      }

      id = R.id.vBeforeMemberType;
      View vBeforeMemberType = rootView.findViewById(id);
      if (vBeforeMemberType == null) {
        break missingId;
      }

      id = R.id.v_beforePointType;
      View vBeforePointType = rootView.findViewById(id);
      if (vBeforePointType == null) {
        break missingId;
      }

      id = R.id.vBeforeService;
      View vBeforeService = rootView.findViewById(id);
      if (vBeforeService == null) {
        break missingId;
      }

      // The choose-service view is looked up like the others before it is wrapped, so its own
      // absence is reported with this layout's id.
      id = R.id.viewChooseService;
      View viewChooseService = rootView.findViewById(id);
      if (viewChooseService == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. Which children must exist inside it is decided by
      // ViewChooseServiceItemBinding.bind, not here.
      ViewChooseServiceItemBinding binding_viewChooseService = ViewChooseServiceItemBinding.bind(viewChooseService);

      // Reached only when every lookup succeeded. The cast assumes the given root is a
      // RelativeLayout; any other view type fails here with a ClassCastException rather than the
      // missing-view error.
      return new ActivityStaffInformationBinding((RelativeLayout) rootView, etCorporateName,
          etDetailedAddress, etMainBrand, etNickName, ivHead, ivJoinInState, llChooseCity,
          llContacts, llCore, llCorporateName, llDetailed, llMainBrand, llMemberType, llPointType,
          llService, llUpdateHead, rclService, tvBelongCore, tvCityAddress, tvContactsName,
          tvNoService, tvPhone, tvPointType, tvTitleName, tvTitlePhone, tvWantJoinIn, vBeforeCity,
          vBeforeContacts, vBeforeCore, vBeforeCorporateName, vBeforeDetailed, vBeforeMainBrand,
          vBeforeMemberType, vBeforePointType, vBeforeService, binding_viewChooseService);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // "com.valvirel.point:id/etCorporateName", and that is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException even though nothing was dereferenced.
    // Callers that want to catch a binding failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
