/*
 * Binds one tyre use case row that shows car type, tyre number, pattern, standard and wear
 * resistance. bind takes the root as llCaseItem without a lookup, then finds five TextViews by id,
 * each checked for null before the next. When all are found it builds the binding; otherwise it
 * throws a NullPointerException that names the missing resource. The inflate overloads only create
 * and optionally attach the view tree before calling bind.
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

public final class ItemTyreUseCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llCaseItem;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvTyreNum;

  @NonNull
  public final TextView tvTyrePattern;

  @NonNull
  public final TextView tvTyreStandard;

  @NonNull
  public final TextView tvWearResistance;

  private ItemTyreUseCaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCaseItem,
      @NonNull TextView tvCarType, @NonNull TextView tvTyreNum, @NonNull TextView tvTyrePattern,
      @NonNull TextView tvTyreStandard, @NonNull TextView tvWearResistance) {
    this.rootView = rootView;
    this.llCaseItem = llCaseItem;
    this.tvCarType = tvCarType;
    this.tvTyreNum = tvTyreNum;
    this.tvTyrePattern = tvTyrePattern;
    this.tvTyreStandard = tvTyreStandard;
    this.tvWearResistance = tvWearResistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTyreUseCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTyreUseCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps inflate from attaching, so
    // root is the inflated layout root and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_tyre_use_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTyreUseCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Comes first and leaves id unset. This is allowed because the only path to the error reads
      // id after a lookup has assigned it. The cast throws ClassCastException for a
      // non-LinearLayout root.
      LinearLayout llCaseItem = (LinearLayout) rootView;

      id = R.id.tv_carType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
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

      id = R.id.tv_wearResistance;
      TextView tvWearResistance = rootView.findViewById(id);
      if (tvWearResistance == null) {
        break missingId;
      }

      return new ItemTyreUseCaseBinding((LinearLayout) rootView, llCaseItem, tvCarType, tvTyreNum,
          tvTyrePattern, tvTyreStandard, tvWearResistance);
    }
    // For example, if tv_tyrePattern is absent, the first two lookups pass, id is left at
    // tv_tyrePattern and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
