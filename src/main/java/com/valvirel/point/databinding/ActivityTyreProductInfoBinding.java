/*
 * Binds the activity_tyre_product_info layout, which holds a Button, two ImageViews, nested
 * LinearLayouts, a RelativeLayout and several TextViews. inflate builds the tree from the
 * resource, then bind finds each child by id and passes the results to the private constructor. A
 * binding is created only when every child was found. Its fields are final references into the
 * same tree that getRoot returns, and the class keeps no other state.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityTyreProductInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, while the other views are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBottom;

  @NonNull
  public final ImageView ivIntegralLogo;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final LinearLayout llTyre;

  @NonNull
  public final LinearLayout llTyreInfo;

  /**
   * A RelativeLayout inside the tree, distinct from the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMyTyre;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvHierarchy;

  @NonNull
  public final TextView tvIntegralText;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSpecifications;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTyreNum;

  /**
   * Private, so bind is the only way to build a binding, and its null checks cover every argument.
   */
  private ActivityTyreProductInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btBottom, @NonNull ImageView ivIntegralLogo,
      @NonNull ImageView ivQuestionMark, @NonNull LinearLayout llTyre,
      @NonNull LinearLayout llTyreInfo, @NonNull RelativeLayout rlMyTyre, @NonNull TextView tvBrand,
      @NonNull TextView tvHierarchy, @NonNull TextView tvIntegralText, @NonNull TextView tvPattern,
      @NonNull TextView tvResult, @NonNull TextView tvSpecifications, @NonNull TextView tvTip,
      @NonNull TextView tvTyreNum) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.ivIntegralLogo = ivIntegralLogo;
    this.ivQuestionMark = ivQuestionMark;
    this.llTyre = llTyre;
    this.llTyreInfo = llTyreInfo;
    this.rlMyTyre = rlMyTyre;
    this.tvBrand = tvBrand;
    this.tvHierarchy = tvHierarchy;
    this.tvIntegralText = tvIntegralText;
    this.tvPattern = tvPattern;
    this.tvResult = tvResult;
    this.tvSpecifications = tvSpecifications;
    this.tvTip = tvTip;
    this.tvTyreNum = tvTyreNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTyreProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTyreProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent while still returning the root itself, not parent.
    View root = inflater.inflate(R.layout.activity_tyre_product_info, parent, false);
    if (attachToParent) {
      // Adds the root once; attachToParent true with a null parent fails here, because addView is
      // called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTyreProductInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.bt_bottom;
      // Each lookup assigns to a typed local, so a view with this id but a different class fails
      // with ClassCastException, not with the missing-view exception.
      Button btBottom = rootView.findViewById(id);
      if (btBottom == null) {
        break missingId;
      }

      id = R.id.iv_integralLogo;
      ImageView ivIntegralLogo = rootView.findViewById(id);
      if (ivIntegralLogo == null) {
        break missingId;
      }

      id = R.id.iv_questionMark;
      ImageView ivQuestionMark = rootView.findViewById(id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.ll_tyre;
      LinearLayout llTyre = rootView.findViewById(id);
      if (llTyre == null) {
        break missingId;
      }

      id = R.id.ll_tyreInfo;
      LinearLayout llTyreInfo = rootView.findViewById(id);
      if (llTyreInfo == null) {
        break missingId;
      }

      id = R.id.rl_myTyre;
      RelativeLayout rlMyTyre = rootView.findViewById(id);
      if (rlMyTyre == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_hierarchy;
      TextView tvHierarchy = rootView.findViewById(id);
      if (tvHierarchy == null) {
        break missingId;
      }

      id = R.id.tv_integralText;
      TextView tvIntegralText = rootView.findViewById(id);
      if (tvIntegralText == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = rootView.findViewById(id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_specifications;
      TextView tvSpecifications = rootView.findViewById(id);
      if (tvSpecifications == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means none of the earlier checks broke out.
      id = R.id.tv_tyreNum;
      TextView tvTyreNum = rootView.findViewById(id);
      if (tvTyreNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout, even though
      // every child was found.
      return new ActivityTyreProductInfoBinding((RelativeLayout) rootView, btBottom, ivIntegralLogo,
          ivQuestionMark, llTyre, llTyreInfo, rlMyTyre, tvBrand, tvHierarchy, tvIntegralText,
          tvPattern, tvResult, tvSpecifications, tvTip, tvTyreNum);
    }
    // Names the missing view, e.g. "com.valvirel.point:id/bt_bottom", in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a missing view stops the caller instead of yielding a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
