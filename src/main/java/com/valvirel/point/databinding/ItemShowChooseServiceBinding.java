/*
 * Binds the item_show_choose_service layout, a RelativeLayout root with one text view, tvItem.
 * Both inflate overloads inflate the layout and delegate to bind. bind checks that the text view
 * exists under the root before building the binding.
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

public final class ItemShowChooseServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItem;

  private ItemShowChooseServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowChooseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowChooseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_choose_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowChooseServiceBinding bind(@NonNull View rootView) {
    int id = R.id.tvItem;
    TextView tvItem = rootView.findViewById(id);
    // A missing tvItem ends binding with a NullPointerException whose message carries the ID's
    // resource name, resolved through the root's own resources.
    if (tvItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemShowChooseServiceBinding((RelativeLayout) rootView, tvItem);
  }
}
