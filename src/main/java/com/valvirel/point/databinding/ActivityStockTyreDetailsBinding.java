/*
 * Gives the stock tyre details screen typed access to the views of activity_stock_tyre_details.
 * Both inflate methods build the view tree and pass its root to bind. bind runs one findViewById
 * per id in a fixed order and hands the results to the private constructor, which makes bind the
 * only way an instance is created. Callers read the public fields directly and use getRoot as the
 * screen's content; the class keeps no other state.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * Holds the views of R.layout.activity_stock_tyre_details. Every field is required, and bind throws
 * if any view is absent.
 */
public final class ActivityStockTyreDetailsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so the layout's root element
   * must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llErrorCovering;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llInTime;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvErrorNum;

  @NonNull
  public final TextView tvErrorStatus;

  @NonNull
  public final TextView tvInIntegral;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvInputTime;

  @NonNull
  public final TextView tvOutIntegral;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvReturnGoods;

  @NonNull
  public final TextView tvScanIntegral;

  @NonNull
  public final TextView tvScanTime;

  @NonNull
  public final TextView tvStoreName;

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
   * Private, so instances come only from bind, which has already rejected null for each argument;
   * the constructor itself checks nothing and only stores the references.
   */
  private ActivityStockTyreDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llErrorCovering, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llInTime, @NonNull LinearLayout llStoreName,
      @NonNull TextView tvCustomerService, @NonNull TextView tvErrorNum,
      @NonNull TextView tvErrorStatus, @NonNull TextView tvInIntegral, @NonNull TextView tvInTime,
      @NonNull TextView tvInputTime, @NonNull TextView tvOutIntegral, @NonNull TextView tvOutTime,
      @NonNull TextView tvReturnGoods, @NonNull TextView tvScanIntegral,
      @NonNull TextView tvScanTime, @NonNull TextView tvStoreName, @NonNull TextView tvTyreBrand,
      @NonNull TextView tvTyreHierarchy, @NonNull TextView tvTyreNum,
      @NonNull TextView tvTyrePattern, @NonNull TextView tvTyreStandard,
      @NonNull TextView tvTyreType) {
    this.rootView = rootView;
    this.llErrorCovering = llErrorCovering;
    this.llForm = llForm;
    this.llInTime = llInTime;
    this.llStoreName = llStoreName;
    this.tvCustomerService = tvCustomerService;
    this.tvErrorNum = tvErrorNum;
    this.tvErrorStatus = tvErrorStatus;
    this.tvInIntegral = tvInIntegral;
    this.tvInTime = tvInTime;
    this.tvInputTime = tvInputTime;
    this.tvOutIntegral = tvOutIntegral;
    this.tvOutTime = tvOutTime;
    this.tvReturnGoods = tvReturnGoods;
    this.tvScanIntegral = tvScanIntegral;
    this.tvScanTime = tvScanTime;
    this.tvStoreName = tvStoreName;
    this.tvTyreBrand = tvTyreBrand;
    this.tvTyreHierarchy = tvTyreHierarchy;
    this.tvTyreNum = tvTyreNum;
    this.tvTyrePattern = tvTyrePattern;
    this.tvTyreStandard = tvTyreStandard;
    this.tvTyreType = tvTyreType;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use the
   * root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no
   * container to build layout params from, so the root element's layout_ attributes are ignored.
   */
  @NonNull
  public static ActivityStockTyreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockTyreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself rather than parent, which is the
    // view bind needs; a non-null parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_stock_tyre_details, parent, false);
    // Attaching is done by hand here, so attachToParent set to true needs a non-null parent,
    // otherwise parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id below. findViewById also matches the view
   * itself, and each of the lookups searches that whole subtree.
   */
  @NonNull
  public static ActivityStockTyreDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Labeled block: a break skips the return and falls through to the error path after the block,
    // with id still holding the id that was not found.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing,
      // because only the first failure in this sequence is named.
      id = R.id.ll_errorCovering;
      // findViewById is generic, so if a view with this id exists but is another class, this
      // assignment throws ClassCastException instead of taking the missing-id path.
      LinearLayout llErrorCovering = rootView.findViewById(id);
      if (llErrorCovering == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = rootView.findViewById(id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.ll_inTime;
      LinearLayout llInTime = rootView.findViewById(id);
      if (llInTime == null) {
        break missingId;
      }

      id = R.id.ll_storeName;
      LinearLayout llStoreName = rootView.findViewById(id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.tv_customerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_errorNum;
      TextView tvErrorNum = rootView.findViewById(id);
      if (tvErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_errorStatus;
      TextView tvErrorStatus = rootView.findViewById(id);
      if (tvErrorStatus == null) {
        break missingId;
      }

      id = R.id.tv_inIntegral;
      TextView tvInIntegral = rootView.findViewById(id);
      if (tvInIntegral == null) {
        break missingId;
      }

      id = R.id.tv_inTime;
      TextView tvInTime = rootView.findViewById(id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tv_inputTime;
      TextView tvInputTime = rootView.findViewById(id);
      if (tvInputTime == null) {
        break missingId;
      }

      id = R.id.tv_outIntegral;
      TextView tvOutIntegral = rootView.findViewById(id);
      if (tvOutIntegral == null) {
        break missingId;
      }

      id = R.id.tv_outTime;
      TextView tvOutTime = rootView.findViewById(id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tv_returnGoods;
      TextView tvReturnGoods = rootView.findViewById(id);
      if (tvReturnGoods == null) {
        break missingId;
      }

      id = R.id.tv_scanIntegral;
      TextView tvScanIntegral = rootView.findViewById(id);
      if (tvScanIntegral == null) {
        break missingId;
      }

      id = R.id.tv_scanTime;
      TextView tvScanTime = rootView.findViewById(id);
      if (tvScanTime == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tyreBrand;
      TextView tvTyreBrand = rootView.findViewById(id);
      if (tvTyreBrand == null) {
        break missingId;
      }

      id = R.id.tv_tyreHierarchy;
      TextView tvTyreHierarchy = rootView.findViewById(id);
      if (tvTyreHierarchy == null) {
        break missingId;
      }

      id = R.id.tv_tyreNum;
      TextView tvTyreNum = rootView.findViewById(id);
      if (tvTyreNum == null) {
        break missingId;
      }

      id = R.id.tv_tyrePattern;
      TextView tvTyrePattern = rootView.findViewById(id);
      if (tvTyrePattern == null) {
        break missingId;
      }

      id = R.id.tv_tyreStandard;
      TextView tvTyreStandard = rootView.findViewById(id);
      if (tvTyreStandard == null) {
        break missingId;
      }

      id = R.id.tv_tyreType;
      TextView tvTyreType = rootView.findViewById(id);
      if (tvTyreType == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; the cast of rootView is the last check
      // left.
      return new ActivityStockTyreDetailsBinding((LinearLayout) rootView, llErrorCovering, llForm,
          llInTime, llStoreName, tvCustomerService, tvErrorNum, tvErrorStatus, tvInIntegral,
          tvInTime, tvInputTime, tvOutIntegral, tvOutTime, tvReturnGoods, tvScanIntegral,
          tvScanTime, tvStoreName, tvTyreBrand, tvTyreHierarchy, tvTyreNum, tvTyrePattern,
          tvTyreStandard, tvTyreType);
    }
    // Turns the numeric id back into its full resource name. For example, if only ll_form is
    // missing, the block breaks at the second lookup and the message ends in id/ll_form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
