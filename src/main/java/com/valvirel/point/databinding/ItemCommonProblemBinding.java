/*
 * Gives typed access to the item_common_problem layout: a LinearLayout root holding an ImageView,
 * an inner LinearLayout, a TextView and a plain View. Both inflate overloads inflate the layout
 * and hand the tree to bind. bind looks up the four children in a fixed order and throws on the
 * first one absent. When all are found, the private constructor stores them in public final
 * fields.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemCommonProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  /**
   * A separate view found by id inside the root, not the root itself, so it and rootView can refer
   * to different layouts.
   */
  @NonNull
  public final LinearLayout llProblemItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under vLine passes the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemCommonProblemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull LinearLayout llProblemItem, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.llProblemItem = llProblemItem;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only provides layout params. Attaching
    // happens in addView below and requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonProblemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order ivHot, llProblemItem, tvTitle, vLine. The first null breaks out
    // with id at that view's id, so if both tvTitle and vLine are missing, only tvTitle is
    // reported.
    missingId: {
      id = R.id.ivHot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.llProblemItem;
      LinearLayout llProblemItem = rootView.findViewById(id);
      if (llProblemItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemCommonProblemBinding((LinearLayout) rootView, ivHot, llProblemItem, tvTitle,
          vLine);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
