/*
 * Binds the fragment_subscription_home_page layout to twelve child views: one image, ten
 * LinearLayout rows and a nickname TextView. inflate builds the tree without attaching it and
 * passes the root to bind. bind searches for all twelve IDs in a fixed order and builds the
 * binding through the private constructor only when none is missing. If one is absent, bind throws
 * a NullPointerException with that ID's resource name. Callers must not expect a partly bound
 * object, because any missing view ends bind with that exception before an instance exists.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * Immutable holder: the view references are final and assigned once, so they stay tied to the tree
 * bind was given for the life of the instance.
 */
public final class FragmentSubscriptionHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  /**
   * The ten LinearLayout fields are typed only as containers. The binding itself attaches no
   * listeners or content to them.
   */
  @NonNull
  public final LinearLayout llActivityRelease;

  @NonNull
  public final LinearLayout llCouponsRecord;

  @NonNull
  public final LinearLayout llEvaluateManage;

  @NonNull
  public final LinearLayout llJumpManageBrand;

  @NonNull
  public final LinearLayout llJumpServeProject;

  @NonNull
  public final LinearLayout llPeripheryServe;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llProvideCoupons;

  @NonNull
  public final LinearLayout llSaleTireRecord;

  @NonNull
  public final LinearLayout llServeRecord;

  @NonNull
  public final TextView tvNickname;

  private FragmentSubscriptionHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadImage, @NonNull LinearLayout llActivityRelease,
      @NonNull LinearLayout llCouponsRecord, @NonNull LinearLayout llEvaluateManage,
      @NonNull LinearLayout llJumpManageBrand, @NonNull LinearLayout llJumpServeProject,
      @NonNull LinearLayout llPeripheryServe, @NonNull LinearLayout llPersonalInfo,
      @NonNull LinearLayout llProvideCoupons, @NonNull LinearLayout llSaleTireRecord,
      @NonNull LinearLayout llServeRecord, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.llActivityRelease = llActivityRelease;
    this.llCouponsRecord = llCouponsRecord;
    this.llEvaluateManage = llEvaluateManage;
    this.llJumpManageBrand = llJumpManageBrand;
    this.llJumpServeProject = llJumpServeProject;
    this.llPeripheryServe = llPeripheryServe;
    this.llPersonalInfo = llPersonalInfo;
    this.llProvideCoupons = llProvideCoupons;
    this.llSaleTireRecord = llSaleTireRecord;
    this.llServeRecord = llServeRecord;
    this.tvNickname = tvNickname;
  }

  /**
   * Gives back the same RelativeLayout bind received, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is not added anywhere and has no layout params from a
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root. Attaching, if asked for, happens
    // in the next step, so bind never receives the parent by mistake.
    View root = inflater.inflate(R.layout.fragment_subscription_home_page, parent, false);
    // parent must not be null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree whose root is a RelativeLayout holding these twelve IDs, including one
   * inflated outside this class.
   */
  @NonNull
  public static FragmentSubscriptionHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Searches run from ivHeadImage to tvNickname. If llPersonalInfo is the first one missing, the
    // first seven searches succeed and the eighth breaks out with id equal to R.id.llPersonalInfo.
    missingId: {
      id = R.id.ivHeadImage;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.llActivityRelease;
      LinearLayout llActivityRelease = rootView.findViewById(id);
      if (llActivityRelease == null) {
        break missingId;
      }

      id = R.id.llCouponsRecord;
      LinearLayout llCouponsRecord = rootView.findViewById(id);
      if (llCouponsRecord == null) {
        break missingId;
      }

      id = R.id.llEvaluateManage;
      LinearLayout llEvaluateManage = rootView.findViewById(id);
      if (llEvaluateManage == null) {
        break missingId;
      }

      id = R.id.llJumpManageBrand;
      LinearLayout llJumpManageBrand = rootView.findViewById(id);
      if (llJumpManageBrand == null) {
        break missingId;
      }

      id = R.id.llJumpServeProject;
      LinearLayout llJumpServeProject = rootView.findViewById(id);
      if (llJumpServeProject == null) {
        break missingId;
      }

      id = R.id.llPeripheryServe;
      LinearLayout llPeripheryServe = rootView.findViewById(id);
      if (llPeripheryServe == null) {
        break missingId;
      }

      id = R.id.llPersonalInfo;
      LinearLayout llPersonalInfo = rootView.findViewById(id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.llProvideCoupons;
      LinearLayout llProvideCoupons = rootView.findViewById(id);
      if (llProvideCoupons == null) {
        break missingId;
      }

      id = R.id.llSaleTireRecord;
      LinearLayout llSaleTireRecord = rootView.findViewById(id);
      if (llSaleTireRecord == null) {
        break missingId;
      }

      id = R.id.llServeRecord;
      LinearLayout llServeRecord = rootView.findViewById(id);
      if (llServeRecord == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all twelve searches found a view. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentSubscriptionHomePageBinding((RelativeLayout) rootView, ivHeadImage,
          llActivityRelease, llCouponsRecord, llEvaluateManage, llJumpManageBrand, llJumpServeProject,
          llPeripheryServe, llPersonalInfo, llProvideCoupons, llSaleTireRecord, llServeRecord,
          tvNickname);
    }
    // getResourceName turns the int ID into a readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
