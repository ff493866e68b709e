/*
 * Binds the activity_tyre_details layout, whose children here are two LinearLayout groups and a
 * set of TextViews. inflate builds the tree from the resource and hands the root to bind. bind
 * finds each child by id in turn and, only when all are present, passes them to the private
 * constructor. The resulting object is a fixed set of final references into that tree, with
 * getRoot giving the top RelativeLayout.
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

public final class ActivityTyreDetailsBinding implements ViewBinding {
  /**
   * Held privately so the root is reached through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvHierarchy;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvTimeIn;

  @NonNull
  public final TextView tvTimeOut;

  @NonNull
  public final TextView tvTypeSpecifications;

  @NonNull
  public final TextView tvTyreNum;

  @NonNull
  public final TextView tvTyrePattern;

  @NonNull
  public final TextView tvTyreType;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private ActivityTyreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDriverInfo, @NonNull LinearLayout llIntegral,
      @NonNull TextView tvBrand, @NonNull TextView tvDriver, @NonNull TextView tvHierarchy,
      @NonNull TextView tvIntegralNum, @NonNull TextView tvTimeIn, @NonNull TextView tvTimeOut,
      @NonNull TextView tvTypeSpecifications, @NonNull TextView tvTyreNum,
      @NonNull TextView tvTyrePattern, @NonNull TextView tvTyreType) {
    this.rootView = rootView;
    this.llDriverInfo = llDriverInfo;
    this.llIntegral = llIntegral;
    this.tvBrand = tvBrand;
    this.tvDriver = tvDriver;
    this.tvHierarchy = tvHierarchy;
    this.tvIntegralNum = tvIntegralNum;
    this.tvTimeIn = tvTimeIn;
    this.tvTimeOut = tvTimeOut;
    this.tvTypeSpecifications = tvTypeSpecifications;
    this.tvTyreNum = tvTyreNum;
    this.tvTyrePattern = tvTyrePattern;
    this.tvTyreType = tvTyreType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTyreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and the root's
    // own layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTyreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so root is the inflated layout itself
    // and is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.activity_tyre_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTyreDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ll_driverInfo;
      LinearLayout llDriverInfo = rootView.findViewById(id);
      if (llDriverInfo == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_hierarchy;
      TextView tvHierarchy = rootView.findViewById(id);
      if (tvHierarchy == null) {
        break missingId;
      }

      id = R.id.tv_integralNum;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_timeIn;
      TextView tvTimeIn = rootView.findViewById(id);
      if (tvTimeIn == null) {
        break missingId;
      }

      id = R.id.tv_timeOut;
      TextView tvTimeOut = rootView.findViewById(id);
      if (tvTimeOut == null) {
        break missingId;
      }

      // The lookups run in this field order, so if tv_typeSpecifications and tv_tyreType are both
      // absent, only tv_typeSpecifications appears in the exception.
      id = R.id.tv_typeSpecifications;
      TextView tvTypeSpecifications = rootView.findViewById(id);
      if (tvTypeSpecifications == null) {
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

      id = R.id.tv_tyreType;
      TextView tvTyreType = rootView.findViewById(id);
      if (tvTyreType == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all children were found.
      return new ActivityTyreDetailsBinding((RelativeLayout) rootView, llDriverInfo, llIntegral,
          tvBrand, tvDriver, tvHierarchy, tvIntegralNum, tvTimeIn, tvTimeOut, tvTypeSpecifications,
          tvTyreNum, tvTyrePattern, tvTyreType);
    }
    // Turns the integer id into a readable name such as "com.valvirel.point:id/tv_brand" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException rather than a null result, so callers
    // that receive a binding can use its fields without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
