/*
 * Binds the views of the activity_team_form layout to typed, final fields so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required id under the root in a fixed order, stops at the first one not
 * found and throws with that id's resource name, and otherwise hands every view to the private
 * constructor. The root must be a LinearLayout, and the nested common_back header is wrapped in
 * its own LayoutTopBinding.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.ClearEditText;
import com.valvirel.point.view.MyGridView;
import com.valvirel.point.view.MySv;
import com.parkingwang.keyboard.view.InputView;

/**
 * Instances are created only by bind, because the constructor is private, and every field is
 * final. A binding therefore always points at the one view tree it was built from, and inflating
 * again yields a new instance rather than updating this one.
 */
public final class ActivityTeamFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed LinearLayout because bind casts the root
   * to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetBearingCount;

  @NonNull
  public final ClearEditText cetCarNumber;

  @NonNull
  public final ClearEditText cetCarStyle;

  @NonNull
  public final ClearEditText cetCarType;

  @NonNull
  public final ClearEditText cetContact;

  @NonNull
  public final ClearEditText cetDetail;

  @NonNull
  public final ClearEditText cetGoodsType;

  @NonNull
  public final ClearEditText cetMemberStatus;

  @NonNull
  public final ClearEditText cetMobile;

  @NonNull
  public final ClearEditText cetName;

  @NonNull
  public final TextView cetSecondCarNumber;

  /**
   * Holds the binding for the nested common_back header rather than the header view itself, so the
   * header's own views are reached through this object.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final EditText etReasonInfo;

  @NonNull
  public final MyGridView gallery;

  @NonNull
  public final InputView inputViewTeam;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBearingCount;

  @NonNull
  public final LinearLayout llCarNumber;

  @NonNull
  public final LinearLayout llCarNumberChange;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFirstCarNumber;

  @NonNull
  public final LinearLayout llPaymentType;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPhotoDesc;

  @NonNull
  public final LinearLayout llPublishType;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llTeamDetail;

  @NonNull
  public final LinearLayout llTeamType;

  @NonNull
  public final LinearLayout llcarStyle;

  @NonNull
  public final LinearLayout llcarType;

  @NonNull
  public final LinearLayout llgoodsType;

  @NonNull
  public final LinearLayout llmemberStatus;

  @NonNull
  public final MySv mysv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFirstCarNumber;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPublishType;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamType;

  @NonNull
  public final ImageView tvTeamTypeImg;

  /**
   * Takes the views in exactly the order bind passes them. Long runs of neighbouring parameters
   * share a type, such as the LinearLayout ones, so swapping two arguments still compiles and
   * silently wires a field to the wrong view.
   */
  private ActivityTeamFormBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetBearingCount, @NonNull ClearEditText cetCarNumber,
      @NonNull ClearEditText cetCarStyle, @NonNull ClearEditText cetCarType,
      @NonNull ClearEditText cetContact, @NonNull ClearEditText cetDetail,
      @NonNull ClearEditText cetGoodsType, @NonNull ClearEditText cetMemberStatus,
      @NonNull ClearEditText cetMobile, @NonNull ClearEditText cetName,
      @NonNull TextView cetSecondCarNumber, @NonNull LayoutTopBinding commonBack,
      @NonNull EditText etReasonInfo, @NonNull MyGridView gallery,
      @NonNull InputView inputViewTeam, @NonNull ImageView ivPhoto, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBearingCount, @NonNull LinearLayout llCarNumber,
      @NonNull LinearLayout llCarNumberChange, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llFirstCarNumber, @NonNull LinearLayout llPaymentType,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llPhotoDesc,
      @NonNull LinearLayout llPublishType, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llSales, @NonNull LinearLayout llTeamDetail,
      @NonNull LinearLayout llTeamType, @NonNull LinearLayout llcarStyle,
      @NonNull LinearLayout llcarType, @NonNull LinearLayout llgoodsType,
      @NonNull LinearLayout llmemberStatus, @NonNull MySv mysv, @NonNull TextView tvAddress,
      @NonNull TextView tvDelete, @NonNull TextView tvFirstCarNumber,
      @NonNull TextView tvNameText, @NonNull TextView tvPaymentType,
      @NonNull TextView tvPublishType, @NonNull TextView tvSave, @NonNull TextView tvStatus,
      @NonNull TextView tvTeamType, @NonNull ImageView tvTeamTypeImg) {
    this.rootView = rootView;
    this.cetBearingCount = cetBearingCount;
    this.cetCarNumber = cetCarNumber;
    this.cetCarStyle = cetCarStyle;
    this.cetCarType = cetCarType;
    this.cetContact = cetContact;
    this.cetDetail = cetDetail;
    this.cetGoodsType = cetGoodsType;
    this.cetMemberStatus = cetMemberStatus;
    this.cetMobile = cetMobile;
    this.cetName = cetName;
    this.cetSecondCarNumber = cetSecondCarNumber;
    this.commonBack = commonBack;
    this.etReasonInfo = etReasonInfo;
    this.gallery = gallery;
    this.inputViewTeam = inputViewTeam;
    this.ivPhoto = ivPhoto;
    this.llAddress = llAddress;
    this.llBearingCount = llBearingCount;
    this.llCarNumber = llCarNumber;
    this.llCarNumberChange = llCarNumberChange;
    this.llContact = llContact;
    this.llFirstCarNumber = llFirstCarNumber;
    this.llPaymentType = llPaymentType;
    this.llPhoto = llPhoto;
    this.llPhotoDesc = llPhotoDesc;
    this.llPublishType = llPublishType;
    this.llReason = llReason;
    this.llSales = llSales;
    this.llTeamDetail = llTeamDetail;
    this.llTeamType = llTeamType;
    this.llcarStyle = llcarStyle;
    this.llcarType = llcarType;
    this.llgoodsType = llgoodsType;
    this.llmemberStatus = llmemberStatus;
    this.mysv = mysv;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvFirstCarNumber = tvFirstCarNumber;
    this.tvNameText = tvNameText;
    this.tvPaymentType = tvPaymentType;
    this.tvPublishType = tvPublishType;
    this.tvSave = tvSave;
    this.tvStatus = tvStatus;
    this.tvTeamType = tvTeamType;
    this.tvTeamTypeImg = tvTeamTypeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTeamFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and is
    // attached nowhere until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout attributes are resolved against it, and the attachment
    // itself happens below with addView.
    View root = inflater.inflate(R.layout.activity_team_form, parent, false);
    // When attachToParent is true, parent must be non-null, because this branch calls addView on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the root has already been added to
    // parent by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // id is declared before the labelled block so it keeps the value of the last attempted lookup
    // after a break. Each lookup assigns id first, so on failure it names exactly the view that
    // was not found.
    missingId: {
      id = R.id.cet_bearingCount;
      // findViewById searches rootView itself and its descendants and returns the first view with
      // the id. A view that has the right id but another class fails on this assignment with
      // ClassCastException instead of producing the missing-view message.
      ClearEditText cetBearingCount = rootView.findViewById(id);
      if (cetBearingCount == null) {
        break missingId;
      }

      // Lookups run in this fixed order, which decides which id is reported when several are
      // absent. For example, if both cetCarNumber and cetDetail were gone, only cetCarNumber would
      // appear in the error.
      id = R.id.cetCarNumber;
      ClearEditText cetCarNumber = rootView.findViewById(id);
      if (cetCarNumber == null) {
        break missingId;
      }

      id = R.id.cet_carStyle;
      ClearEditText cetCarStyle = rootView.findViewById(id);
      if (cetCarStyle == null) {
        break missingId;
      }

      id = R.id.cet_carType;
      ClearEditText cetCarType = rootView.findViewById(id);
      if (cetCarType == null) {
        break missingId;
      }

      id = R.id.cetContact;
      ClearEditText cetContact = rootView.findViewById(id);
      if (cetContact == null) {
        break missingId;
      }

      id = R.id.cetDetail;
      ClearEditText cetDetail = rootView.findViewById(id);
      if (cetDetail == null) {
        break missingId;
      }

      id = R.id.cet_goodsType;
      ClearEditText cetGoodsType = rootView.findViewById(id);
      if (cetGoodsType == null) {
        break missingId;
      }

      id = R.id.cet_member_status;
      ClearEditText cetMemberStatus = rootView.findViewById(id);
      if (cetMemberStatus == null) {
        break missingId;
      }

      id = R.id.cetMobile;
      ClearEditText cetMobile = rootView.findViewById(id);
      if (cetMobile == null) {
        break missingId;
      }

      id = R.id.cetName;
      ClearEditText cetName = rootView.findViewById(id);
      if (cetName == null) {
        break missingId;
      }

      id = R.id.cetSecondCarNumber;
      TextView cetSecondCarNumber = rootView.findViewById(id);
      if (cetSecondCarNumber == null) {
        break missingId;
      }

      id = R.id.common_back;
      // The included header is fetched as a plain View and wrapped only after the null check, so a
      // missing include is reported under common_back like any other view.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // The header's children are left to LayoutTopBinding.bind, and its result, not the raw view,
      // is what the constructor receives.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.et_reason_info;
      EditText etReasonInfo = rootView.findViewById(id);
      if (etReasonInfo == null) {
        break missingId;
      }

      id = R.id.gallery;
      MyGridView gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.input_view_team;
      InputView inputViewTeam = rootView.findViewById(id);
      if (inputViewTeam == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBearingCount;
      LinearLayout llBearingCount = rootView.findViewById(id);
      if (llBearingCount == null) {
        break missingId;
      }

      id = R.id.llCarNumber;
      LinearLayout llCarNumber = rootView.findViewById(id);
      if (llCarNumber == null) {
        break missingId;
      }

      id = R.id.llCarNumber_change;
      LinearLayout llCarNumberChange = rootView.findViewById(id);
      if (llCarNumberChange == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llFirstCarNumber;
      LinearLayout llFirstCarNumber = rootView.findViewById(id);
      if (llFirstCarNumber == null) {
        break missingId;
      }

      id = R.id.llPaymentType;
      LinearLayout llPaymentType = rootView.findViewById(id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llPhotoDesc;
      LinearLayout llPhotoDesc = rootView.findViewById(id);
      if (llPhotoDesc == null) {
        break missingId;
      }

      id = R.id.llPublishType;
      LinearLayout llPublishType = rootView.findViewById(id);
      if (llPublishType == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.llSales;
      LinearLayout llSales = rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.llTeamDetail;
      LinearLayout llTeamDetail = rootView.findViewById(id);
      if (llTeamDetail == null) {
        break missingId;
      }

      id = R.id.llTeamType;
      LinearLayout llTeamType = rootView.findViewById(id);
      if (llTeamType == null) {
        break missingId;
      }

      id = R.id.llcarStyle;
      LinearLayout llcarStyle = rootView.findViewById(id);
      if (llcarStyle == null) {
        break missingId;
      }

      id = R.id.llcarType;
      LinearLayout llcarType = rootView.findViewById(id);
      if (llcarType == null) {
        break missingId;
      }

      id = R.id.llgoodsType;
      LinearLayout llgoodsType = rootView.findViewById(id);
      if (llgoodsType == null) {
        break missingId;
      }

      id = R.id.llmember_status;
      LinearLayout llmemberStatus = rootView.findViewById(id);
      if (llmemberStatus == null) {
        break missingId;
      }

      id = R.id.mysv;
      MySv mysv = rootView.findViewById(id);
      if (mysv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFirstCarNumber;
      TextView tvFirstCarNumber = rootView.findViewById(id);
      if (tvFirstCarNumber == null) {
        break missingId;
      }

      id = R.id.tvNameText;
      TextView tvNameText = rootView.findViewById(id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPublishType;
      TextView tvPublishType = rootView.findViewById(id);
      if (tvPublishType == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTeamType;
      TextView tvTeamType = rootView.findViewById(id);
      if (tvTeamType == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means every lookup found its
      // view.
      id = R.id.tvTeamType_img;
      ImageView tvTeamTypeImg = rootView.findViewById(id);
      if (tvTeamTypeImg == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout. A root that carries all
      // these ids but is of another class throws ClassCastException here, after every lookup has
      // passed.
      return new ActivityTeamFormBinding((LinearLayout) rootView, cetBearingCount, cetCarNumber,
          cetCarStyle, cetCarType, cetContact, cetDetail, cetGoodsType, cetMemberStatus, cetMobile,
          cetName, cetSecondCarNumber, binding_commonBack, etReasonInfo, gallery, inputViewTeam,
          ivPhoto, llAddress, llBearingCount, llCarNumber, llCarNumberChange, llContact,
          llFirstCarNumber, llPaymentType, llPhoto, llPhotoDesc, llPublishType, llReason, llSales,
          llTeamDetail, llTeamType, llcarStyle, llcarType, llgoodsType, llmemberStatus, mysv,
          tvAddress, tvDelete, tvFirstCarNumber, tvNameText, tvPaymentType, tvPublishType, tvSave,
          tvStatus, tvTeamType, tvTeamTypeImg);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so a missing cet_carStyle yields a message ending in
    // id/cet_carStyle.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so once it is restored, the next absent one may
    // surface on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
