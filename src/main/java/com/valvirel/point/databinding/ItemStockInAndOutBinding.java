/*
 * Connects the item_stock_in_and_out row layout to typed fields. The row container field is the
 * root itself, and three text views are found by id. inflate builds the tree and defers to bind,
 * which throws on the first missing child.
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

public final class ItemStockInAndOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns the root cast to LinearLayout rather than searching for
   * a child, so this field is never missing.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvStandards;

  private ItemStockInAndOutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvNum, @NonNull TextView tvPattern, @NonNull TextView tvStandards) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvNum = tvNum;
    this.tvPattern = tvPattern;
    this.tvStandards = tvStandards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockInAndOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockInAndOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. Attachment happens through the
    // addView below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_in_and_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockInAndOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step does no findViewById, so it never breaks out. A root that is not a LinearLayout
      // fails here with ClassCastException instead.
      LinearLayout ll_item = (LinearLayout) rootView;

      // From here on, id tracks the current lookup so the error below can name whichever of
      // tv_num, tv_pattern or tv_standards was not found first.
      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = (TextView) rootView.findViewById(id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tv_standards;
      TextView tvStandards = (TextView) rootView.findViewById(id);
      if (tvStandards == null) {
        break missingId;
      }

      return new ItemStockInAndOutBinding((LinearLayout) rootView, ll_item, tvNum, tvPattern,
          tvStandards);
    }
    // For example, if tv_pattern is absent, the exception message ends with its resource name in
    // package:id/tv_pattern form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
