/*
 * Binds the item_dynamic_classify layout, whose RelativeLayout root doubles as rlClassifyItem and
 * holds one required text view, tvClassifyName. Both inflate overloads funnel into bind, which
 * casts the root and looks up the text view before building the binding.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** View binding for a layout resource file and its child views. */
public final class ItemDynamicClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since both are filled from the single root cast in bind.
   */
  @NonNull
  public final RelativeLayout rlClassifyItem;

  @NonNull
  public final TextView tvClassifyName;

  private ItemDynamicClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlClassifyItem, @NonNull TextView tvClassifyName) {
    this.rootView = rootView;
    this.rlClassifyItem = rlClassifyItem;
    this.tvClassifyName = tvClassifyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    RelativeLayout rlClassifyItem = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_classifyName;
      TextView tvClassifyName = rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      return new ItemDynamicClassifyBinding((RelativeLayout) rootView, rlClassifyItem,
          tvClassifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
