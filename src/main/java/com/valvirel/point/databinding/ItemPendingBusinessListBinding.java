/*
 * Wraps the item_pending_business_list layout, whose LinearLayout root doubles as the llItem
 * field, alongside the tvButton and tvContent TextViews. Both inflate overloads funnel into bind,
 * which performs the root cast first and then the two id lookups. Only when both lookups succeed
 * is an instance built, so no field is ever null.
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

public final class ItemPendingBusinessListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  private ItemPendingBusinessListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvButton, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so root is the LinearLayout itself; attaching is
    // left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pending_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingBusinessListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as llItem, so llItem and getRoot() return the same view. This cast
      // runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // rather than the missing-id error.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // Reached only if tvButton was found; a failure here leaves id at R.id.tvContent for the
      // message.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemPendingBusinessListBinding((LinearLayout) rootView, llItem, tvButton,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
