/*
 * Binds the custom_tab layout, whose LinearLayout root doubles as the customTab field and holds
 * one required TextView, tabText.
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

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so it is never null and needs no lookup.
   */
  @NonNull
  public final LinearLayout customTab;

  @NonNull
  public final TextView tabText;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customTab,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.customTab = customTab;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // The cast happens before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before tabText is looked up.
    LinearLayout customTab = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tabText;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new CustomTabBinding((LinearLayout) rootView, customTab, tabText);
    }
    // tabText is the only lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
