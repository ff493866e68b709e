/*
 * Holds typed references to the views of the activity_manager_tyre_details layout, so callers
 * reach them without repeated lookups. A caller gets an instance in one of two ways: an inflate
 * overload inflates the layout and hands the new root to bind, or the caller passes an already
 * inflated root to bind directly. bind looks up four LinearLayout containers and seventeen
 * TextView children by id in a fixed order. Only when every one is found does it pass them, with
 * the RelativeLayout root, to the private constructor. The first id not found stops the lookups
 * and is reported in a NullPointerException, so a returned binding never holds a null view.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityManagerTyreDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the passed root to RelativeLayout, so a root of
   * another type fails there with a ClassCastException and never reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor, from a lookup in bind that
   * has already been checked against null.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final LinearLayout llErrorCovering;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDriverInfo;

  @NonNull
  public final TextView tvErrorNum;

  @NonNull
  public final TextView tvErrorStatus;

  @NonNull
  public final TextView tvInIntegral;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvManualsOut;

  @NonNull
  public final TextView tvOutIntegral;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvScanIntegral;

  @NonNull
  public final TextView tvScanTime;

  @NonNull
  public final TextView tvTyreBrand;

  @NonNull
  public final TextView tvTyreHierarchy;

  @NonNull
  public final TextView tvTyreNum;

  @NonNull
  public final TextView tvTyrePattern;

  @NonNull
  public final TextView tvTyreStandard;

  @NonNull
  public final TextView tvTyreType;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null; it only
   * stores the references and does no lookups of its own.
   */
  private ActivityManagerTyreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDriverInfo,
      @NonNull LinearLayout llErrorCovering, @NonNull LinearLayout llForm,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDriverInfo,
      @NonNull TextView tvErrorNum, @NonNull TextView tvErrorStatus, @NonNull TextView tvInIntegral,
      @NonNull TextView tvInTime, @NonNull TextView tvManualsOut, @NonNull TextView tvOutIntegral,
      @NonNull TextView tvOutTime, @NonNull TextView tvScanIntegral, @NonNull TextView tvScanTime,
      @NonNull TextView tvTyreBrand, @NonNull TextView tvTyreHierarchy,
      @NonNull TextView tvTyreNum, @NonNull TextView tvTyrePattern, @NonNull TextView tvTyreStandard,
      @NonNull TextView tvTyreType) {
    this.rootView = rootView;
    this.llData = llData;
    this.llDriverInfo = llDriverInfo;
    this.llErrorCovering = llErrorCovering;
    this.llForm = llForm;
    this.tvCustomerService = tvCustomerService;
    this.tvDriverInfo = tvDriverInfo;
    this.tvErrorNum = tvErrorNum;
    this.tvErrorStatus = tvErrorStatus;
    this.tvInIntegral = tvInIntegral;
    this.tvInTime = tvInTime;
    this.tvManualsOut = tvManualsOut;
    this.tvOutIntegral = tvOutIntegral;
    this.tvOutTime = tvOutTime;
    this.tvScanIntegral = tvScanIntegral;
    this.tvScanTime = tvScanTime;
    this.tvTyreBrand = tvTyreBrand;
    this.tvTyreHierarchy = tvTyreHierarchy;
    this.tvTyreNum = tvTyreNum;
    this.tvTyrePattern = tvTyrePattern;
    this.tvTyreStandard = tvTyreStandard;
    this.tvTyreType = tvTyreType;
  }

  /**
   * Returns the same root object that was given to bind, the view that contains all the bound
   * children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the layout is inflated standalone and its root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityManagerTyreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerTyreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested: the parent, if given, only supplies
    // layout params, and attaching is done separately below so that root stays the layout's own
    // top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_manager_tyre_details, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because parent.addView is
    // then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a missing view throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout, searching that root and its
   * descendants for each required id.
   */
  @NonNull
  public static ActivityManagerTyreDetailsBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break out of the labeled block it still names the
    // view that was not found.
    int id;
    // Each break missingId skips the remaining lookups and the construction and jumps to the error
    // path after the block; the block exits normally only through its return.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the earliest one in
      // the sequence is reported.
      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_driverInfo;
      LinearLayout llDriverInfo = (LinearLayout) rootView.findViewById(id);
      if (llDriverInfo == null) {
        break missingId;
      }

      id = R.id.ll_errorCovering;
      LinearLayout llErrorCovering = (LinearLayout) rootView.findViewById(id);
      if (llErrorCovering == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = (LinearLayout) rootView.findViewById(id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.tv_customerService;
      TextView tvCustomerService = (TextView) rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_driverInfo;
      TextView tvDriverInfo = (TextView) rootView.findViewById(id);
      if (tvDriverInfo == null) {
        break missingId;
      }

      id = R.id.tv_errorNum;
      TextView tvErrorNum = (TextView) rootView.findViewById(id);
      if (tvErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_errorStatus;
      TextView tvErrorStatus = (TextView) rootView.findViewById(id);
      if (tvErrorStatus == null) {
        break missingId;
      }

      id = R.id.tv_inIntegral;
      TextView tvInIntegral = (TextView) rootView.findViewById(id);
      if (tvInIntegral == null) {
        break missingId;
      }

      id = R.id.tv_inTime;
      TextView tvInTime = (TextView) rootView.findViewById(id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tv_manualsOut;
      TextView tvManualsOut = (TextView) rootView.findViewById(id);
      if (tvManualsOut == null) {
        break missingId;
      }

      id = R.id.tv_outIntegral;
      TextView tvOutIntegral = (TextView) rootView.findViewById(id);
      if (tvOutIntegral == null) {
        break missingId;
      }

      id = R.id.tv_outTime;
      TextView tvOutTime = (TextView) rootView.findViewById(id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tv_scanIntegral;
      TextView tvScanIntegral = (TextView) rootView.findViewById(id);
      if (tvScanIntegral == null) {
        break missingId;
      }

      id = R.id.tv_scanTime;
      TextView tvScanTime = (TextView) rootView.findViewById(id);
      if (tvScanTime == null) {
        break missingId;
      }

      id = R.id.tv_tyreBrand;
      TextView tvTyreBrand = (TextView) rootView.findViewById(id);
      if (tvTyreBrand == null) {
        break missingId;
      }

      id = R.id.tv_tyreHierarchy;
      TextView tvTyreHierarchy = (TextView) rootView.findViewById(id);
      if (tvTyreHierarchy == null) {
        break missingId;
      }

      id = R.id.tv_tyreNum;
      TextView tvTyreNum = (TextView) rootView.findViewById(id);
      if (tvTyreNum == null) {
        break missingId;
      }

      id = R.id.tv_tyrePattern;
      TextView tvTyrePattern = (TextView) rootView.findViewById(id);
      if (tvTyrePattern == null) {
        break missingId;
      }

      id = R.id.tv_tyreStandard;
      TextView tvTyreStandard = (TextView) rootView.findViewById(id);
      if (tvTyreStandard == null) {
        break missingId;
      }

      id = R.id.tv_tyreType;
      TextView tvTyreType = (TextView) rootView.findViewById(id);
      if (tvTyreType == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast assumes the layout's top
      // view is a RelativeLayout.
      return new ActivityManagerTyreDetailsBinding((RelativeLayout) rootView, llData, llDriverInfo,
          llErrorCovering, llForm, tvCustomerService, tvDriverInfo, tvErrorNum, tvErrorStatus,
          tvInIntegral, tvInTime, tvManualsOut, tvOutIntegral, tvOutTime, tvScanIntegral,
          tvScanTime, tvTyreBrand, tvTyreHierarchy, tvTyreNum, tvTyrePattern, tvTyreStandard,
          tvTyreType);
    }
    // Turns the numeric id into its full resource name. For example, if ll_data and ll_driverInfo
    // are found but ll_errorCovering is not, id still holds R.id.ll_errorCovering and the name
    // ends in id/ll_errorCovering.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a mismatch between layout and binding surfaces here at
    // bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
