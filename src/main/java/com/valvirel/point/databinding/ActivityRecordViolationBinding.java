/*
 * Gives typed access to the activity_record_violation layout: a LinearLayout root, an included top
 * bar exposed as its own LayoutTopViolationBinding, a ListView, a PullToRefreshView and three
 * title TextViews. Bind resolves the children in order, and for the include it wraps the found
 * view with LayoutTopViolationBinding.bind before moving on. Both inflate overloads end in bind,
 * so every instance comes from a completed lookup. The first missing ID aborts with a
 * NullPointerException.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.PullToRefreshView;

public final class ActivityRecordViolationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain View, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutTopViolationBinding commonBack;

  @NonNull
  public final ListView lvViolation;

  @NonNull
  public final PullToRefreshView prvViolationCash;

  @NonNull
  public final TextView tvViolationTitle1;

  @NonNull
  public final TextView tvViolationTitle2;

  @NonNull
  public final TextView tvViolationTitle3;

  private ActivityRecordViolationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopViolationBinding commonBack, @NonNull ListView lvViolation,
      @NonNull PullToRefreshView prvViolationCash, @NonNull TextView tvViolationTitle1,
      @NonNull TextView tvViolationTitle2, @NonNull TextView tvViolationTitle3) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.lvViolation = lvViolation;
    this.prvViolationCash = prvViolationCash;
    this.tvViolationTitle1 = tvViolationTitle1;
    this.tvViolationTitle2 = tvViolationTitle2;
    this.tvViolationTitle3 = tvViolationTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (false); attaching happens only through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordViolationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.common_back;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // Runs right after the include is found and before lvViolation is checked. Any failure from
      // the nested bind therefore surfaces before the later IDs are checked.
      LayoutTopViolationBinding binding_commonBack = LayoutTopViolationBinding.bind(commonBack);

      id = R.id.lvViolation;
      ListView lvViolation = rootView.findViewById(id);
      if (lvViolation == null) {
        break missingId;
      }

      id = R.id.prv_violation_cash;
      PullToRefreshView prvViolationCash = rootView.findViewById(id);
      if (prvViolationCash == null) {
        break missingId;
      }

      id = R.id.tv_violation_title1;
      TextView tvViolationTitle1 = rootView.findViewById(id);
      if (tvViolationTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_violation_title2;
      TextView tvViolationTitle2 = rootView.findViewById(id);
      if (tvViolationTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_violation_title3;
      TextView tvViolationTitle3 = rootView.findViewById(id);
      if (tvViolationTitle3 == null) {
        break missingId;
      }

      // The nested binding is passed instead of the raw include view, matching the commonBack
      // field's type.
      return new ActivityRecordViolationBinding((LinearLayout) rootView, binding_commonBack,
          lvViolation, prvViolationCash, tvViolationTitle1, tvViolationTitle2, tvViolationTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
