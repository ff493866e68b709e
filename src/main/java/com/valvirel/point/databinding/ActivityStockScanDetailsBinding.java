/*
 * Gives callers typed access to twenty-one views of the activity_stock_scan_details layout: five
 * LinearLayouts and sixteen TextViews. Either inflate method turns the layout into a view tree and
 * passes its root to bind. bind looks every id up under that root in a fixed order and calls the
 * private constructor only when none is missing. The binding keeps final references only, so once
 * built it needs no further calls beyond getRoot and field access.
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
 * Holds the views of R.layout.activity_stock_scan_details. Every field is required, and bind throws
 * if any view is absent.
 */
public final class ActivityStockScanDetailsBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; returned by getRoot and not otherwise
   * exposed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llErrorCovering;

  @NonNull
  public final LinearLayout llInputTimeModel;

  @NonNull
  public final LinearLayout llRevokeTip;

  @NonNull
  public final LinearLayout llStatusDescribe;

  @NonNull
  public final LinearLayout llStoreInfoModel;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvErrorNum;

  @NonNull
  public final TextView tvErrorStatus;

  @NonNull
  public final TextView tvInputTime;

  @NonNull
  public final TextView tvRevokeButton;

  /**
   * Declared as TextView, so whatever view carries tv_scanButton must be a TextView or a subclass
   * such as Button for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView tvScanButton;

  @NonNull
  public final TextView tvStatusDescribeWord;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTipWord;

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
  public final TextView tvTyreStatus;

  @NonNull
  public final TextView tvTyreType;

  /**
   * Twenty-one view arguments follow the root in the same order as the fields and the constructor
   * call in bind; changing the layout's ids means updating the field, this signature and bind
   * together.
   */
  private ActivityStockScanDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llErrorCovering, @NonNull LinearLayout llInputTimeModel,
      @NonNull LinearLayout llRevokeTip, @NonNull LinearLayout llStatusDescribe,
      @NonNull LinearLayout llStoreInfoModel, @NonNull TextView tvCustomerService,
      @NonNull TextView tvErrorNum, @NonNull TextView tvErrorStatus, @NonNull TextView tvInputTime,
      @NonNull TextView tvRevokeButton, @NonNull TextView tvScanButton,
      @NonNull TextView tvStatusDescribeWord, @NonNull TextView tvStoreName,
      @NonNull TextView tvTipWord, @NonNull TextView tvTyreBrand, @NonNull TextView tvTyreHierarchy,
      @NonNull TextView tvTyreNum, @NonNull TextView tvTyrePattern,
      @NonNull TextView tvTyreStandard, @NonNull TextView tvTyreStatus,
      @NonNull TextView tvTyreType) {
    this.rootView = rootView;
    this.llErrorCovering = llErrorCovering;
    this.llInputTimeModel = llInputTimeModel;
    this.llRevokeTip = llRevokeTip;
    this.llStatusDescribe = llStatusDescribe;
    this.llStoreInfoModel = llStoreInfoModel;
    this.tvCustomerService = tvCustomerService;
    this.tvErrorNum = tvErrorNum;
    this.tvErrorStatus = tvErrorStatus;
    this.tvInputTime = tvInputTime;
    this.tvRevokeButton = tvRevokeButton;
    this.tvScanButton = tvScanButton;
    this.tvStatusDescribeWord = tvStatusDescribeWord;
    this.tvStoreName = tvStoreName;
    this.tvTipWord = tvTipWord;
    this.tvTyreBrand = tvTyreBrand;
    this.tvTyreHierarchy = tvTyreHierarchy;
    this.tvTyreNum = tvTyreNum;
    this.tvTyrePattern = tvTyrePattern;
    this.tvTyreStandard = tvTyreStandard;
    this.tvTyreStatus = tvTyreStatus;
    this.tvTyreType = tvTyreType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind was given; after inflate with attachToParent true it already has that
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityStockScanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockScanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout parameters from
    // parent while still returning the layout root, which bind needs to search.
    View root = inflater.inflate(R.layout.activity_stock_scan_details, parent, false);
    if (attachToParent) {
      // Runs only when asked, and then requires parent to be non-null.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStockScanDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each check below either stores the next id and continues or breaks out; id is left at the
    // last id tried, which is the missing one whenever the block ends by break.
    missingId: {
      id = R.id.ll_errorCovering;
      LinearLayout llErrorCovering = rootView.findViewById(id);
      if (llErrorCovering == null) {
        break missingId;
      }

      id = R.id.ll_inputTimeModel;
      LinearLayout llInputTimeModel = rootView.findViewById(id);
      if (llInputTimeModel == null) {
        break missingId;
      }

      id = R.id.ll_revokeTip;
      LinearLayout llRevokeTip = rootView.findViewById(id);
      if (llRevokeTip == null) {
        break missingId;
      }

      id = R.id.ll_statusDescribe;
      LinearLayout llStatusDescribe = rootView.findViewById(id);
      if (llStatusDescribe == null) {
        break missingId;
      }

      id = R.id.ll_storeInfoModel;
      LinearLayout llStoreInfoModel = rootView.findViewById(id);
      if (llStoreInfoModel == null) {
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

      // Lookups stop at the first null, so with tv_inputTime and tv_tyreType both absent only
      // tv_inputTime is reported.
      id = R.id.tv_inputTime;
      TextView tvInputTime = rootView.findViewById(id);
      if (tvInputTime == null) {
        break missingId;
      }

      id = R.id.tv_revokeButton;
      TextView tvRevokeButton = rootView.findViewById(id);
      if (tvRevokeButton == null) {
        break missingId;
      }

      id = R.id.tv_scanButton;
      TextView tvScanButton = rootView.findViewById(id);
      if (tvScanButton == null) {
        break missingId;
      }

      id = R.id.tv_statusDescribeWord;
      TextView tvStatusDescribeWord = rootView.findViewById(id);
      if (tvStatusDescribeWord == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tipWord;
      TextView tvTipWord = rootView.findViewById(id);
      if (tvTipWord == null) {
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

      id = R.id.tv_tyreStatus;
      TextView tvTyreStatus = rootView.findViewById(id);
      if (tvTyreStatus == null) {
        break missingId;
      }

      id = R.id.tv_tyreType;
      TextView tvTyreType = rootView.findViewById(id);
      if (tvTyreType == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the LinearLayout cast here is the
      // last point where bind can fail.
      return new ActivityStockScanDetailsBinding((LinearLayout) rootView, llErrorCovering,
          llInputTimeModel, llRevokeTip, llStatusDescribe, llStoreInfoModel, tvCustomerService,
          tvErrorNum, tvErrorStatus, tvInputTime, tvRevokeButton, tvScanButton,
          tvStatusDescribeWord, tvStoreName, tvTipWord, tvTyreBrand, tvTyreHierarchy, tvTyreNum,
          tvTyrePattern, tvTyreStandard, tvTyreStatus, tvTyreType);
    }
    // getResourceName maps the int id to its package:type/entry name, such as one ending in
    // id/tv_tyreNum when that view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved name, so the log shows which layout id to add.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
